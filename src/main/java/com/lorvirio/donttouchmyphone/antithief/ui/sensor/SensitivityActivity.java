package com.lorvirio.donttouchmyphone.antithief.ui.sensor;

import androidx.appcompat.app.AppCompatActivity;

/** A sensitivity screen that only its back action names; nothing in the app opens it. */
public final class SensitivityActivity extends AppCompatActivity {
}
