/*
 * Forwards a store stock sync request to the remote ErpCommodityService.receiveSkuStock operation
 * through a generic service call and maps the JSON reply onto a response object. The target's
 * group, version and timeout come from injected hsf properties. Only a reply with respCode "0000"
 * counts as success; a failure reply, a null reply or an exception yields "9999".
 */
package com.zenronix.smc.api.impl.sys;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.smc.api.sys.SmcIntfSyncStoreStockAbilityService;
import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityReqBO;
import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SmcIntfSyncStoreStockAbilityServiceImpl implements SmcIntfSyncStoreStockAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcIntfSyncStoreStockAbilityServiceImpl.class);

    /**
     * These three configured values go into each InvokeInfo, so the remote service's version,
     * group and timeout are set by configuration.
     */
    @Value("${hsf.version}")
    private String version;

    @Value("${hsf.group}")
    private String group;

    @Value("${hsf.clientTimeout}")
    private Integer clientTimeout;

    @Override
    public SmcIntfSyncStoreStockAbilityRspBO syncStoreStock(SmcIntfSyncStoreStockAbilityReqBO reqBO) {
        SmcIntfSyncStoreStockAbilityRspBO rspBO = new SmcIntfSyncStoreStockAbilityRspBO();
        //声明一个返回结果变量
        JSONObject resultData = new JSONObject();
        try{
            //设置要调用的方法对象
            InvokeInfo invokeInfo = new InvokeInfo("com.zenronix.externalinter.service.ErpCommodityService",
                    "receiveSkuStock", "com.zenronix.externalinter.bo.ErpCommodityBO", group,
                    version, clientTimeout);
            invokeInfo.setRegisterType("2");
            //调用同步库存存在入参，将调用返回值转换成JSONObject
            log.debug("调用新库存同步旧库存入参"+JSONObject.toJSONString(reqBO));
            // The request is serialized to a JSON string and sent as the remote method's argument;
            // the reply arrives as a JSONObject, which may be null.
            resultData = TKGenericServiceUtils.genericServiceInvoke(JSONObject.toJSONString(reqBO), null, invokeInfo);
            if(null !=resultData){
                log.debug("调用新库存同步旧库存出参"+resultData.toString());
            }
            //当执行成功时，给返回赋值
            if(null != resultData  && "0000".equals(resultData.getString("respCode"))){
                rspBO.setRespCode(resultData.getString("respCode"));
                rspBO.setRespDesc(resultData.getString("respDesc"));
                rspBO.setSuccess(resultData.getBoolean("success"));
                return rspBO;
            }else{
                rspBO.setRespCode("9999");
                // With a null reply, respDesc and success stay unset.
                if(null != resultData){
                    rspBO.setRespDesc(resultData.getString("respDesc"));
                    rspBO.setSuccess(resultData.getBoolean("success"));
                }
                return rspBO;
            }
        }catch(Exception e){
            log.error("调用新库存同步旧库存失败："+e.getMessage());
            //当执行失败时，给返回赋值
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("调用新库存同步旧库存失败："+e.getMessage());
            rspBO.setSuccess(false);
            return rspBO;
        }
    }
}
