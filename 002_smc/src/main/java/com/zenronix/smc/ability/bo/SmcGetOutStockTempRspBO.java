/*
 * Response for the outbound stock template download, giving only the template's download URL in
 * addition to the base response fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName SmcGetOutStockTempRspBO
 * @Decription 出库单模板下载出参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SmcGetOutStockTempRspBO  extends SmcRspBaseBO {
	private static final long serialVersionUID = -203890170987274646L;

	/**模板下载地址*/
	private String tempUrl;

}
