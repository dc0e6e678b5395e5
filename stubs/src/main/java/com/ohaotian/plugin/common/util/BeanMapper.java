package com.ohaotian.plugin.common.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.FatalBeanException;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.util.ClassUtils;

/**
 * Stand-in for the framework's bean mapper: copies the like-named properties of one bean onto
 * another; like-typed ones as they are, and, as a bean mapper does, simple values between String
 * and the numeric types (String "12" onto Long 12, Integer 3 onto String "3", Integer onto Long).
 * A value that does not convert (String "abc" onto a Long) throws.
 */
public final class BeanMapper {

    private static final ConversionService CONVERSION = DefaultConversionService.getSharedInstance();

    private BeanMapper() {
    }

    public static void copy(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
        for (PropertyDescriptor targetPd : BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method writeMethod = targetPd.getWriteMethod();
            PropertyDescriptor sourcePd = BeanUtils.getPropertyDescriptor(source.getClass(), targetPd.getName());
            if (writeMethod == null || sourcePd == null || sourcePd.getReadMethod() == null) {
                continue;
            }
            Class<?> from = sourcePd.getPropertyType();
            Class<?> to = targetPd.getPropertyType();
            // Like-typed properties were copied above; only String/number pairs are converted.
            if (ClassUtils.isAssignable(to, from) || !isStringOrNumber(from) || !isStringOrNumber(to)) {
                continue;
            }
            try {
                Object value = sourcePd.getReadMethod().invoke(source);
                if (value == null && to.isPrimitive()) {
                    continue;
                }
                writeMethod.invoke(target, CONVERSION.convert(value, to));
            } catch (ReflectiveOperationException e) {
                throw new FatalBeanException("Could not copy property '" + targetPd.getName() + "'", e);
            }
        }
    }

    private static boolean isStringOrNumber(Class<?> type) {
        return type == String.class || Number.class.isAssignableFrom(ClassUtils.resolvePrimitiveIfNecessary(type));
    }
}
