package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * \ 分配申请查询接口
 * \* @Package com.zenronix.smc.ability.bo
 */
@Data
public class ScmStockTransferListReqBO extends SmcReqPageBaseBO {
	
    /**
     * 是否分页查询  true 分页 false不分页
     */
    private boolean pageQueryFlag = true;

    /**
     * 是否有查询门店ID  不填传ALL
     */
    private String storehouseIdFlag;

    /**
     * 易派客分配单ID
     */
    private Long seq;

    /**
     * 关联单号
     */
    private Long objectId;

    /**
     * 关联类型
     */
    private String objectType;

    /**
     * 分垫申请单号
     */
    private String objectFlag;

    /**
     * 当前登录人机构
     */
    private String orgTreePath;

    /**
     * 门店ID
     */
    private Long storehouseId;

    /**
     * 门店ID列表
     */
    private List<Long> storehouseIdList;

    /**
     * 逻辑仓号
     */
    private Long logicalWhId;

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 物料编码列表
     */
    private List<String> materialCodeList;

    /**
     * 创建时间-起始
     */
    private String startDateStr;

    /**
     * 创建时间-结束
     */
    private String endDateStr;


}
