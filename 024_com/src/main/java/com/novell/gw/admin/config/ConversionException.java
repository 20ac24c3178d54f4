/*
 * Checked exception that carries an ObjectEntry together with a message explaining a failed
 * conversion.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.ObjectEntry;

public class ConversionException
	extends Exception
{
	private static final long serialVersionUID = 1L;

	public ObjectEntry oeSave;

	public ConversionException(
		ObjectEntry oeSave,
		String	conversionExplanation)
	{
		super(conversionExplanation);

		this.oeSave = oeSave;
	}
}
