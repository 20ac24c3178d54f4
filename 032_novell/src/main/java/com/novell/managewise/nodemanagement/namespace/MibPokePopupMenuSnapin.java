package com.novell.managewise.nodemanagement.namespace;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JPopupMenuPlus;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/*
 * This class enables popup menu access to perform a MIB poke at the node.
 * This is a simple console information extension that can exercise the
 * NodeSnapin 'poke' function.
 */

public class MibPokePopupMenuSnapin implements PopupMenuSnapin, DynamicSnapin, ActionListener 
{
	
	/**
	 * This is the same bundle as the menu snapin uses, so both share keys such as Menu Name and
	 * the success and failure texts.
	 */
	protected final static ResourceBundle m_bundle = 
		ResourceBundle.getBundle("com.novell.managewise.nodemanagement."+
									 "resources.MibPokeBundle");
	/*
	 * A pointer to the console.
	 */
	private Shell theShell;

	/*
	 * A record of any menu items that we add.
	 */
	private JMenuItem[] m_menuItems;

	/*
	 * A pointer to the object entry selected for this item.
	 */
	private ObjectEntry m_selectedOE;

	/*
	 * Name of the snapin. Resource string is used to localize it for the
	 * different locales supported.
	 */
	public final String getSnapinName() { 
		return(m_bundle.getString("Mib Poke Popup Menu Snapin")); 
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
	 * Return a list of JMenu items that will appear on the popup menu.
	 */
	public JMenuItem[] getMenuItems()
	{
		JMenuItem item = NConeFactory.
						 novellJMenuItem(
						 	new JMenuItem(
						 		Loc.removeHotChar(
						 			m_bundle.getString("Menu Name"))),
						 	Loc.removeHotChar(m_bundle.getString("Menu Name")),
						 	"");
		item.setMnemonic(Loc.getHotChar(m_bundle.getString("Menu Name")));
		item.addActionListener(this);
		// Each call builds a new item and replaces the recorded array. Earlier items still send
		// their actions to this instance.
		m_menuItems = new JMenuItem[1];
		m_menuItems[0] = item;
		
		return(m_menuItems);
	}

	/*
	 * Place on top of standard popup menu.
	 */
	public String getMenuLocation()
	{
		return("");
	}
    
	/*
	 * Take action on a popup menu selection.
	 */
	public void actionPerformed(ActionEvent ev)
	{
	    Cursor hourglass = new Cursor(Cursor.WAIT_CURSOR);
	    theShell.setCursor(hourglass);

		JMenuItem menuItem = (JMenuItem) ev.getSource();
		JPopupMenuPlus menuPlus = (JPopupMenuPlus) menuItem.getParent();
		Point relLoc = menuPlus.getLocationRelativeToInvoker();
		Component invoker = ((JPopupMenu) menuPlus).getInvoker();
		// m_selectedOE holds the raw selection, and it is mapped to the node entry only here. The
		// SNMP query and the update use the mapped entry, while the tree refresh below targets the
		// raw selection.
		ObjectEntry nodeOE = getNodeObjectEntry(m_selectedOE);
		Vector mibs = null; 
		
		mibs = NodeSnapin.getMibsViaSnmp(nodeOE);
		// Null or empty means failure: no update, no refresh, and the failure dialog is shown.
		if(mibs != null && mibs.size() > 0)
		{
			NodeSnapin.updateInstrumentedMibs(nodeOE, mibs);
			theShell.refreshTreeEntry(m_selectedOE); 
			theShell.refreshGUISnapins(true);
		}

		// The wait cursor is restored before the modal dialog opens, because the dialog blocks
		// until it is closed.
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
	 * Run the console popup menu for the given object entry and show it at
	 * the given coordinates if it has any items.
	 */
	private void showPopupMenu(ObjectEntry theOE,
							   Component theInvoker, Point showAtCoords)
	{
		PopupMenuSnapin[] caller = null;
		DefaultObjectEntryCollection oeCollection =
								new DefaultObjectEntryCollection(theOE);
		JPopupMenu popupMenu = theShell.getPopupMenu(oeCollection);
		if(popupMenu.getSubElements().length > 0) 
			popupMenu.show(theInvoker, showAtCoords.x, showAtCoords.y);
	}
	
	/*
	 * The doSnapinsExist will indicate if this snapin can extend a particular
	 * selection. This popup menu supports a Node type selection.
	 */
	public boolean doSnapinsExist(Scope theScope, SnapinContext theContext)
    {
		boolean snapinsExist = false;
        // The console must pass a PopupMenuSnapinContext here; any other context type makes this
        // cast throw ClassCastException.
        PopupMenuSnapinContext context = (PopupMenuSnapinContext) theContext;
        ObjectEntryCollection c = context.getObjectCollection();
		
		// if we are supporting a single node selection, we will provide
		// the menuitems that will drive our functions
		if(c.hasSingleElement()) 
		{
			// don't support the non-node selections
			if((getNodeObjectEntry(c.getFirstElement())) != null)	
			{
				// The unmapped entry is stored, not the mapping result. Here the mapping only
				// tests that a node entry exists, and actionPerformed repeats it.
				m_selectedOE = c.getFirstElement();
				if(m_selectedOE != null) snapinsExist = true;
			}
		}
				   
	    return(snapinsExist);
    }
	
	/*
	 * This is a necessary method to fullfill the dynamic contract with the 
	 * framework. If it is true that snapin(s) exist then a list of associated
	 * snapin objects can be found in the returning list.
	 */
	public Snapin[] getSnapins(Scope theScope, SnapinContext theContext)
    {
		Snapin[] snapins = null;   
	    
		// Returns null, not an empty array, when the selection is not supported; otherwise it
		// returns this same instance as the only snapin.
		if(doSnapinsExist(theScope,theContext))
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
		// Unlike the menu snapin's version, this leaves m_selectedOE untouched, and a null from
		// the mapping is passed straight back.
		if(theOE.getObjectType().getName().equals(NodeSnapin.FILE_SYSTEM_SNAPIN_TYPE))
		{
			// it is a node snapin record
			return(theOE);
		}
		else
		{
			// consider the selection to either be a non-Node snapin or a Node
			// snapin. In either case map to the generic node object.
			return(NodeSnapin.mapToGenericNodeObjectEntry(theOE));
		}
	}
   
}
