package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * \ 分配申请接口商品
 * \* @Package com.zenronix.smc.ability.bo
 */
@Data
public class ScmStockTransferGoodBO implements Serializable {

    /**
     * 商品编号
     */
    private String matCode;

    /**
     * 商品数量
     */
    private Long operNum;

}
