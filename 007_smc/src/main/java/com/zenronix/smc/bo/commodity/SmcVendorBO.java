/*
 * Serializable pair of a core vendor ID and name, with Lombok-generated accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.smc.bo.commodity;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmcVendorBO implements Serializable {

	private static final long serialVersionUID = -304044985817374753L;
	
	
	/**
	 * 核心供应商ID
	 */
	private String vendorId;
	
	
	/**
	 * 核心供应商名称
	 */
	private String vendorName;
	
	
}
