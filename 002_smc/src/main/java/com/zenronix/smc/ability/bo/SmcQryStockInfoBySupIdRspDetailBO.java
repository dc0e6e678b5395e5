/*
 * One stock detail row with locker id and name, cabAddr, product id and available inventory; it
 * implements Serializable itself, so rows can be serialized inside the response list.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcQryStockInfoBySupIdRspDetailBO implements Serializable {
    private static final long serialVersionUID = -42316719145019L;

    private String lockerId;

    private String lockerName;

    private String cabAddr;

    private String productId;

    private Integer avaiInventory;

}
