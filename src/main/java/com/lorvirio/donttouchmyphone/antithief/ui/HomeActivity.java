package com.lorvirio.donttouchmyphone.antithief.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The main screen. */
public final class HomeActivity extends AppCompatActivity {
}
