package com.novell.zenworks.desktop.quickreport.viewer;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Utility class used to get information about resource bundles,
 * properties file, etc.
 * 
 */
public class QRViewerProperties implements QRViewerConstants
{
	private static Properties qrProperties = null;
	/**
	 * Resolved once at class load for the default locale. A later locale change does not affect
	 * it.
	 */
	private static final ResourceBundle qrViewerResources= ResourceBundle.getBundle(QRViewerResources.class.getName(), Locale.getDefault());
	private static HashMap attributeMap = new HashMap(2, (float)0.9);
	
	private static Logger logger = null;

	/*=================================================================
	 * Loads the properties file and initializes the logger.
	 ================================================================*/
	static 
	{
		// Runs on first use of the class, so getLogger is ready before any caller gets it.
		initialize();
	}
	
	
	/*=================================================================
	 * Loads the properties file and initializes the logger.
	 ================================================================*/
	private static void initialize()
	{
		// Must exist before loadPropertiesFile and getProperty, which both use it.
		qrProperties = new Properties();
		
		//Load the properties file
		loadPropertiesFile();
		
		// Comes after loading because LOG_LEVEL and LOG_MEDIUM are read through getProperty.
		initializeLogger();
		
	}
	
	

	/*=================================================================
	 * Initializes the logger variable.
	 ================================================================*/
	private static void initializeLogger()
	{
		logger = Logger.getAnonymousLogger();
		
		try
		{
			// Level.parse accepts level names or integer values. With the OFF default, nothing is
			// logged unless configured.
			logger.setLevel(Level.parse(QRViewerProperties.getProperty("LOG_LEVEL", "OFF")));
		}catch(IllegalArgumentException iae)
		{
			iae.printStackTrace();
			System.out.println("QRViewerProperties: initializeLogger(): Invalid log level specified: using default level");
			logger.setLevel(Level.parse("OFF"));
		}
		
		// Records go only to the handlers added here, not also to the root logger's console.
		logger.setUseParentHandlers(false);
		
		String logMedium = QRViewerProperties.getProperty("LOG_MEDIUM", "FILE");
		
		// FILE logs to the file, falling back to the console if the file cannot be opened. CONSOLE
		// logs to the console only. Any other value logs to both, with no fallback for the file.
		if(logMedium.equalsIgnoreCase("FILE"))
		{
			logger.addHandler(createFileHandler(true));
		}else if(logMedium.equalsIgnoreCase("CONSOLE"))
		{
			logger.addHandler(new ConsoleHandler());
		}else //Unknown log medium 
		{
			StreamHandler fileHandler = createFileHandler(false);
			if(fileHandler != null)
			{
				logger.addHandler(fileHandler);
			}
			logger.addHandler(new ConsoleHandler());
		}
	}
	
	
	
	/*=================================================================*
	 * Create a handler of type FileHandler.
	 * Returns the StreamHandler object.
	 *=================================================================*/
	private static StreamHandler createFileHandler(boolean success)
	{
		StreamHandler handler = null;
			
		try
		{
			// Append is false, so each start overwrites QuickReport.log.
			handler = new FileHandler(QRViewerUtilities.getLogDirectory() + "QuickReport.log", false);
			handler.setFormatter(new SimpleFormatter());
			
		}catch(IOException ioe)
		{
			ioe.printStackTrace();
			System.out.println("-------------Failed to open QuickReport.log ----");
					
			// The console fallback is made only when the file was the sole medium. Otherwise null
			// is returned.
			if(success==true)//If the FileHandler was chosen
			{
				System.out.println("-- Logging to console --");
				handler = new ConsoleHandler();
			}
		}	
		
		return handler;
		
	}
	
	
	
	/*=================================================================
	 * Returns the value for the corresponding key from the 
	 * properties file, trying the upper case key first and then the
	 * lower case key.
	 ================================================================*/
	public static String getProperty(String key, String defaultValue)
	{
		String value =null;
		
		// Tries "LOG_LEVEL" and then "log_level". A mixed-case key such as "Log_Level" in the file
		// is never found.
		value= qrProperties.getProperty(key.toUpperCase());
		
		if(value == null)
		{
			value= qrProperties.getProperty(key.toLowerCase());
		}	

		
		if(value == null )
		{
			value =  defaultValue;
		}
		return value;
	}

	
	/*=================================================================
	 * Returns the value for the corresponding key from the 
	 * properties file.
	 ================================================================*/
	public static String getProperty(String key)
	{
		// Exact key, no case variants and no default: returns null when absent.
		return qrProperties.getProperty(key);
	}
	
	
	
	/*=================================================================
	 * Loads the properties file
	 ================================================================*/
	public static void loadPropertiesFile()
	{
		FileInputStream propertiesStream = null;
		try {
			// The relative path is resolved against the working directory. If the file is missing,
			// the properties stay empty and every caller's default applies.
			propertiesStream = new java.io.FileInputStream("QuickReport.properties");
			qrProperties.load(propertiesStream);
		} catch (java.io.IOException ioe)
		{
			System.out.println("QRViewerProperties: Could not load the properties file..will use default properties");
		} finally
		{
			if(propertiesStream != null)
			{
				try {
					propertiesStream.close();
				} catch (IOException closeException)
				{
				}
			}
		}
		
	}
	
	/*=================================================================
	 * Returns the requested resource bundle.
	 ================================================================*/
	public static ResourceBundle getResourceBundle()
	{
		return qrViewerResources;
		
	}
	
	
	/*=================================================================
	 * Returns the correct logger object.
	 ================================================================*/
	public static Logger getLogger()
	{			
		return logger;
	}
}
