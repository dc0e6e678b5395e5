/*
 * MyBatis mapper for audit stock info rows, registered by the smc @MapperScan: primary-key CRUD,
 * batch insert, and ids looked up by audit id.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.AuditStockInfoPO;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

@Repository
public interface AuditStockInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AuditStockInfoPO record);

    int insertSelective(AuditStockInfoPO record);

    AuditStockInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AuditStockInfoPO record);

    int updateByPrimaryKey(AuditStockInfoPO record);

    int insertByBatch(List<AuditStockInfoPO> auditStockInfoPOList);

    /**
     * Returned as a Set, so repeated ids collapse.
     */
    Set<Long> selectByAuditId(Long auditId);
}
