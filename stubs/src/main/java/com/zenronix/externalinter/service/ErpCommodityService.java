package com.zenronix.externalinter.service;

import com.zenronix.externalinter.bo.ErpCommodityBO;
import com.zenronix.externalinter.bo.ErpCommodityRspBO;
import com.zenronix.externalinter.bo.ErpSkuStockBO;
import com.zenronix.externalinter.bo.ErpStoreStockBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the external-interface hub's ERP stock service (the old stock system), reached by a
 * generic call to receiveSkuStock: keeps each sku of each shop received in ext_erp_sku_stock and
 * answers "0000" with success true. A push without czType 1 (add) or 2 (reduce) or without shops
 * is refused.
 */
@Service
public class ErpCommodityService {

    private final JdbcTemplate jdbcTemplate;

    public ErpCommodityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public ErpCommodityRspBO receiveSkuStock(ErpCommodityBO reqBO) {
        ErpCommodityRspBO rspBO = new ErpCommodityRspBO();
        if (!"1".equals(reqBO.getCzType()) && !"2".equals(reqBO.getCzType()) || CollectionUtils.isEmpty(reqBO.getKcInfo())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("czType和kcInfo不可为空");
            rspBO.setSuccess(false);
            return rspBO;
        }
        for (ErpStoreStockBO shop : reqBO.getKcInfo()) {
            if (shop.getSpInfo() == null) {
                continue;
            }
            for (ErpSkuStockBO sku : shop.getSpInfo()) {
                jdbcTemplate.update("INSERT INTO ext_erp_sku_stock (oper_id, cz_type, md_id, shop_id, sku_id, kcsl, have_ch)"
                                + " VALUES (?, ?, ?, ?, ?, ?, ?)",
                        reqBO.getOperID(), reqBO.getCzType(), shop.getMdID(), shop.getShopId(), sku.getSkuId(),
                        sku.getKcsl(), sku.getHaveCh());
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setSuccess(true);
        return rspBO;
    }
}
