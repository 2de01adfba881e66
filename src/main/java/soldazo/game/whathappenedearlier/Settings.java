/*
 * Binds three switches on the settings layout to boolean keys in the private "Save" preferences.
 * Each switch starts checked when its key has never been stored. Every toggle is saved at once,
 * and pressing back opens MainActivity.
 */
package soldazo.game.whathappenedearlier;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

/**
 * The three settings that the other screens read from "Save": sound_button (sounds and menu
 * music), back (dark or white round) and menu_style (new or old menu).
 */
public class Settings extends LocalizationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.settings);
        bind(R.id.switch_sound, "sound_button");
        bind(R.id.switch_back, "back");
        bind(R.id.switch_menu_style, "menu_style");
    }

    /**
     * The stored value is set before the listener is attached, so this setChecked call does not
     * write anything back. Later toggles are saved with apply, which does not block the tap.
     */
    private void bind(int id, final String key) {
        final SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
        CompoundButton button = findViewById(id);
        button.setChecked(save.getBoolean(key, true));
        button.setOnCheckedChangeListener((view, checked) -> save.edit().putBoolean(key, checked).apply());
    }

    @Override
    public void onBackPressed() {
        try {
            // Back always leads to MainActivity. The finish after the catch closes this screen
            // even when starting MainActivity fails.
            Intent intent = new Intent(Settings.this, MainActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
