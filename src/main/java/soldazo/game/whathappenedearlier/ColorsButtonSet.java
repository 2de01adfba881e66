package soldazo.game.whathappenedearlier;

import android.widget.Button;

/** Colours a tapped button to go with the chosen background: back true is dark, false is white. */
public class ColorsButtonSet {
    public void setBackgrC(boolean back, Button button) {
        button.setBackgroundResource(back ? R.color.button_tapped_dark : R.color.button_tapped_white);
    }
}
