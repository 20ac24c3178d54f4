package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The first page of the application object creation wizard
 */

public class CreateAppObjPage1 extends NWizardPage
{
    // instance variables
    private Shell shell;
    private ApplicationObjectModel appObjModel;
    
    private JRadioButton simpleRB;
    private JRadioButton fileRB;
    private JRadioButton fileMsiRB;
    private JRadioButton duplicateRB;
    private JRadioButton webRB;
    private JRadioButton thinClientRB;
    private ButtonGroup buttonBG;
    
    public CreateAppObjPage1(NWizard wizard, Shell sh, ApplicationObjectModel model)
    {
        super(wizard);
          
        shell = sh;
        appObjModel = model;

        setLayout(new BorderLayout(0, 20));
        
        // create labels
        NWrapLabel introWL = new NWrapLabel(application.getString("ID_SEL_OBJECT_TYPE"), false);
        NWrapLabel nextWL = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true);
        
        // create group of radio buttons

        // radio button for creating simple zenworks applications
        simpleRB = new JRadioButton("", true);
        Loc.setText(simpleRB, application.getString("ID_CREATE_SIMPLE_APP"));
        
        // radio button for creating zenworks applications from a file
        fileRB = new JRadioButton();
        Loc.setText(fileRB, application.getString("ID_CREATE_FROM_AOT"));

        // radio button for creating zenworks applications from an MSI file
        fileMsiRB = new JRadioButton();
        Loc.setText(fileMsiRB, application.getString("ID_CREATE_FROM_MSI"));
        
        // radio button for creating zenworks applications from duplication of an existing one
        duplicateRB = new JRadioButton();
        Loc.setText(duplicateRB, application.getString("ID_CREATE_FROM_EXISTING_APP"));
        
        // radio button for creating web application
        webRB = new JRadioButton();
        Loc.setText(webRB, application.getString("ID_CREATE_WEB_APP"));
        
        // radio button for creating thin client application
        thinClientRB = new JRadioButton();
        Loc.setText(thinClientRB, application.getString("ID_CREATE_TS_APP"));
        
        // create button group
        buttonBG = new ButtonGroup();
        buttonBG.add(simpleRB);
        buttonBG.add(fileRB);
        buttonBG.add(fileMsiRB);
        buttonBG.add(duplicateRB);
        buttonBG.add(webRB);
        buttonBG.add(thinClientRB);
        
        // create panels to hold layout
        JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 3));

        mainPanel.add(simpleRB);
        mainPanel.add(fileRB);
        mainPanel.add(fileMsiRB);
        mainPanel.add(duplicateRB);        
        mainPanel.add(webRB);
        mainPanel.add(thinClientRB);
        
        // Add labels and panels to wizard page
        add(introWL, BorderLayout.NORTH);
        add(mainPanel, BorderLayout.CENTER);
        add(nextWL, BorderLayout.SOUTH);
        
        // Component names
        simpleRB.setName("Simple");
        fileRB.setName("File");
        fileMsiRB.setName("File MSI");
        duplicateRB.setName("Duplicate");
        webRB.setName("Web");
        thinClientRB.setName("Terminal Server");
    }
    
    /**
     * Called from parent Wizard object.
     *
		 @return int Next page in the wizard
     */
    public int nextPage()
    {
        // Stays 0 only if no button is selected. simpleRB starts selected, so the wizard normally
        // always gets a real page.
        int nextPageNumber = 0;
        
        // This is a separate if, not part of the else-if chain. Because all buttons share one
        // ButtonGroup, only one branch sets an option. Option and page pairs: file 1/3, MSI 3/4,
        // duplicate 2/5, web 4/7, terminal server 5/7, simple 0/7.
        if (fileRB.isSelected())
        {
            appObjModel.setRadioButtonOption(ApplicationObjectModel.APP_OBJ_FILE);
            nextPageNumber = 3;
        }
        if (fileMsiRB.isSelected())
        {
            appObjModel.setRadioButtonOption(ApplicationObjectModel.APP_OBJ_FILE_MSI);
            nextPageNumber = 4;        
			
			// library path below the parent of the working directory
			String os = System.getProperty ("os.name");
			// Drops the last path element of the working directory. For example, C:\Console\bin
			// gives C:\Console, then \lib\zen\winnt. This assumes at least one backslash; with
			// none, index is -1 and substring throws StringIndexOutOfBoundsException.
			String sPath = System.getProperty("user.dir");
			int index = sPath.lastIndexOf("\\");
			sPath = sPath.substring(0,index);
        	// An os.name ending in NT, such as Windows NT, selects winnt; every other name selects
        	// win32.
        	if (os.endsWith("NT"))
        	{
        		sPath += "\\lib\\zen\\winnt";
        	}
        	else
        	{
        		sPath += "\\lib\\zen\\win32";        		
        	}			
          	
            MsiInstallThread msiThread = new MsiInstallThread(sPath);
            // run() is called directly, so the work happens on this thread and nextPage returns
            // only after it finishes.
            msiThread.run();
        }        
        else if (duplicateRB.isSelected())
        {
            appObjModel.setRadioButtonOption(ApplicationObjectModel.APP_OBJ_DUPLICATE);
            nextPageNumber = 5;
        }
        else if (webRB.isSelected())
        {
            appObjModel.setRadioButtonOption(ApplicationObjectModel.APP_OBJ_WEB);
            nextPageNumber = 7;
        }
        else if (thinClientRB.isSelected())
        {
            appObjModel.setRadioButtonOption(ApplicationObjectModel.APP_OBJ_TS);
            nextPageNumber = 7;
        }
        else if (simpleRB.isSelected())
        {
            appObjModel.setRadioButtonOption(ApplicationObjectModel.APP_OBJ_SIMPLE);
            nextPageNumber = 7;
        }
        	        
        return(nextPageNumber);
    }
        
    /**
     * Provides help button functionality.
     *
     */
    public void help()
    {
        shell.launchHelp("novellzfdappman", "CrApPge1", wizard);
    }
	
}
