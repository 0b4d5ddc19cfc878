package home;

import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;

/** Handed by HomeActivity to its dialogs, which open the next screens from it. */
public final class HomeListener {
    public final HomeActivity activity;

    /**
     * Keeps a strong reference to the activity, so a holder should not outlive the screen.
     */
    public HomeListener(HomeActivity activity) {
        this.activity = activity;
    }
}
