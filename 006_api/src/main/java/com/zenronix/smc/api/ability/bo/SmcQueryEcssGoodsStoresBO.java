/*
 * Used both in a request list and in a response list. Each entry holds a list of
 * SmcQueryEcssGoodsBO products plus three org strings.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One entry of SmcQueryEcssGoodsReqBO.shopList, SmcQueryEcssGoodsResBO.storeInfo.
 */
@Data
public class SmcQueryEcssGoodsStoresBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<SmcQueryEcssGoodsBO> productInfo;

    private String orgCode;

    private String orgAddr;

    private String orgTitle;
}
