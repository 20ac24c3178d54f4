/*
 * Builds a wizard with five pages, added in a fixed order: introduction, copy extent, application,
 * volume and summary. One constructor starts with no distribution object and uses the create
 * title. The other takes an existing object and its full DN and uses the modify title. Both share
 * initPages, which hands that object (or null) to the pages that need it. getNALDistributionObject
 * and the single-value getters read the current choices from the pages. The button helpers let
 * pages move the default button or press Next and Finish from code.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JButton;

public class CreateDistributionWizard extends NWizard
{
    public static final String DN_SEPARATOR = ".";

    /**
     * Width and height of every page, passed as one Dimension to setWizardPageSize in initPages.
     */
    public final static int PAGE_WIDTH = 450;

    public final static int PAGE_HEIGHT = 420;

    private VolumePage volumePage;

    private CopyExtentPage copyExtentPage;

    private SummaryPage summaryPage;

    private ApplicationPage applicationPage;

    private IntroductionPage introductionPage;

    private boolean isSuccess;

    private Shell shell;

    private NSObject nsObj;
    /**
     * Null after the create constructor until getNALDistributionObject first runs; in modify mode
     * it is the object being edited.
     */
    private NALDistributionObject siteObj;
    /**
     * Set only by the modify constructor, so getDistributionFDN returns null for a wizard built by
     * the create constructor.
     */
    private String distFullDN;

    public CreateDistributionWizard(javax.swing.JFrame parentFrame, Shell shell,
                                    NSObject nsObj)
    {
    	super(parentFrame, DistributionWizardRes.getString("CREATE_NAL_AGENT_PROPERTIES_TITLE"),
        		com.novell.admin.common.ui.uicommon.getCachedImage("sitedistributewiz420.gif"), true );
        // Passing null leaves the copy extent, application and volume pages with no existing
        // distribution to show.
        initPages(shell, nsObj, null);
    }

    public CreateDistributionWizard(javax.swing.JFrame parentFrame, Shell shell,
    								NSObject nsObj, NALDistributionObject obj, String distFullDN)
    {
    	super(parentFrame, DistributionWizardRes.getString("MODIFY_SITE_DISTRIBUTION_TITLE"),
    			com.novell.admin.common.ui.uicommon.getCachedImage("sitedistributewiz420.gif"), true );
    	this.distFullDN = distFullDN;
    	initPages(shell, nsObj, obj);
    }

    /**
     * Runs after the superclass constructor, because it needs getRootPane and nextButton. The
     * order of the addPage calls is the order the pages appear in. All five page fields are set
     * here, so the getters below can use them without null checks.
     */
    private void initPages(Shell shell, NSObject nsObj, NALDistributionObject obj) {
    	this.shell = shell;
    	this.nsObj = nsObj;
    	this.siteObj = obj;

        setWizardPageSize( new Dimension(PAGE_WIDTH, PAGE_HEIGHT) );

        introductionPage = new IntroductionPage(this, shell);
        addPage(introductionPage);

        copyExtentPage = new CopyExtentPage(shell, this, nsObj, obj);
        addPage(copyExtentPage);

        applicationPage = new ApplicationPage(shell, this, nsObj,obj);
        addPage(applicationPage);

        volumePage = new VolumePage(shell, this, obj);
        addPage(volumePage);

        summaryPage = new SummaryPage(shell, this, nsObj);
        addPage(summaryPage);
        
		//set next button be default
		getRootPane().setDefaultButton(super.nextButton);        
    }

    /**
     * Climbs the parent chain from this wizard until it reaches a Frame, and returns that frame.
     */
    public Frame getParentFrame()
	{
		Container parent = this;
		do
		{
			parent = parent.getParent();
		} while (!(parent instanceof Frame));

		if (parent instanceof Frame)
		{
			return (Frame) parent;
		}
		else
		{
			return shell.getShellFrame();
		}
	}
    
	public NWizard getWizard ()
	{
		return this;
	}

	/**
	 * After this call Enter triggers Finish instead of Next; setDefaultButtonBeNext switches it
	 * back.
	 */
	public void setDefaultButtonBeFinish ()
	{
		getRootPane().setDefaultButton(super.finishButton);
	}

	public void setDefaultButtonBeNext ()
	{
		getRootPane().setDefaultButton(super.nextButton);
	}

	public void nextButtonDoClick ()
	{
		super.nextButton.doClick();
	}

	public void finishButtonDoClick ()
	{
		super.finishButton.doClick();
	}	

	public boolean isNextButtonEnabled ()
	{
		return super.nextButton.isEnabled();
	}

	public boolean isFinishButtonEnabled ()
	{
		return super.finishButton.isEnabled();
	}
	
	/**
	 * In modify mode this updates the object passed to the constructor in place, so fields not
	 * assigned here keep their loaded values. Otherwise it creates a new object on the first call
	 * and reuses it afterwards. Each call copies the pages' current values again, so a later call
	 * overwrites earlier values.
	 */
	public NALDistributionObject getNALDistributionObject() {
		if (siteObj == null) {
			siteObj = new NALDistributionObject();
		}
		siteObj.targetVolume = volumePage.getDestinationVolume();
		siteObj.isDefaultTargetPath = volumePage.isUseDefaultTargetPath();
		siteObj.targetDirectoryPath = volumePage.getTargetDirectoryPath();
		siteObj.selectionMask = copyExtentPage.getSelectionMask();
		siteObj.applicationList = applicationPage.getApplicationList();
		siteObj.sourceRootContext = copyExtentPage.getSourceRootContext();
		siteObj.notModifySourcePath = applicationPage.notModifySourcePath();
		siteObj.regatherOnAppVersion = copyExtentPage.regatherOnAppRevision();
		return siteObj;
	}

	public String getVolume() {
		return volumePage.getDestinationVolume();
	}
	
	/**
	 * Returns whatever Vector the application page returns; no copy is made here.
	 */
	public Vector getApplications() {
		return applicationPage.getApplicationList();
	}
	
	public boolean isUseDefaultTargetPath() {
		return volumePage.isUseDefaultTargetPath();
	}
	
	public String getTargetDirectoryPath() {
		return volumePage.getTargetDirectoryPath();
	}
	
	public int getSelectionMask() {
		return copyExtentPage.getSelectionMask();
	}
	
	public boolean getRegatherOnAppRevision() {
		return copyExtentPage.regatherOnAppRevision();
	}
	
	public String getSourceRootContext() {
		return copyExtentPage.getSourceRootContext();
	}
	
	public boolean getNotModifySourcePath() {
		return applicationPage.notModifySourcePath();
	}
	
	public String getDistributionFDN() {
		return this.distFullDN;
	}
	
	public JButton getHelpButton () {
		return super.helpButton;
	}
}
