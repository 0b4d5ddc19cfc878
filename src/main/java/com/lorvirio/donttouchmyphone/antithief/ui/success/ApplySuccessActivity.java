package com.lorvirio.donttouchmyphone.antithief.ui.success;

import androidx.appcompat.app.AppCompatActivity;

/** A confirmation screen that only its back action names; nothing in the app opens it. */
public final class ApplySuccessActivity extends AppCompatActivity {
}
