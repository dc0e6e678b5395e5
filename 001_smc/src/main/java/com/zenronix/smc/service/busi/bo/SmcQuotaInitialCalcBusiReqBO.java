/*
 * Request for the initial quota calculation. It gathers shop, company, supplier, city, county,
 * business type, quota count, quantity and amount, a purchasing-organization code, a list of
 * AverageStockNumBO entries and an organization tree path, on top of SmcReqBaseBO. Getters and
 * setters store and return values as given, with no checks. equals, hashCode and toString each
 * walk the same 17 own fields in declaration order. A field added to one of them must be added to
 * all three, or equal objects could hash differently.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.newretail.report.busi.bo.AverageStockNumBO;
import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>类名: SmcQuotaInitialCalcBusiReqBO.java .</p>
 */
public class SmcQuotaInitialCalcBusiReqBO extends SmcReqBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized requests readable while the 17 fields stay
     * compatible.
     */
    private static final long serialVersionUID = -8258446466890093574L;
    /**
     * 商家ID
     */
    private Long shopId;
    /**
     * 公司id
     */
    private Long companyId;
    /**
     * 商家名称
     */
    private String shopName;
    /**
     * 供应商编码
     */
    private String provId;
    /**
     * 供应商名称
     */
    private String provName;
    /**
     * 市代码
     */
    private String cityId;
    /**
     * 市名称
     */
    private String cityName;
    /**
     * 区\县代码
     */
    private String countyId;
    /**
     * 区\县名称
     */
    private String countyName;
    /**
     * 业务类型编码
     */
    private String busiCode;
    /**
     * 业务类型名称
     */
    private String busiName;
    /**
     * 额度计算笔数
     */
    private BigDecimal quotaNum;
    /**
     * 额度计算数量
     */
    private BigDecimal quotaTimes;
    /**
     * 额度金额
     */
    private Long quota;
    /**
     * scm采购组织编码
     */
    private String scmCode;
    /**
     * skuids集合
     */
    private List<AverageStockNumBO> skuIds;
    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * Every identifier here is boxed or a String, so an unset value reads back as null rather than
     * zero or empty.
     */
    public Long getShopId() {
        return shopId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getProvId() {
        return provId;
    }

    public String getProvName() {
        return provName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    /**
     * quotaNum is a BigDecimal that keeps whatever scale it was given, and that scale affects
     * equality below.
     */
    public BigDecimal getQuotaNum() {
        return quotaNum;
    }

    public BigDecimal getQuotaTimes() {
        return quotaTimes;
    }

    /**
     * The quota amount is a whole-number Long, unlike the two BigDecimal quota figures beside it.
     */
    public Long getQuota() {
        return quota;
    }

    public String getScmCode() {
        return scmCode;
    }

    /**
     * The stored list is returned itself, not a copy. Edits through it change this request's
     * equality and hash.
     */
    public List<AverageStockNumBO> getSkuIds() {
        return skuIds;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setProvName(final String provName) {
        this.provName = provName;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public void setCountyId(final String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(final String countyName) {
        this.countyName = countyName;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(final String busiName) {
        this.busiName = busiName;
    }

    /**
     * Scale is kept as given. A value of 1.0 and one of 1.00 therefore count as different in
     * equals and hashCode.
     */
    public void setQuotaNum(final BigDecimal quotaNum) {
        this.quotaNum = quotaNum;
    }

    public void setQuotaTimes(final BigDecimal quotaTimes) {
        this.quotaTimes = quotaTimes;
    }

    /**
     * No range check is made, so null, zero or negative amounts are all accepted.
     */
    public void setQuota(final Long quota) {
        this.quota = quota;
    }

    public void setScmCode(final String scmCode) {
        this.scmCode = scmCode;
    }

    /**
     * The caller's list reference is kept. Later changes the caller makes to that list show
     * through this request.
     */
    public void setSkuIds(final List<AverageStockNumBO> skuIds) {
        this.skuIds = skuIds;
    }

    /**
     * The path is stored unchanged. Values that differ only in case or whitespace compare unequal.
     */
    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaInitialCalcBusiReqBO)) {
            return false;
        }
        final SmcQuotaInitialCalcBusiReqBO other = (SmcQuotaInitialCalcBusiReqBO) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse a
        // match and keep equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        // Each labeled block treats two nulls as a match and breaks past the return false. A
        // single differing field ends the comparison at once.
        checkShopId:
        {
            if (this$shopId == null) {
                if (other$shopId == null) {
                    break checkShopId;
                }
            } else if (this$shopId.equals(other$shopId)) {
                break checkShopId;
            }
            return false;
        }
        // companyId is a Long compared by value, so two separate objects holding 7 match.
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        checkCompanyId:
        {
            if (this$companyId == null) {
                if (other$companyId == null) {
                    break checkCompanyId;
                }
            } else if (this$companyId.equals(other$companyId)) {
                break checkCompanyId;
            }
            return false;
        }
        // String.equals is exact and case-sensitive, so "Shop" and "shop" differ.
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        checkShopName:
        {
            if (this$shopName == null) {
                if (other$shopName == null) {
                    break checkShopName;
                }
            } else if (this$shopName.equals(other$shopName)) {
                break checkShopName;
            }
            return false;
        }
        // Ids and names are both compared. Two requests with the same supplier id but different
        // supplier names are unequal.
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        checkProvId:
        {
            if (this$provId == null) {
                if (other$provId == null) {
                    break checkProvId;
                }
            } else if (this$provId.equals(other$provId)) {
                break checkProvId;
            }
            return false;
        }
        final Object this$provName = this.getProvName();
        final Object other$provName = other.getProvName();
        checkProvName:
        {
            if (this$provName == null) {
                if (other$provName == null) {
                    break checkProvName;
                }
            } else if (this$provName.equals(other$provName)) {
                break checkProvName;
            }
            return false;
        }
        // City and county ids and names are checked separately. A matching id with a differently
        // spelled name still fails.
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        checkCityId:
        {
            if (this$cityId == null) {
                if (other$cityId == null) {
                    break checkCityId;
                }
            } else if (this$cityId.equals(other$cityId)) {
                break checkCityId;
            }
            return false;
        }
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        checkCityName:
        {
            if (this$cityName == null) {
                if (other$cityName == null) {
                    break checkCityName;
                }
            } else if (this$cityName.equals(other$cityName)) {
                break checkCityName;
            }
            return false;
        }
        final Object this$countyId = this.getCountyId();
        final Object other$countyId = other.getCountyId();
        checkCountyId:
        {
            if (this$countyId == null) {
                if (other$countyId == null) {
                    break checkCountyId;
                }
            } else if (this$countyId.equals(other$countyId)) {
                break checkCountyId;
            }
            return false;
        }
        final Object this$countyName = this.getCountyName();
        final Object other$countyName = other.getCountyName();
        checkCountyName:
        {
            if (this$countyName == null) {
                if (other$countyName == null) {
                    break checkCountyName;
                }
            } else if (this$countyName.equals(other$countyName)) {
                break checkCountyName;
            }
            return false;
        }
        // The business type code and name follow the same rule as the supplier pair: both must
        // match.
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        checkBusiCode:
        {
            if (this$busiCode == null) {
                if (other$busiCode == null) {
                    break checkBusiCode;
                }
            } else if (this$busiCode.equals(other$busiCode)) {
                break checkBusiCode;
            }
            return false;
        }
        final Object this$busiName = this.getBusiName();
        final Object other$busiName = other.getBusiName();
        checkBusiName:
        {
            if (this$busiName == null) {
                if (other$busiName == null) {
                    break checkBusiName;
                }
            } else if (this$busiName.equals(other$busiName)) {
                break checkBusiName;
            }
            return false;
        }
        // BigDecimal.equals compares scale as well as value. 2.0 and 2.00 are unequal here, even
        // though compareTo would call them equal.
        final Object this$quotaNum = this.getQuotaNum();
        final Object other$quotaNum = other.getQuotaNum();
        checkQuotaNum:
        {
            if (this$quotaNum == null) {
                if (other$quotaNum == null) {
                    break checkQuotaNum;
                }
            } else if (this$quotaNum.equals(other$quotaNum)) {
                break checkQuotaNum;
            }
            return false;
        }
        // quotaTimes follows the same scale-sensitive rule as quotaNum.
        final Object this$quotaTimes = this.getQuotaTimes();
        final Object other$quotaTimes = other.getQuotaTimes();
        checkQuotaTimes:
        {
            if (this$quotaTimes == null) {
                if (other$quotaTimes == null) {
                    break checkQuotaTimes;
                }
            } else if (this$quotaTimes.equals(other$quotaTimes)) {
                break checkQuotaTimes;
            }
            return false;
        }
        // quota is compared as a Long by value.
        final Object this$quota = this.getQuota();
        final Object other$quota = other.getQuota();
        checkQuota:
        {
            if (this$quota == null) {
                if (other$quota == null) {
                    break checkQuota;
                }
            } else if (this$quota.equals(other$quota)) {
                break checkQuota;
            }
            return false;
        }
        final Object this$scmCode = this.getScmCode();
        final Object other$scmCode = other.getScmCode();
        checkScmCode:
        {
            if (this$scmCode == null) {
                if (other$scmCode == null) {
                    break checkScmCode;
                }
            } else if (this$scmCode.equals(other$scmCode)) {
                break checkScmCode;
            }
            return false;
        }
        // List.equals needs equal size and pairwise equal AverageStockNumBO elements in the same
        // order. Reordered lists are unequal.
        final Object this$skuIds = this.getSkuIds();
        final Object other$skuIds = other.getSkuIds();
        checkSkuIds:
        {
            if (this$skuIds == null) {
                if (other$skuIds == null) {
                    break checkSkuIds;
                }
            } else if (this$skuIds.equals(other$skuIds)) {
                break checkSkuIds;
            }
            return false;
        }
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        // The path is the last field checked, so its result is returned directly instead of
        // breaking out.
        if (this$orgTreePath == null) {
            if (other$orgTreePath == null) {
                return true;
            }
        } else if (this$orgTreePath.equals(other$orgTreePath)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaInitialCalcBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        // The hash folds in each of the 17 fields as result times 59 plus its hash, with 43 for
        // null. With shopId and companyId both null the running value is 1*59+43=102, then
        // 102*59+43=6061. Long runs like this wrap past int range silently.
        result = result * 59 + (($shopId == null) ? 43 : $shopId.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * 59 + (($companyId == null) ? 43 : $companyId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * 59 + (($shopName == null) ? 43 : $shopName.hashCode());
        final Object $provId = this.getProvId();
        result = result * 59 + (($provId == null) ? 43 : $provId.hashCode());
        final Object $provName = this.getProvName();
        result = result * 59 + (($provName == null) ? 43 : $provName.hashCode());
        final Object $cityId = this.getCityId();
        result = result * 59 + (($cityId == null) ? 43 : $cityId.hashCode());
        final Object $cityName = this.getCityName();
        result = result * 59 + (($cityName == null) ? 43 : $cityName.hashCode());
        final Object $countyId = this.getCountyId();
        result = result * 59 + (($countyId == null) ? 43 : $countyId.hashCode());
        final Object $countyName = this.getCountyName();
        result = result * 59 + (($countyName == null) ? 43 : $countyName.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * 59 + (($busiCode == null) ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * 59 + (($busiName == null) ? 43 : $busiName.hashCode());
        final Object $quotaNum = this.getQuotaNum();
        // BigDecimal.hashCode also depends on scale, so it stays consistent with the
        // scale-sensitive equals.
        result = result * 59 + (($quotaNum == null) ? 43 : $quotaNum.hashCode());
        final Object $quotaTimes = this.getQuotaTimes();
        result = result * 59 + (($quotaTimes == null) ? 43 : $quotaTimes.hashCode());
        final Object $quota = this.getQuota();
        result = result * 59 + (($quota == null) ? 43 : $quota.hashCode());
        final Object $scmCode = this.getScmCode();
        result = result * 59 + (($scmCode == null) ? 43 : $scmCode.hashCode());
        final Object $skuIds = this.getSkuIds();
        // List.hashCode is order-sensitive and built from each AverageStockNumBO's own hash,
        // matching the list comparison.
        result = result * 59 + (($skuIds == null) ? 43 : $skuIds.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * 59 + (($orgTreePath == null) ? 43 : $orgTreePath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // All 17 fields are printed, and nulls appear as null. BigDecimal values use their own
        // toString, so a number built as 1E+3 prints in that exponent form.
        return "SmcQuotaInitialCalcBusiReqBO(shopId=" + this.getShopId() + ", companyId=" + this
                .getCompanyId() + ", shopName=" + this.getShopName() + ", provId=" + this
                .getProvId() + ", provName=" + this.getProvName() + ", cityId=" + this
                .getCityId() + ", cityName=" + this.getCityName() + ", countyId=" + this
                .getCountyId() + ", countyName=" + this.getCountyName() + ", busiCode=" + this
                .getBusiCode() + ", busiName=" + this.getBusiName() + ", quotaNum=" + this
                .getQuotaNum() + ", quotaTimes=" + this.getQuotaTimes() + ", quota=" + this
                .getQuota() + ", scmCode=" + this.getScmCode() + ", skuIds=" + this
                .getSkuIds() + ", orgTreePath=" + this.getOrgTreePath() + ")";
    }
}
