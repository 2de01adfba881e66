/*
 * Drives the update dialog from remote config values set as system properties. A newer version is
 * offered with Close and Update when the dialog is cancelable, and with Update and Exit when it is
 * not. Update opens the remote URL, Exit finishes the menu, and defaults or version 21 show no
 * dialog.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import soldazo.game.whathappenedearlier.rcmanager.RCManager;

public class UpdateDialogTest extends ScreenTest {
    /**
     * Order matters here, because remote() assigns its arguments to these keys by position.
     */
    private static final String[] KEYS = {"is_show_app_update_dialog", "current_app_version", "update_dialog_title",
            "update_dialog_text", "is_cancelable", "update_url"};

    /** The remote values, taken as the app takes them at its start. */
    private static void remote(String... values) {
        // The values must hold at least one entry per key or the loop throws; init then re-reads
        // the properties just set.
        for (int i = 0; i < KEYS.length; i++) System.setProperty("remote_config." + KEYS[i], values[i]);
        RCManager.init();
    }

    @After
    public void remoteConfigBackToDefaults() {
        // Clearing the properties keeps one test's values out of the next test's reads.
        for (String key : KEYS) System.clearProperty("remote_config." + key);
    }

    @Test
    public void newerVersionIsOfferedAndCloseDismissesIt() throws Exception {
        remote("true", "22", "New version", "Please update", "true", "market://details?id=x");
        app.launch();
        assertTrue(app.texts().containsAll(List.of("New version", "Please update", "Close", "Update")));
        app.tap("Close");
        assertFalse(app.texts().contains("New version"));
        assertFalse(app.activity().isFinishing());
    }

    @Test
    public void notCancelableDialogExitsOrOpensTheUpdate() throws Exception {
        remote("true", "22", "New version", "Please update", "false", "market://details?id=x");
        app.launch();
        app.tap("Update");
        assertEquals("market://details?id=x", app.opened.get(0).getData().toString());
        // A second launch reuses the same remote values, so the dialog shows again for the Exit
        // check.
        app.launch();
        app.tap("Exit");
        assertTrue(app.activity().isFinishing());
    }

    @Test
    public void defaultsOrTheSameVersionShowNoDialog() throws Exception {
        app.launch();
        assertFalse(app.texts().contains("Update"));
        // The test's name treats 21 as the app's own version, so the dialog must stay away.
        remote("true", "21", "New version", "Please update", "true", "market://details?id=x");
        app.launch();
        assertFalse(app.texts().contains("New version"));
    }
}
