/*
 * Paged filter for stock-sharing configurations: it inherits paging from its base and adds
 * optional criteria such as supplier, warehouse, shop name, org tree path, and start/end pairs for
 * creation, ordering and cut-off times, with Lombok generating accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * @description: 共享库存
 */
@Data
public class StockSharingConfigReqBO extends SmcReqPageBaseBO{
    /**
     * Fixed serialization version; changing it stops instances serialized under the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private String configId;

    /**
     * 供货ID
     */
    private Long orgId;
    /**
     * 仓库
     */
    private Long realWhId;
    /**
     * 开始日期
     */
    private Date createStartTime;

    /**
     * 结束日期
     */
    private Date createEndTime;
    /**
     * 下单开始时间
     */
    private Date startSTime;

    /**
     * 下单结束时间
     */
    private Date starETime;

    /**
     * 截单开始时间
     */
    private Date endSTime;

    /**
     * 截单结束时间
     */
    private Date endTTime;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 供应组织树
     */
    private String orgTreePath;
}
