/*
 * Stores an IMSI index entry per storehouse, with Lombok @Data generating accessors and equality.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
* 描述: IMSI索引信息对象PO
*/
@Data
public class ImsiStoreIndexPO implements Serializable {

    private static final long serialVersionUID = 8870414676171406162L;

    /** 唯一ID */
    private Long id;
    /** 仓库ID */
    private Long storehouseId;
    /** IMSI号码 */
    private String imsi;
    /** 排序 */
    private String orderBy;

    /**
     * Holds several IMSI numbers beside the single imsi field; nothing here keeps them in step.
     */
    private List<String> imsiList;
}
