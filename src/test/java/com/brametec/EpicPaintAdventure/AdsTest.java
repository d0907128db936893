/*
 * Tests AdMediator and the Lua library under Robolectric against the stubbed ad SDKs, with a fresh
 * activity and mediator for each test. Ads appear as activities started from the test activity.
 * Tests close them by finishing a built FullScreen, and judge an exit ad by whether the test
 * activity is finishing.
 */
package com.brametec.EpicPaintAdventure;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ansca.corona.CoronaActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.naef.jnlua.LuaState;
import com.playhaven.android.view.FullScreen;
import com.solvibex.admediator.AdMediator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    
    Activity activity = Robolectric.setupActivity(Activity.class);
    AdMediator mediator = new AdMediator();
    
    long logged(String msg)
    {
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith(msg)).count();
    }
    
    void init() throws Exception
    {
        mediator.initAdNetworksWithKey("com.brametec.EpicPaintAdventure", activity, false);
        // Each try waits at least a millisecond; 5000 tries without Supersonic's init message fail
        // the test.
        for (int ms = 0; logged("Supresonic onInterstitialInitSuccess") == 0; ms++)
        {
            assertTrue(ms < 5000);
            Thread.sleep(1);
        }
    }
    
    // Shows on a thread of its own, as Corona's Lua thread does; the main looper runs only while that
    // thread waits on it, and after.
    void show(boolean exitad)
    {
        Thread lua = new Thread(() -> mediator.showInterstitial(exitad));
        lua.start();
        while (lua.isAlive())
        {
            if (lua.getState() == Thread.State.WAITING)
            {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // A last idle delivers what the finished show left posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
    
    Intent shown()
    {
        // Each call takes the next started intent, so each ad is seen once; it is null when none
        // was started.
        return shadowOf(activity).getNextStartedActivity();
    }
    
    @Test
    public void showsTheFirstReadyNetworkAndLoadsTheOthers() throws Exception
    {
        init();
        // Nothing is ready at the first show, so it only starts loads. The second shows
        // PlayHaven's ad. The third finds PlayHaven used up and shows Supersonic, which the stub
        // closes at once. The fourth finds PlayHaven reloaded.
        show(false);
        assertNull(shown());
        show(false);
        assertEquals("admediator", shown().getStringExtra("placement"));
        show(false);
        assertEquals(1, logged("Supersonic showInterstitial"));
        show(false);
        assertNotNull(shown());
        assertFalse(activity.isFinishing());
    }
    
    @Test
    public void supersonicStartsWithNoAdvertisingId() throws Exception
    {
        AdvertisingIdClient.available = false;
        try
        {
            init();
        }
        finally
        {
            // The flag is static, so it is restored even when init fails.
            AdvertisingIdClient.available = true;
        }
    }
    
    @Test
    public void exitAdEndsTheGameWhenClosedAndTheNextAdLoads() throws Exception
    {
        init();
        // Delivers PlayHaven's posted preload result so an ad is ready before the first show.
        shadowOf(Looper.getMainLooper()).idle();
        show(true);
        FullScreen ad = Robolectric.buildActivity(FullScreen.class, shown()).setup().get();
        assertFalse(activity.isFinishing());
        // Closing the ad reaches the mediator, which ends the game because exitad was set.
        ad.finish();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        show(false);
        assertNotNull(shown());
    }
    
    @Test
    public void aKeyWithNoSettingsShowsNothing()
    {
        // No none.properties asset exists, so init throws before creating a network. Show then
        // only finishes the activity, and only when exitad is true.
        assertThrows(IOException.class, () -> mediator.initAdNetworksWithKey("none", activity, false));
        show(false);
        assertFalse(activity.isFinishing());
        show(true);
        assertTrue(activity.isFinishing());
    }
    
    @Test
    public void initWithNoGameReturnsNothing()
    {
        Robolectric.buildActivity(CoronaActivity.class).create().destroy();
        assertEquals(0, new Init().invoke(new LuaState()));
    }
    
    @Test
    public void luaGetsTheMediatorAndAnExitAd() throws Exception
    {
        File main = File.createTempFile("main", ".lua");
        Files.writeString(main.toPath(), "local m = admediator.Init()\n"
                + "assert(not pcall(admediator.ShowInterstitial, 'x'))\n"
                + "admediator.ShowInterstitial(m, true)\n");
        System.setProperty("corona.main", main.getPath());
        assertTrue(Start.play().isFinishing());
    }
}
