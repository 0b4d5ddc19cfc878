// Stand-in for a shrinker-merged holder of static helpers from several libraries (not Glide's own);
// W is androidx core-ktx ViewGroup.children.
package com.bumptech.glide;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.util.CursorUtil;

import com.android.billingclient.api.BillingResult;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    private d_2() {
    }

    /** Throws IllegalArgumentException with the message when the check fails. */
    public static void w(boolean check, String message) {
        if (!check) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int Y(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /** The owner's store of saved-state view models (lifecycle's savedStateHandlesVM). */
    public static ViewModelStore a0(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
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

    /** Runs the undelivered-element handler; a failure comes back wrapped (added to the one given), else the one given. */
    public static y_2 r(Function1 handler, Object element, y_2 existing) {
        try {
            handler.invoke(element);
        } catch (Throwable failure) {
            if (existing != null && existing.getCause() != failure) {
                existing.addSuppressed(failure);
                return existing;
            }
            return new y_2("Exception in undelivered element handler for " + element, failure);
        }
        return existing;
    }

    /** A coroutine scope over the context (kotlinx CoroutineScope(context)). */
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Launches the block in the scope (kotlinx launch with its defaults for null arguments). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job g0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    /** Whether a billing call succeeded (response code OK). */
    public static boolean d0(BillingResult result) {
        return result.getResponseCode() == 0;
    }
}
