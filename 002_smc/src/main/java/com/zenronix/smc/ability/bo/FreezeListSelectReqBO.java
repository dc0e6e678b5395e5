/*
 * Filter criteria for selecting freeze records: lists of material and warehouse ids, a status,
 * whether an order is linked, and effective and expiry dates, on top of what SmcReqPageBaseBO
 * carries.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FreezeListSelectReqBO extends SmcReqPageBaseBO {

    /**
     * 商品编号
     */
    private List<String> materialIds;
    /**
     * 状态
     */
    private String freezeStatus;
    /**
     * 是否已关联
     */
    private String isLinkOrder;
    /**
     * 仓
     */
    private List<Long> logicalWhIds;
    /**
     * 冻结时间
     */
    private Date effectTime;
    /**
     * 失效时间
     */
    private Date loseEffectTime;
}
