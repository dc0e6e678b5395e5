/*
 * Carries the outcome of a warehouse-matching call. It holds the inherited response code and
 * description, the matched warehouse's identity, address, sales and organisation attributes, a
 * list of detail rows, a candidate warehouse list and a string-to-string map. Callers build it
 * through one of four constructors, which set response status first and then, in the richer forms,
 * whList and logicalWhId. They fill every other field through setters. Equality, hashing and text
 * output cover each field declared here, in declaration order, but none of the response fields set
 * through the inherited setters.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * realWhId and realWhIdStr are independent fields, and nothing in the class derives one from the
 * other. A caller that fills one and reads the other gets null unless both were set.
 */
public class SmcMatchWhRspBO extends RspBaseBO {

	// 实物仓库ID
	private Long realWhId;
	// 实物仓库ID
	private String realWhIdStr;
	// 仓库地址
	private String realWhAddr;
	// 实物仓库联系人电话
	private Long linkNum;
	// 仓库魔指
	private String magicOrderCode;
	// 实物仓库名称
	private String realWhName;
	// 工厂
	private String factory;
	// 仓库地
	private String stockAddr;
	// 销售组织
	private String saleOrg;
	// 分销渠道
	private String saleOffice;
	// 预配发货地点
	private String scmConcatNo;
	// 部门树全路径
	private String outOrgTreePath;
	// 项目经理标志
	private String proManageFlag;
	// 销售类别
	private String saleType;
	// 加工单明细
	private List<SmcMatchWhDetailBO> details;
	// 逻辑仓ID
	private Long logicalWhId;
	// BOSS_ID
	private String bossId;
	// 仓库列表
	private List<SmcStockHouseBO> whList;

	/**
	 * Starts as an empty HashMap, so on any newly constructed object getSnCodeMap returns a map
	 * that callers can put into directly. It becomes null only through setSnCodeMap(null), which
	 * equals, hashCode and toString all tolerate.
	 */
	private Map<String, String> snCodeMap = new HashMap<>();

	/**
	 * Leaves every field declared here null except snCodeMap. The response status stays as the
	 * parent class initialises it.
	 */
	public SmcMatchWhRspBO() {

	}

	/**
	 * Sets only the inherited response code and description, for replies that report status
	 * without any warehouse data.
	 */
	public SmcMatchWhRspBO(String respCode, String respDesc) {
		this.setRespCode(respCode);
		this.setRespDesc(respDesc);
	}

	/**
	 * Sets status first, then the candidate list. The list is stored by reference, so later
	 * changes to the caller's list show up in this object and in its equals and hashCode.
	 */
	public SmcMatchWhRspBO(String respCode, String respDesc, List<SmcStockHouseBO> whList) {
		this.setRespCode(respCode);
		this.setRespDesc(respDesc);
		this.setWhList(whList);
	}

	/**
	 * Same as the three-argument form plus logicalWhId; the remaining warehouse fields still have
	 * to be filled with setters.
	 */
	public SmcMatchWhRspBO(String respCode, String respDesc, List<SmcStockHouseBO> whList, Long logicalWhId) {
		this.setRespCode(respCode);
		this.setRespDesc(respDesc);
		this.setWhList(whList);
		this.setLogicalWhId(logicalWhId);
	}

	public Long getRealWhId() {
		return realWhId;
	}

	public String getRealWhIdStr() {
		return realWhIdStr;
	}

	public String getRealWhAddr() {
		return realWhAddr;
	}

	public Long getLinkNum() {
		return linkNum;
	}

	public String getMagicOrderCode() {
		return magicOrderCode;
	}

	public String getRealWhName() {
		return realWhName;
	}

	public String getFactory() {
		return factory;
	}

	public String getStockAddr() {
		return stockAddr;
	}

	public String getSaleOrg() {
		return saleOrg;
	}

	public String getSaleOffice() {
		return saleOffice;
	}

	public String getScmConcatNo() {
		return scmConcatNo;
	}

	public String getOutOrgTreePath() {
		return outOrgTreePath;
	}

	public String getProManageFlag() {
		return proManageFlag;
	}

	public String getSaleType() {
		return saleType;
	}

	/**
	 * Returns the stored list itself rather than a copy, so adding to it changes this reply and
	 * its hash code.
	 */
	public List<SmcMatchWhDetailBO> getDetails() {
		return details;
	}

	public Long getLogicalWhId() {
		return logicalWhId;
	}

	public String getBossId() {
		return bossId;
	}

	public List<SmcStockHouseBO> getWhList() {
		return whList;
	}

	/**
	 * Returns the live map, so entries added through it become part of this object's equality and
	 * hash code.
	 */
	public Map<String, String> getSnCodeMap() {
		return snCodeMap;
	}

	public void setRealWhId(final Long realWhId) {
		this.realWhId = realWhId;
	}

	public void setRealWhIdStr(final String realWhIdStr) {
		this.realWhIdStr = realWhIdStr;
	}

	public void setRealWhAddr(final String realWhAddr) {
		this.realWhAddr = realWhAddr;
	}

	public void setLinkNum(final Long linkNum) {
		this.linkNum = linkNum;
	}

	public void setMagicOrderCode(final String magicOrderCode) {
		this.magicOrderCode = magicOrderCode;
	}

	public void setRealWhName(final String realWhName) {
		this.realWhName = realWhName;
	}

	public void setFactory(final String factory) {
		this.factory = factory;
	}

	public void setStockAddr(final String stockAddr) {
		this.stockAddr = stockAddr;
	}

	public void setSaleOrg(final String saleOrg) {
		this.saleOrg = saleOrg;
	}

	public void setSaleOffice(final String saleOffice) {
		this.saleOffice = saleOffice;
	}

	public void setScmConcatNo(final String scmConcatNo) {
		this.scmConcatNo = scmConcatNo;
	}

	public void setOutOrgTreePath(final String outOrgTreePath) {
		this.outOrgTreePath = outOrgTreePath;
	}

	public void setProManageFlag(final String proManageFlag) {
		this.proManageFlag = proManageFlag;
	}

	public void setSaleType(final String saleType) {
		this.saleType = saleType;
	}

	public void setDetails(final List<SmcMatchWhDetailBO> details) {
		this.details = details;
	}

	public void setLogicalWhId(final Long logicalWhId) {
		this.logicalWhId = logicalWhId;
	}

	public void setBossId(final String bossId) {
		this.bossId = bossId;
	}

	/**
	 * Stores the caller's list reference as given. Null is accepted, and equals, hashCode and
	 * toString treat it like any other null field.
	 */
	public void setWhList(final List<SmcStockHouseBO> whList) {
		this.whList = whList;
	}

	/**
	 * Replaces the initial empty map. Passing null makes getSnCodeMap return null, so code that
	 * puts into the result must check for it afterwards.
	 */
	public void setSnCodeMap(final Map<String, String> snCodeMap) {
		this.snCodeMap = snCodeMap;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SmcMatchWhRspBO)) {
			return false;
		}
		final SmcMatchWhRspBO other = (SmcMatchWhRspBO) o;
		// Asking the other object whether it accepts this one keeps equality symmetric. A subclass
		// that overrides canEqual to demand its own type makes base.equals(sub) false, which
		// matches sub.equals(base).
		if (!other.canEqual((Object) this)) {
			return false;
		}
		final Object this$realWhId = this.getRealWhId();
		final Object other$realWhId = other.getRealWhId();
		// Null on both sides counts as a match and null on one side as a mismatch. Otherwise
		// Long.equals decides, which is false for a value boxed as another numeric type.
		if (this$realWhId == null ? other$realWhId != null : !this$realWhId.equals(other$realWhId)) {
			return false;
		}
		final Object this$realWhIdStr = this.getRealWhIdStr();
		final Object other$realWhIdStr = other.getRealWhIdStr();
		if (this$realWhIdStr == null ? other$realWhIdStr != null : !this$realWhIdStr.equals(other$realWhIdStr)) {
			return false;
		}
		final Object this$realWhAddr = this.getRealWhAddr();
		final Object other$realWhAddr = other.getRealWhAddr();
		if (this$realWhAddr == null ? other$realWhAddr != null : !this$realWhAddr.equals(other$realWhAddr)) {
			return false;
		}
		final Object this$linkNum = this.getLinkNum();
		final Object other$linkNum = other.getLinkNum();
		if (this$linkNum == null ? other$linkNum != null : !this$linkNum.equals(other$linkNum)) {
			return false;
		}
		final Object this$magicOrderCode = this.getMagicOrderCode();
		final Object other$magicOrderCode = other.getMagicOrderCode();
		if (this$magicOrderCode == null ? other$magicOrderCode != null
				: !this$magicOrderCode.equals(other$magicOrderCode)) {
			return false;
		}
		final Object this$realWhName = this.getRealWhName();
		final Object other$realWhName = other.getRealWhName();
		if (this$realWhName == null ? other$realWhName != null : !this$realWhName.equals(other$realWhName)) {
			return false;
		}
		final Object this$factory = this.getFactory();
		final Object other$factory = other.getFactory();
		if (this$factory == null ? other$factory != null : !this$factory.equals(other$factory)) {
			return false;
		}
		final Object this$stockAddr = this.getStockAddr();
		final Object other$stockAddr = other.getStockAddr();
		if (this$stockAddr == null ? other$stockAddr != null : !this$stockAddr.equals(other$stockAddr)) {
			return false;
		}
		final Object this$saleOrg = this.getSaleOrg();
		final Object other$saleOrg = other.getSaleOrg();
		if (this$saleOrg == null ? other$saleOrg != null : !this$saleOrg.equals(other$saleOrg)) {
			return false;
		}
		final Object this$saleOffice = this.getSaleOffice();
		final Object other$saleOffice = other.getSaleOffice();
		if (this$saleOffice == null ? other$saleOffice != null : !this$saleOffice.equals(other$saleOffice)) {
			return false;
		}
		final Object this$scmConcatNo = this.getScmConcatNo();
		final Object other$scmConcatNo = other.getScmConcatNo();
		if (this$scmConcatNo == null ? other$scmConcatNo != null : !this$scmConcatNo.equals(other$scmConcatNo)) {
			return false;
		}
		final Object this$outOrgTreePath = this.getOutOrgTreePath();
		final Object other$outOrgTreePath = other.getOutOrgTreePath();
		if (this$outOrgTreePath == null ? other$outOrgTreePath != null
				: !this$outOrgTreePath.equals(other$outOrgTreePath)) {
			return false;
		}
		final Object this$proManageFlag = this.getProManageFlag();
		final Object other$proManageFlag = other.getProManageFlag();
		if (this$proManageFlag == null ? other$proManageFlag != null
				: !this$proManageFlag.equals(other$proManageFlag)) {
			return false;
		}
		final Object this$saleType = this.getSaleType();
		final Object other$saleType = other.getSaleType();
		if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) {
			return false;
		}
		final Object this$details = this.getDetails();
		final Object other$details = other.getDetails();
		// List.equals compares element by element in order, so the same detail rows in a different
		// order make two replies unequal. Element comparison uses SmcMatchWhDetailBO's own equals.
		if (this$details == null ? other$details != null : !this$details.equals(other$details)) {
			return false;
		}
		final Object this$logicalWhId = this.getLogicalWhId();
		final Object other$logicalWhId = other.getLogicalWhId();
		if (this$logicalWhId == null ? other$logicalWhId != null : !this$logicalWhId.equals(other$logicalWhId)) {
			return false;
		}
		final Object this$bossId = this.getBossId();
		final Object other$bossId = other.getBossId();
		if (this$bossId == null ? other$bossId != null : !this$bossId.equals(other$bossId)) {
			return false;
		}
		final Object this$whList = this.getWhList();
		final Object other$whList = other.getWhList();
		if (this$whList == null ? other$whList != null : !this$whList.equals(other$whList)) {
			return false;
		}
		final Object this$snCodeMap = this.getSnCodeMap();
		final Object other$snCodeMap = other.getSnCodeMap();
		// Map equality compares key-value pairs and ignores insertion order, so two replies that
		// both keep the default empty map match here.
		if (this$snCodeMap == null ? other$snCodeMap != null : !this$snCodeMap.equals(other$snCodeMap)) {
			return false;
		}
		return true;
	}

	/**
	 * Overridable hook that equals calls on the other object; a subclass adding fields can
	 * override it to refuse equality with plain instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcMatchWhRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $realWhId = this.getRealWhId();
		// With realWhId null, result goes from 1 to 1 * 59 + 43 = 102. A second null field then
		// gives 102 * 59 + 43 = 6061.
		result = result * 59 + ($realWhId == null ? 43 : $realWhId.hashCode());
		final Object $realWhIdStr = this.getRealWhIdStr();
		result = result * 59 + ($realWhIdStr == null ? 43 : $realWhIdStr.hashCode());
		final Object $realWhAddr = this.getRealWhAddr();
		result = result * 59 + ($realWhAddr == null ? 43 : $realWhAddr.hashCode());
		final Object $linkNum = this.getLinkNum();
		result = result * 59 + ($linkNum == null ? 43 : $linkNum.hashCode());
		final Object $magicOrderCode = this.getMagicOrderCode();
		result = result * 59 + ($magicOrderCode == null ? 43 : $magicOrderCode.hashCode());
		final Object $realWhName = this.getRealWhName();
		result = result * 59 + ($realWhName == null ? 43 : $realWhName.hashCode());
		final Object $factory = this.getFactory();
		result = result * 59 + ($factory == null ? 43 : $factory.hashCode());
		final Object $stockAddr = this.getStockAddr();
		result = result * 59 + ($stockAddr == null ? 43 : $stockAddr.hashCode());
		final Object $saleOrg = this.getSaleOrg();
		result = result * 59 + ($saleOrg == null ? 43 : $saleOrg.hashCode());
		final Object $saleOffice = this.getSaleOffice();
		result = result * 59 + ($saleOffice == null ? 43 : $saleOffice.hashCode());
		final Object $scmConcatNo = this.getScmConcatNo();
		result = result * 59 + ($scmConcatNo == null ? 43 : $scmConcatNo.hashCode());
		final Object $outOrgTreePath = this.getOutOrgTreePath();
		result = result * 59 + ($outOrgTreePath == null ? 43 : $outOrgTreePath.hashCode());
		final Object $proManageFlag = this.getProManageFlag();
		result = result * 59 + ($proManageFlag == null ? 43 : $proManageFlag.hashCode());
		final Object $saleType = this.getSaleType();
		result = result * 59 + ($saleType == null ? 43 : $saleType.hashCode());
		final Object $details = this.getDetails();
		// The lists and the map hash from their contents. Mutating them after this object is
		// stored in a HashSet, or used as a HashMap key, leaves it filed under a stale hash.
		result = result * 59 + ($details == null ? 43 : $details.hashCode());
		final Object $logicalWhId = this.getLogicalWhId();
		result = result * 59 + ($logicalWhId == null ? 43 : $logicalWhId.hashCode());
		final Object $bossId = this.getBossId();
		result = result * 59 + ($bossId == null ? 43 : $bossId.hashCode());
		final Object $whList = this.getWhList();
		result = result * 59 + ($whList == null ? 43 : $whList.hashCode());
		final Object $snCodeMap = this.getSnCodeMap();
		result = result * 59 + ($snCodeMap == null ? 43 : $snCodeMap.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Renders every declared field, calls toString on the nested lists and map, and omits the
		// inherited response code and description.
		return "SmcMatchWhRspBO(realWhId=" + this.getRealWhId() + ", realWhIdStr=" + this.getRealWhIdStr()
				+ ", realWhAddr=" + this.getRealWhAddr() + ", linkNum=" + this.getLinkNum() + ", magicOrderCode="
				+ this.getMagicOrderCode() + ", realWhName=" + this.getRealWhName() + ", factory=" + this.getFactory()
				+ ", stockAddr=" + this.getStockAddr() + ", saleOrg=" + this.getSaleOrg() + ", saleOffice="
				+ this.getSaleOffice() + ", scmConcatNo=" + this.getScmConcatNo() + ", outOrgTreePath="
				+ this.getOutOrgTreePath() + ", proManageFlag=" + this.getProManageFlag() + ", saleType="
				+ this.getSaleType() + ", details=" + this.getDetails() + ", logicalWhId=" + this.getLogicalWhId()
				+ ", bossId=" + this.getBossId() + ", whList=" + this.getWhList() + ", snCodeMap=" + this.getSnCodeMap()
				+ ")";
	}

}
