package com.zenronix.smc.dao;

import org.springframework.stereotype.Repository;

/**
 * Mapper of the stock change objects (the bills).
 */
@Repository
public interface StockChangeObjectMapper {
}
