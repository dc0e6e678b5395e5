package com.zenronix.newretail.orderb2b.api.busi.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the B2B order system's answer of locked quantities, one line a material.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialCodeLockNumRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<MaterialCodeLockNumBO> materialCodeLockNums;
}
