package base;

/** Receives the result of a screen started through {@link BetterActivityResult#launch}. */
public interface ResultCallback {
    /**
     * The result is typed as Object. BetterActivityResult passes an ActivityResult, which
     * receivers cast.
     */
    void onActivityResult(Object result);
}
