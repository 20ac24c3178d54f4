/*
 * Hosts location, naming and group sub-panels as three tabs of one page and forwards read, save
 * and help to them. Sub-panel edits reach panelModified, which sets m_bModified and flags the
 * property book. readData and saveData alternate through m_bWritten: a read runs only after a save
 * or on first use, and a save only after a read, so repeated calls do nothing. Sub-panel save
 * results are ignored, and saveData always returns true.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Panel;

import javax.swing.JTabbedPane;

public final class WSImportPanel extends AdminPage implements PanelModifyListener
{
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private String m_platform;
	private boolean m_bModified = false;

	private JTabbedPane tabbedPane = null;

	private WSLocationPanel wsLocationPanel = null;
	private WSNamingPanel wsNamingPanel = null;
	private WSGroupPanel wsGroupPanel = null;
	private Shell shell = null;

	/**
	 * Starts true so the first readData call loads the sub-panels.
	 */
	private boolean m_bWritten = true; // becomes false after reading, true again after saving

	public WSImportPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj, String platform)
	{
		super( info, snapin, nsObj );

		m_oe = super.nsObj.getObjectEntry();

		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();

		m_platform = platform;
	}

	public void shutdownSnapin()
	{
		// Call the super class - AdminPage - to do further clean up
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		String [] names = new String[6];
		names[0] = "zenwmAbsolutePath";
		names[1] = "zenwmDisableCreate";
		names[2] = "zenwmRelativeTo";
		names[3] = "zenwmRelativePath";
		names[4] = "zenwmUserDefinedString";
		names[5] = "zenwmWorkstationNameString";

		return names;
	}

	protected void checkRights() throws SPIException
	{
	}

	public Insets getInsets()
	{
		return (new Insets(10,10,10,10));
	}

	/**
	 * All three sub-panels share this page's info, snapin, object and platform, and register this
	 * page as their modify listener so their edits reach panelModified.
	 */
	protected void layoutControls()
	{
		wsLocationPanel = new WSLocationPanel( super.info, super.pageSnapin, super.nsObj, m_platform );
		wsLocationPanel.addPanelModifyListener( this );
		wsNamingPanel = new WSNamingPanel( super.info, super.pageSnapin, super.nsObj, m_platform );
		wsNamingPanel.addPanelModifyListener( this );
		wsGroupPanel = new WSGroupPanel( super.info, super.pageSnapin, super.nsObj, m_platform );
		wsGroupPanel.addPanelModifyListener( this );

		this.setLayout( new BorderLayout(5, 5) );

		tabbedPane = new JTabbedPane();

		Panel lPanel = new Panel( new BorderLayout() );
		lPanel.add(wsLocationPanel, BorderLayout.CENTER);

		Panel nPanel = new Panel( new BorderLayout() );
		nPanel.add(wsNamingPanel, BorderLayout.CENTER);

		Panel gPanel = new Panel ( new BorderLayout() );
		gPanel.add(wsGroupPanel, BorderLayout.CENTER);

		tabbedPane.addTab(wsimportpolicy.getString("WS_LOCATION_PANEL_TITLE"), lPanel );
		tabbedPane.addTab(wsimportpolicy.getString("WS_NAMING_PANEL_TITLE"), nPanel);
		tabbedPane.addTab(wsimportpolicy.getString("WS_GROUP_PANEL_TITLE"), gPanel);

		this.add(tabbedPane, BorderLayout.CENTER);

	}

	protected void readData()
	{
		if ( m_bWritten )
		{
			m_bWritten = false;

			wsLocationPanel.readData();
			wsNamingPanel.readData();
			wsGroupPanel.readData();
		}
	}

	public boolean saveData()
	{
		if (!m_bWritten)
		{
			m_bWritten = true;

			// Within a modified page, only sub-panels that report isModified are saved.
			if (m_bModified)
			{
				if (wsLocationPanel.isModified())
					wsLocationPanel.saveData();

				if (wsNamingPanel.isModified())
					wsNamingPanel.saveData();

				if (wsGroupPanel.isModified())
					wsGroupPanel.saveData();
			}
		}

		return true;
	}

	public void panelModified(PanelModifyEvent e)
	{
		if ( e.getSource() == wsLocationPanel ||
				e.getSource() == wsNamingPanel ||
				e.getSource() == wsGroupPanel )
		{
			m_bModified = true;
			super.propertyBook.setModified( true, super.pageSnapin );
		}
	}

	public void showHelp()
	{
		// Tab indexes follow the addTab order in layoutControls: 0 location, 1 naming, 2 group;
		// any other index, such as -1 with no tab selected, shows no help.
		int index = tabbedPane.getSelectedIndex();
		if (index == 0)
			wsLocationPanel.showHelp();
		else if (index == 1)
			wsNamingPanel.showHelp();
		else if (index == 2)
			wsGroupPanel.showHelp();
	}
}
