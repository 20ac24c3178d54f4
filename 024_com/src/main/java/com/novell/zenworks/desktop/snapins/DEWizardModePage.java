/*
 * Builds one wizard page with two radio-button groups, one choosing between an integrated and an
 * isolated query mode and one choosing the export encoding, plus a read-only description area
 * whose text follows the mode. The page listens to its own buttons: mode clicks swap the
 * description text and enable Next, while encoding clicks write DEFAULT or UNICODE into the shared
 * DataExportWizard and mark it dirty. On activation the page reads the encoding back from the
 * wizard and reselects the matching button, so the wizard holds the chosen encoding between
 * visits. nextPage picks the following page index from the mode, and finish hides the wizard,
 * saves a dirty configuration and closes the query connection for an isolated run, then disposes
 * the dialog. Labels, tooltips and messages come from the wizard's resource bundle, with
 * accessible names and descriptions taken from a second bundle whenever get508ResBundle returns
 * non-null.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultCaret;

/**
 * Mode page of the Data Export wizard: selects the query mode and the encoding.
 */
public class DEWizardModePage extends NWizardPage implements ActionListener
{
   /**
    * The handle to the Data Export Wizard.
    */
   private DataExportWizard deFrame;

   /**
    * Radio Button to select the integrated mode.
    */
   private JRadioButton rbIntegrated;

   /**
    * Radio Button to select the isolated mode.
    */
   private JRadioButton rbIsolated;

   /**
    * Encoding values stored in the wizard.
    */
   private final String DE_ENCODING_DEFAULT = "DEFAULT";

   /**
    * Both constants are compared case-insensitively with the wizard's stored encoding in
    * onActivate and written back to it in actionPerformed.
    */
   private final String DE_ENCODING_UNICODE = "UNICODE";

   /**
    * Selected at construction; grouped with rbEncUnicode, so selecting one clears the other.
    */
   private JRadioButton rbEncDefault;

   private JRadioButton rbEncUnicode;

   /**
    * Detailed description of the selected mode of operation.
    */
   private MyTextArea query;

   /**
    * Constructor for DEWizardModePage.
    */
   DEWizardModePage(DataExportWizard frame)
   {
      super(frame);
      // deFrame must be set before layoutControls runs, because every label, bundle lookup and the
      // heading font are read through it.
      deFrame = frame;
      layoutControls();
   }

   /**
    * Method to layout the controls on the ModePage of the Data Export wizard.
    */
   public void layoutControls()
   {
      // The heading goes NORTH, the mode panel CENTER and the encoding panel SOUTH, so only the
      // mode panel takes extra height when the page grows.
      setLayout(new BorderLayout());

      // Create and add the mode page heading
      JPanel panelHeading = new JPanel();
      panelHeading.setLayout(new BorderLayout());

      JLabel label = null;
      // A non-null 508 bundle switches the heading text and all accessible names and descriptions
      // to its keys; with null only the plain bundle is used.
      ResourceBundle bundle = deFrame.get508ResBundle();
      if (bundle != null)
         label = new JLabel(bundle.getString("DE508_MODEPAGE_HEADING"));
      else
         label = new JLabel(deFrame.getResBundle().getString("DE_MODEPAGE_HEADING"));

      // The tooltip always comes from the plain bundle, whichever bundle supplied the label text.
      label.setToolTipText(deFrame.getResBundle().getString("DE_MODEPAGE_HEADING"));
      final Font fontInUse = deFrame.getDEShell().getShellFrame().getFont();
      // Same font family as the shell frame but bold at a fixed 14 points, whatever size the shell
      // font has.
      final Font fontBigBold = new Font(fontInUse.getName(), Font.BOLD, 14);
      label.setFont(fontBigBold);

      panelHeading.add(label, BorderLayout.NORTH);
      panelHeading.setBorder(new EmptyBorder(0, 10, 0, 5));
      add(panelHeading, BorderLayout.NORTH);

      // Create and add the panel containing other controls.
      JPanel panel = new JPanel();
      panel.setLayout(new GridBagLayout());
      panel.setBorder(new EmptyBorder(0, 10, 5, 5));

      // Create and add the Radio Buttons.
      rbIntegrated = new JRadioButton(deFrame.getResBundle().getString("DE_MODEPAGE_INTEGRATEDQUERY"), true);
      Loc.setText(rbIntegrated, deFrame.getResBundle().getString("DE_MODEPAGE_INTEGRATEDQUERY"));
      if (bundle != null)
      {
         AccessibleContext AC = rbIntegrated.getAccessibleContext();
         if (AC != null)
         {
            AC.setAccessibleName(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_NAME"));
            AC.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION"));
         }
         // With the 508 bundle the tooltip repeats the accessible name instead of the plain
         // bundle's key.
         rbIntegrated.setToolTipText(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_NAME"));
      }
      else
         rbIntegrated.setToolTipText(deFrame.getResBundle().getString("DE_MODEPAGE_INTEGRATEDQUERY_NAME"));

      // The page itself handles the click; see actionPerformed for what each button does.
      rbIntegrated.addActionListener(this);


      // Created without the selected flag, so the integrated mode is the initial choice.
      rbIsolated = new JRadioButton(deFrame.getResBundle().getString("DE_MODEPAGE_ISOLATEDQUERY"));
      Loc.setText(rbIsolated, deFrame.getResBundle().getString("DE_MODEPAGE_ISOLATEDQUERY"));
      if (bundle != null)
      {
         AccessibleContext AC = rbIsolated.getAccessibleContext();
         if (AC != null)
         {
            AC.setAccessibleName(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERY_NAME"));
            AC.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION"));
         }
         rbIsolated.setToolTipText(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERY_NAME"));
      }
      else
         rbIsolated.setToolTipText(deFrame.getResBundle().getString("DE_MODEPAGE_ISOLATEDQUERY_NAME"));

      rbIsolated.addActionListener(this);

      // Grouping makes the modes mutually exclusive; since rbIntegrated starts selected, clicks
      // can only move the selection, never clear it.
      ButtonGroup bgTableViewGroup = new ButtonGroup();
      bgTableViewGroup.add(rbIntegrated);
      bgTableViewGroup.add(rbIsolated);

      // Create and add the detailed description of the selected mode.
      query = new MyTextArea(this, deFrame.getResBundle().getString("DE_MODEPAGE_INTEGRATEDQUERYDETAILS"));
      // The area starts with the integrated details to match the initially selected mode;
      // actionPerformed swaps this text and these accessible strings when the mode changes.
      if (bundle != null)
      {
         AccessibleContext AC = query.getAccessibleContext();
         if (AC != null)
         {
            AC.setAccessibleName(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_NAME"));
            AC.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION"));
         }
      }
      // Wrapping at word boundaries fits the description to the area's width rather than letting
      // lines run off to the right.
      query.setLineWrap(true);
      query.setWrapStyleWord(true);
      query.setFont(fontInUse);
      EmptyBorder padding = new EmptyBorder(2, 2, 2, 2);
      query.setBorder(padding);
      JScrollPane scroller = new JScrollPane(query, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      query.setBackground(Color.lightGray);
      scroller.setBackground(Color.lightGray);

      if (bundle != null)
      {
         Loc.setText(label, scroller, bundle.getString("DE508_MODEPAGE_HEADING"));
         // Only with the 508 bundle, the caret is replaced by one with blink rate 0, which draws
         // it steadily instead of blinking.
         DefaultCaret myCaret = new DefaultCaret();
         myCaret.setBlinkRate(0);
         query.setCaret(myCaret);
      }

      Font fontTableView = query.getFont();
      // The buttons take the area's font, which is the shell font set above, forced to plain style
      // at the same size; for example a 12-point bold shell font gives 12-point plain buttons.
      Font fontTableViewStyle = new Font(fontTableView.getName(), Font.PLAIN, fontTableView.getSize());
      rbIntegrated.setFont(fontTableViewStyle);
      rbIsolated.setFont(fontTableViewStyle);

      //Define constraints for the radiobuttons and add them to the main panel.
      GridBagConstraints gbcPanel = new GridBagConstraints();
      // The first button is pinned at column 0, row 0; later components use RELATIVE rows and
      // stack below it in the same column.
      gbcPanel.anchor = GridBagConstraints.NORTHWEST;
      gbcPanel.gridx = 0;
      gbcPanel.gridy = 0;
      gbcPanel.weightx = 1.0;
      gbcPanel.weighty = 1.0;
      gbcPanel.fill = GridBagConstraints.HORIZONTAL;
      gbcPanel.insets = new Insets(0, 0, 0, 0);
      panel.add(rbIntegrated, gbcPanel);

      gbcPanel.anchor = GridBagConstraints.WEST;
      // GridBagLayout copies the constraints on each add, so changing this one object for the next
      // component leaves the earlier placement intact.
      gbcPanel.gridy = GridBagConstraints.RELATIVE;
      gbcPanel.weightx = 1.0;
      gbcPanel.weighty = 1.0;
      gbcPanel.fill = GridBagConstraints.HORIZONTAL;
      gbcPanel.insets = new Insets(0, 0, 0, 0);
      panel.add(rbIsolated, gbcPanel);

      // Define constraints for the detailed description and add to the panel.
      gbcPanel.insets = new Insets(5, 0, 0, 0);
      gbcPanel.anchor = GridBagConstraints.WEST;
      gbcPanel.gridy = GridBagConstraints.RELATIVE;
      // REMAINDER makes the scroller the last cell in its column.
      gbcPanel.gridheight = GridBagConstraints.REMAINDER;
      gbcPanel.weightx = 1.0;
      // A vertical weight of 85 against 1 for each button gives the scroller nearly all spare
      // height: of 87 extra pixels, about 85 go to it and about 1 to each button row.
      gbcPanel.weighty = 85.0;
      gbcPanel.fill = GridBagConstraints.BOTH;
      panel.add(scroller, gbcPanel);

      add(panel, BorderLayout.CENTER);

      // Create and add the panel containing Encoding options.
      JPanel panelEncoding = new JPanel();
      panelEncoding.setLayout(new GridBagLayout());
      // Same left padding of 10 as the heading and mode panels, so all three sections line up.
      panelEncoding.setBorder(new EmptyBorder(0, 10, 5, 5));

      // Create and add the Radio Buttons.
      rbEncDefault = new JRadioButton(deFrame.getResBundle().getString("DE_MODEPAGE_ENCDEFAULT"), true);
      Loc.setText(rbEncDefault, deFrame.getResBundle().getString("DE_MODEPAGE_ENCDEFAULT"));
      if (bundle != null)
      {
         AccessibleContext AC = rbEncDefault.getAccessibleContext();
         if (AC != null)
         {
            AC.setAccessibleName(bundle.getString("DE508_MODEPAGE_ENCDEFAULT_NAME"));
            AC.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION"));
         }
         rbEncDefault.setToolTipText(bundle.getString("DE508_MODEPAGE_ENCDEFAULT_NAME"));
      }
      else
         rbEncDefault.setToolTipText(deFrame.getResBundle().getString("DE_MODEPAGE_ENCDEFAULT_NAME"));

      // Encoding clicks are handled in actionPerformed, which stores the choice in the wizard and
      // marks it dirty.
      rbEncDefault.addActionListener(this);

      // Unselected at construction; onActivate reselects whichever button matches the wizard's
      // stored encoding.
      rbEncUnicode = new JRadioButton(deFrame.getResBundle().getString("DE_MODEPAGE_ENCUNICODE"));
      Loc.setText(rbEncUnicode, deFrame.getResBundle().getString("DE_MODEPAGE_ENCUNICODE"));
      if (bundle != null)
      {
         AccessibleContext AC = rbEncUnicode.getAccessibleContext();
         if (AC != null)
         {
            AC.setAccessibleName(bundle.getString("DE508_MODEPAGE_ENCUNICODE_NAME"));
            AC.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_ENCUNICODE_DESCRIPTION"));
         }
         rbEncUnicode.setToolTipText(bundle.getString("DE508_MODEPAGE_ENCUNICODE_NAME"));
      }
      else
         rbEncUnicode.setToolTipText(deFrame.getResBundle().getString("DE_MODEPAGE_ENCUNICODE_NAME"));

      rbEncUnicode.addActionListener(this);

      // A separate group from the modes, so one encoding and one mode are selected at the same
      // time.
      ButtonGroup bgEncoding = new ButtonGroup();
      bgEncoding.add(rbEncDefault);
      bgEncoding.add(rbEncUnicode);

      //Define constraints for the radiobuttons and add them to the encoding panel.
      gbcPanel = new GridBagConstraints();
      // Fresh constraints, so the REMAINDER height, weight 85, BOTH fill and top inset set for the
      // scroller do not carry over to the encoding buttons.
      gbcPanel.anchor = GridBagConstraints.NORTHWEST;
      gbcPanel.gridx = 0;
      gbcPanel.gridy = 0;
      gbcPanel.weightx = 1.0;
      gbcPanel.weighty = 1.0;
      gbcPanel.fill = GridBagConstraints.HORIZONTAL;
      gbcPanel.insets = new Insets(0, 0, 0, 0);
      panelEncoding.add(rbEncDefault, gbcPanel);

      gbcPanel.anchor = GridBagConstraints.WEST;
      gbcPanel.gridy = GridBagConstraints.RELATIVE;
      gbcPanel.weightx = 1.0;
      gbcPanel.weighty = 1.0;
      gbcPanel.fill = GridBagConstraints.HORIZONTAL;
      gbcPanel.insets = new Insets(0, 0, 0, 0);
      panelEncoding.add(rbEncUnicode, gbcPanel);

      // The encoding buttons get the same plain font as the mode buttons.
      rbEncDefault.setFont(fontTableViewStyle);
      rbEncUnicode.setFont(fontTableViewStyle);
      add(panelEncoding, BorderLayout.SOUTH);

      //Set tab ordering
      rbEncUnicode.setNextFocusableComponent(deFrame.getBackButton());
      // With rbEncUnicode leading to the back button and onActivate pointing the help button at
      // rbIntegrated, this chains focus from the mode buttons to the encoding buttons and out to
      // the wizard's buttons.
      rbIsolated.setNextFocusableComponent(rbEncDefault);
   }

   /**
    * Called upon entry to the page. Customizes the page as per the
    * current operation and menu item selected.
    */
   public int onActivate(int direction)
   {
      // Runs each time the page is entered: it retitles the dialog and back button in
      // accessibility mode, sets Next and Finish for the current mode, and resyncs the encoding
      // buttons from the wizard before handing over to the base class.
      ResourceBundle bundle = deFrame.get508ResBundle();
      getAccessibleContext();

      if (bundle != null)
      {
         // The title changes only with the 508 bundle; without it the dialog keeps whatever title
         // it already has.
         String dialogTitle = deFrame.getDETitle() + " - " +
                              bundle.getString("DE508_MODEPAGE_TITLE");
         ((Dialog) deFrame).setTitle(dialogTitle);
      }

      final AccessibleContext deFrameBackBtnAC = deFrame.getBackButton().getAccessibleContext();
      if (deFrameBackBtnAC != null && bundle != null)
      {
         // Name and description get the same string, the back-button text followed by the summary
         // page title.
         deFrameBackBtnAC.setAccessibleName(bundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") +
                                                bundle.getString("DE508_SUMMARYPAGE_TITLE")
         );
         deFrameBackBtnAC.setAccessibleDescription(bundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") +
                                                       bundle.getString("DE508_SUMMARYPAGE_TITLE")
         );
      }

      // Set on every activation, so tabbing from the help button lands on the first mode button
      // while this page is shown.
      deFrame.getHelpButton().setNextFocusableComponent(rbIntegrated);

      // Either mode enables Next, disables Finish and moves focus to Next.
      if (rbIntegrated.isSelected())
      {
         ((NWizard) deFrame).setNextButton(true);
         ((NWizard) deFrame).setFinishButton(false);
         deFrame.getNextButton().requestFocus();
      }
      else if (rbIsolated.isSelected())
      {
         ((NWizard) deFrame).setNextButton(true);
         ((NWizard) deFrame).setFinishButton(false);
         deFrame.getNextButton().requestFocus();
      }
      else
      {
         ((NWizard) deFrame).setNextButton(false);
         ((NWizard) deFrame).setFinishButton(true);
         deFrame.getFinishButton().requestFocus();
      }

      // getEncoding must not return null, since equalsIgnoreCase is called on the result; a value
      // matching neither constant leaves both buttons as they are. setSelected fires no
      // ActionEvent, so this sync never reaches actionPerformed or sets the dirty flag.
      String strEncoding = deFrame.getEncoding();
      if (strEncoding.equalsIgnoreCase(DE_ENCODING_DEFAULT))
      {
         rbEncUnicode.setSelected(false);
         rbEncDefault.setSelected(true);
      }
      else if (strEncoding.equalsIgnoreCase(DE_ENCODING_UNICODE))
      {
         rbEncUnicode.setSelected(true);
         rbEncDefault.setSelected(false);
      }

      return super.onActivate(direction);
   }

   /**
    * Returns the index of the next page for the selected mode.
    */
   public int nextPage()
   {
      // Returns 7 while the integrated mode is selected and 8 otherwise, which covers the isolated
      // mode.
      if (rbIntegrated.isSelected())
         return 7;
      else
         return 8;
   }

   /**
    * Called when the Wizard is cancelled or final page is executed.
    */
   public boolean finish()
   {
      ((NDialog) deFrame).setVisible(false);

      // The wizard is hidden first, so any later dialog appears without it; only the isolated mode
      // saves configuration and closes the query connection, while both modes end by disposing the
      // dialog.
      if (rbIsolated.isSelected())
      {
         // Nothing is saved unless the dirty flag is set, for example by an encoding click in
         // actionPerformed.
         if (deFrame.isDirty())
         {
            new DataExportFile(deFrame, true);
            // If the wizard reports itself cancelled after the DataExportFile step, no save is
            // attempted and the dirty flag is left set.
            if (!deFrame.isCancelled())
            {
               // On a failed save the user sees an information message made of the write-error
               // text, the export name and its continuation; on success the dirty flag is cleared.
               if (!deFrame.saveDEConfiguration())
               {
                  ResourceBundle bundle = deFrame.get508ResBundle();

                  // With the 508 bundle the dialog is built by hand so its accessible name and
                  // description can be set before showing; otherwise the stock message dialog is
                  // shown with the same text and title.
                  if (bundle != null)
                  {
                     final JOptionPane pane =
                        new JOptionPane(deFrame.getResBundle().getString("DE_FILE_WRITEERROR") +
                                            deFrame.getDEName() +
                                            deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"),
                                         JOptionPane.INFORMATION_MESSAGE
                        );
                     final JDialog dialog = pane.createDialog(((JDialog) deFrame).getContentPane(),
                                                              deFrame.getResBundle().getString("DE_FRAME_TITLE")
                     );
                     if (dialog != null)
                     {
                        final AccessibleContext DCAC = dialog.getAccessibleContext();
                        if (DCAC != null)
                        {
                           DCAC.setAccessibleName(bundle.getString("DE508_FILE_WRITEERROR_NAME"));
                           DCAC.setAccessibleDescription(bundle.getString("DE508_FILE_WRITEERROR_DESCRIPTION") +
                                                             deFrame.getDEName() +
                                                             bundle.getString("DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION")
                           );
                        }
                        // The dialog from createDialog is modal, so finish waits here until the
                        // message is dismissed before closing the connection.
                        dialog.show();
                     }
                  }
                  else
                     JOptionPane.showMessageDialog(((JDialog) deFrame).getContentPane(),
                                                   deFrame.getResBundle().getString("DE_FILE_WRITEERROR") +
                                                       deFrame.getDEName() +
                                                       deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"),
                                                   deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                                                   JOptionPane.INFORMATION_MESSAGE
                     );
               }
               else
                  deFrame.setDirtyFlag(false);
            }
         }
         // Errors from closing the connection are printed and swallowed, so the dialog is still
         // disposed and finish still returns true.
         try
         {
            deFrame.getDEInventoryQuery().closeConnection();
         }
         catch (Exception e)
         {
            System.out.println("DataExport : " + e);
         }
      }
      ((Dialog) deFrame).dispose();


      System.out.println("return from Finish");
      // finish returns true on every path, including a failed save.
      return true;
   }

   /**
    * Method called to launch help.
    */
   public void help()
   {
      // Call the shell's help facility.
      deFrame.getDEShell().launchHelp("novellzenworks", "dbperformquery", deFrame);
   }

   /**
    * Performs the action associated with the event.
    */
   public void actionPerformed(ActionEvent ae)
   {
      // The event source is compared with each of the four buttons in turn; one click matches at
      // most one of them.
      if (ae.getSource().equals(rbEncDefault))
      {
         deFrame.setEncoding(DE_ENCODING_DEFAULT);
         // Any encoding click marks the wizard dirty, even when the chosen value equals the stored
         // one; finish clears the flag after a successful save.
         if (!deFrame.isDirty())
            deFrame.setDirtyFlag(true);
      }

      if (ae.getSource().equals(rbEncUnicode))
      {
         // For example, clicking Unicode stores UNICODE; on the next onActivate getEncoding yields
         // it and rbEncUnicode is reselected.
         deFrame.setEncoding(DE_ENCODING_UNICODE);
         if (!deFrame.isDirty())
            deFrame.setDirtyFlag(true);
      }

      if (ae.getSource().equals(rbIntegrated))
      {
         // Mode clicks only swap the description text and its accessible strings and re-enable
         // Next; the mode itself is read later from the buttons by nextPage and finish.
         query.setText(deFrame.getResBundle().getString("DE_MODEPAGE_INTEGRATEDQUERYDETAILS"));
         ResourceBundle bundle = deFrame.get508ResBundle();
         if (bundle != null)
         {
            AccessibleContext AC = query.getAccessibleContext();
            if (AC != null)
            {
               AC.setAccessibleName(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_NAME"));
               AC.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION"));
            }
         }

         ((NWizard) deFrame).setNextButton(true);
         ((NWizard) deFrame).setFinishButton(false);
         deFrame.getNextButton().requestFocus();
      }

      if (ae.getSource().equals(rbIsolated))
      {
         query.setText(deFrame.getResBundle().getString("DE_MODEPAGE_ISOLATEDQUERYDETAILS"));
         // Moving the caret near the start keeps the view at the top of the new text; offset 1
         // needs the isolated details string to have at least one character.
         query.setCaretPosition(1);
         ResourceBundle bundle = deFrame.get508ResBundle();
         if (bundle != null)
         {
            AccessibleContext AC = query.getAccessibleContext();
            if (AC != null)
            {
               AC.setAccessibleName(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERY_NAME"));
               AC.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION"));
            }
         }

         ((NWizard) deFrame).setNextButton(true);
         ((NWizard) deFrame).setFinishButton(false);
         deFrame.getNextButton().requestFocus();
      }
   }

   /**
    * Text area for the mode description that only lets navigation keys
    * through, so the text can be scrolled but not edited.
    */
   public static class MyTextArea extends JTextArea
   {
      private final DEWizardModePage page;

      public MyTextArea(DEWizardModePage page, String initialText)
      {
         super(initialText);
         this.page = page;
      }

      /**
       * Passes only arrow and page keys on; all other keys are dropped.
       */
      protected void processKeyEvent(final KeyEvent ke)
      {
         // KEY_TYPED events carry VK_UNDEFINED, so typed characters never reach the document; only
         // presses and releases of the six listed keys pass, letting the user scroll and move the
         // caret but not edit.
         final int code = ke.getKeyCode();
         switch (code) {
            case KeyEvent.VK_LEFT :
            case KeyEvent.VK_RIGHT :
            case KeyEvent.VK_UP :
            case KeyEvent.VK_DOWN :
            case KeyEvent.VK_PAGE_UP :
            case KeyEvent.VK_PAGE_DOWN :
               // All six cases fall through to the standard handling; any other key code matches
               // no case and the event is dropped.
               super.processKeyEvent(ke);
         }
      }
   }
}
