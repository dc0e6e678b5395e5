/*
 * Request for a stock operation chosen by operType. It identifies a stock record, SKU, storehouse
 * and material, and carries quantities for each stock state; Lombok @Data builds all accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.Getter;

@Data
public class SmcDealStockInfoAbilityServiceReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 2302105762190040659L;
    // 操作标识
    @Getter
    private String operType;

    //库存id
    @Getter
    private Long stockId;

    //商品skuId
    @Getter
    private Long skuId;

    //仓库id
    @Getter
    private Long storehouseId;

    // 物料编码
    private String materialCode;


    // 未售量
    @Getter
    private Long unsaleNum;

    // 已售量
    @Getter
    private Long saledNum;

    // 锁定量
    @Getter
    private Long lockNum;

    // 在途量
    @Getter
    private Long transNum;

    // 故障量
    @Getter
    private Long errorNum;

    // 总量
    @Getter
    private Long totalNum;

    // 出库量
    @Getter
    private Long outStockNum;

    // 负库存标识
    @Getter
    private String negativeFlag;
}
