package com.zenbeto.phoenix.cache.redis;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import com.zenbeto.phoenix.cache.CacheManager;
import com.zenbeto.phoenix.cache.CacheResult;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Stand-in for the maker's phoenix framework: the cache on Redis (Jedis),
 * values kept as plain strings under the key as given.
 */
@Component("cacheManager")
public class RedisManagerImpl implements CacheManager {

	private final JedisPool pool;

	public RedisManagerImpl(@Value("${spring.redis.host:127.0.0.1}") String host,
			@Value("${spring.redis.port:6379}") int port) {
		this.pool = new JedisPool(host, port);
	}

	@Override
	public CacheResult<String> getString(String key) {
		try (Jedis jedis = pool.getResource()) {
			return new CacheResult<String>(jedis.get(key));
		}
	}

	@Override
	public void put(String key, String value) {
		try (Jedis jedis = pool.getResource()) {
			jedis.set(key, value);
		}
	}

	@Override
	public void put(String key, String value, Long seconds) {
		try (Jedis jedis = pool.getResource()) {
			jedis.setex(key, seconds.intValue(), value);
		}
	}

	@PreDestroy
	public void close() {
		pool.close();
	}
}
