// Stand-in for the Supersonic mediation agent (an ad service, not rebuilt): an ad is ready once
// loaded, is used up when shown, and the player closes it at once.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

import com.supersonic.mediationsdk.logger.SupersonicError;

public class Supersonic
{
    private InterstitialListener listener;
    private volatile boolean initialised, ready;

    public void setInterstitialListener(InterstitialListener p_listener)
    {
        listener = p_listener;
    }

    public void initInterstitial(Activity activity, String appKey, String userId)
    {
        initialised = true;
        ready = false;
        listener.onInterstitialInitSuccess();
    }

    public void loadInterstitial()
    {
        if (!initialised)
        {
            listener.onInterstitialLoadFailed(new SupersonicError("initInterstitial was not called"));
            return;
        }
        ready = true;
        listener.onInterstitialReady();
    }

    public boolean isInterstitialReady()
    {
        return ready;
    }

    public void showInterstitial()
    {
        if (!ready)
        {
            listener.onInterstitialShowFailed(new SupersonicError("no interstitial is ready"));
            return;
        }
        ready = false;
        listener.onInterstitialOpen();
        listener.onInterstitialShowSuccess();
        listener.onInterstitialClose();
    }
}
