/*
 * Holds the noughts-and-crosses board as nine chars, indexed row by row (0 to 2, 3 to 5, 6 to 8),
 * and decides the computer's move and the game result. The activity places moves with setMove and
 * asks ComputerMove for a reply, which also writes that reply onto the board. checkWinner returns
 * 0 while play continues, 1 for a draw, 2 when X has a line and 3 when the computer has one.
 */
package com.lannorex.naughtsandcrosses;

import java.util.Random;

public class Naughtsandcrosses
{
    public static final char PLAYER = 'X';
    /**
     * The computer's mark is the digit zero.
     */
    public static final char COMPUTER = '0';
    public static final char SPACE = ' ';
   private static final int SIZEOFBOARD = 9;
    /**
     * A square counts as empty when it holds neither PLAYER nor COMPUTER; clearBoard resets every
     * square to SPACE.
     */
    private char[] Board;
    private Random Random;

    public static int BOARD_SIZE()
    {
    	return SIZEOFBOARD;
    }


    public Naughtsandcrosses()
 
    {
        Board = new char[SIZEOFBOARD];
        for (int i = 0; i < SIZEOFBOARD; i++)
        {
            Board[i] = SPACE;
        }
        Random = new Random();
    }

    public void clearBoard()
    {
        for(int i = 0; i< SIZEOFBOARD; i++) {
           Board[i] = SPACE;
        }
    }


    public void setMove(char playername, int locationofmove) {
        Board[locationofmove] = playername;
    }


    /**
     * Chooses in this order: a square that wins now, then a square that blocks X, then a random
     * empty square. It must be called only while a square is free, or the random loop has no
     * square to stop on.
     */
    public   int ComputerMove()
    {
    	int move;
    	for(int i=0;i<BOARD_SIZE();i++)
    	{
    		// Each empty square is tried in turn and restored from curr when the trial does not
    		// win.
    		if(Board[i]!=PLAYER && Board[i]!=COMPUTER){
    			char curr = Board[i];
    			Board[i] = COMPUTER;
    			// Example: with the computer's mark on 3 and 4 and square 5 empty, the trial at 5
    			// completes the middle row, so checkWinner gives 3 and 5 is returned.
    			if(checkWinner() == 3) {
    				setMove(COMPUTER,i);
    				return i;
    			}
    			else Board[i] = curr;
    		}
    	}
    	for(int i=0;i<BOARD_SIZE();i++)
    	{
    		if(Board[i]!=PLAYER && Board[i]!=COMPUTER){
    			char curr = Board[i];
    			Board[i] = PLAYER;
    			// Example: X on 0 and 1 with 2 empty, so X at 2 would give 2; the computer takes
    			// square 2 to block.
    			if(checkWinner() == 2) {
    				setMove(COMPUTER, i);
    				return i;
    			}
    			else Board[i] = curr;
    		}
    	}

    	// Random picks are repeated until they land on an empty square.
    	do { move = Random.nextInt(BOARD_SIZE());
    	}while((Board[move] == PLAYER) || (Board[move] == COMPUTER));
    	setMove(COMPUTER,move);
    	return move;
    }

    /**
     * Rows are checked first, then columns, then diagonals; in each check X lines come before
     * computer lines, so X is reported if both somehow held a line.
     */
    public  int checkWinner()
    {

        for(int i = 0; i <= 6; i+= 3)
        {
            if((Board[0] == PLAYER && Board[1] == PLAYER && Board[2] == PLAYER)
            || (Board[3] == PLAYER && Board[4] == PLAYER && Board[5] == PLAYER)
            || (Board[6] == PLAYER && Board[7] == PLAYER && Board[8] == PLAYER))
            { return 2;}// Player wins

            else if((Board[0] == COMPUTER && Board[1] == COMPUTER && Board[2] == COMPUTER)
                ||(Board[3] == COMPUTER && Board[4] == COMPUTER && Board[5] == COMPUTER)
                ||(Board[6] == COMPUTER && Board[7] == COMPUTER && Board[8] == COMPUTER))
            { return 3;}// Computer wins
        }
        for(int i1 = 0; i1 <= 2; i1++)
        {
            if((Board[0] == PLAYER && Board[3] == PLAYER && Board[6] == PLAYER)
            || (Board[1] == PLAYER && Board[4] == PLAYER && Board[7] == PLAYER)
            || (Board[2] == PLAYER && Board[5] == PLAYER && Board[8] == PLAYER))
            { return 2;}//Player wins

            else if((Board[0] == COMPUTER && Board[3] == COMPUTER && Board[6] == COMPUTER)
                ||(Board[1] == COMPUTER && Board[4] == COMPUTER && Board[7] == COMPUTER)
                ||(Board[2] == COMPUTER && Board[5] == COMPUTER && Board[8] == COMPUTER))
            { return 3;}// Computer wins

        }

        if((Board[0] == PLAYER && Board[4] == PLAYER && Board[8] == PLAYER)
        || (Board[2] == PLAYER && Board[4] == PLAYER && Board[6] == PLAYER))        //Checking the diagonals of x
        { return 2;}//Player wins

        else if((Board[0] == COMPUTER && Board[4] == COMPUTER && Board[8] == COMPUTER)
            ||(Board[2] == COMPUTER && Board[4] == COMPUTER && Board[6] == COMPUTER))
        { return 3;}//Computer wins


        // A full board with no line returns 1.
        for(int i = 0; i < BOARD_SIZE(); i++)
        {
            if(Board[i] != PLAYER && Board[i] != COMPUTER)
                return 0;// game is not over
        }

        return 1;// It is a draw
    }
}
