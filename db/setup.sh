#!/usr/bin/env bash
# Installs what is missing, starts PostgreSQL (with PostGIS) and MariaDB, and makes the database,
# user and tables that the settings name. Run as root; running it again does no harm.
set -euo pipefail
cd "$(dirname "$0")"

missing=""
for p in postgresql-15 postgresql-15-postgis-3 mariadb-server; do
  dpkg -s "$p" >/dev/null 2>&1 || missing="$missing $p"
done
if [ -n "$missing" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $missing
fi

pg_ctlcluster 15 main status >/dev/null 2>&1 || pg_ctlcluster 15 main start
pg() { runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 "$@"; }
pg <<'SQL'
SELECT 'CREATE ROLE smartcampus LOGIN PASSWORD ''smartcampus''' WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'smartcampus') \gexec
SELECT 'CREATE DATABASE smartcampus OWNER smartcampus' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'smartcampus') \gexec
SQL
pg -d smartcampus -f - < schema.sql
pg -d smartcampus -c 'ALTER TABLE fof_user OWNER TO smartcampus'

/etc/init.d/mariadb status >/dev/null 2>&1 || /etc/init.d/mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS smartcampus;
  CREATE USER IF NOT EXISTS 'smartcampus'@'localhost' IDENTIFIED BY 'smartcampus';
  GRANT ALL ON smartcampus.* TO 'smartcampus'@'localhost';"
mariadb smartcampus < msg.sql
