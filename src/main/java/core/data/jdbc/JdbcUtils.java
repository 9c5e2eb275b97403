/*
 * Builds a java.sql.Date from the current system time in milliseconds.
 */
package core.data.jdbc;

import java.sql.Date;

public class JdbcUtils {
	public static Date getSqlDateNow() {
		return new Date(new java.util.Date().getTime());
	}
}
