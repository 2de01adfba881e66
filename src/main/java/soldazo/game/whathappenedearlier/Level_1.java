/*
 * Runs one timed round of a two-choice date quiz: each turn shows two entries from a pool picked
 * by the saved choice_time, and the player taps the one whose hidden date comes first. data_array
 * fills two parallel lists of labels and image ids, select_data draws two different entries and
 * empties both lists, and each answer click scores the pick through what_before, then after a 550
 * ms pause refills and draws again. The first answer starts a 60-second timer; at its end the
 * score is checked against the stored best for that choice_time, a new best is saved and passed to
 * Update_score, and a star dialog leads to the menu or a replay.
 */
package soldazo.game.whathappenedearlier;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.OkHttpClient;

import soldazo.game.whathappenedearlier.adsv2.AdsHelper;
import soldazo.game.whathappenedearlier.adsv2.AdsManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps all round state in instance fields. A replay starts a new Level_1 through an Intent and
 * finishes this one, so only what start_timer writes to the "Save" preferences outlives a round,
 * and points starts again from 0 in the new instance.
 */
public class Level_1 extends LocalizationActivity {
    /**
     * Pool of entries for the current choice_time. select_data splits each string on '*': part 0
     * is the label shown to the player and part 1 is the date that what_before parses as
     * dd.MM.yyyy. The entry at index i belongs with the image at index i of img_array, so both
     * lists are filled, shrunk and cleared together.
     */
    List<String> data_array = new ArrayList<>();
    /**
     * Drawable ids in the same order as data_array; select_data reads and removes the same index
     * from both lists, so the two lists must have the same length for each label to keep its
     * picture.
     */
    List<Integer> img_array = new ArrayList<>();
    public Button ButtonStart, ButtonSelect1,ButtonSelect2 ;
    /**
     * textView1_1 and textView1_2 hold the two labels and textView2_1 and textView2_2 their dates,
     * which stay INVISIBLE until an answer is given. textView1 shows the seconds left,
     * textViewPoints the score and textViewResult the verdict on the last answer.
     */
    public TextView textView1_1,textView1_2,textView2_1,textView2_2,textViewPoints,  textView1, textViewPointsName,textViewResult;
    public ProgressBar progress;
    public ImageView imageView,imageView2;
    /**
     * Split parts of the two entries on screen, set by select_data. Index 1 of each is the date
     * string the click handlers pass to what_before, so they are read before the next select_data
     * call replaces them.
     */
    String[] separated,separated2;
    /**
     * Guards start_timer so only the first answer creates the 60-second timer. select_data also
     * sets it to true, which is why onCreate clears it again after the first draw.
     */
    boolean was_start = false;
    /**
     * Running score, changed by one per answer in what_before and read by the timer's onFinish. It
     * can drop below zero; the results dialog then shows the same star_0 layout as a score of
     * zero.
     */
    int points;
    /**
     * Only used to pick one of the two success sounds; select_data draws its indexes with
     * Math.random and a local variable of the same name.
     */
    Random random = new Random();

    /**
     * The three players assigned in onCreate are started by what_before and released in onDestroy.
     */
    private MediaPlayer player_time_stop,player_true,player_true2,
            player_false;
    /**
     * Holds only the 60-second round timer so onDestroy can cancel it; the short pause timers made
     * in the click handlers are never stored here.
     */
    private CountDownTimer timer;
/**
 * Builds the screen in a fixed order: layout, optional interstitial, view lookups, first pair,
 * sounds, listeners. The views must be found before data_array and select_data run, because
 * select_data writes straight into them and toggles the answer buttons.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The full-screen flag and the hidden action bar are applied before setContentView, so the
    // layout is laid out without the status bar or the title bar.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getSupportActionBar().hide();
    // The "back" flag picks between two layouts that share the same view ids; when the key was
    // never written the default true selects level_1.
    SharedPreferences save= getSharedPreferences("Save", MODE_PRIVATE );
    boolean isBack = save.getBoolean("back", true);
    if(isBack){
        setContentView(R.layout.level_1);
    }else{
        setContentView(R.layout.level_1_white);
    }
    //  ads
    int random_activity = 1 + (int)(Math.random()*5);
    // Math.random() is in [0, 1), so 1 + (int)(Math.random()*5) is one of 1 to 5 with equal
    // chance; 0.85 gives 4.25, cast to 4, plus 1 is 5. The checks for 4 and 5 show an interstitial
    // on two of five equally likely values, and since both test one value at most one of them
    // fires.
    if(random_activity==5 ){
        AdsManager.showInterstitial(this);
    }
    if(random_activity==4 ){
        AdsManager.showInterstitial(this);
    }
    ButtonStart = findViewById(R.id.ButtonStart);
    ButtonSelect1 = findViewById(R.id.ButtonSelect1);
    ButtonSelect2 = findViewById(R.id.ButtonSelect2);

    textView1_1 = findViewById(R.id.textView1_1);
    textView1_2 = findViewById(R.id.textView1_2);
    textView2_1 = findViewById(R.id.textView2_1);
    textView2_2 = findViewById(R.id.textView2_2);
    textViewPoints = findViewById(R.id.textViewPoints);
    textViewResult = findViewById(R.id.textViewResult);
    imageView =  findViewById(R.id.imageView);
    imageView2 =  findViewById(R.id.imageView2);
    textView1 = findViewById(R.id.textView1);
    progress = findViewById(R.id.progressBar);

    textViewPointsName = findViewById(R.id.textViewPointsName);
    ((TextView)findViewById(R.id.textNameOfGame)).setText(R.string.app_name);
    // The answer buttons carry plain labels; which one was tapped reaches what_before as the
    // number 1 or 2.
    ButtonSelect1.setText("1");
    ButtonSelect2.setText("2");
    // data_array must run before select_data, because select_data draws from the lists it fills
    // and needs at least two entries in them.
    data_array();
    select_data();
    // select_data sets was_start to true as a side effect, so it is reset here; without this the
    // first answer would skip start_timer and the round would never reach its results dialog.
    was_start=false;
    textViewPointsName.setText(R.string.Points_name);
    // The leading space matches the " " + points text that what_before writes after each answer.
    textViewPoints.setText(" 0");

    // The players are created after the first draw; what_before runs only on clicks, so all three
    // exist before any sound can be started.
    player_true = MediaPlayer.create(this,R.raw.check_true_1);
    player_true2 = MediaPlayer.create(this,R.raw.check_true_2);
    player_false = MediaPlayer.create(this,R.raw.check_false);
    // ButtonStart is hidden, so in practice the round timer starts from the first tap on an answer
    // button.
    ButtonStart.setVisibility(View.GONE);
    ButtonSelect1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both answer buttons are disabled at once so a second tap during the pause cannot
            // score the same pair twice; select_data enables them again once the next pair is on
            // screen.
            ButtonSelect1.setEnabled(false);
            ButtonSelect2.setEnabled(false);


            // The first answer of the round starts the 60-second timer; every later answer finds
            // was_start true and skips it.
            if(!was_start){

                start_timer();
            }
            // Reveals both dates so the player can see why the pick was right or wrong while the
            // pause runs.
            textView2_2.setVisibility(View.VISIBLE);
            textView2_1.setVisibility(View.VISIBLE);
            // Button 1 stands for the left entry: what_before counts it correct only when the left
            // date is strictly before the right one.
            what_before(separated[1],separated2[1],1);


            // This timer serves only as a 550 ms pause that keeps the revealed dates visible
            // before the next pair loads. Its 100 ms ticks do nothing. It is not held in the field
            // timer, so onDestroy cancels only the round timer, not this pause.
            new CountDownTimer(550,100) {

                public void onTick(long millisUntilFinished) {


                }

                // Hides the dates again, then refills the pool before drawing, since the previous
                // select_data call emptied both lists.
                public void onFinish() {


                    textView2_2.setVisibility(View.INVISIBLE);
                    textView2_1.setVisibility(View.INVISIBLE);
                    data_array();
                    select_data();


                }
            }.start();



        }
    });

    // Same flow as the first button, but passes 2, for which what_before counts the pick correct
    // when the left date is not before the right one, so equal dates favour this button.
    ButtonSelect2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            ButtonSelect1.setEnabled(false);
            ButtonSelect2.setEnabled(false);

            if(!was_start){

                start_timer();
            }

            textView2_2.setVisibility(View.VISIBLE);
            textView2_1.setVisibility(View.VISIBLE);
            what_before(separated[1],separated2[1],2);
            // Same 550 ms pause as for the first button. Its onFinish does not hide the dates
            // itself; select_data sets both date views to INVISIBLE after its own 500 ms wait.
            new CountDownTimer(550,100) {

                public void onTick(long millisUntilFinished) {


                }

                public void onFinish() {



                    // data_array is called before select_data for the same reason as in the first
                    // button's pause: the lists were emptied by the last draw.
                    data_array();
                    select_data();

                }
            }.start();


        }
    });
    // Starts the round timer without answering; the button is set GONE above, so this listener
    // only matters if the button is shown again.
    ButtonStart.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(!was_start){

                start_timer();

            }

        }
    });
}


    /**
     * Starts the 60-second round with a tick every second and sets was_start after start(), so
     * later calls from the click handlers are skipped. Each call assigns the timer field anew, and
     * onDestroy cancels only the timer held there.
     */
    public void start_timer(){
        this.timer = new CountDownTimer(60000,1000) {

            // Called about once a second with the time still left, on the thread that started the
            // timer.
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 45300 ms left shows 45. The "" + prefix
                // makes the value text; a bare number would go to the setText(int) overload, which
                // expects a resource id.
                textView1.setText(""+millisUntilFinished/1000);

                // The cast binds before the division, so the long is cast to int first; at most
                // 60000 it fits, and the bar gets the same whole seconds as the text.
                progress.setProgress((int)millisUntilFinished/1000);
            }



            // Runs once when the 60 seconds are over: shows the time-up text, builds the results
            // dialog, updates the stored best for the current choice_time and picks a star layout
            // from the score.
            public void onFinish() {
                textView1.setText(R.string.Time_stop);

                // The dialog is created first and configured step by step; the message set here is
                // replaced below when a new best is found.
                AlertDialog alertDialog = new AlertDialog.Builder(Level_1.this).create();

                // setCancelable(false) and setCanceledOnTouchOutside(false) together keep the
                // dialog up until one of its two buttons is pressed, and both buttons leave this
                // screen.
                alertDialog.setCancelable(false);
                alertDialog.setTitle(R.string.Reselt_title);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setMessage(getString(R.string.Reselt_points)+" "+points);

                // Best scores are kept per choice_time under keys points_90 down to points_00;
                // choice_time defaults to 5 here as in data_array, so both agree when the key was
                // never written.
                SharedPreferences sPref = getSharedPreferences("Save", MODE_PRIVATE);
                SharedPreferences.Editor ed = sPref.edit();
                Integer choice_time = sPref.getInt("choice_time", 5);
                int points_90 = sPref.getInt("points_90", 0);
                int points_80 = sPref.getInt("points_80", 0);
                int points_70 = sPref.getInt("points_70", 0);
                int points_60 = sPref.getInt("points_60", 0);
                int points_50 = sPref.getInt("points_50", 0);
                int points_40 = sPref.getInt("points_40", 0);
                int points_30 = sPref.getInt("points_30", 0);
                int points_20 = sPref.getInt("points_20", 0);
                int points_10 = sPref.getInt("points_10", 0);
                int points_00 = sPref.getInt("points_00", 0);
                boolean was_change = false;
                // Only the branch for the current choice_time can match, and only a strictly
                // higher score is written: with choice_time 3, a stored points_30 of 7 and points
                // 9, 9 is saved and was_change turns true, while points 7 leaves both unchanged. A
                // choice_time outside 0 to 9 matches no branch and nothing is written.
                if(choice_time==9&&points_90<points){
                    ed.putInt("points_90", points);
                    was_change= true;
                }else if(choice_time==8&&points_80<points){
                    ed.putInt("points_80", points);
                    was_change= true;
                }else if(choice_time==7&&points_70<points){
                    ed.putInt("points_70", points);
                    was_change= true;
                }else if(choice_time==6&&points_60<points){
                    ed.putInt("points_60", points);
                    was_change= true;
                }else if(choice_time==5&&points_50<points){
                    ed.putInt("points_50", points);
                    was_change= true;
                }else if(choice_time==4&&points_40<points){
                    ed.putInt("points_40", points);
                    was_change= true;
                }else if(choice_time==3&&points_30<points){
                    ed.putInt("points_30", points);
                    was_change= true;
                }else if(choice_time==2&&points_20<points){
                    ed.putInt("points_20", points);
                    was_change= true;
                }else if(choice_time==1&&points_10<points){
                    ed.putInt("points_10", points);
                    was_change= true;
                }else if(choice_time==0&&points_00<points){
                    ed.putInt("points_00", points);
                    was_change= true;
                }
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so the dialog is not held up by storage.
                ed.apply();

                // Only a new best is passed on to Update_score, with choice_time as the level, and
                // only then does the message gain its record line.
                if(was_change){
                    Update_score(choice_time,points);
                    // The message is rebuilt in full rather than appended to, adding the
                    // Result_record text on its own line below the score.
                    alertDialog.setMessage(getString(R.string.Reselt_points)+" "+points+"\n"+getString(R.string.Result_record));
                }

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.Button_to_menu),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // This returns to ChoiceTime and closes this screen.
                                Intent intent_menu = new Intent(Level_1.this, ChoiceTime.class);
                                startActivity(intent_menu);
                                finish();
                                //Закрываем Activity
                            }
                        });
                // The second button restarts the level by starting a fresh Level_1 and finishing
                // this one, so points, was_start and the pools begin from scratch.
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.Button_one_more),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent_menu = new Intent(Level_1.this, Level_1.class);
                                startActivity(intent_menu);
                                finish();
                            }
                        });
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout;
                // Maps the score to a star layout: 0 or less gives star_0, 1 to 2 star_1, 3 to 4
                // star_2, 5 to 6 star_3, 7 to 8 star_4 and 9 or more star_5. For 5, the star_2
                // test fails at 5 > 4 and the star_3 test passes. The single & evaluates both
                // comparisons, which gives the same result as && here.
                if (points <=0) {
                    dialogLayout = inflater.inflate(R.layout.star_0, null);
                }else if(points>0&points<3){
                    dialogLayout = inflater.inflate(R.layout.star_1, null);
                }else if(points>2&points<=4){
                    dialogLayout = inflater.inflate(R.layout.star_2, null);
                }else if(points>4&points<=6){
                    dialogLayout = inflater.inflate(R.layout.star_3, null);
                }else if(points>6&points<=8){
                    dialogLayout = inflater.inflate(R.layout.star_4, null);
                }else{
                    dialogLayout = inflater.inflate(R.layout.star_5, null);
                }

                // The star layout is inflated with no parent and handed to the dialog as its
                // custom view, shown with the message and buttons.
                alertDialog.setView(dialogLayout);
                alertDialog.show();
                // getButton is read after show() because the dialog creates its buttons when it is
                // shown; setAllCaps(false) keeps the button text as written in the strings.
                Button btn1 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                btn1.setAllCaps(false);
                Button btn2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                btn2.setAllCaps(false);
            }

        }.start();
        // Set after start() so any later answer sees it and does not start a second round timer.
        was_start = true;
    }

/**
 * Appends the entries for the saved choice_time to data_array and their images to img_array in
 * matching order. It never clears either list first, so it relies on select_data having emptied
 * them; two calls in a row would hold every entry twice. Only choice_time values 1 to 9 add
 * anything.
 */
public void data_array()  {
    SharedPreferences sPref = getSharedPreferences("Save", MODE_PRIVATE);
    Integer choice_time =  sPref.getInt("choice_time", 5);

    // The branches exclude each other, so their order has no effect, and 6 being tested before 7
    // changes nothing. For choice_time 9, sixty labels are added here.
    if(choice_time==9){
        data_array.add(getString(R.string.Time_XX_9X_q_1));
        data_array.add(getString(R.string.Time_XX_9X_q_2));
        data_array.add(getString(R.string.Time_XX_9X_q_3));
        data_array.add(getString(R.string.Time_XX_9X_q_4));
        data_array.add(getString(R.string.Time_XX_9X_q_5));
        data_array.add(getString(R.string.Time_XX_9X_q_6));
        data_array.add(getString(R.string.Time_XX_9X_q_7));
        data_array.add(getString(R.string.Time_XX_9X_q_8));
        data_array.add(getString(R.string.Time_XX_9X_q_9));
        data_array.add(getString(R.string.Time_XX_9X_q_10));
        data_array.add(getString(R.string.Time_XX_9X_q_11));
        data_array.add(getString(R.string.Time_XX_9X_q_12));
        data_array.add(getString(R.string.Time_XX_9X_q_13));
        data_array.add(getString(R.string.Time_XX_9X_q_14));
        data_array.add(getString(R.string.Time_XX_9X_q_15));
        data_array.add(getString(R.string.Time_XX_9X_q_16));
        data_array.add(getString(R.string.Time_XX_9X_q_17));
        data_array.add(getString(R.string.Time_XX_9X_q_18));
        data_array.add(getString(R.string.Time_XX_9X_q_19));
        data_array.add(getString(R.string.Time_XX_9X_q_20));
        data_array.add(getString(R.string.Time_XX_9X_q_21));
        data_array.add(getString(R.string.Time_XX_9X_q_22));
        data_array.add(getString(R.string.Time_XX_9X_q_23));
        data_array.add(getString(R.string.Time_XX_9X_q_24));
        data_array.add(getString(R.string.Time_XX_9X_q_25));
        data_array.add(getString(R.string.Time_XX_9X_q_26));
        data_array.add(getString(R.string.Time_XX_9X_q_27));
        data_array.add(getString(R.string.Time_XX_9X_q_28));
        data_array.add(getString(R.string.Time_XX_9X_q_29));
        data_array.add(getString(R.string.Time_XX_9X_q_30));
        data_array.add(getString(R.string.Time_XX_9X_q_31));
        data_array.add(getString(R.string.Time_XX_9X_q_32));
        data_array.add(getString(R.string.Time_XX_9X_q_33));
        data_array.add(getString(R.string.Time_XX_9X_q_34));
        data_array.add(getString(R.string.Time_XX_9X_q_35));
        data_array.add(getString(R.string.Time_XX_9X_q_36));
        data_array.add(getString(R.string.Time_XX_9X_q_37));
        data_array.add(getString(R.string.Time_XX_9X_q_38));
        data_array.add(getString(R.string.Time_XX_9X_q_39));
        data_array.add(getString(R.string.Time_XX_9X_q_40));
        data_array.add(getString(R.string.Time_XX_9X_q_41));
        data_array.add(getString(R.string.Time_XX_9X_q_42));
        data_array.add(getString(R.string.Time_XX_9X_q_43));
        data_array.add(getString(R.string.Time_XX_9X_q_44));
        data_array.add(getString(R.string.Time_XX_9X_q_45));
        data_array.add(getString(R.string.Time_XX_9X_q_46));
        data_array.add(getString(R.string.Time_XX_9X_q_47));
        data_array.add(getString(R.string.Time_XX_9X_q_48));
        data_array.add(getString(R.string.Time_XX_9X_q_49));
        data_array.add(getString(R.string.Time_XX_9X_q_50));
        data_array.add(getString(R.string.Time_XX_9X_q_51));
        data_array.add(getString(R.string.Time_XX_9X_q_52));
        data_array.add(getString(R.string.Time_XX_9X_q_53));
        data_array.add(getString(R.string.Time_XX_9X_q_54));
        data_array.add(getString(R.string.Time_XX_9X_q_55));
        data_array.add(getString(R.string.Time_XX_9X_q_56));
        data_array.add(getString(R.string.Time_XX_9X_q_57));
        data_array.add(getString(R.string.Time_XX_9X_q_58));
        data_array.add(getString(R.string.Time_XX_9X_q_59));
        data_array.add(getString(R.string.Time_XX_9X_q_60));

        // Sixty image ids follow in the same order as the sixty labels above, so label q_n and
        // image q_n share one index.
        img_array.add(R.drawable.time_xx_9x_q_1);
        img_array.add(R.drawable.time_xx_9x_q_2);
        img_array.add(R.drawable.time_xx_9x_q_3);
        img_array.add(R.drawable.time_xx_9x_q_4);
        img_array.add(R.drawable.time_xx_9x_q_5);
        img_array.add(R.drawable.time_xx_9x_q_6);
        img_array.add(R.drawable.time_xx_9x_q_7);
        img_array.add(R.drawable.time_xx_9x_q_8);
        img_array.add(R.drawable.time_xx_9x_q_9);
        img_array.add(R.drawable.time_xx_9x_q_10);
        img_array.add(R.drawable.time_xx_9x_q_11);
        img_array.add(R.drawable.time_xx_9x_q_12);
        img_array.add(R.drawable.time_xx_9x_q_13);
        img_array.add(R.drawable.time_xx_9x_q_14);
        img_array.add(R.drawable.time_xx_9x_q_15);

        img_array.add(R.drawable.time_xx_9x_q_16);
        img_array.add(R.drawable.time_xx_9x_q_17);
        img_array.add(R.drawable.time_xx_9x_q_18);
        img_array.add(R.drawable.time_xx_9x_q_19);
        img_array.add(R.drawable.time_xx_9x_q_20);

        img_array.add(R.drawable.time_xx_9x_q_21);
        img_array.add(R.drawable.time_xx_9x_q_22);
        img_array.add(R.drawable.time_xx_9x_q_23);
        img_array.add(R.drawable.time_xx_9x_q_24);
        img_array.add(R.drawable.time_xx_9x_q_25);
        img_array.add(R.drawable.time_xx_9x_q_26);
        img_array.add(R.drawable.time_xx_9x_q_27);
        img_array.add(R.drawable.time_xx_9x_q_28);
        img_array.add(R.drawable.time_xx_9x_q_29);
        img_array.add(R.drawable.time_xx_9x_q_30);
        img_array.add(R.drawable.time_xx_9x_q_31);
        img_array.add(R.drawable.time_xx_9x_q_32);
        img_array.add(R.drawable.time_xx_9x_q_33);
        img_array.add(R.drawable.time_xx_9x_q_34);
        img_array.add(R.drawable.time_xx_9x_q_35);

        img_array.add(R.drawable.time_xx_9x_q_36);
        img_array.add(R.drawable.time_xx_9x_q_37);
        img_array.add(R.drawable.time_xx_9x_q_38);
        img_array.add(R.drawable.time_xx_9x_q_39);
        img_array.add(R.drawable.time_xx_9x_q_40);

        img_array.add(R.drawable.time_xx_9x_q_41);
        img_array.add(R.drawable.time_xx_9x_q_42);
        img_array.add(R.drawable.time_xx_9x_q_43);
        img_array.add(R.drawable.time_xx_9x_q_44);
        img_array.add(R.drawable.time_xx_9x_q_45);
        img_array.add(R.drawable.time_xx_9x_q_46);
        img_array.add(R.drawable.time_xx_9x_q_47);
        img_array.add(R.drawable.time_xx_9x_q_48);
        img_array.add(R.drawable.time_xx_9x_q_49);
        img_array.add(R.drawable.time_xx_9x_q_50);
        img_array.add(R.drawable.time_xx_9x_q_51);
        img_array.add(R.drawable.time_xx_9x_q_52);
        img_array.add(R.drawable.time_xx_9x_q_53);
        img_array.add(R.drawable.time_xx_9x_q_54);
        img_array.add(R.drawable.time_xx_9x_q_55);

        img_array.add(R.drawable.time_xx_9x_q_56);
        img_array.add(R.drawable.time_xx_9x_q_57);
        img_array.add(R.drawable.time_xx_9x_q_58);
        img_array.add(R.drawable.time_xx_9x_q_59);
        img_array.add(R.drawable.time_xx_9x_q_60);


    }else if(choice_time==8){

        // Eighty labels for choice_time 8; with 80 entries select_data picks the first index from
        // 0 to 79 and the second from 0 to 78.
        data_array.add(getString(R.string.Time_XX_8X_q_1));
        data_array.add(getString(R.string.Time_XX_8X_q_2));
        data_array.add(getString(R.string.Time_XX_8X_q_3));
        data_array.add(getString(R.string.Time_XX_8X_q_4));
        data_array.add(getString(R.string.Time_XX_8X_q_5));
        data_array.add(getString(R.string.Time_XX_8X_q_6));
        data_array.add(getString(R.string.Time_XX_8X_q_7));
        data_array.add(getString(R.string.Time_XX_8X_q_8));
        data_array.add(getString(R.string.Time_XX_8X_q_9));
        data_array.add(getString(R.string.Time_XX_8X_q_10));
        data_array.add(getString(R.string.Time_XX_8X_q_11));
        data_array.add(getString(R.string.Time_XX_8X_q_12));
        data_array.add(getString(R.string.Time_XX_8X_q_13));
        data_array.add(getString(R.string.Time_XX_8X_q_14));
        data_array.add(getString(R.string.Time_XX_8X_q_15));
        data_array.add(getString(R.string.Time_XX_8X_q_16));
        data_array.add(getString(R.string.Time_XX_8X_q_17));
        data_array.add(getString(R.string.Time_XX_8X_q_18));
        data_array.add(getString(R.string.Time_XX_8X_q_19));
        data_array.add(getString(R.string.Time_XX_8X_q_20));
        data_array.add(getString(R.string.Time_XX_8X_q_21));
        data_array.add(getString(R.string.Time_XX_8X_q_22));
        data_array.add(getString(R.string.Time_XX_8X_q_23));
        data_array.add(getString(R.string.Time_XX_8X_q_24));
        data_array.add(getString(R.string.Time_XX_8X_q_25));
        data_array.add(getString(R.string.Time_XX_8X_q_26));
        data_array.add(getString(R.string.Time_XX_8X_q_27));
        data_array.add(getString(R.string.Time_XX_8X_q_28));
        data_array.add(getString(R.string.Time_XX_8X_q_29));
        data_array.add(getString(R.string.Time_XX_8X_q_30));
        data_array.add(getString(R.string.Time_XX_8X_q_31));
        data_array.add(getString(R.string.Time_XX_8X_q_32));
        data_array.add(getString(R.string.Time_XX_8X_q_33));
        data_array.add(getString(R.string.Time_XX_8X_q_34));
        data_array.add(getString(R.string.Time_XX_8X_q_35));
        data_array.add(getString(R.string.Time_XX_8X_q_36));
        data_array.add(getString(R.string.Time_XX_8X_q_37));
        data_array.add(getString(R.string.Time_XX_8X_q_38));
        data_array.add(getString(R.string.Time_XX_8X_q_39));
        data_array.add(getString(R.string.Time_XX_8X_q_40));
        data_array.add(getString(R.string.Time_XX_8X_q_41));
        data_array.add(getString(R.string.Time_XX_8X_q_42));
        data_array.add(getString(R.string.Time_XX_8X_q_43));
        data_array.add(getString(R.string.Time_XX_8X_q_44));
        data_array.add(getString(R.string.Time_XX_8X_q_45));
        data_array.add(getString(R.string.Time_XX_8X_q_46));
        data_array.add(getString(R.string.Time_XX_8X_q_47));
        data_array.add(getString(R.string.Time_XX_8X_q_48));
        data_array.add(getString(R.string.Time_XX_8X_q_49));
        data_array.add(getString(R.string.Time_XX_8X_q_50));
        data_array.add(getString(R.string.Time_XX_8X_q_51));
        data_array.add(getString(R.string.Time_XX_8X_q_52));
        data_array.add(getString(R.string.Time_XX_8X_q_53));
        data_array.add(getString(R.string.Time_XX_8X_q_54));
        data_array.add(getString(R.string.Time_XX_8X_q_55));
        data_array.add(getString(R.string.Time_XX_8X_q_56));
        data_array.add(getString(R.string.Time_XX_8X_q_57));
        data_array.add(getString(R.string.Time_XX_8X_q_58));
        data_array.add(getString(R.string.Time_XX_8X_q_59));
        data_array.add(getString(R.string.Time_XX_8X_q_60));
        data_array.add(getString(R.string.Time_XX_8X_q_61));
        data_array.add(getString(R.string.Time_XX_8X_q_62));
        data_array.add(getString(R.string.Time_XX_8X_q_63));
        data_array.add(getString(R.string.Time_XX_8X_q_64));
        data_array.add(getString(R.string.Time_XX_8X_q_65));
        data_array.add(getString(R.string.Time_XX_8X_q_66));
        data_array.add(getString(R.string.Time_XX_8X_q_67));
        data_array.add(getString(R.string.Time_XX_8X_q_68));
        data_array.add(getString(R.string.Time_XX_8X_q_69));
        data_array.add(getString(R.string.Time_XX_8X_q_70));
        data_array.add(getString(R.string.Time_XX_8X_q_71));
        data_array.add(getString(R.string.Time_XX_8X_q_72));
        data_array.add(getString(R.string.Time_XX_8X_q_73));
        data_array.add(getString(R.string.Time_XX_8X_q_74));
        data_array.add(getString(R.string.Time_XX_8X_q_75));
        data_array.add(getString(R.string.Time_XX_8X_q_76));
        data_array.add(getString(R.string.Time_XX_8X_q_77));
        data_array.add(getString(R.string.Time_XX_8X_q_78));
        data_array.add(getString(R.string.Time_XX_8X_q_79));
        data_array.add(getString(R.string.Time_XX_8X_q_80));

        // Eighty images, one per label above, in the same order.
        img_array.add(R.drawable.time_xx_8x_q_1);
        img_array.add(R.drawable.time_xx_8x_q_2);
        img_array.add(R.drawable.time_xx_8x_q_3);
        img_array.add(R.drawable.time_xx_8x_q_4);
        img_array.add(R.drawable.time_xx_8x_q_5);
        img_array.add(R.drawable.time_xx_8x_q_6);
        img_array.add(R.drawable.time_xx_8x_q_7);
        img_array.add(R.drawable.time_xx_8x_q_8);
        img_array.add(R.drawable.time_xx_8x_q_9);
        img_array.add(R.drawable.time_xx_8x_q_10);
        img_array.add(R.drawable.time_xx_8x_q_11);
        img_array.add(R.drawable.time_xx_8x_q_12);
        img_array.add(R.drawable.time_xx_8x_q_13);
        img_array.add(R.drawable.time_xx_8x_q_14);
        img_array.add(R.drawable.time_xx_8x_q_15);

        img_array.add(R.drawable.time_xx_8x_q_16);
        img_array.add(R.drawable.time_xx_8x_q_17);
        img_array.add(R.drawable.time_xx_8x_q_18);
        img_array.add(R.drawable.time_xx_8x_q_19);
        img_array.add(R.drawable.time_xx_8x_q_20);

        img_array.add(R.drawable.time_xx_8x_q_21);
        img_array.add(R.drawable.time_xx_8x_q_22);
        img_array.add(R.drawable.time_xx_8x_q_23);
        img_array.add(R.drawable.time_xx_8x_q_24);
        img_array.add(R.drawable.time_xx_8x_q_25);
        img_array.add(R.drawable.time_xx_8x_q_26);
        img_array.add(R.drawable.time_xx_8x_q_27);
        img_array.add(R.drawable.time_xx_8x_q_28);
        img_array.add(R.drawable.time_xx_8x_q_29);
        img_array.add(R.drawable.time_xx_8x_q_30);
        img_array.add(R.drawable.time_xx_8x_q_31);
        img_array.add(R.drawable.time_xx_8x_q_32);
        img_array.add(R.drawable.time_xx_8x_q_33);
        img_array.add(R.drawable.time_xx_8x_q_34);
        img_array.add(R.drawable.time_xx_8x_q_35);

        img_array.add(R.drawable.time_xx_8x_q_36);
        img_array.add(R.drawable.time_xx_8x_q_37);
        img_array.add(R.drawable.time_xx_8x_q_38);
        img_array.add(R.drawable.time_xx_8x_q_39);
        img_array.add(R.drawable.time_xx_8x_q_40);

        img_array.add(R.drawable.time_xx_8x_q_41);
        img_array.add(R.drawable.time_xx_8x_q_42);
        img_array.add(R.drawable.time_xx_8x_q_43);
        img_array.add(R.drawable.time_xx_8x_q_44);
        img_array.add(R.drawable.time_xx_8x_q_45);
        img_array.add(R.drawable.time_xx_8x_q_46);
        img_array.add(R.drawable.time_xx_8x_q_47);
        img_array.add(R.drawable.time_xx_8x_q_48);
        img_array.add(R.drawable.time_xx_8x_q_49);
        img_array.add(R.drawable.time_xx_8x_q_50);
        img_array.add(R.drawable.time_xx_8x_q_51);
        img_array.add(R.drawable.time_xx_8x_q_52);
        img_array.add(R.drawable.time_xx_8x_q_53);
        img_array.add(R.drawable.time_xx_8x_q_54);
        img_array.add(R.drawable.time_xx_8x_q_55);

        img_array.add(R.drawable.time_xx_8x_q_56);
        img_array.add(R.drawable.time_xx_8x_q_57);
        img_array.add(R.drawable.time_xx_8x_q_58);
        img_array.add(R.drawable.time_xx_8x_q_59);
        img_array.add(R.drawable.time_xx_8x_q_60);

        img_array.add(R.drawable.time_xx_8x_q_61);
        img_array.add(R.drawable.time_xx_8x_q_62);
        img_array.add(R.drawable.time_xx_8x_q_63);
        img_array.add(R.drawable.time_xx_8x_q_64);
        img_array.add(R.drawable.time_xx_8x_q_65);
        img_array.add(R.drawable.time_xx_8x_q_66);
        img_array.add(R.drawable.time_xx_8x_q_67);
        img_array.add(R.drawable.time_xx_8x_q_68);
        img_array.add(R.drawable.time_xx_8x_q_69);
        img_array.add(R.drawable.time_xx_8x_q_70);
        img_array.add(R.drawable.time_xx_8x_q_71);
        img_array.add(R.drawable.time_xx_8x_q_72);
        img_array.add(R.drawable.time_xx_8x_q_73);
        img_array.add(R.drawable.time_xx_8x_q_74);
        img_array.add(R.drawable.time_xx_8x_q_75);

        img_array.add(R.drawable.time_xx_8x_q_76);
        img_array.add(R.drawable.time_xx_8x_q_77);
        img_array.add(R.drawable.time_xx_8x_q_78);
        img_array.add(R.drawable.time_xx_8x_q_79);
        img_array.add(R.drawable.time_xx_8x_q_80);

    }else if(choice_time==6){

        // Seventy-five labels for choice_time 6, tested before the branch for 7.
        data_array.add(getString(R.string.Time_XX_6X_q_1));
        data_array.add(getString(R.string.Time_XX_6X_q_2));
        data_array.add(getString(R.string.Time_XX_6X_q_3));
        data_array.add(getString(R.string.Time_XX_6X_q_4));
        data_array.add(getString(R.string.Time_XX_6X_q_5));
        data_array.add(getString(R.string.Time_XX_6X_q_6));
        data_array.add(getString(R.string.Time_XX_6X_q_7));
        data_array.add(getString(R.string.Time_XX_6X_q_8));
        data_array.add(getString(R.string.Time_XX_6X_q_9));
        data_array.add(getString(R.string.Time_XX_6X_q_10));
        data_array.add(getString(R.string.Time_XX_6X_q_11));
        data_array.add(getString(R.string.Time_XX_6X_q_12));
        data_array.add(getString(R.string.Time_XX_6X_q_13));
        data_array.add(getString(R.string.Time_XX_6X_q_14));
        data_array.add(getString(R.string.Time_XX_6X_q_15));
        data_array.add(getString(R.string.Time_XX_6X_q_16));
        data_array.add(getString(R.string.Time_XX_6X_q_17));
        data_array.add(getString(R.string.Time_XX_6X_q_18));
        data_array.add(getString(R.string.Time_XX_6X_q_19));
        data_array.add(getString(R.string.Time_XX_6X_q_20));
        data_array.add(getString(R.string.Time_XX_6X_q_21));
        data_array.add(getString(R.string.Time_XX_6X_q_22));
        data_array.add(getString(R.string.Time_XX_6X_q_23));
        data_array.add(getString(R.string.Time_XX_6X_q_24));
        data_array.add(getString(R.string.Time_XX_6X_q_25));
        data_array.add(getString(R.string.Time_XX_6X_q_26));
        data_array.add(getString(R.string.Time_XX_6X_q_27));
        data_array.add(getString(R.string.Time_XX_6X_q_28));
        data_array.add(getString(R.string.Time_XX_6X_q_29));
        data_array.add(getString(R.string.Time_XX_6X_q_30));
        data_array.add(getString(R.string.Time_XX_6X_q_31));
        data_array.add(getString(R.string.Time_XX_6X_q_32));
        data_array.add(getString(R.string.Time_XX_6X_q_33));
        data_array.add(getString(R.string.Time_XX_6X_q_34));
        data_array.add(getString(R.string.Time_XX_6X_q_35));
        data_array.add(getString(R.string.Time_XX_6X_q_36));
        data_array.add(getString(R.string.Time_XX_6X_q_37));
        data_array.add(getString(R.string.Time_XX_6X_q_38));
        data_array.add(getString(R.string.Time_XX_6X_q_39));
        data_array.add(getString(R.string.Time_XX_6X_q_40));
        data_array.add(getString(R.string.Time_XX_6X_q_41));
        data_array.add(getString(R.string.Time_XX_6X_q_42));
        data_array.add(getString(R.string.Time_XX_6X_q_43));
        data_array.add(getString(R.string.Time_XX_6X_q_44));
        data_array.add(getString(R.string.Time_XX_6X_q_45));
        data_array.add(getString(R.string.Time_XX_6X_q_46));
        data_array.add(getString(R.string.Time_XX_6X_q_47));
        data_array.add(getString(R.string.Time_XX_6X_q_48));
        data_array.add(getString(R.string.Time_XX_6X_q_49));
        data_array.add(getString(R.string.Time_XX_6X_q_50));
        data_array.add(getString(R.string.Time_XX_6X_q_51));
        data_array.add(getString(R.string.Time_XX_6X_q_52));
        data_array.add(getString(R.string.Time_XX_6X_q_53));
        data_array.add(getString(R.string.Time_XX_6X_q_54));
        data_array.add(getString(R.string.Time_XX_6X_q_55));
        data_array.add(getString(R.string.Time_XX_6X_q_56));
        data_array.add(getString(R.string.Time_XX_6X_q_57));
        data_array.add(getString(R.string.Time_XX_6X_q_58));
        data_array.add(getString(R.string.Time_XX_6X_q_59));
        data_array.add(getString(R.string.Time_XX_6X_q_60));
        data_array.add(getString(R.string.Time_XX_6X_q_61));
        data_array.add(getString(R.string.Time_XX_6X_q_62));
        data_array.add(getString(R.string.Time_XX_6X_q_63));
        data_array.add(getString(R.string.Time_XX_6X_q_64));
        data_array.add(getString(R.string.Time_XX_6X_q_65));
        data_array.add(getString(R.string.Time_XX_6X_q_66));
        data_array.add(getString(R.string.Time_XX_6X_q_67));
        data_array.add(getString(R.string.Time_XX_6X_q_68));
        data_array.add(getString(R.string.Time_XX_6X_q_69));
        data_array.add(getString(R.string.Time_XX_6X_q_70));
        data_array.add(getString(R.string.Time_XX_6X_q_71));
        data_array.add(getString(R.string.Time_XX_6X_q_72));
        data_array.add(getString(R.string.Time_XX_6X_q_73));
        data_array.add(getString(R.string.Time_XX_6X_q_74));
        data_array.add(getString(R.string.Time_XX_6X_q_75));


        // Seventy-five images matching the labels above index for index.
        img_array.add(R.drawable.time_xx_6x_q_1);
        img_array.add(R.drawable.time_xx_6x_q_2);
        img_array.add(R.drawable.time_xx_6x_q_3);
        img_array.add(R.drawable.time_xx_6x_q_4);
        img_array.add(R.drawable.time_xx_6x_q_5);
        img_array.add(R.drawable.time_xx_6x_q_6);
        img_array.add(R.drawable.time_xx_6x_q_7);
        img_array.add(R.drawable.time_xx_6x_q_8);
        img_array.add(R.drawable.time_xx_6x_q_9);
        img_array.add(R.drawable.time_xx_6x_q_10);
        img_array.add(R.drawable.time_xx_6x_q_11);
        img_array.add(R.drawable.time_xx_6x_q_12);
        img_array.add(R.drawable.time_xx_6x_q_13);
        img_array.add(R.drawable.time_xx_6x_q_14);
        img_array.add(R.drawable.time_xx_6x_q_15);

        img_array.add(R.drawable.time_xx_6x_q_16);
        img_array.add(R.drawable.time_xx_6x_q_17);
        img_array.add(R.drawable.time_xx_6x_q_18);
        img_array.add(R.drawable.time_xx_6x_q_19);
        img_array.add(R.drawable.time_xx_6x_q_20);

        img_array.add(R.drawable.time_xx_6x_q_21);
        img_array.add(R.drawable.time_xx_6x_q_22);
        img_array.add(R.drawable.time_xx_6x_q_23);
        img_array.add(R.drawable.time_xx_6x_q_24);
        img_array.add(R.drawable.time_xx_6x_q_25);
        img_array.add(R.drawable.time_xx_6x_q_26);
        img_array.add(R.drawable.time_xx_6x_q_27);
        img_array.add(R.drawable.time_xx_6x_q_28);
        img_array.add(R.drawable.time_xx_6x_q_29);
        img_array.add(R.drawable.time_xx_6x_q_30);
        img_array.add(R.drawable.time_xx_6x_q_31);
        img_array.add(R.drawable.time_xx_6x_q_32);
        img_array.add(R.drawable.time_xx_6x_q_33);
        img_array.add(R.drawable.time_xx_6x_q_34);
        img_array.add(R.drawable.time_xx_6x_q_35);

        img_array.add(R.drawable.time_xx_6x_q_36);
        img_array.add(R.drawable.time_xx_6x_q_37);
        img_array.add(R.drawable.time_xx_6x_q_38);
        img_array.add(R.drawable.time_xx_6x_q_39);
        img_array.add(R.drawable.time_xx_6x_q_40);

        img_array.add(R.drawable.time_xx_6x_q_41);
        img_array.add(R.drawable.time_xx_6x_q_42);
        img_array.add(R.drawable.time_xx_6x_q_43);
        img_array.add(R.drawable.time_xx_6x_q_44);
        img_array.add(R.drawable.time_xx_6x_q_45);
        img_array.add(R.drawable.time_xx_6x_q_46);
        img_array.add(R.drawable.time_xx_6x_q_47);
        img_array.add(R.drawable.time_xx_6x_q_48);
        img_array.add(R.drawable.time_xx_6x_q_49);
        img_array.add(R.drawable.time_xx_6x_q_50);
        img_array.add(R.drawable.time_xx_6x_q_51);
        img_array.add(R.drawable.time_xx_6x_q_52);
        img_array.add(R.drawable.time_xx_6x_q_53);
        img_array.add(R.drawable.time_xx_6x_q_54);
        img_array.add(R.drawable.time_xx_6x_q_55);

        img_array.add(R.drawable.time_xx_6x_q_56);
        img_array.add(R.drawable.time_xx_6x_q_57);
        img_array.add(R.drawable.time_xx_6x_q_58);
        img_array.add(R.drawable.time_xx_6x_q_59);
        img_array.add(R.drawable.time_xx_6x_q_60);

        img_array.add(R.drawable.time_xx_6x_q_61);
        img_array.add(R.drawable.time_xx_6x_q_62);
        img_array.add(R.drawable.time_xx_6x_q_63);
        img_array.add(R.drawable.time_xx_6x_q_64);
        img_array.add(R.drawable.time_xx_6x_q_65);
        img_array.add(R.drawable.time_xx_6x_q_66);
        img_array.add(R.drawable.time_xx_6x_q_67);
        img_array.add(R.drawable.time_xx_6x_q_68);
        img_array.add(R.drawable.time_xx_6x_q_69);
        img_array.add(R.drawable.time_xx_6x_q_70);
        img_array.add(R.drawable.time_xx_6x_q_71);
        img_array.add(R.drawable.time_xx_6x_q_72);
        img_array.add(R.drawable.time_xx_6x_q_73);
        img_array.add(R.drawable.time_xx_6x_q_74);
        img_array.add(R.drawable.time_xx_6x_q_75);



    }else if(choice_time==7){
        // Forty labels for choice_time 7, the smallest set here; each draw needs only two entries
        // and the list is reloaded every turn, so a small set does not run out.
        data_array.add(getString(R.string.Time_XX_7X_q_1));
        data_array.add(getString(R.string.Time_XX_7X_q_2));
        data_array.add(getString(R.string.Time_XX_7X_q_3));
        data_array.add(getString(R.string.Time_XX_7X_q_4));
        data_array.add(getString(R.string.Time_XX_7X_q_5));
        data_array.add(getString(R.string.Time_XX_7X_q_6));
        data_array.add(getString(R.string.Time_XX_7X_q_7));
        data_array.add(getString(R.string.Time_XX_7X_q_8));
        data_array.add(getString(R.string.Time_XX_7X_q_9));
        data_array.add(getString(R.string.Time_XX_7X_q_10));
        data_array.add(getString(R.string.Time_XX_7X_q_11));
        data_array.add(getString(R.string.Time_XX_7X_q_12));
        data_array.add(getString(R.string.Time_XX_7X_q_13));
        data_array.add(getString(R.string.Time_XX_7X_q_14));
        data_array.add(getString(R.string.Time_XX_7X_q_15));
        data_array.add(getString(R.string.Time_XX_7X_q_16));
        data_array.add(getString(R.string.Time_XX_7X_q_17));
        data_array.add(getString(R.string.Time_XX_7X_q_18));
        data_array.add(getString(R.string.Time_XX_7X_q_19));
        data_array.add(getString(R.string.Time_XX_7X_q_20));
        data_array.add(getString(R.string.Time_XX_7X_q_21));
        data_array.add(getString(R.string.Time_XX_7X_q_22));
        data_array.add(getString(R.string.Time_XX_7X_q_23));
        data_array.add(getString(R.string.Time_XX_7X_q_24));
        data_array.add(getString(R.string.Time_XX_7X_q_25));
        data_array.add(getString(R.string.Time_XX_7X_q_26));
        data_array.add(getString(R.string.Time_XX_7X_q_27));
        data_array.add(getString(R.string.Time_XX_7X_q_28));
        data_array.add(getString(R.string.Time_XX_7X_q_29));
        data_array.add(getString(R.string.Time_XX_7X_q_30));
        data_array.add(getString(R.string.Time_XX_7X_q_31));
        data_array.add(getString(R.string.Time_XX_7X_q_32));
        data_array.add(getString(R.string.Time_XX_7X_q_33));
        data_array.add(getString(R.string.Time_XX_7X_q_34));
        data_array.add(getString(R.string.Time_XX_7X_q_35));
        data_array.add(getString(R.string.Time_XX_7X_q_36));
        data_array.add(getString(R.string.Time_XX_7X_q_37));
        data_array.add(getString(R.string.Time_XX_7X_q_38));
        data_array.add(getString(R.string.Time_XX_7X_q_39));
        data_array.add(getString(R.string.Time_XX_7X_q_40));



        // Forty images, one per label above.
        img_array.add(R.drawable.time_xx_7x_q_1);
        img_array.add(R.drawable.time_xx_7x_q_2);
        img_array.add(R.drawable.time_xx_7x_q_3);
        img_array.add(R.drawable.time_xx_7x_q_4);
        img_array.add(R.drawable.time_xx_7x_q_5);
        img_array.add(R.drawable.time_xx_7x_q_6);
        img_array.add(R.drawable.time_xx_7x_q_7);
        img_array.add(R.drawable.time_xx_7x_q_8);
        img_array.add(R.drawable.time_xx_7x_q_9);
        img_array.add(R.drawable.time_xx_7x_q_10);
        img_array.add(R.drawable.time_xx_7x_q_11);
        img_array.add(R.drawable.time_xx_7x_q_12);
        img_array.add(R.drawable.time_xx_7x_q_13);
        img_array.add(R.drawable.time_xx_7x_q_14);
        img_array.add(R.drawable.time_xx_7x_q_15);

        img_array.add(R.drawable.time_xx_7x_q_16);
        img_array.add(R.drawable.time_xx_7x_q_17);
        img_array.add(R.drawable.time_xx_7x_q_18);
        img_array.add(R.drawable.time_xx_7x_q_19);
        img_array.add(R.drawable.time_xx_7x_q_20);

        img_array.add(R.drawable.time_xx_7x_q_21);
        img_array.add(R.drawable.time_xx_7x_q_22);
        img_array.add(R.drawable.time_xx_7x_q_23);
        img_array.add(R.drawable.time_xx_7x_q_24);
        img_array.add(R.drawable.time_xx_7x_q_25);
        img_array.add(R.drawable.time_xx_7x_q_26);
        img_array.add(R.drawable.time_xx_7x_q_27);
        img_array.add(R.drawable.time_xx_7x_q_28);
        img_array.add(R.drawable.time_xx_7x_q_29);
        img_array.add(R.drawable.time_xx_7x_q_30);
        img_array.add(R.drawable.time_xx_7x_q_31);
        img_array.add(R.drawable.time_xx_7x_q_32);
        img_array.add(R.drawable.time_xx_7x_q_33);
        img_array.add(R.drawable.time_xx_7x_q_34);
        img_array.add(R.drawable.time_xx_7x_q_35);

        img_array.add(R.drawable.time_xx_7x_q_36);
        img_array.add(R.drawable.time_xx_7x_q_37);
        img_array.add(R.drawable.time_xx_7x_q_38);
        img_array.add(R.drawable.time_xx_7x_q_39);
        img_array.add(R.drawable.time_xx_7x_q_40);



    }else if(choice_time==5){

        // Sixty labels for choice_time 5, the set used when the preference was never written,
        // because both data_array and start_timer default choice_time to 5.
        data_array.add(getString(R.string.Time_XX_5X_q_1));
        data_array.add(getString(R.string.Time_XX_5X_q_2));
        data_array.add(getString(R.string.Time_XX_5X_q_3));
        data_array.add(getString(R.string.Time_XX_5X_q_4));
        data_array.add(getString(R.string.Time_XX_5X_q_5));
        data_array.add(getString(R.string.Time_XX_5X_q_6));
        data_array.add(getString(R.string.Time_XX_5X_q_7));
        data_array.add(getString(R.string.Time_XX_5X_q_8));
        data_array.add(getString(R.string.Time_XX_5X_q_9));
        data_array.add(getString(R.string.Time_XX_5X_q_10));
        data_array.add(getString(R.string.Time_XX_5X_q_11));
        data_array.add(getString(R.string.Time_XX_5X_q_12));
        data_array.add(getString(R.string.Time_XX_5X_q_13));
        data_array.add(getString(R.string.Time_XX_5X_q_14));
        data_array.add(getString(R.string.Time_XX_5X_q_15));
        data_array.add(getString(R.string.Time_XX_5X_q_16));
        data_array.add(getString(R.string.Time_XX_5X_q_17));
        data_array.add(getString(R.string.Time_XX_5X_q_18));
        data_array.add(getString(R.string.Time_XX_5X_q_19));
        data_array.add(getString(R.string.Time_XX_5X_q_20));
        data_array.add(getString(R.string.Time_XX_5X_q_21));
        data_array.add(getString(R.string.Time_XX_5X_q_22));
        data_array.add(getString(R.string.Time_XX_5X_q_23));
        data_array.add(getString(R.string.Time_XX_5X_q_24));
        data_array.add(getString(R.string.Time_XX_5X_q_25));
        data_array.add(getString(R.string.Time_XX_5X_q_26));
        data_array.add(getString(R.string.Time_XX_5X_q_27));
        data_array.add(getString(R.string.Time_XX_5X_q_28));
        data_array.add(getString(R.string.Time_XX_5X_q_29));
        data_array.add(getString(R.string.Time_XX_5X_q_30));
        data_array.add(getString(R.string.Time_XX_5X_q_31));
        data_array.add(getString(R.string.Time_XX_5X_q_32));
        data_array.add(getString(R.string.Time_XX_5X_q_33));
        data_array.add(getString(R.string.Time_XX_5X_q_34));
        data_array.add(getString(R.string.Time_XX_5X_q_35));
        data_array.add(getString(R.string.Time_XX_5X_q_36));
        data_array.add(getString(R.string.Time_XX_5X_q_37));
        data_array.add(getString(R.string.Time_XX_5X_q_38));
        data_array.add(getString(R.string.Time_XX_5X_q_39));
        data_array.add(getString(R.string.Time_XX_5X_q_40));
        data_array.add(getString(R.string.Time_XX_5X_q_41));
        data_array.add(getString(R.string.Time_XX_5X_q_42));
        data_array.add(getString(R.string.Time_XX_5X_q_43));
        data_array.add(getString(R.string.Time_XX_5X_q_44));
        data_array.add(getString(R.string.Time_XX_5X_q_45));
        data_array.add(getString(R.string.Time_XX_5X_q_46));
        data_array.add(getString(R.string.Time_XX_5X_q_47));
        data_array.add(getString(R.string.Time_XX_5X_q_48));
        data_array.add(getString(R.string.Time_XX_5X_q_49));
        data_array.add(getString(R.string.Time_XX_5X_q_50));
        data_array.add(getString(R.string.Time_XX_5X_q_51));
        data_array.add(getString(R.string.Time_XX_5X_q_52));
        data_array.add(getString(R.string.Time_XX_5X_q_53));
        data_array.add(getString(R.string.Time_XX_5X_q_54));
        data_array.add(getString(R.string.Time_XX_5X_q_55));
        data_array.add(getString(R.string.Time_XX_5X_q_56));
        data_array.add(getString(R.string.Time_XX_5X_q_57));
        data_array.add(getString(R.string.Time_XX_5X_q_58));
        data_array.add(getString(R.string.Time_XX_5X_q_59));
        data_array.add(getString(R.string.Time_XX_5X_q_60));

        // Sixty images matching the labels above in order.
        img_array.add(R.drawable.time_xx_5x_q_1);
        img_array.add(R.drawable.time_xx_5x_q_2);
        img_array.add(R.drawable.time_xx_5x_q_3);
        img_array.add(R.drawable.time_xx_5x_q_4);
        img_array.add(R.drawable.time_xx_5x_q_5);
        img_array.add(R.drawable.time_xx_5x_q_6);
        img_array.add(R.drawable.time_xx_5x_q_7);
        img_array.add(R.drawable.time_xx_5x_q_8);
        img_array.add(R.drawable.time_xx_5x_q_9);
        img_array.add(R.drawable.time_xx_5x_q_10);
        img_array.add(R.drawable.time_xx_5x_q_11);
        img_array.add(R.drawable.time_xx_5x_q_12);
        img_array.add(R.drawable.time_xx_5x_q_13);
        img_array.add(R.drawable.time_xx_5x_q_14);
        img_array.add(R.drawable.time_xx_5x_q_15);

        img_array.add(R.drawable.time_xx_5x_q_16);
        img_array.add(R.drawable.time_xx_5x_q_17);
        img_array.add(R.drawable.time_xx_5x_q_18);
        img_array.add(R.drawable.time_xx_5x_q_19);
        img_array.add(R.drawable.time_xx_5x_q_20);

        img_array.add(R.drawable.time_xx_5x_q_21);
        img_array.add(R.drawable.time_xx_5x_q_22);
        img_array.add(R.drawable.time_xx_5x_q_23);
        img_array.add(R.drawable.time_xx_5x_q_24);
        img_array.add(R.drawable.time_xx_5x_q_25);
        img_array.add(R.drawable.time_xx_5x_q_26);
        img_array.add(R.drawable.time_xx_5x_q_27);
        img_array.add(R.drawable.time_xx_5x_q_28);
        img_array.add(R.drawable.time_xx_5x_q_29);
        img_array.add(R.drawable.time_xx_5x_q_30);
        img_array.add(R.drawable.time_xx_5x_q_31);
        img_array.add(R.drawable.time_xx_5x_q_32);
        img_array.add(R.drawable.time_xx_5x_q_33);
        img_array.add(R.drawable.time_xx_5x_q_34);
        img_array.add(R.drawable.time_xx_5x_q_35);

        img_array.add(R.drawable.time_xx_5x_q_36);
        img_array.add(R.drawable.time_xx_5x_q_37);
        img_array.add(R.drawable.time_xx_5x_q_38);
        img_array.add(R.drawable.time_xx_5x_q_39);
        img_array.add(R.drawable.time_xx_5x_q_40);

        img_array.add(R.drawable.time_xx_5x_q_41);
        img_array.add(R.drawable.time_xx_5x_q_42);
        img_array.add(R.drawable.time_xx_5x_q_43);
        img_array.add(R.drawable.time_xx_5x_q_44);
        img_array.add(R.drawable.time_xx_5x_q_45);
        img_array.add(R.drawable.time_xx_5x_q_46);
        img_array.add(R.drawable.time_xx_5x_q_47);
        img_array.add(R.drawable.time_xx_5x_q_48);
        img_array.add(R.drawable.time_xx_5x_q_49);
        img_array.add(R.drawable.time_xx_5x_q_50);
        img_array.add(R.drawable.time_xx_5x_q_51);
        img_array.add(R.drawable.time_xx_5x_q_52);
        img_array.add(R.drawable.time_xx_5x_q_53);
        img_array.add(R.drawable.time_xx_5x_q_54);
        img_array.add(R.drawable.time_xx_5x_q_55);

        img_array.add(R.drawable.time_xx_5x_q_56);
        img_array.add(R.drawable.time_xx_5x_q_57);
        img_array.add(R.drawable.time_xx_5x_q_58);
        img_array.add(R.drawable.time_xx_5x_q_59);
        img_array.add(R.drawable.time_xx_5x_q_60);

    }else if(choice_time==4){

        // Sixty-four labels for choice_time 4; with 64 entries a random value of 0.5 gives
        // floor(32.0) = 32 for the first pick and, from the 63 left, floor(31.5) = 31 for the
        // second.
        data_array.add(getString(R.string.Time_XX_4X_q_1));
        data_array.add(getString(R.string.Time_XX_4X_q_2));
        data_array.add(getString(R.string.Time_XX_4X_q_3));
        data_array.add(getString(R.string.Time_XX_4X_q_4));
        data_array.add(getString(R.string.Time_XX_4X_q_5));
        data_array.add(getString(R.string.Time_XX_4X_q_6));
        data_array.add(getString(R.string.Time_XX_4X_q_7));
        data_array.add(getString(R.string.Time_XX_4X_q_8));
        data_array.add(getString(R.string.Time_XX_4X_q_9));
        data_array.add(getString(R.string.Time_XX_4X_q_10));
        data_array.add(getString(R.string.Time_XX_4X_q_11));
        data_array.add(getString(R.string.Time_XX_4X_q_12));
        data_array.add(getString(R.string.Time_XX_4X_q_13));
        data_array.add(getString(R.string.Time_XX_4X_q_14));
        data_array.add(getString(R.string.Time_XX_4X_q_15));
        data_array.add(getString(R.string.Time_XX_4X_q_16));
        data_array.add(getString(R.string.Time_XX_4X_q_17));
        data_array.add(getString(R.string.Time_XX_4X_q_18));
        data_array.add(getString(R.string.Time_XX_4X_q_19));
        data_array.add(getString(R.string.Time_XX_4X_q_20));
        data_array.add(getString(R.string.Time_XX_4X_q_21));
        data_array.add(getString(R.string.Time_XX_4X_q_22));
        data_array.add(getString(R.string.Time_XX_4X_q_23));
        data_array.add(getString(R.string.Time_XX_4X_q_24));
        data_array.add(getString(R.string.Time_XX_4X_q_25));
        data_array.add(getString(R.string.Time_XX_4X_q_26));
        data_array.add(getString(R.string.Time_XX_4X_q_27));
        data_array.add(getString(R.string.Time_XX_4X_q_28));
        data_array.add(getString(R.string.Time_XX_4X_q_29));
        data_array.add(getString(R.string.Time_XX_4X_q_30));
        data_array.add(getString(R.string.Time_XX_4X_q_31));
        data_array.add(getString(R.string.Time_XX_4X_q_32));
        data_array.add(getString(R.string.Time_XX_4X_q_33));
        data_array.add(getString(R.string.Time_XX_4X_q_34));
        data_array.add(getString(R.string.Time_XX_4X_q_35));
        data_array.add(getString(R.string.Time_XX_4X_q_36));
        data_array.add(getString(R.string.Time_XX_4X_q_37));
        data_array.add(getString(R.string.Time_XX_4X_q_38));
        data_array.add(getString(R.string.Time_XX_4X_q_39));
        data_array.add(getString(R.string.Time_XX_4X_q_40));
        data_array.add(getString(R.string.Time_XX_4X_q_41));
        data_array.add(getString(R.string.Time_XX_4X_q_42));
        data_array.add(getString(R.string.Time_XX_4X_q_43));
        data_array.add(getString(R.string.Time_XX_4X_q_44));
        data_array.add(getString(R.string.Time_XX_4X_q_45));
        data_array.add(getString(R.string.Time_XX_4X_q_46));
        data_array.add(getString(R.string.Time_XX_4X_q_47));
        data_array.add(getString(R.string.Time_XX_4X_q_48));
        data_array.add(getString(R.string.Time_XX_4X_q_49));
        data_array.add(getString(R.string.Time_XX_4X_q_50));
        data_array.add(getString(R.string.Time_XX_4X_q_51));
        data_array.add(getString(R.string.Time_XX_4X_q_52));
        data_array.add(getString(R.string.Time_XX_4X_q_53));
        data_array.add(getString(R.string.Time_XX_4X_q_54));
        data_array.add(getString(R.string.Time_XX_4X_q_55));
        data_array.add(getString(R.string.Time_XX_4X_q_56));
        data_array.add(getString(R.string.Time_XX_4X_q_57));
        data_array.add(getString(R.string.Time_XX_4X_q_58));
        data_array.add(getString(R.string.Time_XX_4X_q_59));
        data_array.add(getString(R.string.Time_XX_4X_q_60));
        data_array.add(getString(R.string.Time_XX_4X_q_61));
        data_array.add(getString(R.string.Time_XX_4X_q_62));
        data_array.add(getString(R.string.Time_XX_4X_q_63));
        data_array.add(getString(R.string.Time_XX_4X_q_64));


        // Sixty-four images, one per label above.
        img_array.add(R.drawable.time_xx_4x_q_1);
        img_array.add(R.drawable.time_xx_4x_q_2);
        img_array.add(R.drawable.time_xx_4x_q_3);
        img_array.add(R.drawable.time_xx_4x_q_4);
        img_array.add(R.drawable.time_xx_4x_q_5);
        img_array.add(R.drawable.time_xx_4x_q_6);
        img_array.add(R.drawable.time_xx_4x_q_7);
        img_array.add(R.drawable.time_xx_4x_q_8);
        img_array.add(R.drawable.time_xx_4x_q_9);
        img_array.add(R.drawable.time_xx_4x_q_10);
        img_array.add(R.drawable.time_xx_4x_q_11);
        img_array.add(R.drawable.time_xx_4x_q_12);
        img_array.add(R.drawable.time_xx_4x_q_13);
        img_array.add(R.drawable.time_xx_4x_q_14);
        img_array.add(R.drawable.time_xx_4x_q_15);

        img_array.add(R.drawable.time_xx_4x_q_16);
        img_array.add(R.drawable.time_xx_4x_q_17);
        img_array.add(R.drawable.time_xx_4x_q_18);
        img_array.add(R.drawable.time_xx_4x_q_19);
        img_array.add(R.drawable.time_xx_4x_q_20);

        img_array.add(R.drawable.time_xx_4x_q_21);
        img_array.add(R.drawable.time_xx_4x_q_22);
        img_array.add(R.drawable.time_xx_4x_q_23);
        img_array.add(R.drawable.time_xx_4x_q_24);
        img_array.add(R.drawable.time_xx_4x_q_25);
        img_array.add(R.drawable.time_xx_4x_q_26);
        img_array.add(R.drawable.time_xx_4x_q_27);
        img_array.add(R.drawable.time_xx_4x_q_28);
        img_array.add(R.drawable.time_xx_4x_q_29);
        img_array.add(R.drawable.time_xx_4x_q_30);
        img_array.add(R.drawable.time_xx_4x_q_31);
        img_array.add(R.drawable.time_xx_4x_q_32);
        img_array.add(R.drawable.time_xx_4x_q_33);
        img_array.add(R.drawable.time_xx_4x_q_34);
        img_array.add(R.drawable.time_xx_4x_q_35);

        img_array.add(R.drawable.time_xx_4x_q_36);
        img_array.add(R.drawable.time_xx_4x_q_37);
        img_array.add(R.drawable.time_xx_4x_q_38);
        img_array.add(R.drawable.time_xx_4x_q_39);
        img_array.add(R.drawable.time_xx_4x_q_40);

        img_array.add(R.drawable.time_xx_4x_q_41);
        img_array.add(R.drawable.time_xx_4x_q_42);
        img_array.add(R.drawable.time_xx_4x_q_43);
        img_array.add(R.drawable.time_xx_4x_q_44);
        img_array.add(R.drawable.time_xx_4x_q_45);
        img_array.add(R.drawable.time_xx_4x_q_46);
        img_array.add(R.drawable.time_xx_4x_q_47);
        img_array.add(R.drawable.time_xx_4x_q_48);
        img_array.add(R.drawable.time_xx_4x_q_49);
        img_array.add(R.drawable.time_xx_4x_q_50);
        img_array.add(R.drawable.time_xx_4x_q_51);
        img_array.add(R.drawable.time_xx_4x_q_52);
        img_array.add(R.drawable.time_xx_4x_q_53);
        img_array.add(R.drawable.time_xx_4x_q_54);
        img_array.add(R.drawable.time_xx_4x_q_55);

        img_array.add(R.drawable.time_xx_4x_q_56);
        img_array.add(R.drawable.time_xx_4x_q_57);
        img_array.add(R.drawable.time_xx_4x_q_58);
        img_array.add(R.drawable.time_xx_4x_q_59);
        img_array.add(R.drawable.time_xx_4x_q_60);

        img_array.add(R.drawable.time_xx_4x_q_61);
        img_array.add(R.drawable.time_xx_4x_q_62);
        img_array.add(R.drawable.time_xx_4x_q_63);
        img_array.add(R.drawable.time_xx_4x_q_64);

    }else if(choice_time==3){

        // One hundred labels for choice_time 3, the largest set in this method.
        data_array.add(getString(R.string.Time_XX_3X_q_1));
        data_array.add(getString(R.string.Time_XX_3X_q_2));
        data_array.add(getString(R.string.Time_XX_3X_q_3));
        data_array.add(getString(R.string.Time_XX_3X_q_4));
        data_array.add(getString(R.string.Time_XX_3X_q_5));
        data_array.add(getString(R.string.Time_XX_3X_q_6));
        data_array.add(getString(R.string.Time_XX_3X_q_7));
        data_array.add(getString(R.string.Time_XX_3X_q_8));
        data_array.add(getString(R.string.Time_XX_3X_q_9));
        data_array.add(getString(R.string.Time_XX_3X_q_10));
        data_array.add(getString(R.string.Time_XX_3X_q_11));
        data_array.add(getString(R.string.Time_XX_3X_q_12));
        data_array.add(getString(R.string.Time_XX_3X_q_13));
        data_array.add(getString(R.string.Time_XX_3X_q_14));
        data_array.add(getString(R.string.Time_XX_3X_q_15));
        data_array.add(getString(R.string.Time_XX_3X_q_16));
        data_array.add(getString(R.string.Time_XX_3X_q_17));
        data_array.add(getString(R.string.Time_XX_3X_q_18));
        data_array.add(getString(R.string.Time_XX_3X_q_19));
        data_array.add(getString(R.string.Time_XX_3X_q_20));
        data_array.add(getString(R.string.Time_XX_3X_q_21));
        data_array.add(getString(R.string.Time_XX_3X_q_22));
        data_array.add(getString(R.string.Time_XX_3X_q_23));
        data_array.add(getString(R.string.Time_XX_3X_q_24));
        data_array.add(getString(R.string.Time_XX_3X_q_25));
        data_array.add(getString(R.string.Time_XX_3X_q_26));
        data_array.add(getString(R.string.Time_XX_3X_q_27));
        data_array.add(getString(R.string.Time_XX_3X_q_28));
        data_array.add(getString(R.string.Time_XX_3X_q_29));
        data_array.add(getString(R.string.Time_XX_3X_q_30));
        data_array.add(getString(R.string.Time_XX_3X_q_31));
        data_array.add(getString(R.string.Time_XX_3X_q_32));
        data_array.add(getString(R.string.Time_XX_3X_q_33));
        data_array.add(getString(R.string.Time_XX_3X_q_34));
        data_array.add(getString(R.string.Time_XX_3X_q_35));
        data_array.add(getString(R.string.Time_XX_3X_q_36));
        data_array.add(getString(R.string.Time_XX_3X_q_37));
        data_array.add(getString(R.string.Time_XX_3X_q_38));
        data_array.add(getString(R.string.Time_XX_3X_q_39));
        data_array.add(getString(R.string.Time_XX_3X_q_40));
        data_array.add(getString(R.string.Time_XX_3X_q_41));
        data_array.add(getString(R.string.Time_XX_3X_q_42));
        data_array.add(getString(R.string.Time_XX_3X_q_43));
        data_array.add(getString(R.string.Time_XX_3X_q_44));
        data_array.add(getString(R.string.Time_XX_3X_q_45));
        data_array.add(getString(R.string.Time_XX_3X_q_46));
        data_array.add(getString(R.string.Time_XX_3X_q_47));
        data_array.add(getString(R.string.Time_XX_3X_q_48));
        data_array.add(getString(R.string.Time_XX_3X_q_49));
        data_array.add(getString(R.string.Time_XX_3X_q_50));
        data_array.add(getString(R.string.Time_XX_3X_q_51));
        data_array.add(getString(R.string.Time_XX_3X_q_52));
        data_array.add(getString(R.string.Time_XX_3X_q_53));
        data_array.add(getString(R.string.Time_XX_3X_q_54));
        data_array.add(getString(R.string.Time_XX_3X_q_55));
        data_array.add(getString(R.string.Time_XX_3X_q_56));
        data_array.add(getString(R.string.Time_XX_3X_q_57));
        data_array.add(getString(R.string.Time_XX_3X_q_58));
        data_array.add(getString(R.string.Time_XX_3X_q_59));
        data_array.add(getString(R.string.Time_XX_3X_q_60));
        data_array.add(getString(R.string.Time_XX_3X_q_61));
        data_array.add(getString(R.string.Time_XX_3X_q_62));
        data_array.add(getString(R.string.Time_XX_3X_q_63));
        data_array.add(getString(R.string.Time_XX_3X_q_64));
        data_array.add(getString(R.string.Time_XX_3X_q_65));
        data_array.add(getString(R.string.Time_XX_3X_q_66));
        data_array.add(getString(R.string.Time_XX_3X_q_67));
        data_array.add(getString(R.string.Time_XX_3X_q_68));
        data_array.add(getString(R.string.Time_XX_3X_q_69));
        data_array.add(getString(R.string.Time_XX_3X_q_70));
        data_array.add(getString(R.string.Time_XX_3X_q_71));
        data_array.add(getString(R.string.Time_XX_3X_q_72));
        data_array.add(getString(R.string.Time_XX_3X_q_73));
        data_array.add(getString(R.string.Time_XX_3X_q_74));
        data_array.add(getString(R.string.Time_XX_3X_q_75));
        data_array.add(getString(R.string.Time_XX_3X_q_76));
        data_array.add(getString(R.string.Time_XX_3X_q_77));
        data_array.add(getString(R.string.Time_XX_3X_q_78));
        data_array.add(getString(R.string.Time_XX_3X_q_79));
        data_array.add(getString(R.string.Time_XX_3X_q_80));
        data_array.add(getString(R.string.Time_XX_3X_q_81));
        data_array.add(getString(R.string.Time_XX_3X_q_82));
        data_array.add(getString(R.string.Time_XX_3X_q_83));
        data_array.add(getString(R.string.Time_XX_3X_q_84));
        data_array.add(getString(R.string.Time_XX_3X_q_85));
        data_array.add(getString(R.string.Time_XX_3X_q_86));
        data_array.add(getString(R.string.Time_XX_3X_q_87));
        data_array.add(getString(R.string.Time_XX_3X_q_88));
        data_array.add(getString(R.string.Time_XX_3X_q_89));
        data_array.add(getString(R.string.Time_XX_3X_q_90));
        data_array.add(getString(R.string.Time_XX_3X_q_91));
        data_array.add(getString(R.string.Time_XX_3X_q_92));
        data_array.add(getString(R.string.Time_XX_3X_q_93));
        data_array.add(getString(R.string.Time_XX_3X_q_94));
        data_array.add(getString(R.string.Time_XX_3X_q_95));
        data_array.add(getString(R.string.Time_XX_3X_q_96));
        data_array.add(getString(R.string.Time_XX_3X_q_97));
        data_array.add(getString(R.string.Time_XX_3X_q_98));
        data_array.add(getString(R.string.Time_XX_3X_q_99));
        data_array.add(getString(R.string.Time_XX_3X_q_100));
        // One hundred images in the same order as the labels above.
        img_array.add(R.drawable.time_xx_3x_q_1);
        img_array.add(R.drawable.time_xx_3x_q_2);
        img_array.add(R.drawable.time_xx_3x_q_3);
        img_array.add(R.drawable.time_xx_3x_q_4);
        img_array.add(R.drawable.time_xx_3x_q_5);
        img_array.add(R.drawable.time_xx_3x_q_6);
        img_array.add(R.drawable.time_xx_3x_q_7);
        img_array.add(R.drawable.time_xx_3x_q_8);
        img_array.add(R.drawable.time_xx_3x_q_9);
        img_array.add(R.drawable.time_xx_3x_q_10);
        img_array.add(R.drawable.time_xx_3x_q_11);
        img_array.add(R.drawable.time_xx_3x_q_12);
        img_array.add(R.drawable.time_xx_3x_q_13);
        img_array.add(R.drawable.time_xx_3x_q_14);
        img_array.add(R.drawable.time_xx_3x_q_15);

        img_array.add(R.drawable.time_xx_3x_q_16);
        img_array.add(R.drawable.time_xx_3x_q_17);
        img_array.add(R.drawable.time_xx_3x_q_18);
        img_array.add(R.drawable.time_xx_3x_q_19);
        img_array.add(R.drawable.time_xx_3x_q_20);

        img_array.add(R.drawable.time_xx_3x_q_21);
        img_array.add(R.drawable.time_xx_3x_q_22);
        img_array.add(R.drawable.time_xx_3x_q_23);
        img_array.add(R.drawable.time_xx_3x_q_24);
        img_array.add(R.drawable.time_xx_3x_q_25);
        img_array.add(R.drawable.time_xx_3x_q_26);
        img_array.add(R.drawable.time_xx_3x_q_27);
        img_array.add(R.drawable.time_xx_3x_q_28);
        img_array.add(R.drawable.time_xx_3x_q_29);
        img_array.add(R.drawable.time_xx_3x_q_30);
        img_array.add(R.drawable.time_xx_3x_q_31);
        img_array.add(R.drawable.time_xx_3x_q_32);
        img_array.add(R.drawable.time_xx_3x_q_33);
        img_array.add(R.drawable.time_xx_3x_q_34);
        img_array.add(R.drawable.time_xx_3x_q_35);

        img_array.add(R.drawable.time_xx_3x_q_36);
        img_array.add(R.drawable.time_xx_3x_q_37);
        img_array.add(R.drawable.time_xx_3x_q_38);
        img_array.add(R.drawable.time_xx_3x_q_39);
        img_array.add(R.drawable.time_xx_3x_q_40);

        img_array.add(R.drawable.time_xx_3x_q_41);
        img_array.add(R.drawable.time_xx_3x_q_42);
        img_array.add(R.drawable.time_xx_3x_q_43);
        img_array.add(R.drawable.time_xx_3x_q_44);
        img_array.add(R.drawable.time_xx_3x_q_45);
        img_array.add(R.drawable.time_xx_3x_q_46);
        img_array.add(R.drawable.time_xx_3x_q_47);
        img_array.add(R.drawable.time_xx_3x_q_48);
        img_array.add(R.drawable.time_xx_3x_q_49);
        img_array.add(R.drawable.time_xx_3x_q_50);
        img_array.add(R.drawable.time_xx_3x_q_51);
        img_array.add(R.drawable.time_xx_3x_q_52);
        img_array.add(R.drawable.time_xx_3x_q_53);
        img_array.add(R.drawable.time_xx_3x_q_54);
        img_array.add(R.drawable.time_xx_3x_q_55);

        img_array.add(R.drawable.time_xx_3x_q_56);
        img_array.add(R.drawable.time_xx_3x_q_57);
        img_array.add(R.drawable.time_xx_3x_q_58);
        img_array.add(R.drawable.time_xx_3x_q_59);
        img_array.add(R.drawable.time_xx_3x_q_60);

        img_array.add(R.drawable.time_xx_3x_q_61);
        img_array.add(R.drawable.time_xx_3x_q_62);
        img_array.add(R.drawable.time_xx_3x_q_63);
        img_array.add(R.drawable.time_xx_3x_q_64);
        img_array.add(R.drawable.time_xx_3x_q_65);
        img_array.add(R.drawable.time_xx_3x_q_66);
        img_array.add(R.drawable.time_xx_3x_q_67);
        img_array.add(R.drawable.time_xx_3x_q_68);
        img_array.add(R.drawable.time_xx_3x_q_69);
        img_array.add(R.drawable.time_xx_3x_q_70);
        img_array.add(R.drawable.time_xx_3x_q_71);
        img_array.add(R.drawable.time_xx_3x_q_72);
        img_array.add(R.drawable.time_xx_3x_q_73);
        img_array.add(R.drawable.time_xx_3x_q_74);
        img_array.add(R.drawable.time_xx_3x_q_75);

        img_array.add(R.drawable.time_xx_3x_q_76);
        img_array.add(R.drawable.time_xx_3x_q_77);
        img_array.add(R.drawable.time_xx_3x_q_78);
        img_array.add(R.drawable.time_xx_3x_q_79);
        img_array.add(R.drawable.time_xx_3x_q_80);

        img_array.add(R.drawable.time_xx_3x_q_81);
        img_array.add(R.drawable.time_xx_3x_q_82);
        img_array.add(R.drawable.time_xx_3x_q_83);
        img_array.add(R.drawable.time_xx_3x_q_84);
        img_array.add(R.drawable.time_xx_3x_q_85);
        img_array.add(R.drawable.time_xx_3x_q_86);
        img_array.add(R.drawable.time_xx_3x_q_87);
        img_array.add(R.drawable.time_xx_3x_q_88);
        img_array.add(R.drawable.time_xx_3x_q_89);
        img_array.add(R.drawable.time_xx_3x_q_90);
        img_array.add(R.drawable.time_xx_3x_q_91);
        img_array.add(R.drawable.time_xx_3x_q_92);
        img_array.add(R.drawable.time_xx_3x_q_93);
        img_array.add(R.drawable.time_xx_3x_q_94);
        img_array.add(R.drawable.time_xx_3x_q_95);

        img_array.add(R.drawable.time_xx_3x_q_96);
        img_array.add(R.drawable.time_xx_3x_q_97);
        img_array.add(R.drawable.time_xx_3x_q_98);
        img_array.add(R.drawable.time_xx_3x_q_99);
        img_array.add(R.drawable.time_xx_3x_q_100);
    }else if(choice_time==2){

        // Seventy labels for choice_time 2.
        data_array.add(getString(R.string.Time_XX_2X_q_1));
        data_array.add(getString(R.string.Time_XX_2X_q_2));
        data_array.add(getString(R.string.Time_XX_2X_q_3));
        data_array.add(getString(R.string.Time_XX_2X_q_4));
        data_array.add(getString(R.string.Time_XX_2X_q_5));
        data_array.add(getString(R.string.Time_XX_2X_q_6));
        data_array.add(getString(R.string.Time_XX_2X_q_7));
        data_array.add(getString(R.string.Time_XX_2X_q_8));
        data_array.add(getString(R.string.Time_XX_2X_q_9));
        data_array.add(getString(R.string.Time_XX_2X_q_10));
        data_array.add(getString(R.string.Time_XX_2X_q_11));
        data_array.add(getString(R.string.Time_XX_2X_q_12));
        data_array.add(getString(R.string.Time_XX_2X_q_13));
        data_array.add(getString(R.string.Time_XX_2X_q_14));
        data_array.add(getString(R.string.Time_XX_2X_q_15));
        data_array.add(getString(R.string.Time_XX_2X_q_16));
        data_array.add(getString(R.string.Time_XX_2X_q_17));
        data_array.add(getString(R.string.Time_XX_2X_q_18));
        data_array.add(getString(R.string.Time_XX_2X_q_19));
        data_array.add(getString(R.string.Time_XX_2X_q_20));
        data_array.add(getString(R.string.Time_XX_2X_q_21));
        data_array.add(getString(R.string.Time_XX_2X_q_22));
        data_array.add(getString(R.string.Time_XX_2X_q_23));
        data_array.add(getString(R.string.Time_XX_2X_q_24));
        data_array.add(getString(R.string.Time_XX_2X_q_25));
        data_array.add(getString(R.string.Time_XX_2X_q_26));
        data_array.add(getString(R.string.Time_XX_2X_q_27));
        data_array.add(getString(R.string.Time_XX_2X_q_28));
        data_array.add(getString(R.string.Time_XX_2X_q_29));
        data_array.add(getString(R.string.Time_XX_2X_q_30));
        data_array.add(getString(R.string.Time_XX_2X_q_31));
        data_array.add(getString(R.string.Time_XX_2X_q_32));
        data_array.add(getString(R.string.Time_XX_2X_q_33));
        data_array.add(getString(R.string.Time_XX_2X_q_34));
        data_array.add(getString(R.string.Time_XX_2X_q_35));
        data_array.add(getString(R.string.Time_XX_2X_q_36));
        data_array.add(getString(R.string.Time_XX_2X_q_37));
        data_array.add(getString(R.string.Time_XX_2X_q_38));
        data_array.add(getString(R.string.Time_XX_2X_q_39));
        data_array.add(getString(R.string.Time_XX_2X_q_40));
        data_array.add(getString(R.string.Time_XX_2X_q_41));
        data_array.add(getString(R.string.Time_XX_2X_q_42));
        data_array.add(getString(R.string.Time_XX_2X_q_43));
        data_array.add(getString(R.string.Time_XX_2X_q_44));
        data_array.add(getString(R.string.Time_XX_2X_q_45));
        data_array.add(getString(R.string.Time_XX_2X_q_46));
        data_array.add(getString(R.string.Time_XX_2X_q_47));
        data_array.add(getString(R.string.Time_XX_2X_q_48));
        data_array.add(getString(R.string.Time_XX_2X_q_49));
        data_array.add(getString(R.string.Time_XX_2X_q_50));
        data_array.add(getString(R.string.Time_XX_2X_q_51));
        data_array.add(getString(R.string.Time_XX_2X_q_52));
        data_array.add(getString(R.string.Time_XX_2X_q_53));
        data_array.add(getString(R.string.Time_XX_2X_q_54));
        data_array.add(getString(R.string.Time_XX_2X_q_55));
        data_array.add(getString(R.string.Time_XX_2X_q_56));
        data_array.add(getString(R.string.Time_XX_2X_q_57));
        data_array.add(getString(R.string.Time_XX_2X_q_58));
        data_array.add(getString(R.string.Time_XX_2X_q_59));
        data_array.add(getString(R.string.Time_XX_2X_q_60));
        data_array.add(getString(R.string.Time_XX_2X_q_61));
        data_array.add(getString(R.string.Time_XX_2X_q_62));
        data_array.add(getString(R.string.Time_XX_2X_q_63));
        data_array.add(getString(R.string.Time_XX_2X_q_64));
        data_array.add(getString(R.string.Time_XX_2X_q_65));
        data_array.add(getString(R.string.Time_XX_2X_q_66));
        data_array.add(getString(R.string.Time_XX_2X_q_67));
        data_array.add(getString(R.string.Time_XX_2X_q_68));
        data_array.add(getString(R.string.Time_XX_2X_q_69));
        data_array.add(getString(R.string.Time_XX_2X_q_70));
        // Seventy images matching the labels above index for index.
        img_array.add(R.drawable.time_xx_2x_q_1);
        img_array.add(R.drawable.time_xx_2x_q_2);
        img_array.add(R.drawable.time_xx_2x_q_3);
        img_array.add(R.drawable.time_xx_2x_q_4);
        img_array.add(R.drawable.time_xx_2x_q_5);
        img_array.add(R.drawable.time_xx_2x_q_6);
        img_array.add(R.drawable.time_xx_2x_q_7);
        img_array.add(R.drawable.time_xx_2x_q_8);
        img_array.add(R.drawable.time_xx_2x_q_9);
        img_array.add(R.drawable.time_xx_2x_q_10);
        img_array.add(R.drawable.time_xx_2x_q_11);
        img_array.add(R.drawable.time_xx_2x_q_12);
        img_array.add(R.drawable.time_xx_2x_q_13);
        img_array.add(R.drawable.time_xx_2x_q_14);
        img_array.add(R.drawable.time_xx_2x_q_15);

        img_array.add(R.drawable.time_xx_2x_q_16);
        img_array.add(R.drawable.time_xx_2x_q_17);
        img_array.add(R.drawable.time_xx_2x_q_18);
        img_array.add(R.drawable.time_xx_2x_q_19);
        img_array.add(R.drawable.time_xx_2x_q_20);

        img_array.add(R.drawable.time_xx_2x_q_21);
        img_array.add(R.drawable.time_xx_2x_q_22);
        img_array.add(R.drawable.time_xx_2x_q_23);
        img_array.add(R.drawable.time_xx_2x_q_24);
        img_array.add(R.drawable.time_xx_2x_q_25);
        img_array.add(R.drawable.time_xx_2x_q_26);
        img_array.add(R.drawable.time_xx_2x_q_27);
        img_array.add(R.drawable.time_xx_2x_q_28);
        img_array.add(R.drawable.time_xx_2x_q_29);
        img_array.add(R.drawable.time_xx_2x_q_30);
        img_array.add(R.drawable.time_xx_2x_q_31);
        img_array.add(R.drawable.time_xx_2x_q_32);
        img_array.add(R.drawable.time_xx_2x_q_33);
        img_array.add(R.drawable.time_xx_2x_q_34);
        img_array.add(R.drawable.time_xx_2x_q_35);

        img_array.add(R.drawable.time_xx_2x_q_36);
        img_array.add(R.drawable.time_xx_2x_q_37);
        img_array.add(R.drawable.time_xx_2x_q_38);
        img_array.add(R.drawable.time_xx_2x_q_39);
        img_array.add(R.drawable.time_xx_2x_q_40);

        img_array.add(R.drawable.time_xx_2x_q_41);
        img_array.add(R.drawable.time_xx_2x_q_42);
        img_array.add(R.drawable.time_xx_2x_q_43);
        img_array.add(R.drawable.time_xx_2x_q_44);
        img_array.add(R.drawable.time_xx_2x_q_45);
        img_array.add(R.drawable.time_xx_2x_q_46);
        img_array.add(R.drawable.time_xx_2x_q_47);
        img_array.add(R.drawable.time_xx_2x_q_48);
        img_array.add(R.drawable.time_xx_2x_q_49);
        img_array.add(R.drawable.time_xx_2x_q_50);
        img_array.add(R.drawable.time_xx_2x_q_51);
        img_array.add(R.drawable.time_xx_2x_q_52);
        img_array.add(R.drawable.time_xx_2x_q_53);
        img_array.add(R.drawable.time_xx_2x_q_54);
        img_array.add(R.drawable.time_xx_2x_q_55);

        img_array.add(R.drawable.time_xx_2x_q_56);
        img_array.add(R.drawable.time_xx_2x_q_57);
        img_array.add(R.drawable.time_xx_2x_q_58);
        img_array.add(R.drawable.time_xx_2x_q_59);
        img_array.add(R.drawable.time_xx_2x_q_60);

        img_array.add(R.drawable.time_xx_2x_q_61);
        img_array.add(R.drawable.time_xx_2x_q_62);
        img_array.add(R.drawable.time_xx_2x_q_63);
        img_array.add(R.drawable.time_xx_2x_q_64);
        img_array.add(R.drawable.time_xx_2x_q_65);
        img_array.add(R.drawable.time_xx_2x_q_66);
        img_array.add(R.drawable.time_xx_2x_q_67);
        img_array.add(R.drawable.time_xx_2x_q_68);
        img_array.add(R.drawable.time_xx_2x_q_69);
        img_array.add(R.drawable.time_xx_2x_q_70);
    }else if(choice_time==1){

        // Fifty-five labels for choice_time 1, the last value tested.
        data_array.add(getString(R.string.Time_XX_1X_q_1));
        data_array.add(getString(R.string.Time_XX_1X_q_2));
        data_array.add(getString(R.string.Time_XX_1X_q_3));
        data_array.add(getString(R.string.Time_XX_1X_q_4));
        data_array.add(getString(R.string.Time_XX_1X_q_5));
        data_array.add(getString(R.string.Time_XX_1X_q_6));
        data_array.add(getString(R.string.Time_XX_1X_q_7));
        data_array.add(getString(R.string.Time_XX_1X_q_8));
        data_array.add(getString(R.string.Time_XX_1X_q_9));
        data_array.add(getString(R.string.Time_XX_1X_q_10));
        data_array.add(getString(R.string.Time_XX_1X_q_11));
        data_array.add(getString(R.string.Time_XX_1X_q_12));
        data_array.add(getString(R.string.Time_XX_1X_q_13));
        data_array.add(getString(R.string.Time_XX_1X_q_14));
        data_array.add(getString(R.string.Time_XX_1X_q_15));
        data_array.add(getString(R.string.Time_XX_1X_q_16));
        data_array.add(getString(R.string.Time_XX_1X_q_17));
        data_array.add(getString(R.string.Time_XX_1X_q_18));
        data_array.add(getString(R.string.Time_XX_1X_q_19));
        data_array.add(getString(R.string.Time_XX_1X_q_20));
        data_array.add(getString(R.string.Time_XX_1X_q_21));
        data_array.add(getString(R.string.Time_XX_1X_q_22));
        data_array.add(getString(R.string.Time_XX_1X_q_23));
        data_array.add(getString(R.string.Time_XX_1X_q_24));
        data_array.add(getString(R.string.Time_XX_1X_q_25));
        data_array.add(getString(R.string.Time_XX_1X_q_26));
        data_array.add(getString(R.string.Time_XX_1X_q_27));
        data_array.add(getString(R.string.Time_XX_1X_q_28));
        data_array.add(getString(R.string.Time_XX_1X_q_29));
        data_array.add(getString(R.string.Time_XX_1X_q_30));
        data_array.add(getString(R.string.Time_XX_1X_q_31));
        data_array.add(getString(R.string.Time_XX_1X_q_32));
        data_array.add(getString(R.string.Time_XX_1X_q_33));
        data_array.add(getString(R.string.Time_XX_1X_q_34));
        data_array.add(getString(R.string.Time_XX_1X_q_35));
        data_array.add(getString(R.string.Time_XX_1X_q_36));
        data_array.add(getString(R.string.Time_XX_1X_q_37));
        data_array.add(getString(R.string.Time_XX_1X_q_38));
        data_array.add(getString(R.string.Time_XX_1X_q_39));
        data_array.add(getString(R.string.Time_XX_1X_q_40));
        data_array.add(getString(R.string.Time_XX_1X_q_41));
        data_array.add(getString(R.string.Time_XX_1X_q_42));
        data_array.add(getString(R.string.Time_XX_1X_q_43));
        data_array.add(getString(R.string.Time_XX_1X_q_44));
        data_array.add(getString(R.string.Time_XX_1X_q_45));
        data_array.add(getString(R.string.Time_XX_1X_q_46));
        data_array.add(getString(R.string.Time_XX_1X_q_47));
        data_array.add(getString(R.string.Time_XX_1X_q_48));
        data_array.add(getString(R.string.Time_XX_1X_q_49));
        data_array.add(getString(R.string.Time_XX_1X_q_50));
        data_array.add(getString(R.string.Time_XX_1X_q_51));
        data_array.add(getString(R.string.Time_XX_1X_q_52));
        data_array.add(getString(R.string.Time_XX_1X_q_53));
        data_array.add(getString(R.string.Time_XX_1X_q_54));
        data_array.add(getString(R.string.Time_XX_1X_q_55));
        // Fifty-five images, one per label above, so both lists end with the same length.
        img_array.add(R.drawable.time_xx_1x_q_1);
        img_array.add(R.drawable.time_xx_1x_q_2);
        img_array.add(R.drawable.time_xx_1x_q_3);
        img_array.add(R.drawable.time_xx_1x_q_4);
        img_array.add(R.drawable.time_xx_1x_q_5);
        img_array.add(R.drawable.time_xx_1x_q_6);
        img_array.add(R.drawable.time_xx_1x_q_7);
        img_array.add(R.drawable.time_xx_1x_q_8);
        img_array.add(R.drawable.time_xx_1x_q_9);
        img_array.add(R.drawable.time_xx_1x_q_10);
        img_array.add(R.drawable.time_xx_1x_q_11);
        img_array.add(R.drawable.time_xx_1x_q_12);
        img_array.add(R.drawable.time_xx_1x_q_13);
        img_array.add(R.drawable.time_xx_1x_q_14);
        img_array.add(R.drawable.time_xx_1x_q_15);

        img_array.add(R.drawable.time_xx_1x_q_16);
        img_array.add(R.drawable.time_xx_1x_q_17);
        img_array.add(R.drawable.time_xx_1x_q_18);
        img_array.add(R.drawable.time_xx_1x_q_19);
        img_array.add(R.drawable.time_xx_1x_q_20);

        img_array.add(R.drawable.time_xx_1x_q_21);
        img_array.add(R.drawable.time_xx_1x_q_22);
        img_array.add(R.drawable.time_xx_1x_q_23);
        img_array.add(R.drawable.time_xx_1x_q_24);
        img_array.add(R.drawable.time_xx_1x_q_25);
        img_array.add(R.drawable.time_xx_1x_q_26);
        img_array.add(R.drawable.time_xx_1x_q_27);
        img_array.add(R.drawable.time_xx_1x_q_28);
        img_array.add(R.drawable.time_xx_1x_q_29);
        img_array.add(R.drawable.time_xx_1x_q_30);
        img_array.add(R.drawable.time_xx_1x_q_31);
        img_array.add(R.drawable.time_xx_1x_q_32);
        img_array.add(R.drawable.time_xx_1x_q_33);
        img_array.add(R.drawable.time_xx_1x_q_34);
        img_array.add(R.drawable.time_xx_1x_q_35);

        img_array.add(R.drawable.time_xx_1x_q_36);
        img_array.add(R.drawable.time_xx_1x_q_37);
        img_array.add(R.drawable.time_xx_1x_q_38);
        img_array.add(R.drawable.time_xx_1x_q_39);
        img_array.add(R.drawable.time_xx_1x_q_40);

        img_array.add(R.drawable.time_xx_1x_q_41);
        img_array.add(R.drawable.time_xx_1x_q_42);
        img_array.add(R.drawable.time_xx_1x_q_43);
        img_array.add(R.drawable.time_xx_1x_q_44);
        img_array.add(R.drawable.time_xx_1x_q_45);
        img_array.add(R.drawable.time_xx_1x_q_46);
        img_array.add(R.drawable.time_xx_1x_q_47);
        img_array.add(R.drawable.time_xx_1x_q_48);
        img_array.add(R.drawable.time_xx_1x_q_49);
        img_array.add(R.drawable.time_xx_1x_q_50);
        img_array.add(R.drawable.time_xx_1x_q_51);
        img_array.add(R.drawable.time_xx_1x_q_52);
        img_array.add(R.drawable.time_xx_1x_q_53);
        img_array.add(R.drawable.time_xx_1x_q_54);
        img_array.add(R.drawable.time_xx_1x_q_55);
    }
}
/**
 * Sends a new best for one choice_time level to the score service when the "Save" preferences hold
 * a nonzero user_now. The request runs asynchronously through enqueue, so start_timer goes on to
 * show the dialog without waiting for a reply; a failed request shows a toast.
 */
public void Update_score(int level, int score){
    SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
    int user_now = save.getInt("user_now",0);
    // A user_now of 0, which is also the default when the key is missing, means no user, so
    // nothing is sent.
    if(user_now==0)return;
    OkHttpClient client = new OkHttpClient();
    // A new OkHttpClient and Retrofit instance are built on every call. The base URL comes from
    // the game.server.url system property with a fallback when it is unset; Retrofit requires a
    // base URL ending in '/'.
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("game.server.url", "https://scores.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    // Retrofit generates the JsonPlaceHolderApi implementation; insertScore receives user_now, the
    // level (the choice_time) and the score, and Gson converts the reply into a Post.
    JsonPlaceHolderApi jsonPlaceHolderApi = retrofit.create(JsonPlaceHolderApi.class);
    Call<Post> call_post = jsonPlaceHolderApi.insertScore(user_now, level,score);
    // enqueue sends the request off the main thread; on Android Retrofit delivers onResponse and
    // onFailure back on the main thread, so the Toast below can be shown directly.
    call_post.enqueue(new Callback<Post>() {
        @Override

        public void onResponse(Call<Post> call, Response<Post> response) {
            try{

                // response.body() is null when the server answers with a non-2xx status, so error
                // replies also reach onResponse, not onFailure, and fail this check.
                Post post = response.body();
                if(post!=null){
                    save.getInt("user_now",0);

                }

            }
            catch (Exception e){
                // An exception while handling the reply is printed to standard output and
                // otherwise ignored, so the round is not affected.
                System.out.println("Exception has been occurred: "+e.getMessage());
            }

        }



        @Override
        public void onFailure(Call<Post> call, Throwable t) {
            // Reached on network or conversion errors; the toast text is the user_now value,
            // centred on screen.
            Toast toast = Toast.makeText(Level_1.this,
                    ""+user_now, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    });
}

/**
 * Draws two different entries from the pool, shows their labels, dates and images, then empties
 * both lists so the next call depends on data_array refilling them. The pool must hold at least
 * two entries, and each entry needs a '*' for part 1 to exist. It ends by waiting 500 ms, hiding
 * both dates and re-enabling the answer buttons.
 */
public void select_data(){

    double random = Math.random();
    // Math.random() is in [0, 1), so the index always stays below the size: with 60 entries and
    // 0.5, floor(30.0) gives 30.
    int data_int = (int) Math.floor(random * data_array.size());

    textView1_1.setText(data_array.get(data_int));
    // split takes a regular expression, so the star is escaped; a bare "*" is not a valid pattern.
    // Part 0 goes to the label view and part 1 to the hidden date view.
    separated = data_array.get(data_int).split("\\*");
    textView1_1.setText(separated[0]);
    textView2_1.setText(separated[1]);
    imageView.setImageResource(img_array.get(data_int));
    // data_int is a primitive int, so remove(int) removes by position; on the List<Integer> an
    // Integer argument would instead remove a matching value. The first entry is removed before
    // the second draw so both picks cannot land on it.
    img_array.remove(data_int);
    data_array.remove(data_int);




    double random2 = Math.random();
    // Draws from the 59 entries left after the first pick: 0.5 gives floor(29.5) = 29, an index
    // into the shortened list.
    int data_int2 = (int) Math.floor(random2 * data_array.size());
    textView1_2.setText(data_array.get(data_int2));
    separated2 = data_array.get(data_int2).split("\\*");
    textView1_2.setText(separated2[0]);
    textView2_2.setText(separated2[1]);
    // was_start becomes true on every draw; onCreate resets it after its first draw so the first
    // answer still starts the timer.
    was_start=true;
    imageView2.setImageResource(img_array.get(data_int2));
    img_array.remove(data_int2);
    data_array.remove(data_int2);
    // Both lists are emptied after the pair is taken, so every turn reloads the full set through
    // data_array and an entry shown earlier can come back later in the round.
    data_array.clear();
    img_array.clear();
    try
    {
        // Holds the calling thread for 500 ms; the calls come from onCreate and from
        // CountDownTimer callbacks started on the main thread. An interruption is printed and the
        // method carries on.
        Thread.sleep(500);
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    // Hiding the dates and enabling the buttons come last, so a new answer is possible only once
    // both new entries are on screen.
    textView2_2.setVisibility(View.INVISIBLE);
    textView2_1.setVisibility(View.INVISIBLE);
    ButtonSelect1.setEnabled(true);
    ButtonSelect2.setEnabled(true);
}

/**
 * Scores one answer: parses both dates, decides whether the tapped button was right, plays a sound
 * if enabled, changes points by one and updates the verdict and score views. If either date fails
 * to parse, the exception is printed and nothing is scored or shown. The annotation turns off
 * lint's resource-type check for this method, where setBackgroundResource receives R.color ids.
 */
@SuppressLint("ResourceType")
public void what_before(String day_1,String day_2,int button_enter)  {
    // dd.MM.yyyy reads day, month and year separated by dots; Locale.ENGLISH keeps parsing
    // independent of the device locale. A new formatter is made on each call.
    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy",Locale.ENGLISH);
    SharedPreferences sPref = getSharedPreferences("Save",
            MODE_PRIVATE);
    // sound_button defaults to true, so sounds play unless the setting was saved as false; scoring
    // runs either way.
    boolean sound_button = sPref.getBoolean("sound_button", true);
    Date convertedDate = null;
    Date d  = null;
    try {

        // parse throws ParseException on text it cannot read, which jumps to the catch before
        // points or any view changes.
        convertedDate  = sdf.parse(day_1);
        d = sdf.parse(day_2);
        System.out.println(convertedDate.toString());
        System.out.println(d.toString());


        // Date.before is strict: if day_1 is earlier, button 1 gains a point and button 2 loses
        // one; if day_2 is earlier or both are equal, the reverse happens.
        if(button_enter==1) {
            if (convertedDate.before(d)) {
                if (sound_button) {
                    // nextBoolean picks one of the two success sounds with equal chance.
                    if (random.nextBoolean()) {
                        player_true.start();
                    } else {
                        player_true2.start();
                    }
                }
                // A correct pick adds one; the Result_true text on a teal_700 background marks it.
                points = points + 1;
                textViewResult.setText(R.string.Result_true);
                textViewResult.setBackgroundResource(R.color.teal_700);
            } else {
                if (sound_button) {
                    player_false.start();
                }
                // A wrong pick subtracts one, so points can go below zero; the Result_false text
                // on colorAccent marks it.
                points = points - 1;
                textViewResult.setText(R.string.Result_false);
                textViewResult.setBackgroundResource(R.color.colorAccent);
            }
        }else{


            // Button 2 mirrors button 1: the left date being earlier makes this pick wrong.
            if (convertedDate.before(d)) {
                if (sound_button) {
                    player_false.start();
                }
                points = points - 1;
                textViewResult.setText(R.string.Result_false);
                textViewResult.setBackgroundResource(R.color.colorAccent);
            } else{
                if (sound_button) {
                    if (random.nextBoolean()) {
                        player_true.start();
                    } else {
                        player_true2.start();
                    }
                }
                points = points +1 ;
                textViewResult.setText(R.string.Result_true);
                textViewResult.setBackgroundResource(R.color.teal_700);
            }

        }

        // " " + points turns the number into text; passing the int alone would select the
        // setText(int) overload, which treats it as a resource id.
        textViewPoints.setText(" "+points);
    } catch (Exception e) {
        e.printStackTrace();
    }

}
/**
 * The running round timer is stopped later by onDestroy once this activity finishes.
 */
@Override
public void onBackPressed() {
    // Back opens ChoiceTime instead of returning to the previous screen. The finish() below
    // also runs if starting it throws, so back always leaves this screen.
    try {
        // переходим на другой компонент
        Intent myIntent = new Intent(Level_1.this, ChoiceTime.class);
        Level_1.this.startActivity(myIntent);
        Level_1.this.finish();
    } catch (Exception e) {
        e.printStackTrace();
    }
    finish();
}

/**
 * Stops the round timer so its onFinish cannot build the results dialog after the screen is gone,
 * and frees the three players; super.onDestroy() runs last.
 */
@Override
public void onDestroy(){
    if (timer != null){
        timer.cancel();
        timer = null;
    }
    // After release a player can no longer be started, so these calls come after the timer that
    // leads to no more answers is cancelled.
    player_true.release();
    player_true2.release();
    player_false.release();

    super.onDestroy();
}
    /**
     * onResume runs after onCreate and after every return to this screen, so the AdsHelper call
     * happens each time, before super.onResume().
     */
    @Override
    protected void onResume() {
        AdsHelper.showExitDialogIfOffline(this);
        super.onResume();
    }
}
