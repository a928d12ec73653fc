/*
 * Turns the camera's live preview into a fake ghost radar: a sweep image spins over the preview
 * while two chained CountDownTimer objects periodically show a ghost GIF in a WebView, flash a
 * point on the radar and play a random sound. onCreate starts the first timer, and every showGhost
 * call arms the next one, so sightings repeat until the timers are cancelled. The SurfaceHolder
 * callbacks open and release the camera as the preview surface comes and goes, while onStop,
 * onRestart and onBackPressed pause, resume or end the timer chain.
 */
package com.valmerex.ghostradarjoke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ironsource.mobilcore.MobileCore;
import com.mobilecorestats.ra4.RAmanager;

import java.io.IOException;

public class MainActivity extends Activity implements SurfaceHolder.Callback{
	
	
	/**
	 * Held only between startCameraPreview and stopCameraPreview and null otherwise.
	 */
	private Camera	camera;
	
	private SurfaceHolder surfaceHolder;
	private SurfaceView 	surfaceView;
	private WebView webView_ghost;
	/**
	 * Player for the current sound; playSound releases it before making a new one, and onDestroy
	 * releases the last one.
	 */
	private MediaPlayer 	mp;
	private CountDownTimer				timerIni;
	/**
	 * Replaced with a fresh timer by each showGhost call and null until the first sighting, which
	 * is how onRestart tells the two phases apart.
	 */
	private CountDownTimer				timerRecursivo;
	private int 						ghostShowed_cont = 0;

	/**
	 * Set only once startPreview has succeeded; stopCameraPreview acts only while it is true.
	 */
	private boolean	previewing = false;
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		// Keeps the display from sleeping while this window is visible, since the radar is watched
		// without touching the screen.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The volume keys then adjust the music stream, the one MediaPlayer plays on by default.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	
		// No title bar, we need all the room
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The window feature must be requested before content is set, and the findViewById calls
		// below need this layout to be in place.
		RAmanager.setContentView(this, R.layout.activity_main, true);

		surfaceView = (SurfaceView)findViewById(R.id.surfaceview);
		surfaceHolder = surfaceView.getHolder();
		
		surfaceHolder.addCallback(this);
		// Needed for a camera preview on platforms before Honeycomb; later ones set the type
		// themselves.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		
		ImageView ivEstela = (ImageView)findViewById(R.id.iv_estela);		

		// Pivots at the image's own centre (0.5, 0.5) and makes one full turn every 2 s; the
		// linear interpolator keeps the sweep at a constant speed.
		Animation ani = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		ani.setDuration(2000);
		ani.setRepeatCount(Animation.INFINITE);
		ani.setInterpolator(new LinearInterpolator());
		ivEstela.setAnimation(ani);
		
		webView_ghost = (WebView)findViewById(R.id.webView_ghost);
		
	     /*
	      * 
	      * Set maximum volume
	      * 
	      */
	      
	     AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	     // Flag 0 raises the music stream to its maximum without showing the volume panel.
	     audioManager.setStreamVolume(
	                  AudioManager.STREAM_MUSIC, 
	                  audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 
	                  0);
	     
	     /*
	      * 
	      * Mostrar ghost
	      * 
	      */

	     int seconds = 15 + (int)(30.0 * Math.random());
		 Log.i("GHOST", "Iniciando: "+ seconds * 1000); 
		
		 // Interval equals the total, so onTick never fires before onFinish. seconds is 15..44,
		 // giving a first ghost after 15 to 44 seconds, e.g. 0.5 gives 15+15=30 s.
		 timerIni = new CountDownTimer(seconds * 1000, seconds * 1000) {

		     public void onTick(long millisUntilFinished) { }

		     // Both timers reach showGhost, and each call arms the next timer, so this chain runs
		     // until onBackPressed cancels it. onStop cancels it too, and onRestart arms it again.
		     public void onFinish() {
		 			ImageView ivPoints = (ImageView)findViewById(R.id.iv_points);	
		 			showGhost(ivPoints);
		 			Log.i("GHOST", "Trying Showing ghost ");		     
		    } }.start();
		
		 
	}
	
	

	/**
	 * Does not call super, so Back does not finish the activity here. It ends the sighting chain
	 * and nulls both timers so that onRestart has nothing to restart, then asks the ad library for
	 * an exit interstitial.
	 */
	@Override
	public void onBackPressed() {
		
	  if (timerIni != null){
		  timerIni.cancel();
		  timerIni = null;
	  }
		
	  if (timerRecursivo != null){
		  timerRecursivo.cancel();
		  timerRecursivo = null;
	  }
			
	  RAmanager.showInterstitial(this, MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT, null);
	  
	}
	
	
	/**
	 * Fades the radar point from full opacity to transparent over 3.5 s, then sets it INVISIBLE so
	 * it stays hidden after the fade.
	 */
	private void animatePoint(final View view){
		view.clearAnimation();
		AlphaAnimation animation1 = new AlphaAnimation(1f, 0f);
		animation1.setDuration(3500);
		animation1.setAnimationListener(new Animation.AnimationListener() {

		        public void onAnimationEnd(Animation animation) {           
		        	view.clearAnimation();
		        	view.setVisibility(View.INVISIBLE);
		        }
		        public void onAnimationRepeat(Animation animation) { }
		        public void onAnimationStart(Animation animation) {}
		    });

		view.clearAnimation();
		view.setAnimation(animation1);
	}
	
	private String getGhostUrl()
	{
		String ghost = "file:///android_asset/ghost";
		
		int ghostNum = 15;
		
		switch ((int)(ghostNum * Math.random())) {
			case 0:
				ghost += "1";
				break;
			case 1:
				ghost += "2";
				break;
			case 2:
				ghost += "3";
				break;
			case 3:
				ghost += "4";
				break;
			case 4:
				ghost += "5";
				break;
			case 5:
				ghost += "6";
				break;
			case 6:
				ghost += "7";
				break;
			case 7:
				ghost += "8";
				break;
			case 8:
				ghost += "10";
				break;
			case 9:
				ghost += "11";
				break;
			case 10:
				ghost += "12";
				break;
			case 11:
				ghost += "13";
				break;
			case 12:
				ghost += "1";
				break;
			case 13:
				ghost += "2";
				break;
			case 14:
				ghost += "3";
				break;
			default:
				ghost += "4";
				break;					
		}
		ghost += ".gif";

		return ghost;
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Does nothing if surfaceDestroyed has already released the camera.
		stopCameraPreview();		
		if (mp != null) {
			mp.release();
		}
	}


	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}	

	
	/**
	 * Each new preview surface reopens the camera, because surfaceDestroyed released it.
	 */
	public void surfaceCreated(SurfaceHolder holder) {

		startCameraPreview();

	}


	public void surfaceDestroyed(SurfaceHolder holder) {
		stopCameraPreview();
	}


	  @Override 
	    protected void onStop() {
	  
	  // Cancels without nulling, so onRestart can start the same timer again. Calling start()
	  // after cancel runs the full interval again, e.g. a 30 s timer cancelled with 10 s left
	  // waits another 30 s.
	  if (timerIni != null){
		  timerIni.cancel();
	  }
	  
	  if (timerRecursivo != null){
		  timerRecursivo.cancel();
	  }  
	  
	  super.onStop();
	    }
	  
	  @Override 
	    protected void onRestart() {
	  super.onRestart();
	  
	  // Starts again the timer that onStop cancelled: the next sighting's if one was shown, else
	  // the first's.
	  if (timerRecursivo != null){
		  timerRecursivo.start();
	  } else if (timerIni != null){
		  timerIni.start();
	  }
	    }
	  
	
	  
	  /**
	   * (int)(6 * random) picks 0..5 evenly, so each of the six raw sounds has a one-in-six
	   * chance.
	   */
	  private void playGhostSound(){
			switch ((int)(6 * Math.random())) {
			case 0:
				playSound("ghost1", false);
				break;
			case 1:
				playSound("ghost2", false);
				break;
			case 2:
				playSound("ghost3", false);
				break;
			case 3:
				playSound("ghost4", false);
				break;
			case 4:
				playSound("ghost5", false);
				break;
			case 5:
				playSound("ghost6", false);
				break;
			default:
				;
		   }
	
	  } 
	  
	  /**
	   * Each call releases the previous player before it replaces mp. MediaPlayer.create returns
	   * null on failure, and the catch also absorbs the NullPointerException from start().
	   */
	  private void playSound (String sonido,Boolean loop){
				
			try {
				if (mp != null) {
					mp.release();
				}
				// Resolves the raw resource by type and name, so sonido must match a file in
				// res/raw such as ghost1.
				mp = MediaPlayer.create(this, Uri.parse("android.resource://com.valmerex.ghostradarjoke/raw/"+ sonido));
				
				if (loop)
					mp.setLooping(true);
				
				mp.start();
				setVolumeControlStream(AudioManager.STREAM_MUSIC);
	
			}
			catch(Exception e) {
				Log.e("ERROR", e.toString());
			}
	  }   
	  
	  
	/**
	 * setRotation exists only from Honeycomb (API 11), so older devices show the point unrotated,
	 * while newer ones get a random angle of 0..359 degrees.
	 */
	@SuppressLint("NewApi")
	private void rotatePoint(ImageView ivPoint){
		
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			int rand = (int)(360 * Math.random());
			ivPoint.setRotation(rand);    
		}
	}
	
	/**
	 * Maps (int)(15 * random) to a point drawable: 0-9 give p1-p10, 10 and 11 give p1 and p2, and
	 * 12-14 fall to p3. So p3 comes up 4 times in 15, p1 and p2 twice each, and the rest once
	 * each.
	 */
	private int getGhostpt(){
		int idRes;
		switch ((int)(15 * Math.random())) {
		case 0:
			idRes = R.drawable.p1;
			break;
		case 1:
			idRes = R.drawable.p2;
			break;
		case 2:
			idRes = R.drawable.p3;
			break;
		case 3:
			idRes = R.drawable.p4;
			break;
		case 4:
			idRes = R.drawable.p5;
			break;
		case 5:
			idRes = R.drawable.p6;
			break;
		case 6:
			idRes = R.drawable.p7;
			break;
		case 7:
			idRes = R.drawable.p8;
			break;
		case 8:
			idRes = R.drawable.p9;
			break;
		case 9:
			idRes = R.drawable.p10;
			break;
		case 10:
			idRes = R.drawable.p1;
			break;
		case 11:
			idRes = R.drawable.p2;
			break;
		default:
			idRes = R.drawable.p3;
		}
	
		return idRes;
	}
	
	
	/**
	 * One sighting picks, rotates and fades a radar point, shows the ghost image, then arms
	 * timerRecursivo for 20..29 s, after which onFinish calls showGhost again. For example, a
	 * random value of 0.35 gives (int)23.5 = 23 s.
	 */
	private void showGhost(final ImageView ivPoint){

		ivPoint.setImageResource(getGhostpt());
		
		rotatePoint(ivPoint);
		animatePoint(ivPoint);	

		
		 showGhostImage();

		 ivPoint.setVisibility(View.VISIBLE);

		 
		    int seconds = (int)(20 + 10 * Math.random()); 	
			Log.i("GHOST", "Bucle: "+ seconds * 1000); 

			timerRecursivo = new CountDownTimer(seconds * 1000, seconds * 1000) {
			
			     public void onTick(long millisUntilFinished) { }
			
			     public void onFinish() {
			 			ImageView ivPoint = (ImageView)findViewById(R.id.iv_points);
			 			showGhost(ivPoint);
			 			Log.i("GHOST", "Bucle end!"); 	
			    } }.start();
			    
			    
				ivPoint.setVisibility(View.INVISIBLE);
		
	}		
	
	
	/**
	 * Loads a random ghost GIF into the WebView, makes the view visible and runs an alpha
	 * animation that fades in over 2000..3499 ms after a 500 ms offset. It then reverses once to
	 * fade out and hides the view at the end, and the sound is picked as the animation starts.
	 */
	@SuppressLint("NewApi")
	private void showGhostImage(){

		webView_ghost.clearAnimation();
		
		ghostShowed_cont++;
		webView_ghost.loadUrl(getGhostUrl());
		
		webView_ghost.setAlpha(0.5f);
		
		AlphaAnimation animation1 = new AlphaAnimation(0f, 1f);
		
		animation1.setDuration((int)(2000 + 1500 * Math.random()));
		animation1.setStartOffset(500);
		animation1.setRepeatMode(Animation.REVERSE);
		animation1.setRepeatCount(1);
		
		animation1.setAnimationListener(new Animation.AnimationListener() {

		        public void onAnimationEnd(Animation animation) {           
		        	webView_ghost.clearAnimation();
		        	webView_ghost.setVisibility(View.INVISIBLE);
		        }
		        public void onAnimationRepeat(Animation animation) { }
		        public void onAnimationStart(Animation animation) {
		        	playGhostSound();
		        }
		    });

		webView_ghost.setVisibility(View.VISIBLE);
		webView_ghost.setAnimation(animation1);
		
	}

	
	
	/**
	 * While a preview is already running, only the display is reattached; otherwise the camera is
	 * opened and its preview rotated 90 degrees clockwise.
	 */
	private void startCameraPreview() {
		
		if (!previewing) {
			// open() returns null without a back camera and throws while another app holds it.
			// Either way the radar goes on without a preview.
			try {
				camera = Camera.open();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			if (camera == null) {
				return;
			}
			camera.setDisplayOrientation(90);
		}
		
		try {
			
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
			previewing = true;

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Release frees the camera for other apps, and clearing both fields lets startCameraPreview
	 * open it again for the next surface.
	 */
	private void stopCameraPreview() {

		if (camera != null && previewing) {
			camera.stopPreview();
			camera.release();
			camera = null;
			previewing = false;
		}
	}
	
	
	private void stopSound() {

		if (mp != null) {
			mp.stop();
		}
	}


}
