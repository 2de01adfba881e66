/*
 * Fills the game server with three players and their scores, then checks that the records screen
 * ranks players by the sum of their level scores. It also checks that the screen shows the
 * signed-in player's own total and place. With the server stopped, the screen must stay open and
 * show a toast.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class RecordsTest extends ScreenTest {

    @Test
    public void showsTheBestPlayersInOrderAndTheSignedInPlayersOwnBest() throws Exception {
        // The players get ids 1, 2 and 3 in insert order, and the score calls below use those ids.
        app.server("action=Insert&name=Ann&gmail_id=a&email=a@mail.test");
        app.server("action=Insert&name=Bo&gmail_id=b&email=b@mail.test");
        app.server("action=Insert&name=Cy&gmail_id=c&email=c@mail.test");
        app.server("action=Update_or_Insert_score&gamer_id=1&level=9&score=7");
        app.server("action=Update_or_Insert_score&gamer_id=1&level=8&score=5");
        app.server("action=Update_or_Insert_score&gamer_id=2&level=9&score=20");
        app.server("action=Update_or_Insert_score&gamer_id=3&level=7&score=3");
        app.prefs().edit().putInt("user_now", 1).commit();
        app.launch();
        app.tap("ButtonRecords");

        List<String> texts = app.texts();
        assertEquals("TableRecords", app.activity().getClass().getSimpleName());
        // Ann's 7 and 5 add to 12, which ranks between Bo's 20 and Cy's 3; user_now 1 makes her
        // the player whose best shows as place 2.
        assertTrue(texts.toString(), texts.contains("1. Bo ★ 20\n2. Ann ★ 12\n3. Cy ★ 3"));
        assertTrue(texts.toString(), texts.contains("Your best: 12, place 2"));
        app.back();
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
    }

    @Test
    public void unreachableServerShowsAToastAndTheScreenStays() throws Exception {
        app.launch();
        // Stopping the server before the tap makes the records request fail.
        app.stop();
        app.tap("ButtonRecords");

        assertEquals("TableRecords", app.activity().getClass().getSimpleName());
        assertTrue(app.texts().stream().anyMatch(text -> text.startsWith("toast: ")));
    }
}
