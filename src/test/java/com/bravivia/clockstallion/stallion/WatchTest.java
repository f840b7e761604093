/*
 * Drives the widget provider watch and its update service stallionUpdateService in Robolectric,
 * then reads back what the service drew through home.getViewFor. Each test resets the static
 * first-start flag and the default time zone. It then fixes the clock, the screen qualifiers or
 * the saved options before running the service. The tests cover the date text, which view set each
 * screen size shows, the tap targets, the time-tick receivers and the one-time automatic
 * wallpaper.
 */
package com.bravivia.clockstallion.stallion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * HomeScreenShadow passes updates sent for the whole provider to each of its widgets; without it
 * those updates would not reach the widget made by createWidget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenShadow.class)
public class WatchTest {

	private Application app;
	private ShadowAppWidgetManager home;

	@Before
	public void setUp() {
		// The flag is static, so it is set back to true before every test; each test then starts
		// as a first start whatever an earlier test left, which the wallpaper test depends on.
		watch.stallionfirststart = true;
		// The default zone matches the UTC calendar in setDate, so code that reads the default
		// zone sees the same day that setDate chose.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		app = RuntimeEnvironment.getApplication();
		home = shadowOf(AppWidgetManager.getInstance(app));
	}

	/**
	 * Sets the clock to noon UTC of the given day; the month is zero-based, as Calendar.MARCH
	 * shows, and clear() drops the seconds and milliseconds of the current time.
	 */
	static void setDate(int year, int month, int day) {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		c.clear();
		c.set(year, month, day, 12, 0);
		SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
	}

	static void runService() {
		// Creates the service and delivers one start command with flags 0 and start id 1, which is
		// what each test treats as one update.
		Robolectric.buildService(watch.stallionUpdateService.class).create().startCommand(0, 1);
	}

	static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	@Test
	public void placingTheWidgetStartsTheUpdateService() {
		home.createWidget(watch.class, R.layout.watch);
		// Placing the widget must by itself lead the provider to start the update service, with no
		// tap or tick needed.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(watch.stallionUpdateService.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void theWidgetShowsDayOfMonthWeekdayAndMonth() {
		int id = home.createWidget(watch.class, R.layout.watch);
		// The first of March gives "1", with no padding, and a three-letter month followed by a
		// full stop.
		setDate(2026, Calendar.MARCH, 1); // a Sunday
		runService();
		View widget = home.getViewFor(id);
		assertEquals("1", text(widget, R.id.Date));
		assertEquals("Sunday", text(widget, R.id.Day));
		assertEquals("Mar.", text(widget, R.id.Month));

		setDate(2026, Calendar.DECEMBER, 16); // a Wednesday
		runService();
		widget = home.getViewFor(id);
		// Date3, Day3 and Month3 carry the same text as the plain set, so the text is written into
		// every set and visibility alone decides which one is seen.
		for (int[] set : new int[][] {{R.id.Date, R.id.Day, R.id.Month}, {R.id.Date3, R.id.Day3, R.id.Month3}}) {
			assertEquals("16", text(widget, set[0]));
			assertEquals("Wednesday", text(widget, set[1]));
			assertEquals("Dec.", text(widget, set[2]));
		}
	}

	@Test
	public void theScreenSizeAndHideDatePickTheViewSet() {
		int id = home.createWidget(watch.class, R.layout.watch);
		// Sizes run from largest to smallest; shown[s] lists the four views visible at sizes[s].
		// For example, w240dp-h320dp shows Date3, Day3, Month3 and SmallBase3.
		String[] sizes = {"w480dp-h800dp", "w320dp-h470dp", "w240dp-h400dp", "w240dp-h320dp"};
		int[][] shown = {
			{R.id.Date1, R.id.Day1, R.id.Month1, R.id.SmallBase},
			{R.id.Date, R.id.Day, R.id.Month, R.id.SmallBase},
			{R.id.Date2, R.id.Day2, R.id.Month2, R.id.SmallBase},
			{R.id.Date3, R.id.Day3, R.id.Month3, R.id.SmallBase3}};
		int[] all = {R.id.Date, R.id.Date1, R.id.Date2, R.id.Date3, R.id.Day, R.id.Day1, R.id.Day2, R.id.Day3,
			R.id.Month, R.id.Month1, R.id.Month2, R.id.Month3, R.id.SmallBase, R.id.SmallBase3};
		for (boolean hideDate : new boolean[] {false, true}) {
			app.getSharedPreferences(watch.stallionPREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("hideDate", hideDate).commit();
			for (int s = 0; s < sizes.length; s++) {
				RuntimeEnvironment.setQualifiers(sizes[s]);
				// Each size is drawn again as a first start, as in setUp, so the outcome for one
				// size does not depend on the runs before it.
				watch.stallionfirststart = true;
				runService();
				View widget = home.getViewFor(id);
				for (int view : all) {
					boolean isShown = false;
					for (int v : shown[s]) {
						isShown |= v == view;
					}
					// Views outside the set are GONE; views in it are INVISIBLE when hideDate is
					// on, keeping their space, and VISIBLE otherwise. For example, w240dp-h400dp
					// with hideDate true gives Date2 INVISIBLE and Date GONE.
					int expected = !isShown ? View.GONE : hideDate ? View.INVISIBLE : View.VISIBLE;
					assertEquals(sizes[s] + " hideDate=" + hideDate + " " + app.getResources().getResourceEntryName(view),
						expected, widget.findViewById(view).getVisibility());
				}
			}
		}
	}

	@Test
	public void aTapOnTheWidgetOpensTheOptions() {
		int id = home.createWidget(watch.class, R.layout.watch);
		runService();
		// Both the base image and the analog clock must carry the click that opens watchoptions.
		for (int target : new int[] {R.id.SmallBase, R.id.AnalogClock}) {
			home.getViewFor(id).findViewById(target).performClick();
			Intent started = shadowOf(app).getNextStartedActivity();
			assertEquals(watchoptions.class.getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void aTimeTickRestartsTheServiceAndTheReceiversAreRegisteredOnce() {
		// The service runs twice, yet exactly three stallionDateReceiver registrations must
		// remain, so a second run must not register its receivers again.
		runService();
		runService();
		int registered = 0;
		for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
			registered += receiver.broadcastReceiver instanceof watch.stallionDateReceiver ? 1 : 0;
		}
		assertEquals(3, registered);
		// Clearing the start log leaves only the start caused by the tick for the check below.
		shadowOf(app).clearStartedServices();

		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		// Idling the main looper delivers the tick to the registered receivers before the started
		// services are read.
		ShadowLooper.idleMainLooper();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(watch.stallionUpdateService.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void autoWallpaperSetsWall1OnlyAtTheFirstStart() throws Exception {
		// With autowallpaperMode on and a first start, the service must set the first wallpaper,
		// whose top-left pixel is the first colour also listed in WatchpicsTest.
		app.getSharedPreferences(watch.stallionPREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("autowallpaperMode", true).commit();
		WallpaperManager wallpapers = WallpaperManager.getInstance(app);
		runService();
		assertEquals(Color.rgb(0x15, 0x65, 0xC0), shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

		// After the wallpaper is replaced with black, a second run with the option still on must
		// leave it, since that run is no longer the first start.
		Bitmap black = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		black.eraseColor(Color.BLACK);
		wallpapers.setBitmap(black);
		runService();
		assertEquals(Color.BLACK, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
	}
}
