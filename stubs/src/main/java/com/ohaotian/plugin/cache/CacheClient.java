package com.ohaotian.plugin.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Stand-in for the framework's cache client: keeps objects in Redis (through Jedis) under string
 * keys. Values are stored Java-serialized; counters kept by SmcCacheManager's incrBy are read with
 * getIncr. A key that is not stored is asked of the CacheSource beans (the entries other systems
 * keep in the cache).
 */
@Component
public class CacheClient {

    private final JedisPool pool;
    private final ObjectProvider<CacheSource> sources;

    public CacheClient(@Value("${smc.redis.host}") String host, @Value("${smc.redis.port}") int port,
                       ObjectProvider<CacheSource> sources) {
        this.pool = new JedisPool(host, port);
        this.sources = sources;
    }

    /**
     * The object stored under the key; else what a CacheSource answers for it; else null.
     */
    public Object get(String key) {
        Object value;
        try (Jedis jedis = pool.getResource()) {
            value = deserialize(jedis.get(bytes(key)));
        }
        if (value == null) {
            List<CacheSource> all = sources.orderedStream().toList();
            for (int i = 0; i < all.size() && value == null; i++) {
                value = all.get(i).load(key);
            }
        }
        return value;
    }

    /**
     * Stores the value under the key, with no expiry.
     */
    public void set(String key, Object value) {
        try (Jedis jedis = pool.getResource()) {
            jedis.set(bytes(key), serialize(value));
        }
    }

    /**
     * Stores the value under the key for the given number of seconds.
     */
    public void set(String key, Object value, int expireSeconds) {
        try (Jedis jedis = pool.getResource()) {
            jedis.setex(bytes(key), expireSeconds, serialize(value));
        }
    }

    /**
     * Stores the value only if the key is free: 1 when it was stored, 0 when the key was taken.
     */
    public long setnx(String key, Object value) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.setnx(bytes(key), serialize(value));
        }
    }

    public void delete(String key) {
        try (Jedis jedis = pool.getResource()) {
            jedis.del(bytes(key));
        }
    }

    /**
     * The counter kept under the key (see SmcCacheManager.incrBy), or null when there is none.
     */
    public Long getIncr(String key) {
        try (Jedis jedis = pool.getResource()) {
            String value = jedis.get(key);
            return value == null ? null : Long.valueOf(value);
        }
    }

    @PreDestroy
    public void close() {
        pool.close();
    }

    private static byte[] bytes(String key) {
        return key.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] serialize(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
            objects.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot serialize " + value, e);
        }
        return out.toByteArray();
    }

    private static Object deserialize(byte[] value) {
        if (value == null) {
            return null;
        }
        try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(value))) {
            return objects.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot read cached value", e);
        }
    }
}
