// Stand-in for Google Play services' advertising ID (an ad service, not rebuilt): one random ID.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient
{
    private static final String id = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context)
    {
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
