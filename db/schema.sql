-- The SmartCampus database on PostgreSQL: PostGIS, and the table that test.SCDaoTest counts.
CREATE EXTENSION IF NOT EXISTS postgis;
CREATE TABLE IF NOT EXISTS fof_user (id SERIAL PRIMARY KEY, name VARCHAR(255));
