/*
 * Holds one gamer record as read from server responses. Code sets only name, gmail_id and email,
 * through the constructor. Every other field keeps its Java default (0 or false) unless it is
 * filled when a response is parsed into this type. The getters return these values unchanged, some
 * of them boxed.
 */
package soldazo.game.whathappenedearlier;

public class Post {
    private int id;
    private String name;
    private String gmail_id;
    private String email;
    /**
     * Ten score slots named from 90 down to 00, matching the score parameters of checkWasScore.
     */
    private int score90;
    private int score80;
    private int score70;
    private int score60;
    private int score50;
    private int score40;
    private int score30;
    private int score20;
    private int score10;
    private int score00;
    private int sum_score;
    private boolean user;
    private int rank;
    /**
     * Nine flags matching the secret_1 to secret_9 parameters that checkWasScore sends.
     */
    private boolean person_base_1;
    private boolean person_base_2;
    private boolean person_base_3;
    private boolean person_base_4;
    private boolean person_base_5;
    private boolean person_base_6;
    private boolean person_base_7;
    private boolean person_base_8;
    private boolean person_base_9;
    private int secret_id;
    private int gamer_id;

    public int getId(){return id;}
    public String getName(){return name;}
    public String getGmail_id(){return  gmail_id;}
    public String getEmail(){return email;}

    /**
     * The id, scores, rank and flags stay at 0 or false, so an object built here carries no server
     * state.
     */
    public Post(String name, String gmail_id, String email) {
        this.name = name;
        this.gmail_id = gmail_id;
        this.email = email;
    }

    public int score90(){return score90;}
    public int score80(){return score80;}
    public int score70(){return score70;}
    public int score60(){return score60;}
    public int score50(){return score50;}
    public int score40(){return score40;}
    public int score30(){return score30;}
    public int score20(){return score20;}
    public int score10(){return score10;}
    public int score00(){return score00;}
    /**
     * Boxes the int sum_score, so the result is never null. An unset record gives 0.
     */
    public Integer getGameScore(){return sum_score;}
    public Integer rank(){return rank;}
    public Integer getSecretId(){return  secret_id;  }
    /**
     * These getters box primitive fields, so they never return null. An unset flag reads as false.
     */
    public Boolean person_base_1(){return person_base_1;}
    public Boolean person_base_2(){return person_base_2;}
    public Boolean person_base_3(){return person_base_3;}
    public Boolean person_base_4(){return person_base_4;}
    public Boolean person_base_5(){return person_base_5;}
    public Boolean person_base_6(){return person_base_6;}
    public Boolean person_base_7(){return person_base_7;}
    public Boolean person_base_8(){return person_base_8;}
    public Boolean person_base_9(){return person_base_9;}
}
