package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.ShopStockInfoPO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 渠道（店铺）库存 smc_shop_stock_info
 */
@Repository
public interface ShopStockInfoMapper {

    /**
     * 按条件分页查询店铺库存
     */
    List<ShopStockInfoPO> selectPage(ShopStockInfoPO record, Page<ShopStockInfoPO> page);

    /**
     * 按条件汇总各数量（未售、已售、锁定、在途、不良、总数）
     */
    ShopStockInfoPO selectAllCount(ShopStockInfoPO record);

    /**
     * 按skuId和店铺查询一条库存
     */
    ShopStockInfoPO selectBySkuIdAndShopId(ShopStockInfoPO record);

    /**
     * 按渠道组织树路径（前缀）汇总库存数量
     */
    ShopStockInfoPO selectNumByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * 查询店铺下指定sku的库存
     */
    List<ShopStockInfoPO> selectNumByShopAndSku(@Param("shopId") Long shopId, @Param("skuIds") Set<Long> skuIds);

    /**
     * 按店铺+sku插入，已存在则更新
     */
    int updOnDuplicate(ShopStockInfoPO record);
}
