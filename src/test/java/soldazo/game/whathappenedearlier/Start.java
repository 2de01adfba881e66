package soldazo.game.whathappenedearlier;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this machine (README): runs the stand-in game server, launches MainActivity
 * through the manifest under Robolectric, then performs the steps in -Dsteps, separated by ';':
 * tap:ID_OR_TEXT, back, wait:SECONDS, signin:ID|NAME|EMAIL, signin:cancel, pref:KEY=VALUE (a value
 * kept in "Save" before launch, true/false or a number), offline (no network from the launch on).
 * After each step it prints the texts shown
 * and saves the screen as target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        String[] steps = System.getProperty("steps", "").split(";");
        android.content.SharedPreferences.Editor save = driver.app().getSharedPreferences("Save", 0).edit();
        for (String step : steps) {
            if (!step.startsWith("pref:")) continue;
            String[] kv = step.substring(5).split("=", 2);
            if (kv[1].equals("true") || kv[1].equals("false")) save.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
            else save.putInt(kv[0], Integer.parseInt(kv[1]));
        }
        save.commit();
        if (Arrays.asList(steps).contains("offline")) driver.offline();
        driver.launch();
        int n = 0;
        show(driver, n++, "start");
        for (String step : steps) {
            if (step.isEmpty() || step.startsWith("pref:") || step.equals("offline")) continue;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("tap:")) driver.tap(arg);
            else if (step.equals("back")) driver.back();
            else if (step.startsWith("wait:")) driver.wait(Integer.parseInt(arg));
            else if (step.equals("signin:cancel")) driver.signIn(null, null, null);
            else if (step.startsWith("signin:")) {
                String[] account = arg.split("\\|");
                driver.signIn(account[0], account[1], account[2]);
            } else throw new IllegalArgumentException("unknown step: " + step);
            show(driver, n++, step);
        }
        driver.stop();
    }

    private static void show(AppDriver driver, int n, String step) throws Exception {
        File png = new File(String.format("target/screens/%02d.png", n));
        driver.screenshot(png);
        System.out.println("== " + step + " -> " + driver.activity().getClass().getSimpleName()
                + (driver.activity().isFinishing() ? " (closed)" : "") + ", screen " + png);
        for (String text : driver.texts()) System.out.println("   " + text.replace("\n", " / "));
        for (android.content.Intent intent : driver.opened) System.out.println("   opened: " + intent.getData());
        driver.opened.clear();
    }
}
