package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcGetSaleNumFromRedisAbilityService.getSaleNum. The shipping business (发货业务,
 * mSndBizId: the merchant whose storehouses (merchant_id) are read) comes from SmcReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcGetSaleNumFromRedisAbilityReqBO extends SmcReqBaseBO {

    /**
     * shopId stays a String even when qryType is "2" and it carries a storehouse id. qryType is
     * also a String, so "2" must be sent as text.
     */
    private static final long serialVersionUID = 1L;

    /** 门店(company_id); 仓库id when qryType is "2" */
    private String shopId;

    /** 物料编码 */
    private List<String> materialCodes;

    /** 查询方式: "2" shopId is a storehouse id, otherwise a shop */
    private String qryType;
}
