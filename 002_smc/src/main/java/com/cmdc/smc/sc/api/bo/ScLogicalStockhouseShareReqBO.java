/*
 * Request to allocate stock from one physical warehouse into logical warehouses; goods are given
 * both as GoodInfoBO entries and as a map from material code to difference quantity, and isShare
 * marks shared allocation. The organization id is a String here, unlike the Long in the
 * channel-level request.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * 实体仓库存分配到逻辑仓入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScLogicalStockhouseShareReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 业务单据ID */
    private Long objId;

    /** 实体仓ID */
    private Long storehouseId;

    /** 实体仓所属公司ID */
    private String orgId;

    /** 操作类型 */
    private String operType;

    /** 业务类型 */
    private String busiType;

    /** 是否按共享分配 */
    private Boolean isShare;

    /** 物料编码和差异数量 */
    private Map<String, Long> matCodeDiffNumMap;

    /** 分配的商品 */
    private List<GoodInfoBO> goodInfoBOlist;
}
