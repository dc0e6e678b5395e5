package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcSkuSaleNumBO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.bo.StockhouseInfoBO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for the stockhouse_info table. getListPage is overloaded, with and without a
 * Page, and each overload needs its own mapping statement. The Set-based selectors bind their
 * collection as "ids", and selectByCompanyIds binds a List<Long> under that same name.
 * qryDefaultStoreList binds its list as "record".
 */
@Repository
public interface StockhouseInfoMapper {

    /**
     * 功能描述 stockhouse_info SmcStockhouseInfo
     */
    int insert(StockhouseInfoPO record);
    /**
     * 功能描述 stockhouse_info SmcStockhouseInfo
     */
    int deleteBy(StockhouseInfoPO record);
    /**
     * 功能描述 stockhouse_info SmcStockhouseInfo
     */
    @Deprecated
    int updateById(StockhouseInfoPO record);
    /**
     * 功能描述： stockhouse_info SmcStockhouseInfo
     */
    int updateBy(@Param("set") StockhouseInfoPO set, @Param("where") StockhouseInfoPO where);
    /**
     * 功能描述： stockhouse_info SmcStockhouseInfo
     */
    int getCheckBy(StockhouseInfoPO record);
    /**
     * 功能描述 stockhouse_info SmcStockhouseInfo
     */
    StockhouseInfoPO getModelBy(StockhouseInfoPO record);
    /**
     * 功能描述： stockhouse_info SmcStockhouseInfo
     */
    List<StockhouseInfoPO> getList(StockhouseInfoPO record);
    /**
     * 功能描述： stockhouse_info SmcStockhouseInfo
     */

    List<StockhouseInfoPO> getListPage(StockhouseInfoPO record, Page<StockhouseInfoPO> page);

    /**
     * 功能描述： stockhouse_info SmcStockhouseInfo
     */
    List<StockhouseInfoPO> getListPage(StockhouseInfoPO record);
    /**
     * 功能描述： stockhouse_info SmcStockhouseInfo
     */
    void insertBatch(List<StockhouseInfoPO> stockhouseInfoPOList);

    /**
     * The id list is exposed as "idList" and the page as "page"; the statement must refer to them
     * by those names.
     */
    List<StockhouseInfoPO> getListPageByIds(@Param("idList") List<Long> idList, @Param("page") Page<StockhouseInfoPO> page);


    /**
     * Takes a single unannotated String, so the statement can refer to it by any parameter name.
     */
    List<StockhouseInfoPO> getStoreHoustByProvince(String proId);

    List<StockhouseInfoPO> getListPageByIdsAndSaled(StockhouseInfoPO po, @Param("page") Page<StockhouseInfoPO> page);

    /**
     * 根据shopid 查询仓库
     * @param userInfo
     * @return
     */
    List<StockhouseInfoBO> getListByUserInfo(StockhouseInfoBO userInfo);

    /**
     * 遍历所有的仓库信息
     *
     * @return
     */
    List<StockhouseInfoPO> getListHaveStockNum();

    List<StockhouseInfoPO> getListHaveStockImsi(StockhouseInfoPO po);

    List<SmcSkuSaleNumBO> getStockHouseIdAndSkuId(SmcGetSaleNumFromRedisAbilityReqBO smcGetSaleNumFromRedisAbilityReqBO);

    List<StockhouseInfoPO> qrySmcFactoryAndAddrByProvId(StockhouseInfoPO stockhouseInfoPO);

    /** 查询默认仓库 **/
    List<StockhouseInfoPO> qryDefaultStore(StockhouseInfoPO stockhouseInfoPO);
    /** 批量查询默认仓库 **/
    List<StockhouseInfoPO> qryDefaultStoreList(@Param("record") List<StockhouseInfoPO> stockhouseInfoPOS);

    List<StockhouseInfoPO> qryFactoryAndAddrByShopIds(StockhouseInfoPO po);

    List<StockhouseInfoPO> qryFactoryAndAddrByProvAndCityIds(StockhouseInfoPO po);

    List<StockhouseInfoPO> qryFactoryAndAddrByProvIds(StockhouseInfoPO po);

    List<StockhouseInfoPO> qryOnlyStore(StockhouseInfoPO po);

    List<StockhouseInfoPO> selectByIds(@Param("ids") Set<Long> ids);

    List<StockhouseInfoPO> selectStorehouseWithOrgByIds(@Param("ids") Set<Long> ids);

    List<StockhouseInfoPO> selectValidByIds(@Param("ids") Set<Long> ids);

    List<StockhouseInfoPO> selectByStorehouseId(Long stockhouseId);

    /**
     * Returns a single String, so the statement must yield at most one row; more than one row
     * makes MyBatis throw.
     */
    String selectCompanyId(Long stockhouseId);

    List<Long> selecStockhouseIdsByCompany(String companyId);

    List<StockhouseInfoPO> selectByCompanyIds(@Param("ids") List<Long> companyIds);

    List<StockhouseInfoPO> selectByShopIdAndHouseType(StockhouseInfoPO father);
}
