package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * One history row of a shop's used quota: its change, the quota used after it and its audit state.
 */
@Data
public class SmcStockUsedQuotaHisInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 创建时间 */
    private Date createDate;

    /** 审核状态 */
    private String auditState;

    private Long usedQuota;

    /**
     * Each *Str field is the text form of the field it is named after. Nothing here keeps the two
     * in step.
     */
    private String usedQuotaStr;

    private Long changeQuota;

    private String changeQuotaStr;

    private String auditStateStr;

    private String createDateStr;
}
