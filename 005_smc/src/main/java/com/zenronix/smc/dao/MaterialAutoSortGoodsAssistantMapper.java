package com.zenronix.smc.dao;

import com.zenronix.smc.api.ability.bo.AutoSortGoodsBO;
import com.zenronix.smc.po.MaterialAutoSortGoodsAssistantPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 自动分货副表 smc_material_auto_sort_goods_assistant
 */
@Repository
public interface MaterialAutoSortGoodsAssistantMapper {

    /**
     * Each row's primaryId must already be set, for example from
     * MaterialAutoSortGoodsPrimaryMapper.insert, which fills it. deleteByPrimaryId removes all
     * rows of that primaryId at once.
     */
    int insertList(List<MaterialAutoSortGoodsAssistantPO> list);

    /**
     * Deletes all assistant rows of record.primaryId.
     */
    int deleteByPrimaryId(MaterialAutoSortGoodsAssistantPO record);

    /**
     * Updates the non-null fields of all assistant rows of record.primaryId.
     */
    int updateByPrimaryKeySelective(MaterialAutoSortGoodsAssistantPO record);

    /**
     * Assistant rows of a primary row whose targets are logical warehouses (实体仓的分货比).
     */
    List<AutoSortGoodsBO> qryAutoSortGoodsBOSl(Long primaryId);

    /**
     * Assistant rows of a primary row whose targets are channel warehouses (逻辑仓的分货比).
     */
    List<AutoSortGoodsBO> qryAutoSortGoodsBOSCH(Long primaryId);
}
