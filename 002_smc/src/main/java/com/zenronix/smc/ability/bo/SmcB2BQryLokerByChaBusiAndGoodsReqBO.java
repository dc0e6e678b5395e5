/*
 * Request for looking up shipping-warehouse info by channel business and goods: a system code, a
 * channel business code, one product id and a list of ProductIdBO entries. Unlike the locker
 * availability request, it has no merchant id and no count.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.util.List;

/**
 * B2B调用联通智能柜-商品ID和ERP发货仓接口的查询ERP发货仓信息入参
 *
 */
public class SmcB2BQryLokerByChaBusiAndGoodsReqBO implements Serializable {

    /**
     * 系统编码
     */
    private String systemCode;

    /**
     * 渠道业务
     */
    private String chaBusin;

    /**
     * 商品ID
     */
    private String productId;


    /**
     * 商品列表
     */
    private List<ProductIdBO> goods;

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getChaBusin() {
        return chaBusin;
    }

    public void setChaBusin(String chaBusin) {
        this.chaBusin = chaBusin;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns the stored list itself, so a caller that modifies the returned list also changes
     * this request.
     */
    public List<ProductIdBO> getGoods() {
        return goods;
    }

    public void setGoods(List<ProductIdBO> goods) {
        this.goods = goods;
    }
}
