/*
 * Serializable holder of one ch string, with Lombok-generated accessors and equality.
 */
package com.zenronix.smc.bo.sys;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcIntfChInfoBO implements Serializable {

    private static final long serialVersionUID = -2330743313039445803L;
    private String ch;

}
