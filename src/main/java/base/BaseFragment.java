package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's fragments: inflates the fragment's view binding, then sets up the views and
 * the listeners. The host is kept under the names the fragments and their listeners read.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /** Log tag of the home screen's non-fatal errors. */
    public static final String MAIN = "MAIN";
    public T binding;
    public Context context;
    public Activity activity;
    public FragmentActivity fragmentActivity;
    public FragmentActivity hostActivity;
    public BaseActivity baseActivity;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews(View view);

    public abstract void setupListeners();

    /** Runs once the binding is made, before its views are set up. */
    public void setupInitialState() {
    }

    /** Runs when the view goes, before the binding is dropped. */
    public void releaseBinding() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a FragmentActivity, or these casts throw. A host that is not a
        // BaseActivity leaves baseActivity null.
        activity = (Activity) context;
        fragmentActivity = (FragmentActivity) context;
        hostActivity = fragmentActivity;
        baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The unchecked cast relies on createBinding returning the fragment's own binding type.
        // Any other type fails later, where the binding is used.
        binding = (T) createBinding(inflater, container);
        setupInitialState();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        setupListeners();
    }

    @Override
    public void onDestroyView() {
        // Subclasses release their resources while the binding is still set. After this, the
        // binding stays null until the next onCreateView.
        releaseBinding();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so that listeners which check context for null do nothing after the host is
        // gone.
        context = null;
        activity = null;
        fragmentActivity = null;
        hostActivity = null;
        baseActivity = null;
        super.onDetach();
    }
}
