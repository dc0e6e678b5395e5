package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 供应链库存对比结果BO
 */
@Data
public class ScmStockDiffeInfoBO implements Serializable {

    private static final long serialVersionUID = -5570032442631513896L;

    // 对账记录ID
    private Long diffeInfoId;

    // 对账批次ID
    private String taskId;

    // 仓库ID
    private String storehouseId;

    // 库存地点
    private String scmStockAddr;

    // 产品销售组织
    private String saleOrg;

    // 物料编码
    private String materialCode;

    // 算网侧库存量
    private Long smcStockNum;

    // 供应链侧库存量
    private Long scmStockNum;

    // 是否有差异
    private String isDiff;

    // 差异数量
    private Long diffNum;

    // 状态
    private String status;

    // 创建时间
    private Date createTime;

    // 修改时间
    private Date updateTime;

    // 操作人
    private String oprUser;

    // 备注
    private String remark;

    // 查询扩展字段1
    private String field1;

    // 查询扩展字段2
    private String field2;

    // 查询扩展字段3
    private String field3;

    // 操作标识
    private String oprStatus;

    // 库存对账结束时间
    private Date endTime;

    // 仓库名称
    private String storehouseName;

    // 是否有差异描述
    private String isDiffStr;

    // 状态描述
    private String statusStr;
}
