/*
 * Shows a splash screen that fades the logo in over half a second. A background thread then
 * advances the progress bar in 100 ms steps for two seconds. After that it opens MainActivity and
 * closes this activity. The thread's finally block does the hand-off whether the loop completes or
 * is interrupted.
 */
package com.dorvovia.guessthename;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		img_logo = findViewById(R.id.imageView1);
		mprogressbar = findViewById(R.id.progressBar1);

		//custom progress bar
		Drawable drawable = this.getResources().getDrawable(R.drawable.custom_progress_bar);
		mprogressbar.setProgressDrawable(drawable);

		//fade in animation
		Animation FadeIn = new AlphaAnimation(0, 1); // (fromAlpha, toAlpha)
		FadeIn.setInterpolator(new AccelerateInterpolator());
		FadeIn.setDuration(500);
		img_logo.setAnimation(FadeIn);

		//sleep for 2 seconds
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int progress = 0;
				try {
					while (progress < 2000) {
						sleep(100);
						progress = progress + 100;

						//set progress value
						if (mprogressbar != null){

							// Multiplying before dividing keeps integer precision. With a max of
							// 100 and progress 500 (the fifth step), the bar gets 100*500/2000 =
							// 25.
							int indicator_value = ((mprogressbar.getMax() * progress) / 2000);
							mprogressbar.setProgress(indicator_value);
						}
					}
				} catch (InterruptedException e) {
					// interrupted: go straight on to the main screen below
				} finally {
					// This runs after the loop or after an interruption, so the user always leaves
					// the splash screen.
					Intent i = new Intent(getApplicationContext(),MainActivity.class);
					startActivity(i);

					// Finishing removes the splash from the back stack, so pressing back in
					// MainActivity does not return here.
					finish();
				}
			}
		};

		splashThread.start();
	}


	/**
	 * Both views are assigned in onCreate before the thread starts, and the thread reads the
	 * progress bar from here.
	 */
	ImageView img_logo;
	ProgressBar mprogressbar;
}
