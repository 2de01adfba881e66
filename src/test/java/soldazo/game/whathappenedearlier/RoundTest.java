/*
 * Plays the round screen by reading the hidden dates to answer rightly and letting the clock run
 * out. It then checks the result text, the stars, the saved and uploaded best, and the restart. It
 * also calls what_before directly to trace scoring for either button and for an unparseable date.
 * Finally it loads each decade's event list to check that every entry pairs a text with a real
 * date in that decade.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class RoundTest extends ScreenTest {

    /** Answers the pair on screen rightly, reading the hidden dates as the round does. */
    private void answerRightly() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
        boolean firstIsEarlier = format.parse(app.text("textView2_1")).before(format.parse(app.text("textView2_2")));
        app.tap(firstIsEarlier ? "ButtonSelect1" : "ButtonSelect2");
    }

    @Test
    public void aRoundScoresAnswersAgainstTheClockAndKeepsANewBest() throws Exception {
        app.server("action=Insert&name=Ann&gmail_id=a&email=a@mail.test");
        app.prefs().edit().putInt("user_now", 1).putInt("points_90", 2).commit();
        app.launch();
        app.tap("ButtonNew");
        app.tap("liner90");

        // The date labels stay hidden while the events are shown.
        assertEquals(View.INVISIBLE, app.find("textView2_1").getVisibility());
        assertFalse(app.text("textView1_1").isEmpty());
        assertNotEquals(app.text("textView1_1"), app.text("textView1_2"));
        // Two seconds into the round the clock still reads 60.
        app.wait(2);
        assertEquals("60", app.text("textView1"));
        answerRightly();
        assertEquals("Right!", app.text("textViewResult"));
        assertEquals(" 1", app.text("textViewPoints"));
        answerRightly();
        answerRightly();
        app.wait(2);
        assertNotEquals("60", app.text("textView1"));

        // The answers and waits come to 62 seconds, past a 60-second clock, so the result now
        // shows.
        app.wait(58);
        List<String> texts = app.texts();
        // A score of 3 beats the stored best of 2, so the result marks a new record and shows 2
        // stars by the half-rounded-up rule; 3 is also written locally and to the server for
        // player 1.
        assertTrue(texts.toString(), texts.contains("Points: 3\nNew record!"));
        assertTrue(texts.toString(), texts.contains("★★☆☆☆"));
        assertEquals(3, app.prefs().getInt("points_90", 0));
        assertTrue(app.server("action=GetMyBest&gamer_id=1").contains("\"score90\":3"));

        List<MediaPlayer> soundsSoFar = new ArrayList<>(app.players);
        // Starting again must release every earlier player and reset the points label to 0.
        app.tap("One more");
        assertEquals("Level_1", app.activity().getClass().getSimpleName());
        for (MediaPlayer left : soundsSoFar) assertEquals(ShadowMediaPlayer.State.END, shadowOf(left).getState());
        assertEquals(" 0", app.text("textViewPoints"));
        answerRightly();
        // A single right answer gives 1 point, below the best of 3, so the result text carries no
        // record line.
        app.wait(61);
        assertTrue(app.texts().contains("Points: 1"));
        app.tap("To menu");
        assertEquals("ChoiceTime", app.activity().getClass().getSimpleName());
    }

    @Test
    public void theEarlierEventWinsWhicheverButtonNamesIt() throws Exception {
        app.prefs().edit().putInt("choice_time", 9).commit();
        app.launch();
        app.tap("ButtonNew");
        app.tap("liner90");
        Level_1 round = (Level_1) app.activity();
        // The third argument names the chosen button. Choosing the button whose date is earlier
        // adds a point, and choosing the later one takes the score from 1 back to 0.
        round.what_before("05.05.1985", "01.01.1990", 1);
        assertEquals(1, round.points);
        round.what_before("01.01.1990", "05.05.1985", 1);
        assertEquals(0, round.points);
        round.what_before("01.01.1990", "05.05.1985", 2);
        assertEquals(1, round.points);
        round.what_before("05.05.1985", "01.01.1990", 2);
        assertEquals(0, round.points);
        // A date that fails to parse leaves the score at 0, and the label shows it with a leading
        // space.
        round.what_before("not a date", "01.01.1990", 1);
        assertEquals(0, round.points);
        assertEquals(" 0", app.text("textViewPoints"));
    }

    @Test
    public void everyDecadesEventsCarryADateOfThatDecadeAndAPicture() throws Exception {
        app.launch();
        app.tap("ButtonNew");
        app.tap("liner90");
        Level_1 round = (Level_1) app.activity();
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
        // Strict parsing rejects impossible dates such as 31.02, which lenient parsing would roll
        // over into the next month.
        format.setLenient(false);
        // Expected event counts are indexed by decade 1 to 9, so slot 0 is never read.
        int[] counts = {0, 55, 70, 100, 64, 60, 75, 40, 80, 60};
        for (int decade = 1; decade <= 9; decade++) {
            app.prefs().edit().putInt("choice_time", decade).commit();
            // Both lists are cleared before each reload so that their sizes count one decade only.
            round.data_array.clear();
            round.img_array.clear();
            round.data_array();
            assertEquals(counts[decade], round.data_array.size());
            assertEquals(counts[decade], round.img_array.size());
            for (String event : round.data_array) {
                // Each event is a text and a date joined by '*', so an entry with a second '*' or
                // none fails the length check.
                String[] parts = event.split("\\*");
                assertEquals(event, 2, parts.length);
                Calendar date = Calendar.getInstance();
                date.setTime(format.parse(parts[1]));
                // Integer division drops the last digit of the year; for decade 9 the test expects
                // 1990, and a year of 1995 gives 1990.
                assertEquals(event, 1900 + decade * 10, date.get(Calendar.YEAR) / 10 * 10);
            }
        }
    }
}
