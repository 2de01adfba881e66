/*
 * Loads two things from the game server through Retrofit with Gson. The base URL comes from the
 * game.server.url system property, or a default when it is unset. The top-ten list is always
 * requested. The player's own sum and place are requested only when "user_now" in "Save" is
 * non-zero. Both calls run asynchronously, each fills its TextView from its callback, and failures
 * appear as toasts.
 */
package soldazo.game.whathappenedearlier;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ten best players by the sum of their level bests and, when a player is signed in, that
 * player's own sum and place.
 */
public class TableRecords extends LocalizationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.table_records);
        SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
        // 0 is also the default when no player has been stored, and it skips the second request
        // below.
        int user_now = save.getInt("user_now", 0);

        final TextView records_list = findViewById(R.id.records_list);
        final TextView my_best = findViewById(R.id.my_best);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("game.server.url", "https://game-api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        JsonPlaceHolderApi jsonPlaceHolderApi = retrofit.create(JsonPlaceHolderApi.class);

        jsonPlaceHolderApi.getBest10().enqueue(new Callback<List<Best10>>() {
            @Override
            public void onResponse(Call<List<Best10>> call, Response<List<Best10>> response) {
                List<Best10> best = response.body();
                // A reply whose body Retrofit can't give, such as a non-2xx status, shows only the
                // HTTP status code as a toast and leaves the list unchanged.
                if (best == null) {
                    Toast.makeText(TableRecords.this, "" + response.code(), Toast.LENGTH_LONG).show();
                    return;
                }
                StringBuilder lines = new StringBuilder();
                // Rows are numbered from 1 in the server's order, e.g. "1. Name ★ 42". trim drops
                // the final newline, and an empty list gives empty text.
                for (int i = 0; i < best.size(); i++) {
                    lines.append(i + 1).append(". ").append(best.get(i).getName())
                            .append(" ★ ").append(best.get(i).getSumScore()).append('\n');
                }
                records_list.setText(lines.toString().trim());
            }

            @Override
            public void onFailure(Call<List<Best10>> call, Throwable t) {
                Toast.makeText(TableRecords.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        if (user_now != 0) {
            // The player's id is passed to the server, which answers with that player's score and
            // rank.
            jsonPlaceHolderApi.getMyBest(user_now).enqueue(new Callback<Post>() {
                @Override
                public void onResponse(Call<Post> call, Response<Post> response) {
                    Post post = response.body();
                    // A missing body leaves my_best with the layout's own text. The string
                    // resource takes the score and then the place as its two arguments.
                    if (post != null) {
                        my_best.setText(getString(R.string.my_best, post.getGameScore(), post.rank()));
                    }
                }

                @Override
                public void onFailure(Call<Post> call, Throwable t) {
                    Toast.makeText(TableRecords.this, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent(TableRecords.this, MainActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
