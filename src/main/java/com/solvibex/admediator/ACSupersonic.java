package com.solvibex.admediator;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.InterstitialListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

/**
 * Wraps the Supersonic interstitial agent; init runs on a background thread because the
 * advertising ID cannot be read on the main thread.
 */
public class ACSupersonic implements InterstitialListener
{
    
    private Activity activity;
    private boolean isAvailable = false;
    
    private Supersonic mMediationAgent;
    private String mUserId;
    
    private String _app_key;
    
    closeAdListener listener;
    
    public void setListener(closeAdListener list)
    {
        listener = list;
    }
    
    public void Init(String app_key, Activity p_activity)
    {
        activity = p_activity;
        
        _app_key = app_key;
        
        mMediationAgent = SupersonicFactory.getInstance();
        mMediationAgent.setInterstitialListener(this);
        
        
        new Thread(new Runnable()
                   {
            @Override
            public void run()
            {
                // A failure reading the ad ID is logged, and the agent starts without a user ID.
                try
                {
                    // This is not the main thread!
                    //this getId() MUST not be called from the main thread
                    mUserId = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext()).getId();
                    
                    Log.d("Test List: ", "Supersonic mUserId "+mUserId);
                }
                catch(Exception e)
                {
                    Log.d("Test List: ", "mUserId exception " + e.getMessage());
                }
                
                // This is not the main thread!
                mMediationAgent.initInterstitial(activity, _app_key , mUserId);
            }
        }).start();
    }
    
    /**
     * Blocks the caller until the UI thread answers; calling this from the UI thread itself would
     * never return, because the posted Runnable cannot run while this thread waits.
     */
    public boolean isAvailable()
    {
        isAvailable = false;
        
        // the readiness is queried on the UI thread while this thread waits for the result
        Runnable r = new Runnable()
        {
            public void run()
            {
                // Locks and notifies on the Runnable itself, which is the same object the caller
                // waits on below.
                synchronized(this)
                {
                    isAvailable = mMediationAgent.isInterstitialReady();
                    
                    this.notify();
                }
            }
        };
        
        // The lock is taken before posting, and wait() releases it, so the UI thread can only
        // notify after the caller is already waiting and the wake-up is not lost.
        synchronized(r)
        {
            try
            {
                activity.runOnUiThread(r);
                // If wait() is interrupted, the exception is swallowed and whatever value
                // isAvailable held is returned, normally the false set above.
                r.wait();
            }
            catch(Exception e)
            {
            }
        }
        
        return isAvailable;
    }
    
    
    public void showInterstitial()
    {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMediationAgent.showInterstitial();
                Log.d("Test List: ", "Supersonic showInterstitial");
            }
        });
    }
    
    public void cacheInterstitial() {
        
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Load failures, including Errors thrown by the SDK, are swallowed; a failed load
                // shows up only as isAvailable returning false.
                try
                {
                    mMediationAgent.loadInterstitial();
                    Log.d("Test List: ", "Supersonic loadAd");
                }
                catch (Exception | Error e)
                {
                }
            }
        });
    }
    
    
    /**
     * Invoked when the interstitial ad view has been initiated successfully.
     */
    @Override
    public void onInterstitialInitSuccess()
    {
        Log.d("Test List: ", "Supresonic onInterstitialInitSuccess");
    }
    
    
    /**
     * Invoked when the interstitial ad view failed to initiate.
     * @param error  - contains information about the failure of the initiation.
     */
    @Override
    public void onInterstitialInitFailed(SupersonicError error)
    {
        Log.d("Test List: ", "Supresonic InitFailed "+error.getErrorMessage());
    }
    
    /**
     * Invoked when Interstitial ad failed to show.
     * @param error  - contains information about the failure of show ad.
     */
    @Override
    public void onInterstitialShowFailed(SupersonicError error)
    {
    }
    
    /**
     * Invoked when Interstitial ad has been shown successfully.
     */
    @Override
    public void onInterstitialShowSuccess()
    {
    }
    
    /**
     * Invoked when end user clicked on the interstitial ad
     */
    @Override
    public void onInterstitialClick()
    {
    }
    
    /**
     * Invoked when the Interstitial Ad Unit has opened
     */
    @Override
    public void onInterstitialOpen()
    {
    }
    
    /**
     * Invoked when the interstitial ad View has closed.
     */
    @Override
    public void onInterstitialClose()
    {
        // Called by the SDK
        if(listener != null)
        {
            // The caller is told first and the next ad is loaded afterwards, so a show started
            // inside onAdClose may find nothing ready.
            listener.onAdClose();
        }
        mMediationAgent.loadInterstitial();
    }
    
    /**
     * Invoked when a interstitial ad campaign loaded successfully.
     */
    @Override
    public void onInterstitialReady() {
        Log.d("Test List: ", "Supresonic onInterstitialReady");
    }
    
    
    
    /**
     * Invoked when an interstitial ad campaign fails to load.
     */
    @Override
    public void onInterstitialLoadFailed(SupersonicError error) {
        Log.d("Test List: ", "Supresonic onInterstitialLoadFailed "+error.getErrorMessage());
    }
    
    public interface closeAdListener
    {
        void onAdClose();
    }
    
}
