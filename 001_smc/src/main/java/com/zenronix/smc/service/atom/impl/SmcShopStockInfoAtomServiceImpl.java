/*
 * Inserts or updates a single shop stock row. saveShopStock first has checkParams fill in and
 * resolve missing fields on the request in place: it supplies the ID and the timestamps, looks up
 * the owning shop from the storehouse, and looks up the material code from the SKU. The filled
 * request is then copied property by property into a ShopStockInfoPO and written through
 * updOnDuplicate.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.TkThrExceptionUtils;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.ShopStockInfoBO;
import com.zenronix.smc.dao.ShopStockInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.ShopStockInfoPO;
import com.zenronix.smc.service.atom.SmcShopStockInfoAtomService;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 店铺库存新增/更新原子服务
 */
@Service
public class SmcShopStockInfoAtomServiceImpl implements SmcShopStockInfoAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcShopStockInfoAtomServiceImpl.class);

    @Autowired
    private ShopStockInfoMapper shopStockInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public void saveShopStock(ShopStockInfoBO reqBO) {
        // Must run before the copy so that the generated ID, the timestamps, the shopId and the
        // material code reach the PO.
        checkParams(reqBO);
        ShopStockInfoPO reqPO = new ShopStockInfoPO();
        BeanUtils.copyProperties(reqBO,reqPO);
        try {
            // A failure is logged with the exception message only and reported through
            // TkThrExceptionUtils.
            shopStockInfoMapper.updOnDuplicate(reqPO);
        } catch (Exception e) {
            log.error("新增/更新店铺库存失败：" + e.getMessage());
            TkThrExceptionUtils.thrEmptyExce("新增/更新店铺库存失败");
        }
    }

    private void checkParams(ShopStockInfoBO reqBO){
        //判断shopStockID是否为空
        if (null == reqBO.getShopStockId()){
            // A new snowflake ID is assigned only when none was given, so a caller-supplied ID is
            // kept for the upsert.
            reqBO.setShopStockId(TkSnowFlakeUtils.nextId());
        }
        //判断商品ID是否为空
        if (null == reqBO || null == reqBO.getSkuId()){
            log.error("skuId为空");
            TkThrExceptionUtils.thrEmptyExce("skuId为空");
        }
        //设置创建时间
        if (null == reqBO.getCreateTime()){
            // The create and update times are defaulted independently to the current time, and any
            // supplied values are kept.
            reqBO.setCreateTime(new Date());
        }
        //设置更新时间
        if (null == reqBO.getUpdateTime()){
            reqBO.setUpdateTime(new Date());
        }
        //获取库存所属门店
        String shopId = stockhouseInfoMapper.selectCompanyId(reqBO.getStorehouseId());
        if (StringUtils.isBlank(shopId)){
            log.error("未获取库存"+reqBO.getSkuId()+"的门店ID");
            TkThrExceptionUtils.thrQryRspEmptyExce("未获取库存"+reqBO.getSkuId()+"的门店ID");
        }
        //设置门店ID
        reqBO.setShopId(Long.parseLong(shopId));
        //物料编码为空重新查库
        if (StringUtils.isBlank(reqBO.getMaterialCode())){
            // The material code is looked up by SKU only when the request's code is blank. A code
            // the caller supplied is never checked against the stock table.
            String matCode = stockInfoMapper.selectMatCodeBySkuId(reqBO.getSkuId());
            if (StringUtils.isBlank(matCode)){
                log.error("未获取库存"+reqBO.getSkuId()+"的物料编码");
                TkThrExceptionUtils.thrQryRspEmptyExce("未获取库存"+reqBO.getSkuId()+"的物料编码");
            }
            reqBO.setMaterialCode(matCode);
        }

    }

}
