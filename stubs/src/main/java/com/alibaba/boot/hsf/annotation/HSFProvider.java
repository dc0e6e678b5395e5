package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the HSF starter's provider annotation: the class becomes a bean of this program,
 * which the HSF consumers and the /hsf entry of this program reach. Group and version are kept
 * for the reader only, as there is one program and so one provider per interface.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface HSFProvider {

    Class<?> serviceInterface() default Object.class;

    String serviceGroup() default "HSF";

    String serviceVersion() default "1.0.0";
}
