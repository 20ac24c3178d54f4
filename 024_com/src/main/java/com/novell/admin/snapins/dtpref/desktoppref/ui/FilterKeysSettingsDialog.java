/*
 * Shows a modal dialog that edits three FilterKeys settings: a keyboard-shortcut checkbox, a
 * notification-beep checkbox, and a pair of radio buttons choosing between ignoring repeated keys
 * and ignoring quick keys. Each constructor builds the layout and then registers listeners. The
 * inner SymItem, SymAction and SymMouse classes route events by source to per-control handlers,
 * and most of these enable the OK button, which starts disabled. The two radio buttons are not
 * joined in a ButtonGroup here, so their handlers keep them exclusive by hand. initControlsData
 * loads the controls through inherited helpers keyed by setting names, and OK runs
 * saveControlsData to write them back. Each Settings button opens a nested dialog whose isChanged
 * result can enable OK.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class FilterKeysSettingsDialog extends PolicySettingDialog
{

   public FilterKeysSettingsDialog(Frame parent)
   {
      super(parent, dtpref.getString("FILTERKEYS_SETTINGS") );
      layoutControls();
      registerListeners();
   }

   public void layoutControls()
   {
      setModal( true ) ;
      // Three equal rows, filled in the order the panels are added: shortcut, options,
      // notification.
      getContentPane().setLayout(new GridLayout(3,1,12,12));
      // This is the client size; addNotify later grows the window by its insets.
      setSize(405,389);
      setVisible(false);
      keyboardShortcutJPanel.setLayout(new BorderLayout(6,6));
      getContentPane().add(keyboardShortcutJPanel);
      keyboardShortcutJLabel.setText(dtpref.getString("KEYBOARD_SHORTCUT") );
      keyboardShortcutJPanel.add(keyboardShortcutJLabel, "North");
      keyboardShortcutBorderJPanel.setBorder(etchedBorder1);
      keyboardShortcutBorderJPanel.setLayout(new BorderLayout(6,6));
      keyboardShortcutJPanel.add(keyboardShortcutBorderJPanel, "Center");
      keyboardShortcutIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);

      // setText on the wrapping label declares PropertyVetoException, which is ignored here.
      try
      {
    	  keyboardShortcutJWrappingLabel.setText(dtpref.getString("SHORTCUT_FILTERKEY") );
      }
      catch(java.beans.PropertyVetoException e){}

      JPanel JP = new JPanel(new BorderLayout(6,6));
      JP.add(keyboardShortcutIconJLabel,"West");
      JP.add(keyboardShortcutJWrappingLabel,"Center");
      keyboardShortcutBorderJPanel.add(JP);
      Loc.setText(useKeyboardShortcutJCheckBox, dtpref.getString("USE_SHORTCUT") );
      useKeyboardShortcutJCheckBox.setActionCommand("Use shortcut");
      keyboardShortcutBorderJPanel.add(useKeyboardShortcutJCheckBox, "South");
      shortcutDisImageIcon = new ImageIcon(uicommon.getImage("ShortcutDis.gif"));
      shortcutImageIcon = new ImageIcon(uicommon.getImage("Shortcut.gif"));
      optionsJPanel.setLayout(new BorderLayout(6,6));
      getContentPane().add(optionsJPanel);
      optionsJLabel.setText(dtpref.getString("OPTIONS_TAB") );
      optionsJPanel.add(optionsJLabel, "North");
      optionsBorderJPanel.setBorder(etchedBorder1);
      optionsBorderJPanel.setLayout(new GridLayout(2,1,6,6));
      optionsJPanel.add(optionsBorderJPanel, "Center");
      JPanel JP2 = new JPanel(new BorderLayout());
      Loc.setText(ignoreRepeatedKeysJRadioButton, dtpref.getString("IGNORE_REPEAT_KEYS") );
      ignoreRepeatedKeysJRadioButton.setActionCommand("Ignore repeated keystrokes");
      ignoreRepeatedKeysJRadioButton.setSelected(true);//DEFAULT SELECTION
      JP2.add(ignoreRepeatedKeysJRadioButton,"West");
      Loc.setText(ignoreRepeatedKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON") );
      ignoreRepeatedKeysSettingsJButton.setActionCommand("Settings");
      JP2.add(ignoreRepeatedKeysSettingsJButton,"East");
      optionsBorderJPanel.add(JP2);
      JP2 = new JPanel(new BorderLayout());
      Loc.setText(ignoreQuickKeysJRadioButton, dtpref.getString("IGNORE_QUICK_KEYS") );
      JP2.add(ignoreQuickKeysJRadioButton,"West");
      Loc.setText(ignoreQuickKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON") );
      ignoreQuickKeysSettingsJButton.setActionCommand("Settings");
      ignoreQuickKeysSettingsJButton.setEnabled(false);
      JP2.add(ignoreQuickKeysSettingsJButton,"East");
      optionsBorderJPanel.add(JP2);
      notificationJPanel.setLayout(new BorderLayout(6,6));
      getContentPane().add(notificationJPanel);
      notificationJLabel.setText(dtpref.getString("NOTIFICATION") );
      notificationJPanel.add(notificationJLabel, "North");
      notificationBorderJPanel.setBorder(etchedBorder1);
      notificationBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT,15,5));
      notificationJPanel.add(notificationBorderJPanel, "Center");
      Loc.setText(makeSoundsJCheckBox, dtpref.getString("BEEP_KEY_PRESS") );
      makeSoundsJCheckBox.setActionCommand("Beep when keys pressed or accepted");
      notificationBorderJPanel.add(makeSoundsJCheckBox);
      contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,5,5));
      notificationJPanel.add(contolsJPanel, "South");
      Loc.setText(okJButton, dtpref.getString("OK") );
      okJButton.setActionCommand("OK");
      // OK starts disabled, so it can only be pressed after some handler reports a change.
      okJButton.setEnabled(false);
      contolsJPanel.add(okJButton);
      Loc.setText(cancelJButton, dtpref.getString("CANCEL") );
      cancelJButton.setActionCommand("CANCEL");
      contolsJPanel.add(cancelJButton);

	  keyboardShortcutIconJLabel.setDisabledIcon(shortcutDisImageIcon);
	  keyboardShortcutIconJLabel.setIcon(shortcutImageIcon);
   }
  public void registerListeners()
   {
   // One SymItem and one SymAction instance serve every control; each dispatches on the event
   // source.
   SymItem lSymItem = new SymItem();
   useKeyboardShortcutJCheckBox.addItemListener(lSymItem);
   ignoreQuickKeysJRadioButton.addItemListener(lSymItem);
   SymAction lSymAction = new SymAction();
   ignoreRepeatedKeysJRadioButton.addActionListener(lSymAction);
   ignoreQuickKeysJRadioButton.addActionListener(lSymAction);
   ignoreRepeatedKeysSettingsJButton.addActionListener(lSymAction);
   ignoreQuickKeysSettingsJButton.addActionListener(lSymAction);
   makeSoundsJCheckBox.addItemListener(lSymItem);
   ignoreRepeatedKeysJRadioButton.addItemListener(lSymItem);
   SymMouse aSymMouse = new SymMouse(this);
   // Clicking this label is forwarded to the quick-keys radio button through doClick.
   ignoreQuickKeysJWrappingLabel.addMouseListener(aSymMouse);
   okJButton.addActionListener(lSymAction);
   // Cancel goes to the dialog's own ActionListener implementation, not to SymAction.
   cancelJButton.addActionListener(this);
   }
   public FilterKeysSettingsDialog()
   {
      // The cast selects the Frame constructor over the Component one, since null fits both.
      this((Frame)null);
   }

   public FilterKeysSettingsDialog(Component parent)
   {
      super(parent, dtpref.getString("FILTERKEYS_SETTINGS") );
      layoutControls();
      registerListeners();

   }
  /**
   * Every time the dialog is shown it is moved to (50,50), overriding any earlier position.
   */
  public void setVisible(boolean b)
  {
    if (b)
    {
	setLocation(50, 50);
    }
    super.setVisible(b);
  }

  static public void main(String args[])
  {
	(new FilterKeysSettingsDialog()).setVisible(true);
  }

  /**
   * The size is read before super.addNotify, because insets are known only once the peer exists.
   * frameSizeAdjusted makes the growth happen once, even if addNotify runs again. For example,
   * 405x389 with insets of 4 on the left, right and bottom and 23 on top becomes 413x416.
   */
  public void addNotify()
  {
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize();

    super.addNotify();
    if (frameSizeAdjusted)
      return;

    frameSizeAdjusted = true;
    // Adjust size of frame according to the insets
    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
  }

  boolean frameSizeAdjusted = false;
  javax.swing.JPanel keyboardShortcutJPanel = new javax.swing.JPanel();
  javax.swing.JLabel keyboardShortcutJLabel = new javax.swing.JLabel();
  javax.swing.JPanel keyboardShortcutBorderJPanel = new javax.swing.JPanel();
  javax.swing.JLabel keyboardShortcutIconJLabel = new javax.swing.JLabel();
  com.symantec.itools.javax.swing.JWrappingLabel keyboardShortcutJWrappingLabel = new com.symantec.itools.javax.swing.JWrappingLabel();
  javax.swing.JCheckBox useKeyboardShortcutJCheckBox = new javax.swing.JCheckBox();
  com.symantec.itools.javax.swing.borders.EtchedBorder etchedBorder1 = new com.symantec.itools.javax.swing.borders.EtchedBorder();
  javax.swing.ImageIcon shortcutDisImageIcon = new javax.swing.ImageIcon();
  javax.swing.ImageIcon shortcutImageIcon = new javax.swing.ImageIcon();
  javax.swing.JPanel optionsJPanel = new javax.swing.JPanel();
  javax.swing.JLabel optionsJLabel = new javax.swing.JLabel();
  javax.swing.JPanel optionsBorderJPanel = new javax.swing.JPanel();
  javax.swing.JRadioButton ignoreRepeatedKeysJRadioButton = new javax.swing.JRadioButton();
  javax.swing.JRadioButton ignoreQuickKeysJRadioButton = new javax.swing.JRadioButton();
  com.symantec.itools.javax.swing.JWrappingLabel ignoreQuickKeysJWrappingLabel = new com.symantec.itools.javax.swing.JWrappingLabel();
  javax.swing.JButton ignoreRepeatedKeysSettingsJButton = new javax.swing.JButton();
  javax.swing.JButton ignoreQuickKeysSettingsJButton = new javax.swing.JButton();
  javax.swing.JPanel notificationJPanel = new javax.swing.JPanel();
  javax.swing.JLabel notificationJLabel = new javax.swing.JLabel();
  javax.swing.JPanel notificationBorderJPanel = new javax.swing.JPanel();
  javax.swing.JCheckBox makeSoundsJCheckBox = new javax.swing.JCheckBox();
  javax.swing.JPanel contolsJPanel = new javax.swing.JPanel();
  javax.swing.JButton okJButton = new javax.swing.JButton();
  javax.swing.JButton cancelJButton = new javax.swing.JButton();

  /**
   * Item events fire on both selection and deselection, so these handlers also run when a radio
   * button is turned off by the other's handler.
   */
  class SymItem implements java.awt.event.ItemListener
  {
    public void itemStateChanged(java.awt.event.ItemEvent e)
    {
      Object object = e.getSource();
      if (object == useKeyboardShortcutJCheckBox)
	useKeyboardShortcutJCheckBox_itemStateChanged(e);
      else if (object == makeSoundsJCheckBox)
        makeSoundsJCheckBox_itemStateChanged(e);
      else if (object == ignoreRepeatedKeysJRadioButton)
        ignoreRepeatedKeysJRadioButton_itemStateChanged(e);
      else if (object == ignoreQuickKeysJRadioButton)
        ignoreQuickKeysJRadioButton_itemStateChanged(e);
    }
  }

  void useKeyboardShortcutJCheckBox_itemStateChanged(java.awt.event.ItemEvent e)
  {
  	okJButton.setEnabled(true);
  }

   class SymAction implements java.awt.event.ActionListener
   {
	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		Object object = event.getSource();
		if (object == ignoreRepeatedKeysJRadioButton)
			ignoreRepeatedKeysJRadioButton_actionPerformed(event);
		else if (object == ignoreQuickKeysJRadioButton)
			ignoreQuickKeysJRadioButton_actionPerformed(event);
		else if (object == ignoreRepeatedKeysSettingsJButton)
			ignoreRepeatedKeysSettingsJButton_actionPerformed(event);
		else if (object == ignoreQuickKeysSettingsJButton)
			ignoreQuickKeysSettingsJButton_actionPerformed(event);
		else if (object == okJButton)
			okJButton_actionPerformed(event);
	}
   }

  /**
   * With no group, clicking this button deselects the other and reselects itself, so clicking an
   * already selected button leaves it selected; failures are ignored.
   */
  void ignoreRepeatedKeysJRadioButton_actionPerformed(java.awt.event.ActionEvent e)
  {
        okJButton.setEnabled(true);
      	   try
	   {
	   	ignoreQuickKeysJRadioButton.setSelected(false);
           }catch (Exception t){}
	   try
		   {
		   	ignoreRepeatedKeysJRadioButton.setSelected(true);
      	   	}catch (Exception t){}
  }

  void ignoreQuickKeysJRadioButton_actionPerformed(java.awt.event.ActionEvent e)
  {
        okJButton.setEnabled(true);
      	    try
		   {
   		   	ignoreRepeatedKeysJRadioButton.setSelected(false);
             }catch (Exception t){}
	    try
   		   {
   		   	ignoreQuickKeysJRadioButton.setSelected(true);
             }catch (Exception t){}
  }

  void ignoreRepeatedKeysSettingsJButton_actionPerformed(java.awt.event.ActionEvent e)
  {

	// The nested dialog gets this dialog as parent, and isChanged is read as soon as setVisible
	// returns.
	IgnoreRepeatedKeysSettingsDialog keysSettingsDialog = new IgnoreRepeatedKeysSettingsDialog(this);
	keysSettingsDialog.setVisible(true);
	// If was the changed, then the OK Button is enabled
	if (keysSettingsDialog.isChanged())     okJButton.setEnabled(true);

  }

  void ignoreQuickKeysSettingsJButton_actionPerformed(java.awt.event.ActionEvent e)
  {
	IgnoreQuickKeysSettingsDialog keysSettingsDialog = new IgnoreQuickKeysSettingsDialog(this);
	keysSettingsDialog.setVisible(true);
	// If was the changed, then the OK Button is enabled
	if (keysSettingsDialog.isChanged())     okJButton.setEnabled(true);
  }

  void makeSoundsJCheckBox_itemStateChanged(java.awt.event.ItemEvent e)
  {
	      okJButton.setEnabled(true);
  }

  /**
   * Settings buttons follow the selection: with repeated keys selected its Settings button is
   * enabled and the quick-keys one disabled, and the reverse when it is deselected.
   */
  void ignoreRepeatedKeysJRadioButton_itemStateChanged(java.awt.event.ItemEvent e)
  {
	   try{
		   ignoreQuickKeysSettingsJButton.setEnabled(!ignoreRepeatedKeysJRadioButton.isSelected());
		   }catch (Exception t){}
		   try{
		   ignoreRepeatedKeysSettingsJButton.setEnabled(ignoreRepeatedKeysJRadioButton.isSelected());
		   }catch (Exception t){}
		   try{
				okJButton.setEnabled(true);
		   }catch (Exception t){}
  }

  /**
   * Holds the dialog explicitly as adaptee and only reacts to clicks on the quick-keys wrapping
   * label.
   */
  class SymMouse extends java.awt.event.MouseAdapter
  {
	FilterKeysSettingsDialog adaptee;
	public SymMouse(FilterKeysSettingsDialog dialog)
	{
		adaptee	= dialog;
	}
    public void mouseClicked(java.awt.event.MouseEvent e)
    {
      Object object = e.getSource();
      if (object == adaptee.ignoreQuickKeysJWrappingLabel)
        adaptee.ignoreQuickKeysJWrappingLabel_mouseClicked(e);
    }
  }

  void ignoreQuickKeysJWrappingLabel_mouseClicked(java.awt.event.MouseEvent e)
  {
	try{
		// doClick fires the button's action and item events, so a label click takes the same path
		// as clicking the radio button.
		ignoreQuickKeysJRadioButton.doClick();
    }
    catch(Exception t)
    {
	}
  }

  void okJButton_actionPerformed(java.awt.event.ActionEvent e)
  {
	try{
	    // Saving comes first. If it throws, the dialog stays open and the error is shown.
		saveControlsData();
	    setVisible(false);					// hide the Dialog
    }
    catch(Exception t)
    {
		// The exception text is shown with the dialog title, and the dialog stays open for another
		// try or Cancel.
		JOptionPane.showMessageDialog(this, t.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
  	}

  }

	void ignoreQuickKeysJRadioButton_itemStateChanged(java.awt.event.ItemEvent e)
	{
		try{
			okJButton.setEnabled(true);
		}
    	catch(Exception t){}
	}

	/**
	 * Each control is keyed by a setting name, and one boolean drives both radio buttons.
	 */
	public void initControlsData()
	{
		// Key Shortcut checkbox
		initCheckBoxWithBoolean(useKeyboardShortcutJCheckBox,"EnableFilterKeysShortcut");
		// Notification checkbox
		initCheckBoxWithBoolean(makeSoundsJCheckBox,"EnableFilterKeysNotification");
		//IgnoreRepeatedKeys option
		initRadioButtonsWithBoolean(ignoreRepeatedKeysJRadioButton,ignoreQuickKeysJRadioButton,"IgnoreRepeatedKeys");
	}

	/**
	 * The changed flag is set before any value is written, so isChanged reports true even if a
	 * later save helper throws.
	 */
	public void saveControlsData()
	{
		//This data has been changed
		setChanged(true);
		// Key Shortcut checkbox
		saveCheckBoxToBoolean(useKeyboardShortcutJCheckBox,"EnableFilterKeysShortcut");
		// Notification checkbox
		saveCheckBoxToBoolean(makeSoundsJCheckBox,"EnableFilterKeysNotification");
		//IgnoreRepeatedKeys option
		saveRadioButtonToBoolean(ignoreRepeatedKeysJRadioButton,"IgnoreRepeatedKeys");
	}

}
