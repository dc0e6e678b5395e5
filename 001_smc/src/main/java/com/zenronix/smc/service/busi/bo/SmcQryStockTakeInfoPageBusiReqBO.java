package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SmcQryStockTakeInfoPageBusiReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = -7622810995348931446L;

    /**
     * Boxed Boolean, so besides true and false it may also be null when the caller leaves it
     * unset.
     */
    private Boolean pageQueryFlag;

    /**
     * 门店ID
     */
    private Long shopId;
    /**
     * 盘点对象编码/名称
     */
    private String shopName;
    /**
     * 仓库编码
     */
    private Long storehouseId;
    /**
     * 门店仓库名称
     */
    private String stockhouseName;
    /**
     * 是否盘点差异处理
     *
     * 1:是  0：否
     */
    private String isDiff;
    /**
     * 盘点日期
     */
    private Date stocktakeStartTime;
    /**
     * 盘点日期
     */
    private Date stocktakeEndTime;
    /**
     * 审核状态
     *
     * 0:草稿
     *
     * 1:待审核
     *
     * 2:已退回
     *
     * 3:审批通过
     *
     * 自定义
     */
    private String auditStatus;
    /* 对象(渠道)类型，【库存盘盈盘亏】盘点对象为营业厅时必填
     *   0 自营营业厅；
     *   1 网络协同营业厅；
     *   2 加盟商直供营业厅；
     *   3 合伙人营业厅 ；
     *   4 加盟商营业厅；
     *   5  合伙人专属店 ；
     */
    private Integer objType;
    /**
     * 组织树 list
     */
    private List<String> rangCodes;
    /**
     * 所属公司 id
     */
    private String provId;
    /**
     * 所属部门 id
     */
    private String cityId;
    /**
     * 所属组织树
     */
    private String orgTreePath;

    /**
     * 是否只查询自己的单据:1是，0否
     */
    private String isSelf;
}
