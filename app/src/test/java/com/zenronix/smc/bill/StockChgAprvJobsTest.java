/*
 * Drives an allocation out-bill through a two-level stock change approval over HTTP and checks the
 * bill's states and the warehouse sale counter after each step. Each test seeds warehouse, stock
 * and sku rows with JdbcTemplate and creates the bill through the out-bill ability. The first test
 * then registers an approval process and order directly. Its list route supplies the task fields
 * that the write-back route must echo back. Ids come from System.nanoTime so they differ between
 * runs. The counter kept under STOCK_SALE_NUM_<house>_<sku> is read before and after each step, so
 * the lock and its release can be seen.
 */
package com.zenronix.smc.bill;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.api.ability.SmcOutStoreBillAddAbilityService;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.uac.ability.UacCreateApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityReqBO;
import com.zenronix.uac.common.bo.UacApprovalObjBO;
import com.zenronix.uac.common.bo.UacApprovalOrderBO;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stock change approvals of an allocation out-bill: the approval list
 * (SmcQryStockChgAprvListAbilityService) and the approval write-back (SmcStockChgAprvAbilityService)
 * through their REST routes, on the user centre's approval engine stand-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockChgAprvJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCacheManager cache;
    @Autowired
    private SmcOutStoreBillAddAbilityService outStoreBillAdd;
    @Autowired
    private UacCreateApprovalOrderAbilityService createApprovalOrder;

    /**
     * Serialises the body with fastjson and posts it as a JSON string, then parses the reply text
     * back into a JSONObject, so callers read respCode and rows as plain JSON fields.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /**
     * Reads the sale counter by adding zero to it. In the first test it reads 3 after seeding, 1
     * once the bill holds 2, and 3 again after the rejection.
     */
    private long sale(long house, long sku) {
        return cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L);
    }

    /**
     * queryForMap throws unless exactly one row matches, so each call also checks that the object
     * id names a single bill.
     */
    private Map<String, Object> bill(long objectId) {
        return jdbc.queryForMap("SELECT audit_state, object_state FROM smc_stock_change_object WHERE object_id = ?", objectId);
    }

    /** The one task of the bill at the level, from the approval list. */
    private JSONObject listed(String levelType, long objectId) {
        // Filters by level and object and asks for page 1 of 10. The one-row assert below makes a
        // second pending task at the same level fail the test rather than silently take the first.
        JSONObject req = new JSONObject();
        req.put("levelType", levelType);
        req.put("objectId", objectId);
        req.put("pageNo", 1);
        req.put("pageSize", 10);
        JSONObject answer = post("/smc/aprv/qryStockChgAprvList", req);
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        JSONArray rows = answer.getJSONArray("rows");
        assertEquals(1, rows.size(), rows.toJSONString());
        return rows.getJSONObject(0);
    }

    /**
     * Copies the listed task's order, object, step and task ids into a single-entry approvalList.
     * shareId is the out warehouse, the same value the approval order was created with. The result
     * code is passed through as given.
     */
    private JSONObject approve(String levelType, String result, JSONObject task, long house) {
        JSONObject approval = new JSONObject();
        approval.put("auditOrderId", task.getLong("auditOrderId"));
        approval.put("objectId", task.getLong("objectId"));
        approval.put("stepId", task.getString("stepId"));
        approval.put("taskId", task.getString("taskId"));
        approval.put("shareId", house);
        JSONObject req = new JSONObject();
        req.put("levelType", levelType);
        req.put("approvalResult", result);
        req.put("approvalList", Collections.singletonList(approval));
        return post("/smc/aprv/dealStockChgAprv", req);
    }

    /** An allocation out-bill that locks 2 of the 3 units of sku in warehouse out, waiting for approval. */
    private long allocationBill(long out, long in, long sku) {
        // stock_id and storehouse_id are both the out warehouse id. Material code M<sku> is
        // written to the stock row, the sku row and the bill line alike, so all three agree.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, negative_flag, status) VALUES (?,?,?,?,'0','1')",
                out, out, sku, "M" + sku);
        jdbc.update("INSERT INTO nr_sku (sku_id, material_id, has_serial_number, allow_negative_stock) VALUES (?,?,'0','0')", sku, "M" + sku);
        // Seeds 3 sellable units; the bill line of 2 below leaves the counter at 1.
        cache.incrByCount("STOCK_SALE_NUM_" + out + "_" + sku, 3);
        SmcBillSkuBO line = new SmcBillSkuBO();
        line.setSkuId(sku);
        line.setMaterialCode("M" + sku);
        line.setBillDetailNum(2L);
        SmcOutStoreBillAddAbilityReqBO outBill = new SmcOutStoreBillAddAbilityReqBO();
        outBill.setObjectType("06");
        outBill.setStorehouseId(out);
        outBill.setOutStoreNo(out);
        outBill.setInStoreNo(in);
        outBill.setAllocateNeedApprovalFlag("2");
        outBill.setSkuList(Collections.singletonList(line));
        return outBillAddOk(outBill);
    }

    @Test
    void cityApprovesProvinceRejectsAndStockIsReleased() {
        // nanoTime modulo 10^12 gives a base below one trillion. out, in and sku are base, base+1
        // and base+2, so each run writes fresh rows.
        long base = System.nanoTime() % 1_000_000_000_000L;
        long out = base, in = base + 1, sku = base + 2;
        for (long house : new long[] {out, in}) {
            jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", house, "WH" + house);
        }

        // the allocation out-bill locks 2 of the 3
        long objectId = allocationBill(out, in, sku);
        assertEquals(1, sale(out, sku));

        // its approval: city, then province
        String process = "P" + base;
        // Four steps in seq 0 to 3. The two middle steps, both flag 2, are the city and province
        // levels that listing later finds as levelType 2 and 1.
        jdbc.update("INSERT INTO uac_approval_process (process_key, sys_code) VALUES (?, 'SMC')", process);
        String[] steps = {"start", "cityCode", "provinceCode", "end"};
        int[] flags = {1, 2, 2, 3};
        for (int i = 0; i < steps.length; i++) {
            jdbc.update("INSERT INTO uac_approval_step (process_key, step_code, step_flag, seq) VALUES (?,?,?,?)", process, steps[i], flags[i], i);
        }
        UacApprovalObjBO obj = new UacApprovalObjBO();
        obj.setObjId(String.valueOf(objectId));
        UacApprovalOrderBO order = new UacApprovalOrderBO();
        order.setShareId(out);
        order.setUacApprovalObjBOS(Collections.singletonList(obj));
        UacCreateApprovalOrderAbilityReqBO orderReq = new UacCreateApprovalOrderAbilityReqBO();
        orderReq.setProcessKey(process);
        orderReq.setSysCode("SMC");
        orderReq.setUacApprovalOrderBO(order);
        // The approval order is created for the bill's object id with shareId set to the out
        // warehouse, the value approve later sends back.
        assertEquals("0000", createApprovalOrder.createApprovalOrder(orderReq).getRespCode());
        // Forces audit_state 01 and object_state 04, the states from which the listing is expected
        // to return the city task.
        jdbc.update("UPDATE smc_stock_change_object SET audit_state = '01', object_state = '04' WHERE object_id = ?", objectId);

        JSONObject cityTask = listed("2", objectId);
        assertEquals("WH" + in, cityTask.getString("inStoreName"));
        // The level-2 pass sends the listed task's fields back unchanged with result 0. After it,
        // the province task is the one that listing level 1 returns.
        JSONObject passed = approve("2", "0", cityTask, out);
        assertEquals("0000", passed.getString("respCode"), passed.toJSONString());
        assertEquals("04", bill(objectId).get("audit_state"));
        assertEquals("04", bill(objectId).get("object_state"));

        // no longer waiting for the city: refused, nothing moves
        JSONObject again = approve("2", "0", cityTask, out);
        // Resending the same city task is answered 8888 and leaves audit_state at 04, so a stale
        // task does not re-run the pass.
        assertEquals("8888", again.getString("respCode"));
        assertEquals("04", bill(objectId).get("audit_state"));

        // Result 1 at level 1 rejects: both states become 05 and the counter goes from 1 back to
        // 3, the 2 locked units released.
        JSONObject rejected = approve("1", "1", listed("1", objectId), out);
        assertEquals("0000", rejected.getString("respCode"), rejected.toJSONString());
        assertEquals("05", bill(objectId).get("audit_state"));
        assertEquals("05", bill(objectId).get("object_state"));
        assertEquals(3, sale(out, sku));

        // Both calls below are answered 18001: a write-back with no approvalList, and a listing at
        // levelType 3. Levels 1 and 2 are the only ones used successfully here.
        JSONObject noLines = new JSONObject();
        noLines.put("levelType", "1");
        noLines.put("approvalResult", "0");
        assertEquals("18001", post("/smc/aprv/dealStockChgAprv", noLines).getString("respCode"));
        JSONObject badLevel = new JSONObject();
        badLevel.put("levelType", "3");
        assertEquals("18001", post("/smc/aprv/qryStockChgAprvList", badLevel).getString("respCode"));
    }

    @Test
    void anUndoTheWorkflowRefusesLocksNothingAgainAndKeepsTheState() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long out = base, in = base + 1, sku = base + 2;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", out, "WH" + out);
        long objectId = allocationBill(out, in, sku);
        // rejected by the province: the 2 released, the flow at its end
        cache.incrByCount("STOCK_SALE_NUM_" + out + "_" + sku, 2);
        jdbc.update("UPDATE smc_stock_change_object SET audit_state = '05', object_state = '05' WHERE object_id = ?", objectId);
        // Two tasks for one order. T is at provinceCode with task_state 3 and points to E; E is
        // the end step. No row carries step id X<base>.
        String insertTask = "INSERT INTO uac_approval_task (task_id, audit_order_id, obj_id, process_key, step_id, step_code, step_flag, task_state,"
                + " oper_id, next_task_id) VALUES (?,?,?,?,?,?,?,?,?,?)";
        jdbc.update(insertTask, "T" + base, base, String.valueOf(objectId), "P" + base, "S" + base, "provinceCode", 2, 3, "null", "E" + base);
        jdbc.update(insertTask, "E" + base, base, String.valueOf(objectId), "P" + base, "SE" + base, "end", 3, 1, null, null);

        // the workflow has no such step to undo: refused, the stock stays released
        JSONObject task = new JSONObject();
        task.put("auditOrderId", base);
        task.put("objectId", objectId);
        // X<base> matches neither S<base> nor SE<base>, so the undo, result 2, names a step the
        // workflow does not have.
        task.put("stepId", "X" + base);
        task.put("taskId", "T" + base);
        // Refused; neither the counter nor audit_state may move.
        assertEquals("8888", approve("1", "2", task, out).getString("respCode"));
        assertEquals(3, sale(out, sku));
        assertEquals("05", bill(objectId).get("audit_state"));
    }

    /**
     * Adds the bill and checks that its object_state is 01 before returning the new id, which is
     * unboxed to long on return.
     */
    private long outBillAddOk(SmcOutStoreBillAddAbilityReqBO req) {
        Long objectId = outStoreBillAdd.addOutStoreBill(req).getObjectId();
        assertEquals("01", bill(objectId).get("object_state"));
        return objectId;
    }
}
