/*
 * Drives the real app to check the ads switch. The remove-ads button must turn ads off only after
 * billing reports "reclam" as paid. After preferences are cleared, a relaunch must restore the
 * purchase from billing. Without a network, a blocking dialog must close the screen.
 */
package soldazo.game.whathappenedearlier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;

import soldazo.game.whathappenedearlier.adsv2.AdsHelper;
import soldazo.game.whathappenedearlier.adsv2.AdsManager;

public class AdsTest extends ScreenTest {

    @After
    public void billingAnswersUnpaidAgain() {
        // Resets billing to report nothing paid after each test, so a paid answer doesn't carry
        // into the next test.
        BillingClient.answerPaidForTest();
    }

    @Test
    public void removeAdsPurchaseTurnsAdsOffOnlyWhenPaid() throws Exception {
        app.launch();
        app.tap("ButtonBuyRemoveAds");
        assertTrue(AdsHelper.isAdsEnabled(app.app()));
        assertEquals(View.VISIBLE, app.find("ButtonBuyRemoveAds").getVisibility());
        // The count is compared with its earlier value, since ads shown during launch may already
        // be counted.
        int shown = MobileAds.getInterstitialsShown();
        AdsManager.showInterstitial(app.activity());
        assertEquals(shown + 1, MobileAds.getInterstitialsShown());

        // Once "reclam" is reported as paid, the tap completes the purchase. An unchanged count
        // then proves that no interstitial was shown.
        BillingClient.answerPaidForTest("reclam");
        app.tap("ButtonBuyRemoveAds");
        assertFalse(AdsHelper.isAdsEnabled(app.app()));
        assertEquals(View.GONE, app.find("ButtonBuyRemoveAds").getVisibility());
        AdsManager.showInterstitial(app.activity());
        assertEquals(shown + 1, MobileAds.getInterstitialsShown());

        // Clearing the preferences makes ads default to on again. The relaunch must turn them off
        // from the product that billing reports as owned.
        app.prefs().edit().clear().commit();
        app.launch();
        assertFalse(AdsHelper.isAdsEnabled(app.app()));
        assertEquals(View.GONE, app.find("ButtonBuyRemoveAds").getVisibility());
    }

    @Test
    public void withoutNetworkADialogClosesTheScreen() throws Exception {
        app.offline();
        app.launch();
        assertTrue(app.texts().containsAll(java.util.List.of("No connection",
                "The game needs the internet. Connect and start it again.")));
        app.tap("Close");
        assertTrue(app.activity().isFinishing());
    }
}
