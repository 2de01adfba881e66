/*
 * Shows nine locked pictures that the player unlocks by spending stars earned in the game, five
 * stars per picture. Stars are derived from the nine saved per-level point counters through
 * points_to_star. Spent stars are counted from the saved person_N flags. All state lives in the
 * "Save" SharedPreferences file: onCreate reads it to draw the screen, and each locked picture's
 * click handler writes the new person flag and the recomputed "stars_free" before refreshing the
 * labels. An unlock is reported through insert_person only when a positive user id is stored, and
 * an owned picture opens its own Photo_ dialog.
 */
package soldazo.game.whathappenedearlier;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import soldazo.game.whathappenedearlier.adsv2.AdsHelper;
import soldazo.game.whathappenedearlier.adsv2.AdsManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity for the secret-picture screen; LocalizationActivity is its base, and all of its logic
 * runs from onCreate, the click listeners it installs, and the back and resume hooks below.
 */
public class Secret extends LocalizationActivity {
    List<Integer> points_array = new ArrayList<>();
    public Boolean show_info_6x = false;
    /**
     * Stars spent so far, starting at zero for each new activity instance; onCreate adds 5 per
     * owned picture and every successful unlock adds 5 more, so it stays at five times the number
     * of true person flags while the screen is open.
     */
    Integer stars_buy = 0; // звезды потраченные на покупку сикрет

    /**
     * Builds the whole screen in one pass: read the saved flags and points, count spent and earned
     * stars, store the free balance, reveal owned pictures, then attach one listener per picture,
     * and these listeners share the final locals declared here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is already fullscreen when the layout is first
        // drawn.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide(); //скрыть панель вверху
        // One preferences file, one editor; every handler below writes through this same editor
        // and reads back through save.
        final SharedPreferences save = getSharedPreferences("Save", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = save.edit();
        // A stored id of 0, which is also the default, means no unlock is ever sent to the server
        // from this screen; only ids above zero trigger insert_person.
        final int user_now = save.getInt("user_now", 0);

        // Each person_N flag marks picture N as bought; missing keys read as false, so a fresh
        // install starts with all nine locked.
        boolean person_1 = save.getBoolean("person_1", false);
        boolean person_2 = save.getBoolean("person_2", false);
        boolean person_3 = save.getBoolean("person_3", false);
        boolean person_4 = save.getBoolean("person_4", false);
        boolean person_5 = save.getBoolean("person_5", false);
        boolean person_6 = save.getBoolean("person_6", false);
        boolean person_7 = save.getBoolean("person_7", false);
        boolean person_8 = save.getBoolean("person_8", false);
        boolean person_9 = save.getBoolean("person_9", false);

        // получение очков (звёзд)
        int points_90 = save.getInt("points_90", 0);
        // Saved point counters for the nine levels; a level never played reads as 0 and so adds no
        // stars.
        int points_80 = save.getInt("points_80", 0);
        int points_70 = save.getInt("points_70", 0);
        int points_60 = save.getInt("points_60", 0);
        int points_50 = save.getInt("points_50", 0);
        int points_40 = save.getInt("points_40", 0);
        int points_30 = save.getInt("points_30", 0);
        int points_20 = save.getInt("points_20", 0);
        int points_10 = save.getInt("points_10", 0);

        //Подсчет звезд потраченных на покупку изображений
        if (person_1) {
            // Each owned picture costs a flat 5 stars, so spending ranges from 0 to 45 across the
            // nine flags.
            stars_buy = stars_buy + 5;
        }
        if (person_2) {
            stars_buy = stars_buy + 5;
        }
        if (person_3) {
            stars_buy = stars_buy + 5;
        }
        if (person_4) {
            stars_buy = stars_buy + 5;
        }
        if (person_5) {
            stars_buy = stars_buy + 5;
        }
        if (person_6) {
            stars_buy = stars_buy + 5;
        }
        if (person_7) {
            stars_buy = stars_buy + 5;
        }
        if (person_8) {
            stars_buy = stars_buy + 5;
        }
        if (person_9) {
            stars_buy = stars_buy + 5;
        }

        //установка контекст вью из файла layout
        setContentView(R.layout.secret_person);

        //Рандом реклама
        Random rand = new Random();
        // nextInt(5) yields 0 to 4, so random_number runs from 1 to 5.
        int random_number = rand.nextInt(5) + 1;
        // Values 4 and 5 both show the interstitial, so it appears on about two of every five
        // openings of this screen.
        if (random_number == 4) {
            AdsManager.showInterstitial(this);
        }
        if (random_number == 5) {
            AdsManager.showInterstitial(this);
        }

        // сколько всего звёзд заработано игроком
        TextView stars_all = findViewById(R.id.stars_all);

        // Shows the free balance and, when it is large enough, an extra line inviting the player
        // to open a picture.
        TextView stars_to_open = findViewById(R.id.stars_to_open);

        // Each level's points become 0 to 5 stars; for example points of 9, 4 and seven zeros give
        // 5 + 2 + 0 = 7 stars in total.
        int stars_90 = points_to_star(points_90);
        int stars_80 = points_to_star(points_80);
        int stars_70 = points_to_star(points_70);
        int stars_60 = points_to_star(points_60);
        int stars_50 = points_to_star(points_50);
        int stars_40 = points_to_star(points_40);
        int stars_30 = points_to_star(points_30);
        int stars_20 = points_to_star(points_20);
        int stars_10 = points_to_star(points_10);

        // Earned stars across all levels, at most 9 × 5 = 45; this total does not change while the
        // screen is open and the listeners below reuse it.
        int stars_all2 = stars_90 + stars_80 + stars_70 + stars_60 + stars_50 + stars_40 + stars_30 + stars_20 + stars_10;
        stars_all.setText(getString(R.string.stars_all_text) + " ★ " + stars_all2);
        // Free stars are earned minus spent, with no clamp: 7 earned and one owned picture give 7
        // - 5 = 2, and 3 earned with one owned picture would give -2.
        editor.putInt("stars_free", stars_all2 - stars_buy); //стало  звезд свободных от покупки изображений
        editor.apply();
        // apply() updates the in-memory preferences at once and writes to disk later, so this read
        // already returns the value just put.
        int stars_free = save.getInt("stars_free", 0);

        // The threshold 4 matches the price of 5: a balance of 5 or more shows the invitation
        // line, anything lower shows the number alone.
        if (stars_free > 4) {
            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free + "\n" + getString(R.string.stars_to_open));
        } else {
            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free);
        }


        // Every picture has two views, the coloured image and a dark placeholder; which one the
        // player sees tells whether the picture is owned.
        final ImageView secret60 = findViewById(R.id.secret60);
        final ImageView secret60_black = findViewById(R.id.secret60_black);

        final ImageView secret1970 = findViewById(R.id.secret1970);
        final ImageView secret1970_black = findViewById(R.id.secret1970_black);

        final ImageView secret1940 = findViewById(R.id.secret40);
        final ImageView secret1940_black = findViewById(R.id.secret40_black);

        final ImageView secret1965 = findViewById(R.id.secret65);
        final ImageView secret1965_black = findViewById(R.id.secret65_black);

        final ImageView secret66 = findViewById(R.id.secret66);
        final ImageView secret66_black = findViewById(R.id.secret66_black);

        final ImageView secret1960 = findViewById(R.id.secret1960);
        final ImageView secret1960_black = findViewById(R.id.secret1960_black);

        final ImageView secret1935 = findViewById(R.id.secret1935);
        final ImageView secret1935_black = findViewById(R.id.secret1935_black);

        final ImageView secret1921 = findViewById(R.id.secret1921);
        final ImageView secret1921_black = findViewById(R.id.secret1921_black);

        final ImageView secret1955 = findViewById(R.id.secret1955);
        final ImageView secret1955_black = findViewById(R.id.secret1955_black);

        // The sixth slot has no dark twin and no purchase flow; tapping it only shows a message.
        ImageView secret6 = findViewById(R.id.secret6);

        final TextView stars_spent = findViewById(R.id.stars_spent);

        // Owned pictures are swapped instantly with GONE and VISIBLE on open, whereas an unlock
        // made during this visit fades the views with alpha instead.
        if (person_1) {
            secret60_black.setVisibility(View.GONE);
            secret60.setVisibility(View.VISIBLE);
        }

        if (person_2) {
            secret1970_black.setVisibility(View.GONE);
            secret1970.setVisibility(View.VISIBLE);
        }

        if (person_3) {
            secret1940_black.setVisibility(View.GONE);
            secret1940.setVisibility(View.VISIBLE);
        }

        if (person_4) {
            secret1965_black.setVisibility(View.GONE);
            secret1965.setVisibility(View.VISIBLE);
        }

        if (person_5) {
            secret66_black.setVisibility(View.GONE);
            secret66.setVisibility(View.VISIBLE);
        }

        if (person_6) {
            secret1960_black.setVisibility(View.GONE);
            secret1960.setVisibility(View.VISIBLE);
        }

        if (person_7) {
            secret1935_black.setVisibility(View.GONE);
            secret1935.setVisibility(View.VISIBLE);
        }

        if (person_8) {
            secret1921_black.setVisibility(View.GONE);
            secret1921.setVisibility(View.VISIBLE);
        }

        if (person_9) {
            secret1955_black.setVisibility(View.GONE);
            secret1955.setVisibility(View.VISIBLE);
        }

        // Shows the spent total computed from the flags above, for example 10 when two pictures
        // are owned.
        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

        TextView stars_text = findViewById(R.id.stars_text);
        stars_text.setText(R.string.stars_text);

        //Buying person 9
        //открыть по кнопка если достаточно звезд
        secret1955_black.setOnClickListener(new View.OnClickListener() {
            // Unlock flow for person_9; the same steps repeat for every other locked picture
            // below, with only the flag, views, server id and dialog changing.
            public void onClick(View v) {
                // Read from preferences rather than a local so that purchases made earlier on this
                // screen, which rewrite "stars_free", are taken into account.
                int stars_free = save.getInt("stars_free", 0);
                // An already-owned picture skips the purchase and opens its dialog; because the
                // dark view is faded to alpha 0 rather than hidden, it keeps this listener after
                // an unlock.
                if (!save.getBoolean("person_9", false)) {
                    // Five or more free stars are required, matching the fixed price of 5.
                    if (stars_free > 4) {

                        // A half-second vibration confirms the purchase.
                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);

                        // Both fades run over 4.5 seconds at once, so the coloured image appears
                        // as the placeholder disappears.
                        secret1955.animate().alpha(1f).setDuration(4500);
                        secret1955_black.animate().alpha(0f).setDuration(4500);

                        // The flag is stored before the star totals are recomputed; the read-back
                        // below depends on it.
                        editor.putBoolean("person_9", true);
                        editor.apply();

                        // Reads the flag just applied, which is true, so the following step adds
                        // the price.
                        boolean person_9 = save.getBoolean("person_9", false);

                        if (person_9) {
                            // Adds this picture's 5 stars to the running spent total shared by all
                            // handlers.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // Recomputes free stars from the fixed earned total: 20 earned and 10
                        // spent after this unlock store 10.
                        editor.putInt("stars_free", stars_all2 - stars_buy); //стало тексколько звезд свободных от покупки изображений
                        editor.apply();

                        // Reads the balance just stored so the label shows the new value, for
                        // example 10, which still keeps the invitation line.
                        int stars_free22 = save.getInt("stars_free", 0);

                        // Same rule as on open: more than 4 free stars keeps the invitation line.
                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                        // Отправка секрета 9 на сервер
                        if (user_now > 0) {
                            // Sends the pair (user id, 9) to the server in the background; the
                            // local unlock above has already been saved whatever the result.
                            insert_person(user_now, 9);
                        }

                    } else {
                        // Shown when fewer than 5 stars are free; nothing is written in this case.
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    // вызвать диалоговое окно
                    Photo_1955();
                }
            }
        }); //secret1955 black

        //открыть по фото автоматически (диалоговое окно)
        secret1955.setOnClickListener(new View.OnClickListener() {
            // Tapping the coloured image always opens the dialog, with no star check, since this
            // view is only visible or opaque once owned.
            public void onClick(View v) { Photo_1955(); }
        }); //secret1955

        //Buying person 2
        //открыть по кнопка если достаточно звезд
        secret1970_black.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlock flow for person_2 with the coloured view secret1970; an owned picture
                // opens Photo_1970 instead.
                int stars_free = save.getInt("stars_free", 0);
                // Flag re-checked from preferences on every tap, so a picture unlocked earlier in
                // this visit is never charged twice.
                if (!save.getBoolean("person_2", false)) {
                    if (stars_free > 4) {

                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);
                        // Fade-in of the coloured image paired with fade-out of the placeholder,
                        // 4.5 seconds each.
                        secret1970.animate().alpha(1f).setDuration(4500);
                        secret1970_black.animate().alpha(0f).setDuration(4500);
                        // Stored first so the read-back two lines later sees true.
                        editor.putBoolean("person_2", true);
                        editor.apply();
                        boolean person_2 = save.getBoolean("person_2", false);

                        if (person_2) {
                            // Spent total grows by the fixed price of 5.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // Earned stars minus the updated spent total becomes the new free balance.
                        editor.putInt("stars_free", stars_all2 - stars_buy); //стало стало тексколько звезд свободных от покупки изображений
                        editor.apply();

                        int stars_free22 = save.getInt("stars_free", 0);

                        // Label refresh after the purchase; a balance of exactly 5 still shows the
                        // invitation, 4 does not.
                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                        // Отправка секрета 2 на сервер
                        if (user_now > 0) {
                            // Server id 2 matches the person_2 flag set above.
                            insert_person(user_now, 2);
                        }

                    } else {
                        // Not enough free stars; the flag and balances stay unchanged.
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    // вызвать диалоговое окно
                    Photo_1970();
                }
            }
        }); //secret1970 black

        //открыть по фото автоматически (диалоговое окно)
        secret1970.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { Photo_1970(); }
        }); //secret1970

        //Buying person 1
        //открыть по кнопка если достаточно звезд
        secret60_black.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Here the owned check runs before the balance is read; the outcome is the same as
                // in handlers that read the balance first.
                if (!save.getBoolean("person_1", false)) {
                    int stars_free2 = save.getInt("stars_free", 0);
                    // Needs at least 5 free stars for person_1.
                    if (stars_free2 > 4) {

                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);
                        // The picture for person_1 is the secret60 pair.
                        secret60.animate().alpha(1f).setDuration(4500);
                        secret60_black.animate().alpha(0f).setDuration(4500);
                        // Marks person_1 as bought in the shared preferences file.
                        editor.putBoolean("person_1", true);
                        editor.apply();
                        boolean person_1 = save.getBoolean("person_1", false);

                        if (person_1) {
                            // Adds the 5-star price to the spent total.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // New free balance, for example 15 earned minus 10 spent gives 5.
                        editor.putInt("stars_free", stars_all2 - stars_buy); //стало тексколько звезд свободных от покупки изображений
                        editor.apply();

                        int stars_free22 = save.getInt("stars_free", 0);

                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                        // Отправка секрета 1 на сервер
                        if (user_now > 0) {
                            // Reports person 1 for the stored user only when that id is positive.
                            insert_person(user_now, 1);
                        }

                    } else {
                        // Same message for every picture when the balance is below 5.
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    // вызвать диалоговое окно
                    Photo_6x();
                }
            }
        }); //secret60 black

        //открыть по фото автоматически (диалоговое окно)
        secret60.setOnClickListener(new View.OnClickListener() {
            // The person_1 picture opens Photo_6x, whose dialog uses the person_1961 resources.
            public void onClick(View v) { Photo_6x(); }
        }); //secret60

        //Buying person 3
        //открыть по кнопка если достаточно звезд
        secret1940_black.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlock flow for person_3, shown through the secret40 views and Photo_1940.
                if (!save.getBoolean("person_3", false)) {
                    int stars_free3 = save.getInt("stars_free", 0);
                    if (stars_free3 > 4) {

                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);
                        secret1940.animate().alpha(1f).setDuration(4500);
                        secret1940_black.animate().alpha(0f).setDuration(4500);
                        editor.putBoolean("person_3", true);
                        editor.apply();
                        // Read-back of the flag just stored; it gates the price addition below.
                        boolean person_3 = save.getBoolean("person_3", false);

                        // Отправка секрета 3 на сервер
                        if (user_now > 0) {
                            // In this handler the server report is sent before the local totals
                            // are refreshed; both happen in the same click regardless of the
                            // network result.
                            insert_person(user_now, 3);
                        }

                        if (person_3) {
                            // Spent total increases by 5.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // Free balance recomputed from the captured earned total.
                        editor.putInt("stars_free", stars_all2 - stars_buy);
                        editor.apply();

                        int stars_free22 = save.getInt("stars_free", 0);

                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                    } else {
                        // Balance below 5: only the toast.
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    // Owned person_3 opens the 1940 dialog.
                    Photo_1940();
                }
            }
        }); //secret1940 black

        //открыть по фото автоматически (диалоговое окно)
        secret1940.setOnClickListener(new View.OnClickListener() {
            // The coloured 1940 image opens its dialog directly.
            public void onClick(View v) { Photo_1940(); }
        }); //secret1940

        //Buying person 4
        //открыть по кнопка если достаточно звезд
        secret1965_black.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlock flow for person_4 with the secret65 views and Photo_1965.
                if (!save.getBoolean("person_4", false)) {
                    int stars_free4 = save.getInt("stars_free", 0);
                    if (stars_free4 > 4) {

                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);
                        secret1965.animate().alpha(1f).setDuration(4500);
                        secret1965_black.animate().alpha(0f).setDuration(4500);
                        editor.putBoolean("person_4", true);
                        editor.apply();
                        // Read-back of the newly stored person_4 flag.
                        boolean person_4 = save.getBoolean("person_4", false);

                        // Отправка секрета 4 на сервер
                        if (user_now > 0) {
                            // Reports person 4 before the label refresh, as in the person_3
                            // handler.
                            insert_person(user_now, 4);
                        }

                        if (person_4) {
                            // Adds the price of 5.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // Writes earned minus spent as the new free balance.
                        editor.putInt("stars_free", stars_all2 - stars_buy);
                        editor.apply();

                        int stars_free22 = save.getInt("stars_free", 0);

                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                    } else {
                        // Not enough stars for person_4.
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    // Owned person_4 opens the 1965 dialog.
                    Photo_1965();
                }
            }
        }); //secret1965 black

        //открыть по фото автоматически (диалоговое окно)
        secret1965.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { Photo_1965(); }
        }); //secret1965

        //Buying person 5
        //открыть по кнопка если достаточно звезд
        secret66_black.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlock flow for person_5 with the secret66 views and Photo_1966.
                if (!save.getBoolean("person_5", false)) {
                    int stars_free5 = save.getInt("stars_free", 0);
                    if (stars_free5 > 4) {

                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);
                        secret66.animate().alpha(1f).setDuration(4500);
                        secret66_black.animate().alpha(0f).setDuration(4500);
                        editor.putBoolean("person_5", true);
                        editor.apply();
                        boolean person_5 = save.getBoolean("person_5", false);

                        // Отправка секрета 5 на сервер
                        if (user_now > 0) {
                            // Reports person 5 when a positive user id is stored.
                            insert_person(user_now, 5);
                        }

                        if (person_5) {
                            // Adds 5 to the spent total.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // Free balance after this purchase.
                        editor.putInt("stars_free", stars_all2 - stars_buy);
                        editor.apply();

                        int stars_free22 = save.getInt("stars_free", 0);

                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                    } else {
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    // Owned person_5 opens the 1966 dialog.
                    Photo_1966();
                }
            }
        }); //secret66 black

        //открыть по фото автоматически (диалоговое окно)
        secret66.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { Photo_1966(); }
        }); //secret66

        //Buying person 6
        //открыть по кнопка если достаточно звезд
        secret1960_black.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlock flow for person_6 with the secret1960 views and Photo_1960.
                if (!save.getBoolean("person_6", false)) {
                    int stars_free6 = save.getInt("stars_free", 0);
                    if (stars_free6 > 4) {

                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);
                        secret1960.animate().alpha(1f).setDuration(4500);
                        secret1960_black.animate().alpha(0f).setDuration(4500);
                        editor.putBoolean("person_6", true);
                        editor.apply();
                        boolean person_6 = save.getBoolean("person_6", false);

                        // Отправка секрета 6 на сервер
                        if (user_now > 0) {
                            // Reports person 6 before refreshing the labels.
                            insert_person(user_now, 6);
                        }

                        if (person_6) {
                            // Adds 5 to the spent total.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // Stores the reduced free balance.
                        editor.putInt("stars_free", stars_all2 - stars_buy);
                        editor.apply();

                        int stars_free22 = save.getInt("stars_free", 0);

                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                    } else {
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    // Owned person_6 opens the 1960 dialog.
                    Photo_1960();
                }
            }
        }); //secret1960 black

        //открыть по фото автоматически (диалоговое окно)
        secret1960.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { Photo_1960(); }
        }); //secret1960

        //Buying person 7
        //открыть по кнопка если достаточно звезд
        secret1935_black.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlock flow for person_7; like person_9 it reads the balance before the owned
                // check and reports to the server last.
                int stars_free7 = save.getInt("stars_free", 0);
                if (!save.getBoolean("person_7", false)) {
                    // Requires at least 5 free stars.
                    if (stars_free7 > 4) {

                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);
                        secret1935.animate().alpha(1f).setDuration(4500);
                        secret1935_black.animate().alpha(0f).setDuration(4500);
                        editor.putBoolean("person_7", true);
                        editor.apply();
                        boolean person_7 = save.getBoolean("person_7", false);

                        if (person_7) {
                            // Adds 5 to the spent total for person_7.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // New free balance after the person_7 unlock.
                        editor.putInt("stars_free", stars_all2 - stars_buy);
                        editor.apply();

                        int stars_free22 = save.getInt("stars_free", 0);

                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                        // Отправка секрета 7 на сервер
                        if (user_now > 0) {
                            // Reports person 7 after the labels have been refreshed.
                            insert_person(user_now, 7);
                        }

                    } else {
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    // Owned person_7 opens the 1935 dialog.
                    Photo_1935();
                }
            }
        }); //secret1935 black

        //открыть по фото автоматически (диалоговое окно)
        secret1935.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { Photo_1935(); }
        }); //secret1935

        //Buying person 8
        //открыть по кнопка если достаточно звезд
        secret1921_black.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlock flow for person_8 with the secret1921 views and Photo_1921.
                int stars_free8 = save.getInt("stars_free", 0);
                if (!save.getBoolean("person_8", false)) {
                    if (stars_free8 > 4) {

                        Vibrator vibe5 = (Vibrator) Secret.this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibe5.vibrate(500);
                        secret1921.animate().alpha(1f).setDuration(4500);
                        secret1921_black.animate().alpha(0f).setDuration(4500);
                        editor.putBoolean("person_8", true);
                        editor.apply();
                        boolean person_8 = save.getBoolean("person_8", false);

                        if (person_8) {
                            // Adds 5 to the spent total for person_8.
                            stars_buy = stars_buy + 5;
                        }

                        stars_spent.setText(getString(R.string.stars_spent) + " ★ " + stars_buy);

                        // Stores the free balance after the person_8 unlock.
                        editor.putInt("stars_free", stars_all2 - stars_buy);
                        editor.apply();

                        int stars_free22 = save.getInt("stars_free", 0);

                        if (stars_free22 > 4) {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22 + "\n" + getString(R.string.stars_to_open));
                        } else {
                            stars_to_open.setText(getString(R.string.stars_free) + " ★ " + stars_free22);
                        }

                        // Отправка секрета 8 на сервер
                        if (user_now > 0) {
                            // Reports person 8 when a positive user id is stored.
                            insert_person(user_now, 8);
                        }

                    } else {
                        Toast toast = Toast.makeText(Secret.this, "" + getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    // Owned person_8 opens the 1921 dialog.
                    Photo_1921();
                }
            }
        }); //secret1921 black

        //открыть по фото автоматически (диалоговое окно)
        secret1921.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { Photo_1921(); }
        }); //secret1921

        //Person view
        secret6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Centred long toast; the sixth slot has no stored flag and costs nothing.
                Toast toast = Toast.makeText(Secret.this, getString(R.string.in_next_versions), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }); //secret6

    } //onCreate

    /**
     * Opens the detail dialog for the person_2 picture: two images, two text blocks, a name, a
     * date and a photo note, with a close button.
     */
    public void Photo_1970() {
        // A new Dialog is built on every call, so repeated taps each create a fresh window from
        // the secret_part layout.
        final Dialog MyDialog = new Dialog(this);
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Every Photo_ method inflates this same layout and only changes the resources put into
        // it.
        MyDialog.setContentView(R.layout.secret_part);

        ImageView imageview = MyDialog.findViewById(R.id.imageView);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView about_photo = MyDialog.findViewById(R.id.about_photo);
        TextView name = MyDialog.findViewById(R.id.name);
        Button btn = MyDialog.findViewById(R.id.close);

        text.setText(R.string.person_1970_1);
        text2.setText(R.string.person_1970_2);

        name.setText(R.string.person_1970_name);
        about_photo.setText(R.string.person_1970_photo);
        // LinkMovementMethod lets links inside the photo-note text respond to taps.
        about_photo.setMovementMethod(LinkMovementMethod.getInstance());

        TextView date = MyDialog.findViewById(R.id.date);

        btn.setEnabled(true);
        // The close button cancels this particular dialog instance, which is captured as a final
        // local.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });

        imageview.setImageResource(R.drawable.person_1970);
        imageview2.setImageResource(R.drawable.person_1970_2);
        date.setText(R.string.person_1970_date);
        // The dialog is shown first and then its window background is made transparent, so only
        // the layout's own drawables are visible.
        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Dialog for the person_1 picture; it uses the person_1961 strings and images, with both image
     * slots filled.
     */
    public void Photo_6x() {
        final Dialog MyDialog = new Dialog(this);
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MyDialog.setContentView(R.layout.secret_part); //вывод показываемого окна с картинкой

        ImageView imageview = MyDialog.findViewById(R.id.imageView);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView name = MyDialog.findViewById(R.id.name);
        TextView date = MyDialog.findViewById(R.id.date);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);
        TextView about_photo = MyDialog.findViewById(R.id.about_photo);
        // Fills the two text blocks, the name, the date and the linked photo note from the
        // person_1961 strings.
        text.setText(R.string.person_1961_1);
        text2.setText(R.string.person_1961_2);
        name.setText(R.string.person_1961_name);
        date.setText(R.string.person_1961_date);
        about_photo.setText(R.string.person_1961_photo);
        about_photo.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn = MyDialog.findViewById(R.id.close);
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });
        // The second image is set before the first; the order has no effect because both are set
        // before show().
        imageview2.setImageResource(R.drawable.person_1961_2);
        imageview.setImageResource(R.drawable.person_1961);

        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }//Photo_6x

    /**
     * Dialog for the person_3 picture, filled from the person_1940 resources with both images and
     * a linked photo note.
     */
    public void Photo_1940() {
        final Dialog MyDialog = new Dialog(this); //создание диалога
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //запрещение заголовков
        MyDialog.setContentView(R.layout.secret_part); //вывод показываемого окна с картинкой

        ImageView imageview = MyDialog.findViewById(R.id.imageView);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView name = MyDialog.findViewById(R.id.name);
        TextView date = MyDialog.findViewById(R.id.date);
        TextView about_photo = MyDialog.findViewById(R.id.about_photo);
        name.setText(R.string.person_1940_name);
        imageview.setImageResource(R.drawable.person_1940);
        imageview2.setImageResource(R.drawable.person_1940_2);
        text.setText(R.string.person_1940_1);
        text2.setText(R.string.person_1940_2);
        date.setText(R.string.person_1940_date);

        Button btn = MyDialog.findViewById(R.id.close);
        about_photo.setText(R.string.person_1940_photo);
        // Makes any links in the 1940 photo note tappable.
        about_photo.setMovementMethod(LinkMovementMethod.getInstance());
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });

        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Dialog for the person_4 picture, filled from the person_1965 resources with both images and
     * a linked photo note.
     */
    public void Photo_1965() {
        final Dialog MyDialog = new Dialog(this); //создание диалога
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //запрещение заголовков
        MyDialog.setContentView(R.layout.secret_part); //вывод показываемого окна с картинкой

        ImageView imageview = MyDialog.findViewById(R.id.imageView);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView name = MyDialog.findViewById(R.id.name);
        TextView date = MyDialog.findViewById(R.id.date);

        imageview.setImageResource(R.drawable.person_1965);
        imageview2.setImageResource(R.drawable.person_1965_2);
        text.setText(R.string.person_1965_1);
        name.setText(R.string.person_1965_name);
        date.setText(R.string.person_1965_date);
        text2.setText(R.string.person_1965_2);
        TextView about_photo = MyDialog.findViewById(R.id.about_photo);
        about_photo.setText(R.string.person_1965_photo);
        about_photo.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn = MyDialog.findViewById(R.id.close);
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });

        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Dialog for the person_5 picture, filled from the person_1966 resources.
     */
    public void Photo_1966() {
        final Dialog MyDialog = new Dialog(this); //создание диалога
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //запрещение заголовков
        MyDialog.setContentView(R.layout.secret_part); //вывод показываемого окна с картинкой

        ImageView imageview = MyDialog.findViewById(R.id.imageView);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView name = MyDialog.findViewById(R.id.name);
        TextView date = MyDialog.findViewById(R.id.date);

        imageview.setImageResource(R.drawable.person_1966);
        imageview2.setImageResource(R.drawable.person_1966_2);

        TextView about_photo = MyDialog.findViewById(R.id.about_photo);

        text.setText(R.string.person_1966_1);
        name.setText(R.string.person_1966_name);
        date.setText(R.string.person_1966_date);
        text2.setText(R.string.person_1966_2);
        // The 1966 dialog has no photo note, so that view is removed from the layout with GONE.
        about_photo.setVisibility(View.GONE);

        Button btn = MyDialog.findViewById(R.id.close);
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });
        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Dialog for the person_6 picture, filled from the person_1960 resources with both images.
     */
    public void Photo_1960() {
        final Dialog MyDialog = new Dialog(this); //создание диалога
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //запрещение заголовков
        MyDialog.setContentView(R.layout.secret_part); //вывод показываемого окна с картинкой

        ImageView imageview = MyDialog.findViewById(R.id.imageView);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView name = MyDialog.findViewById(R.id.name);
        TextView date = MyDialog.findViewById(R.id.date);

        imageview.setImageResource(R.drawable.person_1960);
        imageview2.setImageResource(R.drawable.person_1960_2);

        TextView about_photo = MyDialog.findViewById(R.id.about_photo);

        text.setText(R.string.person_1960_1);
        name.setText(R.string.person_1960_name);
        date.setText(R.string.person_1960_date);
        text2.setText(R.string.person_1960_2);
        // The photo note is set visible explicitly before its text is assigned.
        about_photo.setVisibility(View.VISIBLE);

        about_photo.setText(R.string.person_1960_photo);
        about_photo.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn = MyDialog.findViewById(R.id.close);
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });

        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Dialog for the person_7 picture, filled from the person_1935 resources with both images and
     * a linked photo note.
     */
    public void Photo_1935() {
        final Dialog MyDialog = new Dialog(this); //создание диалога
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //запрещение заголовков
        MyDialog.setContentView(R.layout.secret_part); //вывод показываемого окна с картинкой

        ImageView imageview = MyDialog.findViewById(R.id.imageView);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView name = MyDialog.findViewById(R.id.name);
        TextView date = MyDialog.findViewById(R.id.date);

        imageview.setImageResource(R.drawable.person_1935);
        imageview2.setImageResource(R.drawable.person_1935_2);

        TextView about_photo = MyDialog.findViewById(R.id.about_photo);

        text.setText(R.string.person_1935_1);
        name.setText(R.string.person_1935_name);
        date.setText(R.string.person_1935_date);
        text2.setText(R.string.person_1935_2);
        about_photo.setVisibility(View.VISIBLE);

        about_photo.setText(R.string.person_1935_photo);
        about_photo.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn = MyDialog.findViewById(R.id.close);
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });

        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Dialog for the person_8 picture, filled from the person_1921 resources.
     */
    public void Photo_1921() {
        final Dialog MyDialog = new Dialog(this); //создание диалога
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //запрещение заголовков
        MyDialog.setContentView(R.layout.secret_part); //вывод показываемого окна с картинкой

        ImageView imageview = MyDialog.findViewById(R.id.imageView);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView name = MyDialog.findViewById(R.id.name);
        TextView date = MyDialog.findViewById(R.id.date);

        imageview.setImageResource(R.drawable.person_1921);
        // Only one image exists for 1921, so the second image view is removed with GONE.
        imageview2.setVisibility(View.GONE);

        TextView about_photo = MyDialog.findViewById(R.id.about_photo);

        text.setText(R.string.person_1921_1);
        name.setText(R.string.person_1921_name);
        date.setText(R.string.person_1921_date);
        text2.setText(R.string.person_1921_2);
        about_photo.setVisibility(View.VISIBLE);

        about_photo.setText(R.string.person_1921_photo);
        about_photo.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn = MyDialog.findViewById(R.id.close);
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });

        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Dialog for the person_9 picture, filled from the person_1955 resources.
     */
    public void Photo_1955() {
        final Dialog MyDialog = new Dialog(this); //создание диалога
        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //запрещение заголовков
        MyDialog.setContentView(R.layout.secret_part); //вывод показываемого окна с картинкой

        ImageView imageview = MyDialog.findViewById(R.id.imageView);
        ImageView imageview2 = MyDialog.findViewById(R.id.imageView2);

        TextView text = MyDialog.findViewById(R.id.text);
        TextView text2 = MyDialog.findViewById(R.id.text2);
        TextView name = MyDialog.findViewById(R.id.name);
        TextView date = MyDialog.findViewById(R.id.date);

        imageview.setImageResource(R.drawable.person_1955);
        // Single-image dialog: the second image view is removed with GONE, as for 1921.
        imageview2.setVisibility(View.GONE);

        TextView about_photo = MyDialog.findViewById(R.id.about_photo);

        text.setText(R.string.person_1955_1);
        name.setText(R.string.person_1955_name);
        date.setText(R.string.person_1955_date);
        text2.setText(R.string.person_1955_2);
        about_photo.setVisibility(View.VISIBLE);

        about_photo.setText(R.string.person_1955_photo);
        about_photo.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn = MyDialog.findViewById(R.id.close);
        btn.setEnabled(true);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.cancel();
            }
        });

        MyDialog.show();
        MyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Reports an unlock to the server. A new Retrofit instance is built on each call. enqueue
     * returns at once, runs the request off the main thread and delivers the callbacks on it, so
     * onFailure may show a toast. Nothing acts on the reply.
     */
    public void insert_person(int user_now, int person_id) {
        // The base URL comes from the system property game.server.url, with a fixed fallback; Gson
        // turns the reply body into a Post.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("game.server.url", "https://game-server.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit builds an implementation of the JsonPlaceHolderApi interface at run time from
        // its annotations.
        JsonPlaceHolderApi jsonPlaceHolderApi = retrofit.create(JsonPlaceHolderApi.class);

        // Builds the request for this user and picture id (1 to 9 from the handlers above);
        // nothing is sent until enqueue.
        Call<Post> call = jsonPlaceHolderApi.SecretInsert(user_now, person_id);

        // Asynchronous send; the click handler that called this method finishes without waiting.
        call.enqueue(new Callback<Post>() {
            @Override
            public void onResponse(Call<Post> call, Response<Post> response) {
            }
            @Override
            public void onFailure(Call<Post> call, Throwable t) {
                // A failed request, for example with no network, shows the exception message as a
                // long toast; the unlock saved locally is kept.
                Toast.makeText(Secret.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Back leads to ChoiceTime rather than the previous screen. The finish() after the catch
     * closes this screen even if starting the next one throws.
     */
    public void onBackPressed() {
        // The next screen is started first and this one finished right after, so Back does not
        // return to the secret screen.
        try {
            Intent intent = new Intent(Secret.this, ChoiceTime.class); //переход на выбор времени
            startActivity(intent);
            finish();
        } catch (Exception e) {
            // A failure to start the next screen is only printed to the log.
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Each time the screen comes back to the foreground, the ads helper is called with this
     * activity before the base class resumes.
     */
    @Override
    protected void onResume() {
        // Runs before super.onResume(), on every resume including the first after onCreate.
        AdsHelper.showExitDialogIfOffline(this);
        super.onResume();
    }

    /**
     * Turns a level's points into 0 to 5 stars: 0 or less gives 0, 1 to 2 give 1, 3 to 4 give 2, 5
     * to 6 give 3, 7 to 8 give 4, and 9 or more give 5; for example 6 gives 3 and 100 gives 5.
     */
    public int points_to_star(int points) {
        boolean between_1_and_3;
        boolean between_3_and_5;
        boolean between_5_and_7;
        boolean between_7_and_9;
        boolean between_9_and_0;
        // Zero and negative points give no stars.
        if (points <= 0) {
            return 0;
        } else {
            // The single & evaluates both comparisons, which gives the same result as && here
            // since neither has side effects; points 1 and 2 return 1.
            between_1_and_3 = points > 0 & points < 3;
            if (between_1_and_3){
                return 1;
            } else {
                // Points 3 and 4 return 2; the lower bound > 2 repeats what the previous branch
                // already excluded.
                between_3_and_5 = points > 2 & points <= 4;
                if (between_3_and_5) {
                    return 2;
                } else {
                    // Points 5 and 6 return 3.
                    between_5_and_7 = points > 4 & points <= 6;
                    if (between_5_and_7) {
                        return 3;
                    } else {
                        // Points 7 and 8 return 4.
                        between_7_and_9 = points > 6 & points <= 8;
                        if (between_7_and_9) {
                            return 4;
                        } else {
                            // Any value of 9 or more returns the maximum of 5 stars, so a level
                            // contributes at most 5 to the 45-star total.
                            between_9_and_0 = points > 8;
                            if (between_9_and_0) {
                                return 5;
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }
}
