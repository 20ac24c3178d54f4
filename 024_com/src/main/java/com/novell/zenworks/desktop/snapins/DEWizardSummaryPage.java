/*
 * Shows the wizard's summary page, which lists the chosen export settings and lets the user save
 * them as a configuration. layoutControls builds the page once: a bold heading, a grey
 * word-wrapped text area that accepts only navigation keys, and a Save button. onActivate runs on
 * each visit; it refills the text from four wizard strings and resets the dialog title, the Back
 * and Next accessible names and the focus order. The Save button's click reaches actionPerformed,
 * which opens a file dialog, then writes the configuration through the wizard and reports a failed
 * write in a message box. Whenever the wizard offers a 508 bundle, its strings add accessible
 * names and descriptions at each step.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultCaret;

public class DEWizardSummaryPage extends NWizardPage 
	implements ActionListener {
	
	/**
	 * The owning wizard supplies the resource bundles, the shell font, the Back, Next and Help
	 * buttons, and the summary strings.
	 */
	private DataExportWizard deFrame;
	private JButton btnSave;
	private JButton btnEdit;
	private MyTextArea summary;
   	/**
   	 * nextPage returns this value, and nothing in this class changes it from 0.
   	 */
   	private int wizardPage = 0;
	private ActionEvent editEvent;

	/**
	 * deFrame must be set before layoutControls runs, because the layout reads bundles and the
	 * font from it.
	 */
	DEWizardSummaryPage(DataExportWizard deWiz) {
		super(deWiz);
		deFrame = deWiz;
		layoutControls();
	}

  	public void layoutControls() {
	  
		this.setLayout(new BorderLayout());
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		
		// heading
		JLabel heading = null;
		// A non-null 508 bundle switches on the accessible mode: the heading text, the accessible
		// names and the steady caret then come from it, and otherwise the heading comes from the
		// ordinary bundle.
		ResourceBundle res508 = deFrame.get508ResBundle() ;
		
		AccessibleContext a11yPanel = null;
		if ( res508 != null )
		{
			heading = new JLabel( res508.getString("DE508_SUMMARYPAGE_HEADING"));
			a11yPanel = heading.getAccessibleContext();		//508 Accessibility
			if (a11yPanel != null )
			{
			 	a11yPanel.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_HEADING_NAME") );
	    		a11yPanel.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_HEADING_DESCRIPTION"));
			}//508(a11yPanel)
		}
		else
		{
			heading = new JLabel( deFrame.getResBundle().getString("DE_SUMMARYPAGE_HEADING"));		
		}
		
		// The tooltip always uses the ordinary bundle, even in the accessible mode.
		heading.setToolTipText(deFrame.getResBundle().getString("DE_SUMMARYPAGE_HEADING"));

		// The shell frame's font sets the face for the whole page: the heading uses it bold at 14
		// points, while the text area and button keep it unchanged.
		Font fnt = deFrame.getDEShell().getShellFrame().getFont();
		heading.setFont(new Font(fnt.getName(), Font.BOLD, 14));
		panel.add(heading, BorderLayout.NORTH);
		panel.setBorder(new EmptyBorder(0, 10, 0, 5));
		this.add(panel, BorderLayout.NORTH);

		// summary scroll pane
		JPanel n8 = new JPanel();
		n8.setLayout(new BorderLayout());
		
		// The text starts empty and is filled only by onActivate, because MyTextArea discards
		// editing keys.
		summary = new MyTextArea(this,"");
		summary.setLineWrap(true);
		summary.setWrapStyleWord(true);
		summary.setFont(fnt);
		EmptyBorder border = new EmptyBorder(2, 2, 2, 2);
		summary.setBorder(border);
		
		if ( res508 != null )
		{
			a11yPanel = summary.getAccessibleContext();		//508 Accessibility
			if (a11yPanel != null )
			{
			 	a11yPanel.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_DETAILS_NAME") );
	    			a11yPanel.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_DETAILS_DESCRIPTION"));
			}//508(a11yPanel)
		}
		
		JScrollPane sum_sp = new JScrollPane(summary, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);		
    		if ( res508 != null )
		{
			Loc.setText( heading ,sum_sp, res508.getString("DE508_SUMMARYPAGE_HEADING") );
			
		    DefaultCaret dc = new DefaultCaret();
		    // A blink rate of 0 keeps the caret drawn steadily instead of flashing.
		    dc.setBlinkRate(0);
		    summary.setCaret(dc);
		}
      		
		summary.setBackground(Color.lightGray);
		sum_sp.setBackground(Color.lightGray);
		n8.add(sum_sp, BorderLayout.CENTER);		
		n8.setBorder(new EmptyBorder(5, 10, 0, 5));
		this.add(n8, BorderLayout.CENTER);
		
		// buttons
		JPanel n9 = new JPanel();
		n9.setLayout(new FlowLayout(FlowLayout.RIGHT));
      	btnSave=new JButton();		
		Loc.setText(btnSave ,deFrame.getResBundle().getString("DE_SUMMARYPAGE_SAVEQUERY"));
		
		if ( res508 != null )
		{
			a11yPanel = btnSave.getAccessibleContext();		//508 Accessibility
			if (a11yPanel != null )
			{
			 	a11yPanel.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_SAVEQUERY_NAME") );
	    			a11yPanel.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION"));
			}//508(a11yPanel)
		}

		btnSave.addActionListener(this);
		
		btnSave.setToolTipText(deFrame.getResBundle().getString("DE_SUMMARYPAGE_SAVEQUERYTIP"));
		btnSave.setFont(fnt);
		n9.add(btnSave);
		n9.setBorder(new EmptyBorder(5, 5, 0, 0));
		this.add(n9, BorderLayout.SOUTH);

		// Tab moves from Save to the wizard's Back button, and onActivate sends Help to Save,
		// which puts Save into the wizard's focus cycle.
		btnSave.setNextFocusableComponent(deFrame.getBackButton());
	}
		
	/**
	 * Runs each time the page is shown, so the summary reflects the settings the earlier pages
	 * hold at that moment.
	 */
	public int onActivate(int _lastPage) {
    	ResourceBundle res508=deFrame.get508ResBundle() ;
		((JPanel)this).getAccessibleContext();		//508 Accessibility
		if ( res508 != null )
		{
	    	// The title becomes the wizard title, then " - ", then the summary page title.
	    	String _sTitle = deFrame.getDETitle() + " - " + res508.getString("DE508_SUMMARYPAGE_TITLE");
			((Dialog)deFrame).setTitle(_sTitle);
		}

		AccessibleContext a11yBtn = null;

		a11yBtn = deFrame.getBackButton().getAccessibleContext();
		if (a11yBtn != null && res508 != null)
		{
	    	// Back is announced with the criteria page title and Next with the mode page title, so
	    	// each button's spoken label names the page it leads to.
	    	a11yBtn.setAccessibleName(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION")+ res508.getString("DE508_CRITERIAPAGE_TITLE") );
	    	a11yBtn.setAccessibleDescription(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION")+ res508.getString("DE508_CRITERIAPAGE_TITLE") );
		}

		a11yBtn = deFrame.getNextButton().getAccessibleContext();
		if (a11yBtn != null && res508 != null)
		{
	    	a11yBtn.setAccessibleName(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")+ res508.getString("DE508_MODEPAGE_TITLE"));
	    	a11yBtn.setAccessibleDescription(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")+ res508.getString("DE508_MODEPAGE_TITLE"));
		}

		deFrame.getHelpButton().setNextFocusableComponent(btnSave);

		// setText replaces the old text, so a second visit does not duplicate it, and the three
		// appends add attributes, scope and criteria in that order with no separators inserted
		// here.
		String _sDB = deFrame.getSummaryDB();
   		summary.setText(_sDB);
   		String _sAttrib = deFrame.getSummaryAttrib();
   		summary.append(_sAttrib);
   		String _sScope = deFrame.getSummaryExportScope();
   		summary.append(_sScope);
   		String _sCriteria = deFrame.getSummaryCriteria();
   		summary.append(_sCriteria);	
   		// This needs at least one character of text, because setCaretPosition rejects a position
   		// past the document length; it also scrolls the view back near the top.
   		summary.setCaretPosition(1);

		if ( res508 != null )
		{
			a11yBtn = summary.getAccessibleContext();		//508 Accessibility
			if (a11yBtn != null )
			{
			 	// The accessible description carries the same four strings joined in the same
			 	// order, so a screen reader can speak the whole summary.
			 	a11yBtn.setAccessibleDescription(_sDB + _sAttrib + _sScope + _sCriteria);
			}//508(a11yBtn)
		}//508

   		// set focus
		btnSave.requestFocus();

   		return super.onActivate(_lastPage);
	}
	
	public boolean finish() {
		return false;
	}	
		
	// UI calls nextPage to determine where to go next	
	public int nextPage() {
		return wizardPage;	
	}

  // must override the help() since we have a custom help topic
	public void help() {
		// Opens the "dbexportsumm" topic of "novellzenworks" through the shell, with the wizard as
		// parent.
		deFrame.getDEShell().launchHelp("novellzenworks", "dbexportsumm", deFrame);
	}
	
	public void actionPerformed(ActionEvent actionevent) {

		if (actionevent.getSource().equals(btnSave)) {

			// launch save as dialog box
			new DataExportFile(deFrame, true);
			if (!deFrame.isCancelled()) {
				// save export config
				if (deFrame.saveDEConfiguration() == true) {
					// The dirty flag is cleared only after a successful write and stays set when
					// the write fails.
					deFrame.setDirtyFlag(false);
				}
				else {
					JOptionPane panel=null;
					JDialog dialog;
					ResourceBundle res508;
					
					res508 = deFrame.get508ResBundle();
					
					if (res508 != null)
					{
			   					// The message is the write-error text, then the export name, then
			   					// the continuation text; building the dialog with createDialog
			   					// lets the accessible labels be set before it is shown.
			   					panel=new JOptionPane(deFrame.getResBundle().getString("DE_FILE_WRITEERROR")+deFrame.getDEName()
                        					   +deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"),JOptionPane.INFORMATION_MESSAGE);

   							dialog=panel.createDialog(deFrame.getContentPane(),deFrame.getResBundle().getString("DE_FRAME_TITLE"));
   							
							if (dialog != null)
							{
								AccessibleContext a11yPanel = dialog.getAccessibleContext();		//508 Accessibility
								if ( a11yPanel != null )
								{
			 						a11yPanel.setAccessibleName(res508.getString("DE508_FILE_WRITEERROR_NAME") );
	    							a11yPanel.setAccessibleDescription(res508.getString("DE508_FILE_WRITEERROR_DESCRIPTION")+  deFrame.getDEName()+ res508.getString("DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION"));
								}//508(a11yPanel)
								// The dialog from JOptionPane.createDialog is modal, so this call
								// blocks until the user closes it.
								dialog.show();
							}
								
					}
					else
					{
						
   						// Without the 508 bundle, the same message goes through the one-step
   						// showMessageDialog.
   						JOptionPane.showMessageDialog(deFrame.getContentPane(),deFrame.getResBundle().getString("DE_FILE_WRITEERROR")+deFrame.getDEName()
              				 +deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"),deFrame.getResBundle().getString("DE_FRAME_TITLE"),JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
		}
	}
	
	/**
	 * Read-only text area that still allows scrolling and caret movement with the keyboard.
	 */
	public static class MyTextArea extends JTextArea {

		private final DEWizardSummaryPage owner;
		public MyTextArea(DEWizardSummaryPage page, String s) {
			super(s);
			owner = page;
		}

		// only navigation keys are passed on; the text stays read-only
		protected void processKeyEvent(KeyEvent ke) {
			// Key-typed events carry VK_UNDEFINED, so typed characters are always dropped, and so
			// are Home, End, Delete and shortcut keys such as Ctrl+V.
			int keyCode = ke.getKeyCode();
			if(keyCode == KeyEvent.VK_LEFT
					||  keyCode == KeyEvent.VK_RIGHT
					||  keyCode == KeyEvent.VK_UP
					||  keyCode == KeyEvent.VK_DOWN
					||  keyCode == KeyEvent.VK_PAGE_UP
					||  keyCode == KeyEvent.VK_PAGE_DOWN) {
				super.processKeyEvent(ke);
			}
			return;
		}

	}

}
