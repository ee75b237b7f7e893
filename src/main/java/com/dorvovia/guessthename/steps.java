/*
 * Lists the game's levels with their lock states and lets the user open one. onCreate reads the
 * saved progress file and takes its first '|'-separated field as the user's point total. A level
 * is marked open when that total reaches its threshold in predefinedScores, and both arrays are
 * indexed by list position. Tapping an open level starts TheGame, and tapping a locked one shows a
 * dialog with the required score. The back button and the system back key both return to
 * MainActivity.
 */
package com.dorvovia.guessthename;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class steps extends Activity{

	Button btn, btnBack;
	TextView tvpoint;
	private List<Steps_items> mItems;
	private ListView lvSection;
	private StepsItemsAdapters adapter;
	private String[] scores;
	/**
	 * Each entry is the point total needed to open the level at the same position. This array and
	 * predefinedSection both have 18 entries and are read with the same index.
	 */
	private int[] predefinedScores = {0, 13, 26, 39, 52, 65, 78, 91, 104, 117
			, 130, 143, 156, 169, 182, 195, 208, 300};
	private  String[] predefinedSection={"Level 1","Level 2","Level 3","Level 4","Level 5","Level 6","Level 7","Level 8","Level 9"
			,"Level 10","Level 11","Level 12","Level 13","Level 14","Level 15","Level 16","Level 17","To Be Continued"};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.steps_layout);

		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.dialog);

		btnBack = findViewById(R.id.btnBack);
		lvSection = findViewById(R.id.lvSections);
		tvpoint=findViewById(R.id.tvPoints);

		// The regex "[|]" matches a literal pipe, so content like "42|..." gives scores[0] = "42",
		// which is used as the user's total.
		scores = readData().split("[|]");//parsing data for getting array of score steps from internal storage
		tvpoint.setText(scores[0]);

		//assigning steps to the list items
		mItems= new ArrayList<>();
		// The first level is always open and starred, and it shows no score text.
		mItems.add(new Steps_items(predefinedSection[0],
				true,true,""));
		// These entries start locked and are all replaced by the loop below.
		for(int i=1;i<predefinedScores.length;i++) {
			mItems.add(new Steps_items(predefinedSection[i],
					false,false, predefinedScores[i] + ""));
		}

		/*
		Change steps state if user get lower score than minimum score for that step
		 */
		for(int i=1;i<mItems.size();i++){
			// For example, a total of 30 opens Level 3 (threshold 26) but leaves Level 4
			// (threshold 39) locked. The lock and star flags are always set together.
			if(Integer.parseInt(scores[0])<predefinedScores[i]){
				mItems.set(i,new Steps_items
						(predefinedSection[i],
								false,false, predefinedScores[i] + ""));
			}
			else{
				mItems.set(i,new Steps_items
						(predefinedSection[i],
								true,true, predefinedScores[i] + ""));
			}
		}
		adapter=new StepsItemsAdapters(getApplicationContext(),mItems);
		lvSection.setAdapter(adapter);


		lvSection.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id)
			{

				Intent in = new Intent(steps.this,
						TheGame.class);
				// The first level adds no "idsection" extra and asks to bring an existing game
				// screen to the front rather than starting over.
				if(position==0) {
					finish();
					in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(in);
				}
				else if(Integer.parseInt(scores[0])>=predefinedScores[position]) {
					// The list position is passed as the section index.
					in.putExtra("idsection", position);
					finish();
					startActivity(in);
				}
				else{
					// The threshold is passed in so the dialog can show how many points the level
					// needs.
					showLockedDialog(predefinedScores[position]);
				}
			}
		});
		

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent in = new Intent(steps.this, MainActivity.class);
				// Finishing first removes this screen from the back stack, so it is not left under
				// MainActivity.
				finish();
				startActivity(in);
			}
		});
	}

	@Override
	public void onBackPressed() {

		Intent in = new Intent(steps.this, MainActivity.class);
		finish();
		startActivity(in);
	}

	/*
	This method used to get array of score to open steps if user get enough score
	 */
	private String readData() {
		String ret="";
		try{
			// The file is read from the app's private storage. readLine strips line breaks, so
			// lines are joined and fields are separated only by '|'.
			InputStream inputStream=openFileInput("thewords.dat");
			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				StringBuilder stringBuilder = new StringBuilder();
				String receiveString = "";

				while ((receiveString = bufferedReader.readLine() ) != null ) {
					stringBuilder.append(receiveString);
				}
				inputStream.close();
				ret = stringBuilder.toString();
			}
		}
		catch (FileNotFoundException e) {
		} catch (IOException e) {}

		// If the file is missing, or a read fails part way, this returns the empty string because
		// ret is only set after a full read.
		return ret;
	}
	private void showLockedDialog(int starsNumber) {

		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.dialog_lvl);
		dialog.getWindow().
				getDecorView().
				setBackgroundResource(R.drawable.
						dialog_lvl_bg);
		// Touching outside the dialog does not close it, so the user dismisses it with the button
		// or the back key.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().
				setLayout(WindowManager.
						LayoutParams.WRAP_CONTENT,
						WindowManager.LayoutParams.
								WRAP_CONTENT);

		Button dialogBtn = dialog.findViewById(R.id.dialogBtn);
		TextView tvmsg= dialog.findViewById(R.id.tvmsg);

		// The message shows the required threshold as a number of stars.
		tvmsg.setText("You should answer all the previous levels\n and get "+starsNumber+" stars ");
		dialogBtn.setText("Okaay");
		dialog.show();

		dialogBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
}
