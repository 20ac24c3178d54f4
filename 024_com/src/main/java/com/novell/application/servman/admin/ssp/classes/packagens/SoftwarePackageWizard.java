/*
 * Shows a two-page wizard (an introduction, then a page for the new package's name and file) over
 * the shell's frame. Callers construct it, call run, check isSuccessFul, then read getPackageName
 * and getFileName.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;

public class SoftwarePackageWizard
{
    // Variable for the wizard
    private NWizard wizard;
    
    // Handle to IntroductionPage
    private IntroductionPage introductionPage;
    
    // Handle to CreateNewPage
    private CreateNewPage createNewPage;
    
    // Handle to shell
    private static Shell shell;
    
    // Denote if the wizard is successful
    private boolean isSuccess = false;
    
    // Variables that are going to be used for help button:
    private final String SSP_CREATE_INTRO_HELP = "sspcreateintroduction";
    private final String SSP_CREATE_HELP = "sspcreatesaveas";
    
    SoftwarePackageWizard(Shell shell)
    {
        // The shell field is static, so this replaces the shell for every instance, and
        // createWizard uses the shell stored last.
        this.shell = shell;
    }
    
    private void createWizard()
    {
        wizard = new NWizard(shell.getShellFrame(),
                             Res.getString("PACKAGE_WIZARD_TITLE"),
                             uicommon.getCachedImage("PackageWizard.gif"),
                             true);
                          
        introductionPage = new IntroductionPage(wizard,
                                                shell,
                                                Res.getString("PACKAGE_WIZARD_INTRO_DES"),
                                                SSP_CREATE_INTRO_HELP);
                                                
        createNewPage = new CreateNewPage(wizard, shell, SSP_CREATE_HELP);
        
        // Pages appear in the order added: introduction first, then the name and file page.
        wizard.addPage(introductionPage);
        wizard.addPage(createNewPage);
    }

    public boolean isSuccessFul()
    {
    	return isSuccess;
    }
    
    public void run()
    {
        // The wizard is built once, so a second run relaunches the same page objects.
        if(wizard == null)
        {
            createWizard();
        }
        
        // launch() returns 0 when the wizard completes
        isSuccess = wizard.launch() == 0;
    }
    
    public String getPackageName()
    {
    	// createNewPage is null until run has built the wizard, so calling this first throws
    	// NullPointerException.
    	return createNewPage.getPackageName();
    }
    
    public String getFileName()
    {
    	return createNewPage.getFileName();
    }
}
