/*
 * Holds one shop-control record: its id, shop id and name, a province code, creator and updater, a
 * validity marker as text, creation and update times as Date, a creation time also held as text,
 * and two spare text fields. All twelve fields take part in equals, hashCode and toString in
 * declaration order, so two records are equal only when every one matches, timestamps and audit
 * fields included. The class extends only Object, so there is no inherited state to consider.
 */
package com.zenronix.smc.ability.bo;

import java.util.Date;

public class ScmStockShopControlsBO {
    /**
     * The id is compared like any other field, so two records with the same id but a different
     * updater or update time are not equal.
     */
    private Long id;
    /**
     * Nothing here keeps shopName consistent with shopId; both are stored and compared on their
     * own.
     */
    private Long shopId;
    private String shopName;
    private String provinceCode;
    private String creator;
    private String updater;
    /**
     * Held as text, not a boolean, so equality depends on the exact string and null is its own
     * distinct value.
     */
    private String isValid;
    /**
     * crtTime and crtTimeStr are independent: setting one does not update the other, and both must
     * match for equality, so a record whose text time disagrees with its Date is still a distinct
     * value.
     */
    private Date crtTime;
    private String crtTimeStr;
    private Date updTime;
    /**
     * The two spare text fields get no special handling but still count toward equality, the hash
     * and the text form.
     */
    private String reservedField1;
    private String reservedField2;

    public Long getId() {
        return this.id;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getCreator() {
        return this.creator;
    }

    public String getUpdater() {
        return this.updater;
    }

    public String getIsValid() {
        return this.isValid;
    }

    public Date getCrtTime() {
        return this.crtTime;
    }

    public String getCrtTimeStr() {
        return this.crtTimeStr;
    }

    public Date getUpdTime() {
        return this.updTime;
    }

    public String getReservedField1() {
        return this.reservedField1;
    }

    public String getReservedField2() {
        return this.reservedField2;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    public void setUpdater(final String updater) {
        this.updater = updater;
    }

    public void setIsValid(final String isValid) {
        this.isValid = isValid;
    }

    /**
     * Stores the given Date object itself, and since Date is mutable a later setTime on that
     * object changes this record's equality and hash as well.
     */
    public void setCrtTime(final Date crtTime) {
        this.crtTime = crtTime;
    }

    public void setCrtTimeStr(final String crtTimeStr) {
        this.crtTimeStr = crtTimeStr;
    }

    public void setUpdTime(final Date updTime) {
        this.updTime = updTime;
    }

    public void setReservedField1(final String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    public void setReservedField2(final String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScmStockShopControlsBO)) {
            return false;
        }
        final ScmStockShopControlsBO other = (ScmStockShopControlsBO) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass overrides it
        // to accept only its own type.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // A match or two nulls breaks out of the labeled block to the next field; a mismatch falls
        // through to return false, so the first differing field of the twelve ends the comparison.
        idCheck:
        {
            if (this$id == null) {
                if (other$id == null) {
                    break idCheck;
                }
            } else if (this$id.equals(other$id)) {
                break idCheck;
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
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        shopNameCheck:
        {
            if (this$shopName == null) {
                if (other$shopName == null) {
                    break shopNameCheck;
                }
            } else if (this$shopName.equals(other$shopName)) {
                break shopNameCheck;
            }
            return false;
        }
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        provinceCodeCheck:
        {
            if (this$provinceCode == null) {
                if (other$provinceCode == null) {
                    break provinceCodeCheck;
                }
            } else if (this$provinceCode.equals(other$provinceCode)) {
                break provinceCodeCheck;
            }
            return false;
        }
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        creatorCheck:
        {
            if (this$creator == null) {
                if (other$creator == null) {
                    break creatorCheck;
                }
            } else if (this$creator.equals(other$creator)) {
                break creatorCheck;
            }
            return false;
        }
        final Object this$updater = this.getUpdater();
        final Object other$updater = other.getUpdater();
        updaterCheck:
        {
            if (this$updater == null) {
                if (other$updater == null) {
                    break updaterCheck;
                }
            } else if (this$updater.equals(other$updater)) {
                break updaterCheck;
            }
            return false;
        }
        final Object this$isValid = this.getIsValid();
        final Object other$isValid = other.getIsValid();
        isValidCheck:
        {
            if (this$isValid == null) {
                if (other$isValid == null) {
                    break isValidCheck;
                }
            } else if (this$isValid.equals(other$isValid)) {
                break isValidCheck;
            }
            return false;
        }
        // Date.equals compares the millisecond instants, so two distinct Date objects for the same
        // moment are equal.
        final Object this$crtTime = this.getCrtTime();
        final Object other$crtTime = other.getCrtTime();
        crtTimeCheck:
        {
            if (this$crtTime == null) {
                if (other$crtTime == null) {
                    break crtTimeCheck;
                }
            } else if (this$crtTime.equals(other$crtTime)) {
                break crtTimeCheck;
            }
            return false;
        }
        // The text form of the creation time is compared exactly, so the same instant written in
        // two formats makes the records unequal.
        final Object this$crtTimeStr = this.getCrtTimeStr();
        final Object other$crtTimeStr = other.getCrtTimeStr();
        crtTimeStrCheck:
        {
            if (this$crtTimeStr == null) {
                if (other$crtTimeStr == null) {
                    break crtTimeStrCheck;
                }
            } else if (this$crtTimeStr.equals(other$crtTimeStr)) {
                break crtTimeStrCheck;
            }
            return false;
        }
        final Object this$updTime = this.getUpdTime();
        final Object other$updTime = other.getUpdTime();
        updTimeCheck:
        {
            if (this$updTime == null) {
                if (other$updTime == null) {
                    break updTimeCheck;
                }
            } else if (this$updTime.equals(other$updTime)) {
                break updTimeCheck;
            }
            return false;
        }
        final Object this$reservedField1 = this.getReservedField1();
        final Object other$reservedField1 = other.getReservedField1();
        reservedField1Check:
        {
            if (this$reservedField1 == null) {
                if (other$reservedField1 == null) {
                    break reservedField1Check;
                }
            } else if (this$reservedField1.equals(other$reservedField1)) {
                break reservedField1Check;
            }
            return false;
        }
        // The last field returns its result directly rather than breaking to a further check.
        final Object this$reservedField2 = this.getReservedField2();
        final Object other$reservedField2 = other.getReservedField2();
        if (this$reservedField2 == null) {
            if (other$reservedField2 == null) {
                return true;
            }
        } else if (this$reservedField2.equals(other$reservedField2)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScmStockShopControlsBO;
    }

    /**
     * Every hashed field is settable, so changing one after using the record as a HashMap key or
     * HashSet member leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each of the twelve fields multiplies the running value by 59 and adds its hash or 43 for
        // null; with the first five null it runs 102, 6061, 357642, 21100921 and 1244954382, after
        // which products exceed the int range and wrap without error.
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $shopId = this.getShopId();
        result = result * 59 + (($shopId == null) ? 43 : $shopId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * 59 + (($shopName == null) ? 43 : $shopName.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * 59 + (($provinceCode == null) ? 43 : $provinceCode.hashCode());
        final Object $creator = this.getCreator();
        result = result * 59 + (($creator == null) ? 43 : $creator.hashCode());
        final Object $updater = this.getUpdater();
        result = result * 59 + (($updater == null) ? 43 : $updater.hashCode());
        final Object $isValid = this.getIsValid();
        result = result * 59 + (($isValid == null) ? 43 : $isValid.hashCode());
        final Object $crtTime = this.getCrtTime();
        result = result * 59 + (($crtTime == null) ? 43 : $crtTime.hashCode());
        final Object $crtTimeStr = this.getCrtTimeStr();
        result = result * 59 + (($crtTimeStr == null) ? 43 : $crtTimeStr.hashCode());
        final Object $updTime = this.getUpdTime();
        result = result * 59 + (($updTime == null) ? 43 : $updTime.hashCode());
        final Object $reservedField1 = this.getReservedField1();
        result = result * 59 + (($reservedField1 == null) ? 43 : $reservedField1.hashCode());
        final Object $reservedField2 = this.getReservedField2();
        result = result * 59 + (($reservedField2 == null) ? 43 : $reservedField2.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The Date fields print through Date.toString, which uses the JVM's default time zone,
        // while crtTimeStr prints exactly as stored.
        return "ScmStockShopControlsBO(id=" + this.getId() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", provinceCode=" + this.getProvinceCode() + ", creator=" + this.getCreator() + ", updater=" + this.getUpdater() + ", isValid=" + this.getIsValid() + ", crtTime=" + this.getCrtTime() + ", crtTimeStr=" + this.getCrtTimeStr() + ", updTime=" + this.getUpdTime() + ", reservedField1=" + this.getReservedField1() + ", reservedField2=" + this.getReservedField2() + ")";
    }
}
