package pauseclick;

import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.ui.pause.PauseActivity;

/** A tap on PauseActivity's animation (kind 0) or intro text (kind 1) asks to stop detection. */
public final class PauseClickListener implements View.OnClickListener {
    public final PauseActivity activity;
    public final int kind;

    public PauseClickListener(PauseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.requestStop();
    }
}
