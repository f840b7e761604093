/*
 * Checks the options screen watchoptions from three sides. The widget's tap resolves to it, and
 * its hideDate box changes the widget only at the next service run. Each box opens with the saved
 * value and writes back every change. Its two buttons open the wallpaper chooser and the tone
 * installer. setUp resets the static first-start flag and keeps the preferences file that the
 * screen and the service share.
 */
package com.bravivia.clockstallion.stallion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenShadow.class)
public class WatchoptionsTest {

	private Application app;
	private SharedPreferences settings;

	@Before
	public void setUp() {
		watch.stallionfirststart = true;
		app = RuntimeEnvironment.getApplication();
		settings = app.getSharedPreferences(watch.stallionPREFS_NAME, Context.MODE_PRIVATE);
	}

	@Test
	public void theWidgetsTapOpensTheOptionsAndHideDateHidesTheDateAtTheNextUpdate() {
		ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
		int id = home.createWidget(watch.class, R.layout.watch);
		WatchTest.runService();
		home.getViewFor(id).findViewById(R.id.SmallBase).performClick();
		Intent tap = shadowOf(app).getNextStartedActivity();
		// resolveActivity shows that the tap's intent names an activity the package declares, not
		// just a class name.
		assertNotNull(app.getPackageManager().resolveActivity(tap, 0));

		// Building the screen from the tap's own intent starts it the way the widget does.
		watchoptions screen = Robolectric.buildActivity(watchoptions.class, tap).setup().get();
		for (int view : new int[] {R.id.showDateoffCheckBox, R.id.autowallpaperCheckBox, R.id.ButtonWallpaper, R.id.ButtonAlarm}) {
			assertTrue(screen.findViewById(view).isShown());
		}
		// The box starts clear, since nothing is saved, so one click checks it and the listener
		// commits hideDate at once.
		screen.findViewById(R.id.showDateoffCheckBox).performClick();
		assertTrue(settings.getBoolean("hideDate", false));

		// The widget keeps showing the date until the service runs again and reads the option.
		assertEquals(View.VISIBLE, home.getViewFor(id).findViewById(R.id.Date).getVisibility());
		WatchTest.runService();
		assertEquals(View.INVISIBLE, home.getViewFor(id).findViewById(R.id.Date).getVisibility());
	}

	@Test
	public void theBoxesShowWhatWasSaved() {
		// With nothing saved, the box starts unchecked because getBoolean falls back to false.
		CheckBox box = Robolectric.buildActivity(watchoptions.class).setup().get().findViewById(R.id.autowallpaperCheckBox);
		assertFalse(box.isChecked());
		box.performClick();
		assertTrue(settings.getBoolean("autowallpaperMode", false));

		// A fresh screen reads the saved value back; the other box stays clear because its key was
		// never written.
		watchoptions again = Robolectric.buildActivity(watchoptions.class).setup().get();
		assertTrue(((CheckBox) again.findViewById(R.id.autowallpaperCheckBox)).isChecked());
		assertFalse(((CheckBox) again.findViewById(R.id.showDateoffCheckBox)).isChecked());
		((CheckBox) again.findViewById(R.id.autowallpaperCheckBox)).performClick();
		// The default here is true, so reading false shows that the unchecking click wrote false
		// rather than removing the key.
		assertFalse(settings.getBoolean("autowallpaperMode", true));
	}

	@Test
	public void theButtonsOpenTheWallpaperChooserAndTheToneInstaller() {
		watchoptions screen = Robolectric.buildActivity(watchoptions.class).setup().get();
		screen.findViewById(R.id.ButtonWallpaper).performClick();
		assertEquals(watchpics.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen.findViewById(R.id.ButtonAlarm).performClick();
		assertEquals(watchringtone.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
