/*
 * Lombok @Data holder for one bill detail line that also serves as a query filter. The scalar
 * fields describe one row: bill, warehouse, SKU, material, imsi and its replacement, quantity. The
 * list fields, orgTreePath and the time bounds only narrow searches across many bills, types,
 * imsis, materials or warehouses. Both halves can be set on one object, for example objectId
 * together with objectIds, and the mapped SQL decides how they combine.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 描述: 单据明细信息对象PO
 */
@Data
public class BillDetailInfoPO implements Serializable {

    private static final long serialVersionUID = 7428153902661845013L;

    /** 序号 */
    private Long seq;
    /** 单据ID */
    private Long objectId;
    /** 单据类型 */
    private String objectType;
    /** 仓库ID */
    private Long storehouseId;
    /** SKU_ID */
    private Long skuId;
    /** 物料编码 */
    private String materialCode;
    /** 串码 */
    private String imsi;
    /** 变更后串码 */
    private String chngImsi;
    /** 单据明细数量 */
    private Long billDetailNum;
    /** 备注 */
    private String remark;
    /** 创建时间 */
    private Date createTime;
    /** 创建人 */
    private String createName;
    /** 排序字段 */
    private String orderBy;

    /** 查询条件：单据ID列表 */
    private List<Long> objectIds;
    /** 查询条件：单据类型列表 */
    private List<String> objectTypeList;
    /** 查询条件：串码列表 */
    private List<String> imsiList;
    /** 查询条件：物料编码列表 */
    private List<String> materialCodeList;
    /** 查询条件：仓库ID列表 */
    private List<Long> storehouseIdList;
    /** 查询条件：机构树路径（仓库所属机构） */
    private String orgTreePath;
    /** 查询条件：创建时间起 */
    private Date startTime;
    /** 查询条件：创建时间止 */
    private Date endTime;
}
