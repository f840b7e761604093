/*
 * Checks the tone installer watchringtone. It finishes at once after putting the raw resource
 * stallion_alarm_8 in an alarms folder, registering it in the media store as an alarm titled
 * audio_title8 and making that entry the default alarm. setUp points the static stallionsdcardpath
 * at a temporary folder, so each test starts with an empty tree. The two tests differ only in
 * whether the file already exists: a missing file is copied byte for byte, and an existing one is
 * kept but still registered.
 */
package com.bravivia.clockstallion.stallion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class WatchringtoneTest {

	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	private Application app;
	private File tone;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		File alarms = new File(sdcard.getRoot(), "media/audio/alarms");
		// Set before any screen is built, so the installer writes under the temporary folder.
		watchringtone.stallionsdcardpath = alarms.getPath() + "/";
		tone = new File(alarms, "stallion_alarm_8.ogg");
	}

	// Starts the installer and checks that it registered the tone and made the new entry
	// (Robolectric answers an insert with row 1) the default alarm.
	private void installAndCheckRegistered() {
		watchringtone screen = Robolectric.buildActivity(watchringtone.class).setup().get();
		assertTrue(screen.isFinishing());

		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
		// Exactly one insert is expected in both cases, so the tone is registered once per start
		// even when the file was already there.
		assertEquals(1, inserts.size());
		ContentValues values = inserts.get(0).getContentValues();
		assertEquals(tone.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals(app.getString(R.string.audio_title8), values.getAsString(MediaStore.MediaColumns.TITLE));
		assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
		Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM);
		assertEquals(inserts.get(0).getUri().getPath() + "/1", alarm.getPath());
	}

	@Test
	public void theFirstStartCopiesTheToneAndMakesItTheDefaultAlarm() throws Exception {
		installAndCheckRegistered();
		try (InputStream raw = app.getResources().openRawResource(R.raw.stallion_alarm_8)) {
			// Compares the whole file with the packaged resource, so a partial or altered copy
			// fails.
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(tone.toPath()));
		}
	}

	@Test
	public void aToneAlreadyThereIsNotCopiedAgainButStillRegistered() throws Exception {
		tone.getParentFile().mkdirs();
		// Three marker bytes; finding them unchanged afterwards shows the installer did not
		// overwrite the existing file.
		Files.write(tone.toPath(), new byte[] {1, 2, 3});
		installAndCheckRegistered();
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(tone.toPath()));
	}
}
