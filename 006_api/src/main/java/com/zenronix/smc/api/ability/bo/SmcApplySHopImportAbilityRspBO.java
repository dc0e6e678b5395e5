/*
 * Response for the shop import call. It returns a file path string along with a list of
 * SmcStockhouseInfoBO records. Both are set by the handler and read back through getters. equals,
 * canEqual and hashCode compare and hash both fields together, with null matching only null.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;

import java.util.List;

/**
 * 适用地市入库能力
 * 
 */
public class SmcApplySHopImportAbilityRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = -6423387870948652773L;
	
	/**文件路径*/	
	private String filePath;
	
	/**
	 * The list reference is kept as given, and a response without records can hold null or an
	 * empty list, which are not equal to each other.
	 */
	private List<SmcStockhouseInfoBO> stockhouseInfoPOS;

	public String getFilePath() {
		return filePath;
	}

	public List<SmcStockhouseInfoBO> getStockhouseInfoPOS() {
		return stockhouseInfoPOS;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setStockhouseInfoPOS(List<SmcStockhouseInfoBO> stockhouseInfoPOS) {
		this.stockhouseInfoPOS = stockhouseInfoPOS;
	}
	
	/**
	 * The file path is compared first, and the list is checked only if the paths match.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcApplySHopImportAbilityRspBO)) return false;
		final SmcApplySHopImportAbilityRspBO other = (SmcApplySHopImportAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$filePath = this.getFilePath();
		final Object other$filePath = other.getFilePath();
		if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath)) return false;
		final Object this$stockhouseInfoPOS = this.getStockhouseInfoPOS();
		final Object other$stockhouseInfoPOS = other.getStockhouseInfoPOS();
		// List comparison is order-sensitive, so the same stockhouse records in a different order
		// make two responses unequal.
		if (this$stockhouseInfoPOS == null ? other$stockhouseInfoPOS != null : !this$stockhouseInfoPOS.equals(other$stockhouseInfoPOS)) return false;
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof SmcApplySHopImportAbilityRspBO;
	}
	/**
	 * Fields inherited from the response base class are left out of the hash, just as they are
	 * left out of equals.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $filePath = this.getFilePath();
		result = result * PRIME + ($filePath == null ? 43 : $filePath.hashCode());
		final Object $stockhouseInfoPOS = this.getStockhouseInfoPOS();
		result = result * PRIME + ($stockhouseInfoPOS == null ? 43 : $stockhouseInfoPOS.hashCode());
		return result;
	}
	public String toString() {
		return "SmcApplySHopImportAbilityRspBO(filePath=" + this.getFilePath() + ", stockhouseInfoPOS=" + this.getStockhouseInfoPOS() + ")";
	}
}
