// Stand-in for the ad/billing library's support panel: shows the support e-mail it was given.
package support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class SupportFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        Bundle arguments = getArguments();
        view.setText(arguments != null ? arguments.getString("support_email") : null);
        return view;
    }
}
