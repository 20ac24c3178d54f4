package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;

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
 * browses for and selects the path to a package file.
 */

public class CreateAppObjPage4 extends NWizardPage implements ActionListener, KeyListener
{
	private Shell			 		shell;
	private ObjectEntry 			oe;
	private NDSNamespace 			ns;
	private Frame				 	parentFrame;
	private ObjectEntry 			referenceOE;
	private ApplicationObjectModel appObjModel;
	private JButton					browserJB;
	/**
	 * Set only while the file chooser is open, so a click handled during that time does not open a
	 * second chooser.
	 */
	private boolean					oesAllReadySelected = false;
	private NTextField				filePathTF;
		
	// Constants
	private static final String 	CLASS_NAME_VOLUME = "Volume";
	private static final String 	CLASS_NAME_DIRECTORY = "Directory";
	private static final String 	CLASS_NAME_FILE = "File";

    /**
     * Constructor initializes local variables and UI components
     * @param wizard 	reference to the wizard of this page
     * @param sh 		reference to shell object
     * @param model 	the wizard model for this wizard
     */

    public CreateAppObjPage4(NWizard wizard, Shell sh, ApplicationObjectModel model)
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
	    NWrapLabel introWL = new NWrapLabel(application.getString("CRT_APP_PAGEMSI_PROMPT"), false);
	    NWrapLabel nextWL = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true);

	    JPanel mainPanel = new JPanel(new BorderLayout());

	    JPanel centerPanel = new JPanel(new BorderLayout());

	    	JPanel browsePanel = new JPanel(new BorderLayout(4,0));

	    		filePathTF = new NTextField();
	    			filePathTF.requestFocus();

	    		// The browse button reports a fixed 21x21 preferred size so it stays a small
	    		// square beside the path field.
	    		browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
	    		{
					public Dimension getPreferredSize()
					{
						return new Dimension(21,21);
					}
	    		};

	    		browsePanel.add(filePathTF, BorderLayout.CENTER);
	    		browsePanel.add(browserJB, BorderLayout.EAST);

	    		JLabel nameJL = new JLabel();
		    Loc.setText(nameJL, filePathTF, application.getString("CRT_APP_PAGEMSI_LABEL1")); // NOT.LOCALIZABLE

	   		centerPanel.add(nameJL, BorderLayout.NORTH);
	   		centerPanel.add(browsePanel, BorderLayout.CENTER);

        mainPanel.add(centerPanel, BorderLayout.NORTH);

        //-------------------------------------------------

        // build the page...
        add(introWL, BorderLayout.NORTH);
        add(mainPanel, BorderLayout.CENTER);
        add(nextWL, BorderLayout.SOUTH);
        
        // component names
        filePathTF.setName("Path");
        browserJB.setName("Browse");
        //-------------------------------------------------

 		// trap text changes for button state control
		// default case is disabled; must input a path before next
 		filePathTF.addKeyListener(this);

 		// add listeners to the button(s)
	 	browserJB.addActionListener(this);
	 	
    }//constructor


    ////////////////////////////////////////////////////////////////////////////////

    /**
     * called from the internal event handling when the page becomes active.
     * It sets the NEXT button and requests focus on the path text box.
     * @return int - returns the value returned by the superclass onActivate.
     */
    public int onActivate(int direction)
    {
		int ret = 0;

		// Next state is recomputed on every activation, because the path text is kept when the
		// user returns to this page.
		setNextButtonState();

		ret = super.onActivate(direction);

		filePathTF.requestFocus();

	return ret; 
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
			// A click that arrives while a chooser is already open is ignored.
			if (oesAllReadySelected == false)
			{
				oesAllReadySelected = true;
				
				NalFileChooser	chooser = new NalFileChooser();
				chooser.addChoosableFileFilter(NALFileFilter.MSI);
			 	chooser.setFileSelectionMode(NalFileChooser.FILES_ONLY); // files only
				int retVal = chooser.showOpenDialog();

				// The flag is cleared whether the dialog was approved or cancelled, so the button
				// works again either way.
				oesAllReadySelected = false;
	            // On cancel, the field and the Next state stay as they were.
	            if (retVal == NalFileChooser.APPROVE_OPTION) // approved
	            {
		        	filePathTF.setText(chooser.getSelectedFile().getAbsolutePath());
		        	// setText does not raise key events, so the Next state must be refreshed here.
		        	setNextButtonState();
	            }
			}
		}

	}// actionPerformed

	/**
	 * Splits the entered path into directory and file name, stores them in the model
	 * and returns the next page.
	 */
	public int nextPage()
	{
		int index = 0;
		// URL-style paths are split at the last '/', all others at the last '\' or '/'; e.g.
		// "C:\apps\setup.msi" gives directory "C:\apps" and file name "setup.msi".
		String packagePath = filePathTF.getText();
		if ( packagePath.length() != 0)
		{
			// The prefix test is case sensitive, so a path starting with "HTTP" is split at the last '\' or '/'.
			if (packagePath.startsWith("http") || packagePath.startsWith("ftp"))			//NOT.LOCALIZABLE
				index = packagePath.lastIndexOf('/');
			else
				index = Math.max(packagePath.lastIndexOf('\\'), packagePath.lastIndexOf('/'));	//NOT.LOCALIZABLE

			packagePath = (index >= 0) ? packagePath.substring(0, index) : "";
		}
		// The file name is taken from the original field text, because packagePath has already
		// been cut down to the directory.
		String packageName = filePathTF.getText().substring(index+1);
		appObjModel.setSourcePath(packagePath);
		
		// The directory is stored as both the source path and the MSI path, and the full text is
		// stored separately below.
		appObjModel.setMsiFilePath(packagePath);
		appObjModel.setPathToAotAxtFile(filePathTF.getText());
		
		appObjModel.setFileName(packageName);
		// Returns a fixed page index instead of deferring to the superclass.
		return 6;
	}

    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Utility method to set the NEXT button state
     */
    private void setNextButtonState()
    {
    	// set the NEXT button state
    	wizard.setNextButton(filePathTF.getText().length() != 0);
    }

    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Methode defined by the Key Listener interface.
     * We want the 'keyReleased' for button state changes.
     */
	public void keyPressed(KeyEvent e) {}
	/**
	 * On key release the field already contains the typed character, so the length check sees the
	 * current text.
	 */
	public void keyReleased(KeyEvent e) { setNextButtonState(); }
	public void keyTyped(KeyEvent e) {}

    ////////////////////////////////////////////////////////////////////////////////

    /**
     * launch html help
     */
	public void help()
	{
		shell.launchHelp("novellzfdappman", "CrApPge4", wizard);	//NOT.LOCALIZABLE
	}	

}//class
