package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

/**
 * 服务请求bo
 */
@Data
public class SmcQryOutStockListAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * Fixed serialVersionUID; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2941451867293232663L;
    //出库时间起
    private String outStockDateStart;
    //出库时间止
    private String outStockDateEnd;
    //出库类型 / 001:调拨;002:教育网采购;003:集团采购
    private String objectType;
    /**
     * 入库仓库
     */
    private Long inStoreNo;
    /**
     * 出库仓库
     */
    private Long outStoreNo;
    /**
     * 订单id
     */
    private Long objectId;
    /**
     * 出库状态
     * DSH：白色   "待审核";
     * TH：黄色   "驳回";
     * SPZ：蓝色  "审批中";
     * SPJJ：红色 "审批拒绝";
     * DJRK：紫色 "待接入";
     * RKZ：绿色  "入库中";
     * DCK：灰色  "已出库";
     */
    private String approvalStatus;
    /**
     * '010:未调入,020:调入中,030:调入结束,040:调入失败',
     */
    private String objectState;

    /**
     * 查询标识 / 入库查询、出库查询
     * 1、入库查询 intoLib
     * 2、出库查询 outLib
     */
    private String qryFlag;
    /**
     * 是否导出
     */
    private String isExport;
    /**
     * 是否自建
     */
    private String isSelf;
    /**
     * 出库单据标题
     */
    private String title;
    /**
     * 当前操作节点组织编码树,订货方/库管方
     */
    private String orgTreePath;
    /**
     * 同步标志
     */
    private String synLisSign;
    /**
     * 同步返回码
     */
    private String retcd;
    /**
     * 邮寄单号
     */
    private String ydh;
    /**
     * 邮寄单状态
     */
    private String ydStatus;
}
