/*
 * Builds and runs a modal dialog for sticky-keys policy: three equal sections, one each for the
 * keyboard shortcut, the options and the notification, hold four checkboxes, with OK and Cancel in
 * the last section. initControlsData loads each checkbox from a named boolean setting, and
 * saveControlsData writes them back under the same names using helpers inherited from
 * PolicySettingDialog. OK starts disabled, and any item change on any checkbox enables it.
 * Pressing OK saves first and hides the dialog only if saving succeeds. Cancel is passed to the
 * dialog's own inherited listener.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This dialog configures the sticky keys settings.
 */

public class StickyKeysSettingsDialog extends PolicySettingDialog
{
   public StickyKeysSettingsDialog(java.awt.Frame parent)
   {
      // Field initializers run once super returns, so layoutControls and registerListeners find
      // every component already created.
      super(parent, dtpref.getString("STICKYKEYS_SETTINGS"));
      layoutControls();
      registerListeners();
   }

   public void layoutControls()
   {
      setModal(true);
      // One column of three rows with 12-pixel gaps, so each section gets the same share of the
      // height.
      getContentPane().setLayout(new GridLayout(3,1,12,12));
      // 405x390 is the content size, and addNotify later widens it by the window insets.
      setSize(405,390);
      // Goes through the override, which with false only hides the dialog and leaves its location
      // alone.
      setVisible(false);
      keyboardShortcutJPanel.setLayout(new BorderLayout(6,6));
      getContentPane().add(keyboardShortcutJPanel);
      keyboardShortcutJLabel.setText(dtpref.getString("KEYBOARD_SHORTCUT"));
      keyboardShortcutJPanel.add(keyboardShortcutJLabel, "North");
      keyboardShortcutBorderJPanel.setBorder(etchedBorder1);
      keyboardShortcutBorderJPanel.setLayout(new BorderLayout(6,6));
      keyboardShortcutJPanel.add(keyboardShortcutBorderJPanel, "Center");
      keyboardShortcutIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);

      // JWrappingLabel.setText declares PropertyVetoException, and a veto is ignored here, leaving
      // the label without the instruction text.
      try
      {
        keyboardShortcutJWrappingLabel.setText(dtpref.getString("STICKYKEY_INSTRUCTIONS"));
      }
      catch (java.beans.PropertyVetoException ex)
      {
      }
      // Nested panel places the icon to the left of the wrapping instructions inside the bordered
      // area.
      JPanel shortcutContentPanel = new JPanel(new BorderLayout(6,6));
      shortcutContentPanel.add(keyboardShortcutIconJLabel,"West");
      shortcutContentPanel.add(keyboardShortcutJWrappingLabel,"Center");

      keyboardShortcutBorderJPanel.add(shortcutContentPanel, "Center");
      Loc.setText(useKeyboardShortcutJCheckBox, dtpref.getString("USE_SHORTCUT"));
      // The shown listeners pick a handler by event source, not by these command strings.
      useKeyboardShortcutJCheckBox.setActionCommand("Use shortcut");
      keyboardShortcutBorderJPanel.add(useKeyboardShortcutJCheckBox, "South");
      // Replaces the empty icons set by the field initializers, and must happen before the two
      // icons are assigned to the label at the end of this method.
      shortcutImageIcon = new ImageIcon(uicommon.getImage( "Shortcut.gif" ));
      shortcutDisImageIcon = new ImageIcon(uicommon.getImage( "ShortcutDis.gif" ));
      optionsJPanel.setLayout(new BorderLayout(6,6));
      getContentPane().add(optionsJPanel);
      optionsJLabel.setText(dtpref.getString("OPTIONS_TAB"));
      optionsJPanel.add(optionsJLabel, "North");
      optionsBorderJPanel.setBorder(etchedBorder1);
      // Left-aligned flow with 15-pixel horizontal and 5-pixel vertical gaps, so the two option
      // checkboxes wrap to a new row when they do not fit the width.
      optionsBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 5));
      // Added with no constraint, so BorderLayout places it in the Center.
      optionsJPanel.add(optionsBorderJPanel);

      Loc.setText(pressModifierKeyJCheckBox, dtpref.getString("PRESS_MODIFIER_TWICE"));
      pressModifierKeyJCheckBox.setActionCommand("Press modifier key twice to lock ");
      pressModifierKeyJCheckBox.setAlignmentY((float) 0.1);
      pressModifierKeyJCheckBox.setAlignmentX((float) 0.1);
      optionsBorderJPanel.add(pressModifierKeyJCheckBox);
      Loc.setText(turnStickyKeysOffJCheckBox, dtpref.getString("TURN_OFF_STICKYKEYS"));
      turnStickyKeysOffJCheckBox.setActionCommand("Turn StickyKeys off if two keys are pressed at once");
      turnStickyKeysOffJCheckBox.setAlignmentY((float) 0.1);
      turnStickyKeysOffJCheckBox.setAlignmentX((float) 0.1);
      optionsBorderJPanel.add(turnStickyKeysOffJCheckBox);
      notificationJPanel.setLayout(new BorderLayout(6,6));
      getContentPane().add(notificationJPanel);
      notificationJLabel.setText(dtpref.getString("NOTIFICATION"));
      notificationJPanel.add(notificationJLabel, "North");
      notificationBorderJPanel.setBorder(etchedBorder1);
      notificationBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 5));
      notificationJPanel.add(notificationBorderJPanel, "Center");
      Loc.setText(makeSoundsJCheckBox, dtpref.getString("MAKE_SOUND_WHEN_PRESSED"));
      makeSoundsJCheckBox.setActionCommand("Make sounds when modifier key is pressed");
      notificationBorderJPanel.add(makeSoundsJCheckBox);
      // The button row sits at the South of the notification section, which puts OK and Cancel
      // inside the third grid cell.
      JPanel contolsJPanel = new JPanel(new FlowLayout( FlowLayout.RIGHT, 5, 5 ));
      notificationJPanel.add(contolsJPanel, "South");
      Loc.setText(okJButton, dtpref.getString("OK"));
      okJButton.setActionCommand("OK");
      // Stays disabled until one of the checkbox item handlers enables it.
      okJButton.setEnabled(false);
      contolsJPanel.add(okJButton);
      Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
      cancelJButton.setActionCommand("CANCEL");
      contolsJPanel.add(cancelJButton);

      keyboardShortcutIconJLabel.setDisabledIcon(shortcutDisImageIcon);
      keyboardShortcutIconJLabel.setIcon(shortcutImageIcon);
   }

   public void registerListeners()
   {
      // One listener instance serves all four checkboxes and tells them apart by event source.
      SymItem lSymItem = new SymItem();
      useKeyboardShortcutJCheckBox.addItemListener(lSymItem);
      pressModifierKeyJCheckBox.addItemListener(lSymItem);
      turnStickyKeysOffJCheckBox.addItemListener(lSymItem);
      makeSoundsJCheckBox.addItemListener(lSymItem);

      SymAction lSymAction = new SymAction();
      okJButton.addActionListener(lSymAction);
      // Cancel goes to the dialog itself as an ActionListener, while OK goes through SymAction.
      cancelJButton.addActionListener(this);
   }

   public StickyKeysSettingsDialog()
   {
      // The cast selects the Frame constructor, since a bare null would match both the Frame and
      // the Component constructors.
      this((java.awt.Frame)null);
   }

   public StickyKeysSettingsDialog(java.awt.Component parent)
   {
      super(parent, dtpref.getString("STICKYKEYS_SETTINGS"));
      layoutControls();
      registerListeners();
   }

   public void setVisible(boolean b)
   {
      if(b)
      {
         // Each time the dialog is shown it is moved to screen position 50,50, replacing any
         // earlier placement.
         setLocation(50, 50);
      }

      super.setVisible(b);
   }

   /**
    * Standalone entry with no parent. Because the dialog is modal, setVisible(true) blocks until
    * it is hidden.
    */
   static public void main(String args[])
   {
      (new StickyKeysSettingsDialog()).setVisible(true);
   }

   public void addNotify()
   {
      // The size is read before super.addNotify, which creates the native peer; only after that
      // does getInsets report the real border sizes.
      Dimension size = getSize();
      super.addNotify();

      // The flag makes the resize happen once, so a repeated addNotify does not grow the window
      // again. For example, 405x390 with insets top 30 and 4 on the other sides becomes 413x428.
      if (frameSizeAdjusted) return;

      frameSizeAdjusted = true;

      // Adjust size of frame according to the insets
      Insets insets = getInsets();
      setSize( insets.left + insets.right + size.width,
         insets.top + insets.bottom + size.height);
   }

   // Used by addNotify
   boolean frameSizeAdjusted = false;

   /**
    * Components are created here and arranged by layoutControls, which also swaps in the loaded
    * icons.
    */
   JPanel keyboardShortcutJPanel = new JPanel();
   JLabel keyboardShortcutJLabel = new JLabel();
   JPanel keyboardShortcutBorderJPanel = new JPanel();
   JLabel keyboardShortcutIconJLabel = new JLabel();
   JWrappingLabel keyboardShortcutJWrappingLabel = new JWrappingLabel();
   JCheckBox useKeyboardShortcutJCheckBox = new JCheckBox();
   EtchedBorder etchedBorder1 = new EtchedBorder();
   ImageIcon shortcutImageIcon = new ImageIcon();
   ImageIcon shortcutDisImageIcon = new ImageIcon();
   JPanel optionsJPanel = new JPanel();
   JLabel optionsJLabel = new JLabel();
   JPanel optionsBorderJPanel = new JPanel();
   JCheckBox pressModifierKeyJCheckBox = new JCheckBox();
   JCheckBox turnStickyKeysOffJCheckBox = new JCheckBox();
   JPanel notificationJPanel = new JPanel();
   JLabel notificationJLabel = new JLabel();
   JPanel notificationBorderJPanel = new JPanel();
   JCheckBox makeSoundsJCheckBox = new JCheckBox();
   JButton okJButton = new JButton();
   JButton cancelJButton = new JButton();

   //--------------------------
   // Inner class for Item event callback methods
   //--------------------------
   class SymItem implements ItemListener
   {
      /**
       * Compares by identity, and item events from any other source are ignored.
       */
      public void itemStateChanged(ItemEvent event)
      {
         Object object = event.getSource();
         if (object == useKeyboardShortcutJCheckBox)
         {
            useKeyboardShortcutJCheckBox_itemStateChanged(event);
         }
         else if (object == pressModifierKeyJCheckBox)
         {
            pressModifierKeyJCheckBox_itemStateChanged(event);
         }
         else if (object == turnStickyKeysOffJCheckBox)
         {
            turnStickyKeysOffJCheckBox_itemStateChanged(event);
         }
         else if (object == makeSoundsJCheckBox)
         {
            makeSoundsJCheckBox_itemStateChanged(event);
         }
      }
   }

   /**
    * Both selecting and deselecting enable OK, and nothing shown disables it again, so toggling a
    * box back leaves OK enabled.
    */
   void useKeyboardShortcutJCheckBox_itemStateChanged(ItemEvent event)
   {
     okJButton.setEnabled(true);
   }

   void pressModifierKeyJCheckBox_itemStateChanged(ItemEvent event)
   {
     okJButton.setEnabled(true);
   }

   void turnStickyKeysOffJCheckBox_itemStateChanged(ItemEvent event)
   {
     okJButton.setEnabled(true);
   }

   void makeSoundsJCheckBox_itemStateChanged(ItemEvent event)
   {
     okJButton.setEnabled(true);
   }

   //--------------------------
   // Inner class for Action event callback methods
   //--------------------------
   class SymAction implements ActionListener
   {
      public void actionPerformed(ActionEvent event)
      {
         // Only OK is registered with this listener, so Cancel never reaches this method.
         Object object = event.getSource();
         if (object == okJButton)
         {
            okJButton_actionPerformed(event);
         }
      }
   }

   //--------------------
   // Callback event handlers
   //--------------------
   void okJButton_actionPerformed(ActionEvent event)
   {
     // Saving comes first. The dialog hides only if saveControlsData returns normally; otherwise
     // it stays open, the stack trace is printed and the error is shown.
     try
     {
       saveControlsData();
       setVisible(false);
     }
     catch(Exception ex)
     {
       ex.printStackTrace();
       // The message text is the exception's toString, and the dialog title is used as the
       // caption.
       JOptionPane.showMessageDialog(this, ex.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
     }
   }

   //--------------------
   // PolicySettingDialog public methods
   //--------------------
   public void initControlsData()
   {
      // Each checkbox is paired with a setting name that must match the name used in
      // saveControlsData, or a value would be saved under one key and loaded from another.
      initCheckBoxWithBoolean(useKeyboardShortcutJCheckBox, "EnableStickyKeysShortcut");
      initCheckBoxWithBoolean(pressModifierKeyJCheckBox, "EnableKeyLock");
      initCheckBoxWithBoolean(turnStickyKeysOffJCheckBox, "EnableKeyTurnOff");
      initCheckBoxWithBoolean(makeSoundsJCheckBox, "EnableStickyKeysNotification");
   }

   public void saveControlsData()
   {
      // Marks the policy as changed before writing, whether or not any checkbox actually differs
      // from its loaded value.
      setChanged(true);
      saveCheckBoxToBoolean(useKeyboardShortcutJCheckBox, "EnableStickyKeysShortcut");
      saveCheckBoxToBoolean(pressModifierKeyJCheckBox, "EnableKeyLock");
      saveCheckBoxToBoolean(turnStickyKeysOffJCheckBox, "EnableKeyTurnOff");
      saveCheckBoxToBoolean(makeSoundsJCheckBox, "EnableStickyKeysNotification");
   }

}
