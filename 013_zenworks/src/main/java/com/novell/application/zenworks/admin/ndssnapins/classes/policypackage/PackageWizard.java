package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;

import java.awt.Frame;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Wizard that creates a policy package in a container: pick the kind of package, name it and
 * its container, then create it on the summary page. The pages read the choices of the others
 * through this class.
 */
public class PackageWizard
{
    private NWizard wizard;

    private PackageWizardSelectPackage selectPackagePage;
    private PackageWizardCreateName createNamePage;
    private PackageWizardSummary summaryPage;

    private Shell shell;
    private NSObject nsObj;
    private Frame parentFrame;

    /**
     * @param nsObj the container the wizard starts in
     */
    PackageWizard(Shell shell, NSObject nsObj, Frame parentFrame)
    {
        this.shell = shell;
        this.nsObj = nsObj;
        this.parentFrame = parentFrame;
    }

    private void createWizard()
    {
        wizard = new NWizard((JFrame)parentFrame,
                             policypackage.getString("PACKAGE_WIZARD_TITLE"),
                             uicommon.getCachedImage("PackageWizard.gif"),
                             true);

        selectPackagePage = new PackageWizardSelectPackage(wizard, this, shell, nsObj, parentFrame);
        createNamePage = new PackageWizardCreateName(wizard, this, shell, nsObj, parentFrame);
        summaryPage = new PackageWizardSummary(wizard, this, shell, nsObj, parentFrame);

        wizard.addPage(selectPackagePage);
        wizard.addPage(createNamePage);
        wizard.addPage(summaryPage);
    }

    /**
     * Runs the wizard, once more for each time the user asks for another package, and opens the
     * details of the last package created when the user asks for its other properties.
     */
    public void run()
    {
        do
        {
            createWizard();
            wizard.launch();
        }
        while (summaryPage.isCreateSuccessful() && summaryPage.isAnotherChecked());

        if (summaryPage.isCreateSuccessful() && summaryPage.isAdditionalPropertiesChecked()
            && summaryPage.getObjectEntry() != null)
        {
            shell.showDetails(new DefaultObjectEntryCollection(summaryPage.getObjectEntry()), false);
        }
    }

    /** Shows the help topic of a page. */
    public void showHelp(String htmlFile)
    {
        shell.launchHelp("novellzfdmgmt", htmlFile, wizard);
    }

    /** The directory class of the package chosen, or null before one is chosen. */
    public String getPackageClassName()
    {
        return selectPackagePage.getPackageClassName();
    }

    /** The display name of the package class chosen, or null before one is chosen. */
    public String getTranslatedPackageClassName()
    {
        return selectPackagePage.getTranslatedPackageClassName();
    }

    /** The name entered for the new package. */
    public String getName()
    {
        return createNamePage.getName();
    }

    /** The container entered for the new package. */
    public String getContainerName()
    {
        return createNamePage.getContainerName();
    }

    /**
     * The policies of the package class that the wizard leaves out of its policy list; this
     * wizard shows them all.
     */
    public Vector getExcludedPolicies(String packageName)
    {
        return null;
    }
}
