// Stand-in for an R8-merged class of static helpers (not Glide's own): W is androidx core-ktx ViewGroup.children.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class d_2 {
    private d_2() {
    }

    /** The direct children of the group, in order. */
    public static Sequence<View> W(ViewGroup group) {
        return () -> new Iterator<View>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < group.getChildCount();
            }

            @Override
            public View next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return group.getChildAt(index++);
            }
        };
    }
}
