// Stand-in for Google Play services' advertising ID (an ad service, not rebuilt): one random ID,
// or an IOException while the services are unavailable.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient
{
    private static final String id = UUID.randomUUID().toString();
    public static boolean available = true;

    /**
     * Unlike Google's, allows main-thread calls.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException
    {
        if (!available)
        {
            throw new IOException("Google Play services unavailable");
        }
        return new Info();
    }

    public static class Info
    {
        public String getId()
        {
            return id;
        }
    }
}
