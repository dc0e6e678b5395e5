/*
 * Serializable data holder for one stock instance record, with no logic of its own; Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString from the fields below.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class StockInstanceBO implements Serializable {


    /**
     * A fixed serialVersionUID keeps Java serialization from rejecting older serialized instances
     * merely because fields were added or removed.
     */
    private static final long serialVersionUID = 8971030088316823376L;

    private Long id;
    private Long storehouseId;
    
    private Long skuId;
    private String materialCode;
    private String imsi;
    
    private String rfid;
    
    private String qrCode;
    private String status;
    private String saleFlag;
    private List<String> imsis;
    
    private Date provTime;

    private Date cityTime;
    private Date shopTime;
    
    private String lableId;
    private List<String> lableIds;
    private Long updateUserId;
    private String updateUserName;
    private Date updateTime;
    private String instockType;
    private String cashFlag;
    private Long objectId;
    private String objectType;
    private String snCode;
   
    private String storehouseType;
}
