/*
 * Edits an operating-system requirement entry through a platform combo, a version-constraint combo
 * and three integer fields for major, minor and revision. The parent calls setRequirement, which
 * builds the controls once and then loads the entry's platform code, constraint code and version
 * into them. While loading, m_writeChanges is false, so listener callbacks fired by those setters
 * do not write back. After that, combo selections and key releases turn UI indices into the
 * entry's numeric codes and store them on the shared entry. They also enable or disable the
 * version fields and tell the parent panel it was modified.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.services.nativemodule.OSVersion;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.OSRequirementEntry;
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

/** OS requirement panel for the RequirementsPanel dialog
 */
public class OSRequirementPanel
  extends JPanel
  implements ActionListener, KeyListener
{
  /** OS requirement entry being edited
   */
  protected OSRequirementEntry m_osEntry;

  /** Platform combo box
   */
  protected JComboBox m_platform;

  /** Version label
   */
  protected JLabel m_versionLabel;

  /** Version constraint combo box
   */
  protected JComboBox m_versionConstraint;

  /** Major text field
   */
  protected NIntTextField m_major;

  /** Minor text field
   */
  protected NIntTextField m_minor;

  /** Revision text field
   */
  protected NIntTextField m_revision;

  /** Major label
   */
  protected JLabel m_majorLabel;

  /** Minor label
   */
  protected JLabel m_minorLabel;

  /** Revision label
   */
  protected JLabel m_revisionLabel;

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
  public OSRequirementPanel(RequirementsPanel parent)
  {
    m_parent = parent;
    m_initialized = false;
    // Writing starts enabled; setRequirement clears it only while it pushes entry values into the
    // controls.
    m_writeChanges = true;
  }

  /** Layout the UI controls
   */
  protected void layoutControls()
  {
    // setRequirement calls this for every entry, so without the guard the controls would be
    // re-created, added again and given duplicate listeners.
    if (m_initialized)
      return;

    setLayout(new GridBagLayout());

    GridBagConstraints gbc;
    JLabel label;
    int rowCount = 0;

    // The order of these choices fixes the combo indices that getPlatform and setPlatform
    // translate: indices 0 to 3 stand for platform codes 1 to 4.
    String[] platformChoices =
    {
      Res.getString("NETWARE"), Res.getString("WINDOWS"),
      Res.getString("LINUX"), Res.getString("SOLARIS")
    };
    m_platform = new JComboBox(platformChoices);

    // The order here must match getVersionConstraint and setVersionConstraint: index 0 is code 1
    // ("any"), then indices 1 to 5 map to codes 6, 7, 4, 8 and 9.
    String[] constraintChoices =
    {
      CommonRes.getString("ANY"), CommonRes.getString("LESS_THAN"),
      CommonRes.getString("LESS_OR_EQUAL"), CommonRes.getString("EQUAL_TO"),
      CommonRes.getString("GREATER_THAN"), CommonRes.getString("GREATER_OR_EQUAL")
    };
    m_versionConstraint = new JComboBox(constraintChoices);

    // Major and minor accept 0 to 99, revision 0 to 999; all start empty until an entry is loaded.
    m_major = new NIntTextField("", 0, 99);
    m_minor = new NIntTextField("", 0, 99);
    m_revision = new NIntTextField("", 0, 999);

    // Row 0 holds the platform, row 1 the version constraint, and rows 2 to 4 the major, minor and
    // revision labels with their fields.
    gbc = NGridBag.getConstraints(0, 0, rowCount);
    label = new JLabel(Res.getString("PLATFORM_LABEL"));
    Loc.setText(label, m_platform, Res.getString("PLATFORM_LABEL"));
    add(label, gbc);

    gbc = NGridBag.getConstraints(0, 0, rowCount);
    gbc.gridwidth = gbc.REMAINDER;
    // A heavyweight popup lets the list show above heavyweight components that overlap the panel.
    m_platform.setLightWeightPopupEnabled(false);
    add(m_platform, gbc);
    rowCount++;

    gbc = NGridBag.getConstraints(0, 0, rowCount);
    m_versionLabel = new JLabel(CommonRes.getString("ALT_VERSION_LABEL"));
    Loc.setText(m_versionLabel, m_versionConstraint, CommonRes.getString("ALT_VERSION_LABEL"));
    add(m_versionLabel, gbc);

    gbc = NGridBag.getConstraints(0, 0, rowCount);
    m_versionConstraint.setLightWeightPopupEnabled(false);
    add(m_versionConstraint, gbc);

    rowCount++;
    gbc = NGridBag.getConstraints(0, 0, rowCount);
    // Moving the label to column 1 lines the version parts up under the constraint combo rather
    // than under the row captions.
    gbc.gridx = 1;
    m_majorLabel = new JLabel(Res.getString("MAJOR_LABEL"));
    Loc.setText(m_majorLabel, m_major, Res.getString("MAJOR_LABEL"));
    add(m_majorLabel, gbc);

    gbc = NGridBag.getConstraints(1, 2, rowCount);
    add(m_major, gbc);

    rowCount++;
    gbc = NGridBag.getConstraints(0, 0, rowCount);
    gbc.gridx = 1;
    m_minorLabel = new JLabel(Res.getString("MINOR_LABEL"));
    Loc.setText(m_minorLabel, m_minor, Res.getString("MINOR_LABEL"));
    add(m_minorLabel, gbc);

    gbc = NGridBag.getConstraints(1, 2, rowCount);
    add(m_minor, gbc);

    rowCount++;
    gbc = NGridBag.getConstraints(0, 0, rowCount);
    gbc.gridx = 1;
    m_revisionLabel = new JLabel(Res.getString("REVISION_LABEL"));
    Loc.setText(m_revisionLabel, m_revision, Res.getString("REVISION_LABEL"));
    add(m_revisionLabel, gbc);

    gbc = NGridBag.getConstraints(1, 2, rowCount);
    add(m_revision, gbc);

    // An empty label is added one row below the revision field, after every control in the grid.
    JLabel spring = new JLabel();
    add(spring, NGridBag.getConstraints(0, 3, rowCount+1));

    // Listeners are attached only after every control exists, because the handlers touch all the
    // labels and fields.
    m_platform.addActionListener(this);
    m_versionConstraint.addActionListener(this);
    m_major.addKeyListener(this);
    m_minor.addKeyListener(this);
    m_revision.addKeyListener(this);
    m_initialized = true;
  }

  /** Set the requirement object
   */
  public void setRequirement(Entry entry)
  {
    // Entries of another kind, and null, are ignored, so the current entry and controls stay as
    // they were.
    if ((entry instanceof OSRequirementEntry) == false)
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

    // The entry is assigned before the setters run, because the actionPerformed calls they may
    // trigger read m_osEntry.m_OS to decide whether the revision field is usable.
    m_osEntry = (OSRequirementEntry)entry;

    // With writing off, the action events from setSelectedIndex only refresh enabled states; they
    // neither overwrite the entry nor mark the parent modified.
    m_writeChanges = false;

    // The platform is set first and the constraint second, so the constraint event recomputes the
    // enabled state from the loaded constraint.
    setPlatform(m_osEntry.m_OS);
    setVersionConstraint(m_osEntry.m_Constraint);

    OSVersion osVersion = m_osEntry.getOSVersion();
    m_major.setIntValue(osVersion.MajorVersion);
    m_minor.setIntValue(osVersion.MinorVersion);
    m_revision.setIntValue(osVersion.Revision);

    m_writeChanges = true;
  }

  /** Get the UI selection for OS
   */
  protected int getPlatform()
  {
    // Index 1 gives code 2, 2 gives 3 and 3 gives 4; index 0, or -1 with nothing selected, falls
    // through to code 1.
    switch (m_platform.getSelectedIndex())
    {
      case 1: // Windows
        return 2;

      case 2: // Linux
        return 3;

      case 3: // Solaris
        return 4;
    }

    // NetWare
    return 1;
  }

  /** Set the OS selection for the UI
   */
  protected void setPlatform(int platform)
  {
    // Codes 1 to 4 select index code minus 1; an unknown code leaves the selection at 0.
    int selection = 0;

    switch (platform)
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

      case 4:
        selection = 3;
        break;
    }

    m_platform.setSelectedIndex(selection);
  }

  /** Get the version constraint associated with the current selection
   */
  protected int getVersionConstraint()
  {
    // For example, index 3 ("equal to") returns code 4; index 0 or no selection returns code 1
    // ("any").
    switch (m_versionConstraint.getSelectedIndex())
    {
      case 1: // less than
        return 6;

      case 2: // less or equal
        return 7;

      case 3: // equal to
        return 4;

      case 4: // greater than
        return 8;

      case 5: // greater or equal
        return 9;
    }

    // any
    return 1;
  }

  /** Set the version constraint for the current UI selection
   */
  protected void setVersionConstraint(int constraint)
  {
    // An unknown code selects index 0, so the UI shows "any".
    int selection = 0;

    switch (constraint)
    {
      case 1:
        selection = 0;
        break;

      case 6:
        selection = 1;
        break;

      case 7:
        selection = 2;
        break;

      case 4:
        selection = 3;
        break;

      case 8:
        selection = 4;
        break;

      case 9:
        selection = 5;
        break;
    }

    m_versionConstraint.setSelectedIndex(selection);
  }

  // ActionListener interface

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    // Live edits only: the chosen code is stored on the entry, and the enabled state below is
    // taken from the entry's stored constraint.
    if (m_osEntry != null && m_writeChanges)
    {
      if (source == m_platform)
      {
        m_osEntry.m_OS = getPlatform();

        m_versionLabel.setEnabled(true);
        m_versionConstraint.setEnabled(true);

        // Constraint code 1 means "any", which greys out the version fields because no version is
        // compared.
        boolean enabled = (m_osEntry.m_Constraint != 1);

        m_major.setEnabled(enabled);
        m_minor.setEnabled(enabled);

        // Solaris and Windows have no revision
        if (m_osEntry.m_OS != 4 && m_osEntry.m_OS != 2)
        {
          m_revision.setEnabled(enabled);
          m_revisionLabel.setEnabled(enabled);
        }
        else
        {
          m_revision.setEnabled(false);
          m_revisionLabel.setEnabled(false);
        }

        m_majorLabel.setEnabled(enabled);
        m_minorLabel.setEnabled(enabled);
      }
      else if (source == m_versionConstraint)
      {
        // Only the code is stored here; the block further down handles enabling the fields for a
        // constraint change.
        m_osEntry.m_Constraint = getVersionConstraint();
      }

      // Any action event from either combo while writing is on marks the parent modified.
      m_parent.setModified();
    }

    // This runs even while writing is off, so loading an entry also refreshes which fields are
    // enabled. Here "any" is detected as combo index 0.
    if (source == m_platform)
    {
      m_versionLabel.setEnabled(true);
      m_versionConstraint.setEnabled(true);

      boolean enabled = (m_versionConstraint.getSelectedIndex() != 0);

      m_major.setEnabled(enabled);
      m_minor.setEnabled(enabled);

      // Platform codes 4 and 2 keep the revision disabled; any other code follows the constraint.
      if (m_osEntry.m_OS != 4 && m_osEntry.m_OS != 2)
      {
        m_revision.setEnabled(enabled);
        m_revisionLabel.setEnabled(enabled);
      }
      else
      {
        m_revision.setEnabled(false);
        m_revisionLabel.setEnabled(false);
        // This only changes the field text for platforms without a revision; the entry's version
        // is rewritten only from keyReleased.
        m_revision.setIntValue(0);
      }

      m_majorLabel.setEnabled(enabled);
      m_minorLabel.setEnabled(enabled);
    }

    // Choosing index 0 ("any") disables major and minor; the revision also stays disabled for
    // platform codes 4 and 2.
    if (source == m_versionConstraint)
    {
      boolean enabled = (m_versionConstraint.getSelectedIndex() != 0);

      m_major.setEnabled(enabled);
      m_minor.setEnabled(enabled);

      if (m_osEntry.m_OS != 4 && m_osEntry.m_OS != 2)
      {
        m_revision.setEnabled(enabled);
        m_revisionLabel.setEnabled(enabled);
      }
      else
      {
        m_revision.setEnabled(false);
        m_revisionLabel.setEnabled(false);
      }

      m_majorLabel.setEnabled(enabled);
      m_minorLabel.setEnabled(enabled);
    }
  }

  // KeyListener interface

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    // Each key release in any of the three fields rebuilds the whole version from all three.
    if (m_osEntry != null && m_writeChanges)
    {
      Object source = e.getSource();
  
      if (source instanceof NIntTextField)
      {
        OSVersion osVersion = new OSVersion();

        try
        {
          // Empty or non-numeric text throws NumberFormatException and is stored as -1; clearing
          // the minor field, for example, gives major, -1, revision.
          osVersion.MajorVersion = m_major.getIntValue();
        }
        catch (NumberFormatException x)
        {
          osVersion.MajorVersion = -1;
        }
    
        try
        {
          osVersion.MinorVersion = m_minor.getIntValue();
        }
        catch (NumberFormatException x)
        {
          osVersion.MinorVersion = -1;
        }
    
        try
        {
          osVersion.Revision = m_revision.getIntValue();
        }
        catch (NumberFormatException x)
        {
          osVersion.Revision = -1;
        }
    
        // The entry's version is replaced as a whole and the parent is flagged modified on every
        // key release, even one that does not change the text.
        m_osEntry.setOSVersion(osVersion);
        m_parent.setModified();
 
        ((NIntTextField)source).grabFocus();
      }
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }
}
