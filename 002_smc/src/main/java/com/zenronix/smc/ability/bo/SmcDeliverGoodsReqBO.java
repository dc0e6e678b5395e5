/*
 * Request for one goods-delivery operation: warehouse IDs at three levels, the product codes with
 * per-code difference quantities, the goods detail list, flags, a supply-chain requirement number
 * and a quantity.
 */
package com.zenronix.smc.ability.bo;

import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals ignores fields
 * inherited from the request base.
 */
@Data
public class SmcDeliverGoodsReqBO extends SmcReqBaseBO{

    /**仓库ID*/
    private Long storehouseId;

    /** 逻辑仓ID*/
    private Long logicalWhId;

    /**渠道仓id*/
    private Long channelWhId;

    /** 产品编码*/
    private Set<String> matCodes;

    /** 产品编码和差异数量的映射关系*/
    private Map<String,Long> matCodeDiffNumMap;

    /**发货商品详情*/
    private List<GoodInfoBO> deliverGoodInfoBOlist;

    /**不发货标识*/
    private String notDeliverFlag;

    /**交易库存标识*/
    private String tradeStockFlag;

    /**供应链需求单号*/
    private String scmRequireNo;

    /** 操作数量*/
    private Integer operateNum;

    /**仓库名称*/
    private String storehouseName;

}
