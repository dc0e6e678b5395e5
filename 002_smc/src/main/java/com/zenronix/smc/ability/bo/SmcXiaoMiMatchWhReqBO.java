/*
 * Request to match goods to a physical warehouse for an order: operType gives the operation,
 * onlyCheckFlag set to "1" asks for a check without acting, and goods lists the material lines to
 * match.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 小米寻仓入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcXiaoMiMatchWhReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 操作类型：01出库 */
    private String operType;

    /** 仅校验标识，"1"仅校验 */
    private String onlyCheckFlag;

    /** 订单ID */
    private String orderId;

    /** 实体仓ID */
    private Long realWhId;

    /** 商品明细 */
    private List<SmcXiaoMiMatchWhBO> goods;
}
