/*
 * Lombok @Data holder for one labeling history row of an imsi in a warehouse, with its label id
 * and who changed it when. The imsis list lets one filter look up many imsis at once.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 描述: 串码标签信息（打标历史）对象PO
 */
@Data
public class ImsiLableInfoPO implements Serializable {

    private static final long serialVersionUID = -2671939410853427706L;

    /** 序号 */
    private Long seq;
    /** 仓库ID */
    private Long storehouseId;
    /** 物料编码 */
    private String materialCode;
    /** SKU_ID */
    private Long skuId;
    /** 串码 */
    private String imsi;
    /** 标签ID */
    private String lableId;
    /** 备注 */
    private String remark;
    /** 更新人ID */
    private Long updateUserId;
    /** 更新人名称 */
    private String updateUserName;
    /** 更新时间 */
    private Date updateTime;
    /** 排序字段 */
    private String orderBy;
    /** 查询条件：串码列表 */
    private List<String> imsis;
}
