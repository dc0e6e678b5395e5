package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;
import lombok.Data;

import java.util.List;

/**
 * \ 分配申请接口
 * \* @Package com.zenronix.smc.ability.bo
 */
@Data
public class ScmStockTransferAbiltyReqBO extends UserInfoBaseBO {

    /**
     * 逻辑仓号
     */
    private Long realWhId;

    /**
     * 操作类型(下发/退货)
     */
    private String operType;

    /**
     * 商品信息
     */
    private List<ScmStockTransferGoodBO> goods;

}
