/*
 * A serializable data holder for one stock-creation record. It carries the batch number, SKU,
 * shop, material code and stock quantity, along with a processing status, a failure reason, a sort
 * field, and the creator and modifier with their times.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SkuStockCreateRecordPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible across recompiles, and
     * changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7682275882086218651L;

    /**
     * ID
     */
    private Long stockCreateRecordId;


    /**
     * 批次
     */
    private String batchNo;

    /**
     * 物料
     */
    private String skuId;

    /**
     * 仓库
     */
    private String shopId;

    /**
     * 处理状态
     */
    private Integer processStatus;

    /**
     * 创建人
     */
    private String createNo;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人
     */
    private String updateNo;

    /**
     * 最后修改时间
     */
    private Date updateTime;

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 库存数量
     */
    private Long stockNum;

    /**
     * 排序
     */
    private String orderBy;

    /**
     * 失败原因
     */
    private String failReason;


}
