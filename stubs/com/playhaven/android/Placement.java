// Stand-in for a PlayHaven placement (an ad service, not rebuilt): its content loads at once and is
// reported on the main thread, as the SDK's network load would be.
package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.playhaven.android.view.PlayHavenView;

import java.util.HashMap;
import java.util.Map;

public class Placement
{
    private static final Map<String, Placement> placements = new HashMap<>();
    private PlacementListener listener;

    public Placement(String tag)
    {
        placements.put(tag, this);
    }

    public void setListener(PlacementListener p_listener)
    {
        listener = p_listener;
    }

    public void preload(Context context)
    {
        new Handler(Looper.getMainLooper()).post(() -> listener.contentLoaded(this));
    }

    // FullScreen's word that the player closed the content of the placement with this tag.
    public static void dismissed(String tag)
    {
        Placement placement = placements.get(tag);
        placement.listener.contentDismissed(placement, PlayHavenView.DismissType.Closed, null);
    }
}
