/*
 * Wraps a list of SmcImsiInstanceBO objects in one serializable holder, with Lombok-generated
 * accessors.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcQryImsiByStoreAndImsiBO implements Serializable {
	
	private static final long serialVersionUID = -8046920741806325609L;
	
	private List<SmcImsiInstanceBO> imsiInstanceBOS;
}
