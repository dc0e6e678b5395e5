package com.zenronix.newretail.toolkit.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework toolkit's code translation entry: a code and the text it stands for.
 */
@Data
public class QryEscapeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String escapeCode;

    private String escapeValue;
}
