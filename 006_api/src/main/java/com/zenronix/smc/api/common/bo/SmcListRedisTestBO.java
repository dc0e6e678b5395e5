/*
 * Binds a JAXB XML root element to a single field, returnData, filled from its child element named
 * return; equals, hashCode and toString all depend only on that field.
 */
package com.zenronix.smc.api.common.bo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB read and write returnData directly, so the getter and setter play no
 * part in XML binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "impl:listRedisTestRsp")
public class SmcListRedisTestBO{

    @XmlElement(name = "return")
    private SmcListRedisTestDetailBO returnData;


    public SmcListRedisTestDetailBO getReturnData() {
        return returnData;
    }

    public void setReturnData(final SmcListRedisTestDetailBO returnData) {
        this.returnData = returnData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcListRedisTestBO)) return false;
        final SmcListRedisTestBO other = (SmcListRedisTestBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$returnData = this.getReturnData();
        final Object other$returnData = other.getReturnData();
        if (this$returnData == null ? other$returnData != null : !this$returnData.equals(other$returnData))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcListRedisTestBO;
    }

    @Override
    public int hashCode() {
        // With returnData null the result is 1*59+43 = 102; otherwise it is 59 plus the nested
        // object's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $returnData = this.getReturnData();
        result = result * PRIME + ($returnData == null ? 43 : $returnData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcListRedisTestBO(returnData=" + this.getReturnData() + ")";
    }
}
