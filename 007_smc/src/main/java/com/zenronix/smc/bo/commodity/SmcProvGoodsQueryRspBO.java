/*
 * Paged response whose record type is SmcProvGoodsBO; it adds no fields to its generic base.
 */
package com.zenronix.smc.bo.commodity;

import com.zenronix.smc.bo.base.SmcIntfRspPageBaseBO;

import lombok.Data;

/**
 * ECSC 商品数据源同步  返回几处 商品源信息表
 */
@Data
public class SmcProvGoodsQueryRspBO extends SmcIntfRspPageBaseBO<SmcProvGoodsBO> {

	private static final long serialVersionUID = -62073770034334349L;

}
