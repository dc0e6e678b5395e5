/*
 * Response for a channel whitelist import, returning the failed rows and a file path alongside the
 * inherited code and description.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcStockChannelWhiteImportRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -205408775373674256L;

    /**
     * 失败的记录
     */
    private List<SmcStoreFaildBO> faild;

    private String filePath;

    public SmcStockChannelWhiteImportRspBO() {
    }

    /**
     * Sets only code and description; faild and filePath stay null.
     */
    public SmcStockChannelWhiteImportRspBO(String code, String msg) {
        this.setRespCode(code);
        this.setRespDesc(msg);
    }

	}
