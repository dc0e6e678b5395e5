/*
 * MyBatis mapper for audit stock tasks, registered by the smc @MapperScan, with insert, delete,
 * lookup and update by Long primary key plus an audit update.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.AuditStockTaskPO;

import org.springframework.stereotype.Repository;

@Repository
public interface AuditStockTaskMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AuditStockTaskPO record);

    int insertSelective(AuditStockTaskPO record);

    AuditStockTaskPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AuditStockTaskPO auditStockTaskPO);

    int updateByPrimaryKey(AuditStockTaskPO record);

    int updateAudit(AuditStockTaskPO record);
}
