/*
 * Collects the name for a new application object and stores it in the shared
 * ApplicationObjectModel. On activation the field may be prefilled from the model, depending on
 * the chosen creation option. Next is enabled only while the field is non-empty, and every key
 * release re-checks this. nextPage rejects names containing forbidden characters. Otherwise it
 * saves the name, also saves it as the caption for the SIMPLE, WEB and TS options, and returns the
 * number of the page to show next.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateAppObjPageObjName extends NWizardPage
		implements ActionListener, KeyListener 
{
	private Shell shell;
	private ObjectEntry oe;	// The object entry we are working on
	private Frame parentFrame;
	private ApplicationObjectModel appObjModel;
	private boolean oesAllReadySelected = false;
	private NSizedTextField objectNameTF;
	
	/**
	 * The constructor building part of page created during the CreateObject process
	 */
	public CreateAppObjPageObjName(NWizard wizard, Shell sh, ApplicationObjectModel model) 
	{
		super(wizard);
		shell = sh;
		oe = shell.getTreeSelection();
		// parentFrame later owns the error box shown by nextPage when the name is rejected.
		parentFrame = shell.getShellFrame();

		appObjModel = model;

		setLayout( new BorderLayout() );
		
		// create the constant text that comprises the page
		NWrapLabel introWL = new NWrapLabel( 
				application.getString("CRT_APP_CUSTOMIZE_PROMPT"), false );
		NWrapLabel nextWL = new NWrapLabel( 
				application.getString("ID_CONTINUE_CLICK_NEXT"), true );

		// another portion of the screen that allows the user to enter
		// the object name
		JLabel objectNameJL = new JLabel( application.getString("CRT_APP_OBJ_NAME_LABEL") );
		objectNameTF = new NSizedTextField( 64 );
		NConeFactory.makeRelation(objectNameJL, objectNameTF);

		JPanel topPanel = new JPanel( new BorderLayout() );
			topPanel.add( objectNameJL, BorderLayout.NORTH );
			topPanel.add( objectNameTF, BorderLayout.SOUTH );

		JPanel mainPanel = new JPanel( new BorderLayout(0, 12) );
			mainPanel.add( topPanel, BorderLayout.NORTH );
				JPanel top1Panel = new JPanel( new BorderLayout(0, 12) );
					top1Panel.add( introWL, BorderLayout.NORTH );
					top1Panel.add( mainPanel, BorderLayout.SOUTH );
		add( top1Panel, BorderLayout.NORTH );
		add( nextWL, BorderLayout.SOUTH );

		objectNameTF.setName("Name");
		objectNameTF.addKeyListener(this);
	}

	/**
	 * Called when page is made visible.
	 * Enable the "next" button if a name has been entered
	 */
	public int onActivate(int direction) 
	{
		// For DUPLICATE the name is the reference object's name plus " #1", so "Notepad" becomes
		// "Notepad #1". FILE and FILE_MSI take the name already held by the model. Any other
		// option leaves the field's current text as it is.
		if (appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_DUPLICATE)
		{
			// default name derived from the reference object
			NSObject referenceNSObject = 
				appObjModel.getReferenceNSObject();
			String objectName = 
				new StringBuffer().append(
					referenceNSObject.getObjectEntry().getName()).append(
													" #1").toString();
			objectNameTF.setText(objectName);
		}
		else if (appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_FILE)
		{
			objectNameTF.setText(appObjModel.getObjectName());			
		}
		else if (appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_FILE_MSI)
		{
			objectNameTF.setText(appObjModel.getObjectName());			
		}
		
		// Runs after the field is filled so that Next reflects the prefilled text rather than the
		// previous contents.
		setNextButtonState();
		objectNameTF.requestFocus();
		return super.onActivate(direction);
	}
	
	public void actionPerformed(ActionEvent e) {}

	/**
	 * Returns false as soon as any of ? / : * " < > | or . appears anywhere in the name, so
	 * "App.v2" fails at the dot check. An empty string passes because none of the characters is
	 * found.
	 */
	public boolean checkValidName(String szObjName)
	{
		int iIndex = -1;
		
		iIndex = szObjName.indexOf("?");
		if (iIndex >= 0)
			return false;
			
		iIndex = szObjName.indexOf("/");
		if (iIndex >= 0)
			return false;
			
		iIndex = szObjName.indexOf(":");
		if (iIndex >= 0)
			return false;

		iIndex = szObjName.indexOf("*");		
		if (iIndex >= 0)
			return false;

		iIndex = szObjName.indexOf("\"");
		if (iIndex >= 0)
			return false;

		iIndex = szObjName.indexOf("<");
		if (iIndex >= 0)
			return false;

		iIndex = szObjName.indexOf(">");
		if (iIndex >= 0)
			return false;

		iIndex = szObjName.indexOf("|");
		if (iIndex >= 0)
			return false;

		iIndex = szObjName.indexOf(".");
		if (iIndex >= 0)
			return false;
		
		return true;		
	}

	/**
	 * Bring up the next page depending on the choices made.
	 * @returns The number of the next page to be displayed.
	 */
	public int nextPage() 
	{
		String szObjName = objectNameTF.getText();
		if (checkValidName(szObjName) == false)
		{
			NMsgBox msg = new NMsgBox(parentFrame,
					application.getString("ERROR"),
					application.getString("INVALID_OBJECT_NAME"), 3 );
			msg.setVisible(true);
			// When the name is rejected, the error box is shown first and the model is left
			// untouched, so nothing is stored.
			return 7;
		}

		appObjModel.setObjectName(objectNameTF.getText());
		// 13 is kept for DUPLICATE, FILE, FILE_MSI and any other option. Only the three branches
		// below also copy the name into the caption and pick a different page.
		int nextPageNumber = 13;
		if (appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_SIMPLE)
		{
			appObjModel.setCaption(objectNameTF.getText());
			nextPageNumber = 10;
		} 
		else if (appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_WEB)
		{
			appObjModel.setCaption(objectNameTF.getText());
			nextPageNumber = 9;
		} 
		else if (appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_TS)
		{
			appObjModel.setCaption(objectNameTF.getText());
			nextPageNumber = 8;
		}
		
		return nextPageNumber;
	}
	/**
	 * Called when the key is released
	 */
	public void keyReleased(KeyEvent e) 
	{
		// Re-evaluated on every key release, so Next toggles as soon as the field becomes empty or
		// gains a character.
		setNextButtonState();
	}
	/**
	 * Called when key is typed
	 */
	public void keyTyped(KeyEvent e) {}
	/**
	 * Called when key is pressed
	 */
	public void keyPressed(KeyEvent e) {}

	private void setNextButtonState() 
	{
		// Only emptiness is checked here; forbidden characters are caught later by checkValidName
		// in nextPage.
		wizard.setNextButton( objectNameTF.getText().length() != 0 );
	}

	/**
	 * Called when user presses the Help button
	 */
	public void help() 
	{
		shell.launchHelp("novellzfdappman", "crappobjname", wizard);
	}
}
