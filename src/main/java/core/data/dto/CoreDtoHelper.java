/*
 * Reflective field access behind CoreDto. Fields are found by exact name among those declared by
 * the object's own class, not inherited ones, and are then read, written, listed or printed.
 */
package core.data.dto;

import core.util.ObjectUtils;
import core.util.log.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class CoreDtoHelper {
	public static final Object getValue(CoreDto obj, String fieldName) {
		try {
			// Lookup failures and access failures, such as reading a non-public field, surface as
			// an unchecked RuntimeException that keeps only the message.
			return getFieldByName(obj, fieldName).get(obj);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	public static final void setValue(CoreDto obj, String fieldName, Object value) {
		try {
			// Each assignment is logged with the value and its class first; a value whose type
			// does not fit the field fails in set and is rethrown unchecked.
			Log.put(obj, fieldName + ":" + value + " class:" + ObjectUtils.getClassName(value));
			getFieldByName(obj, fieldName).set(obj, value);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	public static final String[] getFieldNames(CoreDto obj) {
		try {
			StringBuffer fieldNames = new StringBuffer();
			Field[] fields = obj.getClass().getDeclaredFields();
			for (int f = 0; f < fields.length; ++f) {
				if (Modifier.isPublic(fields[f].getModifiers())) {
					if (fieldNames.length() > 0) {
						fieldNames.append(" ");
					}
					fieldNames.append(fields[f].getName());
				}
			}
			// Names are joined with spaces and split again, which loses nothing because
			// identifiers hold no spaces: public fields value and name give value and name.
			return fieldNames.toString().split(" ");
		} catch (Exception e) {
			throw new RuntimeException(e.fillInStackTrace());
		}
	}

	public static final Field getFieldByName(CoreDto obj, String fieldName) {
		try {
			Field[] fields = obj.getClass().getDeclaredFields();
			for (int f = 0; f < fields.length; ++f) {
				if (fields[f].getName().equals(fieldName)) {
					return fields[f];
				}
			}
		} catch (Exception e) {
		}
		// Reached both when no declared field matches and when the search itself fails.
		throw new RuntimeException("No such field:" + fieldName);
	}

	public static final String toString(CoreDto obj) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(ObjectUtils.getClassName(obj));
		buffer.append("{");
		boolean nonNullFound = false;
		try {
			Field[] fields = obj.getClass().getDeclaredFields();
			for (int f = 0; f < fields.length; ++f) {
				if (Modifier.isPublic(fields[f].getModifiers())) {
					Object value = fields[f].get(obj);
					// Only public non-null fields are printed, with commas between them, so
					// a=null, b=1, c=2 prints {b=1,c=2} after the class name.
					if (value != null) {
						if (nonNullFound) {
							buffer.append(",");
						} else {
							nonNullFound = true;
						}
						buffer.append(fields[f].getName() + "=");
						buffer.append(ObjectUtils.toString(value));
					}
				}
			}
			buffer.append("}");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buffer.toString();
	}
}
