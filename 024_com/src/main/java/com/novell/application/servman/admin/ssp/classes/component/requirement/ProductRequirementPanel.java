/*
 * Edits a product requirement entry: a product text field, plus a version and a description, each
 * with its own match-type combo. The parent calls setRequirement, which builds the controls once
 * and fills them from the entry with m_writeChanges off, so the setters' events change nothing.
 * Later, combo changes store a numeric constraint code and key releases copy field text into the
 * same entry object; both mark the parent panel modified.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ProductRequirementEntry;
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
import javax.swing.JTextField;

/** Product component requirement panel for the RequirementsPanel dialog
 */
public class ProductRequirementPanel
  extends JPanel
  implements ActionListener, KeyListener
{
  /** Product requirement entry being edited
   */
  protected ProductRequirementEntry m_prodEntry;

  /** Product text field
   */
  protected JTextField m_product;

  /** Version constraint combo box
   */
  protected JComboBox m_versionConstraint;

  /** Version text field
   */
  protected JTextField m_version;

  /** Description constraint combo box
   */
  protected JComboBox m_descriptionConstraint;

  /** Description text field
   */
  protected JTextField m_description;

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
  public ProductRequirementPanel(RequirementsPanel parent)
  {
    m_parent = parent;
    m_initialized = false;
    m_writeChanges = true;
  }

  /** Layout control routine
   */
  protected void layoutControls()
  {
    // setRequirement calls this for every entry, so the guard stops the controls and listeners
    // from being added twice.
    if (m_initialized)
      return;

    // Writing is switched on here; setRequirement switches it off only while loading.
    m_writeChanges = true;

    setLayout(new GridBagLayout());

    GridBagConstraints gbc;
    JLabel label;
    int rowCount = 0;

    // One choices array backs both combos, so index 0, 1 and 2 mean the same for version and
    // description and map to codes 1, 2 and 3.
    m_product = new JTextField();
    String[] constraintChoices =
    {
      Res.getString("CONTAINS"), Res.getString("BEGINS_WITH"),
      Res.getString("MATCHES")
    };
    m_versionConstraint = new JComboBox(constraintChoices);
    m_version = new JTextField();
    m_description = new JTextField();
    m_descriptionConstraint = new JComboBox(constraintChoices);

    gbc = NGridBag.getConstraints(0, 0, rowCount);
    label = new JLabel(Res.getString("ID_LABEL"));
    Loc.setText(label, m_product, Res.getString("ID_LABEL"));
    add(label, gbc);

    // Row 0 holds the product, row 1 the version, and row 2 the description; REMAINDER lets the
    // product field take the rest of its row.
    gbc = NGridBag.getConstraints(1, 2, rowCount);
    gbc.gridwidth = gbc.REMAINDER;
    add(m_product, gbc);

    rowCount++;
    gbc = NGridBag.getConstraints(0, 0, rowCount);
    label = new JLabel(CommonRes.getString("ALT_VERSION_LABEL"));
    Loc.setText(label, m_versionConstraint, CommonRes.getString("ALT_VERSION_LABEL"));
    add(label, gbc);

    m_versionConstraint.setLightWeightPopupEnabled(false);
    add(m_versionConstraint, gbc);

    gbc = NGridBag.getConstraints(1, 2, rowCount);
    add(m_version, gbc);

    rowCount++;
    gbc = NGridBag.getConstraints(0, 0, rowCount);
    label = new JLabel(CommonRes.getString("ALT_DESCRIPTION_LABEL"));
    Loc.setText(label, m_descriptionConstraint, CommonRes.getString("ALT_DESCRIPTION_LABEL"));
    add(label, gbc);

    m_descriptionConstraint.setLightWeightPopupEnabled(false);
    add(m_descriptionConstraint, gbc);

    gbc = NGridBag.getConstraints(1, 2, rowCount);
    add(m_description, gbc);

    // An empty label is added one row below the description row, after every control in the grid.
    JLabel spring = new JLabel();
    add(spring, NGridBag.getConstraints(0, 3, rowCount+1));

    // Only the combos get action listeners and only the text fields get key listeners; the
    // handlers tell them apart by event source.
    m_versionConstraint.addActionListener(this);
    m_descriptionConstraint.addActionListener(this);
    m_product.addKeyListener(this);
    m_version.addKeyListener(this);
    m_description.addKeyListener(this);
    m_initialized = true;
  }

  /** Set the requirement object
   */
  public void setRequirement(Entry entry)
  {
    // Other entry kinds, and null, are ignored and leave the current entry in place.
    if ((entry instanceof ProductRequirementEntry) == false)
      return;

    // A layout failure is printed and swallowed, and loading still goes on.
    try
    {
      layoutControls();
    }
    catch (Exception x)
    {
      x.printStackTrace();
    }

    m_prodEntry = (ProductRequirementEntry)entry;

    // Loading runs with writing off, so the combo events fired by setSelectedIndex neither change
    // the entry nor mark the parent modified.
    m_writeChanges = false;
    m_product.setText(m_prodEntry.m_Product);
    setVersionConstraint(m_prodEntry.m_VerConstraint);
    m_version.setText(m_prodEntry.m_Version);
    setDescriptionConstraint(m_prodEntry.m_DescConstraint);
    m_description.setText(m_prodEntry.m_Description);
    m_writeChanges = true;
  }

  /** Get the version constraint associated with the current UI selection
   */
  protected int getVersionConstraint()
  {
    // The code is the index plus one: index 2 ("matches") gives 3; index 0 or no selection gives
    // 1.
    switch (m_versionConstraint.getSelectedIndex())
    {
      case 1: // begins with
        return 2;

      case 2: // matches
        return 3;
    }

    // contains
    return 1;
  }

  /** Set the version constraint for the current UI selection
   */
  protected void setVersionConstraint(int constraint)
  {
    // Codes 1 to 3 select index code minus 1; an unknown code shows "contains" at index 0.
    int selection = 0;

    switch (constraint)
    {
      case 1:
        selection = 0;
        break;

      case 2:
        selection = 1;
        break;

      case 3:
        selection = 2;
        break;
    }

    m_versionConstraint.setSelectedIndex(selection);
  }

  /** Get the description constraint associated with the current UI selection
   */
  protected int getDescriptionConstraint()
  {
    // This uses the same index-to-code table as the version combo, so both stay in step with the
    // shared choices array.
    switch (m_descriptionConstraint.getSelectedIndex())
    {
      case 1: // begins with
        return 2;

      case 2: // matches
        return 3;
    }

    // contains
    return 1;
  }

  /** Set the description constraint for the current UI selection
   */
  protected void setDescriptionConstraint(int constraint)
  {
    // An unknown code selects index 0.
    int selection = 0;

    switch (constraint)
    {
      case 1:
        selection = 0;
        break;

      case 2:
        selection = 1;
        break;

      case 3:
        selection = 2;
        break;
    }

    m_descriptionConstraint.setSelectedIndex(selection);
  }

  // ActionListener interface

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    // Only the combo that fired is written; the parent is marked modified for any action event
    // while writing is on.
    if (m_prodEntry != null && m_writeChanges)
    {
      if (source == m_versionConstraint)
      {
        m_prodEntry.m_VerConstraint = getVersionConstraint();
      }
      else if (source == m_descriptionConstraint)
      {
        m_prodEntry.m_DescConstraint = getDescriptionConstraint();
      }

      m_parent.setModified();
    }
  }

  // KeyListener interface

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    // Each key release copies the source field's whole text into the entry, so the entry always
    // matches what is shown.
    Object source = e.getSource();

    if (m_prodEntry != null && m_writeChanges)
    {
      if (source == m_product)
      {
        m_prodEntry.m_Product = m_product.getText();
      }
      else if (source == m_version)
      {
        m_prodEntry.m_Version = m_version.getText();
      }
      else if (source == m_description)
      {
        m_prodEntry.m_Description = m_description.getText();
      }

      // This runs for every key release, including keys that do not change the text.
      m_parent.setModified();
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }
}
