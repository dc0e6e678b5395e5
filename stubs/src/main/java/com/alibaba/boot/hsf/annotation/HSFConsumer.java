package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stand-in for the HSF starter's consumer annotation: the field receives the bean of this program
 * that implements its type. As with HSF, a consumer whose provider is not in the program does not
 * stop the start; the field stays empty and the call fails instead.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Autowired(required = false)
public @interface HSFConsumer {

    String serviceGroup() default "HSF";

    String serviceVersion() default "1.0.0";
}
