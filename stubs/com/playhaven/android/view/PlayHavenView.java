// Stand-in for the PlayHaven SDK's view: only its dismiss type.
package com.playhaven.android.view;

public class PlayHavenView
{
    public enum DismissType
    {
        Closed
    }
}
