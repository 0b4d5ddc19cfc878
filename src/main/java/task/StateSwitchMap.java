package task;

import state.TaskStatus;

public abstract class StateSwitchMap {
    // Maps TaskStatus ordinals to the case labels of switches over the status
    public static final int[] $SwitchMap$state$TaskStatus;

    static {
        int[] ordinals = new int[TaskStatus.values().length];
        try {
            ordinals[TaskStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TaskStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$TaskStatus = ordinals;
    }
}
