package com.novell.application.zfh.admin.snapins.hhpolicies.inventory;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.util.BlackBerryInventoryData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class implements the configuration page for the inventory policy for
 * the BlackBerry platform.
 */
public final class BlackBerryInventoryPage extends AbstractPolicyPage
{
	/*
	 * GUI Components
	 */
	private JLabel m_description;
	private GroupBoxPanel m_inventoryPanel;
	private GroupBoxPanel m_hardwarePanel;
	private JCheckBox m_collectHardwareCheck;
	private GroupBoxPanel m_softwarePanel;
	private JCheckBox m_collectSoftwareCheck;

	/** The BlackBerry inventory policy data. */
	private BlackBerryInventoryData m_inventoryData = new BlackBerryInventoryData(nsObj);

	/**
	 * Creates a new instance of BlackBerryInventoryPage.
	 * 
	 * @param info
	 *            the object defining the init parameters for this snapin.
	 * @param nspanel
	 *            the parent object.
	 * @param resourceObject
	 *            the current object being viewed.
	 */
	public BlackBerryInventoryPage(InitSnapinInfo info, AdminPageSnapin nspanel, NSObject resourceObject)
	{
		// Fields initialise after the super call, so m_inventoryData exists here; m_policyData
		// then refers to the same object these controls read and write.
		super(info, nspanel, resourceObject, 16384L);
		m_policyData = m_inventoryData;

	}

	/** See the ConsoleListener.setActive() method for more information. */
	@Override
	public void setActive(boolean active)
	{
		// The base class handles activation first; listeners are only attached when the page
		// becomes active.
		super.setActive(active);
		// Without read rights doControlLayout never ran and the check boxes are null.
		if (m_collectHardwareCheck == null)
			return;
		m_collectHardwareCheck.requestFocus();
		if (active)
		{
			m_collectHardwareCheck.addActionListener(this);
			m_collectSoftwareCheck.addActionListener(this);
			// Records that listeners were added, so shutdownSnapin removes them only in that case.
			m_activated = true;
		}
	}

	/** See the ConsoleListener.shutdownSnapin() method for more information. */
	@Override
	public void shutdownSnapin()
	{
		// Listeners are removed before the base shutdown runs, and only if setActive attached
		// them.
		if (m_activated && m_collectHardwareCheck != null)
		{
			m_collectHardwareCheck.removeActionListener(this);
			m_collectSoftwareCheck.removeActionListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Creates the check boxes that setActive and shutdownSnapin dereference, so this must run
	 * before the page is activated.
	 */
	protected void doControlLayout()
	{
		JPanel controlPanel = new JPanel(new NVerticalFlowLayout(true, 5));

		setLayout(new BorderLayout(5, 5));

		// create inventory panel and components
		m_inventoryPanel = new GroupBoxPanel(inventory.getString("DESCRIPTION"));

		m_collectHardwareCheck = new JCheckBox();
		Loc.setText(m_collectHardwareCheck, inventory.getString("COLLECT_HARDWARE_LABEL"));
		m_hardwarePanel = new GroupBoxPanel(inventory.getString("COLLECT_HARDWARE_TITLE"));
		m_hardwarePanel.add(m_collectHardwareCheck);

		m_collectSoftwareCheck = new JCheckBox();
		Loc.setText(m_collectSoftwareCheck, inventory.getString("COLLECT_SOFTWARE_LABEL"));
		m_softwarePanel = new GroupBoxPanel(inventory.getString("COLLECT_SOFTWARE_TITLE"));
		m_softwarePanel.add(m_collectSoftwareCheck);

		m_inventoryPanel.add(m_hardwarePanel, "Left");
		m_inventoryPanel.add(m_softwarePanel, "Left");

		controlPanel.add(m_inventoryPanel, "Left");
		add(controlPanel, BorderLayout.NORTH);

		m_firstControl = m_collectHardwareCheck;

		// Without write rights the boxes are shown but disabled, and saveControls makes the same
		// check so nothing is written back.
		m_collectHardwareCheck.setEnabled(hasWriteRights());
		m_collectSoftwareCheck.setEnabled(hasWriteRights());
	}

	protected void populateControls()
	{
		m_collectHardwareCheck.setSelected(m_inventoryData.getCollectHardware());
		m_collectSoftwareCheck.setSelected(m_inventoryData.getCollectSoftware());
	}

	protected void saveControls()
	{
		// Without write rights the stored values stay exactly as loaded, whatever the check boxes
		// show.
		if (hasWriteRights())
		{
			m_inventoryData.setCollectHardware(m_collectHardwareCheck.isSelected());
			m_inventoryData.setCollectSoftware(m_collectSoftwareCheck.isSelected());
		}
	}

	/** See PageObject.showHelp() for details. */
	public void showHelp()
	{
		shell.launchHelp("novellzfh", "bbinventory", parentFrame);
	}

	/**
	 * Called when an event occurs. In this case, if one of the checkboxes was
	 * changed then the page is marked as modified.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		// Only the two check boxes mark the page modified; any other action source is ignored.
		if (source == m_collectHardwareCheck || source == m_collectSoftwareCheck)
		{
			setModified(true);
		}
	}

}
