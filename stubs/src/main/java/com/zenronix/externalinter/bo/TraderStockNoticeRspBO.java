package com.zenronix.externalinter.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the external-interface hub's answer: the available stock of each stock location.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TraderStockNoticeRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<QueryAvailableInventoryResp> data;
}
