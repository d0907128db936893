// Stand-in for the PlayHaven SDK (an ad service, not rebuilt): keeps the app's token and secret.
package com.playhaven.android;

import android.content.Context;
import android.util.Log;

public class PlayHaven
{
    static String token, secret;

    public static void configure(Context context, String p_token, String p_secret) throws PlayHavenException
    {
        token = p_token;
        secret = p_secret;
        Log.d("PlayHaven", "configured for token " + token);
    }
}
