package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** 
 * Wizard page for creating an application object where the user
 * types the name of the application object and selects source and target directories.
 */

public class CreateAppObjPage7 extends NWizardPage implements ActionListener, KeyListener
{
	private Shell			 		shell;
	private ObjectEntry 			oe;
	private Frame			 		parentFrame;
	private ApplicationObjectModel 	appObjModel;
	private JButton				 	sourceBrowserJB;
	private JButton					targetBrowserJB;
	private NSizedTextField 		objectNameTF;
	private NTextField 				sourcePathTF;
	private NTextField 				targetPathTF;
	private JLabel					targetPathJL;
	private JLabel					sourcePathJL;

    /**
     * Constructor initializes local variables and UI components
     * @param wizard 	reference to the wizard of this page
     * @param sh 		reference to shell object
     * @param model 	the wizard model for this wizard
     */

	public CreateAppObjPage7(NWizard wizard, Shell sh, ApplicationObjectModel model)
	{
		super(wizard);
		
		shell = sh;
		oe = shell.getTreeSelection();
		parentFrame = shell.getShellFrame();
		appObjModel = model;
		//-------------------------------------------------

		// setting the main panel for this page
		setLayout(new BorderLayout());
		
		// initializing the UI variables
		NWrapLabel introWL = new NWrapLabel(application.getString("CRT_APP_CUSTOMIZE_PROMPT"), false);		
		NWrapLabel nextWL = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true);		
		JLabel objectNameJL = new JLabel();
		objectNameTF = new NSizedTextField(64);
		Loc.setText(objectNameJL,objectNameTF,application.getString("CRT_APP_OBJ_NAME_LABEL")); // NOT.LOCALIZABLE	

		JPanel topPanel = new JPanel(new BorderLayout());
			topPanel.add(objectNameJL,BorderLayout.NORTH);
			topPanel.add(objectNameTF,BorderLayout.SOUTH);
		

		sourcePathJL = new JLabel();
		sourcePathTF = new NTextField();
	    Loc.setText(sourcePathJL, sourcePathTF, application.getString("CRT_APP_PAGE4_LABEL2")); // NOT.LOCALIZABLE

	    sourceBrowserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
	    {
			public Dimension getPreferredSize()
			{
				return new Dimension(21,21);
			}
		};
	    
	    JPanel sourceBrowserPanel = new JPanel(new BorderLayout(4,0));
	    sourceBrowserPanel.add(sourcePathTF,BorderLayout.CENTER);
	    sourceBrowserPanel.add(sourceBrowserJB, BorderLayout.EAST);
	    
	    JPanel sourcePanel = new JPanel(new BorderLayout());
	    sourcePanel.add(sourcePathJL,BorderLayout.NORTH);
	    sourcePanel.add(sourceBrowserPanel,BorderLayout.SOUTH);

	    JPanel bottomPanel = new JPanel(new BorderLayout(0,10));
	    bottomPanel.add(sourcePanel,BorderLayout.NORTH);
		
		targetPathJL = new JLabel();
		targetPathTF = new NTextField();
	    Loc.setText(targetPathJL, targetPathTF, application.getString("CRT_APP_PAGE4_LABEL3")); // NOT.LOCALIZABLE
	    
	    targetBrowserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
	    {
			public Dimension getPreferredSize()
			{
				return new Dimension(21,21);
			}
		};

		JPanel targetBrowserPanel = new JPanel(new BorderLayout(4,0));
		targetBrowserPanel.add(targetPathTF,BorderLayout.CENTER);
		targetBrowserPanel.add(targetBrowserJB, BorderLayout.EAST);

		JPanel targetPanel = new JPanel(new BorderLayout());
		targetPanel.add(targetPathJL,BorderLayout.NORTH);
		targetPanel.add(targetBrowserPanel,BorderLayout.SOUTH);

		bottomPanel.add(targetPanel,BorderLayout.SOUTH);

		JPanel mainPanel = new JPanel(new BorderLayout(0,12));
		mainPanel.add(topPanel,BorderLayout.NORTH);
		mainPanel.add(bottomPanel,BorderLayout.SOUTH);

		JPanel top1Panel = new JPanel(new BorderLayout(0,12)); 
		top1Panel.add(introWL,BorderLayout.NORTH);
		top1Panel.add(mainPanel,BorderLayout.SOUTH);

		//-------------------------------------------------

		// build the page...
		add(top1Panel, BorderLayout.NORTH);
		add(nextWL, BorderLayout.SOUTH);
		
		// component names
		objectNameTF.setName("Name"); // NOT.LOCALIZABLE
		sourceBrowserJB.setName("SourceBrowser"); // NOT.LOCALIZABLE
		targetBrowserJB.setName("TargetBrowser");
		sourcePathTF.setName("SourcePath");
		targetPathTF.setName("TargetPath");
		//-------------------------------------------------

		// trap text changes for button state control
		// default case is disabled; must input a name before next
		objectNameTF.addKeyListener(this);

		// add listeners to the button(s)
		sourceBrowserJB.addActionListener(this);
		targetBrowserJB.addActionListener(this);
		
	}

	////////////////////////////////////////////////////////////////////////////////

	/**
	 * called from the internal event handling when the page becomes active.
	 * It fills the fields from the model, sets the NEXT button and requests focus on the Name text box.
	 * @return int - returns the value returned by the superclass onActivate.
	 */
	public int onActivate(int direction)
	{

		ApplicationObjectModel model = appObjModel;
		// Restore the default labels and controls; option 3 changes them again below.
		Loc.setText(sourcePathJL, sourcePathTF, application.getString("CRT_APP_PAGE4_LABEL2")); // NOT.LOCALIZABLE
		sourceBrowserJB.setVisible(true);
		targetPathJL.setVisible(true);
		targetBrowserJB.setVisible(true);
		targetPathTF.setVisible(true);
		// Option 2 prefills the fields from the reference object chosen earlier, option 1 and
		// option 3 from the model.
		if (model.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_DUPLICATE)
		{
//			Comes in if we reference to the existing application objects
//			update the object name if the application objects is from the same 
//			container.
			NSObject referenceNSObject = appObjModel.getReferenceNSObject();
			// Despite its name, this holds the full name of the reference object's container, not
			// of the object itself.
			String refObjectName = referenceNSObject.getObjectEntry().getParent().getFullName();
			String currentContainer = oe.getFullName();
			// If the container name is null, the name field keeps its current text but the paths
			// are still filled.
			if (refObjectName != null)
			{
				String objectName = referenceNSObject.getObjectEntry().getName();
				// A reference in the same container as the current tree selection gets " #1"
				// appended, e.g. "Editor" becomes "Editor #1".
				if(refObjectName.equals(currentContainer))
					objectName = objectName + " " + "#1";				//NOT.LOCALIZABLE
				objectNameTF.setText(objectName);
			} 
			sourcePathTF.setText(appObjModel.getSourcePath());
			targetPathTF.setText(appObjModel.getTargetPath());
		}
		else if (model.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_FILE)
		{
			objectNameTF.setText(appObjModel.getObjectName());
			sourcePathTF.setText(appObjModel.getSourcePath());
			targetPathTF.setText(appObjModel.getTargetPath());
		}
		else if (model.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_FILE_MSI)
		{
			// Option 3 relabels the source field as the admin package path and hides the source
			// browse button and all target controls.
			objectNameTF.setText(appObjModel.getObjectName());
			sourcePathTF.setText(appObjModel.getSourcePath());
			Loc.setText(sourcePathJL,sourcePathTF, application.getString("ID_AdminPackagePath"));
			sourceBrowserJB.setVisible(false);
			targetPathJL.setVisible(false);
			targetBrowserJB.setVisible(false);
			targetPathTF.setVisible(false);
		}
		
		// Computed after the fields are filled, so a prefilled name enables Next at once.
		setNextButtonState();

		int ret = super.onActivate(direction);
		
		objectNameTF.requestFocus();
		
		return ret;
	}

	////////////////////////////////////////////////////////////////////////////////


	/**
	 * invoked when an action occurs for Button
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == sourceBrowserJB )
		{
			NalFileChooser chooser= null;
			// An empty field opens the chooser at its default location; otherwise it starts from
			// the typed path.
			if("".equals(sourcePathTF.getText())) // NOT.LOCALIZABLE
				chooser = new NalFileChooser();
			else
				chooser = new NalFileChooser(sourcePathTF.getText());
			chooser.setFileSelectionMode(NalFileChooser.DIRECTORIES_ONLY); // directories only
			
			int returnVal = chooser.showOpenDialog();
			
			if(returnVal == NalFileChooser.APPROVE_OPTION) // approved
			{
				sourcePathTF.setText(chooser.getSelectedFile().getAbsolutePath());
				// Next depends only on the name field, so choosing a path by itself cannot enable
				// it.
				setNextButtonState();
			}
		}
		else if (src == targetBrowserJB)
		{
			NalFileChooser chooser=null;
			if("".equals(targetPathTF.getText())) // NOT.LOCALIZABLE
				chooser = new NalFileChooser();
			else
				chooser = new NalFileChooser(targetPathTF.getText());
			
			
			chooser.setFileSelectionMode(NalFileChooser.DIRECTORIES_ONLY); // directories only
			
			int returnVal = chooser.showOpenDialog();
			
			if(returnVal == NalFileChooser.APPROVE_OPTION) // approved
			{
				targetPathTF.setText(chooser.getSelectedFile().getAbsolutePath());
				setNextButtonState();
			}
		}
	}

////////////////////////////////////////////////////////////////////////////////

	public boolean checkValidName(String szObjName)
	{
		// Rejects any name containing ? / : * " < > | or '.'; e.g. "App.v2" fails. An empty name
		// passes here, but Next stays disabled while the name is empty.
		int iIndex = -1;
		
		iIndex = szObjName.indexOf("?");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		iIndex = szObjName.indexOf("/");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		iIndex = szObjName.indexOf(":");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		iIndex = szObjName.indexOf("*");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		iIndex = szObjName.indexOf("\"");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		iIndex = szObjName.indexOf("<");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		iIndex = szObjName.indexOf(">");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		iIndex = szObjName.indexOf("|");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		
		// The dot is rejected as well, since NDS uses it to separate the parts of a name.
		iIndex = szObjName.indexOf(".");	// NOT.LOCALIZABLE
		if ( iIndex >= 0 )
		{
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Validates the object name, stores name and paths in the model and returns the next page.
	 */
	public int nextPage()
	{
		String szObjName = objectNameTF.getText();
		// On an invalid name the model is left unchanged and 6 is returned instead of 11.
		if( !checkValidName(szObjName) )
		{
			NMsgBox msg = new NMsgBox(parentFrame,
								application.getString("ERROR"),
								application.getString("INVALID_OBJECT_NAME"),
								3);
			msg.setVisible(true);
			return 6;
		}
		
		appObjModel.setObjectName(objectNameTF.getText());
		appObjModel.setSourcePath(sourcePathTF.getText());
		// The target text is stored even when its field is hidden under option 3.
		appObjModel.setTargetPath(targetPathTF.getText());
		
		return (11); // goes to next page
	}
	
////////////////////////////////////////////////////////////////////////////////

	/**
	 * Methode defined by the Key Listener interface.
	 * We want the 'keyReleased' for button state changes.
	 */

	public void keyReleased(KeyEvent e) { setNextButtonState(); }
	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}
	
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Utility method to set the NEXT button state
	 */
	private void setNextButtonState()
	{
		// set the NEXT button state
		wizard.setNextButton( objectNameTF.getText().length() != 0 );
	}
	
	////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * launch html help
	 */
	public void help()
	{
		shell.launchHelp("novellzfdappman", "CrApPge7", wizard);	//NOT.LOCALIZABLE
	}	
}
