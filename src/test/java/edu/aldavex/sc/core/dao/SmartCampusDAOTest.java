/*
 * Runs SmartCampusDAO against a live database. Queries map each row's columns by name onto the
 * public fields of a CoreDto class, with ? parameters bound in order. Geometry values work both as
 * parameters and as columns. Unknown columns are skipped, bad SQL raises CoreDaoException, and
 * updates return their affected row counts.
 */
package edu.aldavex.sc.core.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import core.data.dao.CoreDaoException;
import core.data.dto.CoreDto;

import org.junit.jupiter.api.Test;
import org.postgis.PGgeometry;
import org.postgis.Point;
import org.postgis.Polygon;

public class SmartCampusDAOTest {

	public static class Row extends CoreDto {
		private static final long serialVersionUID = 1L;
		public Integer id;
		public String name;
		/**
		 * Geometry columns arrive as PGgeometry objects.
		 */
		public PGgeometry geom;
	}

	private final SmartCampusDAO dao = new SmartCampusDAO();

	private Row[] query(String sql, Object... params) throws CoreDaoException {
		// The cast requires the DAO to build its result array with Row as the element type.
		return (Row[]) dao.query(sql, params, Row.class);
	}

	@Test
	public void queryMapsEachRowWithBoundParams() throws Exception {
		// Binding 2 keeps ids 2 and 3, so two rows come back, b then c.
		Row[] rows = query("SELECT id, name FROM (VALUES (1, 'a'), (2, 'b'), (3, 'c')) AS t(id, name) WHERE id >= ? ORDER BY id", 2);
		assertEquals(2, rows.length);
		assertEquals(2, rows[0].id);
		assertEquals("b", rows[0].name);
		assertEquals("c", rows[1].name);
	}

	@Test
	public void geometryParamsAndColumns() throws Exception {
		// The output carries SRID 4326 although the Point was built without one.
		assertEquals("SRID=4326;POINT(10 20)", query("SELECT ST_AsEWKT(?::geometry) AS name", new Point(10, 20))[0].name);
		String holed = "POLYGON((0 0,4 0,4 4,0 4,0 0),(1 1,2 1,2 2,1 2,1 1))";
		// A polygon with a hole comes back as the same text.
		assertEquals(holed, query("SELECT ST_AsText(?::geometry) AS name", new Polygon(holed))[0].name);

		PGgeometry geom = query("SELECT ST_GeomFromText('POINT(1 2)', 4326) AS geom")[0].geom;
		assertEquals("SRID=4326;POINT(1 2)", geom.getGeometry().toString());
	}

	@Test
	public void unknownColumnIsSkippedAndBadSqlThrows() throws Exception {
		// nickname matches no field and is skipped, and NULL leaves name null.
		Row[] rows = query("SELECT 7 AS id, 'x' AS nickname, NULL AS name");
		assertEquals(1, rows.length);
		assertEquals(7, rows[0].id);
		assertNull(rows[0].name);

		// This overload takes no parameter array.
		assertThrows(CoreDaoException.class, () -> dao.query("SELECT FROM nowhere", Row.class));
	}

	@Test
	public void updateWithAndWithoutParamsThenCount() throws Exception {
		// Clears the table first, so the counts below depend only on this test.
		dao.update("DELETE FROM fof_user");
		assertEquals(2, dao.update("INSERT INTO fof_user (name) VALUES (?), (?)", new Object[] { "ann", "bob" }));
		assertEquals(1, dao.update("UPDATE fof_user SET name = ? WHERE name = ?", new Object[] { "eve", "bob" }));
		assertEquals(1, dao.queryCount("SELECT COUNT(*) AS value FROM fof_user WHERE name = 'eve'"));
		// With no WHERE clause both remaining rows change.
		assertEquals(2, dao.update("UPDATE fof_user SET name = 'zed'"));
		assertEquals(2, dao.queryCount("SELECT COUNT(*) AS value FROM fof_user WHERE name = 'zed'"));
	}
}
