package app.typemap;

import controller.WindowController;

import chain.TypeChain;
import chain.TypeStep;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import cache.CacheMap;

/**
 * Holds a shared empty chain of Object types plus per-instance pending state and a cache.
 */
public final class TypeRegistry {
    /**
     * Built once as a static, so every registry shares this same default chain.
     */
    public static final TypeChain EMPTY = new TypeChain(Object.class, Object.class, Object.class, Collections.singletonList(new TypeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new WindowController(), null)), null);
    public final AtomicReference pending = new AtomicReference();
    public final CacheMap cache = new CacheMap();
}
