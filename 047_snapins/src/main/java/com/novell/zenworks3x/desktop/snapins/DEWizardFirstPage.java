/*
 * First page of the data export wizard: a heading, an explanation text that cannot be edited from
 * the keyboard, and two radio buttons that choose between a new query and an existing one.
 * actionPerformed records in rbName and changeFlag each switch from one button to the other.
 * nextPage reads that state: it resets the wizard configuration only after a switch to the new
 * choice, then returns 2 for new or 6 for open. onActivate runs each time the page is shown,
 * setting the dialog title and the Next button's accessible text. When the accessibility bundle is
 * null, the heading comes from the regular bundle and all accessible names and tooltips are
 * skipped.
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
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultCaret;

public class DEWizardFirstPage extends NWizardPage implements ActionListener
{
   private DataExportWizard deFrame;
   private JRadioButton rbNew;
   private JRadioButton rbOpen;
   /**
    * Holds "New" or "Open" for the last chosen button, so actionPerformed can tell a real switch
    * from a repeat click.
    */
   private String rbName;
   /**
    * Set by actionPerformed when the selection flips between the two buttons; cleared by nextPage
    * on either branch.
    */
   private boolean changeFlag = false;


   /**
    * deFrame must be assigned before layoutControls, because layoutControls reads both resource
    * bundles and the shell font from it.
    */
   DEWizardFirstPage(DataExportWizard frame)
   {
      super(frame);
      deFrame = frame;
      layoutControls();
   } // DEWizardFirstPage constructor



   public void actionPerformed(ActionEvent ae)
   {
      // Only a change away from the other choice counts. Example: New, then Open, then New sets
      // changeFlag on each switch and ends with rbName "New" and changeFlag true; clicking New
      // again changes nothing.
      if (ae.getSource().equals(rbNew) && rbName.equals("Open"))
      {
         changeFlag = true;
         rbName = "New";
      }
      if (ae.getSource().equals(rbOpen) && rbName.equals("New"))
      {
         changeFlag = true;
         rbName = "Open";
      }
   }


   /**
    * Returns false and does nothing else.
    */
   public boolean finish()
   {
      return false;
   }


   public void help()
   {
      deFrame.getDEShell().launchHelp("novellzeninven", "dataexpwind", deFrame);
   }


   public void layoutControls()
   {
      ResourceBundle bundle = null;
      JLabel fpTitle = null;
      JScrollPane fpDetails = null;
      AccessibleContext accessibleContext;

      this.setLayout(new BorderLayout());

      JPanel base = new JPanel();
      base.setLayout(new GridBagLayout());
      base.setBorder(new EmptyBorder(0, 10, 0, 5));

      // This accessibility bundle may be null, so every accessible-name and tooltip step below is
      // guarded by it.
      bundle = deFrame.get508ResBundle();

      if (bundle != null)
      {
         fpTitle = new JLabel(bundle.getString("DE508_FIRSTPAGE_HEADING"));
         accessibleContext = fpTitle.getAccessibleContext();

         if (accessibleContext != null)
         {
            accessibleContext.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_HEADING_NAME"));
            accessibleContext.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_HEADING_DESCRIPTION"));
         }
      }
      else
         fpTitle = new JLabel(deFrame.getResBundle().getString("DE_FIRSTPAGE_HEADING"));

      // The heading reuses the shell frame's font family at bold, 18 points.
      Font fnt = deFrame.getDEShell().getShellFrame().getFont();
      fpTitle.setFont(new Font(fnt.getName(), Font.BOLD, 18));

      // MyTextArea drops every key except the arrows, so the user can move the caret but not
      // change the text.
      MyTextArea details = new MyTextArea(this,
         deFrame.getResBundle().getString("DE_FIRSTPAGE_DETAILS"));

      if (bundle != null)
      {
         accessibleContext = details.getAccessibleContext();

         if (accessibleContext != null)
         {
            accessibleContext.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_DETAILS_NAME"));
            accessibleContext.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_DETAILS_DESCRIPTION"));
         }
      }

      details.setLineWrap(true);
      details.setWrapStyleWord(true);
      details.setFont(fnt);
      details.setBorder(new EmptyBorder(2, 2, 2, 2));

      fpDetails = new JScrollPane(details,
                     JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                     JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      details.setBackground(Color.lightGray);
      fpDetails.setBackground(Color.lightGray);

      if (bundle != null)
      {
         Loc.setText(fpTitle, fpDetails,
            bundle.getString("DE508_FIRSTPAGE_HEADING"));

         // With a blink rate of 0 the caret does not blink.
         DefaultCaret caret = new DefaultCaret();
         caret.setBlinkRate(0);
         details.setCaret(caret);
      }

      // rbNew starts selected, which matches rbName being set to "New" below.
      rbNew = new JRadioButton(deFrame.getResBundle().getString(
         "DE_FIRSTPAGE_NEWQUERY"), true);

      if (bundle != null)
      {
         accessibleContext = rbNew.getAccessibleContext();

         if (accessibleContext != null)
         {
            accessibleContext.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_NEWQUERY_NAME"));
            accessibleContext.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION"));
         }

         rbNew.setToolTipText(bundle.getString("DE508_FIRSTPAGE_NEWQUERY_NAME"));
      }

      Loc.setText(rbNew, deFrame.getResBundle().getString("DE_FIRSTPAGE_NEWQUERY"));
      rbNew.addActionListener(this);

      rbOpen = new JRadioButton(deFrame.getResBundle().getString(
         "DE_FIRSTPAGE_OPENQUERY"));

      if (bundle != null)
      {
         accessibleContext = rbOpen.getAccessibleContext();

         if (accessibleContext != null)
         {
            accessibleContext.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_OPENQUERY_NAME"));
            accessibleContext.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION"));
         }

         rbOpen.setToolTipText(bundle.getString("DE508_FIRSTPAGE_OPENQUERY_NAME"));
      }

      Loc.setText(rbOpen, deFrame.getResBundle().getString("DE_FIRSTPAGE_OPENQUERY"));
      rbOpen.addActionListener(this);

      // The ButtonGroup lets only one of the two buttons be selected at a time.
      ButtonGroup grp = new ButtonGroup();
      grp.add(rbNew);
      grp.add(rbOpen);
      rbName = "New";

      // The buttons use a plain style of the details font, which was set to the shell frame font
      // above.
      Font fnt1 = details.getFont();
      Font fnt2 = new Font(fnt1.getName(), Font.PLAIN, fnt1.getSize());
      rbNew.setFont(fnt2);
      rbOpen.setFont(fnt2);

      GridBagConstraints gBC = new GridBagConstraints();

      gBC.anchor = GridBagConstraints.NORTHWEST;
      gBC.gridx = 0;
      gBC.gridy = 0;
      gBC.weightx = 1.0;
      gBC.weighty = 1.0;
      gBC.fill = GridBagConstraints.HORIZONTAL;
      gBC.insets = new Insets(0, 0, 0, 0);

      base.add(fpTitle, gBC);

      // From here on, gridy RELATIVE stacks each component below the previous one in column 0. The
      // details pane's weighty of 75, against 1 for the heading and the buttons, gives it most of
      // the spare height.
      gBC.anchor = GridBagConstraints.WEST;
      gBC.gridy = GridBagConstraints.RELATIVE;
      gBC.gridheight = 15;
      gBC.weightx = 1.0;
      gBC.weighty = 75.0;
      gBC.fill = GridBagConstraints.BOTH;
      gBC.insets = new Insets(5, 0, 0, 0);

      base.add(fpDetails, gBC);

      gBC.insets = new Insets(5, 0, 0, 0);
      gBC.anchor = GridBagConstraints.WEST;
      gBC.gridy = GridBagConstraints.RELATIVE;
      gBC.gridheight = 4;
      gBC.weightx = 1.0;
      gBC.weighty = 1.0;
      gBC.fill = GridBagConstraints.HORIZONTAL;

      base.add(rbNew, gBC);

      // rbOpen gets no top inset, so it sits directly under rbNew.
      gBC.insets = new Insets(0, 0, 0, 0);
      gBC.anchor = GridBagConstraints.WEST;
      gBC.gridy = GridBagConstraints.RELATIVE;
      gBC.gridheight = 4;
      gBC.weightx = 1.0;
      gBC.weighty = 1.0;
      gBC.fill = GridBagConstraints.HORIZONTAL;

      base.add(rbOpen, gBC);

      add(base, BorderLayout.CENTER);

   } // layoutControls


   public int nextPage()
   {
      // Stays 1 only if neither button is selected.
      int retVal = 1;

      if (rbNew.isSelected())
      {
         // The configuration is reset only after a switch to New, so leaving and re-entering the
         // page without a switch keeps it. Example: with the file directory D and separator S, the
         // new path becomes D + S + "UNTITLED".
         if (changeFlag)
         {
            deFrame.resetConfiguration();
            DEWizardSavedPage theSavedPage = deFrame.getSavedPage();
            // The saved page and the attribute page may be null; they are updated only when
            // present.
            if (theSavedPage != null)
            {
               theSavedPage.resetReferences();
            }
            DEWizardAttribPage theAttribPage = deFrame.getAttribPage();
            if (theAttribPage != null)
            {
               // Gives the attribute page the selection the wizard holds after the reset.
               theAttribPage.setSelAttrib(deFrame.getSelAttrib());
            }
            String filename = "UNTITLED";           
            deFrame.setDEName(filename);
            String tempPath =  deFrame.getDEFileDir() + 
               deFrame.getDEPathSeparator() + filename;             
            deFrame.setDEPath(tempPath);
            changeFlag = false;
         }
         retVal = 2;
      }
      else if (rbOpen.isSelected())
      {
         // Open does no reset; it only clears the switch marker.
         retVal = 6;
         if (changeFlag)
         {
            changeFlag = false;
         }         
      }

      return (retVal);

   } // nextPage


   public int onActivate(int reason)
   {
      ResourceBundle bundle = deFrame.get508ResBundle();
      AccessibleContext accessibleContext = this.getAccessibleContext();

      if (bundle != null)
      {
         // The title becomes the wizard title, " - ", then this page's title from the
         // accessibility bundle.
         String tempTitle = deFrame.getDETitle() + " - " +
            bundle.getString("DE508_FIRSTPAGE_TITLE");
            ((Dialog) deFrame).setTitle(tempTitle);
      }

      accessibleContext = deFrame.getNextButton().getAccessibleContext();

      if (accessibleContext != null && bundle != null)
      {
         // The Next button's accessible name and description join the generic Next text with the
         // attribute page's title.
         accessibleContext.setAccessibleName(bundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + bundle.getString("DE508_ATTRIBPAGE_TITLE"));
         accessibleContext.setAccessibleDescription(bundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + bundle.getString("DE508_ATTRIBPAGE_TITLE"));
      }

      // Tabbing from the Help button moves focus to rbNew.
      deFrame.getHelpButton().setNextFocusableComponent(rbNew);

      return (super.onActivate(reason));
   } // onActivate

   public static class MyTextArea extends JTextArea
   {
      private final DEWizardFirstPage page;

      public MyTextArea(final DEWizardFirstPage page, final String text)
      {
         super(text);
         this.page = page;
      }

      /**
       * Only arrow-key events reach JTextArea. All other key events, including typed characters,
       * are dropped, which keeps the text unchanged.
       */
      protected void processKeyEvent(KeyEvent e)
      {
         int keyCode = e.getKeyCode();

         if (keyCode == KeyEvent.VK_LEFT  ||
             keyCode == KeyEvent.VK_RIGHT ||
             keyCode == KeyEvent.VK_UP    ||
             keyCode == KeyEvent.VK_DOWN)
         {
            super.processKeyEvent(e);
         }
      } // processKeyEvent



   }
}
