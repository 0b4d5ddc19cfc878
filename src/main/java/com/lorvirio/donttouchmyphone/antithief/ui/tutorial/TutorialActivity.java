package com.lorvirio.donttouchmyphone.antithief.ui.tutorial;

import androidx.appcompat.app.AppCompatActivity;

/** The intro shown on the first run. */
public final class TutorialActivity extends AppCompatActivity {
}
