package com.zenronix.newpurchase.api.constants;

/**
 * Stand-in for purchasing's cache key names.
 */
public class CacheKeyConstants {

    /** A province's switch for the BOSS interfaces: the cache key is "EXTESCAPE_" + this + province, "1" on. */
    public static final String BOSS_INTER_FLAG = "BOSS_INTER_FLAG_";

    private CacheKeyConstants() {
    }
}
