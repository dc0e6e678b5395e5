/*
 * Request for a stock query: it carries the delivery address and its coordinates, the goods to
 * check in productInfo and a list of stores in shopList. Every field is a string or a list, so
 * nothing here checks a format or a range.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcQueryEcssGoodsReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 各省标识
     */
    private String provinceFlag;

    /**
     * 查询类型1按地区2按门店
     */
    private String qryType;

    /**
     * 返回结果
     */
    private String resultList;

    /**
     * 订单收货地址省
     */
    private String receiverState;

    /**
     * 订单收货地址市
     */
    private String receiverCity;
    /**
     * 订单收货地址区
     */
    private String receiverDistrict;
    /**
     * 订单收货地址详细
     */
    private String receiverAddress;

    /**
     * 收货地址经度
     */
    private String longitude;

    /**
     * 收货地址纬度
     */
    private String latitude;

    /**
     * 备用字段1
     */
    private String res1;

    /**
     * 备用字段2
     */
    private String res2;

    /**
     * 商品信息
     */
    private List<SmcQueryEcssGoodsBO> productInfo;

    /**
     * 门店列表
     */
    private List<SmcQueryEcssGoodsStoresBO> shopList;

    /**
     * 机构编码
     */
    private String orgCode;
}
