/*
 * Forwards padding of a single material code or a list of codes to
 * com.zenronix.smc.util.MaterialUtils, so both packages share one rule.
 */
package com.cmdc.smc.sc.api.service.utils;

import java.util.List;

/**
 * 补齐物料编码位数（与 com.zenronix.smc.util.MaterialUtils 同一规则：纯数字编码左补0到18位）
 */
public class MaterialUtils {

    /**
     * Private so that this static-only class cannot be instantiated.
     */
    private MaterialUtils() {
    }

    public static String materialadd00(String materialCode) {
        return com.zenronix.smc.util.MaterialUtils.materialadd00(materialCode);
    }

    public static List<String> materialadd00(List<String> materialCodes) {
        return com.zenronix.smc.util.MaterialUtils.materialadd00(materialCodes);
    }
}
