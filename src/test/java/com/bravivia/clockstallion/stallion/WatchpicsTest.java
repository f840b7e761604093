/*
 * Checks the wallpaper chooser watchpics. Its gallery offers four images, told apart by their
 * top-left pixel colour. Selecting one previews it in the background view. The close button sets
 * it as the system wallpaper, finishes the screen and kills the process.
 */
package com.bravivia.clockstallion.stallion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Gallery;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class WatchpicsTest {

	/**
	 * Expected top-left pixels of the four gallery images, in gallery order; index 2 is the one
	 * selected below.
	 */
	private static final int[] COLOURS = {
		Color.rgb(0x15, 0x65, 0xC0), Color.rgb(0x2E, 0x7D, 0x32), Color.rgb(0xC6, 0x28, 0x28), Color.rgb(0xEF, 0x6C, 0x00)};

	private static int colour(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
	}

	@Test
	public void theChosenWallpaperIsPreviewedAndSetOnClose() {
		watchpics screen = Robolectric.buildActivity(watchpics.class).setup().get();
		Gallery gallery = screen.findViewById(R.id.gallery);
		assertEquals(4, gallery.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			assertEquals(COLOURS[i], colour((ImageView) gallery.getAdapter().getView(i, null, gallery)));
		}

		gallery.setSelection(2);
		// The effect of setSelection on the preview only appears after the main looper runs its
		// queued work.
		ShadowLooper.idleMainLooper();
		assertEquals(COLOURS[2], colour(screen.findViewById(R.id.gallerybackground)));

		screen.findViewById(R.id.closewallpaper).performClick();
		WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
		assertEquals(COLOURS[2], shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
		assertTrue(screen.isFinishing());
		// ShadowProcess records the kill instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
