/*
 * Holds a shared LoadPath constant from Object to Object whose single DecodePath has an empty
 * decoder list and a UnitTranscoder. Each instance also has an AtomicReference and an ArrayMap,
 * both starting empty.
 */
package app.typemap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public final class TypeRegistry {
    public static final LoadPath EMPTY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final AtomicReference pending = new AtomicReference();
    public final ArrayMap cache = new ArrayMap();
}
