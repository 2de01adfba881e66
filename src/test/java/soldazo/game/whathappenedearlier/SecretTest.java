/*
 * Buys hidden persons with stars on the secret screen. Stars earned come from the saved points,
 * and buying spends them and stores the person locally and on the server. A card without enough
 * free stars is refused. A bought card opens and closes, and the bought state survives reopening
 * the screen.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;

public class SecretTest extends ScreenTest {

    @Test
    public void starsBuyPersonsWhoseCardsThenOpen() throws Exception {
        app.server("action=Insert&name=Ann&gmail_id=a&email=a@mail.test");
        // 9 points give 5 stars and 5 points give 3, so 8 stars are earned.
        app.prefs().edit().putInt("user_now", 1).putInt("points_90", 9).putInt("points_80", 5).commit();
        app.launch();
        app.tap("ButtonNew");
        app.tap("ButtonSecret");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Stars earned: ★ 8") && texts.contains("Stars spent: ★ 0"));
        assertTrue(texts.toString(), texts.contains("Stars free: ★ 8\nTap a hidden person to open it"));

        // This person costs 5 stars, which leaves 3 free, and is stored as person_2.
        app.tap("secret1970_black");
        assertTrue(app.prefs().getBoolean("person_2", false));
        assertTrue(app.texts().containsAll(List.of("Stars spent: ★ 5", "Stars free: ★ 3")));
        assertTrue(app.server("action=GetMyBest&gamer_id=1").contains("\"person_base_2\":true"));

        // With only 3 stars free, this card is refused and not stored.
        app.tap("secret40_black");
        assertFalse(app.prefs().getBoolean("person_3", false));
        assertTrue(app.texts().contains("toast: Not enough stars"));

        // Tapping a person already bought opens its card instead of buying it again.
        app.tap("secret1970_black");
        assertTrue(app.texts().contains("Jim Lovell"));
        app.tap("close");
        assertFalse(app.texts().contains("Jim Lovell"));
        app.tap("secret6");
        assertTrue(app.texts().contains("toast: Coming in next versions"));

        app.back();
        app.tap("ButtonSecret");
        assertEquals(View.GONE, app.find("secret1970_black").getVisibility());
        assertEquals(View.VISIBLE, app.find("secret1970").getVisibility());
        app.back();
        assertEquals("ChoiceTime", app.activity().getClass().getSimpleName());
    }
}
