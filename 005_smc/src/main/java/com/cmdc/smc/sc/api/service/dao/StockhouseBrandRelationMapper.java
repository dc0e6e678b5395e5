/*
 * Stores which brands a company sells from which real warehouse, keyed by company plus brand. A
 * caller can look up a pair with selectByUniKey and then insert it or change its warehouse; a
 * delete also matches on the warehouse. Each mutator takes a whole StockhouseBrandRelationPO, and
 * its statement reads the key fields from it. The reads cover a paged list filtered by province,
 * warehouses, brands and org-tree prefix, and the warehouses above a channel warehouse that carry
 * a given brand.
 */
package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.StockhouseBrandRelationPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StockhouseInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 实体仓-品牌销售限制 smc_stockhouse_brand_relation；唯一键 公司+品牌
 */
@Repository
public interface StockhouseBrandRelationMapper {

    int insertRecord(StockhouseBrandRelationPO record);

    /** 公司+品牌已配置的关系 */
    StockhouseBrandRelationPO selectByUniKey(StockhouseBrandRelationPO record);

    /** 按公司+品牌改实体仓 */
    int updateByUniKey(StockhouseBrandRelationPO record);

    /** 按实体仓+公司+品牌删除 */
    int deleteByUniKey(StockhouseBrandRelationPO record);

    /** 分页查询，mProvince 为实体仓省份，orgTreePath 为机构树路径前缀 */
    List<StockhouseBrandRelationPO> qryStockhouseBrandRelationPage(@Param("mProvince") String mProvince, @Param("storehouseIds") List<Long> storehouseIds,
                                                                   @Param("brandIds") List<Long> brandIds, @Param("orgTreePath") String orgTreePath,
                                                                   Page<StockhouseBrandRelationPO> page);

    /** 触点仓上级（逻辑仓->实体仓）中，配置了该公司该品牌的实体仓 */
    List<StockhouseInfoPO> qryStockhouseInfo(@Param("channelWhId") Long channelWhId, @Param("orgId") Long orgId, @Param("brandId") Long brandId);
}
