package com.zenronix.externalinter.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the external-interface hub's answer to an ERP stock push.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ErpCommodityRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean success;
}
