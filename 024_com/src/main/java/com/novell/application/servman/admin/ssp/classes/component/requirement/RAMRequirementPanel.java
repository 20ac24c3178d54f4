/*
 * Edits a RAM requirement entry with a comparison combo and a non-negative integer size field. The
 * parent calls setRequirement, which builds the controls once and loads the entry's constraint
 * code and value with m_writeChanges off. After that, a combo change or any key release in the
 * size field writes back to the same entry and marks the parent panel modified.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RAMRequirementEntry;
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

/** RAM requirement panel for the RequirementsPanel dialog
 */
public class RAMRequirementPanel
  extends JPanel
  implements ActionListener, KeyListener
{
  /** RAM requirement entry being edited
   */
  protected RAMRequirementEntry m_ramEntry;

  /** RAM constraint combo box
   */
  protected JComboBox m_constraint;

  /** RAM value text field
   */
  protected NIntTextField m_ram;

  /** Parent panel
   */
  protected RequirementsPanel m_parent;

  /** Initialize flag
   */
  protected boolean m_initialized;

  /** Whether changes in the UI are written back to the entry
   */
  protected boolean m_writeChanges;

  /** Constructor
   */
  public RAMRequirementPanel(RequirementsPanel parent)
  {
    m_parent = parent;
    m_initialized = false;
    m_writeChanges = true;
  }

  /** Layout the UI controls
   */
  protected void layoutControls()
  {
    // setRequirement calls this for every entry; the flag makes the build happen only once.
    if (m_initialized)
      return;

    m_initialized = true;

    setLayout(new GridBagLayout());

    GridBagConstraints gbc;
    JLabel label;
    int rowCount = 0;

    // The size field accepts 0 up to Integer.MAX_VALUE and starts at "0".
    m_ram = new NIntTextField("0", 0, Integer.MAX_VALUE);

    // There is no "any" choice: indices 0 to 3 map to codes 6, 7, 8 and 9, the same comparison
    // codes the OS panel uses.
    String[] constraintChoices =
    {
      CommonRes.getString("LESS_THAN"), CommonRes.getString("LESS_OR_EQUAL"),
      CommonRes.getString("GREATER_THAN"), CommonRes.getString("GREATER_OR_EQUAL")
    };
    m_constraint = new JComboBox(constraintChoices);

    // Row 0 holds the condition combo and row 1 the size field, each beside its caption.
    gbc = NGridBag.getConstraints(0, 0, rowCount);
    label = new JLabel(CommonRes.getString("ALT_CONDITION_LABEL"));
    Loc.setText(label, m_constraint, CommonRes.getString("ALT_CONDITION_LABEL"));
    add(label, gbc);

    gbc = NGridBag.getConstraints(1, 2, rowCount);
    m_constraint.setLightWeightPopupEnabled(false);
    add(m_constraint, gbc);

    rowCount++;
    gbc = NGridBag.getConstraints(0, 0, rowCount);
    label = new JLabel(Res.getString("MB_SIZE_LABEL"));
    Loc.setText(label, m_ram, Res.getString("MB_SIZE_LABEL"));
    add(label, gbc);

    gbc = NGridBag.getConstraints(1, 2, rowCount);
    add(m_ram, gbc);

    JLabel spring = new JLabel();
    add(spring, NGridBag.getConstraints(0, 3, rowCount+1));

    m_constraint.addActionListener(this);
    m_ram.addKeyListener(this);
  }

  /** Set the requirement object
   */
  public void setRequirement(Entry entry)
  {
    // Other entry kinds, and null, are ignored and leave the current entry in place.
    if ((entry instanceof RAMRequirementEntry) == false)
      return;

    try
    {
      layoutControls();
    }
    catch (Exception x)
    {
      x.printStackTrace();
    }

    m_ramEntry = (RAMRequirementEntry)entry;

    // Loading runs with writing off, so the action event from setSelectedIndex does not overwrite
    // the entry's constraint.
    m_writeChanges = false;
    setConstraint(m_ramEntry.m_Constraint);
    m_ram.setIntValue(m_ramEntry.m_Value);
    m_writeChanges = true;
  }

  /** Get the UI selection for the constraint associated with this requirement
   */
  protected int getConstraint()
  {
    // For example, index 2 returns code 8; index 0 or no selection returns code 6 ("less than").
    switch (m_constraint.getSelectedIndex())
    {
      case 1: // less or equal
        return 7;

      case 2: // greater than
        return 8;

      case 3: // greater or equal
        return 9;
    }

    // less than
    return 6;
  }

  /** Set the UI selection for the constraint associated with this requirement
   */
  protected void setConstraint(int constraint)
  {
    // An unknown code falls back to index 0, "less than".
    int selection = 0;

    switch (constraint)
    {
      case 6:
        selection = 0;
        break;

      case 7:
        selection = 1;
        break;

      case 8:
        selection = 2;
        break;

      case 9:
        selection = 3;
        break;
    }

    m_constraint.setSelectedIndex(selection);
  }

  // ActionListener interface

  public void actionPerformed(ActionEvent e)
  {
    // The combo is the only action source, so every event while writing is on stores the selected
    // code.
    if (m_ramEntry != null && m_writeChanges)
    {
      m_ramEntry.m_Constraint = getConstraint();
      m_parent.setModified();
    }
  }

  // KeyListener interface

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    // Every key release in the size field stores its current integer value, even when the text did
    // not change.
    if (m_ramEntry != null && m_writeChanges)
    {
      m_ramEntry.m_Value = m_ram.getIntValue();
      m_parent.setModified();
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }
}
