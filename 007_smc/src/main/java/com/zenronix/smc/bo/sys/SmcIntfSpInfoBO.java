/*
 * Serializable entry that nests a list of SmcIntfChInfoBO under its string fields; Lombok @Data
 * generates accessors.
 */
package com.zenronix.smc.bo.sys;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcIntfSpInfoBO implements Serializable {

    private static final long serialVersionUID = -8550137663388563312L;
    private String haveCh;
    private String skuId;
    private String kcsl;
    private List<SmcIntfChInfoBO> chInfo;

}
