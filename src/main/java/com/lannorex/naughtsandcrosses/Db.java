/*
 * Manages the quiz's SQLite store: a single question table, created and filled with six seeded
 * questions the first time the database is opened. onCreate builds the table, stores the database
 * it is given in the shared database field, then seeds rows through addQuestion. addQuestion
 * writes through that field, so the field must already be set, by onCreate or by getAllQuestions.
 * getAllQuestions reads every row back into Questions objects by column position. rowcount counts
 * rows by fetching them all.
 */
package com.lannorex.naughtsandcrosses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Db extends SQLiteOpenHelper {

    private static final String ANSWER = "answer";
    private static final String DATABASE_NAME = "Quiz";
    private static final int DATABASE_VERSION = 1;
    private static final String ID = "id";
    private static final String OPTIONA = "opta";
    private static final String OPTIONB = "optb";
    private static final String OPTIONC = "optc";
    private static final String TABLE_QUESTION = "question";
    /**
     * TABLE_QUESTION and QUESTION are both "question", so the table and its question text column
     * share one name.
     */
    private static final String QUESTION = "question";
    /**
     * Shared by the methods of this class: onCreate sets it to the database being created, and
     * getAllQuestions sets it to the readable database. addQuestion inserts through whichever was
     * assigned last.
     */
    private SQLiteDatabase database;

    public Db(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set before seeding so the inserts reach the database being created; onCreate is itself
        // run from inside the helper's open call.
        database = db;
        // Column order is id, question, answer, opta, optb, optc, and getAllQuestions reads
        // columns 0 to 5 in exactly this order.
        String sql = "CREATE TABLE IF NOT EXISTS" + " " + TABLE_QUESTION + " " + "( " +  ID +" "+ "INTEGER PRIMARY KEY AUTOINCREMENT, " + QUESTION + " " + "TEXT, " + ANSWER +" "+ "TEXT, " + OPTIONA + " " + "TEXT, " + OPTIONB +" "+  "TEXT, " + OPTIONC + " " + "TEXT)";
        db.execSQL(sql);
        seedQuestions();
    }

    private void seedQuestions() {
        // Arguments go question, three options, then the answer; the answer must match one
        // option's text exactly, because QuizActivity compares it with the chosen radio button's
        // text.
        Questions q1 = new Questions("What planet is famous for its big red spot on it?", "Saturn", "Jupiter","Mars", "Jupiter");
        addQuestion(q1);
        Questions q2 = new Questions("What is the closest planet to the Sun? ", "Saturn", "Mars","Mercury", "Mercury");
        addQuestion(q2);
        Questions q3 = new Questions("Is the sun a star or a planet?", "A Star", "A Planet","None of the above", "A Star");
        addQuestion(q3);
        Questions q4 = new Questions("What planet is known as the red planet?", "Saturn", "Mercury","Mars", "Mars");
        addQuestion(q4);
        Questions q5 = new Questions("What is the hottest planet in our solar system?", "Venus", "Mercury","Mars", "Venus");
        addQuestion(q5);
        Questions q6 = new Questions("Who was the first person to walk on the moon?", "Alan Bean", "Neil Armstrong","Chalres Conrad", "Neil Armstrong");
        addQuestion(q6);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Any version change discards every stored row and recreates the table with only the
        // seeded questions.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }

    public void addQuestion(Questions question) {
        ContentValues values = new ContentValues();
        
        values.put(QUESTION, question.getQUESTION()); 
        values.put(ANSWER, question.getANSWER()); 
        values.put(OPTIONA, question.getOPTIONA());
        values.put(OPTIONB, question.getOPTIONB()); 
        values.put(OPTIONC, question.getOPTIONC()); 
        // The id column is left out of values, so AUTOINCREMENT assigns it.
        database.insert(TABLE_QUESTION, null, values);
    }

    public List<Questions> getAllQuestions() {
        List<Questions> quesList = new ArrayList<Questions>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        // On an empty table moveToFirst returns false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Questions quest = new Questions();
                quest.setID(cursor.getInt(0)); 
                quest.setQUESTION(cursor.getString(1)); 
                quest.setANSWER(cursor.getString(2)); 
                quest.setOPTIONA(cursor.getString(3));
                quest.setOPTIONB(cursor.getString(4));
                quest.setOPTIONC(cursor.getString(5));
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return quesList;
    }
    /**
     * Counts rows by running a full SELECT and reading the cursor's count; it opens the writable
     * database, not the readable one.
     */
    public int rowcount()
    {
        int row=0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        row=cursor.getCount();
        cursor.close();
        return row;
    }

}
