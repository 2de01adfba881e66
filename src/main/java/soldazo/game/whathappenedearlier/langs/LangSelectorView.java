/*
 * A horizontal row that setup rebuilds from scratch on each call. It makes one button per
 * LocaleWithFlag, labelled with the upper-case language code and showing its flag on the left. The
 * current entry is selected and opaque, and the others are half transparent. A tap only hands the
 * locale to the listener.
 */
package soldazo.game.whathappenedearlier.langs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Locale;

/** A row of buttons, one per language, each with its flag and code; the current one is marked. */
public class LangSelectorView extends LinearLayout {

    public interface ILanguageSelectListener {
        void onLanguageSelected(Locale locale);
    }

    public LangSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setup(LocaleWithFlag current, ArrayList<LocaleWithFlag> locales, ILanguageSelectListener listener) {
        removeAllViews();
        for (LocaleWithFlag localeWithFlag : locales) {
            Button button = new Button(getContext());
            button.setText(localeWithFlag.getLocale().getLanguage().toUpperCase(Locale.ROOT));
            button.setCompoundDrawablesWithIntrinsicBounds(localeWithFlag.getFlag(), 0, 0, 0);
            // The comparison is by identity, so current must be the very object in the list. An
            // equal copy leaves no button marked.
            boolean selected = localeWithFlag == current;
            button.setSelected(selected);
            button.setAlpha(selected ? 1.0f : 0.5f);
            button.setOnClickListener(view -> listener.onLanguageSelected(localeWithFlag.getLocale()));
            addView(button);
        }
    }
}
