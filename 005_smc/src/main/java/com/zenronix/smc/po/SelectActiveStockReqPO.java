/*
 * Query input pairing one org id with a list of material codes; Lombok @Data supplies the
 * accessors.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 活动库存查询入参
 */
@Data
public class SelectActiveStockReqPO implements Serializable {

    private static final long serialVersionUID = -8801598464610451820L;
    private Long orgId;
    private List<String> matCodeList;
}
