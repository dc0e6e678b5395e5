/*
 * Generic over the row type T; equals and hashCode also compare the fields inherited from
 * SmcIntfBaseRspBO.
 */
package com.zenronix.smc.bo.base;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 接口服务分页返回基类: 返回的数据行 rows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcIntfRspPageBaseBO<T> extends SmcIntfBaseRspBO {

    private static final long serialVersionUID = 5482361570927380914L;

    private List<T> rows;
}
