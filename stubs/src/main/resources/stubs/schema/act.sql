-- Stand-in for the activity centre (com.zenronix.newretail.act): the stock of a SKU in an activity,
-- which the activity centre lowers when SMC locks stock of a line carrying the activity and raises
-- when it unlocks it, and which it answers to SMC's outbound check.
-- A test or a user puts the rows in (the stand-in only changes available_count). Loaded at every start.

-- Activity stock: what is left of a SKU in an activity
CREATE TABLE IF NOT EXISTS act_activity_stock (
    activity_id     VARCHAR(64)  NOT NULL,
    sku_id          BIGINT       NOT NULL,
    available_count INT          NOT NULL DEFAULT 0,
    PRIMARY KEY (activity_id, sku_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'activity centre activity stock';
