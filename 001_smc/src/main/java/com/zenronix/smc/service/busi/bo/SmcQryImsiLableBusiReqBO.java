/*
 * A paged request whose only filter of its own is a list of serial codes to look up.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryImsiLableBusiReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = -6372947686897749601L;
    //串码集合
    private List<String> imsis;
}
