// Stand-in for the ad library's relaunch premium offer screen: its offer countdown text h; no offer is ever sold.
package com.zipoapps.premiumhelper.ui.relaunch;

import android.app.Activity;
import android.widget.TextView;

public class RelaunchPremiumActivity extends Activity {
    public TextView h;
}
