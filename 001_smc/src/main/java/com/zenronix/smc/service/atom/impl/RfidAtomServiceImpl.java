/*
 * Creates and queries RFID-to-SKU binding records through one mapper. saveRfidSkuRelation clones a
 * template record printSize times. Each clone gets its own snowflake ID, an RFID code derived from
 * that ID and the valid status, and the whole batch is inserted in one call. The count and list
 * methods pass their filters straight to the mapper, but stop early when the input list is empty.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.TkRandomUtils;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.constants.SmcLabelConstants;
import com.zenronix.smc.dao.RfidSkuRelationMapper;
import com.zenronix.smc.po.RfidSkuRelationPO;
import com.zenronix.smc.service.atom.RfidAtomService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * RFID与中心SKU绑定关系原子服务实现（smc_rfid_sku_relation）
 * 新的RFID编码由绑定记录ID转成36进制大写，左补0到RFID码长度（12位）
 */
@Service
public class RfidAtomServiceImpl implements RfidAtomService {

    @Autowired
    private RfidSkuRelationMapper rfidSkuRelationMapper;

    @Override
    public int countRfidStatus(List<String> rfids, Long shopId, String rfidStatus) {
        // A null or empty list returns 0 without a query, so the mapper is never given an empty IN
        // list.
        if (CollectionUtils.isEmpty(rfids)) {
            return 0;
        }
        return rfidSkuRelationMapper.countByRfids(rfids, shopId, rfidStatus);
    }

    @Override
    public List<RfidSkuRelationPO> saveRfidSkuRelation(RfidSkuRelationPO rfidSkuRelationPO, Integer printSize) {
        List<RfidSkuRelationPO> relationPOS = new ArrayList<>();
        // A null printSize means one record; zero or a negative value runs the loop no times, so
        // nothing is inserted and an empty list is returned.
        int size = printSize == null ? 1 : printSize;
        for (int i = 0; i < size; i++) {
            RfidSkuRelationPO po = new RfidSkuRelationPO();
            // Each copy starts from the template's properties; the ID, RFID code and status set
            // below then overwrite the copied values per record.
            BeanUtils.copyProperties(rfidSkuRelationPO, po);
            po.setRelationId(TkSnowFlakeUtils.nextId());
            // The relation ID is written in base 36 and upper-cased, so ID 100 (2*36+28) becomes
            // "2S" before it is padded.
            po.setRfid(TkRandomUtils.toFixdLengthString(Long.toString(po.getRelationId(), 36).toUpperCase(),
                    SmcLabelConstants.RFID_CODE_SIZE));
            po.setRfidStatus(SmcLabelConstants.RFID_STATUS_VALID);
            relationPOS.add(po);
        }
        // Skips the batch insert when the loop produced no records.
        if (!relationPOS.isEmpty()) {
            rfidSkuRelationMapper.insertBatch(relationPOS);
        }
        return relationPOS;
    }

    @Override
    public List<RfidSkuRelationPO> listRfid(List<String> skuInstanceCodeOrRfid, String rfidStatus) {
        // A null or empty filter list returns a new empty list without a query.
        if (CollectionUtils.isEmpty(skuInstanceCodeOrRfid)) {
            return new ArrayList<>();
        }
        return rfidSkuRelationMapper.listByRfidOrInstanceCode(skuInstanceCodeOrRfid, rfidStatus);
    }
}
