/*
 * Response of the extended IMSI-to-SKU lookup: the IMSI and SKU pairs plus a single isB2bSaled
 * flag covering the whole result rather than one flag per pair.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcImsiSkuIdBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 通过imsi查询skuid（扩展）业务返回参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQrySkuIdByImsiExtBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 5092837461029384716L;

    /**
     * imsi&&skuid数据
     */
    private List<SmcImsiSkuIdBO> smcImsiSkuIdBOs;
    /**
     * 0:未销售 1:已销售
     */
    private String isB2bSaled;
}
