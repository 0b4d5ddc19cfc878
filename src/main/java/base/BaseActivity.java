package base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import params.DefaultParams;

/**
 * Base of the app's screens: inflates the screen's view binding, then runs the hooks in order:
 * views, toolbar, content, listeners.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    /**
     * All four names refer to one single instance shared by every screen.
     */
    public static final DefaultParams params = new DefaultParams();
    public static final DefaultParams defaultParams = params;
    public static final DefaultParams Companion = params;
    public static final DefaultParams controller = params;

    /**
     * Matched against the class names of running services, so it must match the service's fully
     * qualified class name exactly.
     */
    private static final String SERVICE = "com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService";

    private B binding;

    /** Starts screens for a result that goes to the callback given with each launch. */
    public final BetterActivityResult resultLauncher = new BetterActivityResult(this);

    public abstract B createBinding();

    public abstract void setupToolbar();

    public abstract void bindViews();

    public abstract void setupContent();

    public abstract void setupListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is made after super.onCreate and set as the content before any hook runs, so
        // getBinding is non-null inside every hook.
        binding = createBinding();
        setContentView(binding.getRoot());
        // The screens look their toolbar up in bindViews, so the views come before the toolbar.
        bindViews();
        setupToolbar();
        setupContent();
        setupListeners();
    }

    /** The toolbar's up arrow acts as the back press of the screen. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final B getBinding() {
        return binding;
    }

    /** Whether the detection service runs. */
    @SuppressWarnings("deprecation")
    public final boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, so no entry is cut off before the
        // match. On newer platform versions this lists only the app's own services, which is
        // enough for this check.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (SERVICE.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Makes the back press of the screen run the action instead of closing the screen. */
    public static void setBackAction(ComponentActivity activity, kotlin.jvm.functions.Function0<?> action) {
        // Bound to the activity's lifecycle, so the callback is dropped when the activity is
        // destroyed. Because it is enabled, it takes every back press.
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        });
    }
}
