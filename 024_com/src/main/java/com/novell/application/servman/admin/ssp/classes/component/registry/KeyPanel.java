/*
 * Lets the user pick one of two conditions for a registry key node and either store it as the
 * node's mode or apply it with a separate Apply button. setTreeNode builds the controls once,
 * keeps the node, and selects the combo row matching the node's mode while write-back is off.
 * After that, a combo action stores the mapped condition with setMode, and an Apply click passes
 * the same value to applyMode. Both mark the parent panel modified.
 */
package com.novell.application.servman.admin.ssp.classes.component.registry;

import com.novell.application.console.widgets.NTextArea;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * The panel that contains the controls for working with registry keys.
 *
 */
public class KeyPanel
extends JPanel
implements ActionListener
{
	private RegKeyTreeNode	m_regNode;

	private JComboBox	m_condition;
	private JButton		m_applyBtn;

	private RegistryPanel	m_parent;

	private boolean m_initialized;
	/**
	 * Cleared while setTreeNode selects the row, so an action event raised by that selection is
	 * neither written to the node nor counted as a change.
	 */
	private boolean m_writeChanges;

	/**
	 * Creates a panel that lets the user set the condition
	 * of a registry key.
	 */
	public KeyPanel(RegistryPanel parent)
	{
		m_parent     = parent;
		m_initialized = false;
		m_writeChanges = true;
	  }

	/**
	 * Lays out the controls for this panel
	 */
	public void layoutControls() throws Exception
	{
		if (m_initialized)
			return;

		m_initialized = true;
        // The order of this array fixes the mapping used by getCondition and setCondition: index 0
        // means condition 1 and index 1 means condition 4.
        String[] conditionLabels = new String[] {Res.getString("CREATE_ALWAYS"), CommonRes.getString("DELETE")};

		// Create controls for the dialog's components.
		m_condition = new JComboBox(conditionLabels);
		JLabel label = new JLabel(CommonRes.getString("ALT_CONDITION_LABEL"));
		Loc.setText(label, m_condition, CommonRes.getString("ALT_CONDITION_LABEL"));
		m_condition.setLightWeightPopupEnabled(false);

		m_applyBtn			= new JButton();
		Loc.setText(m_applyBtn, Res.getString("APPLY_TXT"));
		// The text explaining the Apply setting is a read-only, word-wrapped area with the panel's
		// background and a label's font, so it reads like static text.
		NTextArea description = new NTextArea(Res.getString("APPLY_SETTING"));
		description.setBackground(this.getBackground());
		description.setEditable(false);
		description.setWrapStyleWord(true);
		description.setLineWrap(true);
		description.setFont(new JLabel().getFont());

		// Add the controls to the panel
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx       = 0;
		gbc.gridy       = 0;
		gbc.gridwidth   = 1;
		gbc.gridheight  = 1;
		gbc.insets      = new Insets( 5, 5, 5, 5 );
		gbc.fill        = GridBagConstraints.NONE;
		gbc.anchor      = GridBagConstraints.WEST;
		gbc.weightx = 0;
		gbc.weighty = 0;

		// Condition label
		this.add( label, gbc);

		// Condition combo box
		gbc.gridx++;
		// gridx was just raised from 0 to 1; the combo spans the rest of row 0 and takes all extra
		// width.
		gbc.gridy = 0;
		gbc.gridwidth   = GridBagConstraints.REMAINDER;
		gbc.gridheight  = 1;
		gbc.fill        = GridBagConstraints.HORIZONTAL;
		gbc.anchor      = GridBagConstraints.WEST;
		gbc.weightx = 1;
		gbc.weighty = 0;
		this.add( m_condition, gbc);

		// Add Apply button.
		gbc.gridx = 1;
		// The button sits in column 1 of row 1, under the combo, at its natural size.
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 0;
		gbc.weighty = 0;
		this.add(m_applyBtn, gbc);

		// The description of the apply setting
		gbc.gridx = 1;
		// gridy goes from 1 to 2. With REMAINDER in both directions and weight 1, the
		// description's scroll pane takes all the space left below the button.
		gbc.gridy++;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.weightx = 1;
		gbc.weighty = 1;
		JScrollPane sp = new JScrollPane(description);
		sp.setBorder(new EmptyBorder(0,0,0,0));
		this.add(sp, gbc);

		// Add listeners to all input controls
		m_condition.addActionListener(this);
		m_applyBtn.addActionListener(this);
	}

	public void setTreeNode(RegKeyTreeNode treeNode)
	{
		try
		{
			layoutControls();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_regNode = treeNode;

		m_writeChanges = false;
		setCondition(m_regNode.getMode());
		m_writeChanges = true;
	}

	protected int getCondition()
	{
		// make sure that we return the correct value based on the combo box selection
		int selectedRow = m_condition.getSelectedIndex();

		// Index 1 maps to 4; index 0, and -1 when nothing is selected, fall through to 1.
		switch (selectedRow)
		{
			case 1	: return 4;
		}
		return 1;
	}

	public void setCondition(int condition)
	{
		int row = 0;
		// A mode other than 1 or 4 selects row 0, so such a node is shown as condition 1.
		switch (condition)
		{
			case 1 : row = 0; break;
			case 4 : row = 1; break;
		}
		m_condition.setSelectedIndex(row);
	}

	private void setModified()
	{
		m_parent.setModified();
	}

	public void actionPerformed(ActionEvent ev)
	{
		Object source = ev.getSource();

		if (m_regNode != null && m_writeChanges)
		{
			// Apply reads the same combo selection, so it sends the currently chosen condition
			// through applyMode instead of setMode.
			if (source == m_condition)
				m_regNode.setMode(getCondition());
			else
				m_regNode.applyMode(getCondition());
			setModified();
		}
	}
}
