/*
 * Wraps a PlayHaven interstitial placement named "admediator" for the mediator. Init configures
 * the SDK and sends an open request on the UI thread, then preloads the placement. The
 * PlacementListener callbacks keep isAvailable in step with the content: contentLoaded sets it,
 * and showing or dismissing clears it. After a dismissal the placement is preloaded again and the
 * optional closeAdListener is told, so Init must run before showInterstitial or cacheInterstitial.
 */
package com.solvibex.admediator;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.FullScreen;
import com.playhaven.android.view.PlayHavenView;

public class ACPlayhaven implements PlacementListener {
	
	private Activity activity;

	Placement common_placement; //placements allows to use different ads and analytics

	private String _token; //two secret strings
	private String _secret;
	private boolean isAvailable = false;

	closeAdListener listener;
	
    public void setListener(closeAdListener list)
    {
    	listener = list;
    }

	public void Init(String token, String secret, Activity p_activity) {

		activity = p_activity;
		_token = token;
		_secret = secret;
		
		/* this placement receives the notifications about the different states of content */
		common_placement = new Placement("admediator");
		common_placement.setListener(this);

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				try
				{			
                    PlayHaven.configure(activity, _token, _secret); //configure PlayHaven SDK for using |_token| and |_secret|
                    new OpenRequest().send(activity);

				}
				catch ( PlayHavenException e ){ Log.d("Test List: ", "Playhaven init exception " + e.getMessage());}
				}
		});
		// Unless Init itself runs on the UI thread, this preload starts on the calling thread
		// right after the configure task is posted, so it may run before that task has.
		common_placement.preload(activity); //loads content for active placement
		Log.d("Test List: ", "Playhaven initialized");
	}
	
	public boolean isAvailable()
	{
	    return isAvailable;
	}
	 
	
	public void showInterstitial()
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.startActivity(FullScreen.createIntent(activity, "admediator")); //creates Intent and shows FullScreenView
				Log.d("Test List: ", "Playhaven showInterstitial");
				// Cleared once the full-screen view is started, so isAvailable reports false until
				// contentLoaded fires for a fresh preload.
				isAvailable = false;
			}
		});
	}
	
	
	public void cacheInterstitial() {
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				common_placement.preload(activity);
			}
		});
	}
	
	@Override
	public void contentLoaded(Placement placement)
	{
		isAvailable = true;
		Log.d("Test List: ", "Playhaven contentLoaded ");
	}
	
	@Override
	public void contentFailed(Placement placement, PlayHavenException error)
	{
		Log.d("Test List: ", "Playhaven contentFailed " + error.getMessage());
	}
	
	@Override
	public void contentDismissed(Placement placement, PlayHavenView.DismissType type, Bundle reward)
	{
		// Reloads content so that the next contentLoaded can mark an ad as available again.
		placement.preload(activity);
		
		isAvailable = false;
		if(listener != null)
		{
			listener.onAdClose();
		}
	}
	
    public interface closeAdListener
    {
        void onAdClose();
    }
}
