/*
 * Wraps a nullable Long as a DTO.
 */
package core.data.dto;

public class NumericValue extends CoreDto {
	
	private static final long serialVersionUID = -6903724547345853383L;
	
	public Long value;

	public NumericValue() {
	}

	public NumericValue(long value) {
		this();
		this.value = new Long(value);
	}

	/**
	 * A null value reads as 0, so unset and zero look alike.
	 */
	public long getValue() {
		return ((this.value != null) ? this.value.longValue() : 0);
	}
}
