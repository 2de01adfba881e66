/*
 * Opens the licences screen from the decade choice, checks that its title and two info strings are
 * shown, and checks that back returns to the choice screen.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LicensesTest extends ScreenTest {

    @Test
    public void licencesScreenShowsItsThreeTextsAndBackReturns() throws Exception {
        app.launch();
        app.tap("ButtonNew");
        app.tap("ButtonLicenses");
        // The strings are read from resources, so the check follows whatever locale the app runs
        // in.
        assertTrue(app.texts().containsAll(java.util.List.of(app.activity().getString(R.string.License_Title),
                app.activity().getString(R.string.License_Info), app.activity().getString(R.string.License_Info_main))));
        app.back();
        assertEquals("ChoiceTime", app.activity().getClass().getSimpleName());
    }
}
