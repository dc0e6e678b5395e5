package com.zenronix.smc.config;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the data source a method or class should run on, e.g.
 * {@code @DataSource("smcDataSourceOnlyRead")} for read-only queries. There is one smc data source
 * here (SmcDataSourceConfig) and nothing switches on this annotation, so it is a marker only: the
 * annotated code runs on smcDataSource like the rest.
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DataSource {

    // value has no default, so every use must name a source, as in
    // @DataSource("smcDataSourceOnlyRead").
    String value();
}
