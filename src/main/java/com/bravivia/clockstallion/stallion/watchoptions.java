package com.bravivia.clockstallion.stallion;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Options screen opened by a tap on the widget: the two options that stallionUpdateService reads
 * on its next update, and the ways to the wallpaper chooser and the alarm-tone installer.
 */
public class watchoptions extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watchoptions);

		// Same preferences file the widget's update service reads, so the keys below must match
		// the ones it reads.
		SharedPreferences settings = getSharedPreferences(watch.stallionPREFS_NAME, MODE_PRIVATE);
		// A ticked box saves hideDate as true, which hides the date on the widget.
		stallionoption(R.id.showDateoffCheckBox, "hideDate", settings);
		stallionoption(R.id.autowallpaperCheckBox, "autowallpaperMode", settings);
		stallionopen(R.id.ButtonWallpaper, watchpics.class);
		stallionopen(R.id.ButtonAlarm, watchringtone.class);
	}

	// The box shows the saved option (false when none is saved) and saves each change.
	private void stallionoption(int id, final String key, final SharedPreferences settings) {
		CheckBox box = this.findViewById(id);
		box.setChecked(settings.getBoolean(key, false));
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// commit() writes at once; the widget changes only at the service's next update,
				// not on this tap.
				settings.edit().putBoolean(key, isChecked).commit();
			}
		});
	}

	private void stallionopen(int id, final Class<? extends Activity> screen) {
		Button button = this.findViewById(id);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Started from this screen, so going back returns to the options.
				startActivity(new Intent(watchoptions.this, screen));
			}
		});
	}
}
