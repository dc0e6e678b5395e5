/*
 * Serializable vendor id and name pair, with getters and setters generated by Lombok.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class VendorBO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String vendorId;
    /** 供应商名称 **/
    private String vendorName;
}
