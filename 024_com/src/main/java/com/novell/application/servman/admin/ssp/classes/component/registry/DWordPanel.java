package com.novell.application.servman.admin.ssp.classes.component.registry;

import com.novell.application.console.widgets.NIntTextField;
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

/**
 * Editor for a REG_DWORD value, with a condition combo and a signed integer field for the data.
 */
public class DWordPanel
extends JPanel
implements ActionListener, KeyListener
{
	private RegValueTreeNode	m_regNode;

	private JComboBox	m_condition;
	private NIntTextField m_data;
	private RegistryPanel	m_parent;

	private boolean m_initialized;
	private boolean m_writeChanges;

	/**
	 * Creates a panel that lets the user modify information for
	 * REG_DWORD values.
	 * It contains a JComboBox so that a condition can be set,
	 * and an integer text field to display the dword value
	 */
	public DWordPanel(RegistryPanel parent)
	{
		m_parent      = parent;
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
		String[] conditionLabels = new String[] {Res.getString("CREATE_ALWAYS"), CommonRes.getString("DELETE")};

		// Create controls for the dialog's components.
		m_condition = new JComboBox(conditionLabels);
		// The field accepts the whole int range, from -2147483648 to 2147483647.
		m_data          = new NIntTextField("", Integer.MIN_VALUE, Integer.MAX_VALUE);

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
		label = new JLabel(Res.getString("DATA_LABEL"));
		Loc.setText(label, m_data, Res.getString("DATA_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(1, 2, row);
		this.add(m_data, gc);

		// An empty label goes on the row after the data field.
		gc = NGridBag.getConstraints(0, 3, ++row);
		this.add(new JLabel(), gc);

		// Add listeners to all input controls.
		m_condition.addActionListener(this);
		m_data.addKeyListener(this);
	}

	public void setTreeNode(RegValueTreeNode treeNode)
	{
		try
		{
			this.layoutControls();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_regNode = treeNode;

		// Both loads run with writes held off. The action event raised by setSelectedIndex would
		// otherwise set the flags and mark the parent modified.
		m_writeChanges = false;
		setCondition(m_regNode.getFlags());
		m_data.setIntValue(m_regNode.getDataInt());
		m_writeChanges = true;
	}

	/**
	 * Row 1 gives 4, and any other selection gives 1.
	 */
	protected int getCondition()
	{
		// make sure that we return the correct value based on the combo box selection
		int selectedRow = m_condition.getSelectedIndex();

		switch (selectedRow)
		{
			case 1	: return 4;
		}
		return 1;
	}

	/**
	 * A value of 1 selects row 0, 4 selects row 1, and anything else selects row 0.
	 */
	public void setCondition(int condition)
	{
		int row = 0;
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
		if (m_regNode != null && m_writeChanges)
		{
			m_regNode.setFlags(getCondition());
			setModified();
		}
	}

	/**
	 * Each key release stores the field's current integer in the node and marks the parent
	 * modified.
	 */
	public void keyReleased(KeyEvent ev)
	{
		if (m_regNode != null && m_writeChanges)
		{
			m_regNode.setData(m_data.getIntValue());
			setModified();
		}
	}

	public void keyTyped(KeyEvent ev) {}
	public void keyPressed(KeyEvent ev) {}
}
