/*
 * Drives the game screen through its nine cell buttons and checks the board, tallies, information
 * line and sounds, and tests the Naughtsandcrosses model on its own through boardOf. Before each
 * test the MediaPlayer shadow is set up and every player the activity creates is collected in
 * sounds. Later checks can then see whether a sound plays or was released. The board is read as a
 * nine-character string with '.' for empty, so a cell index, a string position and a model
 * position are the same number. playToTheEnd plays the human with the model's own ComputerMove, so
 * whole games can run without fixed moves.
 */
package com.lannorex.naughtsandcrosses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class NaughtsandCrossesTest {

    static final int[] CELLS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine};
    /**
     * Eight winning lines as triples of positions: three rows, three columns and two diagonals,
     * for example 0, 4, 8.
     */
    static final int[] LINES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 0, 3, 6, 1, 4, 7, 2, 5, 8, 0, 4, 8, 2, 4, 6};

    /**
     * Filled by the create listener, so indices follow the order in which the activity made its
     * players.
     */
    final List<MediaPlayer> sounds = new ArrayList<>();
    ActivityController<NaughtsandCrossesActivity> screen;
    NaughtsandCrossesActivity game;

    @Before
    public void startGame() {
        // The host's part: Robolectric's MediaPlayer plays a medium only once told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));
        screen = Robolectric.buildActivity(NaughtsandCrossesActivity.class).setup();
        game = screen.get();
    }

    Button cell(int i) {
        return game.findViewById(CELLS[i]);
    }

    String board() {
        StringBuilder marks = new StringBuilder();
        // An empty cell has empty text; a filled one shows its mark, X for the human and 0 for the
        // computer.
        for (int i = 0; i < 9; i++) marks.append(cell(i).getText().length() == 0 ? "." : cell(i).getText());
        return marks.toString();
    }

    String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    boolean released(List<MediaPlayer> players) {
        // A player counts as released once its shadow reports the END state, which release() moves
        // it to.
        return players.stream().allMatch(p -> shadowOf(p).getState() == ShadowMediaPlayer.State.END);
    }

    String[] tallies() {
        // Same order as the result strings in eachEndRaisesItsTallyAndStopsTheBoard: human, tie,
        // computer.
        return new String[] {text(R.id.humanCount), text(R.id.tiesCount), text(R.id.androidCount)};
    }

    /** Plays the human as the computer plays, with the marks swapped, until an end; returns its index. */
    int playToTheEnd(List<String> results) {
        // Nine taps always suffice, since every tap lands on a free cell and so fills at least one
        // of the nine.
        for (int tap = 0; tap < 9; tap++) {
            int end = results.indexOf(text(R.id.information));
            if (end >= 0) return end;
            // Swaps X and 0 through a spare lowercase x, so ComputerMove, which plays for 0, picks
            // the human's move; for example XX.00.... becomes 00.XX.....
            String mirror = board().replace('X', 'x').replace('0', 'X').replace('x', '0');
            cell(boardOf(mirror).ComputerMove()).performClick();
        }
        throw new AssertionError("the game did not end: " + board());
    }

    @Test
    public void startShowsAnEmptyBoardAndNoTallies() {
        assertEquals(".........", board());
        assertArrayEquals(new String[] {"0", "0", "0"}, tallies());
        assertEquals(game.getString(R.string.first_human), text(R.id.information));
    }

    @Test
    public void aMoveIsAnsweredAtOnceAndFilledCellsStayAsTheyAre() {
        // One tap on the centre is answered within the same click: one red X, one white 0 and a
        // sound playing.
        cell(4).performClick();
        assertEquals("X", cell(4).getText().toString());
        assertEquals(Color.RED, cell(4).getCurrentTextColor());
        assertTrue(sounds.stream().anyMatch(MediaPlayer::isPlaying));
        String board = board();
        assertEquals(1, board.chars().filter(c -> c == '0').count());
        int answer = board.indexOf('0');
        assertEquals(Color.WHITE, cell(answer).getCurrentTextColor());
        assertEquals(game.getString(R.string.turn_human), text(R.id.information));

        // Tapping either filled cell again must change nothing.
        cell(4).performClick();
        cell(answer).performClick();
        assertEquals(board, board());
    }

    @Test
    public void eachEndRaisesItsTallyAndStopsTheBoard() {
        List<String> results = Arrays.asList(game.getString(R.string.result_human_wins),
                game.getString(R.string.result_tie), game.getString(R.string.result_android_wins));
        int[] tally = new int[3];
        // The computer's random moves decide the end: play on until each kind has come.
        for (int round = 0; round < 200 && (tally[0] == 0 || tally[1] == 0 || tally[2] == 0); round++) {
            // The returned index is also the tally slot, because results and tallies share their
            // order. The 200-round cap bounds a long run of games that never reach one kind of
            // end.
            tally[playToTheEnd(results)]++;
            assertArrayEquals(new String[] {"" + tally[0], "" + tally[1], "" + tally[2]}, tallies());
            String board = board();
            // After an end, a tap on a free cell must leave the board unchanged; a full board has
            // no cell to tap.
            if (board.indexOf('.') >= 0) cell(board.indexOf('.')).performClick();
            assertEquals(board, board());
            // Play again resets the board and alternates who starts, so every other game opens
            // with the computer's move.
            game.findViewById(R.id.playagain).performClick();
        }
        assertTrue(tally[0] > 0 && tally[1] > 0 && tally[2] > 0);
    }

    @Test
    public void playAgainAlternatesTheFirstMove() {
        cell(0).performClick();
        game.findViewById(R.id.playagain).performClick();
        // The first game's nine sounds go with it.
        assertTrue(released(sounds.subList(0, 9)));
        // The computer now starts: one 0, eight free cells and the turn_computer text.
        assertEquals(8, board().chars().filter(c -> c == '.').count());
        assertEquals(1, board().chars().filter(c -> c == '0').count());
        assertEquals(game.getString(R.string.turn_computer), text(R.id.information));
        // A second play again hands the first move back to the human.
        game.findViewById(R.id.playagain).performClick();
        assertEquals(".........", board());
        assertEquals(game.getString(R.string.first_human), text(R.id.information));
    }

    @Test
    public void mainMenuFinishesTheGameAndStartsMenu() {
        game.findViewById(R.id.main).performClick();
        assertTrue(game.isFinishing());
        assertEquals(Menu.class.getName(), MenuTest.resolve(shadowOf(game).getNextStartedActivity()));
        // Destroying the activity must release every player, including any made after setup.
        screen.pause().stop().destroy();
        assertTrue(released(sounds));
    }

    static Naughtsandcrosses boardOf(String marks) {
        Naughtsandcrosses model = new Naughtsandcrosses();
        // Marks are set in position order, not play order.
        for (int i = 0; i < 9; i++) if (marks.charAt(i) != '.') model.setMove(marks.charAt(i), i);
        return model;
    }

    @Test
    public void computerWinsBeforeItBlocksAndBlocksBeforeItGuesses() {
        // Both can complete a row: the computer takes its own.
        assertEquals(5, boardOf("XX.00....").ComputerMove());
        // Only the human threatens, down the left column.
        assertEquals(6, boardOf("X..X...0.").ComputerMove());
        // With X in a corner and 0 in the centre nobody threatens, so only the two taken cells are
        // ruled out.
        Naughtsandcrosses open = boardOf("X...0....");
        int move = open.ComputerMove();
        assertTrue(move != 0 && move != 4);
        // No line is formed, so checkWinner gives 0, the value for a game still going on.
        assertEquals(0, open.checkWinner());
    }

    @Test
    public void checkWinnerFindsEveryLineAndTheDraw() {
        for (int line = 0; line < LINES.length; line += 3) {
            for (char mark : new char[] {'X', '0'}) {
                Naughtsandcrosses model = new Naughtsandcrosses();
                for (int k = 0; k < 3; k++) model.setMove(mark, LINES[line + k]);
                // A line of X gives 2 and a line of 0 gives 3, with every other cell left empty.
                assertEquals("line " + line / 3 + " of " + mark, mark == 'X' ? 2 : 3, model.checkWinner());
            }
        }
        // A full board with no line gives 1; the same board with one free cell gives 0.
        assertEquals(1, boardOf("X0XX0X0X0").checkWinner());
        assertEquals(0, boardOf("X0XX0X0X.").checkWinner());
    }
}
