package listener;

import base.BaseActivity;

/** Hands VolumeObserver the screen whose volume bar it keeps up to date. */
public final class VolumeListener {
    public final BaseActivity screen;

    /**
     * Keeps a strong reference to the screen, so it should not outlive it.
     */
    public VolumeListener(BaseActivity screen) {
        this.screen = screen;
    }
}
