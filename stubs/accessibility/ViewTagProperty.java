// Stand-in for AndroidX core's accessibility tag property (here the state description).
package accessibility;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewTagProperty {
    public final int tagKey;
    public final int type;
    public final int frameworkMinimumSdk;
    public final int contentChangeType;

    public ViewTagProperty(int tagKey, int type, int frameworkMinimumSdk, int contentChangeType) {
        this.tagKey = tagKey;
        this.type = type;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
        this.contentChangeType = contentChangeType;
    }

    /**
     * Unlike AndroidX's ViewCompat tag property, which on older SDKs stores the value under its
     * tag key, ensures an accessibility delegate and sends a content-change event, this stub
     * ignores all four fields and always calls setStateDescription.
     */
    public void set(View view, Object value) {
        ViewCompat.setStateDescription(view, (CharSequence) value);
    }
}
