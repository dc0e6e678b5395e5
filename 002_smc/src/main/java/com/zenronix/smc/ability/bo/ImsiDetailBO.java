/*
 * Pairs one imsi with an isSuccess value, which is kept as a String.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode
public class ImsiDetailBO implements Serializable {

	private String imsi;
	private String isSuccess;

}
