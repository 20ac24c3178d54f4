/*
 * Property page that shows and edits two directory attributes of an application object: an integer
 * of bit flags ("App:Flags") and an octet-string monitor module name ("App:Monitor Module").
 * layoutControls builds the widgets. checkRights looks up the current identity's write rights on
 * both attributes. readData decodes the flags into a check box and three radio groups, then
 * disables controls the user may not write. saveData encodes the controls back into the stored
 * flags and writes or deletes the module name. Action events from any control set m_bChangeFlags,
 * which gates rewriting the flags, while typing only marks the page modified.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public final class WindowsRunStatePanel
  extends AdminPage
  implements FocusListener, ActionListener, KeyListener
{
  /**
   * Window-state buttons, created here rather than in layoutControls; layoutRunOptions puts them
   * in one group so at most one is selected. readData and saveData map them to bits 1 (minimized),
   * 4 (maximized) and 0x10000 (hidden), with normal standing for none of the three.
   */
  private JRadioButton m_normalButton = new JRadioButton();
  private JRadioButton m_minumizeButton = new JRadioButton();
  private JRadioButton m_maximizedButton = new JRadioButton();
  private JRadioButton m_hiddenButton = new JRadioButton();
  /**
   * Created in layoutControls along with the fields down to m_runUnsecureButton, so readData and
   * saveData need layoutControls to have run first.
   */
  private JCheckBox m_cleanUpResourcesCheckBox;
  private NTextField m_monitorModuleTF;
  private JRadioButton m_sharedButton;
  private JRadioButton m_seperateButton;
  private JRadioButton m_runNormalButton;
  private JRadioButton m_runSecureButton;
  private JRadioButton m_runUnsecureButton;
  /**
   * Static, so every panel instance overwrites them in layoutControls with the values stored under
   * the same keys in the application object.
   */
  public static int RIGHT_PANEL_WIDTH;
  public static int RIGHT_PANEL_HEIGHT;
  private static final boolean debug = true;
  /**
   * Effective rights in the order of the names array in checkRights: index 0 is the monitor
   * module, index 1 the flags.
   */
  private Rights[] rights;
  /**
   * Both write flags stay false until checkRights sets them, and readData disables the matching
   * controls while they are false.
   */
  private boolean writeFlags = false;
  private boolean writeMonitor = false;
  private ObjectEntry currentUser;
  private boolean paintCalled = false;
  private static final boolean m_debug = true;
  /**
   * Attributes found by readData, or null when the object lacks them; saveData keeps the attribute
   * it creates on first write, and deleting the monitor module resets that field to null.
   */
  private NDSObjectAttribute m_monitorModuleAttrib = null;
  private NDSObjectAttribute m_flagsAttrib = null;
  /**
   * Set by any action event on the page's buttons or check box; saveData rewrites App:Flags only
   * while it is true.
   */
  private boolean m_bChangeFlags = false;
  /**
   * Flags as read by readData, or 0 when the attribute is absent.
   */
  private int m_appFlags;


  public WindowsRunStatePanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
  {
    super(snapinInfo, snapin, obj);
    setLayout(new BorderLayout());
  }


  public void setActive(boolean isFirstTimeShown)
  {
    super.setActive(isFirstTimeShown);
  }


  public void paint(Graphics g)
  {
    if (!paintCalled)
    {
      paintCalled = true;
    }
    super.paint(g);
  }


  public boolean killActive()
  {
    return super.killActive();
  }


  /**
   * Every click on the check box or any radio button arrives here, so each one marks the page
   * modified and schedules a flags rewrite in saveData.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if (src == m_cleanUpResourcesCheckBox)
    {
      if (m_cleanUpResourcesCheckBox.isSelected())
      {
        m_monitorModuleTF.setEnabled(true);
      }
      else
      {
        // Unchecking clean-up clears the module name, so checking it again starts from an empty
        // field.
        m_monitorModuleTF.setText("");
        m_monitorModuleTF.setEnabled(false);
      }
    }

    propertyBook.setModified(true, pageSnapin);
    m_bChangeFlags = true;
  }


  public void focusGained(FocusEvent e)
  {
  }


  public void focusLost(FocusEvent e)
  {
  }


  /**
   * Detaches this page as a property change listener from both attributes; the null checks cover
   * objects that lacked them in readData and a monitor module deleted by saveData.
   */
  public void shutdownSnapin()
  {
    if (m_monitorModuleAttrib != null)
    {
      m_monitorModuleAttrib.removePropertyChangeListener(this);
    }
    if (m_flagsAttrib != null)
    {
      m_flagsAttrib.removePropertyChangeListener(this);
    }
    super.shutdownSnapin();
  }


  /**
   * Same two names, in the same order, that checkRights queries.
   */
  public String[] getHandledAttributeNames()
  {
    String[] attributes = new String[2];
    attributes[0] = "App:Monitor Module";
    attributes[1] = "App:Flags";
    return attributes;
  }


  protected void checkRights() throws SPIException
  {
    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
    currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
    String[] attributes = new String[2];
    attributes[0] = "App:Monitor Module";
    attributes[1] = "App:Flags";
    // rights[0] and rights[1] follow the order of this names array, so reordering it would swap
    // which set of controls readData disables.
    rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
    writeMonitor = rights[0].hasWriteRights();
    writeFlags = rights[1].hasWriteRights();
  }


  protected void layoutControls()
  {
    setLayout(new BorderLayout(5, 5));
    JPanel centerPanel = new JPanel(new BorderLayout(5, 5));
    JPanel southPanel = new JPanel(new NVerticalFlowLayout());
    // The casts expect Integer values under these keys; a null value makes intValue throw
    // NullPointerException.
    RIGHT_PANEL_WIDTH = ((Integer) application.getObject("RIGHT_PANEL_WIDTH")).intValue();
    RIGHT_PANEL_HEIGHT = ((Integer) application.getObject("RIGHT_PANEL_HEIGHT")).intValue();
    centerPanel.add(layoutRunOptions(), "West");
    JPanel ntPanel = new NTitledPanel(application.getString("ID_WINDOWS_NT"), new BorderLayout(5, 5));
    ntPanel.add(LayoutWOWRadioPanel(), "North");
    ntPanel.add(new JLabel(" "), "Center");
    ntPanel.add(LayoutSystemUserRadioPanel(), "South");
    centerPanel.add(ntPanel, "Center");
    m_cleanUpResourcesCheckBox = new JCheckBox();
    Loc.setText(m_cleanUpResourcesCheckBox, application.getString("ID_C_A_LEANUP_RESOURCES"));
    m_cleanUpResourcesCheckBox.setSelected(false);
    // Toggling the check box goes through actionPerformed, which enables the module field or
    // clears and disables it.
    m_cleanUpResourcesCheckBox.addActionListener(this);
    m_monitorModuleTF = new NTextField();
    m_monitorModuleTF.setMaximumSize(new Dimension(20, 20));
    m_monitorModuleTF.setMinimumSize(new Dimension(20, 20));
    m_monitorModuleTF.setPreferredSize(new Dimension(20, 20));
    // Key presses here only mark the page modified and do not set m_bChangeFlags; saveData relies
    // on the field's own modified state to notice a typed name.
    m_monitorModuleTF.addKeyListener(this);
    JLabel cleanUpResLabel = new JLabel(application.getString("ID_A_MONITOR_MODULE"));
    NConeFactory.makeRelation(cleanUpResLabel, m_monitorModuleTF);
    JPanel tempPanel = new JPanel(new NVerticalFlowLayout());
    tempPanel.add(cleanUpResLabel);
    tempPanel.add(m_monitorModuleTF);
    JPanel indentPanel = new JPanel(new BorderLayout(5, 7));
    // An empty label in the West slot, plus the horizontal gap of 5, indents the module label and
    // field under the check box.
    indentPanel.add(new JLabel(""), "West");
    indentPanel.add(tempPanel, "Center");
    southPanel.add(m_cleanUpResourcesCheckBox);
    southPanel.add(indentPanel);
    add(centerPanel, "Center");
    add(southPanel, "South");
  }


  // WOW 32 Radio buttons
  protected JPanel LayoutWOWRadioPanel()
  {
    // Shared is preselected so the group has a selection before readData runs; readData then
    // selects separate when bit 0x40 is set and shared otherwise.
    m_sharedButton = new JRadioButton();
    Loc.setText(m_sharedButton, application.getString("ID_A_SHARED"));
    m_sharedButton.setSelected(true);
    m_sharedButton.getAccessibleContext().setAccessibleName(application.getString("ID_SHARED_MEM_SPACE"));
    m_seperateButton = new JRadioButton();
    Loc.setText(m_seperateButton, application.getString("ID_S_A_EPERATE"));
    m_seperateButton.getAccessibleContext().setAccessibleName(application.getString("ID_SEPARATE_MEM_SPACE"));
    ButtonGroup identExecGroup = new ButtonGroup();
    identExecGroup.add(m_sharedButton);
    identExecGroup.add(m_seperateButton);
    m_sharedButton.addActionListener(this);
    m_seperateButton.addActionListener(this);
    JPanel mainPanel = new JPanel(new BorderLayout(5, 7));
    JPanel indentPanel = new JPanel(new BorderLayout(5, 7));
    JPanel radioPanel = new JPanel(new BorderLayout(5, 7));
    mainPanel.add(radioPanel, "West");
    JLabel WOWSessionLabel = new JLabel(application.getString("ID_WOW_LABEL"));
    radioPanel.add(m_sharedButton, "North");
    radioPanel.add(m_seperateButton, "Center");
    indentPanel.add(WOWSessionLabel, "North");
    indentPanel.add(new JLabel(""), "West");
    indentPanel.add(radioPanel, "Center");
    mainPanel.add(indentPanel, "Center");
    return mainPanel;
  }


  protected JPanel LayoutSystemUserRadioPanel()
  {
    // readData selects secure for bit 0x40000, otherwise unsecure for 0x400000, otherwise normal;
    // saveData writes those two bits from the secure and unsecure buttons.
    m_runNormalButton = new JRadioButton();
    Loc.setText(m_runNormalButton, application.getString("ID_RUN_N_A_ORMAL"));
    m_runNormalButton.setSelected(true);
    m_runSecureButton = new JRadioButton();
    Loc.setText(m_runSecureButton, application.getString("ID_RUN_S_A_YSTEM_SECURE"));
    m_runUnsecureButton = new JRadioButton();
    Loc.setText(m_runUnsecureButton, application.getString("ID_RUN_SYSTEM_A_UNSECURE"));
    ButtonGroup identExecGroup = new ButtonGroup();
    identExecGroup.add(m_runNormalButton);
    identExecGroup.add(m_runSecureButton);
    identExecGroup.add(m_runUnsecureButton);
    m_runNormalButton.addActionListener(this);
    m_runSecureButton.addActionListener(this);
    m_runUnsecureButton.addActionListener(this);
    JPanel mainPanel = new JPanel(new BorderLayout(5, 7));
    JPanel indentPanel = new JPanel(new BorderLayout(5, 7));
    JPanel radioPanel = new JPanel(new BorderLayout(5, 7));
    JLabel WOWSessionLabel = new JLabel(application.getString("ID_RUN_LABEL"));
    indentPanel.add(WOWSessionLabel, "North");
    radioPanel.add(m_runNormalButton, "North");
    radioPanel.add(m_runSecureButton, "Center");
    radioPanel.add(m_runUnsecureButton, "South");
    indentPanel.add(new JLabel(""), "West");
    indentPanel.add(radioPanel, "Center");
    mainPanel.add(indentPanel, "Center");
    return mainPanel;
  }


  // //////////////////////////////////////////
  // Layout the Run options
  // //////////////////////////////////////////
  protected JPanel layoutRunOptions()
  {
    JPanel titledPanel = new JPanel(new BorderLayout(5, 5));
    titledPanel.setBorder(new TitledBorder(application.getString("ID_RUN")));
    JPanel runPanel = new JPanel();
    ButtonGroup runGroup = new ButtonGroup();
    m_normalButton.addActionListener(this);
    m_minumizeButton.addActionListener(this);
    m_maximizedButton.addActionListener(this);
    m_hiddenButton.addActionListener(this);
    runGroup.add(m_normalButton);
    runGroup.add(m_minumizeButton);
    runGroup.add(m_maximizedButton);
    runGroup.add(m_hiddenButton);
    Loc.setText(m_normalButton, application.getString("ID_A_NORMAL"));
    Loc.setText(m_minumizeButton, application.getString("ID_M_A_INIMIZED"));
    Loc.setText(m_maximizedButton, application.getString("ID_MA_A_XIMIZED"));
    Loc.setText(m_hiddenButton, application.getString("ID_A_HIDDEN"));
    runPanel.setLayout(new NVerticalFlowLayout());
    runPanel.add(m_normalButton, null);
    runPanel.add(m_minumizeButton, null);
    runPanel.add(m_maximizedButton, null);
    runPanel.add(m_hiddenButton, null);
    // Set Accessible name for Radio buttons
    m_normalButton.getAccessibleContext().setAccessibleName(new StringBuffer().append(application.getString("ID_RUN")).append(" ").append(application.getString("ID_A_NORMAL")).toString());
    m_minumizeButton.getAccessibleContext().setAccessibleName(new StringBuffer().append(application.getString("ID_RUN")).append(" ").append(application.getString("ID_M_A_INIMIZED")).toString());
    m_maximizedButton.getAccessibleContext().setAccessibleName(new StringBuffer().append(application.getString("ID_RUN")).append(" ").append(application.getString("ID_MA_A_XIMIZED")).toString());
    m_hiddenButton.getAccessibleContext().setAccessibleName(new StringBuffer().append(application.getString("ID_RUN")).append(" ").append(application.getString("ID_A_HIDDEN")).toString());
    // Normal is the selection shown until readData applies the stored flags.
    m_normalButton.setSelected(true);
    titledPanel.add(new JLabel(""), "West");
    titledPanel.add(runPanel, "Center");
    return titledPanel;
  }


  protected void readData()
  {
    // Only a default; readOCTET_STRING replaces it with the stored bytes.
    byte[] monitorModuleBytes = new byte[256];
    CAttribReader atrReader = new CAttribReader();
    m_monitorModuleAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Monitor Module");
    m_flagsAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Flags");
    // An absent flags attribute reads as 0: clean-up on, normal window, shared memory space and
    // normal run.
    if (m_flagsAttrib != null)
    {
      m_appFlags = CAttribReader.readINTEGER(m_flagsAttrib, null);
    }
    else
        m_appFlags = 0;
    // bit 0x2 set means the application is left running (no clean up)
    if ((m_appFlags & 2) == 0)
    {
      m_cleanUpResourcesCheckBox.setSelected(true);
      if (m_monitorModuleAttrib != null)
      {
        monitorModuleBytes = CAttribReader.readOCTET_STRING(m_monitorModuleAttrib, null);
        if (monitorModuleBytes != null)
        {
          // Decoded with the platform default charset, matching getBytes in saveData.
          m_monitorModuleTF.setText(new String(monitorModuleBytes));
        }
      }
    }
    else
    {
      m_cleanUpResourcesCheckBox.setSelected(false);
      m_monitorModuleTF.setEnabled(false);
    }
    // The four window buttons share one group, so each later match overrides the earlier one: for
    // flags 0x10005 the selection moves normal, minimized, maximized, then hidden.
    m_normalButton.setSelected(true);
    if (0 != (m_appFlags & 1))
    {
      m_minumizeButton.setSelected(true);
    }
    if (0 != (m_appFlags & 4))
    {
      m_maximizedButton.setSelected(true);
    }
    if (0 != (m_appFlags & 0x10000))
    {
      m_hiddenButton.setSelected(true);
    }
    if (0 != (m_appFlags & 0x40))
    {
      m_seperateButton.setSelected(true);
      m_sharedButton.setSelected(false);
    }
    else
    {
      m_seperateButton.setSelected(false);
      m_sharedButton.setSelected(true);
    }
    // Secure wins when both 0x40000 and 0x400000 are set.
    if (0 != (m_appFlags & 0x40000))
    {
      m_runSecureButton.setSelected(true);
    }
    else
    {
      if (0 != (m_appFlags & 0x400000))
      {
        m_runUnsecureButton.setSelected(true);
      }
      else
      {
        m_runNormalButton.setSelected(true);
      }
    }
    // Rights are applied after the values, so disabled controls still show the stored data.
    if (!writeMonitor)
    {
      m_cleanUpResourcesCheckBox.setEnabled(false);
      m_monitorModuleTF.setEnabled(false);
    }
    if (!writeFlags)
    {
      m_sharedButton.setEnabled(false);
      m_seperateButton.setEnabled(false);
      m_runNormalButton.setEnabled(false);
      m_runSecureButton.setEnabled(false);
      m_runUnsecureButton.setEnabled(false);
      m_normalButton.setEnabled(false);
      m_minumizeButton.setEnabled(false);
      m_maximizedButton.setEnabled(false);
      m_hiddenButton.setEnabled(false);
    }
  }


  public boolean saveData()
  {
    try
    {
      if (m_cleanUpResourcesCheckBox.isSelected())
      {
        // Written only with the write right and when the text changed or any control fired an
        // action; checking clean-up with an unchanged name still writes it, because the click set
        // m_bChangeFlags.
        if (writeMonitor && ((m_monitorModuleTF.isModified()) || (m_bChangeFlags)))
        {
          String monitorModuleString = m_monitorModuleTF.getText();
          byte[] monitorModuleBytes = monitorModuleString.getBytes();
          // With no attribute yet, as after a delete or on a new object, it is created and kept so
          // later saves modify it instead.
          if (m_monitorModuleAttrib == null)
          {
            CAttribCreator attrCreator = new CAttribCreator();
            m_monitorModuleAttrib = CAttribCreator.createOCTET_STRING(nsObj, "App:Monitor Module", monitorModuleBytes,
                    null);
          }
          else
          {
            CAttribModifier attrmodfier = new CAttribModifier();
            CAttribModifier.modifyOCTET_STRING(m_monitorModuleAttrib, monitorModuleBytes);
          }
        }
        // Cleared even when nothing was written, so the same text is not counted as changed on the
        // next save.
        m_monitorModuleTF.setModified(false);
      }
      else if (writeMonitor)
      {
        // With clean-up off and write rights on it, the monitor module is deleted on every save,
        // whether or not it exists.
        nsObj.deleteAttribute("App:Monitor Module");
        m_monitorModuleAttrib = null;
      }
      if (m_bChangeFlags)
      {
        // Starts from the stored value rather than m_appFlags, so bits this page does not manage
        // survive. For example, stored 0x103 with clean-up on and maximized chosen gives 0x103 &
        // ~2 = 0x101, & ~1 = 0x100, | 4 = 0x104, and the other managed bits stay cleared.
        int appFlags = 0;
        if (m_flagsAttrib != null)
        {
          appFlags = CAttribReader.readINTEGER(m_flagsAttrib, null);
        }
        else
            appFlags = 0;
        // If clean up resources is checked take off Leave running bit else put it on
        if (m_cleanUpResourcesCheckBox.isSelected())
        {
          appFlags &= ~2;
        }
        else
        {
          appFlags |= 2;
        }
        if (m_minumizeButton.isSelected())
        {
          appFlags |= 1;
        }
        else
        {
          appFlags &= ~1;
        }
        if (m_maximizedButton.isSelected())
        {
          appFlags |= 4;
        }
        else
        {
          appFlags &= ~4;
        }
        if (m_hiddenButton.isSelected())
        {
          appFlags |= 0x10000;
        }
        else
        {
          appFlags &= ~0x10000;
        }
        if (m_seperateButton.isSelected())
        {
          appFlags |= 0x40;
        }
        else
        {
          appFlags &= ~0x40;
        }
        if (m_runSecureButton.isSelected())
        {
          appFlags |= 0x40000;
        }
        else
        {
          appFlags &= ~0x40000;
        }
        if (m_runUnsecureButton.isSelected())
        {
          appFlags |= 0x400000;
        }
        else
        {
          appFlags &= ~0x400000;
        }
        if (m_flagsAttrib == null)
        {
          CAttribCreator attrCreator = new CAttribCreator();
          m_flagsAttrib = CAttribCreator.createINTEGER(nsObj, "App:Flags", appFlags, null);
        }
        else
        {
          CAttribModifier attrmodfier = new CAttribModifier();
          CAttribModifier.modifyINTEGER(m_flagsAttrib, appFlags);
        }
      }
      return true;
    }
    catch (SPIException e)
    {
      // Shows the error to the user and returns false so the caller sees that the save failed.
      NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED"));
      msg.setVisible(true);
      fixFocus();
      return false;
    }
    catch (NamespaceException ae)
    {
      // Namespace failures are rethrown as AdminError with code 2 for this class rather than
      // reported in a dialog.
      throw new AdminError(2, getClass());
    }
  }


  /**
   * Registered only on the module field; every key press there, editing or not, marks the page
   * modified.
   */
  public void keyPressed(KeyEvent e)
  {
    propertyBook.setModified(true, pageSnapin);
  }


  public void keyReleased(KeyEvent e)
  {
  }


  public void keyTyped(KeyEvent e)
  {
  }
}
