/*
 * Sourcing result: the goods list with sources filled in, the order-detail id that failed and a
 * warehouse-closed flag, beside the status fields inherited from SmcRspBaseBO.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 触点仓寻源出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScMatchChannelWarehouseAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 寻源失败的订单明细ID */
    private Long orderDetailId;

    /** 仓库关闭标识，"1"关闭 */
    private String houseCloseFlag;

    /** 商品明细及货源 */
    private List<ScChannelGoodsDetailBO> channelGoodsDetailList;
}
