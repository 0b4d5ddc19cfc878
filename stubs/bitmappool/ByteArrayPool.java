// Stand-in for Glide's ArrayPool.
package bitmappool;

public interface ByteArrayPool {
    Object get(int size, Class<?> arrayClass);
}
