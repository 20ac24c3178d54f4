package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Isolated page of the data export wizard for saving the export configuration.
 */

public class DEWizardIsolatedPage extends NWizardPage implements ActionListener
{
	//Constants and Variables specific to UI
	private DataExportWizard deFrame = null;

	
	private JButton btnSave;
	
	private JLabel exportOptionLabel;
	private JComboBox exportOptionList;
	/**
	 * This must stay equal to the first combo item's format, or the first CSV selection is wrongly
	 * treated as unchanged.
	 */
	private String deExportOptionFormat = "CSV";


	/**
	 * Constructor for DEWizardIsolatedPage. 
	 * 
	 * @param deFrame    DataExportWizard
	 */

	DEWizardIsolatedPage(DataExportWizard deFrame)
	{
		super(deFrame);
		// This is assigned before layoutControls, because layoutControls reads the wizard's
		// bundles, font and buttons through this field.
		this.deFrame = deFrame;
		layoutControls();
	}

	/**
	 * Method for laying control on the Isolated Page.  
	 */

	public void layoutControls()
	{
		Container contentPane = this;
		contentPane.setLayout(new BorderLayout());

		JPanel panel1 = new JPanel();
		panel1.setLayout(new BorderLayout());
		
		//Start JLabel to show heading on Isolated Page
		JLabel lbl = new JLabel(deFrame.getResBundle().
						getString("DE_ISOLATEDPAGE_HEADING"));
		// Without the 508 bundle, components get no accessible names or descriptions.
		ResourceBundle tmpBundle = deFrame.get508ResBundle();
		if(tmpBundle != null)
		{
			AccessibleContext tmpAccessibleContext = lbl.getAccessibleContext();
			if(tmpAccessibleContext != null)
			{
				tmpAccessibleContext.setAccessibleName(tmpBundle.
						getString("DE508_ISOLATEDPAGE_HEADING_NAME"));
				tmpAccessibleContext.setAccessibleDescription(tmpBundle.
						getString("DE508_ISOLATEDPAGE_HEADING_DESCRIPTION"));
			}
		}
		Font f = deFrame.getDEShell().getShellFrame().getFont();
		// The heading uses the shell frame's font family in bold at 14 points.
		lbl.setFont(new Font(f.getName(),Font.BOLD,14));
		panel1.add(lbl,BorderLayout.NORTH);
		//End JLabel to show heading on Isolated Page

		//Start JTextArea to show text on Isolated Page
		JTextArea txt = new MyTextArea(this, deFrame.getResBundle().
						getString("DE_ISOLATEDPAGE_DETAILS"));
		if(tmpBundle != null)
		{
			AccessibleContext tmpAccessibleContext = txt.getAccessibleContext();
			if(tmpAccessibleContext != null)
			{
				tmpAccessibleContext.setAccessibleName(tmpBundle.
						getString("DE508_ISOLATEDPAGE_DETAILS_NAME"));
				tmpAccessibleContext.setAccessibleDescription(tmpBundle.
						getString("DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION"));
			}
		}
		txt.setLineWrap(true);
		txt.setWrapStyleWord(true);
		txt.setEditable(false);
		txt.setBackground(Color.lightGray);
		txt.setFont(f);
		panel1.add(txt,BorderLayout.CENTER);
		//End JTextArea to show text on Isolated Page

		//Start code for layout controls on isolated page for the Export Option
		exportOptionList = new JComboBox();
		if(tmpBundle != null)
		{
			exportOptionList.getAccessibleContext().setAccessibleName(tmpBundle.
					getString("DE_EXPORT_OPTION_NAME"));
			exportOptionList.getAccessibleContext().setAccessibleDescription(tmpBundle.
					getString("DE_EXPORT_OPTION_DESC"));
		}
		Vector exportItems = new Vector();
		exportItems.add(deFrame.getResBundle().getString("OPTION_CSV"));
		exportItems.add(deFrame.getResBundle().getString("OPTION_XML"));	
		// The model selects its first item, CSV, which matches the initial value of
		// deExportOptionFormat.
		DefaultComboBoxModel model = new DefaultComboBoxModel(exportItems);
		exportOptionList.setModel(model);
		// The listener is added after the model is set. Building the list therefore raises no
		// event and does not mark the configuration dirty.
		exportOptionList.addActionListener(this);
			
		exportOptionLabel = new JLabel();
		if(tmpBundle != null)
		{
			exportOptionLabel.getAccessibleContext().setAccessibleName(tmpBundle.
					getString("DE_SELECT_EXPORT_OPTION_LABEL_NAME"));
			exportOptionLabel.getAccessibleContext().setAccessibleDescription(tmpBundle.
					getString("DE_SELECT_EXPORT_OPTION_LABEL_DESC"));
		}
		Loc.setText(exportOptionLabel, exportOptionList,(deFrame.getResBundle().getString("SELECT_EXPORT_OPTION_LABEL")));
		JPanel exportPanel = new JPanel(new BorderLayout());
		exportPanel.add(exportOptionLabel,  BorderLayout.WEST);
		exportPanel.add(exportOptionList,BorderLayout.CENTER);	
		panel1.add(exportPanel,BorderLayout.SOUTH);

		//Start code to place the heading panel at the top of the page
		panel1.setBorder(new EmptyBorder(0,10,0,5));
		// The heading panel sits in NORTH at its preferred height. The button panel in CENTER
		// takes the remaining space and keeps the button at the right.
		contentPane.add(panel1,BorderLayout.NORTH);
		//End code to place the heading panel at the top of the page


		//Start code for layout control of button on Isolated Page
		JPanel panel2 = new JPanel();	
		panel2.setLayout(new FlowLayout(FlowLayout.RIGHT));
			
		btnSave = new JButton();
		Loc.setText(btnSave,deFrame.getResBundle().
			getString("DE_SUMMARYPAGE_SAVEQUERY"));
		if(tmpBundle != null)
		{
			AccessibleContext tmpAccessibleContext = btnSave.getAccessibleContext();
			if(tmpAccessibleContext != null)
			{
				tmpAccessibleContext.setAccessibleName(tmpBundle.
					getString("DE508_SUMMARYPAGE_SAVEQUERY_NAME"));
				tmpAccessibleContext.setAccessibleDescription(tmpBundle.
					getString("DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION"));
			}
		}
		btnSave.addActionListener(this);
		btnSave.setToolTipText(deFrame.getResBundle().
			getString("DE_SUMMARYPAGE_SAVEQUERYTIP"));
		btnSave.setFont(f);
		panel2.add(btnSave);
		panel2.setBorder(new EmptyBorder(5,5,0,0));
		contentPane.add(panel2,BorderLayout.CENTER);
		//End code for layout control of button on Isolated Page


		//Start code for putting focus on btnSave
		btnSave.setNextFocusableComponent(deFrame.getBackButton());
		//End code for putting focus on btnSave
	}

	/**
	 * Called when the Isolated Page becomes active.
	 */

	public int onActivate(int action)
	{
		//Start code for setting title for DataExportWizard
		ResourceBundle tmpBundle = deFrame.get508ResBundle();
		AccessibleContext tmpAccessibleContext = this.getAccessibleContext();
		// The title is changed only when the 508 bundle is present.
		if(tmpBundle != null)
		{
			StringBuffer titleText = new StringBuffer().append(deFrame.getDETitle()).append(" - ").append(tmpBundle.getString("DE508_ISOLATEDPAGE_TITLE"));
			deFrame.setTitle(titleText.toString());
		}
		//End code for setting title for DataExportWizard

		//Start code for setting  accessible description for Back Button
		AccessibleContext backContext = deFrame.getBackButton().getAccessibleContext();
		if(backContext != null && tmpBundle != null)
		{
			// Back's accessible name and description both end with the mode page title text.
			backContext.setAccessibleName(new StringBuffer(tmpBundle.
                getString("DE508_WIZARD_BACKBTN_DESCRIPTION")).append(tmpBundle.
                getString("DE508_MODEPAGE_TITLE")).toString());
			backContext.setAccessibleDescription(new StringBuffer(tmpBundle.
                getString("DE508_WIZARD_BACKBTN_DESCRIPTION")).append(tmpBundle.
                getString("DE508_MODEPAGE_TITLE")).toString());
		}
        //End code for setting  accessible description for Back Button

        //Start focus navigation code for Isolated Page
        deFrame.getHelpButton().setNextFocusableComponent(btnSave); 
        //End focus navigation code for Isolated Page

		//Start code to enable/disable Finish/Next button on Isolated Page 
		((NWizard) deFrame).setNextButton(false);
		((NWizard) deFrame).setFinishButton(true);
		//End code to enable/disable Finish/Next button on Isolated Page 

		//Start code to put focus on Finish button
		deFrame.getFinishButton().requestFocus();
		//End code to put focus on Finish button
		
		//Call onActivate method of super class and return the same
		return super.onActivate(action);
	}

	/**
	 * Logs the request and delegates to the superclass.
	 */

	public int nextPage()
	{
		System.out.println("DEWizardIsolatedPage : Next....");
		return super.nextPage();
	}

	/**
	 * This is the finish method of DataExportWizard when the control
	 * is on Isolated Page 
	 */

	public boolean finish()
	{
		// Only a dirty configuration prompts for saving. Otherwise the wizard closes without
		// writing, so the export option stays as it is in the existing file.
		if (deFrame.isDirty())
		{
			int result = 0;

			ResourceBundle tmpBundle = deFrame.get508ResBundle();
		    // With the 508 bundle, the dialog is built by hand so its accessible name and
		    // description can be set before it is shown. Without it, the plain confirm dialog is
		    // used.
		    if(tmpBundle != null )
		    {
				JOptionPane messageBox = new JOptionPane(deFrame.getResBundle().getString(
					"DE_DATAEXPORT_QUERYSAVECONFIG"),	JOptionPane.QUESTION_MESSAGE,JOptionPane.YES_NO_OPTION);
				JDialog dialog = messageBox.createDialog(this.deFrame.getContentPane(),deFrame.getResBundle().getString (
					"DE_FILE_SAVECONFIG"));
			    if (dialog != null)
			    {
				    AccessibleContext tmpAccessibleContext = dialog.getAccessibleContext();
				    if(tmpAccessibleContext != null)
				    {
					    tmpAccessibleContext.setAccessibleName(tmpBundle.
						    getString("DE508_DATAEXPORT_QUERYSAVECONFIG_NAME"));
					    tmpAccessibleContext.setAccessibleDescription(tmpBundle.
						    getString("DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION"));
				    }
				    dialog.show();
				    Object tmp = messageBox.getValue();
				    // Closing the dialog without choosing leaves no Integer value
				    result = (tmp instanceof Integer) ? ((Integer) tmp).intValue() : JOptionPane.CLOSED_OPTION;
				}
		    }   
	    	else
			{
		    	result = JOptionPane.showConfirmDialog(this.deFrame.getContentPane(), deFrame.getResBundle().getString(
				"DE_DATAEXPORT_QUERYSAVECONFIG"),deFrame.getResBundle().getString("DE_FILE_SAVECONFIG"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			}
			
			if (result == JOptionPane.YES_OPTION)
			{
				new DataExportFile(deFrame,true);
				// Cancelling the file dialog returns false, which keeps the wizard open on this
				// page, with focus back on Finish.
				if (deFrame.isCancelled())
				{
					deFrame.getFinishButton().requestFocus();
					return false;
				}
				System.out.println("DEWizardIsolatedPage : setting DEExportOption to true and ExportOptionFormat to CSV");  
				deFrame.setDEExportOption("true");
				deFrame.setDEExportOptionFormat(deExportOptionFormat);
				// If the save fails, the error is shown and false is returned. The wizard stays
				// open, the connection stays open and the dirty flag stays set, so the next Finish
				// asks again.
				if (!deFrame.saveDEConfiguration())
				{
					//Starts code for L&A

					if(tmpBundle != null)
					{
						JDialog dialog = new JOptionPane(new StringBuffer(deFrame.getResBundle().
							getString("DE_FILE_WRITEERROR")).append(deFrame.getDEName()).
							append(deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED")).toString(),
							JOptionPane.INFORMATION_MESSAGE).createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));            
						
						if(dialog != null)
						{
							AccessibleContext tmpAccessibleContext = dialog.getAccessibleContext();
	        	        	if(tmpAccessibleContext != null)
	            	    	{
								tmpAccessibleContext.setAccessibleName(tmpBundle.
									getString("DE508_FILE_WRITEERROR_NAME"));
								tmpAccessibleContext.setAccessibleDescription(new StringBuffer(tmpBundle.
									getString("DE508_FILE_WRITEERROR_DESCRIPTION")).append(deFrame.getDEName()).
									append(tmpBundle.getString("DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION")).toString());
							}       	    		
   			        		dialog.show();
						}
					}
					//Ends code for L&A
					else
					{
						JOptionPane.showMessageDialog (deFrame.getContentPane(), new StringBuffer(deFrame.getResBundle().
							getString("DE_FILE_WRITEERROR")).append(deFrame.getDEName()).
							append(deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED")).toString(),
							deFrame.getResBundle().getString("DE_FRAME_TITLE"),
							JOptionPane.INFORMATION_MESSAGE);			
					}
					btnSave.requestFocus();
					return false;
				}
				// The dirty flag is cleared only after a successful save. Answering No leaves it
				// set, but the wizard still closes below.
				deFrame.setDirtyFlag(false);
			}
		}
		else
		{
				System.out.println("DEWizardIsolatedPage : Nothing changed wrt Existing EXP file "+
				"Not setting DEExportOption since it is expected to be part of exisitng file");  
		}

		
		// Failing to close the connection is only logged. Finish still hides and disposes the
		// wizard and returns true.
		try
		{	
			deFrame.getDEInventoryQuery().closeConnection();
		}
		catch(Exception ex)
		{
			System.out.println("DataExport : "+ex);
		}
		// Hide first, then dispose, so the frame's resources are released only after it is off
		// screen.
		deFrame.setVisible(false);
		deFrame.dispose();
		System.out.println("return from Finish");
		return true;
	} // finish()

	/**
	 * This method is callback method when Help button on DataExportWizard is clicked and
	 * hence when control is on Isolated Page
	 */

	public void help()
	{
		deFrame.getDEShell().launchHelp("novellzenworks","dbexportsaveconfig",deFrame);
	}

	/**
	 * This method is callback method when btnSave or the export option
	 * list is used on the Isolated Page
	 */
	
	public void actionPerformed(ActionEvent ae)
	{
		Object obj = ae.getSource();

		// One listener serves both the button and the combo box, so the source decides which
		// branch runs.
		if (obj.equals(btnSave))
		{
			// The Save button runs the same file dialog and save as Finish, but keeps the wizard
			// open whatever the outcome.
			new DataExportFile(deFrame,true);
			// Cancelling the file dialog leaves the format, the export option and the dirty flag
			// untouched.
			if (deFrame.isCancelled())
			{
				return;
			}
			System.out.println("DEWizardIsolatedPage : setting DEExportOption to true and ExportOptionFormat to "+deExportOptionFormat);  
			deFrame.setDEExportOption("true");
			deFrame.setDEExportOptionFormat(deExportOptionFormat);
			// On failure the dirty flag stays set, so Finish will still offer to save.
			if (deFrame.saveDEConfiguration())
			{
				deFrame.setDirtyFlag(false);
			}
			else
			{
				//Starts code for L&A

				ResourceBundle tmpBundle = deFrame.get508ResBundle();
		        if(tmpBundle != null )
		        {
					JDialog dialog = new JOptionPane(new StringBuffer(deFrame.getResBundle().
						getString("DE_FILE_WRITEERROR")).append(deFrame.getDEName()).
						append(deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED")).toString(),
						JOptionPane.INFORMATION_MESSAGE).createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));            
						
					if(dialog != null)
					{
						AccessibleContext tmpAccessibleContext = dialog.getAccessibleContext();
	       	        	if(tmpAccessibleContext != null)
	        	    	{
							tmpAccessibleContext.setAccessibleName(tmpBundle.
								getString("DE508_FILE_WRITEERROR_NAME"));
							tmpAccessibleContext.setAccessibleDescription(new StringBuffer(tmpBundle.
								getString("DE508_FILE_WRITEERROR_DESCRIPTION")).append(deFrame.getDEName()).
							append(tmpBundle.getString("DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION")).toString());
						}       	    		
		        		dialog.show();
					}
				}
				else
				//Ends code for L&A
				{					
					JOptionPane.showMessageDialog (deFrame.getContentPane(), new StringBuffer(deFrame.getResBundle().
						getString("DE_FILE_WRITEERROR")).append(deFrame.getDEName()).
						append(deFrame.getResBundle().getString("DE_FILE_WRITEERRORCONTINUED")).toString(),
						deFrame.getResBundle().getString("DE_FRAME_TITLE"),
						JOptionPane.INFORMATION_MESSAGE);						
				}
			}
		}

		if (obj.equals(exportOptionList))
		{
			System.out.println("DEWizardIsolatedPage: exportOptionList");

			// Index 0 is CSV and index 1 is XML, matching the order the items are added in
			// layoutControls. Reordering those items breaks this mapping.
			if (exportOptionList.getSelectedIndex() == 0)
			{
					System.out.println("DEWizardFilePage: exportOptionList option selected is CSV");
					// Picking the format already in use returns early, so the dirty flag is not
					// raised.
					if(deExportOptionFormat.equals("CSV"))
					{
							return;
					}
					deExportOptionFormat = "CSV";
					deFrame.setDirtyFlag(true);
			}
			else if (exportOptionList.getSelectedIndex() == 1)
			{
					System.out.println("DEWizardFilePage: exportOptionList option selected is XML");
					if(deExportOptionFormat.equals("XML"))
					{
							return;
					}
                    deExportOptionFormat = "XML";
                    deFrame.setDirtyFlag(true);
			}
		}	
	}

	/**
	 * Read-only text area that only passes navigation keys to the default handling.
	 */

	public static class MyTextArea extends JTextArea
	{
		private final DEWizardIsolatedPage page;
		public MyTextArea(DEWizardIsolatedPage page, String text)
		{
			super(text);
			this.page=page;
		}
	
		/**
		 * Only arrow and page keys reach the default handling. All other keys, including typing,
		 * are dropped.
		 */
		protected void processKeyEvent(KeyEvent e)
		{
			int keyCode = e.getKeyCode();
			
			if(keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT || keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN || keyCode == KeyEvent.VK_PAGE_UP || keyCode == KeyEvent.VK_PAGE_DOWN)
			{
				super.processKeyEvent(e);
			}
		}
	}
}
