/*
 * Request to move stock from one logical warehouse into one channel warehouse for a business
 * document; each GoodInfoBO gives a material, its quantity and its per-warehouse shares. Because
 * callSuper is true, Lombok equality also compares the inherited SmcReqBaseBO fields.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 逻辑仓库存分配到触点仓入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScChannelStockhouseShareReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 业务单据ID */
    private Long objId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 触点仓ID */
    private Long channelId;

    /** 逻辑仓所属机构ID */
    private Long orgId;

    /** 操作类型 */
    private String operType;

    /** 业务类型 */
    private String busiType;

    /** 是否校验待分配数量 */
    private Boolean isCheckPendingNum;

    /** 分配的商品 */
    private List<GoodInfoBO> goodInfoBOlist;
}
