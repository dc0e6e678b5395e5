package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.SMaterialExteriorRatioPrimaryPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 外部分货比 smc_s_material_exterior_ratio_primary
 */
@Repository
public interface SMaterialExteriorRatioPrimaryMapper {

    /**
     * Rows are stored one per logical warehouse.
     */
    int insertBatch(List<SMaterialExteriorRatioPrimaryPO> list);

    /**
     * One row per purchase order and material (the list view).
     */
    List<SMaterialExteriorRatioPrimaryPO> selectByRecord(@Param("record") SMaterialExteriorRatioPrimaryPO record);

    /**
     * Paged list view, one row per purchase order and material. Read per-warehouse ratios through
     * selectByPrimaryKey, not from here.
     */
    List<SMaterialExteriorRatioPrimaryPO> selectByRecord(@Param("record") SMaterialExteriorRatioPrimaryPO record, @Param("page") Page<SMaterialExteriorRatioPrimaryPO> page);

    /**
     * All valid rows (one per logical warehouse) matching the non-null fields.
     */
    List<SMaterialExteriorRatioPrimaryPO> selectByPrimaryKey(SMaterialExteriorRatioPrimaryPO record);

    int updateByPrimaryKeySelective(SMaterialExteriorRatioPrimaryPO record);
}
