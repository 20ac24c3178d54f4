/*
 * Modal dialog for editing a class-of-service web access setting held in a CCmcObject: inherit,
 * allow or prevent, plus an optional idle timeout in minutes. The constructor builds the widgets
 * and lays them out, then readData copies the object's values into them before any listener is
 * attached. Radio and checkbox changes and timeout keystrokes mark the dialog dirty, which is what
 * enables OK. OK runs saveData to write the choices back into the same object and sets okClicked
 * for the caller to check once the modal dialog returns. With a null object the dialog shows
 * defaults and saves nothing.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class WacAccessSettingsDlg extends GWDialog implements ActionListener, KeyListener, ItemListener
{
  private static final long serialVersionUID = 1L;
  protected static final String dialogTitle = GwacRes.get("EditCOSCaption");
  /**
   * Read by the caller after the dialog closes; stays false on Cancel, on window close and when
   * saving fails on non-numeric minutes.
   */
  public boolean okClicked;
  /**
   * Set by any item event or modifying keystroke and never cleared, so OK stays enabled once any
   * change has been made.
   */
  private boolean dlgDirtied;
  private JRadioButton inheritBtn, allowBtn, preventBtn;
  private ButtonGroup accessBG;
  private TitledBorder webDefsBox;
  private NWrapLabel comment;
  private JPanel timeoutPanel;
  private JCheckBox timeoutAfter;
  private NTextField timeout;
  private JLabel minutesONU;
  private GWButton okButton, cancelButton, helpButton;
  /**
   * Shared by every addGBC call, which resets only grid position and size, so anchor, fill,
   * weights and insets carry over from whatever was last assigned.
   */
  private GridBagConstraints gbc;
  private Shell sh;
  private String helpTarget;
  private GwacDef cosDef;
  private CCmcObject cmcObject;

  public WacAccessSettingsDlg(Component owner, Shell sh, GwacDef cosDef, CCmcObject cmcObject)
  {
    super(owner, dialogTitle, true);
    okClicked = false;
    dlgDirtied = false;
	inheritBtn = new JRadioButton();
    allowBtn = NConeFactory.novellJRadioButton(new JRadioButton(), Loc.removeHotChar(GwacRes.get("AllowAccess")), "This is a radio button");
    preventBtn = NConeFactory.novellJRadioButton(new JRadioButton(), Loc.removeHotChar(GwacRes.get("PreventAccess")), "This is a radio button");
    accessBG = new ButtonGroup();
    webDefsBox = new TitledBorder(GwacRes.get("WebAccDefaultsBox"));
    comment = new NWrapLabel(GwacRes.get("OpenCOSComment"));
    timeoutAfter = new JCheckBox();
    timeout = new NTextField(5);
    minutesONU = new JLabel(GwacRes.get("MinutesONU"));
    okButton = new GWButton();
    cancelButton = new GWButton();
    helpButton = new GWButton();
    gbc = new GridBagConstraints();
    this.sh = sh;
    this.cosDef = cosDef;
    this.cmcObject = cmcObject;
    Debug.trace("WacAccessSettingsDlg: Class of service " + this.cosDef.getName() + ".");
    // Layout has to come first: readData reaches setTimeoutPanel, which uses timeoutPanel, and
    // that panel is only created in addFields.
    layoutControls();
    readData();
    pack();
  }

  private void layoutControls()
  {
    setLayout(new BorderLayout(10, 0));
    setEmptyBorder(10);
    addFields();
    addOkButtons();
  }

  private void addGBC(Container panel, Component c, int gridX, int gridY, int gridWidth, int gridHeight)
  {
    gbc.gridx = gridX;
    gbc.gridy = gridY;
    gbc.gridwidth = gridWidth;
    gbc.gridheight = gridHeight;
    panel.add(c, gbc);
  }

  private void addFields()
  {
    JPanel radioPanel = new JPanel();
    radioPanel.setLayout(new BoxLayout(radioPanel, BoxLayout.Y_AXIS));
    radioPanel.setBorder(new CompoundBorder(webDefsBox, new EmptyBorder(0, 8, 8, 8)));
    radioPanel.add(inheritBtn);
    radioPanel.add(allowBtn);
    radioPanel.add(preventBtn);
    accessBG.add(inheritBtn);
    accessBG.add(allowBtn);
    accessBG.add(preventBtn);
    Loc.setText(inheritBtn, GwacRes.get("InheritAccess"));
    // Gives inheritBtn an accessible name that starts with the group box title, unlike the other
    // two radios, whose names are set in the constructor.
    NConeFactory.novellJRadioButton(inheritBtn, GwacRes.get("WebAccDefaultsBox") + " " + Loc.removeHotChar(GwacRes.get("InheritAccess")), "This is a radiobutton");
    Loc.setText(allowBtn, GwacRes.get("AllowAccess"));
    Loc.setText(preventBtn, GwacRes.get("PreventAccess"));
    comment.setMaxLineLength(40);
    comment.setBorder(new EmptyBorder(10, 10, 0, 0));
    timeoutPanel = new JPanel(new GridBagLayout());
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets(0, 0, 0, 10);
    // weightx stays 0 for the checkbox and the field and becomes 1.0 only for the minutes label,
    // so extra width goes to the label column.
    addGBC(timeoutPanel, timeoutAfter, 0, 0, 1, 1);
    addGBC(timeoutPanel, timeout, 1, 0, 1, 1);
    gbc.weightx = 1.0;
    addGBC(timeoutPanel, minutesONU, 2, 0, 1, 1);
    NConeFactory.makeRelation(minutesONU, (NJTextField) timeout);
    NConeFactory.novellJTextField(timeout, Loc.removeHotChar(GwacRes.get("TimeoutAfter")) + " " + Loc.removeHotChar(GwacRes.get("MinutesONU")), "This is a textfield");
    timeout.setMargin(WC.JTXT_FLD_MARGIN);
    Loc.setText(timeoutAfter, GwacRes.get("TimeoutAfter"));
    // Because addFields runs before readData, the timeout text built into this accessible name is
    // the field's content before readData fills in the minutes.
    NConeFactory.novellJCheckBox(timeoutAfter, Loc.removeHotChar(GwacRes.get("TimeoutAfter")) + " " + timeout.getText()  + " " + Loc.removeHotChar(GwacRes.get("MinutesONU")), "This is a checkbox");
    Loc.setText(minutesONU, timeout, GwacRes.get("MinutesONU"));
    JPanel stack = new JPanel(new GridBagLayout());
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0; // Make compnent uses just the height it needs, for y.
    gbc.insets = new Insets(0, 0, 0, 10);
    addGBC(stack, radioPanel, 0, 0, 1, 1);
    // weighty is still 1.0 when timeoutPanel is added, so comment and timeoutPanel share any extra
    // height; setTimeoutPanel shows only one of them at a time.
    gbc.weighty = 1.0; // Make component divide extra y space with other component.
    addGBC(stack, comment, 0, 1, 1, 1);
    addGBC(stack, timeoutPanel, 0, 2, 1, 1);
    add(stack, "Center");
  }

  private void addOkButtons()
  {
    JPanel stack1 = new JPanel(new GridLayout(0, 1, 0, 5));
    JPanel stack2 = new JPanel(new BorderLayout());
    stack2.add(stack1, BorderLayout.NORTH);
    stack2.add(Box.createVerticalGlue(), BorderLayout.CENTER);
    stack1.add(okButton);
    okButton.setEnabled(false);
    Loc.setText(okButton, GwacRes.get("Ok"));
    NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "This is a button");
    okButton.addActionListener(this);
    stack1.add(cancelButton);
    Loc.setText(cancelButton, GwacRes.get("Cancel"));
    NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(GwacRes.get("Cancel")), "This is a button");
    cancelButton.addActionListener(this);
    stack1.add(helpButton);
    Loc.setText(helpButton, GwacRes.get("Help"));
    NConeFactory.novellJButton(helpButton, Loc.removeHotChar(GwacRes.get("Help")), "This is a button");
    helpButton.addActionListener(this);
    add(stack2, BorderLayout.EAST);
  }

  /**
   * Starts from inherit, timeout checked and 20 minutes, then overrides these from cmcObject. Code
   * 0 selects allow, 1 selects prevent and any other code selects inherit, which matches the 2
   * that saveData writes. For allow with stored minutes of 0 or less the timeout is forced on at
   * 20, so stored code 0 with minutes 0 shows allow, checked, "20". Listeners are attached only at
   * the end, so these programmatic changes neither dirty the dialog nor enable OK.
   */
  private void readData()
  {
    Debug.trace("WacAccessSettingsDlg.readData()");
    inheritBtn.setSelected(true);
    timeoutAfter.setSelected(true);
    timeout.setText("20");
    if(cmcObject != null)
    {
      Debug.trace("  cmcObject is not null");
      JRadioButton val = null;
      boolean doTimeout = cmcObject.getDoTimeout();
      int minutes = new Integer(cmcObject.getTimeoutMinutes());
      switch(cmcObject.getPreventAccess())
      {
        case 0:
          val = allowBtn;
          if(minutes <= 0)
          {
            doTimeout = true;
            minutes = 20;
          }
          break;
        case 1:
          val = preventBtn;
          break;
        default:
          val = inheritBtn;
      }
      timeoutAfter.setSelected(doTimeout);
      timeout.setText(Integer.toString(minutes));
      val.setSelected(true);
      // Applies panel visibility for the chosen radio directly, because no item listener is
      // registered yet to do it.
      processStateChange(val);
    }
    else
    {
      processStateChange(inheritBtn);
    }
    inheritBtn.addItemListener(this);
    allowBtn.addItemListener(this);
    preventBtn.addItemListener(this);
    timeoutAfter.addItemListener(this);
    timeout.addKeyListener(this);
  }

  public void saveData()
  {
    Debug.trace("WacAccessSettingsDlg.saveData()");
    if(cmcObject != null)
    {
      Debug.trace("  cmcObject != null");
      // Minutes are saved whichever access choice is selected. An empty field stores 0.
      // Non-numeric text makes new Integer throw NumberFormatException before anything is written.
      int minutes = 0;
      String textTimeout = timeout.getText();
      if(!textTimeout.equals(""))
        minutes = new Integer(textTimeout);
      // Maps the radio choice back to the codes readData decodes: inherit 2, allow 0, prevent 1.
      // Example: allow with an empty field stores code 0 and minutes 0, and the next readData
      // shows "20" again.
      if(inheritBtn.isSelected())
        cmcObject.setPreventAccess(2);
      else if(allowBtn.isSelected())
        cmcObject.setPreventAccess(0);
      else
        cmcObject.setPreventAccess(1);
      if(timeoutAfter.isSelected())
      {
        cmcObject.setDoTimeout(true);
      }
      else
      {
        cmcObject.setDoTimeout(false);
      }
      cmcObject.setTimeoutMinutes(minutes);
    }
  }

  public void help()
  {
    sh.launchHelp("novellwebaccessgateway", "accesscontroleditinfopnl", this);
  }

  public void actionPerformed(ActionEvent e)
  {
    Debug.trace("WacAccessSettingsDlg.actionPerformed( ActionEvent )");
    super.actionPerformed(e);
    Object source = e.getSource();
    if(source == okButton)
    {
      // The flag is set after saving and before disposing, so a caller that checks it after the
      // modal dialog returns sees true.
      try
      {
        saveData();
      }
      catch(NumberFormatException nfe)
      {
        // Returns before okClicked is set and dispose is called, leaving the dialog open with
        // focus on the bad field.
        timeout.requestFocus();
        return;
      }
      okClicked = true;
      dispose();
    }
    else if(source == cancelButton)
    {
      dispose();
    }
    else if(source == helpButton)
    {
      help();
    }
  }

  private void enableControls()
  {
    if(dlgDirtied == true)
    {
      okButton.setEnabled(true);
    }
    else
    {
      okButton.setEnabled(false);
    }
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    // Only the timeout field has this listener; a keystroke after which isModified returns false
    // does not dirty the dialog, but OK is still refreshed from the current flag.
    if(e.getSource() == timeout)
    {
      if(timeout.isModified())
        dlgDirtied = true;
    }
    enableControls();
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Radios report deselection as well as selection, since the group deselects the previous button,
   * and each event marks the dialog dirty. processStateChange has no branch for the checkbox, so
   * toggling it only changes the dirty state.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    Object source = ie.getSource();
    Debug.trace("itemStateChanged");
    processStateChange(source);
    dlgDirtied = true;
    enableControls();
  }

  /**
   * Inherit hides the timeout row and shows the comment, prevent shows the row greyed out, and
   * allow shows it editable, refilling an empty field with 20 and rechecking the box.
   */
  private void processStateChange(Object source)
  {
    if(source == inheritBtn)
    {
      setTimeoutPanel(false, false);
    }
    else if(source == allowBtn)
    {
      if(timeout.getText().equals(""))
      {
        timeoutAfter.setSelected(true);
        timeout.setText("20");
      }
      setTimeoutPanel(true, true);
    }
    else if(source == preventBtn)
    {
      setTimeoutPanel(true, false);
    }
  }

  /**
   * The comment is visible exactly when the timeout row is hidden, so the two take turns in the
   * same part of the layout.
   */
  private void setTimeoutPanel(boolean visible, boolean enabled)
  {
    Debug.trace("setTimeoutPanel");
    comment.setVisible(!visible);
    timeoutPanel.setVisible(visible);
    timeoutAfter.setEnabled(enabled);
    timeout.setEnabled(enabled);
    minutesONU.setEnabled(enabled);
  }
}
