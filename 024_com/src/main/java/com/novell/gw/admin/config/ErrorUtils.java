/*
 * Shows error messages and results dialogs, and brings a selected directory object's membership
 * into line with its associated GW directory object. Every showError overload that is not handling
 * an SPIException ends in a message box shown through WidgetUtils.showWindowThreadSafe.
 * getValidAdmin and tryGraft resolve or attach the GW counterpart of a selected object. Each
 * membership sync follows the same pattern: map existing namespace member values by lowercased DN,
 * mark those confirmed on the GW side, queue the rest, then prune unmarked entries and add queued
 * ones with the object's internal listeners switched off. The last two helpers check SSL settings
 * and internet address flags.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.OperationResultsDlg;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwSearchResultEnumerator;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.OperationResults;
import com.novell.gw.util.StatusMonitor;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Frame;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;
import javax.swing.JDialog;

public class ErrorUtils
{
	/**
	 * Attribute ids are kept as decimal strings because getAttrValue, setAttrValue and the search
	 * attributes are keyed by string.
	 */
	private static final String DOM_NAME = Integer.toString(50035);
	private static final String HOST_NAME = Integer.toString(50062);
	private static final String OBJ_NAME = Integer.toString(50073);
	private static final String OBJ_TYPE = Integer.toString(50075);
	private static final String DN = Integer.toString(58004);
	
	/**
	 * Engineering error id passed to loadEngErrStr when the selected object is rejected in
	 * getValidAdmin.
	 */
	private static final int DB_ERR_VISIBILITY = 56137;
	/**
	 * Resolved once when the class loads. The frame is the fallback parent for dialogs and the
	 * shell owns SPI exception boxes.
	 */
	private static Shell shell = MainShell.getInstance();
	private static Frame frame = shell.getShellFrame(); 
	/**
	 * Title used by the plain message-box path; looked up once at class load.
	 */
	private static String defaultTitle = Resource2.getString("GWError");
	
	/**
	 * Uses no parent and no second line, so the box is parented to the shell frame or, for
	 * SPIExceptions, owned by the shell.
	 */
	public static void showError( final Exception e )
	{
		showError(null, e, (String)null);
	}

	public static void showError( final Component parComp, final Exception e )
	{
		showError( parComp, e, (String)null );
	}

	public static void showError( final Component parComp, final Exception e, final String secondLine )
	{
		// Every exception is traced before any dialog is shown, including ones that only reach the
		// user as text.
		Debug.traceException( e );
		
		// A null parent falls back to the shell frame; only the non-SPI branch uses this value.
		Component parComp2 = parComp;
		if( parComp2 == null )
			parComp2 = frame;
			
		// SPI exceptions get their own box owned by the shell, with the second line as extra text
		// or an empty string when none was given.
		if( e instanceof SPIException )
		{
			String resText = secondLine;
			if( resText == null )
				resText = "";
			new NSPIExceptionMsgBox( shell, (SPIException)e, resText ).show();
		}
		else
		{
			// A missing or empty message falls back to the exception's class name. For example, a
			// bare IllegalStateException with secondLine "x" shows
			// "java.lang.IllegalStateException" then "x" on the next line.
			String errMsg = e.getMessage();
			if( errMsg == null || errMsg.length() == 0 )
				errMsg = e.getClass().getName();
				
			if( secondLine != null )
				errMsg += ("\n" + secondLine );
					
			showError( parComp2, errMsg );
		}
	}

	public static void showError( final Component parComp, final String errMsg )
	{
		// Shown with the shared default title; the thread-safe call lets this be used off the
		// event thread.
		WidgetUtils.showWindowThreadSafe(new NMsgBox( parComp, defaultTitle, errMsg, 3 ));
	}

	public static void showErrors( final Frame parFrame, final OperationResults results )
	{
		// Results dialog is centred on the owning frame before it is shown.
		OperationResultsDlg dlg = new OperationResultsDlg(parFrame, results);
		dlg.setLocationRelativeTo( parFrame );
		WidgetUtils.showWindowThreadSafe(dlg);
	}

	public static void showErrors( final JDialog parDlg, final OperationResults results )
	{
		// A general error replaces the per-item results dialog with a single message.
		Object generalError = results.getGeneralError();
		if(generalError == null) {
			OperationResultsDlg dlg = new OperationResultsDlg(parDlg, results);
			dlg.setLocationRelativeTo( parDlg );
			WidgetUtils.showWindowThreadSafe(dlg);
		} else {
			// Exceptions go back through showError so they are traced and SPI ones get their own
			// box; any other object is shown by its toString.
			if(generalError instanceof Exception)
				showError(parDlg, (Exception)generalError);
			else
				showError(parDlg, generalError.toString());
		}
	}

	/**
	 * Returns the GW context only when the object is in the current system and its value under id
	 * 50076 is the Integer 2. On either check failing it shows a message and returns null. SPI and
	 * naming failures are only traced, with no dialog, and also yield null.
	 */
	public static GwAssocContext getValidAdmin( final Component parComp, final ObjectEntry objEntry )
	{
		GwAssocContext retval = null;
		try
		{
			NDSNamespace namespace = (NDSNamespace)objEntry.getNamespace();
			// Full details are fetched because the system check and the glue step need the
			// complete namespace object, not just the entry.
			NSObject wrapper = namespace.getDetails( objEntry );
			if( !GWServiceSnapin.isInCurrentSystem( wrapper ) )
			{
				String errMsg = MessageFormat.format( Resource2.getString( "NotInCurrentSystem"),
						new Object[] { objEntry.getFullName()} );
				WidgetUtils.showWindowThreadSafe(new NMsgBox(parComp, Resource2.getString( "GWError"), errMsg, 3) );
			}
			else
			{
				GwDirContext gwAdmin = GWServiceSnapin.getInitialContext();
				// Glues the namespace object to the GW initial context; the result is cast to
				// GwAssocContext only after the check below passes.
				ExtendedDirContext dirContext = GlueFactory.glueNsobject( wrapper, namespace, gwAdmin );
				Object typeVal = dirContext.getAttrValue( Integer.toString( 50076 ) );
				if( typeVal != null && ((Integer)typeVal).intValue() == 2 )
				{
					retval = (GwAssocContext)dirContext;
				}
				else
				{
					WidgetUtils.showWindowThreadSafe(new NMsgBox(
							parComp,
							Resource2.getString( "GWError"),
							gwAdmin.loadEngErrStr( DB_ERR_VISIBILITY ),
							3 ));
				}
			}
		}
		catch( SPIException spiEx )
		{
			Debug.traceException( spiEx );
		}
		catch( NamingException namEx )
		{
			Debug.traceException( namEx );
		}
		return retval;
	}

	/**
	 * Attempts to graft an object. 
	 * @param ex The original exception
	 * @param selObj The selected object
	 * @param parComp The parent component to use for any error messages
	 * @return true if the graft succeeded.
	 * @exception NamingException Error grafting or graft code encountered an error
	 *                            occurred. The original exception is rethrown
	 *                            (NameAlreadyBoundException).
	 */
    public static boolean tryGraft(NameAlreadyBoundException ex, GwAssocContext selObj, Component parComp) throws NamingException 
    {
    	// Called after an add failed with NameAlreadyBoundException. Either it takes over the
    	// existing GW object and returns true, returns false when the user declines, or rethrows
    	// the original exception.
    	Debug.trace(ex.getMessage());
		String domName = (String)selObj.getAttrValue( DOM_NAME );
		String hostName = (String)selObj.getAttrValue( HOST_NAME );
		String objName = (String)selObj.getAttrValue( OBJ_NAME );
		// The domain, host and object names of the selected object form the key under which the
		// existing GW object is looked up.
		Dho dho = new Dho(domName,hostName,objName);
		Debug.trace("graft dho: " + dho);
		GwDirContext initialContext = GWServiceSnapin.getInitialContext();
		ExtendedDirContext dirContext = (ExtendedDirContext) initialContext;
		GwDirContext gwDirContext = (GwDirContext) dirContext.getObject(dho.toString());
       	// Only an existing object of the same context class as the one being created can be
       	// grafted; otherwise the original exception is rethrown.
       	if(gwDirContext.getClass().equals(selObj.getGwDirContext().getClass()))
       	{
			NsobjectAdaptor nsAdaptor = selObj.getNdsDirContext();
			ObjectEntry objEntry = nsAdaptor.getNsobject().getObjectEntry();
			NDSNamespace ndsNamespace = (NDSNamespace)objEntry.getNamespace();
			// The unrooted name of the selected entry is compared case-insensitively with the DN
			// stored on the GW object. For example, "CN=Bob.O=Acme" matches "cn=bob.o=acme".
			String currentDN = ndsNamespace.getUnrootedName(objEntry);
			String gwDN = (String)gwDirContext.getAttrValue(DN);
			Debug.trace("gwDn, dn: " + gwDN + ", " + currentDN);

			// A GW object with no stored DN is treated as free to claim, so the user is asked
			// directly.
			if(gwDN != null)
			{
				// see if the gw DN is the same as the local DN
				int val = gwDN.compareToIgnoreCase(currentDN);
			
				// the GroupWise object belongs to another DN
		        if (val != 0)
		        {
					throw (NamingException)ex;
		        }
			}
			// the DNs match or no GW DN is set, so ask whether they are the same object
			String msgText = MessageFormat.format(
					Resource2.getString("DoesObjectCorrespond"), 
					new Object[] { currentDN, dho.toString() } );
			// The prompt shows both the current DN and the GW key so the user can confirm they are
			// the same object.
			NMsgBox msgBox = new NMsgBox(parComp, 
			        					Resource2.getString("PossibleMatchFound"),
			        					msgText, 
			        					0
			   							); 
		
			// answered yes
			if (msgBox.launch() == 8)
			{
				// On confirmation the selection adopts the existing GW object and records its own
				// DN there. The change is persisted by commit before true is returned.
				selObj.replaceGwDirContext(gwDirContext);			
		        selObj.setAttrValue(DN, currentDN);
		        // User objects also get the internet address flag set to true as part of the
		        // graft.
		        if (gwDirContext instanceof UserDirContext)
		        {
			        selObj.setAttrValue(
			        		"Use GroupWise INet Address", 
			        		new Boolean(true));
		        }
		        
		        selObj.commit();
		        Debug.trace("Graft succeeeded");
		        return true;
			}
       	}
       	else
       	{
       		throw ex;
       	}
        // Reached only when the user declines the prompt.
        return false;
    }

    
    public static Attribute synchMembership(Component parComp, GwAssocContext selObj, String attrName)
    {
    	// Runs without a progress monitor.
    	return synchMembership(parComp, selObj, attrName, null);
    }
    
	/**
	 * Re-creates the GroupWise series that makes up the membership of the passed in GroupWise object (Distribution
	 * list, resource, phone, user).
	 * @param parComp
	 * @param selObj
	 * @param attrName The value of this parameter determines which series it synchronized
	 * @param mon
	 * @return the members that have no GroupWise object, or null if there are none.
	 */
	public static Attribute synchMembership(Component parComp, GwAssocContext selObj, String attrName, StatusMonitor mon)
	{
		// Collects members that have no GW counterpart. It becomes the return value, or null when
		// empty.
		Attribute noNGWVal = new BasicAttribute("Non GroupWise Member");
		try
		{
			NdsUtils.getNamespace();
			NsobjectAdaptor nsobjAdaptor = selObj.getNdsDirContext();
			ObjectEntry objEntry = nsobjAdaptor.getNsobject().getObjectEntry();
			ObjectEntry rootObj = objEntry.getRoot();
			GwDirContext gwDirContext = selObj.getGwDirContext();

			// Members are read from the namespace side and each one is translated into a GW key
			// for the "Member To" list.
			Attribute memberAttr = nsobjAdaptor.getAttr(attrName);
			Attribute memberToAttr = new BasicAttribute("Member To");
			if( memberAttr != null )
			{
				if(mon != null) 
				{
					mon.setStatusText(1, RB.getString("SynchronizingMembership"));
					// One progress step per member. The status and progress updates are skipped
					// entirely when no monitor is given.
					mon.setProgressRange(0, 0, memberAttr.size(), true);
				}
				
				GwDirContext ctx = GWServiceSnapin.getInitialContext();
				NamingEnumeration enumeration = memberAttr.getAll();
				while( enumeration.hasMore() )
				{
					NdsDistinguishedName dnVal = (NdsDistinguishedName)enumeration.next();
					String dn = null;
					String mtVal = null;
					try
					{
						dn = dnVal.getDistinguishedName();

						if(mon != null) 
							mon.setStatusText(0, dn);
							
						// A member counts as mapped only when its DN resolves to a key with a
						// non-empty string form. For example, with 3 members where 2 resolve,
						// "Member To" gets 2 keys and the result holds the 1 remaining DN.
						Dho dho = AssocUtils.getDhoFromDn(rootObj, dn, ctx);
						if(dho != null)
							mtVal = dho.toString();
						if(mtVal != null && mtVal.length() > 0)
							memberToAttr.add(mtVal);
						else
							noNGWVal.add(dn);
					}
					catch(SPIException ex)
					{
						// An SPI failure on one member is shown, and that member is left out of
						// both lists; the loop then moves on to the next member.
						showError(parComp, ex);
					}

					// increment the progress
					if(mon != null && mon.incProgressValue(0))
						return null;
				}
			}
			// The GW "Member To" list is replaced wholesale. When the namespace attribute is
			// absent, an empty attribute is written.
			Attributes tmpAttrs = new BasicAttributes();
			tmpAttrs.put(memberToAttr);
			gwDirContext.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, tmpAttrs);
			if(mon != null)
				mon.incProgressValue(1);
		}
		catch(NamingException ex)
		{
			showError(parComp, ex);
		}
		if(noNGWVal.size() == 0)
			noNGWVal = null;
		return noNGWVal;
	}
    
	/**
	 * Re-creates the GroupWise series that makes up the membership of the passed in Distribution list.
	 * @param parComp
	 * @param selObj - The DL that is in the process of being associated or re-associated
	 * @return True if the method completed without an exception, false otherwise. Errors messages are displayed to the
	 * user by this method.
	 */
	public static boolean synchDLMembership(Component parComp, GwAssocContext selObj)
	{
		return synchDLMembership(parComp, selObj, null);
	}
	
	/**
	 * Maps the GW "Member To", "Member CC" and "Member BC" lists onto their namespace member
	 * attributes in that order. Returns false if any mapping fails or the user cancels. Each
	 * mapping shows its own errors.
	 */
	public static boolean synchDLMembership(Component parComp, GwAssocContext selObj, StatusMonitor mon)
	{
		boolean result = true;
		try
		{
			if(mon != null)
			{
				mon.setStatusText(1, RB.getString("SynchronizingTOMembers"));
				// The non-short-circuit &= makes all three mappings run even after one fails.
				result &= ErrorUtils.mapDLMembershipAttr(parComp, selObj, "Member To", "Member", mon);
	            // Progress step 1 counts finished lists; a cancel here returns false before the
	            // namespace object is committed.
	            if(mon.incProgressValue(1))
	            	return false;
				mon.setStatusText(1, RB.getString("SynchronizingCCMembers"));
				result &= ErrorUtils.mapDLMembershipAttr(parComp, selObj, "Member CC", "NGW: Carbon Copy Member", mon);
	            if(mon.incProgressValue(1))
	            	return false;
				mon.setStatusText(1, RB.getString("SynchronizingBCMembers"));
				result &= ErrorUtils.mapDLMembershipAttr(parComp, selObj, "Member BC", "NGW: Blind Copy Member", mon);
	            if(mon.incProgressValue(1))
	            	return false;
			}
			else
			{
				result &= ErrorUtils.mapDLMembershipAttr(parComp, selObj, "Member To", "Member", mon);
				result &= ErrorUtils.mapDLMembershipAttr(parComp, selObj, "Member CC", "NGW: Carbon Copy Member", mon);
				result &= ErrorUtils.mapDLMembershipAttr(parComp, selObj, "Member BC", "NGW: Blind Copy Member", mon);
			}
			NsobjectAdaptor nsobjAdaptor = selObj.getNdsDirContext();
			// The changes from all three mappings are saved in one commit on the namespace object.
			nsobjAdaptor.commit();
		}
		catch(Exception ex)
		{
			result = false;
			Debug.traceException(ex);
			showError(parComp, ex);
		}
		return result;
	}

	/**
	 * Makes the namespace attribute ndsMemberAttr hold exactly the members of the GW list
	 * gwMemberAttr that resolve to DNs existing in the same tree. Returns false on error or
	 * cancel. If the GW list is absent or the tree root is not found, nothing is marked, so all
	 * existing namespace members are removed.
	 */
	private static boolean mapDLMembershipAttr(Component parComp, GwAssocContext selObj, String gwMemberAttr,
			String ndsMemberAttr, StatusMonitor mon)
	{
		Debug.trace("ErrorUtils.mapDLMembershipAttr > " + gwMemberAttr + " -> " + ndsMemberAttr);
		boolean retVal = true;
		try
		{
			NsobjectAdaptor nsobjAdaptor = selObj.getNdsDirContext();
			NSObject nsObj = nsobjAdaptor.getNsobject();
			ObjectAttribute ndsMemberAttr_o = nsObj.getAttribute(ndsMemberAttr);
			
			// map the lowercased DN of each NDS member to its value component
			Hashtable map = null;
			if(ndsMemberAttr_o != null)
			{
				// initial capacity of about 4/3 of the member count plus 2
				// to reduce rehash processing
				int ndsMemberCount = ndsMemberAttr_o.getComponentCount();
				// For example, 6 existing members give an initial capacity of 6*4/3+2 = 10.
				int mapSizeGuess = ((ndsMemberCount * 4) / 3) + 2;
				map = new Hashtable(mapSizeGuess);
				Enumeration valueComponents = ndsMemberAttr_o.getValueComponents();
				while(valueComponents.hasMoreElements())
				{
					StringValue value = (StringValue)valueComponents.nextElement();
					MappedObjInfo mappedObj = new MappedObjInfo(value);
					String vs = value.getValue().toLowerCase();
					// Keys are lowercased so matching against DNs resolved from the GW side
					// ignores case.
					map.put(vs, mappedObj);
				}
			}
			
			GwDirContext gwDirContext = selObj.getGwDirContext();
			Attribute memberAttr = gwDirContext.getAttr(gwMemberAttr);
			Vector newValues = new Vector();
			if( memberAttr != null )
			{
				GwDirContext gwctx = GWServiceSnapin.getInitialContext();
				// This object's own key is used both to find its tree root entry and to reject
				// members in another tree.
				Dho thisObjDho = new Dho(gwDirContext.getNameInNamespace());
				
				NDSNamespace manager = NdsUtils.getNamespace();
				ObjectEntry oe = manager.getObjectEntry(AssocUtils.getNDSTreeFromDho(gwctx, thisObjDho));
				if(oe != null)
				{
					int size = memberAttr.size();
					Debug.trace("gwMemberAttr size: " + size);

					// set up the progress range
					if(mon != null)
						mon.setProgressRange(0, 0, size, true);
					
					NamingEnumeration enumeration = memberAttr.getAll();
					while( enumeration.hasMore() )
					{
						String curMemberDnVal = (String)enumeration.nextElement();
	
						if(mon != null)
							mon.setStatusText(0, curMemberDnVal);
						
						// does a GW object exist for this object?
						String tmpGwMemberDn = AssocUtils.getDnFromDho(gwctx, curMemberDnVal);
						if(tmpGwMemberDn != null)
						{
							// does this DN point to an object that is in the same tree as this group?
							Dho tObjDho = new Dho(curMemberDnVal);
							if(AssocUtils.inSameTree(gwctx, thisObjDho, tObjDho))
							{
								// does this object exist within the NDS name space?
								if(manager.doesExist(oe, tmpGwMemberDn))
								{
									// A member already present is only marked so it survives
									// pruning; an absent one is queued for adding.
									String lowerKey = tmpGwMemberDn.toLowerCase();
									MappedObjInfo mappedObj = null;
									if(map != null)
										mappedObj = (MappedObjInfo)map.get(lowerKey);
									// is the NDS DN already present in the map?
									if(mappedObj != null)
										mappedObj.isInGw = true;
									else
										newValues.addElement(tmpGwMemberDn);
								}
								else
								{
									Debug.trace("Object not found in NDS: " + curMemberDnVal + ", " + tmpGwMemberDn);	
								}
							}
						}
						
						// increment the progress
						if(mon != null && mon.incProgressValue(0))
							return false;
					}
				}
			}

			// Internal listeners stay off while components are removed and added; the finally
			// block turns them back on even if an edit throws.
			selObj.setInternalListenersEnabled(false);
			ObjectAttribute newAttr = null;
			try
			{
				// prune any orphaned entries
				if(map != null)
				{
					Enumeration mapValues = map.elements();
					while(mapValues.hasMoreElements())
					{
						MappedObjInfo mappedObj = (MappedObjInfo)mapValues.nextElement();
						// Any existing member not confirmed on the GW side is removed.
						if(!mappedObj.isInGw)
						{
							if(ndsMemberAttr_o != null)
							{
								Debug.trace("removing NDS member: " + mappedObj.dnVal.getValue());
								ndsMemberAttr_o.removeComponent(mappedObj.dnVal);
							}
						}
					}
				}
				int size = newValues.size();
				if(size > 0)
				{
					boolean addNew = false;
					// When the object had no such attribute, a new one is built from the schema
					// definition, filled, and only then added to the object.
					if(ndsMemberAttr_o == null)
					{
						NDSAttributeDefinition attrDef = (NDSAttributeDefinition)
							NdsUtils.getNamespace().getAttributeDefinition(nsObj.getObjectEntry(), ndsMemberAttr);
						
						newAttr = new NDSObjectAttribute(attrDef);
						ndsMemberAttr_o = newAttr;
						addNew = true;
					}
					for(int i=0; i < size; i++)
					{
						String value = (String)newValues.elementAt(i);
						Debug.trace((i+1) + "/" + size + " adding NDS member: " + value);
						// Each queued DN is added as a distinguished-name syntax component.
						ndsMemberAttr_o.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(value));
					}
					if(addNew)
						nsObj.addAttribute(newAttr);
				}
			}
			finally
			{
				selObj.setInternalListenersEnabled(true);
			}
		}
		catch(Exception ex)
		{
			retVal = false;
			Debug.traceException(ex);
			showError(parComp, ex);
		}
		return retVal;
	}
	
	/**
	 * Re-creates the GroupWise series that makes up the membership of the passed in GroupWise object (Distribution
	 * list, resource, phone, user).
	 * @param selObj
	 * @param gwAttrName
	 * @param mon
	 */
	public static void synchMembership(GwAssocContext selObj, String gwAttrName, StatusMonitor mon)
	{
		try
		{
			NsobjectAdaptor nsobjAdaptor = selObj.getNdsDirContext();
			NSObject nsObj = nsobjAdaptor.getNsobject();
			ObjectAttribute ndsMemberAttr_o = nsObj.getAttribute(gwAttrName);
			
			// map the lowercased DN of each NDS member to its value component
			Hashtable map = null;
			if(ndsMemberAttr_o != null)
			{
				// initial capacity of about 4/3 of the member count plus 2
				// to reduce rehash processing
				int ndsMemberCount = ndsMemberAttr_o.getComponentCount();
				int mapSizeGuess = ((ndsMemberCount * 4) / 3) + 2;
				map = new Hashtable(mapSizeGuess);
				Enumeration valueComponents = ndsMemberAttr_o.getValueComponents();
				while(valueComponents.hasMoreElements())
				{
					StringValue value = (StringValue)valueComponents.nextElement();
					MappedObjInfo mappedObj = new MappedObjInfo(value);
					String vs = value.getValue().toLowerCase();
					map.put(vs, mappedObj);
				}
			}
			
			Vector newValues = new Vector();
			
			GwDirContext ctx = GWServiceSnapin.getInitialContext();
			GwDirContext gwDirContext = selObj.getGwDirContext();
			// Locates the tree root entry that DNs from the search results are checked against.
			String treeName = AssocUtils.getNDSTreeFromDho(ctx, new Dho(gwDirContext.getNameInNamespace()));
			NDSNamespace manager = NdsUtils.getNamespace();
			ObjectEntry oe = manager.getObjectEntry(treeName);
			
			Attributes searchAttrs = new BasicAttributes();
			// Every search is limited to this object's domain.
			searchAttrs.put(DOM_NAME, selObj.getAttrValue(DOM_NAME));
			// Domain contexts use their own index, record type and flag. Other contexts also
			// filter by host and pick the record and object type from the attribute name, with any
			// unrecognised name using the last branch.
			if(gwDirContext instanceof DomainDirContext)
			{
				searchAttrs.put("Search Index", new Integer(234));
				searchAttrs.put("Search New Record Type", new Integer(122));
				
				searchAttrs.put(Integer.toString(50168), 
						new Integer(0x0001));
			}
			else
			{
				searchAttrs.put("Search Index", new Integer(248));
				searchAttrs.put(HOST_NAME, selObj.getAttrValue(HOST_NAME));
				if(gwAttrName.equalsIgnoreCase("NGW: Distribution List Member"))
				{
					searchAttrs.put("Search New Record Type", new Integer(110));
					searchAttrs.put(OBJ_TYPE, new Integer(2));
				}
				else if(gwAttrName.equalsIgnoreCase("NGW: Resource Member"))
				{
					searchAttrs.put("Search New Record Type", new Integer(108));
					searchAttrs.put(OBJ_TYPE, new Integer(5));
				}
				else if(gwAttrName.equalsIgnoreCase("NGW: Library Member"))
				{
					searchAttrs.put("Search New Record Type", new Integer(133));
					searchAttrs.put(OBJ_TYPE, new Integer(11));
				}
				else
				{
					searchAttrs.put("Search New Record Type", new Integer(106));
					searchAttrs.put(OBJ_TYPE, new Integer(6));
				}
			
			}
			GwSearchResultEnumerator results = 
				(GwSearchResultEnumerator) ctx.search("", searchAttrs, new String[] { DN });
			try
			{
				int size = results.getCount();

				// set up the progress range
	            mon.setProgressRange(0, 0, size, true);
				
				while(results.hasMore())
				{
					SearchResult sr = (SearchResult)results.next();
					String gwName = sr.getName();
				    mon.setStatusText(0, gwName);
					Attribute attr = sr.getAttributes().get(DN);
					// Records without a DN are skipped, as are DNs that do not exist under the
					// tree root; no same-tree check is made here.
					if(attr != null)
					{
						String gwDn = (String)attr.get();
						// make sure the DN exists within the NDS name space
						if(manager.doesExist(oe, gwDn))
						{
							String gwDnLower = gwDn.toLowerCase();
							MappedObjInfo mappedObj = null;
							if(map != null)
								mappedObj = (MappedObjInfo)map.get(gwDnLower);
							// is the NDS DN already present in the map?
							if(mappedObj != null)
								mappedObj.isInGw = true;
							else
								newValues.addElement(gwDn);
						}
						else
							Debug.trace("Object not found in NDS: " + gwName + ", " + gwDn);
					}
					
					// increment progress bar
		            if(mon.incProgressValue(0))
		            	return;
				}
			}
			finally
			{
				results.close();
				results = null;
			}
			
			ObjectAttribute newAttr = null;
			try
			{
				// Same pruning and adding as in mapDLMembershipAttr, applied to the attribute
				// named gwAttrName.
				selObj.setInternalListenersEnabled(false);
				// prune any orphaned entries
				if(map != null)
				{
					Enumeration mapValues = map.elements();
					while(mapValues.hasMoreElements())
					{
						MappedObjInfo mappedObj = (MappedObjInfo)mapValues.nextElement();
						if(!mappedObj.isInGw)
						{
							if(ndsMemberAttr_o != null)
							{
								Debug.trace("removing NDS member: " + mappedObj.dnVal.getValue());
								ndsMemberAttr_o.removeComponent(mappedObj.dnVal);
							}
						}
					}
				}
				int size = newValues.size();
				if(size > 0)
				{
					boolean addNew = false;
					if(ndsMemberAttr_o == null)
					{
						NDSAttributeDefinition attrDef = (NDSAttributeDefinition)
							manager.getAttributeDefinition(nsObj.getObjectEntry(), gwAttrName);
						
						newAttr = new NDSObjectAttribute(attrDef);
						ndsMemberAttr_o = newAttr;
						addNew = true;
					}
					for(int i=0; i < size; i++)
					{
						String value = (String)newValues.elementAt(i);
						Debug.trace((i+1) + "/" + size + " adding NDS member: " + value);
						ndsMemberAttr_o.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(value));
					}
					if(addNew)
						nsObj.addAttribute(newAttr);
				}
			}
			finally
			{
				selObj.setInternalListenersEnabled(true);
			}
		}
		catch(Exception ex)
		{
			showError(mon.getStatusDialog(), ex);
		}
	}
	
	/**
	 * Looks at the current settings for SSL Key file and SSL enabled.  If they appear to specify a client/server SSL
	 * connection without a key file being specified, then the user is notified and given the option to cancel or
	 * continue.
	 * @param objIn
	 * @param parDlg
	 * @return true if the operation should continue, false if it should be aborted.
	 */
	public static boolean validateSslState(ExtendedDirContext objIn, Component parDlg)
	{
		boolean contOK = true;
		try
		{
			Integer enableSSL = (Integer)objIn.getAttrValue(Integer.toString(63143));
			// A missing or zero SSL value skips the check, so the operation continues.
			if(enableSSL != null && enableSSL.intValue() != 0)
			{
				String sslKeyName = (String)objIn.getAttrValue(Integer.toString(59035));
				// The prompt appears only when the key name is null or empty.
				if((sslKeyName == null || sslKeyName.length() == 0)
						&& (new NMsgBox(
								parDlg, 
								Resource2.getString("GWAdmin"),
								Resource2.getString("SSLKeyNotSpecified"),
								0)).launch() == 8)
				{
						contOK = false;
				}
			}
		}
		catch(NamingException ex)
		{
			contOK = false;
			ErrorUtils.showError(parDlg, ex);
		}
		return contOK;
	}
    
    /**
     * Determines whether the given internet address type is compatible with the given precedence flags.
     * @param inetAddrType
     * @param inetAddrPrecedence
     * @return true if they are compatible, false if not.
     */
    public static boolean areInetAddrValsCompatible(Integer inetAddrType, int inetAddrPrecedence)
    {
    	boolean compatible = true;
    	// A null type, or a type with no case such as 5, is always compatible.
    	if(inetAddrType != null)
    	{
    		switch(inetAddrType.intValue())
    		{
    		    case 0:
    		    	compatible = (inetAddrPrecedence & (1)) == 0;
    		    	break;
    		    case 6:
    		    	compatible = (inetAddrPrecedence & (1 << 5)) == 0;
    		    	break;
    		    case 1:
    		    	compatible = (inetAddrPrecedence & (1 << 1)) == 0;
    		    	break;
    		    case 2:
    		    	compatible = (inetAddrPrecedence & (1 << 2)) == 0;
    		    	break;
    		    case 4:
    		    	compatible = (inetAddrPrecedence & (1 << 4)) == 0;
    		    	break;
    		    case 3:
    		    	compatible = (inetAddrPrecedence & (1 << 3)) == 0;
    		    	break;
    		}
    	}
    	return compatible;
    }
}
