/*
 * Acts as a general two-slot holder: the constructor chosen decides what the primary and secondary
 * fields hold, and each method casts them back to the types it expects, so a method works only on
 * an instance built by a matching constructor. The roles are a per-key lock table with a
 * spare-lock pool, an ordered key registry of typed entries, a preference table in a Room
 * database, an activity-result launcher, a data-fetch callback that reports to a generator only
 * while its load is still current, and builders that turn indicator descriptions into drawable
 * styles. The indicator builder derives its item styles through the static helpers toDrawableStyle
 * and scaleStyle.
 */
package app.core;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.IInterface;
import android.util.DisplayMetrics;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.util.Pools;
import androidx.fragment.app.y_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.multiprocess.RemoteWorkManagerClient;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import app.json.lookup.AnimationType;
import app.json.lookup.IndicatorDiv;
import app.json.lookup.RoundedShape;
import app.json.lookup.ShapeWithLength;
import app.json.lookup.LengthValue;
import app.json.lookup.ShapeFixedSize;
import app.json.lookup.ShapeTemplate;
import app.json.lookup.SizeSet;
import app.json.lookup.DpUnit;
import app.json.lookup.FixedLength;
import app.json.lookup.ShapeFixed;
import app.json.lookup.ShapeRounded;
import app.json.lookup.ShapeBase;
import model.GradientTemplate;

import ui.ViewOwner;

import engine.AdSizeParamSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import loader.LoaderFactory;

import resource.DrawableResource;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

/**
 * Both fields are typed Object, so a mismatch between constructor and method shows up as a
 * ClassCastException when the method runs, not when the instance is built.
 */
public final class Helper implements signal.NestedSerializer, remote.RemoteCall, DataFetcher.DataCallback {
    /**
     * Main collaborator for the chosen role, such as the lock map, key list, database, launcher or
     * load entry; the single-argument Object constructor leaves it null.
     */
    public Object primary;

    /**
     * Companion object for the role, such as the lock pool, typed-entry map, insertion adapter,
     * card view, or the listener stored by launchIntent.
     */
    public Object secondary;

    /**
     * Kind 11 builds the registry role, a key list plus a map from key to typed-entry lists, used
     * by getListForKey and getRegisteredTypes; any other value builds the lock role, a key-to-lock
     * map plus the pool used by release.
     */
    public Helper(int kind) {
        if (kind!=11) {
            primary = new HashMap<>();
            secondary = new LockPool(28);
        }else{
            primary = new ArrayList<>();
            secondary = new HashMap<String, List<registry.TypedEntry>>();
        }

    }

    public Helper(collection.IndexedMap primary, collection.IndexedMap secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The insertion adapter is built around this instance and the database, pairing with
     * insertInTransaction and getLongPreference, which both treat primary as the database.
     */
    public Helper(WorkDatabase database) {
        this.primary = database;
        this.secondary = new EntityInsertAdapter(this, database, 1);
    }

    public Helper(Pools.Pool<Object> pool) {
        this.primary = new LoaderFactory(pool);
        this.secondary = new com.bumptech.glide.g_2(1);
    }

    /**
     * Leaves primary null, so it suits only methods that read secondary alone, such as
     * isCornerOverlapPrevented and setCardPaddings.
     */
    public Helper(Object object) {
        secondary = object;
    }

    /**
     * Note the order: the first argument goes to secondary and the second to primary, the reverse
     * of the Cloneable constructor below.
     */
    public Helper(Object object, Object object1) {
        secondary = object;
        primary = object1;
    }

    public Helper(Cloneable cloneable, Object object) {
        primary = cloneable;
        secondary = object;
    }

    /**
     * Registers the launcher during construction, which the activity-result API requires to happen
     * before the caller is started; secondary stays null until launchIntent stores a listener.
     */
    public Helper(ActivityResultCaller caller, ActivityResultContracts.StartActivityForResult contract) {
        secondary = null;
        primary = caller.registerForActivityResult(contract, new launcher.ResultCallback(this, 0));
    }

    public Helper(RemoteWorkManagerClient remoteWorkManagerClient, requests.WorkPayload payload) {
        primary = remoteWorkManagerClient;
        secondary = payload;
    }

    /**
     * Pairing read by createAdProvider, which passes the scope and, for one provider type, the
     * dependencies on to the new provider.
     */
    public Helper(scopes.ProviderScope scope, ads.AdDependencies dependencies) {
        this.primary = scope;
        this.secondary = dependencies;
    }

    public Helper(ViewOwner owner, state.StateHolder stateHolder) {
        this.primary = owner;
        this.secondary = stateHolder;
    }

    /**
     * Decodes through ImageDecoder with a header listener given the requested size and options; a
     * result that is not an AnimatedImageDrawable is rejected with IOException rather than
     * wrapped.
     */
    public static DrawableResource decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new decode.HeaderDecodedListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableResource((AnimatedImageDrawable) decodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Picks the provider from the configured type: one type gets the scope, the configuration and
     * the dependencies, the other only the scope, and any other type throws.
     */
    public final adprovider.AdProvider createAdProvider(config.AppConfig adsConfiguration) {
        config.AdProviderType type = (config.AdProviderType) adsConfiguration.get(config.AppConfig.AD_PROVIDER);

        switch (type) {
            case ADMOB:
                return new admob.AdmobProvider((core.Scope) this.primary, adsConfiguration, (ads.AdDependencies) this.secondary);
            case APPLOVIN:
                return new applovin.ApplovinProvider((core.Scope) this.primary);
            default:
                throw new y_2(6);
        }
    }

    /**
     * Builds inactive, active and minimum item styles and hands them to the view with an animation
     * and a placement. The inactive style is the anchor: it comes from the inactive shape, else
     * the active shape scaled by 1/activeSize, else the minimum shape scaled by 1/minimumSize,
     * else the generic shape. Without their own shapes, the active and minimum styles are the
     * inactive style scaled by their sizes.
     */
    public final void applyIndicatorStyle(widget.IndicatorView indicatorView, expr.Resolver resolver, IndicatorDiv indicatorDiv) {
        style.ItemShape inactiveStyle;
        style.ItemShape activeStyle;
        style.ItemShape minimumStyle;
        DisplayMetrics displayMetrics = indicatorView.getResources().getDisplayMetrics();
        GradientTemplate activeShape = indicatorDiv.activeShape;
        float activeSize = (float) ((Number) indicatorDiv.activeItemSize.evaluate(resolver)).doubleValue();
        float minimumSize = (float) ((Number) indicatorDiv.minimumItemSize.evaluate(resolver)).doubleValue();
        expr.Expr inactiveColor = indicatorDiv.inactiveItemColor;
        GradientTemplate inactiveShape = indicatorDiv.inactiveShape;
        GradientTemplate minimumShape = indicatorDiv.inactiveMinimumShape;
        if (inactiveShape != null) {
            inactiveStyle = toDrawableStyle(inactiveShape, displayMetrics, resolver, inactiveColor, 1.0f);
        } else if (activeShape != null) {
            inactiveStyle = toDrawableStyle(activeShape, displayMetrics, resolver, inactiveColor, 1 / activeSize);
        } else {
            // Reached only when neither an inactive nor an active shape is given; if the minimum
            // shape is also absent, the generic shape decides below.
            if (minimumShape != null) {
                inactiveStyle = toDrawableStyle(minimumShape, displayMetrics, resolver, inactiveColor, 1 / minimumSize);
            } else {
                inactiveStyle = null;
            }
            if (inactiveStyle == null) {
                ShapeBase shape = indicatorDiv.shape;
                // A rounded generic shape is used at scale 1; a fixed one becomes a circle whose
                // radius is converted to pixels and coloured with the inactive colour; any other
                // shape type throws.
                if (shape instanceof ShapeRounded) {
                    inactiveStyle = toDrawableStyle(((ShapeRounded) shape).value, displayMetrics, resolver, inactiveColor, 1.0f);
                } else {
                    if (!(shape instanceof ShapeFixed)) {
                        throw new y_2(6);
                    }
                    float radius = util.SizeUtils.dimensionToPx(((ShapeFixed) shape).value.radius, displayMetrics, resolver);
                    int intValue = ((Number) inactiveColor.evaluate(resolver)).intValue();
                    inactiveStyle = new indicator.CircleShape(intValue, new indicator.CircleSize(radius * 1.0f));
                }
            }
        }
        expr.Expr activeColor = indicatorDiv.activeItemColor;
        if (activeShape != null) {
            activeStyle = toDrawableStyle(activeShape, displayMetrics, resolver, activeColor, 1.0f);
        } else {
            // Without an active shape the active item is the inactive style recoloured and scaled
            // by activeSize; for example an inactive circle of radius 4 px with activeSize 2 gives
            // radius 8 px.
            activeStyle = scaleStyle(inactiveStyle, activeSize, (Integer) activeColor.evaluate(resolver));
        }
        if (minimumShape != null) {
            minimumStyle = toDrawableStyle(minimumShape, displayMetrics, resolver, inactiveColor, 1.0f);
        } else {
            // Null keeps the inactive colour, so the minimum item differs only in size; an
            // inactive circle of radius 4 px with minimumSize 0.5 gives radius 2 px.
            minimumStyle = scaleStyle(inactiveStyle, minimumSize, null);
        }
        AnimationType animationType = (AnimationType) indicatorDiv.animation.evaluate(resolver);
        // WORM and SLIDER map across directly; every other animation value falls back to SCALE.
        indicator.IndicatorAnimation animation = animationType == AnimationType.WORM ? indicator.IndicatorAnimation.WORM : animationType == AnimationType.SLIDER ? indicator.IndicatorAnimation.SLIDER : indicator.IndicatorAnimation.SCALE;
        ShapeTemplate placement = indicatorDiv.itemsPlacement;
        // Without explicit placement, items are spaced by spaceBetweenCenters through the default
        // placement branch below.
        if (placement == null) {
            placement = new RoundedShape(new ShapeFixedSize(indicatorDiv.spaceBetweenCenters));
        }
        indicator.ItemPlacement itemPlacement;
        // Default placement carries only a fixed spacing; the stretch form also limits how many
        // items are visible.
        if (placement instanceof RoundedShape) {
            FixedLength fixedLength = ((RoundedShape) placement).value.spacing;
            itemPlacement = new indicator.DefaultPlacement(util.SizeUtils.fixedSizeToPx(fixedLength, displayMetrics, resolver));
        } else {
            if (!(placement instanceof ShapeWithLength)) {
                throw new y_2(6);
            }
            LengthValue lengthValue = ((ShapeWithLength) placement).value;
            FixedLength fixedLength2 = lengthValue.spacing;
            float spacing = util.SizeUtils.fixedSizeToPx(fixedLength2, displayMetrics, resolver);
            long longValue = ((Number) lengthValue.maxVisibleItems.evaluate(resolver)).longValue();
            // clamp the long count into the int range
            long high = longValue >> 31;
            // For example 5 has high bits 0 and stays 5, 3,000,000,000 shifted right by 31 gives 1
            // and becomes Integer.MAX_VALUE, and -3,000,000,000 gives -2 and becomes
            // Integer.MIN_VALUE.
            itemPlacement = new indicator.StretchPlacement(spacing, (high == 0 || high == -1) ? (int) longValue : longValue > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE);
        }
        indicatorView.setStyle(new indicator.IndicatorStyle(animation, activeStyle, inactiveStyle, minimumStyle, itemPlacement));
    }

    public final boolean isCornerOverlapPrevented() {
        return ((CardView) secondary).getPreventCornerOverlap();
    }

    /**
     * Records the key once in the ordered key list, then returns the live list stored for it,
     * creating and storing an empty list on first use, so callers add entries by mutating the
     * returned list. Shares this instance's lock with getRegisteredTypes so the list and map
     * change together.
     */
    public final synchronized List getListForKey(String str) {
        if (!((List) primary).contains(str)) {
            ((List) primary).add(str);
        }
        List<registry.TypedEntry> list = (List) ((Map) secondary).get(str);
        if (list == null) {
            list = new ArrayList<>();
            ((Map) secondary).put(str, list);
        }
        return list;
    }

    /**
     * Rounded rectangles keep their size, corner radius and stroke and pass scale on to
     * roundedShape; circles get radius times scale; a non-null overrideColor replaces the base
     * colour; any other style type throws.
     */
    public static style.ItemShape scaleStyle(style.ItemShape baseStyle, float scale, Integer overrideColor) {
        if (baseStyle instanceof indicator.RoundedRectShape) {
            int intValue = overrideColor != null ? overrideColor.intValue() : baseStyle.getColor();
            indicator.RoundedRectShape roundedStyle = (indicator.RoundedRectShape) baseStyle;
            indicator.RectSize size = roundedStyle.size;
            return util.SizeUtils.roundedShape(intValue, size.width, size.height, size.cornerRadius, scale, roundedStyle.strokeWidth, roundedStyle.strokeColor);
        }
        if (!(baseStyle instanceof indicator.CircleShape)) {
            throw new y_2(6);
        }
        int intValue2 = overrideColor != null ? overrideColor.intValue() : baseStyle.getColor();
        float radius = ((indicator.CircleShape) baseStyle).size.radius;
        return new indicator.CircleShape(intValue2, new indicator.CircleSize(radius * scale));
    }

    @Override
    public final void cancel2() {
        ((task.CancellableTask) this.primary).cancel();
    }

    /**
     * The stroke unit defaults to DP when the stroke or its unit is missing, and only the stroke
     * width uses it; item width, height and corner radius go through their own dimension
     * conversion. The background colour falls back to defaultColor, while stroke width and colour
     * stay null when not given.
     */
    public static indicator.RoundedRectShape toDrawableStyle(GradientTemplate gradientTemplate, DisplayMetrics displayMetrics, expr.Resolver resolver, expr.Expr defaultColor, float scale) {
        Integer num;
        expr.Expr unitExpr;
        SizeSet stroke = gradientTemplate.stroke;
        DpUnit unit = null;
        if (stroke != null && (unitExpr = stroke.unit) != null) {
            unit = (DpUnit) unitExpr.evaluate(resolver);
        }
        if (unit == null) {
            unit = DpUnit.DP;
        }
        SizeSet stroke2 = gradientTemplate.stroke;
        if (stroke2 == null) {
            num = null;
        } else {
            expr.Expr widthExpr = stroke2.width;
            num = widthExpr != null ? util.SizeUtils.unitToPx(((Number) widthExpr.evaluate(resolver)).longValue(), displayMetrics, unit) : null;
        }
        expr.Expr colorExpr = gradientTemplate.backgroundColor;
        if (colorExpr == null) {
            colorExpr = defaultColor;
        }
        int intValue = ((Number) colorExpr.evaluate(resolver)).intValue();
        float width = util.SizeUtils.dimensionToPx(gradientTemplate.itemWidth, displayMetrics, resolver);
        float height = util.SizeUtils.dimensionToPx(gradientTemplate.itemHeight, displayMetrics, resolver);
        float cornerRadius = util.SizeUtils.dimensionToPx(gradientTemplate.cornerRadius, displayMetrics, resolver);
        // The width was converted to whole pixels first, so the Float handed on never has a
        // fraction.
        Float strokeWidth = num != null ? Float.valueOf(num.intValue()) : null;
        Integer strokeColor = null;
        if (stroke2 != null) {
            expr.Expr strokeColorExpr = stroke2.color;
            if (strokeColorExpr != null) {
                strokeColor = (Integer) strokeColorExpr.evaluate(resolver);
            }
        }
        return util.SizeUtils.roundedShape(intValue, width, height, cornerRadius, scale, strokeWidth, strokeColor);
    }

    /**
     * Acts only while the generator's active load is this exact entry. Non-null data whose source
     * the cache strategy deems cacheable is parked in pendingData and the callback is asked to
     * reschedule; otherwise the data, null included, goes straight to onFetcherReady with the
     * entry's source key and the generator's original key.
     */
    @Override
    public final void onDataReady(Object obj) {
        AdSizeParamSerializer generator = (AdSizeParamSerializer) this.secondary;
        ModelLoader.LoadData<?> entry = (ModelLoader.LoadData<?>) this.primary;
        ModelLoader.LoadData<?> current = generator.activeLoad;
        // Identity, not equals, so a newer entry for the same model does not count as current.
        boolean isCurrent = (current == null || current != entry) ? false : true;
        if (isCurrent) {
            AdSizeParamSerializer generator2 = (AdSizeParamSerializer) this.secondary;
            ModelLoader.LoadData<?> entry2 = (ModelLoader.LoadData<?>) this.primary;
            com.bumptech.glide.load.engine.DiskCacheStrategy strategy = generator2.helper.cacheStrategy;
            if (obj != null && strategy.isDataCacheable(entry2.fetcher.getDataSource())) {
                generator2.pendingData = obj;
                generator2.callback.reschedule();
            } else {
                engine.FetcherCallback callback = generator2.callback;
                com.bumptech.glide.load.Key sourceKey = entry2.sourceKey;
                DataFetcher<?> fetcher = entry2.fetcher;
                callback.onFetcherReady(sourceKey, obj, fetcher, fetcher.getDataSource(), generator2.originalKey);
            }
        }
    }

    /**
     * Walks keys in first-registration order and collects value types whose entry key type is a
     * supertype of keyClass and whose value type is a subtype of valueClass, each type once; for
     * example an entry from Object to String matches keyClass Integer with valueClass
     * CharSequence.
     */
    public final synchronized ArrayList getRegisteredTypes(Class keyClass, Class valueClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String s : (List<String>) this.primary) {
            List list = (List) ((Map) this.secondary).get(s);
            if (list != null) {
                for (registry.TypedEntry entry : (List<registry.TypedEntry>) list) {
                    if (entry.keyType.isAssignableFrom(keyClass) && valueClass.isAssignableFrom(entry.valueType) && !arrayList.contains(entry.valueType)) {
                        arrayList.add(entry.valueType);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * The success mark comes after the insert, so if the insert throws, endTransaction in finally
     * ends the transaction without committing it.
     */
    public final void insertInTransaction(Preference preference) {
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.secondary).insert(preference);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }
    }

    /**
     * Stores the listener in secondary, replacing any earlier one, and then launches the intent
     * through the launcher registered in the constructor.
     */
    public final void launchIntent(Intent intent, launcher.ResultListener listener) {
        this.secondary = listener;
        ((ActivityResultLauncher) this.primary).launch(intent);
    }

    /**
     * Under this instance's monitor, decrements the count of threads interested in the key's lock;
     * at zero the entry leaves the map and goes back to the pool. An unknown key fails the null
     * check and a count below 1 throws. The unlock itself runs after the synchronized block, so
     * the monitor is not held while unlocking.
     */
    public final void release(String str) {
        cache.HeldLock heldLock;
        synchronized (this) {
            Object obj = ((Map) this.primary).get(str);
            com.bumptech.glide.util.Preconditions.checkNotNull(obj);
            heldLock = (cache.HeldLock) obj;
            int i = heldLock.interestedThreads;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + heldLock.interestedThreads);
            } else {
                heldLock.interestedThreads = i - 1;
                if (i - 1 == 0) {
                    cache.HeldLock removedLock = (cache.HeldLock) ((Map) this.primary).remove(str);
                    // Guards against the map having held a different lock object for the key than
                    // the one just decremented.
                    if (removedLock.equals(heldLock)) {
                        LockPool pool = (LockPool) this.secondary;
                        synchronized ((Queue) pool.items) {
                            // the pool keeps at most 10 spare locks
                            if (((Queue) pool.items).size() < 10) {
                                ((Queue) pool.items).offer(removedLock);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + heldLock + ", but actually removed: " + removedLock + ", safeKey: " + str);
                    }
                }
            }
        }
        heldLock.lock.unlock();
    }

    /**
     * Returns null both when no row matches and when long_value is null; the cursor and the pooled
     * query are freed in finally even if reading throws.
     */
    public final Long getLongPreference(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, str);
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        Cursor cursor = com.zipoapps.premiumhelper.util.p_2.x((RoomDatabase) this.primary, query, false);
        try {
            return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Forwards to the remote service, passing the string held in primary along with the callback.
     */
    @Override
    public final void registerCallback(IInterface iInterface, remote.RemoteCallback callback) {
        ((remote.RemoteService) iInterface).invoke((String) this.primary, callback);
    }

    /**
     * Same identity check as onDataReady; a failure from a stale load is dropped, otherwise it is
     * reported with the generator's original key and the fetcher's data source.
     */
    @Override
    public final void onLoadFailed(Exception exc) {
        AdSizeParamSerializer generator = (AdSizeParamSerializer) this.secondary;
        ModelLoader.LoadData<?> entry = (ModelLoader.LoadData<?>) this.primary;
        ModelLoader.LoadData<?> current = generator.activeLoad;
        boolean isCurrent = (current == null || current != entry) ? false : true;
        if (isCurrent) {
            AdSizeParamSerializer generator2 = (AdSizeParamSerializer) this.secondary;
            ModelLoader.LoadData<?> entry2 = (ModelLoader.LoadData<?>) this.primary;
            engine.FetcherCallback callback = generator2.callback;
            engine.SourceKey originalKey = generator2.originalKey;
            DataFetcher<?> fetcher = entry2.fetcher;
            callback.onFetcherFailed(originalKey, exc, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Writes the shadow padding into the card's stored bounds first, then applies it together with
     * the card's content padding.
     */
    public final void setCardPaddings(int left, int top, int right, int bottom) {
        androidx.cardview.widget.CardShadow.shadowBounds((CardView) this.secondary).set(left, top, right, bottom);
        CardView cardView = (CardView) this.secondary;
        androidx.cardview.widget.CardShadow.setPadding(cardView, androidx.cardview.widget.CardShadow.contentPadding(cardView), left, top, right, bottom);
    }
}
