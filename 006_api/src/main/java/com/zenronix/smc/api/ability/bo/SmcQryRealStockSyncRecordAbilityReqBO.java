/*
 * Request filter for a paged query of real-stock sync records, narrowing by org tree path,
 * warehouse name, creation time range, operation and sync type, warehouses and materials; paging
 * fields come from the inherited request base and Lombok @Data generates the accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryRealStockSyncRecordAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 3726600794627370697L;

    /**
     * 机构路径
     */
    private String orgTreePath;

    /**
     * 逻辑仓名称
     */
    private String realWhName;

    /**
     * 创建时间（开始）
     */
    private String crtBeginTime;

    /**
     * 创建时间（结束）
     */
    private String crtEndTime;

    /**
     * 逻辑仓id
     */
    private String objId;

    /**
     * 操作类型
     */
    private String operType;

    /**
     * 是否自动同步
     */
    private String autoSyncFlag;

    /**
     * 同步仓库类型
     */
    private String syncWhType;

    private String storeHouseLevel;
    /**
     * 仓库ids
     */
    private List<Long> storehouseIds;

    /**
     * Single material filter held apart from the materialIds list below.
     */
    private String materialId;

    private String creatorName;

    private List<String> materialIds;
}
