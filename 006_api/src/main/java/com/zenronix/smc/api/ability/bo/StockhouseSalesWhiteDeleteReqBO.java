package com.zenronix.smc.api.ability.bo;

import lombok.Data;

/**
 * @description:仓库销售白名单表删除入参实体
 */
@Data
public class StockhouseSalesWhiteDeleteReqBO {


    /**
     * 仓库ID
     */
    private Long whId;
    /**
     * 仓库类型
     */
    private String whType;
    /**
     * 白名单类型：01 库存名单，02 销售名单，03 单账号名单
     */
    private String whiteType;

}
