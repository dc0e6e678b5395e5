package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.UploadStockHouseInfoBO;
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
 * Page; both overloads share one statement, which reads the record as "param1", so the overload
 * without a Page binds its record under that name. The Set-based selectors bind their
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
    List<StockhouseInfoPO> getListPage(@Param("param1") StockhouseInfoPO record);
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

    /**
     * 按仓库ID查询仓库
     */
    StockhouseInfoPO selectByWhId(Long whId);

    /**
     * 按主键(storehouseId)查询仓库
     */
    StockhouseInfoPO selectByPrimaryKey(StockhouseInfoPO record);

    /**
     * 查询触点仓(经逻辑仓)关联的实体仓, 附带逻辑仓ID、触点仓ID和关系类型;
     * 条件: noChooseStorehouseType 排除的仓库类型, storehouseIds, saleTypes
     */
    List<StockhouseInfoPO> selectCurrencyWhIdByChannelWhId(@Param("po") StockhouseInfoPO po, @Param("channelWhId") Long channelWhId);

    /**
     * 按发货条件查询触点仓(经逻辑仓)关联的实体仓, 附带逻辑仓ID、触点仓ID和关系类型
     */
    List<StockhouseInfoPO> selectWhIdByChannelWhId(@Param("po") StockhouseInfoPO po, @Param("channelWhId") Long channelWhId);

    /**
     * 同 selectWhIdByChannelWhId, 并限定门店(company_id = outShopId); remarkInfo 不为空时仓库备注需与之相同
     */
    List<StockhouseInfoPO> selectWhIdByChannelWhIdAll(@Param("po") StockhouseInfoPO po, @Param("channelWhId") Long channelWhId,
                                                      @Param("outShopId") Long outShopId, @Param("remarkInfo") String remarkInfo);

    /**
     * 分页查询触点仓关联实体仓下物料的库存(matCode、siUnsaleNum、skuName)
     */
    List<StockhouseInfoPO> selectRealWhInfoByChannelWhId(@Param("matCodes") List<String> matCodes, @Param("channelWhId") Long channelWhId,
                                                         @Param("page") Page<StockhouseInfoPO> page);

    /**
     * 查询多个触点仓关联实体仓下物料的库存(channelWhId、matCode、siUnsaleNum)
     */
    List<StockhouseInfoPO> selectRealWhInfoByChannelWhIdList(@Param("matCodes") List<String> matCodes, @Param("channelWhIds") List<Long> channelWhIds);

    /**
     * 查询实体仓(经逻辑仓)关联的触点仓ID
     */
    List<StockhouseInfoPO> selectChannelIds(Long realWhId);

    /**
     * 查询实体仓及其物料库存(siUnsaleNum)
     */
    List<StockhouseInfoPO> selectBywhIdAndMatCode(@Param("whId") Long whId, @Param("matCode") String matCode);

    /**
     * 查询门店(company_id)下的一个实体仓
     */
    StockhouseInfoPO selectByCompanyId(@Param("ids") List<Long> companyIds);

    /**
     * 仓库日报: 全部仓库
     */
    List<UploadStockHouseInfoBO> selectAllStock();

    /**
     * 可发电商订单(ec_deliver_flag = 1)的全部实体仓
     */
    List<StockhouseInfoPO> selectAllByEcDeliverFlag();

    /**
     * 按省份和拉取SCM库存标识查询仓库
     */
    List<StockhouseInfoPO> getListByProvAndPullScm(StockhouseInfoPO record);

    /**
     * 发货业务(mSndBizId, 按商户id)下的仓库id
     */
    List<SmcSkuSaleNumBO> getStockHouseId(SmcGetSaleNumFromRedisAbilityReqBO reqBO);

    /**
     * 发货业务(mSndBizId)下门店(shopId)仓库中物料(materialCodes)的库存
     */
    List<SmcSkuSaleNumBO> getStockHouseIdAndMaterialCode(SmcGetSaleNumFromRedisAbilityReqBO reqBO);
}
