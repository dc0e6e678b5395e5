package com.cmdc.smc.sc.api.service.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

/**
 * Maps the DAO interfaces of com.cmdc.smc.sc.api.service.dao (logical and channel warehouses and
 * their rules) on the smc database, through the session template of SmcDataSourceConfig; their
 * statements are in smc/mappers/*.xml like the others.
 */
@Configuration
@MapperScan(basePackages = "com.cmdc.smc.sc.api.service.dao", sqlSessionTemplateRef = "smcSqlSessionTemplate")
public class ScDaoConfig {
}
