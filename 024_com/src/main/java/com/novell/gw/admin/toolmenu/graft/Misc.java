package com.novell.gw.admin.toolmenu.graft;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWMsgBox;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.FlaimRights;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.AttributeInUseException;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class Misc extends com.novell.gw.util.Misc
{
	public static final String RECOVER_TITLE = Resource.getString("rsRecoverTitle");
	public static final String GRAFT_TITLE = Resource.getString("gsGraftTitle");

	public static ImageIcon bulletIcon = null;
	public static ObjectEntry treeOE = null;
	public static JDialog parentDlg = null;

	public static final int PANEL_WIDTH = 350;
	public static final int SAME_PAGE = -1;

	private static final Font SANS_FONT = new Font("SansSerif", Font.PLAIN, 12);

	/* This is set on the first label created by getBigLabel. */

	public static int fontHt = -1;

	/*  If conflictingNamesVec is non-null, it is assumed that
	/  the exceptions to commitGraftObject expected are limited to conflicting
	/  NDS names.
	/
	/  Otherwise, a dialog is presented on non-conflict error situations.
	/  User is asked if they want to continue or quit the operation.
	*/

	public static Vector conflictingNamesVec = null;

	/*  If errorVec is non-null, it is assumed that
	/  the exceptions to commitGraftObject are not supposed to occur.
	/  Place any encountered errors in it.  They will be presented
	/  to the user by another part of the code.
	/
	/  Otherwise, a dialog is presented on any error or situation.
	/  User is asked if they want to continue or quit the operation.
	*/

	public static Vector errorVec = null;

	private static Misc thisMisc = null;
	/**
	 * Created lazily on first call; synchronized so that concurrent first calls all get the same
	 * instance.
	 */
	public static synchronized Misc getGraftMiscInstance()
	{
		if (thisMisc == null)
			thisMisc = new Misc();
		
		return thisMisc;
	}

	/** 
	/* Resets the error collections and sets up the bullet icon,
	/  the selected tree and the parent dialog.
	*/

	public static void mInit(Class referenceClass, Shell shell, JDialog parentDlg)
	{
		// Must run before the other helpers, which read treeOE and parentDlg. Both collections go
		// back to null, so errors raise dialogs until a caller sets them again after this call.
		conflictingNamesVec = null;
		errorVec = null;

		bulletIcon = new ImageIcon(referenceClass.getResource("/com/novell/gw/admin/widgets/images/bullet.gif"));

                /*  Get the oe of the tree selected. */

                treeOE = shell.getTreeSelection().getRoot();

                // Qualified because the parameter of the same name hides the static field.
                Misc.parentDlg = parentDlg;
	}

	/**
	 * Pair every call with endPleaseWait, which restores the default cursor and disposes the box.
	 * parentDlg must already be set by mInit.
	 */
	public static NActivityBox startPleaseWait()
	{
		parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        	NActivityBox nab =  new NActivityBox(parentDlg, Resource2.getString("PleaseWait"));
        	nab.showImmediately();
		return nab;
	}

	public static void endPleaseWait(NActivityBox nab)
	{
		parentDlg.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		nab.dispose();
	}

 	public static JPanel getTreeLabelPanel()
 	{
 		JLabel treeLabel = Resource.getLabel("gsTree_");

 		String treeName = NdsUtils.makeGWTreeName(treeOE.getName());
 		JLabel tlabel = new JLabel(treeName);
 		JPanel trPanel = setHorizontalPair(treeLabel, NConeFactory.novellJLabel(tlabel, treeName, ""), 10);
 		setAbsoluteSize(trPanel, new Dimension(PANEL_WIDTH, RB.BTN_HT));

 		return trPanel;
 	}
 	
	public static void setSmallFont(Container c)
	{
		RB.setFontOfContainer(c, SANS_FONT);
 	}

	/////   Module Name: getIndentingPanel()
	/////   Static Method:  Inside Misc

	public static JPanel getIndentingPanel()
	{
		JPanel panel = Misc.getVerticalLayoutPanel();

		// Only the left edge is inset, by 20 pixels.
		panel.setBorder(new EmptyBorder(0, 20, 0, 0));

		return panel;
	}


	/*  Returns a label big enough for 3 lines of text. */ 
	
        public static WrapLabel getBigLabel(String text)
        {
                WrapLabel wrapLabel = new WrapLabel(text);

                // Measured once from SANS_FONT and then reused by every later label, e.g. a height
                // of 15 gives a 350 x 45 label.
                if (fontHt == -1)
                        fontHt = wrapLabel.getFontMetrics(SANS_FONT).getHeight();

                setAbsoluteSize(wrapLabel, new Dimension(PANEL_WIDTH, 3*fontHt));
                return wrapLabel;
        }


	/*  Gets the container from the dn (no periods!)
	/   e.g. "uncle.engineering.corp" returns "engineering.corp"
	*/

	public static String getContextFromDN(String dn)
	{
		String context = null;
		// Null is returned for a null dn, a dn without a period, or one ending in its first
		// period, e.g. "uncle." gives null.
		if (dn != null)
		{
			int firstPeriod = dn.indexOf('.');
			if ( ( firstPeriod != -1) && ( dn.length() > (firstPeriod + 1) ) )
				context = dn.substring(firstPeriod + 1);	
		}
		return context;
	}

	/*  Gets the name after the last period in the dho
	/	e.g. "development.engineering" returns "engineering"
	*/

	public static String getNameFromDho(String dhoStr)
	{
		String name = null;

		// A null argument throws here. A string without a period gives null, so "engineering"
		// gives null, not "engineering".
		int lastPeriod =  dhoStr.lastIndexOf('.');
		if (lastPeriod != -1)
			name = dhoStr.substring(lastPeriod + 1);	
		
		return name;
	}
		
	/*  Gets the "lowest" name from the dn  (has periods)
	/   e.g. "uncle.engineering.corp" returns "uncle"	
	*/

	public static String getNameFromDN(String dhoStr)
	{
		String name = null;

		// A null argument throws here. A single name such as "uncle" gives null.
		int firstPeriod =  dhoStr.indexOf('.');
		if (firstPeriod != -1)
			name = dhoStr.substring(0, firstPeriod);	
		
		return name;
	}
		
	/*  Returns the dn if it already exists as an NDS object in the tree,
	/  otherwise null.
	/  dho is dot-separated (post office="uncle.engineering",
	/  dn is complete "uncle.engineering.corp"
	*/

	public static String getValidDn(String dn)
	{
		String msgMsg = "";

		String returnedValue = null;

		if (dn != null)
		{
			ObjectEntry oe = null;

			// An SPIException is handled like a missing object, so a failed lookup reports the dn
			// as okay to graft.
			try
			{
				oe = NdsUtils.getObjectEntry(treeOE, dn);

			}
			catch (SPIException e)
			{
				Debug.trace("GraftWizard.getValidDn:  SPIException.  Setting oe to null.");
				oe = null;
			}

			if (oe == null)
			{
				msgMsg = "   NOT an NDS object.  OKay to graft: " + dn;
			}
			else
			{
				msgMsg = "   already exists in tree: " + dn;
				returnedValue = dn;
			}
		}

		if (Debug.trace)
		{
			Debug.trace("Misc.getValidDn");
        		Debug.trace("   passed dn = " + dn);
        		Debug.trace("   returning = " + returnedValue);
			Debug.trace("   Tree to graft into: " + NdsUtils.makeGWTreeName(treeOE.getName()));
			Debug.trace(msgMsg);
			Debug.trace("");
		}
		return returnedValue;
	}

	private static boolean doTypesMatch(ObjectEntry oe, int type)
	{
		// Aliases never match any type.
		if (ObjectFlags.isAlias(oe.getObjectFlags()))
		{
			// Some Alias say User, some GW.
			// Either one is a failure to match here.
			Debug.trace("\n\n This code is never reached because of ConsoleOne bug #329753.");
			return false;
		}

		boolean match = false;

		// Match either the NDS class name or the GroupWise directory context name.

		String typeStr = oe.getObjectType().getName();
	
		// NDS class names are compared ignoring case, directory context names exactly. Any type
		// not listed leaves match false.
		switch(type)
		{
			case 1024:	// gateway
				if ( (typeStr.equalsIgnoreCase("GroupWise Gateway")) 
				|| (typeStr.equals("GatewayDirContext")) )
				{
					match = true;
				}
				break;

			case 256:	// library
				if ( (typeStr.equalsIgnoreCase("GroupWise Library")) || (typeStr.equals("LibraryDirContext")) )
					match = true;
		
				break;

			case 16:	// post office
				if ( (typeStr.equalsIgnoreCase("GroupWise Post Office")) || (typeStr.equals("PostOfficeDirContext")) )
					match = true;
				break;

			// POA and MTA share the class name "GroupWise Agent", so an NDS agent matches both;
			// only the context names tell them apart.
			case 4096:	// POA
				if ( (typeStr.equalsIgnoreCase("GroupWise Agent"))  || (typeStr.equals("POADirContext")) )
					match = true;
				break;

			case 2048:	// MTA
				if ( (typeStr.equalsIgnoreCase("GroupWise Agent")) || (typeStr.equals("MTADirContext")) )
					match = true;
				break;

			case 8:		// resource
				if ( (typeStr.equalsIgnoreCase("GroupWise Resource")) || (typeStr.equals("ResourceDirContext")) )
					match = true;
				break;

			case 64:	// domain
				if ( (typeStr.equalsIgnoreCase("GroupWise Domain")) || (typeStr.equals("DomainDirContext")) )
					match = true;
				break;

			// The two external types match only their directory context names.
			case 32:	// external post office
				if (typeStr.equals("ExternalPostOfficeDirContext"))
					match = true;
				break;

			case 128:	// external domain
				if (typeStr.equals("ExternalDomainDirContext"))
					match = true;
				break;

			// User also accepts the external entity names.
			case 4:		// user
				if ( (typeStr.equalsIgnoreCase("User")) || (typeStr.equals("UserDirContext")) 
					|| (typeStr.equalsIgnoreCase("GroupWise External Entity")) || (typeStr.equals("EntityDirContext")) )
				{
					match = true;
				}
				else
					match = false;
	
				break;

			case 512:	// external entity
				if ( (typeStr.equalsIgnoreCase("GroupWise External Entity")) || (typeStr.equals("EntityDirContext")) )
				{
					match = true;
				}
				else
					match = false;
	
				break;

			case 8192:	// distribution list
				if ( (typeStr.equalsIgnoreCase("GroupWise Distribution List")) ||
					 (typeStr.equalsIgnoreCase("Group")) ||
					 (typeStr.equalsIgnoreCase("Organizational Role")) ||
					 (typeStr.equals("GroupDirContext")) )
					{
						match = true;
					}
				break;

			default:
				break;

			
		}	
		if ( (Debug.trace) && (!match) )
			Debug.trace("\n\nMisc.doTypesMatch: NO - typeStr= " + typeStr + "\n type= " + type + "\n oe=" + oe + "\n");
		
		return match;
	}

	private static String getTypeStringFromType(int type)
	{
		String typeStr = null;
		// Types 32 and 128 have no entry and give null like unknown types; callers then put "null"
		// into their message text.
		switch(type)
		{
			case 256:	// library
				typeStr = Resource.getString("gsLib");
				break;

			case 16:	// post office
				typeStr = Resource.getString("gsPostOffice");
				break;

			case 4096:	// POA
				typeStr = Resource.getString("gsPOA");
				break;

			case 2048:	// MTA
				typeStr = Resource.getString("gsMTA");
				break;

			case 8:		// resource
				typeStr = Resource.getString("gsResource");
				break;

			case 64:	// domain
				typeStr = Resource.getString("gsDomain");
				break;

			case 4:		// user
				typeStr = Resource.getString("gsUser");
				break;

			case 512:	// external entity
				typeStr = Resource.getString("gsExtEnt");
				break;

			case 1024:	// gateway
				typeStr = Resource.getString("gsGateway");
				break;

			case 8192:	// distribution list
				typeStr = Resource.getString("gsDL");
				break;

			default:
				break;
			}

		if ( (Debug.trace) && (typeStr == null) )
			Debug.traceDlg("getTypeStringFromType: NO VALUE for type= " + type);		

		return typeStr; 

	}

	public static int commitGraftObject(String nodeLabel, String strDho, String nodeContext, String dn2b, int type, boolean removeAdminDefined)
	{
		// createId is always false through this overload.
		return commitGraftObject(nodeLabel, strDho, nodeContext, dn2b, type, removeAdminDefined, false);
	}

	/*  Grafts the GroupWise object strDho into the tree "to" under "context". */

	public static int commitGraftObject /*  returns -1 for cancel */
		(String to, String strDho, String context, String dn2b, int type, boolean removeAdminDefined, boolean createId)
	{
		// Stays 0 unless the user cancels. Recorded errors, skipped objects and rights failures
		// all return 0.
		int returnedValue = 0;

		String gwTree = NdsUtils.makeGWTreeName(to);

		String titleMsg = GRAFT_TITLE;

		if (Debug.trace)
		{
			Debug.trace("\nMisc.commitGraftObject");
			Debug.trace("  ^^^^ tree   = " + to);
			Debug.trace("  ^^^^ gwTree = " + gwTree);
			Debug.trace("  ^^^^ strDho = " + strDho);
			Debug.trace("  ^^^^ context= " + context);
			Debug.trace("  ^^^^ dn2b   = " + dn2b);
			Debug.trace("  ^^^^ type   = " + type + " = " + getTypeStringFromType(type));
		}

		Dho dho = new Dho(strDho);
		String dhoDomain = dho.getDomain();
		String dhoHost = dho.getHost();
		String dhoObject = dho.getObject();

		//
		// The name is the object, else the host, else the domain;
		// MTAs and gateways are qualified by the domain, POAs by the host.

		String dhoName = "RRR";

		// Example: object "", host "PO", domain "D" gives "PO"; with type 4096 and object "A" it
		// becomes "A.PO"; with type 2048 and only the domain set it becomes "D.D".
		if ( (dhoObject.equals("")) && (dhoHost.equals("")) )
		{
			dhoName = dhoDomain;
		}
		else
		if (dhoObject.equals("") )
			dhoName = dhoHost;
		else
			dhoName = dhoObject;

		if ( (type == 2048) || (type == 1024))
			dhoName = dhoName + "." + dhoDomain;
		else
		if (type == 4096)
			dhoName = dhoName + "." + dhoHost;
		// A dn2b passed in is used unchanged. Otherwise context is appended, e.g. "A.PO" with
		// context "corp" gives "A.PO.corp".
		if (dn2b == null)
			dn2b = dhoName + "." + context;

		Shell shell = MainShell.getInstance();	
		NDSNamespace ndsns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);

		// This local, looked up from the tree name passed in, hides the static treeOE for the rest
		// of the method.
		ObjectEntry treeOE = GWServiceSnapin.getTreeOEWithLogin(ndsns, to, false);
		ObjectEntry entryOE = null; 

		try
		{
			// On failure entryOE stays null and the name is treated as free.
			entryOE = ndsns.getObjectEntry(treeOE, dn2b);
		}
		catch (SPIException ignored)
		{
		}

		// We can only create objects of the same type in the same container.
		// But we have to check for it because we might fail without this explanation.

		if ( (entryOE != null) && (!doTypesMatch(entryOE, type)) )
		{
			String dn = getTypeStringFromType(type);
		
			String msg2 = Resource.putStringInFormat("gsErrorGrafting", getNameFromDN(dn2b) + " (" + dn +") ", gwTree, null);
			Debug.trace("Cannot graft " + dn2b);
			msg2 += "\n"+ Resource.putStringInFormat("gsAlreadyExists", dn2b);
			GWMsgBox mb = new GWMsgBox(parentDlg, titleMsg, msg2, 9);
			int iRes = mb.launch();

			// Result 2 ends the whole operation with -1. Any other answer skips only this object.
			if (iRes == 2)
				return -1;
			return returnedValue;
		}

		GwDirContext fromFlaimDC = null;
		ExtendedDirContext extDC = GWServiceSnapin.getInitialContext();

		try
		{
			fromFlaimDC = (GwDirContext) extDC.getObject(strDho);
		}
		catch (NamingException ne)
		{
			Debug.trace("Misc.commitGraftObject: NamingException ");
			Debug.traceException(ne);
			return -1;
		}

		if (fromFlaimDC == null)
		{
			Debug.traceDlg("Misc.commitGraftObject: NULL gwObj should never happen.");
			return -1;
		}

		FlaimRights rights = (FlaimRights)fromFlaimDC.getObjectRights();
		// Objects without write rights are skipped. In errorVec mode the formatted text is
		// stored.
		if (!rights.hasWriteRights())
		{
			String errMsg = "NoRightsToObject2";
			if(rights.isMovePending())
				errMsg = "PendingMove2";

			errMsg = Resource2.putStringInFormat(errMsg, strDho);

			if (errorVec != null)
			{
				errorVec.addElement(new StringPair(strDho, errMsg));
			}
			else
			{
				GWMsgBox mb = new GWMsgBox(Misc.parentDlg, Resource2.getString("GWAdmin"), 
									errMsg,
								9);

				int iRes = mb.launch();

				if (iRes == 2)
					return -1;
			}
			return returnedValue;
		}

		// iTries is raised before each attempt and checked again in the catch, so attempts 1 to 3
		// may retry and a fourth failure is reported: at most four attempts.
		int iTries = 0;
		final int MAX_TRIES = 3; 

		// A commit that fails with 0x820E may succeed when simply tried again.
		// Such a failure is retried up to MAX_TRIES times, waiting 25 ms between
		// attempts, before it is reported.

		while	(iTries <= MAX_TRIES)
		{
			iTries++;
			try 
			{
				switch (type)
				{
					case 4:		// user
					{	
						if (removeAdminDefined)
						{
							// The attributes are removed and committed on the FLAIM object before
							// the glue is built from it.
							removeAdminDefinedAttrs(fromFlaimDC);
							fromFlaimDC.commit();
						}
						ExtendedDirContext netgw = GlueFactory.glueForGrafting(treeOE, fromFlaimDC, dn2b, context, createId);

						netgw.setAttrValue("Use GroupWise INet Address", new Boolean(true));
						netgw.commit();
						break;
					}
	
					case 256:	// library
					case 8:		// resource
					case 1024:	// gateway
					case 2048:	// MTA
					case 4096:	// POA
					case 8192:	// distribution list
					{	
						if (type == 8192)
						{
							// Set on the FLAIM object before gluing; unlike the user case it is
							// not committed on its own here.
							fromFlaimDC.setAttrValue(String.valueOf(63133), new Integer(1));
						}
						ExtendedDirContext netgw = GlueFactory.glueForGrafting(treeOE, fromFlaimDC, dn2b, context);
						netgw.commit();
						if (type == 8192)
						{
							// Relies on the glue for a distribution list being a GwAssocContext;
							// otherwise the ClassCastException is handled below as a graft error.
							GwAssocContext assocDC = (GwAssocContext)netgw;
							ErrorUtils.synchDLMembership(shell.getShellFrame(), assocDC);
						}
						break;
					}
	
					case 16:	// post office
					{
						GlueFactory.glueForGrafting(treeOE, fromFlaimDC, dn2b, context).commit();
						break;
					}
					case 64:	// domain
					{
						ExtendedDirContext cdoGlue = GlueFactory.glueForGrafting(treeOE, fromFlaimDC, dn2b, context);
	
						// The domain glue is given the tree name in the form built by
						// makeGWTreeName.
						cdoGlue.setAttrValue(String.valueOf(58003), gwTree);
						cdoGlue.commit();
						break;
					}
					case 512:	// external entity
					{
						if (removeAdminDefined)
						{
							removeAdminDefinedAttrs(fromFlaimDC);
						}
						fromFlaimDC.setAttrValue(String.valueOf(63074), new Integer(1));
						fromFlaimDC.commit();

						// Reread the object after the commit.
						try
						{
							// Reread so that the glue is built from the state after the commit. If
							// the reread fails, the glue uses the earlier object.
							fromFlaimDC = (GwDirContext) extDC.getObject(strDho);
						}
						catch (NamingException ne)
						{
							Debug.traceDlg("Misc.commitGraftObject: This NamingException on " + strDho + " should never happen.");
							Debug.traceException(ne);
						}
						ExtendedDirContext netgw = GlueFactory.glueForGrafting(treeOE, fromFlaimDC, dn2b, context, createId);

						netgw.setAttrValue("Use GroupWise INet Address", new Boolean(true));
						netgw.commit();
						break;
					}
					default:
					{
						// Nothing is grafted for an unknown type; the loop ends and 0 is returned.
						Debug.traceDlg("Misc.commitGraftObject: INVALID type.");
						break;
					}
				}

			}
			catch (Exception ex)
			{

			  	String nameStr = strDho + " (" + getTypeStringFromType(type) + ") ";

				// In conflict mode only AttributeInUseException is collected, with no dialog and
				// an immediate return; other exceptions take the normal path.
				if ( (ex instanceof AttributeInUseException) && (conflictingNamesVec != null) )
				{
					Debug.trace("  Adding to conflicting name vector: " + nameStr + " exception: " + ex.getMessage());
		
					conflictingNamesVec.addElement( new StringPair(nameStr, ex.getMessage()));
					return returnedValue;
				}
	
				String msg = Resource.putStringInFormat("gsErrorGrafting", nameStr, gwTree, null);
	
				String exMsg2 = ex.getMessage();
				if (exMsg2 != null)
				{
					msg += "\n" + exMsg2;
					// The code is searched ignoring case. An exception with a null message is
					// never retried.
					if ((exMsg2.toUpperCase().indexOf("0X820E") != -1) && (iTries <= (MAX_TRIES)))
					{
						Debug.trace("...Misc.commitGraftObject: retry again for \n" + msg);

						try
						{
							Thread.sleep(25);   // wait 25 ms between times.
						}
						catch (InterruptedException ie)
						{
							Debug.trace("Misc.commitGraftObject: retry ex= " + ie);
						}
						// Skips the break below so the loop runs again.
						continue;
					}
				}
				if (Debug.trace)
				{
					Debug.traceException(ex);
					Debug.trace(msg);
				}

				if (errorVec != null)
				{
					Debug.trace("  Adding to error vector: " + nameStr + " exception: " + ex.getMessage());
		
					errorVec.addElement( new StringPair(nameStr, ex.getMessage()));
				}
				else
				{
					GWMsgBox mb = new GWMsgBox(parentDlg, titleMsg, msg, 9);
					int iRes = mb.launch();

					if (iRes == 2)
						returnedValue = -1;
				}
			}
			// Reached after success and after a reported failure alike.
			break;	// successful or failed after retry
		}

		return returnedValue;	
	}	

	private static void removeAdminDefinedAttrs(GwDirContext fromFlaimDC)
	{

		try
		{
			// The first NamingException stops the remaining removals. It is only logged, so the
			// graft goes on with some attributes still present.
			fromFlaimDC.removeAttr(String.valueOf(50106));
			fromFlaimDC.removeAttr(String.valueOf(50107));
			fromFlaimDC.removeAttr(String.valueOf(50108));
			fromFlaimDC.removeAttr(String.valueOf(50109));
			fromFlaimDC.removeAttr(String.valueOf(50110));
			fromFlaimDC.removeAttr(String.valueOf(50111));
			fromFlaimDC.removeAttr(String.valueOf(50112));
			fromFlaimDC.removeAttr(String.valueOf(50113));
			fromFlaimDC.removeAttr(String.valueOf(50114));
			fromFlaimDC.removeAttr(String.valueOf(50115));

			fromFlaimDC.removeAttr(String.valueOf(55002));
			fromFlaimDC.removeAttr(String.valueOf(55003));
			fromFlaimDC.removeAttr(String.valueOf(55004));
			fromFlaimDC.removeAttr(String.valueOf(55005));
			fromFlaimDC.removeAttr(String.valueOf(55006));
			fromFlaimDC.removeAttr(String.valueOf(55007));
			fromFlaimDC.removeAttr(String.valueOf(55008));
			fromFlaimDC.removeAttr(String.valueOf(55009));
			fromFlaimDC.removeAttr(String.valueOf(55010));
			fromFlaimDC.removeAttr(String.valueOf(55011));

		}
		catch (NamingException ne)
		{
			Debug.trace("Misc.removeAdminDefinedAttrs: NamingException ");
			Debug.traceException(ne);
		}
	}
}
