// Stand-in for PlayHaven's open request (an ad service, not rebuilt): there is no server to tell.
package com.playhaven.android.req;

import android.content.Context;

public class OpenRequest
{
    public void send(Context context)
    {
    }
}
