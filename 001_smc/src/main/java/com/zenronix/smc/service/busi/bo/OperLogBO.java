/*
 * Serializable Lombok type with no fields beyond its serial version id.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 单据操作日志信息
 */
@Data
public class OperLogBO implements Serializable {

    private static final long serialVersionUID = 2223894085491832424L;
}
