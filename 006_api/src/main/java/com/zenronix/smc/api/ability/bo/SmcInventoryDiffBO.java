/*
 * Serializable row describing a count difference for one SKU within a plan: the difference number,
 * its result and explanation, and how it was handled. Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class SmcInventoryDiffBO implements Serializable {
    /**
     * 计划id
     */
    private Long recordId;
    /**
     * 货品id
     */
    private Long skuId;
    /**
     * 货品名称
     */
    private String skuName;

    private String skuERPCode;
    /**
     * 货品数量差异数
     */
    private Integer differenceNum;
    /**
     * 盘点差异处理结果
     */
    private String differenceResult;
    /**
     * 盘点差异结果说明
     */
    private String differencrDescribe;
    /**
     * 盘点差异处理结果
     */
    private String dealResult;
    /**
     * 盘点差异处理说明
     */
    private String dealDescribe;
}
