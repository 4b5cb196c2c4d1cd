/*
 * Plays the quiz screen through its radio options and next button, and checks the Result screen
 * and the question database. answer and play are the path every quiz test takes: each answer
 * checks at most one option and presses next. After the sixth answer the quiz finishes and starts
 * Result with the score as an int extra named score. showResult builds Result straight from such
 * an intent, so its display is checked for every score from 0 to 6 without playing.
 */
package com.lannorex.naughtsandcrosses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Right answers in question order; position i is also the expected answer of the question
     * whose ID is i + 1.
     */
    static final String[] ANSWERS = {"Jupiter", "Mercury", "A Star", "Mars", "Venus", "Neil Armstrong"};

    static QuizActivity startQuiz() {
        return Robolectric.buildActivity(QuizActivity.class).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks the option showing this text, or leaves the choice as it is when text is null. */
    static void answer(Activity quiz, String text) {
        for (int id : new int[] {R.id.radio0, R.id.radio1, R.id.radio2}) {
            RadioButton option = quiz.findViewById(id);
            // Matches on the shown text, so an option's position among the three does not matter.
            // equals(null) is false, so null checks nothing.
            if (option.getText().toString().equals(text)) option.performClick();
        }
        // button1 moves on to the next question, or ends the quiz after the last one.
        quiz.findViewById(R.id.button1).performClick();
    }

    /** Answers all six questions and returns the Result intent that the quiz started. */
    static Intent play(Activity quiz, String... choices) {
        for (String choice : choices) answer(quiz, choice);
        assertTrue(quiz.isFinishing());
        Intent result = shadowOf(quiz).getNextStartedActivity();
        // The Result intent is explicit, so its class is read from the component without
        // resolving.
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        return result;
    }

    static Result showResult(int score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class).putExtra("score", score);
        return Robolectric.buildActivity(Result.class, intent).setup().get();
    }

    @Test
    public void startShowsTheFirstQuestionWithItsOptions() {
        QuizActivity quiz = startQuiz();
        assertEquals("What planet is famous for its big red spot on it?", text(quiz, R.id.textView1));
        assertEquals("Saturn", text(quiz, R.id.radio0));
        assertEquals("Jupiter", text(quiz, R.id.radio1));
        assertEquals("Mars", text(quiz, R.id.radio2));
    }

    @Test
    public void nextShowsTheNextQuestionAndTheSixthAnswerLeadsToResult() {
        QuizActivity quiz = startQuiz();
        answer(quiz, ANSWERS[0]);
        assertEquals("What is the closest planet to the Sun? ", text(quiz, R.id.textView1));
        assertEquals("Mercury", text(quiz, R.id.radio2));
        Intent result = play(quiz, Arrays.copyOfRange(ANSWERS, 1, 6));
        // All six right gives a score of six.
        assertEquals(6, result.getExtras().getInt("score"));
    }

    @Test
    public void anEmptyOrWrongChoiceCountsAsWrong() {
        // Nothing is checked on the first question; the second is answered wrongly.
        Intent result = play(startQuiz(), null, "Saturn", "A Star", "Mars", "Venus", "Neil Armstrong");
        // Two of the six counted wrong leaves a score of four.
        assertEquals(4, result.getExtras().getInt("score"));
    }

    @Test
    public void resultShowsTheScoreAsStarsWithItsMessage() {
        // Indexed by score: 0 to 2, 3 to 4 and 5 to 6 each share one message.
        String[] messages = {"You Need More Practice!", "You Need More Practice!", "You Need More Practice!",
                "Your Nearly There...", "Your Nearly There...", "Great Result, Well Done!!!",
                "Great Result, Well Done!!!"};
        for (int score = 0; score <= 6; score++) {
            Result result = showResult(score);
            RatingBar stars = result.findViewById(R.id.ratingBar1);
            assertEquals(6, stars.getNumStars());
            // The rating must equal the score exactly, out of six stars.
            assertEquals(score, stars.getRating(), 0f);
            assertEquals(messages[score], text(result, R.id.textResult));
        }
    }

    @Test
    public void playAgainFinishesResultAndStartsMenu() {
        Result result = showResult(3);
        result.findViewById(R.id.playagainquiz).performClick();
        assertTrue(result.isFinishing());
        // Play again on Result goes back to the menu, not straight into a new quiz.
        assertEquals(Menu.class.getName(), MenuTest.resolve(shadowOf(result).getNextStartedActivity()));
    }

    @Test
    public void aSecondStartFindsTheSameSixQuestions() {
        // Two starts against the same app database must leave six rows with IDs 1 to 6 in order,
        // not a second copy.
        startQuiz();
        startQuiz();
        Db db = new Db(RuntimeEnvironment.getApplication());
        assertEquals(6, db.rowcount());
        List<Questions> questions = db.getAllQuestions();
        for (int i = 0; i < questions.size(); i++) {
            assertEquals(i + 1, questions.get(i).getID());
            assertEquals(ANSWERS[i], questions.get(i).getANSWER());
        }
    }
}
