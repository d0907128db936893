// Stand-in for the Supersonic SDK's factory: one agent for the app.
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory
{
    private static final Supersonic agent = new Supersonic();

    public static Supersonic getInstance()
    {
        return agent;
    }
}
