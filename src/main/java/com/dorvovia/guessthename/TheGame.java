/*
 * Runs one level's quiz. onCreate picks the level from the idsection extra and loads that level's
 * names. onResume restores the saved total from thewords.dat and shows the current name, the check
 * button moves on to the next name, and onPause writes the total back. The total is the only state
 * kept between runs, and nameIndex turns it into a position within this level.
 */
package com.dorvovia.guessthename;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Asks the names of one level in order, each shown as its letters sorted. A right answer adds a
 * star to the total, which thewords.dat keeps as the first field that steps reads.
 */
public class TheGame extends Activity {

	TextView tvScore, tvName;
	EditText etAnswer;
	Button btnCheck, btnSteps;
	private int section;
	private String[] names;
	private int total;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		tvScore = findViewById(R.id.tvScore);
		tvName = findViewById(R.id.tvName);
		etAnswer = findViewById(R.id.etAnswer);
		btnCheck = findViewById(R.id.btnCheck);
		btnSteps = findViewById(R.id.btnSteps);

		// With no idsection extra, as when started from the Play button, the level is 0, the first
		// one.
		section = getIntent().getIntExtra("idsection", 0);
		names = getResources().getStringArray(R.array.names)[section].split(",");

		btnCheck.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The answer is trimmed and compared without case, so " CAT " matches cat.
				if (etAnswer.getText().toString().trim().equalsIgnoreCase(names[nameIndex()])) {
					// The total is raised before showName runs, so nameIndex has already moved on
					// to the next name.
					total++;
					etAnswer.setText("");
					showName();
				} else {
					Toast.makeText(TheGame.this, "Try again", Toast.LENGTH_SHORT).show();
				}
			}
		});

		btnSteps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(TheGame.this, steps.class));
			}
		});
	}

	/**
	 * Reads the total again, since another TheGame may have raised it; no file yet means 0.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		total = 0;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(openFileInput("thewords.dat")))) {
			// The brackets make the pipe a literal, since a bare | would mean regex alternation.
			total = Integer.parseInt(reader.readLine().split("[|]")[0]);
		} catch (IOException e) {
		}
		showName();
	}

	@Override
	protected void onPause() {
		super.onPause();
		try (OutputStream out = openFileOutput("thewords.dat", MODE_PRIVATE)) {
			out.write(String.valueOf(total).getBytes());
		} catch (IOException e) {
		}
	}

	/**
	 * Each level before this one holds 13 names, as steps' thresholds step by 13.
	 */
	private int nameIndex() {
		// Example: at level 2 with a total of 26, the index is 26 - 2 * 13 = 0, which is that
		// level's first name.
		return total - section * 13;
	}

	private void showName() {
		tvScore.setText(String.valueOf(total));
		if (nameIndex() < names.length) {
			char[] letters = names[nameIndex()].toCharArray();
			// The letters sort by char value, so cat shows as act.
			Arrays.sort(letters);
			tvName.setText(new String(letters));
		} else {
			tvName.setText("Level complete");
			btnCheck.setEnabled(false);
		}
	}
}
