/*
 * Shows a dialog for editing two lists of address exceptions, an allow list and a prevent list, by
 * placing an ExceptionsPanel beside a column of OK, Cancel and Help buttons. The caller passes the
 * starting arrays and a value that picks which lists to show. The constructor lays everything out
 * and loads the arrays into the panel. Pressing OK copies the panel's lists into its allowExcepts
 * and preventExcepts arrays and sets OK before closing, so callers check OK and then read
 * getAllowExcepts and getPreventExcepts.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class ExceptionsDlg extends GWDialog implements ActionListener
{
  /**
   * Set to true only by the OK button; Cancel leaves it false.
   */
  public boolean OK = false;
      
  private GWButton okButton = new GWButton();
  private GWButton cancelButton = new GWButton();
  private GWButton helpButton = new GWButton(); 
  
  private ExceptionsPanel exceptionsPanel = null;
  
  public ExceptionsDlg(GwiaAccessSettingsDlg parent, String[] allowList, String[] preventList, 
		                   String ALLOW_LABEL, String PREVENT_LABEL, int displayLists) {
    super(parent, GwacRes.get("ExceptionsBox"), true);
    layoutControls(parent, allowList, preventList, ALLOW_LABEL, PREVENT_LABEL, displayLists);
  }

  protected void layoutControls(GwiaAccessSettingsDlg parent, String[] allowList, String[] preventList, 
		                            String ALLOW_LABEL, String PREVENT_LABEL, int displayLists) {

    // Create two labels for our two lists of exceptions.
    String allowLabel;
    // A null label falls back to the localized default text; any non-null string, even an empty
    // one, is used as given.
    if (ALLOW_LABEL != null) allowLabel = ALLOW_LABEL;
    else allowLabel = new String(GwacRes.get("AllowMessagesTo"));

    String preventLabel;
    if (PREVENT_LABEL != null) preventLabel = PREVENT_LABEL;
    else preventLabel = new String(GwacRes.get("PreventMessagesTo"));

    // Create the panel that shows the two lists.
    exceptionsPanel = new ExceptionsPanel(parent, allowLabel, preventLabel, displayLists);
    // Loads the starting arrays into the lists; a null array leaves that list empty.
    exceptionsPanel.readData(allowList, preventList);
    
    // Set up the buttons, the panels, and the dialog box.
    NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "");
    NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(GwacRes.get("Cancel")), "");
    NConeFactory.novellJButton(helpButton, Loc.removeHotChar(GwacRes.get("Help")), "");

    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();

    // Add the panel that has the exception lists to the dialog.
    c.gridx = 0;
	c.gridy = 0;
	c.weightx = 1;
	c.fill = GridBagConstraints.HORIZONTAL;
	add(exceptionsPanel, c);

	// Add the cancel/okay/help buttons to the dialog.
	c.gridx = 1;
	// The button column sits in grid column 1 with weightx 0, so the exceptions panel in column 0
	// takes all extra width, while weighty 1 and vertical fill give the column the full height.
	c.weightx = 0;
	c.weighty = 1;
	c.fill = GridBagConstraints.VERTICAL;
	add(getButtonsPanel(), c);

	// pack sizes the dialog from the preferred sizes of both columns, so it runs after every
	// component is added.
	pack();
  }

  //===============================================================
  protected JPanel getButtonsPanel()
  //===============================================================
  {
    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTH;
    c.insets = new Insets(3, 3, 3, 3);
    
    c.gridx = 0;
    c.gridy = 0;
    panel.add(okButton, c);
    Loc.setText(okButton, GwacRes.get("Ok"));
    okButton.addActionListener(this);

    c.gridx = 0;
    c.gridy = 1;
    panel.add(cancelButton, c);
    Loc.setText(cancelButton, GwacRes.get("Cancel"));
    cancelButton.addActionListener(this);

    c.gridx = 0;
    c.gridy = 2;
    // Only the last row gets vertical weight, so spare height collects below Help and, with the
    // NORTH anchor, the three buttons stay stacked at the top.
    c.weighty = 1;
    panel.add(helpButton, c);
    Loc.setText(helpButton, GwacRes.get("Help"));
    helpButton.addActionListener(this);

    return panel;
  }

  public String[] getAllowExcepts()
  {
    // Stays null unless OK was pressed, because writeData runs only in the OK branch.
    return exceptionsPanel.allowExcepts;
  }

  public String[] getPreventExcepts()
  {
    return exceptionsPanel.preventExcepts;
  }

  public void actionPerformed(ActionEvent evt)
  {
    Object src = evt.getSource();
    if(src == okButton)
    {
      // Copies both lists into the panel's arrays before OK is set, so the getters return the
      // edited lists.
      exceptionsPanel.writeData();
      OK = true;
      this.dispose();
    }
    else if (src == cancelButton)
    {
      this.dispose();
    }
    else if (src == helpButton)
    {
      help();
    }
  }

  //===============================================================
  public void help()
  //===============================================================
  {
    // Opens the help topic for this dialog, with the dialog itself as the parent.
    MainShell.getInstance().launchHelp("novellgwia", "aceeditsmtexceptpnl", this);
  }
}
