/*
 * Carries one material's descriptive attributes (an id, a description, and brand, marque, color
 * and memory names) as a plain serializable holder with a getter and setter per field. Lombok
 * generates equals, hashCode and toString from all six fields, so two instances are equal only
 * when every field matches, nulls included.
 */
package com.zenronix.smc.ability.bo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
public class SmcPrMaterialSalesWhiteListBO implements Serializable {

 /**
  * Every field starts null and nothing here checks its value; callers fill the fields through the
  * setters.
  */
 private String materialId;
    private String materialDesc;
    private String brandName;
    private String marqueName;
    private String colorName;
    private String memoryName;

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialDesc() {
        return materialDesc;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getMarqueName() {
        return marqueName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getMemoryName() {
        return memoryName;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setMarqueName(String marqueName) {
        this.marqueName = marqueName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setMemoryName(String memoryName) {
        this.memoryName = memoryName;
    }


}
