/*
 * Request for an approval process key, carrying an allocation method and the receiving and sending
 * store numbers; generated equality ignores inherited base fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询流程审批key
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQryAuditProcessKeyAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -3703096476610754270L;
    /**
     * 调拨方式
     */
    private String allcateMethod;
    /**
     * 接收店铺仓库编号
     */
    private Long inStoreNo;
    /**
     * 调出仓库编号
     */
    private Long outStoreNo;
}
