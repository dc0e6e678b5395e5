/*
 * Serializable Lombok holder for one batch distribution item: its storehouse, organisation,
 * logical IDs, material ID and quantity.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BatchDistributionBO implements Serializable {

    /**
     * Fixed so the serialization version check does not fall back to a computed default.
     */
    private static final long serialVersionUID = -265468493726894501L;
    private Long storehouseId;
    private Long orgId;
    private String operType;
    private String name;
    private String busiType;
    private Long logicalWhId;
    private Long logicalOrgId;
    private String materialId;
    /**
     * Boxed Long, so null can mean unset rather than zero.
     */
    private Long num;
}
