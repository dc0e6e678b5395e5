package com.alibaba.boot.hsf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

/**
 * Stand-in for the HSF host's generic call: finds the bean of this program that serves an
 * interface, converts the JSON to the named method's argument, calls it and answers the result as
 * JSON. A business exception thrown by the provider answers its code and message.
 */
@Component
public class HsfGenericInvoker {

    private static ApplicationContext context;

    public HsfGenericInvoker(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static String invoke(String interfaceName, String methodName, String json) {
        Object provider;
        Method method;
        try {
            Class<?> type = ClassUtils.forName(interfaceName, HsfGenericInvoker.class.getClassLoader());
            provider = context.getBean(type);
            method = findMethod(type, methodName);
        } catch (ClassNotFoundException | NoSuchBeanDefinitionException e) {
            throw new IllegalArgumentException("no provider of " + interfaceName + " in this program", e);
        }
        if (method == null) {
            throw new IllegalArgumentException("no method " + methodName + " in " + interfaceName);
        }
        Object[] args = new Object[method.getParameterCount()];
        if (args.length == 1) {
            args[0] = JSON.parseObject(json == null || json.isEmpty() ? "{}" : json, method.getGenericParameterTypes()[0]);
        }
        try {
            return JSON.toJSONString(method.invoke(provider, args));
        } catch (InvocationTargetException e) {
            return businessError(e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method findMethod(Class<?> type, String methodName) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() <= 1) {
                return method;
            }
        }
        return null;
    }

    /**
     * The business exceptions of the code carry their code in getMsgCode; any other is rethrown.
     */
    static String businessError(Throwable error) {
        try {
            Method getMsgCode = error.getClass().getMethod("getMsgCode");
            JSONObject answer = new JSONObject(true);
            answer.put("respCode", getMsgCode.invoke(error));
            answer.put("respDesc", error.getMessage());
            return answer.toJSONString();
        } catch (ReflectiveOperationException notBusiness) {
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            throw new IllegalStateException(error);
        }
    }
}
