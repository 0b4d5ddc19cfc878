/*
 * Process-wide singleton holding one LRU cache of at most 20 entries.
 */
package app.layout;

import androidx.collection.LruCache;

public final class SharedCache  {


 public static final SharedCache instance = new SharedCache();



 public final LruCache cache;


 public SharedCache (){

  cache = new LruCache(20);
 }

}
