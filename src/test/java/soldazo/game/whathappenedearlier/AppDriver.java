package soldazo.game.whathappenedearlier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import gameserver.GameServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app under Robolectric as a user would: starts it through the manifest's launcher,
 * taps views by id name or text, presses back, answers the sign-in screen, lets time pass, and
 * follows each screen that the app starts. It also runs the stand-in game server and points the
 * app at it.
 */
public class AppDriver {
    public final GameServer server = new GameServer();
    public final List<MediaPlayer> players = new ArrayList<>();
    public final List<Intent> opened = new ArrayList<>();
    private ActivityController<? extends Activity> controller;
    private Intent signInRequest;
    private int toastsSeen;

    public AppDriver() throws Exception {
        // Retrofit and OkHttp deliver as on Android (callbacks on the main thread) only on this VM name.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("game.server.url", "http://localhost:" + server.start(0) + "/");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    public void stop() { server.stop(); }

    public Application app() { return RuntimeEnvironment.getApplication(); }

    /** Starts the app as the launcher would. */
    public AppDriver launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        open(intent);
        return this;
    }

    public Activity activity() { return controller.get(); }

    private void open(Intent intent) throws Exception {
        ActivityController<? extends Activity> previous = controller;
        if (previous != null) previous.pause();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        if (previous != null) {
            if (previous.get().isFinishing()) previous.stop().destroy();
            else previous.stop();
        }
        settle();
    }

    /** Runs the main thread as time passes, until it and the network have been quiet for 400 ms, then follows new screens. */
    public void settle() throws Exception {
        for (int quiet = 0, steps = 0; quiet < 16 && steps < 800; steps++) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !calling() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (GoogleSignIn.ACTION_SIGN_IN.equals(next.getAction())) signInRequest = next;
            else if (next.getComponent() != null) {
                open(next);
                return;
            } else opened.add(next);
        }
        if (controller.get().isFinishing() && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    /** Whether an HTTP call is on its way: OkHttp names its thread after the call's address meanwhile. */
    private static boolean calling() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) if (thread.getName().startsWith("OkHttp http")) return true;
        return false;
    }

    /** Lets seconds pass on the app's clock. */
    public void wait(int seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    public void tap(String what) throws Exception {
        View view = find(what);
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + what);
        view.performClick();
        settle();
    }

    /** Takes the device off the network. */
    public void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    public void back() throws Exception {
        activity().onBackPressed();
        settle();
    }

    /** Answers the sign-in screen with this account, or backs out of it when id is null. */
    public void signIn(String id, String name, String email) throws Exception {
        Intent answer = new Intent();
        if (id != null) {
            answer.putExtra(GoogleSignIn.EXTRA_ID, id).putExtra(GoogleSignIn.EXTRA_NAME, name)
                    .putExtra(GoogleSignIn.EXTRA_EMAIL, email);
        }
        shadowOf(activity()).receiveResult(signInRequest, id == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        settle();
    }

    /** Whether any sound made since the list was last cleared has been started. */
    public boolean soundPlayed() {
        for (MediaPlayer player : players) {
            ShadowMediaPlayer.State state = shadowOf(player).getState();
            if (state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED) return true;
        }
        return false;
    }

    public SharedPreferences prefs() { return app().getSharedPreferences("Save", Context.MODE_PRIVATE); }

    /** Asks the game server as another client would, e.g. "action=GetBest10". */
    public String server(String query) throws Exception {
        URL url = new URL(System.getProperty("game.server.url") + "users_wath.php?" + query);
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The text of the view with that id name. */
    public String text(String id) { return ((TextView) find(id)).getText().toString(); }

    public View find(String what) {
        int id = app().getResources().getIdentifier(what, "id", app().getPackageName());
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
        roots.add(activity().getWindow().getDecorView());
        for (View root : roots) {
            View found = id != 0 ? root.findViewById(id) : null;
            if (found == null) found = byText(root, what);
            if (found != null) return found;
        }
        return null;
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts that a user sees now: the screen, open dialogs and the toasts shown since last asked. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity().getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        }
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) texts.add("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(i)), "text"));
        toastsSeen = toasts.size();
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Saves the screen, with any open dialog drawn over it, as a PNG. */
    public void screenshot(File file) throws Exception {
        View root = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View decor = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((bitmap.getWidth() - decor.getWidth()) / 2f, (bitmap.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
