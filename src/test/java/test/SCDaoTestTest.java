/*
 * Seeds fof_user with two rows and runs SCDaoTest.main with standard output captured. The log must
 * show a timestamp that starts with today's date, a count of two, and the success message.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertTrue;

import edu.aldavex.sc.core.dao.SmartCampusDAO;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class SCDaoTestTest {

	@Test
	public void mainLogsTheServerTimeTheCountAndSuccess() throws Exception {
		SmartCampusDAO dao = new SmartCampusDAO();
		dao.update("DELETE FROM fof_user");
		dao.update("INSERT INTO fof_user (name) VALUES (?), (?)", new Object[] { "ann", "bob" });

		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			SCDaoTest.main(new String[0]);
		} finally {
			System.setOut(console);
		}

		String log = out.toString();
		// java.sql.Date prints as year-month-day, which is how the timestamp text begins, so only
		// the date part is matched.
		assertTrue(log.contains("<TimestampValue[]> [TimestampValue{value=" + new java.sql.Date(System.currentTimeMillis())), log);
		assertTrue(log.contains("<String> fof_user COUNT:2"), log);
		assertTrue(log.contains("queried SUCCESSFULLY"), log);
	}
}
