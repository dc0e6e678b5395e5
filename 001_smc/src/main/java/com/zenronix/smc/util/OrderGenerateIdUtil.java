package com.zenronix.smc.util;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;

import org.springframework.stereotype.Component;

/**
 * Id generator bean: each call answers a new snowflake id.
 */
@Component
public class OrderGenerateIdUtil {

    /**
     * The bean keeps no state; each call goes straight to the toolkit.
     */
    public Long nextId() {
        return TkSnowFlakeUtils.nextId();
    }
}
