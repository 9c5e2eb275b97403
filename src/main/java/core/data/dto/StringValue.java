/*
 * Wraps one String in the public value field.
 */
package core.data.dto;

public class StringValue extends CoreDto {

	private static final long serialVersionUID = 1L;
	
	public String value;

	public StringValue() {
	}

	public StringValue(String value) {
		this.value = value;
	}
}
