package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 需求管理详情RspBO
 */
@Data
public class StockRequireInfoRspBO implements Serializable {


    /**
     * id
     */
    private Long id;

    /**
     * 需求计划id
     */
    private String requireId;

    /**
     * 物料代码
     */
    private String materialCode;

    /**
     * 物料名称
     */
    private String skuName;

    /**
     * 每月操作自动支持库存需求数
     */
    private Long putForwardNum;

    /**
     * 光伏每月前置仓云仓需求数
     */
    private Long guangRequireNum;

    /**
     * 主题每月前置提货点需求数
     */
    private Long zheRequireNum;

    /**
     * 创建时间
     */
    private Date createTime;


}
