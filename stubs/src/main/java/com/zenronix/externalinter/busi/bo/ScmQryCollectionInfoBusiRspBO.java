package com.zenronix.externalinter.busi.bo;

import com.zenronix.externalinter.bo.ScmCollectionBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the external-interface hub's SCM collection answer.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScmQryCollectionInfoBusiRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<ScmCollectionBO> scmCollectionBOList;
}
