/*
 * Shows the licences layout full screen without an action bar. Pressing back opens ChoiceTime and
 * closes this screen.
 */
package soldazo.game.whathappenedearlier;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

/** Shows TextAboutLicensesFragment: the licences of the libraries, texts and pictures. */
public class NavPhotoLicenses extends LocalizationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.nav_photo_licenses);
    }

    @Override
    public void onBackPressed() {
        try {
            // Back opens ChoiceTime rather than returning to the screen beneath. The finish after
            // the catch still closes this screen if starting ChoiceTime throws.
            Intent intent = new Intent(NavPhotoLicenses.this, ChoiceTime.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
