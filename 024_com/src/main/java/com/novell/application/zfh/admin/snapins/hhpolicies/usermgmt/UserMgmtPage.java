/*
 * A policy page with two check boxes, one to override the server setting and one to enable user
 * management, backed by a UserMgmtData object. The base class builds the boxes through
 * doControlLayout, loads them in populateControls after reading, and copies them back in
 * saveControls before saving. Clicks arrive in actionPerformed, which marks the page modified. The
 * enable box can be edited only with write rights and when override is ticked.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.usermgmt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.util.UserMgmtData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class UserMgmtPage extends AbstractPolicyPage
{
	private JLabel					m_description;
	private GroupBoxPanel			m_generalPanel;
	private JCheckBox				m_overrideCheck;
	private JCheckBox				m_enableCheck;
	private UserMgmtData			m_userMgmtData;


	public UserMgmtPage(InitSnapinInfo initInfo,
						AdminPageSnapin theSnapin,
						NSObject rsc)
	{
		super(initInfo, theSnapin, rsc, 4096L);

		m_userMgmtData = new UserMgmtData(nsObj);

		// Using the same object as m_policyData lets the base class's readData and saveData read
		// and write the values this page shows.
		m_policyData = m_userMgmtData;
	}


	public void setActive(boolean activate)
	{
		super.setActive(activate);

		// The boxes exist only after doControlLayout, which the base class runs only when the user
		// has read rights, so without it there is nothing to focus or listen to.
		if (m_overrideCheck == null)
			return;

		m_overrideCheck.requestFocus();

		if (activate)
		{
			m_overrideCheck.addActionListener(this);
			m_enableCheck.addActionListener(this);

			// Indicate that we've been activated (i.e. we've been through
			// the layoutControls method).
			m_activated = true;
		}
	}


	public void shutdownSnapin()
	{
		// Listeners are added only on activation after the controls were built, so they are
		// removed only in that case.
		if (m_activated && m_overrideCheck != null)
		{
			m_overrideCheck.removeActionListener(this);
			m_enableCheck.removeActionListener(this);
		}

		super.shutdownSnapin();
	}


	protected void doControlLayout()
	{
		JPanel	basePanel;

		basePanel = new JPanel(new NVerticalFlowLayout(true,5));

		setLayout(new BorderLayout(5,5));

		m_overrideCheck = new JCheckBox();
		Loc.setText( m_overrideCheck, usermgmt.getString("OVERRIDE_CHECK"));
		basePanel.add(m_overrideCheck, "Left");

		m_generalPanel = new GroupBoxPanel(usermgmt.getString("DESCRIPTION"));

		m_enableCheck = new JCheckBox();
		Loc.setText( m_enableCheck, usermgmt.getString("ENABLE_CHECK"));
		m_generalPanel.add(m_enableCheck);

		basePanel.add(m_generalPanel, "Left");
		add(basePanel, BorderLayout.NORTH);
	}


	protected void populateControls()
	{
		// Runs from the base class readData after a successful read, and updateControls then
		// decides which boxes can be edited.
		m_overrideCheck.setSelected(m_userMgmtData.getOverrideServer());
		m_enableCheck.setSelected(m_userMgmtData.getEnableUserManagement());

		updateControls();
	}


	protected void saveControls()
	{
		if (hasWriteRights())
		{
			m_userMgmtData.setOverrideServer(m_overrideCheck.isSelected());
			m_userMgmtData.setEnableUserManagement(m_enableCheck.isSelected());
		}
	}


	/**
	 * With write rights, override is editable, and the enable box is editable only while override
	 * is ticked. For example, write rights with override unticked gives true and false.
	 */
	protected void updateControls()
	{
		boolean	enabled1, enabled2;

		enabled1 = enabled2 = false;

		if (hasWriteRights())
		{
			enabled1 = true;

			if (m_overrideCheck.isSelected())
				enabled2 = true;
		}

		m_overrideCheck.setEnabled(enabled1);
		m_enableCheck.setEnabled(enabled2);
	}


    public void showHelp()
    {
		shell.launchHelp("novellzfh", "usermgmt", parentFrame);
		return;
    }


    public void actionPerformed(ActionEvent event)
	{
		Object	source;

		source = event.getSource();

		// Toggling override changes whether the enable box can be edited, so the enabled states
		// are recomputed before the page is marked modified.
		if (source == m_overrideCheck)
		{
			updateControls();
			setModified(true);
		}
		else if (source == m_enableCheck)
		{
			setModified(true);
		}
	}
}
