/*
 * Shows the quiz score passed in by QuizActivity as stars on a six-star rating bar and as one of
 * three messages. Its play-again button finishes this screen and starts the menu again by action
 * string.
 */
package com.lannorex.naughtsandcrosses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

public class Result extends Activity implements View.OnClickListener{
	Button playagainquiz;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		playagainquiz=(Button)findViewById(R.id.playagainquiz);
		playagainquiz.setOnClickListener(this);
		RatingBar ratingbar=(RatingBar)findViewById(R.id.ratingBar1);
    	ratingbar.setNumStars(6);
    	// Six stars match the six quiz questions, so an integer score of 0 to 6 fills that many
    	// whole stars.
    	ratingbar.setStepSize(0.5f);
    	TextView result=(TextView)findViewById(R.id.textResult);
    	 // The extras must carry "score"; without any extras getExtras returns null and this line
    	 // throws.
    	 int playerscore= this.getIntent().getExtras().getInt("score");
    	 ratingbar.setRating(playerscore);
    	 // Scores 0 to 2, 3 to 4 and 5 to 6 each get one message; any other value leaves the text
    	 // view unchanged.
    	 switch(playerscore)
    	 {
    	 case 0:
    	 case 1:
    	 case 2:
    		 result.setText("You Need More Practice!");
    		 break;
    	 case 3:
    	 case 4:
    		 result.setText("Your Nearly There...");
    		 break;
    	 case 5:
    	 case 6:
    		 result.setText("Great Result, Well Done!!!");
    		 break;
    	 }
    	 }
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.playagainquiz:
			  // Finishes this screen before the menu is started.
			  finish();
			  Intent q=new Intent ("com.lannorex.naughtsandcrosses.Menu");
		      startActivity(q);
		      break;
		
		}
	}
	protected void onDestroy()
	{
		super.onDestroy();
		finish();
	}
}
