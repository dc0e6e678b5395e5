package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * \* 门店库存管控情况查询
 * \* @Package com.zenronix.smc.ability.bo
 */
@Data
public class ScmStockShopControlsReqBO extends SmcReqPageBaseBO {

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 门店id
     */
    private List<Long> shopIdList;

    /**
     * 库存状态更新时间
     */
    private String crtTimeStart;

    /**
     * 库存状态更新时间
     */
    private String crtTimeEnd;

    /**
     * 组织路径
     */
    private String orgTreePath;

    /**
     * 导出ID
     */
    private String fileName;

}
