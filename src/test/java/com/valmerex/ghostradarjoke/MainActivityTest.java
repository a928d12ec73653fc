/*
 * Robolectric tests that launch MainActivity from the package's launch intent and check its window
 * and audio setup, the camera preview that follows the SurfaceView's holder callbacks, and the
 * timed ghost sightings. Before each test, launch() records the uptime clock just before building
 * the activity, so idleUntil can advance the main looper to a time measured from creation.
 * Sightings are counted from the messages under the "GHOST" tag that start with "Bucle: ". The
 * tests inspect shadows of views, the camera and media players, and they read the private "camera"
 * field by reflection.
 */
package com.valmerex.ghostradarjoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	/**
	 * Uptime in milliseconds taken before setup(), so any time that setup spends on the clock
	 * counts against every idleUntil target.
	 */
	private long created;

	@Before
	public void launch() {
		created = SystemClock.uptimeMillis();
		Context context = RuntimeEnvironment.getApplication();
		// setup() drives the activity through create, start and resume, which is where the
		// sighting timer is expected to be armed.
		controller = Robolectric.buildActivity(MainActivity.class,
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
		activity = controller.get();
	}

	/** Lets the main looper's clock run until the given time since the activity was created. */
	private void idleUntil(long millis) {
		// Idles only for the remainder, e.g. with created 1000 and the clock now at 1200,
		// idleUntil(45_000) idles 44_800 ms and ends at 46_000.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + millis - SystemClock.uptimeMillis()));
	}

	/** Each sighting logs the delay that it arms for the next one. */
	private static int sightings() {
		// The count covers every matching message logged so far in the test, so callers compare
		// counts before and after idling rather than resetting.
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GHOST")) {
			if (item.msg.startsWith("Bucle: ")) {
				count++;
			}
		}
		return count;
	}

	private void surface(boolean available) {
		SurfaceView surfaceView = activity.findViewById(R.id.surfaceview);
		// Calls each registered callback directly, passing the view's own holder both when the
		// surface is created and when it is destroyed.
		for (SurfaceHolder.Callback callback : shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks()) {
			if (available) {
				callback.surfaceCreated(surfaceView.getHolder());
			} else {
				callback.surfaceDestroyed(surfaceView.getHolder());
			}
		}
	}

	@Test
	public void radarScreenStarts() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue(shadowOf(activity.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Launch is expected to raise the music stream to its maximum volume.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());

		Animation sweep = activity.findViewById(R.id.iv_estela).getAnimation();
		assertTrue(sweep instanceof RotateAnimation);
		assertEquals(Animation.INFINITE, sweep.getRepeatCount());
		WebView ghost = activity.findViewById(R.id.webView_ghost);
		assertEquals(View.INVISIBLE, ghost.getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_points).getVisibility());

		// Just short of 15 s there must be no sighting, and the ghost WebView must not have loaded
		// any page yet.
		idleUntil(14_999);
		assertEquals(0, sightings());
		assertNull(shadowOf(ghost).getLastLoadedUrl());
		// 44 s from the timer's start, which the launch delays by some milliseconds of the clock.
		idleUntil(45_000);
		assertTrue(sightings() > 0);
	}

	@Test
	public void cameraPreviewFollowsTheSurface() {
		SurfaceHolder holder = ((SurfaceView) activity.findViewById(R.id.surfaceview)).getHolder();
		surface(true);
		// Reads the private field by name, so renaming that field breaks this test.
		Camera camera = ReflectionHelpers.getField(activity, "camera");
		assertTrue(shadowOf(camera).isPreviewing());
		assertEquals(90, shadowOf(camera).getDisplayOrientation());
		assertSame(holder, shadowOf(camera).getPreviewDisplay());

		// Destroying the surface must stop the preview, release the camera and clear the field.
		surface(false);
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(shadowOf(camera).isReleased());
		assertNull(ReflectionHelpers.getField(activity, "camera"));

		// With no preview there is nothing to stop.
		surface(false);
		surface(true);
		Camera second = ReflectionHelpers.getField(activity, "camera");
		// Tearing the activity down while the surface is still up must also release the camera.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(second).isReleased());
	}

	/** A phone whose camera another app holds. */
	@Implements(Camera.class)
	public static class CameraInUse extends ShadowCamera {
		@Implementation
		protected static Camera open() {
			// Every open() throws, so the activity never gets a camera.
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	@Config(shadows = CameraInUse.class)
	public void aCameraInUseLeavesTheRadarWithoutPreview() {
		// The activity must survive the failed open, keep the field null, and still produce
		// sightings later.
		surface(true);
		assertNull(ReflectionHelpers.getField(activity, "camera"));
		surface(false);
		idleUntil(45_000);
		assertTrue(sightings() > 0);
	}

	@Test
	public void ghostSightingsShowAndSound() throws Exception {
		WebView ghost = activity.findViewById(R.id.webView_ghost);
		ImageView points = activity.findViewById(R.id.iv_points);
		List<ShadowMediaPlayer> sounds = new ArrayList<>();
		List<Boolean> fading = new ArrayList<>();
		// Every media source reports a 400 ms duration, so started sounds can complete within the
		// idled time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		// Records each player as it is created, along with whether the ghost is visible and
		// running an alpha animation at that moment.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			sounds.add(shadow);
			fading.add(ghost.getAnimation() instanceof AlphaAnimation && ghost.getVisibility() == View.VISIBLE);
		});

		idleUntil(45_000);
		int first = sightings();
		assertTrue(first > 0);
		// The ghost page must be a GIF asset named ghostN; group 1 is the file name and group 2 is
		// N.
		Matcher url = Pattern.compile("file:///android_asset/(ghost(\\d+)\\.gif)").matcher(shadowOf(ghost).getLastLoadedUrl());
		assertTrue(url.matches());
		int number = Integer.parseInt(url.group(2));
		assertTrue(number >= 1 && number <= 13 && number != 9);
		assertTrue(activity.getAssets().open(url.group(1)).read() != -1);

		int blip = shadowOf(points.getDrawable()).getCreatedFromResId();
		assertTrue(Arrays.asList(R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5,
				R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10).contains(blip));
		List<Animation> fades = shadowOf(points).getAnimations();
		assertTrue(fades.get(fades.size() - 1) instanceof AlphaAnimation);

		// One player is created per sighting.
		assertEquals(first, sounds.size());
		assertEquals(Boolean.TRUE, fading.get(0));
		Uri sound = sounds.get(0).getSourceUri();
		assertTrue(sound.getLastPathSegment().matches("ghost[1-6]"));
		assertTrue(activity.getResources().getIdentifier(sound.getLastPathSegment(), "raw", activity.getPackageName()) != 0);
		// The most recent player must either be playing or have finished its 400 ms.
		ShadowMediaPlayer.State state = sounds.get(first - 1).getState();
		assertTrue(state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
		assertTrue(ShadowLog.getLogsForTag("ERROR").isEmpty());

		idleUntil(75_000);
		assertTrue(sightings() > first);
		// By 75 s the first player must have been released.
		assertEquals(ShadowMediaPlayer.State.END, sounds.get(0).getState());
		ShadowMediaPlayer last = sounds.get(sounds.size() - 1);
		// Destroying the activity must release the player that is still held.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, last.getState());
	}

	@Test
	public void aSoundThatCannotPlayIsLoggedAndTheSightingsGoOn() {
		// No media info provider is set in this test, and each sighting must log exactly one ERROR
		// while the timer keeps rearming.
		idleUntil(75_000);
		assertTrue(sightings() >= 2);
		assertEquals(sightings(), ShadowLog.getLogsForTag("ERROR").size());
	}

	@Test
	public void backKeyEndsTheSightingsAndLeaves() {
		idleUntil(45_000);
		int before = sightings();
		assertTrue(before > 0);
		// Sends a full press of the back key, down and then up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		// The count must stay unchanged through 165 s, so leaving cancels the pending sightings.
		idleUntil(165_000);
		assertEquals(before, sightings());
	}

	@Test
	public void leavingTheScreenStopsTheSightings() {
		// Stopped before the first sighting, the activity must produce none through 165 s.
		controller.pause().stop();
		idleUntil(165_000);
		assertEquals(0, sightings());

		// Back from the home screen, the first sighting comes within 44 s again.
		controller.restart().resume();
		// 210 s is 45 s after the earlier idle target, matching the launch window.
		idleUntil(210_000);
		assertTrue(sightings() > 0);
	}
}
