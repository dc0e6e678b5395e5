-- The smc database's tables (MariaDB), loaded at every start of the program with
-- CREATE TABLE IF NOT EXISTS, so a new database and an existing one are both ready.
SET NAMES utf8mb4;
