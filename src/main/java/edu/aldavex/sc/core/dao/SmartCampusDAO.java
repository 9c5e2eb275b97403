/*
 * Wraps the inherited exceuteQuery and exceuteUpdate calls so callers get typed DTO arrays, a
 * single counted number, or an affected-row count.
 */
package edu.aldavex.sc.core.dao;

import core.data.dao.CoreDaoException;
import core.data.dto.CoreDto;
import core.data.dto.NumericValue;
import core.data.jdbc.JdbcDao;

import java.lang.reflect.Array;

public class SmartCampusDAO extends JdbcDao {

	public CoreDto[] query(String sql, Object[] parms, Class dtoClass) throws CoreDaoException {
		// The zero-length array from Array.newInstance gives toArray the runtime type of dtoClass,
		// so callers can cast the result to, for example, TimestampValue[].
		return (CoreDto[]) exceuteQuery(sql, parms, dtoClass).toArray((CoreDto[]) Array.newInstance(dtoClass, 0));
	}
	
	public CoreDto[] query(String sql, Class dtoClass) throws CoreDaoException {
		return (CoreDto[]) exceuteQuery(sql, null, dtoClass).toArray((CoreDto[]) Array.newInstance(dtoClass, 0));
	}
	
	public long queryCount(String sql) throws CoreDaoException {
		// Reads only the first row, so the SQL must return at least one row whose value column
		// maps onto NumericValue.
		NumericValue[] numbValues = (NumericValue[]) query(sql, NumericValue.class);
		return numbValues[0].value;
	}
	
	public int update(String sql, Object[] parms) throws CoreDaoException {
		return super.exceuteUpdate(sql, parms);
	}
	
	public int update(String sql) throws CoreDaoException {
		return super.exceuteUpdate(sql, null);
	}
}
