/*
 * Lombok detail row giving a material code, a reserved warehouse quantity, and a set of distinct
 * IMSI codes.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.util.Set;

@Data
public class SmcMatchWhDetailBO {
    private String matCode;//物料商品编码
    private Long operNum;//仓库预留数量
    private Set<String> imsis;//imsi串码
    private String isSnCode;//是否串码商品
    private String goodsLine;//商品行
}
