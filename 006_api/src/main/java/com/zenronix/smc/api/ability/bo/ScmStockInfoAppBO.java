/*
 * Carries supply-chain stock data for one product: identifiers, display attributes, unsold and
 * in-transit counts, and linked IMSI records; Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.common.bo.SmcSkuImsiInfoBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 供应链库存信息BO
 */
@Data
public class ScmStockInfoAppBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after field changes, as long as
     * the value stays unchanged.
     */
    private static final long serialVersionUID = -7174627622728251937L;

    // 产品编码
    private String skuId;

    // 商品ID
    private String materialId;

    // 商品名称
    private String goodName;

    // 商品类型编码
    private String goodType;

    // 商品类型描述
    private String goodTypeStr;

    // 产品型号
    private String goodModel;

    // 品牌名称
    private String brandName;

    // 建议售价
    private String suggestPrice;

    // 商品主图
    private String skuMainPic;

    // 详情地址
    private String skuDetailUrl;

    // 非销售数量
    private Long unsaleNum;

    // 在途库存
    private Long transNum;

    // 供应链SKU关联的IMSI信息
    private List<SmcSkuImsiInfoBO> imsiInfoList;
}
