/*
 * Last step of the data export wizard: two radio buttons choose between an integrated and an
 * isolated mode, and each choice swaps the explanation text shown below them. finish hides the
 * wizard and, for integrated, constructs a DataExportCSV. For isolated, when the configuration is
 * dirty, it constructs a DataExportFile and then saves unless the wizard reports cancellation,
 * showing an error message if the save fails. It then closes an open database connection. Either
 * way the wizard is disposed. onActivate disables Next, enables Finish and gives Finish the focus,
 * and sets the title and the Back button's accessible text.
 */
package com.novell.zenworks3x.desktop.snapins;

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
import java.sql.Connection;
import java.sql.SQLException;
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

public class DEWizardModePage extends NWizardPage implements ActionListener
{
   private DataExportWizard deFrame;
   private JRadioButton rbIntegrated;
   private JRadioButton rbIsolated;
   /**
    * query is the explanation text area that layoutControls creates and actionPerformed rewrites
    * on each choice.
    */
   private MyTextArea query;


   DEWizardModePage(DataExportWizard frame)
   {
      super(frame);
      deFrame = frame;
      layoutControls();
   } // DEWizardModePage constructor


   /**
    * Only the isolated branch resets the caret after replacing the text.
    */
   public void actionPerformed(ActionEvent ae)
   {
      // Replaces the explanation text and its accessible name and description with those of the
      // selected mode.
      if (ae.getSource().equals(rbIntegrated))
      {
         query.setText(deFrame.getResBundle()
            .getString("DE_MODEPAGE_INTEGRATEDQUERYDETAILS"));

         ResourceBundle bundle = deFrame.get508ResBundle();

         if (bundle != null)
         {
            AccessibleContext accessibleContext = query.getAccessibleContext();

            if (accessibleContext != null)
            {
               accessibleContext.setAccessibleName(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_NAME"));
               accessibleContext.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION"));
            }
         }
      }

      if (ae.getSource().equals(rbIsolated))
      {
         query.setText(deFrame.getResBundle()
            .getString("DE_MODEPAGE_ISOLATEDQUERYDETAILS"));
         // The isolated text must have at least one character, since setCaretPosition throws
         // IllegalArgumentException for a position past the end.
         query.setCaretPosition(1);

         ResourceBundle bundle = deFrame.get508ResBundle();

         if (bundle != null)
         {
            AccessibleContext accessibleContext = query.getAccessibleContext();

            if (accessibleContext != null)
            {
               accessibleContext.setAccessibleName(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERY_NAME"));
               accessibleContext.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION"));
            }
         }
      }
   } // actionPerformed


   /**
    * Hides the wizard first and disposes it at the end on every branch, then returns true.
    */
   public boolean finish()
   {
      deFrame.setVisible(false);

      if (rbIntegrated.isSelected())
      {
         String title = deFrame.getResBundle().getString("DE_EXPORTCSV_TITLE");
         // The integrated work is started by constructing DataExportCSV with this title; the
         // instance is not kept.
         new DataExportCSV(deFrame, title, true);
      }
      else if (rbIsolated.isSelected())
      {
         // A clean configuration skips the file dialog and the save and goes straight to closing
         // the connection.
         if (deFrame.isDirty())
         {
            new DataExportFile(deFrame, true);

            // Saving is skipped when the wizard reports cancellation after the file dialog.
            if (!deFrame.isCancelled())
            {
               // A successful save clears the dirty flag; a failed one leaves it set and shows the
               // write-error message.
               if (deFrame.saveDEConfiguration())
                  deFrame.setDirtyFlag(false);
               else
               {
                  JOptionPane optionPane = null;
                  JDialog dlg = null;
                  ResourceBundle bundle = deFrame.get508ResBundle();

                  // With the accessibility bundle, the dialog is built by hand so its accessible
                  // name and description can be set before it is shown. Without it,
                  // showMessageDialog builds and shows it in one step.
                  if (bundle != null)
                  {
                     // Message text is the write-error prefix, then the export's name, then the
                     // continuation text.
                     optionPane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_WRITEERROR") +
                        deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"),
                        JOptionPane.INFORMATION_MESSAGE);
                     dlg = optionPane.createDialog(((JDialog) deFrame).getContentPane(),
                        deFrame.getResBundle().getString("DE_FRAME_TITLE"));

                     if (dlg != null)
                     {
                        AccessibleContext accessibleContext = dlg.getAccessibleContext();

                        if (accessibleContext != null)
                        {
                           accessibleContext.setAccessibleName(bundle.getString("DE508_FILE_WRITEERROR_NAME"));
                           accessibleContext.setAccessibleDescription(
                              bundle.getString("DE508_FILE_WRITEERROR_DESCRIPTION") + deFrame.getDEName() +
                              bundle.getString("DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION"));
                        }

                        // JOptionPane.createDialog returns a modal dialog, so this call blocks
                        // until the message is closed.
                        dlg.show();
                     }
                  }
                  else
                  {
                     JOptionPane.showMessageDialog(((JDialog) deFrame).getContentPane(),
                        deFrame.getResBundle().getString("DE_FILE_WRITEERROR") + deFrame.getDEName() +
                        deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"), deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                        JOptionPane.INFORMATION_MESSAGE);
                  }
               }
            }
         }

         // Close the DB connection if there is one
         Connection conn = deFrame.getDBConnection();

         // Only the isolated branch closes the connection, and only when one exists and is still
         // open. The closing itself goes through the inventory query object rather than conn.
         if (conn != null)
         {
            try
            {
               if (conn.isClosed() == false)
               {
                  System.out.println("DataExport : Closing DataExport's DB connection....");
                  deFrame.getDEInventoryQuery().closeConnection();
               }
            }
            catch (SQLException fnfe)
            {
               // An SQLException is printed and swallowed, so finish still disposes the wizard and
               // returns true.
               System.out.println("DataExport : " +
                  fnfe + " State:" + fnfe.getErrorCode());
            }
         }
      }

      deFrame.dispose();
      System.out.println("return from Finish");
      return true;

   } // finish


   public void help()
   {
      deFrame.getDEShell().launchHelp("novellzeninven", "dtperformquery", deFrame);

   } // help


   /**
    * The bold 14-point heading goes in a panel at the top. Below it, a grid holds the two radio
    * buttons and the explanation pane.
    */
   public void layoutControls()
   {
      JPanel base = null;
      JLabel mpTitle = null;
      JScrollPane mpQuery = null;
      JPanel mpContainer = null;
      AccessibleContext accessibleContext;

      ResourceBundle bundle = null;

      this.setLayout(new BorderLayout());

      base = new JPanel();
      base.setLayout(new BorderLayout());

      bundle = deFrame.get508ResBundle();

      if (bundle != null)
      {
         mpTitle = new JLabel(bundle.getString("DE508_MODEPAGE_HEADING"));
      }
      else
         mpTitle = new JLabel(deFrame.getResBundle().getString("DE_MODEPAGE_HEADING"));

      Font fnt1 = deFrame.getDEShell().getShellFrame().getFont();

      mpTitle.setFont( new Font(	fnt1.getName(),
										Font.BOLD, 14 ));

      base.add(mpTitle, BorderLayout.NORTH);
      base.setBorder(new EmptyBorder(0, 10, 0, 5));
      add(base, BorderLayout.NORTH);

      mpContainer = new JPanel();
      mpContainer.setLayout(new GridBagLayout());
      mpContainer.setBorder(new EmptyBorder(0, 10, 5, 5));

      // rbIntegrated starts selected, so the explanation text below starts with the integrated
      // text to match it.
      rbIntegrated = new JRadioButton(
         deFrame.getResBundle().getString("DE_MODEPAGE_INTEGRATEDQUERY"), true);
      Loc.setText(rbIntegrated,
         deFrame.getResBundle().getString("DE_MODEPAGE_INTEGRATEDQUERY"));

      if (bundle != null)
      {
         accessibleContext = rbIntegrated.getAccessibleContext();

         if (accessibleContext != null)
         {
            accessibleContext.setAccessibleName(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_NAME"));
            accessibleContext.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION"));
         }

         rbIntegrated.setToolTipText(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_NAME"));
      }

      rbIntegrated.addActionListener(this);

      rbIsolated = new JRadioButton(
         deFrame.getResBundle().getString("DE_MODEPAGE_ISOLATEDQUERY"));
      Loc.setText(rbIsolated,
         deFrame.getResBundle().getString("DE_MODEPAGE_ISOLATEDQUERY"));

      if (bundle != null)
      {
         accessibleContext = rbIsolated.getAccessibleContext();

         if (accessibleContext != null)
         {
            accessibleContext.setAccessibleName(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERY_NAME"));
            accessibleContext.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION"));
         }

         rbIsolated.setToolTipText(bundle.getString("DE508_MODEPAGE_ISOLATEDQUERY_NAME"));
      }

      rbIsolated.addActionListener(this);

      ButtonGroup grp = new ButtonGroup();
      grp.add(rbIntegrated);
      grp.add(rbIsolated);

      // Uses the same accessible name and description that actionPerformed sets for the integrated
      // choice.
      query = new MyTextArea(this, deFrame.getResBundle().getString("DE_MODEPAGE_INTEGRATEDQUERYDETAILS"));

      if (bundle != null)
      {
         accessibleContext = query.getAccessibleContext();

         if (accessibleContext != null)
         {
            accessibleContext.setAccessibleName(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERY_NAME"));
            accessibleContext.setAccessibleDescription(bundle.getString("DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION"));
         }
      }

      query.setLineWrap(true);
      query.setWrapStyleWord(true);
      query.setFont(fnt1);
      EmptyBorder brd = new EmptyBorder(2, 2, 2, 2);
      query.setBorder(brd);
      mpQuery = new JScrollPane(query,
         JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
         JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      query.setBackground(Color.lightGray);
      mpQuery.setBackground(Color.lightGray);

      if (bundle != null)
      {
         Loc.setText(mpTitle, mpQuery,
            bundle.getString("DE508_MODEPAGE_HEADING"));

         // With a blink rate of 0 the caret does not blink.
         DefaultCaret caret = new DefaultCaret();
         caret.setBlinkRate(0);
         query.setCaret(caret);
      }

      // The radio buttons get a plain style of the text area's font, which is the shell frame
      // font.
      Font fnt2 = query.getFont();
      Font fnt3 = new Font(fnt2.getName(), Font.PLAIN, fnt2.getSize());
      rbIntegrated.setFont(fnt3);
      rbIsolated.setFont(fnt3);

      GridBagConstraints gBC = new GridBagConstraints();

      gBC.anchor = GridBagConstraints.NORTHWEST;
      gBC.gridx = 0;
      gBC.gridy = 0;
      gBC.weightx = 1.0;
      gBC.weighty = 1.0;
      gBC.fill = GridBagConstraints.HORIZONTAL;
      gBC.insets = new Insets(0, 0, 0, 0);
      mpContainer.add(rbIntegrated, gBC);

      gBC.anchor = GridBagConstraints.WEST;
      gBC.gridy = GridBagConstraints.RELATIVE;
      gBC.weightx = 1.0;
      gBC.weighty = 1.0;
      gBC.fill = GridBagConstraints.HORIZONTAL;
      gBC.insets = new Insets(0, 0, 0, 0);
      mpContainer.add(rbIsolated, gBC);

      gBC.insets = new Insets(5, 0, 0, 0);
      gBC.anchor = GridBagConstraints.WEST;
      gBC.gridy = GridBagConstraints.RELATIVE;
      // The query pane takes the rest of the column. A weighty of 85 against 1 for each radio
      // button gives it most of the extra height.
      gBC.gridheight = GridBagConstraints.REMAINDER;
      gBC.weightx = 1.0;
      gBC.weighty = 85.0;
      gBC.fill = GridBagConstraints.BOTH;
      mpContainer.add(mpQuery, gBC);

      add(mpContainer, BorderLayout.CENTER);

      // Tabbing from rbIsolated moves focus to the Back button.
      rbIsolated.setNextFocusableComponent(deFrame.getBackButton());

   } // layoutControls


   /**
    * Defers to NWizardPage without change.
    */
   public int nextPage()
   {
      return (super.nextPage());

   } // nextPage

   public int onActivate(int reason)
   {
      ResourceBundle bundle = deFrame.get508ResBundle();
      AccessibleContext accessibleContext = this.getAccessibleContext();

      if (bundle != null)
      {
         String tempTitle = deFrame.getDETitle() + " - " +
            bundle.getString("DE508_MODEPAGE_TITLE");
            ((Dialog) deFrame).setTitle(tempTitle);
      }

      // The Back button's accessible name and description join the generic Back text with the
      // summary page's title.
      accessibleContext = deFrame.getBackButton().getAccessibleContext();

      if (accessibleContext != null && bundle != null)
      {
         accessibleContext.setAccessibleName(bundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + bundle.getString("DE508_SUMMARYPAGE_TITLE"));
         accessibleContext.setAccessibleDescription(bundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + bundle.getString("DE508_SUMMARYPAGE_TITLE"));
      }

      // Tabbing from the Help button moves focus to rbIntegrated.
      deFrame.getHelpButton().setNextFocusableComponent(rbIntegrated);

      // Next is disabled and Finish enabled and focused, so Finish is the only forward action from
      // this page.
      deFrame.setNextButton(false);
      deFrame.setFinishButton(true);
      deFrame.getFinishButton().requestFocus();

      return (super.onActivate(reason));
   } // onActivate

   public static class MyTextArea extends JTextArea
   {
      private final DEWizardModePage page;

      public MyTextArea(final DEWizardModePage page, final String text)
      {
         super(text);
         this.page = page;
      }

      /**
       * Arrow keys plus Page Up and Page Down reach JTextArea, so the longer text can be scrolled
       * by keyboard. All other key events are dropped, which keeps the text unchanged.
       */
      protected void processKeyEvent(KeyEvent e)
      {
         int keyCode = e.getKeyCode();

         if (keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT ||
             keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN ||
             keyCode == KeyEvent.VK_PAGE_UP || keyCode == KeyEvent.VK_PAGE_DOWN)
            {
                super.processKeyEvent(e);
            }
      } // processKeyEvent
   }
}
