package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.toolkit.bo.ReqPageUserBO;
import lombok.Data;

import java.util.List;

/**
 * @Description 发货建议 入参
 */
@Data
public class StockDeliverSuggestBO extends ReqPageUserBO {
    /**
     * Filters are lists so one request can cover several storehouses and materials; the single
     * storehouseId and materialCode fields below hold per-row values instead.
     */
    private List<String> storehouseIdList;        //仓库编号
    private List<String> materialCodeList;       //产品编号

    //其他信息
    private String storehouseName;  //仓库名称
    private String materialCode;    //产品编码
    private String skuName;     //商品名称
    /**
     * Quantities are kept as strings, so summing or comparing them needs parsing first; only
     * chanPendingNum is numeric.
     */
    private String putForwardTotalNum;     //报单数量
    private String guangTotalRequireNum;   // 报单数量
    private String guangTotalDeliverNum;   //发货数量
    private String zheTotalRequireNum;   // 报单数量
    private String zheTotalDeliverNum;   //发货数量
    private String chanPendingTotalNum;   //待发货数量
    private String guangSuggestDeliverNum;   //建议发货数量
    private String zheSuggestDeliverNum;   //建议发货数量
    /**
     * Holds a flag string, not a boolean.
     */
    private String positiveNumflag;    //数量是否大于0
    private String brandName;       //品牌
    private String goodsLongName;    //商品名
    private String erpGoodsType;    //商品类型
    private String erpGoodsTypeStr; //商品类型名称
    private Long companyId;    //公司编号
    private Long storehouseId;    //仓库编号
    private  Long chanPendingNum; //待发货数
}
