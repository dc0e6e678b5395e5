/*
 * Request object for the lock audit list query, carrying filter values on top of the inherited
 * base request; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 服务请求bo
 */
@Data
public class SmcQryLockAuditListReqBO extends SmcReqPageBaseBO {


    private String freezeStatus;

    private String orgTreePath;

    private List<String> materialIds;

    /**
     * 是否关联工单
     */
    private String isLinkOrder;

    /**
     * 是否存在差异
     * Y/N
     */
    private String isDifference;

    /**
     * 客户是否一致
     */
    private String isCustomerIdentical;
}
