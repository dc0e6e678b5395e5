/*
 * Declares MyBatis data-access operations on AuditKeyRelPO records, from single inserts and batch
 * inserts to lookups and paged lists.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.AuditKeyRelPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public  interface AuditKeyRelMapper {

    int insert(AuditKeyRelPO  auditKeyRel);

    int deleteBy(AuditKeyRelPO  auditKeyRel);

    /**
     * 单独更新请使用updateBy()方法
     */
    @Deprecated
    int updateById(AuditKeyRelPO  auditKeyRel);

    int updateBy(@Param("set")AuditKeyRelPO  auditKeyRel,@Param("where")AuditKeyRelPO  whereRecord);

    int getCheckBy(AuditKeyRelPO  auditKeyRel);

    AuditKeyRelPO getModelBy(AuditKeyRelPO  auditKeyRel);

    List<AuditKeyRelPO> getList(AuditKeyRelPO  auditKeyRel);

    List<AuditKeyRelPO> getListPage(AuditKeyRelPO  auditKeyRel, Page<AuditKeyRelPO> page);

    void insertBatch(List<AuditKeyRelPO> auditKeyRelPOS);

}
