/*
 * Logistics exception compensation request naming the logistics warehouse to lock and the goods
 * lines to lock there, alongside the inherited user info.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @ClassName SmcLogicalBackLockNumReqBO
 * @Decription 物流异常智能补偿入参
 */

@EqualsAndHashCode(callSuper = false)
@Data
public class SmcLogicalBackLockNumReqBO extends UserInfoBaseBO {


    private static final long serialVersionUID = 9018767662921796277L;

    /**
     * 待加锁物流方仓ID
     */
    private Long logicalWhId;

    /**
     *锁定货品信息
     */
    private List<SmcLogicalBackLockNumMaterialBO> goodsList;

    
}
