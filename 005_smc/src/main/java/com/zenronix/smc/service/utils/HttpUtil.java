/*
 * Sends a string body by HTTP POST to a given URL and returns the response body as text. The two
 * overloads behave the same, except that the second lets the caller choose the Content-type
 * header. Each call builds its own pooled client, applies a 5-second connect timeout and a
 * 60-second read timeout, reads the body only on status 200, and closes the client in finally.
 * Timeouts and other failures are logged and rethrown as unchecked RuntimeException, so callers
 * never handle a checked exception.
 */
package com.zenronix.smc.service.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpUtil {

	private static final Logger logger = LoggerFactory.getLogger(HttpUtil.class);
	
	/**
	 * Returns the body only when the status is exactly 200. Any other status, other 2xx codes
	 * included, yields an empty string rather than an error, so callers cannot tell such a reply
	 * from an empty body.
	 */
	public static String httpPost(String apiUrl,String json) {
        // A new connection manager and client for each call means no connection is reused between
        // calls; closing the client in finally also shuts down this unshared manager.
        PoolingHttpClientConnectionManager connMgr = new PoolingHttpClientConnectionManager();
        StringBuilder result = new StringBuilder();
        CloseableHttpClient httpClient = HttpClients.custom().setConnectionManager(connMgr).build();
        try {
            HttpPost httpPost = new HttpPost(apiUrl);
            // The body is encoded as UTF-8; a null json makes this constructor throw, and the
            // generic catch below wraps that.
            StringEntity stringEntity = new StringEntity(json, "utf-8");//请求体使用UTF-8编码
            stringEntity.setContentEncoding("UTF-8");
            httpPost.setHeader("Content-type", "application/json");
            httpPost.setEntity(stringEntity);
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectTimeout(5000)// 设置连接建立的超时时间为5000ms
                    .setSocketTimeout(60000) // 设置Socket数据传输的超时时间为60×1000ms
                    .build();
            httpPost.setConfig(requestConfig);
            logger.debug("发送http请求。。。");
			CloseableHttpResponse response = httpClient.execute(httpPost);
            int statusCode = response.getStatusLine().getStatusCode();
            logger.debug("请求返回状态码" + statusCode);
            if (statusCode == 200) {
            		HttpEntity entity = response.getEntity();
                if (entity != null) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(entity.getContent(), StandardCharsets.UTF_8));
                    String line;
                    // readLine drops line terminators, so a multi-line body comes back joined,
                    // e.g. "a\nb" becomes "ab".
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line);
                    }
                    bufferedReader.close();
                }

            }
            logger.debug("得到返回值。。。"+result.toString());

        } catch (SocketTimeoutException e) {
        		logger.error("请求外部系统接口响应超时");
	    		throw new RuntimeException("请求外部系统接口响应超时");
        }catch (ConnectTimeoutException e) {
        		logger.error("请求外部系统接口连接超时");
	    		throw new RuntimeException("请求外部系统接口连接超时");
        } catch (Exception e) {
            logger.error("调用外部系统接口异常:"+e.getMessage()); 
            throw new RuntimeException(e);
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       return result.toString();
	}
	
	/**
	 * Same flow as the two-argument overload; a null, empty or whitespace-only contentType falls
	 * back to application/json.
	 */
	public static String  httpPost(String  apiUrl,String  json,String  contentType) {
        PoolingHttpClientConnectionManager connMgr = new PoolingHttpClientConnectionManager();
        StringBuilder result = new StringBuilder();
        CloseableHttpClient httpClient = HttpClients.custom().setConnectionManager(connMgr).build();
        try {
            HttpPost httpPost = new HttpPost(apiUrl);
            StringEntity stringEntity = new StringEntity(json, "utf-8");//请求体使用UTF-8编码
            stringEntity.setContentEncoding("UTF-8");
            if (StringUtils.isNotBlank(contentType)) { 
            		httpPost.setHeader("Content-type", contentType);
            }else {
            		httpPost.setHeader("Content-type", "application/json");
            }
            httpPost.setEntity(stringEntity);
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectTimeout(5000)// 设置连接建立的超时时间为5000ms
                    .setSocketTimeout(60000) // 设置Socket数据传输的超时时间为60×1000ms
                    .build();
            
            httpPost.setConfig(requestConfig);
            logger.debug("发送http请求。。。");
			CloseableHttpResponse response = httpClient.execute(httpPost);
            int statusCode = response.getStatusLine().getStatusCode();
            logger.debug("请求返回状态编码" + statusCode);
            if (statusCode == 200) {
            		HttpEntity entity = response.getEntity();
                if (entity != null) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(entity.getContent(), StandardCharsets.UTF_8));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line);
                    }
                    bufferedReader.close();
                }

            }
            logger.debug("得到返回值。。。"+result.toString());

        } catch (SocketTimeoutException e) {
        		logger.error("请求外部系统接口响应超时");
	    		throw new RuntimeException("请求外部系统接口响应超时");
        }catch (ConnectTimeoutException e) {
        		logger.error("请求外部系统接口连接超时");
	    		throw new RuntimeException("请求外部系统接口连接超时");
        } catch (Exception e) {
            logger.error("调用外部系统接口异常:"+e.getMessage()); 
            throw new RuntimeException(e);
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       return result.toString();
	}
}
