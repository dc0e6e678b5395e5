package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework's base response BO: the answer's code and message.
 */
@Data
public class RspBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String message;
}
