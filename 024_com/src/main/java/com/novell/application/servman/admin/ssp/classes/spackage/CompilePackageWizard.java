package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.servman.admin.ssp.classes.packagens.IntroductionPage;

/**
 * Compile software package wizard.  This is the wizard for
 * compiling a current package under a snap-in into .spk package file.
 * The user specified where the resulting filed package should
 * be stored.
 *
 */
public class CompilePackageWizard
{
    // Variable for the wizard
    private NWizard wizard;
    
    // Handle to shell
    private Shell shell;
    
    // Handle to corresponding ObjectEntry
    private ObjectEntry oe;
    
    // Handle to IntroductionPage
    private IntroductionPage introductionPage;
    
    // Handle to SaveAsPage
    private SaveAsPage saveAsPage;
    
    // Handle to progressPage
    private ProgressPage progressPage;
    
    // Denote if the wizard is successful
    private boolean isSuccess = false;
    
    // Variables that are going to be used for help button:
    private final String SSP_COMPILE_INTRO_HELP = "sspcompileintroduction";
    private final String SSP_COMPILE_SAVE_AS_HELP = "sspcompilesaveas";
    private final String SSP_COMPILE_PROGRESS_HELP = "sspcompileprogress";
    
    public CompilePackageWizard(Shell shell,
                                ObjectEntry oe)
    {
    	this.shell = shell;
    	this.oe = oe;
    }
    
    /**
     * Each part is disposed only if it was built, so this also works before run(). It also stops
     * the package creator thread the progress page may still be running.
     */
    public void dispose()
    {
        if (wizard != null)
        {
            wizard.dispose();
        }
        
        if (progressPage != null)
        {
            progressPage.stopPackageCreatorThread();
        }
    }
    
    /**
     * Page order is introduction, save-as, progress.
     */
    private void createWizard()
    {
        wizard = new NWizard(shell.getShellFrame(),
                             Res.getString("COMPILE_WIZARD_TITLE"),
                             uicommon.getCachedImage("PackageWizard.gif"),
                             true);
                          
        introductionPage = new IntroductionPage(wizard,
                                                shell,
                                                Res.getString("COMPILE_WIZARD_INTRO_DES"),
                                                SSP_COMPILE_INTRO_HELP);
                                           
        saveAsPage = new SaveAsPage(wizard,
                                    shell,
                                    oe,
                                    SSP_COMPILE_SAVE_AS_HELP);
        
        progressPage = new ProgressPage(wizard,
                                        shell,
                                        oe,
                                        SSP_COMPILE_PROGRESS_HELP);
        
        wizard.addPage(introductionPage);
        wizard.addPage(saveAsPage);
        wizard.addPage(progressPage);
    }

    public boolean isSuccessFul()
    {
    	return isSuccess;
    }
    
    public void run()
    {
        // Pages are built on the first run() only; a later run() relaunches the same wizard.
        if(wizard == null)
        {
            createWizard();
        }
        
        // launch() returns 0 when the wizard completes
        isSuccess = wizard.launch() == 0;
    }
    
    /**
     * The file name comes from a static method of SaveAsPage, not from this wizard's saveAsPage
     * instance.
     */
    public String getCompiledFileName()
    {
    	return SaveAsPage.getFileName();
    }
    
    /**
     * Checks if the page has been in the Progress Page
     * @return true if the Progress page has been shown, false otherwise.
     */
    public boolean hasBeenInProgressPage()
    {
        // This method and the two below use progressPage, which is created only in run(); calling
        // any of them earlier throws NullPointerException.
        return progressPage.hasBeenInProgressPage();
    }
    
    /**
     * Checks if the compile was successful
     * This method should only be called if hasBeenInProgressPage returns true
     * @return true if the compile was successful, false otherwise.
     */
    public boolean isCompileSuccessful()
    {
        return progressPage.isCompileSuccessful();
    }
    
    /**
     * Notifies progress pager wizard that the compile is stopped
     */
    public void stopCompile()
    {
    	progressPage.stopCompile();
    }
}
