package com.solvibex.admediator;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Asks the ad networks in turn, PlayHaven first. showInterstitial runs on Corona's Lua thread, never
 * the UI thread, on which ACSupersonic.isAvailable waits.
 */
public class AdMediator implements ACPlayhaven.closeAdListener, ACSupersonic.closeAdListener
{
    
    private Activity activity;
    private ACPlayhaven playhaven;
    private ACSupersonic supersonic;
    /**
     * Written on the Lua thread, read by onAdClose, which may run on another thread.
     */
    private volatile boolean exitad = false;
    
    // Reads the asset "<key>.properties"; a missing one leaves the mediator without networks.
    public void initAdNetworksWithKey(String key, Activity p_activity, boolean unused) throws IOException
    {
        // Set before the settings load, so an exit ad can still finish the activity when the asset
        // is missing.
        activity = p_activity;
        Properties settings = new Properties();
        try (InputStream in = activity.getAssets().open(key + ".properties"))
        {
            settings.load(in);
        }
        Log.d("Test List: ", "AdMediator settings read for " + key);
        
        playhaven = new ACPlayhaven();
        playhaven.setListener(this);
        supersonic = new ACSupersonic();
        supersonic.setListener(this);
        playhaven.Init(settings.getProperty("playhaven.token"), settings.getProperty("playhaven.secret"), activity);
        supersonic.Init(settings.getProperty("supersonic.app_key"), activity);
    }
    
    // The first ready network shows its ad; those asked before it load one for the next call.
    public void showInterstitial(boolean p_exitad)
    {
        exitad = p_exitad;
        // Both networks are set together, so this check covers supersonic as well.
        if (playhaven != null)
        {
            if (playhaven.isAvailable())
            {
                playhaven.showInterstitial();
                return;
            }
            playhaven.cacheInterstitial();
            if (supersonic.isAvailable())
            {
                supersonic.showInterstitial();
                return;
            }
            supersonic.cacheInterstitial();
        }
        Log.d("Test List: ", "AdMediator no interstitial ready");
        // With no ad shown no close will come, so an exit ad ends the game here.
        if (exitad)
        {
            activity.finish();
        }
    }
    
    @Override
    public void onAdClose()
    {
        Log.d("Test List: ", "AdMediator onAdClose");
        if (exitad)
        {
            activity.finish();
        }
    }
}
