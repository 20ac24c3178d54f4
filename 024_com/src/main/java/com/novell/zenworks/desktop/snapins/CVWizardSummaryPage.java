/*
 * Builds and drives the last page of the custom-view wizard: a bold heading above a read-only,
 * grey, word-wrapped summary text area in a scroll pane. Each time the page is activated it turns
 * on Finish and turns off Next, retitles the dialog and refills the text from four summary strings
 * held by the wizard. Finish asks the wizard to apply the create or modify operations and, if they
 * succeed, feeds the wizard a made-up Next click, for which nextPage names page 1. The nested text
 * area lets only arrow and page keys through, so the summary can be scrolled but not edited.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.dbexport.ExportData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultCaret;

public class CVWizardSummaryPage extends NWizardPage implements ActionListener {
  private CustomViewWizard deFrame;
  private MyTextArea summary;
  private ActionEvent editEvent;

  ExportData deExport = null;


  /**
   * The constructor creates a new SummaryPage of the wizard.
   *
   * @param deFrame - The parent frame which the Export Data Wizard is running.
   *
   */
  CVWizardSummaryPage(CustomViewWizard deFrame) {
    super(deFrame);
    this.deFrame = deFrame;
    layoutControls();
  }

  public void layoutControls() {    
    setLayout(new BorderLayout());

    //Create the heading panel
    JPanel tmpPanel = new JPanel();
    tmpPanel.setLayout(new BorderLayout());

    JLabel eventLabel = null;

    // When the 508 bundle is present, the heading and its accessible name and description come
    // from it. Otherwise the plain bundle supplies the heading and no accessible text is set.
    ResourceBundle rbundle = deFrame.get508ResBundle();

    if (rbundle != null) {
      eventLabel = new JLabel(rbundle.getString("DE508_SUMMARYPAGE_HEADING"));
      AccessibleContext acc = eventLabel.getAccessibleContext();

      if (acc != null) { 
        acc.setAccessibleName(rbundle.getString("DE508_SUMMARYPAGE_HEADING_NAME"));
        acc.setAccessibleDescription(rbundle.getString("DE508_SUMMARYPAGE_HEADING_DESCRIPTION"));
      }           
    }
    else {
      eventLabel = new JLabel(deFrame.getResBundle().getString("DE_SUMMARYPAGE_HEADING"));
    }
               
    // The heading keeps the shell frame's font family but is forced to bold 14 point. The
    // unchanged frame font is reused for the summary text below.
    Font font= deFrame.getDEShell().getShellFrame().getFont();
    eventLabel.setFont(new Font(font.getName(), Font.BOLD, 14));

    tmpPanel.add(eventLabel, "North");
    tmpPanel.setBorder(new EmptyBorder(0, 10, 0, 5));
    add(tmpPanel, "North");

    tmpPanel = new JPanel();
    tmpPanel.setLayout(new BorderLayout(0,0));
    // The text starts empty and is filled in onActivate, so layout does not depend on wizard
    // state.
    summary = new MyTextArea(this, "");
    summary.setLineWrap(true);
    summary.setWrapStyleWord(true);
    summary.setFont(font);

    EmptyBorder border = new EmptyBorder(2, 2, 2, 2);
    summary.setBorder(border);

    if (rbundle != null) {
      AccessibleContext acc = summary.getAccessibleContext();
      if (acc !=null) { 
        acc.setAccessibleName(rbundle.getString("DE508_SUMMARYPAGE_DETAILS_NAME"));
        acc.setAccessibleDescription(rbundle.getString("DE508_SUMMARYPAGE_DETAILS_DESCRIPTION"));
      }              
    }


    // Put summary into a scrollable list
    JScrollPane scrollPane= new JScrollPane(summary,
                                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    if (rbundle != null) {
      Loc.setText(eventLabel, scrollPane,
                  rbundle.getString("DE508_SUMMARYPAGE_HEADING"));
      // Only under the 508 bundle is the default caret replaced by one with blink rate 0, which
      // does not blink.
      DefaultCaret caret = new DefaultCaret();
      caret.setBlinkRate(0);
      summary.setCaret(caret);
    }           

    summary.setBackground(Color.lightGray);
    scrollPane.setBackground(Color.lightGray);
    tmpPanel.add(scrollPane, "Center");
    tmpPanel.setBorder(new EmptyBorder(5, 10, 0, 5));
    add(tmpPanel, "Center");
  }

  /*
  * Overriding this method so we can correctly set the last page and next
  * action. 
  */
  public int onActivate(int newFocus) {
    ((NWizard)deFrame).setFinishButton(true);
    ((NWizard)deFrame).setNextButton(false);

    // With Finish on and Next off, Finish is the only way forward from this page.
    deFrame.setLastPage(4);

    ResourceBundle rbundle = deFrame.get508ResBundle();
    this.getAccessibleContext();
    if (rbundle != null) { 
      String title = deFrame.getDETitle()+ " - " + rbundle.getString("DE508_SUMMARYPAGE_TITLE");
      ((Dialog)deFrame).setTitle(title);
    }

    AccessibleContext bAcc = deFrame.getBackButton().getAccessibleContext();
    // Accessible text for Back is the back-button phrase followed by the criteria page title. Next
    // gets the next-button phrase followed by the mode page title. Each is set only when both the
    // bundle and the context exist.
    if (bAcc != null && rbundle != null) {
      bAcc.setAccessibleName(rbundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + 
                             rbundle.getString("DE508_CRITERIAPAGE_TITLE"));
      bAcc.setAccessibleDescription(rbundle.getString("DE508_WIZARD_BACKBTN_DESCRIPTION")+ 
                             rbundle.getString("DE508_CRITERIAPAGE_TITLE"));
    }           
    
    AccessibleContext nAcc = deFrame.getNextButton().getAccessibleContext();
    if(nAcc != null && rbundle != null) {
      nAcc.setAccessibleName(rbundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")+ 
                             rbundle.getString("DE508_MODEPAGE_TITLE"));
      nAcc.setAccessibleDescription(rbundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")+ 
                             rbundle.getString("DE508_MODEPAGE_TITLE"));
    }
    
    // Tabbing from Help moves focus to Back.
    deFrame.getHelpButton().setNextFocusableComponent(deFrame.getBackButton());

    // setText replaces the previous content, so activating the page again rebuilds the summary
    // rather than adding to it. The order is database, attributes, export scope, then criteria.
    String sumDB = deFrame.getSummaryDB();
    summary.setText(sumDB);
    String sumAttrib = deFrame.getSummaryAttrib();
    summary.append(sumAttrib);
    String sumScope = deFrame.getSummaryExportScope();
    summary.append(sumScope);
    String sumCriteria = deFrame.getSummaryCriteria();
    summary.append(sumCriteria);
    // This needs the joined text to be at least one character long, because JTextArea throws
    // IllegalArgumentException for a caret position past the end.
    summary.setCaretPosition(1);
     
    if (rbundle != null) {
      AccessibleContext acc = summary.getAccessibleContext();
      if (acc != null) {
        // Screen readers get the whole summary as the description, built from the same four
        // strings in the same order.
        acc.setAccessibleDescription(sumDB + sumAttrib + sumScope + sumCriteria);
      }
    }           
    
    return super.onActivate(newFocus);
  }

  /**
   * Returns false on both paths. If processCreateModifyOperations fails, the method stops before
   * any navigation. If it succeeds, a Next event is sent to the wizard's actionPerformed, and any
   * page change comes from that handler.
   */
  public boolean finish() {      
          System.out.println("CVWizardSummaryPage : finish:Printing expAttrib");
          deFrame.printSelAttrib();
          System.out.println("CVWizardSummaryPage :finish: Will Now Update the View in to the Database");
          if(! deFrame.processCreateModifyOperations()) {
        		  return false; 
          }
             
          System.out.println("CVWizardSummaryPage :finish: Next Page Click being auto generated");
          ActionEvent nextEvent = new ActionEvent(deFrame.getNextButton(), ActionEvent.ACTION_PERFORMED,"");
          deFrame.actionPerformed(nextEvent);
          return false;
  }

  /**
   * This is the target page index used by the made-up Next event from finish.
   */
  public int nextPage() {
          System.out.println("CVWizardSummaryPage:nextPage:NextButton Pressed Hence returning DE_WIZARD_FIRSTPAGE");
          return 1;
  }

  public void help() {
     deFrame.getDEShell().launchHelp("novellzenworks", "invcustomview_summary", deFrame);
  }
 
  /*
   * This is not needed
   */ 
  public void actionPerformed(ActionEvent evt) {
    
  }
  
  // Text area that only handles the navigation keys, so the summary can't be edited
  public static class MyTextArea extends JTextArea {
    private final CVWizardSummaryPage page;

    public MyTextArea(CVWizardSummaryPage page, String message) {
      super(message);
      this.page = page;
    }

    /**
     * Only left, right, up, down, page up and page down reach the default JTextArea handling.
     * Typing "a" produces a KEY_TYPED event whose key code is VK_UNDEFINED, so it is dropped.
     * Home, End and Delete are dropped the same way.
     */
    protected void processKeyEvent(KeyEvent e) {      
      int key = e.getKeyCode();

      if (key == KeyEvent.VK_LEFT ||
          key == KeyEvent.VK_RIGHT ||
          key == KeyEvent.VK_UP ||
          key == KeyEvent.VK_DOWN ||
          key == KeyEvent.VK_PAGE_UP ||
          key == KeyEvent.VK_PAGE_DOWN) {

        super.processKeyEvent(e);
      }
    }
  }
}
