package com.novell.managewise.nodemanagement.namespace;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/*
 * This class enables menu access to perform a MIB poke at the node. This is a
 * simple console information interchange to exercise the NodeSnapin methods.
 * Other than that, there is not much functionality enabled in here.
 */

public class MibPokeMenuSnapin implements MenuSnapin, DynamicSnapin, ActionListener 
{
	
	/**
	 * Loaded once, when the class is initialised, and shared by every instance. If the bundle
	 * cannot be found, getBundle throws MissingResourceException and the class fails to load.
	 */
	protected final static ResourceBundle m_bundle = ResourceBundle.getBundle(
		  "com.novell.managewise.nodemanagement.resources.MibPokeBundle");

	/*
	 * A reference to the console.
	 */
	private Shell theShell;

	/*
	 * The node object entry for the current selection.
	 */
	private ObjectEntry m_selectedOE;

	/*
	 * Name of the snapin. Resource string is used to localize it for the
	 * different locales supported.
	 */
	public final String getSnapinName() { 
		return(m_bundle.getString("Mib Poke Menu Snapin")); 
	} 

	/*
	 * Description of the snapin. Resource string is used to localize it for the
	 * different locales supported.
	 */
	public final String getSnapinDescription() { 
		return(m_bundle.getString("Mib Poke Popup Menu Description")); 
	} 

	/*
	 * Initializes the snapin.
	 */
	public boolean initSnapin(InitSnapinInfo theInitInfo)
    {
	    theShell = theInitInfo.getShell();
    
		return(true);
    }

	/*
	 * Shut down snapin before its unloaded from memory.
	 */
	public void shutdownSnapin()
    {
    	// nop
    }

	/*
	 * Getting menu items to be placed on snapin drop down menu.
	 */
	public JMenuItem[] getMenuItems()
	{
		// The label uses the resource text with its hot-character marker removed, while the
		// mnemonic below comes from the same unstripped string. This keeps both in step when the
		// resource is translated.
		JMenuItem item = NConeFactory.novellJMenuItem(
									 new JMenuItem(
							    	 Loc.removeHotChar(m_bundle.getString("Menu Name"))),
							    	 Loc.removeHotChar(m_bundle.getString("Menu Name")),"");
		     	  		  								 
		item.setMnemonic(Loc.getHotChar(m_bundle.getString("Menu Name")));
		item.addActionListener(this);
		JMenuItem[] itemList = new JMenuItem[1];
		itemList[0] = item;
		return(itemList);
	}

	/*
	 * Return the menu location of this top level menu snapin.
	 */
	public String getMenuLocation()
	{
		return(m_bundle.getString("Mib Poke Menu Location"));
	}
    
	/*
	 * Process the menu action selected by a console operator.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		Vector mibs = null; 		
	    Cursor hourglass = new Cursor(Cursor.WAIT_CURSOR);
		theShell.setCursor(hourglass);
		
		// m_selectedOE is set only as a side effect of doSnapinsExist, so this relies on the
		// console having checked the current selection first. It already holds the mapped generic
		// node entry.
		mibs = NodeSnapin.getMibsViaSnmp(m_selectedOE);
		// A null or empty result counts as failure: nothing is updated or refreshed, and the
		// failure dialog is shown.
		if(mibs != null && mibs.size() > 0)
		{
			NodeSnapin.updateInstrumentedMibs(m_selectedOE, mibs);
			theShell.refreshTreeEntry(m_selectedOE); 
			theShell.refreshGUISnapins(true);
		}

		// The wait cursor is restored before the modal dialog opens, because the dialog blocks
		// until the operator closes it.
		theShell.setCursor(Cursor.getDefaultCursor());
		if(mibs != null && mibs.size() > 0)
		{
			JOptionPane.showMessageDialog( theShell.getShellFrame(),							   		
								       		m_bundle.getString("Success Message"),
											m_bundle.getString("Done Title"),
											JOptionPane.INFORMATION_MESSAGE);	
		}
		else // it was a failure
		{
			JOptionPane.showMessageDialog( theShell.getShellFrame(),							   		
							       			m_bundle.getString("Failure Message"),
							       			m_bundle.getString("Done Title"),
							       			JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/*
	 * This method determines if the snapin should be active based on the Scope
	 * or context in the console. The method will make a call to getSnapins() to
	 * retrieve the snapin class that this container extension uses.
	 */
	public boolean doSnapinsExist(Scope theScope, SnapinContext theContext)
    {
		boolean snapinsExist = false;
		// The console must pass a MenuSnapinContext here; any other context type makes this cast
		// throw ClassCastException.
		MenuSnapinContext menuSnapinContext = (MenuSnapinContext) theContext;
	    ObjectEntryCollection object_entry_collection =  menuSnapinContext.getObjectCollection();
		// Only a single selection qualifies, so empty or multiple selections return false. The
		// call below also records the mapped entry in m_selectedOE.
		if(object_entry_collection.hasSingleElement()) 
			if((getNodeObjectEntry(object_entry_collection.getFirstElement())) != null)
				snapinsExist = true;

	    return(snapinsExist);
    }

	/*
	 * Indicates what Snapin classes this snapin extends. This method is part of
	 * the dynamic contract between the snapin and the console for the snapin framework.
	 */
	public Snapin[] getSnapins(Scope theScope, SnapinContext theContext)
    {
		// This stays null, not an empty array, when the selection is not supported.
		Snapin[] snapins = null;   
	    
		if(doSnapinsExist(theScope, theContext))
		{
			snapins = new Snapin[1];
			snapins[0] = ((Snapin) this);
		}

		return(snapins);
    }
	
	/*
	 * Get the Node object entry from the current selection. This method assumes 
	 *	that the user has make a single object entry selection which could either
	 * be a node snapin or non-node snapin.
	 */
	private ObjectEntry getNodeObjectEntry(ObjectEntry theOE)
	{
		// Entries of the file system snapin type are kept as they are, and any other type is
		// mapped. The result, which may be null, replaces m_selectedOE even when the caller only
		// needs a yes or no.
		if(!theOE.getObjectType().getName().equals(NodeSnapin.FILE_SYSTEM_SNAPIN_TYPE))
		{
			// consider the selection to either be a non-Node snapin or a Node
			// snapin. In either case map to the generic node object.
			m_selectedOE = NodeSnapin.mapToGenericNodeObjectEntry(theOE);
		}
		else m_selectedOE = theOE;
	
		return(m_selectedOE);
	}
   
}
