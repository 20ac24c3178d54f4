package com.novell.application.zenworks.services.scheduler.schedule.advancedsettings;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class extends AdvancedSettings to add functionality for no advanced 
 * settings.
 * 
 */
public class AdvancedSettingsNone extends AdvancedSettings
{
	/**
	 * Constructor - Constructs an empty advanced settings object.
	 */
	public AdvancedSettingsNone()
	{
	}
	
	/**
	 * Reads and writes nothing, so the stored form is the single type byte 0.
	 */
	public int getType()
	{
		return SETTINGS_NONE;
	}

	public void setDefaults()
	{
	}

	public void readData(InputStream is)
	{
	}
	 
	public void writeData(OutputStream os)
	{
	}
}
