package storage;

/** Where a file is put: the cache folder or the app's external files folder. */
public enum StorageLocation {
    /**
     * Where a file is put: the app's cache folder.
     */
    CACHE,
    EXTERNAL
}
