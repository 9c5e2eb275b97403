/*
 * Tests that a CoreDto subclass exposes its public fields by name. Values set by name read back,
 * and the field names come out in declaration order. Unknown names or wrong value types throw
 * runtime exceptions.
 */
package core.data.dto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class CoreDtoTest {

	public static class Sample extends CoreDto {
		private static final long serialVersionUID = 1L;
		public String name;
		public Long count;
		protected String hidden;
	}

	@Test
	public void publicFieldsByName() {
		Sample sample = new Sample();
		sample.setValue("name", "ann");
		assertEquals("ann", sample.getValue("name"));
		// The protected field hidden is not listed, so only public fields appear.
		assertArrayEquals(new String[] { "name", "count" }, sample.getFieldNames());
		// count is still null here and is left out of the text, which shows name alone.
		assertEquals("Sample{name=ann}", sample.toString());
	}

	@Test
	public void missingFieldOrWrongTypeThrows() {
		Sample sample = new Sample();
		assertThrows(RuntimeException.class, () -> sample.setValue("age", 3L));
		assertThrows(RuntimeException.class, () -> sample.getValue("age"));
		// count is a Long, so a String value is refused.
		assertThrows(RuntimeException.class, () -> sample.setValue("count", "three"));
	}
}
