/*
 * Drives the decade-choice screen under Robolectric. Rows unlock by stars earned from saved
 * points. A tap on a row either refuses with a toast or opens the round. The secret button blinks
 * once enough stars are free, and this screen and the secret screen must turn points into stars by
 * the same rule.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;

public class ChoiceTimeTest extends ScreenTest {

    /**
     * Reads the drawable resource id an ImageView's picture was created from, so a test can tell
     * which star picture a row shows.
     */
    private int starsShown(String id) { return shadowOf(((ImageView) app.find(id)).getDrawable()).getCreatedFromResId(); }

    @Test
    public void openRowsShowStarsLockedRowsRefuseAndAChoiceOpensTheRound() throws Exception {
        // Nine points in the nineties row give 5 stars and three in the eighties give 2, by the
        // table in the last test; the locked sixties label below expects 7, which is 5 plus 2.
        app.prefs().edit().putInt("points_90", 9).putInt("points_80", 3).commit();
        app.launch();
        app.tap("ButtonNew");

        assertEquals("9", app.text("TextPoints90"));
        assertEquals(R.drawable.time_stars_5, starsShown("imageView90"));
        assertEquals(R.drawable.time_stars_2, starsShown("imageView80"));
        assertEquals(View.GONE, app.find("textClose80").getVisibility());
        assertEquals("\uD83D\uDD12 \u2605 7/9", app.text("textClose60"));
        assertEquals(View.GONE, app.find("imageView60").getVisibility());

        // Taps on a locked row and on the 00 row must leave the screen where it is, which is
        // checked after both taps.
        app.tap("liner60");
        assertTrue(app.texts().contains("toast: Not enough stars"));
        app.tap("liner00");
        assertTrue(app.texts().contains("toast: Coming in next versions"));
        assertEquals("ChoiceTime", app.activity().getClass().getSimpleName());

        // Choosing a row saves its decade digit under choice_time before the round starts.
        app.tap("liner70");
        assertEquals(7, app.prefs().getInt("choice_time", 0));
        assertEquals("Level_1", app.activity().getClass().getSimpleName());
    }

    @Test
    public void secretButtonBlinksWithFiveFreeStarsAndOtherButtonsLeadOn() throws Exception {
        // Nine points alone make the 5 free stars the blink needs.
        app.prefs().edit().putInt("points_90", 9).commit();
        app.launch();
        app.tap("ButtonNew");
        boolean blinked = false;
        // Polls up to 20 half-second steps, ten seconds of looper time, until the button's
        // background is the white blink picture.
        for (int i = 0; i < 20 && !blinked; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            blinked = shadowOf(app.find("ButtonSecret").getBackground()).getCreatedFromResId() == R.drawable.button_secret_white;
        }
        assertTrue(blinked);
        app.tap("ButtonSecret");
        assertEquals("Secret", app.activity().getClass().getSimpleName());

        app.back();
        app.tap("ButtonLicenses");
        assertEquals("NavPhotoLicenses", app.activity().getClass().getSimpleName());
        app.back();
        app.back();
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
        // After five idle seconds back on the menu the looper holds no task, so the blink has
        // stopped scheduling itself.
        app.wait(5);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void pointsTurnIntoStarsTheSameWayOnBothScreens() throws Exception {
        app.launch();
        app.tap("ButtonNew");
        ChoiceTime choice = (ChoiceTime) app.activity();
        app.tap("ButtonSecret");
        Secret secret = (Secret) app.activity();
        // Each pair is points then stars: the expected stars are half the points rounded up, with
        // negatives giving 0 and anything from 9 up giving 5; for example 7 gives 4 and 40 gives
        // 5.
        int[][] pointsAndStars = {{-3, 0}, {0, 0}, {1, 1}, {2, 1}, {3, 2}, {4, 2}, {5, 3}, {6, 3}, {7, 4}, {8, 4}, {9, 5}, {40, 5}};
        for (int[] pair : pointsAndStars) {
            assertEquals("points " + pair[0], pair[1], choice.points_to_star(pair[0]));
            assertEquals("points " + pair[0], pair[1], secret.points_to_star(pair[0]));
        }
    }
}
