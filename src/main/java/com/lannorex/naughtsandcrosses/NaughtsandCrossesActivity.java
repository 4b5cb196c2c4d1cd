package com.lannorex.naughtsandcrosses;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * One human against computer game screen; the win and tie tallies last only as long as this
 * activity.
 */
public class NaughtsandCrossesActivity extends Activity implements View.OnClickListener
{
    private TextView mTieCount;// accesses the text mTieCount
    private TextView mAndroidCount;// accesses the text mAndroidCount
    private TextView mHumanCount;// accesses the text mHumanCount
    private int mHumanCounter = 0;//sets the humancounter
    private int mTieCounter = 0;//sets the tiecounter
    private int mAndroidCounter = 0;//sets the androidcounter
    private Naughtsandcrosses Game;//accesses the class Game
    private Button BtnBoard[];//the buttons of the board
    private ButtonClickListener BtnListener[];//the listeners of the board, each with its sound
    private Button playagain,main;//brings the button to be clicked
    private TextView mInfoTextView; //text for informing the result
    /**
     * Flipped by each NewGame, so the first move alternates between human and computer.
     */
    private boolean mHumanFirst = true; // bool for who starts the game first
    private boolean mGameOver = false; // bool for checking if the game is over

	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_naughtsand_crosses);// comes from the xml list

        // Button index i is board cell i (0 to 8) in the game model.
        BtnBoard=new Button[Naughtsandcrosses.BOARD_SIZE()];// sets the size of the board through the naughtsandcrosses class
        BtnListener=new ButtonClickListener[BtnBoard.length];
        BtnBoard[0]=(Button)findViewById(R.id.one);//finds the id=1 button
        BtnBoard[1]=(Button)findViewById(R.id.two);//finds the id=2 button
        BtnBoard[2]=(Button)findViewById(R.id.three);//finds the id=3 button
        BtnBoard[3]=(Button)findViewById(R.id.four);//finds the id=4 button
        BtnBoard[4]=(Button)findViewById(R.id.five);//finds the id=5 button
        BtnBoard[5]=(Button)findViewById(R.id.six);//finds the id=6 button
        BtnBoard[6]=(Button)findViewById(R.id.seven);//finds the id=7 button
        BtnBoard[7]=(Button)findViewById(R.id.eight);//finds the id=8 button
        BtnBoard[8]=(Button)findViewById(R.id.nine);//finds the id=9 button

        playagain=(Button)findViewById(R.id.playagain);
        main=(Button)findViewById(R.id.main);
        mInfoTextView = (TextView) findViewById(R.id.information);// displays information to the user
        mHumanCount = (TextView) findViewById(R.id.humanCount);// finds the id for humanCount
        mTieCount = (TextView) findViewById(R.id.tiesCount);// finds the id for TiesCount
        mAndroidCount = (TextView) findViewById(R.id.androidCount);// finds the id for AndroidCount

        mHumanCount.setText(Integer.toString(mHumanCounter));//sets the humancount counter
        mTieCount.setText(Integer.toString(mTieCounter));//sets the tiecount counter
        mAndroidCount.setText(Integer.toString(mAndroidCounter ));//sets the androidcount counter

        Game = new Naughtsandcrosses(); //loads the class naughtsandcrosses and sets it to game
        NewGame();//loads the method NewGame

        playagain.setOnClickListener(this);//listens to the click on button
        main.setOnClickListener(this);
      
    }

    private void ExitGame()
    {
        finish();
    }

    private void NewGame()//new game method
    {
        Game.clearBoard();//clears the board
        for(int i = 0; i < BtnBoard.length; i++) {
            BtnBoard[i].setText("");//clears the text of the button
            BtnBoard[i].setEnabled(true);//enables the button so it can be played
            // A new listener is made per square each game, and each one creates its own
            // MediaPlayer; the last game's one is released first.
            if(BtnListener[i] != null) BtnListener[i].sound.release();
            BtnListener[i] = new ButtonClickListener(i);
            BtnBoard[i].setOnClickListener(BtnListener[i]);//listens for the player's move on this square
        }

        if(mHumanFirst) {
            mInfoTextView.setText(R.string.first_human);//if play goes first it will display the message
            // The next game will open with the computer's move.
            mHumanFirst = false;
        }
        else {
            mInfoTextView.setText(R.string.turn_computer);// if not it will tell the human to wait for computer to make turn
            // ComputerMove has already written the move to the board; setMove below writes the
            // same cell again and updates its button.
            int move = Game.ComputerMove();
            setMove(Naughtsandcrosses.COMPUTER,move);
            mHumanFirst = true;
        }
        mGameOver = false;
    }


    /**
     * Keeps the model and the button in step; a disabled button marks a filled square.
     */
    private  void setMove(char player,int location)
    {
        Game.setMove(player, location);
        BtnBoard[location].setEnabled(false);//disables the button once the square is filled
        BtnBoard[location].setText(String.valueOf(player));//lets the button change from spaces to x or o

        if(player == Naughtsandcrosses.COMPUTER) {
            // Computer marks show white, human marks red.
            BtnBoard[location].setTextColor(Color.WHITE);//sets color and if player is o it turns white
        }

        else {
        	 BtnBoard[location].setTextColor(Color.RED);}//if player goes it turns red
        }


	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.playagain:
			NewGame();
			 break;
		case R.id.main:
			// Finishes this screen before the menu is started by action name.
			finish();
			Intent k = new Intent("com.lannorex.naughtsandcrosses.Menu");
            startActivity(k);
		}
	}
	
	protected void onDestroy()
	{
		super.onDestroy();
		for(ButtonClickListener listener : BtnListener) listener.sound.release();
		finish();
	}
	
	private class ButtonClickListener implements View.OnClickListener {
		int location;
		MediaPlayer sound = MediaPlayer.create(NaughtsandCrossesActivity.this, R.raw.button10);
		public ButtonClickListener(int location) {
			this.location = location;
		}
        public void onClick(View view) {
        	if(!mGameOver) {
        		// A disabled button is a filled square, so tapping it does nothing.
        		if(BtnBoard[location].isEnabled()) {
        			setMove(Naughtsandcrosses.PLAYER, location);
        			sound.start();
        	        int winner = Game.checkWinner();
        	        // checkWinner returns 0 while in play, 1 for a tie, 2 for a human win and 3
        	        // for a computer win; the computer moves only if the human's move left the
        	        // game open.
        	        if(winner==0) {
        		        mInfoTextView.setText(R.string.turn_computer);
        	        	int move = Game.ComputerMove();
        	        	setMove(Naughtsandcrosses.COMPUTER,move);
        	        	winner = Game.checkWinner();
        	        }
        	        if(winner == 0)
        	        mInfoTextView.setText(R.string.turn_human);
                else if(winner == 1) {
               	 mInfoTextView.setText(R.string.result_tie);
               	 mTieCounter++;
               	 mTieCount.setText(Integer.toString(mTieCounter));
               	 mGameOver = true;
                }
                else if(winner == 2) {
               	 mInfoTextView.setText(R.string.result_human_wins);
               	 mHumanCounter++;
               	 mHumanCount.setText(Integer.toString(mHumanCounter));
               	 mGameOver = true;
                }
                else {
               	 mInfoTextView.setText(R.string.result_android_wins);
               	 mAndroidCounter++;
                  mAndroidCount.setText(Integer.toString(mAndroidCounter));
                  mGameOver = true;
                  sound.reset();
                  sound.release();
                }
	           }
	        }
        }
	}
}
