/*
 * Holds one row of a lock audit list as a mutable, serializable bean. Callers fill it through the
 * setters and read it through the getters, with no validation, defaulting or conversion, so null,
 * empty or malformed values pass through unchanged. equals and hashCode cover all 37 fields in the
 * same order, so two instances with matching values are equal and share a hash. toString prints
 * every field. Because all state is mutable, changing a field after the bean is used as a key in a
 * hash-based set or map changes its hash, and lookups can then miss it.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable with no custom read or write methods, so default Java serialization
 * writes every field. The boxed numbers, String and Date types are serializable themselves, but
 * the List held in materialIds must also be a serializable implementation at runtime for
 * serialization to succeed.
 */
public class SmcQryLockAuditListBO implements Serializable {

	/**
	 * Numeric identifiers use boxed Long, so an unset value stays null instead of becoming 0, and
	 * equals treats two nulls as matching for that field.
	 */
	private Long freezeId;

    private Long orgId;

    private String title;

    /**
     * The identifier and its display name are stored independently, and nothing here keeps them
     * consistent, so setting one does not update the other.
     */
    private Long logicalWhId;

    private String logicalWhName;

    /**
     * A String, unlike the Long identifiers around it, so equals and hashCode work on exact text:
     * "0012" and "12", or a value with a trailing space, count as different.
     */
    private String materialId;

    /**
     * A boxed count with no range check; negative values and null are stored exactly as given.
     */
    private Long freezeNum;

    private Long avalibleNum;

    /**
     * Held as text rather than a Date, so no parsing or format check happens here, and equals
     * compares characters. The same instant written in two formats makes two beans unequal.
     */
    private String effectTime;

    private String loseEffectTime;

    private String freezeStatus;

    private String scmCustomerNo;

    /**
     * A single String, not a collection; any separators inside it are not parsed here, and equals
     * compares the whole text, so the same ids listed in a different order do not match.
     */
    private String orderIdList;

    private String orderScmCustomerNo;

    private Long orderMaterialNum;

    /**
     * java.util.Date keeps millisecond precision, and Date.equals compares that millisecond value,
     * so two times that differ by 1 ms make two beans unequal.
     */
    private Date orderRelateTime;

    
    /**
     * The user field and the user name field are compared separately in equals, so both must match
     * for two rows to be equal.
     */
    private String createUser;

    
    private String createUsername;

    
    private Date createTime;

    
    private String updateUser;

    
    private String updateUsername;

    
    private Date updateTime;
    
    /**
     * Free text with no length limit or trimming here; it is copied verbatim into the toString
     * output.
     */
    private String remark;
    
    //冻结状态名称
    private String freezeStatusName;
    
    //商品描述
    private String materialDesc;
    
    //品牌
    private String brandName;
    
    //型号
    private String marqueName;
    
    //颜色
    private String colorName;
    
    //配置
    private String configName;
    
    //渠道仓ID
    private Long channelWhId;
    
    //商品id集合
    private List<String> materialIds;
    
    //是否有关联单
    private String isLinkOrder;
    
    //是否有差异单数
    private String isDifference;
    
    //是否有客户不一致
    private String isCustomerIdentical;
    
    //差异单数（有差异的单数）
    private String differenceNum;
    
    //锁定比例（商品锁定关联单上限制的数）
    private String lockRatio;
    
    //是否有客户不一致描述
    private String isCustomerIdenticalDesc;

	/**
	 * Each getter returns its field directly with no fallback value, so a field that was never set
	 * reads as null.
	 */
	public Long getFreezeId() {
		return freezeId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public String getTitle() {
		return title;
	}

	public Long getLogicalWhId() {
		return logicalWhId;
	}

	public String getLogicalWhName() {
		return logicalWhName;
	}

	public String getMaterialId() {
		return materialId;
	}

	/**
	 * Auto-unboxing the result, as in long n = getFreezeNum(), throws NullPointerException while
	 * the field is still null; check for null first.
	 */
	public Long getFreezeNum() {
		return freezeNum;
	}

	public Long getAvalibleNum() {
		return avalibleNum;
	}

	public String getEffectTime() {
		return effectTime;
	}

	public String getLoseEffectTime() {
		return loseEffectTime;
	}

	public String getFreezeStatus() {
		return freezeStatus;
	}

	public String getScmCustomerNo() {
		return scmCustomerNo;
	}

	public String getOrderIdList() {
		return orderIdList;
	}

	public String getOrderScmCustomerNo() {
		return orderScmCustomerNo;
	}

	public Long getOrderMaterialNum() {
		return orderMaterialNum;
	}

	/**
	 * Returns the stored Date object itself, so calling setTime on the result changes this bean's
	 * state, equals outcome and hash.
	 */
	public Date getOrderRelateTime() {
		return orderRelateTime;
	}

	public String getCreateUser() {
		return createUser;
	}

	public String getCreateUsername() {
		return createUsername;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public String getUpdateUsername() {
		return updateUsername;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public String getRemark() {
		return remark;
	}

	public String getFreezeStatusName() {
		return freezeStatusName;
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

	public String getConfigName() {
		return configName;
	}

	public Long getChannelWhId() {
		return channelWhId;
	}

	/**
	 * Returns the list object the bean holds, so adding or removing elements through the result
	 * changes this bean's equals and hashCode results.
	 */
	public List<String> getMaterialIds() {
		return materialIds;
	}

	public String getIsLinkOrder() {
		return isLinkOrder;
	}

	public String getIsDifference() {
		return isDifference;
	}

	public String getIsCustomerIdentical() {
		return isCustomerIdentical;
	}

	public String getDifferenceNum() {
		return differenceNum;
	}

	public String getLockRatio() {
		return lockRatio;
	}

	public String getIsCustomerIdenticalDesc() {
		return isCustomerIdenticalDesc;
	}

	/**
	 * Each setter assigns its argument as is; passing null clears the field, and no other field is
	 * touched or recomputed.
	 */
	public void setFreezeId(Long freezeId) {
		this.freezeId = freezeId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLogicalWhId(Long logicalWhId) {
		this.logicalWhId = logicalWhId;
	}

	public void setLogicalWhName(String logicalWhName) {
		this.logicalWhName = logicalWhName;
	}

	public void setMaterialId(String materialId) {
		this.materialId = materialId;
	}

	public void setFreezeNum(Long freezeNum) {
		this.freezeNum = freezeNum;
	}

	/**
	 * No relation to freezeNum is enforced; any value is accepted, whether larger or smaller than
	 * the frozen count.
	 */
	public void setAvalibleNum(Long avalibleNum) {
		this.avalibleNum = avalibleNum;
	}

	public void setEffectTime(String effectTime) {
		this.effectTime = effectTime;
	}

	public void setLoseEffectTime(String loseEffectTime) {
		this.loseEffectTime = loseEffectTime;
	}

	public void setFreezeStatus(String freezeStatus) {
		this.freezeStatus = freezeStatus;
	}

	public void setScmCustomerNo(String scmCustomerNo) {
		this.scmCustomerNo = scmCustomerNo;
	}

	public void setOrderIdList(String orderIdList) {
		this.orderIdList = orderIdList;
	}

	public void setOrderScmCustomerNo(String orderScmCustomerNo) {
		this.orderScmCustomerNo = orderScmCustomerNo;
	}

	public void setOrderMaterialNum(Long orderMaterialNum) {
		this.orderMaterialNum = orderMaterialNum;
	}

	public void setOrderRelateTime(Date orderRelateTime) {
		this.orderRelateTime = orderRelateTime;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public void setCreateUsername(String createUsername) {
		this.createUsername = createUsername;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public void setUpdateUsername(String updateUsername) {
		this.updateUsername = updateUsername;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setFreezeStatusName(String freezeStatusName) {
		this.freezeStatusName = freezeStatusName;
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

	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public void setChannelWhId(Long channelWhId) {
		this.channelWhId = channelWhId;
	}

	/**
	 * Keeps the caller's list reference, so later edits the caller makes to that list show up
	 * here. An empty list and null are stored as different values and compare unequal in equals.
	 */
	public void setMaterialIds(List<String> materialIds) {
		this.materialIds = materialIds;
	}

	public void setIsLinkOrder(String isLinkOrder) {
		this.isLinkOrder = isLinkOrder;
	}

	public void setIsDifference(String isDifference) {
		this.isDifference = isDifference;
	}

	public void setIsCustomerIdentical(String isCustomerIdentical) {
		this.isCustomerIdentical = isCustomerIdentical;
	}

	public void setDifferenceNum(String differenceNum) {
		this.differenceNum = differenceNum;
	}

	public void setLockRatio(String lockRatio) {
		this.lockRatio = lockRatio;
	}

	public void setIsCustomerIdenticalDesc(String isCustomerIdenticalDesc) {
		this.isCustomerIdenticalDesc = isCustomerIdenticalDesc;
	}

	/**
	 * Checks every field in declaration order and returns false at the first mismatch. Each field
	 * comparison is null-safe, so two nulls match, and a null compared with a non-null value does
	 * not.
	 */
	@Override
	public boolean equals(final Object o) {
		// The same instance always matches, so this check skips all the field comparisons.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without throwing.
		if (!(o instanceof SmcQryLockAuditListBO)) return false;
		final SmcQryLockAuditListBO other = (SmcQryLockAuditListBO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type then rejects a plain instance, so a.equals(b) and b.equals(a) give
		// the same answer.
		if (!other.canEqual((Object) this)) return false;
		final Object this$freezeId = this.getFreezeId();
		final Object other$freezeId = other.getFreezeId();
		// When this value is null, the fields match only if the other value is also null;
		// otherwise the call goes to this value's equals. For example, null vs null passes, and
		// null vs 7L returns false.
		if (this$freezeId == null ? other$freezeId != null : !this$freezeId.equals(other$freezeId)) return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		final Object this$title = this.getTitle();
		final Object other$title = other.getTitle();
		if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
		final Object this$logicalWhId = this.getLogicalWhId();
		final Object other$logicalWhId = other.getLogicalWhId();
		// Long.equals compares numeric values, not references, so two separate Long objects both
		// holding 5000 match here even though == on them would be false.
		if (this$logicalWhId == null ? other$logicalWhId != null : !this$logicalWhId.equals(other$logicalWhId))
			return false;
		final Object this$logicalWhName = this.getLogicalWhName();
		final Object other$logicalWhName = other.getLogicalWhName();
		if (this$logicalWhName == null ? other$logicalWhName != null : !this$logicalWhName.equals(other$logicalWhName))
			return false;
		final Object this$materialId = this.getMaterialId();
		final Object other$materialId = other.getMaterialId();
		if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId))
			return false;
		final Object this$freezeNum = this.getFreezeNum();
		final Object other$freezeNum = other.getFreezeNum();
		if (this$freezeNum == null ? other$freezeNum != null : !this$freezeNum.equals(other$freezeNum)) return false;
		final Object this$avalibleNum = this.getAvalibleNum();
		final Object other$avalibleNum = other.getAvalibleNum();
		if (this$avalibleNum == null ? other$avalibleNum != null : !this$avalibleNum.equals(other$avalibleNum))
			return false;
		final Object this$effectTime = this.getEffectTime();
		final Object other$effectTime = other.getEffectTime();
		if (this$effectTime == null ? other$effectTime != null : !this$effectTime.equals(other$effectTime))
			return false;
		final Object this$loseEffectTime = this.getLoseEffectTime();
		final Object other$loseEffectTime = other.getLoseEffectTime();
		if (this$loseEffectTime == null ? other$loseEffectTime != null : !this$loseEffectTime.equals(other$loseEffectTime))
			return false;
		final Object this$freezeStatus = this.getFreezeStatus();
		final Object other$freezeStatus = other.getFreezeStatus();
		if (this$freezeStatus == null ? other$freezeStatus != null : !this$freezeStatus.equals(other$freezeStatus))
			return false;
		final Object this$scmCustomerNo = this.getScmCustomerNo();
		final Object other$scmCustomerNo = other.getScmCustomerNo();
		if (this$scmCustomerNo == null ? other$scmCustomerNo != null : !this$scmCustomerNo.equals(other$scmCustomerNo))
			return false;
		final Object this$orderIdList = this.getOrderIdList();
		final Object other$orderIdList = other.getOrderIdList();
		if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
			return false;
		final Object this$orderScmCustomerNo = this.getOrderScmCustomerNo();
		final Object other$orderScmCustomerNo = other.getOrderScmCustomerNo();
		if (this$orderScmCustomerNo == null ? other$orderScmCustomerNo != null : !this$orderScmCustomerNo.equals(other$orderScmCustomerNo))
			return false;
		final Object this$orderMaterialNum = this.getOrderMaterialNum();
		final Object other$orderMaterialNum = other.getOrderMaterialNum();
		if (this$orderMaterialNum == null ? other$orderMaterialNum != null : !this$orderMaterialNum.equals(other$orderMaterialNum))
			return false;
		final Object this$orderRelateTime = this.getOrderRelateTime();
		final Object other$orderRelateTime = other.getOrderRelateTime();
		// Date.equals compares the millisecond value, so two different Date objects for the same
		// instant match.
		if (this$orderRelateTime == null ? other$orderRelateTime != null : !this$orderRelateTime.equals(other$orderRelateTime))
			return false;
		final Object this$createUser = this.getCreateUser();
		final Object other$createUser = other.getCreateUser();
		if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
			return false;
		final Object this$createUsername = this.getCreateUsername();
		final Object other$createUsername = other.getCreateUsername();
		if (this$createUsername == null ? other$createUsername != null : !this$createUsername.equals(other$createUsername))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$updateUser = this.getUpdateUser();
		final Object other$updateUser = other.getUpdateUser();
		if (this$updateUser == null ? other$updateUser != null : !this$updateUser.equals(other$updateUser))
			return false;
		final Object this$updateUsername = this.getUpdateUsername();
		final Object other$updateUsername = other.getUpdateUsername();
		if (this$updateUsername == null ? other$updateUsername != null : !this$updateUsername.equals(other$updateUsername))
			return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
			return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$freezeStatusName = this.getFreezeStatusName();
		final Object other$freezeStatusName = other.getFreezeStatusName();
		if (this$freezeStatusName == null ? other$freezeStatusName != null : !this$freezeStatusName.equals(other$freezeStatusName))
			return false;
		final Object this$materialDesc = this.getMaterialDesc();
		final Object other$materialDesc = other.getMaterialDesc();
		if (this$materialDesc == null ? other$materialDesc != null : !this$materialDesc.equals(other$materialDesc))
			return false;
		final Object this$brandName = this.getBrandName();
		final Object other$brandName = other.getBrandName();
		if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
		final Object this$marqueName = this.getMarqueName();
		final Object other$marqueName = other.getMarqueName();
		if (this$marqueName == null ? other$marqueName != null : !this$marqueName.equals(other$marqueName))
			return false;
		final Object this$colorName = this.getColorName();
		final Object other$colorName = other.getColorName();
		if (this$colorName == null ? other$colorName != null : !this$colorName.equals(other$colorName)) return false;
		final Object this$configName = this.getConfigName();
		final Object other$configName = other.getConfigName();
		if (this$configName == null ? other$configName != null : !this$configName.equals(other$configName))
			return false;
		final Object this$channelWhId = this.getChannelWhId();
		final Object other$channelWhId = other.getChannelWhId();
		if (this$channelWhId == null ? other$channelWhId != null : !this$channelWhId.equals(other$channelWhId))
			return false;
		final Object this$materialIds = this.getMaterialIds();
		final Object other$materialIds = other.getMaterialIds();
		// List.equals compares size and then elements pairwise in order, so ["a","b"] and
		// ["b","a"] differ, and two empty lists match.
		if (this$materialIds == null ? other$materialIds != null : !this$materialIds.equals(other$materialIds))
			return false;
		final Object this$isLinkOrder = this.getIsLinkOrder();
		final Object other$isLinkOrder = other.getIsLinkOrder();
		if (this$isLinkOrder == null ? other$isLinkOrder != null : !this$isLinkOrder.equals(other$isLinkOrder))
			return false;
		final Object this$isDifference = this.getIsDifference();
		final Object other$isDifference = other.getIsDifference();
		if (this$isDifference == null ? other$isDifference != null : !this$isDifference.equals(other$isDifference))
			return false;
		final Object this$isCustomerIdentical = this.getIsCustomerIdentical();
		final Object other$isCustomerIdentical = other.getIsCustomerIdentical();
		// The flag-style fields are Strings, so the match is case- and space-sensitive: "Y" and
		// "y" are different values here.
		if (this$isCustomerIdentical == null ? other$isCustomerIdentical != null : !this$isCustomerIdentical.equals(other$isCustomerIdentical))
			return false;
		final Object this$differenceNum = this.getDifferenceNum();
		final Object other$differenceNum = other.getDifferenceNum();
		if (this$differenceNum == null ? other$differenceNum != null : !this$differenceNum.equals(other$differenceNum))
			return false;
		final Object this$lockRatio = this.getLockRatio();
		final Object other$lockRatio = other.getLockRatio();
		if (this$lockRatio == null ? other$lockRatio != null : !this$lockRatio.equals(other$lockRatio)) return false;
		final Object this$isCustomerIdenticalDesc = this.getIsCustomerIdenticalDesc();
		final Object other$isCustomerIdenticalDesc = other.getIsCustomerIdenticalDesc();
		if (this$isCustomerIdenticalDesc == null ? other$isCustomerIdenticalDesc != null : !this$isCustomerIdenticalDesc.equals(other$isCustomerIdenticalDesc))
			return false;
		// Reached only when all 37 field comparisons have passed.
		return true;
	}

	/**
	 * A protected hook that equals calls on the other object. A subclass can override it to narrow
	 * which objects it accepts as equal, which keeps equals symmetric across the class hierarchy.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryLockAuditListBO;
	}

	/**
	 * Combines the field hashes in the same order equals checks them, so any two beans that equals
	 * calls equal get the same hash.
	 */
	@Override
	public int hashCode() {
		// The multiplier spreads each field's contribution, so the same values placed in different
		// fields generally give different results.
		final int PRIME = 59;
		// Starting at 1 rather than 0 means leading fields still shift the result even when their
		// hash is 0.
		int result = 1;
		final Object $freezeId = this.getFreezeId();
		// A null field adds 43 instead of calling hashCode. Worked example: freezeId = 1L gives
		// 1*59 + 1 = 60; if freezeId is null instead, the result is 1*59 + 43 = 102, and a null
		// orgId after that gives 102*59 + 43 = 6061.
		result = result * PRIME + ($freezeId == null ? 43 : $freezeId.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $title = this.getTitle();
		result = result * PRIME + ($title == null ? 43 : $title.hashCode());
		final Object $logicalWhId = this.getLogicalWhId();
		result = result * PRIME + ($logicalWhId == null ? 43 : $logicalWhId.hashCode());
		final Object $logicalWhName = this.getLogicalWhName();
		result = result * PRIME + ($logicalWhName == null ? 43 : $logicalWhName.hashCode());
		final Object $materialId = this.getMaterialId();
		result = result * PRIME + ($materialId == null ? 43 : $materialId.hashCode());
		final Object $freezeNum = this.getFreezeNum();
		result = result * PRIME + ($freezeNum == null ? 43 : $freezeNum.hashCode());
		final Object $avalibleNum = this.getAvalibleNum();
		result = result * PRIME + ($avalibleNum == null ? 43 : $avalibleNum.hashCode());
		final Object $effectTime = this.getEffectTime();
		result = result * PRIME + ($effectTime == null ? 43 : $effectTime.hashCode());
		final Object $loseEffectTime = this.getLoseEffectTime();
		result = result * PRIME + ($loseEffectTime == null ? 43 : $loseEffectTime.hashCode());
		final Object $freezeStatus = this.getFreezeStatus();
		result = result * PRIME + ($freezeStatus == null ? 43 : $freezeStatus.hashCode());
		final Object $scmCustomerNo = this.getScmCustomerNo();
		result = result * PRIME + ($scmCustomerNo == null ? 43 : $scmCustomerNo.hashCode());
		final Object $orderIdList = this.getOrderIdList();
		result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
		final Object $orderScmCustomerNo = this.getOrderScmCustomerNo();
		result = result * PRIME + ($orderScmCustomerNo == null ? 43 : $orderScmCustomerNo.hashCode());
		final Object $orderMaterialNum = this.getOrderMaterialNum();
		result = result * PRIME + ($orderMaterialNum == null ? 43 : $orderMaterialNum.hashCode());
		final Object $orderRelateTime = this.getOrderRelateTime();
		result = result * PRIME + ($orderRelateTime == null ? 43 : $orderRelateTime.hashCode());
		final Object $createUser = this.getCreateUser();
		result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
		final Object $createUsername = this.getCreateUsername();
		result = result * PRIME + ($createUsername == null ? 43 : $createUsername.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $updateUser = this.getUpdateUser();
		result = result * PRIME + ($updateUser == null ? 43 : $updateUser.hashCode());
		final Object $updateUsername = this.getUpdateUsername();
		result = result * PRIME + ($updateUsername == null ? 43 : $updateUsername.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $freezeStatusName = this.getFreezeStatusName();
		result = result * PRIME + ($freezeStatusName == null ? 43 : $freezeStatusName.hashCode());
		final Object $materialDesc = this.getMaterialDesc();
		result = result * PRIME + ($materialDesc == null ? 43 : $materialDesc.hashCode());
		final Object $brandName = this.getBrandName();
		result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
		final Object $marqueName = this.getMarqueName();
		result = result * PRIME + ($marqueName == null ? 43 : $marqueName.hashCode());
		final Object $colorName = this.getColorName();
		result = result * PRIME + ($colorName == null ? 43 : $colorName.hashCode());
		final Object $configName = this.getConfigName();
		result = result * PRIME + ($configName == null ? 43 : $configName.hashCode());
		final Object $channelWhId = this.getChannelWhId();
		result = result * PRIME + ($channelWhId == null ? 43 : $channelWhId.hashCode());
		final Object $materialIds = this.getMaterialIds();
		// List.hashCode depends on the elements and their order, matching the ordered comparison
		// List.equals does above.
		result = result * PRIME + ($materialIds == null ? 43 : $materialIds.hashCode());
		final Object $isLinkOrder = this.getIsLinkOrder();
		result = result * PRIME + ($isLinkOrder == null ? 43 : $isLinkOrder.hashCode());
		final Object $isDifference = this.getIsDifference();
		result = result * PRIME + ($isDifference == null ? 43 : $isDifference.hashCode());
		final Object $isCustomerIdentical = this.getIsCustomerIdentical();
		result = result * PRIME + ($isCustomerIdentical == null ? 43 : $isCustomerIdentical.hashCode());
		final Object $differenceNum = this.getDifferenceNum();
		result = result * PRIME + ($differenceNum == null ? 43 : $differenceNum.hashCode());
		final Object $lockRatio = this.getLockRatio();
		result = result * PRIME + ($lockRatio == null ? 43 : $lockRatio.hashCode());
		final Object $isCustomerIdenticalDesc = this.getIsCustomerIdenticalDesc();
		result = result * PRIME + ($isCustomerIdenticalDesc == null ? 43 : $isCustomerIdenticalDesc.hashCode());
		// Intermediate values overflow int and wrap silently. This is harmless, because only
		// consistency with equals matters, not the size of the number.
		return result;
	}

	/**
	 * Joins the class name and every field as name=value pairs in declaration order.
	 */
	@Override
	public String toString() {
		// String concatenation prints a null field as "null"; a Date prints through Date.toString
		// in the default time zone, and the list prints in its bracketed form, such as [a, b].
		return "SmcQryLockAuditListBO(freezeId=" + this.getFreezeId() + ", orgId=" + this.getOrgId() + ", title=" + this.getTitle() + ", logicalWhId=" + this.getLogicalWhId() + ", logicalWhName=" + this.getLogicalWhName() + ", materialId=" + this.getMaterialId() + ", freezeNum=" + this.getFreezeNum() + ", avalibleNum=" + this.getAvalibleNum() + ", effectTime=" + this.getEffectTime() + ", loseEffectTime=" + this.getLoseEffectTime() + ", freezeStatus=" + this.getFreezeStatus() + ", scmCustomerNo=" + this.getScmCustomerNo() + ", orderIdList=" + this.getOrderIdList() + ", orderScmCustomerNo=" + this.getOrderScmCustomerNo() + ", orderMaterialNum=" + this.getOrderMaterialNum() + ", orderRelateTime=" + this.getOrderRelateTime() + ", createUser=" + this.getCreateUser() + ", createUsername=" + this.getCreateUsername() + ", createTime=" + this.getCreateTime() + ", updateUser=" + this.getUpdateUser() + ", updateUsername=" + this.getUpdateUsername() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ", freezeStatusName=" + this.getFreezeStatusName() + ", materialDesc=" + this.getMaterialDesc() + ", brandName=" + this.getBrandName() + ", marqueName=" + this.getMarqueName() + ", colorName=" + this.getColorName() + ", configName=" + this.getConfigName() + ", channelWhId=" + this.getChannelWhId() + ", materialIds=" + this.getMaterialIds() + ", isLinkOrder=" + this.getIsLinkOrder() + ", isDifference=" + this.getIsDifference() + ", isCustomerIdentical=" + this.getIsCustomerIdentical() + ", differenceNum=" + this.getDifferenceNum() + ", lockRatio=" + this.getLockRatio() + ", isCustomerIdenticalDesc=" + this.getIsCustomerIdenticalDesc() + ")";
	}
}
