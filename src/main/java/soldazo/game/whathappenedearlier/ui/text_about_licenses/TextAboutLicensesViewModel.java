/*
 * An empty ViewModel for the licences text screen; it keeps no state.
 */
package soldazo.game.whathappenedearlier.ui.text_about_licenses;

import androidx.lifecycle.ViewModel;

public class TextAboutLicensesViewModel extends ViewModel {
}
