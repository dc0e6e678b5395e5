/*
 * Holds one shop record as a serializable bean, with Lombok generating accessors, equals, hashCode
 * and toString from every field listed below.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 门店(Shop)PO类
 */
@Data
public class ShopPO implements Serializable {
    /**
     * Keeping this value fixed lets previously serialized shop objects still deserialize; changing
     * it makes them fail with an InvalidClassException.
     */
    private static final long serialVersionUID = -3475102288936589792L;

    private Long shopId;
    private String shopSgsId;
    private String shopSgsName;
    private String shopDsgsId;
    private String shopDsgsName;
    private String shopMdId;
    private String shopMdName;
    private String shopMdAddress;
    private String shopSfId;
    private String shopDsId;
    private String shopMdLevel;
    private String shopMdLeader;
    private String shopPhone;
    private String shopManager;
    private Long createLoginId;
    private Date createTime;
    private Long updateLoginId;
    private Date updateTime;
    /**
     * A boxed Integer, so this can be null as well as hold a value.
     */
    private Integer isDelete;
    private String remark;
    private String orderBy;

}
