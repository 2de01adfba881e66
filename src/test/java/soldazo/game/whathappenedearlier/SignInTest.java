/*
 * Tests Google sign-in against the game server. A new account is registered with the local scores
 * and persons, and a known account merges scores and persons in both directions. A cancelled
 * sign-in changes nothing, and sign-out clears the session and swaps the buttons back.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class SignInTest extends ScreenTest {

    @Test
    public void newPlayerIsRegisteredAndTheirScoresAndPersonsReachTheServer() throws Exception {
        // Progress saved locally before sign-in must be uploaded with the new player.
        app.prefs().edit().putInt("points_90", 7).putBoolean("person_8", true).putBoolean("person_9", true).commit();
        app.launch();
        app.tap("google_sing_in");
        // The new account is the first on the server, so it gets id 1.
        app.signIn("g-100", "Ann Lee", "ann@mail.test");

        assertEquals(1, app.prefs().getInt("user_now", 0));
        assertTrue(app.prefs().getBoolean("enter_gmail", false));
        assertTrue(app.texts().contains("Sign out"));
        String held = app.server("action=GetFromGmailId&gmail_id=g-100");
        assertTrue(held, held.contains("\"name\":\"Ann Lee\"") && held.contains("\"score90\":7"));
        assertTrue(held, held.contains("\"person_base_8\":true") && held.contains("\"person_base_9\":true"));
        // Persons never bought locally are uploaded as false.
        assertTrue(held, held.contains("\"person_base_6\":false") && held.contains("\"person_base_7\":false"));
    }

    @Test
    public void knownPlayerMergesScoresAndPersonsBothWays() throws Exception {
        app.server("action=Insert&name=Bo&gmail_id=g-200&email=bo@mail.test");
        // Before sign-in, the server holds 9 in the eighties, 2 in the nineties and secret 3
        // bought for player 1.
        app.server("action=Check_Was_Score&gamer_id=1&score80=9&score90=2&secret_3=true");
        app.prefs().edit().putInt("points_90", 5).putInt("points_80", 2).commit();
        app.launch();
        app.tap("google_sing_in");
        app.signIn("g-200", "Bo", "bo@mail.test");

        assertEquals(1, app.prefs().getInt("user_now", 0));
        // Each level keeps the higher of the two scores: the server's 9 comes down for the
        // eighties, the local 5 stays for the nineties and goes up to the server, and person 3
        // comes down.
        assertEquals(9, app.prefs().getInt("points_80", 0));
        assertEquals(5, app.prefs().getInt("points_90", 0));
        assertTrue(app.prefs().getBoolean("person_3", false));
        String held = app.server("action=GetFromGmailId&gmail_id=g-200");
        assertTrue(held, held.contains("\"score90\":5") && held.contains("\"score80\":9"));
    }

    @Test
    public void backingOutOfSignInChangesNothing() throws Exception {
        app.launch();
        app.tap("google_sing_in");
        // A null account is how the driver backs out of the account picker.
        app.signIn(null, null, null);

        assertFalse(app.prefs().getBoolean("enter_gmail", false));
        assertEquals(0, app.prefs().getInt("user_now", 0));
        // An empty best-ten list shows that no player was registered.
        assertEquals("[]", app.server("action=GetBest10"));
        assertEquals(View.VISIBLE, app.find("google_sing_in").getVisibility());
    }

    @Test
    public void signOutClearsTheSessionAndReopensTheMenu() throws Exception {
        app.launch();
        app.tap("google_sing_in");
        app.signIn("g-100", "Ann Lee", "ann@mail.test");
        // Sign-out runs after a full sign-in, so every value checked below had been set first.
        app.tap("ButtonExit");

        assertFalse(app.prefs().getBoolean("enter_gmail", true));
        assertEquals(0, app.prefs().getInt("user_now", -1));
        assertTrue(app.texts().contains("toast: Session close"));
        assertEquals(View.GONE, app.find("ButtonExit").getVisibility());
        assertEquals(View.VISIBLE, app.find("google_sing_in").getVisibility());
    }
}
