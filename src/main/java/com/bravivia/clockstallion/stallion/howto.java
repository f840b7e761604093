/*
 * Shows a portrait how-to screen with a toast and wires its link button to close the screen and
 * open a store search. At the end of onCreate it launches the watchringtone activity from the same
 * package. Because any loss of window focus finishes this activity, it closes once another window,
 * such as that launched screen, takes focus.
 */
package com.bravivia.clockstallion.stallion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class howto extends Activity {

	final howto stallionhowto = this;
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
	    	super.onWindowFocusChanged(hasFocus);
	    	
	    	// Losing focus ends the screen rather than leaving it paused in the back stack.
	    	if(!hasFocus)
	    	{
	    		finish();
	    	}
	    	
	    	
	    }
	
	
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		Toast t1=Toast.makeText(this,"   sample_studio Presents\n-appsite.example -",Toast.LENGTH_LONG);
		t1.show();
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.howto);
              
               
        Button blink1 = this.findViewById(R.id.ButtonLink1);
        
        
        blink1.setOnClickListener(new View.OnClickListener() { 
         	 public void onClick(View v) {
         		// The screen finishes before the store intent starts, so it is gone even when no
         		// store app handles the intent.
         		stallionhowto.finish();
         		Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=sampledev"));
         		try {
              	startActivity(intent);
         		} catch (ActivityNotFoundException e) {
         			// No store app on this device: there is nothing to open.
         		}
        		 
         }
         });
        // Launch the ringtone screen on top of this one
        Intent IntentofAlarm1 = new Intent(Intent.ACTION_MAIN)
		.addCategory(Intent.CATEGORY_LAUNCHER)
		.setComponent(new ComponentName("com.bravivia.clockstallion.stallion","com.bravivia.clockstallion.stallion.watchringtone"));

    	// This runs on every creation, including recreation from saved state, so the ringtone
    	// screen is started again each time.
    	startActivity(IntentofAlarm1);
        
        
	}

}
