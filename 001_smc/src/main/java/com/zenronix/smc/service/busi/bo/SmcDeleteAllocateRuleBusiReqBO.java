/*
 * Request to delete one number-segment allocation rule, identified by seq and a province code,
 * plus the shared SmcReqBaseBO request fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

/**
 * 删除号段配置规则 实体BO
 */
@Data
public class SmcDeleteAllocateRuleBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -6418230681944275576L;
    /**
     * 号段配置规则标识
     */
    private Long seq;
    /**
     * 省份编码
     */
    private String provId;
}
