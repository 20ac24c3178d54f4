package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Panel;

import javax.swing.JTabbedPane;

/**
 * {@code AdminPage} for the Handheld Import Policies page snapins. This class
 * is the dialog panel for the Handheld Importer Policy snapins for one
 * platform.
 * 
 * <p>
 * The page holds a location panel, a naming panel and a group panel, each on
 * its own tab. Changes reported by any of these sub panels mark the page as
 * modified, and only the modified sub panels are saved.
 * </p>
 * 
 */
public final class HHImportPanel extends AdminPage implements PanelModifyListener
{
	// /////////////////////////////////////////////////////////////////////////////
	//
	// Data Members
	//
	// /////////////////////////////////////////////////////////////////////////////
	/** The object entry for this page snapin. */
	private ObjectEntry m_oe;

	/** Current namespace. */
	private NDSNamespace m_ns;
	
	/** The platform this page is for. */
	private String m_platform;

	/**
	 * Whether the page is modified and need to save changes. The value of this
	 * variable is based on the inputs from all the sub panels. If any field in
	 * any sub panel is modified, then it is set to true.
	 */
	private boolean m_bModified = false;

	/** The tabbed pane in the AdminPage. */
	private JTabbedPane m_tabbedPane = null;

	/** The first tab on the AdminPage. */
	private HHLocationPanel m_LocationPanel = null;

	/** The second tab on the AdminPage. */
	private HHNamingPanel m_NamingPanel = null;

	/** The third tab on the AdminPage. */
	private HHGroupPanel m_GroupPanel = null;

	/** Has the data currently on the page been written yet. */
	private boolean m_bWritten = true;

	/** Is the snapin active. */
	private boolean m_activated = false;

	/**
	 * Constructor for containing panel.  This AdminPage contains the swing 
	 * UI controls and business logic to manage Handheld Import Policy data.
	 *
	 * @param info information used to initialize the administrative page
	 * @param snapin The page snapin containing integration with ConsoleOne.
	 * @param object The object for which to display data on this page.
	 * @param platform The platform this policy is set for.
	 */
	public HHImportPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object, String platform)
	{
		super(info, snapin, object);

		// Save the object entries for this object
		m_oe = nsObj.getObjectEntry();
		// save the namespace in local memebers
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();

		// Kept only to pass on to each sub panel in layoutControls, which builds the panels for
		// this platform.
		m_platform = platform;

	}

	/**
	 * Set whether the property page is active. It will register the panel
	 * modify listener for the handheld location panel, handheld naming panel,
	 * and handheld group panel.
	 * @param active Whether the page is active.
	 */
	public void setActive(boolean active)
	{
		super.setActive(active);
		if (active)
		{
			// The sub panels are created in layoutControls, so this must not run before layout or
			// these calls throw NullPointerException. This runs on every activation, not only the
			// first.
			m_LocationPanel.addPanelModifyListener(this);
			m_NamingPanel.addPanelModifyListener(this);
			m_GroupPanel.addPanelModifyListener(this);

			// Records that listeners were added, so shutdownSnapin removes them only in that case.
			m_activated = true;
		}
	}

	/**
	 * Shuts down the snap in. Modify listeners are unregistered at this point.
	 */
	public void shutdownSnapin()
	{
		// If the page was never activated, no listeners were added and the sub panels may not
		// exist yet.
		if (m_activated)
		{
			m_LocationPanel.removePanelModifyListener(this);
			m_NamingPanel.removePanelModifyListener(this);
			m_GroupPanel.removePanelModifyListener(this);
		}

		super.shutdownSnapin();
	}

	/**
	 * Returns the input fields in this page snapin.
	 *
	 * @return the array of attribute names for this snapin
	 */
	public String[] getHandledAttributeNames()
	{
		// A new array is built on each call, so a caller that changes it cannot affect later
		// calls.
		String[] names =
		{
				"zfhAbsolutePath",
				"zfhDisableCreate",
				"zfhRelativeTo",
				"zfhRelativePath",
				"zfhUserDefinedString",
				"zfhHandheldNameString" };
		return names;
	}

	/**
	 * Checks access rights to this object. No checks are made for this page.
	 * 
	 * @throws SPIException never thrown here
	 */
	protected void checkRights() throws SPIException
	{
	}

	/**
	 * Add spacing betwen the controls.
	 * 
	 * @return the {@code Insets} used by this panel
	 */
	public Insets getInsets()
	{
		// 10 pixels on every side; a new Insets each call, because callers may modify the returned
		// object.
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * Initializes all graphical controls for this page snapin and inserts the
	 * subpanels into a tabbed pane.
	 * 
	 * <p>
	 * This function should only concern itself with the layout of the graphical
	 * component and NOT with any computations.
	 * </p>
	 */
	protected void layoutControls()
	{
		// All three panels share the same init info, snapin, object and platform.
		m_LocationPanel = new HHLocationPanel(info, pageSnapin, nsObj, m_platform);
		m_NamingPanel = new HHNamingPanel(info, pageSnapin, nsObj, m_platform);
		m_GroupPanel = new HHGroupPanel(info, pageSnapin, nsObj, m_platform);

		setLayout(new BorderLayout(5, 5));

		// Make the panels, locate them in tabbed pane.
		m_tabbedPane = new JTabbedPane();

		// Each sub panel sits inside a BorderLayout wrapper at CENTER so that it fills its whole
		// tab.
		Panel locationWrapper = new Panel(new BorderLayout());
		locationWrapper.add(m_LocationPanel, BorderLayout.CENTER);

		Panel namingWrapper = new Panel(new BorderLayout());
		namingWrapper.add(m_NamingPanel, BorderLayout.CENTER);

		Panel groupWrapper = new Panel(new BorderLayout());
		groupWrapper.add(m_GroupPanel, BorderLayout.CENTER);

		// The tab order fixes the indices 0, 1 and 2 that showHelp maps to these panels; changing
		// the order here means changing showHelp to match.
		m_tabbedPane.addTab(HHImpRes.getString("HH_LOCATION_PANEL_TITLE"),
				locationWrapper);
		m_tabbedPane.addTab(HHImpRes.getString("HH_NAMING_PANEL_TITLE"),
				namingWrapper);
		m_tabbedPane.addTab(HHImpRes.getString("HH_GROUP_PANEL_TITLE"),
				groupWrapper);

		// Add the tabbedPane to the container
		add(m_tabbedPane, BorderLayout.CENTER);
	}

	/**
	 * This is where all data is read for the input fields. Each sub panel
	 * reads its own data; nothing is read again until the page has been saved.
	 */
	protected void readData()
	{
		// m_bWritten starts as true, so the first call reads. It is then cleared, so repeated
		// calls do not overwrite unsaved edits until saveData sets it again.
		if (m_bWritten)
		{
			m_bWritten = false;

			m_LocationPanel.readData();
			m_NamingPanel.readData();
			m_GroupPanel.readData();
		}
	}

	/**
	 * Write the GUI values back to the attributes of the NDSObject. Only the
	 * sub panels that were modified are saved. This may be called multiple
	 * times.
	 * 
	 * @return always true
	 */
	public boolean saveData()
	{
		// Only the first save after a read does any work. Setting m_bWritten even when nothing
		// changed lets the next readData reload from the object.
		if (!m_bWritten)
		{				
			m_bWritten = true;
			// m_bModified is never cleared, so after the first change every later save asks each
			// panel for its own isModified state.
			if (m_bModified)
			{
				if (m_LocationPanel.isModified())
					m_LocationPanel.saveData();

				if (m_NamingPanel.isModified())
					m_NamingPanel.saveData();

				if (m_GroupPanel.isModified())
					m_GroupPanel.saveData();

			}

		}
		return true;
	}

	/*
	 * This method is triggered when one of the sub panels detects a modification.
	 * It sets the modified flag and notifies the property book.
	 *
	 * @param event the update that occurred
	 * @see com.novell.application.zenworks.common.event.PanelModifyListener#panelModified(PanelModifyEvent)
	 */
	public void panelModified(PanelModifyEvent event)
	{
		// Events from any other source are ignored.
		if (event.getSource() == m_LocationPanel || event.getSource() == m_NamingPanel || event.getSource() == m_GroupPanel)
		{
			m_bModified = true;
			// This tells the property book that this page has changes to save.
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * This is triggered when the user asks for Help. Shows the help of the
	 * currently selected tab.
	 */
	public void showHelp()
	{
		// The value is -1 when no tab is selected; in that case no help is shown.
		int selectedIndex = m_tabbedPane.getSelectedIndex();

		if (selectedIndex == 0)
			m_LocationPanel.showHelp();
		else if (selectedIndex == 1)
			m_NamingPanel.showHelp();
		else if (selectedIndex == 2)
			m_GroupPanel.showHelp();
	}

}
