/*
 * Checks the menu screen under Robolectric by launching the app through its manifest's launcher
 * entry, reading its three buttons and following each click to where it leads. The static resolve
 * helpers look an intent up in the package manager the way the system would. The other test
 * classes reuse them to name the activity that a started intent reaches. The exit test swaps in a
 * security manager for one click only, and its finally block always sets it back to null.
 */
package com.lannorex.naughtsandcrosses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** The activity that the manifest resolves this intent to, as startActivity does. */
    static String resolve(Intent intent) {
        return resolve(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Returns null when no activity matches. For an explicit intent the named component comes
     * back, so the same check works whether a screen was started by class or by action.
     */
    static String resolve(Intent intent, int flags) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, flags);
        return info == null ? null : info.activityInfo.name;
    }

    /** Starts the app as a launcher does: the manifest's MAIN / LAUNCHER entry, created and shown. */
    static Activity start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Uses flags 0 rather than MATCH_DEFAULT_ONLY, because a launcher entry need not declare
        // the DEFAULT category that default-only matching demands.
        Class<? extends Activity> launcher = Class.forName(resolve(launch, 0)).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void startsMenuFromTheLauncherWithItsThreeButtons() throws Exception {
        Activity menu = start();
        assertEquals(Menu.class, menu.getClass());
        String[] words = {"Quiz", "Naughts and Crosses", "Exit"};
        int[] ids = {R.id.quiz, R.id.naughts, R.id.exit};
        for (int i = 0; i < ids.length; i++) {
            Button button = menu.findViewById(ids[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(words[i], button.getText().toString());
            System.out.println("Menu shows: " + button.getText());
        }
    }

    @Test
    public void quizAndGameButtonsStartTheirScreens() throws Exception {
        Activity menu = start();
        // getNextStartedActivity removes the oldest started intent as it returns it, so each
        // click's intent is read in turn.
        menu.findViewById(R.id.quiz).performClick();
        assertEquals(QuizActivity.class.getName(), resolve(shadowOf(menu).getNextStartedActivity()));
        menu.findViewById(R.id.naughts).performClick();
        assertEquals(NaughtsandCrossesActivity.class.getName(),
                resolve(shadowOf(menu).getNextStartedActivity()));
    }

    /**
     * Extends SecurityException so that it passes out of System.exit and carries the requested
     * status back to the test instead of ending the JVM.
     */
    static class ExitTrapped extends SecurityException {
        final int status;
        ExitTrapped(int status) { this.status = status; }
    }

    @Test
    @SuppressWarnings("removal")
    public void exitFinishesMenuAndEndsTheProcess() throws Exception {
        Activity menu = start();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission keeps the rest of the click, and the reset in finally,
            // from being refused by this manager.
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new ExitTrapped(status); }
        });
        try {
            menu.findViewById(R.id.exit).performClick();
            fail("System.exit was not called");
        } catch (ExitTrapped e) {
            assertEquals(0, e.status);
        } finally {
            System.setSecurityManager(null);
        }
        // Checked after the exit was trapped, so the menu must already be finishing before
        // System.exit is reached.
        assertTrue(menu.isFinishing());
    }
}
