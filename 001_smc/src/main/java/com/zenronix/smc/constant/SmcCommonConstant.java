package com.zenronix.smc.constant;

import com.zenronix.smc.api.constants.SmcConstants;

/**
 * 公共常量
 */
public class SmcCommonConstant {

    /**
     * Prefix of the per-store authority cache key; the store id is appended. The same prefix as
     * SmcConstants.AUTHORITY_STORE_ID.
     */
    public static final String AUTHORITY_STORE_ID = SmcConstants.AUTHORITY_STORE_ID;

    /**
     * Field of the cached store authority JSON that holds the parent company's name (上级公司).
     */
    public static final String PARENT_ALIAS_KEY = "parentAlias";
}
