package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Menu Snapin that allows to launch the request and install wizards
 * of the iChainPermit snapin on the object that the user has the right
 * mouse button menu popped up on.
 */
public class PermitWizardSnapin implements ActionListener, MenuSnapin
{
	/**
	 * Name of the java file being executed. Allows for localization.
	 */
	private static final String fileName = "snapins.ichainpermit.PermitWizardSnapin";

	/**
	 * The name of this snapin.
	 */
	public static final String SNAPIN_NAME = "PermitWizard";

	/**
	 * Class name of this snapin.
	 */
	public static final String SNAPIN_CLASS = "com.novell.ichainpermit.snapins.PermitWizardSnapin";
	
	/**
	 * Shell switch used when installing a license on an iChain box.
	 */
	public static final String ICHAIN_INSTALL_SWITCH = "iChain-Install";
	
	/**
	 * Information passed to us about how this snapin was created.
	 */
	private InitSnapinInfo m_snapinInfo;
	
	/**
	 * A menu item for wizard to install a permit.
	 */
	private JMenuItem m_installMenuItem;

	/**
	 * A menu item for wizard to request a permit.
	 */
	private JMenuItem m_requestMenuItem;

	/**
	 * Menu context information for this snapin.
	 */
	private MenuSnapinContext m_context;
	
	/**
	 * Reference to the main shell application.
	 */
	private Shell m_shell;

	/**
	 * ActionListener interface, handles when a user
	 * clicks on a menu item inside of the UG.
	 *
	 * @param evt Information passed to us that identifies
	 * what Menu item was selected by a user.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// Only JMenuItem sources are handled; any other source, including a null one, is ignored.
		Object obj = evt.getSource();

		if (obj == null || !(obj instanceof JMenuItem))
			return;
		
		final AbstractButton menuItem = (JMenuItem)obj;

		// The items are told apart by their displayed text, not by identity, so the two localized
		// strings must differ. If they were equal, the request wizard would always run. The fields
		// hold the items from the latest getMenuItems call.
		if (menuItem.getText().equals(m_requestMenuItem.getText()))
		{
			runRequestWizard();
		}
		else if (menuItem.getText().equals(m_installMenuItem.getText()))
		{
			runInstallWizard();
		}
	}

	/**
	 * Gets the menu items that will show up in the snapin user interface.
	 *
	 * @return Returns a list of menu items the snapin would like to
	 * add.
	 */
	public JMenuItem[] getMenuItems()
	{
		// A new submenu and new items are built on every call and the fields are overwritten, so
		// actionPerformed always compares against the most recently built pair.
		JMenu menu = new JMenu();
		menu.setActionCommand("Wizards");
		
		Loc.setText(menu, PermitCommon.getString("WIZARD_SNAPIN_MENU"));
		
		String text = PermitCommon.getString("WIZARD_SNAPIN_MENU_REQUEST_ITEM");
	    m_requestMenuItem = NConeFactory.novellJMenuItem(new JMenuItem(), text, "");
	    m_requestMenuItem.addActionListener(this);
	    Loc.setText(m_requestMenuItem, text);
	    menu.add(m_requestMenuItem);
	    
	    text = PermitCommon.getString("WIZARD_SNAPIN_MENU_INSTALL_ITEM");
	    m_installMenuItem = NConeFactory.novellJMenuItem(new JMenuItem(), text, "");
	    m_installMenuItem.addActionListener(this);
	    Loc.setText(m_installMenuItem, text);
	    menu.add(m_installMenuItem);
	    
		// Only the submenu is returned; the two wizard items reach the shell as its children.
		return new JMenuItem[] { menu };
	}

	/**
	 * Gets the menu location where our snapin wants to be added.
	 *
	 * @return Returns the location of where to add the menu item.
	 */
	public java.lang.String getMenuLocation()
	{
		return "";
	}
	
	/**
	 * Gets a reference to a snapin. This allows us to use some specific
	 * functionality that snapin already has.
	 *
	 * @param shell Reference to Shell. 
	 * @param snapinClassName Name of snapin to retrieve.
	 * @param scope Scope we want to get the snapin on.
	 * @return An instance of the page snapin based on the class name
	 * passed in.
	 */
	public static PageSnapin getPageSnapin(Shell shell,
									  String snapinClassName,
									  String scope)
	{
		// A null array from loadSnapins counts as empty. The class name match ignores case, and
		// the first match in load order wins. Null is returned when no page snapin matches.
		Snapin[] snapins = shell.loadSnapins(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
														  NDSNamespace.name,
														  scope));
		// Get the number of snapins in the array.
		int len = (snapins == null) ? 0 : snapins.length;

		for (int i = 0; i < len; i++)
		{
			if (snapins[i] instanceof PageSnapin)
			{
				PageSnapin snapin = (PageSnapin)snapins[i];
				
				if (snapin.getClass().getName().equalsIgnoreCase(snapinClassName))
				{
					return snapin;
				}
			}
		}

		return null;
	}
	
	/**
	 * Gets the name of the snapin.
	 *
	 * @return Returns the name of the snapin.
	 */
	public java.lang.String getSnapinName()
	{
		return SNAPIN_NAME;
	}

	/**
	 * Gets a description of the snapin.
	 * 
	 * @return Returns a string that describes what this snapin does.
	 */
	public java.lang.String getSnapinDescription()
	{
		return PermitCommon.getString("WIZARD_SNAPIN_DESCRIPTION");
	}

	/**
	 * Init the snapin with objects that are passed in.
	 *
	 * @param initInfo Information about how the snapin is being used.
	 */
	public boolean initSnapin(final InitSnapinInfo initInfo)
	{
		SnapinContext shellContext = null;

		m_snapinInfo = initInfo;

		shellContext = initInfo.getSnapinContext();

		// Only a menu context is accepted. Any other context aborts initialization with an
		// AdminError instead of returning false.
		if (shellContext instanceof MenuSnapinContext)
		{
			m_context = (MenuSnapinContext)shellContext;
		}
		else
		{
			throw new AdminError(4,
								 fileName);
		}
		
		m_shell = initInfo.getShell();

		return true;
	}

	/**
	 * Shuts down the snapin.
	 */
	public void shutdownSnapin()
	{
		
	}
	
	/**
	 * Loads the wizard that will be used for installing a license on the
	 * selected item on the page.
	 */
	public void runInstallWizard()
	{
		// Requires initSnapin to have run, since m_context and m_shell are read without a check. A
		// selection of several objects shows a message and launches nothing. An empty selection
		// still opens the wizard, with a null object.
		ObjectEntry object = null;
		NMsgBox   mbox = null;
		
		// Lets get the collection of objects.
		ObjectEntryCollection collection =
				m_context.getObjectCollection();
		
		// This is titled plural, but only support being
		// able to work on one object at the moment.
		if (collection.hasMultipleElements())
		{
			// Lets warn the user about this.
			mbox = new NMsgBox(m_shell.getShellFrame(),
							   PermitCommon.getString("WIZARD_SNAPIN_ERROR_CAPTION"),
							   PermitCommon.getString("WIZARD_SNAPIN_MULTIPLE_ITEMS"),
							   3);
			mbox.setVisible(true);
			mbox = null;
			return;
		}

		// If we have no elements then null the object.
		object = collection.hasNoElements() ? null:collection.getFirstElement();		
		
		// Lets launch the wizard.
		final NWizard wizard = new PermitInstallWizard(m_shell, m_snapinInfo, object); 
		
		wizard.show();
	}
	
	/**
	 * Loads the wizard that will be used for requesting a license on the
	 * selected item on the page.
	 */
	public void runRequestWizard()
	{
		// Same selection rules as runInstallWizard: more than one object is refused, and no object
		// passes null to the wizard.
		ObjectEntry object = null;
		NMsgBox   mbox = null;
		
		// Lets get the collection of objects.
		ObjectEntryCollection collection =
				m_context.getObjectCollection();
		
		// This is titled plural, but only support being
		// able to work on one object at the moment.
		if (collection.hasMultipleElements())
		{
			// Lets warn the user about this.
			mbox = new NMsgBox(m_shell.getShellFrame(),
							   PermitCommon.getString("WIZARD_SNAPIN_ERROR_CAPTION"),
							   PermitCommon.getString("WIZARD_SNAPIN_MULTIPLE_ITEMS"),
							   3);
			mbox.setVisible(true);
			mbox = null;
			return;
		}

		// If we have no elements then null the object.
		object = collection.hasNoElements() ? null:collection.getFirstElement();		
		
		// Lets launch the wizard.
		final NWizard wizard = new PermitRequestWizard(m_shell, m_snapinInfo, object); 
		
		wizard.show();
	}
}
