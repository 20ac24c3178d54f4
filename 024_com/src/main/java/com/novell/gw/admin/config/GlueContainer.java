package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Frame;

import javax.naming.NamingException;

// This class helps encapsulates the similarities and differences between discovering whether and
//	why an object of one namespace is glued to an object in another namespace.
public class GlueContainer
{
	public static final int GC_UNDEFINED        = -1;
	public static final int GC_ALL_OK           = 0;
	public static final int GC_NO_NDS_SIDE      = 1;
	public static final int GC_NO_GW_SIDE       = 2;
	public static final int GC_NO_NDS_RIGHTS    = 3;
	public static final int GC_NO_GW_RIGHTS     = 4;
	public static final int GC_NOT_LOGGED_IN_TREE = 5;
	public static final int GC_NOT_CONNECTED      = 6;
	public static final int GC_NO_DOMAIN_FOR      = 7;

	/**
	 * Stays GC_UNDEFINED only when the constructor catches an exception that is neither a
	 * ConversionException nor a NamingException.
	 */
	private int gcCode = GC_UNDEFINED;
	private ObjectEntry ndsOE = null;
	private ObjectEntry gwOE = null;
	private GwAssocContext gluedObj = null;
	private boolean isFromNds = false;

	private final Shell shell = MainShell.getInstance();
	private final Frame parentFrame = shell.getShellFrame();
	private final NDSNamespace ndsNS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
	private final GwFlatNamespace gwNS = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");

	/**
	 * oe must not be null. An entry whose namespace ID is not NDSNamespace.name is treated as a
	 * GroupWise entry.
	 */
	public GlueContainer(ObjectEntry oe, boolean showErrors)
	{
		// We have oe implying that it's in one namespace, gwNS, or ndsNS.  If it's in the gwNS,
		//	we need to find the ndsOE the user would see.
		// If it's not from the gwns, then it's from the ndsNS.
		// Then we need to know if this oe is glued to another object, an that object may be in
		//	the other namespace.

		// OE could be in one or another namespace.
		if (oe.getNamespaceUniqueID().equals(NDSNamespace.name))
		{
			isFromNds = true;
			ndsOE = oe;
		}
		else	// must be in the gwns
		{
			gwOE = oe;
			try
			{
				// GroupWise rights are checked before conversion. A user without them gets
				// GC_NO_GW_RIGHTS even if no NDS object exists.
				if (!Misc.showHasFlaimWriteRights(GwNamespace.getDetails(gwOE)))
				{
					// Send the user because she needs rights to the flaim entry in gwdomain.db
					Debug.trace("GlueContainer.getGlueAndDisplayErrors: GC_NO_GW_RIGHTS");
					gcCode = GC_NO_GW_RIGHTS;
					return;
				}

				ndsOE = GwNamespace.convertToNDS(gwOE);	// could send us here via ConversionException
			}
			catch (Exception cfe)
			{
				Debug.trace("GlueContainer ex= " + cfe);
				if (cfe instanceof ConversionException)
				{
					// the ConversionException from convertToNsObject uses this msg
					String msg = cfe.getMessage();
					// Classification depends on the NoTreeLogin resource text appearing in the
					// message, so changing that string changes the code returned. A null message
					// gives GC_NO_NDS_SIDE.
					if (msg != null && msg.indexOf(Resource2.getString("NoTreeLogin")) != -1)
					{
						Debug.trace("GlueContainer: GC_NOT_LOGGED_IN_TREE");
						gcCode = GC_NOT_LOGGED_IN_TREE;
						return;
					}
					Debug.trace("GlueContainer: GC_NO_NDS_SIDE");
					gcCode = GC_NO_NDS_SIDE;
				}
				else if (cfe instanceof NamingException)
				{
					Debug.traceException(cfe);
					Debug.trace("GlueContainer: GC_NO_GW_RIGHTS for NamingException");
					gcCode = GC_NO_GW_RIGHTS;
				}
				else
					Debug.traceException(cfe);
				return;
			}
		} // end if (not NDS_NAME)

		// Both origins need NDS write rights before any glue lookup.
		if (!Misc.showHasNdsWriteRights(ndsOE))
		{
			Debug.trace("GlueContainer: GC_NO_NDS_RIGHTS");
			gcCode = GC_NO_NDS_RIGHTS;
			return;
		}

		gluedObj = getGlueAndDisplayErrors(ndsOE, showErrors);
	} // end GlueContainer

	/**
	 * Sets gcCode on every path. An SPIException shows its message box whatever showErrors is,
	 * while a missing GroupWise ID is shown only when showErrors is set.
	 */
	private GwAssocContext getGlueAndDisplayErrors(ObjectEntry ndsOE, boolean showErrors)
	{
		NSObject nsObj = null;
		NDSObjectAttribute gwidAttr = null;

		// Verify that the NDS object maps to a GroupWise object
		try
		{
			nsObj = ndsNS.getDetails(ndsOE);
			// Get the gwid attribute so we can find the object in the same GWContext
			gwidAttr = (NDSObjectAttribute)nsObj.getAttribute("NGW: GroupWise ID");
		}
		catch(SPIException spie)
		{
			Debug.traceException(spie);
			Debug.trace("GlueContainer.getGlueAndDisplayErrors: ex= " + spie);
			new NSPIExceptionMsgBox(shell, spie, ndsOE.getFullName()).show();
			// Send them to the error screen the user would have seen before this code change, even
			//	though it is now not quite relevant.
			Debug.trace("GlueContainer.getGlueAndDisplayErrors: GC_NO_GW_SIDE");
			gcCode = GC_NO_GW_SIDE;
			return null;
		}
		if (gwidAttr == null)
		{
			Debug.trace("\nGlueContainer.getGlueAndDisplayErrorsOnObject: No gwid for " + ndsOE);
			if (showErrors)
			{
				NMsgBox nb = new NMsgBox(parentFrame, Resource2.getString("GWAdmin"),
								Resource2.getString("NotGWObject"), 1);
				nb.launch();
			}
			Debug.trace("\nGlueContainer.getGlueAndDisplayErrorsOnObject: GC_NO_GW_SIDE");
			gcCode = GC_NO_GW_SIDE;
			return null;
		}

		// See if the current system can handle this object's namespace
		if (!GWServiceSnapin.isInCurrentSystem(new Gwid(gwidAttr.toString())))
		{
			// if not, see if it's a GW domain at all
			NSObject domEntry = GWServiceSnapin.getDomainOfObject(nsObj);
			// if not, this is a problem because NDS object claims to be a GW object
			if (domEntry == null)
			{
				Debug.trace("GlueContainer.getGlueAndDisplayErrors: GC_NO_DOMAIN_FOR " + nsObj);
				gcCode = GC_NO_DOMAIN_FOR;
				return null;
			}

			// see if it is in the current domain
			if (!GWServiceSnapin.isCurrentDomain(domEntry))
			{
				// try to connect to the proper domain
				Debug.trace("GlueContainer.getGlueAndDisplayErrors: object not in current domain");
				// If the user cancels, they were just redirected to the connection they need.
				// We might need a different prompt for this.
				if (!GWServiceSnapin.connectToDomain(domEntry, true, null))
				{
					Debug.trace("GlueContainer.getGlueAndDisplayErrors: GC_NOT_CONNECTED - user choice");
					gcCode = GC_NOT_CONNECTED;
					return null;
				}
			}
		}

		// Get the gw object with which this is to be glued, using the same gwidAttr of the NDS
		//	object to find the GW object.  In the GWContext, get the context in which we can find
		//	this gwObj.
		GwDirContext ctx = GWServiceSnapin.getInitialContext();
		// The context is read after any connectToDomain call above.
		GwAssocContext glueObj = (GwAssocContext)
										GlueFactory.glueNsobject(nsObj, ndsNS, ctx);

		if (glueObj == null)
		{
			// We can't go on!
			Debug.trace("GlueContainer.getGlueAndDisplayErrors: GC_NO_GW_SIDE - NULL from GlueFactory");
			// We want to come up with something more relevant to the user. But first, remember
			//	that we _could_ find the object, but _glueNsobject_ could not make the glue.
			gcCode = GC_NO_GW_SIDE;
			return null;
		}

		if (!Misc.showHasFlaimWriteRights(glueObj))
		{
			gcCode = GC_NO_GW_RIGHTS;
			Debug.trace("GlueContainer.getGlueAndDisplayErrors: GC_NO_GW_RIGHTS");
			// user must have rights to this GW object or its fan out problems will suffer
			return null;
		}

		// This is the only place GC_ALL_OK is set, so gluedObj is non-null exactly when the code
		// is GC_ALL_OK.
		gcCode = GC_ALL_OK;
		return glueObj;
	}

	public ObjectEntry getNdsOE()
	{
		return ndsOE;
	}

	/**
	 * For NDS-origin containers the entry is looked up lazily from the glued context's full name.
	 * A failed lookup returns null and is retried on the next call. A GroupWise-origin container
	 * always returns its original entry.
	 */
	public ObjectEntry getGwOE()
	{
		if (gwOE == null && gluedObj != null)
			{
				GwDirContext dirCtx = gluedObj.getGwDirContext();
				try
				{
					String fqdn = dirCtx.getNameInNamespace();
					gwOE = gwNS.getObjectEntry(fqdn);
				}
				catch (Exception x)
				{
					Debug.traceDlg("AssociateDialog: WHY ex= " + x);
				}
			}

		return gwOE;
	}

	public GwAssocContext getGluedObject()
	{
		return gluedObj;
	}

	public int getCode()
	{
		if (gcCode == GC_UNDEFINED)
			{
				// To see how we got here, find the first place that would set this.
				Debug.traceDlg("GlueContainer.getCode: code has NOT been assigned - FIX THIS.");
			}
		return gcCode;
	}

	public boolean isFromNds()
	{
		return isFromNds;
	}

	public java.lang.String toString()
	{
		return "GlueContainer.toString:\n   ndsOE = " + ndsOE
			+ "\n   gwOE  = " + gwOE
			+ "\n   gcCode= " + gcCode + " (problem if not " + GC_ALL_OK + ")"
			+ "\n   glue  = " + (gluedObj == null ? "NULL" : "VALID");
	}
}
