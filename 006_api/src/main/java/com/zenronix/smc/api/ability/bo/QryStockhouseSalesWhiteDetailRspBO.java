/*
 * Response to the detail query: one warehouse's name, organization, province and rule, with the
 * whitelist rows nested in a SmcRspPageBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;

/**
 * whId is a String here, while the request types hold it as a Long.
 */
@Data
public class QryStockhouseSalesWhiteDetailRspBO extends SmcRspBaseBO {

    //仓编码
    private String whId;
    //仓名称
    private String whName;
    //组织名称
    private String companyName;
    //省份名称
    private String provinceName;
    //规则类型
    private String ruleType;
    //规则名称
    private String ruleName;
    //渠道仓组织id
    private Long channelWhOrgId;
    //网配白名单分页列表
    private SmcRspPageBaseBO stockhouseSalesWhiteBOS;
}
