/*
 * Edits one registry requirement entry. The controls are built once, on the first load.
 * setRequirement copies the entry's type codes, key, name and data into them, and the listeners
 * then copy each later edit straight back into that same entry and call setModified on the parent
 * RequirementsPanel. Paired get and set methods map combo indexes to and from the entry's numeric
 * codes. validateState keeps the constraint choices, the enabled fields and the visible data card
 * in line with the selected entry type and the entry's data type.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.SMHexEditor;
import com.novell.application.servman.admin.ssp.classes.component.registry.BinaryPanel;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RegistryRequirementEntry;
import com.novell.utility.localization.Loc;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class RegistryRequirementPanel extends JPanel implements ActionListener, KeyListener, EditorListener
{
	// Instance Variables
	protected RegistryRequirementEntry m_regEntry;
	/**
	 * Combo indexes 0, 1 and 2 map to entry type codes 1, 2 and 3 through getEntryType and
	 * setEntryType.
	 */
	protected JComboBox m_entryType;
	protected JComboBox m_constraint;
	protected JComboBox m_dataType;
	/**
	 * Holds all four constraint strings, but validateState loads only two of them into
	 * m_constraint at a time, either the exists pair or the equals pair.
	 */
	protected String[] m_constraintList;
	protected JTextField m_key;
	protected NTextField m_name;
	/**
	 * CardLayout holder whose cards are keyed by the *_CARD names, so validateState can swap the
	 * data editor without rebuilding anything.
	 */
	private JPanel m_dataPanel;
	private NTextField m_str;
	private NIntTextField m_dword;
	private SMHexEditor m_hexEditor;
	private NTextArea m_multi;
	protected JLabel m_valueLabel;
	protected JLabel m_dataLabel;
	protected RequirementsPanel m_parent;
	
	// Flags
	protected boolean m_initialized;
	/**
	 * False only while setRequirement fills the controls, so that events raised by its own setText
	 * and setSelectedIndex calls neither write back into the entry nor mark the parent modified.
	 */
	protected boolean m_writeChanges;
	
	// Card names
	private static final String BINARY_CARD = "binary";
	private static final String DWORD_CARD = "dword";
	private static final String EMPTY_CARD = "empty";
	private static final String MULTI_STR_CARD = "multi string";
	private static final String STR_CARD = "string";
	
	/** Creates a new instance of RegistryRequirementPanel */
	public RegistryRequirementPanel(RequirementsPanel parent)
	{
		super();
		
		m_parent = parent;
		
		m_initialized = false;
		m_writeChanges = true;
	}
	
	/**
	 * Builds the whole form only on the first call, guarded by m_initialized, so setRequirement
	 * can call it on every load.
	 */
	protected void layoutControls()
	{
		if(m_initialized)
		   return;
		
		m_initialized = true;
		setLayout(new GridBagLayout());
		
		int gridY = 0;
		
		GridBagConstraints constraints;
		
		// Entry type controls
		String[] entryTypes =
		{
			Res.getString("KEY"), Res.getString("NAME"), Res.getString("DATA")
		};
		
		m_entryType = new JComboBox(entryTypes);
		
		// Constraint controls
		
		m_constraintList = new String[4];
		m_constraintList[0] = CommonRes.getString("EXISTS");
		m_constraintList[1] = CommonRes.getString("NOT_EXIST");
		m_constraintList[2] = CommonRes.getString("EQUALS");
		m_constraintList[3] = CommonRes.getString("NOT_EQUAL");
		
		m_constraint = new JComboBox(m_constraintList);
		
		// Key & name fields
		m_key = new JTextField();
		m_name = new NTextField();
		
		// Data controls
		String[] dataTypes =
		{
			Res.getString("STRING"),
			Res.getString("DWORD"),
			Res.getString("BINARY"),
			Res.getString("EXPAND_STRING"),
			Res.getString("MULTI_STRING")
		};
		
		m_dataType = new JComboBox(dataTypes);
		
		// Lay out the controls
		constraints = NGridBag.getConstraints(0, 0, gridY);
		JLabel typeLabel = new JLabel(Res.getString("REG_ENTRY_TYPE_LABEL"));
		Loc.setText(typeLabel, m_entryType, Res.getString("REG_ENTRY_TYPE_LABEL"));
		add(typeLabel, constraints);
		
		constraints = NGridBag.getConstraints(0, 0, gridY);
		m_entryType.setLightWeightPopupEnabled(false);
		add(m_entryType, constraints);
		
		constraints = NGridBag.getConstraints(1, 2, gridY++);
		m_constraint.setLightWeightPopupEnabled(false);
		add(m_constraint, constraints);
		
		constraints = NGridBag.getConstraints(0, 0, gridY);
		JLabel keyLabel = new JLabel(Res.getString("KEY_LABEL"));
		Loc.setText(keyLabel, m_key, Res.getString("KEY_LABEL"));
		add(keyLabel, constraints);
		
		constraints = NGridBag.getConstraints(1, 2, gridY++);
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		add(m_key, constraints);
		
		constraints = NGridBag.getConstraints(0, 0, gridY);
		m_valueLabel = new JLabel(CommonRes.getString("ALT_NAME_LABEL"));
		Loc.setText(m_valueLabel, m_name, CommonRes.getString("ALT_NAME_LABEL"));
		add(m_valueLabel, constraints);
		
		constraints = NGridBag.getConstraints(1, 2, gridY++);
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		add(m_name, constraints);
		
		constraints = NGridBag.getConstraints(0, 0, gridY);
		m_dataLabel = new JLabel(Res.getString("DATA_LABEL"));
		Loc.setText(m_dataLabel, m_dataType, Res.getString("DATA_LABEL"));
		add(m_dataLabel, constraints);
		
		m_dataType.setLightWeightPopupEnabled(false);
		add(m_dataType, constraints);
		gridY++;
		
		constraints = NGridBag.getConstraints(0, 1, gridY);
		constraints.insets = NGridBag.INSETS_NONE;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		// The binary card is missing here; validateState adds it the first time a binary value is
		// shown.
		m_dataPanel = new JPanel(new CardLayout());
		add(m_dataPanel, constraints);
		
		constraints = NGridBag.getConstraints(1, 2, 0);
		constraints.insets = NGridBag.INSETS_NONE;
		Container containerPanel;
		
		// Nothing
		containerPanel = new JPanel(new GridBagLayout());
		containerPanel.add(new JLabel(" "));
		m_dataPanel.add(containerPanel, EMPTY_CARD);
		
		// String
		containerPanel = new JPanel(new GridBagLayout());
		m_str = new NTextField();
		containerPanel.add(m_str, constraints);
		containerPanel.add(new JLabel(), NGridBag.getConstraints(0, 3, 1));
		m_dataPanel.add(containerPanel, STR_CARD);
		
		// DWord
		containerPanel = new JPanel(new GridBagLayout());
		
		// The bounds are the full signed 32-bit int range, so any DWORD value read with getDataInt
		// fits.
		m_dword = new NIntTextField("", -2147483648L, 2147483647L);
		containerPanel.add(m_dword, constraints);
		containerPanel.add(new JLabel(), NGridBag.getConstraints(0, 3, 1));
		m_dataPanel.add(containerPanel, DWORD_CARD);
		
		containerPanel = new JPanel(new GridBagLayout());
		
		// Multi-String
		m_multi = new NTextArea();
		JComponent multiScroll = new JScrollPane(m_multi);
		multiScroll.setBorder(new BevelBorder(BevelBorder.LOWERED));
		m_dataPanel.add(multiScroll, MULTI_STR_CARD);
		
		// Register for events
		m_entryType.addActionListener(this);
		m_constraint.addActionListener(this);
		m_dataType.addActionListener(this);
		m_key.addKeyListener(this);
		m_name.addKeyListener(this);
		m_str.addKeyListener(this);
		m_dword.addKeyListener(this);
		m_multi.addKeyListener(this);
	}
	
	// Entry types: 1 = key, 2 = name, 3 = data
	// Data types: 1 = binary, 2 = string, 3 = dword, 6 = expand string, 9 = multi string
	protected void validateState()
	{
		int type = getEntryType();
		
		// Set constraint options appropriately
		m_constraint.removeAllItems();
		
		if(type != 3)
		{
			m_constraint.addItem(m_constraintList[0]);
			m_constraint.addItem(m_constraintList[1]);
		}
		else
		{
			m_constraint.addItem(m_constraintList[2]);
			m_constraint.addItem(m_constraintList[3]);
		}
		
		// Reselects the stored code within the new pair; a code from the other pair falls back to
		// index 0 in setConstraint.
		setConstraint(m_regEntry.m_Constraint);
		
		// The name field is disabled only for key entries (type 1), and the data controls are
		// enabled only for data entries (type 3).
		m_valueLabel.setEnabled(type != 1);
		m_name.setEnabled(type != 1);
		
		m_dataLabel.setEnabled(type == 3);
		m_dataType.setEnabled(type == 3);
		
		CardLayout cardLayout = (CardLayout)m_dataPanel.getLayout();
		
		// The card follows the entry's stored data type rather than the combo selection; codes 2
		// and 6 share the string card.
		if(type != 3)
			cardLayout.show(m_dataPanel, EMPTY_CARD);
		else switch(m_regEntry.m_DataType)
		{
			case 2:
			case 6:
				cardLayout.show(m_dataPanel, STR_CARD);
				break;
			case 3:
				cardLayout.show(m_dataPanel, DWORD_CARD);
				break;
			case 1:
			{
				// The hex editor is created lazily and registered once, so processEditorEvent
				// receives its changes.
				if(m_hexEditor == null)
				{
					m_hexEditor = new SMHexEditor(new byte[0], false, true, BinaryPanel.CAPACITY);
					m_dataPanel.add(m_hexEditor, BINARY_CARD);
					m_hexEditor.addListener(this);
				}
				
				cardLayout.show(m_dataPanel, BINARY_CARD);
				break;
			}
			case 9:
				cardLayout.show(m_dataPanel, MULTI_STR_CARD);
				break;
		}		
	}
	
	/**
	 * Ignores entries that are not RegistryRequirementEntry. Exceptions are printed rather than
	 * thrown, and writing is re-enabled even after a failure.
	 */
	public void setRequirement(Entry entry)
	{
		if(entry instanceof RegistryRequirementEntry)
		{
			try
			{
				layoutControls();
				
				m_regEntry = (RegistryRequirementEntry)entry;
				m_writeChanges = false;
				
				setEntryType(m_regEntry.m_EntryType);
				setConstraint(m_regEntry.m_Constraint);
				setDataType(m_regEntry.m_DataType);
				
				m_key.setText(m_regEntry.m_Key);
				m_name.setText(m_regEntry.m_Name);
				
				CardLayout cardLayout = (CardLayout)m_dataPanel.getLayout();
				
				// The data field is filled according to the data type just selected in the combo,
				// using a string, int or byte form of the entry's data.
				switch(getDataType())
				{
					case 2:
					case 6:
						m_str.setText(m_regEntry.getDataString());
						break;
					case 3:
						m_dword.setIntValue(m_regEntry.getDataInt());
						break;
					case 1:
						m_hexEditor.setEditorValue(m_regEntry.m_Data, false, BinaryPanel.CAPACITY);
						break;
					case 9:
						m_multi.setText(m_regEntry.getDataString());
						break;
				}
				
				// Runs last, so the constraint list, enabled state and card all match the fully
				// loaded entry.
				validateState();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			m_writeChanges = true;
		}	
	}
	
	protected int getEntryType()
	{
		switch(m_entryType.getSelectedIndex())
		{
			case 1:
				return 2;
			case 2:
				return 3;
		}
		
		return 1;
	}
	
	protected void setEntryType(int type)
	{
		int index=0;
		
		switch(type)
		{
			case 1:
				index=0;
				break;
			case 2:
				index=1;
				break;
			case 3:
				index = 2;
				break;
		}
		
		m_entryType.setSelectedIndex(index);
	}
	
	// Constraints: 2 = exists, 3 = does not exist, 4 = equals, 5 = not equal
	protected int getConstraint()
	{
		// A selected index of 1 means the negative form. For example, a data entry (type 3) at
		// index 1 gives 5, and a name entry at index 1 gives 3; any other index gives the positive
		// code, 4 or 2.
		int type = getEntryType();
		
		if(type != 3)
		{
			switch(m_constraint.getSelectedIndex())
			{
				case 1:
					return 3;
			}
			
			return 2;
		}
		
		switch(m_constraint.getSelectedIndex())
		{
			case 1:
				return 5;
		}
		
		return 4;
	}
	
	protected void setConstraint(int value)
	{
		int type = getEntryType();
		int index=0;
		
		if(type != 3)
		{
			switch(value)
			{
				case 2:
					index = 0;
					break;
				case 3:
					index = 1;
					break;
			}
		}
		else
		{
			switch(value)
			{
				case 4:
					index = 0;
					break;
				case 5:
					index = 1;
					break;
			}
		}
		
		m_constraint.setSelectedIndex(index);
	}
	
	/**
	 * The combo order is String, DWord, Binary, Expand String, Multi-Value String, so indexes 0 to
	 * 4 give codes 2, 3, 1, 6 and 9. For example, index 2 gives 1, binary; an unknown index gives
	 * 2.
	 */
	protected int getDataType()
	{
		switch(m_dataType.getSelectedIndex())
		{
			case 1:
				return 3;
			case 2:
				return 1;
			case 3:
				return 6;
			case 4:
				return 9;
		}
		
		return 2;
	}
	
	/**
	 * The inverse of getDataType: an unknown code selects index 0, the string type.
	 */
	protected void setDataType(int dataType)
	{
		int index=0;
		
		switch(dataType)
		{
			case 2:
				index = 0;
				break;
			case 3:
				index = 1;
				break;
			case 1:
				index = 2;
				break;
			case 6:
				index = 3;
				break;
			case 9:
				index = 4;
				break;
		}
		
		m_dataType.setSelectedIndex(index);
	}
	
	// Interface implementations
	public void actionPerformed(ActionEvent e)
	{
		// Only the combo that fired the event has its code written to the entry, and that happens
		// only when an entry is loaded and writing is enabled.
		Object source = e.getSource();
		
		if(m_regEntry != null && m_writeChanges)
		{
			if(source == m_entryType)
				m_regEntry.m_EntryType = getEntryType();
			else if(source == m_constraint)
				m_regEntry.m_Constraint = getConstraint();
			else if(source == m_dataType)
				m_regEntry.m_DataType = getDataType();
			
			m_parent.setModified();
		}
		
		// Revalidates even while writing is off, so programmatic selections during setRequirement
		// also refresh the layout.
		if(source == m_entryType || source == m_dataType)
			validateState();
	}
	
	/**
	 * Copies the whole field text on each key release, so the entry always holds the current text
	 * rather than single keystrokes.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();
		
		if(m_regEntry != null && m_writeChanges)
		{
			if(source == m_key)
				m_regEntry.m_Key = m_key.getText();
			else if(source == m_name)
				m_regEntry.m_Name = m_name.getText();
			else if(source == m_str)
				m_regEntry.setData(m_str.getText());
			else if(source == m_dword)
				m_regEntry.setData(m_dword.getIntValue());
			else if(source == m_multi)
				m_regEntry.setData(m_multi.getText());
			
			m_parent.setModified();
		}
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Replaces the entry's data with the hex editor's full byte value on each editor event.
	 */
	public void processEditorEvent(EditorEvent event)
	{
		if(m_regEntry != null && m_writeChanges)
			m_regEntry.setData(m_hexEditor.getEditorValue());
		m_parent.setModified();	
	}
}
