/*
 * Response with stock counts: the shared response base plus four Long totals and a list of
 * SmcNumBO entries, with Lombok @Data generating the accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 自助在线未开户终端库存查询(ChnClient) 响应参数
 *
 */
@Data
public class SmcQryUnSaleCountsAbilityRspBO extends SmcRspBaseBO {
    /**
     * An explicit serialVersionUID keeps serialized instances compatible as long as the fields are
     * unchanged.
     */
    private static final long serialVersionUID = -7440040036308388573L;
    /**
     * 未销售总数
     */
    private Long unsaleNum;
    /**
     * 在途总数
     */
    private Long transNum;
    /**
     * 锁定数量
     */
    private Long lockNum;
    /**
     * 已销售未激活数量
     */
    private Long saledNum;

    /**
     * 库存列表
     */
    private List<SmcNumBO> nums;
}
