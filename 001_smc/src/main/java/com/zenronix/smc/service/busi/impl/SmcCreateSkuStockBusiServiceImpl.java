/*
 * Records a request to create guaranteed SKU stock, then hands the actual stock creation to a
 * message queue. The single public method first makes sure a supplier-to-material-code row exists.
 * It then writes one pending create record per SKU/shop pair under a shared batch number. Finally
 * it publishes a JSON message naming the first record and that batch. It returns a success code as
 * soon as the message is sent, before any stock row exists.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcCreateSkuStockMqBO;
import com.zenronix.smc.api.common.bo.SmcProvGoodsInfoBO;
import com.zenronix.smc.api.common.bo.SmcSkuStockBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.dao.SkuStockCreateRecordMapper;
import com.zenronix.smc.po.ProvGoodsInfoPO;
import com.zenronix.smc.po.SkuStockCreateRecordPO;
import com.zenronix.smc.service.busi.SmcCreateSkuStockBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreateSkuStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateSkuStockBusiRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 商品库存创建业务层接口实现
 */
@Service
public class SmcCreateSkuStockBusiServiceImpl implements SmcCreateSkuStockBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcCreateSkuStockBusiServiceImpl.class);

    /**
     * Topic and tag are read from the Spring environment at startup, and both go unchanged into
     * every ProxyMessage that createSkuStock sends.
     */
    @Value("${SMC_CREATE_SKU_STOCK_TAG}")
    private String mqTag;

    @Value("${SMC_CREATE_SKU_STOCK_TOPIC}")
    private String mqTopic;

    @Autowired
    private ProvGoodsInfoMapper provGoodsInfoMapper;

    @Autowired
    private SkuStockCreateRecordMapper skuStockCreateRecordMapper;

    @Resource(name = "smcCreateSkuStockProducer")
    private ProxyMessageProducer smcCreateSkuStockProducer;

    @Override
    public SmcCreateSkuStockBusiRspBO createSkuStock(SmcCreateSkuStockBusiReqBO busiReqBO) {
        SmcCreateSkuStockBusiRspBO rsp = new SmcCreateSkuStockBusiRspBO();

        //0 保存供应商的产品编码
        SmcProvGoodsInfoBO smcProvGoodsInfoBO = busiReqBO.getSmcProvGoodsInfoBO();
        ProvGoodsInfoPO provGoodsInfoPO = new ProvGoodsInfoPO();
        provGoodsInfoPO.setMaterialCode(smcProvGoodsInfoBO.getMaterialCode());
        provGoodsInfoPO.setProvId(smcProvGoodsInfoBO.getProvId());
        provGoodsInfoPO.setState("1");
        // Looks up an active (state "1") row for this provider and material code, so that repeated
        // requests for the same pair do not insert a second supplier-material row.
        ProvGoodsInfoPO provGoodsInfo = provGoodsInfoMapper.getModelBy(provGoodsInfoPO);

        //如果供应商关联的物料编码不存在，则保存物料编码
        if(null == provGoodsInfo){
            ProvGoodsInfoPO newProvGoodsInfoPO = new ProvGoodsInfoPO();
            // Matching properties are copied from the request BO first, then seq and state are
            // overwritten, so the generated ID and the active state replace anything the BO
            // carried.
            BeanUtils.copyProperties(smcProvGoodsInfoBO,newProvGoodsInfoPO);
            newProvGoodsInfoPO.setSeq(TkSnowFlakeUtils.nextId());
            newProvGoodsInfoPO.setState("1");
            provGoodsInfoMapper.insert(newProvGoodsInfoPO);
        }

        //1 批量保存保障商品库存创建记录
        Long batchNo = TkSnowFlakeUtils.nextId();
        List<SkuStockCreateRecordPO> skuStockCreateRecordPOs = new ArrayList<>();
        for (SmcSkuStockBO bo : busiReqBO.getSkuShopList()) {
            SkuStockCreateRecordPO skuStockCreateRecordPO = new SkuStockCreateRecordPO();
            skuStockCreateRecordPO.setStockCreateRecordId(TkSnowFlakeUtils.nextId());
            skuStockCreateRecordPO.setBatchNo(batchNo.toString());
            skuStockCreateRecordPO.setSkuId(bo.getSkuId());
            skuStockCreateRecordPO.setShopId(bo.getShopId());
            skuStockCreateRecordPO.setCreateNo(busiReqBO.getmName());
            // Each row gets its own Date, so create times within one batch can differ slightly.
            skuStockCreateRecordPO.setCreateTime(new Date());
            skuStockCreateRecordPO.setMaterialCode(smcProvGoodsInfoBO.getMaterialCode());
            skuStockCreateRecordPO.setStockNum(busiReqBO.getStockNum());
            // Rows start as PENDING; in this document,
            // SmcCreateStockInfoBusiServiceImpl.createStockInf is the code that moves a row to
            // PROCESSED.
            skuStockCreateRecordPO.setProcessStatus(SmcConstants.ProcessStatus.PENDING);
            skuStockCreateRecordPOs.add(skuStockCreateRecordPO);
        }

        // All records are written in one batch insert before the message is sent, so the rows
        // named in the message already exist when it goes out.
        skuStockCreateRecordMapper.insertBatch(skuStockCreateRecordPOs);

        //2 发送mq生成商品库存
        SkuStockCreateRecordPO mqSkuStockCreateRecordPO = skuStockCreateRecordPOs.get(0);
        SmcCreateSkuStockMqBO smcCreateSkuStockMqBO = new SmcCreateSkuStockMqBO();
        smcCreateSkuStockMqBO.setStockCreateRecordId(mqSkuStockCreateRecordPO.getStockCreateRecordId());
        smcCreateSkuStockMqBO.setBatchNo(mqSkuStockCreateRecordPO.getBatchNo());
        ProxyMessage proxyMessage = new ProxyMessage(mqTopic,mqTag, JSON.toJSONString(smcCreateSkuStockMqBO));

        smcCreateSkuStockProducer.send(proxyMessage);

        // Success is reported once the message is handed to the producer, while the stock itself
        // has not yet been created.
        rsp.setRespCode("0000");
        rsp.setRespDesc("保障商品库存创建成功！");
        return rsp;
    }

}
