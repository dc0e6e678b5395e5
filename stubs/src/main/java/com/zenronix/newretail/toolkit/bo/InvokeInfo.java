package com.zenronix.newretail.toolkit.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework toolkit's description of an HSF generic call: the interface, the
 * method and its argument's type, and the HSF client settings (group, version, timeout, register
 * type).
 */
@Data
public class InvokeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String interfaceName;

    private String methodName;

    private String paramType;

    private String group;

    private String version;

    private Integer clientTimeout;

    private String registerType;

    public InvokeInfo() {
    }

    public InvokeInfo(String interfaceName, String methodName, String paramType) {
        this.interfaceName = interfaceName;
        this.methodName = methodName;
        this.paramType = paramType;
    }

    public InvokeInfo(String interfaceName, String methodName, String paramType, String group, String version,
                      Integer clientTimeout) {
        this(interfaceName, methodName, paramType);
        this.group = group;
        this.version = version;
        this.clientTimeout = clientTimeout;
    }
}
