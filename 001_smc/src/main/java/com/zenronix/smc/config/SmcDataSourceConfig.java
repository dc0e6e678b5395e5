/*
 * Builds the smc database stack as three chained beans: a Druid pool from spring.datasource.smc.*
 * properties with password decryption, a MyBatis session factory on that pool with smc and uac
 * mapper XML and a pagination interceptor, and a template that the @MapperScan mappers use. Each
 * bean takes the previous one by @Qualifier name, which keeps the chain on this pool even when
 * other DataSource or SqlSessionFactory beans exist. Every @Value property is required, so a
 * missing one stops startup.
 */
package com.zenronix.smc.config;

import com.alibaba.druid.pool.DruidDataSource;
import com.ohaotian.plugin.db.PaginationStatementHandlerInterceptor;

import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Builds the pool, session factory and template for the smc database. Mappers in the uac, smc and
 * logical/channel stock dao packages go through smcSqlSessionTemplate.
 */
@Configuration
@MapperScan(basePackages = {"com.zenronix.uac.dao","com.zenronix.smc.dao","com.cmdc.smc.sc.api.service.dao"}, sqlSessionTemplateRef = "smcSqlSessionTemplate")
public class SmcDataSourceConfig {

    @Value("${spring.datasource.smc.jdbc-url}")
    private String url;
    @Value("${spring.datasource.smc.username}")
    private String username;
    // Expected in encrypted form, because smcDataSource turns on config.decrypt; Druid's config
    // filter decrypts it with publicKey when connecting.
    @Value("${spring.datasource.smc.password}")
    private String password;
    @Value("${spring.datasource.smc.public-key}")
    private String publicKey;
    @Value("${spring.datasource.smc.driver-class-name}")
    private String driverClassName;
    @Value("${spring.datasource.smc.druid.initial-size}")
    private int initialSize;
    @Value("${spring.datasource.smc.druid.min-idle}")
    private int minIdle;
    @Value("${spring.datasource.smc.druid.maxActive}")
    private int maxActive;
    @Value("${spring.datasource.smc.druid.maxWait}")
    private int maxWait;
    @Value("${spring.datasource.smc.druid.filter.config.enabled}")
    private Boolean filter;
    @Value("${spring.datasource.smc.druid.timeBetweenEvictionRunsMillis}")
    private int timeBetweenEvictionRunsMillis;
    @Value("${spring.datasource.smc.druid.minEvictableIdleTimeMillis}")
    private int minEvictableIdleTimeMillis;
    // Run by the pool to check a connection whenever testWhileIdle, testOnBorrow or testOnReturn
    // asks for a check.
    @Value("${spring.datasource.smc.druid.validationQuery}")
    private String validationQuery;
    @Value("${spring.datasource.smc.druid.testWhileIdle}")
    private Boolean testWhileIdle;
    @Value("${spring.datasource.smc.druid.testOnBorrow}")
    private Boolean testOnBorrow;
    @Value("${spring.datasource.smc.druid.testOnReturn}")
    private Boolean testOnReturn;
    @Value("${spring.datasource.smc.druid.poolPreparedStatements}")
    private Boolean poolPreparedStatements;
    @Value("${spring.datasource.smc.druid.maxPoolPreparedStatementPerConnectionSize}")
    private int maxPoolPreparedStatementPerConnectionSize;



    @Bean
    public DataSource smcDataSource() {
        DruidDataSource druidDataSource = new DruidDataSource();
        druidDataSource.setUrl(url);
        druidDataSource.setUsername(username);
        druidDataSource.setPassword(password);
        druidDataSource.setInitialSize(initialSize);
        druidDataSource.setMinIdle(minIdle);
        druidDataSource.setMaxActive(maxActive);
        druidDataSource.setMaxWait(maxWait);
        druidDataSource.setTimeBetweenEvictionRunsMillis(timeBetweenEvictionRunsMillis);
        druidDataSource.setMinEvictableIdleTimeMillis(minEvictableIdleTimeMillis);
        druidDataSource.setValidationQuery(validationQuery);
        druidDataSource.setTestOnBorrow(testOnBorrow);
        druidDataSource.setTestOnReturn(testOnReturn);
        druidDataSource.setTestWhileIdle(testWhileIdle);
        druidDataSource.setPoolPreparedStatements(poolPreparedStatements);
        druidDataSource.setMaxPoolPreparedStatementPerConnectionSize(maxPoolPreparedStatementPerConnectionSize);
        druidDataSource.setDriverClassName(driverClassName);
        try {
            // stat gathers SQL execution statistics and config enables the decryption set up
            // below; if the filter list throws SQLException, the trace is printed and the pool is
            // returned anyway.
            druidDataSource.setFilters("stat,config");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Properties properties = new Properties();
        // With config.decrypt true, the config filter treats the password as ciphertext and
        // decrypts it with config.decrypt.key; this depends on 'config' being in the filter list
        // above.
        properties.setProperty("config.decrypt","true");
        properties.setProperty("config.decrypt.key",publicKey);
        druidDataSource.setConnectProperties(properties);
        return druidDataSource;
    }



    @Bean
    public SqlSessionFactory smcSqlSessionFactory(@Qualifier("smcDataSource") DataSource dataSource)
            throws Exception {
        final SqlSessionFactoryBean bean = new SqlSessionFactoryBean();
        bean.setDataSource(dataSource);
        // classpath*: searches every jar and directory on the classpath, so mapper XML under
        // smc/mappers in any module is loaded; the uac folder is read the same way.
        Resource[] mapperLocations1 = new PathMatchingResourcePatternResolver()
                .getResources("classpath*:" + "smc/mappers/*.xml");
        Resource[] mapperLocations2 = new PathMatchingResourcePatternResolver()
                .getResources("classpath*:" + "uac/mappers/*.xml");
        // A separate interceptor instance from the one MyBatisConfig adds, configured with the
        // MySQL dialect plus paging options.
        PaginationStatementHandlerInterceptor pageHelper = new PaginationStatementHandlerInterceptor();
        Properties properties = new Properties();
        properties.setProperty("dialectClass", "com.ohaotian.plugin.db.MySql5Dialect");
        properties.setProperty("reasonable", "true");
        properties.setProperty("supportMethodsArguments", "true");
        properties.setProperty("returnPageInfo", "check");
        properties.setProperty("params", "count=countSql");
        pageHelper.setProperties(properties);

        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // Maps a column such as stock_num to the property stockNum without explicit result
        // mappings.
        configuration.setMapUnderscoreToCamelCase(true);
        configuration.addInterceptor(pageHelper);
        bean.setConfiguration(configuration);
        // ArrayUtils.addAll concatenates the two resource arrays, smc first then uac; an empty
        // folder just adds nothing.
        bean.setMapperLocations(ArrayUtils.addAll(mapperLocations1, mapperLocations2 ));
        // getObject builds the factory and parses every mapper XML now, so a broken mapper file
        // fails startup.
        return bean.getObject();
    }

    // The bean name is referenced by sqlSessionTemplateRef in @MapperScan, so renaming this method
    // breaks mapper wiring; the template binds sessions to Spring-managed transactions on this
    // pool.
    @Bean
    public SqlSessionTemplate smcSqlSessionTemplate(@Qualifier("smcSqlSessionFactory") SqlSessionFactory sqlSessionFactory) throws Exception{
        return new SqlSessionTemplate(sqlSessionFactory);
    }
}
