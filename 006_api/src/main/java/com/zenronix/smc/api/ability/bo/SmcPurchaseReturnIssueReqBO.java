/*
 * Request data for a purchase-return issue from one storehouse, with Lombok @Data generating
 * accessors, equals, hashCode and toString for every field.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcPurchaseReturnIssueReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -4882579799844445670L;

    private Long storehouseId;
    private String objectType;
    private Long relativeObjectId;
    private String remark;
    /**
     * Holds one entry for each SKU line being issued.
     */
    private List<SmcPurchaseReturnIssueSkuBO> skuList;
}
