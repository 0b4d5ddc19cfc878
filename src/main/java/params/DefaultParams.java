package params;

/**
 * The companion object that the screens and the service reach through static fields. The code
 * only touches it (null checks and calls whose results it does not use), so it holds its two
 * numbers and nothing else.
 */
public final class DefaultParams {
    public final int first;
    public final int second;

    public DefaultParams(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Both numbers start at 0.
     */
    public DefaultParams() {
        this(0, 0);
    }

    /**
     * The hooks below do nothing, so calling them has no effect.
     */
    public void apply() {
    }

    public void prepare() {
    }

    public void refresh() {
    }

    public void onResultOk() {
    }

    /**
     * Returns itself.
     */
    public Object getInstance() {
        return this;
    }

    public String getTag() {
        return "DontTouchMyPhone";
    }
}
