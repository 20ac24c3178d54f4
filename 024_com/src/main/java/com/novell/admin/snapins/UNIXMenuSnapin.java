package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Generic Menu objects for the ConsoleOne UNIX Snapins
 *
 */
public class UNIXMenuSnapin implements MenuSnapin, VetoableSnapinListener
{
	private Shell shell = null;
	private JFrame parentFrame;
	private final String PRIMARY_GROUP_ID = "UNIX:Primary GroupID";
	private String MEMBER = "Member";
	private String GROUP_ID = "UNIX:GID";
	private String RFC2307_GROUP_ID = "gidNumber";
	/**
	 * Schema mode chosen in initSnapin: 0 means none was detected, 1 means UNIX: classes and
	 * attributes, and 2 means RFC2307 posix ones. It selects the class and GID attribute names
	 * used during veto checks.
	 */
	private int	useOld;

	/**
	 * This returns true only if some member of the group has a primary group ID equal to the
	 * group's GID. Mode 0, a missing GID or Member attribute, or any SPIException all yield false.
	 */
	public boolean checkForUsers(ObjectEntry oEntry)
	{
		try
		{
			NDSNamespace nspace = (NDSNamespace)oEntry.getObjectType().getNamespace();
			NSObject ndsObject = nspace.getDetails(oEntry);

			NDSObjectAttribute oAttr = null;
			
			if(useOld==1)
			{
				oAttr = (NDSObjectAttribute) ndsObject.getAttribute(GROUP_ID);
			}
			
			else if(useOld==2)
			{
				oAttr = (NDSObjectAttribute) ndsObject.getAttribute(RFC2307_GROUP_ID);
			}

			if (null == oAttr)
				return false;

			// IDs are compared as text, so both attributes must render the same string form.
			String primaryGroupID = oAttr.toString();

			NDSObjectAttribute nAttr = (NDSObjectAttribute) ndsObject.getAttribute(this.MEMBER);
			if (null == nAttr)
				return false;

			Enumeration eComp = nAttr.getValueComponents();
			ValueComponent value = null;
			ObjectEntry member = null;

			while (eComp.hasMoreElements())
			{
				value = (ValueComponent)eComp.nextElement();

				// Each member value is resolved as a name under the group's root and read in full,
				// so the cost grows with the number of members.
				member = nspace.getObjectEntry(oEntry.getRoot(), value.toString());
				nAttr = (NDSObjectAttribute) nspace.getDetails(member).getAttribute(useOld == 2 ? RFC2307_GROUP_ID : this.PRIMARY_GROUP_ID);

				// check for compare
				if (null != nAttr && nAttr.toString().equals(primaryGroupID))
				{
					return true;
				}
			}
		}
		catch (SPIException spie)
		{
			// A directory error counts as having no users, so the delete is not vetoed.
			return false;
		}
		return false;
	}

	public JMenuItem[] getMenuItems()
	{
    	// This snapin adds no menu items; it exists for its veto listener.
    	return null;
	}

	public String getMenuLocation()
	{
		return "";
	}

	/**
	 * This method should return a user friendly description of what the action does.  It will be used in any User Interface.  You will need to grab this string from the translated resource bundle before while building the snapin.
	 *
	 * @return the description for the menu item.
	 */
	public String getSnapinDescription()
	{
		return UNIXSnapins.getString( UNIXSnapins.UNIX_MENU_SNAPIN_DESC );
	}

   /**
	* This method should return a user friendly name for the action this snapin implements.  It will be used in any User Interface.  You will need to grab this string from the translated resource bundle before while building the snapin.
	*
	* @return The name of the snapin
	*/
	public String getSnapinName()
	{
		return UNIXSnapins.getString( UNIXSnapins.UNIX_MENU_SNAPIN_NAME );
	}

	/**
	 * This method is called by the shell when the snapin is initialized.  In most cases you will need to look at the translated resource bundle to get the string to display.
	 *
	 * @param theInfo  InfoFile with setup info for this snapin.
	 *
	 */
	public boolean initSnapin( InitSnapinInfo theInfo )
	{
		ObjectEntry tmpEntry = null;
		String objectType = "User";
		AdminNamespace tmpNS = null;
		// The mode is reset each time, so a failed detection leaves 0 rather than the previous
		// value.
		useOld = 0;

		try
		{
			ObjectEntryCollection entries = ((MenuSnapinContext)(Object)(theInfo.getSnapinContext())).getObjectCollection();
			// An empty selection returns false before the shell is stored or the listener is
			// added.
			if (entries.hasSomeElements())
			{
				tmpEntry = entries.getFirstElement();

				// Only the first selected entry is probed. If posixAccount uses uidNumber, the
				// mode is 2; if the check merely returns false, the mode stays 0 and User is not
				// tried.
				objectType = "posixAccount";
				
				tmpNS = (NDSNamespace)tmpEntry.getObjectType().getNamespace();

				if(tmpNS.getClassDefinition(tmpEntry,objectType).isClassUsingAttribute("uidNumber"))
				{
					useOld = 2;
				}
			}
			else
				return false;
		}
		
		catch(Exception e)
		{
			// This is reached only when the posix probe throws. If the exception came before tmpNS
			// was set, the null dereference falls to the inner catch and leaves mode 0.
			try
			{
				objectType = "User";
			
			
				if(tmpNS.getClassDefinition(tmpEntry,objectType).isClassUsingAttribute("UNIX:UID"))
				{
					useOld = 1;
				}
			}
			
			catch(Exception e2)
			{
				useOld = 0;
			}
		}		
		
		// save away a reference to the shell
		shell = theInfo.getShell();

		// get the parent
		parentFrame = shell.getShellFrame();
		// These strings must match the event names compared in vetoableSnapinListener.
		String [] events = {"Veto Rename NS Object", "Veto Delete NS Object", "Veto Move NS Object"};
		shell.addVetoableSnapinListener(this, events);

		return true;
	}

	/**
	 * This method will be called by the Shell when the snapin is being shutdown.
	 */
	public void shutdownSnapin()
	{
		// shell is set only when initSnapin got past the empty-selection check.
		shell.removeVetoableSnapinListener(this);
	}

	/////////////////////////////////////////////////////////////////////////////
	// implementation of VetoableSnapinListener
	/////////////////////////////////////////////////////////////////////////////
	/**
	 * Vetoes renaming or deleting UNIX objects where the operation is not supported
	 */
	public void vetoableSnapinListener( SnapinEvent theEvent )
		 throws com.novell.application.console.snapin.SnapinVetoException
	{
		ObjectEntry theEntry = ((NSObjectEvent)(Object)theEvent).getObjectEntry();
		ObjectType objType = theEntry.getObjectType();
		String rdn = ((NDSNamespace)objType.getNamespace()).getUnrootedName( theEntry );
		String objClass = objType.getName();
		String oldClassConfig = null;
		String oldClassWS = null;
		String classConfig = null;
		String classWS = null;
		
		// In mode 1 the old names carry a space after the colon. In mode 0 all four names stay
		// null; equals(null) is false, so only Group passes the outer test.
		if(useOld==1)
		{
			oldClassConfig = new String("UNIX: Config");
			oldClassWS = new String("UNIX: Workstation");
			classConfig = new String("UNIX:Config");
			classWS = new String("UNIX:Workstation");
		}
		
		else if(useOld==2)
		{
			oldClassConfig = new String("uamPosixConfig");
			oldClassWS = new String("uamPosixWorkstation");
			classConfig = new String("uamPosixConfig");
			classWS = new String("uamPosixWorkstation");
		}

		if ((objClass.equals(oldClassConfig)) || (objClass.equals(oldClassWS)) || (objClass.equals(classConfig)) || (objClass.equals(classWS)) || (objClass.equals("Group")))
		{
			if ( theEvent.getEvent().equals( "Veto Rename NS Object" ) )
			{
				// Rename is vetoed only for the config class. Workstation and group renames pass,
				// as does a mode-1 class with the spaced name.
				if ( objClass.equals(classConfig) )
				{
					String theMessage = MessageFormat.format(UNIXSnapins.getString( UNIXSnapins.RENAME_NOT_SUPPORTED ), new Object[]{ rdn });
					SnapinEvent theLocalEvent = new SnapinEvent( this, "Veto Rename NS Object" );
					throw new SnapinVetoException( theMessage, theLocalEvent );
				}
			}

			else if ( theEvent.getEvent().equals( "Veto Delete NS Object" ) )
			{
				// A workstation delete asks for confirmation and is vetoed only when the user
				// declines.
				if(objClass.equals(classWS))
				{
					String confirmString = UNIXSnapins.getString( UNIXSnapins.WS_DELETE_CONFIRM_MSG1 );
					NMsgBox msgBox = new NMsgBox( parentFrame, UNIXSnapins.getString( UNIXSnapins.WS_DEL_OBJECT_TITLE ), confirmString, 0 );
					msgBox.setVisible(true);
					// 16 is the "No" button
					if (msgBox.getPressedButton() == 16) 
					{
						String theMessage = MessageFormat.format( UNIXSnapins.getString( UNIXSnapins.NOT_DELETED ), new Object []{ rdn } );
						SnapinEvent theLocalEvent = new SnapinEvent( this, "Veto Delete NS Object" );
						throw new SnapinVetoException( theMessage, theLocalEvent );
					}
				}
				else if ( objClass.equals(classConfig) )
				{
						String theMessage = MessageFormat.format(UNIXSnapins.getString( UNIXSnapins.DELETE_NOT_SUPPORTED ), new Object[]{ rdn });
						SnapinEvent theLocalEvent = new SnapinEvent( this, "Veto Delete NS Object" );
						throw new SnapinVetoException( theMessage, theLocalEvent );
				}
				else
				{
					// Here a Group, or a class with a mode-1 spaced name, is vetoed only while
					// some member still has it as primary group.
					if (checkForUsers(theEntry))
					{
						String theMessage = MessageFormat.format(UNIXSnapins.getString( UNIXSnapins.PRIMARY_GROUP_DELETE ), new Object[]{ rdn });
						SnapinEvent theLocalEvent = new SnapinEvent( this, "Veto Delete NS Object" );
						throw new SnapinVetoException( theMessage, theLocalEvent );
					}
				}
			}
		}
	}
}
