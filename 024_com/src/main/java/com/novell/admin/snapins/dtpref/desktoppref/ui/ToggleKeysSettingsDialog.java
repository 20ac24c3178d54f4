/*
 * Builds and runs a modal dialog with a single checkbox that controls the toggle-keys keyboard
 * shortcut, shown next to an icon and wrapping instructions, plus OK and Cancel. initControlsData
 * loads the checkbox from a named boolean setting, and saveControlsData writes it back under the
 * same name through inherited PolicySettingDialog helpers. OK starts disabled and is enabled by
 * any item change on the checkbox. OK saves first and hides the dialog only if saving succeeds.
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
 * This dialog configures the toggle keys settings.
 */

public class ToggleKeysSettingsDialog extends PolicySettingDialog
{
   public ToggleKeysSettingsDialog(java.awt.Frame parent)
   {
      super(parent, dtpref.getString("TOGGLEKEYS_SETTINGS"));
      layoutControls();
      registerListeners();
   }

   public void layoutControls()
   {
      setModal(true);

      // BorderLayout with the shortcut section in Center and the buttons in South, so extra height
      // goes to the shortcut section.
      getContentPane().setLayout(new BorderLayout(6,6));

      // 405x241 is the content size, which addNotify enlarges by the window insets.
      setSize(405,241);
      setVisible(false);
      keyboardShortcutJPanel.setLayout(new BorderLayout(6,6));
      getContentPane().add(keyboardShortcutJPanel, "Center");
      keyboardShortcutJLabel.setText(dtpref.getString("KEYBOARD_SHORTCUT"));
      keyboardShortcutJPanel.add(keyboardShortcutJLabel, "North");
      keyboardShortcutBorderJPanel.setBorder(etchedBorder1);
      keyboardShortcutBorderJPanel.setLayout(new BorderLayout(6,6));
      keyboardShortcutJPanel.add(keyboardShortcutBorderJPanel, "Center");
      keyboardShortcutIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);

      try
      {
        // A veto from JWrappingLabel.setText is ignored, leaving the instructions unset.
        keyboardShortcutJWrappingLabel.setText(dtpref.getString("TOGGLEKEY_INSTRUCTIONS"));
      }
      catch (java.beans.PropertyVetoException ex)
      {
      }
      JPanel shortcutContentPanel = new JPanel(new BorderLayout(6,6));
      shortcutContentPanel.add(keyboardShortcutIconJLabel,"West");
      shortcutContentPanel.add(keyboardShortcutJWrappingLabel,"Center");

      keyboardShortcutBorderJPanel.add(shortcutContentPanel, "Center");

      Loc.setText(useKeyboardShortcutJCheckBox, dtpref.getString("USE_SHORTCUT"));
      useKeyboardShortcutJCheckBox.setActionCommand("Use shortcut");
      keyboardShortcutBorderJPanel.add(useKeyboardShortcutJCheckBox, "South");

      // Loaded here, replacing the empty field icons, before they are assigned to the icon label
      // at the end of this method.
      shortcutImageIcon = new ImageIcon(uicommon.getImage( "Shortcut.gif" ));
      shortcutDisImageIcon = new ImageIcon(uicommon.getImage( "ShortcutDis.gif" ));

      // Unlike the sticky-keys dialog, the button panel is a field, and here it is only given its
      // right-aligned flow layout.
      contolsJPanel.setLayout(new FlowLayout( FlowLayout.RIGHT, 5, 5 ));
      getContentPane().add(contolsJPanel, "South");
      Loc.setText(okJButton, dtpref.getString("OK"));
      okJButton.setActionCommand("OK");
      // Disabled until the checkbox item handler runs.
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
      SymItem lSymItem = new SymItem();
      useKeyboardShortcutJCheckBox.addItemListener(lSymItem);

      SymAction lSymAction = new SymAction();
      okJButton.addActionListener(lSymAction);
      // Cancel is handled by the dialog's own inherited ActionListener, and only OK goes through
      // SymAction.
      cancelJButton.addActionListener(this);
   }

   public ToggleKeysSettingsDialog()
   {
      // The cast resolves the choice between the Frame and Component constructors.
      this((java.awt.Frame)null);
   }

   public ToggleKeysSettingsDialog(java.awt.Component parent)
   {
      super(parent, dtpref.getString("TOGGLEKEYS_SETTINGS"));
      layoutControls();
      registerListeners();
   }

   public void setVisible(boolean b)
   {
      if(b)
      {
         // Every showing places the dialog at screen position 50,50.
         setLocation(50, 50);
      }

      super.setVisible(b);
   }

   /**
    * Parentless standalone run, which blocks inside setVisible because the dialog is modal.
    */
   static public void main(String args[])
   {
      (new ToggleKeysSettingsDialog()).setVisible(true);
   }

   public void addNotify()
   {
      // Captured before the peer exists, because insets are only known once super.addNotify has
      // run.
      Dimension size = getSize();
      super.addNotify();

      // Ensures the insets are added only once across repeated addNotify calls.
      if (frameSizeAdjusted) return;

      frameSizeAdjusted = true;

      // Adjust size of frame according to the insets
      Insets insets = getInsets();
      setSize( insets.left + insets.right + size.width,
         insets.top + insets.bottom + size.height);
   }

   // Used by addNotify
   boolean frameSizeAdjusted = false;

   JPanel keyboardShortcutJPanel = new JPanel();
   JLabel keyboardShortcutJLabel = new JLabel();
   JPanel keyboardShortcutBorderJPanel = new JPanel();
   JLabel keyboardShortcutIconJLabel = new JLabel();
   JWrappingLabel keyboardShortcutJWrappingLabel = new JWrappingLabel();
   JCheckBox useKeyboardShortcutJCheckBox = new JCheckBox();
   EtchedBorder etchedBorder1 = new EtchedBorder();
   ImageIcon shortcutImageIcon = new ImageIcon();
   ImageIcon shortcutDisImageIcon = new ImageIcon();
   JPanel contolsJPanel = new JPanel();
   JButton okJButton = new JButton();
   JButton cancelJButton = new JButton();

   //--------------------------
   // Inner class for Item event callback methods
   //--------------------------
   class SymItem implements ItemListener
   {
      public void itemStateChanged(ItemEvent event)
      {
         Object object = event.getSource();
         // Only the shortcut checkbox is registered, and any other source is ignored.
         if (object == useKeyboardShortcutJCheckBox)
         {
            useKeyboardShortcutJCheckBox_itemStateChanged(event);
         }
      }
   }

   void useKeyboardShortcutJCheckBox_itemStateChanged(ItemEvent event)
   {
       // Any change, including undoing an earlier one, enables OK, and nothing shown disables it
       // again.
       okJButton.setEnabled(true);
   }

   //--------------------------
   // Inner class for Action event callback methods
   //--------------------------
   class SymAction implements ActionListener
   {
      public void actionPerformed(ActionEvent event)
      {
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
      // Saving comes first. If saveControlsData throws, the dialog stays open and the error is
      // shown.
      try
      {
         saveControlsData();
         setVisible(false);
      }
      catch(Exception e)
      {
         // Unlike the sticky-keys dialog, no stack trace is printed, and only the exception's
         // toString is shown.
         JOptionPane.showMessageDialog(this, e.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
      }
   }

   //--------------------
   // PolicySettingDialog public methods
   //--------------------
   public void initControlsData()
   {
      // The setting name must match the one in saveControlsData so that load and save use the same
      // key.
      initCheckBoxWithBoolean(useKeyboardShortcutJCheckBox, "EnableToggleKeysShortcut");
   }

   public void saveControlsData()
   {
      // The policy is flagged as changed before the write, even if the checkbox is unchanged.
      setChanged(true);
      saveCheckBoxToBoolean(useKeyboardShortcutJCheckBox, "EnableToggleKeysShortcut");
   }

}
