package com.novell.application.zfh.admin.snapins.hhpolicies.lockdown;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.shared.PalmAppPanel;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.PalmLockdownRuleItem;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Edits one PalmLockdownRuleItem in place. setRuleItem must be called before show(), because
 * populateControls dereferences m_ruleItem.
 */
final class PalmLockdownRuleEditDlg extends NDialog implements ChangeListener
{
	/*
	 * GUI Components
	 */
	private PalmAppPanel m_appPanel;

	private ButtonGroup m_radioButtonGroup;
	private JRadioButton m_radioAllow;
	private JRadioButton m_radioRemove;

	/*
	 * Attributes
	 */
	private JFrame m_parentFrame;
	private ObjectEntry m_sourceObject; // the source object
	private JButton m_okButton;
	private JButton m_cancelButton;
	private PalmLockdownRuleItem m_ruleItem;

	/**
	 * Creates a new instance of PalmLockdownRuleEditDlg.
	 * 
	 * @param parent
	 *            the parent frame
	 * @param sourceObjectEntry
	 *            the source object
	 */
	public PalmLockdownRuleEditDlg(JFrame parent, ObjectEntry sourceObjectEntry)
	{
		super(parent, lockdown.getString("RULE_EDIT_TITLE"), true);
		m_parentFrame = parent;
		m_sourceObject = sourceObjectEntry;

		// Runs in the constructor so m_appPanel and the buttons exist before setRuleItem and show
		// are called.
		layoutControls();
	}

	/** Layout the controls on the dialog. */
	private void layoutControls()
	{
		// create the panels
		JPanel rulePanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel buttonHolderPanel = new JPanel(new BorderLayout());
		getContentPane().setLayout(new BorderLayout(5, 5));

		// application panel
		m_appPanel = new PalmAppPanel(m_parentFrame, m_sourceObject);
		m_appPanel.setShowVersion(false);
		rulePanel.add(m_appPanel, "Left");

		// create rules
		m_radioAllow = new JRadioButton();
		Loc.setText(m_radioAllow, lockdown.getString("RADIO_ALLOW"));
		m_radioRemove = new JRadioButton();
		Loc.setText(m_radioRemove, lockdown.getString("RADIO_REMOVE"));

		// The group makes Allow and Remove mutually exclusive; populateControls always selects
		// exactly one.
		m_radioButtonGroup = new ButtonGroup();
		m_radioButtonGroup.add(m_radioAllow);
		m_radioButtonGroup.add(m_radioRemove);

		rulePanel.add(m_radioAllow, "Left");
		rulePanel.add(m_radioRemove, "Left");

		// create dialog buttons
		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));
		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));

		// add the buttons to the flow layout ponel
		buttonPanel.add(m_okButton);
		buttonPanel.add(m_cancelButton);
		buttonHolderPanel.add(buttonPanel, BorderLayout.NORTH);

		// add the buttons to the dialog
		getContentPane().add(rulePanel, BorderLayout.WEST);
		getContentPane().add(buttonHolderPanel, BorderLayout.EAST);

		// let magic size the dialog
		pack();
	}

	/** Sets the rule item for editing. */
	public void setRuleItem(PalmLockdownRuleItem rule)
	{
		m_ruleItem = rule;
	}

	/** See Dialog.show() for more information. */
	public void show()
	{
		// populate the controls
		populateControls();

		// do the dialog
		super.show();

		// save if appropriate (1 = OK pressed)
		if (getPressedButton() == 1)
			saveControls();
	}

	/** Populates the dialog controls. */
	private void populateControls()
	{
		// app panel
		m_appPanel.setDatabaseName(m_ruleItem.m_databaseName);
		// Creator ID and application name reach the panel only when non-empty; a null or empty
		// value leaves the panel's own value.
		if (m_ruleItem.m_creatorID != null && m_ruleItem.m_creatorID.length() > 0)
			m_appPanel.setCreatorID(m_ruleItem.m_creatorID);
		if (m_ruleItem.m_appName != null && m_ruleItem.m_appName.length() > 0)
			m_appPanel.setAppName(m_ruleItem.m_appName);

		// rule flag
		if (!m_ruleItem.m_bRemove)
			m_radioButtonGroup.setSelected(m_radioAllow.getModel(), true);
		else
			m_radioButtonGroup.setSelected(m_radioRemove.getModel(), true);

		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);

		m_appPanel.addChangeListener(this);

		// update state of OK button
		updateControls();
	}

	/** Save the control contents to the underlying data model. */
	private void saveControls()
	{
		// database name must always exist
		m_ruleItem.m_databaseName = m_appPanel.getDatabaseName();

		// only set the creator id if one was supplied, otherwise null it out
		String temp = m_appPanel.getCreatorID();
		// An empty creator ID is stored as null, which makes the table model show the database
		// name alone.
		if (temp != null && temp.length() > 0)
			m_ruleItem.m_creatorID = temp;
		else
			m_ruleItem.m_creatorID = null;

		// only set the application name if one was supplied, otherwise use the
		// database name
		temp = m_appPanel.getAppName();
		// An empty application name falls back to the database name, so a saved rule always
		// carries a name to display.
		if (temp != null && temp.length() > 0)
			m_ruleItem.m_appName = temp;
		else
			m_ruleItem.m_appName = m_ruleItem.m_databaseName;

		// rule flag
		if (m_radioAllow.isSelected())
			m_ruleItem.m_bRemove = false;
		else if (m_radioRemove.isSelected())
			m_ruleItem.m_bRemove = true;
	}

	/** Respond to button presses. */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if (source == m_okButton)
		{
			// 1 means OK and 2 means Cancel; show() and PalmLockdownPage.configureRule compare
			// against 1.
			setPressedButton(1);
			dispose();
		}
		else if (source == m_cancelButton)
		{
			setPressedButton(2);
			dispose();
		}
		else
			super.actionPerformed(e);
	}

	/** Respond to state changes. */
	public void stateChanged(ChangeEvent e)
	{
		// Any change in the application panel re-checks whether OK may be enabled.
		if (e.getSource() == m_appPanel)
			updateControls();
	}

	/** Update the state of the controls based on current selections. */
	private void updateControls()
	{
		boolean enabled = false;

		// enable if database name is non-empty
		if (m_appPanel.getDatabaseName().length() > 0)
			enabled = true;

		// OK is enabled only while the database name is non-empty, so saveControls never stores a
		// rule without one.
		m_okButton.setEnabled(enabled);
		// Clearing the default button stops Enter from confirming while the database name is
		// empty.
		getRootPane().setDefaultButton((enabled ? m_okButton : null));
	}

}
