/*
 * Holds one whitelist row linking a channel to a storehouse, with company, province, org tree
 * path, magic code and the last updater and time; Lombok generates its accessors, equals and
 * hashCode.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class StockMagicChannelWhiteListBO implements Serializable {

    private Long channelId;
    private String channelName;
    private String storehouseId;
    private Long updateStaff;
    private Date updateTime;
    private String storehouseName;
    private String isWhite;
    private String companyName;
    private Long companyId;
    private String provId;
    private String provName;
    private String orgTreePath;
    private String magicCode;

}
