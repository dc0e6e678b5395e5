package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 自动售卖出/入库记录同步台账
 * */
@Data
public class ScmECOutAndInStockSyncBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     *  主键
     */
    private Long detailId;

    /**
     *  出入库记录 ID
     */
    private Long recordId;

    /**
     * 来源仓库类型
     */
    private String syncWhType;

    /**
     * 来源仓库编码
     */
    private Long subLinkNum;

    /**
     * 目标仓库编码
     */
    private Long superLinkNum;


    /**
     * 操作类型
     */
    private String operType;

    /**
     * 机构 ID
     */
    private Long orgId;

    /**
     * 仓库 ID
     */
    private Long whId;

    /**
     * 商品 ID
     */
    private Long skuId;

    /**
     * 商品编码
     */
    private String matCode;
    /**
     * 目标仓库 ID
     */
    private Long superWhId;

    /**
     *  同步比例
     */
    private Long syncRatio;

    /**
     * 出入库物资数量
     */
    private Long handingNum;

    /**
     * 同步待处理物资数量
     */
    private Long pendingNum;

    /**
     * 创建人
     */
    private Long creator;

    /**
     * 创建时间
     */
    private Date crtTime;

    /**
     * 修改人
     */
    private Long updater;

    /**
     * 修改时间
     */
    private Date updTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 预留字段1
     */
    private String reservedField1;

    /**
     * 预留字段2
     */
    private String reservedField2;

    //=======================以下是返回字段

    /**
     * 来源仓库名称
     */
    private String logicalWhName;
    /**
     * 目标仓库名称
     */
    private String superWhName;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 品牌
     */
    private String brand;
    /**
     * 品类
     */
    private String goodsType;

}
