/*
 * Static helpers that read, write and remove string properties on the main console shell, read one
 * main-manifest attribute from a JAR, and keep a DirXML warnings flag as a shell property. Each
 * shell helper has an overload that finds the shell through getShell. Every overload that takes a
 * shell skips the call and traces a message when the shell or the property name is null.
 */
package com.novell.gw.admin.c1.util;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;

import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class C1Misc
{
    /**
     * Shell property key whose value is the text form of the warnings flag.
     */
    private static final String SHELL_PROPS_DIRXML_WARNINGS_ON =
		"DirXML.Warnings.On";


	static public Shell getShell()
	{
		Shell shell = MainShell.getInstance();
		if ( null == shell )
		{
			Debug.traceDlg("C1Misc.getShell: NULL shell." );
		}
		return shell;
	}

	static public String getShellProperty( String prop )
	{
		return getShellProperty( getShell(), prop );
	}

	static public String getShellProperty( Shell shell, String prop )
	{
		String propVal = null;
		if ( (null != shell) && (null != prop) )
		{
			// The cast expects the stored object to be a String; any other type throws
			// ClassCastException.
			propVal = (String)shell.getObject( prop );
		}
		else
		{
			Debug.traceDlg("C1Misc.getShellProperty: NO SHELL for prop=" +prop );
		}
		return propVal;
	}

	static public void setShellProperty( String prop, String propVal )
	{
		setShellProperty( getShell(), prop, propVal );
	}

	static public void setShellProperty( Shell shell, String prop, String propVal )
	{
		if ( (null != shell) && (null != prop) )
		{
			shell.setObject( prop, propVal );
		}
		else
		{
			Debug.traceDlg("C1Misc.setShellProperty: NO SHELL for prop= " +prop +", val= " +propVal );
		}
	}

	static public void removeShellProperty( String prop )
	{
		removeShellProperty( getShell(), prop );
	}

	static public void removeShellProperty( Shell shell, String prop )
	{
		if ( (null != shell) && (null != prop) )
		{
			shell.removeObject( prop );
		}
		else
		{
			Debug.traceDlg("C1Misc.removeShellProperty: NO SHELL for prop= " +prop );
		}
	}

	static public String getStringFromManifest(String jarPath, String tag)
	{
		Debug.trace("C1Misc.getStringFromManifest: tag= " +tag +"\njarPath= " +jarPath );
		if ( ( null == jarPath ) || (null == tag) )
			return null;
		String val = null;
		JarFile jfile = null;
		try
		{
			jfile = new JarFile(jarPath);
			// getManifest returns null for a JAR without a manifest; the next line then throws,
			// the catch below handles it, and null is returned.
			Manifest man = jfile.getManifest();
			Attributes attrs = man.getMainAttributes();
			val = attrs.getValue(tag);
		} catch (Exception ex)
		{
			Debug.trace("C1Misc.getStringFromManifest: ex= " +ex );
			Debug.traceException(ex);
		}
		finally
		{
			// Closes the JAR even when reading failed; errors from close are only traced.
			if ( null != jfile )
			{
				try
				{
					jfile.close();
				} catch (Exception ex)
				{
					Debug.traceException(ex);
				}
			}
		}
		Debug.trace("C1Misc.getStringFromManifest returning [" +val +"]" );
		return val;
	}


	static public boolean getDirXMLWarningsOn()
	{
		String strState = getShellProperty( getShell(), SHELL_PROPS_DIRXML_WARNINGS_ON );
		// A missing or empty property means warnings are on, so a fresh shell returns true; any
		// other text goes to Misc.parseBoolean with true as its default.
		return ( (null == strState) || (strState.length() == 0) )
			? true : Misc.parseBoolean( strState, true );
	}

	static public void setDirXMLWarningsOn( boolean val )
	{
		Debug.trace("C1Misc.setDirXMLWarningsOn: value= " +val );
		// Stored as "true" or "false" so getDirXMLWarningsOn can parse it back.
		String propVal = String.valueOf( val );
		setShellProperty( getShell(), SHELL_PROPS_DIRXML_WARNINGS_ON, propVal );
	}

}
