/*
 * Launches the game as a JUnit test: play brings up the stubbed CoronaActivity, whose main.lua
 * runs on its own thread. While that thread exists, play keeps idling the main looper and closes
 * each ad the game starts. start sends Robolectric's log to standard output and prints whether the
 * game ended.
 */
package com.brametec.EpicPaintAdventure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ansca.corona.CoronaActivity;
import com.playhaven.android.view.FullScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command's launcher, the host's part: Android starts the app and CoronaActivity, the main
 * looper runs while Lua runs, and a player closes each ad.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    
    @Test
    public void start()
    {
        ShadowLog.stream = System.out;
        System.out.println("game activity finished: " + play().isFinishing());
    }
    
    static Activity play()
    {
        Activity game = Robolectric.setupActivity(CoronaActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        boolean more;
        do
        {
            // This is sampled before idling, so one pass still runs after the Lua thread ends; a
            // closed ad forces another pass.
            more = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("main.lua"));
            shadowOf(Looper.getMainLooper()).idle();
            Intent ad = shadowOf(game).getNextStartedActivity();
            if (ad != null)
            {
                Robolectric.buildActivity(FullScreen.class, ad).setup().get().finish();
                more = true;
            }
        }
        while (more);
        return game;
    }
}
