package soldazo.game.whathappenedearlier.rcmanager;

import android.app.Application;

/**
 * The application. It loads the remote config at start and knows whether this process has made its
 * first main menu yet (the hello toast and the menu music are only for that one).
 */
public class MApp extends Application {
    private static boolean firstRun = true;

    public static boolean isFirstRun() { return firstRun; }

    public static void setFirstRun(boolean firstRun) { MApp.firstRun = firstRun; }

    @Override
    public void onCreate() {
        super.onCreate();
        firstRun = true;
        RCManager.init();
    }
}
