package com.zenronix.externalinter.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's SCM collection (payment received) row.
 */
@Data
public class ScmCollectionBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String provId;

    /** the SCM customer number */
    private String kunnr;

    /** the kind of payment, e.g. 保证金 */
    private String kxxz;

    /** the amount in yuan */
    private String dmbtr;

    /** the posting date, yyyyMMdd */
    private String cpudt;
}
