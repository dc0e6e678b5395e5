package com.zenronix.smc.service.busi.bo;

import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockRealLogicalRelationPO;
import lombok.Data;

import java.util.Map;

/**
 * 库存查询返回信息参数
 */
@Data
public class SmcQryAllStockNumMapRspBO extends SmcRspBaseBO{

    /** 发货单位信息 */
    private Map<String,StockInfoPO> stockInfoPOMap;
    /** 逻辑仓库的库存集合  **/
    private Map<String,SmcStockLogicalInfoPO>  stockLogicalInfoPOMap;
    /** 实体仓与逻辑仓关联关系 */
    private Map<String,StockRealLogicalRelationPO>  stockRealLogicalRelationPOMap;
    /** 渠道库存信息 */
    private Map<String,SmcStockChannelInfoPO> stockChannelInfoPOMap;

}
