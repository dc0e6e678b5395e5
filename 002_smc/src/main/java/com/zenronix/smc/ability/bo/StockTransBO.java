/*
 * Holds a flat set of stock, goods, storehouse and creator values as a mutable, Serializable bean
 * whose 22 fields are all nullable Strings, Longs or Dates. Each getter and setter reads or stores
 * one field as given, with no checks or conversion. equals, canEqual and hashCode all walk every
 * field in declaration order, so two instances are equal, and hash alike, only when every field
 * matches. Paired raw and display values, such as createTime and createTimeStr or objectType and
 * objectTypeStr, are stored independently, and nothing here keeps them in step. toString prints
 * all fields for logging.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field type is String, Long or java.util.Date, all Serializable, so an instance serializes
 * field by field. The serialization UID is computed from the class shape, so adding, removing or
 * retyping a field changes it, and streams written before the change no longer deserialize.
 */
public class StockTransBO implements Serializable {
    private String seq;
    /**
     * Boxed Long, so null means unset. equals compares it with Long.equals, which compares by
     * number and not by reference.
     */
    private Long objectId;//备货提货关系ID
    private String objectType;//三码合一号码类型
    /**
     * Stored apart from objectType, and setting one never changes the other. Both take part in
     * equality, so a stale display value alone makes two instances unequal.
     */
    private String objectTypeStr;//三码合一号码类型
    private String materialCode;//三码合一串号
    private String storehouseId;//仓库ID
    private Long relativeObjectId;//关系配置表主键ID
    /**
     * equals uses Date.equals, which compares the millisecond instant. The getter hands out this
     * same Date object, so mutating the returned value changes this bean and its hash code.
     */
    private Date createTime;//创建时间
    /**
     * Nothing here formats createTime into this text or parses it back. If only one of the two is
     * set, or they disagree, equals returns false even when the instants match.
     */
    private String createTimeStr;//创建时间
    private Long companyId;
    private String orgTreePath;
    private Long createOperId;//创建人ID
    private String createName;//创建人工号
    private String storehouseName;//仓库名称
    private String logicalhouseName;//实仓名称
    private String goodsName;//商品名称
    private String colorName;//颜色
    private String brandName;//品牌
    private String scmGoodsName;
    private String b2bGoodsName;
    private String b2bGoodsId;
    /**
     * This is the last field checked in equals and the last term in hashCode. Any new field must
     * go into equals, hashCode and toString together; otherwise instances that differ only in that
     * field compare equal, or print the same.
     */
    private Long billDetailNum;

    /**
     * Leaves every field null. Callers fill the bean through setters, and equals, hashCode and
     * toString already handle the nulls that remain.
     */
    public StockTransBO() {
    }

    /**
     * Getters return fields exactly as stored, with no defaulting, so any of them may return null.
     * equals, hashCode and toString read fields only through these getters, so a subclass that
     * overrides a getter changes what they see.
     */
    public String getSeq() {
        return this.seq;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public String getObjectTypeStr() {
        return this.objectTypeStr;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public String getStorehouseId() {
        return this.storehouseId;
    }

    public Long getRelativeObjectId() {
        return this.relativeObjectId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreateTimeStr() {
        return this.createTimeStr;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    public String getOrgTreePath() {
        return this.orgTreePath;
    }

    public Long getCreateOperId() {
        return this.createOperId;
    }

    public String getCreateName() {
        return this.createName;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public String getLogicalhouseName() {
        return this.logicalhouseName;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getColorName() {
        return this.colorName;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getScmGoodsName() {
        return this.scmGoodsName;
    }

    public String getB2bGoodsName() {
        return this.b2bGoodsName;
    }

    public String getB2bGoodsId() {
        return this.b2bGoodsId;
    }

    public Long getBillDetailNum() {
        return this.billDetailNum;
    }

    /**
     * Setters assign the argument as given, null included, with no validation. Because hashCode
     * reads every field, changing any field while the bean sits in a HashSet or serves as a
     * HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    public void setSeq(final String seq) {
        this.seq = seq;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setObjectTypeStr(final String objectTypeStr) {
        this.objectTypeStr = objectTypeStr;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setStorehouseId(final String storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setRelativeObjectId(final Long relativeObjectId) {
        this.relativeObjectId = relativeObjectId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(final String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateName(final String createName) {
        this.createName = createName;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setLogicalhouseName(final String logicalhouseName) {
        this.logicalhouseName = logicalhouseName;
    }

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    public void setColorName(final String colorName) {
        this.colorName = colorName;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setScmGoodsName(final String scmGoodsName) {
        this.scmGoodsName = scmGoodsName;
    }

    public void setB2bGoodsName(final String b2bGoodsName) {
        this.b2bGoodsName = b2bGoodsName;
    }

    public void setB2bGoodsId(final String b2bGoodsId) {
        this.b2bGoodsId = b2bGoodsId;
    }

    public void setBillDetailNum(final Long billDetailNum) {
        this.billDetailNum = billDetailNum;
    }

    /**
     * Same reference returns true at once. Null, or anything that is not a StockTransBO, returns
     * false, since instanceof is false for null. The fields are then compared in declaration
     * order, and the first mismatch returns false without checking the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StockTransBO)) {
            return false;
        } else {
            StockTransBO other = (StockTransBO)o;
            // The call is reversed so the other object's canEqual decides. A subclass that
            // restricts canEqual to its own type then refuses a plain StockTransBO in both
            // directions, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field check treats two nulls as equal and a null against a non-null as
                // unequal. For example, seq null against "A" returns false, while null against
                // null moves on to objectId.
                Object this$seq = this.getSeq();
                Object other$seq = other.getSeq();
                if (this$seq == null) {
                    if (other$seq != null) {
                        return false;
                    }
                } else if (!this$seq.equals(other$seq)) {
                    return false;
                }

                Object this$objectId = this.getObjectId();
                Object other$objectId = other.getObjectId();
                if (this$objectId == null) {
                    if (other$objectId != null) {
                        return false;
                    }
                } else if (!this$objectId.equals(other$objectId)) {
                    return false;
                }

                Object this$objectType = this.getObjectType();
                Object other$objectType = other.getObjectType();
                if (this$objectType == null) {
                    if (other$objectType != null) {
                        return false;
                    }
                } else if (!this$objectType.equals(other$objectType)) {
                    return false;
                }

                Object this$objectTypeStr = this.getObjectTypeStr();
                Object other$objectTypeStr = other.getObjectTypeStr();
                if (this$objectTypeStr == null) {
                    if (other$objectTypeStr != null) {
                        return false;
                    }
                } else if (!this$objectTypeStr.equals(other$objectTypeStr)) {
                    return false;
                }

                Object this$materialCode = this.getMaterialCode();
                Object other$materialCode = other.getMaterialCode();
                if (this$materialCode == null) {
                    if (other$materialCode != null) {
                        return false;
                    }
                } else if (!this$materialCode.equals(other$materialCode)) {
                    return false;
                }

                // This labelled block gives the same result as the plain checks in another form.
                // break leaves the block when both values are null or both are equal, and falling
                // through to return false means they differ.
                storehouseIdCheck: {
                    Object this$storehouseId = this.getStorehouseId();
                    Object other$storehouseId = other.getStorehouseId();
                    if (this$storehouseId == null) {
                        if (other$storehouseId == null) {
                            break storehouseIdCheck;
                        }
                    } else if (this$storehouseId.equals(other$storehouseId)) {
                        break storehouseIdCheck;
                    }

                    return false;
                }

                relativeObjectIdCheck: {
                    Object this$relativeObjectId = this.getRelativeObjectId();
                    Object other$relativeObjectId = other.getRelativeObjectId();
                    if (this$relativeObjectId == null) {
                        if (other$relativeObjectId == null) {
                            break relativeObjectIdCheck;
                        }
                    } else if (this$relativeObjectId.equals(other$relativeObjectId)) {
                        break relativeObjectIdCheck;
                    }

                    return false;
                }

                // Date.equals compares millisecond instants, so two different Date objects for the
                // same moment pass this check.
                Object this$createTime = this.getCreateTime();
                Object other$createTime = other.getCreateTime();
                if (this$createTime == null) {
                    if (other$createTime != null) {
                        return false;
                    }
                } else if (!this$createTime.equals(other$createTime)) {
                    return false;
                }

                Object this$createTimeStr = this.getCreateTimeStr();
                Object other$createTimeStr = other.getCreateTimeStr();
                if (this$createTimeStr == null) {
                    if (other$createTimeStr != null) {
                        return false;
                    }
                } else if (!this$createTimeStr.equals(other$createTimeStr)) {
                    return false;
                }

                companyIdCheck: {
                    Object this$companyId = this.getCompanyId();
                    Object other$companyId = other.getCompanyId();
                    if (this$companyId == null) {
                        if (other$companyId == null) {
                            break companyIdCheck;
                        }
                    } else if (this$companyId.equals(other$companyId)) {
                        break companyIdCheck;
                    }

                    return false;
                }

                Object this$orgTreePath = this.getOrgTreePath();
                Object other$orgTreePath = other.getOrgTreePath();
                if (this$orgTreePath == null) {
                    if (other$orgTreePath != null) {
                        return false;
                    }
                } else if (!this$orgTreePath.equals(other$orgTreePath)) {
                    return false;
                }

                Object this$createOperId = this.getCreateOperId();
                Object other$createOperId = other.getCreateOperId();
                if (this$createOperId == null) {
                    if (other$createOperId != null) {
                        return false;
                    }
                } else if (!this$createOperId.equals(other$createOperId)) {
                    return false;
                }

                Object this$createName = this.getCreateName();
                Object other$createName = other.getCreateName();
                if (this$createName == null) {
                    if (other$createName != null) {
                        return false;
                    }
                } else if (!this$createName.equals(other$createName)) {
                    return false;
                }

                storehouseNameCheck: {
                    Object this$storehouseName = this.getStorehouseName();
                    Object other$storehouseName = other.getStorehouseName();
                    if (this$storehouseName == null) {
                        if (other$storehouseName == null) {
                            break storehouseNameCheck;
                        }
                    } else if (this$storehouseName.equals(other$storehouseName)) {
                        break storehouseNameCheck;
                    }

                    return false;
                }

                Object this$logicalhouseName = this.getLogicalhouseName();
                Object other$logicalhouseName = other.getLogicalhouseName();
                if (this$logicalhouseName == null) {
                    if (other$logicalhouseName != null) {
                        return false;
                    }
                } else if (!this$logicalhouseName.equals(other$logicalhouseName)) {
                    return false;
                }

                Object this$goodsName = this.getGoodsName();
                Object other$goodsName = other.getGoodsName();
                if (this$goodsName == null) {
                    if (other$goodsName != null) {
                        return false;
                    }
                } else if (!this$goodsName.equals(other$goodsName)) {
                    return false;
                }

                Object this$colorName = this.getColorName();
                Object other$colorName = other.getColorName();
                if (this$colorName == null) {
                    if (other$colorName != null) {
                        return false;
                    }
                } else if (!this$colorName.equals(other$colorName)) {
                    return false;
                }

                Object this$brandName = this.getBrandName();
                Object other$brandName = other.getBrandName();
                if (this$brandName == null) {
                    if (other$brandName != null) {
                        return false;
                    }
                } else if (!this$brandName.equals(other$brandName)) {
                    return false;
                }

                scmGoodsNameCheck: {
                    Object this$scmGoodsName = this.getScmGoodsName();
                    Object other$scmGoodsName = other.getScmGoodsName();
                    if (this$scmGoodsName == null) {
                        if (other$scmGoodsName == null) {
                            break scmGoodsNameCheck;
                        }
                    } else if (this$scmGoodsName.equals(other$scmGoodsName)) {
                        break scmGoodsNameCheck;
                    }

                    return false;
                }

                Object this$b2bGoodsName = this.getB2bGoodsName();
                Object other$b2bGoodsName = other.getB2bGoodsName();
                if (this$b2bGoodsName == null) {
                    if (other$b2bGoodsName != null) {
                        return false;
                    }
                } else if (!this$b2bGoodsName.equals(other$b2bGoodsName)) {
                    return false;
                }

                b2bGoodsIdCheck: {
                    Object this$b2bGoodsId = this.getB2bGoodsId();
                    Object other$b2bGoodsId = other.getB2bGoodsId();
                    if (this$b2bGoodsId == null) {
                        if (other$b2bGoodsId == null) {
                            break b2bGoodsIdCheck;
                        }
                    } else if (this$b2bGoodsId.equals(other$b2bGoodsId)) {
                        break b2bGoodsIdCheck;
                    }

                    return false;
                }

                Object this$billDetailNum = this.getBillDetailNum();
                Object other$billDetailNum = other.getBillDetailNum();
                if (this$billDetailNum == null) {
                    if (other$billDetailNum != null) {
                        return false;
                    }
                } else if (!this$billDetailNum.equals(other$billDetailNum)) {
                    return false;
                }

                // This is reached only after all 22 field checks have passed, so a partly filled
                // bean equals another only if the same fields are null in both.
                return true;
            }
        }
    }

    /**
     * Accepts any StockTransBO, subclasses included. A subclass that adds fields would override
     * this to accept only its own type, so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockTransBO;
    }

    /**
     * Folds each field in the same order as equals, as result = result * 59 + fieldHash, with 43
     * used for null. Every field equals compares is hashed, and String, Long and Date hash
     * consistently with their equals, so equal beans always get equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Example with every field null: the first two steps give 1 * 59 + 43 = 102, then 102 * 59
        // + 43 = 6061. Over the 22 steps the int arithmetic wraps silently, and since only
        // agreement with equals matters, the wrap does no harm.
        int result = 1;
        Object $seq = this.getSeq();
        // String hashes depend only on the text, so two distinct String objects with the same
        // characters add the same term.
        result = result * 59 + ($seq == null ? 43 : $seq.hashCode());
        Object $objectId = this.getObjectId();
        result = result * 59 + ($objectId == null ? 43 : $objectId.hashCode());
        Object $objectType = this.getObjectType();
        result = result * 59 + ($objectType == null ? 43 : $objectType.hashCode());
        Object $objectTypeStr = this.getObjectTypeStr();
        result = result * 59 + ($objectTypeStr == null ? 43 : $objectTypeStr.hashCode());
        Object $materialCode = this.getMaterialCode();
        result = result * 59 + ($materialCode == null ? 43 : $materialCode.hashCode());
        Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $relativeObjectId = this.getRelativeObjectId();
        result = result * 59 + ($relativeObjectId == null ? 43 : $relativeObjectId.hashCode());
        Object $createTime = this.getCreateTime();
        // Date hashes come from the millisecond value, which matches the instant-based comparison
        // in equals.
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStr = this.getCreateTimeStr();
        result = result * 59 + ($createTimeStr == null ? 43 : $createTimeStr.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $orgTreePath = this.getOrgTreePath();
        result = result * 59 + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        Object $createOperId = this.getCreateOperId();
        result = result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
        Object $createName = this.getCreateName();
        result = result * 59 + ($createName == null ? 43 : $createName.hashCode());
        Object $storehouseName = this.getStorehouseName();
        result = result * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        Object $logicalhouseName = this.getLogicalhouseName();
        result = result * 59 + ($logicalhouseName == null ? 43 : $logicalhouseName.hashCode());
        Object $goodsName = this.getGoodsName();
        result = result * 59 + ($goodsName == null ? 43 : $goodsName.hashCode());
        Object $colorName = this.getColorName();
        result = result * 59 + ($colorName == null ? 43 : $colorName.hashCode());
        Object $brandName = this.getBrandName();
        result = result * 59 + ($brandName == null ? 43 : $brandName.hashCode());
        Object $scmGoodsName = this.getScmGoodsName();
        result = result * 59 + ($scmGoodsName == null ? 43 : $scmGoodsName.hashCode());
        Object $b2bGoodsName = this.getB2bGoodsName();
        result = result * 59 + ($b2bGoodsName == null ? 43 : $b2bGoodsName.hashCode());
        Object $b2bGoodsId = this.getB2bGoodsId();
        result = result * 59 + ($b2bGoodsId == null ? 43 : $b2bGoodsId.hashCode());
        Object $billDetailNum = this.getBillDetailNum();
        result = result * 59 + ($billDetailNum == null ? 43 : $billDetailNum.hashCode());
        return result;
    }

    /**
     * String concatenation prints null fields as the text null. createTime prints through
     * Date.toString, which uses the JVM default time zone, so the same bean can print differently
     * on hosts in different zones.
     */
    @Override
    public String toString() {
        return "StockTransBO(seq=" + this.getSeq() + ", objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", objectTypeStr=" + this.getObjectTypeStr() + ", materialCode=" + this.getMaterialCode() + ", storehouseId=" + this.getStorehouseId() + ", relativeObjectId=" + this.getRelativeObjectId() + ", createTime=" + this.getCreateTime() + ", createTimeStr=" + this.getCreateTimeStr() + ", companyId=" + this.getCompanyId() + ", orgTreePath=" + this.getOrgTreePath() + ", createOperId=" + this.getCreateOperId() + ", createName=" + this.getCreateName() + ", storehouseName=" + this.getStorehouseName() + ", logicalhouseName=" + this.getLogicalhouseName() + ", goodsName=" + this.getGoodsName() + ", colorName=" + this.getColorName() + ", brandName=" + this.getBrandName() + ", scmGoodsName=" + this.getScmGoodsName() + ", b2bGoodsName=" + this.getB2bGoodsName() + ", b2bGoodsId=" + this.getB2bGoodsId() + ", billDetailNum=" + this.getBillDetailNum() + ")";
    }
}
