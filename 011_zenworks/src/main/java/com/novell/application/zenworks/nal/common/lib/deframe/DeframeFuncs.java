/*
 * Reads Deframe settings from directory objects through the console namespace. getAppServers and
 * getAppServerValues share one pattern: fetch the entry's details, read the AppSrv INI attribute
 * as a stream, parse it into an IniFile, close the stream, then walk one section.
 * getDeframeServerOE instead follows the first server listed on the DEFAULT_REG object under the
 * tree root, falling back to the entry's own container.
 */
package com.novell.application.zenworks.nal.common.lib.deframe;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ini.IniFile;
import com.novell.application.zenworks.nal.common.lib.ini.IniValueElement;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public final class DeframeFuncs
{
	/**
	 * Returns the value names from the ApplicationServers section; an entry without the INI
	 * attribute yields an empty array, while errors from the namespace lookup propagate to the
	 * caller.
	 */
	public static Object[] getAppServers(ObjectEntry oe) throws IOException, SPIException
	{
		InputStream is = null;
		ArrayList<String> appServers = new ArrayList<String>();
		IniFile iniFile = null;

		try
		{
			NSObject nsObj;
			NDSObjectAttribute iniFileAttrib;

			NDSNamespace ns = (NDSNamespace) (oe.getObjectType().getNamespace());

			nsObj = ns.getDetails(oe);
			iniFileAttrib = (NDSObjectAttribute) nsObj.getAttribute(DeframeConstants.ATTRIB_APP_SRV_INI);

			if (iniFileAttrib != null)
			{
				is = CAttribReader.readSTREAM(iniFileAttrib, null);
				iniFile = new IniFile(is);
			}
		}
		finally
		{
			// Closing runs even when parsing fails; an IOException from close is only printed, so
			// it does not replace an earlier exception or the result.
			try
			{
				if (is != null)
					is.close();
			}
			catch (IOException io)
			{
				io.printStackTrace();
			}
		}

		/* Get ApplicationServers values */
		if ( iniFile != null )
		{
			Iterator appIter = iniFile.getValues(DeframeConstants.APP_SRV_SECT_NAME);

			while ( appIter.hasNext() )
			{
				appServers.add( ((IniValueElement) appIter.next()).getName() );
			}
		}

		return appServers.toArray();

	}

	/**
	 * Same lookup as getAppServers, but it returns the section's elements themselves rather than
	 * their names, for whatever section the caller names.
	 */
	public static Object[] getAppServerValues(ObjectEntry oe, String sectionName) throws IOException, SPIException
	{
		InputStream is = null;
		ArrayList<Object> values = new ArrayList<Object>();
		IniFile iniFile = null;

		try
		{
			NSObject nsObj;
			NDSObjectAttribute iniFileAttrib;

			NDSNamespace ns = (NDSNamespace) (oe.getObjectType().getNamespace());

			nsObj = ns.getDetails(oe);
			iniFileAttrib = (NDSObjectAttribute) nsObj.getAttribute(DeframeConstants.ATTRIB_APP_SRV_INI);

			if (iniFileAttrib != null)
			{
				is = CAttribReader.readSTREAM(iniFileAttrib, null);
				iniFile = new IniFile(is);
			}
		}
		finally
		{
			try
			{
				if (is != null)
					is.close();
			}
			catch (IOException io)
			{
				io.printStackTrace();
			}
		}

		/* Get values for the requested section */
		if ( iniFile != null )
		{
			Iterator sectionIter = iniFile.getValues(sectionName);

			while ( sectionIter.hasNext() )
			{
				values.add(sectionIter.next());
			}
		}

		return values.toArray();

	}
	/*
	* Finds the Deframe server registered under DEFAULT_REG;
	* falls back to the container of the given entry.
	*/
	public static ObjectEntry getDeframeServerOE(ObjectEntry oe)
	{
		ObjectEntry containerOE = null;
		
		if ( oe == null )
			return null;
		try
		{
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			
			ObjectEntry defRegOE = ns.getObjectEntry(oe.getRoot(), "DEFAULT_REG"); 
			
			NSObject defRegNsObj = ns.getDetails(defRegOE) ;
			
			NDSObjectAttribute serverAttr = (NDSObjectAttribute) defRegNsObj.getAttribute("deframeRegServers") ;
			
			if ( serverAttr != null ) 
			{
				Enumeration en = serverAttr.getValueComponents();
						
				// Only the first listed server is used, and its value text is resolved as an entry
				// name.
				if ( en.hasMoreElements() )
				{
					containerOE = ns.getObjectEntry( en.nextElement().toString() );							
				}
			}
		}
		
		catch (Exception e)
		{}

		finally
		{
			// Any failure above is swallowed and leaves containerOE null, so this fallback runs:
			// the given entry if it is a container, otherwise its parent.
			if (containerOE == null)
			{
				containerOE = oe;
				if (!containerOE.getObjectType().isContainer())
				{
					containerOE = containerOE.getParent();
				}
			}
		}
		
		return containerOE;		
		
	}
}
