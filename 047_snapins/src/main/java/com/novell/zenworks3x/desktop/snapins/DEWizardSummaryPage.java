/*
 * Shows the last page of the data export wizard. The page displays a read-only summary that the
 * wizard assembles from four parts, and offers a button that saves the export configuration. The
 * page reads and changes its state only through the shared DataExportWizard: its resource bundles,
 * summary strings, dirty flag and navigation buttons. When the 508 resource bundle is present,
 * each control also gets an accessible name and description. onActivate refills the summary each
 * time the page is shown. It also resets focus order and button descriptions.
 */
package com.novell.zenworks3x.desktop.snapins;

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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultCaret;

public class DEWizardSummaryPage 
	extends NWizardPage
	implements ActionListener
{

    /**
	 * Constructor
	 * 
	 * @param frame The DataExportWizard
	 */
	DEWizardSummaryPage( DataExportWizard frame )
	{
		super( frame );
		// deFrame must be assigned before layoutControls runs, because layout reads resource
		// bundles, the shell font and the Back button from it.
		deFrame = frame;
		layoutControls();
    }
    /**
	 * Action performed. Required by the ActionListener class. Handles all action messages.
	 * 
	 * @param evt Message being sent
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object obj = evt.getSource();
		// Only the Save button registers this listener, so every other source is ignored.
		if (obj.equals(btnSave))
		{
         new DataExportFile(deFrame, true);
         // The save goes ahead only if the wizard does not report itself cancelled after the
         // DataExportFile step has run.
         if(deFrame.isCancelled() != true)
         {
				if(deFrame.saveDEConfiguration() == true)
				{
					// The dirty flag is cleared only when the write succeeds, so a failed save
					// leaves the configuration marked as changed.
					deFrame.setDirtyFlag(false);
				}
				else
				{
					// The error text is the same in both branches: the write-error string, then
					// the export name, then the continuation string. The 508 branch builds the
					// dialog itself so it can set an accessible name and description before
					// showing it.
					ResourceBundle res508 = deFrame.get508ResBundle();
					if(res508 != null)
					{
						JOptionPane dePane = new JOptionPane(
                     deFrame.getResBundle().getString("DE_FILE_WRITEERROR") + 
                     deFrame.getDEName() + 
                     deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"), 
                     JOptionPane.INFORMATION_MESSAGE);
						JDialog deDialog = dePane.createDialog(deFrame.getContentPane(), 
                     deFrame.getResBundle().getString("DE_FRAME_TITLE"));
						if(deDialog != null)
						{
							AccessibleContext msgAC = deDialog.getAccessibleContext();
							if(msgAC != null)
							{
								msgAC.setAccessibleName(res508.getString("DE508_FILE_WRITEERROR_NAME"));
								msgAC.setAccessibleDescription(res508.getString("DE508_FILE_WRITEERROR_DESCRIPTION") + 
                           deFrame.getDEName() + 
                           res508.getString("DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION"));
							}
							deDialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog( deFrame.getContentPane(),
                     deFrame.getResBundle().getString("DE_FILE_WRITEERROR") + 
                     deFrame.getDEName() + 
                     deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED"), 
                     deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                     JOptionPane.INFORMATION_MESSAGE);
					}
				}
         }
		}
	}
    /**
	 * Finish handler for this page. It never lets the window close.
	 * 
	 * @returns boolean - Determines if the window should close.
	 */
	public boolean finish()
	{
		// Returning false keeps the wizard open, so this page never finishes the wizard.
		return false;
	}
   /**
	 * This method launches the help page
	 */
	public void help()
	{
		deFrame.getDEShell().launchHelp("novellzeninven", "dtexportsumm", deFrame);
	}   
    /**
	 * This method layout all the controls of the page.
	 */
	public void layoutControls()
	{
		setLayout( new BorderLayout() );
		
		JPanel topPanel = new JPanel();
		topPanel.setLayout( new BorderLayout() );
		
		JLabel titleLabel = null;
		ResourceBundle res508 = deFrame.get508ResBundle();
		if(res508 != null)
		{
			titleLabel = new JLabel( res508.getString("DE508_SUMMARYPAGE_HEADING"));
			
			AccessibleContext titleLabelAC = titleLabel.getAccessibleContext();
			if(titleLabelAC != null)
			{
				titleLabelAC.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_HEADING_NAME"));
				titleLabelAC.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_HEADING_DESCRIPTION"));
			}
		}
		else
		{
			titleLabel = new JLabel( deFrame.getResBundle().getString("DE_SUMMARYPAGE_HEADING") );
		}
		
		Font font = deFrame.getDEShell().getShellFrame().getFont();
		// The title uses the shell frame's font family, but bold and at a fixed 14 points. The
		// summary and the button keep the shell font unchanged.
		Font boldFont = new Font( font.getName(), Font.BOLD, 14 );
		titleLabel.setFont( boldFont );
		topPanel.add( titleLabel, BorderLayout.NORTH );
		// EmptyBorder takes top, left, bottom, right, so this gives a 10-pixel left margin and a
		// 5-pixel right margin.
		EmptyBorder topBorder = new EmptyBorder( 0, 10, 0, 5 );
		topPanel.setBorder( topBorder );
		add( topPanel, BorderLayout.NORTH );
		
		JPanel middlePanel = new JPanel();
		middlePanel.setLayout( new BorderLayout() );
		// The text starts empty. onActivate fills it each time the page is shown.
		summary = new MyTextArea( this, "" );
		summary.setLineWrap(true);
		summary.setWrapStyleWord(true);
		summary.setFont( font );
		
		EmptyBorder txtBorder = new EmptyBorder( 2, 2, 2, 2 );
		summary.setBorder( txtBorder );
		if(res508 != null)
		{
			AccessibleContext summaryAC = summary.getAccessibleContext();
			if(summaryAC != null)
			{
				summaryAC.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_DETAILS_NAME"));
				summaryAC.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_DETAILS_DESCRIPTION"));
			}
		}
		JScrollPane scroll = new JScrollPane( summary, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		//Let the user see the page title in accessibility item
		if(res508 != null)
		{
			// This labels the scroll pane with the heading text so that assistive technology
			// announces the page title.
			Loc.setText(titleLabel, scroll, res508.getString("DE508_SUMMARYPAGE_HEADING"));

			DefaultCaret caret = new DefaultCaret();
			// A blink rate of 0 keeps the caret steady in the accessible layout.
			caret.setBlinkRate(0);
			summary.setCaret(caret);
		}
		
		summary.setBackground(Color.lightGray); 
		scroll.setBackground(Color.lightGray); 
		middlePanel.add( scroll, BorderLayout.CENTER );
		EmptyBorder middleBorder = new EmptyBorder( 5, 10, 0, 5 );
		middlePanel.setBorder( middleBorder );
		add( middlePanel, BorderLayout.CENTER );
		
		JPanel bottomPanel = new JPanel();
		bottomPanel.setLayout( new FlowLayout( FlowLayout.RIGHT ) );
		btnSave = new JButton();
		Loc.setText( btnSave, deFrame.getResBundle().getString("DE_SUMMARYPAGE_SAVEQUERY") );
		
		if(res508 != null)
		{
			AccessibleContext btnSaveAC = btnSave.getAccessibleContext();
			if(btnSaveAC != null)
			{
				btnSaveAC.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_SAVEQUERY_NAME"));
				btnSaveAC.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION"));
			}
		}
		btnSave.addActionListener( this );
		btnSave.setToolTipText( deFrame.getResBundle().getString("DE_SUMMARYPAGE_SAVEQUERYTIP") );
		btnSave.setFont( font );
		bottomPanel.add( btnSave );
		EmptyBorder bottomBorder = new EmptyBorder( 5, 5, 0, 0 );
		bottomPanel.setBorder( bottomBorder );
		add( bottomPanel, BorderLayout.SOUTH );
		
		// Tab focus moves from Save to the wizard's Back button. onActivate links the Help button
		// back to Save.
		btnSave.setNextFocusableComponent( deFrame.getBackButton() );
    }
    /**
	 * This method returns the next wizard page.
	 * 
	 * @returns int - the next wizard page
	 */
	public int nextPage()
	{
		// wizardPage is never changed from 0 in this class, so this method always returns 0.
		return wizardPage;
    }
    /**
	 * This method initializes the page.
	 * 
	 * @param prev - Previous page
	 * 
	 * @returns int - Returns which page to dislay
	 */
	public int onActivate( int prev )
	{
		ResourceBundle res508 = deFrame.get508ResBundle();
		AccessibleContext lbpAC = this.getAccessibleContext();		
		if(res508 != null)
		{
			// The dialog title becomes the export title joined to the summary page title with " -
			// ".
			String title = deFrame.getDETitle() + " - " + res508.getString("DE508_SUMMARYPAGE_TITLE");
			((Dialog)deFrame).setTitle(title);
		}
		
		AccessibleContext btnAccessCtx = deFrame.getBackButton().getAccessibleContext();
		if(btnAccessCtx != null && res508 != null)
		{
			// The Back button is described as leading to the criteria page, and the Next button as
			// leading to the mode page.
			btnAccessCtx.setAccessibleName(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + 
				res508.getString("DE508_CRITERIAPAGE_TITLE"));
			btnAccessCtx.setAccessibleDescription(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + 
				res508.getString("DE508_CRITERIAPAGE_TITLE"));
		}
		
		btnAccessCtx = deFrame.getNextButton().getAccessibleContext();
		if(btnAccessCtx != null && res508 != null)
		{
			btnAccessCtx.setAccessibleName(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + 
				res508.getString("DE508_MODEPAGE_TITLE"));
			btnAccessCtx.setAccessibleDescription(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + 
				res508.getString("DE508_MODEPAGE_TITLE"));
		}
		deFrame.getHelpButton().setNextFocusableComponent(btnSave);
		
		// The summary is rebuilt in a fixed order: database, attributes, find-in scope, then
		// criteria. setText replaces the earlier content, so repeated visits do not pile text up.
		String strSummaryDB = deFrame.getSummaryDB();
		summary.setText( strSummaryDB );
		String strSummaryAttrib = deFrame.getSummaryAttrib();
		summary.append( strSummaryAttrib );
		String strSummaryFindIn = deFrame.getSummaryFindIn();
		summary.append( strSummaryFindIn );
		String strSummaryCriteria = deFrame.getSummaryCriteria();
		summary.append( strSummaryCriteria );
		// The caret is set to offset 1, which needs at least one character of summary text.
		summary.setCaretPosition(1);
		if(res508 != null)
		{	
			AccessibleContext summaryAC = summary.getAccessibleContext();
			if(summaryAC != null)
			{	
				// The accessible description repeats the full summary text so screen readers can
				// read it without navigating the text area.
				summaryAC.setAccessibleDescription(strSummaryDB + strSummaryAttrib + 
					strSummaryFindIn + strSummaryCriteria);
			}				
		}
		
		btnSave.requestFocus();
		// The page's own setup runs first, and the base class result decides which page is shown.
		return super.onActivate( prev );
	}

    
    private DataExportWizard deFrame;
	private MyTextArea summary;
	private JButton btnEdit;
	private JButton btnSave;
	private ActionEvent editEvent;
	
	private int wizardPage = 0;
	
	/**
	 * Read-only text area that only reacts to the arrow and page keys.
	 */
	public static class MyTextArea 
		extends JTextArea
	{	
		/**
		 * The page reference is stored but is not used by the key handling below.
		 */
		public MyTextArea( DEWizardSummaryPage page, String text )
		{
			super( text );
			this.page = page;
		}
		
		protected void processKeyEvent( KeyEvent e )
		{
			int key = e.getKeyCode();
			// Only the four arrow keys and Page Up/Down are passed to JTextArea. Any other key
			// event is dropped, including the KEY_TYPED events that carry VK_UNDEFINED, so typing,
			// Delete and paste shortcuts never change the text. Navigation and scrolling still
			// work.
			switch(key)
			{
				case KeyEvent.VK_LEFT:
				case KeyEvent.VK_RIGHT:
				case KeyEvent.VK_UP:
				case KeyEvent.VK_DOWN:
				case KeyEvent.VK_PAGE_UP:
				case KeyEvent.VK_PAGE_DOWN:
				{
					super.processKeyEvent( e );
				}
				break;
			}
		}
		
		private final DEWizardSummaryPage page;
		
	}
}
