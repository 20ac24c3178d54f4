package com.novell.managewise.am.base;

/**
 * One variable of an alarm (a varbind of its trap): name, type and flags, and a value and an
 * auxiliary value, each a Short, Integer, Long, String or byte array, or null.
 */
public class AlarmVariable implements Cloneable {

	/** Value type codes, the same the alarm tables store. */
	static final short VAR_SHORT = 1;
	static final short VAR_INTEGER = 2;
	static final short VAR_LONG = 3;
	static final short VAR_STRING = 4;
	static final short VAR_BYTEARRAY = 5;

	/** Name of the variable. */
	public String var_name;

	/** Type of the variable. */
	public int var_type;

	/** Flags of the variable. */
	public short var_flags;

	/** Value of the variable. */
	public Object var_value;

	/** Auxiliary value of the variable. */
	public Object var_auxValue;

	public AlarmVariable () {
		var_name = "";
	}

	/**
	 * Constructor
	 * @param varStruct Ref to mwAlarmVariableStruct
	 */
	public AlarmVariable (mwAlarmVariableStruct varStruct) {
		var_name = varStruct.var_name;
		var_type = varStruct.var_type;
		var_flags = varStruct.var_flags;
		var_value = toValue(varStruct.value_type, varStruct.value, varStruct.value_bytes);
		var_auxValue = toValue(varStruct.auxValue_type, varStruct.auxValue, varStruct.auxValue_bytes);
	}

	/**
	 * Converts this variable to an <i>mwAlarmVariableStruct</i>; a null value goes as an empty
	 * string.
	 */
	public mwAlarmVariableStruct toAlarmVariableStruct () {
		mwAlarmVariableStruct varStruct = new mwAlarmVariableStruct ();
		varStruct.var_name = (var_name != null ? var_name : "");
		varStruct.var_type = var_type;
		varStruct.var_flags = var_flags;
		varStruct.value_type = typeOf(var_value);
		varStruct.value = textOf(var_value);
		varStruct.value_bytes = bytesOf(var_value);
		varStruct.auxValue_type = typeOf(var_auxValue);
		varStruct.auxValue = textOf(var_auxValue);
		varStruct.auxValue_bytes = bytesOf(var_auxValue);
		return varStruct;
	}

	/** A copy of this variable; a byte array value is copied too. */
	public Object clone () {
		try {
			AlarmVariable copy = (AlarmVariable)super.clone();
			if (var_value instanceof byte[])
				copy.var_value = ((byte[])var_value).clone();
			if (var_auxValue instanceof byte[])
				copy.var_auxValue = ((byte[])var_auxValue).clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	private static short typeOf (Object value) {
		if (value instanceof Short)
			return VAR_SHORT;
		if (value instanceof Integer)
			return VAR_INTEGER;
		if (value instanceof Long)
			return VAR_LONG;
		if (value instanceof byte[])
			return VAR_BYTEARRAY;
		return VAR_STRING;
	}

	private static String textOf (Object value) {
		if (value == null || value instanceof byte[])
			return "";
		return value.toString();
	}

	private static byte[] bytesOf (Object value) {
		return (value instanceof byte[]) ? (byte[])value : new byte[0];
	}

	private static Object toValue (short type, String text, byte[] bytes) {
		switch (type) {
			case VAR_SHORT:
				return new Short(text);
			case VAR_INTEGER:
				return new Integer(text);
			case VAR_LONG:
				return new Long(text);
			case VAR_BYTEARRAY:
				return bytes;
			default:
				return text;
		}
	}
}
