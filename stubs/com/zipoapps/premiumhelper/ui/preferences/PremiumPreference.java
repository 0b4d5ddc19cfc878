// Stand-in for the ad/billing library's premium-only settings row: locked until premium is bought.
package com.zipoapps.premiumhelper.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class PremiumPreference extends Preference {
    public PremiumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
