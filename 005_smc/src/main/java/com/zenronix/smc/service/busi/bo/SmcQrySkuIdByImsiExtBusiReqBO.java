/*
 * Request for the extended IMSI-to-SKU lookup, holding only the IMSI list plus whatever
 * SmcReqBaseBO supplies.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 通过imsi查询skuid（扩展）业务请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQrySkuIdByImsiExtBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -3608127459302846175L;

    /**
     * IMSI
     */
    private List<String> imsis;
}
