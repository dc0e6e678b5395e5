package com.ohaotian.plugin.common.util;

import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the framework's bean mapper: copies the like-named, like-typed properties of one
 * bean onto another.
 */
public final class BeanMapper {

    private BeanMapper() {
    }

    public static void copy(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }
}
