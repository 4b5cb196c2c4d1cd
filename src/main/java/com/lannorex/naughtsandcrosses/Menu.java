/*
 * Start screen with three buttons, all handled by this activity's one onClick, which dispatches on
 * the view id. Quiz and noughts screens are started by action string; exit ends the process.
 */
package com.lannorex.naughtsandcrosses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class Menu extends Activity implements View.OnClickListener{
	private Button quiz,naughts,exit;
	private static final String TAG="Game";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);



		quiz=(Button)findViewById(R.id.quiz);
		naughts=(Button)findViewById(R.id.naughts);
		exit=(Button)findViewById(R.id.exit);

		quiz.setOnClickListener(this);
		naughts.setOnClickListener(this);
		exit.setOnClickListener(this);



	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.quiz:
			// The menu finishes before the quiz starts, so it is not left behind the quiz; the
			// noughts branch keeps it open.
			finish();
			Intent q =new Intent ("com.lannorex.naughtsandcrosses.QuizActivity");
			startActivity(q);

			break;
		case R.id.naughts :
			 
			Intent n =new Intent ("com.lannorex.naughtsandcrosses.NaughtsandCrossesActivity");
			 startActivity(n);
			Log.d(TAG, "noughts button pressed");
			 break;
		case R.id.exit:
			finish();
			// finish alone only closes this screen; System.exit then ends the whole process.
			System.exit(0);
			break;
		}
}
}
