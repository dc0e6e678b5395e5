/*
 * Holds one shop-control row keyed by shop id, with a province code, audit fields and two reserved
 * columns. The trailing id list, org tree path and creation-time bounds are query filters. Lombok
 * @Data supplies the accessors.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 入库门店管控 smc_s_stock_shop_controls
 */
@Data
public class SStockShopControlsPO implements Serializable {

    /**
     * Pinned serial id keeps serialized forms compatible across recompiles.
     */
    private static final long serialVersionUID = 4481814364000609361L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 门店id
     */
    private Long shopId;
    private String shopName;
    private String provinceCode;
    private String creator;
    private String updater;
    private String isValid;
    private Date crtTime;
    private Date updTime;
    private String reservedField1;
    private String reservedField2;
    /**
     * 查询条件：门店id集合
     */
    private List<Long> shopIdList;
    /**
     * 查询条件：创建时间起
     */
    private Date crtTimeStart;
    /**
     * 查询条件：创建时间止
     */
    private Date crtTimeEnd;
    /**
     * 查询条件：机构树路径
     */
    private String orgTreePath;
}
