-- The MySQL database (MariaDB here): the table that MySqlConnectionFactory's check reads.
CREATE TABLE IF NOT EXISTS Msg (id INT AUTO_INCREMENT PRIMARY KEY, text VARCHAR(255));
