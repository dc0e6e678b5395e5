/*
 * Request carrying a storehouse, a target organization, a storehouse label, material codes and
 * assistant goods parameters for automatic distribution; Lombok @Data supplies the accessors, and
 * its equals and hashCode ignore fields inherited from SmcReqBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.Getter;

import java.util.List;

@Data
public class SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO extends SmcReqBaseBO {
    /**
     * 仓库id
     */
    @Getter
    private Long storehouseId;
    /**
     * 目标组织ID
     */
    @Getter
    private Long orgId;


    /**
     *  仓库标签
     */
    @Getter
    private String storehouseType;

    /**
     * 商品编码
     */
    @Getter
    private List<String> materialCodeList;
    /**
     * 助手商品参数
     */
    @Getter
    private List<MaterialAutoSortGoodsAssistantBO> materialAutoSortGoodsAssistantBOS;
}
