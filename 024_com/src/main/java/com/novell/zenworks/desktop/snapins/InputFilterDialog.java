package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.accessibility.AccessibleContext;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Class to put up a dialog for the user to select the filters to be applied.
 */
public class InputFilterDialog extends JDialog {
   // Constants used to indicate user selections.
   /** constant to indicate information is selected */
   public static final int SELECTED_INFORMATION      = 1;
   /** constant to indicate warning is selected */
   public static final int SELECTED_WARNING          = 2;
   /** constant to indicate error is selected */
   public static final int SELECTED_ERROR            = 4;

   /** constant to indicate cancel is pressed */
   public static final int SELECTED_CANCEL           = -1;
      
      // Parent frame
      private JFrame parentFrame;

      // Swing elements
      /** JPanel containing the components displaying the explaination message. */
      private JPanel            explainPanel;
      
      /** JPanel containing the check boxes */
      private JPanel            messagePanel;
      
      /** JPanel containing the buttons */
      private JPanel            buttonPanel;

      /* This JCHeckBox is selected corresponding to is log message type selected */
      private JCheckBox         errorChkBox;
      /* This JCHeckBox is selected corresponding to is log message type selected */
      private JCheckBox         warnChkBox;
      /* This JCHeckBox is selected corresponding to is log message type selected */
      private JCheckBox         informationChkBox;
      
      /** OK Button */
      private JButton           okButton;
      
      /** Cancel button */
      private JButton           cancelButton;
      
      /** Empty JPanel used to take up extra space */
      private JPanel             emptyPanel;

      // Informational elements
      /** holds the user selections */
      private int selections = 0;

      /**
       * constructs a Dialog for the user to choose the status filters
       * @param parentFrame reference to the parent frame.
       * @param title the title for the dialog.
       */
      public InputFilterDialog(JFrame parentFrame, String title)
      {
         // Call the super constructor
         super(parentFrame, true);

         // Set the parent frame and title for this dialog
         this.parentFrame  = parentFrame;     
         // The constructor is modal (super(parentFrame, true)), so getUserSelections blocks in
         // show() until the dialog is hidden.
         setTitle(title);         
        
         // Add window listener
         addWindowListener(new WindowAdapter()
         {
            // Closing the window counts as cancel, so selections becomes SELECTED_CANCEL.
            public void windowClosing(WindowEvent event)
            {
               // Close this and dispose
               closeDialog();
            }
         });
        
         // Create the base layout
         getContentPane().setLayout(new GridBagLayout());
         // This constraints object is reused for the first two rows. Fields set for one row carry
         // over to the next unless they are reassigned.
         GridBagConstraints constraints = new GridBagConstraints();
         
         // Create the explaination panel
         MyTextArea explainLabel = new MyTextArea(this,StatusSupportUtil.getString("SelectMessagesText"));
         // Borrowing a plain panel's font and background makes the read-only text area look like a
         // wrapped label.
         explainLabel.setFont(new JPanel().getFont());
         explainLabel.setLineWrap(true);
         explainLabel.setWrapStyleWord(true);
         explainLabel.setEditable(false);
         explainLabel.setBackground(UIManager.getColor("Panel.background"));
         // Accessible names and descriptions are set only when the 508 bundle is available. The
         // same check guards each control below.
         if(StatusSupportUtil.get508Bundle() != null){
             AccessibleContext context = explainLabel.getAccessibleContext();
             if(context != null){
                 context.setAccessibleName(StatusSupportUtil.getString("SelectMessagesText"));
                 context.setAccessibleDescription(StatusSupportUtil.getString("SelectMessagesText"));
            }
        }         
         // add the explain label to the panel
         constraints.gridx         = 0;
         constraints.gridy         = 0;
         constraints.fill          = GridBagConstraints.BOTH;
         constraints.insets        = new Insets(14, 14, 14, 14);
         constraints.weightx       = 1.0;
         constraints.weighty       = 1.0;
         getContentPane().add(explainLabel, constraints);

         // Create the status selection panel
        messagePanel = new JPanel();
        messagePanel.setBorder(new CompoundBorder(new TitledBorder(new EtchedBorder(), StatusSupportUtil.getString("SelectMessageTypes")), new EmptyBorder(new Insets(8, 14, 14, 14))));    
        messagePanel.setLayout(new BoxLayout(messagePanel, BoxLayout.Y_AXIS));
        
        errorChkBox = new JCheckBox();
        Loc.setText(errorChkBox, StatusSupportUtil.getString("Key_string_ChkBoxError"));
        if(StatusSupportUtil.get508Bundle() != null){
            AccessibleContext context = errorChkBox.getAccessibleContext();
            if(context != null){
                context.setAccessibleName(StatusSupportUtil.get508String("ErrorChkBox508_Name"));
                context.setAccessibleDescription(StatusSupportUtil.getString("ErrorChkToolTip"));
            }
        }
        errorChkBox.setToolTipText(StatusSupportUtil.getString("ErrorChkToolTip"));
        // Error and warning start checked and information unchecked. Because at least one box
        // starts checked, the OK button can start enabled.
        errorChkBox.setSelected(true);
        messagePanel.add(errorChkBox);
        
        warnChkBox = new JCheckBox();
        Loc.setText(warnChkBox, StatusSupportUtil.getString("Key_string_ChkBoxWarning"));
        if(StatusSupportUtil.get508Bundle() != null){
            AccessibleContext context = warnChkBox.getAccessibleContext();
            if(context != null){
                context.setAccessibleName(StatusSupportUtil.get508String("WarningChkBox508_Name"));
                context.setAccessibleDescription(StatusSupportUtil.getString("WarnChkToolTip"));
            }
        }
        warnChkBox.setToolTipText(StatusSupportUtil.getString("WarnChkToolTip"));
        warnChkBox.setSelected(true);
        messagePanel.add(warnChkBox);
        
        informationChkBox = new JCheckBox();
        Loc.setText(informationChkBox, StatusSupportUtil.getString("Key_string_ChkBoxInformation"));
        if(StatusSupportUtil.get508Bundle() != null){
            AccessibleContext context = informationChkBox.getAccessibleContext();
            if(context != null){
                context.setAccessibleName(StatusSupportUtil.get508String("InformationChkBox508_Name"));
                context.setAccessibleDescription(StatusSupportUtil.getString("InfrChkToolTip"));
            }
        }
        informationChkBox.setToolTipText(StatusSupportUtil.getString("InfrChkToolTip"));
        informationChkBox.setSelected(false);
        messagePanel.add(informationChkBox);
        // This listener keeps OK disabled while no box is checked, so OK can never produce a
        // selection of 0.
        class ChkBoxesListener implements ActionListener{
            public void actionPerformed(ActionEvent ae){
                // if any of the check boxes is selected, then enable the ok button.
                // if non of the checkboxes is selected then, disable the OK button.
                if(errorChkBox.isSelected() == false && warnChkBox.isSelected() == false && informationChkBox.isSelected() == false)
                    okButton.setEnabled(false);
                else
                    okButton.setEnabled(true);
            }
        }//end of ChkBoxesListener class
        
        ChkBoxesListener listener = new ChkBoxesListener();
        errorChkBox.addActionListener(listener);
        warnChkBox.addActionListener(listener);
        informationChkBox.addActionListener(listener);
         // Add the status selection panel
         constraints.gridx         = 0;
         constraints.gridy         = 1;
         // The status panel spans two grid columns in the content pane's layout.
         constraints.gridwidth     = 2;
         constraints.fill          = GridBagConstraints.BOTH;
         constraints.insets        = new Insets(14, 14, 14, 14);
         constraints.weightx       = 1.0;
         constraints.weighty       = 1.0;
         getContentPane().add(messagePanel, constraints);
         
         // Create the button panel
         buttonPanel = new JPanel(new GridBagLayout());
         
         okButton = new JButton();
         // Localize the button
         Loc.setText(okButton, StatusSupportUtil.getString("OK_Button"));                  
         if(StatusSupportUtil.get508Bundle() != null){
             AccessibleContext context = okButton.getAccessibleContext();
             if(context != null){
                 context.setAccessibleName(StatusSupportUtil.get508String("OK508_Button_Name"));
                 context.setAccessibleDescription(StatusSupportUtil.get508String("OK508_Button_Description"));
                }
             }

         okButton.setToolTipText(StatusSupportUtil.getString("OKButtonToolTip"));
         // The mouse click and the Enter key binding below both go through
         // okButtonActionPerformed.
         okButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               // Process the selections
               okButtonActionPerformed(event);
            }
         });
         //OK button press regitaration with key ENTER
          ActionListener okButtonListener = new ActionListener()
          {
              public void actionPerformed(ActionEvent event)
              { 
                 okButtonActionPerformed(event);   
              }
          };
          // The Enter binding fires anywhere in the dialog, even while OK is disabled. The enabled
          // check in okButtonActionPerformed covers that case.
          okButton.registerKeyboardAction(okButtonListener,
          KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),
          JComponent.WHEN_IN_FOCUSED_WINDOW);
          
       
         // Add the OK button to the button panel
         constraints = new GridBagConstraints();
         // The buttons sit in columns 1 and 2. The weighted empty panel in column 0 takes the
         // spare width and pushes them to the right.
         constraints.gridx         = 1;
         constraints.gridy         = 0;
         constraints.insets        = new Insets(0, 6, 0, 0);
         constraints.anchor        = GridBagConstraints.EAST;
         buttonPanel.add(okButton, constraints);

         cancelButton = new JButton();
         // Localize the button
         Loc.setText(cancelButton, StatusSupportUtil.getString("Cancel_Button"));                
         cancelButton.setToolTipText(StatusSupportUtil.getString("CancelButtonToolTip"));                
         if(StatusSupportUtil.get508Bundle() != null){
             AccessibleContext context = cancelButton.getAccessibleContext();
             if(context != null){
                 context.setAccessibleName(StatusSupportUtil.get508String("Cancel508_Button_Name"));
                 context.setAccessibleDescription(StatusSupportUtil.get508String("Cancel508_Button_Description"));
                }
             }
             
         cancelButton.setMargin(new Insets(2, 2, 2, 2));
         cancelButton.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               // Close and dispose the dialog
               closeDialog();
            }
         });

         //cancelButton press regitaration with key ESC
          ActionListener cancelButtonListener = new ActionListener()
          {
              public void actionPerformed(ActionEvent event)
              { 
                 // Process the cancel  
                 closeDialog();   
              }
          };
          // Escape anywhere in the dialog cancels, the same as the Cancel button and closing the
          // window.
          cancelButton.registerKeyboardAction(cancelButtonListener,
          KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),
          JComponent.WHEN_IN_FOCUSED_WINDOW);
          
          
         // Add the Cancel button to the button panel
         constraints = new GridBagConstraints();
         constraints.gridx         = 2;
         constraints.gridy         = 0;
         constraints.insets        = new Insets(0, 6, 0, 0);
         constraints.anchor        = GridBagConstraints.EAST;
         buttonPanel.add(cancelButton, constraints);
        
         // Add an empty panel to the bottom to fill up extra space
         emptyPanel = new JPanel();
         emptyPanel.setLayout(new FlowLayout());
         constraints               = new GridBagConstraints();
         // This is column 0 of the button panel's own grid, not the content pane's grid.
         constraints.gridx         = 0;
         constraints.gridy         = 0;
         constraints.fill          = GridBagConstraints.BOTH;
         constraints.weightx       = 1.0;
         constraints.weighty       = 1.0;
         buttonPanel.add(emptyPanel, constraints);
         
         // Add the button panel to the layout
         constraints               = new GridBagConstraints();
         constraints.gridx         = 0;
         constraints.gridy         = 2;
         constraints.fill          = GridBagConstraints.BOTH;
         constraints.insets        = new Insets(0, 14, 14, 14);
         constraints.weightx       = 1.0;
         constraints.weighty       = 1.0;
         getContentPane().add(buttonPanel, constraints);
         
         // Focus moves from the cancel button back to the first check box
         cancelButton.setNextFocusableComponent(errorChkBox);
        
         // Set the size
         setSize(420, 280);         
      }
   /**
    * Called when the ok button is pressed
    * @param event the actionevent generated
    */
   private void okButtonActionPerformed(ActionEvent event)
   {
      // This blocks the Enter binding when no box is checked.
      if(okButton.isEnabled() == false)
          return;

     //see what user has selected
        if(errorChkBox.isSelected())
           selections += SELECTED_ERROR;
        
        // Flags are added onto selections, which starts at 0. The flags are distinct bits, so the
        // sum equals a bitwise OR; for example, error and warning give 4 + 2 = 6.
        if(warnChkBox.isSelected())
            selections += SELECTED_WARNING;

        if(informationChkBox.isSelected())
            selections += SELECTED_INFORMATION;

      // Close the dialog
      this.setVisible(false);
      this.dispose();
   }
 
   /**
    * Close and dispose the dialog and set the selections data
    * member to SELECTED_CANCEL.
    */
   final void closeDialog()
   {
      this.setVisible(false);
      // Cancel replaces any value with -1, which callers tell apart from the positive flag sums.
      selections = SELECTED_CANCEL;
      this.dispose();
   }

   /**
    * This method shows this dialog modally and returns the status selections made by the user.
    * @return the logical OR of integers denoting user selection. If the user pressed cancel, -1 will be returned.
    */
   public int getUserSelections()
   {
      // center the dialog over the parent frame
         this.setLocationRelativeTo(parentFrame);
      this.setResizable(false);  
      // show() returns once OK or cancel has hidden the dialog. The return value is then -1 or a
      // sum from 1 to 7.
      this.show();      
      return selections;
   }

     /**
      * The explanation text area opts out of focus traversal, so Tab moves only among the check
      * boxes and buttons.
      */
     public static class MyTextArea extends JTextArea{
         
        private final InputFilterDialog owner; 
         public MyTextArea(InputFilterDialog owner,String value){
             super(value);
             this.owner = owner;
         }
         
         public boolean isFocusTraversable(){
             return false;
         }
     }
}// end of class InputFilterDialog
