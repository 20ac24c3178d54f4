package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.data.PackageOptionsData;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The class defines the ZSG snapin's load balancing options panel
 */
public class LoadBalancingPanel extends AdminPage implements ActionListener, ListSelectionListener
{

	// Note: This attribute should probably be defined in common
	protected NDSObjectAttribute appFlagsAttrib;

	// The package path list is only used for app objects
	// The attribute should probably be defined in common so that it can be
	// shared
	// with the network management area and zsgnalui
	protected NDSObjectAttribute sourceListAttrib;

	// Load Balancing references. This is a standard attribute so we do not
	// need to define it in common
	protected NDSObjectAttribute appLoadBalanceAttrib;
	protected NDSObjectAttribute srcLoadBalanceAttrib;
	protected NDSObjectAttribute m_optionsAttrib = null;

	private final String OPTIONS = "zenappPackageOptions";

	/**
	 * Written to the package options install flags when load balancing is enabled on an MSI
	 * distribution.
	 */
	private static int MSI_LOAD_BALANCING_FLAG = 0x0004; // maybe this should be
															// in common
	/**
	 * The check box to enable load balancing
	 */
	JCheckBox jcbEnableLB;

	/**
	 * The list of load balanced sources
	 */
	NList nlstSourceList;

	/**
	 * The list of load balanced apps
	 */
	NList nlstAppList;

	/**
	 * The button used to add a load balance source
	 */
	JButton jbtnAddSource;

	/**
	 * The button used to remove a load balance source
	 */
	JButton jbtnDelSource;

	/**
	 * The button used to add a load balanced app
	 */
	JButton jbtnAddApp;

	/**
	 * The button used to remove a load balanced app
	 */
	JButton jbtnDelApp;

	/**
	 * The radio button for using source
	 */
	JRadioButton jrdbtnUseSources;

	/**
	 * The radio button for using apps
	 */
	JRadioButton jrdbtnUseApps;

	/**
	 * Radio Button Group
	 */
	ButtonGroup btnGroup;

	/**
	 * The current user
	 */
	protected ObjectEntry currentUser;

	/**
	 * A list of object types for the browser
	 */
	protected String[] objectTypes;

	/**
	 * A list of rights
	 */
	private Rights[] rights;

	/**
	 * A list of source packages
	 */
	protected Vector sourcePackages;

	// This attribute holds the text from the package paths
	protected Vector sourceList;

	/**
	 * Holds the MSI package options and is serialized into the zenappPackageOptions attribute on
	 * save.
	 */
	protected PackageOptionsData m_packageOptionsData = null;

	/**
	 * The application application flags
	 */
	protected int m_iAppFlags;

	/**
	 * a flag to track if the app flags has changed
	 */
	protected boolean m_appFlagsChanged = false;

	/**
	 * a flag to track if the app list has changed
	 */
	protected boolean m_appListChanged = false;

	/**
	 * a flag to track if the source list has changed
	 */
	protected boolean m_srcListChanged = false;

	/**
	 * The new objects added to the look list.
	 */
	public Vector addedNodes;

	/**
	 * Objects that were deleted from the load list.
	 */
	public Vector deletedNodes;

	// Flag to hold if a distribution is an MSI type
	protected boolean bIsMSI = false;

	// flag to store if the user has rights to modify the object
	private boolean fHasModifyRights = false;

	/**
	 * The constructor for the panel
	 */
	public LoadBalancingPanel(InitSnapinInfo initSnapinInfo,
			AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(initSnapinInfo, pageSnapin, nsObj);
		this.nsObj = nsObj;
		this.setLayout(new BorderLayout());
		sourcePackages = new Vector();
		sourceList = new Vector();
		addedNodes = new Vector();
		deletedNodes = new Vector();
		// Distribution type 2 is an MSI
		if (PackageInfoSnapin.getDistributionType() == 2)
		{
			// m_packageOptionsData stays null for non-MSI types unless the options attribute is
			// read later.
			this.m_packageOptionsData = new PackageOptionsData();
			this.bIsMSI = true;
		}

	}

	/**
	 * Called when the page is activated; handled by the base class.
	 */
	public void setActive(boolean firstTime)
	{
		super.setActive(firstTime);
	}

	/**
	 * Handle action performed events for this panel
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if ((source == jcbEnableLB) || (source == jrdbtnUseSources)
				|| (source == jrdbtnUseApps))
		{
			// Set the lb options to except if this is an msi and load balancing
			// is enabled
			if (this.bIsMSI && m_packageOptionsData != null)
			{
				if (jcbEnableLB.isSelected())
				{
					// Only the load balancing bit is set or cleared; the other install flags
					// are kept.
					m_packageOptionsData.m_installFlags |= MSI_LOAD_BALANCING_FLAG;
				}
				else
				{
					m_packageOptionsData.m_installFlags &= ~MSI_LOAD_BALANCING_FLAG;
				}
			}
			// The radio buttons also mark the flags as changed, because the use-sources choice is
			// stored as bit 0x02000000 of App:Flags.
			m_appFlagsChanged = true;
			enableControls();
			propertyBook.setModified(true, this.pageSnapin);

		}
		else if (source == jbtnAddSource)
		{
			AddSource();
		}
		else if (source == jbtnDelSource)
		{
			DeleteSource();
		}
		else if (source == jbtnAddApp)
		{
			AddApplication();
		}
		else if (source == jbtnDelApp)
		{
			DeleteApplication();
		}
	}

	/**
	 * Delete the entry selected in the list
	 */
	public void DeleteSource()
	{
		// -1 means nothing is selected, and then nothing is removed.
		if (nlstSourceList.getSelectedIndex() != -1)
		{
			m_srcListChanged = true;
			nlstSourceList.removeNodeAt(nlstSourceList.getSelectedIndex());
			propertyBook.setModified(true, this.pageSnapin);
		}
	}

	/**
	 * Add a source package to the load balancing source list
	 */
	public void AddSource()
	{
		NMsgBox msg;
		// The package paths are re-read on every Add, so the chooser offers the paths currently on
		// the object.
		readSourceList();
		if ((sourceList == null) || (sourceList.size() == 0))
		{
			msg = new NMsgBox(parentFrame, application.getString("ERROR"),
					application.getString("ID_NoSrcListedForAppObject"),
					3);
			msg.show();
			fixFocus();
		}
		else
		{
			SourceChooserDialog dlg = new SourceChooserDialog(parentFrame,
					sourceList);
			dlg.launch();
			if (dlg.getPressedButton() == 1)
			{
				m_srcListChanged = true;
				addNewElementsToList(nlstSourceList, dlg.getSources());
				nlstSourceList.sort();
				nlstSourceList.repaint();
				// After sorting, the first entry is selected so the delete button has a valid
				// target.
				nlstSourceList.setSelectedIndex(0);
				propertyBook.setModified(true, this.pageSnapin);
			}
			fixFocus();
		}
	}

	/**
	 * Delete the selected app in the load balancing app list
	 */
	public void DeleteApplication()
	{
		int selIndex = nlstAppList.getSelectedIndex();
		if (selIndex != -1)
		{
			m_appListChanged = true;
			String nodeText = nlstAppList.getNodeAt(selIndex).toString();
			// A name added and then removed in the same session only undoes the add. Names loaded
			// from the object go to deletedNodes.
			if (!addedNodes.contains(nodeText))
			{
				// an application that was already stored was removed
				System.out.println("Adding node to deleted nodes vector");
				deletedNodes.addElement(nodeText);
			}
			else
			{
				// an application that was added in the console was removed
				addedNodes.removeElement(nodeText);
			}
			nlstAppList.removeNodeAt(nlstAppList.getSelectedIndex());
			propertyBook.setModified(true, this.pageSnapin);
		}

	}

	/**
	 * Add an application object to the load balancing app list
	 */
	public void AddApplication()
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntrySelector browser;

		ObjectEntry startEntry = nsObj.getObjectEntry();
		// A leaf object is replaced by its parent, so the browser opens on a container.
		if (!startEntry.getObjectType().isContainer())
		{
			startEntry = startEntry.getParent();
		}

		browser = new ObjectEntrySelector(parentFrame, startEntry, "",
				objectTypes);
		// Allow multiple selection
		browser.setSelectionMode(2);
		browser.setRootSelectable(false);

		browser.show();
		fixFocus();
		ObjectEntry[] items = browser.getSelectedObjectEntries();

		// A null result ends the method with no change to the list or the modified state.
		if (items == null)
		{
			return;
		}
		Vector v = new Vector(items.length);
		for (int i = 0; i < items.length; i++)
		{
			// Unrooted names are stored, and the add/delete bookkeeping compares these same
			// strings.
			v.addElement(ns.getUnrootedName(items[i]));
			// This object may have been removed and is now getting added back
			if (!deletedNodes.contains(ns.getUnrootedName(items[i])))
			{
				addedNodes.addElement(ns.getUnrootedName(items[i]));
			}
			else
			{
				deletedNodes.removeElement(ns.getUnrootedName(items[i]));
			}
		}
		m_appListChanged = true;
		addNewElementsToList(nlstAppList, v);
		nlstAppList.sort();
		nlstAppList.repaint();
		nlstAppList.setSelectedIndex(0);
		propertyBook.setModified(true, this.pageSnapin);
	}

	/**
	 * Enable or Disable controls depending on state of the load balancing
	 * check box
	 */
	public void enableControls()
	{
		// Check to see if the distribution type is set to remote location,
		// set up the controls to ignore any changes to load balancing
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			// Do not enable this control if this is an msi
			nlstSourceList.setEnabled(jcbEnableLB.isSelected()
					&& jrdbtnUseSources.isSelected() && !bIsMSI);
			jbtnAddSource.setEnabled(jcbEnableLB.isSelected()
					&& jrdbtnUseSources.isSelected() && !bIsMSI);
			jbtnDelSource.setEnabled(jcbEnableLB.isSelected()
					&& jrdbtnUseSources.isSelected() && !bIsMSI);
			jrdbtnUseSources.setEnabled(jcbEnableLB.isSelected() && !bIsMSI);
			// A disabled list drops its selection, so a hidden selection cannot be deleted later.
			if (!nlstSourceList.isEnabled())
			{
				nlstSourceList.clearSelection();
				nlstSourceList.repaint();
			}
		}

		nlstAppList.setEnabled(jcbEnableLB.isSelected()
				&& jrdbtnUseApps.isSelected() && !bIsMSI);
		jbtnAddApp.setEnabled(jcbEnableLB.isSelected()
				&& jrdbtnUseApps.isSelected() && !bIsMSI);
		jbtnDelApp.setEnabled(jcbEnableLB.isSelected()
				&& jrdbtnUseApps.isSelected() && !bIsMSI);
		jrdbtnUseApps.setEnabled(jcbEnableLB.isSelected() && !bIsMSI);
		if (!nlstAppList.isEnabled())
		{
			nlstAppList.clearSelection();
			nlstAppList.repaint();
		}

	}

	/**
	 * Update the state of the delete buttons to the state of the lists
	 */
	public void updateButtonStates()
	{
		// Check to see if the distribution type is set to remote location,
		// set up the controls to ignore any changes to load balancing
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			// Delete is enabled only when the selected index lies within the list.
			jbtnDelSource.setEnabled(nlstSourceList.getNumNodes() > 0
					&& nlstSourceList.getSelectedIndex() >= 0
					&& nlstSourceList.getSelectedIndex() < nlstSourceList
							.getNumNodes());
		}
		jbtnDelApp.setEnabled(nlstAppList.getNumNodes() > 0
				&& nlstAppList.getSelectedIndex() >= 0
				&& nlstAppList.getSelectedIndex() < nlstAppList.getNumNodes());

	}

	// Implement the required interface methods
	/**
	 * Respond to list selection events
	 */
	public void valueChanged(javax.swing.event.ListSelectionEvent e)
	{
		Object source = e.getSource();
		// The source list is not shown for remote location distributions
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			if (source == nlstSourceList)
			{
				// Selections made while the source mode is inactive are undone at once.
				if (!jcbEnableLB.isSelected() || !jrdbtnUseSources.isSelected())
				{
					nlstSourceList.clearSelection();
					nlstSourceList.repaint();
				}
			}
		}

		if (source == nlstAppList)
		{
			// Selections made while the app mode is inactive are undone at once.
			if (!jcbEnableLB.isSelected() || !jrdbtnUseApps.isSelected())
			{
				nlstAppList.clearSelection();
				nlstAppList.repaint();
			}
		}
	}

	/**
	 * The ZSG snapin framework will call this entry point just before this
	 * panel will be destroyed.
	 */
	public void shutdownSnapin()
	{
		// Graceful shutdown of this panel is handled by the base class
		super.shutdownSnapin();
	}

	/**
	 * Left empty so that editor changes do not mark the page modified. Only the panel's own
	 * handlers do that.
	 */
	protected void enablePressed()
	{
		// This is called when an attribute is edited in an editor. We ignore
		// this for this custom panel and only if the load balancing settings
		// are changed by the end-user this is set.
	}

	/**
	 * getHandledAttributeNames returns the attributes handled by this panel.
	 */
	public String[] getHandledAttributeNames()
	{

		// The same three attributes are checked for rights in checkRights().
		String[] attributes =
		{ "App:Flags", "App:Load Balancing", "zenappLoadBalPaths" };
		return attributes;
	}

	/**
	 * Check to see if the current user has rights to modify the object
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(oe);

		String[] attributes =
		{ "App:Flags", "App:Load Balancing", "zenappLoadBalPaths" };
		// The rights array follows the order of these names, which matches
		// getHandledAttributeNames().
		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
	}

	/**
	 * disableControlIfNoRights is used to disable the controls on the panel if
	 * the current user does not have rights to modify the object
	 */
	protected void disableControlIfNoRights()
	{
		// Determine if we have modify rights
		fHasModifyRights = true;
		// If any one of the three attributes lacks modify rights, all controls are disabled.
		for (int i = 0; i < rights.length; i++)
		{
			if (!((NDSPropertyRights) rights[i]).canModify())
			{
				fHasModifyRights = false;
			}
		}

		// Disable controls if we do not have rights
		if (!fHasModifyRights)
		{
			jcbEnableLB.setEnabled(false);

			nlstAppList.setEnabled(false);
			jbtnAddApp.setEnabled(false);
			jbtnDelApp.setEnabled(false);
			jrdbtnUseApps.setEnabled(false);

			// The source list controls only exist when not a remote location
			if (PackageInfoSnapin.getDistributionType() != 4
					&& PackageInfoSnapin.getDistributionType() != 5)
			{
				nlstSourceList.setEnabled(false);
				jbtnAddSource.setEnabled(false);
				jbtnDelSource.setEnabled(false);
				jrdbtnUseSources.setEnabled(false);
			}
		}

	}

	/**
	 * layoutControls is used to layout the controls for the panel.
	 */
	protected void layoutControls()
	{
		// The browser offers only App:Application objects.
		objectTypes = new String[1];
		objectTypes[0] = "App:Application";

		// First let's add the "Balance Load" catch-all checkbox at the top left
		// corner.
		jcbEnableLB = new JCheckBox(
				application.getString("ID_EnableLoadBalancing"));
		jcbEnableLB.setSelected(false);
		jcbEnableLB.addActionListener(this);
		add(jcbEnableLB, "North");

		// Now let's add two panels for our options
		JPanel gridPanel = new JPanel(new GridLayout(0, 1, 5, 5));

		// The source list is hidden for remote location distributions
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			gridPanel.add(getSourceListPanel());
		}
		gridPanel.add(getAppListPanel());
		add(gridPanel, "Center");

		// Create a radio button group
		btnGroup = new ButtonGroup();

		// The source radio button, source list and source buttons are only created when the
		// distribution type is neither 4 nor 5. Every access to them must sit behind this same
		// check, or the field is still null. With type 4 or 5, the app button is the only member
		// of the group.
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			btnGroup.add(jrdbtnUseSources);
		}
		btnGroup.add(jrdbtnUseApps);

	}

	/**
	 * getSourceListPanel is used to get the source list panel for the load
	 * balancing options in ZfD
	 */
	protected JPanel getSourceListPanel()
	{
		// This is a subpanel which can be used to enable load balancing for a
		// snapin.
		// It contains a list which can be used to display a list of items
		// (each row
		// will contain one item). It also contains buttons which can be used on
		// elements
		// in the list.
		JPanel mainPanel = new JPanel(new BorderLayout());

		// Add a radio button with select state
		jrdbtnUseSources = new JRadioButton(
				application.getString("ID_UseSourceList"));
		jrdbtnUseSources.setSelected(false);
		jrdbtnUseSources.addActionListener(this);
		mainPanel.add(jrdbtnUseSources, "North");

		// Now let's start adding stuff to the subpanel.
		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.setBorder(new TitledBorder(new EtchedBorder(),
				application.getString("ID_SourceList")));

		// Create a NList and JPanel to hold it
		nlstSourceList = new NList();
		JPanel innerPanel = new JPanel(new BorderLayout());
		innerPanel.setBorder(new EmptyBorder(0, 5, 0, 5));
		innerPanel.add(nlstSourceList, "Center");

		// Add the list to the panel
		centerPanel.add(innerPanel, "Center");

		// Add the buttons to the panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 1));

		jbtnAddSource = new JButton(application.getString("ID_ADD"));
		jbtnAddSource.addActionListener(this);
		jbtnDelSource = new JButton(application.getString("ID_DELETE"));
		jbtnDelSource.addActionListener(this);
		buttonGrid.add(jbtnAddSource);
		buttonGrid.add(jbtnDelSource);
		buttonPanel.add(buttonGrid);
		centerPanel.add(buttonPanel, "South");

		// add this to the master panel
		mainPanel.add(centerPanel, "Center");
		return mainPanel;

	}

	/**
	 * getAppListPanel is used to get the application list panel for the load
	 * balancing options
	 */
	protected JPanel getAppListPanel()
	{
		JPanel mainPanel = new JPanel(new BorderLayout());

		// Add a button with select state
		jrdbtnUseApps = new JRadioButton(
				application.getString("ID_UseAppObjects"));
		jrdbtnUseApps.setSelected(false);
		jrdbtnUseApps.addActionListener(this);
		mainPanel.add(jrdbtnUseApps, "North");

		// Now let's start adding stuff to the subpanel.
		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.setBorder(new TitledBorder(new EtchedBorder(),
				application.getString("ID_AppList")));

		// Create a NList and JPanel to hold it
		nlstAppList = new NList();
		JPanel innerPanel = new JPanel(new BorderLayout());
		innerPanel.setBorder(new EmptyBorder(0, 5, 0, 5));
		innerPanel.add(nlstAppList, "Center");

		// Add the list to the panel
		centerPanel.add(innerPanel, "Center");

		// Add the buttons to the panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 0));

		jbtnAddApp = new JButton(application.getString("ID_ADD"));
		jbtnAddApp.addActionListener(this);
		jbtnDelApp = new JButton(application.getString("ID_DELETE"));
		jbtnDelApp.addActionListener(this);
		buttonGrid.add(jbtnAddApp);
		buttonGrid.add(jbtnDelApp);
		buttonPanel.add(buttonGrid);
		centerPanel.add(buttonPanel, "South");

		// add this to the master panel
		mainPanel.add(centerPanel, "Center");

		return mainPanel;

	}

	/**
	 * saveData is called by the framework when the data base should be updated.
	 * This method should return true if it is successful and false otherwise.
	 */
	public boolean saveData()
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		// Did the App Flags get modified?
		if (m_appFlagsChanged)
		{
			try
			{

				// Modify the flags based on the state of the flags
				if (jcbEnableLB.isSelected())
				{
					m_iAppFlags = m_iAppFlags | 0x00000008;
				}
				else
				{
					// Clears only the Balance Load bit (0x8) and keeps every other flag. For
					// example, 0x0000000C becomes 0x00000004.
					m_iAppFlags = m_iAppFlags & 0xFFFFFFF7;
				}

				// The source list flag only applies when not a remote location
				if (PackageInfoSnapin.getDistributionType() != 4
						&& PackageInfoSnapin.getDistributionType() != 5)
				{
					if (jrdbtnUseSources.isSelected())
					{
						m_iAppFlags = m_iAppFlags | 0x02000000;
					}
					else
					{
						// Clears only the source-list bit 0x02000000 and keeps the rest. For
						// example, 0x02000008 becomes 0x00000008.
						m_iAppFlags = m_iAppFlags & 0xfdffffff;

					}
				}

				// Is the attribute present and if so has it changed
				if (appFlagsAttrib == null)
				{
					// Add the attribute
					appFlagsAttrib = CAttribCreator.createINTEGER(nsObj,
							"App:Flags", m_iAppFlags, null);
				}
				else
				{
					// The attribute already exists lets modify it's values
					if (m_iAppFlags == 0)
					{
						// A flag value of zero is stored by removing every value from App:Flags
						// rather than writing 0.
						appFlagsAttrib.removeAllComponents();
					}
					else
					{
						try
						{
							// Change the value
							String str = Integer.toString(m_iAppFlags);
							Enumeration valueSet = appFlagsAttrib
									.getValueComponents();
							if (valueSet.hasMoreElements())
							{
								ValueComponent old = (ValueComponent) valueSet
										.nextElement();
								ValueComponent newvc = NDSSyntax.SYN_INTEGER
										.createValueComponent(str);
								// The value is replaced only when it differs from the stored one.
								if (!old.equals(newvc))
								{
									appFlagsAttrib
											.replaceComponent(old, newvc);
								}
							}
							else
							{
								ValueComponent newvc = NDSSyntax.SYN_INTEGER
										.createValueComponent(str);
								appFlagsAttrib.addComponent(newvc);
							}
						}
						catch (Exception e)
						{
							System.out
									.println("Exception in saving app flags int");
							return false;
						}
					}
				}

				// Check to see if the distribution type is MSI, if so save the
				// settings
				if (bIsMSI)
				{
					if (m_optionsAttrib == null)
					{
						createPackageOptionsAttribute();
					}
					else
					{
						modifyPackageOptionsAttribute();
					}

				}
			}
			catch (SPIException e)
			{
				// A failure while writing the flags returns false and skips the list saves below.
				// Failures in the list saves are printed and also return false.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
						application.getString("DATA_NOT_SAVED"));
				msg.setVisible(true);
				fixFocus();
				return false;
			}
		}

		// If the app list has changed, resave the attribute
		if (m_appListChanged)
		{
			try
			{
				boolean needToAddAttribute = false;
				if (appLoadBalanceAttrib == null)
				{
					NDSAttributeDefinition def = (NDSAttributeDefinition) ns
							.getAttributeDefinition(oe, "App:Load Balancing");

					appLoadBalanceAttrib = new NDSObjectAttribute(def);
					needToAddAttribute = true;
				}
				// The attribute is rebuilt from the whole visible list, so order and content
				// follow nlstAppList. addedNodes and deletedNodes play no part in what is written.
				appLoadBalanceAttrib.removeAllComponents();
				for (int i = 0; i < nlstAppList.getNumNodes(); i++)
				{
					String name = nlstAppList.getNodeAt(i).toString();
					ValueComponent vc = NDSSyntax.SYN_DIST_NAME
							.createValueComponent(name);
					appLoadBalanceAttrib.addComponent(vc);
				}
				// A newly built attribute is attached to the object only after its values are
				// filled in. An attribute that already exists is edited in place.
				if (needToAddAttribute)
				{
					nsObj.addAttribute(appLoadBalanceAttrib);
				}
			}
			catch (Exception e)
			{
				System.out.println("Exception in save data");
				return false;
			}
		}

		// If the source list has changed, resave the attribute, but not if this
		// is a remote location distribution
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{

			if (m_srcListChanged)
			{
				try
				{
					boolean needToAddAttribute = false;
					byte[][] data;
					// Get the path data
					Vector listStrings = new Vector(nlstSourceList
							.getNumNodes());
					for (int i = 0; i < nlstSourceList.getNumNodes(); i++)
					{
						listStrings.addElement(nlstSourceList.getNodeAt(i)
								.toString());
					}
					Vector listData = SourceChooserDialog
							.StringsToPackagePaths(listStrings);

					if (srcLoadBalanceAttrib == null)
					{
						NDSAttributeDefinition def = (NDSAttributeDefinition) ns
								.getAttributeDefinition(nsObj.getObjectEntry(),
										"zenappLoadBalPaths");

						srcLoadBalanceAttrib = new NDSObjectAttribute(def);
						needToAddAttribute = true;
					}

					// data[i] lines up with listData element i because both come from the same
					// vector in order.
					data = convertPackagePathsToByteArray(listData);
					ValueComponent vc = null;
					srcLoadBalanceAttrib.removeAllComponents();
					for (int i = 0; i < listData.size(); i++)
					{
						vc = NDSSyntax.SYN_OCTET_STRING
								.createValueComponent(data[i]);
						srcLoadBalanceAttrib.addComponent(vc);
					}

					if (needToAddAttribute)
					{
						nsObj.addAttribute(srcLoadBalanceAttrib);
					}
				}
				catch (Exception e)
				{
					System.out.println("Error saving load balancing source list");
					return false;
				}
			}

		}

		return true;

	}

	/**
	 * readdata reads in the settings from the database and populates the tab
	 */
	protected void readData()
	{
		// If the distribution is a remote location, the source list is
		// irrelevant for LB
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			// Need to read the list of sources from the object
			readSourceList();
		}

		appFlagsAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Flags");
		if (appFlagsAttrib != null)
		{
			String strAppFlags = appFlagsAttrib.toString();
			// If App:Flags is present but renders as an empty string, m_iAppFlags keeps its
			// default of 0.
			if (strAppFlags != null && !strAppFlags.equals(""))
			{
				m_iAppFlags = CAttribReader.readINTEGER(appFlagsAttrib, null);
			}
		}

		// Check for Balance Load flag (0x8)
		if ((m_iAppFlags & 0x00000008) > 0)
		{
			jcbEnableLB.setSelected(true);
		}

		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			// Select the appropriate radio button
			if ((m_iAppFlags & 0x02000000) > 0)
			{
				jrdbtnUseSources.setSelected(true);
			}
			else
			{
				jrdbtnUseApps.setSelected(true);
			}
		}
		else
		{
			// For remote locations use Application objects
			jrdbtnUseApps.setSelected(true);
		}

		// Read in the list of LB applications
		appLoadBalanceAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("App:Load Balancing");
		if (appLoadBalanceAttrib != null)
		{

			Enumeration components = appLoadBalanceAttrib
					.getValueComponents();
			Vector nodes = new Vector();
			// Loop through the values
			while (components.hasMoreElements())
			{
				ValueComponent tempVal = (ValueComponent) components
						.nextElement();
				ValueComponentNode newVCNode = new ValueComponentNode(tempVal
						.toString(), tempVal);

				nodes.addElement(newVCNode);
			}
			if (nodes.size() > 0)
			{
				System.out.println(nodes.elementAt(0).toString());
			}
			nlstAppList.setNodes(nodes);
			nlstAppList.setSelectedIndex(0);
			nlstAppList.sort();

		}

		// Read in the list of LB sources
		// But not if this is a remote location distribution
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			srcLoadBalanceAttrib = (NDSObjectAttribute) nsObj
					.getAttribute("zenappLoadBalPaths");
			if (srcLoadBalanceAttrib != null)
			{
				Vector lbSourceList = new Vector();
				Enumeration valueSet = srcLoadBalanceAttrib
						.getValueComponents();
				while (valueSet.hasMoreElements())
				{
					try
					{
						ByteArrayInputStream is;
						is = new ByteArrayInputStream(((HexValue) valueSet
								.nextElement()).getValue());
						PackagePathData packagePathData = new PackagePathData(
								is);
						is.close();
						lbSourceList.addElement(packagePathData);
					}
					catch (Exception e)
					{
						// Any value that cannot be parsed aborts the whole read with an
						// AdminError, so no sources are added to the list.
						throw new AdminError(1, getClass().getName());
					}
				}

				addNewElementsToList(nlstSourceList, SourceChooserDialog
						.PackagePathsToStrings(lbSourceList));
			}
		}

		// Check to see if the distribution type is MSI, if so read the settings
		if (bIsMSI)
		{
			// Read in the package options attribute
			readPackageOptionsAttribute();
			// Make sure the page doesn't think it is dirty
			propertyBook.setModified(false, this.pageSnapin);

		}

		// Enable any controls based upon the new read data
		enableControls();

		// make sure we do not enable any controls if the user does not have
		// rights to the attributes
		disableControlIfNoRights();

	}

	/**
	 * readSourcelist reads in the source list from the data store
	 */
	protected void readSourceList()
	{

		// This reads the package paths the chooser picks from (zenappPackagePaths), not the chosen
		// load balancing paths (zenappLoadBalPaths).
		sourceListAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("zenappPackagePaths");
		if (sourceListAttrib != null)
		{
			// Both vectors are cleared only when zenappPackagePaths exists. When it is absent,
			// whatever they held before is kept.
			sourcePackages.removeAllElements();
			sourceList.removeAllElements();
			Enumeration valueSet = sourceListAttrib.getValueComponents();
			while (valueSet.hasMoreElements())
			{
				try
				{
					ByteArrayInputStream is;
					is = new ByteArrayInputStream(((HexValue) valueSet
							.nextElement()).getValue());
					PackagePathData packagePathData = new PackagePathData(is);
					is.close();
					sourcePackages.addElement(packagePathData);
				}
				catch (Exception e)
				{
					// Any unparsable path aborts the read. sourcePackages then holds only the
					// values parsed before it, and sourceList is left cleared.
					throw new AdminError(1, getClass().getName());
				}
			}
			// get the strings
			sourceList = SourceChooserDialog
					.PackagePathsToStrings(sourcePackages);

		}

	}

	/**
	 * convertPackagePathsToByteArray converts the package path values to byte
	 * arrays
	 */
	private byte[][] convertPackagePathsToByteArray(Vector v)
	{
		int count = v.size();
		int i = 0;
		Enumeration e = v.elements();
		// One slot per path, filled in the order the vector enumerates them.
		byte[][] pathsData = new byte[count][];

		while (e.hasMoreElements())
		{
			PackagePathData packagePathData = (PackagePathData) e
					.nextElement();

			byte[] theData = packagePathData.toByteArray();

			pathsData[i] = theData;
			i++;
		}
		return pathsData;
	}

	/**
	 * existsInList returns the index of the item in the list specified that
	 * contains the entry name
	 */
	protected int existsInList(String name, NList list)
	{
		// Returns the index of the first case-insensitive match, or -1 when the list is empty or
		// has no match.
		int index = -1;
		for (int i = 0; i < list.getNumNodes(); i++)
		{
			if (name.equalsIgnoreCase(list.getNodeAt(i).toString()))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * addNewElementsToList adds the node items specified to the item in the
	 * specified list
	 */
	protected void addNewElementsToList(NList list, Vector nodes)
	{
		// Just loop through each one, and check if it exists before
		// adding it.
		for (int i = 0; i < nodes.size(); i++)
		{
			// Duplicates are detected case-insensitively. A name already in the list keeps its
			// existing spelling, and the new one is dropped.
			if (existsInList((String) nodes.elementAt(i), list) == -1)
			{
				list.addNode((String) nodes.elementAt(i));
			}
		}
	}

	/**
	 * Private method to read the package options attribute from the object
	 * 
	 */
	private void readPackageOptionsAttribute()
	{
		m_optionsAttrib = (NDSObjectAttribute) nsObj.getAttribute(OPTIONS);
		if (m_optionsAttrib != null)
		{
			Enumeration valueSet = m_optionsAttrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				try
				{
					ByteArrayInputStream is = new ByteArrayInputStream(
							((HexValue) valueSet.nextElement()).getValue());
					m_packageOptionsData = new PackageOptionsData(is);
					is.close();
					// Registers this page for change notices on the options attribute once it has
					// been read.
					m_optionsAttrib.addPropertyChangeListener(this);
				}
				catch (Exception e)
				{
					throw new AdminError(1, getClass().getName());
				}
			}
		}
	}

	/**
	 * Private method to create the packaging options attribute
	 */
	private void createPackageOptionsAttribute() throws SPIException
	{
		// retrieve the data from the object
		m_optionsAttrib = null;
		// m_packageOptionsData is non-null here because bIsMSI was set together with it in the
		// constructor.
		byte[] theData = m_packageOptionsData.toByteArray();

		// Create the attribute
		m_optionsAttrib = CAttribCreator.createOCTET_STRING(nsObj, OPTIONS, theData, this);
	}

	/**
	 * Private method to modify the attribute
	 */
	private void modifyPackageOptionsAttribute()
	{
		// Does nothing when the options data or the attribute is missing.
		if (m_packageOptionsData != null && m_optionsAttrib != null)
		{
			byte[] theData = m_packageOptionsData.toByteArray();
			// modify the data
			CAttribModifier.modifyOCTET_STRING(m_optionsAttrib, theData);
		}

	}
}
