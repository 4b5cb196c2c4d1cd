/*
 * Runs the quiz: it loads every stored question from Db, shows one at a time with three radio
 * options, and counts the choices whose text equals the stored answer. questid is both the count
 * of questions shown and the index of the next one. Once six have been shown, the next click sends
 * the score to Result and closes this screen.
 */
package com.lannorex.naughtsandcrosses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

public class QuizActivity extends Activity {
	List<Questions> quesList;
	int playersscore = 0;
	int questid = 0;
	Questions currentQuest ;
	
	TextView txtQuestion;
	RadioButton opta, optb, optc;
	Button btnNext;
	protected static final String TAG = "Playerscore";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		
		setContentView(R.layout.activity_quiz);
		Db db = new Db(this);

		// get all questions
		quesList = db.getAllQuestions();
		// An empty question table makes get(0) throw IndexOutOfBoundsException.
		currentQuest = quesList.get(questid);
		initbuttons();
		setQuestion();
		
		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RadioGroup grp = (RadioGroup) findViewById(R.id.radioGroup1);
				// With nothing checked, getCheckedRadioButtonId gives -1, and looking up that id
				// returns null.
				RadioButton answer = (RadioButton) findViewById(grp
						.getCheckedRadioButtonId());
				// no option selected counts as a wrong answer
				if (answer != null && currentQuest.getANSWER().equals(answer.getText())) 
				{
	
					// Logged before the increment, so the log shows the score before this answer.
					Log.d(TAG, "Players Score"+playersscore);
					
					playersscore++;
				}
				// Trace: the first question shown makes questid 1, and after the sixth it is 6, so
				// the click on the sixth question scores it and then goes to Result.
				if (questid < 6) 
				{
					currentQuest = quesList.get(questid);
					setQuestion();
				}
				else 
				{
					 
					Intent intent = new Intent(QuizActivity.this,Result.class);
					Bundle b = new Bundle();
					// Result reads the score under this same "score" key.
					b.putInt("score", playersscore);
					intent.putExtras(b);
					startActivity(intent);
					QuizActivity.this.finish();
				}
			}
		});
	}

	private void initbuttons() {
		txtQuestion = (TextView) findViewById(R.id.textView1);
		opta = (RadioButton) findViewById(R.id.radio0);
		optb = (RadioButton) findViewById(R.id.radio1);
		optc = (RadioButton) findViewById(R.id.radio2);
		btnNext = (Button) findViewById(R.id.button1);
	}

	private void setQuestion() {
		txtQuestion.setText(currentQuest.getQUESTION());
		opta.setText(currentQuest.getOPTIONA());
		optb.setText(currentQuest.getOPTIONB());
		optc.setText(currentQuest.getOPTIONC());
		// Incremented after display so questid points at the next question's list index.
		questid++;
	}

}
