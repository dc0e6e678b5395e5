package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.MaterialSalesWhitePO;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 物料销售（共享）白名单 smc_material_sales_white；物料信息取自 smc_prov_goods_info。
 */
@Repository
public interface MaterialSalesWhiteMapper {

    /** 白名单中的物料（按物料编码） */
    MaterialSalesWhitePO selectByMaterialId(@Param("materialId") String materialId);

    /** 给定物料中在白名单里的物料编码 */
    List<String> selectCountByMaterials(@Param("materialIds") List<String> materialIds);

    /** 分页查询白名单物料（带物料信息），materialIds 为空不过滤 */
    List<MaterialSalesWhitePO> selectWhiteByMaterialIds(@Param("materialIds") List<String> materialIds, Page<MaterialSalesWhitePO> page);

    /** 分页查询中台物料信息，materialIds 为空不过滤 */
    List<MaterialSalesWhitePO> selectMaterialInfoByMaterialIds(@Param("materialIds") List<String> materialIds, Page<MaterialSalesWhitePO> page);

    /** 给定物料中仍有有效共享锁定配置的物料编码 */
    List<String> selectFreezeListByMaterials(@Param("materialIds") List<String> materialIds);

    /** 给定物料中已在白名单里的物料编码（导入时主键冲突） */
    List<String> selectErrKeyStrByMaterials(@Param("materialIds") List<String> materialIds);

    /** 中台物料存在时返回其物料编码，否则 null */
    String selectMaterialInfo(@Param("materialId") String materialId);

    /** 按物料编码批量删除 */
    int deleteByMaterialIdsBatch(@Param("materialIds") List<String> materialIds);

    /** 批量新增 */
    int insertSelectiveByBatch(@Param("list") List<MaterialSalesWhitePO> list);
}
