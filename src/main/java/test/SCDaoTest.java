/*
 * Runs a smoke test of SmartCampusDAO: fetches the database server's time into a TimestampValue
 * array, logs it between separator lines, then counts fof_user rows and logs the total.
 */
package test;

import core.data.dao.CoreDaoException;
import core.data.dto.TimestampValue;
import core.util.log.Log;

import edu.aldavex.sc.core.dao.SmartCampusDAO;

public class SCDaoTest {
	
	public static void main(String[] args) {
		try {
			SmartCampusDAO dao = new SmartCampusDAO();
			
			//execute Query
			TimestampValue[] valueOfNow = (TimestampValue[]) dao.query("SELECT now() AS value", TimestampValue.class);
			Log.put("---------------------------------------------");
			Log.put(valueOfNow);
			Log.put("---------------------------------------------");
			
			
			// The count is aliased as value so that queryCount can map it onto NumericValue.
			long count = dao.queryCount("SELECT COUNT(*) AS value FROM fof_user");
			Log.put("fof_user COUNT:" + count);
			
			Log.put("SmartCampusDAO connected to db-server.example and queried SUCCESSFULLY******");
		} catch (CoreDaoException e) {
			e.printStackTrace();		}
		
		
		
	}

}
