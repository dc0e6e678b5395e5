package com.zenronix.newretail.toolkit.bo;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the framework toolkit's paged request made by a logged-in user: the page, and who
 * asks (the user's id and the path of the user's organisation in the organisation tree). The
 * user's accessors are spelt getmUserId/getmOrgPath, as the callers read them.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReqPageUserBO extends ReqPageBO {

    private static final long serialVersionUID = 1L;

    /** id of the logged-in user */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Long mUserId;

    /** organisation tree path of the logged-in user */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String mOrgPath;

    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    public String getmOrgPath() {
        return mOrgPath;
    }

    public void setmOrgPath(String mOrgPath) {
        this.mOrgPath = mOrgPath;
    }
}
