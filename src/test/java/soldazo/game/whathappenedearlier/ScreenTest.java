package soldazo.game.whathappenedearlier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test drives a fresh app with its own stand-in game server. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected AppDriver app;

    @Before
    public void startServerAndHost() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stopServer() {
        app.stop();
    }
}
