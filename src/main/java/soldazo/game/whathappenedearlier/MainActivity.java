/*
 * Runs the game's main menu. onCreate picks the layout and background from the "Save"
 * SharedPreferences, greets the player and plays music on the first run, and wires the menu
 * buttons. Language choice is reported to OneSignal, and a purchase of the "reclam" item turns ads
 * off. A Google sign-in starts a chain of Retrofit calls: look the account up on the game server,
 * insert it if no match comes back, then send local scores and person flags and keep whichever
 * values are higher. State is shared through preference keys such as enter_gmail, user_now,
 * show_hi, points_NN and person_N, and through the MApp first-run flag, which onCreate reads and
 * clears only at its end.
 */
package soldazo.game.whathappenedearlier;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import soldazo.game.whathappenedearlier.adsv2.AdsHelper;
import soldazo.game.whathappenedearlier.adsv2.AdsManager;
import soldazo.game.whathappenedearlier.adsv2.IPurchasesListener;
import soldazo.game.whathappenedearlier.adsv2.PurchasesManager;
import soldazo.game.whathappenedearlier.adsv2.billing.DataWrappers;
import soldazo.game.whathappenedearlier.langs.LangSelectorView;
import soldazo.game.whathappenedearlier.langs.LocaleWithFlag;
import soldazo.game.whathappenedearlier.rcmanager.MApp;
import soldazo.game.whathappenedearlier.rcmanager.UpdateDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the listener for purchase results, language buttons and Google API connection failures,
 * so PurchasesManager, LangSelectorView and the sign-in client all call back into this one
 * activity.
 */
public class MainActivity extends LocalizationActivity implements IPurchasesListener, LangSelectorView.ILanguageSelectListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Kept as a field, not a local like the other menu buttons, because checkBuyButtonVisibility
     * runs again from the purchase callbacks after onCreate has returned.
     */
    private Button ButtonBuyRemoveAds;

    /**
     * Request code passed to startActivityForResult for the Google sign-in intent;
     * onActivityResult handles only results carrying this code.
     */
    private static final int SIGN_IN = 1;
    private static boolean isFirstRun = true;

    /**
     * Each menu button's click passes the "back" preference and that button to setBackgrC before
     * it starts the next screen.
     */
    ColorsButtonSet colorsButtonSet = new ColorsButtonSet();
    SignInButton signInButton;
    /**
     * Built in onCreate with email scope. It supplies the sign-in intent and, from the exit
     * button, the signOut task.
     */
    private GoogleSignInClient mSignInClient;

    /**
     * player_start is created only on the first run and only when sound is on, so it can be null;
     * onDestroy checks for that. player_click is created on every onCreate and is shared by all
     * the button handlers.
     */
    private MediaPlayer player_start, player_click;

    /**
     * Used as both the id and the user-visible name of the channel made in createChannelIfNeeded.
     */
    private static final String CHANNEL_ID = "CHANNEL_ID";
    private static final int NOTIFY_ID = 1;

    /**
     * Fetched from the application context in onCreate. createChannelIfNeeded is static and takes
     * a manager as a parameter instead of reading this field.
     */
    private NotificationManager notificationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the window and the
        // inflated views won't use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        // Every setting comes from the private "Save" file. Defaults apply when a key was never
        // written: button backgrounds "back" true, not signed in, sound on, new menu style.
        SharedPreferences br = getSharedPreferences("Save", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed =  br.edit();
        boolean back = br.getBoolean("back", true);
        boolean enter_gmail = br.getBoolean("enter_gmail", false);
        boolean sound_button = br.getBoolean("sound_button", true);
        // The new menu style (the default) gets one of three backgrounds; the old layout skips
        // background selection entirely.
        if (br.getBoolean("menu_style", true)) {
            setContentView(R.layout.activity_main);

            // Only while MApp reports a first run is a new background index drawn. Math.random()
            // is in [0,1), so times 3 cast to int gives 0, 1 or 2; for example 0.71*3 = 2.13
            // becomes 2. The index is stored so later launches, and showHelloMessageAndPlayMusic
            // in this same call, use the same value.
            if (MApp.isFirstRun()){
                ed.putInt("back_main", (int) (Math.random()*3));
                ed.apply();
            }
            // Defaults to 0 if no index was ever stored. Each branch sets the same drawable on
            // both the icon and the imageView, and a value outside 0..2 leaves the images as the
            // layout defines them.
            int numb = br.getInt("back_main",0);
            if (numb == 0){
                ImageView imageV = findViewById(R.id.icon);
                imageV.setImageResource(R.drawable.main_1_1);
                ImageView imageV1 = findViewById(R.id.imageView);
                imageV1.setImageResource(R.drawable.main_1_1);
            }
            if (numb == 1){
                ImageView imageV = findViewById(R.id.icon);
                imageV.setImageResource(R.drawable.main_2_2);
                ImageView imageV1 = findViewById(R.id.imageView);
                imageV1.setImageResource(R.drawable.main_2_2);
            }
            if (numb == 2){
                ImageView imageV = findViewById(R.id.icon);
                imageV.setImageResource(R.drawable.main_3_1);
                ImageView imageV1 = findViewById(R.id.imageView);
                imageV1.setImageResource(R.drawable.main_3_1);
            }
        } else {
            setContentView(R.layout.activity_main_old);
        }

        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Has to run after setContentView, because the index-1 branch looks up the R.id.back view,
        // and before MApp.setFirstRun(false) at the end of onCreate, because it returns at once
        // when the first-run flag is clear.
        showHelloMessageAndPlayMusic(sound_button);

        // The email scope is requested because insertGamer later sends the account's email
        // together with its display name and id.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mSignInClient = GoogleSignIn.getClient(MainActivity.this, signInOptions);
        signInButton = findViewById(R.id.google_sing_in);
        // The picked account comes back through onActivityResult with request code SIGN_IN;
        // nothing is stored here.
        signInButton.setOnClickListener(view -> {
            Intent intent = mSignInClient.getSignInIntent();
            startActivityForResult(intent, SIGN_IN);
        });

        // рисует кнопки выбора языков
        LangSelectorView langSelector = findViewById(R.id.langSelector);
        // Three fixed locales. The match below compares language codes only, so a current locale
        // such as English with a region still selects the English entry. If nothing matches,
        // currentDisplayLocale stays null, is passed to setup as is, and OneSignal is not updated.
        ArrayList<LocaleWithFlag> availableLocales = new ArrayList<>();
        availableLocales.add(new LocaleWithFlag(Locale.ENGLISH, R.drawable.ic_flag_en));
        availableLocales.add(new LocaleWithFlag(new Locale("ru", ""), R.drawable.ic_flag_ru));
        availableLocales.add(new LocaleWithFlag(new Locale("uk", ""), R.drawable.ic_flag_ua));
        LocaleWithFlag currentDisplayLocale = null;
        for (LocaleWithFlag localeWithFlag : availableLocales) {
            if (localeWithFlag.getLocale().getLanguage().equals(getCurrentLanguage().getLanguage())) {
                currentDisplayLocale = localeWithFlag;
                break;
            }
        }
        langSelector.setup(currentDisplayLocale, availableLocales, this);

        // tell OneSignal current language
        if (currentDisplayLocale != null) {
            oneSignalUpdateLanguage(currentDisplayLocale.getLocale());
        }

        final Button ButtonNew = findViewById(R.id.ButtonNew);
        final Button ButtonSettings = findViewById(R.id.ButtonSettings);
        final Button ButtonExit= findViewById(R.id.ButtonExit);
        final Button ButtonRecords= findViewById(R.id.ButtonRecords);
        ButtonBuyRemoveAds = findViewById(R.id.ButtonBuyRemoveAds);

        // Registers this activity as the purchases listener, so purchase and restore events arrive
        // in onPurchased and onProductRestored. The AdsManager callback hides the loading overlay
        // once ads finish initializing.
        PurchasesManager.init(this, this);
        AdsManager.init(this, () -> { hideLoading(); });
        // Set once here from the stored ads flag, and again whenever a purchase or restore comes
        // in.
        checkBuyButtonVisibility();

        // Created regardless of the sound setting; each handler plays it only when sound_button is
        // true.
        player_click = MediaPlayer.create(this, R.raw.click);
        ButtonNew.setText(R.string.Button_Start);
        ButtonSettings.setText(R.string.Button_Settings);
        ButtonExit.setText(R.string.ExitGmail);
        ButtonRecords.setText(R.string.TableOfRecords);

        // A signed-in player sees the exit (sign-out) button in place of the Google sign-in
        // button. Otherwise the exit button is hidden and the sign-in button keeps its layout
        // visibility.
        if (enter_gmail){
            ButtonExit.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.GONE);
        }else{
            ButtonExit.setVisibility(View.GONE);
        };

        // Signs out of Google. show_hi is cleared before the sign-out task starts. On success,
        // enter_gmail is cleared and user_now is reset to 0, which GetMailDataByAccount treats as
        // "no server user", and the menu restarts so the sign-in button comes back. On failure
        // only a toast appears and the stored state is left as it was.
        ButtonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (sound_button) {player_click.start();}
                    // сачала меняем текущего
                    SharedPreferences br = getSharedPreferences("Save", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = br.edit();
                    ed.putBoolean("show_hi", false);
                    ed.apply();

                    colorsButtonSet.setBackgrC(back, ButtonExit);
                    mSignInClient.signOut().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Toast.makeText(getApplicationContext(), "Session close", Toast.LENGTH_LONG).show();
                            ed.putBoolean("enter_gmail", false);
                            ed.putInt("user_now", 0);
                            ed.apply();

                            Intent intent = new Intent(MainActivity.this, MainActivity.class);
                            MainActivity.this.startActivity(intent);
                            MainActivity.this.finish(); }else{
                            Toast.makeText(getApplicationContext(), "Session not close", Toast.LENGTH_LONG).show();
                        }
                    });

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Each navigation button finishes the menu after starting its target. The menu leaves the
        // back stack, and onDestroy runs its cleanup (show_hi true, players released).
        ButtonRecords.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_button) {player_click.start();}
                colorsButtonSet.setBackgrC(back, ButtonRecords);
                Intent in = new Intent(MainActivity.this, TableRecords.class);
                startActivity(in);
                finish();
            }
        });

        ButtonNew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    colorsButtonSet.setBackgrC(back, ButtonNew);
                    if (sound_button) {player_click.start();}

                    Intent in = new Intent(MainActivity.this, ChoiceTime.class);
                    startActivity(in);
                    finish();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ButtonSettings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (sound_button) {player_click.start();}
                    colorsButtonSet.setBackgrC(back, ButtonSettings);
                    Intent in = new Intent(MainActivity.this, Settings.class);
                    startActivity(in);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Starts the purchase of the "reclam" item. The result arrives asynchronously in
        // onPurchased, where checkRemoveAds compares against the same id.
        ButtonBuyRemoveAds.setOnClickListener(view -> {
            try {
                PurchasesManager.buy(this, "reclam");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Cleared last so every first-run-only step above has already seen the flag set. Later
        // onCreate calls, such as the restart after sign-in or sign-out, keep the stored
        // background and skip the greeting and music.
        MApp.setFirstRun(false);
    }

    /**
     * Back closes the menu by finishing it; the superclass back handling is not called.
     */
    @Override
    public void onBackPressed() {
        try {
            MainActivity.this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.finish();
    }

    /**
     * Loading is hidden here as well, for the case where ads finished initializing earlier. The
     * offline exit dialog and the update dialog are checked on every resume, not only on creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AdsManager.isAdsInitialized()){
            hideLoading();
        }

        AdsHelper.showExitDialogIfOffline(this);
        UpdateDialogUtils.checkAndShow(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the purchases manager that was registered with this activity in onCreate.
        PurchasesManager.release();

        SharedPreferences br = this.getSharedPreferences("Save", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed =  br.edit();
        // Setting show_hi back to true here undoes the false written by sign-in, sign-out and the
        // server lookup, once the menu is destroyed.
        ed.putBoolean("show_hi", true);
        ed.apply();

        // Null whenever no start music was created: not a first run, or sound turned off.
        if (player_start != null){
            if (player_start.isPlaying()){
                player_start.stop();
            }
            player_start.release();
        }
        // A click that is still sounding as the menu closes is released once it ends.
        if (player_click.isPlaying()) player_click.setOnCompletionListener(MediaPlayer::release); else player_click.release();

        super.onDestroy();
    }

    /**
     * OneSignal is updated before setLanguage, which hands the locale switch to the localization
     * base class.
     */
    @Override
    public void onLanguageSelected(Locale lang) {
        oneSignalUpdateLanguage(lang);
        setLanguage(lang);
    }

    /**
     * Only the language code is sent, for example "uk" for the Ukrainian entry. It goes both as
     * the OneSignal language and as the "language_code" tag.
     */
    private void oneSignalUpdateLanguage(Locale lang) {
        String language = lang.getLanguage();
        OneSignal.setLanguage(language);
        OneSignal.sendTag("language_code", language);
    }

    /**
     * Only results with request code SIGN_IN are handled; all others just go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN) {
            Task<GoogleSignInAccount> task  = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // enter_gmail is stored before the server lookup starts. The next onCreate shows
                // the signed-in buttons even if the lookup or insert fails later.
                if (task.isSuccessful()) {
                    // getResult with ApiException.class rethrows a sign-in API failure as
                    // ApiException; the catch below logs its status code.
                    GoogleSignInAccount account = task.getResult(ApiException.class);

                    final SharedPreferences br = getSharedPreferences("Save", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed =  br.edit();
                    ed.putBoolean("enter_gmail", true);
                    ed.apply();

                    GetMailDataByAccount(account);
                } else {
                    Log.w(MainActivity.class.getCanonicalName(), "SignInResult:Not success!");
                    Log.w(MainActivity.class.getCanonicalName(), task.getException());
                }
            } catch(ApiException e){
                Log.w(MainActivity.class.getCanonicalName(), "SignInResult:failed code=" + e.getStatusCode());
            }
        }
    }

    /**
     * Connects a Google account to a server user. getUserGmail looks the account up by its Google
     * id. If a non-empty list comes back, each entry's id goes into user_now and local scores are
     * reconciled with the server. An empty or null body leads to insertGamer first, then the same
     * reconciliation. The server base URL comes from the "game.server.url" system property, with a
     * built-in fallback.
     */
    public void GetMailDataByAccount(final GoogleSignInAccount g_account){
        final SharedPreferences br = getSharedPreferences("Save", Context.MODE_PRIVATE);
        final SharedPreferences.Editor ed =  br.edit();
        String id = g_account.getId();

        OkHttpClient httpClient = new OkHttpClient();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("game.server.url", "https://game-api.example/"))
                .client(httpClient).addConverterFactory(GsonConverterFactory.create())
                .build();

        JsonPlaceHolderApi jsonPlaceHolderApi = retrofit.create(JsonPlaceHolderApi.class);
        Call<List<MailData>> call = jsonPlaceHolderApi.getUserGmail(id);
        call.enqueue(new Callback<List<MailData>>() {
            @Override
            public void onResponse(Call<List<MailData>> call, final Response<List<MailData>> response) {
                try {
                    final SharedPreferences br = getSharedPreferences("Save", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor ed =  br.edit();
                    // show_hi is set to false as soon as the server answers at all, whichever
                    // branch follows.
                    ed.putBoolean("show_hi", false);
                    ed.apply();

                    // In Retrofit, body() is null for a non-2xx response. A failed lookup
                    // therefore takes the same insert path as "no match".
                    List<MailData> mailList = response.body();

                    // Each match overwrites user_now and starts its own score check, so with
                    // several matches the last entry's id is the one left stored.
                    if (mailList != null && mailList.size() > 0) {
                            for (MailData mailData : mailList) {
                                ed.putInt("user_now", mailData.getId());
                                ed.apply();

                                // смотрим если достигали большего результата то загружаем изменяем на базе
                                int _s90 = br.getInt("points_90", 0);
                                int _s80 = br.getInt("points_80", 0);
                                int _s70 = br.getInt("points_70", 0);
                                int _s60 = br.getInt("points_60", 0);
                                int _s50 = br.getInt("points_50", 0);
                                int _s40 = br.getInt("points_40", 0);
                                int _s30 = br.getInt("points_30", 0);
                                int _s20 = br.getInt("points_20", 0);
                                int _s10 = br.getInt("points_10", 0);
                                int _s00 = br.getInt("points_00", 0);

                                boolean _p1 = br.getBoolean("person_1", false);
                                boolean _p2 = br.getBoolean("person_2", false);
                                boolean _p3 = br.getBoolean("person_3", false);
                                boolean _p4 = br.getBoolean("person_4", false);
                                boolean _p5 = br.getBoolean("person_5", false);
                                boolean _p6 = br.getBoolean("person_6", false);
                                boolean _p7 = br.getBoolean("person_7", false);
                                boolean _p8 = br.getBoolean("person_8", false);
                                boolean _p9 = br.getBoolean("person_9", false);

                                int _user_now = br.getInt("user_now", 0);

                                // A server id of 0 means no user, so nothing is sent. This is the
                                // same value the exit button stores on sign-out.
                                if (_user_now != 0){
                                    OkHttpClient httpClient1 = new OkHttpClient();
                                    Retrofit retrofit1 = new Retrofit.Builder()
                                            .baseUrl(System.getProperty("game.server.url", "https://game-api.example/"))
                                            .client(httpClient1).addConverterFactory(GsonConverterFactory.create())
                                            .build();
                                    JsonPlaceHolderApi jsonPlaceHolderApi1 = retrofit1.create(JsonPlaceHolderApi.class);
                                    // Sends all ten local best scores and nine person flags for
                                    // this user. The reply carries the server's values for the
                                    // same slots.
                                    Call<Post> call_check = jsonPlaceHolderApi1.checkWasScore(_user_now, _s90, _s80, _s70, _s60, _s50, _s40, _s30, _s20, _s10, _s00,
                                            _p1, _p2, _p3, _p4, _p5, _p6, _p7, _p8, _p9);

                                    call_check.enqueue(new Callback<Post>() {
                                        @Override
                                        public void onResponse(Call<Post> call, Response<Post> response_check) {
                                            try {
                                                Post _post = response_check.body();
                                                if (_post != null) {
                                                    // Each score slot keeps the larger of local and
                                                    // server. For example, local points_50 = 12 and
                                                    // server score50 = 15 stores 15; a server value of
                                                    // 10 leaves 12. The comparison is against the
                                                    // snapshot taken before the request, not against a
                                                    // fresh read.
                                                    if (_post.score90() > _s90) {
                                                        ed.putInt("points_90", _post.score90());
                                                        ed.apply();
                                                    }
                                                    if (_post.score80() > _s80) {
                                                        ed.putInt("points_80", _post.score80());
                                                        ed.apply();
                                                    }
                                                    if (_post.score70() > _s70) {
                                                        ed.putInt("points_70", _post.score70());
                                                        ed.apply();
                                                    }
                                                    if (_post.score60() > _s60) {
                                                        ed.putInt("points_60", _post.score60());
                                                        ed.apply();
                                                    }
                                                    if (_post.score50() > _s50) {
                                                        ed.putInt("points_50", _post.score50());
                                                        ed.apply();
                                                    }
                                                    if (_post.score40() > _s40) {
                                                        ed.putInt("points_40", _post.score40());
                                                        ed.apply();
                                                    }
                                                    if (_post.score30() > _s30) {
                                                        ed.putInt("points_30", _post.score30());
                                                        ed.apply();
                                                    }
                                                    if (_post.score20() > _s20) {
                                                        ed.putInt("points_20", _post.score20());
                                                        ed.apply();
                                                    }
                                                    if (_post.score10() > _s10) {
                                                        ed.putInt("points_10", _post.score10());
                                                        ed.apply();
                                                    }
                                                    if (_post.score00() > _s00) {
                                                        ed.putInt("points_00", _post.score00());
                                                        ed.apply();
                                                    }

                                                    // Person flags are only ever switched on: a flag is
                                                    // written true when it was false locally and the
                                                    // server reports it set. A flag already true locally
                                                    // is never cleared.
                                                    if (!_p1 && _post.person_base_1()) {
                                                        ed.putBoolean("person_1", true);ed.apply();
                                                    }
                                                    if (!_p2 && _post.person_base_2()) {
                                                        ed.putBoolean("person_2", true);ed.apply();
                                                    }
                                                    if (!_p3 && _post.person_base_3()) {
                                                        ed.putBoolean("person_3", true);ed.apply();
                                                    }
                                                    if (!_p4 && _post.person_base_4()) {
                                                        ed.putBoolean("person_4", true);ed.apply();
                                                    }
                                                    if (!_p5 && _post.person_base_5()) {
                                                        ed.putBoolean("person_5", true);ed.apply();
                                                    }
                                                    if (!_p6 && _post.person_base_6()) {
                                                        ed.putBoolean("person_6", true);ed.apply();
                                                    }
                                                    if (!_p7 && _post.person_base_7()) {
                                                        ed.putBoolean("person_7", true);ed.apply();
                                                    }
                                                    if (!_p8 && _post.person_base_8()) {
                                                        ed.putBoolean("person_8", true);ed.apply();
                                                    }
                                                    if (!_p9 && _post.person_base_9()) {
                                                        ed.putBoolean("person_9", true);ed.apply();
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // A failure while merging is printed to standard
                                                // output. Slots written before the failure stay
                                                // written.
                                                System.out.println("Exception has been occurred: " + e.getMessage());
                                            }
                                        }
                                        @Override
                                        public void onFailure(Call<Post> call, Throwable t) {
                                            // A failed network call shows the throwable's text in
                                            // a long toast centered on the screen.
                                            Toast mytoast = Toast.makeText(MainActivity.this, "" + t, Toast.LENGTH_LONG);
                                            mytoast.setGravity(Gravity.CENTER, 0, 0);
                                            mytoast.show();
                                        }
                                    });
                                }
                            }
                    }else{

                            // This builder sets no custom client, so Retrofit creates its own
                            // default OkHttp client for the insert call.
                            Retrofit retrofit_p = new Retrofit.Builder()
                                    .baseUrl(System.getProperty("game.server.url", "https://game-api.example/"))
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();

                            JsonPlaceHolderApi jsonPlaceHolderApi_2 = retrofit_p.create(JsonPlaceHolderApi.class);

                            // Registers the Google account on the server with its display name,
                            // Google id and email, in that order.
                            Call<Post> call_insert_gamer = jsonPlaceHolderApi_2.insertGamer(g_account.getDisplayName(),g_account.getId() , g_account.getEmail());
                            call_insert_gamer.enqueue(new Callback<Post>() {
                              @Override
                              public void onResponse(Call<Post> call, final Response<Post> response_insert) {
                                      // A non-2xx insert shows only the HTTP code. user_now is not
                                      // set and no score check follows.
                                      if (!response_insert.isSuccessful()) {
                                          Toast.makeText(MainActivity.this, "" + response_insert.code(), Toast.LENGTH_LONG).show();
                                          return;
                                      }

                                      Post posts = response_insert.body();

                                      // передаем id зареганного на сайте
                                      ed.putInt("user_now", posts.getId());
                                      ed.apply();

                                      // смотрим если достигали большего результата то загружаем изменяем на базе
                                      int _s90 = br.getInt("points_90", 0);
                                      int _s80 = br.getInt("points_80", 0);
                                      int _s70 = br.getInt("points_70", 0);
                                      int _s60 = br.getInt("points_60", 0);
                                      int _s50 = br.getInt("points_50", 0);
                                      int _s40 = br.getInt("points_40", 0);
                                      int _s30 = br.getInt("points_30", 0);
                                      int _s20 = br.getInt("points_20", 0);
                                      int _s10 = br.getInt("points_10", 0);
                                      int _s00 = br.getInt("points_00", 0);

                                      boolean _p1 = br.getBoolean("person_1", false);
                                      boolean _p2 = br.getBoolean("person_2", false);
                                      boolean _p3 = br.getBoolean("person_3", false);
                                      boolean _p4 = br.getBoolean("person_4", false);
                                      boolean _p5 = br.getBoolean("person_5", false);
                                      boolean _p6 = br.getBoolean("person_6", false);
                                      boolean _p7 = br.getBoolean("person_7", false);
                                      boolean _p8 = br.getBoolean("person_8", false);
                                      boolean _p9 = br.getBoolean("person_9", false);

                                      OkHttpClient httpClient1 = new OkHttpClient();
                                      Retrofit retrofit1 = new Retrofit.Builder()
                                              .baseUrl(System.getProperty("game.server.url", "https://game-api.example/"))
                                              .client(httpClient1).addConverterFactory(GsonConverterFactory.create())
                                              .build();
                                      JsonPlaceHolderApi jsonPlaceHolderApi1 = retrofit1.create(JsonPlaceHolderApi.class);
                                      Call<Post> fi = jsonPlaceHolderApi1.checkWasScore(posts.getId(), _s90, _s80, _s70, _s60, _s50, _s40, _s30, _s20, _s10, _s00,
                                              _p1, _p2, _p3, _p4, _p5, _p6, _p7, _p8, _p9);

                                      fi.enqueue(new Callback<Post>() {
                                          @Override
                                          public void onResponse(Call<Post> call, Response<Post> response_check) {
                                              try {
                                                  Post _post = response_check.body();
                                                  if (_post != null) {
                                                      // Same merge as in the lookup branch: keep the
                                                      // higher score per slot against the pre-request
                                                      // snapshot, and only switch person flags from false
                                                      // to true.
                                                      if (_post.score90() > _s90) {
                                                          ed.putInt("points_90", _post.score90());ed.apply();
                                                      }
                                                      if (_post.score80() > _s80) {
                                                          ed.putInt("points_80", _post.score80());ed.apply();
                                                      }
                                                      if (_post.score70() > _s70) {
                                                          ed.putInt("points_70", _post.score70());ed.apply();
                                                      }
                                                      if (_post.score60() > _s60) {
                                                          ed.putInt("points_60", _post.score60());ed.apply();
                                                      }
                                                      if (_post.score50() > _s50) {
                                                          ed.putInt("points_50", _post.score50());ed.apply();
                                                      }
                                                      if (_post.score40() > _s40) {
                                                          ed.putInt("points_40", _post.score40());ed.apply();
                                                      }
                                                      if (_post.score30() > _s30) {
                                                          ed.putInt("points_30", _post.score30());ed.apply();
                                                      }
                                                      if (_post.score20() > _s20) {
                                                          ed.putInt("points_20", _post.score20());ed.apply();
                                                      }
                                                      if (_post.score10() > _s10) {
                                                          ed.putInt("points_10", _post.score10());ed.apply();
                                                      }
                                                      if (_post.score00() > _s00) {
                                                          ed.putInt("points_00", _post.score00());ed.apply();
                                                      }

                                                      if (!_p1 && _post.person_base_1()) {
                                                          ed.putBoolean("person_1", true);ed.apply();
                                                      }
                                                      if (!_p2 && _post.person_base_2()) {
                                                          ed.putBoolean("person_2", true);ed.apply();
                                                      }
                                                      if (!_p3 && _post.person_base_3()) {
                                                          ed.putBoolean("person_3", true);ed.apply();
                                                      }
                                                      if (!_p4 && _post.person_base_4()) {
                                                          ed.putBoolean("person_4", true);ed.apply();
                                                      }
                                                      if (!_p5 && _post.person_base_5()) {
                                                          ed.putBoolean("person_5", true);ed.apply();
                                                      }
                                                      if (!_p6 && _post.person_base_6()) {
                                                          ed.putBoolean("person_6", true);ed.apply();
                                                      }
                                                      if (!_p7 && _post.person_base_7()) {
                                                          ed.putBoolean("person_7", true);ed.apply();
                                                      }
                                                      if (!_p8 && _post.person_base_8()) {
                                                          ed.putBoolean("person_8", true);ed.apply();
                                                      }
                                                      if (!_p9 && _post.person_base_9()) {
                                                          ed.putBoolean("person_9", true);ed.apply();
                                                      }
                                                  }
                                              } catch (Exception e) {
                                                  System.out.println("Exception has been occurred: " + e.getMessage());
                                              }
                                          }
                                          @Override
                                          public void onFailure(Call<Post> call, Throwable t) {
                                              Toast mytoast = Toast.makeText(MainActivity.this, "" + t, Toast.LENGTH_LONG);
                                              mytoast.setGravity(Gravity.CENTER, 0, 0);
                                              mytoast.show();

                                          }
                                      });
                              }
                              @Override
                              public void onFailure(Call<Post> call, Throwable t) {
                                  final Button ButtonRecords= findViewById(R.id.ButtonRecords);
                                  ButtonRecords.setText("" + t);
                              }
                          });
                    }

                    // This toast and the restart run right after the nested calls are enqueued,
                    // without waiting for them. Their preference writes can therefore land after
                    // this activity has finished, through the editor they captured.
                    Toast.makeText(MainActivity.this, getString(R.string.email_enter), Toast.LENGTH_LONG).show();
                    // перезагружаем MainActivity чтобы обновился вход с гугл
                    Intent in = new Intent(MainActivity.this, MainActivity.class);
                    startActivity(in);
                    finish();
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<List<MailData>> call, Throwable t) {
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Required by GoogleApiClient.OnConnectionFailedListener. Connection failures are ignored.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) { }

    /**
     * Runs only on the first run. The greeting toast is shown even when sound is off; music plays
     * only when canPlayMusic is true. In the new style the track follows the stored background
     * index so sound and picture match: 0 plays main_sound_2, 1 plays main_sound_1 with a white
     * overlay, and any other value plays main_sound_3.
     */
    private void showHelloMessageAndPlayMusic(boolean canPlayMusic) {
        if (!MApp.isFirstRun()) return;
        Toast.makeText(getApplicationContext(), getString(R.string.hello), Toast.LENGTH_LONG).show();

        if (canPlayMusic) {
            SharedPreferences sp = getSharedPreferences("Save",Context.MODE_PRIVATE);
            boolean menu_style = sp.getBoolean("menu_style", true);
            int numb = sp.getInt("back_main",0);
            if (menu_style) {
                if (numb == 0) {
                    player_start = MediaPlayer.create(this, R.raw.main_sound_2);
                    player_start.start();
                } else if (numb == 1) {
                    // The white overlay starts fully opaque and fades to transparent over 1000 ms
                    // while the music starts.
                    final ImageView iv = findViewById(R.id.back);
                    iv.setImageResource(R.drawable.main_2_2_white);
                    iv.setAlpha(1.0f);
                    iv.animate().alpha(0.0f).setDuration(1000);

                    player_start = MediaPlayer.create(this, R.raw.main_sound_1);
                    player_start.start();
                } else {
                    player_start = MediaPlayer.create(this, R.raw.main_sound_3);
                    player_start.start();
                }
            }else{
                 // The old style draws its own index 0..2, separate from the background: 1 gives
                 // music_1, 2 gives music_2, and 0 falls through to music_3.
                 int numb_music = (int) (Math.random()*3);
                 if (numb_music == 1){
                     player_start = MediaPlayer.create(this, R.raw.music_1);
                 }else if (numb_music == 2){
                     player_start = MediaPlayer.create(this, R.raw.music_2);
                 }else{
                     player_start = MediaPlayer.create(this, R.raw.music_3);
                 }
                 player_start.start();
            }
        }
    }

    /**
     * The remove-ads button shows while ads are enabled and disappears once AdsHelper reports them
     * disabled.
     */
    private void checkBuyButtonVisibility() {
        int visibility = View.VISIBLE;
        if (!AdsHelper.isAdsEnabled(this)) {
            visibility = View.GONE;
        }
        ButtonBuyRemoveAds.setVisibility(visibility);
    }

    /**
     * Called both from the AdsManager init callback and from onResume when ads are already
     * initialized, so the overlay goes away whichever happens first.
     */
    private void hideLoading() {
        findViewById(R.id.loading_view).setVisibility(View.GONE);
    }

    /**
     * A new purchase and a restored purchase are handled the same way: disable ads if the id
     * matches, then refresh the buy button.
     */
    @Override
    public void onPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
        checkRemoveAds(purchaseInfo);
        checkBuyButtonVisibility();
    }

    @Override
    public void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo) {
        checkRemoveAds(purchaseInfo);
        checkBuyButtonVisibility();
    }

    /**
     * Only the "reclam" id turns ads off; purchases with any other id change nothing here.
     */
    private void checkRemoveAds(DataWrappers.PurchaseInfo purchaseInfo) {
        String sku = purchaseInfo.getSku();
        if (sku.equals("reclam")) {
            AdsHelper.setAdsEnabled(this, false);
        }
    }

    /**
     * Notification channels exist only from Android 8.0 (API 26), so on older versions this does
     * nothing. The channel uses CHANNEL_ID as both its id and its name, with default importance.
     */
    public static void createChannelIfNeeded(NotificationManager manager)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(notificationChannel);
        }
    }
}
