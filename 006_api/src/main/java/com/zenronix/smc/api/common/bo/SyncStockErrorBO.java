/*
 * Records one failed stock sync, with its input, output and retry parameters and a status of dd or
 * ok. The three Long ids are written to JSON through LongJsonSerializer rather than Jackson's
 * default number output.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 同步库存失败记录表
 */
@Data
public class SyncStockErrorBO implements Serializable {

    /**
     * Kept constant so serialized error records remain readable after this class changes.
     */
    private static final long serialVersionUID = 6846619504505959196L;

    /**同步出入库事务id*/
    @JsonSerialize(using= LongJsonSerializer.class)
    private Long seq;

    /**原始单据ID*/
    @JsonSerialize(using= LongJsonSerializer.class)
    private Long objectId;

    /**仓库ID*/
    @JsonSerialize(using= LongJsonSerializer.class)
    private Long storehouseId;

    /**输入参数*/
    private String inputParams;

    /**输出参数*/
    private String outputParams;

    /**创建时间*/
    private Date createTime;

    /**备注字段*/
    private String reserve1;

    /**重试入参*/
    private String retryParams;

    /**dd(待处理)，ok（已处理）*/
    private String status;

    /**状态文字*/
    private String statusStr;


}
