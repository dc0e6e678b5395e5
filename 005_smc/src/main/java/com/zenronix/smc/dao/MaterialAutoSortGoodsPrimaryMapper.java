package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsListReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.po.MaterialAutoSortGoodsPrimaryPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 自动分货主表 smc_material_auto_sort_goods_primary
 */
@Repository
public interface MaterialAutoSortGoodsPrimaryMapper {

    /**
     * Fills primaryId (generated key).
     */
    int insert(MaterialAutoSortGoodsPrimaryPO record);

    /**
     * One row matching the non-null fields.
     */
    MaterialAutoSortGoodsPrimaryPO select(MaterialAutoSortGoodsPrimaryPO record);

    /**
     * Deletes the rows matching the non-null fields.
     */
    int delete(MaterialAutoSortGoodsPrimaryPO record);

    /**
     * Updates isValid/updater/updTime of the row of primaryId, or (no primaryId) of the rows of
     * storehouseId, materialCode and storehouseType.
     */
    int updateByPrimaryKeySelective(MaterialAutoSortGoodsPrimaryPO record);

    /**
     * Rows of the storehouse, limited to the material codes of materialCodeBOS when given.
     */
    List<MaterialAutoSortGoodsPrimaryPO> selectByMaterialCodes(SmcCreateStockhouseAutomaticDistributionAbilityReqBO reqBO);

    /**
     * Real-warehouse (01) rules.
     */
    List<MaterialAutoSortGoodsBO> qryMaterialAutoSortGoodsList(@Param("record") QryMaterialAutoSortGoodsListReqBO record);

    /**
     * Paged form of the real-warehouse (01) query above.
     */
    List<MaterialAutoSortGoodsBO> qryMaterialAutoSortGoodsList(@Param("record") QryMaterialAutoSortGoodsListReqBO record, @Param("page") Page page);

    /**
     * Logical-warehouse (02) rules.
     */
    List<MaterialAutoSortGoodsBO> qryMaterialAutoSortGoodsListl(@Param("record") QryMaterialAutoSortGoodsListReqBO record);

    /**
     * Paged form of the logical-warehouse (02) query. The method names differ only by the trailing
     * "l", and calling the wrong one silently returns the other warehouse type's rules.
     */
    List<MaterialAutoSortGoodsBO> qryMaterialAutoSortGoodsListl(@Param("record") QryMaterialAutoSortGoodsListReqBO record, @Param("page") Page page);

    /**
     * Rules of the given warehouses and material codes.
     */
    List<MaterialAutoSortGoodsBO> selectByStockMaterialCodes(@Param("storehouseIds") Set<Long> storehouseIds, @Param("materialCodes") Set<String> materialCodes);
}
