/*
 * Carries one shop's postage figures for a province and region code as a serializable bean, with
 * plain getters and setters for each of the nine fields. The class does no arithmetic of its own,
 * so any relation between the fee fields is kept by whoever fills them in. Equality, hashing and
 * the text form all read every field through its getter, so two instances match only when all nine
 * values match.
 */
package com.zenronix.smc.common.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class SmcShopPostageBO implements Serializable {
    /**
     * Keeping this value fixed lets serialized instances written by earlier builds of the class
     * still deserialize; changing it makes those reads fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4734516581710552537L;

    /**
     * 店铺标识
     */
    private Long shopId;
    
    /**
     * 省中心编码
     */
    private String provId;
    
    /**
     * 地市编码
     */
    private String regionId;
    
    /**
     * 支付运费
     */
    private BigDecimal paymentFee;
    
    /**
     * 基础运费
     */
    private BigDecimal baseFreightFee;
    
    /**
     * 偏远地区附加费
     */
    private BigDecimal remoteFreightFee;
    
    /**
     * 超重费
     */
    private BigDecimal overweightFreightFee;
    
    /**
     * 优惠
     */
    private BigDecimal discountFee;
    
    /**
     * 实际运费
     */
    private BigDecimal realFreightFee;

	public Long getShopId() {
		return shopId;
	}

	public String getProvId() {
		return provId;
	}

	public String getRegionId() {
		return regionId;
	}

	public BigDecimal getPaymentFee() {
		return paymentFee;
	}

	public BigDecimal getBaseFreightFee() {
		return baseFreightFee;
	}

	public BigDecimal getRemoteFreightFee() {
		return remoteFreightFee;
	}

	public BigDecimal getOverweightFreightFee() {
		return overweightFreightFee;
	}

	public BigDecimal getDiscountFee() {
		return discountFee;
	}

	public BigDecimal getRealFreightFee() {
		return realFreightFee;
	}

	/**
	 * Setters store the given reference without checks, so null is accepted for every field and
	 * later shows up as null in equals, hashCode and toString.
	 */
	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setProvId(String provId) {
		this.provId = provId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public void setPaymentFee(BigDecimal paymentFee) {
		this.paymentFee = paymentFee;
	}

	public void setBaseFreightFee(BigDecimal baseFreightFee) {
		this.baseFreightFee = baseFreightFee;
	}

	public void setRemoteFreightFee(BigDecimal remoteFreightFee) {
		this.remoteFreightFee = remoteFreightFee;
	}

	public void setOverweightFreightFee(BigDecimal overweightFreightFee) {
		this.overweightFreightFee = overweightFreightFee;
	}

	public void setDiscountFee(BigDecimal discountFee) {
		this.discountFee = discountFee;
	}

	public void setRealFreightFee(BigDecimal realFreightFee) {
		this.realFreightFee = realFreightFee;
	}

	@Override
	public boolean equals(final Object o) {
		// Comparing with itself returns true at once, skipping the field checks.
		if (o == this)
			return true;
		// The instanceof test also returns false for a null argument.
		if (!(o instanceof SmcShopPostageBO))
			return false;
		SmcShopPostageBO other = (SmcShopPostageBO) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass narrows what
		// it will equal.
		if (!other.canEqual(this))
			return false;
		// Each field is compared null-safely: two nulls count as equal, while one null against a
		// value does not.
		Object this$shopId = getShopId();
		Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId))
			return false;
		Object this$provId = getProvId();
		Object other$provId = other.getProvId();
		if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId))
			return false;
		Object this$regionId = getRegionId();
		Object other$regionId = other.getRegionId();
		if (this$regionId == null ? other$regionId != null : !this$regionId.equals(other$regionId))
			return false;
		// BigDecimal.equals also compares scale, so a paymentFee of 1.0 and one of 1.00 make the
		// objects unequal even though the amounts are the same.
		Object this$paymentFee = getPaymentFee();
		Object other$paymentFee = other.getPaymentFee();
		if (this$paymentFee == null ? other$paymentFee != null : !this$paymentFee.equals(other$paymentFee))
			return false;
		Object this$baseFreightFee = getBaseFreightFee();
		Object other$baseFreightFee = other.getBaseFreightFee();
		if (this$baseFreightFee == null ? other$baseFreightFee != null
				: !this$baseFreightFee.equals(other$baseFreightFee))
			return false;
		Object this$remoteFreightFee = getRemoteFreightFee();
		Object other$remoteFreightFee = other.getRemoteFreightFee();
		if (this$remoteFreightFee == null ? other$remoteFreightFee != null
				: !this$remoteFreightFee.equals(other$remoteFreightFee))
			return false;
		Object this$overweightFreightFee = getOverweightFreightFee();
		Object other$overweightFreightFee = other.getOverweightFreightFee();
		if (this$overweightFreightFee == null ? other$overweightFreightFee != null
				: !this$overweightFreightFee.equals(other$overweightFreightFee))
			return false;
		Object this$discountFee = getDiscountFee();
		Object other$discountFee = other.getDiscountFee();
		if (this$discountFee == null ? other$discountFee != null : !this$discountFee.equals(other$discountFee))
			return false;
		Object this$realFreightFee = getRealFreightFee();
		Object other$realFreightFee = other.getRealFreightFee();
		if (this$realFreightFee == null ? other$realFreightFee != null
				: !this$realFreightFee.equals(other$realFreightFee))
			return false;
		// Reached only when all nine fields have matched.
		return true;
	}

	/**
	 * Subclasses that add state can override this to refuse equality with plain instances of this
	 * class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcShopPostageBO;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		// The hash starts at 1 and folds in each field in the same order as equals, multiplying
		// the running value by 59 before adding the field's hash.
		int result = 1;
		Object $shopId = getShopId();
		// A null field adds 43 instead of a hash, so with shopId null the first step gives 1 * 59
		// + 43 = 102.
		result = result * 59 + ($shopId == null ? 43 : $shopId.hashCode());
		Object $provId = getProvId();
		result = result * 59 + ($provId == null ? 43 : $provId.hashCode());
		Object $regionId = getRegionId();
		result = result * 59 + ($regionId == null ? 43 : $regionId.hashCode());
		Object $paymentFee = getPaymentFee();
		// BigDecimal.hashCode also depends on scale, which keeps the hash in line with the
		// scale-sensitive equals above.
		result = result * 59 + ($paymentFee == null ? 43 : $paymentFee.hashCode());
		Object $baseFreightFee = getBaseFreightFee();
		result = result * 59 + ($baseFreightFee == null ? 43 : $baseFreightFee.hashCode());
		Object $remoteFreightFee = getRemoteFreightFee();
		result = result * 59 + ($remoteFreightFee == null ? 43 : $remoteFreightFee.hashCode());
		Object $overweightFreightFee = getOverweightFreightFee();
		result = result * 59 + ($overweightFreightFee == null ? 43 : $overweightFreightFee.hashCode());
		Object $discountFee = getDiscountFee();
		result = result * 59 + ($discountFee == null ? 43 : $discountFee.hashCode());
		Object $realFreightFee = getRealFreightFee();
		result = result * 59 + ($realFreightFee == null ? 43 : $realFreightFee.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and fees use BigDecimal.toString, which can show exponent
		// notation such as 1E+3.
		return "SmcShopPostageBO(shopId=" + getShopId() + ", provId=" + getProvId() + ", regionId=" + getRegionId()
				+ ", paymentFee=" + getPaymentFee() + ", baseFreightFee=" + getBaseFreightFee() + ", remoteFreightFee="
				+ getRemoteFreightFee() + ", overweightFreightFee=" + getOverweightFreightFee() + ", discountFee="
				+ getDiscountFee() + ", realFreightFee=" + getRealFreightFee() + ")";
	}
}
