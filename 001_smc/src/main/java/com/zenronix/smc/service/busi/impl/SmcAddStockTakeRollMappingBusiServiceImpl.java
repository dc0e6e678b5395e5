/*
 * Replaces the stock-take responsible-person configuration for one province. It first deletes
 * every row that matches the province id. It then batch-inserts one new row per RollMappingBO,
 * each with a fresh snowflake id and a fixed object type, status and role. A blank province id is
 * handled as the key "total".
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.RollMappingBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.RollMappingMapper;
import com.zenronix.smc.po.RollMappingPO;
import com.zenronix.smc.service.busi.SmcAddStockTakeRollMappingBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeRollMappingBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeRollMappingBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能描述:创建/更新盘库负责人配置
 */
@Service
public class SmcAddStockTakeRollMappingBusiServiceImpl implements SmcAddStockTakeRollMappingBusiService {


    @Autowired
    private RollMappingMapper rollMappingMapper;


    @Override
    public SmcAddStockTakeRollMappingBusiRspBO addStockTakeRoll(SmcAddStockTakeRollMappingBusiReqBO busiReqBO) {

        SmcAddStockTakeRollMappingBusiRspBO rsp = new SmcAddStockTakeRollMappingBusiRspBO();

        //0.设置省份ID   如果为空  则设置为默认省份ID为total
        if (StringUtils.isBlank(busiReqBO.getProvId())) {
            // The request object itself is changed here, so the delete below filters on "total"
            // when no province was given.
            busiReqBO.setProvId("total");
        }

        //1.删除该省份的所有数据
        RollMappingPO rollMappingPO = new RollMappingPO();
        rollMappingPO.setProvId(busiReqBO.getProvId());
        // The delete runs before the insert, so the BO list fully replaces the province's previous
        // rows.
        rollMappingMapper.deleteBy(rollMappingPO);

        //2.新增盘库负责人配置
        List<RollMappingPO> rollMappingPOs = new ArrayList<RollMappingPO>();
        //3.循环转换将数据放到数据库中的集合中
        for (RollMappingBO bo : busiReqBO.getRollMappingBOs()) {
            RollMappingPO newRollMappingPO = new RollMappingPO();
            BeanUtils.copyProperties(bo, newRollMappingPO);
            // For "total" the inserted rows carry a null province id rather than the "total" value
            // used by the delete filter.
            if (!"total".equals(busiReqBO.getProvId())) {
                newRollMappingPO.setProvId(busiReqBO.getProvId());
            } else {
                newRollMappingPO.setProvId(null);
            }
            // Id, object type, status "0" and role "province" are set after copyProperties, so
            // they override any same-named values in the BO.
            newRollMappingPO.setId(TkSnowFlakeUtils.nextId());
            //4.设置默认对象类型
            newRollMappingPO.setObjType(SmcConstants.ApprovalObjType.STOCK_TAKE_OBJ_TYPE.toString());
            newRollMappingPO.setStatus("0");
            //设置默认角色为：省份
            newRollMappingPO.setMapRoleId("province");
            rollMappingPOs.add(newRollMappingPO);

        }
        rollMappingMapper.insertBatch(rollMappingPOs);

        rsp.setRespCode("0000");
        rsp.setRespDesc("盘点角色新增成功！");
        return rsp;
    }

}
