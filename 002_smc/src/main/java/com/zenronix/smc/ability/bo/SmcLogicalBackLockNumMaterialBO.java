/*
 * One line of a logistics exception compensation request, naming a warehouse and a material and
 * carrying the quantity to apply.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName SmcLogicalBackLockNumMaterialBO
 * @Decription 物流异常智能补偿入参
 */

@Data
public class SmcLogicalBackLockNumMaterialBO  implements Serializable{



    private static final long serialVersionUID = 90184421796277L;

    /**
     * 仓库编码
     */
    private Long storehouseId;

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 操作数量
     */
    private Long updateNum;


}
