/*
 * Checks that the flag buttons switch the shown language, keep the choice across launches and
 * report its code to OneSignal.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.onesignal.OneSignal;

import java.util.Locale;

import org.junit.Test;

public class LanguageTest extends ScreenTest {

    @Test
    public void flagsSwitchTheLanguageKeepItAndTellThePushService() throws Exception {
        app.launch();
        app.tap("RU");
        assertTrue(app.texts().contains("Начать"));
        assertEquals("ru", OneSignal.getTag("language_code"));
        assertEquals(1.0f, app.find("RU").getAlpha(), 0f);

        // The system locale is set to US before relaunching, and Russian must still show, so the
        // stored choice wins over the device default.
        Locale.setDefault(Locale.US);
        app.launch();
        assertTrue(app.texts().contains("Начать"));
        app.tap("UK");
        assertTrue(app.texts().contains("Почати"));
        assertEquals("uk", OneSignal.getTag("language_code"));
        app.tap("EN");
        assertTrue(app.texts().contains("Start"));
        // English is checked through OneSignal's language rather than through the language_code
        // tag.
        assertEquals("en", OneSignal.getLanguage());
    }
}
