/*
 * Runs the base IMSI-to-SKU query, then adds a combined B2B-sale flag and fills each SKU row with
 * commodity details from the SKU and supplier list service. All SKU IDs from the base result are
 * sent in one request, and each returned commodity is matched back to rows by SKU ID. Rows are
 * changed in place inside the copied response. A row with no matching commodity keeps the values
 * from the base query.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcImsiSkuIdBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQrySkuIdByImsiBusiService;
import com.zenronix.smc.service.busi.SmcQrySkuIdByImsiExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiExtBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQrySkuIdByImsiExtBusiServiceImpl implements SmcQrySkuIdByImsiExtBusiService {

    @Autowired
    private SmcQrySkuIdByImsiBusiService smcQrySkuIdByImsiBusiService;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Override
    public SmcQrySkuIdByImsiExtBusiRspBO qrySkuIdByImsi(SmcQrySkuIdByImsiExtBusiReqBO busiReqBO) {
        SmcQrySkuIdByImsiExtBusiRspBO rsp = new SmcQrySkuIdByImsiExtBusiRspBO();
        //拷贝请求
        SmcQrySkuIdByImsiBusiReqBO smcQrySkuIdByImsiBusiReqBO = new SmcQrySkuIdByImsiBusiReqBO();
        BeanUtils.copyProperties(busiReqBO,smcQrySkuIdByImsiBusiReqBO);
        //调用基础服务
        SmcQrySkuIdByImsiBusiRspBO smcQrySkuIdByImsiBusiRspBO = smcQrySkuIdByImsiBusiService.qrySkuIdByImsi(smcQrySkuIdByImsiBusiReqBO);
        // 拷贝响应
        BeanUtils.copyProperties(smcQrySkuIdByImsiBusiRspBO,rsp);


        /**
         * 汇总商品B2B销售标识，任一商品为0则整体为0
         */
        rsp.setIsB2bSaled("1");

        if(!CollectionUtils.isEmpty(rsp.getSmcImsiSkuIdBOs())){

            List<Long> skuIds = new ArrayList<>();
            for(SmcImsiSkuIdBO bo : rsp.getSmcImsiSkuIdBOs()){
                // Example: row flags 1, 0, 1 give an overall flag of 0; flags other than 0 leave
                // the starting 1 in place.
                if(bo.getIsB2bSaled().equals("0")){
                    rsp.setIsB2bSaled(bo.getIsB2bSaled());
                }
                // IDs are not deduplicated, so a SKU appearing on two rows is requested twice.
                skuIds.add(bo.getSkuId());
            }

            SmcIntfSelectSkuAndSupListReqBO smcIntfSelectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
            smcIntfSelectSkuAndSupListReqBO.setSkuIds(skuIds);
            // Page size equals the row count so that one page can hold a commodity for every
            // requested ID.
            smcIntfSelectSkuAndSupListReqBO.setPageSize(rsp.getSmcImsiSkuIdBOs().size());

            SmcIntfSelectSkuAndSupListRspBO smcIntfSelectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(smcIntfSelectSkuAndSupListReqBO);

            if(!CollectionUtils.isEmpty(smcIntfSelectSkuAndSupListRspBO.getRows())){

                for(SmcImsiSkuIdBO bo : rsp.getSmcImsiSkuIdBOs()){

                    for(SmcSelectSkuAndSupListRspBO bo1 : smcIntfSelectSkuAndSupListRspBO.getRows()){

                        // Each row scans the whole result list, so the work grows with rows times
                        // results.
                        if(bo.getSkuId().equals(bo1.getSkuId())){
                            bo.setExtSkuId(bo1.getExtSkuId());
                            bo.setMeasureName(bo1.getMeasureName());
                            bo.setSkuName(bo1.getSkuName());
                            bo.setMfgSku(bo1.getMfgSku());
                            bo.setBrandName(bo1.getBrandName());
                            // Color and RAM are taken from the commodity's color and memory name
                            // fields.
                            bo.setColor(bo1.getColorName());
                            bo.setRam(bo1.getMemoryName());
                            bo.setSkuPrice(bo1.getSkuPrice());
                            bo.setErpGoodsTypeStr(bo1.getErpGoodsTypeStr());
                            bo.setMaterialId(bo1.getMaterialId());
                            // A null price leaves the price string unset.
                            if(null != bo1.getSkuPrice()){
                                try {
                                    // A conversion failure aborts the whole query with business
                                    // code 18005 rather than skipping the row.
                                    bo.setSkuPriceStr(MoneyUtils.Long2BigDecimal(bo1.getSkuPrice()).toString());
                                }catch (Exception e){
                                    throw new SmcBusinessException("18005","金额转换失败！");
                                }
                            }
                            // Only the first matching commodity is used; later entries with the
                            // same SKU ID are ignored.
                            break;
                        }

                    }
                }

            }

        }

        return rsp;
    }
}
