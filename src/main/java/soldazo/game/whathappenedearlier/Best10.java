package soldazo.game.whathappenedearlier;

/** A GetBest10 row: one of the ten best players and the sum of their level bests. */
public class Best10 {
    private int id;
    private String name;
    private int sum_score;

    public String getName() { return name; }

    public int getSumScore() { return sum_score; }
}
