package com.ohaotian.plugin.mq.proxy.support;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's consumer declaration: makes the annotated
 * {@link com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer} a Spring bean and subscribes it.
 * Each attribute may be a {@code ${...}} key, resolved against the Spring environment.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface MqProxyConsumer {

    /** Consumer group id. */
    String id();

    /** Topic. */
    String subject();

    /** Tag expression: one tag, tags joined by "||", or "*" for all. */
    String tags() default "*";
}
