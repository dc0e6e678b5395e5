/*
 * Response carrying RFID values as a string list, beside the fields of the response base.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryStockInstanceRfidBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -8311996269571456170L;

    private List<String> rfids;
}
