/*
 * Shows the main screen, gives the Play button the inherited costumFont, and on a click starts
 * TheGame without an idsection extra, so TheGame falls back to level 0.
 */
package com.dorvovia.guessthename;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The main screen: Play opens TheGame at Level 1, as the first row of steps does.
 */
public class MainActivity extends typeface {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		Button btnPlay = findViewById(R.id.btnPlay);
		btnPlay.setTypeface(costumFont());
		btnPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, TheGame.class));
			}
		});
	}
}
