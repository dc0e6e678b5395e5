/*
 * Holds the filters for a paged stock query: a time window, owning company, storehouses, ledger
 * types, stock-in type, goods, card and customer keys, and a province, city and org-tree scope.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates the accessors, equals, hashCode and toString. With no callSuper setting,
 * equality compares only the fields declared here, not inherited ones.
 */
@Data
public class SmcQryBillDetailInfoPageBusiReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = -2377143223882372434L;

    private Boolean pageQueryFlag;

    private Date startTime; //开始时间

    private Date endTime; //结束时间

    private String companyId; //归属公司

    private List<String> storehouseIds; //仓库Id

    private String storehouseName; //仓库名称

    private List<String> objectTypes; //账本类型

    private String instockType; //入库类型
    /**
     * 商品信息，仓库详情与串码查询
     */
    private Long skuId;//模糊查询条件
    /**
     * 卡信息，仓库详情与串码查询
     */
    private String imsi;//模糊查询条件
    /**
     * 多个imsi查询条件
     */
    private List<String> imsis;
    /**
     * 客户标识，仓库详情与串码查询
     */
    private Long objectId;//模糊条件或精确条件，取决于其他条件
    /**
     * 省编号
     */
    private String provId;
    /**
     * 市编号
     */
    private String cityId;
    /**
     * 机构树
     */
    private String orgTreePath;
    /**
     * 串码字符串
     */
    private String imsiStr;
}
