package com.zenronix.newretail.toolkit.util;

import com.alibaba.boot.hsf.HsfGenericInvoker;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;

/**
 * Stand-in for the framework toolkit's HSF generic call: calls the bean of this program that
 * serves the InvokeInfo's interface and method (the same code as the /hsf entry,
 * HsfGenericInvoker), the JSON converted to the method's argument, and answers the result as a
 * JSON object. Group, version, timeout and register type are HSF client settings with no meaning
 * inside one program.
 */
public final class TKGenericServiceUtils {

    private TKGenericServiceUtils() {
    }

    /**
     * @param json the method's argument as JSON
     * @param unused every caller passes null; ignored
     * @param invokeInfo the interface and method to call
     * @return the method's result as a JSON object (null when it answered null); a business
     *         exception of the provider answers its code and message as respCode and respDesc
     */
    public static JSONObject genericServiceInvoke(String json, Object unused, InvokeInfo invokeInfo) {
        String result = HsfGenericInvoker.invoke(invokeInfo.getInterfaceName(), invokeInfo.getMethodName(), json);
        return JSON.parseObject(result);
    }
}
