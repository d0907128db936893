/*
 * Lua-callable function that takes the ad mediator returned by Init as argument 1 and an optional
 * boolean as argument 2 (default false), then asks that mediator to show an interstitial, passing
 * the boolean through.
 */
package com.brametec.EpicPaintAdventure;

import com.ansca.corona.CoronaEnvironment;
import com.solvibex.admediator.AdMediator;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class ShowInterstitial implements NamedJavaFunction
{
    
    AdMediator admediator;
    
    @Override
    public String getName()
    {
        return "ShowInterstitial";
    }
    
    @Override
    public int invoke(LuaState L)
    {
        CoronaEnvironment.getCoronaActivity();
        
        admediator = L.checkJavaObject(1, AdMediator.class);
        boolean exitad = L.checkBoolean(2, false);
        
        if(exitad)
        {
            admediator.showInterstitial(true);
        }
        else
        {
            admediator.showInterstitial(false);
        }
        
        return 1;
    }
}
