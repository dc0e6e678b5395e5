package com.zenronix.newpurchase.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for purchasing's demand form line: a shop's share of the goods.
 */
@Data
public class DemandApprovalForAllFormDetailRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long detailId;

    /** the shop's org id */
    private Long shopCode;

    /** the shop's share times 1,000,000 ("250000" is a quarter) */
    private String cargoNumScale;
}
