package b2;

import android.content.Context;

import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;

/** App-wide defaults: the application context. */
public final class DefaultParams {
    private DefaultParams() {
    }

    public static Context getContext() {
        return BaseApplication.instance;
    }
}
