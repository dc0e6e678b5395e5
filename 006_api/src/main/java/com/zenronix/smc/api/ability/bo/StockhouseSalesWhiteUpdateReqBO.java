/*
 * Update request for one warehouse's sales white-list: its type, rule and status fields plus a
 * list of entries, on top of SmcReqBaseBO's fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class StockhouseSalesWhiteUpdateReqBO extends SmcReqBaseBO {
    private Long whId;
    private String whType;
    private String whiteType;
    private String ruleType;
    private String isValid;
    private List<StockhouseSalesWhiteBO> stockhouseSalesWhiteBOS;
}
