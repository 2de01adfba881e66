/*
 * Declares the Retrofit endpoints for the game's score server. Every method issues a GET to one
 * script, chosen by a fixed action value, and its parameters become extra query values. Each call
 * returns an unexecuted Call, so the caller must run it with execute or enqueue. Retrofit leaves
 * out any query parameter whose argument is null.
 */
package soldazo.game.whathappenedearlier;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JsonPlaceHolderApi {

    /**
     * The response is parsed as a JSON array of Post records.
     */
    @GET("/users_wath.php?action=GetAll")
    Call<List<Post>> getPosts();

    @GET("/users_wath.php?action=GetFromGmailId")
    Call<List<MailData>> getUserGmail(@Query("gmail_id") String gmail_id);

    @GET("/users_wath.php?action=GetMyBest")
    Call<Post> getMyBest(@Query("gamer_id") Integer gamer_id);

    @GET("/users_wath.php?action=GetBest10")
    Call<List<Best10>> getBest10();

    /**
     * Sends the player's name, gmail_id and email, the same three values the Post constructor
     * takes.
     */
    @GET("/users_wath.php?action=Insert")
    Call<Post> insertGamer(
            @Query("name") String name,
            @Query("gmail_id") String gmail_id,
            @Query("email") String email);

    @GET("/users_wath.php?action=Update_or_Insert_score")
    Call<Post> insertScore(
            @Query("gamer_id") Integer gamer_id,
            @Query("level") Integer level,
            @Query("score") Integer score);

    @GET("/users_wath.php?action=Secret_Insert")
    Call<Post> SecretInsert(
            @Query("gamer_id") Integer gamer_id,
            @Query("person_id") Integer person_id);

    /**
     * Ten score values and nine flags are sent. Their names match Post's score and person_base
     * fields. Booleans go out as "true" or "false".
     */
    @GET("/users_wath.php?action=Check_Was_Score")
    Call<Post> checkWasScore(
            @Query("gamer_id") Integer gamer_id,
            @Query("score90") Integer score90,
            @Query("score80") Integer score80,
            @Query("score70") Integer score70,
            @Query("score60") Integer score60,
            @Query("score50") Integer score50,
            @Query("score40") Integer score40,
            @Query("score30") Integer score30,
            @Query("score20") Integer score20,
            @Query("score10") Integer score10,
            @Query("score00") Integer score00,
            @Query("secret_1") Boolean secret_1,
            @Query("secret_2") Boolean secret_2,
            @Query("secret_3") Boolean secret_3,
            @Query("secret_4") Boolean secret_4,
            @Query("secret_5") Boolean secret_5,
            @Query("secret_6") Boolean secret_6,
            @Query("secret_7") Boolean secret_7,
            @Query("secret_8") Boolean secret_8,
            @Query("secret_9") Boolean secret_9
           );
}
