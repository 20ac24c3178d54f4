package com.novell.application.servman.admin.ssp.classes.component.registry;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.SMHexEditor;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel that contains the binary data for a REG_BINARY value.
 *
 */
public class BinaryPanel extends JPanel
implements ActionListener, EditorListener
{
	/**
	 * Byte limit given to the hex editor both when it is built and whenever a node's data is
	 * loaded.
	 */
	public static int CAPACITY = 256;

	private RegValueTreeNode	m_regNode;

	private JComboBox	m_condition;
	private SMHexEditor m_hexEditor;
	private RegistryPanel	m_parent;

	private boolean m_initialized;
	private boolean m_writeChanges;

	/**
	 * Creates a panel that lets the user modify the binary data
	 * for an REG_BINARY value.
	 */
	public BinaryPanel(RegistryPanel parent)
	{
		m_parent     = parent;
		m_initialized = false;
		m_writeChanges = true;
	  }

	/**
	 * Lays out the controls for this panel
	 */
	public void layoutControls()
	{
		if (m_initialized)
			return;

		m_initialized = true;
		this.setLayout(new GridBagLayout());
		int row = 0;
		// Row 0 and row 1 of the combo map to flag values 1 and 4 through getCondition and
		// setCondition.
		String[] conditionLabels = new String[] {Res.getString("CREATE_ALWAYS"), CommonRes.getString("DELETE")};

		// Create controls for the dialog's components.
		m_condition = new JComboBox(conditionLabels);

		// Create the hex editor.
		m_hexEditor = new SMHexEditor(new byte[0], false, false, CAPACITY);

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
		gc.anchor = GridBagConstraints.NORTHWEST;
		label = new JLabel(Res.getString("DATA_LABEL"));
		Loc.setText(label, m_hexEditor, Res.getString("DATA_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(3, 1, row);
		this.add(m_hexEditor, gc);

		// Add listeners to all input controls.
		m_condition.addActionListener(this);

		// Add an editor listener so that we can determine when the
		// display has changed.
		m_hexEditor.addListener(this);
	}

	public void setTreeNode(RegValueTreeNode treeNode)
	{
		this.layoutControls();
		m_regNode = treeNode;

		// Changing the selection raises the combo's action event. With writes held off, loading
		// does not write the flags back or mark the parent modified.
		m_writeChanges = false;
		setCondition(m_regNode.getFlags());
		m_writeChanges = true;

		m_hexEditor.setEditorValue(m_regNode.getDataBuffer(), false, BinaryPanel.CAPACITY);
	}

	/**
	 * Row 1 gives 4. Any other selection, including -1 for none, gives 1.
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
	 * This is the reverse of getCondition. A value of 1 selects row 0, 4 selects row 1, and any
	 * other value falls back to row 0.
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

	public void actionPerformed(ActionEvent e)
	{
		if (m_regNode != null && m_writeChanges)
		{
			m_regNode.setFlags(getCondition());
			setModified();
		}
	}

	/**
	 * The parent is marked modified on every editor event, even when no node is set or writes are
	 * held off.
	 */
	public void processEditorEvent(EditorEvent ev)
	{
		if (m_regNode != null && m_writeChanges)
			m_regNode.setData(m_hexEditor.getEditorValue());
		setModified();
	}
}
