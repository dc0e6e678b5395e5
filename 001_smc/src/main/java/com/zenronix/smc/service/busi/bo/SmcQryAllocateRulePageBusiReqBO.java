/*
 * Allocation rule query filters: business system, allocation type, outbound and inbound warehouse,
 * plus pageQueryFlag deciding whether inherited paging settings apply.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

/**
 * 查询调拨规则列表(分页)原子服务请求信息 Bo
 */
@Data
public class SmcQryAllocateRulePageBusiReqBO extends SmcReqPageBaseBO {

    /**
     * Fixed serialization id; changing it breaks deserializing instances written earlier.
     */
    private static final long serialVersionUID = -6325693011748735280L;

    /**
     * 分页查询标志 true 需要分页 false 不要分页
     */
    private Boolean pageQueryFlag;

    /**
     * 业务系统标识
     */
    private String provId;
    /**
     * 调拨类型
     */
    private String allocateType;

    /**
     * 调出仓
     */
    private String outHouse;

    /**
     * 调入仓
     */
    private String inHouse;
}
