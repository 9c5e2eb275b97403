/*
 * Wraps one java.sql.Timestamp in the public value field that the reflective DTO helpers expose.
 */
package core.data.dto;

import java.sql.Timestamp;

public class TimestampValue extends CoreDto {

	private static final long serialVersionUID = 3008142526017102520L;

	public Timestamp value;

	public TimestampValue() {
	}

	public TimestampValue(Timestamp value) {
		this();
		this.value = value;
	}
}
