// Stand-in for the ad/billing library's relaunch offer screen: its countdown label only.
package com.zipoapps.premiumhelper.ui.relaunch;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RelaunchPremiumActivity extends AppCompatActivity {
    public TextView h;
}
