/*
 * Request for updateProvGoods, naming materials by ID and giving one province.
 */
package com.zenronix.smc.api.task.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 更新商品定时任务请求对象
 */
@Data
public class SmcUpdateProvGoodsTaskReqBO implements Serializable {
    private static final long serialVersionUID = 6504935195521337747L;
    private List<String> materialIds;

    private String provinceCode;
}
