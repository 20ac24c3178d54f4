/*
 * Modal dialog that edits the note text of an alarm and reports which button closed it. The caller
 * constructs it with a shell, a parent frame and the query view. It may then call setNote with the
 * current note, and finally calls showDialog, which builds the UI and blocks in setVisible until
 * the dialog is disposed. Afterwards, getNote and the three click flags tell the caller the
 * outcome. The nested OkCancelPanel handles the buttons and writes directly into the dialog's
 * note, its click flags and bExistingNoteFlag. Apply also sends the text to the query view through
 * putNote and keeps the dialog open.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class is used to provide note dialog box
 *
 */
public class AlarmNoteDialog extends JDialog {

  /**
   * The flags start false, so a dialog closed from the window frame reports no button as clicked.
   */
  boolean okClicked = false;
  boolean applyClicked = false;
  boolean cancelClicked = false;
  /**
   * Set by setNote and by Apply with non-empty text, and cleared otherwise by OK, Apply and
   * Cancel. It decides whether empty text becomes ""
   * (clear an existing note) or null (no note at all).
   */
  boolean bExistingNoteFlag = false;

  /**
   * Read by the caller after showDialog returns. Null means no note; "" means an existing note was
   * cleared.
   */
  String note;

  private Shell shell;
  private JFrame frame;
  
  private JLabel noteLabel;
  private JTextArea noteArea;
  private JScrollPane scrollPane;
  private JPanel topPanel;
  
  private OkCancelPanel okCancelPanel;
  
  static String MODULE_NAME = "AlarmNoteDialog";
  static Tracer tracer = null;
  public AbstractAlarmQueryView abstractQueryView;
  
  /**
   * Loaded once for the class. It supplies the titles, the button labels and the tracer's error
   * dialog title, and a missing bundle makes class initialization fail.
   */
  protected static ResourceBundle m_dialogBundle =ResourceBundle.getBundle("com.novell.managewise.am.resource.AlarmNoteDialogBundle");

  public AlarmNoteDialog(Shell shell, JFrame f, AbstractAlarmQueryView queryView) {
    // Passing true makes the dialog modal, so the setVisible call at the end of createUI blocks
    // until the dialog is disposed.
    super(f, true);
    this.shell = shell;
    this.frame = f;
    this.abstractQueryView = queryView;
    // tracer is static, so each new dialog replaces the tracer that every OkCancelPanel uses for
    // error reports.
    tracer = Tracer.getTracer
                 (MODULE_NAME, m_dialogBundle.getString("ErrorDialogTitle"),
                  Tracer.FOREGROUND);    
  }
  public void showDialog() {
    setLocationRelativeTo(this.frame);
    setTitle(m_dialogBundle.getString("DialogTitle"));
    // createUI ends with setVisible on a modal dialog, so anything set after this call only takes
    // effect once the dialog has closed.
    createUI();
  }

  public String getNote() {
    return note;
  }

  /**
   * Must be called before showDialog for the text to appear in the area. It marks the note as
   * existing, so OK on empty text yields "" instead of null.
   */
  public void setNote(String note) {
    this.note = note;
    bExistingNoteFlag = true;
  }

  public boolean okButtonClicked() {
    return okClicked;
  }
  
  public boolean cancelButtonClicked() {
    return cancelClicked;
  }
     
  public boolean applyButtonClicked() {
    return applyClicked;
  }
   
  private void createUI() {
    topPanel = new JPanel();
    topPanel.setLayout(new BorderLayout());

    getContentPane().add(topPanel); 

    noteArea = new JTextArea(3,1);
    noteArea.setLineWrap(true);

    if(note != null || note != "") noteArea.setText(note);

    scrollPane = new JScrollPane(noteArea);
    topPanel.add(scrollPane, BorderLayout.CENTER);
    
    okCancelPanel = new OkCancelPanel(this, this);
    getContentPane().add(okCancelPanel, BorderLayout.SOUTH);
    
    // Focus cycles from the text area to OK, Cancel, Apply and back to the text area; Help is
    // outside the cycle.
    noteArea.setNextFocusableComponent(okCancelPanel.okBtn);
    okCancelPanel.okBtn.setNextFocusableComponent(okCancelPanel.cancelBtn);
    okCancelPanel.cancelBtn.setNextFocusableComponent(okCancelPanel.applyBtn);
    okCancelPanel.applyBtn.setNextFocusableComponent(noteArea);
    
    // Closing from the frame disposes the dialog without touching note or any click flag.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    pack();
    setVisible(true);
  }
  
  static class OkCancelPanel extends JPanel implements ActionListener {
    private AlarmNoteDialog owner;

    JButton okBtn, cancelBtn, applyBtn, helpBtn;
    
    AlarmNoteDialog dialog;

    public OkCancelPanel(AlarmNoteDialog owner, AlarmNoteDialog dialog) {
      super();
      this.owner = owner;
      this.owner = owner;

      okBtn  = new JButton();
      cancelBtn  = new JButton();
      applyBtn  = new JButton();
      helpBtn = new JButton();

      this.dialog = dialog;
      okBtn.setText(m_dialogBundle.getString("OkButtonTitle"));
      cancelBtn.setText(m_dialogBundle.getString("CancelButtonTitle"));
      applyBtn.setText(m_dialogBundle.getString("ApplyButtonTitle"));
      helpBtn.setText(m_dialogBundle.getString("HelpButtonTitle"));

      NConeFactory.novellJButton(okBtn,
                                 Loc.removeHotChar(m_dialogBundle.getString("OkButtonTitle")),
                                 "This is a button");
      NConeFactory.novellJButton(cancelBtn,
                                 Loc.removeHotChar(m_dialogBundle.getString("CancelButtonTitle")),
                                 "This is a button");
      NConeFactory.novellJButton(applyBtn,
                                 Loc.removeHotChar(m_dialogBundle.getString("ApplyButtonTitle")),
                                 "This is a button");
      NConeFactory.novellJButton(helpBtn,
                                 Loc.removeHotChar(m_dialogBundle.getString("HelpButtonTitle")),
                                 "This is a button");
      
      Object constraints = null;
      
      // create layout manager
      setLayout( new GridBagLayout() );
  
      GridBagConstraints c = null;                              
			
      // create buttons
      c = new GridBagConstraints();
      // Every button gets fresh default constraints with the same insets, so GridBagLayout places
      // the buttons in one row, left to right, in add order.
      c.insets = new Insets(5,10,10,5);
      ((GridBagLayout)getLayout()).setConstraints(okBtn, c);
      add(okBtn);
			
      c = new GridBagConstraints();
      c.insets = new Insets(5,10,10,5);
      ((GridBagLayout)getLayout()).setConstraints(cancelBtn, c);
      add(cancelBtn);
      
      c = new GridBagConstraints();
      c.insets =  new Insets(5,10,10,5);
      ((GridBagLayout)getLayout()).setConstraints(applyBtn, c);
      add(applyBtn);
      
      c = new GridBagConstraints();
      c.insets = new Insets(5,10,10,5);
      ((GridBagLayout)getLayout()).setConstraints(helpBtn, c);
      add(helpBtn);
			
      // add a listener to the buttons
      okBtn.addActionListener(this);
      cancelBtn.addActionListener(this);
      applyBtn.addActionListener(this);
      helpBtn.addActionListener(this);

      setBackground(Color.lightGray);
    }

    /**
     * Hides the panel and disposes the owning dialog, which ends the modal setVisible call in
     * createUI.
     */
    void closeDialog() {
        setVisible(false);
	owner.dispose();
    }

    public void actionPerformed(ActionEvent e) {
      if(e.getSource() == okBtn) {
        owner.okClicked = true;
	owner.applyClicked = false;
	owner.cancelClicked = false;
	String note = owner.noteArea.getText();

	if(note != null) {
	  // Text of 1024 or more characters is rejected: the error is reported, the text is selected
	  // and the dialog stays open. For example, 1023 characters pass and 1024 do not.
	  if(note.length() >= 1024) {
	    String msg = "The maximum limit of 1024 characters exceeded in the Note field";

	    tracer.reportSync( Tracer.ERROR, 
               m_dialogBundle.getString(msg));
	    owner.noteArea.requestFocus();
	    owner.noteArea.selectAll();
	  }
	  else if(note.equals("")) {
	    // For empty text: if a note already existed, note becomes "" so the caller clears it;
	    // otherwise note stays null, meaning there is nothing to save.
	    if(owner.bExistingNoteFlag == true) {
	      owner.note = "";
	      owner.bExistingNoteFlag = false;
	      closeDialog();
	          }
	    else {
		  owner.note = null;
		  owner.bExistingNoteFlag = false;
		  closeDialog();
		}
	  }
	  else {
		// Non-empty text is stored as is. The flag is reset because the dialog closes here.
		owner.note = owner.noteArea.getText();
		owner.bExistingNoteFlag = false;
		closeDialog();
	    }
	}
	else closeDialog();
      }
      else if(e.getSource() == cancelBtn) {
        // Cancel leaves note as it was, so only cancelClicked tells it apart from OK.
        owner.okClicked = false;
	owner.applyClicked = false;
	owner.cancelClicked = true;
	owner.bExistingNoteFlag = false;
        closeDialog();
      }
      else if(e.getSource() == applyBtn) {
        owner.okClicked = false;
	owner.applyClicked = true;
	owner.cancelClicked = false;
	String note = owner.noteArea.getText();

	if(note != null) {
	  if(note.length() >= 1024) {
            String msg = "The maximum limit of 1024 characters exceeded in the Note field";

	    tracer.reportSync( Tracer.ERROR, 
               m_dialogBundle.getString(msg));
	    owner.noteArea.requestFocus();
	    owner.noteArea.selectAll();
	    // Unlike OK, Apply returns here, so putNote is never reached with text of 1024 or more
	    // characters.
	    return;
	  }
	  else if(note.equals("")) {
	    if(owner.bExistingNoteFlag == true) {
	      owner.note = "";
	      owner.bExistingNoteFlag = false;
	    }
	    else {
		  owner.note = null;
		  owner.bExistingNoteFlag = false;
		}
	  }
	  else {
		owner.note = owner.noteArea.getText();
		// Setting the flag to true makes a later empty Apply or OK in this dialog clear the note
		// just applied, instead of yielding null.
		owner.bExistingNoteFlag = true;
	  }
	}
        // Sends the local text-area value, not owner.note, so an empty area is passed as "" in
        // both branches. The second argument is false.
        owner.abstractQueryView.putNote(note, false);
      }
  
      // handle help
      if( e.getSource() == helpBtn ) {
        // Help is checked separately from the other buttons; it neither closes the dialog nor
        // changes any flag.
        owner.shell.launchHelp("novellalarms", "note", dialog);
      }
    }

  }// okCancelPanel
  
}
