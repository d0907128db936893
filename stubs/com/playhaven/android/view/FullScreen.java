// Stand-in for PlayHaven's full screen ad activity (an ad service, not rebuilt): when the player
// closes it, the placement's listener hears contentDismissed.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.playhaven.android.Placement;

public class FullScreen extends Activity
{
    public static Intent createIntent(Context context, String tag)
    {
        return new Intent(context, FullScreen.class).putExtra("placement", tag);
    }

    @Override
    public void finish()
    {
        super.finish();
        Placement.dismissed(getIntent().getStringExtra("placement"));
    }
}
