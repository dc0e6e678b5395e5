package com.zenronix.smc.service.atom.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @Description: 处理流水 Fuction DealInstanceAtomService
 * Reqeust DealInstanceAtomReqBO
 * Response DealInstanceAtomRspBO
 */
@Data
@EqualsAndHashCode
public class DealInstanceAtomReqBO implements Serializable {

    /**
     * The fixed serialVersionUID must stay unchanged while peers exchange this object in
     * serialized form. Adding a field keeps compatibility; renaming or retyping one does not.
     * Equality covers all ten fields.
     */
    private static final long serialVersionUID = 3390095402552367609L;

    /**
     * 仓库ID
     */
    private Long storehouseId;
    /**
     * 商品ID
     */
    private Long skuId;
    /**
     * IMSI
     */
    private String imsi;
    /**
     * 商品数量
     */
    private Long skuNum;
    /**
     * 流水状态
     */
    private String status;
    /**
     * 单据ID
     */
    private Long objectId;
    /**
     * 单据类型
     */
    private String objectType;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 备注信息
     */
    private String remark;
}
