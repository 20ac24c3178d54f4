package com.novell.application.zenworks.services.scheduler.schedule.advancedsettings;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * This class is used as a base class for the advanced settings classes. 
 * It lets the client create the correct advanced settings class required 
 * 
 * The derived advanced setting classes are used for extra functionality 
 * like: forcing reboot after task completes.
 */
public abstract class AdvancedSettings implements Serializable 
{
	/**
	 * These codes are written as the first byte by write() and read back by
	 * createSettings(InputStream). Changing a value breaks data already stored.
	 */
	public static final int SETTINGS_NONE = 0;
	public static final int SETTINGS_TYPE_HANDHELD = 1;

	/** Load the class with the specified name. If the class doesn't exist,
	 * a NoClassDefFoundError will be thrown.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException c)
		{
			// Shouldn't ever happen, so throw an Error
			throw new NoClassDefFoundError(c.getMessage());
		}
	}
	static Class advancedSettingsNoneClass;
	static Class advancedSettingsHandheldClass;

	/**
	 * Maps each type code to its class. The static fields are still null when this array is built,
	 * so loadClass runs for every entry. A new type needs a row here and a public no-argument
	 * constructor.
	 */
	private static final Object[][] m_settings = 
	{
		{ new Integer(SETTINGS_NONE),
			advancedSettingsNoneClass != null ? advancedSettingsNoneClass
				: (advancedSettingsNoneClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettingsNone")) },
		{ new Integer(SETTINGS_TYPE_HANDHELD),
			advancedSettingsHandheldClass != null ? advancedSettingsHandheldClass
				: (advancedSettingsHandheldClass = loadClass("com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettingsHandheld")) }
	};

	/** 
	 * Creates a new empty advanced settings object of the requested type.
	 * 
	 * If the type is one handled by this class, it will create an instance 
	 * of the correct derived advanced settings class that can store an 
	 * advanced setting of that type.
	 * 
	 * @param type This parameter indicates the type of advanced settings class 
	 *             to create. Values for this parameter are defined as constants 
	 *             of this class.
	 * 
	 * @return A new empty advanced settings object of the requested type; or 
	 * 		   null if the requested type of settings object is not handled by 
	 * 		   this class.
	 * 
	 * @throws SettingsCreationException when constructing of requested 
	 * 		   advanced settings object fails.
	 */
	static public AdvancedSettings createSettings(int type) 
		throws SettingsCreationException
	{
		AdvancedSettings newSettings = null;

		try
		{
			// Linear search. An unknown type matches nothing and returns null rather than
			// throwing.
			for (int i = 0; i < m_settings.length; ++i)
				if (type == ((Integer)m_settings[i][0]).intValue())
				{
					Class settingsClass = (Class)m_settings[i][1];
					// A null argument list asks for the public no-argument constructor.
					Constructor constructor = settingsClass.getConstructor(null);
					newSettings = 
						(AdvancedSettings)constructor.newInstance(null);
					break;
				}
		}
			catch (NoSuchMethodException e)
			{
				throw new SettingsCreationException(e);
			}
			catch (InstantiationException e)
			{
				throw new SettingsCreationException(e);
			}
			catch (InvocationTargetException e)
			{
				throw new SettingsCreationException(e);
			}
			catch (IllegalAccessException e)
			{
				throw new SettingsCreationException(e);
			}

		return newSettings;
	}

	/** 
	 * Reads settings data from an input stream and creates an instance of an 
	 * advanced settings class based on the type read.
	 * 
	 * Note that the input stream is expected to start at the type byte 
	 * (i.e., when creating an advanced settings object from a buffer, be sure 
	 * to give the input stream the starting index of the buffer that contains 
	 * advanced settings information). 
	 * 
	 * @param is This parameter specifies the input stream from which to read an  
	 *           advanced settings object of a particular type. Note that the 
	 *           input stream is expected to start at the type byte.
	 * 
	 * @return A new advanced settings object of the type at the start of the 
	 *         input stream; or null if the type is one not handled by this 
	 *         class.
	 * 
	 * @throws SettingsCreationException when an invoked method throws a 
	 *         non-RuntimeException.
	 */
	static public AdvancedSettings createSettings(InputStream is) 
		throws SettingsCreationException 
	{
		int type = -1;
		AdvancedSettings newSettings = null;

		try
		{
			// read() returns -1 at end of stream. No entry has that type, so an empty stream
			// yields null.
			type = is.read();
			newSettings = createSettings(type);
			if (newSettings != null)
			{
				// Defaults are applied before reading. Any field missing from a short stream keeps
				// its default.
				newSettings.setDefaults();
				newSettings.readData(is);
			}
		}
			catch (IOException e)
			{
				throw new SettingsCreationException(e);
			}

		return newSettings;
	}

	/** 
	 * Creates an instance of an advanced settings class based on the type 
	 * contained in the buffer passed in.
	 * 
	 * @param settingsData This parameter specifies a data buffer from which to 
	 *                     read an advanced settings object of a particular 
	 *                     type.
	 * 
	 * @return A new advanced settings object of the type in the buffer passed 
	 *         in; or null if the type is one not handled by this class.
	 * 
	 * @throws SettingsCreationException when an invoked method throws a 
	 *         non-RuntimeException.
	 */
	static public AdvancedSettings createSettings(byte[] settingsData) 
		throws SettingsCreationException
	{
		AdvancedSettings newSettings = null;

		try
		{
			ByteArrayInputStream is = new ByteArrayInputStream(settingsData);
			newSettings = createSettings(is);
			// Not reached if createSettings throws. Closing a ByteArrayInputStream has no effect
			// anyway.
			is.close();
		}
			catch (IOException e)
			{
				throw new SettingsCreationException(e);
			}

		return newSettings;
	}

	/**
	 * Returns the type of the advanced settings.
	 * 
	 * @return This method returns the type of the advanced settings.
	 */
	public abstract int getType();

	/**
	 * Set to the default settings for the derived class. 
	 *
	 */
	public abstract void setDefaults();

	/**
	 * Read settings data from the input stream into the object.
	 * 
	 * Note that the input stream is expected to be positioned just after 
	 * the type byte.
	 * 
	 * @param is This parameter specifies the input stream from which to read an  
	 *           advanced settings object of a particular type.
	 * 
	 * @throws IOException when reading from an invalid input stream.
	 */
	protected abstract void readData(InputStream is) 
						      throws IOException;

	/**
	 * Save settings data into the given output stream.
	 * 
	 * @param os This parameter specifies the output stream into which to save 
	 *           an advanced settings object of a particular type.
	 *
	 * @throws IOException when writing to an invalid output stream.
	 */
	public void write(OutputStream os) 
		throws IOException 
	{
		// write(int) keeps only the low 8 bits. A type code must lie in 0 to 255 to read back
		// unchanged.
		os.write(getType());
		writeData(os);
	}

	/**
	 * Write settings data into the given output stream.
	 * 
	 * @param os This parameter specifies the output stream into which to write 
	 *           an advanced settings object of a particular type.
	 *           
	 * @exception IOException when writing to an invalid output stream.
	 */
	protected abstract void writeData(OutputStream os) 
							   throws IOException;
}
