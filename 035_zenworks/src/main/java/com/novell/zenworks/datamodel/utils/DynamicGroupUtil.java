package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.logger.MessageLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/*
 * Description
 * This class helps in determining whether using stored procedure for dynamic
 * group creation is configured or not.
 */

public class DynamicGroupUtil
{
	// Whether dynamic groups are created through the stored procedure.
	private static boolean useStoredProcedure = true;

	/**
	 * Runs once at class load, so a later change to the file is seen only when the class is loaded
	 * again. The default of true stands if the file is absent or cannot be read.
	 */
	static
	{
		readConfig();
	}

	/**
	 * @return whether using stored procedure is configured for dynamic group
	 * creation or not
	 */
	public static boolean useStoredProcedure()
	{
		return useStoredProcedure;
	}

	/**
	 * This method reads the configuration file. If using stored procedure has
	 * been configured for dynamic group creation then boolean variable
	 * useStoredProcedure will be 'true' else 'false'.
	 */
	private static void readConfig()
	{
		File confDir = new File(DataModelConfiguration.getDefaultConfDir(), "dynamicGroup");
		File groupConfigFile = new File(confDir, "dynamicGroupConfig.xml");

		if (groupConfigFile.exists())
		{
			try (FileInputStream fis = new FileInputStream(groupConfigFile))
			{
				SAXBuilder builder = new SAXBuilder();
				// External entities are turned off, so the parser never expands or fetches content
				// that lies outside the config file.
				builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				//document represents the whole config file
				Document document = builder.build(fis);

				//root element is <config>
				Element rootElement = document.getRootElement();

				if (rootElement != null && "config".equalsIgnoreCase(rootElement.getName()))
				{
					// If the element is absent, the default is kept. If it is present, any text
					// other than "true" (in any case), including empty text, gives false.
					if (rootElement.getChild("useStoredProcedure") != null)
					{
						useStoredProcedure = Boolean.parseBoolean(rootElement.getChildTextNormalize("useStoredProcedure"));
						MessageLogger.debugAlways("DynamicGroupUtil", "Setting configured for using stored procedure for dynamic group creation is " + useStoredProcedure);
					}
				}

			}
			catch (IOException e)
			{
				// Read and parse failures are only logged, and useStoredProcedure keeps its
				// default.
				MessageLogger.debugAlways("DynamicGroupUtil", "Error reading file: " + groupConfigFile.getPath(), e);
			}
			catch (JDOMException e)
			{
				MessageLogger.debugAlways("DynamicGroupUtil", "Error parsing file: " + groupConfigFile.getPath(), e);
			}
		}
	}
}
