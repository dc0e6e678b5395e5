/*
 * Paged filter for bill detail queries: a time window, company, storehouse, object type, in-stock
 * type, sku, imsi and region filters. Lombok @Data generates every accessor, and equality ignores
 * the inherited paging fields because callSuper is false.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
public class SmcQryBillDetailInfoPageExtAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 3196705653591855770L;

    /**
     * Defaults to true, so a request whose caller never sets this flag carries true.
     */
    private Boolean pageQueryFlag = true;

    private Date startTime;

    private Date endTime;

    private String companyId;

    private List<String> storehouseIds;

    private String storehouseName;

    private List<String> objectTypes;

    private String instockType;

    private Long skuId;

    private String imsi;

    private List<String> imsis;

    private Long objectId;

    private String provId;

    private String cityId;

    private String orgTreePath;
    //仓库类型
    private String storeType;
}
