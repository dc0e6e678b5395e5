package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @description: 新增仓库及销售白名单入参实体
 */
@Data
public class StockhouseSalesWhiteAddReqBO extends SmcReqBaseBO {

    /**
     * 仓库ID
     */

    private Long whId;
    /**
     * 供应组织ID
     */

    private Long orgId;
    /**
     * 仓库类型
     */
    private String whType;
    /**
     * 白名单类型：01 库存名单，02 销售名单，03 单账号名单
     */
    private String whiteType;

    /**
     * 规则类型：01 用户规则，02 专区规则，03 ERP用户名规则
     */
    private String ruleType;

    /**
     * 仓库销售白名单表单set
     */
    private List<StockhouseSalesWhiteBO> stockhouseSalesWhiteBOS;
    /**
     * 是否导入数据
     */
    private String isImport;
}
