package com.zenronix.smc.dao;

import com.zenronix.smc.po.RollMappingPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 盘点审批角色映射 smc_roll_mapping
 */
@Repository
public interface RollMappingMapper {

    /**
     * provId "total" stands for the default mapping, stored with an empty province.
     */
    int deleteBy(RollMappingPO record);

    List<RollMappingPO> getList(RollMappingPO record);

    /**
     * The unannotated list is reached in the SQL as "list"; getList and deleteBy take the PO's own
     * properties.
     */
    void insertBatch(List<RollMappingPO> list);
}
