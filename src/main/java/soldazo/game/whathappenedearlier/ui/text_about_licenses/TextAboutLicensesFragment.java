/*
 * Shows the licenses screen. The layout is inflated and its three text views are filled with fixed
 * string resources, without reading any runtime data.
 */
package soldazo.game.whathappenedearlier.ui.text_about_licenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import soldazo.game.whathappenedearlier.R;

public class TextAboutLicensesFragment extends Fragment {

    private TextAboutLicensesViewModel homeViewModel;

    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // Scoping the provider to this fragment keeps the same view model instance across
        // configuration changes.
        homeViewModel =
                new ViewModelProvider(this).get(TextAboutLicensesViewModel.class);
         // attachToRoot is false because the fragment manager adds the returned view itself.
         View root = inflater.inflate(R.layout.fragment_text_about_licenses, container, false);

        // The views are looked up in the inflated root. If the layout lacks an id, findViewById
        // returns null and setText throws.
        TextView license_title = root.findViewById(R.id.licenseTitle);
        license_title.setText(R.string.License_Title);

        TextView license_info = root.findViewById(R.id.licenseInfo);
        license_info.setText(R.string.License_Info);

        TextView license_info_main = root.findViewById(R.id.License_Info_main);
        license_info_main.setText(R.string.License_Info_main);



        return root;
    }
}
