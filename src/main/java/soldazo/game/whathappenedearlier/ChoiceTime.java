/*
 * Builds the time-slot selection screen. It reads each slot's saved score from 90 down to 10,
 * turns each score into 0 to 5 stars with points_to_star, and shows the stars as pictures from
 * points_array, which points_star fills. The star total, minus 5 for each purchased person, is
 * written back as stars_free; with at least 5 free, the secret button blinks through a
 * self-reposting Handler runnable. Each slot after 90 unlocks once the earlier slots reach 3 stars
 * per slot. Tapping an unlocked tile from 90 to 10 saves choice_time and opens Level_1, and
 * onDestroy stops the blinking and releases the sound.
 */
package soldazo.game.whathappenedearlier;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All setup happens in onCreate. Its click listeners capture onCreate's local scores and the sound
 * flag, so the lock checks they repeat use the values read when the screen opened.
 */
public class ChoiceTime extends LocalizationActivity {

    /**
     * Created in onCreate and released in onDestroy, which calls it without a null check, so
     * onCreate must assign it before the screen can be destroyed.
     */
    private MediaPlayer player_start;
    /**
     * Assigned only when the secret button blinks, so it stays null when five or fewer stars are
     * free, and onDestroy checks for that.
     */
    private Handler handler;
    /**
     * Maps a star count to its picture: the entry at index n is the n-star drawable, filled by
     * points_star before any lookup.
     */
    List<Integer> points_array = new ArrayList<>();
    Integer stars_buy = 0; // 5 за каждого преобретённого перс
    /**
     * The order matters here: stars_free is written to the preferences before the secret-button
     * check reads it back, and points_star runs before the first star picture is looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Способ скрыть Верхний чёрный бар с часами и батареей и стрелкой назад
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Together with the fullscreen flag above, this leaves the layout with the whole screen
        // and no title bar.
        getSupportActionBar().hide();

        //Открыть класс сохранение
        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);

        //---------SOUND ON------------------
        //Включить логическую переменную если не было сохранений с имением sound_button
        boolean sound_button = settings.getBoolean("sound_button",true);

        // Получить сохранение очков за каждое время
        int points_90 = settings.getInt("points_90", 0);
        // Every score key falls back to 0 when absent, so a fresh install shows 0 points and 0
        // stars for each slot.
        int points_80 = settings.getInt("points_80", 0);
        int points_70 = settings.getInt("points_70", 0);
        int points_60 = settings.getInt("points_60", 0);
        int points_50 = settings.getInt("points_50", 0);
        int points_40 = settings.getInt("points_40", 0);
        int points_30 = settings.getInt("points_30", 0);
        int points_20 = settings.getInt("points_20", 0);
        int points_10 = settings.getInt("points_10", 0);

        //Персонажи, если преобретены
        boolean person_1 = settings.getBoolean("person_1", false);
        // Missing purchase keys read as false, so nothing is deducted before anything is bought.
        boolean person_2 = settings.getBoolean("person_2", false);
        boolean person_3 = settings.getBoolean("person_3", false);
        boolean person_4 = settings.getBoolean("person_4", false);
        boolean person_5 = settings.getBoolean("person_5", false);
        boolean person_6 = settings.getBoolean("person_6", false);
        boolean person_7 = settings.getBoolean("person_7", false);
        boolean person_8 = settings.getBoolean("person_8", false);
        boolean person_9 = settings.getBoolean("person_9", false);

        //За каждого купленного персонажа тратится 5 звёзд
        if (person_1) {stars_buy = stars_buy + 5;}
        // With nine flags at 5 each, stars_buy ends between 0 and 45 in steps of 5. Example:
        // persons 1 and 4 bought gives 10.
        if (person_2) {stars_buy = stars_buy + 5;}
        if (person_3) {stars_buy = stars_buy + 5;}
        if (person_4) {stars_buy = stars_buy + 5;}
        if (person_5) {stars_buy = stars_buy + 5;}
        if (person_6) {stars_buy = stars_buy + 5;}
        if (person_7) {stars_buy = stars_buy + 5;}
        if (person_8) {stars_buy = stars_buy + 5;}
        if (person_9) {stars_buy = stars_buy + 5;}

        //Загрузить звук из резурсов
        player_start = MediaPlayer.create(this, R.raw.chose_time);

        //преобразуем кол-во очков в звезды и слошит звёзды вместе и записываем в звезды свободные
        Integer save_stars_free =
                points_to_star(points_90)+ points_to_star(points_80)+ points_to_star(points_70)+
                points_to_star(points_60)+ points_to_star(points_50)+ points_to_star(points_40)+
                points_to_star(points_30)+ points_to_star(points_20)+ points_to_star(points_10);

        //Записать число свободных звёзд за вычетом потраченных на персонажей
        SharedPreferences.Editor editor = settings.edit();
        // Each slot gives at most 5 stars, so the sum runs from 0 to 45 and the stored value from
        // -45 to 45, since nothing clamps it. Example: 90 scored 5 (3 stars), 80 scored 9 (5
        // stars), the rest 0, and one person bought: 8 - 5 = 3 is stored.
        editor.putInt("stars_free", save_stars_free - stars_buy);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the getInt of stars_free just below already sees this value.
        editor.apply();

        //Загрузить макет
        setContentView(R.layout.choise);

        //узнаём свойства из макета
        Button licenses = findViewById(R.id.ButtonLicenses);

        Button ButtonSecret = findViewById(R.id.ButtonSecret);
        ButtonSecret.setText(R.string.button_secret_person);

        // More than 4 means at least 5 free stars, the price one person costs in the deduction
        // above. Example: 7 free stars blink the button, 4 do not.
        if (settings.getInt("stars_free", 0) > 4) {
            ButtonSecret.animate().alpha(0.0f);

            //Мигаем кнопкой ButtonSecret
            handler = new Handler();
            // The first run comes 300 ms after setup; the runnable then posts itself again every
            // second.
            handler.postDelayed(new Runnable() {
                // The counter is a field of this one anonymous runnable, so it keeps counting
                // across reposts rather than starting again at zero.
                private int ticks;
                @Override
                public void run() {
                    ticks++;

                    // Tracing ticks: 2, 4, 6 and 8 show the white background, while 1, 3, 5, 7, 9
                    // and every tick from 10 on show the normal one, giving four flashes in the
                    // first nine seconds. Both operands of & are booleans, so it gives the same
                    // result as && here.
                    if (ticks % 2 == 0 & ticks < 10) {
                        ButtonSecret.setBackgroundResource(R.drawable.button_secret_white);
                    } else {
                        ButtonSecret.setBackgroundResource(R.drawable.button_secret);
                    }
                    // Reposts itself every second until onDestroy removes it. From tick 10 on,
                    // each run only sets the normal background again.
                    handler.postDelayed(this, 1000);
                }
            }, 300);
            ButtonSecret.animate().alpha(1.0f);
        }

        // Все кнопки цыфер для выбора
        TextView TextSelect0X = findViewById(R.id.TextSelect00);
        // Labels 0X to 6X get their text further down, 7X after the star pictures, and 9X and 8X
        // after the lock checks, so all ten have text by the end of onCreate.
        TextView TextSelect1X = findViewById(R.id.TextSelect10);
        TextView TextSelect2X = findViewById(R.id.TextSelect20);
        TextView TextSelect3X = findViewById(R.id.TextSelect30);
        TextView TextSelect4X = findViewById(R.id.TextSelect40);
        TextView TextSelect5X = findViewById(R.id.TextSelect50);
        TextView TextSelect6X = findViewById(R.id.TextSelect60);
        TextView TextSelect7X = findViewById(R.id.TextSelect70);
        TextView TextSelect8X = findViewById(R.id.TextSelect80);
        TextView TextSelect9X = findViewById(R.id.TextSelect90);

        //Текст над очками за колькото времени
        TextView TextPoints_name_90 = findViewById(R.id.TextPoints_name_90);
        TextView TextPoints_name_80 = findViewById(R.id.TextPoints_name_80);
        TextView TextPoints_name_70 = findViewById(R.id.TextPoints_name_70);
        TextView TextPoints_name_60 = findViewById(R.id.TextPoints_name_60);
        TextView TextPoints_name_50 = findViewById(R.id.TextPoints_name_50);
        TextView TextPoints_name_40 = findViewById(R.id.TextPoints_name_40);
        TextView TextPoints_name_30 = findViewById(R.id.TextPoints_name_30);
        TextView TextPoints_name_20 = findViewById(R.id.TextPoints_name_20);
        TextView TextPoints_name_10 = findViewById(R.id.TextPoints_name_10);
        TextView TextPoints_name_00 = findViewById(R.id.TextPoints_name_00);

        // строка ресурса Текст над очками
        TextPoints_name_90.setText(getString(R.string.points_name) + " ");
        // All ten slots, 00 included, get the same resource label followed by one space, placed
        // before the score number.
        TextPoints_name_80.setText(getString(R.string.points_name) + " ");
        TextPoints_name_70.setText(getString(R.string.points_name) + " ");
        TextPoints_name_60.setText(getString(R.string.points_name) + " ");
        TextPoints_name_50.setText(getString(R.string.points_name) + " ");
        TextPoints_name_40.setText(getString(R.string.points_name) + " ");
        TextPoints_name_30.setText(getString(R.string.points_name) + " ");
        TextPoints_name_20.setText(getString(R.string.points_name) + " ");
        TextPoints_name_10.setText(getString(R.string.points_name) + " ");
        TextPoints_name_00.setText(getString(R.string.points_name) + " ");

        //Сообщения закрыто время
        final TextView textClose90 = findViewById(R.id.textClose90);
        // These lock messages are filled with star progress only while their slot is locked; an
        // unlocked slot hides its message.
        final TextView textClose80 = findViewById(R.id.textClose80);
        final TextView textClose70 = findViewById(R.id.textClose70);
        final TextView textClose60 = findViewById(R.id.textClose60);
        final TextView textClose50 = findViewById(R.id.textClose50);
        final TextView textClose40 = findViewById(R.id.textClose40);
        final TextView textClose30 = findViewById(R.id.textClose30);
        final TextView textClose20 = findViewById(R.id.textClose20);
        final TextView textClose10 = findViewById(R.id.textClose10);
        final TextView textClose00 = findViewById(R.id.textClose00);

        //Получить фотберты звёзд
        ImageView imageView90 = findViewById(R.id.imageView90);
        // One star picture per slot: 90 is always shown, 80 to 60 only once unlocked, and 50 to 00
        // start with the zero-star picture.
        ImageView imageView80 = findViewById(R.id.imageView80);
        ImageView imageView70 = findViewById(R.id.imageView70);
        ImageView imageView60 = findViewById(R.id.imageView60);
        ImageView imageView50 = findViewById(R.id.imageView50);
        ImageView imageView40 = findViewById(R.id.imageView40);
        ImageView imageView30 = findViewById(R.id.imageView30);
        ImageView imageView20 = findViewById(R.id.imageView20);
        ImageView imageView10 = findViewById(R.id.imageView10);
        ImageView imageView00 = findViewById(R.id.imageView00);

        //Получить фотберты выбора бумаги
        final ImageView imagePaperSelect90 = findViewById(R.id.imagePaperSelect90);
        // There are nine overlays and none for 00, because the 00 tile never starts a level.
        final ImageView imagePaperSelect80 = findViewById(R.id.imagePaperSelect80);
        final ImageView imagePaperSelect70 = findViewById(R.id.imagePaperSelect70);
        final ImageView imagePaperSelect60 = findViewById(R.id.imagePaperSelect60);
        final ImageView imagePaperSelect50 = findViewById(R.id.imagePaperSelect50);
        final ImageView imagePaperSelect40 = findViewById(R.id.imagePaperSelect40);
        final ImageView imagePaperSelect30 = findViewById(R.id.imagePaperSelect30);
        final ImageView imagePaperSelect20 = findViewById(R.id.imagePaperSelect20);
        final ImageView imagePaperSelect10 = findViewById(R.id.imagePaperSelect10);

        //Линейные панели
        LinearLayout LinerLayout90 = findViewById(R.id.liner90);
        // The ten tappable rows, each bound to a click listener near the end of onCreate.
        LinearLayout LinerLayout80 = findViewById(R.id.liner80);
        LinearLayout LinerLayout70 = findViewById(R.id.liner70);
        LinearLayout LinerLayout60 = findViewById(R.id.liner60);
        LinearLayout LinerLayout50 = findViewById(R.id.liner50);
        LinearLayout LinerLayout40 = findViewById(R.id.liner40);
        LinearLayout LinerLayout30 = findViewById(R.id.liner30);
        LinearLayout LinerLayout20 = findViewById(R.id.liner20);
        LinearLayout LinerLayout10 = findViewById(R.id.liner10);
        LinearLayout LinerLayout00 = findViewById(R.id.liner00);

        //Предложение выберете сколько времени
        TextView Select10 = findViewById(R.id.Select10);
        // Sets the prompt at the top of the screen from its string resource.
        Select10.setText(R.string.Select10);

        // строки ресурсов с временем
        TextSelect0X.setText(R.string.Time_XX_0X);
        TextSelect1X.setText(R.string.Time_XX_1X);
        TextSelect2X.setText(R.string.Time_XX_2X);
        TextSelect3X.setText(R.string.Time_XX_3X);
        TextSelect4X.setText(R.string.Time_XX_4X);
        TextSelect5X.setText(R.string.Time_XX_5X);
        TextSelect6X.setText(getString(R.string.Time_XX_6X));

        //очки сколько произведено очков за определёные времена
        TextView TextPoints90 = findViewById(R.id.TextPoints90);
        // Prefixing "" turns the int into a String; passing a bare int to setText would make
        // Android treat it as a string resource id.
        TextPoints90.setText("" + points_90);
        TextView TextPoints80 = findViewById(R.id.TextPoints80);
        TextPoints80.setText("" + points_80);
        TextView TextPoints70 = findViewById(R.id.TextPoints70);
        TextPoints70.setText("" + points_70);
        TextView TextPoints60 = findViewById(R.id.TextPoints60);
        TextPoints60.setText("" + points_60);
        TextView TextPoints50 = findViewById(R.id.TextPoints50);
        TextPoints50.setText("" + points_50);
        TextView TextPoints40 = findViewById(R.id.TextPoints40);
        TextPoints40.setText("" + points_40);
        TextView TextPoints30 = findViewById(R.id.TextPoints30);
        TextPoints30.setText("" + points_30);
        TextView TextPoints20 = findViewById(R.id.TextPoints20);
        TextPoints20.setText("" + points_20);
        TextView TextPoints10 = findViewById(R.id.TextPoints10);
        TextPoints10.setText("" + points_10);
        TextView TextPoints00 = findViewById(R.id.TextPoints00);
        // The 00 slot has no saved score key, so it always shows a fixed 0.
        TextPoints00.setText("0");

        //По умолчанию все закрыты
        imageView50.setImageResource(R.drawable.time_stars_0);
        // Slots 50 to 00 keep this zero-star picture while locked and stay visible beside their
        // lock text. points_star runs next, because the star lookups that follow index into
        // points_array.
        imageView40.setImageResource(R.drawable.time_stars_0);
        imageView30.setImageResource(R.drawable.time_stars_0);
        imageView20.setImageResource(R.drawable.time_stars_0);
        imageView10.setImageResource(R.drawable.time_stars_0);
        imageView00.setImageResource(R.drawable.time_stars_0);

        //получить массив картинок для звёзд
        points_star();

        //Установка звезд за 90 минутную сессию
        imageView90.setImageResource(points_array.get(points_to_star(points_90)));

        //Установка звезд за 70 минутную сессию
        imageView70.setImageResource(points_array.get(points_to_star(points_70)));
        // The 70 picture set just above is hidden again below and only shown, with the same
        // picture, once the 70 slot is unlocked.
        TextSelect7X.setText(getString(R.string.Time_XX_7X));

        //Сообщения закрыто время
        //Открыто ли для выбора 90 минут всегда
        textClose90.setVisibility(View.GONE);
        //По умолчанию закрыты
        imageView80.setVisibility(View.GONE);
        // Slots 80, 70 and 60 start with their star pictures hidden; the unlock branches below
        // show them.
        imageView70.setVisibility(View.GONE);
        imageView60.setVisibility(View.GONE);

        //проверить открыто и открыть для выбора 80 минут сессию
        if (points_90 < 5){
            // строка ресурса Текст Закрыто 80 мин
            textClose80.setText("\uD83D\uDD12 \u2605 "+ points_to_star(points_90) +"/3");
        } else {
            // Reached when the 90 score is at least 5, which is exactly when 90 has 3 or more
            // stars, since 5 points map to 3 stars. Example: a score of 4 gives 2 stars, so the
            // lock text ends "2/3" and this branch is skipped.
            imageView80.setVisibility(View.VISIBLE);
            textClose80.setVisibility(View.GONE);
            imageView80.setImageResource(points_array.get(points_to_star(points_80)));
        }

        //проверить открыто и открыть для выбора 70 минут сессию
        if ((points_to_star(points_90)+points_to_star(points_80)) < 6){
            // строка ресурса Текст Закрыто 70 мин
            textClose70.setText("\uD83D\uDD12 \u2605 "+ (points_to_star(points_90)+points_to_star(points_80)) +"/6");
        } else {
            // 70 opens when 90 and 80 together reach 6 stars. Example: 3 + 3 = 6 opens it, and 5 +
            // 0 = 5 shows "5/6".
            imageView70.setVisibility(View.VISIBLE);
            textClose70.setVisibility(View.GONE);
            imageView70.setImageResource(points_array.get(points_to_star(points_70)));
        }

        //проверить открыто и открыть для выбора 60 минут сессию
        if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)) < 9){
            // строка ресурса Текст Закрыто 60 мин
            textClose60.setText("\uD83D\uDD12 \u2605 "+ (points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)) +"/9");
        } else {
            // The required total grows by 3 for each earlier slot: 3 for 80, 6 for 70, 9 here, and
            // so on up to 27 for 00. Example: 3 + 4 + 2 = 9 opens 60.
            imageView60.setVisibility(View.VISIBLE);
            textClose60.setVisibility(View.GONE);
            imageView60.setImageResource(points_array.get(points_to_star(points_60)));
        }

        //проверить открыто и открыть для выбора 50 минут сессию
        if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)) < 12){
            // строка ресурса Текст Закрыто 50 мин
            textClose50.setText("\uD83D\uDD12 \u2605 "+ (points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)) +"/12");
            // Unlike 80 to 60, these branches make the lock text visible explicitly and leave the
            // slot's zero-star picture on screen beside it.
            textClose50.setVisibility(View.VISIBLE);
        } else {
            // Example: four earlier slots at 3 stars each reach exactly 12 and open 50, while 3,
            // 3, 3 and 2 give 11 and show "11/12".
            imageView50.setVisibility(View.VISIBLE);
            textClose50.setVisibility(View.GONE);
            imageView50.setImageResource(points_array.get(points_to_star(points_50)));
        }

        //проверить открыто и открыть для выбора 40 минут сессию
        if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)) < 15){
            // строка ресурса Текст Закрыто 40 мин
            textClose40.setText("\uD83D\uDD12 \u2605 "+ (points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)) +"/15");
            textClose40.setVisibility(View.VISIBLE);
        } else {
            // Needs 15 stars over 90 to 50; the 40 picture then shows its own score's stars.
            imageView40.setVisibility(View.VISIBLE);
            textClose40.setVisibility(View.GONE);
            imageView40.setImageResource(points_array.get(points_to_star(points_40)));
        }

        //проверить открыто и открыть для выбора 30 минут сессию
        if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)) < 18){
            // строка ресурса Текст Закрыто 30 мин
            textClose30.setText("\uD83D\uDD12 \u2605 "+ (points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)) +"/18");
            textClose30.setVisibility(View.VISIBLE);
        } else {
            // Needs 18 stars over the six slots from 90 to 40.
            imageView30.setVisibility(View.VISIBLE);
            textClose30.setVisibility(View.GONE);
            imageView30.setImageResource(points_array.get(points_to_star(points_30)));
        }

        //проверить открыто и открыть для выбора 20 минут сессию
        if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)+points_to_star(points_30)) < 21){
            // строка ресурса Текст Закрыто 20 мин
            textClose20.setText("\uD83D\uDD12 \u2605 "+ (points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)+points_to_star(points_30)) +"/21");
            textClose20.setVisibility(View.VISIBLE);
        } else {
            // Needs 21 stars over the seven slots from 90 to 30.
            imageView20.setVisibility(View.VISIBLE);
            textClose20.setVisibility(View.GONE);
            imageView20.setImageResource(points_array.get(points_to_star(points_20)));
        }

        //проверить открыто и открыть для выбора 10 минут сессию
        if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)+points_to_star(points_30)+points_to_star(points_20)) < 24){
            // строка ресурса Текст Закрыто 10 мин
            textClose10.setText("\uD83D\uDD12 \u2605 "+ (points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)+points_to_star(points_30)+points_to_star(points_20)) +"/24");
            textClose10.setVisibility(View.VISIBLE);
        } else {
            // Needs 24 stars over the eight slots from 90 to 20.
            imageView10.setVisibility(View.VISIBLE);
            textClose10.setVisibility(View.GONE);
            imageView10.setImageResource(points_array.get(points_to_star(points_10)));
        }

        //проверить открыто и открыть для выбора 00 минут сессию
        if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)+points_to_star(points_30)+points_to_star(points_20)+points_to_star(points_10)) < 27){
            // строка ресурса Текст Закрыто 00 мин
            textClose00.setText("\uD83D\uDD12 \u2605 "+ (points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)+points_to_star(points_30)+points_to_star(points_20)+points_to_star(points_10)) +"/27");
            textClose00.setVisibility(View.VISIBLE);
        } else {
            // Opens at 27 stars over all nine scored slots, for example 3 stars each. The picture
            // stays at zero stars because 00 has no score.
            imageView00.setVisibility(View.VISIBLE);
            textClose00.setVisibility(View.GONE);
            imageView00.setImageResource(R.drawable.time_stars_0);
        }

        // These two labels are set last, so all ten slot labels get their text before the
        // listeners are attached.
        TextSelect9X.setText(getString(R.string.Time_XX_9X));
        TextSelect8X.setText(getString(R.string.Time_XX_8X));

        //Бумага выбора по умолчанию скрыта
        imagePaperSelect90.setVisibility(View.GONE);
        // Every overlay starts hidden; tapping an open tile shows its own overlay just before the
        // screen finishes.
        imagePaperSelect80.setVisibility(View.GONE);
        imagePaperSelect70.setVisibility(View.GONE);
        imagePaperSelect60.setVisibility(View.GONE);
        imagePaperSelect50.setVisibility(View.GONE);
        imagePaperSelect40.setVisibility(View.GONE);
        imagePaperSelect30.setVisibility(View.GONE);
        imagePaperSelect20.setVisibility(View.GONE);
        imagePaperSelect10.setVisibility(View.GONE);

        //Установка текст на кнопку Лицензии
        licenses.setText(R.string.License_Title);

         //Обработчик нажатия по кнопке ButtonSecret
        ButtonSecret.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Secret
            @Override
            public void onClick(View v) {
                // Opening Secret also finishes this screen, so it is no longer in the back stack
                // behind Secret.
                Intent intent = new Intent(ChoiceTime.this, Secret.class);
                startActivity(intent);
                finish();
            }
        });

         //Обработчик нажатия по кнопке Лицензии
        licenses.setOnClickListener(new View.OnClickListener() {
            //Загружаем активность NavPhotoLicenses
            @Override
            public void onClick(View v) {
                // Opening the licenses screen also finishes this one, just as the secret button
                // does.
                Intent intent = new Intent(ChoiceTime.this, NavPhotoLicenses.class);
                startActivity(intent);
                finish();
            }
        });

        //Обработчик нажатия по кнопке 90
        LinerLayout90.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                // 90 has no lock check, so this tile always stores its choice and starts Level_1.
                try {
                    // sound_button is the value read in onCreate; changing the setting later does
                    // not affect this listener.
                    if (sound_button) {player_start.start();}

                    // This is the same "Save" file that onCreate read, opened again inside the
                    // listener to store the choice.
                    SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                    // Это для сохранения чего-нибудь
                    SharedPreferences.Editor editor = settings.edit();
                    // Сохранить выбранное время
                    editor.putInt("choice_time", 9);
                    // choice_time holds the slot's first digit: 9 for this tile, down to 1 for the
                    // 10 tile.
                    editor.apply();

                    // The overlay is shown just before finish() ends this screen.
                    imagePaperSelect90.setVisibility(View.VISIBLE);
                    //Загружаем активность Level_1
                    Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                    startActivity(intent);
                    // Finishing here leads to onDestroy; if the start sound is still playing, it
                    // releases the player only when the sound ends.
                    finish();

                } catch (Exception e) {
                    // Any exception is only printed, so the user stays on this screen and no level
                    // starts.
                    e.printStackTrace();
                }
            }
        });

        //Обработчик нажатия по кнопке 80
        LinerLayout80.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                //Проверяем открыто ли для выбора время
                if (points_90 < 5){
                    // A locked tap only shows the toast: it plays no sound, saves no choice and
                    // starts no level. The test matches the lock text shown for 80.
                    Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                } else { //если открыто
                    try {
                        // The sound starts before the choice is saved and before the next activity
                        // opens.
                        if (sound_button) {player_start.start();}

                        // Действия для кнопки
                        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                        // Это для сохранения чего-нибудь
                        SharedPreferences.Editor editor = settings.edit();
                        // Сохранить выбранное время
                        editor.putInt("choice_time", 8);
                        // Stores 8 for the 80 slot; apply() writes it in the background while
                        // Level_1 starts.
                        editor.apply();

                        imagePaperSelect80.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //Обработчик нажатия по кнопке 70
        LinerLayout70.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                try {
                    //Проверяем открыто ли для выбора время
                    if ((points_to_star(points_90)+points_to_star(points_80)) < 6){
                        // Same 6-star rule over 90 and 80 that decided the 70 lock text, so the
                        // tile and its label always agree.
                        Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                    } else {
                        // The sound, the saved 7 and the start of Level_1 happen only when the
                        // unlock test passes.
                        if (sound_button) {player_start.start();}

                        // Действия для кнопки
                        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                        // Это для сохранения чего-нибудь
                        SharedPreferences.Editor editor = settings.edit();
                        // Сохранить выбранное время
                        editor.putInt("choice_time", 7);
                        // Stores 7 for the 70 slot.
                        editor.apply();

                        imagePaperSelect70.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Обработчик нажатия по кнопке 60
        LinerLayout60.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                try {
                    //Проверяем открыто ли для выбора время
                    if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)) < 9) {
                        // The 9-star rule over 90 to 70, matching the lock text for 60.
                        Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();


                    } else {
                        if (sound_button) {player_start.start();}

                        // Действия для кнопки
                        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                        // Это для сохранения чего-нибудь
                        SharedPreferences.Editor editor = settings.edit();
                        // Сохранить выбранное время
                        editor.putInt("choice_time", 6);
                        // Stores 6 for the 60 slot.
                        editor.apply();

                        imagePaperSelect60.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Обработчик нажатия по кнопке 50
        LinerLayout50.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                try {
                    //Проверяем открыто ли для выбора время
                    if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)) < 12){
                        // The 12-star rule over 90 to 60, matching the lock text for 50.
                        Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();


                    } else {
                        if (sound_button) {player_start.start();}

                        // Действия для кнопки
                        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                        // Это для сохранения чего-нибудь
                        SharedPreferences.Editor editor = settings.edit();
                        // Сохранить выбранное время
                        editor.putInt("choice_time", 5);
                        // Stores 5 for the 50 slot.
                        editor.apply();

                        imagePaperSelect50.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        //Обработчик нажатия по кнопке 40
        LinerLayout40.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                try {
                    //Проверяем открыто ли для выбора время
                    if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)) < 15){
                        // The 15-star rule over 90 to 50, matching the lock text for 40.
                        Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();


                    } else {
                        if (sound_button) {player_start.start();}

                        // Действия для кнопки
                        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                        // Это для сохранения чего-нибудь
                        SharedPreferences.Editor editor = settings.edit();
                        // Сохранить выбранное время
                        editor.putInt("choice_time", 4);
                        // Stores 4 for the 40 slot.
                        editor.apply();

                        imagePaperSelect40.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Обработчик нажатия по кнопке 30
        LinerLayout30.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                try {
                    //Проверяем открыто ли для выбора время
                    if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)) < 18){
                        // The 18-star rule over 90 to 40, matching the lock text for 30.
                        Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                    } else {
                        if (sound_button) {player_start.start();}

                        // Действия для кнопки
                        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                        // Это для сохранения чего-нибудь
                        SharedPreferences.Editor editor = settings.edit();
                        // Сохранить выбранное время
                        editor.putInt("choice_time", 3);
                        // Stores 3 for the 30 slot.
                        editor.apply();

                        imagePaperSelect30.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Обработчик нажатия по кнопке 20
        LinerLayout20.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                try {
                    //Проверяем открыто ли для выбора время
                    if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)+points_to_star(points_30)) < 21){
                        // The 21-star rule over 90 to 30, matching the lock text for 20.
                        Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                    } else {
                        if (sound_button) {player_start.start();}

                        // Действия для кнопки
                        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                        // Это для сохранения чего-нибудь
                        SharedPreferences.Editor editor = settings.edit();
                        // Сохранить выбранное время
                        editor.putInt("choice_time", 2);
                        // Stores 2 for the 20 slot.
                        editor.apply();

                        imagePaperSelect20.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Обработчик нажатия по кнопке 10
        LinerLayout10.setOnClickListener(new View.OnClickListener() {
            // Загружаем активность Level_1
            @Override
            public void onClick(View v) {
                try {
                    //Проверяем открыто ли для выбора время
                    if ((points_to_star(points_90)+points_to_star(points_80)+points_to_star(points_70)+points_to_star(points_60)+points_to_star(points_50)+points_to_star(points_40)+points_to_star(points_30)+points_to_star(points_20)) < 24){
                        // The 24-star rule over 90 to 20, matching the lock text for 10.
                        Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.toast_secret_person_false), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                    } else {
                        if (sound_button) {player_start.start();}

                        // Действия для кнопки
                        SharedPreferences settings = getSharedPreferences("Save", MODE_PRIVATE);
                        // Это для сохранения чего-нибудь
                        SharedPreferences.Editor editor = settings.edit();
                        // Сохранить выбранное время
                        editor.putInt("choice_time", 1);
                        // Stores 1 for the 10 slot, the lowest value any tile saves.
                        editor.apply();

                        imagePaperSelect10.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(ChoiceTime.this, Level_1.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Обработчик нажатия по кнопке 00
        LinerLayout00.setOnClickListener(new View.OnClickListener() {
            // Показываем сообщение, что время пока недоступно
            @Override
            public void onClick(View v) {
                try {
                    // 00 has no unlock check here: locked or not, a tap only shows this message
                    // and never saves a choice or starts a level.
                    Toast toast = Toast.makeText(ChoiceTime.this, getString(R.string.in_next_versions), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //Получить массив картинок звёзд
    public void points_star(){
        // The index equals the star count, so the results 0 to 5 of points_to_star map to these
        // six pictures. Each call appends six more entries, so onCreate calls it only once.
        points_array.add(R.drawable.time_stars_0);
        points_array.add(R.drawable.time_stars_1);
        points_array.add(R.drawable.time_stars_2);
        points_array.add(R.drawable.time_stars_3);
        points_array.add(R.drawable.time_stars_4);
        points_array.add(R.drawable.time_stars_5);
    }

    //Трансформировать кол-во очков в звезды
    public int points_to_star(int points){
        // Zero and every negative score give 0 stars.
        if (points <= 0){
            return 0;
        } else if (points > 0 & points < 3){
            // Points map in pairs: 1–2 give 1 star, 3–4 give 2, 5–6 give 3, and 7–8 give 4. The
            // first half of each test is already implied by the branches before it.
            return 1;
        } else if (points > 2 & points <= 4){
            return 2;
        } else if (points > 4 & points <= 6){
            return 3;
        } else if (points > 6 & points <= 8){
            return 4;
        } else {
            // Any score of 9 or more gives 5 stars, which keeps every points_array lookup at index
            // 5 or below.
            return 5;
        }
    }

    //Обработка нажатия кнопки назад на телефон
    @Override
    public void onBackPressed() {
        // Back from this screen returns to MainActivity instead of to whatever screen was below.
        try {
            // Действия для кнопки
            SharedPreferences prefs = getSharedPreferences("Save", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Stores false for show_hi before MainActivity starts.
            editor.putBoolean("show_hi", false);
            editor.apply();
            Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when the try block fails before its own finish(), so back always closes
        // the screen.
        finish();
    }

    /**
     * Runs after every path that finishes this screen: a tile tap, the secret or licenses buttons,
     * or back.
     */
    @Override
    protected void onDestroy() {
        // Removing every pending message stops the runnable that keeps reposting itself; the
        // handler is null when the button never blinked.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // The decade's sound plays as this screen closes, so it is released once it ends.
        if (player_start.isPlaying()) player_start.setOnCompletionListener(MediaPlayer::release); else player_start.release();
        // The base class runs its cleanup last, after the handler and player are dealt with.
        super.onDestroy();
    }
}
