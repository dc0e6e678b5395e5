/*
 * Request object carrying a list of IMSI strings used to look up label IDs, together with the
 * fields inherited from the base request.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 类 QryLableIdByImsiAbilityReqBO.java的实现描述：根据IMSI查询标签IDSMC->ES 请求参数
 */
@Data
public class SmcQryLableIdByImsiAbilityReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = -2983895478045851062L;
	/**
	 * 国际移动用户识别码
	 */
	private List<String> imsis;

}
