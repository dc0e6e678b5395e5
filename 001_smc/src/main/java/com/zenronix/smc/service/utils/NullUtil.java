package com.zenronix.smc.service.utils;

import com.zenronix.smc.exception.SmcBusinessException;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null checks for request validation.
 */
public class NullUtil {

    /**
     * True for null, an empty text, and an empty collection, map or array.
     */
    public static boolean isNull(Object obj) {
        if (obj == null) {
            return true;
        }
        // Length only: text made of spaces counts as not null.
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Reflection covers arrays of any component type, primitive ones included.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other value, such as 0 or false, counts as not null.
        return false;
    }

    public static boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    /**
     * Throws SmcBusinessException with code "0001" and the given message when obj is null. Only
     * null is rejected: an empty text or list passes.
     */
    public static void nullAssert(Object obj, String message) {
        if (obj == null) {
            throw new SmcBusinessException("0001", message);
        }
    }
}
