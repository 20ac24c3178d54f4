package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.aot.AOTFile;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** 
 * Wizard page for creating an application object where the user
 * browses for and selects an existing application object as reference.
 */

public class CreateAppObjPage6 extends NWizardPage implements ActionListener
{
	private Shell			 		shell;
	private ObjectEntry 			oe;
	private NDSNamespace 			ns;
	private Frame				 	parentFrame;
	private ObjectEntry 			referenceOE;
	private ApplicationObjectModel appObjModel;
	private JButton					browserJB;
	private boolean					oesAllReadySelected = false;
	private NTextField				distinguishedNameTF;
		
	// Constants
	private static final String 	CLASS_NAME_APP_APPLICATION = "App:Application";

    /**
     * Constructor initializes local variables and UI components
     * @param wizard 	reference to the wizard of this page
     * @param sh 		reference to shell object
     * @param model 	the wizard model for this wizard
     */

    public CreateAppObjPage6(NWizard wizard, Shell sh, ApplicationObjectModel model)
    {
		super(wizard);
		
		shell = sh;
		appObjModel = model;
		parentFrame = shell.getShellFrame();
		oe = shell.getTreeSelection();

       	//-------------------------------------------------

       // setting the main panel for this page
	    setLayout(new BorderLayout(0,40));
	    
	    // initializing the UI variables
	    NWrapLabel introWL = new NWrapLabel(application.getString("CRT_APP_PAGE6_PROMPT"), false);
	    NWrapLabel nextWL = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true);

	    JPanel mainPanel = new JPanel(new BorderLayout());

	    JPanel centerPanel = new JPanel(new BorderLayout());

	    	JPanel browsePanel = new JPanel(new BorderLayout(4,0));

	    		distinguishedNameTF = new NTextField();
		    		// The field is read-only and is filled only by the browse button, so any text
		    		// in it names an object selected there.
		    		distinguishedNameTF.setEditable(false);
		    		distinguishedNameTF.setEnabled(false);

	    		
	    		browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
	    		{
					public Dimension getPreferredSize()
					{
						return new Dimension(21,21);
					}
	    		};

	    		browsePanel.add(distinguishedNameTF, BorderLayout.CENTER);
	    		browsePanel.add(browserJB, BorderLayout.EAST);

	    		JLabel nameJL = new JLabel();
		    Loc.setText(nameJL, distinguishedNameTF, application.getString("CRT_APP_PAGE6_LABEL1")); // NOT.LOCALIZABLE

	   		centerPanel.add(nameJL, BorderLayout.NORTH);
	   		centerPanel.add(browsePanel, BorderLayout.CENTER);

        mainPanel.add(centerPanel, BorderLayout.NORTH);

        //-------------------------------------------------

        // build the page...
        add(introWL, BorderLayout.NORTH);
        add(mainPanel, BorderLayout.CENTER);
        add(nextWL, BorderLayout.SOUTH);
        
        // component names
        distinguishedNameTF.setName("Name");        
        browserJB.setName("Browse");
        //-------------------------------------------------

 		// add listeners to the button(s)
	 	browserJB.addActionListener(this);
	    
    }//constructor


    ////////////////////////////////////////////////////////////////////////////////

    /**
     * called from the internal event handling when the page becomes active.
     * It sets the NEXT button.
     * @return int - returns the value returned by the superclass onActivate.
     */
    public int onActivate(int direction)
    {
		setNextButtonState();

		return (super.onActivate(direction)); 
    }

	////////////////////////////////////////////////////////////////////////////////


    /**
     * invoked when an action occurs for Button
     */
	public void actionPerformed(ActionEvent e)
	{
		Object 			src = e.getSource();

		if (src == browserJB)
		{
			if (oesAllReadySelected == false)
			{
				oesAllReadySelected = true;
				// Browsing starts at the selected tree entry if it is a container, otherwise at
				// its parent.
				ObjectEntry startEntry = oe;
					if(!oe.getObjectType().isContainer())
						startEntry = startEntry.getParent();
				// Only App:Application objects are offered.
				String[] filter = { CLASS_NAME_APP_APPLICATION };
				ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame,
																	startEntry,
																	"",		//NOT.LOCALIZABLE
																	filter);
				browser.show();
				// Cleared once show() returns, so the browse button works again.
				oesAllReadySelected = false;

				ObjectEntry[] items = browser.getSelectedObjectEntries();
	            // An empty or cancelled selection keeps any earlier reference and the field text
	            // unchanged.
	            if (items == null || items.length == 0)
	            {}
            	else
	            {
	            	// Only the first selected entry is used.
	            	referenceOE = items[0];
	   				// ns and referenceOE are set only here. Next is enabled only once the field
	   				// has text, which only happens here, so nextPage can rely on both.
	   				ns = (NDSNamespace) referenceOE.getObjectType().getNamespace();
		        	// The unrooted name shown here is what nextPage stores as the reference
		        	// object's full path.
		        	distinguishedNameTF.setText(ns.getUnrootedName(referenceOE));
		        	setNextButtonState();
	            }
			}
		}

	}// actionPerformed
	
	////////////////////////////////////////////////////////////////////////////////


	/**
	 * Reads the selected reference object and its source and target paths into the model
	 * and returns the next page, or -1 if the object could not be read.
	 */
	public int nextPage()
	{
		try
		{
			// If reading fails, an error box is shown and nothing is stored in the model.
			NSObject referenceObj = ns.getDetails(referenceOE); // comes in for reference Object.
			appObjModel.setReferenceNSObject(referenceObj);
			appObjModel.setReferenceObjectFullPath(distinguishedNameTF.getText());
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell,e, application.getString("ID_ERROR_READING_KEY") );			
			nbox.setVisible(true);
			return -1;	
		}
		
		// The reference object's source and target paths go into the model, where the next page
		// prefills its fields from them.
		AOTFile aotFile = new AOTFile(referenceOE);		
		appObjModel.setSourcePath(aotFile.getSourcePath());
		appObjModel.setTargetPath(aotFile.getTargetPath());		
		
		// Unlike the other creation pages, which return fixed indexes, this defers to the
		// superclass for the next page.
		return(super.nextPage()); // goes to next page
	}

    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Utility method to set the NEXT button state
     */
    private void setNextButtonState()
    {
    	// set the NEXT button state
    	wizard.setNextButton(distinguishedNameTF.getText().length() != 0);
    }

    ////////////////////////////////////////////////////////////////////////////////

    /**
     * launch html help
     */
	public void help()
	{
		shell.launchHelp("novellzfdappman", "CrApPge6", wizard);	//NOT.LOCALIZABLE
	}	

}//class
