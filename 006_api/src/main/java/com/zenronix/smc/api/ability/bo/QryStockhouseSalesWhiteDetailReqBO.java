/*
 * Filters for a whitelist detail query on one warehouse, extending SmcReqPageBaseBO; Lombok @Data
 * generates the accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

@Data
public class QryStockhouseSalesWhiteDetailReqBO extends SmcReqPageBaseBO {

    //仓ID
    private Long whId;
    //仓类型
    private String whType;
    //网配类型
    private String whiteType;
    //规则类型
    private String ruleType;
}
