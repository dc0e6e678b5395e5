/*
 * Carries invoice details for one customer as nine mutable String fields, with no checks on their
 * content and no constructor beyond the implicit no-argument one. The equals, hashCode and
 * toString methods each go through all nine fields in declaration order, so equality means every
 * field matches. It implements Serializable for use with Java serialization.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

public class SmcInvoiceInfoBO implements Serializable {
    /**
     * Kept fixed so that previously serialized instances still deserialize; changing it makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7362163758995751026L;
    //发票类型
    private String fpType;
    //发票抬头纳税人识别号
    private String sbh;
    //	发票抬头
    private String fptt;
    //	发票地址
    private String addess;
    //	电话号码
    private String telephone;
    //	开户行
    private String khh;
    //	银行账号
    private String yhzh;
    //顾客电话号码
    private String gkPhone;
    //顾客电子邮箱
    private String gkEmail;

    /**
     * Getters return the stored String as is, null when never set, with no trimming or default
     * value.
     */
    public String getFpType() {
        return fpType;
    }

    public String getSbh() {
        return sbh;
    }

    public String getFptt() {
        return fptt;
    }

    public String getAddess() {
        return addess;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getKhh() {
        return khh;
    }

    public String getYhzh() {
        return yhzh;
    }

    public String getGkPhone() {
        return gkPhone;
    }

    public String getGkEmail() {
        return gkEmail;
    }

    /**
     * Setters store the given value directly, null or empty included, with no format check on
     * phone, email or account fields.
     */
    public void setFpType(final String fpType) {
        this.fpType = fpType;
    }

    public void setSbh(final String sbh) {
        this.sbh = sbh;
    }

    public void setFptt(final String fptt) {
        this.fptt = fptt;
    }

    public void setAddess(final String addess) {
        this.addess = addess;
    }

    public void setTelephone(final String telephone) {
        this.telephone = telephone;
    }

    public void setKhh(final String khh) {
        this.khh = khh;
    }

    public void setYhzh(final String yhzh) {
        this.yhzh = yhzh;
    }

    public void setGkPhone(final String gkPhone) {
        this.gkPhone = gkPhone;
    }

    public void setGkEmail(final String gkEmail) {
        this.gkEmail = gkEmail;
    }

    /**
     * Each of the nine fields is compared null-safely: both null counts as a match, one null does
     * not, and the first mismatch returns false without reading the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcInvoiceInfoBO)) return false;
        final SmcInvoiceInfoBO other = (SmcInvoiceInfoBO) o;
        // Lets a subclass override canEqual to refuse equality with a plain instance, which keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fpType = this.getFpType();
        final Object other$fpType = other.getFpType();
        if (this$fpType == null ? other$fpType != null : !this$fpType.equals(other$fpType)) return false;
        final Object this$sbh = this.getSbh();
        final Object other$sbh = other.getSbh();
        if (this$sbh == null ? other$sbh != null : !this$sbh.equals(other$sbh)) return false;
        final Object this$fptt = this.getFptt();
        final Object other$fptt = other.getFptt();
        if (this$fptt == null ? other$fptt != null : !this$fptt.equals(other$fptt)) return false;
        final Object this$addess = this.getAddess();
        final Object other$addess = other.getAddess();
        if (this$addess == null ? other$addess != null : !this$addess.equals(other$addess)) return false;
        final Object this$telephone = this.getTelephone();
        final Object other$telephone = other.getTelephone();
        if (this$telephone == null ? other$telephone != null : !this$telephone.equals(other$telephone)) return false;
        final Object this$khh = this.getKhh();
        final Object other$khh = other.getKhh();
        if (this$khh == null ? other$khh != null : !this$khh.equals(other$khh)) return false;
        final Object this$yhzh = this.getYhzh();
        final Object other$yhzh = other.getYhzh();
        if (this$yhzh == null ? other$yhzh != null : !this$yhzh.equals(other$yhzh)) return false;
        final Object this$gkPhone = this.getGkPhone();
        final Object other$gkPhone = other.getGkPhone();
        if (this$gkPhone == null ? other$gkPhone != null : !this$gkPhone.equals(other$gkPhone)) return false;
        final Object this$gkEmail = this.getGkEmail();
        final Object other$gkEmail = other.getGkEmail();
        if (this$gkEmail == null ? other$gkEmail != null : !this$gkEmail.equals(other$gkEmail)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcInvoiceInfoBO;
    }

    /**
     * Uses the same fields and order as equals; with fpType and sbh both null the running value
     * goes 1 to 102 to 6061, and it wraps silently on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fpType = this.getFpType();
        result = result * PRIME + ($fpType == null ? 43 : $fpType.hashCode());
        final Object $sbh = this.getSbh();
        result = result * PRIME + ($sbh == null ? 43 : $sbh.hashCode());
        final Object $fptt = this.getFptt();
        result = result * PRIME + ($fptt == null ? 43 : $fptt.hashCode());
        final Object $addess = this.getAddess();
        result = result * PRIME + ($addess == null ? 43 : $addess.hashCode());
        final Object $telephone = this.getTelephone();
        result = result * PRIME + ($telephone == null ? 43 : $telephone.hashCode());
        final Object $khh = this.getKhh();
        result = result * PRIME + ($khh == null ? 43 : $khh.hashCode());
        final Object $yhzh = this.getYhzh();
        result = result * PRIME + ($yhzh == null ? 43 : $yhzh.hashCode());
        final Object $gkPhone = this.getGkPhone();
        result = result * PRIME + ($gkPhone == null ? 43 : $gkPhone.hashCode());
        final Object $gkEmail = this.getGkEmail();
        result = result * PRIME + ($gkEmail == null ? 43 : $gkEmail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all nine fields by name, nulls shown as null.
        return "SmcInvoiceInfoBO(fpType=" + this.getFpType() + ", sbh=" + this.getSbh() + ", fptt=" + this.getFptt() + ", addess=" + this.getAddess() + ", telephone=" + this.getTelephone() + ", khh=" + this.getKhh() + ", yhzh=" + this.getYhzh() + ", gkPhone=" + this.getGkPhone() + ", gkEmail=" + this.getGkEmail() + ")";
    }
}
