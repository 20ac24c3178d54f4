/*
 * Edits a disk-space requirement held in a DiskRequirementEntry through a small form with four
 * controls: a location combo box offering two volume choices, a volume name field, a comparison
 * combo box and an integer size field. setRequirement builds the controls on first use, then
 * copies the entry's fields into them while m_writeChanges is false, so the events those setters
 * raise are not written back. After that, combo box actions and key releases turn the control
 * state into the entry's numeric codes and fields and tell the RequirementsPanel parent that
 * something changed. Paired get/set methods translate combo box indexes to and from those codes.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.DiskRequirementEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.utility.localization.Loc;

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
import javax.swing.text.JTextComponent;

public class DiskRequirementPanel extends JPanel implements ActionListener, KeyListener
{
	/**
	 * Null until setRequirement receives a DiskRequirementEntry; both listeners skip writing while
	 * it is null.
	 */
	protected DiskRequirementEntry m_diskEntry;

	protected JComboBox m_location;
	protected NTextField m_volume;
	protected JComboBox m_constraint;
	protected NIntTextField m_size;
	protected RequirementsPanel m_parent;
	protected boolean m_initialized;
	/**
	 * Cleared by setRequirement while it loads the controls, so listener callbacks fired by the
	 * setters leave the entry and the parent untouched.
	 */
	protected boolean m_writeChanges;

	public DiskRequirementPanel(RequirementsPanel parent)
	{
		super();

		m_parent = parent;
		m_initialized = false;
		m_writeChanges = true;
	}

	/**
	 * m_initialized is set only after every control is built and its listeners are added.
	 */
	protected void layoutControls()
	{
		if ( m_initialized )
			return;

		m_writeChanges = true;
		setLayout(new GridBagLayout());

		GridBagConstraints gbc = null;
		int yLoc = 0;
		JLabel label = null;

		// The order of these items matters: getDiskLocation and setDiskLocation treat index 0 as
		// location code 2 and index 1 as code 3.
		String[]
                locValues =
			{
				Res.getString("SYS_VOLUME"),
				Res.getString("VOLUME"),
			};
String[]
    constraintStrings = new String[4];

m_location = new JComboBox( locValues );

m_volume = new NTextField();

// Index order 0 to 3 matches codes 6 to 9 in getConstraint and setConstraint.
constraintStrings[0] = CommonRes.getString("LESS_THAN");
constraintStrings[1] = CommonRes.getString("LESS_OR_EQUAL");
constraintStrings[2] = CommonRes.getString("GREATER_THAN");
constraintStrings[3] = CommonRes.getString("GREATER_OR_EQUAL");
m_constraint = new JComboBox( constraintStrings );

// The field starts at 0 and is bounded by 0 and 2147483647, which is Integer.MAX_VALUE.
m_size = new NIntTextField("0", 0, 2147483647);

// first row: select either the SYS volume or named volume
gbc = NGridBag.getConstraints(0, 0, yLoc++);

// "&Location:"
label = new JLabel(Res.getString("LOCATION"));
Loc.setText(label, m_location, Res.getString("LOCATION"));
add(label, gbc);

// The label's constraint already advanced yLoc with yLoc++, so yLoc-1 puts the combo box on that
// label's row.
gbc = NGridBag.getConstraints(0, 0, yLoc-1);

// A heavyweight popup is used instead of a lightweight Swing one.
m_location.setLightWeightPopupEnabled(false);
add(m_location, gbc);

// same row: edit control for the volume to check space on

gbc = NGridBag.getConstraints(1, 2, yLoc-1);

((JComponent)m_volume).setEnabled(false); // default to SYS volume
add(m_volume, gbc);

// another row: select which constraint to apply to the size
gbc = NGridBag.getConstraints(0, 0, yLoc++);

// "&Condition:"
label = new JLabel(CommonRes.getString("ALT_CONDITION_LABEL"));
Loc.setText(label, m_constraint, CommonRes.getString("ALT_CONDITION_LABEL"));
add(label, gbc);

gbc = NGridBag.getConstraints(1, 2, yLoc-1);

gbc.gridwidth = GridBagConstraints.REMAINDER;

m_constraint.setLightWeightPopupEnabled(false);
add(m_constraint, gbc);

// another row: the threshold value
gbc = NGridBag.getConstraints(0, 0, yLoc++);

// "&Size:"
label = new JLabel(Res.getString("MB_SIZE_LABEL") );
Loc.setText(label, m_size, Res.getString("MB_SIZE_LABEL") );
add(label, gbc);

gbc = NGridBag.getConstraints(1, 2, yLoc-1);

gbc.gridwidth = GridBagConstraints.REMAINDER;

add(m_size, gbc);

// spacer
add(new JLabel(), NGridBag.getConstraints(0, 3, yLoc++));

//add listeners
m_location.addActionListener(this);
m_constraint.addActionListener(this);

((java.awt.Component)m_volume).addKeyListener(this);
((java.awt.Component)m_size).addKeyListener(this);

m_initialized = true;
}

public void setRequirement(Entry config)
{
	if(config instanceof DiskRequirementEntry)
	{
		try
		{
			// A layout failure is only printed, and loading goes on with whatever controls exist.
			layoutControls();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		m_diskEntry = (DiskRequirementEntry)config;

		// reset controls in order to avoid reporting back changes made here
		m_writeChanges = false;

		m_volume.setText(m_diskEntry.m_Volume);
		// Selecting an index can fire actionPerformed, which updates the volume field's enabled
		// state even while write-back is off.
		setDiskLocation(m_diskEntry.m_Location);
		setConstraint(m_diskEntry.m_Constraint);
		m_size.setIntValue(m_diskEntry.m_Value);

		m_writeChanges = true;
	}
}

	/**
	 * Maps the selected index to a location code: 0 gives 2, 1 gives 3, and any other index gives
	 * 2, including -1 when nothing is selected.
	 */
	protected int getDiskLocation()
	{
		int
			diskLocIndex = m_location.getSelectedIndex();

		switch(diskLocIndex)
		{
			case 0:
				// SYS volume
				return 2;
			case 1:
				// named volume
				return 3;
		}

		return 2;
	}

	/**
	 * Inverse of getDiskLocation; an unknown code such as 5 selects index 0, which reads back as
	 * code 2.
	 */
	protected void setDiskLocation(int diskLocation)
	{
		int
			diskLocIndex = 0; // defaults to SYS volume

		switch(diskLocation)
		{
			case 2:
				diskLocIndex = 0;
				break;
			case 3:
				diskLocIndex = 1;
				break;
		}

		m_location.setSelectedIndex(diskLocIndex);
	}

	/**
	 * Index 0 to 3 gives code 6 to 9, for example index 2 gives 8. Any other index falls back to
	 * 6.
	 */
	protected int getConstraint()
	{
		int
			ruleIndex = m_constraint.getSelectedIndex();

		switch(ruleIndex)
		{
case 0:
    // less than
    return 6;
case 1:
    // less than or equal
    return 7;
case 2:
    // greater than
    return 8;
case 3:
    // greater than or equal
    return 9;
		}

		return 6;
	}

/**
 * Inverse of getConstraint; an unrecognised code selects index 0, which reads back as 6.
 */
protected void setConstraint(int constraint)
{
	int
		ruleIndex = 0;

	switch(constraint)
	{
case 6:
    ruleIndex = 0;
    break;
case 7:
    ruleIndex = 1;
    break;
case 8:
    ruleIndex = 2;
    break;
case 9:
    ruleIndex = 3;
    break;
	}

	m_constraint.setSelectedIndex(ruleIndex);
}

/**
 * The volume enable toggle sits outside the write guard, so it also follows location changes made
 * during loading. For example, location code 3 selects index 1 and enables the field.
 */
public void actionPerformed(ActionEvent e)
{
	Object
		source = e.getSource();

	// Each action from either combo box marks the parent modified once an entry is loaded and
	// loading is finished.
	if(m_diskEntry != null && m_writeChanges)
	{
		if (source == m_location)
		{
			m_diskEntry.m_Location = getDiskLocation();
		}
		else if(source == m_constraint)
			m_diskEntry.m_Constraint = getConstraint();

		//make sure the parent is notified of our modification
		m_parent.setModified();
	}

	// the volume field is only editable for a named volume
	if(source == m_location)
		((JComponent)m_volume).setEnabled(getDiskLocation() == 3);
}

/**
 * Copies the text of whichever field had the key released into the entry, and marks the parent
 * modified on every key release.
 */
public void keyReleased(KeyEvent ke)
{
	Object
		source = ke.getSource();

	if(m_diskEntry != null && m_writeChanges)
	{
if(source == m_volume )
	m_diskEntry.m_Volume = ((JTextComponent)m_volume).getText();
else if (source == m_size)
	m_diskEntry.m_Value = m_size.getIntValue();

		//make sure the parent is notified of our modification
		m_parent.setModified();
	}
}

public void keyTyped(KeyEvent ke)
{
}

public void keyPressed(KeyEvent ke)
{
}

}
