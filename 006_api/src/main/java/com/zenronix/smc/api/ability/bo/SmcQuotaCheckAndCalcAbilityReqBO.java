/*
 * Request for checking and calculating quota: it names a supplier, a shop, an external order and a
 * business type, and lists SKUs with material, quantity and cost price as SmcQuotaCalcBO entries.
 * operType and calcType are free Strings whose allowed values this class does not fix.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQuotaCheckAndCalcAbilityService.dealCheckAndCalcQuota: 定额同步流水校验和计算服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQuotaCheckAndCalcAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 操作符 */
    private String operType;

    /** 供应商编号 */
    private String provId;

    /** 商家ID */
    private Long shopId;

    /** sku列表 */
    private List<SmcQuotaCalcBO> skuList;

    /** 额度计算方式 */
    private String calcType;

    /** 业务类型 */
    private String busiType;

    /** 外部业务订单号 */
    private String extOrderId;
}
