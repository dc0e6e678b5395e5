/*
 * Response carrying QR codes as a string list, beside the fields of the response base.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryStockInstanceQrCodeBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 9032246368404830986L;

    private List<String> qrCodes;
}
