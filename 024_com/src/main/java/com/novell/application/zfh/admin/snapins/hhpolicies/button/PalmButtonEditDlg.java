/*
 * Modal dialog that edits one ButtonItem: show() fills the controls from the item, blocks while
 * the user picks either no assignment or an application, and on OK writes that choice back into
 * the same item. setButtonItem must be called before show, because populateControls reads
 * m_buttonItem without a null check. Radio clicks and changes in the application panel all lead to
 * updateControls. That method enables OK only when "no assignment" is chosen or an application
 * name has been entered.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.shared.PalmAppPanel;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.ui.ValidTextField;
import com.novell.application.zfh.util.ButtonItem;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Its caller reads the result through getPressedButton: 1 after OK, 2 after Cancel.
 */
final class PalmButtonEditDlg extends NDialog implements ChangeListener {
   private JFrame m_parentFrame;

   private ObjectEntry m_sourceObject;


    // controls
   private JButton m_okButton;
   private JButton m_cancelButton;

   private JLabel m_buttonIDLabel;
   private ValidTextField m_buttonIDField;

   private ButtonGroup m_radioButtonGroup;
   private JRadioButton m_radioNone;
   private JRadioButton m_radioApp;
   private PalmAppPanel m_appPanel;

   private ButtonItem m_buttonItem;


   /**
    * Constructs a button dialog object.
    *
    * @param parent Parent window owning the dialog.
    * @param sourceObject Palm policy object that is being edited.
    */
   public PalmButtonEditDlg(
         JFrame parent, ObjectEntry sourceObject)
   {
      // The true flag makes the dialog modal, so super.show() in show() does not return until the
      // dialog is disposed.
      super(parent, button.getString("BUTTON_EDIT_TITLE"), true);

      m_parentFrame = parent;
      m_sourceObject = sourceObject;

      layoutControls();
   }

   private void layoutControls() {

      // panels, etc.
      JPanel rightPanel = 
            new JPanel(new NVerticalFlowLayout(true, 10));
      JPanel selectTitlePanel = 
            new JPanel(new NVerticalFlowLayout(true, 5));
      JPanel okCancelPanel = 
            new JPanel(new NVerticalFlowLayout(true, 5));
      JPanel buttonPanel = 
            new JPanel(new BorderLayout());

      getContentPane().setLayout(new BorderLayout(5, 5));
      
      JPanel labelPanel = 
            new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
      m_buttonIDLabel = new JLabel();
      m_buttonIDField = new ValidTextField(20);
      Loc.setText(m_buttonIDLabel, m_buttonIDField, 
            button.getString("BUTTON_ID_LABEL"));
      labelPanel.add(m_buttonIDLabel);
      labelPanel.add(m_buttonIDField);
      rightPanel.add(labelPanel, "Left");

      JPanel noAssignmentPanel = 
            new JPanel(new NVerticalFlowLayout(true, 0));
      JPanel assignmentPanel = 
            new JPanel(new NVerticalFlowLayout(true, 0));
      
      Box testBox = Box.createHorizontalBox();

      m_radioNone = new JRadioButton();
      Loc.setText(m_radioNone, button.getString("RADIO_NO_ASSIGNMENT"));

      m_radioApp = new JRadioButton();
      Loc.setText(m_radioApp, button.getString("RADIO_SET_APP"));
      
      m_radioButtonGroup = new ButtonGroup();
      m_radioButtonGroup.add(m_radioNone);
      m_radioButtonGroup.add(m_radioApp);
      
      // Version display is turned off, so this panel only shows the application name and creator
      // ID.
      m_appPanel = new PalmAppPanel(m_parentFrame, m_sourceObject, false);
      m_appPanel.setShowVersion(false);

      noAssignmentPanel.add(m_radioNone, "Left");
      assignmentPanel.add(m_radioApp, "Left");
      
      testBox.add(Box.createHorizontalStrut(15));
      testBox.add(m_appPanel);
      assignmentPanel.add(testBox, "Left");
      
      selectTitlePanel.add(noAssignmentPanel, "Left");
      selectTitlePanel.add(assignmentPanel, "Left");
      
      rightPanel.add(selectTitlePanel, "Left");

    // OK/Cancel

      m_okButton = new JButton();
      Loc.setText(m_okButton, UIRes.getString("okKey"));

      m_cancelButton = new JButton();
      Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));

      okCancelPanel.add(m_okButton);
      okCancelPanel.add(m_cancelButton);
      buttonPanel.add(okCancelPanel, BorderLayout.NORTH);

      getContentPane().add(rightPanel, BorderLayout.WEST);
      getContentPane().add(buttonPanel, BorderLayout.EAST);

      pack();
   }

   /**
    * Sets the item to edit.
    *
    * @param buttonItem Item to edit.
    */
   public void setButtonItem(ButtonItem buttonItem) {
      m_buttonItem = buttonItem;
   }

   public void show() {
      populateControls();
      super.show();
      // Only OK sets the pressed button to 1, so Cancel or other ways of closing leave the item
      // exactly as it was.
      if (getPressedButton() == 1) {
         saveControls();
      }
   }

   private void populateControls() {
      // The ID field shows the localized text looked up with the item's m_buttonID key, not the
      // raw ID.
      m_buttonIDField.setText(button.getString(m_buttonItem.m_buttonID));

    // which radio button to be turned on?
      if (m_buttonItem.m_buttonString == null 
           ||m_buttonItem.m_buttonString.length() == 0)
      {
         // A null or empty application string means the button has no assignment, so the
         // application panel is left unfilled.
         m_radioButtonGroup.setSelected(m_radioNone.getModel(), true);
      } else {
         m_radioButtonGroup.setSelected(m_radioApp.getModel(), true);
         m_appPanel.setAppName(m_buttonItem.m_buttonString);

         // A missing creator code is shown as an empty field rather than a null.
         if (m_buttonItem.m_buttonCode != null) {
            m_appPanel.setCreatorID(m_buttonItem.m_buttonCode);
         } else {
            m_appPanel.setCreatorID("");
         }
      }

      // Listeners are attached on each show, after the initial values are set.
      m_okButton.addActionListener(this);
      m_cancelButton.addActionListener(this);
      m_radioNone.addActionListener(this);
      m_radioApp.addActionListener(this);
      m_appPanel.addChangeListener(this);

      // Sets the enabled state of OK and the panel for the selection just made.
      updateControls();
   }

   private void saveControls() {

      // Choosing none clears both the string and the code. If neither radio is selected, the item
      // is not touched.
      if (m_radioNone.isSelected() ){  
          m_buttonItem.m_buttonString = null;
          m_buttonItem.m_buttonCode = null;

      } else if( m_radioApp.isSelected() ){  
          String code = m_appPanel.getCreatorID();

          m_buttonItem.m_buttonString = m_appPanel.getAppName();

          // An empty creator ID is stored as null, so null is the only form that means "no code".
          if (code != null && code.length() > 0) {
              m_buttonItem.m_buttonCode = code;
          } else m_buttonItem.m_buttonCode = null;
      }
   }

   public void actionPerformed( ActionEvent e ) {
      Object source = e.getSource();

      // These codes are read by show() and by PalmButtonPage.configureButton.
      if (source == m_okButton) {
         setPressedButton(1);
         dispose();
      } else if (source == m_cancelButton) {
         setPressedButton(2);
         dispose();
      } else if ((source == m_radioNone) || (source == m_radioApp)) {
         updateControls();
      } else {
         // Events from any other source are passed on to NDialog.
         super.actionPerformed(e);
      }
   }

   public void stateChanged(ChangeEvent e) {
      Object source = e.getSource();

      if (source == m_appPanel) {
         updateControls();
      }
   }


   private void updateControls() {

      boolean value = false;
      boolean isOKEnabled = false;

      if (m_radioNone.isSelected()) {
         isOKEnabled = true;
      } else if(m_radioApp.isSelected()) {
         // With an application chosen, OK is allowed only once a name has been entered. The panel
         // is enabled even while the name is empty.
         if (m_appPanel.getAppName().length() > 0){  
             isOKEnabled = true;
         }
         value = true;
      }

      // The button ID is for display only and can never be edited here.
      m_buttonIDField.setEditable(false);
      m_appPanel.setEnabled(value);

      m_okButton.setEnabled(isOKEnabled);

      // Enter triggers OK only while OK is valid. A null default button means Enter does nothing.
      getRootPane().setDefaultButton(isOKEnabled ? m_okButton : null);
   }
}
