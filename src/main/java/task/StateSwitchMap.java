package task;

import app.status.LoaderStatus;

public abstract class StateSwitchMap {
    // Maps TaskStatus ordinals to the case labels of switches over the status
    public static final int[] $SwitchMap$state$TaskStatus;

    static {
        int[] ordinals = new int[LoaderStatus.values().length];
        try {
            ordinals[LoaderStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoaderStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$TaskStatus = ordinals;
    }
}
