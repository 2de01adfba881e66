package soldazo.game.whathappenedearlier.langs;

import java.util.Locale;

/** A language that the menu offers, with the picture of its flag. */
public class LocaleWithFlag {
    private final Locale locale;
    private final int flag;

    public LocaleWithFlag(Locale locale, int flag) {
        this.locale = locale;
        this.flag = flag;
    }

    public Locale getLocale() { return locale; }

    public int getFlag() { return flag; }
}
