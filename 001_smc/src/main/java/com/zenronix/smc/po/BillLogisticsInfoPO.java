/*
 * Holds one logistics record tied to a bill or flow entry, covering carrier, tracking number,
 * fees, weight and storehouse; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
* 描述: 单据物流信息对象PO
*/
@Data
public class BillLogisticsInfoPO implements Serializable {

    /**
     * A fixed version ID lets serialized instances load while the field set is unchanged.
     */
    private static final long serialVersionUID = -3160357185628623712L;

    /** 物流信息ID */
    private Long logisticsId;
    /** 单据/流水ID */
    private Long objectId;
    /** 单据/流水类型 */
    private String objectType;
    /** 物流公司 */
    private String logisCompany;
    /** 保价费用 */
    private BigDecimal insurePrice;
    /** 物流单号 */
    private String expressNo;
    /** 运输费用 */
    private BigDecimal transFee;
    /** 重量 */
    private BigDecimal weight;
    /** 仓库ID */
    private Long storehouseId;
    /** 排序 */
    private String orderBy;
}
