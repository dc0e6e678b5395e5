package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 共享锁定月报 smc_s_freeze_report_mon
 */
@Data
public class SFreezeReportMonPO implements Serializable {

    /**
     * monthId holds the month as a yyyyMM number, so numeric order is chronological order.
     * materialIds is only a query filter, not a column.
     */
    private static final long serialVersionUID = 1L;

    /** 月份 yyyyMM */
    private Long monthId;

    /** 机构ID */
    private Long orgId;

    /** 机构名称 */
    private String title;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 逻辑仓名称 */
    private String logicalWhName;

    /** 物料编码 */
    private String materialId;

    /** 物料描述 */
    private String materialDesc;

    /** 品牌 */
    private String brandName;

    /** 型号 */
    private String marqueName;

    /** 颜色 */
    private String colorName;

    /** 配置 */
    private String configName;

    /** 锁定次数 */
    private Long freezeCount;

    /** 锁定数量 */
    private Long freezeNum;

    /** 备注1 */
    private String remark1;

    /** 备注2 */
    private String remark2;

    /** 备注3 */
    private String remark3;

    /** 查询条件：物料编码 */
    private List<String> materialIds;
}
