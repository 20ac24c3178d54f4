/*
 * Keeps one console shell in a static field so help launches and schema checks can reach it;
 * DesktopServiceSnapin.initSnapin stores it through setShell, which must run before any other
 * method here.
 */
package com.novell.zenworks.desktop.service.snapins;

import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.Window;
import java.util.Hashtable;

public class DesktopService
{
	private static Shell shell;
	private static Hashtable treeInfo = new Hashtable();
	
	public static void setShell(Shell aShell)
	{
		shell = aShell;
	}
	
	public static void launchHelp(String anId, String aMap)
	{
		shell.launchHelp(anId,aMap,shell.getShellFrame());
	}
	
	/**
	 * A null window falls back to the shell's main frame, the same target as the two-argument
	 * form.
	 */
	public static void launchHelp(String anId, String aMap, Window aWindow)
	{
		if (aWindow!=null)
		{
			shell.launchHelp(anId,aMap,aWindow);
		}
		else
		{
			shell.launchHelp(anId,aMap,shell.getShellFrame());
		}
	}
	
	public static boolean getTreeInfo(ObjectEntry oEntry)
	{
		Boolean infoStatus = null;
		
		oEntry.getRoot().getName();
		
		if (infoStatus==null)
		{
			try 
			{
				// The tree supports inventory when its schema defines this attribute
				NDSNamespace nsNDS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
				NDSSchemaDefinition ndsSD = (NDSSchemaDefinition)nsNDS.getSchemaDefinition(oEntry);
				// Only whether this lookup throws matters: a NamespaceException yields false, and
				// any other exception, including one from a shell not yet set, also returns false.
				ndsSD.getAttributeDefinition("zeninvInventoryServer");
				infoStatus = new Boolean(true);
			}
			catch (NamespaceException ne)
			{
				infoStatus = new Boolean(false);
			}
			catch (Exception e)
			{
				return false;
			}
		}
		
		return infoStatus;
	}
}
