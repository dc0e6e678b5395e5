/*
 * Paged query request for the list of inbound stock bills. Filters are a date range and a serial
 * number range, plus object type, customer and related customer IDs, and an export flag.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName SmcInStoreBillQryListAbilityReqBO
 * @Decription 入库单列表查询入参
 */

@EqualsAndHashCode(callSuper = false)
@Data
public class SmcInStoreBillQryListAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 7706759784402030303L;

    /*开始时间*/
    private String beginDate;

    /*结束时间*/
    private String endDate;

    /*入库员工 */
    private String objectType;

    /*流水号起始*/
    private Long inStoreNo;

    /*流水号结束*/
    private Long outStoreNo;

    /*当前客户 */
    private Long objectId;

    /*关联客户*/
    private Long relativeObjectId;

    /*是否需要导出，1:表示需要导出 2：表示不需要导出**/
    private String isExport;

}
