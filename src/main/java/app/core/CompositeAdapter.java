/*
 * Packs many small adapter roles into one class: two untyped slots, first and second, together
 * with a type code chosen by the constructor, decide which interface methods make sense for an
 * instance. The bitmap pool methods expect a key pool and a GroupedMap. The header reader expects
 * a ByteBuffer and an ArrayPool, and the converter a Gson and a TypeAdapter. The encoder expects a
 * bitmap pool and a wrapped encoder, and the insets listener a Rect and a ViewPager. Only equals,
 * hashCode, toString and reset branch on type; the other methods cast the slots they use and throw
 * ClassCastException on an instance built for a different role.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.IInterface;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.util.Pair;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.w_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.multiprocess.parcelable.ParcelConverters;
import androidx.work.multiprocess.parcelable.ParcelableWorkContinuationImpl;

import bitmappool.PoolKey;
import bitmappool.PoolStrategy;

import bitmaps.BitmapHolder;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.zipoapps.premiumhelper.util.v0_2;


import converter.ResponseConverter;

import factory.ValueFactory;

import kotlin.jvm.functions.Function0;

import http.HttpBody;

import imageload.HeaderReader;

import keys.KeyPool;

import pooling.BaseKeyPool;

import remote.RemoteCallback;
import remote.RemoteDispatcher;
import remote.WorkManagerRemote;

import room.Database;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import work.ContinuationRecord;

public final class CompositeAdapter implements Preference.OnPreferenceClickListener, OnApplyWindowInsetsListener, RemoteDispatcher, HeaderReader,
        PoolStrategy, ResourceEncoder, ResponseConverter {
    /**
     * Role-dependent value whose runtime class is fixed by whichever constructor ran; methods cast
     * it without checking.
     */
    public Object first;
    public Object second;
    /**
     * Chooses behavior in equals, hashCode, toString and reset: 5 is pair-like, 9 prints as an
     * attribute strategy, 15 is a lazy value, 16 holds two v0_2 values, 1 holds an int and float
     * array pair, 3 is insets and 0 is database.
     */
    public final int type;

    /**
     * The argument is ignored, so every instance built here has type 5 with both slots null until
     * they are assigned.
     */
    public CompositeAdapter(int kind) {
        this.type = 5;
    }

    /**
     * Two stops at positions 0 and 1, so first[i] pairs with second[i].
     */
    public CompositeAdapter(int startColor, int endColor) {
        this.type = 1;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0f, 1f};
    }

    /**
     * Three evenly spread stops at positions 0, 0.5 and 1.
     */
    public CompositeAdapter(int startColor, int centerColor, int endColor) {
        this.type = 1;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0f, 0.5f, 1f};
    }

    /**
     * Takes the slots in (second, first) order, unlike the (first, second, type) constructor
     * below; swapping the arguments silently changes which value each method sees.
     */
    public CompositeAdapter(int type, Object second, Object first) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    /**
     * Type 16 keeps two v0_2 values that reset later clears.
     */
    public CompositeAdapter(v0_2 first, v0_2 second) {
        this.type = 16;
        this.first = first;
        this.second = second;
    }

    /**
     * The Rect is a scratch buffer that each onApplyWindowInsets call overwrites, so it holds only
     * the latest result.
     */
    public CompositeAdapter(ViewPager pager) {
        this.type = 3;
        this.second = pager;
        this.first = new Rect();
    }

    public CompositeAdapter(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Sizes come from colors, so positions needs at least that many entries or get throws
     * IndexOutOfBoundsException, and a null element fails on unboxing. Example: colors [10, 20]
     * with positions [0.2, 0.9] give first {10, 20} and second {0.2f, 0.9f}.
     */
    public CompositeAdapter(ArrayList colors, ArrayList positions) {
        this.type = 1;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = (Integer) colors.get(i);
            ((float[]) this.second)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Type 15 stores the factory and leaves second null, so the first getDelegate call computes
     * the value.
     */
    public CompositeAdapter(ValueFactory factory) {
        this.type = 15;
        this.first = factory;
    }

    /**
     * Type 0 keeps the database and an insert adapter built over it with this instance and the
     * argument 3.
     */
    public CompositeAdapter(Database database) {
        this.type = 0;
        this.first = database;
        this.second = new EntityInsertAdapter(this, database, 3);
    }

    /**
     * Example: width 100, height 50 and ARGB_8888 give "[100x50], ARGB_8888"; a null config prints
     * as "null".
     */
    public static String formatBitmapInfo(int width, int height, Bitmap.Config config) {
        StringBuilder builder = new StringBuilder("[");
        builder.append(width);
        builder.append("x");
        builder.append(height);
        builder.append("], ");
        builder.append(config);
        return builder.toString();
    }

    @Override
    public final void put(Bitmap bitmap) {
        // Takes a key from the key pool instead of allocating one, fills it with the bitmap's size
        // and config, and stores the bitmap under it.
        BaseKeyPool keyPool = (KeyPool) this.first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        PoolKey key = (PoolKey) keyPool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((GroupedMap) this.second).put(key, bitmap);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // Builds the lookup key the same way put does, so both sides use matching width, height
        // and config fields.
        PoolKey key = (PoolKey) ((KeyPool) this.first).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((GroupedMap) this.second).get(key);
    }

    @Override
    public final int read(ImageHeaderParser parser) throws IOException {
        // Parses the orientation from the shared buffer, using the array pool for scratch space.
        try {
            return parser.getOrientation((ByteBuffer) this.first, (ArrayPool) this.second);
        } finally {
            // Rewinds in finally so the next parser starts at the beginning of the buffer, even
            // when this one throws.
            ByteBufferUtil.rewind((ByteBuffer) this.first);
        }
    }

    @Override
    public final Object convert(Object value) throws IOException {
        HttpBody body = (HttpBody) value;
        Gson gson = (Gson) this.first;
        Reader reader = body.charStream();
        gson.getClass();
        // Reads through a Gson-configured JsonReader so the adapter sees Gson's reader settings.
        JsonReader jsonReader = gson.newJsonReader(reader);
        Object result;
        try {
            result = ((TypeAdapter) this.second).read(jsonReader);
            // Rejects trailing input: a complete value followed by more tokens, such as {} {},
            // raises JsonIOException instead of the rest being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed on every path, including parse failures.
            body.close();
        }
        return result;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        ((PreferenceGroup) this.first).setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        w_2 adapter = (w_2) this.second;
        adapter.n.removeCallbacks(adapter.o);
        adapter.n.post(adapter.o);
        ((PreferenceGroup) this.first).getClass();
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public final String logBitmap(int width, int height, Bitmap.Config config) {
        return CompositeAdapter.formatBitmapInfo(width, height, config);
    }

    @Override
    public final boolean equals(Object other) {
        // Only type 5 has value equality, and it compares against an androidx Pair, not against
        // another CompositeAdapter; every other type falls back to identity.
        switch (this.type) {
            case 5: {
                // Compares both values like a pair.
                boolean matches = false;
                // Matches only a Pair whose elements equal this instance's; a null element
                // equals only a null.
                if (other instanceof Pair) {
                    Pair pair = (Pair) other;
                    Object pairFirst = pair.first;
                    Object first = this.first;
                    if (pairFirst == first || (pairFirst != null && pairFirst.equals(first))) {
                        Object second = this.second;
                        Object pairSecond = pair.second;
                        if (pairSecond == second || (pairSecond != null && pairSecond.equals(second))) {
                            matches = true;
                        }
                    }
                }
                return matches;
            }
            default:
                return super.equals(other);
        }
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        // Byte size Glide computes from the bitmap's current dimensions and config.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // The strategy comes entirely from the wrapped encoder held in second.
        return ((ResourceEncoder) this.second).getEncodeStrategy(options);
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        return CompositeAdapter.formatBitmapInfo(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final int hashCode() {
        // Type 5 XORs the two element hashes with null counting as 0, so hashes 6 and 3 give 5;
        // other types keep identity hashing, which matches equals.
        switch (this.type) {
            case 5: {
                Object first = this.first;
                int hash = first == null ? 0 : first.hashCode();
                Object second = this.second;
                return hash ^ (second != null ? second.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    // Creates the value on first access.
    public final Object getDelegate() {
        // The value is computed once and cached in second; later calls return it until a type-15
        // reset clears it.
        if (this.second == null) {
            this.second = ((Function0) this.first).invoke();
        }
        Object value = this.second;
        // A null here means the function returned null or reset ran between the check and this
        // read; either way a caller never receives null.
        if (value == null) {
            throw new ConcurrentModificationException("Set to null by another thread");
        }
        return value;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The pager applies the insets itself first; if they come back consumed, nothing is left
        // to pass on to the pages.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // Starts each side at the full system window inset, the largest value any page can leave.
        Rect bounds = (Rect) this.first;
        bounds.left = applied.getSystemWindowInsetLeft();
        bounds.top = applied.getSystemWindowInsetTop();
        bounds.right = applied.getSystemWindowInsetRight();
        bounds.bottom = applied.getSystemWindowInsetBottom();
        int childCount = ((ViewPager) this.second).getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every page gets the same insets rather than what the previous page returned, and the
            // rect keeps the smallest value left on each side. Example: with top 60, pages that
            // return 60 and 0 give top 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.second).getChildAt(i), applied);
            bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
            bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
            bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
            bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
        }
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The result is the pager's insets with only the system window insets replaced by those
        // per-side minimums.
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(applied);
        Insets values = Insets.of(left, top, right, bottom);
        builder.setSystemWindowInsets(values);
        return builder.build();
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        // resource.get() must be a BitmapDrawable; its bitmap is wrapped with the pool from first
        // so the encoder in second receives a bitmap resource.
        return ((ResourceEncoder) this.second).encode(
                new BitmapHolder(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.first), file, options);
    }

    public final byte[] obtainByteArray(int size) {
        ArrayPool arrayPool = (ArrayPool) this.second;
        // Without a pool, each call allocates a fresh array of exactly size bytes.
        if (arrayPool == null) {
            return new byte[size];
        }
        return (byte[]) arrayPool.get(size, byte[].class);
    }

    public final void reset() {
        // Type 15 drops the cached value so the next getDelegate recomputes it; any other type
        // assumes both slots hold v0_2 values and sets their b to 0.
        switch (this.type) {
            case 15:
                this.second = null;
                return;
            default:
                ((v0_2) this.second).b = 0L;
                ((v0_2) this.first).b = 0L;
                return;
        }
    }

    @Override
    public final void execute(IInterface service, RemoteCallback callback) {
        // The continuation is marshalled to parcel bytes before the call, because only serialized
        // data crosses to the remote service along with the callback.
        WorkManagerRemote remote = (WorkManagerRemote) service;
        ContinuationRecord continuation = (ContinuationRecord) this.first;
        remote.enqueueContinuation(callback, ParcelConverters.marshall(new ParcelableWorkContinuationImpl(continuation)));
    }

    @Override
    public final Bitmap removeLast() {
        // Delegates to the grouped map in second.
        return (Bitmap) ((GroupedMap) this.second).removeLast();
    }

    @Override
    public final String toString() {
        // Type 5 prints both values, for example "Pair{x 2}"; type 9 prints the grouped map on an
        // indented line.
        switch (this.type) {
            case 5: {
                StringBuilder builder = new StringBuilder("Pair{");
                builder.append(this.first);
                builder.append(" ");
                builder.append(this.second);
                builder.append("}");
                return builder.toString();
            }
            case 9:
                return "AttributeStrategy:\n  " + (GroupedMap) this.second;
            default:
                return super.toString();
        }
    }
}
