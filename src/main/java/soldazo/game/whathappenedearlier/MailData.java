package soldazo.game.whathappenedearlier;

/** A GetFromGmailId row: a player registered with that Google account. */
public class MailData {
    private int id;
    private String name;
    private String gmail_id;
    private String email;

    public int getId() { return id; }
}
