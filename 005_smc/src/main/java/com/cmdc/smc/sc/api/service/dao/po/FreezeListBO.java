/*
 * Carries the filters for the lock audit list query. The three flag fields take the code values
 * listed on them, and materialIds holds several material codes at once.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 锁定稽核列表查询条件
 */
@Data
public class FreezeListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 状态 */
    private String freezeStatus;

    /** 机构树路径 */
    private String orgTreePath;

    /** 物料编码 */
    private List<String> materialIds;

    /** 是否关联订单：1是 0否 */
    private String isLinkOrder;

    /** 订单数量与锁定数量是否有差异：Y/N */
    private String isDifference;

    /** 订单客户与锁定客户是否一致：1是 0否 */
    private String isCustomerIdentical;
}
