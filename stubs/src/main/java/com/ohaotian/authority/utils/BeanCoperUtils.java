package com.ohaotian.authority.utils;

import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the authority center's bean copier: copies the like-named, like-typed properties
 * of one bean onto another.
 */
public final class BeanCoperUtils {

    private BeanCoperUtils() {
    }

    public static void copyProperties(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }
}
