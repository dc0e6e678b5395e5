package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for new retail's province goods (a material sold in a province).
 */
@Data
public class ProvGoodsBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String provinceCode;
    private String materialId;
    private String goodsLongName;
    private String scmGoodsLongName;
    /** 01: special-purpose pick-up only */
    private String salesRestrictions;
    /** its suppliers */
    private List<SupplierBO> supplierBO;
}
