/*
 * Listens for console policy events and, when a Workstation Inventory policy event of type 0
 * arrives, writes one schedule item naming a helper DLL onto the event's directory object.
 * initSnapin stores the console Shell in a static field and registers for "PolicyEvent"
 * descriptors; shutdownSnapin removes that registration through the same field, so it must follow
 * a successful initSnapin. saveScheduleItem first tries to read a platform value from the
 * associated package's zenpolPolicy entries, then picks the 9x or NT DLL and system directory from
 * one bit of that value and saves the item before updating the namespace.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

public class WSInvService implements ServiceSnapin, SnapinListener
{


	/**
	 * Name and description both default to the runtime class name, so a subclass reports its own
	 * name.
	 */
	protected String snapin_name = this.getClass().getName();
	protected String snapin_description = this.getClass().getName();
	/**
	 * Static, so it is shared by every instance, and each call to initSnapin overwrites it, even
	 * with null.
	 */
	private static Shell g_shell;

	public static final String ATT_WM_SCHED_ITEM ="WM:SCHED Item";

	/**
	 * Matched against the event's class name with case-sensitive equals to decide whether the
	 * event concerns this policy.
	 */
	public final String POLICY_NAME = "Workstation Inventory";
	public final String HELPER_DLL_NAME_NT = "WMINV3.DLL";
	public final String HELPER_DLL_NAME_9X = "WM95INV3.DLL";


	public boolean initSnapin(InitSnapinInfo info) 
	{
		boolean retval = false;
		
		//get a handle to Shell for future use
		g_shell = info.getShell();
		if (g_shell != null){
			retval = true;  //return true only if we got that handle

			//listen for policy events
			String[] descriptor = new String[1];
			descriptor[0] = "PolicyEvent";
			
			g_shell.addSnapinListener(this,descriptor);
		}
		return retval;
	}

	public void shutdownSnapin()
	{
		//remove the snapin listener that was added in initSnapin

		g_shell.removeSnapinListener(this);

	}


	public String getSnapinName()
	{
		return snapin_name;
	}


	public String getSnapinDescription()
	{
		return snapin_description;
	}

	public void snapinListener(SnapinEvent event)
	{
		if (event instanceof PolicyEvent){
			// Only events of type 0 are handled; all other types are ignored.
			if (((PolicyEvent)event).getType() == 0	){
				//if the target classname is Workstation Inventory
				if (((PolicyEvent)event).getClassName().equals(POLICY_NAME)){
					saveScheduleItem(((PolicyEvent)event).getNSObject(), HELPER_DLL_NAME_NT, HELPER_DLL_NAME_9X );
				}
			}
		}
	}

/*
	==============
	saveScheduleItem
	==============
	Stores the schedule item of the helper DLL that matches the policy's platform.
*/
	public static void saveScheduleItem( NSObject nsObject, String NT_Path, String _95_Path )
	{

		// Default platform value used when no matching zenpolPolicy entry is found or reading
		// fails; bit 0x20000000 is clear in it, so by default the NT DLL and SYSTEM32 are chosen.
		long os = 131072L;
		NDSScheduleItem[] items = new NDSScheduleItem[ 1 ];
		NDSScheduleItem item = new NDSScheduleItem();
		item.workDir = ".";
		items[0]     =  item;
		
		/*
		The platform type is read from the entry for this policy
		in the associated policy package's zenpolPolicy attribute.
		*/
		try
		{
			ObjectEntry objectEntry = nsObject.getObjectEntry();
			NDSNamespace namespace = ( NDSNamespace )objectEntry.getObjectType().getNamespace();
	        String name       = null;
	        String systemType = null;
    	    NDSObjectAttribute attrib =
    	      (NDSObjectAttribute)nsObject.getAttribute( "zenpolAssociation" );
    	    if ( attrib != null )
    	    {
				Enumeration e = attrib.getValueComponents();
				// Only the first zenpolAssociation value is used.
				if ( e.hasMoreElements() )
				{
					ValueList list = ( ValueList )e.nextElement();
					// The lookup path is built from the root entry's name, a slash, and the volume
					// part of that first association value.
					name  = objectEntry.getRoot().getName();
					systemType  = ( ( PathFacade ) list.createFacade() ).getVolume();
					NSObject nsObj = namespace.getDetails( namespace.getObjectEntry( name + "/" + systemType ) );
		            attrib = ( NDSObjectAttribute ) nsObj.getAttribute( "zenpolPolicy" );
		            if ( attrib != null )
		            {
		                e = attrib.getValueComponents();
		                while ( e.hasMoreElements() )
		                {
		                    list  = ( ValueList )e.nextElement();
		                    PathFacade policy = ( PathFacade )list.createFacade();
                    	    // The first zenpolPolicy entry whose volume matches this object's
                    	    // unrooted name, ignoring case, supplies the platform value; later
                    	    // entries are not checked.
                    	    if ( policy.getVolume().equalsIgnoreCase( namespace.getUnrootedName( objectEntry ) ) )
                            {
		                        os = policy.getType();
		                        break;
		                    }
		                }
		            }
	        	}
	    	}
	    }
		catch(SPIException spire)
		{
		}

		// An SPIException while reading is swallowed above, so the save below still runs with the
		// default platform value.
		try
		{

		  NSObject    nsObj     = nsObject;
		  ObjectEntry entry     = nsObj.getObjectEntry();
		  AdminNamespace  adminNS  = ( NDSNamespace )entry.getObjectType().getNamespace();

		  // With bit 0x20000000 set, the 9x helper and %systemroot%\SYSTEM are used; otherwise the
		  // NT helper and %systemroot%\SYSTEM32.
		  if ( ( os & 0x20000000L ) == 0x20000000L )
		  {
			 item.workDir = "%systemroot%\\SYSTEM";
			 item.path    = _95_Path;
		  }
		  else
		  {
			 item.workDir = "%systemroot%\\SYSTEM32";
			 item.path    = NT_Path;
		  }
		  items[ 0 ] = item;
		  // The one-element array is written to the "WM:SCHED Item" attribute with octet-string
		  // syntax, then update commits the changed object; any failure is only printed, so
		  // callers get no signal.
		  OLDZENAttributeCreatorReaderModifier.saveScheduleItems( nsObj, items, ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING ); 		
		  adminNS.update( nsObj );

		}
		catch(NamespaceException e){ e.printStackTrace(); }
		catch(ComponentCreationException e){ e.printStackTrace(); }
		catch(SnapinVetoException e){ e.printStackTrace(); }
		catch(SPIException e){ e.printStackTrace(); }
		catch(IOException e){ e.printStackTrace(); }

	}




}
