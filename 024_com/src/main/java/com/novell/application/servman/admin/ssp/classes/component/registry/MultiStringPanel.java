/*
 * Edits a multi-string registry value node: a combo picks one of two conditions, and a scrolled
 * text area holds the value's text. setTreeNode builds the controls once, keeps the node, and
 * fills both controls from its flags and multi-string data with write-back off. After that, a
 * combo action stores the mapped condition as the node's flags, and each key release stores the
 * whole text as the node's data. Both mark the parent panel modified.
 */
package com.novell.application.servman.admin.ssp.classes.component.registry;

import com.novell.application.console.widgets.NTextArea;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

public class MultiStringPanel
extends JPanel
implements ActionListener, KeyListener
{
	private RegValueTreeNode	m_regNode;

	private JComboBox			m_condition;
	private NTextArea	m_data;
	private RegistryPanel		m_parent;

	private boolean m_initialized;
	/**
	 * False only during setTreeNode, so the combo action raised while loading the condition is
	 * neither stored nor counted as a change.
	 */
	private boolean m_writeChanges;

	/**
	 * Creates a panel that lets the user modify an Multi-String entry
	 */
	public MultiStringPanel(RegistryPanel parent)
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
		this.setLayout(new GridBagLayout());
		int row = 0;

		// The order of this array fixes the mapping in getCondition and setCondition: index 0 is
		// condition 1 and index 1 is condition 4.
		String[] conditionLabels = new String[] {Res.getString("CREATE_ALWAYS"), CommonRes.getString("DELETE")};

		// Create controls for the panel's components.
		m_condition = new JComboBox(conditionLabels);
		m_data              = new NTextArea();

		// Add the controls to the panel
		GridBagConstraints gc = NGridBag.getConstraints(0, 0, row);
		JLabel label = new JLabel(CommonRes.getString("ALT_CONDITION_LABEL"));
		Loc.setText(label, m_condition, CommonRes.getString("ALT_CONDITION_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(1, 2, row);
		m_condition.setLightWeightPopupEnabled(false);
		this.add(m_condition, gc);

		row++;
		gc = NGridBag.getConstraints(0, 0, row);
		// Anchors the data label to the top-left of its cell, beside the taller scrolled text
		// area.
		gc.anchor = GridBagConstraints.NORTHWEST;
		label = new JLabel(Res.getString("DATA_LABEL"));
		Loc.setText(label, m_data, Res.getString("DATA_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(3, 1, row);
		JScrollPane sp = new JScrollPane(m_data);
		sp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.add(sp, gc);

		// Add listeners to all input controls.
		m_condition.addActionListener(this);
		m_data.addKeyListener(this);
	}

	public void setTreeNode(RegValueTreeNode treeNode)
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
		setCondition(m_regNode.getFlags());
		m_data.setText(m_regNode.getDataMultiString());
		m_writeChanges = true;
	}

	protected int getCondition()
	{
		// make sure that we return the correct value based on the combo box selection
		int selectedRow = m_condition.getSelectedIndex();

		// Index 1 gives 4; index 0, or -1 when nothing is selected, gives 1.
		switch (selectedRow)
		{
			case 1	: return 4;
		}
		return 1;
	}

	public void setCondition(int condition)
	{
		int row = 0;
		// Flags other than 1 or 4 select row 0.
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

	/**
	 * The parent is marked modified on every combo action, except the one raised while a node
	 * is loading.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		if (m_regNode != null && m_writeChanges)
			m_regNode.setFlags(getCondition());
		if (m_writeChanges)
			setModified();
	}

	public void keyReleased(KeyEvent event)
	{
		// Copies the whole text on every key release. This handler has no write-back check, and
		// setText in setTreeNode raises no key events.
		m_regNode.setData(m_data.getText());
		setModified();
	}

	public void keyPressed(KeyEvent event) {}
	public void keyTyped(KeyEvent event) {}
}
