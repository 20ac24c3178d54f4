/*
 * Wizard page where the user picks which inventory database fields a custom view shows, wrapping
 * an ExportAttributes panel and a display-count checkbox. The constructor copies the wizard's
 * current selection into expAttrib, builds ExportAttributes over it and lays out the page. If that
 * build throws, bExpAttribError stays set, the attribute panel is never added and Next is disabled
 * each time the page activates. The selection lives in three holders kept in step: this page's
 * expAttrib, the wizard's selAttrib and the ExportAttributes widget. expAttribChange tells
 * onActivate to reload the widget from the wizard, and nextPage writes any edited selection back
 * to the wizard and marks it dirty.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.query.ExportAttributes;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksCheckBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * This is the class corresponding to the 4th page of the "Database Query Wizard"
 */

public class CVWizardAttribPage extends NWizardPage implements ActionListener
{
	/**
	 * Owning wizard; supplies resource bundles, buttons, scope and the shared selection, and
	 * receives the updated selection and group-by status.
	 */
	private CustomViewWizard		deFrame;
	/**
	 * Attribute widget built in the constructor; stays null if construction fails, so every use is
	 * guarded by bExpAttribError.
	 */
	private ExportAttributes 		deExpAttrib;
	/**
	 * Taken from deExpAttrib in layoutControls; null whenever bExpAttribError is true.
	 */
	private JPanel 					attribPanel = null;		
	/**
	 * Set only when the constructor's try block throws and never cleared, so the page keeps its
	 * reduced behaviour for its lifetime.
	 */
	private boolean					bExpAttribError = false;
	/**
	 * This page's list of selected attributes; setSelAttrib refills it in place, while onActivate
	 * may point it at the vector the wizard returns.
	 */
	private Vector 					expAttrib;
	/**
	 * Set by setSelAttrib and setPrevSelectedAttributes; onActivate reloads the widget from the
	 * wizard when it is true and then clears it.
	 */
	private boolean 				expAttribChange = false;
	private MyTextArea 				details;
	/**
	 * Its state is copied from the wizard's group-by status on activation and written back to it
	 * on every click.
	 */
	private ZenWorksCheckBox 		displayCountCheckBox;

	/**
	 * Constructor
	 */
	CVWizardAttribPage(CustomViewWizard fr) 
	{
		super(fr);
		deFrame = fr;
		expAttrib = new Vector();
		try
		{
			int dbVendor = 0;
			if( deFrame.getDBVendor().equals( "SYBASE" ))
			{
				dbVendor = 0;
			}
			else if( deFrame.getDBVendor().equals( "ORACLE" ))
			{
				dbVendor = 1;
			}
			else if( deFrame.getDBVendor().equals( "MSSQL" ))
			{
				dbVendor = 2;
			}
			// Fills expAttrib before ExportAttributes is built, because the widget is handed that
			// vector as its starting selection; this also sets expAttribChange, so the first
			// onActivate reloads from the wizard.
			setSelAttrib(deFrame.getSelAttrib());
			deExpAttrib = new ExportAttributes(deFrame.getNextButton(), 
											   expAttrib, 
											   deFrame.getDEInventoryQuery(), 
											   (short)deFrame.getDEExportScope(), 
											   (short)deFrame.getDEInstallType(),
											   1);
		}
		catch(Exception e)
		{
		 	// Any exception leaves deExpAttrib unset; the flag makes layoutControls skip the
		 	// attribute panel and onActivate disable Next.
		 	bExpAttribError = true;
		 	e.printStackTrace();
		 	System.out.println("CVWizardAttribPage:CVWizardAttribPage : Error constructing ExportAttributes " + e);
		 	ResourceBundle resBundle508 = deFrame.get508ResBundle();
			// With an accessibility bundle, the dialog is built by hand so its accessible name and
			// description can be set before it is shown; otherwise a plain message dialog is used.
			if( resBundle508 != null )
			{
		    	JDialog dialog = 
		    		new JOptionPane(deFrame.getResBundle().getString(
		    				"DE_INVOKE_ATTRIBERROR"),
		    				JOptionPane.INFORMATION_MESSAGE).createDialog(((JDialog)deFrame).getContentPane(), 
		    				deFrame.getResBundle().getString("DE_FRAME_TITLE"));
		    	if( dialog != null )
		    	{
		    		AccessibleContext dialog508 = dialog.getAccessibleContext();
		    		if( dialog508 != null )
		    		{
						dialog508.setAccessibleName(
			    				resBundle508.getString(
			    				"DE508_INVOKE_ATTRIBERROR_NAME" ) );
			    		dialog508.setAccessibleDescription(
			    				resBundle508.getString(
			    				"DE508_INVOKE_ATTRIBERROR_DESCRIPTION" ) );
		    		}
		    		dialog.show();
		    	}
			}
		    else
		    {
				JOptionPane.showMessageDialog(
					((JDialog)deFrame).getContentPane(),
					deFrame.getResBundle().getString("DE_INVOKE_ATTRIBERROR"),
					deFrame.getResBundle().getString("DE_FRAME_TITLE"),
					JOptionPane.INFORMATION_MESSAGE);
		    }
		}
		// Runs after the try/catch so bExpAttribError is already decided and, on success, the
		// attribute panel exists to be added.
		layoutControls();
	}

	/**
	 * Method to reset the User selected attributes and Cleanup the UI if required
	 */
	public void setUIOptions()
	{
		System.out.println("CVWizardAttribPage : setUIOptions: Resetting the Attribute List in the Database Fields UI");
		
		// Clear selAttrib and also re-set the attribute list in the ExportAttributes UI
		Vector selAttrib = new Vector();
		// Empties both this page's list and the wizard's, then, if the widget exists, clears its
		// selection and redraws it for the current scope.
		setSelAttrib(selAttrib);
		deFrame.setSelAttrib(selAttrib);
		if( !bExpAttribError )
		{
			deExpAttrib.setSelectedAttributes(selAttrib);
			deExpAttrib.enableUIItems( (short)deFrame.getDEExportScope(), deFrame.getScopeChange());
			attribPanel.updateUI();
		}

		// Seed this page's selection with the default attributes
		String extn = new String();
		Vector defaultAttribVect = new Vector();
		Vector tempVect = new Vector();
		tempVect.addElement("UnitaryComputerSystem.Name");
		tempVect.addElement("System Identification.Name");
		// The default entry is a three-element vector of two field names and an empty string; it
		// is stored only through this page's setSelAttrib, which also sets expAttribChange so the
		// next onActivate reloads the widget from the wizard.
		tempVect.addElement(extn);
		defaultAttribVect.addElement(tempVect);
		setSelAttrib(defaultAttribVect);
	}	
	
	/**
	 * Method to set the attribute selection to the defaults and refresh the UI
	 */
	public void setDefaultUIOptions()
	{
		System.out.println("CVWizardAttribPage : setDefaultUIOptions: Setting the Attribute List in the Database Fields UI to the Defaults");
		
		// Initialize the attribute list in the ExportAttributes UI to defaults for CVWizard
		String extn = new String();
		Vector defaultAttribVect = new Vector();
		Vector tempVect = new Vector();
		tempVect.addElement("UnitaryComputerSystem.Name");
		tempVect.addElement("System Identification.Name");
		tempVect.addElement(extn);
		defaultAttribVect.addElement(tempVect);
		// Unlike setUIOptions, the default entry goes to this page, the wizard and the widget
		// alike, so all three start from the same one-entry selection.
		setSelAttrib(defaultAttribVect);
		deFrame.setSelAttrib(defaultAttribVect);
		if( !bExpAttribError )
		{
			deExpAttrib.setSelectedAttributes(defaultAttribVect);
			deExpAttrib.enableUIItems( (short)deFrame.getDEExportScope(), deFrame.getScopeChange());
			attribPanel.updateUI();
		}
	}
	
	/**
	 * method to layout controls on this page
	 */
	public void layoutControls()
	{
			JPanel 				panel;
			Font     			font;
			EmptyBorder 		emptyBorder;
	
			// Heading, details and checkbox go in a panel at NORTH; the attribute panel fills
			// CENTER.
			setLayout(new BorderLayout());
	
			panel = new JPanel();
			panel.setLayout(new BorderLayout());
	
			// the heading on this page
			JLabel label = new JLabel(deFrame.getResBundle().getString("DE_ATTRIBPAGE_HEADING"));
	    	ResourceBundle resBundle508 = deFrame.get508ResBundle();
			if( resBundle508 != null )
			{
	    		AccessibleContext label508 = label.getAccessibleContext();
	    		if( label508 != null )
	    		{
					label508.setAccessibleName(
							resBundle508.getString(
								"DE508_ATTRIBPAGE_HEADING_NAME" ) );
					label508.setAccessibleDescription(
							resBundle508.getString(
								"DE508_ATTRIBPAGE_HEADING_DESCRIPTION" ) );
	    		}
			}
			// The heading uses the shell frame's font family in bold at 14 points, while the
			// details and checkbox keep the plain shell font.
			font = (deFrame.getDEShell().getShellFrame()).getFont();
			label.setFont(new Font(font.getName(), Font.BOLD, 14));
			panel.add(label, BorderLayout.NORTH);
	
			// a message to go in the middle
			String detailsString = null;
			// Scope values 0, 1 and 2 each choose their own details text; any other value falls
			// back to DE_ATTRIBPAGE_DETAILS.
			int deScope = deFrame.getDEExportScope();
			if (deScope == 0)
				detailsString = deFrame.getResBundle().getString("DE_ATTRIBPAGE_BOTH_DETAILS");
			else if (deScope == 1)
				detailsString = deFrame.getResBundle().getString("DE_ATTRIBPAGE_WS_DETAILS");
			else if (deScope == 2)
				detailsString = deFrame.getResBundle().getString("DE_ATTRIBPAGE_SERVERS_DETAILS");
			else
				detailsString = deFrame.getResBundle().getString("DE_ATTRIBPAGE_DETAILS");			
	
			details = new MyTextArea(this, detailsString);
			if( resBundle508 != null )
			{
	    		AccessibleContext details508 = details.getAccessibleContext();
	    		if( details508 != null )
	    		{
					details508.setAccessibleName(
							resBundle508.getString(
								"DE508_ATTRIBPAGE_DETAILS_NAME" ) );
					String detailsStringDescription = null;
					if (deScope == 0)
						detailsStringDescription = resBundle508.getString("DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION");
					else if (deScope == 1)
						detailsStringDescription = resBundle508.getString("DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION");
					else if (deScope == 2)
						detailsStringDescription = resBundle508.getString("DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION");
					else
						detailsStringDescription = resBundle508.getString("DE508_ATTRIBPAGE_DETAILS_DESCRIPTION");			
					details508.setAccessibleDescription(detailsStringDescription);
	    		}
			}
			// Wraps at word boundaries and cannot be edited; MyTextArea additionally drops
			// non-navigation keys.
			details.setLineWrap(true);
			details.setWrapStyleWord(true);
			details.setEditable(false);
			details.setFont(font);
			details.setBackground(Color.lightGray);
			
			// Instantiate the checkbox and set text
			displayCountCheckBox = new ZenWorksCheckBox(	
										deFrame.getResBundle().getString("DE_ATTRIBPAGE_DISPLAYCOUNT_CHKBOXNAME"),
										deFrame.getResBundle().getString("DE_ATTRIBPAGE_DISPLAYCOUNT_CHKBOXNAME_DESCRIPTION"));
			displayCountCheckBox.setFont(font);
			Loc.setText(displayCountCheckBox, deFrame.getResBundle().getString("DE_ATTRIBPAGE_DISPLAYCOUNT_CHKBOXNAME"));
			displayCountCheckBox.setToolTipText(deFrame.getResBundle().getString("DE_ATTRIBPAGE_DISPLAYCOUNT_CHKBOXNAME_DESCRIPTION"));
			// The page itself handles the checkbox's actions in actionPerformed.
			displayCountCheckBox.addActionListener(this);	
			
			panel.add(details, BorderLayout.CENTER);
			panel.add(displayCountCheckBox, BorderLayout.SOUTH);
	
			// empty border for left and right insets
			emptyBorder = new EmptyBorder(0, 10, 0, 5);
			panel.setBorder(emptyBorder);
	
			// add the panel we just composed to our wizard page
			this.add(panel, BorderLayout.NORTH);
	
			// Skipped on construction failure, leaving CENTER empty and attribPanel null.
			if( !bExpAttribError )
			{
				attribPanel = deExpAttrib.getAttributesPanel();
				emptyBorder = new EmptyBorder(0, 10, 5, 5);
				attribPanel.setBorder(emptyBorder);
				this.add(attribPanel, BorderLayout.CENTER);
			}
		}
	
	public int onActivate(int iOldPage)
	{
		// Tells the wizard this page is index 3 in its sequence.
		deFrame.setLastPage(3);

		ResourceBundle resBundle508 = deFrame.get508ResBundle();
		getAccessibleContext();
		
		// Setting this for the Frame Title in 508 mode
		if( resBundle508 != null )
		{
			// The title becomes the wizard title, a dash separator and this page's accessible
			// title.
			String frameTitle508 = deFrame.getDETitle() 
							+ " - " + 
							resBundle508.getString("DE508_ATTRIBPAGE_TITLE");
			((JDialog)deFrame).setTitle(frameTitle508);
		}
		// And also the Detailed description of what to do on this page
		String detailsString = null;
		// Recomputed on every activation because the scope may have changed since layoutControls
		// ran.
		int deScope = deFrame.getDEExportScope();
		if (deScope == 0)
			detailsString = deFrame.getResBundle().getString("DE_ATTRIBPAGE_BOTH_DETAILS");
		else if (deScope == 1)
			detailsString = deFrame.getResBundle().getString("DE_ATTRIBPAGE_WS_DETAILS");
		else if (deScope == 2)
			detailsString = deFrame.getResBundle().getString("DE_ATTRIBPAGE_SERVERS_DETAILS");
		else
			detailsString = deFrame.getResBundle().getString("DE_ATTRIBPAGE_DETAILS");			
		details.setText(detailsString);
		if( resBundle508 != null )
		{
    		AccessibleContext details508 = details.getAccessibleContext();
    		if( details508 != null )
    		{
				details508.setAccessibleName(
						resBundle508.getString(
							"DE508_ATTRIBPAGE_DETAILS_NAME" ) );
				String detailsStringDescription = null;
				if (deScope == 0)
					detailsStringDescription = resBundle508.getString("DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION");
				else if (deScope == 1)
					detailsStringDescription = resBundle508.getString("DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION");
				else if (deScope == 2)
					detailsStringDescription = resBundle508.getString("DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION");
				else
					detailsStringDescription = resBundle508.getString("DE508_ATTRIBPAGE_DETAILS_DESCRIPTION");			
				details508.setAccessibleDescription(
						detailsStringDescription);
				
    		}
		}
		
		// Set 508 Strings for NWWizard back button
		AccessibleContext prevPage = deFrame.getBackButton().getAccessibleContext();
		// The back and next buttons' accessible text joins a generic button phrase with the first
		// page's and the criteria page's titles.
		if( prevPage != null && resBundle508 != null )
		{
			prevPage.setAccessibleName(
					resBundle508.getString( "DE508_WIZARD_BACKBTN_DESCRIPTION" )
					+
					resBundle508.getString( "DE508_FIRSTPAGE_TITLE" ));
			prevPage.setAccessibleDescription(
					resBundle508.getString( "DE508_WIZARD_BACKBTN_DESCRIPTION" )
					+
					resBundle508.getString( "DE508_FIRSTPAGE_TITLE" ));
		}
		// Set 508 Strings for NWWizard next button
		AccessibleContext nextPage = deFrame.getNextButton().getAccessibleContext();
		if( nextPage != null && resBundle508 != null )
		{
			nextPage.setAccessibleName(
					resBundle508.getString( "DE508_WIZARD_NEXTBTN_DESCRIPTION" )
					+
					resBundle508.getString( "DE508_CRITERIAPAGE_TITLE" ));
			nextPage.setAccessibleDescription(
					resBundle508.getString( "DE508_WIZARD_NEXTBTN_DESCRIPTION" )
					+
					resBundle508.getString( "DE508_CRITERIAPAGE_TITLE" ));
		}
		
		// Refreshed each time because the group-by status is held by the wizard, not by this page.
		if(true == deFrame.getGroupByStatus()) {
			
			// Set the checkbox 
			displayCountCheckBox.setSelected(true);
		} else {
			displayCountCheckBox.setSelected(false);
		}
		
		if( !bExpAttribError )
		{
			// If the attributes selection has changed, update the expAttrib
			if( expAttribChange )
			{
				System.out.println("CVWizardAttribPage : onActivate:Setting expAttrib to current selected attributes");
				System.out.println("CVWizardAttribPage : onActivate:Printing selAttrib");
				deFrame.printSelAttrib();
				// expAttrib is reassigned to the vector the wizard returns rather than refilled,
				// so later setSelAttrib calls refill that object.
				expAttrib = deFrame.getSelAttrib();
				System.out.println("CVWizardAttribPage : onActivate:invoking setSelectedAttributes");
				deExpAttrib.setSelectedAttributes( expAttrib );
				expAttribChange = false;
				// Both branches pass the current scope-change flag to enableUIItems; only when the
				// flag was set is it cleared afterwards.
				if( deFrame.getScopeChange())
				{
					System.out.println("CVWizardAttribPage :onActivate: invoking scope change functionality");
					deExpAttrib.enableUIItems( (short)deFrame.getDEExportScope(), deFrame.getScopeChange());
					deFrame.setScopeChange(false);
					attribPanel.updateUI();
				}
				else
				{
					deExpAttrib.enableUIItems( (short)deFrame.getDEExportScope(), deFrame.getScopeChange());
					attribPanel.updateUI();		
				}
			}
			else
			{
				// Clear selAttrib and also re-set the attribute list in the ExportAttributes UI
				if( deFrame.getScopeChange())
				{
					System.out.println("CVWizardAttribPage : onActivate:invoking scope change functionality");
					Vector selAttrib = new Vector();
					setSelAttrib(selAttrib);
					deFrame.setSelAttrib(selAttrib);
					deExpAttrib.setSelectedAttributes(selAttrib);
				}
				
				deExpAttrib.enableUIItems( (short)deFrame.getDEExportScope(), deFrame.getScopeChange());
				deFrame.setScopeChange(false);
				attribPanel.updateUI();
			}
			// Tab order runs from the Help button into the field tree, which also receives initial
			// focus.
			deFrame.getHelpButton().setNextFocusableComponent(
					deExpAttrib.getDatabaseFieldsTree() );
			if( deExpAttrib.getDatabaseFieldsTree().isSelectionEmpty() )
			{
			}
			deExpAttrib.getDatabaseFieldsTree().requestFocus();
		}
		else
		{
			((NWizard)deFrame).setNextButton(false);
			deFrame.getHelpButton().setNextFocusableComponent(
					deFrame.getBackButton());
			deFrame.getBackButton().requestFocus();
		}
		return super.onActivate(iOldPage);
	}

	public boolean finish()
	{
		// Always answers false, whatever the selection.
		return false;
	}
	
	/**
	 * This function is called by the Wizard when the next button is pressed
	 */
	public int nextPage() 
	{
		if( !bExpAttribError )
		{
			// -------------------------------------------------------------------------
			// Compare the attributes currently selected in Database Fields with the
			// list already selected for the Custom View. If changed, update selAttrib
			// for the main Custom View.
			// -------------------------------------------------------------------------
			Vector selectedValues = deExpAttrib.getSelectedAttributes();
			// Vector.equals compares elements in order, so the same fields in a new order also
			// count as a change.
			if (!selectedValues.equals(expAttrib)) 
			{
				System.out.println("CVWizardAttribPage :nextPage: Attribute Selections have changed Hence setting the global attribute selAttrib");
				setSelAttrib(selectedValues);
				deFrame.setSelAttrib(selectedValues);
				System.out.println("CVWizardAttribPage :nextPage: Also updating the CFG Property object");
				// Push the updated attribute list to the CFG Properties object and
				// mark the wizard as dirty.
				deFrame.modifyCFGProperties();
				deFrame.setDirtyFlag(true);
			} else {
				System.out.println("CVWizardAttribPage :nextPage: Attribute Selections have NOT changed Hence not setting the global attribute selAttrib");
			}		
		}
		// The wizard advances whether or not the selection changed or the widget failed to build.
		return super.nextPage();
	}

	/**
	 * This function is called by the Wizard when the Help button is pressed
	 */
	public void help() 
	{
		// Opens this page's help topic through the shell, parented to the wizard.
		deFrame.getDEShell().launchHelp( "novellzenworks", "dbselectattra", deFrame );
	}
	
	public void actionPerformed(ActionEvent ae) {
		// Only events from the count checkbox are handled; its new state goes straight to the
		// wizard's group-by status.
		if(ae.getSource().equals(displayCountCheckBox)) {
			if(displayCountCheckBox.isSelected()) {
				System.out.println("CVWizardAttribPage:actionPerformed: displayCountCheckBox is selected");
				deFrame.setGroupByStatus(true);
			} else {
				System.out.println("CVWizardAttribPage:actionPerformed: displayCountCheckBox is unselected");
				deFrame.setGroupByStatus(false);
			}
		}
	}

	public boolean isSelAttribChanged()
	{
		// Cleared only in onActivate once the widget has been reloaded from the wizard.
		return expAttribChange;
	}

	public Vector getSelAttrib() { 
		return expAttrib;
	}
	
	public void setSelAttrib(Vector selAttrib) 
	{
		// Clears and refills the existing vector, so anything holding the expAttrib reference sees
		// the new contents; if selAttrib is expAttrib itself, the clear runs first and the list
		// ends up empty.
		expAttrib.removeAllElements();
		int iSize = selAttrib.size();
		try
		{
			for (int i = 0; i < iSize; i++)
				expAttrib.addElement(selAttrib.elementAt(i));
		}
		catch (ArrayIndexOutOfBoundsException ex) 
		{
			System.out.println("DataExport : Error setting Selected Attributes " + ex);
		}
		// Set even when the new contents match the old, so the next onActivate reloads the widget
		// after any call.
		expAttribChange = true;
	}
	
	public void setPrevSelectedAttributes()
	{
		System.out.println("CVWizardAttribPage:setPrevSelectedAttributes : Marking expAttribChange to true for AttribList UI to be refreshed...");
		// Forces the next onActivate to reload the widget from the wizard's selection without
		// touching expAttrib.
		expAttribChange = true;
	}
	
	public void setSelectedAttributes()
	{
		if( !bExpAttribError )
		{
			// Pushes this page's list into the widget directly, without setting the flag or
			// redrawing the panel; does nothing after a construction failure.
			deExpAttrib.setSelectedAttributes(expAttrib);
		}
	}

	public static class MyTextArea extends JTextArea
	{
			/**
			 * Reference to the owning page, set once in the constructor.
			 */
			private final CVWizardAttribPage page;
	
			public MyTextArea(CVWizardAttribPage page, String text)
			{
				super(text);
				this.page = page;
			}

			// Only navigation keys reach the text area; all other keys are ignored
			protected void processKeyEvent(KeyEvent keyevent)
			{
				int keyval = keyevent.getKeyCode();
				if( keyval==KeyEvent.VK_LEFT    ||
					keyval==KeyEvent.VK_RIGHT   ||
					keyval==KeyEvent.VK_UP      ||
					keyval==KeyEvent.VK_DOWN    ||
					keyval==KeyEvent.VK_PAGE_UP ||
					keyval==KeyEvent.VK_PAGE_DOWN )
					super.processKeyEvent(keyevent);
			}
	}
}
