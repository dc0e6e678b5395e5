/*
 * Request for listing a B2B merchant's storehouses, identified by platform code and merchant ID;
 * equality also compares the inherited base fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * B2B商家仓库列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSelectStorehouseInfoListReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 系统平台ID */
    private String systemCode;

    /** B2B商家ID */
    private String bMerchId;
}
