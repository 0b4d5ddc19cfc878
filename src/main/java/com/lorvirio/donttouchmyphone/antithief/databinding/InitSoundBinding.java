/*
 * Inflates the initial sound-choice screen and resolves its RecyclerView and the next TextView by
 * id in the constructor; the list's adapter and the click handling are left to the caller.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvirio.donttouchmyphone.antithief.R;

/** Binding of activity_init_sound: the sounds and the "next" button. */
public final class InitSoundBinding implements ViewBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final TextView nextText;

    private InitSoundBinding(View root) {
        this.root = root;
        // findViewById results are stored unchecked, so a missing id gives a null field rather
        // than an exception at inflation.
        recyclerView = root.findViewById(R.id.mRecyclerView);
        nextText = root.findViewById(R.id.mTvNext);
    }

    public static InitSoundBinding inflate(LayoutInflater inflater) {
        return new InitSoundBinding(inflater.inflate(R.layout.activity_init_sound, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
