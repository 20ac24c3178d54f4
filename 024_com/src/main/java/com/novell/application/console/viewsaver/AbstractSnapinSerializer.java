package com.novell.application.console.viewsaver;

import java.io.InputStream;
import java.io.OutputStream;

// persistent stores data for single SnapinDefinition object
public abstract class AbstractSnapinSerializer implements SnapinSerializer
{
	protected String subjectName;
	/**
	 * Set once when the class loads. Changing the system property afterwards has no effect.
	 */
	static protected String BASE_PATH                     = null;
	protected final static String DEFAULT_BASE_PATH       = "saved-views\\";

	// static constructor, establish the location for the stored views
	static
	{	
		// the location can be overridden by setting the system property ViewSaveLocation
		
		BASE_PATH = System.getProperty("ViewSaveLocation");

		// An unset or empty ViewSaveLocation property falls back to the relative default
		// directory.
		if (BASE_PATH == null || BASE_PATH.length() == 0)
		{
			BASE_PATH = DEFAULT_BASE_PATH;
		}

		// Paths are built by concatenating names onto BASE_PATH, so it must end in a backslash.
		// For example, "D:\views" becomes "D:\views\".
		if (!BASE_PATH.endsWith("\\"))
			BASE_PATH = BASE_PATH + "\\";
	}

	/**
	 * subjectName is kept for subclasses to use.
	 */
	public AbstractSnapinSerializer (String subjectName)
	{
		this.subjectName = subjectName;
	}
	
	public abstract InputStream	getInputStream (SnapinDefinition snapinDef) throws java.io.IOException;
	public abstract OutputStream getOutputStream (SnapinDefinition snapinDef) throws java.io.IOException;
	public abstract void saveControlData (SnapinDefinition snapinDef) throws java.io.IOException;
	public abstract void renameData (SnapinDefinition snapinOld, SnapinDefinition snapinNew) throws java.io.IOException;
	public abstract void deleteData (SnapinDefinition snapinDefinition) throws java.io.IOException;
	public abstract void buildCatalog(java.util.Hashtable viewList);
}
