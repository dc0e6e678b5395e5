package com.ohaotian.plugin.cache;

/**
 * Part of the cache stand-in: an outside system's stand-in that keeps entries in the shared cache
 * (the authority centre does) answers them from its own tables when they are read and not stored.
 */
public interface CacheSource {

    /**
     * The value of the key, or null when the key is not one of this source's.
     */
    Object load(String key);
}
