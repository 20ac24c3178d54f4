/*
 * Runs a three-page modal wizard (first, criteria and attribute pages) that defines and saves a
 * quick report query over an inventory database. It also holds the state those pages read and
 * write through its getters and setters. The constructor finds a reporting/export working
 * directory, sizes the dialog from the shell frame and builds the pages behind a progress window.
 * A report is kept as sibling files sharing one base name: an .exp properties file with locale,
 * scope and database settings, a .cfg file with criteria and attribute lists, and an optional .ser
 * file holding the serialized query. loadFileConfigurationFromSystem reads them back in exp, cfg,
 * ser order, and saveDEConfiguration writes them in that order, removing files already written
 * when a later step fails.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.DatabaseEmptyException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.dbexport.DBUtils;
import com.novell.zenworks.desktop.inventory.dbexport.ExportController;
import com.novell.zenworks.desktop.inventory.query.QueryObjectInputStream;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessor;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessorException;
import com.novell.zenworks.desktop.quickreport.dbconfigurator.QRDBConfigurator;
import com.novell.zenworks.desktop.quickreport.viewer.QRViewerProperties;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

// This is main class of the CV Wizard Export
// This class also contains Misc. Utility functions for use in the sub components
public class QuickReportWizard extends NWizard implements QuickReportConstants
{
	// Members for Data Export Wizard
	public QuickReportWizard deFrame;

	// Dialog Size, Title and Accessibility
	private AccessibleContext deAccContext = null;

	// User Locale
	private String deLocaleCountry = null;
	/**
	 * Together with deLocaleCountry, captured once from the default locale in the constructor;
	 * saveDEConfiguration writes both into the exp file, and loadEXPProperties refuses a file
	 * whose pair differs.
	 */
	private String deLocaleLanguage = null;

	private String deTitle = null;
	/**
	 * The shell supplies the owner frame, the dialog geometry and the font used by the message
	 * dialogs.
	 */
	public Shell snapinShell;

	// Server and Database Parameters
	private int dbType = 0;
	/**
	 * Derived from dbType by setDBVendor rather than set directly; saved as DBVendor in the exp
	 * file.
	 */
	private String dbVendor = null;
	public String getDBVendor() {
		return dbVendor;
	}

	private String dbDriver = null;
	private String dbURL = null;
	private String dbAddress = null;
	private String dbSID = null;
	private String dbUser = null;
	private String dbPassword = null;
	/**
	 * Stays -1 until the constructor or setValuesFromDBConfig assigns it; getDBPort returns it as
	 * text, so an unset port is saved as "-1".
	 */
	private int dbPort=-1;
	/**
	 * Drives format decisions. Values below 16, including the -1 default, make
	 * checkDataBaseConnection refuse the database. 8 and 16 pick the conversion target in
	 * loadCFGProperties, and -1 or 16 add the export option keys when saving.
	 */
	private int dbReleaseVersion=-1;
	private DBConfigurator dbCofig=null;
	/**
	 * Receives its JDBC connection in checkDataBaseConnection and its database type in
	 * setValuesFromDBConfig.
	 */
	private KyotoInventoryQuery deInventoryQuery = null;

	// Resource Bundle for Messages and Accessibility Text
	private ResourceBundle res = null;
	private ResourceBundle res508 = null;


	// Dialog Size, Title and Accessibility
	private String FILE_DESC = null;

	/** Holds value of property deBackendController. */
	private ExportController deBackendController = null;

	/**
	 * Outcome of the last ser read. It is 0 for success or nothing read, or one of the DE_SER_*
	 * codes from loadDefaultConfiguration. It is -1 when loadFileConfigurationFromSystem, in
	 * modify mode, finds the ser file missing or unreadable.
	 */
	private int serResult=0;

	/** Flags to control dialog mgnt **/
	private boolean bScopeChange=false;
	private boolean bDirty=false;
	private boolean bCancel=false;
	private boolean bBusy=false;

	// Main File properties
	private String deDirectory = null;
	/**
	 * Used to split user.dir in the constructor and dePath in saveDEConfiguration when building
	 * the cfg and ser paths.
	 */
	private String dePathSeparator = null;

	// Data Export for Kyoto Configuration
	// Installation Type - Server / Desktop
	private int deInstallType = -1;
	private int deExportScope=-1;	// Export Scope - Server/Desktop/Desktop Collection

	// Tab 2 - Input - Custom View Details
	private String deName = null;
	private String dePath = null;
	private String deIPAddress = null;

	// Display Attribute Fields
	private Vector selAttrib;						// Table with selected attributes for display
	private String findCriteria;				// String with selection criteria specifying in WHERE
	private String findCriteriaUI;			// String with selection criteria Human readable format
	private String findCriteriaUIOriginal;	// String with find Criteria UI Original format
	private Object findSerQuery = null;	// Serialized Query Object

	/**
	 * The three pages are created once in the constructor and added in the order first, criteria,
	 * attribute.
	 */
	private QuickReportWizardFirstPage deFirstPage;
	private QuickReportWizardAttribPage deAttribPage = null;
	private QuickReportWizardCriteriaPage deCriteriaPage = null;

	/**
	 * Format tag of the loaded configuration. loadEXPProperties sets "3.x" or "6.x", a
	 * successfully read ser file sets "4.0", and loadDefaultConfiguration sets "".
	 * loadCFGProperties accepts only 3.x, 4.x and 6.x.
	 */
	private String deExportVersion="4.0";
	private String deEncoding="DEFAULT";
	private String deFilter="off";

	public String existDEName;
	public String existDEPath;
	public Vector existSelAttrib;
	public String existFindCriteria;
	public String existUIFindCriteria;
	public Object existFindSerQuery;
	public String existEncoding;
	public String existFilter;


	/**
	 * Operation codes stored by setCVOperation. loadEXPProperties reads DEExportOptions for every
	 * operation except CREATE, and loadFileConfigurationFromSystem records ser problems only for
	 * MODIFY.
	 */
	public final int CVOPERATION_NONE=0;
	public final int CVOPERATION_CREATE=1;
	public final static int CVOPERATION_MODIFY=2;
	public final int CVOPERATION_DELETE=3;
	public final static int CVOPERATION_VIEW=4;
	private String deExportOption;
	private String deCustomView;
	private String deCustomViewName;
	private boolean deOverWriteOption;
	private int deCustomViewOperation = CVOPERATION_NONE;

	private DBUtils dbUtils=null;
   

	/** Holds value of property customViewsVector */
	private Vector customViewsVector;

	public Vector propEmptyValues = null;
	public Vector propValues = null;

	// Progress indicator shown while the wizard pages are built
	private ProgressIntFrame progressFrame;

	// Names of the cfg and ser files referenced by the loaded exp file
	private String mydeCfgName = new String();
	/**
	 * loadEXPProperties sets mydeCfgName from DECfgFile, or derives it from deName, and
	 * loadCFGProperties uses it in log messages; mydeSerName is taken from DESerFile.
	 */
	private String mydeSerName = new String();
	private boolean groupByCount = false;

	private int deCustomViewButtonClicked = 0;
	private int deEXPFileType=0;
	// DE Wiz related variables and constants
	private boolean backButtonPressedStatus = false;
	private boolean namePageTraversedStatus = false;
	private String deExportOptionFormat;
	/**
	 * Codes passed to setDESerResult by loadDefaultConfiguration: 1 for an IOException while
	 * reading, 2 for InvalidClassException or ClassNotFoundException, 3 for any other exception.
	 */
	public final int DE_SER_IO_EXCEPTION = 1;
	public final int DE_SER_CNF_EXCEPTION = 2;
	public final int DE_SER_GEN_EXCEPTION = 3;

	// Properties objects holding the EXP and CFG file in memory
	// for modififcation
	private Properties expFileProperties;
	/**
	 * Replaced on each successful load and on each save; modifyCFGProperties edits this object in
	 * place, so one of those must have run first.
	 */
	private Properties cfgFileProperties;

	//QR Database Configurator
	private QRDBConfigurator qrDBCOnfig=null;
	/**
	 * Stores the connection settings, turning a null dbSID into "". It then derives the working
	 * directory, sizes and places the dialog, adds the three pages with accessibility texts and
	 * button labels, and finally shows the wizard. Order matters here: every
	 * setAccessibilityContext call works on the deAccContext assigned just before it, so each call
	 * follows the assignment for the component it describes.
	 */
	public QuickReportWizard(String theTitle, KyotoInventoryQuery deInventoryQuery, int dbType, String dbDriver, String dbURL, String dbAddress, String dbUser, String dbPassword, Shell shell, int deInstallType, String dbSID,int dbPort, int dbReleaseVersion,DBConfigurator cfgObj)
	{
		super(shell.getShellFrame(), theTitle, null, true);
		deTitle = new String(theTitle);
		// F1 is bound as soon as the base dialog exists; the help button is only looked up when
		// the key is actually pressed.
		registerKeyBindings();
		deLocaleCountry = Locale.getDefault().getCountry();
		deLocaleLanguage = Locale.getDefault().getLanguage();
		System.out.println ("QuickReport : Country=" + deLocaleCountry + ",Language=" + deLocaleLanguage);
		// Both bundles come from the shared constants. res must be present, since the next lines
		// call res.getString unguarded. A missing res508 only turns off accessibility texts and
		// tooltips.
		this.res = QuickReportConstants.res;
		this.res508 = QuickReportConstants.res508;

		if (this.res508 == null)
			System.out.println("QuickReport : Error getting the Quick Report 508 Resource Bundle");

		this.snapinShell=shell;

		this.deInventoryQuery = deInventoryQuery;
		this.dbDriver = dbDriver;
		this.dbURL = dbURL;
		this.dbAddress = dbAddress;
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		this.dbType = dbType;
		this.dbSID = dbSID;
		if (this.dbSID==null) {
			this.dbSID="";
		}
		this.dbPort = dbPort;
		this.dbReleaseVersion=dbReleaseVersion;
		this.dbCofig=cfgObj;

		// Database Version Set also
		setDBVendor(dbType);

		FILE_DESC = res.getString("EXPFILE_DESC");

		dePath = new String();

		// Default the Reporting/export directory
		try
	   	{
        	// A SecurityException while reading file.separator falls back to a backslash; the
        	// separator is then used to split user.dir.
        	dePathSeparator = new String(System.getProperty("file.separator"));
    	}
    	catch (SecurityException e)
    	{
    		System.out.println("DataExport : Error getting System Property (file.separator) " + e);
        	dePathSeparator = new String("\\");
    	}

    	// Takes the parent of user.dir, lowercases it and appends reporting and export. For
    	// user.dir /opt/app/bin this gives /opt/app/reporting/export, which is created with mkdirs
    	// if absent, or /opt/app/reporting when mkdirs fails. If user.dir has no separator past
    	// index 0, deDirectory stays null.
    	try
    	{
	    	// Get the /reporting/export/ directory first
			String strInvokeDir = new String(System.getProperty("user.dir"));
	    	if (strInvokeDir != null)
	    	{
	    		int pos = strInvokeDir.lastIndexOf(dePathSeparator);
		    	if (pos > 0)
		    	{
		    		strInvokeDir = strInvokeDir.substring(0,pos);
			    	strInvokeDir = strInvokeDir.toLowerCase();

			    	// Did not get Export directoy first - check if /reporting directory available
			    	// So that we can create /export directory under /reporting
			    	String	strTmpInvokeDir = new String(strInvokeDir + dePathSeparator + getDEParentDir() + dePathSeparator + getDEWorkingDir());

		    		// Create Export Dir Handle
					File fileExport = new File(strTmpInvokeDir);

					// If not existing, create one
		    		if (fileExport.isDirectory() == false)
		    		{
						if (fileExport.mkdirs() == false)	// No Reporting Dir also=> Get /reporting dir
						{
			    			// /reporting dir also not present
		    				strTmpInvokeDir = new String(strInvokeDir + dePathSeparator + getDEParentDir());
						}
		    		}
	  				deDirectory = new String(strTmpInvokeDir);
		    	}
	    	}
    	}
    	catch (SecurityException e)
    	{
    		// On a SecurityException the error dialog is shown and the constructor returns early,
    		// so no pages are added and the wizard is never made visible.
    		System.out.println("QuickReport : Error getting System Property (user.dir) " + e);
			JDialog dlg = new JOptionPane(res.getString("INVOKE_DIRERROR"), JOptionPane.ERROR_MESSAGE).createDialog(this.getContentPane(),res.getString("FRAME_TITLE"));
            if (dlg != null)
            {

                if (res508 != null) {
                deAccContext = dlg.getAccessibleContext();

                if (deAccContext != null)
                {
                    deAccContext.setAccessibleName(res508.getString("508_INVOKE_DIRERROR_NAME"));
                    deAccContext.setAccessibleDescription(res508.getString("508_INVOKE_DIRERROR_DESCRIPTION"));
                  }
                }
                dlg.show();
            }

			return;
    	}

    	// Scope starts equal to the install type; loadEXPProperties can later replace it with the
    	// scope stored in a file.
    	this.deInstallType = deInstallType;

    	// Default the Scope also
    	deExportScope = this.deInstallType;

    	// Set the size, title and location of the frame
		selAttrib = new Vector();
		findCriteria = new String();
		findCriteriaUI = new String();
		findCriteriaUIOriginal = new String();

		// The dialog takes six sevenths of the shell frame in each direction, with a floor of 500
		// by 400, and is offset by a sixth of the width and an eighth of the height. A 1400 by
		// 1050 shell gives a 1200 by 900 dialog moved 233 right and 131 down; a 420 by 350 shell
		// gives 500 by 400.
		Point pt1 = this.snapinShell.getShellFrame().getLocation();
		Dimension dim = this.snapinShell.getShellFrame().getSize();

		int width = dim.width;
		int height = dim.height;
		int stdWidth = width - (width/7);

		if (stdWidth < 500)
			stdWidth = 500;

		int stdHeight = height - (height/7);

		if (stdHeight < 400)
			stdHeight = 400;

		this.setSize(stdWidth, stdHeight);
		pt1.x = pt1.x + (width/6);
		pt1.y = pt1.y + (height/8);
		this.setLocation(pt1);

	    // deFrame points at this wizard; the button getters and the nested classes reach buttons,
	    // bundles and the shell through it.
	    deFrame = this;
       	deAccContext = deFrame.getAccessibleContext();
       	setAccessibilityContext("508_WIZARD_NAME", "508_WIZARD_DESCRIPTION", null, "", "");

		this.addWindowListener(new WindowEventHandler(this));
		// Closing the window does nothing by itself; WindowEventHandler decides what a close
		// request does.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		//create & show progress indicator
	    progressFrame = new ProgressIntFrame(this);
	    progressFrame.show();


		// Add first page to the wizard
		System.out.println ("QuickReport : : Building QuickReportWizardFirstPage");
	   	// Pages are added in the order first, criteria, attribute; lastPage defaults to 3 to match
	   	// this count.
	   	deFirstPage = new QuickReportWizardFirstPage(this,this.snapinShell);
       	deAccContext = deFirstPage.getAccessibleContext();
       	setAccessibilityContext("508_FIRSTPAGE_NAME", "508_FIRSTPAGE_DESCRIPTION", null, "", "");

		this.addPage(deFirstPage);


		//Add second page to wiz
		System.out.println("CustomViewWizard : : Building CVWizardCriteriaPage");

		deCriteriaPage=new QuickReportWizardCriteriaPage(this);
		deAccContext = deCriteriaPage.getAccessibleContext();
       	setAccessibilityContext("DE508_CRITERIAPAGE_NAME", "DE508_CRITERIAPAGE_DESCRIPTION", null, "", "");
		this.addPage(deCriteriaPage);

		//Add third(Attribute) page to wiz
		System.out.println("CustomViewWizard : : Building CVWizardAttribPage");

		deAttribPage=new QuickReportWizardAttribPage(this);
		deAccContext = deAttribPage.getAccessibleContext();
       	setAccessibilityContext("DE508_ATTRIBPAGE_NAME", "DE508_ATTRIBPAGE_DESCRIPTION", null, "", "");
		this.addPage(deAttribPage);

		// Each button's tooltip comes from res508 under its 508 key when the context exists;
		// otherwise the last string passed is used as the key.
		deAccContext = deFrame.backButton.getAccessibleContext();
       	setAccessibilityContext("DE508_WIZARD_BACKBTN_NAME", "DE508_WIZARD_BACKBTN_DESCRIPTION", deFrame.backButton, "DE508_WIZARD_BACKBTN_NAME", "QuickReportConstants.WIZARD_BACKBTN_NAME");
		deAccContext = deFrame.nextButton.getAccessibleContext();
       	setAccessibilityContext("DE508_WIZARD_NEXTBTN_NAME", "DE508_WIZARD_NEXTBTN_DESCRIPTION", deFrame.nextButton, "DE508_WIZARD_NEXTBTN_NAME", "QuickReportConstants.WIZARD_NEXTBTN_NAME");
		deAccContext = deFrame.cancelButton.getAccessibleContext();
       	setAccessibilityContext("DE508_WIZARD_CANCELBTN_NAME", "DE508_WIZARD_CANCELBTN_DESCRIPTION", deFrame.cancelButton, "DE508_WIZARD_CANCELBTN_NAME", "QuickReportConstants.WIZARD_CANCELBTN_NAME");
		Loc.setText(deFrame.cancelButton, res.getString("BUTTON_CANCEL"));

       	deAccContext = deFrame.finishButton.getAccessibleContext();
       	setAccessibilityContext("DE508_WIZARD_FINISHBTN_NAME", "DE508_WIZARD_FINISHBTN_DESCRIPTION", deFrame.finishButton, "DE508_WIZARD_FINISHBTN_NAME", "QuickReportConstants.WIZARD_FINISHBTN_NAME");

       	deAccContext = deFrame.helpButton.getAccessibleContext();
       	setAccessibilityContext("DE508_WIZARD_HELPBTN_NAME", "DE508_WIZARD_HELPBTN_DESCRIPTION", deFrame.helpButton, "DE508_WIZARD_HELPBTN_NAME", "QuickReportConstants.WIZARD_HELPBTN_NAME");

		//dispose progress indicator
	    progressFrame.setVisible(false);

		// The wizard page area is fixed at 600 by 400, independent of the dialog size computed
		// above.
		Dimension dim1=getWizardPageSize();
		Dimension dim2=new Dimension(600,400);

		setWizardPageSize(dim2);

	    // Make it Visible
		this.show();
	}

	// Map the database type to its vendor name
	public void setDBVendor(int nDBType) {
		// 0 maps to SYBASE, 1 to ORACLE, 2 to MSSQL and anything else to an empty vendor; the
		// result is written to the exp file as DBVendor.
		switch (nDBType) {
			case 0:
				dbVendor = "SYBASE";
				break;
			case 1:
				dbVendor = "ORACLE";
				break;
			case 2:
				dbVendor = "MSSQL";
				break;
			default:
				dbVendor = "";
				break;
		}
	}

	// Make finish button and cancel button disabled for desktop
	public void setRestrictedButtons(boolean bEnable) {

	    // View Attributes Mode
	    if( bEnable == false)
	    {
		    // With false the wizard becomes a viewer. Finish is relabelled Close, and back, next
		    // and cancel are hidden.
		    deFrame.finishButton.setText(res.getString("CLOSE_BUTTON"));
            Loc.setText(deFrame.finishButton, res.getString("CLOSE_BUTTON"));
            deFrame.finishButton.setToolTipText(res.getString("CLOSE_BUTTON_TOOLTIP"));
	    	deFrame.backButton.setVisible(false);
	    	deFrame.nextButton.setVisible(false);
	    	deFrame.cancelButton.setVisible(false);
	    }
	    else	// Normal Mode
	    {
		    // With true, Finish reads View again and back, next and cancel are shown; in both
		    // branches the cancel tooltip is reset afterwards.
		    deFrame.finishButton.setText(res.getString("VIEW_BUTTON"));
            Loc.setText(deFrame.finishButton, res.getString("VIEW_BUTTON"));
            deFrame.finishButton.setToolTipText(res.getString("VIEW_BUTTON_TOOLTIP"));
			deFrame.backButton.setVisible(true);
	    	deFrame.nextButton.setVisible(true);
	    	deFrame.cancelButton.setVisible(true);
	    }
        deFrame.cancelButton.setToolTipText(res.getString("CANCEL_BUTTON_TOOLTIP"));
	}

	// Set Restricted Buttons on Attribtues Page
	public void setRestrictedButtonsForAttribPage(boolean bRestrictedMode) {

	    // View Attributes Mode
	    if(bRestrictedMode)
	    {
			// Restricted mode relabels finish as View, next as Save and cancel as Close.
			this.getFinishButton().setText(res.getString("VIEW_BUTTON"));
            Loc.setText(this.getFinishButton(), res.getString("VIEW_BUTTON"));
            this.getFinishButton().setToolTipText(res.getString("VIEW_BUTTON_TOOLTIP"));
            this.getNextButton().setText(res.getString("SAVE_BUTTON"));
            Loc.setText(this.getNextButton(), res.getString("SAVE_BUTTON"));
            this.getNextButton().setToolTipText(res.getString("SAVE_BUTTON_TOOLTIP"));
            this.getCancelButton().setText(res.getString("CLOSE_BUTTON"));
            Loc.setText(this.getCancelButton(), res.getString("CLOSE_BUTTON"));
            this.getCancelButton().setToolTipText(res.getString("CLOSE_BUTTON_TOOLTIP"));
		}
	    else   // Normal Mode
	    {
			// Normal mode restores next and cancel only; the finish label left by restricted mode
			// or setRestrictedButtons stays as it is.
			this.getNextButton().setText(res.getString("NEXT_BUTTON"));
            Loc.setText(this.getNextButton(),res.getString("NEXT_BUTTON"));
            this.getNextButton().setToolTipText(res.getString("NEXT_BUTTON_TOOLTIP"));
            this.getCancelButton().setText(res.getString("BUTTON_CANCEL"));
            Loc.setText(this.getCancelButton(),res.getString("BUTTON_CANCEL"));
            this.getCancelButton().setToolTipText(res.getString("CANCEL_BUTTON_TOOLTIP"));
	    }

	}

	/**
	 * Applies the accessible name and description from res508 to whatever deAccContext currently
	 * holds, and sets comp's tooltip from res508 under correctToolTipName. When deAccContext or
	 * res508 is null, only the tooltip is set, from wrongToolTipName, and only if res508 exists;
	 * with res508 null nothing happens. Every key goes through ResourceBundle.getString, which
	 * throws MissingResourceException for an absent key.
	 */
	public void setAccessibilityContext(String strName, String strDescription, JComponent comp, String correctToolTipName, String wrongToolTipName)
	{
		if ((deAccContext != null) && (res508 != null)) {
			if (comp != null)
				comp.setToolTipText(res508.getString(correctToolTipName));
  			deAccContext.setAccessibleName(res508.getString(strName));
  			deAccContext.setAccessibleDescription(res508.getString(strDescription));
   		} else {
			if ((comp != null) && (res508 != null))
				comp.setToolTipText(res508.getString(wrongToolTipName));
		}
	}

	// Getter for property deExportVersion.
	public String getDEExportVersion() {
		return this.deExportVersion;
	}

	// Setter for property deExportVersion.
	public void setDEExportVersion(String deExportVersion) {
		this.deExportVersion = deExportVersion;
	}

	// Getter for property deExportScope.
	public int getDEExportScope() {
		return this.deExportScope;
	}

	// Setter for property deExportScope.
	public void setDEExportScope(int deExportScope) {
		this.deExportScope = deExportScope;
	}

	public int getDEInstallType() {
		return this.deInstallType;
	}

	public void setEncoding(String deEncoding) {
		this.deEncoding = deEncoding;
	}

	public String getEncoding() {
		return this.deEncoding;
	}

    public void setEXPFileType(int nEXPFileType) {
		this.deEXPFileType = nEXPFileType;
	}

	public int getEXPFileType() {
		return this.deEXPFileType;
	}
	public void setFilter(String deFilter) {
		this.deFilter = deFilter;
	}

	public String getFilter() {
		return this.deFilter;
	}

	public QuickReportWizardFirstPage getFirstPage()
	{
		return deFirstPage;
	}
	/**
	 * Returns the port as decimal text, "-1" when no port was set.
	 */
	public String getDBPort(){
		return Integer.toString(this.dbPort);
	}

	public QuickReportWizardAttribPage getAttribPage()
	{
		return deAttribPage;
	}

	public QuickReportWizardCriteriaPage getCriteriaPage()
	{
		return deCriteriaPage;
	}

	public JButton getBackButton()
	{
		return deFrame.backButton;
	}

	public JButton getCancelButton()
	{
		return deFrame.cancelButton;
	}

	public JButton getNextButton()
	{
		return deFrame.nextButton;
	}

	public JButton getFinishButton()
	{
		return deFrame.finishButton;
	}

	public JButton getHelpButton()
	{
		return deFrame.helpButton;
	}

	public ResourceBundle getResBundle()
	{
		return res;
	}

	public ResourceBundle get508ResBundle()
	{
		return res508;
	}

	public String getDELocaleCountry()
	{
		return deLocaleCountry;
	}

	public String getDELocaleLanguage()
	{
		return deLocaleLanguage;
	}

	public Shell getDEShell() {
		return this.snapinShell;
	}

	public KyotoInventoryQuery getDEInventoryQuery()
	{
		return this.deInventoryQuery;
	}

	public String getDBDriver()
	{
		return this.dbDriver;
	}

	public String getDBURL()
	{
		return this.dbURL;
	}

	public String getDBAddress()
	{
		return this.dbAddress;
	}

	public String getDEDBAddress()
	{
		return this.deIPAddress;
	}

	public String getDBSID()
	{
		return this.dbSID;
	}

	public String getDBUser()
	{
		return this.dbUser;
	}

	public String getDBPassword()
	{
		return this.dbPassword;
	}

	// Getter for property deFileExt.
	public String getDEFileExt()
	{
		// Lowercase, because DataExportFileFilter compares the lowercased file extension against
		// this value.
		return new String("exp");
	}

	// Getter for property deFileDesc.
	public String getDEFileDesc()
	{
		return FILE_DESC;
	}

	// Getter for property deCfgFileExt.
	public String getDEPropFileExt()
	{
		return new String("cfg");
	}

	// Getter for property deSerFileExt.
	public String getDESerFileExt()
	{
		return new String("ser");
	}

	// Getter for property deParentDir.
	// The Parent Directory where the config files are stored
	public String getDEParentDir()
	{
		// Combined by the constructor as parent/reporting/export to locate the working directory.
		return new String("reporting");
	}

	// Getter for property deWorkingDir.
	// The working directory where the config files are stored
	public String getDEWorkingDir()
	{
		return new String("export");
	}

	// Getter for property deDirectory.
	public String getDEFileDir()
	{
		return this.deDirectory;
	}

	// Setter for property deDirectory.
	public void setDEFileDir(String dir)
	{
		this.deDirectory = dir;
	}

	// Getter for property pathSeperator.
	public String getDEPathSeparator()
	{
		return this.dePathSeparator;
	}

	// Get the List of xxx.exp files in the Reporting Directory
	public Vector getDEFileList()
	{
		// Returns file names, not paths, of entries in getDEFileDir whose extension is exp in any
		// case. File.list yields null when the directory is missing or unreadable; the resulting
		// exception is caught and an empty vector is returned.
		Vector dirList=new Vector();
		DataExportFileFilter filter=null;
		File fObj=null;

		// Handle on the export directory
		fObj = new File(getDEFileDir());


	  	if (fObj != null)
	  	{
			// Open a file Filter
			filter=new DataExportFileFilter();

	  	  	if (filter !=null)
	  	  	{
	  	  		try
	  	  		{
	  	  			// Get the list of selected files
	  				String	fileList[] = fObj.list(filter);
	  				int nFileIndex = 0;

	  				while (nFileIndex < fileList.length && fileList[nFileIndex] != null)
	  				{
  			 			dirList.addElement(fileList[nFileIndex]);
	  					nFileIndex++;
	  				}
	  	  		}
	  	  		catch (Exception e)
	  	  		{
	  	  			System.out.println("DataExport : Error getting .exp File List " + e);
	  	  		}
			}
		}
		return dirList;
	}

    /**
     * Accepts names whose text after the last dot, lowercased, equals exp. The dot may be neither
     * first nor last, so "Report.EXP" passes while ".exp" and "report." do not.
     */
    class DataExportFileFilter implements FilenameFilter {
        public boolean accept(File dir, String s) {
	        boolean result = false;
	        int pos = s.lastIndexOf(".");

	        if (pos > 0 && pos < s.length() -1)
	        {
	        	String tempString = s.substring(pos+1);
				tempString = tempString.toLowerCase();
		        if ( tempString.equals(getDEFileExt()))
		       		result = true;
	        }
	        return result;
        }
    }

	/** Getter for property deTitle.
	 * @return Value of property deTitle.
	 */
	public String getDETitle() {
	  	return deTitle;
	}

  	/** Setter for property deTitle.
	 * @param deTitle New value of property deTitle.
	 */
	public void setDETitle(String deTitle) {
	  	this.deTitle = deTitle;
	}

	/** Getter for property deName.
	 * @return Value of property deName.
	 */
	public String getDEName() {
	  	return deName;
	}

  	/** Setter for property deName.
	 * @param deName New value of property deName.
	 */
	public void setDEName(String deName) {
	  	this.deName = deName;
	}

    /** Getter for property dePath.
	 * @return Value of property dePath.
	 */
	public String getDEPath() {
	  	return dePath;
	}

  	/** Setter for property dePath.
	 * @param dePath New value of property dePath.
	 */
	public void setDEPath(String dePath) {
	  	this.dePath = dePath;
	}

  	/** Setter for property bDirty.
	 * @param bDirty New value of property bDirty.
	 */
	public void setDirtyFlag(boolean bDirty) {
	  	this.bDirty = bDirty;
	}


  	/** Setter for property bScopeChange.
	 * @param bChange New value of property bScopeChange.
	 */
	public void setScopeChange(boolean bChange) {
	  	this.bScopeChange = bChange;
	}

	/** Getter for property bScopeChange.
	 * @return Value of property bScopeChange.
	 */
	public boolean getScopeChange() {
	  	return bScopeChange;
	}


  	/** Setter for property bCancel.
	 * @param bCancel New value of property bCancel.
	 */
	public void setCancelFlag(boolean bCancel) {
	  	this.bCancel = bCancel;
	}

	/** Getter for property bDirty.
	 * @return Value of property bDirty.
	 */
	public boolean isDirty() {
	  	return this.bDirty;
	}

	/** Getter for property bCancel.
	 * @return Value of property bCancel.
	 */
	public boolean isCancelled() {
	  	return this.bCancel;
	}


	/** Getter for property selAttrib.
	 * @return Value of property selAttrib.
	 */
	public Vector getSelAttrib() {
	  	return this.selAttrib;
	}

    /**
     * Logs each selAttrib row's three columns: attribute key, display name and unit. A non-Vector
     * row, or one with fewer than three entries, raises an exception that ends the listing with
     * one log line.
     */
    public void printSelAttrib ()
    {
    	int nRowCount = selAttrib.size();
    	System.out.println ("QuickReportWizard: printSelAttrib: Total Size=" + nRowCount);
    	int nRowIndex=0;
    	Vector selRowData=null;

    	try
    	{
	    	while(nRowIndex<nRowCount)
	    	{
	    		selRowData=(Vector) selAttrib.elementAt(nRowIndex);
		    	System.out.println("QuickReportWizard: printSelAttrib:[ClassName]=" + selRowData.elementAt(0));
		    	System.out.println("QuickReportWizard: printSelAttrib:[AttribName]=" + selRowData.elementAt(1));
		    	System.out.println("QuickReportWizard: printSelAttrib:[AttribUnit]=" + selRowData.elementAt(2));
		    	nRowIndex +=1;
    		}
    	}
    	catch (Exception ae)
    	{
		    System.out.println("QuickReportWizard: printSelAttrib: Error setting Selected Attributes "+ae);
    	}
    }


	/** Setter for property selAttrib.
	 * @param atribsVec New value of property selAttrib.
	 */
	public void setSelAttrib(Vector atribsVec) {
		int nRows = 0;
		// The existing selAttrib vector is cleared and refilled rather than replaced, so a
		// reference obtained earlier from getSelAttrib sees the new rows. The row vectors
		// themselves are shared with atribsVec, not copied.
		selAttrib.removeAllElements();
		int nTotalRows = atribsVec.size();

		try
		{
			while(nRows<nTotalRows)
			{
				selAttrib.addElement(atribsVec.elementAt(nRows));
				nRows +=1;
		  	}
		}
		catch (ArrayIndexOutOfBoundsException ae)
		{
    		System.out.println("CVWizard: setSelAttrib: Error setting Selected Attributes "+ae);
		}
	}

	/** Getter for property findSerQuery.
	 * @return Value of property findSerQuery.
	 */
	public Object getFindSerQuery()
	{
		return findSerQuery;
	}

	/** Setter for property findSerQuery.
	 * @param FindSerQuery New value of property findSerQuery.
	 */
	public void setFindSerQuery(Object FindSerQuery)
	{
		this.findSerQuery = FindSerQuery;
	}


	/** Getter for property findCriteria.
	 * @return Value of property findCriteria.
	 */
	public String getFindCriteria()
	{
		return this.findCriteria;
	}

	/** Setter for property findCriteria.
	 * @param selFindCriteria New value of property Criteria Format.
	 */
	public void setFindCriteria(String selFindCriteria)
	{
		this.findCriteria = selFindCriteria;
	}


	/** Getter for property findCriteriaUI.
	 * @return Value of property findUICriteria.
	 */
	public String getUIFindCriteria()
	{
		return this.findCriteriaUI;
	}

	/** Setter for property findCriteriaUI.
	 * @param selFindCriteria New value of property findUICriteria.
	 */
	public void setUIFindCriteria(String selFindCriteria)
	{
		this.findCriteriaUI = selFindCriteria;
	}

	/** Getter for property findCriteriaUIOriginal.
	 * @return Value of property findCriteriaUIOriginal.
	 */
	public String getUIFindCriteriaOriginal()
	{
		return this.findCriteriaUIOriginal;
	}

	/** Setter for property findCriteriaUIOriginal.
	 * @param selFindCriteria New value of property findUIOriginal Criteria.
	 */
	public void setUIFindCriteriaOriginal(String selFindCriteria)
	{
		this.findCriteriaUIOriginal = selFindCriteria;
	}


	public int getDESerResult()
    {
    	return this.serResult;
    }

    public void setDESerResult(int serResult)
    {
    	this.serResult = serResult;
    }



    /**
     * Resets the wizard to a new report: DEFAULT encoding, empty export version, filter off, no
     * overwrite, criteria matching every system name, and a single attribute row for the system
     * name. It then reads the bundled /ucs_en.ser classpath resource into findSerQuery. A missing
     * resource or a stream failure leaves findSerQuery unchanged, and readObject failures also
     * record a DE_SER_* code.
     */
    public void loadDefaultConfiguration()
    {
    	System.out.println ("CVWizard : loadDefaultConfiguration: Loading the Defaults.....");

    	// Default the Encoding to Default
    	setEncoding("DEFAULT");

    	// Reset the Export Version
		setDEExportVersion("");

		// Intialize the Serialization Result
		setDESerResult(0);

		// Filtering is off by default
		setFilter("off");

		// There is no overwrite option
		setOverWriteOption(false);

		// Default selection criteria
    	setFindCriteria("(UnitaryComputerSystem.Name$\"%\")");
    	setUIFindCriteria(res.getString("QR_DERFAULT_QUERY"));
    	setUIFindCriteriaOriginal(res.getString("QR_DERFAULT_QUERY"));

		String strAttribDisplayName = new String();

		// Build the attribute Vector...
		Vector attribVec = new Vector();
		Vector rowVec = null;


		// Row layout used across the class: element 0 is the attribute key, 1 the display name and
		// 2 the unit, empty here. Both loaders put this system name row first, and the save paths
		// skip index 0.
		rowVec = new Vector();
		rowVec.addElement("UnitaryComputerSystem.Name");
		strAttribDisplayName = res.getString("CONST_SYSTEMID")+"."+res.getString("CONST_SYSTEMNAME");
		rowVec.addElement(strAttribDisplayName);
		rowVec.addElement(new String());
		attribVec.addElement(rowVec);
		setSelAttrib(attribVec);

		System.out.println("CVWizard : loadDefaultConfiguration: Loading the Default Query to be displayed in the Defined Query - EditQuery Dialog");
		// Read the Default ser file Object
		InputStream serStream = null;

			try
			{
			  serStream = this.getClass().getResourceAsStream("/ucs_en.ser");
			}
			catch (Exception e)
			{
				// Only an exception from getResourceAsStream lands here; an absent resource gives
				// null instead and is handled below.
				System.out.println("CVWizard : loadDefaultConfiguration: Exception while accessing seriafile");
				e.printStackTrace();
				return;
			}

			// getResourceAsStream yields null when the resource is not on the classpath, which
			// ends the method here without touching findSerQuery.
			if (serStream != null)
			{
				try
				{
					QueryObjectInputStream inQueryStream = null;

					try
					{
						inQueryStream = new QueryObjectInputStream(serStream);
					}
					catch (FileNotFoundException fe)
					{
						System.out.println("CVWizard : loadDefaultConfiguration: FileNotFoundException");
						return;
					}
					catch (IOException ie)
					{
						System.out.println("CVWizard : loadDefaultConfiguration: IOException");
						return;
					}
					catch (Exception e)
					{
						System.out.println("CVWizard : loadDefaultConfiguration: Following Exception occured");
						e.printStackTrace();
						return;
					}

					try
					{
						// Save the Query Object in a Object accessible globally
 						findSerQuery = inQueryStream.readObject();
					}
					catch (InvalidClassException ice)
					{
						System.out.println("CVWizard : loadDefaultConfiguration: InvalidClassException");
						inQueryStream.close();
						setDESerResult(this.DE_SER_CNF_EXCEPTION);
						return;
					}
					catch (IOException ioe)
					{
						System.out.println("CVWizard : loadDefaultConfiguration: IOException");
						inQueryStream.close();
						setDESerResult(this.DE_SER_IO_EXCEPTION);
						return;
					}
					catch (ClassNotFoundException cnf)
					{
						System.out.println("CVWizard : loadDefaultConfiguration: ClassNotFoundException");
						inQueryStream.close();
						setDESerResult(this.DE_SER_CNF_EXCEPTION);
						return;
					}
					catch (Exception e)
					{
						System.out.println("CVWizard : loadDefaultConfiguration: Exception");
						inQueryStream.close();
						setDESerResult(this.DE_SER_GEN_EXCEPTION);
						return;
					}
					// After a successful read, serResult stays at the 0 set at the start of the
					// method.
					inQueryStream.close();

				}
				catch (IOException e)
				{
					System.out.println("CVWizard :loadDefaultConfiguration: IOException");
					return;
				}
			}
			else
			{
				System.out.println("CVWizard :loadDefaultConfiguration: Default Serialized file not found in JAR");
				return;
			}
    }

    /**
     * Checks and applies an exp file already loaded into expFileProperties; strExpPath only names
     * the file in messages. It shows a dialog and returns false when the file's locale differs or
     * its install scope is incompatible. It also returns false when DEExportOptions cannot be read
     * for a non-create operation. Otherwise it sets export version, scope, encoding, filter,
     * export option and the cfg and ser names, and returns true.
     */
    public boolean loadEXPProperties (String strExpPath, Properties expFileProperties)
    {
		// Put the Exp File into the CV Wizard Properties Table
		System.out.println ("QuickReportWizard: loadEXPProperties:Loading EXP Properties");

    	String deCountry = expFileProperties.getProperty("DELocaleCountry");
    	String deLanguage = expFileProperties.getProperty("DELocaleLanguage");

    	// Check only if they are present
    	if ((deCountry != null) && (deLanguage != null))
    	{
			// Validate that the Locale Settings are the same (from the EXP file)
			System.out.println ("CVWizard:loadEXPProperties : deCountry="+deCountry);
			System.out.println ("CVWizard:loadEXPProperties : deLanguage="+deLanguage);
			System.out.println ("CVWizard:loadEXPProperties : getDELocaleCountry="+getDELocaleCountry());
			System.out.println ("CVWizard:loadEXPProperties : getDELocaleLanguage="+getDELocaleLanguage());

			// Files lacking either locale key skip this check. Otherwise both values must equal
			// those captured at construction; a file saved under language de, country DE is
			// refused on a machine running en, US.
			if ((!deCountry.equals(getDELocaleCountry())) || (!deLanguage.equals(getDELocaleLanguage())))
			{
				MessageFormat mf = new MessageFormat(deFrame.getResBundle().getString("DE_FILE_LOCALEERROR"));
				String strError = mf.format( new Object[] {strExpPath});
                JDialog dlg = new JOptionPane(strError, JOptionPane.INFORMATION_MESSAGE).createDialog(this.getContentPane(),res.getString("FRAME_TITLE"));
                if (dlg != null)
                {
                    AccessibleContext deAccContext = dlg.getAccessibleContext();
                    if (deAccContext != null)
                    {
                        deAccContext.setAccessibleName(res508.getString("DE508_FILE_LOCALEERROR_NAME"));
                        deAccContext.setAccessibleDescription(res508.getString("DE508_FILE_LOCALEERROR_DESCRIPTION"));
                      }
                    dlg.show();
                }
				return false;
			}
    	}

    	int deType = 0;
    	int deScope=0;

		try
		{
			// Intialize the Export Version to Null
			setDEExportVersion("");

			// Intialize the Serialization Result
			setDESerResult(0);

			// Install type and scope must both parse as integers. A missing key makes new
			// Integer(null) throw NumberFormatException, and the catch falls back to the wizard's
			// own type and scope with version 3.x.
			String deCfgType = expFileProperties.getProperty("DEInstallType");
			String deCfgScope = expFileProperties.getProperty("DEExportScope");

	  		// Convert to Integer
	  		deType = new Integer(deCfgType).intValue();
    		deScope = new Integer(deCfgScope).intValue();

   			// The presence of DEExportOptions, whatever its value, marks the file as 6.x;
   			// saveDEConfiguration writes that key only when dbReleaseVersion is -1 or 16.
   			Object val = expFileProperties.getProperty("DEExportOptions");
   			if(val!=null) {
   				setDEExportVersion("6.x");
   			}
   			else {
	   			setDEExportVersion("3.x");
   			}
    		System.out.println ("CVWizard:loadEXPProperties : deType="+deType);
    		System.out.println ("CVWizard:loadEXPProperties : deScope="+deScope);
		}
		catch (Exception e)
		{
			deType = deInstallType;
    		deScope = deExportScope;
			setDEExportVersion("3.x");
		}


		// Check if type is correct for the selected product install type
		// This check should be executed only for a Non default Product Install Type
		if ((this.deInstallType != 0) && (this.deInstallType != deType))
		{
			// If the type is not equal and the Export scope is not the same - not compatible
			if (deScope != this.deInstallType)
			{
   				// A file is refused only when the wizard's install type is non-zero, differs from
   				// the file's type, and also differs from the file's scope. With install type 1, a
   				// file with type 2 and scope 2 is refused with the DE_SERVER text. With install
   				// type 2, a file with type 1 and scope 2 passes. Combinations other than 1/2 and
   				// 2/1 keep the DE_SERVER text.
   				String strExportFileTypeError = deFrame.getResBundle().getString("DE_SERVER");

				// Populate the Message Correctly based on Export file type
				if (this.deInstallType == 1 && deScope == 2)
				{
					strExportFileTypeError = deFrame.getResBundle().getString("DE_SERVER");
				}
 				else if (this.deInstallType == 2 && deScope == 1)
 				{
					strExportFileTypeError = deFrame.getResBundle().getString("DE_DESKTOP");
				}

				MessageFormat mf = new MessageFormat(deFrame.getResBundle().getString("DE_FILE_INTEROPERROR"));
				String strError = mf.format( new Object[] {strExpPath,strExportFileTypeError});
                JDialog dlg = new JOptionPane(strError, JOptionPane.INFORMATION_MESSAGE).createDialog(this.getContentPane(),res.getString("FRAME_TITLE"));
                if (dlg != null)
                {
                    AccessibleContext deAccContext = dlg.getAccessibleContext();
                    if (deAccContext != null)
                    {
                        deAccContext.setAccessibleName(res508.getString("DE508_FILE_LOCALEERROR_NAME"));
                        deAccContext.setAccessibleDescription(res508.getString("DE508_FILE_LOCALEERROR_DESCRIPTION"));
                      }
                    dlg.show();
                }
				System.out.println("DataExport : Unable to load configuration file " + getDEPath() + ". This configuration file cannot be used in this product installation.");
				return false;
			}
		}

		// Assign the deScope to Desktop if overwritten
		this.deExportScope = deScope;

		// Check if the Encoding is available.... if not set Default
		try
		{
	 		// Only DEFAULT and UNICODE are accepted, compared ignoring case and stored as written.
	 		// A missing key makes equalsIgnoreCase throw NullPointerException, which ends in
	 		// DEFAULT.
	 		String deCfgEncoding = expFileProperties.getProperty("DEExportEncode");

			if ((deCfgEncoding.equalsIgnoreCase("DEFAULT")) || (deCfgEncoding.equalsIgnoreCase("UNICODE")))
	  			setEncoding(deCfgEncoding);
			else
	  			setEncoding("DEFAULT");
		}
	  	catch (Exception e)
	  	{
	    	setEncoding("DEFAULT");
	  	}

		// Check if the Filter is available.... if not set OFF
		try
		{
	 		// Same pattern for the filter: on or off in any case is kept, anything else or a
	 		// missing key gives off. The local deFilter shadows the field; setFilter writes the
	 		// field.
	 		String deFilter = expFileProperties.getProperty("DEExportSWFilter");

			if ((deFilter.equalsIgnoreCase("off")) || (deFilter.equalsIgnoreCase("on")))
	  			setFilter(deFilter);
			else
	  			setFilter("off");
		}
	  	catch (Exception e)
	  	{
	    	setFilter("off");
	  	}

		try
	  	{
			// For a create operation the export option keeps its current value. For other
			// operations it is read, and it becomes null when the key is absent, since getProperty
			// returns null rather than throwing.
			if(deFrame.getCVOperation()!=CVOPERATION_CREATE)
			{
	         	System.out.println ("CVWizard:loadEXPProperties : reading deExportOption...");
	         	deExportOption=expFileProperties.getProperty("DEExportOptions");
		    	System.out.println ("CVWizard:loadEXPProperties : deExportOption="+deExportOption);
	      	}
	    }
	    catch (Exception e)
	    {
	    	System.out.println("CVWizard:loadEXPProperties : This property could not be read. A CustomView which exists in the database is expected to have this property");
			return false;
	    }

    		// When the .exp file holds no cfg file name, build it from the .exp file base name
    		mydeCfgName = expFileProperties.getProperty("DECfgFile");
    		// When DECfgFile is missing or empty, the name is derived from deName, so
    		// "Inventory.Exp" becomes "inventory.cfg". A deName without a dot after index 0 leaves
    		// the value as it was read.
    		deExportOptionFormat = expFileProperties.getProperty("DEEXPORT_FORMAT");
    		if ((mydeCfgName == null) || (mydeCfgName.length() == 0))
    		{
    			String mydeName = new String(getDEName());

    			int pos = mydeName.lastIndexOf(".");
    			if (pos > 0)
    			{
    				mydeCfgName = mydeName.substring(0, pos).toLowerCase() + "." + getDEPropFileExt();
    			}
    		}

    		mydeSerName = expFileProperties.getProperty("DESerFile");


		return true;
	}

    /**
     * Applies a cfg file: selection criteria first, then attribute rows, then conversion of rows
     * for older formats according to deExportVersion and dbReleaseVersion, and finally replacement
     * of selAttrib. It relies on loadEXPProperties having set deExportVersion. On failure it
     * returns false with selAttrib unchanged, though the criteria may already have been updated.
     */
    public boolean loadCFGProperties (Properties cfgfileProperties)
    {
    	System.out.println ("CVWizard: loadCFGProperties:Loading CFG Properties");

		// Put the Cfg File into the CV Wizard Properties Table
 		System.out.println ("CVWizard: loadCFGProperties:IncludeEntriesWhere="+cfgfileProperties.getProperty("IncludeEntriesWhere"));
 		System.out.println ("CVWizard: loadCFGProperties:UIIncludeEntriesWhere"+cfgfileProperties.getProperty("UIIncludeEntriesWhere"));
 		System.out.println ("CVWizard: loadCFGProperties:IncludeAttributesCount"+cfgfileProperties.getProperty("IncludeAttributesCount"));

		try
		{
 		// Check if the Database is of 3.x type...
		try {
		// FindInSites marks an older site-based configuration. It is accepted only when the
		// version is already 3.x; otherwise the load fails.
		String m_dbSiteName = cfgfileProperties.getProperty ( "FindInSites" );
		if ( m_dbSiteName != null ) {
		    if(getDEExportVersion().equalsIgnoreCase("3.x")) {
			    System.out.println ( "CVWizard: loadCFGProperties: found site information" );
			    setDEExportVersion("3.x");
		    }
		    else {
		        System.out.println("CVWizard: loadCFGProperties: Unable to load older configuration file "+ mydeCfgName + ". This version of Data Export does not support loading of older configurations.");
				return false;
		    }
		}
		}
		catch(Exception e) {
			// Ignore
		}
 		// For 3.x files, both criteria forms are translated to the 4.0 expression form by
 		// ZENPreProcessor, while the untranslated UI text is kept in findCriteriaUIOriginal.
 		if(getDEExportVersion().equalsIgnoreCase("3.x")) {

 			String findCriteria = cfgfileProperties.getProperty("IncludeEntriesWhere");
 			String findUICriteria=cfgfileProperties.getProperty("UIIncludeEntriesWhere");
			try {
				ZENPreProcessor bb=new ZENPreProcessor();
				String strInfo=bb.preProcessExpression("4.0",findCriteria,false);
				String strInfoUI=bb.preProcessExpression("4.0",findUICriteria,true);
				setFindCriteria(strInfo);
				setUIFindCriteriaOriginal(findUICriteria);
				setUIFindCriteria(strInfoUI);
			} catch (ZENPreProcessorException e) {
				System.out.println("CVWizard: loadCFGProperties: "+e);
				return false;
			}

		} else {
 			// Newer files are used as stored, and the UI text also serves as its own original
 			// form.
 			setFindCriteria(cfgfileProperties.getProperty("IncludeEntriesWhere"));
 			String temp=cfgfileProperties.getProperty("UIIncludeEntriesWhere");
 			setUIFindCriteria(temp);
 			setUIFindCriteriaOriginal(temp);
 		}
		}
		catch (Exception e)
		{
			System.out.println("CVWizard: loadCFGProperties: Error reading properties in configuration file "+mydeCfgName + e);
			return false;
		}

		Vector rowVec = null;

		Vector attribVec = new Vector();

		// Defaults to 1 when IncludeAttributesCount is absent or not a number. Integer.valueOf
		// throws NumberFormatException in both cases, and the catch only logs.
		int nNoOfAttributes=1;

		String strIncludeAttr=null;
        String strAttrCount=null;


		// Read the no. of attribs
		try {
		    strAttrCount=cfgfileProperties.getProperty("IncludeAttributesCount");
		}
		catch (Exception e) {
		    System.out.println("CVWizard: loadCFGProperties: Error reading properties in configuration file "+mydeCfgName + e);
		    return false;
		}

		try
		{
			nNoOfAttributes = Integer.valueOf(strAttrCount).intValue();
		}
		catch (NumberFormatException e)
		{
			System.out.println("CVWizard: loadCFGProperties: Exception getting Attributes Property count "+e);
		}

		String strAttribName = null;
		String strAttribUnit = null;
		String strAttribDisplayName = new String();

		int pos=0;

		int nNoOfAppAttrib_Exp=0;

		// Keep the Name Attribute if it is a selection criteria
		strAttribDisplayName = res.getString("CONST_SYSTEMID")+"."+res.getString("CONST_SYSTEMNAME");

		// The system name row is always placed first, whatever the file lists; savers skip index
		// 0, so it is never written back as an attribute.
		rowVec = new Vector();
		rowVec.addElement("UnitaryComputerSystem.Name");
		rowVec.addElement(strAttribDisplayName);
		rowVec.addElement("");
		attribVec.addElement(rowVec);

		String attrValue="";
		int i=1;
		// Each IncludeAttributes<i> line, for i from 1 to the count, holds comma-separated
		// property keys, and a missing line fails the whole load. Every key is resolved against
		// the property names of the same file; keys with no matching property are dropped without
		// error.
		while(i <= nNoOfAttributes)
		{
	 		strIncludeAttr = new String("IncludeAttributes");
 			strIncludeAttr=strIncludeAttr.concat(Integer.toString(i));

 			try {
	 			attrValue=cfgfileProperties.getProperty(strIncludeAttr);
	    	} catch (Exception e) {
	 			System.out.println("CVWizard: loadCFGProperties: Error reading properties in configuration file "+mydeCfgName + e);
				return false;
	        }
    		if (attrValue == null) {
    			System.out.println("CVWizard: loadCFGProperties: Error reading attribValues properties from configuration file "+mydeCfgName);
				return false;
			}

			int stringLength = attrValue.length();
	        int commaPos =   attrValue.indexOf(",");

	        // Read until there is a comma
	        while(commaPos > 0)
	        {
		        String attrKey  = new String(attrValue.substring(0, commaPos).trim());
		        nNoOfAppAttrib_Exp +=1;
				System.out.println("CVWizard: loadCFGProperties: noOfAttributesinExp "+nNoOfAppAttrib_Exp);
	            Enumeration allElements=cfgfileProperties.propertyNames();

	            while(allElements.hasMoreElements()) {
		        	String objectName = (String)allElements.nextElement();
		        	if(objectName.equals(attrKey)) {
			 			String mstrValue = cfgfileProperties.getProperty(objectName);

			 			// A value such as "Memory.Size(MB)" splits at the last parenthesis into
			 			// name "Memory.Size" and unit "MB", the final character being dropped as
			 			// the closing parenthesis. A parenthesis at index 0, or none at all, means
			 			// no unit.
			 			pos = mstrValue.lastIndexOf("(");

			 			if (pos > 0)
			 			{
			  				strAttribName = mstrValue.substring(0,pos);
				  			strAttribUnit = mstrValue.substring(pos+1,mstrValue.length()-1);
		        		}
		        		else
		        		{
			    			strAttribName = mstrValue;
			    			strAttribUnit = "";
						}

    					rowVec = new Vector();
   						rowVec.addElement(objectName);
						rowVec.addElement(strAttribName);
						rowVec.addElement(strAttribUnit);

    					attribVec.addElement(rowVec);
    					// Stops scanning property names at the first match; the enclosing loop
    					// then moves past the comma.
    					break;
		        	}
		    	}
		        // Cuts the handled key off the line. For "A, B, C" this loop handles A and B,
		        // leaving "C" for the block below.
		        attrValue = new String(attrValue.substring(commaPos+1, stringLength).trim());
		     	commaPos = attrValue.indexOf(",");
		     	stringLength = attrValue.length();
			}
	        // Handles the key after the last comma, or the whole line when it has no comma; an
	        // empty line adds nothing.
	        if ((commaPos == -1) && (stringLength > 0))
	        {
	             Enumeration allElements=cfgfileProperties.propertyNames();

	             while(allElements.hasMoreElements())
	             {
			     	String objectName = (String)allElements.nextElement();
			     	if (objectName.equals(attrValue) == true)
			     	{
			        	String mstrValue = cfgfileProperties.getProperty(objectName);
			        	pos = mstrValue.lastIndexOf("(");
			        	if (pos > 0)
			        	{
				  			strAttribName = mstrValue.substring(0,pos);
				  			strAttribUnit = mstrValue.substring(pos+1,mstrValue.length()-1);
			        	}
			        	else
			        	{
			    			strAttribName = mstrValue;
			    			strAttribUnit = "";
						}
						rowVec = new Vector();
   						rowVec.addElement(objectName);
						rowVec.addElement(strAttribName);
						rowVec.addElement(strAttribUnit);
   				    	attribVec.addElement(rowVec);
  				    }
	             }
	        }
		    i += 1;
		}

		// Row conversion works by version. 3.x with release 8 converts to 4.0 names, and with
		// release 16 to 6.5 names. 4.x converts only for release 16, and 6.x is used as is. Any
		// other version, including "" and "4.0", fails the load. Other releases leave 3.x rows
		// unchanged.
		if(getDEExportVersion().equalsIgnoreCase("3.x")) {

			try {

				ZENPreProcessor bb=new ZENPreProcessor();
				if(dbReleaseVersion == 8) {
					attribVec=bb.preProcessVector("4.0",attribVec);
				} else if(dbReleaseVersion == 16) {
				    attribVec=bb.preProcessVector("6.5",attribVec);
				}
			} catch (ZENPreProcessorException e) {
				System.out.println("DataExport: "+e);
				return false;
			}


		} else if(getDEExportVersion().equalsIgnoreCase("4.x")) {
			try {
				ZENPreProcessor bb=new ZENPreProcessor();
				if(dbReleaseVersion == 16) {
				    attribVec=bb.preProcessVector("6.5",attribVec);
				}
			} catch (ZENPreProcessorException e) {
				System.out.println("DataExport: "+e);
				return false;
			}

		} else if(getDEExportVersion().equalsIgnoreCase("6.x")) {
			// Current format - nothing to convert
		} else {
			return false;
		}
		System.out.println("CVWizard: loadCFGProperties: Updating attrib to selAttrib");
		// selAttrib is replaced only after every earlier step has succeeded.
		setSelAttrib(attribVec);
		//Print the selAttrib to ensure if it has got in properly
		System.out.println("CVWizard: loadCFGProperties: Printing attrib selAttrib");
		this.printSelAttrib();
        return true;
    }

	/**
	 * Loads the exp, cfg and ser files named after strExpFileName from strDirectoryPath, showing
	 * the wait cursor and restoring the previous one on each exit. A failed read of the exp or cfg
	 * file shows an error dialog and returns false. When a helper refuses the content, it returns
	 * false without a further dialog. The ser file is optional, and problems with it still return
	 * true.
	 */
	public boolean loadFileConfigurationFromSystem(String strDirectoryPath, String strExpFileName, int nOverWriteMode)
	{
		boolean bError = false;
		Cursor prevCursor=deFrame.getCursor();
		Cursor currentCursor=new Cursor(Cursor.WAIT_CURSOR);
		deFrame.setCursor(currentCursor);

		// Get the Properties
		InputStream fileStream = null;
		Properties expFileProperties = new Properties();
		Properties cfgFileProperties = new Properties();

		try
		{
	   	 	File objFile=new File(strDirectoryPath+File.separatorChar+strExpFileName);

			fileStream = new FileInputStream(objFile);
			expFileProperties.load(fileStream);
			if (expFileProperties == null)
			{
				fileStream.close();
				System.out.println("QuickReportWizard : EXP File which was read from the database is null ");
				MessageFormat mf = new MessageFormat(deFrame.getResBundle().getString("CUSTOMVIEWSCONFIGFILESLOAD_FAILED"));
				String strError = mf.format( new Object[] {strExpFileName});
				JOptionPane.showMessageDialog(deFrame.getContentPane(),strError ,deFrame.getResBundle().getString("FRAME_TITLE"),JOptionPane.ERROR_MESSAGE);
				deFrame.setCursor(prevCursor);
				return false;
			}
			else
	    	{
	    		System.out.println("QuickReportWizard : EXP file read. Now reading properties...");
	    		bError = loadEXPProperties (strExpFileName, expFileProperties);
	    		if (bError == false)
	    		{
	    			fileStream.close();
					deFrame.setCursor(prevCursor);
					return false;
	    		}
			}
			fileStream.close();
			 System.out.println("QuickReportWizard : Initalizing the global Property object with the EXP file read from DB");
			 // The field is replaced only after the exp content was accepted, so a refused file
			 // leaves the previous properties in place.
			 this.expFileProperties = expFileProperties;
		}
	   	catch (Exception e)
	   	{
			System.out.println("QuickReportWizard : EXP File could not be loaded or read from the database ");
			try
			{
				if (fileStream != null)
					fileStream.close();
			}
			catch (IOException ie) {}
			MessageFormat mf = new MessageFormat(deFrame.getResBundle().getString("CUSTOMVIEWSCONFIGFILESLOAD_FAILED"));
			String strError = mf.format( new Object[] {strExpFileName});
			JOptionPane.showMessageDialog(deFrame.getContentPane(),strError ,deFrame.getResBundle().getString("FRAME_TITLE"),JOptionPane.ERROR_MESSAGE);
			deFrame.setCursor(prevCursor);
			return false;
	   	}

	    // The cfg file is found by swapping the exp file's extension, "inv.exp" to "inv.cfg", not
	    // through the DECfgFile key read by loadEXPProperties.
	    String strCfgFileName = new String(replaceFileExtension(strExpFileName, "cfg"));

		try
		{
			File objFile7=new File(strDirectoryPath+File.separatorChar+strCfgFileName);
			fileStream = new FileInputStream( objFile7);
			cfgFileProperties.load(fileStream);

			if (cfgFileProperties == null)
			{
				fileStream.close();
				System.out.println("QuickReportWizard : CFG File which was read is null ");
				MessageFormat localeformatter = new MessageFormat(deFrame.getResBundle().getString("CUSTOMVIEWSCONFIGFILESLOAD_FAILED"));

				String localeerror = localeformatter.format( new Object[] {strCfgFileName});

				JOptionPane.showMessageDialog(deFrame.getContentPane(),localeerror ,deFrame.getResBundle().getString("FRAME_TITLE"),JOptionPane.ERROR_MESSAGE);

				deFrame.setCursor(prevCursor);
				return false;
			}
			else
	    	{
	    		bError = loadCFGProperties (cfgFileProperties);
	    		if (bError == false)
	    		{
	    			fileStream.close();
					deFrame.setCursor(prevCursor);
					return false;
	    		}
	    		fileStream.close();
			}
			 System.out.println("QuickReportWizard : Initalizing the global Property object with the CFG file read from DB");
			 this.cfgFileProperties = cfgFileProperties;
	    }
	    catch (Exception fe)
	   	{
	    	System.out.println("QuickReportWizard : CFG File could not be loaded / read.");
	    	MessageFormat localeformatter = new MessageFormat(deFrame.getResBundle().getString("CUSTOMVIEWSCONFIGFILECFGSLOAD_FAILED"));

	    	String localeerror = localeformatter.format( new Object[] {strExpFileName, strCfgFileName});

	    	JOptionPane.showMessageDialog(deFrame.getContentPane(),localeerror ,deFrame.getResBundle().getString("FRAME_TITLE"),JOptionPane.ERROR_MESSAGE);
	    	deFrame.setCursor(prevCursor);
		    return false;
	    }

		// Read the Serialized file also if present
		System.out.println("CVWizard: loadFileConfigurationFromDB:Loading SER Object");

		// The ser name is derived the same way from the cfg name, giving "inv.ser".
		String strSerFileName = new String(replaceFileExtension(strCfgFileName, "ser"));

		File objFile = new File(strDirectoryPath+File.separatorChar+strSerFileName);
		FileInputStream serInStream=null;
		QueryObjectInputStream inQueryStream = null;
		try
		{
		    if (objFile.exists() == true)
		    {
		    	try
		    	{
					//create the input stream from which to load the serialized object
					serInStream = new FileInputStream(objFile);
					inQueryStream = new QueryObjectInputStream(serInStream);

					// Get the Query Object...
					findSerQuery = inQueryStream.readObject();
				}
				catch (Exception e)
				{
					// The ser file is corrupted
					System.out.println("QuickReport : Error reading InputStream for " + objFile.toString() + e);
				 	try
				 	{
				 		if (inQueryStream != null)
				 			inQueryStream.close();
				 		else if (serInStream != null)
				 			serInStream.close();
					}
					catch (Exception ex) {}

				 	// A corrupt ser file does not fail the load: in modify mode serResult becomes
				 	// -1, and true is returned in every mode.
				 	if (nOverWriteMode == CVOPERATION_MODIFY)
				 		setDESerResult(-1);

			    	deFrame.setCursor(prevCursor);
					return true;
		    	}

			  	inQueryStream.close();

			  	if (!getDEExportVersion().equalsIgnoreCase("3.x")) {
					setDEExportVersion("4.0");
				}
			}
			else
			{
				if (nOverWriteMode == CVOPERATION_MODIFY)
				{
					System.out.println("QuickReport : Serialized file not present");
					setDESerResult(-1);
				}
			}
		}
		catch (Exception e)
		{
			System.out.println("QuickReport : Exception error " + strDirectoryPath + e);
			deFrame.setCursor(prevCursor);
		}
		deFrame.setCursor(prevCursor);
		return true;
    }

	/**
	 * Each entry of fileVector is a base name without extension; for "inv" it deletes inv.exp,
	 * inv.ser and inv.cfg in strDirectoryPath where present. File.delete results are not checked,
	 * so a file that cannot be removed stays without any report.
	 */
	public void deleteConfigurationFiles(String strDirectoryPath, Vector fileVector)
	{
    	File f =null;
    	File file=null;
    	File file1=null;

    	for(int i=0;i<fileVector.size();i++)
    	{
    		String strFileName = fileVector.get(i) + ".exp";

		    f=new File(strDirectoryPath + File.separatorChar + strFileName);
			if (f.exists())
			{
				// Delete this file
				f.delete();
			}

			// Delete the CV*.ser file if present
			String name = f.getName();
			// The ser and cfg names are derived from the exp name even when the exp file itself
			// did not exist.
			String strChangedName = replaceFileExtension(name,"ser");
			file=new File(strDirectoryPath+File.separatorChar+strChangedName);
			if(file.exists())
			{
				file.delete();
			}

			// Delete the CV*. cfg file if present
			strChangedName = replaceFileExtension(name,"cfg");
			file1=new File(strDirectoryPath+File.separatorChar+strChangedName);
			if(file1.exists())
			{
				file1.delete();
			}
    	}
	}


	public	void setDEExportOption(String strExportOption)
	{
		this.deExportOption = strExportOption;
	}

	public String getDEExportOption()
	{
		return this.deExportOption;
	}

	public void setCVFirstPageButtonClicked(int nValue)
	{
		this.deCustomViewButtonClicked = nValue;
	}

	// Getter for property cvFirstPageButtonClicked.
	public int getCVFirstPageButtonClicked()
	{
		return this.deCustomViewButtonClicked;
	}


	public void setCVOperation(int nCVOperation)
	{
		this.deCustomViewOperation = nCVOperation;
	}

	// Getter for property deCustomViewOperation
	public int getCVOperation()
	{
		return this.deCustomViewOperation;
	}

	// Setter for property deOverWriteOption.
	public void setOverWriteOption(boolean overWriteOption)
	{
	  	this.deOverWriteOption = overWriteOption;
	}

	// Getter for property deOverWriteOption.
	public boolean getOverWriteOption()
	{
	  	return this.deOverWriteOption;
	}

	public Properties getEXPFileProperties()
	{
		return this.expFileProperties;
	}

	public Properties getCFGFileProperties()
	{
		return this.cfgFileProperties;
	}

	/**
	 * Rewrites the criteria and attribute entries of cfgFileProperties in memory only; nothing is
	 * written to disk here. It needs a prior load or save to have set cfgFileProperties, and it
	 * always returns true.
	 */
	public boolean modifyCFGProperties()
	{
    	System.out.println("CustomViewWizard-modifyCFGProperties : Modifying the cfgFileProperties object");

    	// Modify the Where cluase value
    	System.out.println("CustomViewWizard-modifyCFGProperties IncludeEntriesWhere");
    	System.out.println("CustomViewWizard-modifyCFGProperties "+getFindCriteria());
    	System.out.println("CustomViewWizard-modifyCFGProperties "+cfgFileProperties);
    	cfgFileProperties.put("IncludeEntriesWhere",getFindCriteria());

    	// Modify the UI Where clause
    	cfgFileProperties.put("UIIncludeEntriesWhere",getUIFindCriteria());

    	// Build the display attribute vector
    	int nCount = 1;
    	int nCtr = 1;
    	int nOpen = 1;
    	String strExpName = new String ("IncludeAttributes").concat(Integer.toString(nCount));
    	String strValue = new String();
    	Vector selAttributes = this.getSelAttrib();

    	// Always String the AllAttributes and build the File System
    	if (!selAttributes.isEmpty())
    	{
    		int currentStage = 0;

			int nRowCount = selAttributes.size ( );
    		Vector selAttrbRow = null;

    		// Starts at row 1 because row 0 is the system name row added by the loaders.
    		for (int nRowIndex = 1 ; nRowIndex < nRowCount ; nRowIndex++)
    		{
    			try
    			{
    				currentStage = 0;

					selAttrbRow = (Vector) selAttributes.elementAt(nRowIndex);

					String strAttrName = (String)selAttrbRow.elementAt(0);
					String strAttrDisplay = (String)selAttrbRow.elementAt(1);

    				currentStage = 1;	// Got UnitPos, Property & PropertyName
					String strAttrUnit = (String)selAttrbRow.elementAt(2);

					if ((strAttrUnit != null) && (strAttrUnit.length() > 0))
						strAttrDisplay = strAttrDisplay.concat("(").concat(strAttrUnit).concat(")");

	   				// Each attribute also gets its own property, mapping key to display text with
	   				// the unit in parentheses, which loadCFGProperties splits again on reading.
	   				cfgFileProperties.put(strAttrName,strAttrDisplay);

	   				// Maximum of 10 attributes/each line
			 		if (nCtr <= 10)
			 		{
				 		if (nCtr > 1)
				 		{
			  				strValue = strValue.concat(",");
			  				strValue = strValue.concat(strAttrName);
				 		}
				 		else
				 		{
				 			strValue = strAttrName;
				 		}
			 		}

			 		// After Maximum is reached, flush the line & start a new line
			 		else
			 		{
		   				cfgFileProperties.put(strExpName,strValue);

			  			nOpen = 0;
			  			nCtr = 1;
			  			nCount++;

			       		strExpName  = new String("IncludeAttributes");
			       		strExpName  = strExpName.concat(Integer.toString(nCount));
			  			strValue = strAttrName;
			  			nOpen = 1;
					}
			   		nCtr++;
    			}
    			catch (ArrayIndexOutOfBoundsException ae)
    			{
	    			// A row with fewer than two entries stops the loop; a row missing only its
	    			// unit is skipped, and the loop goes on.
	    			if (currentStage == 0)
	    			{
			    		System.out.println("DataExport : Error setting Selected Attribute Properties "+ae);
			    		break;
	    			}
			    	System.out.println("DataExport : Error setting Selected Attribute Units "+ae);
    			}
    		}

			// The last, partly filled line is always written. With only the system name row, this
			// writes an empty IncludeAttributes1 and a count of 1, which loadCFGProperties reads
			// back as no attributes.
			if (nOpen != 0)
			{
				cfgFileProperties.put(strExpName,strValue);
			}
    		// IncludeAttributes lines above the new count, left from earlier content, are not
    		// removed; readers go by IncludeAttributesCount.
    		cfgFileProperties.put("IncludeAttributesCount",Integer.toString(nCount));
    	}
    	else
    	{
    		cfgFileProperties.put("IncludeAttributesCount",Integer.toString(0));
    	}
		System.out.println("CustomViewWizard-modifyCFGProperties : Modified all properties of the cfgFileProperties object");
		return true;
	}


	/**
	 * Writes the current state to the exp path from getDEPath, then a cfg file and an optional ser
	 * file in the same directory, named from deName. It returns true only when every step
	 * succeeds. It also replaces expFileProperties and cfgFileProperties with what was written.
	 */
	public boolean saveDEConfiguration ()
	{
		boolean bSuccess = false;
	    String strCfgFileName = new String();
	    String strSerFileName = new String();

	    // Whether this is null decides if a ser file name is recorded and a ser file written.
	    Object findSerQuery = getFindSerQuery();

		// Serialize the Data Export Entry to EXP file
		// Store the DB Configuration State From First Panel
    	// Construct the Properties object....
    	Properties theProp = new Properties();

    	// Save the Locale Settings
    	theProp.put("DELocaleCountry",getDELocaleCountry());
    	theProp.put("DELocaleLanguage",getDELocaleLanguage());

	    // Save the Type/Scope values also
		theProp.put("DEInstallType",Integer.toString(getDEInstallType()));
		theProp.put("DEExportScope",Integer.toString(getDEExportScope()));

    	// Save the DB info
    	theProp.put("DBVendor",getDBVendor());
    	theProp.put("DBIPAddress",getDBAddress());
    	theProp.put("DBDriver",getDBDriver());
    	theProp.put("DBURL",getDBURL());
    	theProp.put("DBPort",getDBPort());
    	theProp.put("DBSID",getDBSID());
	    // The literal UseDefault is written for user and password, so the held credentials do not
	    // go into the file.
	    theProp.put("DBUser","UseDefault");
    	theProp.put("DBPassword","UseDefault");
    	theProp.put("DEExportEncode",getEncoding());
    	theProp.put("DEExportSWFilter",getFilter());

		// Added from Override Option Page
    	theProp.put("DEExportAutoOverwrite","NO");
    	// Export option keys are written only for release -1 or 16, and their presence makes
    	// loadEXPProperties treat the file as 6.x. A null export option is first set to "true".
    	if(dbReleaseVersion == -1 || dbReleaseVersion == 16 ){
			// Save the Filter
	       	if(getDEExportOption()!=null) {
				System.out.println("QuickReportWizard-saveDEConfiguration : Saving DEExportOption") ;
				theProp.put("DEExportOptions",getDEExportOption());
			} else {
	        	System.out.println("QuickReportWizard : setting DEExportOption to true[Default]") ;
	        	deFrame.setDEExportOption("true") ;
	        	theProp.put("DEExportOptions",getDEExportOption());
	        }
	       	theProp.put("DEEXPORT_FORMAT","CSV");
	       	theProp.put("DEEXPORT_VERSION",dbReleaseVersion+"");
		}

       	this.expFileProperties=theProp;


    	// Names derive from deName: "Inventory.Exp" gives "inventory.cfg" and, when a query
    	// exists, "inventory.ser". Without a query, DESerFile is stored as an empty string. A
    	// deName without a dot after index 0 leaves both names empty and writes neither key.
    	String mydeName = new String(getDEName());
        System.out.println("QuickReportWizard-saveDEConfiguration  : mydeName "+ mydeName);

	    int pos = mydeName.lastIndexOf(".");

	    if (pos > 0)
	    {
	    	strCfgFileName=mydeName.substring(0, pos).toLowerCase() + "." + getDEPropFileExt();
    		theProp.put("DECfgFile",strCfgFileName);	// Store the CV cfg file name into the file

   			System.out.println("QuickReportWizard-saveDEConfiguration  : mydeCfgName "+ mydeCfgName);
    		if (findSerQuery != null)
    			strSerFileName=mydeName.substring(0, pos).toLowerCase() + "." + getDESerFileExt();

    		theProp.put("DESerFile",strSerFileName);	// Store the CV Ser file name into the file
        	System.out.println("QuickReportWizard-saveDEConfiguration  : mydeSerName "+ mydeSerName);
	    }

 		FileOutputStream expFileStream = null;
     	FileOutputStream serFileStream;

   		System.out.println("QuickReportWizard-saveDEConfiguration  : Opening expFile "+ getDEPath());

    	File expFile = new File(getDEPath());
    	if (expFile != null)
    	{
    		try
    		{
				if (expFile.exists())
				{
					// An existing exp file that cannot be deleted aborts the save before anything
					// is written.
					if (expFile.delete() == false)
						return bSuccess;
				}

				try
				{
		  			// The body is #DEStart, then the output of Properties.store, then #DEEnd.
		  			// store begins with a # comment line, so the first line reads "#DEStart#Quick
		  			// Report". Both markers are therefore comment lines that Properties.load
		  			// ignores.
		  			System.out.println("QuickReportWizard-saveDEConfiguration  : Opening FileOutputStream for expFile");

					// Open a FileStream with the passed filename
					expFileStream = new FileOutputStream(expFile);

					// Store the Begin Delimiter
					expFileStream.write("#DEStart".getBytes());

					// Do the store
					theProp.store(expFileStream,"Quick Report") ;

					// Store the End Delimiter
					expFileStream.write("#DEEnd".getBytes());
				}
				catch (IOException e)
				{
					System.out.println("QuickReportWizard : Error writing configuration into "+ getDEPath() + e);
					JOptionPane.showMessageDialog(this,MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_FAILED"),new String[] {expFile.getParent()}),QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),JOptionPane.ERROR_MESSAGE);
					if (expFileStream != null)
						expFileStream.close();
					if (expFile != null)
						expFile.delete();
					return bSuccess;
				}

				if (expFileStream != null)
					expFileStream.close();

	    	}
			catch (IOException e)
			{
				// An IOException from closing the exp stream is only logged, and the save carries
				// on to the cfg file.
				System.out.println("QuickReportWizard : IOException error "+ getDEPath() + e);
	    	}
    	}

    	// The cfg content is rebuilt with the same packing as modifyCFGProperties: row 0 skipped,
    	// at most ten keys per IncludeAttributes line.
    	Properties theCFGProp = new Properties();

    	// Save the selection criteria
    	String strInfo=getFindCriteria();

    	theCFGProp.put("IncludeEntriesWhere",strInfo);
    	// Save UIIncludeEntriesWhere
    	theCFGProp.put("UIIncludeEntriesWhere",getUIFindCriteria());


    	// Save the Attributes - the first (system name) row is skipped
    	int count = 1;
    	int index = 1;
    	int open = 1;
    	String mstr = new String("IncludeAttributes").concat(Integer.toString(count));
    	String value = new String();
    	Vector attrb = this.getSelAttrib();

    	if (!attrb.isEmpty())
    	{
    		int currentStage = 0;

			int rowCount = attrb.size ( );
    		Vector selRowData = null;
			for (int rowIndex=1;rowIndex<rowCount;rowIndex++) {
    			try
    			{
    				currentStage = 0;

					selRowData = (Vector) attrb.elementAt(rowIndex);

					String str = (String)selRowData.elementAt(0);
					String str2 = (String)selRowData.elementAt(1);
    				currentStage = 1;	// Got UnitPos, Property & PropertyName
					String str3 = (String)selRowData.elementAt(2);

					if ((str3 != null) && (str3.length() > 0))
						str2 = str2.concat("(").concat(str3).concat(")");
	   				theCFGProp.put(str,str2);

	   				// Maximum of 10 attributes/each line
			 		if (index <= 10)
			 		{
				 		if (index > 1)
				 		{
			  				value = value.concat(",");
			  				value = value.concat(str);
				 		}
				 		else
				 		{
				 			value = str;
				 		}
			 		}

			 		// After Maximum is reached, flush the line & start a new line
			 		else
			 		{
		   				theCFGProp.put(mstr,value);

			  			open = 0;
			  			index = 1;
			  			count++;

			       		mstr  = new String("IncludeAttributes");
			       		mstr  = mstr.concat(Integer.toString(count));
			  			value = str;
			  			open = 1;
					}
			   		index++;
    			}
    			catch (ArrayIndexOutOfBoundsException ae)
    			{
	    			if (currentStage == 0)
	    			{
			    		System.out.println("QuickReportWizard : Error setting Selected Attribute Properties "+ae);
			    		break;
	    			}
			    	System.out.println("QuickReportWizard : Error setting Selected Attribute Units "+ae);
    			}
    		}

			if (open != 0)
			{
		   		theCFGProp.put(mstr,value);
		 	}

			theCFGProp.put("IncludeAttributesCount",Integer.toString(count));
    	}
    	else
    	{
    		theCFGProp.put("IncludeAttributesCount",Integer.toString(0));
    	}
    	cfgFileProperties=theCFGProp;
		FileOutputStream cfgFileStream = null;

		//Creating the OuputStream for storing cfg file
		String strCfgFileDir = new String();

    	// Build the cfg file path next to the exp file
        int nSepPos = getDEPath().lastIndexOf(getDEPathSeparator());

        // The cfg file goes in the exp file's directory. For dePath /data/reports/Inventory.exp
        // with separator / and deName Inventory.exp, the result is /data/reports/inventory.cfg.
        if (nSepPos > 0)
        {
        	strCfgFileDir = getDEPath().substring(0, nSepPos) + getDEPathSeparator() + strCfgFileName;
        }

        System.out.println("QuickReportWizard-saveDEConfiguration  : mydeCfgPath=" + strCfgFileDir);

    	File cfgPropFile = new File(strCfgFileDir);
    	if (cfgPropFile != null)
    	{
    		try
    		{
				// If File already exists - delete
				if (cfgPropFile.exists())
				{
					cfgPropFile.delete();
				}

				try
				{
		 			System.out.println("QuickReportWizard-saveDEConfiguration  : Opening FileOutputStream for cfgFile");
					cfgFileStream = new FileOutputStream(cfgPropFile);
				}
				catch (IOException e)
				{
					System.out.println("QuickReportWizard : Error creating FileOutputStream for " + strCfgFileDir + e);
					// From here on, a failure removes the exp file written above, and the cfg file
					// as well once it has been created.
					expFile.delete();
					return bSuccess;
				}

				// Store the Begin Delimiter
				byte hashDChar[] = (new String("#ECStart")).getBytes(); //Delimiter Start in Export Config file
				try
				{
					cfgFileStream.write(hashDChar);
				}
				catch (IOException e)
				{
					System.out.println("QuickReportWizard : Error writing configuration into "+ strCfgFileDir + e);
					JOptionPane.showMessageDialog(this,MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_FAILED"),new String[] {cfgPropFile.getParent()}),QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),JOptionPane.ERROR_MESSAGE);
					cfgFileStream.close();
					expFile.delete();
					cfgPropFile.delete();

					return bSuccess;
				}

				// An IOException from store reaches the outer handler, which closes the stream and
				// deletes the exp file.
				theCFGProp.store(cfgFileStream,"Export Criteria") ;


				//Store the End delimiter in cfg file
				hashDChar = (new String("#ECEnd")).getBytes(); //Delimiter End in Export Config file
				try
				{
					cfgFileStream.write(hashDChar);
				}
				catch (IOException e)
				{
					System.out.println("QuickReportWizard : Error writing configuration into "+ strCfgFileDir + e);
					JOptionPane.showMessageDialog(this,MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_FAILED"),new String[] {cfgPropFile.getParent()}),QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),JOptionPane.ERROR_MESSAGE);
					cfgFileStream.close();
					expFile.delete();
					cfgPropFile.delete();

					return bSuccess;
				}
				cfgFileStream.close();

			}
			catch (IOException e)
			{
				System.out.println("QuickReportWizard : IOException error "+ strCfgFileDir + e);
				if (cfgFileStream != null)
				{
					try
					{
						cfgFileStream.close();
					}
					catch (IOException ce) {}
				}
				expFile.delete();
				return bSuccess;
			}
    	}

    	// Done with configuration files


    	// Write the serialized query object next (only when a query is present)
		ObjectOutputStream objOutStream = null;

		//Creating the OuputStream for storing .ser file
		String strSerFileDir = new String();

    	// Build the ser file path next to the exp file
        nSepPos = getDEPath().lastIndexOf(getDEPathSeparator());

        if (nSepPos > 0)
        {
        	strSerFileDir = getDEPath().substring(0, nSepPos) + getDEPathSeparator() + strSerFileName;
        }

        System.out.println("QuickReportWizard-saveDEConfiguration  : mydeSerPath=" + strSerFileDir);

       	File serPropFile = new File(strSerFileDir);
		if (serPropFile != null)
		{
		    try
		    {
				// Any previous ser file is removed before writing, so a report saved without a
				// query does not keep an older ser file, as long as the delete succeeds.
				if (serPropFile.exists())
				{
					serPropFile.delete();
				}

				// Without a query, the save completes with only the exp and cfg files.
				if (findSerQuery != null)
			    {
					try
					{
		  				System.out.println("QuickReportWizard-saveDEConfiguration  : Opening FileOutputStream for serFile");
						serFileStream = new FileOutputStream(serPropFile);
					}
					catch (IOException e)
					{
						System.out.println("DataExport : Error creating FileOutputStream for " + strSerFileDir + e);
						expFile.delete();
						cfgPropFile.delete();
						return bSuccess;
					}

					try
					{
						objOutStream = new ObjectOutputStream(serFileStream);
					}
					catch (IOException e)
					{
						System.out.println("DataExport : Error creating ObjectOutputStream for " + strSerFileDir + e);
						serFileStream.close();
						expFile.delete();
						cfgPropFile.delete();
						return bSuccess;
					}

					try
					{
						objOutStream.writeObject(findSerQuery);
					}
					catch (IOException e)
					{
						System.out.println("DataExport : Error writing OutputStream " + strSerFileDir +e);
    					JOptionPane.showMessageDialog(this,MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_FAILED"),new String[] {serPropFile.getParent()}),QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),JOptionPane.ERROR_MESSAGE);
			    		objOutStream.close();
			    		expFile.delete();
						cfgPropFile.delete();
						serPropFile.delete();
						return bSuccess;
					}
					catch (Exception e)
					{
						System.out.println("DataExport : Error writing OutputStream for " + strSerFileDir +e);
			    		objOutStream.close();
			    		expFile.delete();
						cfgPropFile.delete();
						serPropFile.delete();
						return bSuccess;
					}

			    	objOutStream.close();
				}

				// bSuccess becomes true only here, after every file step has completed.
				bSuccess = true;
			}
			catch (IOException e)
			{
				System.out.println("DataExport : IOException error "+ strSerFileDir + e);
	    		expFile.delete();
				cfgPropFile.delete();

			}
		}
    	// Done with Object Stream File
		return bSuccess;
	}

    // Method for replacing the extension of a file with
    // a new one. For ex: replaceExtension("Name.bmp","gif") will return "Name.gif"
    public String replaceFileExtension(String fileName,String newExt)
    {
        // Keep everything up to and including the last '.'
        return fileName.substring(0, fileName.lastIndexOf('.') + 1).concat(newExt);
    }

	/**
	 * Binds F1, both when the root pane has focus and anywhere in the focused window, to an action
	 * that clicks the help button. F1 therefore goes through the same handling as a click on Help.
	 */
	private void registerKeyBindings() {
		KeyStroke keyStroke = KeyStroke.getKeyStroke("F1");
		getRootPane().getInputMap(JComponent.WHEN_FOCUSED).put(keyStroke,"QR_Help");
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(keyStroke,"QR_Help");
		getRootPane().getActionMap().put("QR_Help",new ShowHelpAction(this));
	}

	/**
	 * Holds the wizard so the key press can be forwarded to its help button at the moment F1 is
	 * pressed.
	 */
	private static class ShowHelpAction extends AbstractAction {
		
		private final QuickReportWizard owner;
		
		private ShowHelpAction(QuickReportWizard owner) {
			this.owner = owner;
		}
		
		public void actionPerformed(ActionEvent e) {
			owner.helpButton.doClick();
		}
	}

    // Event Handler
    public void actionPerformed(ActionEvent event) {
    	// Cancel does not reach the base wizard and returns to the first page instead. Back
    	// records the press first, so getBackButtonPressedStatus is already true while the base
    	// handler navigates.
    	if (event.getSource().equals(cancelButton)) {
    		System.out.println("CVWizard:Now going to first page");
    		gotoFirstPage();
		} else if (event.getSource().equals(backButton)) {
			this.setBackButtonPressedStatus(true);
		}
		try {
			// Only next, finish, back and help go to the base handler. An EmptyStackException from
			// it is logged and dropped, and any other exception is printed.
			if (event.getSource().equals(nextButton) || event.getSource().equals(finishButton) || event.getSource().equals(backButton) || event.getSource().equals(helpButton)) {
				super.actionPerformed(event);
			}
		}
		catch (EmptyStackException ese) {
			System.out.println("CVWizard:actionPerformed:Handled the EmptyStackException for the nextButton ActionEvent");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the first page's cancel flag, then calls gotoPage for page 1; used by Cancel and by
	 * window close requests.
	 */
	public void gotoFirstPage()
	{
		this.deFirstPage.setCancelPressed(true);
		this.gotoPage(1,true);
	}

	public void setcancelButton(boolean cancelMode)
	{
		if(cancelMode)
    		deFrame.cancelButton.setEnabled(true);
    	else
    		deFrame.cancelButton.setEnabled(false);
	}


	public void setNamePageTraversed(boolean status) {
		this.namePageTraversedStatus = status;
	}
	public boolean getNamePageTraversedStatus() {
		return this.namePageTraversedStatus;
	}

	public void setBackButtonPressedStatus(boolean status) {
		System.out.println("CVWizard:setBackButtonPressedStatus:setting backButtonPressedStatus to " + status);
		this.backButtonPressedStatus = status;
	}
	public boolean getBackButtonPressedStatus() {
		System.out.println("CVWizard:getBackButtonPressedStatus:getting backButtonPressedStatus  " + backButtonPressedStatus);
		return this.backButtonPressedStatus;
	}


	/**
	 * Read by closeDialog and WindowEventHandler. The dialog closes only while this is true, and a
	 * window close request while it is false navigates to the first page.
	 */
	boolean setFirstPage = false;

	public void setFirstPage(boolean status)
	{
		this.setFirstPage = status;
	}
	public boolean isFirstPage()
	{
		return this.setFirstPage;
	}
	/**
	 * Defaults to 3, the number of pages added by the constructor.
	 */
	private int lastPage = 3;

	public void setLastPage(int pageId)
	{
		this.lastPage = pageId;
	}
	public int getLastPage()
	{
		return this.lastPage;
	}


	/**
	 * Closes only when isFirstPage is true, after the first page's finish has run; otherwise the
	 * request is ignored.
	 */
	protected void closeDialog()
	{
		System.out.println("QRW->closeDialog");

		if(isFirstPage())
		{
			getFirstPage().finish();
			super.closeDialog();
		}

	}

	/**
	 * Handles the title bar close. A non-null msg on the attribute or first page makes the request
	 * do nothing, and away from the first page it navigates there. Given DO_NOTHING_ON_CLOSE, the
	 * window is not closed by this handler in any case.
	 */
	static class WindowEventHandler extends WindowAdapter
	{
        private final QuickReportWizard owner;
		WindowEventHandler(QuickReportWizard deWiz)
		{
		    owner = deWiz;
		}

		public void windowClosing(WindowEvent e)
		{
			System.out.println("QRW->windowClosing");

			if (owner.getAttribPage().msg != null)
		    		return;

		    if (owner.getFirstPage().msg != null)
		    	return;

		    if (!owner.isFirstPage())
		    {
				owner.deFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  				owner.gotoFirstPage();
			}
		}
	}

	/**
	 * Modal dialog showing message with OK and Details buttons; Details opens a JDetailsDialog
	 * with detailedMessage under the same title. The constructor ends with show() on a modal
	 * dialog, so it returns only after the dialog is dismissed.
	 */
	public static class JDetailedMessageDialog extends JDialog implements ActionListener
	{
		//Insert members for the dialog here
		MyTextArea details;
		JButton messageDetailsButton;
		JButton messageOKButton;
		String detailedMessage;
		private final QuickReportWizard owner;

		JDetailedMessageDialog(QuickReportWizard deWiz,String title, String message, String detailedMessage)
		{
		    super();
			owner = deWiz;
		    this.setTitle(title);
		    this.detailedMessage = detailedMessage;

		    JPanel myPane = new JPanel(new BorderLayout());
		    // The shell frame's font is used for the text and both buttons, so the dialog matches
		    // the console.
		    Font f=deWiz.deFrame.getDEShell().getShellFrame().getFont();
		    myPane.setBorder(new EmptyBorder(0,10,0,5));
		    //Text Area which contains the message
		    details = new MyTextArea(deWiz,message);
		    details.setLineWrap(true);
			details.setWrapStyleWord(true);
			details.setEditable(false);
			details.setFont(f);
			details.setBackground(Color.lightGray);
			myPane.add(details, BorderLayout.CENTER);

			//Create the JPanel for the buttons
			JPanel buttonPane = new JPanel(new BorderLayout());
			messageOKButton = new JButton();
        	Loc.setText(messageOKButton, deWiz.deFrame.getResBundle().getString("BUTTON_OK"));
        	messageOKButton.addActionListener(this);
			messageOKButton.setFont(f);
			messageDetailsButton = new JButton();
        	Loc.setText(messageDetailsButton, deWiz.deFrame.getResBundle().getString("BUTTON_DETAILS"));
        	messageDetailsButton.addActionListener(this);
			messageDetailsButton.setFont(f);

			buttonPane.add(messageOKButton, BorderLayout.WEST);
			buttonPane.add(messageDetailsButton, BorderLayout.EAST);

			//Add the buttonPane JPanel to the myPane JPanel
			myPane.add(buttonPane, BorderLayout.SOUTH);

			//Set the size of the dialog
			this.setSize(new java.awt.Dimension(200,100));

			//Add the myPane to the dialog
			this.getContentPane().add(myPane);

			//Center on the wizard and make the dialog modal
			this.setLocationRelativeTo(deWiz.deFrame);
			this.setModal(true);

			//Display the dialog
			this.show();
		}

		public void actionPerformed(ActionEvent evt)
		{
			Object source = evt.getSource();
			if (source == this.messageOKButton)
			{
				this.dispose();
			}

            if (source == this.messageDetailsButton)
            {
            	new JDetailsDialog(owner,this.getTitle(), detailedMessage);
			}
        }
	}

	/**
	 * Modal, scrollable 400 by 200 view of a long message with a single OK button; like
	 * JDetailedMessageDialog, it blocks in its constructor until closed.
	 */
	public static class JDetailsDialog extends JDialog  implements ActionListener, KeyListener
	{
		MyTextArea details;
		JButton messageDetailsButton;
		JButton messageOKButton;
		private final QuickReportWizard owner;

		JDetailsDialog(QuickReportWizard deWiz,String title, String message)
		{
			super();
			owner = deWiz;
			setTitle(title);

			JPanel myPane = new JPanel(new BorderLayout());
			Font f=deWiz.deFrame.getDEShell().getShellFrame().getFont();
			myPane.setBorder(new EmptyBorder(0,10,0,5));

			//Insert your Text Area to display the message here
			MyTextArea details = new MyTextArea(deWiz,message);
			details.setLineWrap(true);
			details.setWrapStyleWord(true);
			details.setEditable(false);
			details.setFont(f);
			details.setBackground(Color.lightGray);

			JScrollPane scrollPane = new JScrollPane(details, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setBackground(Color.lightGray);
			//Add the text area to the myPane JPanel
			myPane.add(scrollPane, BorderLayout.CENTER);

			//Create the JPanel for the buttons
			JPanel buttonPane = new JPanel(new BorderLayout());
			messageOKButton = new JButton();
        	Loc.setText(messageOKButton, deWiz.deFrame.getResBundle().getString("BUTTON_OK"));
        	messageOKButton.addActionListener(this);
			messageOKButton.setFont(f);

			//Add the button to the buttonPane JPanel
			buttonPane.add(messageOKButton, BorderLayout.WEST);

			//Add the buttonPane JPanel to the myPane JPanel
			myPane.add(buttonPane, BorderLayout.SOUTH);

			//Set the size of the dialog
			this.setSize(new java.awt.Dimension(400,200));

			//Add the myPane to the dialog
			this.getContentPane().add(myPane);

			//Make the dialog modal
			this.setModal(true);
			this.setLocationRelativeTo(deWiz.deFrame);

			//Display the dialog
			this.show();
		}

		public void keyReleased(KeyEvent evt)
		{
			//Do Nothing on KeyRelease
		}

		public void keyPressed(KeyEvent evt)
		{
			//Do Nothing on KeyPressed
		}

		public void keyTyped(KeyEvent evt)
		{
			//Do Nothing on KeyTyped
		}

		public void actionPerformed(ActionEvent evt)
		{
			//Implementation of the buttons pressed
			if (evt.getSource() == messageOKButton)
			{
				this.dispose();
			}

			// Copy the selected text to the system clipboard
			if (evt.getActionCommand().equals("Copy"))
			{
				System.out.println("CVWizard:JDetailedMessageDialog Copy acperformed invoked");
				String selection = details.getSelectedText();
				try
				{
					// The same StringSelection serves as both the clipboard contents and its
					// owner.
					StringSelection myStringSelection = new StringSelection(selection);

					Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
					clipboard.setContents(myStringSelection,myStringSelection);
					//Receive testing
					Transferable clipData = clipboard.getContents(myStringSelection);
					if (clipData == null)
						System.out.println("Selection null");
					else
					{
						String clipString = (String)clipData.getTransferData(DataFlavor.stringFlavor);
						System.out.println(clipString);
					}
				}
				catch(Exception e){System.out.println(e);}
			}
		}
	}

	/**
	 * Read-only text area for the message dialogs. Its key handling passes on only the arrow and
	 * page keys; all other keys, including typed characters, are dropped before JTextArea sees
	 * them.
	 */
	public static class MyTextArea extends JTextArea
	{
        private final QuickReportWizard owner;
		public MyTextArea(QuickReportWizard deWiz,String message){
			super(message);
			owner = deWiz;
		}

		// Only navigation keys are passed on; the text is read-only
		protected void processKeyEvent(KeyEvent ke)
		{
			int key = ke.getKeyCode();

			if (     (key == 37)  // LEFT
						|| (key == 39)  // RIGHT
							|| (key == 38)  // UP
								|| (key == 40)  // DOWN
									|| (key == 33)  // PAGE_UP
										|| (key == 34)) // PAGE_DOWN
			{
				super.processKeyEvent(ke);
			}
		}
	}

// Manually adjust the progress window
static class ProgressIntFrame extends JWindow
{
	private JLabel progressLabel;
	private ImageIcon analyzingImage;
    private ResourceBundle resx, res508x;
	private final QuickReportWizard owner;

    /**
     * Builds a borderless window with an optional animated image and the DATAEXPORT_PROGRESS text,
     * placed near the centre of the shell. It is not shown here; the wizard constructor shows it
     * and hides it.
     */
    ProgressIntFrame(QuickReportWizard deWiz)
    {
    	// in local language
    	this.analyzingImage = null;
    	this.resx = QuickReportConstants.res;

    	// To add accessiblity support
    	this.res508x = QuickReportConstants.res508;

		if (res508x != null)
		{
			   AccessibleContext pAcc = getAccessibleContext();
			   if (pAcc != null)
			   {
	            pAcc.setAccessibleName(res508x.getString("508_PROGRESS_NAME"));
	            pAcc.setAccessibleDescription(res508x.getString("508_PROGRESS_DESCRIPTION"));
	           }
         }

		owner = deWiz;
        // Build the Progress Indicator Frame
        JPanel progressPane = new JPanel();
        progressPane.setLayout(new BorderLayout(5,5));

		if (res508x != null)
		{
			   AccessibleContext pAcc = progressPane.getAccessibleContext();
			   if (pAcc != null)
			   {
	            pAcc.setAccessibleName(res508x.getString("508_PROGRESS_NAME"));
	            pAcc.setAccessibleDescription(res508x.getString("508_PROGRESS_DESCRIPTION"));
	           }
         }

        progressPane.setBorder(new LineBorder(SystemColor.black,2));

        // If the image cannot be obtained, the window shows only the text.
        Image img = uicommon.getCachedImageAsync("Progress.gif");
        if (img != null)
        {
            analyzingImage = new ImageIcon(img);
            if ((analyzingImage != null) && (res508x != null))
               analyzingImage.setDescription(res508x.getString("508_ANALYZING_DESCRIPTION"));
        }

	    if (this.analyzingImage != null)
	    {
	        progressLabel = new JLabel(analyzingImage);

			// To add Accessilbilty
			if (res508x != null)
			{
				   AccessibleContext pAcc = progressLabel.getAccessibleContext();
				   if (pAcc != null)
				   {
		            pAcc.setAccessibleName(res508x.getString("508_PROGRESS_NAME"));
		            pAcc.setAccessibleDescription(res508x.getString("508_PROGRESS_DESCRIPTION"));
		           }
	         }

        	progressPane.add(progressLabel, BorderLayout.WEST);
        }

		JLabel mylabel1 = new JLabel(resx.getString ("DATAEXPORT_PROGRESS"));

		// To add Accessilbilty
		if (res508x != null)
		{
			   AccessibleContext pAcc = mylabel1.getAccessibleContext();
			   if (pAcc != null)
			   {
	            pAcc.setAccessibleName(res508x.getString("508_PROGRESS_NAME"));
	            pAcc.setAccessibleDescription(res508x.getString("508_PROGRESS_DESCRIPTION"));
	           }
         }

    	progressPane.add(mylabel1, BorderLayout.CENTER);

        // The width is the text width plus 55, at least 210. It grows by 25, with height 90
        // instead of 65, when accessibility texts are present. A text 120 pixels wide gives 175,
        // raised to 210, so the window is 235 by 90, or 210 by 65 without res508.
        int strwidth = mylabel1.getFontMetrics(mylabel1.getFont()).stringWidth(resx.getString ("DATAEXPORT_PROGRESS"));
        strwidth = strwidth + 55;

		this.getContentPane().add(progressPane, BorderLayout.CENTER);

		if (strwidth < 210)
			strwidth = 210;

		// Increment the Progress Indicator Size
		if (res508x != null)
			setSize (strwidth+25,90);
		else
			setSize (strwidth,65);

		Point pt1 = deWiz.snapinShell.getShellFrame().getLocation();

	    Dimension dim = deWiz.snapinShell.getShellFrame().getContentPane().getSize();
		// Offsets of 95 and 15 place the window's corner near the centre of the shell content. An
		// 800 by 600 content area moves it 305 right and 285 down from the shell frame's location.
		int xPos = (dim.width/2) - 95;
		int yPos = (dim.height/2) - 15;

		pt1.x += xPos;
		pt1.y += yPos;

        this.setLocation(pt1);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
}


	/**
	 * Copies every connection setting from qrDBCOnfig, which must have been set through
	 * setQrDBCOnfig. It recomputes the vendor and passes the database type on to the inventory
	 * query. The DBConfigurator given to the constructor is not consulted.
	 */
	public void setValuesFromDBConfig() {
		this.dbDriver = qrDBCOnfig.getDriver();
		this.dbURL = qrDBCOnfig.getURL();
		this.dbAddress = qrDBCOnfig.getIPAddress();
		this.dbUser = qrDBCOnfig.getUser();
		this.dbPassword = qrDBCOnfig.getPassword();
		this.dbType = qrDBCOnfig.getDatabaseType();
		setDBVendor(dbType);
		this.dbSID = qrDBCOnfig.getSID();
		this.dbPort = qrDBCOnfig.getPort();
		this.dbReleaseVersion=qrDBCOnfig.getVersion();
		deInventoryQuery.setDBType(dbType);
	}


	/*
*   Checks whether database is configured
**/
public boolean checkDataBaseConnection(int msgType, boolean errorFlag)
{
	// Check if the database is configured
	// If not configured, fire an error message and return
	Cursor prevCursor= new Cursor(Cursor.DEFAULT_CURSOR);
	// The cursor is always put back to the default cursor, not to whatever was shown before the
	// check.
	Cursor currentCursor=new Cursor(Cursor.WAIT_CURSOR);
	deFrame.setCursor(currentCursor);
	// Driver, URL, user and password must all be non-empty; otherwise DB_NOT_CONFIGURED is
	// reported without any connection attempt.
	if ((getDBDriver() != null && getDBDriver().length() > 0) &&
		(getDBURL() != null && getDBURL().length() > 0) &&
		(getDBUser() != null && getDBUser().length() > 0) &&
		(getDBPassword() != null && getDBPassword().length() > 0))
	 {
	  try
	   {
		   // Database releases older than 16 are reported as error 105
		   if(dbReleaseVersion < 16) {
		   	   // This includes the unset value -1, and no connection is attempted.
		   	   deFrame.setCursor(prevCursor);
		   	   return displayErrorMessage(res.getString("INVOKE_HKTABLEERROR105"),res.getString("SNAPIN_NAME"),res508.getString("508_INVOKE_DBERROR_NAME"),res508.getString("508_INVOKE_DBERROR_DESCRIPTION"),msgType,errorFlag);
			} else {
               // Failures from setJDBCConnection map to messages. DatabaseEmptyException gives
               // 101. DBAccessRevokeException gives the key built from its error code, so code 103
               // gives INVOKE_HKTABLEERROR103. Anything else gives 104.
               this.deInventoryQuery.setJDBCConnection(getDBDriver(), getDBURL(), getDBUser(), getDBPassword());
		    }
	   }
	    catch (DatabaseEmptyException dbee)
	    {
	    	deFrame.setCursor(prevCursor);
	    	return displayErrorMessage(res.getString("INVOKE_HKTABLEERROR101"),res.getString("SNAPIN_NAME"),res508.getString("508_INVOKE_DBERROR_NAME"),res508.getString("508_INVOKE_DBERROR_DESCRIPTION"),msgType,errorFlag);
	    }
	    catch (DBAccessRevokeException db)
	    {
		    // No Login Rights
		    int errorCode = db.getErrorCode();
		    deFrame.setCursor(prevCursor);
		    return displayErrorMessage(res.getString("INVOKE_HKTABLEERROR"+errorCode),res.getString("SNAPIN_NAME"),res508.getString("508_INVOKE_DBERROR_NAME"),res508.getString("508_INVOKE_DBERROR_DESCRIPTION"),msgType,errorFlag);
	    }
	    catch (Exception e)
	    {
	    	deFrame.setCursor(prevCursor);
	    	return displayErrorMessage(res.getString("INVOKE_HKTABLEERROR104"),res.getString("SNAPIN_NAME"),res508.getString("508_INVOKE_DBERROR_NAME"),res508.getString("508_INVOKE_DBERROR_DESCRIPTION"),msgType,errorFlag);
	    }
	    deFrame.setCursor(prevCursor);
	    // True here means the connection was set; every failure path returns what
	    // displayErrorMessage returns.
	    return true;
	 }

	deFrame.setCursor(prevCursor);
	return displayErrorMessage(res.getString("DB_NOT_CONFIGURED"),res.getString("SNAPIN_NAME"),res508.getString("508_INVOKE_DBERROR_NAME"),res508.getString("508_INVOKE_DBERROR_DESCRIPTION"),msgType,errorFlag);
}

/**
 * Returns false without showing anything when errorFlag is false. For any type other than
 * INFORMATION_MESSAGE it shows a modal message on the shell frame and returns false. For
 * INFORMATION_MESSAGE it appends INVOKE_DBCONFIGURE_ERROR and asks Yes or No. Only Yes returns
 * true; No or a closed dialog returns false. accName and accDescription are applied only when
 * res508 exists.
 */
public boolean displayErrorMessage (String msg, String title, String accName, String accDescription, int msgtype, boolean errorFlag)
{

	int choice=-1;
	if(errorFlag)
	{
		deFrame.setCursor(deFrame.getCursor());
		if (msgtype != JOptionPane.INFORMATION_MESSAGE)
		{
			deFrame.setCursor(deFrame.getCursor());
			JDialog dlg = new JOptionPane(msg, msgtype).createDialog(snapinShell.getShellFrame(), title);
			if (dlg != null)
            {
                if (res508 != null) {
                AccessibleContext pAcc = dlg.getAccessibleContext();

                if (pAcc != null)
                {
                    pAcc.setAccessibleName(accName);
                    pAcc.setAccessibleDescription(accDescription);
                  }
               }
               dlg.show();
            }
			return false;
		}
		else
		{
          	choice = JOptionPane.showConfirmDialog(this.getContentPane(),msg+ res.getString("INVOKE_DBCONFIGURE_ERROR"),title,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
          	if(choice==JOptionPane.NO_OPTION)
          		return false;
          	else if(choice==JOptionPane.YES_OPTION)
          		return true;
        }
	 }
	return false;
}

public String getDEExportOptionFormat() {
	return deExportOptionFormat;
}

public void setDEExportOptionFormat(String string) {
	deExportOptionFormat = string;
}

public QRDBConfigurator getQrDBCOnfig() {
	return qrDBCOnfig;
}

public void setQrDBCOnfig(QRDBConfigurator configurator) {
	qrDBCOnfig = configurator;
}

}
