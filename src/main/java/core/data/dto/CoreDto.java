/*
 * Base for data objects whose public fields are read, written, listed and printed by name through
 * reflection. Each method hands this object to CoreDtoHelper, so subclasses only declare public
 * fields.
 */
package core.data.dto;

import java.io.Serializable;
import java.lang.reflect.Field;

public abstract class CoreDto implements Serializable {

	public final Object getValue(String fieldName) {
		return CoreDtoHelper.getValue(this, fieldName);
	}

	public final void setValue(String fieldName, Object value) {
		CoreDtoHelper.setValue(this, fieldName, value);
	}

	public String[] getFieldNames() {
		return CoreDtoHelper.getFieldNames(this);
	}

	public Field getFieldByName(String fieldName) {
		return CoreDtoHelper.getFieldByName(this, fieldName);
	}

	public String toString() {
		return CoreDtoHelper.toString(this);
	}
}
