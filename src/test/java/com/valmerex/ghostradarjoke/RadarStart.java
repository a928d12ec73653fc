package com.valmerex.ghostradarjoke;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: does the phone's part and no more. It launches MainActivity as the launcher does,
 * brings the camera surface up, decodes the sounds, lets two minutes pass, prints the app's log and
 * draws the screen into target/radar.png, then places the widget on a home screen. It asserts
 * nothing and is kept out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadarStart {

	@Test
	public void start() throws Exception {
		// The phone's media decoder: each sound plays for 0.4 s.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent is used so the activity starts the way a tap on its icon starts it.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class,
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();

		SurfaceView surfaceView = activity.findViewById(R.id.surfaceview);
		// The fake holder creates no surface, so the callbacks are called here to open the camera.
		for (SurfaceHolder.Callback callback : shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surfaceView.getHolder());
		}

		// Two minutes covers several sightings, since the first comes within 44 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));

		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}

		View screen = activity.getWindow().getDecorView();
		// Real pixels come out only because the class runs in NATIVE graphics mode. The decor view
		// must already be laid out for its size to be nonzero.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory. FileOutputStream throws if target does
		// not exist.
		try (FileOutputStream out = new FileOutputStream("target/radar.png")) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen drawn into target/radar.png");

		int widget = shadowOf(AppWidgetManager.getInstance(context)).createWidget(Providerw.class, R.layout.providerek);
		System.out.println("Widget " + widget + " placed on the home screen");
	}
}
