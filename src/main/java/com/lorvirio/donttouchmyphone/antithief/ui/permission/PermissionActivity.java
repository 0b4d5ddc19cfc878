package com.lorvirio.donttouchmyphone.antithief.ui.permission;

import androidx.appcompat.app.AppCompatActivity;

/** A permission screen that only its back action names; nothing in the app opens it. */
public final class PermissionActivity extends AppCompatActivity {
    /** Leaves the screen. */
    public void close() {
        // No result is set, so a caller waiting for one gets RESULT_CANCELED.
        finish();
    }
}
