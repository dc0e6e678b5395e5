package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Set;

/**
 * 写实库存明细查询
 */
@Data
public class QryRealStockpullHisReqBO extends SmcReqPageBaseBO {
    /**
     * 机构树
     */
    private String orgTreePath;
    /**
     * 仓库编码
     */
    private Long storehouseId;
    /**
     * 物料编号
     */
    private Set<String> materialCodes;
    /**
     * 品牌id
     */
    private Long brandId;
    /**
     * 品名
     */
    private String goodsName;
    /**
     * 产品型号
     */
    private String b2bGoodsName;
    /**
     * 拉取时间的开始日期
     */
    private String startDate;
    /**
     * 拉取时间的结束日期
     */
    private String endDate;

}
