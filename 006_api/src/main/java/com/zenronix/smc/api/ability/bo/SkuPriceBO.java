/*
 * Holds one SKU's price record as a plain serializable data carrier, with Lombok's @Data
 * generating the getters, setters, equals, hashCode and toString, and no logic of its own. Most
 * price kinds are stored twice: a Long in fen, meaning the yuan amount times 100, and a BigDecimal
 * in yuan. For example, 12.34 yuan is 1234 in marketPrice and 12.34 in marketPriceY. Nothing in
 * the class converts between the two or keeps them in step, so whoever fills one field of a pair
 * must set its partner to match. A few amounts are Strings instead, such as purchasePriceStr and
 * sparePrice3 through sparePrice5, so their unit and format depend on the writer. Beside the
 * prices it carries audit data (creator, updater and their times), a delete flag of 0 for normal
 * and 1 for deleted, a currency type of 0 for RMB yuan and 1 for foreign currency, and royalty,
 * score and sheet descriptors kept as text.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * sku 价格信息
 */
@Data
public class SkuPriceBO implements Serializable {

    /**
     * Java serialization compares this fixed id when reading an object back, so streams written
     * earlier still load after fields are added or removed. Changing the value makes every
     * previously serialized SkuPriceBO fail to deserialize with an InvalidClassException. Keep it
     * unchanged unless old serialized data must be rejected on purpose.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 协议统规统采
     */
    private String unifiedTrading;
    /**
     * 禁销区域 大陆/台湾/海外
     */
    private String salesRestrictions;

    /**
     * id
     */
    private Long skuPriceId;

    /**
     * sku id
     */
    private Long skuId;

    /**
     * 协议SKU ID
     */
    private Long agreementSkuId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 参考国标价*100分，签协议时间的对应该sku的【国标价】[分+分单位]
     */
    private Long marketPrice;

    /**
     * 参考国标价/元，签协议时间的对应该sku的【国标价】
     */
    private BigDecimal marketPriceY;

    /**
     * 协议面价*100分，注意页面展示为元[分]
     */
    private Long agreementPrice;

    /**
     * 协议面价/元
     */
    private BigDecimal agreementPriceY;

    /**
     * 参考市场价*100分，供参考[分+分单位]
     */
    private Long memberPrice;

    /**
     * 参考市场价/元
     */
    private BigDecimal memberPriceY;

    /**
     * 中标单价*100分，供参考[分]
     */
    private Long salePrice;

    /**
     * 中标单价/元
     */
    private BigDecimal salePriceY;

    /**
     * 币种类型：0-人民币元；1-外币
     */
    private Integer currencyType;

    /**
     * 创建人
     */
    private Long createLoginId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 操作人
     */
    private Long updateLoginId;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 删除状态（0：正常；1：已删除）
     */
    private Integer isDelete;

    /**
     * 备注
     */
    private String remark;

    /**
     * 合同id
     */
    private Long agreementId;

    /**
     * 订价评估[分]
     */
    private Long assessmentPrice;

    /**
     * 订价评估
     */
    private BigDecimal assessmentPriceY;

    /**
     * 采购价
     */
    private Long purchasePrice;

    /**
     * 采购价
     */
    private BigDecimal purchasePriceY;

    /**
     * 采购价
     */
    private String purchasePriceStr;

    /**
     * 冗余字段一[分]
     */
    private Long sparePrice1;

    /**
     * 冗余字段一
     */
    private BigDecimal sparePrice1Y;

    /**
     * 冗余字段二【A签B无导入价】[分]
     */
    private Long sparePrice2;

    /**
     * 冗余字段二
     */
    private BigDecimal sparePrice2Y;

    /**
     * 会员价一[分]
     */
    private Long memberLadderPrice1;

    /**
     * 会员价一
     */
    private BigDecimal memberLadderPrice1Y;

    /**
     * 会员价二[分]
     */
    private Long memberLadderPrice2;

    /**
     * 会员价二
     */
    private BigDecimal memberLadderPrice2Y;

    /**
     * 会员价三[分]
     */
    private Long memberLadderPrice3;

    /**
     * 会员价三
     */
    private BigDecimal memberLadderPrice3Y;

    /**
     * 会员价四[分]
     */
    private Long memberLadderPrice4;

    /**
     * 会员价四
     */
    private BigDecimal memberLadderPrice4Y;

    /**
     * 会员价五[分]
     */
    private Long memberLadderPrice5;

    /**
     * 会员价五
     */
    private BigDecimal memberLadderPrice5Y;

    /**
     * 省招中标价【原始】[分]
     */
    private Long provAgreePrice;

    /**
     * 省招中标价【原始】
     */
    private BigDecimal provAgreePriceY;

    /**
     * 交易价[分]
     */
    private Long tradePrice;

    /**
     * 交易价
     */
    private BigDecimal tradePriceY;

    /**
     * 上次采购价[分]
     */
    private Long lastPurchasePrice;

    /**
     * 上次采购价
     */
    private BigDecimal lastPurchasePriceY;

    /**
     * 成本价[分]
     */
    private Long costPrice;

    /**
     * 成本价
     */
    private BigDecimal costPriceY;

    /**
     * 积分 两个，积分1、积分2
     */
    private String score;

    /**
     * 固定提成
     */
    private String fixedRoyalty;

    /**
     * 提成比例
     */
    private String royaltyRatio;

    /**
     * Team提成
     */
    private String groupRoyalty;

    /**
     * 利润提成
     */
    private String profitRoyalty;


    /**
     * 面单ID
     */
    private Long sheetId;

    /**
     * 面单等级
     */
    private String sheetLevel;

    /**
     * 对外直签价格：线下交给供应商处理后，供应商在平台录入的sku的销售价（供供应商参考） [分]
     */
    private String sparePrice3;

    /**
     * 对外直签价格：线下交给供应商处理后，供应商在平台录入的sku的销售价（供供应商参考）
     */
    private String sparePrice3Y;

    /**
     * 最低中标价[分]
     */
    private String sparePrice4;

    /**
     * 最低中标价
     */
    private String sparePrice5;

    /**
     * 降本价[分]
     */
    private Long theCostDownPrice;

    /**
     * 降本价
     */
    private BigDecimal theCostDownPriceY;

    /**
     * 各市锁定价[分]
     */
    private Long citiesLockPrice;

    /**
     * 各市锁定价
     */
    private BigDecimal citiesLockPriceY;

    /**
     * 零售协议价[分]
     */
    private Long retailAgreementPrice;

    /**
     * 零售协议价
     */
    private BigDecimal retailAgreementPriceY;

    /**
     * 采购保底价[分]
     */
    private Long purchaseFloorPrice;

    /**
     * 采购保底价
     */
    private BigDecimal purchaseFloorPriceY;
}
