package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 经营商品库存台账
 */
@Data
public class ScmSaleSNumBO implements Serializable {

    // 实体仓id
    private String realWhId;
    // 物资编码
    private String materialCode;
    // 实际库存数量
    private Long stockNum;
}
