/*
 * Pairs a material code with its assistant records; Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MaterialCodeBO implements Serializable {

    private String materialCode;

    private List<MaterialAutoSortGoodsAssistantBO> materialAutoSortGoodsAssistantBOS;

}
