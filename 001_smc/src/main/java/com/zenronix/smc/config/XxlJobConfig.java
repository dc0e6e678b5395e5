/*
 * Builds the XXL-JOB executor bean from six settings and changes how handlers are registered. An
 * @XxlJob method with exactly one parameter is wrapped in a handler that parses the job parameter
 * as JSON into that parameter's declared type, invokes the method on its bean, and logs the return
 * value as JSON. Methods with any other parameter count go to the base class registration
 * unchanged.
 */
package com.zenronix.smc.config;

import com.alibaba.fastjson.JSON;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.lang.reflect.Method;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The XXL-JOB executor: registers the @XxlJob handlers of the services with the scheduler named by
 * the settings. A handler that takes a request gets the job's parameter, JSON, as that request
 * (an empty parameter as an empty request).
 */
@Configuration
public class XxlJobConfig {

    /**
     * None of the six placeholders has a default, so a missing key fails startup. port and
     * logRetentionDays must also parse as int.
     */
    @Value("${xxl.job.admin.addresses}")
    private String adminAddresses;
    @Value("${xxl.job.accessToken}")
    private String accessToken;
    @Value("${xxl.job.executor.appname}")
    private String appname;
    @Value("${xxl.job.executor.port}")
    private int port;
    @Value("${xxl.job.executor.logpath}")
    private String logPath;
    @Value("${xxl.job.executor.logretentiondays}")
    private int logRetentionDays;

    @Bean
    public XxlJobSpringExecutor xxlJobExecutor() {
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor() {
            @Override
            protected void registJobHandler(XxlJob xxlJob, Object bean, Method executeMethod) {
                if (executeMethod.getParameterCount() != 1) {
                    super.registJobHandler(xxlJob, bean, executeMethod);
                    return;
                }
                registJobHandler(xxlJob.value(), new IJobHandler() {
                    @Override
                    public void execute() throws Exception {
                        String param = XxlJobHelper.getJobParam();
                        // getGenericParameterTypes keeps type arguments, so a parameter declared
                        // as List<Foo> gets Foo elements. Malformed JSON makes fastjson throw, and
                        // the run fails.
                        Object request = JSON.parseObject(param == null || param.isBlank() ? "{}" : param,
                                executeMethod.getGenericParameterTypes()[0]);
                        // invoke wraps any exception the handler throws in
                        // InvocationTargetException, which propagates out of execute.
                        XxlJobHelper.log(JSON.toJSONString(executeMethod.invoke(bean, request)));
                    }
                });
            }
        };
        executor.setAdminAddresses(adminAddresses);
        executor.setAccessToken(accessToken);
        executor.setAppname(appname);
        executor.setPort(port);
        executor.setLogPath(logPath);
        executor.setLogRetentionDays(logRetentionDays);
        return executor;
    }
}
