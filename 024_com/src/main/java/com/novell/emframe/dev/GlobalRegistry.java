/*
 * Static facade over the registry named "Global", which is obtained once when the class loads.
 * Each method passes its arguments unchanged to the method of the same name on that one instance
 * and returns that method's result. Because the instance is shared static state, populateTables
 * and addNode change what every later lookup in the process sees.
 */
package com.novell.emframe.dev;

import com.novell.emframe.fw.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import org.jdom.Document;

/**
 * Static access to the "Global" registry.
 */
public class GlobalRegistry
{
	final static String META_REGISTRY_DIR_NAME = "reg";

	/**
	 * Resolved during class initialization; all callers in the JVM share this instance.
	 */
	static Registry reg = Registry.getRegistry("Global");


	public static Document getPluginDocument(String id)
	{
		return reg.getPluginDocument(id);
	}


	public static void populateTables(
		File xmlDirPath,
	    Properties configProps,
	    File webappHome
	)
	{
		// Loads the registry's tables from the XML directory, using the given config properties
		// and webapp home.
		reg.populateTables(xmlDirPath, configProps, webappHome);
	}


	/**
	 * Adds one plugin document to the shared registry.
	 */
	public static void addNode(Document doc)
	{
		reg.addNode(doc);
	}


	public static ArrayList getGatewayConfigPlugins()
	{
		return reg.getGatewayConfigPlugins();
	}


	public static ArrayList getRolesInCategory(String category)
	{
		return reg.getRolesInCategory(category);
	}


	public static ArrayList getTasksInRole(String role)
	{
		return reg.getTasksInRole(role);
	}


	/**
	 * Page documents configured for an object type; getPrivatePageDocs returns the private set.
	 */
	public static Vector getPageDocs(String strType)
	{
		return reg.getPageDocs(strType);
	}

	public static Vector getPrivatePageDocs(String strType)
	{
		return reg.getPrivatePageDocs(strType);
	}


	public static Document getAttributeHandlerDoc(String attributeName)
	{
		return reg.getAttributeHandlerDoc(attributeName);
	}


	public static Document getSyntaxHandlerDoc(String syntaxName)
	{
		return reg.getSyntaxHandlerDoc(syntaxName);
	}


	/**
	 * Returns the single default handler document for these seven criteria; getUiHandlerDocs
	 * returns every matching handler document as an array.
	 */
	public static Document getDefaultUiHandlerDoc(
		String syntaxName,
		String attributeName,
		String objectTypeName,
		String[] objectSuperClasses,
		boolean multivalued,
		boolean readOnlyEnabled,
		String client
	)
	{
		return reg.getDefaultUiHandlerDoc(
			syntaxName, attributeName, objectTypeName, objectSuperClasses, multivalued, readOnlyEnabled, client
		);
	}


	public static Document[] getUiHandlerDocs(
		String syntaxName,
		String attributeName,
		String objectTypeName,
		String[] objectSuperClasses,
		boolean multivalued,
		boolean readOnlyEnabled,
		String client
	)
	{
		return reg.getUiHandlerDocs(
			syntaxName, attributeName, objectTypeName, objectSuperClasses, multivalued, readOnlyEnabled, client
		);
	}


	/**
	 * Creator, deletor, move and rename documents are each looked up by object type.
	 */
	public static Document getCreatorDoc(String strType)
	{
		return reg.getCreatorDoc(strType);
	}


	public static Document getDeletorDoc(String strType)
	{
		return reg.getDeletorDoc(strType);
	}


	public static Document getMoveDoc(String strType)
	{
		return reg.getMoveDoc(strType);
	}


	public static Document getRenameDoc(String strType)
	{
		return reg.getRenameDoc(strType);
	}


	/**
	 * Name of the resource file for an object type; getAttributeResourceFile does the same for an
	 * attribute.
	 */
	public static String getObjectTypeResourceFile(String objectTypeName)
	{
		return reg.getObjectTypeResourceFile(objectTypeName);
	}


	public static String getAttributeResourceFile(String attributeName)
	{
		return reg.getAttributeResourceFile(attributeName);
	}
}
