/*
 * Response of updateProvGoods, adding no fields to the shared base response.
 */
package com.zenronix.smc.api.task.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;

/**
 * 更新商品定时任务响应对象
 */
@Data
public class SmcUpdateProvGoodsTaskRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -5792273966800719263L;
}
