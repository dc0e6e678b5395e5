/*
 * Request data for the B2B locker query: a merchant id, a requested count, a system code, a
 * channel business code, a single product id and a list of ExtLokerProductIdBO entries. It is a
 * plain serializable holder with getters and setters that do no checks, so every field except num
 * can be null.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.util.List;

/**
 * B2B调用联通智能柜接口的查询智能柜信息入参
 *
 */
public class SmcB2BQryLokerAvailableReqBO implements Serializable{

    /**
     * This field has no doc comment, and its getter and setter keep the lowercase b after get and
     * set.
     */
    private String bMerchId;
    /**
     * 数量
     */
    private long num;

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
    private List<ExtLokerProductIdBO> goods;

    public String getbMerchId() {
        return bMerchId;
    }

    public void setbMerchId(String bMerchId) {
        this.bMerchId = bMerchId;
    }

    /**
     * num is a primitive long, so a count that was never set reads as 0, not null.
     */
    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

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

    public List<ExtLokerProductIdBO> getGoods() {
        return goods;
    }

    public void setGoods(List<ExtLokerProductIdBO> goods) {
        this.goods = goods;
    }
}
