/*
 * Checks the three settings switches. Turning them off stores false under sound_button, back and
 * menu_style, and reopening shows them off. With all three off, the menu has no icon, answering
 * plays no sound, and the round screen's root view has the plain white_back colour.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import org.junit.Test;

public class SettingsTest extends ScreenTest {

    @Test
    public void turnedOffSettingsAreKeptAndShownAgain() throws Exception {
        app.launch();
        app.tap("ButtonSettings");
        app.tap("switch_sound");
        app.tap("switch_back");
        app.tap("switch_menu_style");
        // These reads default to true, so each check fails unless a false was actually stored.
        assertFalse(app.prefs().getBoolean("sound_button", true));
        assertFalse(app.prefs().getBoolean("back", true));
        assertFalse(app.prefs().getBoolean("menu_style", true));

        app.back();
        app.tap("ButtonSettings");
        assertFalse(((CompoundButton) app.find("switch_sound")).isChecked());
        assertFalse(((CompoundButton) app.find("switch_back")).isChecked());
        assertFalse(((CompoundButton) app.find("switch_menu_style")).isChecked());
    }

    @Test
    public void otherScreensObeyTheSettings() throws Exception {
        app.prefs().edit().putBoolean("sound_button", false).putBoolean("back", false)
                .putBoolean("menu_style", false).commit();
        app.launch();
        assertNull(app.find("icon"));
        assertNotNull(app.find("ButtonNew"));

        app.tap("ButtonNew");
        app.tap("liner90");
        app.tap("ButtonSelect1");
        assertFalse(app.soundPlayed());
        // The first child of the content frame is the screen's root layout; its background must be
        // a plain colour drawable, and any other drawable fails the cast.
        ViewGroup content = app.activity().findViewById(android.R.id.content);
        int background = ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
        assertEquals(app.activity().getColor(R.color.white_back), background);
    }
}
