/*
 * Modal, read-only dialog that describes a web access setting and where it comes from: one
 * sentence for the setting, then rows for class of service, domain, post office and member ID. The
 * constructor lays out the widgets, then readData puts "---" into every value label and replaces
 * them from cmcObject when it is non-null. Nothing can be edited, so OK and Cancel only dispose
 * the dialog and Help opens its help topic.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class WacViewAccessDlg extends GWDialog implements ActionListener
{
  private static final long serialVersionUID = 1L;
  protected static final String dialogTitle = GwacRes.get("ViewAccessCaption");
  private TitledBorder settingBox;
  private JLabel settingLabel;
  private TitledBorder settingSource;
  private JLabel classOfService, domain, postOffice, memberID;
  /**
   * Each value label sits in column 1 beside the caption label of the same row in column 0.
   */
  private JLabel classOfServiceValue, domainValue, postOfficeValue, memberIDValue;
  private GWButton okButton, cancelButton, helpButton;
  /**
   * Shared by the addGBC calls, which reset only grid position and size, so anchor, fill, weights
   * and insets persist between calls.
   */
  private GridBagConstraints gbc;
  private Shell sh;
  private CGrpObject grpObject;
  private CCmcObject cmcObject;

  public WacViewAccessDlg(Component owner, Shell sh, CGrpObject grpObject)
  {
    super(owner, dialogTitle, true);
    settingBox = new TitledBorder(GwacRes.get("SettingBox"));
    settingLabel = new JLabel();
    settingSource = new TitledBorder(GwacRes.get("SettingSourceBox"));
    classOfService = new JLabel(GwacRes.get("ClassOfService"));
    classOfServiceValue = new JLabel();
    domain = new JLabel(GwacRes.get("Domain"));
    domainValue = new JLabel();
    postOffice = new JLabel(GwacRes.get("PostOffice"));
    postOfficeValue = new JLabel();
    memberID = new JLabel(GwacRes.get("MemberID"));
    memberIDValue = new JLabel();
    okButton = new GWButton();
    cancelButton = new GWButton();
    helpButton = new GWButton();
    gbc = new GridBagConstraints();
    this.sh = sh;
    this.grpObject = grpObject;
    cmcObject = null;
    layoutControls();
    readData();
    pack();
  }

  private void layoutControls()
  {
    setLayout(new BorderLayout(5, 0));
    setEmptyBorder(10);
    addFields();
    addOkButtons();
  }

  private void addFields()
  {
    JPanel settingDescBox = new JPanel();
    settingDescBox.setLayout(new BorderLayout());
    settingDescBox.setBorder(new CompoundBorder(settingBox, new EmptyBorder(0, 8, 8, 8)));
    settingDescBox.add("West", settingLabel);
    // Fixes the preferred size at 500 by 100 instead of taking it from the label text, so pack
    // sizes this box the same whatever sentence readData shows.
    settingDescBox.setPreferredSize(new Dimension(500, 100));
    JPanel descStack = new JPanel();
    // A one-cell GridLayout stretches the description box to fill whatever space the vertical
    // stack gives it.
    descStack.setLayout(new GridLayout(1, 1));
    descStack.add(settingDescBox);
    JPanel settingSourceBox = new JPanel();
    settingSourceBox.setLayout(new GridBagLayout());
    settingSourceBox.setBorder(new CompoundBorder(settingSource, new EmptyBorder(0, 8, 8, 8)));
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    // The top inset of 10 spaces the rows apart; weightx is 0 for the caption column and becomes
    // 1.0 for the value column, so extra width goes to the values.
    gbc.insets = new Insets(10, 5, 0, 5);
    addGBC(settingSourceBox, classOfService, 0, 0, 1, 1);
    addGBC(settingSourceBox, domain, 0, 1, 1, 1);
    addGBC(settingSourceBox, postOffice, 0, 2, 1, 1);
    addGBC(settingSourceBox, memberID, 0, 3, 1, 1);
    gbc.weightx = 1.0;
    addGBC(settingSourceBox, classOfServiceValue, 1, 0, 1, 1);
    addGBC(settingSourceBox, domainValue, 1, 1, 1, 1);
    addGBC(settingSourceBox, postOfficeValue, 1, 2, 1, 1);
    addGBC(settingSourceBox, memberIDValue, 1, 3, 1, 1);
    JPanel stack1 = new JPanel();
    stack1.setLayout(new BoxLayout(stack1, BoxLayout.Y_AXIS));
    stack1.add(descStack);
    stack1.add(Box.createVerticalStrut(5));
    stack1.add(settingSourceBox);
    add(stack1, "West");
  }

  private void addGBC(Container panel, Component c, int gridX, int gridY, int gridWidth, int gridHeight)
  {
    gbc.gridx = gridX;
    gbc.gridy = gridY;
    gbc.gridwidth = gridWidth;
    gbc.gridheight = gridHeight;
    panel.add(c, gbc);
  }

  private void addOkButtons()
  {
    JPanel stack1 = new JPanel(new GridLayout(0, 1, 0, 5));
    JPanel stack2 = new JPanel(new BorderLayout());
    stack2.add(stack1, BorderLayout.NORTH);
    stack2.add(Box.createVerticalGlue(), BorderLayout.CENTER);
    stack1.add(okButton);
    // OK starts disabled and nothing here enables it; Cancel, which closes the dialog the same
    // way, stays usable.
    okButton.setEnabled(false);
    Loc.setText(okButton, GwacRes.get("Ok"));
    NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "");
    okButton.addActionListener(this);
    stack1.add(cancelButton);
    Loc.setText(cancelButton, GwacRes.get("Cancel"));
    NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(GwacRes.get("Cancel")), "");
    cancelButton.addActionListener(this);
    stack1.add(helpButton);
    Loc.setText(helpButton, GwacRes.get("Help"));
    NConeFactory.novellJButton(helpButton, Loc.removeHotChar(GwacRes.get("Help")), "");
    helpButton.addActionListener(this);
    add(stack2, BorderLayout.EAST);
  }

  /**
   * Placeholders come first, so any label not set below still shows "---". Access code 0 gives an
   * allow sentence, which includes minutes only when the timeout flag is set: doTimeout true with
   * 15 minutes fills WARepAllowTimeout with "15". Any other code, including 2 for inherit, gives
   * the prevent sentence.
   */
  private void readData()
  {
    Debug.trace("WacViewAccessDlg:readData");
    settingLabel.setText("---");
    classOfServiceValue.setText("---");
    domainValue.setText("---");
    postOfficeValue.setText("---");
    memberIDValue.setText("---");
    if(cmcObject != null)
    {
      if(cmcObject.getPreventAccess() == 0)
      {
        if(cmcObject.getDoTimeout())
        {
          settingLabel.setText(GwacRes.putStringInFormat("WARepAllowTimeout", Integer.toString(cmcObject.getTimeoutMinutes())));
        }
        else
        {
          settingLabel.setText(GwacRes.get("WARepAllowNoTimeout"));
        }
      }
      else
      {
        settingLabel.setText(GwacRes.get("WARepPrevent"));
      }
      // Entries are read as class of service, domain, post office and member ID at indexes 0 to 3,
      // so a non-empty array needs at least four entries.
      String items[] = new String[0];
      if(items.length > 0)
      {
        Debug.trace("  Class of Service:\t'"  + items[0] + "'");
        Debug.trace("  Domain:\t\t'"          + items[1] + "'");
        Debug.trace("  Post Office:\t\t'"     + items[2] + "'");
        Debug.trace("  Member ID:\t\t'"       + items[3] + "'");
      	// Set when the class of service entry is three spaces: that row then shows the default
      	// class and Everyone as member with blank domain and post office, and the later checks are
      	// skipped so these values stay.
      	boolean exclude = false;
      	if(items[0].length() > 0)
      	{
      	  if(items[0].equals("   "))
          {
            exclude = true;
            classOfServiceValue.setText(GwacRes.get("DefaultClass"));
            domainValue.setText("");
            postOfficeValue.setText("");
            memberIDValue.setText(GwacRes.get("Everyone"));
          }
          else
          {
            classOfServiceValue.setText(items[0]);
          }
        }
        else
        {
          classOfServiceValue.setText("");
        }
        if(exclude == false)
      	{
          if(items[1].length() > 0)
          {
            domainValue.setText(items[1]);
          }
          else
          {
            domainValue.setText("");
          }
          if(items[2].length() > 0)
          {
            // Three spaces in the post office entry mean all post offices, and three spaces in
            // member ID show Everyone; an empty entry blanks its label instead of leaving "---".
            if(items[2].equals("   "))
            {
              postOfficeValue.setText(GwacRes.get("AllPOs"));
            }
            else
            {
              postOfficeValue.setText(items[2]);
            }
          }
          else
          {
            postOfficeValue.setText("");
          }
          if(items[3].length() > 0)
          {
            if(items[3].equals("   "))
            {
              memberIDValue.setText(GwacRes.get("Everyone"));
            }
            else
            {
              memberIDValue.setText(items[3]);
            }
          }
          else
          {
            memberIDValue.setText("");
          }
        }
      }
    }
  }

  public void help()
  {
    sh.launchHelp("novellwebaccessgateway", "accesstestingviewinfopnl", this);
  }

  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
    Object source = e.getSource();
    if(source == okButton)
    {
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
}
