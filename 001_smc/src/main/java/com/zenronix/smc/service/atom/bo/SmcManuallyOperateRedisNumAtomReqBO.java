/*
 * Request for a manual stock sync, where syncFlag selects the mode and the region, shop,
 * warehouse, SKU and material fields narrow its scope.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcManuallyOperateRedisNumAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -6876564162047191037L;

    private String syncFlag;//0：全量同步，1：刷单个商品库存，2：修改单向关系，3:刷全商品可用库存
    private String provId;
    private String cityId;
    private String countyId;
    private String companyId;
    private Long shopId;
    private List<Long> skuIdList;//skuid。1：刷单个商品库存，2：修改单向关系，3:刷全商品可用库存
    private List<Long> shopIds;
    private Long storehouseId;//仓库id
    private List<String> materialIds;//物料编码
}
