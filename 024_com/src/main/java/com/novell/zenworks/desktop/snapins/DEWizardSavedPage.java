/*
 * Shows a wizard page that lists saved query files from the wizard's data-export directory and
 * lets the user pick one, browse for another file, or go straight to editing. Selecting a list
 * item records its name and full path on the shared wizard object and enables Next and Edit.
 * nextPage snapshots the wizard's configuration and then loads the chosen file. If the load fails,
 * it shows a message and restores the snapshot. If it succeeds, it pushes the loaded attribute
 * selection into the attribute page. The Edit button loads the file itself, sets the return page
 * to 3 and fires a synthetic Next event, so nextPage skips the load. onActivate refreshes the list
 * and selection each time the page is shown.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Data Export wizard saved query page
 *
 */

public class DEWizardSavedPage extends NWizardPage implements ActionListener, ListSelectionListener {
   /**
    * Owning wizard; the file name, path, directory, configuration and button state that this page
    * reads and changes all live on it.
    */
   public DataExportWizard deFrame;
   /**
    * Name of the last selected list item; null means nothing is chosen, and onActivate then leaves
    * Next disabled.
    */
   private String queryFile=null;
   /**
    * Directory the list currently shows, used to build full paths in valueChanged; after Open
    * picks a file elsewhere it differs from the wizard's default directory, which stops onActivate
    * from reloading the list.
    */
   private String queryListDir;
   private JScrollPane listPane=null;
   private JList queryList;
   private JButton btnOpen;
   public JButton btnEdit;
   /**
    * Synthetic event sent to the wizard to act as a Next click after Edit.
    */
   private ActionEvent editEvent;
   /**
    * Page number that nextPage returns: 5 normally, 3 after Edit, and reset to 5 on every nextPage
    * call.
    */
   private int wizardPage;

   /* Data Export Saved File Page constructor */

   DEWizardSavedPage(DataExportWizard de) {
      super(de);
      deFrame=de;
      // deFrame must be set before layoutControls, because layout reads resource bundles, fonts
      // and the file list from it.
      wizardPage=5;
      layoutControls();
   }
            
   /* Layout for Data Export Saved File Page */

   public void layoutControls(){
      // Builds three stacked panels: heading and description at NORTH, the query list at CENTER,
      // and the Open and Edit buttons at SOUTH.
      this.setLayout(new BorderLayout());
     
      // Create a panel for the title portion
      JPanel titlePnl = new JPanel();
      titlePnl.setLayout(new BorderLayout());

      // Create Header portion for the Saved page
      JLabel lblHead = new JLabel(deFrame.getResBundle().getString("DE_SAVEDPAGE_HEADING"));

      // Load the European, 508 ADA Resource Text Bundle
      ResourceBundle europeAdaAccessibilityBundle = deFrame.get508ResBundle();

      // The accessibility bundle is optional; when it is null, every component here keeps only its
      // visible text and gets no accessible name or description.
      if (europeAdaAccessibilityBundle != null) {
         AccessibleContext ac = lblHead.getAccessibleContext();
         if (ac != null) {
            ac.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_HEADING_NAME"));
            ac.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_HEADING_DESCRIPTION"));
         }
      }

      // Get the font to display text on panel
      Font font = deFrame.getDEShell().getShellFrame().getFont();
      // Create a bolder font from the font
      Font boldFont = new Font(font.getName(),Font.BOLD, 14);
      // Bold 14-point text in the shell frame's font family, whatever the frame font's own size
      // is.
      lblHead.setFont(boldFont);
      titlePnl.add( lblHead, BorderLayout.NORTH );     

      // Create Detailed description for the Saved page
      JTextArea txtDet = new JTextArea(deFrame.getResBundle().getString("DE_SAVEDPAGE_DETAILS") );

      if (europeAdaAccessibilityBundle != null) {
         AccessibleContext ac = txtDet.getAccessibleContext();
         if (ac != null) {
            ac.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_DETAILS_NAME"));
            ac.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_DETAILS_DESCRIPTION"));
         }
      }

      txtDet.setLineWrap(true);
      txtDet.setWrapStyleWord(true);
      // A read-only, word-wrapped text area serves as a multi-line description label.
      txtDet.setEditable( false );
      txtDet.setBackground( Color.lightGray );
      txtDet.setFont( font );
      titlePnl.add( txtDet, BorderLayout.CENTER );     
      titlePnl.setBorder(new EmptyBorder(0,10,0,5));
      this.add( titlePnl, BorderLayout.NORTH );

      // Create a panel for saved query list
      JPanel listPnl = new JPanel();
      listPnl.setLayout(new BorderLayout());

      // Create list panel header
      JLabel lblListPnl = new JLabel(deFrame.getResBundle().getString("DE_SAVEDPAGE_SAVEDQUERIES"));

      if (europeAdaAccessibilityBundle != null) {
         AccessibleContext ac = lblListPnl.getAccessibleContext();
         if (ac != null) {
            ac.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_SAVEDQUERIES_NAME"));
            ac.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION"));
         }
      }

      Font txtFont = txtDet.getFont();
      // The list header keeps the description's family and size but uses plain weight.
      lblListPnl.setFont(new Font(txtFont.getName(),Font.PLAIN, txtFont.getSize()));
      listPnl.add( lblListPnl, BorderLayout.NORTH );     

      // Read stored queries and list existing ones below saved queries header
      // If no queries found, just leave the area blank
      queryList = new JList();

      if (europeAdaAccessibilityBundle != null) {
         AccessibleContext ac = queryList.getAccessibleContext();
         if (ac != null) {
            ac.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_LISTQUERIES_NAME"));
            ac.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION"));
         }
      }
	   
      // Get the resource directory and DE file list
      queryListDir=deFrame.getDEFileDir();
      // Initial contents come from the wizard's default directory; onActivate sets them again each
      // time the page is shown.
      Vector vFileList=deFrame.getDEFileList();

      queryList.setListData(vFileList);
      queryList.setFont(txtFont);
      // Single selection means getSelectedValue in valueChanged and actionPerformed refers to
      // exactly one query file.
      queryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      // register the listener for the JList selection
      queryList.addListSelectionListener(this);

      // Set the list in a scroll pane
      listPane = new JScrollPane(queryList,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      if (europeAdaAccessibilityBundle != null) {
         Loc.setText(lblListPnl, listPane, europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_SAVEDQUERIES"));
      }

      listPnl.add( listPane, BorderLayout.CENTER);     
      listPnl.setBorder(new EmptyBorder(5,10,0,5));
      this.add( listPnl, BorderLayout.CENTER);     

      // Create a panel for the Open Query and Edit buttons
      JPanel buttonPnl = new JPanel();
      buttonPnl.setLayout(new FlowLayout(FlowLayout.RIGHT));

      // Create Open Query button
      btnOpen = new JButton();
      Loc.setText(btnOpen , deFrame.getResBundle().getString("DE_SAVEDPAGE_OPENQUERY"));

      if (europeAdaAccessibilityBundle != null) {
         AccessibleContext ac = btnOpen.getAccessibleContext();
         if (ac != null) {
            ac.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_OPENQUERY_NAME"));
            ac.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION"));
         }
      }

      btnOpen.addActionListener(this);
      btnOpen.setToolTipText(deFrame.getResBundle().getString("DE_SAVEDPAGE_OPENQUERYTIP"));
      btnOpen.setFont(font);
      buttonPnl.add( btnOpen);

      // Create Edit button
      btnEdit = new JButton();
      Loc.setText(btnEdit , deFrame.getResBundle().getString("DE_SAVEDPAGE_EDITQUERY"));

      if (europeAdaAccessibilityBundle != null) {
         AccessibleContext ac = btnEdit.getAccessibleContext();
         if (ac != null) {
            ac.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_EDITQUERY_NAME"));
            ac.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION"));
         }
      }

      btnEdit.addActionListener(this);
      btnEdit.setToolTipText(deFrame.getResBundle().getString("DE_SAVEDPAGE_EDITQUERYTIP"));
      // Edit starts disabled; valueChanged enables it on the first non-empty selection, and
      // resetReferences disables it again.
      btnEdit.setEnabled(false);
      btnEdit.setFont(font);
      buttonPnl.add( btnEdit);
      buttonPnl.setBorder(new EmptyBorder(5,5,0,0));
      this.add(buttonPnl, BorderLayout.SOUTH);
   }

   /* Get index of existing query */

   private int getMatchingItem(Vector vList, String queryFile) {
      // Returns the index of the first element equal to queryFile, or 0 when either argument is
      // null or nothing matches. For example, ["a","b"] with "b" gives 1, and with "c" gives 0.
      int listSize=0; 
      int curVal=0;
      boolean listItems=false;

      if (vList==null || queryFile==null)
          return curVal; 
      listSize = vList.size(); 
          for (int i=0;i<listSize;i++) { 
               try {
                     if ((((String)vList.elementAt(i)).equals(queryFile))) { 
                         listItems=true; 
                         curVal=i; 
                         break; 
                      }
               } 
               catch (ArrayIndexOutOfBoundsException e) {
                     System.out.println("DataExport : Error getting Matching Item " + e);
                     break;
               } 
         } 
      if (!listItems) { curVal=0; }
      return curVal; 
   }

   /* Reset variables */

   public void resetReferences() {
      // Returns the page to its starting state: default directory, no remembered query, Edit
      // disabled and no selection. The clearSelection call fires valueChanged with no selected
      // item, which leaves the wizard's name and path unchanged.
      queryListDir=deFrame.getDEFileDir();
      queryFile=null;
      btnEdit.setEnabled(false);
      queryList.clearSelection();
   }


   /* Override onActivate to set up things each time the page is shown */

   public int onActivate( int nDirection ) {
      // Check to see if there are any queries under the DE file directory 
      // If found, update the lists

      Vector vFileList=null;

      NWizard nWiz=(NWizard)deFrame;
      // Finish and Next start disabled; Next is re-enabled below only when a remembered query is
      // still selectable, or later when valueChanged handles a selection.
      nWiz.setFinishButton(false);
      nWiz.setNextButton(false);
      ResourceBundle europeAdaAccessibilityBundle = deFrame.get508ResBundle();

      AccessibleContext pnlAC = this.getAccessibleContext();
      
      if (europeAdaAccessibilityBundle != null) {
         String detStr = deFrame.getDETitle() + " - " + europeAdaAccessibilityBundle.getString("DE508_SAVEDPAGE_TITLE");
         deFrame.setTitle(detStr);
      }

      // Back and Next get accessible text naming the first page and the summary page as their
      // targets.
      AccessibleContext acBtnBack = deFrame.getBackButton().getAccessibleContext();

      // Set name and desc.
      if ((acBtnBack != null) && (europeAdaAccessibilityBundle != null)) {
         acBtnBack.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + europeAdaAccessibilityBundle.getString("DE508_FIRSTPAGE_TITLE"));
         acBtnBack.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + europeAdaAccessibilityBundle.getString("DE508_FIRSTPAGE_TITLE"));
      }

      AccessibleContext acBtnNext = deFrame.getNextButton().getAccessibleContext();

      // Set name and desc.
      if ((acBtnNext != null) && (europeAdaAccessibilityBundle != null)) {
         acBtnNext.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + europeAdaAccessibilityBundle.getString("DE508_SUMMARYPAGE_TITLE"));
         acBtnNext.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + europeAdaAccessibilityBundle.getString("DE508_SUMMARYPAGE_TITLE"));
      }

      // Tab order: while Edit is disabled, focus moves from Open directly to Back.
      if (!btnEdit.isEnabled()) {
           btnOpen.setNextFocusableComponent(deFrame.getBackButton());
      }
      deFrame.getHelpButton().setNextFocusableComponent(queryList);
      // The list is reloaded only while it shows the default directory; after Open chose a file
      // elsewhere, the single-entry list from actionPerformed is kept.
      if (queryListDir.equals(deFrame.getDEFileDir())) {
         vFileList=deFrame.getDEFileList();
         queryList.setListData(vFileList);
         // With no saved queries, Help tabs to Open instead of the empty list.
         if (vFileList.isEmpty()) {
             btnEdit.setEnabled(false);
             deFrame.getHelpButton().setNextFocusableComponent(btnOpen);
         }
         // A remembered query whose file no longer appears in the list is dropped, so Next stays
         // disabled.
         if (!vFileList.contains(queryFile)) {
            queryFile=null;
         }
      }

      if (queryFile!=null) {
      // See if it is same query list directory
         if (queryListDir.equals(deFrame.getDEFileDir())) {
            // Reselecting fires valueChanged, which sets the name and path again and enables Next
            // and Edit.
            queryList.setSelectedIndex(getMatchingItem(vFileList, queryFile));
         } 
         else {
            // Here the list holds only the one file chosen through Open, at index 0.
            queryList.setSelectedIndex(0);
         }
         nWiz.setNextButton(true);
      }
      btnOpen.requestFocus();
      return super.onActivate( nDirection );
   }
   
   public boolean finish() {
      return false;
   }
   
   /* Go to next page */ 
   public int nextPage() {
      // Captures the page to return, then resets to 5 so that only the Next event fired by Edit
      // returns 3. That path skips loading here, because actionPerformed already loaded the file.
      int retVal=wizardPage;

      wizardPage=5;  

      if (retVal==3)
          return retVal;    
      // The current configuration is snapshotted first, so a failed load can be rolled back by
      // restoreConfiguration.
      deFrame.saveExistingConfiguration();  
      if (!deFrame.loadDEConfiguration()) {
          // A failure whose result code is 2 shows no message and carries on as after a successful
          // load; any other failure shows the read error, restores the snapshot and returns -1.
          if ((deFrame.getDESerResult()!=0) && (deFrame.getDESerResult()==2)) {
          //no action
          }
      else {
      // Load the European, 508 ADA Resource Text Bundle
         ResourceBundle europeAdaAccessibilityBundle = deFrame.get508ResBundle();

         if (europeAdaAccessibilityBundle != null) {
            JOptionPane tmpPane;
            JDialog tmpFrame;

            // With the accessibility bundle, the dialog is built by hand so its accessible name
            // and description can be set before showing. Without it, the standard message dialog
            // is used. Both messages wrap the file name between two bundle strings.
            tmpPane=new JOptionPane(deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"),JOptionPane.INFORMATION_MESSAGE);
            Object objTitle;
            objTitle=deFrame.getResBundle().getString("DE_FRAME_TITLE");
            tmpFrame=tmpPane.createDialog(deFrame.getContentPane(),(String)objTitle);
            if (tmpFrame!=null) {
               AccessibleContext ac = tmpFrame.getAccessibleContext();
               if (ac != null) {
                  ac.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_FILE_READERROR_NAME"));
                  ac.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_FILE_READERROR_DESCRIPTION") + deFrame.getDEName() + europeAdaAccessibilityBundle.getString("DE508_FILE_READERRORCONTINUED_DESCRIPTION"));
               }
               tmpFrame.show();
            }
         }
         else {
         JOptionPane.showMessageDialog(deFrame.getContentPane(),deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"),deFrame.getResBundle().getString("DE_FRAME_TITLE"),JOptionPane.INFORMATION_MESSAGE);
         }
         deFrame.restoreConfiguration();  
         return -1;   
      }
   }
   // The loaded selection is handed to the attribute page and applied, read back into the wizard,
   // and then the attribute page's nextPage runs with its result ignored; this page returns
   // retVal.
   deFrame.setDirtyFlag(false);   // Since we loaded the new file, no changes yet
   // Set selected attribute page items
   DEWizardAttribPage tmpAttrib=deFrame.getAttribPage();
   tmpAttrib.setSelAttrib(deFrame.getSelAttrib());
   tmpAttrib.setSelectedAttributes();
   deFrame.setSelAttrib(tmpAttrib.getSelAttrib());

   tmpAttrib.nextPage();
   return retVal;
}
   
   /*present help info */
   public void help() {
       // Help topic key for this page, passed to the shell's help launcher with the wizard as
       // parent.
       final String strHelpPath = "dbinvqueries";   //saved page
       deFrame.getDEShell().launchHelp("novellzenworks", strHelpPath, deFrame);
   }

   /* Jlist Selection Listener -- selection could come from drop down, tab, mouse click */
   public void valueChanged(ListSelectionEvent e) {
      // getSelectedValue returns null when the selection has been cleared, and then nothing
      // changes.
      String curItem=(String)queryList.getSelectedValue();
      int curIndex=queryList.getSelectedIndex();

      // Both branches below set the same name and path, built as directory plus separator plus
      // item; for example "/data", "/" and "q1" give "/data/q1". They differ only in the console
      // text, chosen by whether the previous path already ended with the file extension.
      String extVal="."+deFrame.getDEFileExt();

      if (curItem!=null) {
          queryList.ensureIndexIsVisible(curIndex);  
          NWizard nWiz=(NWizard)deFrame;
          nWiz.setNextButton(true);
          // The first selection enables Edit and rewires the tab chain to Open, then Edit, then
          // Back.
          if (!btnEdit.isEnabled()) {
              btnEdit.setEnabled(true);
              btnEdit.setNextFocusableComponent(deFrame.getBackButton());
              btnOpen.setNextFocusableComponent(btnEdit);
          }
          if (!deFrame.getDEPath().endsWith(extVal)) {
              deFrame.setDEName(curItem);
              String selPath=queryListDir + deFrame.getDEPathSeparator() + curItem;
              deFrame.setDEPath(selPath);
              System.out.println("Selection Initial " + selPath + ";" + curItem);
          }
          else {
              deFrame.setDEName(curItem);
              String selPath=queryListDir + deFrame.getDEPathSeparator() + curItem;
              deFrame.setDEPath(selPath);
              System.out.println("Selection After " + selPath + ";" + curItem);
          }
          // Remembered so onActivate can reselect this item when the page is shown again.
          queryFile=curItem; 
      }
   } 
      
   /* Perform action based on the source */
   public void actionPerformed( ActionEvent evt ) {

      // Edit loads the selected file immediately, with a snapshot for rollback. On success it
      // marks the wizard clean and applies the loaded attributes to the attribute page; on failure
      // it shows the read error, restores and returns without navigating. With nothing selected it
      // skips the load and still navigates.
      if (evt.getSource().equals( btnEdit )) {
           String curItem=(String)queryList.getSelectedValue();
           if (curItem!=null) {
                  // Load a copy of DE configuration file to initialize data structure
                   deFrame.saveExistingConfiguration(); 
                   if (!deFrame.loadDEConfiguration()) {
                   // Load the European, 508 ADA Resource Text Bundle
                      ResourceBundle europeAdaAccessibilityBundle = deFrame.get508ResBundle();

                      if (europeAdaAccessibilityBundle != null) {
                         JOptionPane tmpPane;
                         JDialog tmpFrame;

                         tmpPane=new JOptionPane(deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"),JOptionPane.INFORMATION_MESSAGE);
                         Object objTitle;
                         objTitle=deFrame.getResBundle().getString("DE_FRAME_TITLE");

                         tmpFrame=tmpPane.createDialog(deFrame.getContentPane(),(String)objTitle);

                         if (tmpFrame!=null) {
                            AccessibleContext ac = tmpFrame.getAccessibleContext();
                            if (ac != null) {
                               ac.setAccessibleName(europeAdaAccessibilityBundle.getString("DE508_FILE_READERROR_NAME"));
                               ac.setAccessibleDescription(europeAdaAccessibilityBundle.getString("DE508_FILE_READERROR_DESCRIPTION") + deFrame.getDEName() + europeAdaAccessibilityBundle.getString("DE508_FILE_READERRORCONTINUED_DESCRIPTION"));
                            }
                            tmpFrame.show();
                         }
                      }
                      else {
                      JOptionPane.showMessageDialog(deFrame.getContentPane(),deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"),deFrame.getResBundle().getString("DE_FRAME_TITLE"),JOptionPane.INFORMATION_MESSAGE);
                      }
                      deFrame.restoreConfiguration();  
                      return;   
                   }
                   else {
                       deFrame.setDirtyFlag(false);   // Since we loaded the new file, no changes yet
                       //Set selected attribute page items
                       DEWizardAttribPage tmpAttrib=deFrame.getAttribPage();
                       tmpAttrib.setSelAttrib(deFrame.getSelAttrib());
                       tmpAttrib.setSelectedAttributes();
                   }
              }
          // nextPage returns 3 when it sees this value, so the synthetic Next click below leads to
          // page 3 without loading the file a second time.
          wizardPage=3;
          editEvent=new ActionEvent(deFrame.getNextButton(),ActionEvent.ACTION_PERFORMED,"");
          deFrame.actionPerformed(editEvent);
      }
      if (evt.getSource().equals(btnOpen)) {
          // The file dialog is constructed here, and whether the user cancelled it is read back
          // from the wizard.
          DataExportFile dfBrowse=new DataExportFile(deFrame,false);
          if (!deFrame.isCancelled()) {
              Vector vFileList=new Vector(); 
              vFileList.addElement(deFrame.getDEName());
              // The list is replaced by a single entry holding the chosen file's name.
              queryList.setListData(vFileList);
              // The directory is the part of the path before the last separator, e.g. "/data/q1"
              // with "/" gives "/data". With no separator the previous directory stays.
              int fileIndex=deFrame.getDEPath().lastIndexOf(deFrame.getDEPathSeparator());
              if (fileIndex>=0) {
                  queryListDir=deFrame.getDEPath().substring(0,fileIndex);  
              }
              // Selecting index 0 fires valueChanged, which rebuilds the path from queryListDir
              // and the name and enables Next and Edit.
              queryList.setSelectedIndex(0);
              deFrame.getHelpButton().setNextFocusableComponent(queryList);
          }
      }
  }

}
