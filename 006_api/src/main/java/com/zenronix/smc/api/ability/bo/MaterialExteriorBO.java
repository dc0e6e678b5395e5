/*
 * Groups auto-sort goods records under one material code, with Lombok-generated accessors.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.util.List;

@Data
public class MaterialExteriorBO {

    private String materialCode;

    private List<AutoSortGoodsBO> autoSortGoodsBOS;
}
