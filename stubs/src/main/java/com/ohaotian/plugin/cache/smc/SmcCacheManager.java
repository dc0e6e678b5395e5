package com.ohaotian.plugin.cache.smc;

import java.util.List;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Stand-in for the framework's stock cache manager: stock counters and string lists in Redis
 * (through Jedis).
 */
@Component
public class SmcCacheManager {

    private final JedisPool pool;

    public SmcCacheManager(@Value("${smc.redis.host}") String host, @Value("${smc.redis.port}") int port) {
        this.pool = new JedisPool(host, port);
    }

    /**
     * Adds count to the counter under the key (a missing counter starts at 0) and answers the new
     * value; a count of 0 just reads it.
     */
    public Long incrBy(byte[] key, long count) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.incrBy(key, count);
        }
    }

    public Long incrByCount(String key, long count) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.incrBy(key, count);
        }
    }

    public Long decrByCount(String key, long count) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.decrBy(key, count);
        }
    }

    /**
     * Every entry of the list under the key, first to last (empty when there is none).
     */
    public List<String> lrange(String key) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.lrange(key, 0, -1);
        }
    }

    /**
     * Puts the value at the head of the list under the key.
     */
    public void lpush(String key, String value) {
        try (Jedis jedis = pool.getResource()) {
            jedis.lpush(key, value);
        }
    }

    /**
     * Removes every occurrence of the value from the list under the key.
     */
    public void lrem(String key, String value) {
        try (Jedis jedis = pool.getResource()) {
            jedis.lrem(key, 0, value);
        }
    }

    @PreDestroy
    public void close() {
        pool.close();
    }
}
