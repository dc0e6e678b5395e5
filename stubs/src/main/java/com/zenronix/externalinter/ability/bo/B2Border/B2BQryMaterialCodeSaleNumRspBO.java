package com.zenronix.externalinter.ability.bo.B2Border;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the external-interface hub's B2B answer: one row a material code.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class B2BQryMaterialCodeSaleNumRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<MaterialCodeSaleNumBO> rspList;
}
