/*
 * Tests the main menu. A first launch picks and keeps a background index from 0 to 2, greets with
 * a toast and a sound, and releases its media players when another screen opens. A return to the
 * menu neither greets nor plays again. A saved sign-in swaps the sign-in button for sign-out.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MenuTest extends ScreenTest {

    @Test
    public void firstMenuOfAProcessGreetsPlaysAndKeepsItsBackground() throws Exception {
        app.launch();
        int background = app.prefs().getInt("back_main", -1);
        assertTrue(background >= 0 && background <= 2);
        // The toast text is listed last, after the visible button and flag texts.
        assertEquals(Arrays.asList("Start", "Settings", "Table of records", "Remove ads", "Sign in with Google",
                "EN", "RU", "UK", "toast: Welcome! Which came first?"), app.texts());
        assertTrue(app.soundPlayed());
        assertEquals(View.GONE, app.find("loading_view").getVisibility());

        // Copies the menu's players before clearing the shared list, so only sounds from later
        // screens count as played and the copies can be checked for release.
        List<MediaPlayer> menuSounds = new ArrayList<>(app.players);
        app.players.clear();
        app.tap("ButtonSettings");
        // END is the player state after release.
        for (MediaPlayer left : menuSounds) assertEquals(ShadowMediaPlayer.State.END, shadowOf(left).getState());
        app.back();
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
        assertEquals(background, app.prefs().getInt("back_main", -1));
        assertFalse(app.texts().contains("toast: Welcome! Which came first?"));
        assertFalse(app.soundPlayed());
    }

    @Test
    public void signedInPlayerGetsTheSignOutButtonInsteadOfSignIn() throws Exception {
        app.prefs().edit().putBoolean("enter_gmail", true).commit();
        app.launch();
        assertEquals(View.VISIBLE, app.find("ButtonExit").getVisibility());
        assertEquals(View.GONE, app.find("google_sing_in").getVisibility());
    }
}
