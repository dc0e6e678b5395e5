package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for new retail's province goods query; an unset filter is not applied.
 */
@Data
public class ProvGoodsQueryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String provinceCode;
    private String materialId;
    private List<String> materialIds;
    private String isQueryB2BGoods;
    private int current = 1;
    private int pageSize = 10;
}
