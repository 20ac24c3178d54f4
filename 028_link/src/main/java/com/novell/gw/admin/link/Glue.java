/*
 * Wraps directory lookups and commits for the link tool. Each NamingException or SPIException is
 * reported to the user and turned into a null result or a failure count. getGlueObject first looks
 * a domain up in the host context. Outside ConsoleOne that plain lookup is the result. Inside
 * ConsoleOne it is replaced by the context that GlueFactory.glueGwdho builds for the given tree
 * and DN. writeRecord commits a context obtained this way.
 */
package com.novell.gw.admin.link;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import javax.naming.NamingException;

public class Glue
{

	/**
	 * Returns the object that distinguishedName names in gwasn, or null after the error is shown
	 * when the lookup throws.
	 */
	public static ExtendedDirContext getGlueObject2(ExtendedDirContext gwasn,
	        														String distinguishedName)
	{
		Debug.trace("......................................Glue.getGlueObject2: " + distinguishedName);

		ExtendedDirContext glueObject = null;
		
		try
		{
			glueObject = (ExtendedDirContext) gwasn.getObject(distinguishedName);
		}
		catch (NamingException nme)
		{
			Debug.traceException(nme);
			Debug.traceDlg("Glue.getGlueObject2: " + nme.toString());
		   MsgDisplayer.handleException(LinkApp.getFrame(), nme, null);
		}
		
		return glueObject;
	}

	//---------------------------------------------------------
	public static ExtendedDirContext getGlueObject(ExtendedDirContext host,
																  String domString,
																  String tree,
																  String inDN,
																  String dlgName)
	{
		Debug.trace("......................................Glue.getGlueObject: " + domString);
		Object       save_cursor = null;
		String       dn = inDN;
		ExtendedDirContext glueObj = null;

		try
		{
			glueObj = (ExtendedDirContext) host.getObject(domString);
			if ((glueObj == null) && Debug.trace)
			{
				Debug.traceDlg("Glue.getGlueObject: NULL getObject on " + domString);	
			}

			if (LinkApp.inConsoleOne() == false) // don't get glue if not in C1
			{
				return glueObj;
			}

			// The DN comes from inDN when it is given; otherwise it is read from an attribute of
			// the looked-up object. If both inDN and that object are null, dn stays null and is
			// passed on as null.
			if ((inDN == null) && (glueObj != null))
			{
				dn = (String) glueObj.getAttrValue(String.valueOf(58004));
			}
			else
			{
				dn = inDN;
			}

			if (Debug.trace)
			{
				Debug.trace("........ Tree for "+domString+ "= " + tree);
				Debug.trace("........ dn = " + dn);
			}

			ExtendedDirContext  gwlay;

			NDSNamespace model = LinkApp.getNamespace(true);

			// A null result here discards the plain lookup, so the caller gets null rather than
			// the unglued object.
			gwlay = GlueFactory.glueGwdho(tree, model, host, glueObj, dn);
			LinkFrame linkFrame = LinkApp.getFrame();
			linkFrame.requestFocus();

			if (gwlay == null)
			{
				if (Debug.trace)
				{
					Debug.trace("glueGwdho failed: It's possible that you are not logged into that tree.");
				}
				glueObj = null;
			}
			else
			{
				if (Debug.trace)
				{
					Debug.trace("glueGwdho succeeded:  You have a GwAssocContext value");
				}
				glueObj = gwlay;
			}
		}
		catch(SPIException ex2)
		{
			// If the exception comes after the plain lookup succeeded, that lookup is still in
			// glueObj and is returned below. mess names the tree and the DN for the message box.
			Debug.traceException(ex2);
			String mess = tree + "/" + dn;
			Debug.trace("Glue.getGlueObject: SPIException " + ex2.toString() + "\n" + mess);
			if (LinkApp.inConsoleOne())
			{
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
					LinkApp.getShell(), ex2, mess);
				msgBox.setVisible(true);
			}
			else
			{
		   	MsgDisplayer.handleException(LinkApp.getFrame(), ex2, null);
			}
		}
		catch (NamingException nme)
		{
			Debug.trace("Glue.getGlueObject: NamingException " + nme.toString());
			Debug.traceException(nme);
		   MsgDisplayer.handleException(LinkApp.getFrame(), nme, null);
		}
		if ((glueObj == null) && Debug.trace)
		{
			Debug.trace("\nGlue.getGlueObject returning NULL object for " +
			            domString + " in tree " + tree);	
		}
		return glueObj;
	}

	//-------------------------------------------------------------------
	public static int writeRecord(ExtendedDirContext obj, String inStr)
	{
		// Returns the number of failed commits, 0 or 1. A null obj counts as 0 because nothing is
		// written.
		int         failureCount = 0;

		if (obj == null)
		{
			Debug.trace("\n-------------Glue.writeRecord: do nothing on NULL obj for " + inStr);
		}
		else
		{
			try
			{
				if (obj instanceof GwAssocContext)
				{
					Debug.trace("-------------Glue.writeRecord: on a Glue object for " + inStr);
				}
				else
				{
					Debug.trace("-------------Glue.writeRecord: on a FLAIM object for " + inStr);
				}
				obj.commit();
			}	
			catch (NamingException e)
			{
				Debug.trace("\n Glue.writeRecord: exeception " + e);
				Debug.traceException(e);
				MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
				failureCount = 1;
			}
		}
		return failureCount;
	}
}
