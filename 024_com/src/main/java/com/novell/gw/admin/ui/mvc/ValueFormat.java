package com.novell.gw.admin.ui.mvc;

/**
 * Converts between a stored (raw) value and the value a user sees and enters.
 */
public interface ValueFormat
{
	/** The value to show for the stored value. */
	Object getFormatValue(Object rawValue);

	/** The value to store for what the user entered. */
	Object getRawValue(Object userValue);
}
