/*
 * Checks the launcher screen howto under Robolectric. Setting it up must show the greeting toast
 * and at once start the tone installer. A tap on its link button must then finish the screen and
 * open a store search through a market URI.
 */
package com.bravivia.clockstallion.stallion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HowtoTest {

	@Test
	public void launcherScreenGreetsOpensTheToneInstallerAndTheStoreSearch() {
		ActivityController<howto> controller = Robolectric.buildActivity(howto.class).setup();
		howto screen = controller.get();

		assertTrue(ShadowToast.getTextOfLatestToast().contains("sample_studio Presents"));
		// getNextStartedActivity returns the oldest start not yet read, so the tone installer must
		// be started during setup, before any click.
		Intent tone = shadowOf(screen).getNextStartedActivity();
		assertEquals(watchringtone.class.getName(), tone.getComponent().getClassName());

		screen.findViewById(R.id.ButtonLink1).performClick();
		assertTrue(screen.isFinishing());
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=sampledev", store.getDataString());
	}
}
