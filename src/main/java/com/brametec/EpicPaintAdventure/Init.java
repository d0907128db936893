package com.brametec.EpicPaintAdventure;

import android.app.Activity;
import android.os.StrictMode;

import com.ansca.corona.CoronaEnvironment;
import com.solvibex.admediator.AdMediator;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

import java.io.IOException;

/**
 * Lua entry "Init": creates the mediator and returns it to Lua as the handle that ShowInterstitial
 * expects as its first argument.
 */
public class Init implements NamedJavaFunction
{
    
    Activity activity;
    AdMediator admediator;
    
    @Override
    public String getName()
    {
        return "Init";
    }
    
    @Override
    public int invoke(LuaState L)
    {
        
        activity = CoronaEnvironment.getCoronaActivity();
        if (activity != null)
        {
            // Creates a policy that permits all types of risky network operations.//This code enables network operations from the main thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            // Applies to the calling thread, which lets the ad setup below do network work there
            // without a StrictMode violation.
            StrictMode.setThreadPolicy(policy);
            
            admediator = new AdMediator();
            try
            {
                // The package name is passed as the key; an IOException is only printed, and the
                // mediator is still pushed.
                admediator.initAdNetworksWithKey(this.getClass().getPackage().getName(), activity,false );//this line initializes the ad networks
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            
            L.pushJavaObject(admediator);
        }
        
        // One return value, the mediator, only when it was pushed.
        return activity != null ? 1 : 0;
    }
}
