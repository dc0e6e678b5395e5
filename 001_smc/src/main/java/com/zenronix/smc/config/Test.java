/*
 * Parses a fixed JSON response string with fastjson and prints it, re-serialized, to standard
 * output.
 */
package com.zenronix.smc.config;

import com.alibaba.fastjson.JSONObject;

public class Test {

    public static void main(String[] args) {

        String str = "{\"Zmmif238Response\":{\"ExRetcd\":\"E\",\"ExRetmsg\":\"系统ID、KEY值有误\"}}";
        JSONObject object = JSONObject.parseObject(str);
        System.out.println(object.toJSONString());
    }
}
