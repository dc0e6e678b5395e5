/*
 * Registers a Spring bean that customizes the MyBatis Configuration by adding a pagination
 * interceptor set to the MySql5 dialect, so paged mapper calls get MySQL-specific paging SQL.
 */
package com.zenronix.smc.config;

import com.ohaotian.plugin.db.PaginationStatementHandlerInterceptor;

import java.util.Properties;

import org.mybatis.spring.boot.autoconfigure.ConfigurationCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MyBatisConfig {

    @Bean
    ConfigurationCustomizer mybatisConfigurationCustomizer() {
        return new ConfigurationCustomizer() {
            public void customize(org.apache.ibatis.session.Configuration configuration) {
                PaginationStatementHandlerInterceptor pInterceptor = new PaginationStatementHandlerInterceptor();
                Properties properties = new Properties();
                // Only dialectClass is set here; the smc session factory configures its own
                // interceptor with further paging properties.
                properties.setProperty("dialectClass", "com.ohaotian.plugin.db.MySql5Dialect");
                pInterceptor.setProperties(properties);
                configuration.addInterceptor(pInterceptor);
            }
        };
    }
}
