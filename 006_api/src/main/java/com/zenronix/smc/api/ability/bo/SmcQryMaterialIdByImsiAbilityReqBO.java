/*
 * Request object carrying a list of IMSI strings used to look up material IDs, together with the
 * fields inherited from the base request.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 类 QryMaterialIdByImsiAbilityReqBO.java的实现描述：根据IMSI查询物料ID.(物料ID 暂时定义等同于Rfid) SMC->ES 请求参数
 */
@Data
public class SmcQryMaterialIdByImsiAbilityReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = 3979486756900453496L;
	/**
	 * 国际移动用户识别码
	 */
	private List<String> imsiList;

}
