/*
 * Groups ImsiDetailBO entries under one matCode; OrderDetailBO nests a list of these as outDetail.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode
public class MatCodeDetailBO implements Serializable {

	private String matCode;
	private List<ImsiDetailBO> imsis;

}
