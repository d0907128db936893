/*
 * Application.onCreate runs before any activity, so the listener is in place before Corona loads
 * its Lua state; each runtime that loads afterwards gets the library registered on its own state.
 */
package com.brametec.EpicPaintAdventure;

import android.app.Application;
import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * The start: once Corona's runtime has loaded, registers Init and ShowInterstitial as the Lua
 * library "admediator".
 */
public class CoronaApplication extends Application
{
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        CoronaEnvironment.addRuntimeListener(new CoronaRuntimeListener()
        {
            @Override
            public void onLoaded(CoronaRuntime runtime)
            {
                LuaState L = runtime.getLuaState();
                L.register("admediator", new NamedJavaFunction[] { new Init(), new ShowInterstitial() });
                // register leaves the library table on the Lua stack; popping it restores the
                // stack.
                L.pop(1);
                Log.d("Test List: ", "admediator registered");
            }
        });
    }
}
