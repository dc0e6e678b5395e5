/*
 * Carries the inputs of a stock-sales list request on top of a paging base type: single and list
 * forms of storehouse id, material code and org tree path, a shop id, an ordering string and a
 * paging switch. The constructor turns the paging switch on, so every new request has it set until
 * setPageQueryFlag(false) is called. Equality, hashing and the text form cover the nine fields
 * declared here in declaration order, and because none of them calls its super version, whatever
 * the paging base type holds does not take part.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.List;

public class ScmStockSalesListAbilityReqBO extends SmcReqPageBaseBO {
    private Long storehouseId;
    private Long shopId;
    private String materialCode;
    /**
     * Single and list forms sit side by side with no link: setting materialCodes leaves
     * materialCode untouched, and the same goes for storehouseIds and orgTreePaths; each field
     * counts toward equality on its own.
     */
    private List<String> materialCodes;
    /**
     * A primitive boolean, so it can't be null; without the constructor below it would start false
     * as the Java default.
     */
    private boolean pageQueryFlag;
    private List<Long> storehouseIds;
    private String orgTreePath;
    private List<String> orgTreePaths;
    private String orderBy;

    public ScmStockSalesListAbilityReqBO() {
        this.pageQueryFlag = true;
    }

    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public List<String> getMaterialCodes() {
        return this.materialCodes;
    }

    public boolean isPageQueryFlag() {
        return this.pageQueryFlag;
    }

    public List<Long> getStorehouseIds() {
        return this.storehouseIds;
    }

    public String getOrgTreePath() {
        return this.orgTreePath;
    }

    public List<String> getOrgTreePaths() {
        return this.orgTreePaths;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this request's equality
     * and hash.
     */
    public void setMaterialCodes(final List<String> materialCodes) {
        this.materialCodes = materialCodes;
    }

    public void setPageQueryFlag(final boolean pageQueryFlag) {
        this.pageQueryFlag = pageQueryFlag;
    }

    public void setStorehouseIds(final List<Long> storehouseIds) {
        this.storehouseIds = storehouseIds;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setOrgTreePaths(final List<String> orgTreePaths) {
        this.orgTreePaths = orgTreePaths;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScmStockSalesListAbilityReqBO)) {
            return false;
        }
        final ScmStockSalesListAbilityReqBO other = (ScmStockSalesListAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        // A match or two nulls breaks out of the labeled block to the next field; a mismatch falls
        // through to return false, so the first differing field decides.
        storehouseIdCheck:
        {
            if (this$storehouseId == null) {
                if (other$storehouseId == null) {
                    break storehouseIdCheck;
                }
            } else if (this$storehouseId.equals(other$storehouseId)) {
                break storehouseIdCheck;
            }
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        shopIdCheck:
        {
            if (this$shopId == null) {
                if (other$shopId == null) {
                    break shopIdCheck;
                }
            } else if (this$shopId.equals(other$shopId)) {
                break shopIdCheck;
            }
            return false;
        }
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        materialCodeCheck:
        {
            if (this$materialCode == null) {
                if (other$materialCode == null) {
                    break materialCodeCheck;
                }
            } else if (this$materialCode.equals(other$materialCode)) {
                break materialCodeCheck;
            }
            return false;
        }
        // List fields compare by List.equals, so order matters: a materialCodes of [A, B] does not
        // equal [B, A], and an empty list does not equal null.
        final Object this$materialCodes = this.getMaterialCodes();
        final Object other$materialCodes = other.getMaterialCodes();
        materialCodesCheck:
        {
            if (this$materialCodes == null) {
                if (other$materialCodes == null) {
                    break materialCodesCheck;
                }
            } else if (this$materialCodes.equals(other$materialCodes)) {
                break materialCodesCheck;
            }
            return false;
        }
        // The paging flag is a primitive, so it is compared directly rather than through a
        // null-aware block; two requests differing only here are unequal.
        if (this.isPageQueryFlag() != other.isPageQueryFlag()) {
            return false;
        }
        final Object this$storehouseIds = this.getStorehouseIds();
        final Object other$storehouseIds = other.getStorehouseIds();
        storehouseIdsCheck:
        {
            if (this$storehouseIds == null) {
                if (other$storehouseIds == null) {
                    break storehouseIdsCheck;
                }
            } else if (this$storehouseIds.equals(other$storehouseIds)) {
                break storehouseIdsCheck;
            }
            return false;
        }
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        orgTreePathCheck:
        {
            if (this$orgTreePath == null) {
                if (other$orgTreePath == null) {
                    break orgTreePathCheck;
                }
            } else if (this$orgTreePath.equals(other$orgTreePath)) {
                break orgTreePathCheck;
            }
            return false;
        }
        final Object this$orgTreePaths = this.getOrgTreePaths();
        final Object other$orgTreePaths = other.getOrgTreePaths();
        orgTreePathsCheck:
        {
            if (this$orgTreePaths == null) {
                if (other$orgTreePaths == null) {
                    break orgTreePathsCheck;
                }
            } else if (this$orgTreePaths.equals(other$orgTreePaths)) {
                break orgTreePathsCheck;
            }
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy is the last check and returns directly; its text is compared exactly, so any
        // difference in case or spacing makes two requests unequal.
        if (this$orderBy == null) {
            if (other$orderBy == null) {
                return true;
            }
        } else if (this$orderBy.equals(other$orderBy)) {
            return true;
        }
        return false;
    }

    /**
     * Consulted from the other side in equals so equality stays symmetric with subclasses that
     * override it to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScmStockSalesListAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields with multiplier 59, adding 43 for a null field and 79 or 97 for
        // the flag being true or false; a fresh request with all fields null runs 102, 6061,
        // 357642, 21100921, then 21100921 times 59 plus 79 gives 1244954418, and the next steps
        // wrap around in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        result = result * 59 + (($storehouseId == null) ? 43 : $storehouseId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * 59 + (($shopId == null) ? 43 : $shopId.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * 59 + (($materialCode == null) ? 43 : $materialCode.hashCode());
        final Object $materialCodes = this.getMaterialCodes();
        result = result * 59 + (($materialCodes == null) ? 43 : $materialCodes.hashCode());
        result = result * 59 + (this.isPageQueryFlag() ? 79 : 97);
        final Object $storehouseIds = this.getStorehouseIds();
        result = result * 59 + (($storehouseIds == null) ? 43 : $storehouseIds.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * 59 + (($orgTreePath == null) ? 43 : $orgTreePath.hashCode());
        final Object $orgTreePaths = this.getOrgTreePaths();
        result = result * 59 + (($orgTreePaths == null) ? 43 : $orgTreePaths.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * 59 + (($orderBy == null) ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order, lists through their own toString and nulls
        // as the text null.
        return "ScmStockSalesListAbilityReqBO(storehouseId=" + this.getStorehouseId() + ", shopId=" + this.getShopId() + ", materialCode=" + this.getMaterialCode() + ", materialCodes=" + this.getMaterialCodes() + ", pageQueryFlag=" + this.isPageQueryFlag() + ", storehouseIds=" + this.getStorehouseIds() + ", orgTreePath=" + this.getOrgTreePath() + ", orgTreePaths=" + this.getOrgTreePaths() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
