package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.toolkit.bo.ReqPageUserBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 需求管理详情BO
 */
@Data
public class StockRequireInfoBO extends ReqPageUserBO {


    /**
     * id
     */
    private Long id;

    /**
     * id
     */
    private List<Long> idList;

    /**
     * 需求计划id
     */
    private String requireId;

    /**
     * 需求计划id
     */
    private List<String> requireIdList;

    /**
     * 物料代码
     */
    private String materialCode;

    /**
     * 物料代码
     */
    private List<String> materialCodeList;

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
