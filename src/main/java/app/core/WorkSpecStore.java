/*
 * Holds four untyped slots, first to fourth, whose roles depend entirely on the constructor that
 * filled them, and uses them for several unrelated jobs. As an action mode callback it adapts
 * support action modes and menus to a framework ActionMode.Callback, caching one wrapper per mode
 * and one per menu. It also orders a dependency graph depth-first from an edge map, reads and
 * inserts SystemIdInfo rows through a Room database, and sets text typefaces from evaluated
 * expressions. It also counts happy moments against a configured threshold. Each method casts the
 * slots it needs, so it works only on an instance built by the matching constructor.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import actionmode.ActionModeCallback;
import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Pools;
import androidx.emoji2.text.b0_2;
import androidx.emoji2.text.e0_2;

import app.buffer.BufferEntry;
import app.buffer.BufferReader;
import app.json.lookup.SizeType;
import app.json.lookup.TextSpec;
import app.layout2.ViewBinder;
import app.startup.DispatchLambda;

import capping.CappingFactory;

import com.zipoapps.premiumhelper.util.v0_2;

import config.AppConfig;

import errors.ErrorCollectors;

import expression.Expression;
import expression.ExpressionResolver;

import kotlin.jvm.functions.Function0;

import host.AppHost;

import images.ImageLoader;

import lambdas.IndexedLambda;


import prefs.PreferenceStore;

import room.Database;
import room.InsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import trackers.ConnectivityTracker;
import trackers.ConnectivityTrackers;
import trackers.StateTracker;

import typeface.TypefaceResolver;

import widget.StyledTextView;

import java.util.ArrayList;
import java.util.HashSet;

public final class WorkSpecStore implements ActionModeCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 5 gives four empty lists, kind 8 fills only third and leaves the rest null, and any
     * other value sets up a pool of size 10, the edge map in second that visit reads, a list and a
     * set.
     */
    public WorkSpecStore(int kind) {
        if (kind != 5) {
            if (kind != 8) {
                first = new Pools.SimplePool<>(10);
                second = new SimpleArrayMap();
                third = new ArrayList<>();
                fourth = new HashSet<>();
                return;
            }
            third = new com.monetization.ads.exo.drm.u_2(0);
            first = null;
            second = null;
            fourth = null;
            return;
        }
        first = new ArrayList<>();
        second = new ArrayList<>();
        third = new ArrayList<>();
        fourth = new ArrayList<>();
    }

    /**
     * Slot layout the action mode methods rely on: the callback in first, the context in second,
     * mode wrappers in third and menu wrappers in fourth.
     */
    public WorkSpecStore(Context context, ActionMode.Callback callback) {
        this.second = context;
        this.first = callback;
        this.third = new ArrayList<>();
        this.fourth = new SimpleArrayMap();
    }

    /**
     * All four trackers receive the application context rather than the caller's context; the
     * three StateTracker instances differ only by their index, 0, 1 or 2.
     */
    public WorkSpecStore(Context context, WorkTaskExecutor taskExecutor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        StateTracker primaryTracker = new StateTracker(applicationContext, taskExecutor, 0);
        Context secondaryContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(secondaryContext, "context.applicationContext");
        StateTracker secondaryTracker = new StateTracker(secondaryContext, taskExecutor, 1);
        Context connectivityContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(connectivityContext, "context.applicationContext");
        int trackerValue = ConnectivityTrackers.value;
        ConnectivityTracker connectivityTracker = new ConnectivityTracker(connectivityContext, taskExecutor);
        Context tertiaryContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(tertiaryContext, "context.applicationContext");
        StateTracker tertiaryTracker = new StateTracker(tertiaryContext, taskExecutor, 2);
        this.first = primaryTracker;
        this.second = secondaryTracker;
        this.third = connectivityTracker;
        this.fourth = tertiaryTracker;
    }

    /**
     * Reads a flat metadata buffer: second receives two chars per item for that item's code point,
     * and each item is also added to third.
     */
    public WorkSpecStore(Typeface typeface, BufferReader metadataList) {
        this.fourth = typeface;
        this.first = metadataList;
        this.third = new b0_2(1024);
        // Length of the metadata vector stored in field 6 of the list table.
        int listOffset = metadataList.readShort(6);
        int listLength;
        if (listOffset != 0) {
            // The field value is a relative offset. Example: field offset 8 with flags 100 gives
            // position 108, and if the int stored there is 20, the vector starts at 128, where its
            // length is read.
            int vectorPosition = listOffset + metadataList.flags;
            int vectorStart = metadataList.buffer.getInt(vectorPosition) + vectorPosition;
            listLength = metadataList.buffer.getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per item make room for a surrogate pair at index * 2 and index * 2 + 1.
        this.second = new char[listLength * 2];
        int itemsOffset = metadataList.readShort(6);
        int itemCount;
        if (itemsOffset != 0) {
            int vectorPosition = itemsOffset + metadataList.flags;
            int vectorStart = metadataList.buffer.getInt(vectorPosition) + vectorPosition;
            itemCount = metadataList.buffer.getInt(vectorStart);
        } else {
            itemCount = 0;
        }
        for (int index = 0; index < itemCount; index++) {
            e0_2 rasterizer = new e0_2(this, index);
            BufferEntry item = rasterizer.c();
            int codepointOffset = item.readShort(4);
            // Character.toChars writes one char for a code point in the Basic Multilingual Plane,
            // leaving index * 2 + 1 as '\0', and a surrogate pair for a supplementary code point;
            // an absent field writes code point 0.
            Character.toChars(codepointOffset != 0 ? item.buffer.getInt(codepointOffset + item.flags) : 0,
                    (char[]) this.second, index * 2);
            // rasterizer.b() must be above zero, because the next line passes b() - 1 as the end
            // index.
            com.bumptech.glide.d_2.w(rasterizer.b() > 0, "invalid metadata codepoint length");
            ((b0_2) this.third).a(rasterizer, 0, rasterizer.b() - 1);
        }
    }

    public WorkSpecStore(ViewBinder binder, TypefaceResolver typefaceResolver, ImageLoader imageLoader,
            ErrorCollectors errorCollectors) {
        this.first = binder;
        this.second = typefaceResolver;
        this.third = imageLoader;
        this.fourth = errorCollectors;
    }

    /**
     * The capping object in fourth starts from the stored timestamp, and countHappyMoment later
     * hands its work to that object.
     */
    public WorkSpecStore(AppHost host, AppConfig config, PreferenceStore preferences) {
        this.first = host;
        this.second = config;
        this.third = preferences;
        this.fourth = CappingFactory.create(new IndexedLambda(this, 5),
                preferences.getLong("happy_moment_capping_timestamp"));
    }

    public WorkSpecStore(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Room data access layout: the database in first and, in second, the insert adapter that
     * insertSystemIdInfo uses.
     */
    public WorkSpecStore(Database database) {
        this.first = database;
        this.second = new EntityInsertAdapter(this, database, 2);
        this.third = new SharedStatement(this, database, 0);
        this.fourth = new SharedStatement(this, database, 1);
    }

    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, androidx.appcompat.view.menu.p_2 menu) {
        // Mode and menu both go through the caches, so the callback sees the same wrapper objects
        // for one mode across create, prepare and destroy.
        return ((ActionMode.Callback) first).onCreateActionMode(getActionMode(mode), getMenuWrapper(menu));
    }

    @Override
    public final void onDestroyActionMode(SupportActionMode mode) {
        ((ActionMode.Callback) first).onDestroyActionMode(getActionMode(mode));
    }

    @Override
    public final boolean onPrepareActionMode(SupportActionMode mode, androidx.appcompat.view.menu.p_2 menu) {
        return ((ActionMode.Callback) first).onPrepareActionMode(getActionMode(mode), getMenuWrapper(menu));
    }

    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        // Menu items are wrapped anew on every click; only modes and menus are cached.
        return ((ActionMode.Callback) first).onActionItemClicked(getActionMode(mode),
                new androidx.appcompat.view.menu.MenuItemWrapperICS((Context) second, (SupportMenuItem) item));
    }

    public final void applyTypeface(StyledTextView textView, TextSpec text, ExpressionResolver resolver) {
        TypefaceResolver typefaceResolver = (TypefaceResolver) this.second;
        Expression fontFamily = text.fontFamily;
        // A missing font family is passed on as null, while fontWeight is always evaluated, so
        // text.fontWeight must not be null.
        textView.setTypeface(typefaceResolver.resolve(fontFamily != null ? (String) fontFamily.evaluate(resolver) : null,
                (SizeType) text.fontWeight.evaluate(resolver)));
    }

    // Depth-first visit that appends each node after all of its dependencies.
    public final void visit(Object node, ArrayList result, HashSet visiting) {
        // Placed nodes are skipped, so a shared dependency appears only once. Example: A depending
        // on B, and B on C, yields [C, B, A].
        if (result.contains(node)) {
            return;
        }
        // A node still on the current path means a cycle, so A to B to A throws here.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList edges = (ArrayList) ((SimpleArrayMap) second).get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), result, visiting);
            }
        }
        // Leaving visiting after the children lets another branch reach this node later without a
        // false cycle error; the result check then stops it.
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Searches by identity of the wrapped mode and appends a new wrapper when none matches, so
     * each distinct mode gets exactly one wrapper.
     */
    public final ActionModeWrapper getActionMode(SupportActionMode mode) {
        ArrayList wrappers = (ArrayList) third;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) second, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * One wrapper per support menu, created on first use and returned from the map afterwards.
     */
    public final Menu getMenuWrapper(androidx.appcompat.view.menu.p_2 menu) {
        SimpleArrayMap menus = (SimpleArrayMap) fourth;
        Menu wrapped = (Menu) menus.get(menu);
        if (wrapped == null) {
            wrapped = new androidx.appcompat.view.menu.e0_2((Context) second, menu);
            menus.put(menu, wrapped);
        }
        return wrapped;
    }

    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The two placeholders are bound below: the id string at position 1 and the generation at
        // position 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        String workSpecId = id.workSpecId;
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        query.bindLong(2, id.generation);
        Database database = (Database) this.first;
        // Checked before any query runs.
        database.assertNotMainThread();
        Cursor cursor = com.zipoapps.premiumhelper.util.p_2.x(database, query, false);
        SystemIdInfo info;
        try {
            int workSpecIdColumn = com.bumptech.glide.d_2.Y(cursor, "work_spec_id");
            int generationColumn = com.bumptech.glide.d_2.Y(cursor, "generation");
            int systemIdColumn = com.bumptech.glide.d_2.Y(cursor, "system_id");
            info = null;
            // Only the first matching row is read; with no row the method returns null.
            if (cursor.moveToFirst()) {
                // A stored null work_spec_id is kept as null instead of being read as a string.
                String storedWorkSpecId = !cursor.isNull(workSpecIdColumn) ? cursor.getString(workSpecIdColumn) : null;
                int generation = cursor.getInt(generationColumn);
                int systemId = cursor.getInt(systemIdColumn);
                info = new SystemIdInfo(storedWorkSpecId, generation, systemId);
            }
        } finally {
            // The cursor and the query are released even when reading fails.
            cursor.close();
            query.release();
        }
        return info;
    }

    public final void insertSystemIdInfo(SystemIdInfo info) {
        Database database = (Database) this.first;
        database.assertNotMainThread();
        // Runs the insert in a transaction: setTransactionSuccessful is reached only if insert
        // returns normally, and endTransaction in finally commits or rolls back accordingly.
        database.beginTransaction();
        try {
            ((InsertionAdapter) second).insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Counts the call, then compares the count read before this call against the configured
     * threshold. At or above it, showAction is wrapped and passed with fallback to the capping
     * object in fourth; below it, fallback runs directly.
     */
    public final void countHappyMoment(Function0 showAction, Function0 fallback) {
        PreferenceStore preferences = (PreferenceStore) third;
        long counter = preferences.getLong("happy_moment_counter");
        if (counter >= ((Number) ((AppConfig) second).get(AppConfig.HAPPY_MOMENT_THRESHOLD)).longValue()) {
            ((v0_2) fourth).b(new DispatchLambda(9, this, showAction), fallback);
        } else {
            fallback.invoke();
        }
        // The counter grows on every call, whichever branch ran; putLong takes the value before
        // the key. Example with threshold 3: calls at counters 0 to 2 run fallback, and the call
        // at counter 3 reaches the capping object.
        preferences.putLong(counter + 1L, "happy_moment_counter");
    }
}
