/*
 * Runs a wizard that defines an inventory data export and saves or reloads that definition as
 * files. The constructor prepares the export folder beside the working directory, builds eight
 * pages in a fixed sequence and shows the wizard. The pages then share state through this class:
 * selected attributes, sites, criteria, encoding, filter, scope and flags. saveDEConfiguration
 * writes a .exp settings file, a .cfg criteria file and, when a query object is set, a .ser file;
 * loadDEConfiguration reads them back in that order and adapts older formats. Cancel or the close
 * box closes the inventory query's database connection.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.dbexport.ExportController;
import com.novell.zenworks.desktop.inventory.query.QueryObjectInputStream;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessor;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessorException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

/**
 * Extends NWizard, whose inherited backButton, nextButton, cancelButton, finishButton and
 * helpButton fields are used directly here for tooltips and accessible names, and for the Cancel
 * check in actionPerformed.
 */
public class DataExportWizard extends NWizard 
{
	// Variables used for storing default values
	private String 		DE_FILE_EXT 			= null;
	/**
	 * The three extensions and the file description are set in the constructor, not at
	 * declaration: exp for the main settings file, cfg for the criteria file and ser for the
	 * serialized query. The description comes from the resource bundle.
	 */
	private String		DE_CFGFILE_EXT			= null;
	private String		DE_SERFILE_EXT			= null;
	private String 		DE_FILE_DESC 			= null;
	
	/**
	 * Export files live in the reporting/export folder under the parent of the working directory,
	 * or in reporting alone when export can't be created; the constructor builds this path.
	 */
	private final String		DE_FILEDIR_PARENT = "reporting";
	private final String		DE_FILEDIR_WORKING = "export";
	
	/**
	 * Written as the first and last bytes of the .exp file, around the output of Properties.store.
	 * Both start with #, so Properties.load reads them as comment lines. The start marker has no
	 * line break after it, so it shares the first line with the header comment that store writes.
	 */
	private final String 		DE_EXPFILE_START			= "#DEStart";
	private final String 		DE_EXPFILE_END				= "#DEEnd";
	private final String 		DE_EXPFILE_HEADER			= "DataExport";
	private final String 		DE_EXPFILE_COUNTRYKEY 		= "DELocaleCountry";
	private final String 		DE_EXPFILE_LANGUAGEKEY 		= "DELocaleLanguage";
	private final String 		DE_EXPFILE_INSTALLTYPEKEY_LASTSTATUS = "DEInstallTypeLastStatus";
	private final String 		DE_EXPFILE_INSTALLTYPEKEY 	= "DEInstallType";
	private final String		DE_EXPFILE_EXPORTSCOPETYPEKEY = "DEExportScope";
	private final String		DE_EXPFILE_EXPORTENCODEKEY = "DEExportEncode";
	private final String		DE_EXPFILE_EXPORTFILTERKEY = "DEExportSWFilter";
	private final String 		DE_EXPFILE_DBDRIVERKEY 		= "DBDriver";
	private final String 		DE_EXPFILE_DBURLKEY 		= "DBURL";
	private final String 		DE_EXPFILE_DBVENDORKEY 		= "DBVendor";
	private final String 		DE_EXPFILE_DBPORTKEY 		= "DBPort";
	private final String 		DE_EXPFILE_DBIPADDRESSKEY 	= "DBIPAddress";
	private final String 		DE_EXPFILE_DBSIDKEY 		= "DBSID";
	/**
	 * saveDEConfiguration writes the UseDefault placeholders under the DBUser and DBPassword keys,
	 * not the user and password given to the constructor, and loadDEConfiguration never reads
	 * these keys back.
	 */
	private final String 		DE_EXPFILE_DBUSERKEY 		= "DBUser";
	private final String 		DE_EXPFILE_DBUSERVALUE 		= "UseDefault";		// The user name is external to this file
	private final String 		DE_EXPFILE_DBPASSWORDKEY 	= "DBPassword";
	private final String 		DE_EXPFILE_DBPASSWORDVALUE 	= "UseDefault";		// The password is external to this file
	private final String 		DE_EXPFILE_CFGFILEKEY 		= "DECfgFile";
	private final String 		DE_EXPFILE_SERFILEKEY 		= "DESerFile";
	
	/**
	 * Same marker scheme as the .exp file, written around the .cfg criteria file so that load
	 * still sees plain comment lines.
	 */
	private final String 		DE_CFGFILE_START			= "#ECStart";
	private final String 		DE_CFGFILE_END				= "#ECEnd";
	private final String 		DE_CFGFILE_HEADER			= "Export Criteria";
	/**
	 * A FindInSites key is accepted only in a file read as version 3.x; with any other version its
	 * presence makes loadDEConfiguration return false.
	 */
	private final String		DE_CFGFILE_SITESKEY			= "FindInSites";
	/**
	 * IncludeEntriesWhere holds the internal criteria and UIIncludeEntriesWhere the text shown to
	 * the user; the two are always written and read as a pair.
	 */
	private final String 		DE_CFGFILE_WHEREKEY 		= "IncludeEntriesWhere";
	private final String 		DE_CFGFILE_UIWHEREKEY 		= "UIIncludeEntriesWhere";
	/**
	 * On load, the presence of DEExportOptions is what marks a .exp file as version 6.x. The
	 * option, format and version keys are written only when dbReleaseVersion is 16.
	 */
	private final String 		DE_EXPFILE_EXPORTOPTIONKEY  = "DEExportOptions";
	private final String 		DE_EXPFILE_EXPORTFORMAT 	= "DEEXPORT_FORMAT";
	private final String 		DE_EXPFILE_VERSION  		= "DEEXPORT_VERSION";
	/**
	 * Written as NO on every save and not read by loadDEConfiguration.
	 */
	private final String 		DE_EXPFILE_AUTOOVERRIDE		= "DEExportAutoOverwrite";
	
		
	// Number of attributes the be stored one one property value
	public final int			DE_CFGFILE_ATTRIBSPERPROP  = 10;
	/**
	 * The .cfg file lists attribute keys in numbered properties IncludeAttributes1,
	 * IncludeAttributes2 and so on, each holding up to DE_CFGFILE_ATTRIBSPERPROP comma-separated
	 * keys. IncludeAttributesCount holds how many numbered properties there are.
	 */
	private final String 		DE_CFGFILE_INCLUDEATTRIB 	= "IncludeAttributes";
	private final String 		DE_CFGFILE_INCLUDEATTRIBCOUNT 	= "IncludeAttributesCount";
	
	/**
	 * Taken from the file.separator property, with a backslash as the fallback. It builds the
	 * export folder and also splits getDEPath when the .cfg and .ser files are placed beside the
	 * .exp file.
	 */
	private String 		dePathSeparator = null;
	/**
	 * Stays null when the working directory path has no separator after its first character, or
	 * when reading user.dir is refused.
	 */
	private String		deDirectory		= null;
	
	public Shell 		snapinShell;

	/**
	 * Country and language of the default locale at construction. They are written into each .exp
	 * file, and a file carrying a different pair is refused on load.
	 */
	private String		deLocaleCountry 		= null;
	private String		deLocaleLanguage 		= null;
	
	/**
	 * Connection settings passed to the constructor. saveDEConfiguration writes vendor, address,
	 * driver, URL, port and SID from these into the .exp file.
	 */
	private String 		dbVendor;
	private String 		dbDriver 				= null;
	private int 		dbPort;
	private String 		dbURL 					= null;
	private String 		dbAddress 				= null;
	private String 		dbSID 					= null;
	private String 		dbUser 					= null;
	private String 		dbPassword 				= null;
	
	/**
	 * res holds the main strings and must be present. res508 holds accessible names and
	 * descriptions and may be null; each use of it is then skipped or replaced by a string from
	 * res.
	 */
	private ResourceBundle	res 				= null;
	private ResourceBundle	res508 				= null;			
	/**
	 * loadDEConfiguration sets this to 3.x, 6.x or 4.0 from what the loaded files contain. It is
	 * compared case-insensitively when deciding how loaded criteria and attributes are
	 * preprocessed.
	 */
	private String		deExportVersion			= "4.0";

	/**
	 * deInstallType is fixed by the constructor. deExportScope starts equal to it and is replaced
	 * by the scope read from an accepted .exp file. getSummaryExportScope maps scopes 0, 1 and 2
	 * to their descriptions.
	 */
	private int			deInstallType			= -1;			
	private int			deExportScope			= -1;	
	private int			deExportScopeAndOptions = -1;	
	
	/**
	 * Only these two encodings survive a load; any other or missing value becomes DEFAULT.
	 */
	private final String DE_ENCODING_DEFAULT	= "DEFAULT";
	private final String DE_ENCODING_UNICODE	= "UNICODE";		
	private String		deEncoding				= DE_ENCODING_DEFAULT;
	
	/**
	 * Only off and on survive a load; any other or missing value becomes off.
	 */
	private final String DE_FILTER_DEFAULT		= "off";
	private final String DE_FILTER_ENABLE		= "on";
	private String		deFilter				= DE_FILTER_DEFAULT;

	private KyotoInventoryQuery 	deInventoryQuery = null;
	private String 		deTreeName 				= null;

	/**
	 * Flags held for the pages. In this class they are only set through their setters, and
	 * resetConfiguration clears the dirty and cancel flags.
	 */
	private boolean		bScopeChange 			= false;
	private boolean		bDirty 					= false;
	private boolean		bCancel 				= false;
	private boolean		bBusy 					= false;

	private String 		deTitle 				= null;
	private String 		deName 					= null;
	/**
	 * Full path of the current .exp file; the .cfg and .ser files are read from and written to its
	 * folder. It starts as an empty string, which saveExistingConfiguration relies on when it
	 * copies the path.
	 */
	private String 		dePath 					= null;
	
	/**
	 * Vendor and address as recorded in the last loaded .exp file. They start as copies of the
	 * connection values, while getDBVendor and getDBAddress keep returning the connection values.
	 */
	private String 		deVendor 				= null;
	private String		deIPAddress 			= null;			// Query Object stores information in IPAddress

	/**
	 * Site names read from the database by setAllSites; null until that method first runs.
	 */
	private Vector		deAllSites 				= null;
	
	/**
	 * Each element is itself a Vector holding the attribute name, heading and unit, in that order.
	 */
	private Vector 		selAttrib;			// Attributes chosen by users
	private Vector 		findSites;
	private String 		findCriteria;		//Internal Representation for Criteria
	private String 		findCriteriaUI;		//UI representation for Criteria
	private String 		findCriteriaUIOriginal;	//UI representation for Criteria
	/**
	 * Set by the pages or by reading a .ser file; while it is null, saving writes no .ser file.
	 */
	private Object 		findSerQuery = null;	//Serializable Representation for Criteria
	
	/**
	 * Snapshot filled by saveExistingConfiguration and put back by restoreConfiguration, so edits
	 * made after the snapshot can be undone.
	 */
	public String		existDEName;
	public String		existDEPath;
	public Vector		existSelAttrib;
	public Vector 		existFindSites;
	public String 		existFindCriteria;		//Internal Representation for Criteria
	public String 		existUIFindCriteria;
	public String 		existUIFindCriteriaOriginal;	//UI representation for Criteria
	public Object 		existFindSerQuery;	//Serializable Representation for Criteria
	public String		existEncoding;
	public String		existFilter;
	
	/**
	 * Read from the .exp file on load. When still null and dbReleaseVersion is 16,
	 * saveDEConfiguration sets them to true and CSV.
	 */
	private String deExportOption;

	private String deExportOptionFormat;
	
	/**
	 * Set to this in the constructor. Many methods reach their own state through it, so
	 * deFrame.getX() and getX() return the same value.
	 */
	public DataExportWizard deFrame;
	
	/**
	 * These numbers follow the order in which the constructor adds the pages, from the saved page
	 * as 2 through to the isolated page as 8.
	 */
	public final int DE_WIZARD_SAVEDPAGE		= 2;
	public final int DE_WIZARD_CRITERIAPAGE		= 3;
	public final int DE_WIZARD_ATTRIBPAGE		= 4;
	public final int DE_WIZARD_SUMMARYPAGE		= 5;
	public final int DE_WIZARD_MODEPAGE			= 6;
	public final int DE_WIZARD_FILEPAGE			= 7;
	public final int DE_WIZARD_ISOLATEDPAGE		= 8;
	
	private DEWizardFirstPage	deFirstPage;
	private DEWizardAttribPage	deAttribPage	= null;
	private DEWizardSavedPage	deSavedPage		= null;
	private DEWizardCriteriaPage	deCriteriaPage	= null;
	private DEWizardSummaryPage	deSummaryPage	= null;
	private DEWizardModePage	deModePage		= null;
	private DEWizardFilePage	deFilePage		= null;
	private DEWizardIsolatedPage deIsolatedPage = null;
	
	private boolean				deThreadsExit	= false;
	/**
	 * Created in the constructor; if creation is refused, the constructor returns before any page
	 * is built.
	 */
	public ThreadGroup			deThreadGroup;
	
	
	public Vector		propEmptyValues = null;
	public Vector		propValues = null;

	/**
	 * Image shown by the progress window. It must be set before DataExportProgressIntFrame is
	 * created, because that window reads it in its constructor.
	 */
	public ImageIcon 	analyzingImage = null;
	
	/**
	 * Non-null only while an export job is tracked. setController stores it, resetController and
	 * abortController clear it, and isActiveController reports whether it is set.
	 */
	private ExportController		deBackendController = null;
	
	/**
	 * Codes stored by setDESerResult when reading the .ser file fails. Each load first resets the
	 * result to 0, which means no failure.
	 */
	public final int 	DE_SER_IO_EXCEPTION			= 1;
	public final int 	DE_SER_CNF_EXCEPTION		= 2;
	public final int 	DE_SER_GEN_EXCEPTION		= 3;
	
	/**
	 * Compared with 8 and 16 on load and with 16 on save; -1 until the constructor sets it.
	 */
	private int 	dbReleaseVersion 			= -1;
	private int		serResult					= 0;
	
	private DataExportProgressIntFrame deAnalIntFrame;

	/**
	 * Builds and shows the wizard in one call. It reads the locale and resources, stores the
	 * connection settings, prepares the export folder and thread group, and sizes the dialog. It
	 * then shows a progress window while the eight pages are built and added, labels the buttons,
	 * disposes of the progress window and shows the wizard. A refused user.dir read or thread
	 * group creation ends it early, before the pages exist and without showing the wizard.
	 */
	public DataExportWizard(
							String	title, 
							KyotoInventoryQuery deInventoryQuery, 
							String	dbVendor,
							String 	dbDriver,
							int 	dbPort,
							String 	dbURL,
							String 	dbAddress,
							String 	dbSID,
							String 	dbUser,
							String 	dbPassword,
							Shell	snapinShell,
							ResourceBundle	res,
							String	deTreeName,
							int		deInstallType,
							int		dbReleaseVersion
							)
	{
		super(snapinShell.getShellFrame(), title, null, true);
		deTitle	= new String(title);

		// Captured once; later loads compare files against this pair, not against the locale at
		// load time.
		final Locale locale = Locale.getDefault();
		deLocaleCountry = locale.getCountry();
		deLocaleLanguage = locale.getLanguage();
		System.out.println("DataExport : Country="+deLocaleCountry+",Language="+deLocaleLanguage );
		this.res = res;
		try
		{
			// The accessibility bundle is optional. A missing bundle leaves res508 null and
			// construction carries on.
			res508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources508", locale);
		}
		catch (java.util.MissingResourceException me)
		{
		}
		if (res508 == null)
		{
			System.out.println("DataExport : Error getting the DataExport 508 Resource Bundle");
		}

		//Create wizard image
		Image wizImg = uicommon.getImage("CVWizard.gif");
		// With no image, the west panel is simply left out.
		if (wizImg != null)
		{
			ImageIcon wizIco = new ImageIcon(wizImg);
			JLabel wizardImage = new JLabel(wizIco);
			wizardImage.setBorder(new BevelBorder(BevelBorder.RAISED));
			wizardImage.setVerticalAlignment(JLabel.TOP);
			// Display wizard image
			// 508 Change
			AccessibleContext wizardImageAC = wizardImage.getAccessibleContext();
			if (wizardImageAC != null && res508 != null)
			{
				wizardImageAC.setAccessibleName(res508.getString("DE508_WIZARD_NAME"));
				wizardImageAC.setAccessibleDescription(res508.getString("DE508_WIZARD_DESCRIPTION"));
			}
			JPanel wizardImagePanel = new JPanel(new BorderLayout());
			wizardImagePanel.add(wizardImage, BorderLayout.NORTH);
			this.getContentPane().add("West", wizardImagePanel);
		}
		this.snapinShell = snapinShell;
		this.deInventoryQuery = deInventoryQuery;
		this.dbVendor = dbVendor;
		this.dbDriver = dbDriver;
		this.dbPort = dbPort;
		this.dbURL = dbURL;
		this.dbAddress = dbAddress;
		// To prevent handling of exceptions when using database with no SID
		if (dbSID != null)
		{
			this.dbSID = dbSID;
		}
		else
		{
			this.dbSID = new String();
		}
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		this.deTreeName = deTreeName;				
		// These copies need non-null dbAddress and dbVendor. They are the starting values of the
		// vendor and address that a loaded .exp file may later replace.
		this.deIPAddress = new String(this.dbAddress);
		this.deVendor = new String(this.dbVendor);
		this.dePath	= new String();
		this.deInstallType = deInstallType;
		this.dbReleaseVersion = dbReleaseVersion;
		System.out.println("DataExportWizard: InstallType"+deInstallType+",URL:"+dbURL);

		// Init Defaults
		DE_FILE_EXT		= new String("exp");
		DE_CFGFILE_EXT	= new String("cfg");
		DE_SERFILE_EXT	= new String("ser");
	   	// Get description for the file type that store export data
	    DE_FILE_DESC = res.getString("DE_WEXPFILE_DESC");
   	    // Get directory where we will store files defining what data to export
	    try {
		    // A refused property read falls back to a backslash separator.
		    dePathSeparator = new String(System.getProperty("file.separator"));
	    } catch (SecurityException e) {
	    	System.out.println("DataExport : Error getting System Property (file.separator) "+e);
	    	dePathSeparator = new String("\\");
	    }
    	// Get location for directory where we will store files defining what data to export
	    try {
	    	// Files live beside the working directory, not in it. Example: working directory
	    	// "C:\Console\bin" gives "C:\Console\reporting\export".
	    	String	deHome = new String (System.getProperty("user.dir"));
	    	if (deHome != null)
	    	{
	    		// Worked example for the path above: "C:\Console\bin" gives indx 10 and parent
	    		// "C:\Console". An index of 0, as in "\bin", or of -1 leaves deDirectory null.
	    		int indx = deHome.lastIndexOf(dePathSeparator);
	    		if (indx > 0)
	    		{
	    			// Get absolute parent path
	    			String deParentPath = deHome.substring(0, indx);
	    			// Create parent directory .., if it does not exist
	    			String deActualPath = deParentPath+dePathSeparator+DE_FILEDIR_PARENT+dePathSeparator+DE_FILEDIR_WORKING;
	    			File deParentDir = new File(deActualPath);
	    			if (deParentDir.isDirectory() != true)
	    			{
	    				// If mkdirs fails, the path falls back to the reporting folder, which is
	    				// used without checking that it exists.
	    				boolean deDir = deParentDir.mkdirs();
	    				if (deDir == false)
	    				{
	    					// Failure creating parent directory => use parent folder
	    					deActualPath = deParentPath+dePathSeparator+DE_FILEDIR_PARENT;
	    				}
	    			}
	    			this.deDirectory = new String(deActualPath);
	    		}
	    	}
	    } catch (SecurityException e) {
	    	System.out.println("DataExport : Error getting System Property (user.dir) "+e);
			// The error dialog gets accessible labels only when res508 loaded; its message text
			// always comes from res. Returning here leaves the wizard without pages and unshown.
			if (res508 != null)
			{
				JOptionPane fileErrorP = new JOptionPane(res.getString("DE_INVOKE_DIRERROR"), JOptionPane.ERROR_MESSAGE);
				JDialog fileDialog = fileErrorP.createDialog(this.getContentPane(),	res.getString("DE_FRAME_TITLE"));
				if (fileDialog != null)
				{
					AccessibleContext fDialogAC = fileDialog.getAccessibleContext();
					if (fDialogAC != null)
					{
						fDialogAC.setAccessibleName(res508.getString("DE508_INVOKE_DIRERROR_NAME"));
						fDialogAC.setAccessibleDescription(res508.getString("DE508_INVOKE_DIRERROR_DESCRIPTION"));
					}
					fileDialog.show();
				}
			}
			else
			{
				JOptionPane.showMessageDialog(
					this.getContentPane(),
					res.getString("DE_INVOKE_DIRERROR"),
					res.getString("DE_FRAME_TITLE"),
					JOptionPane.ERROR_MESSAGE);
			}
			return;
	    }
		// The export scope starts equal to the install type; loading a .exp file can change it.
		deExportScope = this.deInstallType;
		try {
			deThreadGroup = new ThreadGroup("DataExport");
		} catch (SecurityException e) {
			 System.out.println("DataExport : Error creating Thread Group for exporting data "+e);
			 return;
		}

		// The working state starts empty, so pages and summaries can call size, isEmpty and length
		// without null checks.
		selAttrib = new Vector();
		findSites = new Vector();
		findCriteria = new String();
		findCriteriaUI = new String();
		findCriteriaUIOriginal = new String();

		// Position Frame within parent frame
		Point location 	= snapinShell.getShellFrame().getLocation();
 
		// Example: a 1200 by 900 shell gives width 1200 - 171 = 1029 and height 900 - 128 = 772,
		// placed 200 right of and 112 below the shell's corner. A 560 by 420 shell gives 480 and
		// 360, which are raised to the 500 by 400 minimum.
		int dialogWidth 	= snapinShell.getShellFrame().getSize().width;
		int dialogHeight 	= snapinShell.getShellFrame().getSize().height;
		int widthFactor		= dialogWidth /7;
		int heightFactor	= dialogHeight /7;
		int xOffset			= dialogWidth /6;
		int yOffset			= dialogHeight /8;
		dialogWidth = dialogWidth - widthFactor;
		if (dialogWidth < 500)
		{
			dialogWidth = 500;
		}
		dialogHeight = dialogHeight - heightFactor;
		if (dialogHeight < 400)
		{
			dialogHeight = 400;
		}
		this.setSize( dialogWidth, dialogHeight);
		location.x = location.x + xOffset;
		location.y = location.y + yOffset;
		this.setLocation(location);
		
		// 508 Change
		deFrame = this;
        AccessibleContext deFrameAC = deFrame.getAccessibleContext();
        if (deFrameAC != null && res508 != null)
        {
            deFrameAC.setAccessibleName(res508.getString("DE508_WIZARD_NAME"));
            deFrameAC.setAccessibleDescription(res508.getString("DE508_WIZARD_DESCRIPTION"));
        }
		// The handler runs when the close box is used. It closes the database connection and
		// switches the close operation so that the window can hide.
		this.addWindowListener(new WindowEventHandler(this));
		// Don't allow to close the wizard with the X, it is expected to use Cancel
		this.setDefaultCloseOperation(DataExportWizard.DO_NOTHING_ON_CLOSE);
		
		// The image is fetched before the progress window is created, because that window reads
		// analyzingImage while it is built. If no image is available, the window shows text only.
		Image analImg = uicommon.getCachedImageAsync("Progress.gif");
		if (analImg != null)
		{
			analyzingImage = new ImageIcon(analImg);
			// 508 Change, provide text description
			if (analyzingImage != null && res508 != null)
			{
				analyzingImage.setDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
			}
		}
		// Shown while the pages are constructed and disposed just before the wizard itself is
		// shown.
		deAnalIntFrame = new DataExportProgressIntFrame(this, res);
		
		deAnalIntFrame.show();

		// Pages are built and added in this order. Each one receives this wizard and reads and
		// writes the shared state through it.
		deFirstPage		= new DEWizardFirstPage(this);
		// 508 Change
		AccessibleContext deFirstPageAC = deFirstPage.getAccessibleContext();
        if (deFirstPageAC != null && res508 != null)
        {
            deFirstPageAC.setAccessibleName(res508.getString("DE508_FIRSTPAGE_NAME"));
            deFirstPageAC.setAccessibleDescription(res508.getString("DE508_FIRSTPAGE_DESCRIPTION"));
        }
		this.addPage(deFirstPage);
		deSavedPage 	= new DEWizardSavedPage(this);
		// 508 Change
		AccessibleContext deSavedPageAC = deSavedPage.getAccessibleContext();
        if (deSavedPageAC != null && res508 != null)
        {
            deSavedPageAC.setAccessibleName(res508.getString("DE508_SAVEDPAGE_NAME"));
            deSavedPageAC.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_DESCRIPTION"));
        }
		this.addPage(deSavedPage);
		deCriteriaPage 	= new DEWizardCriteriaPage(this);
		// 508 Change
		AccessibleContext deCriteriaPageAC = deCriteriaPage.getAccessibleContext();
        if (deCriteriaPageAC != null && res508 != null)
        {
            deCriteriaPageAC.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_NAME"));
            deCriteriaPageAC.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_DESCRIPTION"));
        }
		this.addPage(deCriteriaPage);
		deAttribPage	= new DEWizardAttribPage(this);
		// 508 Change
		AccessibleContext deAttribPageAC = deAttribPage.getAccessibleContext();
        if (deAttribPageAC != null && res508 != null)
        {
            deAttribPageAC.setAccessibleName(res508.getString("DE508_ATTRIBPAGE_NAME"));
            deAttribPageAC.setAccessibleDescription(res508.getString("DE508_ATTRIBPAGE_DESCRIPTION"));
        }
		this.addPage(deAttribPage);
		deSummaryPage = new DEWizardSummaryPage(this);
		// 508 Change
		AccessibleContext deSummaryPageAC = deSummaryPage.getAccessibleContext();
        if (deSummaryPageAC != null && res508 != null)
        {
            deSummaryPageAC.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_NAME"));
            deSummaryPageAC.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_DESCRIPTION"));
        }
		this.addPage(deSummaryPage);
		deModePage = new DEWizardModePage(this);
		// 508 Change
		AccessibleContext deModePageAC = deModePage.getAccessibleContext();
        if (deModePageAC != null && res508 != null)
        {
            deModePageAC.setAccessibleName(res508.getString("DE508_MODEPAGE_NAME"));
            deModePageAC.setAccessibleDescription(res508.getString("DE508_MODEPAGE_DESCRIPTION"));
        }
		this.addPage(deModePage);
		deFilePage = new DEWizardFilePage(this);
		// 508 Change
		AccessibleContext deFilePageAC = deFilePage.getAccessibleContext();
        if (deFilePageAC != null && res508 != null)
        {
            deFilePageAC.setAccessibleName(res508.getString("DE508_FILEPAGE_NAME"));
            deFilePageAC.setAccessibleDescription(res508.getString("DE508_FILEPAGE_DESCRIPTION"));
        }
		this.addPage(deFilePage);
		deIsolatedPage = new DEWizardIsolatedPage(this);
		// 508 Change
		AccessibleContext deIsolatedPageAC = deIsolatedPage.getAccessibleContext();
        if (deIsolatedPageAC != null && res508 != null)
        {
            deIsolatedPageAC.setAccessibleName(res508.getString("DE508_ISOLATEDPAGE_NAME"));
            deIsolatedPageAC.setAccessibleDescription(res508.getString("DE508_ISOLATEDPAGE_DESCRIPTION"));
        }
		this.addPage(deIsolatedPage);
		// 508 Change for Wizard buttons
		AccessibleContext deFrameBackButtonAC = deFrame.backButton.getAccessibleContext();
		// Each button gets its tooltip and accessible name from res508 when both the bundle and
		// the accessible context exist. Otherwise only a tooltip from res is set.
		if (deFrameBackButtonAC != null && res508 != null)
        {
			deFrame.backButton.setToolTipText(res508.getString("DE508_WIZARD_BACKBTN_NAME"));
            deFrameBackButtonAC.setAccessibleName(res508.getString("DE508_WIZARD_BACKBTN_NAME"));
        }
        else
        {
        	deFrame.backButton.setToolTipText(res.getString("DE_WIZARD_BACKBTN_NAME"));
        }

		AccessibleContext deFrameNextButtonAC = deFrame.nextButton.getAccessibleContext();
		if (deFrameNextButtonAC != null && res508 != null)
        {
        	deFrame.nextButton.setToolTipText(res508.getString("DE508_WIZARD_NEXTBTN_NAME"));
            deFrameNextButtonAC.setAccessibleName(res508.getString("DE508_WIZARD_NEXTBTN_NAME"));
        }
        else
        {
        	deFrame.nextButton.setToolTipText(res.getString("DE_WIZARD_NEXTBTN_NAME"));
        }

		AccessibleContext deFrameCancelButtonAC = deFrame.cancelButton.getAccessibleContext();
		if (deFrameCancelButtonAC != null && res508 != null)
        {
        	deFrame.cancelButton.setToolTipText(res508.getString("DE508_WIZARD_CANCELBTN_NAME"));
            deFrameCancelButtonAC.setAccessibleName(res508.getString("DE508_WIZARD_CANCELBTN_NAME"));
            deFrameCancelButtonAC.setAccessibleDescription(res508.getString("DE508_WIZARD_CANCELBTN_DESCRIPTION"));
        }
        else
        {
        	deFrame.cancelButton.setToolTipText(res.getString("DE_WIZARD_CANCELBTN_NAME"));
        }

		AccessibleContext deFrameFinishButtonAC = deFrame.finishButton.getAccessibleContext();
		if (deFrameFinishButtonAC != null && res508 != null)
        {
        	deFrame.finishButton.setToolTipText(res508.getString("DE508_WIZARD_FINISHBTN_NAME"));
            deFrameFinishButtonAC.setAccessibleName(res508.getString("DE508_WIZARD_FINISHBTN_NAME"));
            deFrameFinishButtonAC.setAccessibleDescription(res508.getString("DE508_WIZARD_FINISHBTN_DESCRIPTION"));
        }
        else
        {
        	deFrame.finishButton.setToolTipText(res.getString("DE_WIZARD_FINISHBTN_NAME"));
        }

		AccessibleContext deFrameHelpButtonAC = deFrame.helpButton.getAccessibleContext();
		if (deFrameHelpButtonAC != null && res508 != null)
        {
        	deFrame.helpButton.setToolTipText(res508.getString("DE508_WIZARD_HELPBTN_NAME"));
            deFrameHelpButtonAC.setAccessibleName(res508.getString("DE508_WIZARD_HELPBTN_NAME"));
            deFrameHelpButtonAC.setAccessibleDescription(res508.getString("DE508_WIZARD_HELPBTN_DESCRIPTION"));
        }
        else
        {
        	deFrame.helpButton.setToolTipText(res.getString("DE_WIZARD_HELPBTN_NAME"));
        }

		// Remove top-down Analyzing dialog
		deAnalIntFrame.dispose();
		// Showing comes last, so every page, label and tooltip is in place before the wizard
		// appears.
		this.show();
	}

	public String getDEExportVersion()
	{
		return deExportVersion;
	}
	
	public void setDEExportVersion(String deExportVersion)
	{
		this.deExportVersion = deExportVersion;
	}
	
	public int getDEExportScope()
	{
		return deExportScope;
	}
	
	public void setDEExportScope(int deExportScope)
	{
		this.deExportScope = deExportScope;
	}
	
	public int getDEInstallType()
	{
		return deInstallType;
	}
	
	public void setEncoding (String encoding)
	{
		this.deEncoding = encoding;
	}
	public String getEncoding()
	{
		return deEncoding;
	}
	
	public void setFilter (String filter)
	{
		this.deFilter = filter;
	}
	public String getFilter()
	{
		return deFilter;
	}
	
	public DEWizardFirstPage getFirstPage()
	{
		return deFirstPage;
	}

	public DEWizardSavedPage getSavedPage()
	{
		return deSavedPage;
	}

	public DEWizardAttribPage getAttribPage()
	{
		return deAttribPage;
	}

	public DEWizardCriteriaPage getCriteriaPage()
	{
		return deCriteriaPage;
	}

	public DEWizardSummaryPage getSummaryPage()
	{
		return deSummaryPage;
	}

	public DEWizardModePage getModePage()
	{
		return deModePage;
	}

	public NWizardPage getFilePage()
	{
		return deFilePage;
	}

	public DEWizardIsolatedPage getIsolatedPage()
	{
		return deIsolatedPage;
	}

	public JButton getBackButton()
	{
		return backButton;
	}

	public JButton getNextButton()
	{
		return nextButton;
	}

	public JButton getFinishButton()
	{
		return finishButton;
	}

	public JButton getHelpButton()
	{
		return helpButton;
	}

	public ResourceBundle getResBundle()
	{
		return this.res;
	}

	public ResourceBundle get508ResBundle()
	{
		return this.res508;
	}

	public String getDELocaleCountry()
	{
		return deLocaleCountry;
	}
	
	public String getDELocaleLanguage()
	{
		return deLocaleLanguage;
	}
	
	public Shell getDEShell()
	{
		return snapinShell;
	}

	public KyotoInventoryQuery getDEInventoryQuery()
	{
		return deInventoryQuery;
	}

	public String getDBVendor()
	{
		return dbVendor;
	}

	public String getDEDBVendor()
	{
		return deVendor;
	}

	public String getDBDriver()
	{
		return dbDriver;
	}

	/**
	 * Returned as text because it is stored in a Properties file and joined into the summary
	 * string.
	 */
	public String getDBPort()
	{
		return Integer.toString(dbPort);
	}

	public String getDBURL()
	{
		return dbURL;
	}

	public String getDBAddress()
	{
		return dbAddress;
	}

	public String getDEDBAddress()
	{
		return deIPAddress;
	}

	public String getDBSID()
	{
		return dbSID;
	}

	public String getDBUser()
	{
		return dbUser;
	}

	public String getDBPassword()
	{
		return dbPassword;
	}

	public String getDETreeName()
	{
		return deTreeName;
	}

	public String getDEIPAddress()
	{
		return deIPAddress;
	}
	
	/**
	 * Replaces the address that loadDEConfiguration took from a .exp file; getDBAddress is
	 * unaffected.
	 */
	public void setDEIPAddress(String deIPAddress)
	{
		this.deIPAddress = deIPAddress;
	}
	
	/**
	 * Returns exp, set in the constructor. DataExportFileFilter compares lowercased extensions
	 * against it.
	 */
	public String getDEFileExt()
	{
		return DE_FILE_EXT;
	}

	public String getDEFileDesc()
	{
		return DE_FILE_DESC;
	}
	
	public String getDEPropFileExt()
	{
		return DE_CFGFILE_EXT;
	}

	public String getDESerFileExt()
	{
		return DE_SERFILE_EXT;
	}

	public String getDEParentDir()
	{
		return DE_FILEDIR_PARENT;
	}
	
	public String getDEWorkingDir()
	{
		return DE_FILEDIR_WORKING;
	}
	
	public String getDEFileDir()
	{
		return deDirectory;
	}
	
	public String getDEPathSeparator()
	{
		return dePathSeparator;
	}
	
	/*
	* Utility method to get list of all files that have the DE filename extension
	*/
	public Vector getDEFileList()
	{
		// Lists the names, not the paths, of entries in the export folder that
		// DataExportFileFilter accepts. Errors are logged or ignored, and the Vector built so far
		// is returned.
		Vector defileList = new Vector();
		File deFileDir = (File) null;

		deFileDir = new File(getDEFileDir());
		if (deFileDir != (File)null)
		{
			DataExportFileFilter deFilter = new DataExportFileFilter();
			try {
				if (deFilter != null)
				{
					String deFileList[] = deFileDir.list(deFilter);
					int indx = 0;
					while (deFileList[indx] != null)
					{
						defileList.addElement(deFileList[indx]);
						indx++;
					}
				}
			} catch (SecurityException e) {
				System.out.println("DataExport : Error getting .exp File List "+e);
			} catch (Exception e) {}
		}
		return defileList;
	}
 	
 	/**
 	*  DataExport Wizard methods
 	**/
 	public String getDETitle()
 	{
 		return deTitle;
 	}
 	
 	public String getDEName()
 	{
 		return deName;
 	}

 	/**
 	*  Return the name of the file that stores the configuration without the file extension, i.e. wsconfig
 	**/
 	public String getDENameSansExt()
 	{
 		// Example: "WSConfig.exp" gives "WSConfig" and "archive.tar.exp" gives "archive.tar". A
 		// name whose only dot is at index 0, such as ".exp", is returned whole, and a null name
 		// returns null.
 		String deNameSansExt = null;
 		
 		if (deName != null)
		{
			int indx = deName.lastIndexOf(".");
			if (indx > 0)
			{
				deNameSansExt = deName.substring(0, indx);
			}
			else
			{
				deNameSansExt = deName;
			}
		}
		return deNameSansExt;
	}
	
	public void setDEName(String deName)
	{
		this.deName = deName;
	}
	
 	public String getDEPath()
 	{
 		return dePath;
 	}
 	
	public void setDEPath(String dePath)
	{
		this.dePath = dePath;
	}

	public void setDirtyFlag(boolean dirtyFlag)
	{
		bDirty = dirtyFlag;
	}

	public void setScopeChange(boolean scopeChange)
	{
		bScopeChange = scopeChange;
	}

	public boolean getScopeChange()
	{
		return bScopeChange;
	}

	public void setCancelFlag(boolean cancelFlag)
	{
		bCancel = cancelFlag;
	}

	public boolean isDirty()
	{
		return bDirty;
	}
	
	public boolean isCancelled()
	{
		return bCancel;
	}
	
	public void setBusyFlag(boolean busyFlag)
	{
		bBusy = busyFlag;
	}
	
	public boolean isBusy()
	{
		return bBusy;
	}
	
	public Vector getSelAttrib()
	{
		return selAttrib;
	}
	
	public void setSelAttrib(Vector deSelAttrib)
	{
		// Elements are copied into the existing Vector, so anyone holding the result of
		// getSelAttrib sees the new selection. Passing that same Vector in empties it, because it
		// is cleared before the copy.
		selAttrib.removeAllElements();
		int indx = 0;
		int numAttrib = deSelAttrib.size();
		while (indx < numAttrib)
		{
			try {
				selAttrib.addElement(deSelAttrib.elementAt(indx));
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("DataExport : Error setting Selected Attributes "+e);
				break;
			}
			indx++;
		}
	}
	
	public Vector reconstructSelAttrib(Vector selAttrib)
	{
		// Folds a non-empty unit into the heading: [name, "Memory", "MB"] becomes a new
		// two-element [name, "Memory(MB)"]. An attribute with an empty unit is added as the same
		// three-element Vector. A short element stops the loop and returns what was built.
		Vector reSelAttrib = new Vector();
		int indx = 0;
		int numAttrib = selAttrib.size();
		while (indx < numAttrib)
		{
			try {
				// Get a selected attribute
				Vector deAttrib = (Vector)selAttrib.elementAt(indx);
				// Get the name
				String deAttribName = (String)deAttrib.elementAt(0);
				// Get the heading
				String deAttribHeading = (String)deAttrib.elementAt(1);
				// Get the unit
				String deUnit = (String)deAttrib.elementAt(2);
				if (deUnit.length() > 0)
				{
					deAttribHeading = deAttribHeading.concat("(").concat(deUnit).concat(")");
					deAttrib = new Vector();
					deAttrib.addElement(deAttribName);
					deAttrib.addElement(deAttribHeading);
				}
				reSelAttrib.addElement(deAttrib);
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("DataExport : Error reconstructing Selected Attributes "+e);
				break;
			}
			indx++;
		}
		return reSelAttrib;
	}
	
	public Vector getSelAttribNames(Vector selAttrib)
	{
		// An empty input gives an empty Vector; a short element stops the loop, keeping the names
		// gathered so far.
		Vector deSelAttribNames = new Vector();
		
		if (!selAttrib.isEmpty())
		{
			int indx = 0;
			int numAttrib = selAttrib.size();
			while (indx < numAttrib)
			{
				try {
					Vector deAttrib = (Vector) selAttrib.elementAt(indx);
					// Each element is a Vector of (Attribute Name, Attribute Heading, ...)
					deSelAttribNames.addElement((String)deAttrib.elementAt(0));
				} catch (ArrayIndexOutOfBoundsException e) {
					System.out.println("DataExport : Error getting Selected Attribute Names "+e);
					break;
				}
				indx++;
			}
		}
		return deSelAttribNames;
	}

	public Vector getSelAttribHeadings(Vector selAttrib)
	{
		// Same walk as getSelAttribNames but takes element 1; getSummaryAttrib uses these
		// headings.
		Vector deSelAttribHdgs = new Vector();
		
		if (!selAttrib.isEmpty())
		{
			int indx = 0;
			int numAttrib = selAttrib.size();
			while (indx < numAttrib)
			{
				try {
					Vector deAttrib = (Vector) selAttrib.elementAt(indx);
					// Each element is a Vector of (Attribute Name, Attribute Heading, ...)
					deSelAttribHdgs.addElement((String)deAttrib.elementAt(1));
				} catch (ArrayIndexOutOfBoundsException e) {
					System.out.println("DataExport : Error getting Selected Attribute Headings "+e);
					break;
				}
				indx++;
			}
		}
		return deSelAttribHdgs;
	}

	public Vector getAllSites()
	{
		return deAllSites;
	}
	
	/**
	 * Refills deAllSites with the names from the SITE table of the inventory database, skipping
	 * null names. It returns false when no connection can be had or the query fails; a null
	 * connection leaves the list empty and returns true. The list is cleared first, so repeated
	 * calls don't add duplicates.
	 */
	public boolean setAllSites()
	{
		
		boolean retcode = true;
		
		if (deAllSites == null)
		{
			deAllSites = new Vector();
		}
        else
        {
        	deAllSites.removeAllElements();
        }

		Connection dbConn = null;
		try {
			// The connection belongs to the inventory query and stays open here. Only the
			// statement is closed, which also closes its result set under JDBC rules.
			dbConn = deInventoryQuery.getDBConnection();
		} catch (SQLException e) {
			System.out.println("DataExport : "+e+" State:"+e.getErrorCode());
			return false;
		} catch (Exception e) {
			System.out.println("DataExport : "+e);
			return false;
		}
		if (dbConn != null)
		{
			Statement pstGetSite = null;
    	    try {
				pstGetSite = dbConn.createStatement();
				if (pstGetSite != null)
				{
					ResultSet retSite =
							pstGetSite.executeQuery("SELECT SITENAME FROM ZENWORKS.SITE");
					while(retSite.next())
					{
						String siteName = retSite.getString(1);
						if (siteName != null)
						{
							deAllSites.addElement(siteName);
						}

						System.out.println("DataExport : Site retrieved "+siteName);
					}
					pstGetSite.close();
				}
			} catch (SQLException e) {
				retcode = false;
				System.out.println("DataExport : Error getting existing Site Names"+e+" State:"+e.getErrorCode());
			} finally {
				if (pstGetSite != null) {
					try {
						pstGetSite.close();
					} catch (SQLException e) {
						System.out.println("DataExport : "+e+" State:"+e.getErrorCode());
					}
				}
			}
		}
		return retcode;
	}

	public Vector getFindSites()
	{
		return findSites;
	}	
	/**
	 * Checks that each chosen site is one the database reported, so setAllSites must have run
	 * first, since deAllSites is null before that. Choosing no sites always passes. Choosing sites
	 * when none are known fails. Otherwise each chosen name must be in deAllSites: [A] against [A,
	 * B] passes and [C] fails.
	 */
	public boolean validateFindSites()
	{
		boolean retcode = true;
		
		// Check if it is a Site Administrator, in which case the defined Sites on which the user has rights
		// Means that Isolated Mode has NOT been enforced
		// and query should not contain definition of Sites that he does not have rights on
		if (deAllSites.isEmpty() && findSites.isEmpty())
		{
			return true;
		}
		
		if (!deAllSites.isEmpty() && findSites.isEmpty())
		{
			return true;
		}
		
		if (deAllSites.isEmpty() && !findSites.isEmpty())
		{
			return false; // System Administrator, but we added some FindSites
		}
		
		Enumeration siteNames = findSites.elements();
		while (siteNames.hasMoreElements())
		{
			String findSiteName = (String)siteNames.nextElement();
			if (!deAllSites.contains(findSiteName))
			{
				retcode = false;
				break;
				
			}
		}
		
		return retcode;
	}
	
	public String toStringFindSites(Vector vFindSites)
	{
		// Joins the names with commas and no spaces: [SiteA, SiteB] gives "SiteA,SiteB", and an
		// empty Vector gives an empty string. toVectorFindSites reverses this.
		String findSiteNames = new String();
		if (!vFindSites.isEmpty())
		{
			int indx = 0;
			int numSites = vFindSites.size();
			while (indx < numSites)
			{
				try {
					String siteName = (String) vFindSites.elementAt(indx);
					if (indx > 0)
					{
						findSiteNames = findSiteNames.concat(",");
						findSiteNames = findSiteNames.concat(siteName);
					}
					else
					{
						findSiteNames = siteName;
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					System.out.println("DataExport : Error getting Selected Site Names "+e);
					break;
				}
				indx++;
			}
		}
		return findSiteNames;
	}
	
	/**
	 * Splits at commas and trims each part. Example: "SiteA, SiteB ,SiteC" yields SiteA, then the
	 * rest "SiteB ,SiteC" yields SiteB, and "SiteC" has no comma so it is added last. An empty
	 * string gives an empty Vector, and so does one that starts with a comma, since index 0 ends
	 * the loop and isn't -1.
	 */
	public Vector toVectorFindSites(String sFindSites)
	{
		Vector findSitesV = new Vector();
		
		if (sFindSites.length() > 0)
		{
			String sites = sFindSites.trim();
			int irest = sites.length();
			int indx = sites.indexOf(",");
			while (indx > 0)
			{
				String siteName = sites.substring(0, indx);
				// Add Site
				findSitesV.addElement(siteName.trim());
				// Remove Site starting after ,
				sites = new String(sites.substring((indx+1), irest).trim());
				indx = sites.indexOf(",");
				irest = sites.length();
			}
			if (indx == -1 && irest > 0)
			{
				// There should be at least one more
				findSitesV.addElement(sites);
			}
		}

		return findSitesV;
	}

	public void setFindSites(Vector deFindSites)
	{
		// Copies into the existing Vector in the same way as setSelAttrib.
		findSites.removeAllElements();
		int indx = 0;
		int numSites = deFindSites.size();
		while (indx < numSites)
		{
			try {
				findSites.addElement(deFindSites.elementAt(indx));
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("DataExport : Error setting Selected Site Names "+e);
				break;
			}
			indx++;
		}
	}
	
	public void resetFindSites()
	{
		findSites.removeAllElements();
	}
	
	public Object getFindSerQuery()
	{
		return findSerQuery;
	}

	public void setFindSerQuery(Object findSerQuery)
	{
		this.findSerQuery = findSerQuery;
	}

	public String getFindCriteria()
	{
		return findCriteria;
	}

	public void setFindCriteria(String deCriteria)
	{
		findCriteria = deCriteria;
	}

	public String getUIFindCriteria()
	{
		return findCriteriaUI;
	}

	public void setUIFindCriteria(String deCriteriaUI)
	{
		findCriteriaUI = deCriteriaUI;
	}

	public String getUIFindCriteriaOriginal()
	{
		return findCriteriaUIOriginal;
	}

	public void setUIFindCriteriaOriginal(String deCriteriaUI)
	{
		findCriteriaUIOriginal = deCriteriaUI;
	}

	/**
	 * Called when a job starts; isActiveController reports true until resetController or
	 * abortController clears it.
	 */
	public void 	setController(ExportController deBackend)
	{
		deBackendController = deBackend;
	}
	
	public void 	resetController()
	{
		deBackendController = null;
	}
	
	/**
	 * Passes the localized cancel message to the running job and drops the reference, so
	 * isActiveController reports false afterwards. With no job set, it does nothing.
	 */
	public void 	abortController()
	{
		if (deBackendController != null)
		{
			deBackendController.cancel(res.getString("DE_DATAEXPORT_CANCELLED"));
			deBackendController = null;
		}
	}
	
	public boolean 	isActiveController()
	{
		boolean jobIsActive = false;
		
		if (deBackendController != null)
		{
			jobIsActive = true;
		}
		
		return jobIsActive;
	}
	
	/**
	 * Builds the database part of the summary: vendor, address and port, each after its label and
	 * on its own line, followed by a blank line. It uses the connection values, not those read
	 * from a file.
	 */
	public String getSummaryDB()
	{
		String dbLabel 		= res.getString("DE_PROPPANE_DBVENDOR");
		String ipAddrLabel 	= res.getString("DE_PROPPANE_DBIPADDRESS");
		String dbPortLabel 	= res.getString("DE_PROPPANE_DBPORT");
		String dbSummary 	= dbLabel + getDBVendor();
		dbSummary			= new String(dbSummary).concat(res.getString("NEW_LINE"));
		dbSummary			= dbSummary.concat(ipAddrLabel + getDBAddress());
		dbSummary			= dbSummary.concat(res.getString("NEW_LINE"));
		dbSummary			= dbSummary.concat(dbPortLabel + getDBPort());
		dbSummary			= dbSummary.concat(res.getString("NEW_LINE"));
		dbSummary			= dbSummary.concat(res.getString("NEW_LINE"));
		return dbSummary;
	}
	
	/**
	 * Lists the selected headings one per line under the label, ending with a blank line. Units
	 * are left out because only element 1 of each attribute is read.
	 */
	public String getSummaryAttrib()
	{
		String attribLabel 	= res.getString("DE_PROPPANE_ATTRIB");
		String attribSummary = new String(attribLabel).concat(res.getString("NEW_LINE"));
		int indx = 0;
		Vector deAttribNames = getSelAttribHeadings(getSelAttrib());
		int numAttribNames = deAttribNames.size();
		while (indx < numAttribNames)
		{
			try {
				String attribName = (String) deAttribNames.elementAt(indx);
				attribSummary = attribSummary.concat(attribName);
				attribSummary = attribSummary.concat(res.getString("NEW_LINE"));
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("DataExport : Error getting Selected Attribute Names "+e);
				break;
			}
			indx++;
		}
		attribSummary = attribSummary.concat(res.getString("NEW_LINE"));
		return attribSummary;
	}

	/**
	 * Lists the chosen sites one per line under the label, ending with a blank line.
	 */
	public String getSummaryFindIn()
	{
		String findinLabel 	= res.getString("DE_PROPPANE_FINDIN");
		String findinSummary = new String(findinLabel).concat(res.getString("NEW_LINE"));

		Vector findinV = getFindSites();
		if (!findinV.isEmpty())
		{
			int indx = 0;
			int numSites = findinV.size();
			while (indx < numSites)
			{
				try {
					String siteName = (String) findinV.elementAt(indx);
					findinSummary = findinSummary.concat(siteName);
					findinSummary = findinSummary.concat(res.getString("NEW_LINE"));
				} catch (ArrayIndexOutOfBoundsException e) {
					System.out.println("DataExport : Error getting Selected Site Names "+e);
					break;
				}
				indx++;
			}
		}
		else
		{
			// With no site chosen, the DE_PROP_DEFFINDIN text takes the place of the list.
			String defFindinLabel = res.getString("DE_PROP_DEFFINDIN");
			findinSummary = findinSummary.concat(defFindinLabel);
			findinSummary = findinSummary.concat(res.getString("NEW_LINE"));
		}
		findinSummary = findinSummary.concat(res.getString("NEW_LINE"));
		return findinSummary;
	}

	/**
	 * Maps the scope to a description: 0 uses DE_CRITERIAPAGE_BOTH_DESCRIPTION, 1 the WS one and 2
	 * the SERVERS one. Any other value gives a fixed English text. A line break from res is always
	 * appended.
	 */
	public String getSummaryExportScope()
	{
		String scopeLabel = null;
		
		int intScopeLabel = getDEExportScope();
		if (intScopeLabel == 0)
		{
			scopeLabel = res.getString("DE_CRITERIAPAGE_BOTH_DESCRIPTION");
		}
		else if (intScopeLabel == 1)
		{
			scopeLabel = res.getString("DE_CRITERIAPAGE_WS_DESCRIPTION");
		}
		else if (intScopeLabel == 2)
		{
			scopeLabel = res.getString("DE_CRITERIAPAGE_SERVERS_DESCRIPTION");
		}
		else
		{
			scopeLabel = "Unknown scope";
		}
		return scopeLabel.concat(res.getString("NEW_LINE"));
	}

	/**
	 * A non-empty original that differs from the current text, ignoring case, gets the warning
	 * appended. After a 3.x load the original is the raw text and the current one the preprocessed
	 * text, so a change made by preprocessing shows up here. Empty criteria add nothing under the
	 * label.
	 */
	public String getSummaryCriteria()
	{
		String criteriaLabel 	= res.getString("DE_PROPPANE_QUERY");
		String criteriaSummary = new String(criteriaLabel).concat(res.getString("NEW_LINE"));
		String uiCriteria = getUIFindCriteria();
		final String origUICriteria = getUIFindCriteriaOriginal();

		// Present warning just in case
		if (origUICriteria.length() > 0)
		{
			if (!origUICriteria.equalsIgnoreCase(uiCriteria))
			{
				uiCriteria += deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY_WARN");
			}
		}
		if (uiCriteria.length() > 0)
		{
			criteriaSummary = criteriaSummary.concat(uiCriteria).concat(res.getString("NEW_LINE"));
		}
		return criteriaSummary;
	}

	/**
	 * Takes a snapshot for restoreConfiguration. Strings are copied, and the attribute Vector is
	 * cloned shallowly, so its inner attribute Vectors are shared. The query object is kept by
	 * reference. dePath and the three criteria strings must be non-null here.
	 */
	public void saveExistingConfiguration()
	{
		deFrame.existDEName = null;
		if (deFrame.getDEName() != null)
		{
			deFrame.existDEName = deFrame.getDEName();		// File name 
		}
		deFrame.existDEPath = new String(deFrame.getDEPath());
		deFrame.existSelAttrib = (Vector)deFrame.getSelAttrib().clone();
		deFrame.existFindCriteria = new String(deFrame.getFindCriteria());
		deFrame.existUIFindCriteria = new String(deFrame.getUIFindCriteria());
        deFrame.existUIFindCriteriaOriginal = new String(deFrame.getUIFindCriteriaOriginal());
		deFrame.existFindSerQuery = deFrame.getFindSerQuery();
		deFrame.existEncoding = deFrame.getEncoding();
		deFrame.existFilter = deFrame.getFilter();
	}

	/**
	 * Clears the selection, criteria, query, encoding and filter, plus the dirty and cancel flags,
	 * but keeps the file name and path.
	 */
	public void resetConfiguration()
	{
		deFrame.setDirtyFlag(false);
		deFrame.setCancelFlag(false);
		deFrame.setSelAttrib(new Vector());
		deFrame.setFindCriteria(new String(""));
		deFrame.setUIFindCriteria(new String(""));
        deFrame.setUIFindCriteriaOriginal(new String(""));
		deFrame.setFindSerQuery(null);
		deFrame.setEncoding(DE_ENCODING_DEFAULT);
		deFrame.setFilter(DE_FILTER_DEFAULT);
	}

	/**
	 * Puts the snapshot back. The attribute list is copied into the live Vector, so the snapshot
	 * stays intact for a later restore.
	 */
	public void restoreConfiguration()
	{
		deFrame.setDEName(deFrame.existDEName); 		
		deFrame.setDEPath(deFrame.existDEPath);
		deFrame.setSelAttrib(deFrame.existSelAttrib);
		deFrame.setFindCriteria(deFrame.existFindCriteria);
		deFrame.setUIFindCriteria(deFrame.existUIFindCriteria);
        deFrame.setUIFindCriteriaOriginal(deFrame.existUIFindCriteriaOriginal);
		deFrame.setFindSerQuery(deFrame.existFindSerQuery);
		deFrame.setEncoding(existEncoding);
		deFrame.setFilter(existFilter);
	}

	public int getDESerResult()
	{
		return serResult;
	}
	public void setDESerResult(int deSerResult)
	{
		serResult = deSerResult;
	}

	/**
	 * Loads a saved definition from the .exp file at getDEPath, then its .cfg file, then its
	 * optional .ser file, setting scope, encoding, filter, criteria, attributes and query along
	 * the way. It returns false for a missing file, a locale or scope mismatch, an unreadable file
	 * or a format it won't accept; messages are shown only for missing files and locale
	 * mismatches. Values set before a failure stay set.
	 */
	public boolean loadDEConfiguration()
	{
		boolean retcode = false;
		FileInputStream deFileStream = (FileInputStream) null;
		String deCfgFileName = new String();
		String deSerFileName = new String();
		
		// Getting Directory info from File
		Properties fileProps = new Properties();
		try {
			deFileStream = (FileInputStream) null;
			File deFile = (File) null;
			// getDEPath must hold the full .exp path; its folder is also where the .cfg and .ser
			// files are looked for.
			deFile = new File(getDEPath());
			if (deFile != (File) null)
			{
				// Check whether file exists
				if (deFile.exists() == false)
				{
					if (res508 != null)
					{
						JOptionPane fileErrorP = new JOptionPane(getDEName()+res.getString("DE_FILE_EXISTERROR"),
                                                            		JOptionPane.INFORMATION_MESSAGE);
						JDialog fileDialog = fileErrorP.createDialog(this.getContentPane(),
							res.getString("DE_FRAME_TITLE"));
						if (fileDialog != null)
						{
							AccessibleContext fDialogAC = fileDialog.getAccessibleContext();
							if (fDialogAC != null)
							{
								fDialogAC.setAccessibleName(res508.getString("DE508_FILE_EXISTERROR_NAME"));
               					fDialogAC.setAccessibleDescription(getDEName()+res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							fileDialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(
							this.getContentPane(),
							getDEName()+res.getString("DE_FILE_EXISTERROR"),
							res.getString("DE_FRAME_TITLE"),
							JOptionPane.INFORMATION_MESSAGE);
					}
					return retcode;
				}
			
				try {
					deFileStream = new FileInputStream(deFile);
				} catch (java.io.FileNotFoundException e) {
					System.out.println("DataExport : configuration file "+getDEPath()+" not found"+e);
					return retcode;
				} catch (java.io.IOException e) {
					System.out.println("DataExport : Error creating FileInputStream for "+getDEPath()+e);
					return retcode;
				}
				try {
					// The start and end markers begin with #, so load skips them as comments.
					fileProps.load(deFileStream);
					// Locale matches then continue
					try {
						String localeCountry = fileProps.getProperty(DE_EXPFILE_COUNTRYKEY);
						String localeLanguage = fileProps.getProperty(DE_EXPFILE_LANGUAGEKEY);
						// A file lacking either locale key is accepted; only a complete pair that
						// differs from the wizard's locale is refused.
						if (localeCountry != null && localeLanguage != null)
						{
							if ((localeCountry.equals(getDELocaleCountry()) == true) && 
								(localeLanguage.equals(getDELocaleLanguage()) == true))
							{
					// Continue               
							}
							else
							{
								if (res508 != null)
								{
								    JOptionPane fileErrorP = new JOptionPane(getDEName()+res.getString("DE_FILE_LOCALEERROR"),
                                                                    		 JOptionPane.INFORMATION_MESSAGE);
									JDialog fileDialog = fileErrorP.createDialog(this.getContentPane(),
										res.getString("DE_FRAME_TITLE"));
									if (fileDialog != null)
									{
										AccessibleContext fDialogAC = fileDialog.getAccessibleContext();
										if (fDialogAC != null)
										{
               								fDialogAC.setAccessibleName(res508.getString("DE508_FILE_LOCALEERROR_NAME"));
               								fDialogAC.setAccessibleDescription(getDEName()+res508.getString("DE508_FILE_LOCALEERROR_DESCRIPTION"));
										}
										fileDialog.show();
									}
								}
								else
								{
								JOptionPane.showMessageDialog(
										this.getContentPane(),
										getDEName()+res.getString("DE_FILE_LOCALEERROR"),
										res.getString("DE_FRAME_TITLE"),
										JOptionPane.INFORMATION_MESSAGE);
								}
								deFileStream.close();
								return retcode;
							}
						}
						else
						{
							// Continue
						}
						
						// Validate Install Type of file
						String deConfigInstallType 	= null;
						String deConfigExportType 	= null;
						String deConfigExportOption 	= null;
						String deConfigVendor 		= null;
						String deConfigIPAddress 	= null;
						int intInstallType = 0;
						int intExportType = 0;
						try {
							// Reconcillation in next code block
							setDEExportVersion("");
							// serResult is cleared so that a caller sees only failures from this
							// load. The version, blanked just above, becomes 6.x when the file has
							// an export option key and 3.x otherwise. A missing or non-numeric
							// install type or scope also gives 3.x and keeps the wizard's own
							// values.
							setDESerResult(0);
							deConfigInstallType = fileProps.getProperty(DE_EXPFILE_INSTALLTYPEKEY);
							deConfigExportType 	= fileProps.getProperty(DE_EXPFILE_EXPORTSCOPETYPEKEY);
							deConfigExportOption = fileProps.getProperty(DE_EXPFILE_EXPORTOPTIONKEY);
							if (deConfigExportOption != null)
							{
								setDEExportVersion("6.x");
							}
							else
							{
								setDEExportVersion("3.x");
							}
							intInstallType = (new Integer(deConfigInstallType)).intValue();
							intExportType = (new Integer(deConfigExportType)).intValue();
						} catch (Exception e) {
							// Continue with current defaults
							intInstallType 	= deInstallType;
							intExportType 	= deExportScope;
							setDEExportVersion("3.x");
						}

						// Scope version checking
						if ((deInstallType == 0) ||							// DB Version checking
						    (deInstallType == intInstallType) ||			// Exactly match 
						    (intExportType == deInstallType))				// match Export Scope
						{
							// Continue
							deExportScope = intExportType;
						}
						else
						{
							// Example: with install type 1, a file of install type 2 and scope 1
							// is accepted and sets the scope to 1, while a file of install type 2
							// and scope 0 comes here and is refused without a message. Install
							// type 0 accepts every file.
							deFileStream.close();
							retcode = false;
							return retcode;
						}
						
						/* Note: for 3.x, the export encoding key will still be null */
						try {
							// A missing key yields null, and the exception from comparing it is
							// caught to fall back to DEFAULT; the filter below works the same way.
							deConfigExportType 	= fileProps.getProperty(DE_EXPFILE_EXPORTENCODEKEY);
							if (deConfigExportType.equalsIgnoreCase(DE_ENCODING_DEFAULT) ||
								deConfigExportType.equalsIgnoreCase(DE_ENCODING_UNICODE))
							{
								setEncoding(deConfigExportType);
							}
							else
							{
								setEncoding(DE_ENCODING_DEFAULT);
							}
						} catch (Exception e) {
							setEncoding(DE_ENCODING_DEFAULT);
						}

				        /* Note: for 3.x, the export filter key will still be null */
						try {
							deConfigExportType 	= fileProps.getProperty(DE_EXPFILE_EXPORTFILTERKEY);
							if (deConfigExportType.equalsIgnoreCase(DE_FILTER_DEFAULT) ||
								deConfigExportType.equalsIgnoreCase(DE_FILTER_ENABLE))
							{
								setFilter(deConfigExportType);
							}
							else
							{
								setFilter(DE_FILTER_DEFAULT);
							}
						} catch (Exception e) {
							setFilter(DE_FILTER_DEFAULT);
						}

						// Kept as read, possibly null; saveDEConfiguration fills in defaults for
						// release 16.
						deExportOption = fileProps.getProperty(DE_EXPFILE_EXPORTOPTIONKEY);
						deExportOptionFormat = fileProps.getProperty(DE_EXPFILE_EXPORTFORMAT);   

						deConfigVendor = fileProps.getProperty(DE_EXPFILE_DBVENDORKEY);
						// These replace the vendor and address copies, not the connection
						// settings, and become null when a key is missing.
						deVendor 	   = deConfigVendor;

						deConfigIPAddress = fileProps.getProperty(DE_EXPFILE_DBIPADDRESSKEY);
						deIPAddress		= deConfigIPAddress;
	
						deCfgFileName	= fileProps.getProperty(DE_EXPFILE_CFGFILEKEY);
						// An empty name is derived from the .exp name, so "WSConfig.exp" gives
						// "wsconfig.cfg". A missing key ends the load through the catch below.
						if (deCfgFileName.length() == 0)
						{
							String fileName = new String(getDEName());
							int indx = fileName.lastIndexOf(".");
							if (indx > 0)
							{
								deCfgFileName = fileName.substring(0, indx).toLowerCase();
								deCfgFileName = deCfgFileName.concat(".").concat(DE_CFGFILE_EXT);
							}
						}
						// An empty .ser name means there is no serialized query to read.
						deSerFileName	= fileProps.getProperty(DE_EXPFILE_SERFILEKEY);
					} catch (Exception e) {
						System.out.println("DataExport : Error reading properties in configuration file 1 "+getDEPath());
						e.printStackTrace();
						deFileStream.close();
						return retcode;
					}
				} catch (java.io.IOException e) {
					System.out.println("DataExport : Error reading configuration file "+getDEPath()+e);
					deFileStream.close();
					return retcode;
				}
				deFileStream.close();
			}
		} catch (java.io.IOException e) {
			System.out.println("DataExport : IOException Error "+getDEPath()+e);
			deFileStream = (FileInputStream) null;
		}

		// Getting Directory info from Property File
		Properties cfgProps = new Properties();
		String deCfgPath = new String();
		try {
			deFileStream = (FileInputStream) null;
			File deCfgFile = (File) null;
			// The .cfg file sits in the directory of the .exp file, e.g. "C:\Data\WS.exp" gives
			// "C:\Data\" plus the .cfg name. A path with no separator leaves the path empty, and
			// the missing-file message is shown.
			int indxPath = getDEPath().lastIndexOf(getDEPathSeparator());
			if (indxPath > 0)
			{
				// Get absolute parent path
				deCfgPath = getDEPath().substring(0, indxPath);
				deCfgPath = deCfgPath+getDEPathSeparator()+deCfgFileName;
			}
			deCfgFile = new File(deCfgPath);
			if (deCfgFile != (File) null)
			{
				// Check whether file exists
				if (deCfgFile.exists() == false)
				{
					// A missing .cfg is reported but doesn't end the load. It carries on to the
					// .ser step with the attributes and criteria unchanged, and returns true if no
					// .ser name was stored.
					if (res508 != null)
					{
					    JOptionPane fileErrorP = new JOptionPane(deCfgFileName+res.getString("DE_FILE_EXISTERROR"),
                                                            		JOptionPane.INFORMATION_MESSAGE);
						JDialog fileDialog = fileErrorP.createDialog(this.getContentPane(),
							res.getString("DE_FRAME_TITLE"));
						if (fileDialog != null)
						{
							AccessibleContext fDialogAC = fileDialog.getAccessibleContext();
							if (fDialogAC != null)
							{
								fDialogAC.setAccessibleName(res508.getString("DE508_FILE_EXISTERROR_NAME"));
	        					fDialogAC.setAccessibleDescription(deCfgFileName+res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							fileDialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(
							this.getContentPane(),
							deCfgFileName+res.getString("DE_FILE_EXISTERROR"),
							res.getString("DE_FRAME_TITLE"),
							JOptionPane.INFORMATION_MESSAGE);
					}
				}
				else
				{
					// Load properties from persistent store
					try {
						deFileStream = new FileInputStream(deCfgFile);
					} catch (java.io.FileNotFoundException e) {
						System.out.println("DataExport : configuration file "+deCfgPath+" not found"+e);
						return retcode;
					} catch (java.io.IOException e) {
						System.out.println("DataExport : Error creating FileInputStream for "+deCfgPath+e);
						return retcode;
					}
					try {
						cfgProps.load(deFileStream);
						try {
							try {
								// A FindInSites key is accepted only while the version is 3.x; in
								// any other version the load fails here. When accepted, the
								// version is set to 3.x again.
								if (cfgProps.getProperty(DE_CFGFILE_SITESKEY) != null)
								{
									// Allow 3.x format file
									if (getDEExportVersion().equalsIgnoreCase("3.x"))
									{
										System.out.println("DataExport: found site information");
									}
									else
									{
										deFileStream.close();
										return retcode;
									}
									// Reset old version for Site Information
									setDEExportVersion("3.x");
								}

							} catch(Exception e) {
							}
							// Check for valid format
							if (getDEExportVersion().equalsIgnoreCase("3.x") == true)
							{
								// 3.x criteria go through the preprocessor with target 4.0: the
								// internal text with the flag false and the UI text with the flag
								// true. The raw UI text is kept as the original, so
								// getSummaryCriteria can warn when the two differ.
								String findQuery = cfgProps.getProperty(DE_CFGFILE_WHEREKEY);
								String findUIQuery = cfgProps.getProperty(DE_CFGFILE_UIWHEREKEY);
								try
								{
									// Determine whether we need to pre-process export data
									ZENPreProcessor deInputPreProcessor = new ZENPreProcessor();
									String fstTmpFindQuery = deInputPreProcessor.preProcessExpression(
											"4.0", findQuery, false);
									String fstTmpFindUIQuery = deInputPreProcessor.preProcessExpression(
											"4.0", findUIQuery, true);
									setFindCriteria(fstTmpFindQuery);
									this.setUIFindCriteriaOriginal(findUIQuery);
									setUIFindCriteria(fstTmpFindUIQuery);
								} catch (ZENPreProcessorException zpException) {
									System.out.println("DataExport : "+zpException);
								    deFileStream.close();
								    return retcode;
								}
							}
							else
							{
								// Other versions take both texts as stored and set the original to
								// the same UI text, so getSummaryCriteria shows no warning.
								setFindCriteria(cfgProps.getProperty(DE_CFGFILE_WHEREKEY));
								setUIFindCriteria(cfgProps.getProperty(DE_CFGFILE_UIWHEREKEY));
								this.setUIFindCriteriaOriginal(cfgProps.getProperty(DE_CFGFILE_UIWHEREKEY));
							}
						} catch (Exception e) {
							System.out.println("DataExport : Error reading properties in configuration file 2"+deCfgPath+e);
							deFileStream.close();
							return retcode;
						}
						String emptyValue = new String();
						Vector  selProps = new Vector();
						int numprops = 1;
						String attribHdg = null;
						String attribUnit = null;
						String attribNames = new String(
													DE_CFGFILE_INCLUDEATTRIB).concat(
														Integer.toString(numprops));
						String attribName;
						String cfgIncAttribCounts = null;

						int	inumprops = 0;

						try {
							// A missing count reaches Integer.valueOf as null, which throws
							// NumberFormatException and ends the load.
							cfgIncAttribCounts = cfgProps.getProperty(DE_CFGFILE_INCLUDEATTRIBCOUNT);
						} catch (Exception e) {
							System.out.println("DataExport : Error reading properties in configuration file 3 "+deCfgPath+e);
							deFileStream.close();
							return retcode;
						}
						try {
                              inumprops = (Integer.valueOf(cfgIncAttribCounts)).intValue();
                              cfgIncAttribCounts = null;// Dispose of temporary variable
					    } catch (NumberFormatException e) {
							System.out.println("DataExport : Exception getting Attributes Property count "+e);
							deFileStream.close();
							return retcode;
						}
						// Walks IncludeAttributes1 up to IncludeAttributes followed by the count.
						// Each value is a comma list of keys. Each key is matched against the
						// property names, and its value is split into a heading and an optional
						// unit in parentheses. Keys with no matching property are skipped.
						while (numprops <= inumprops)
						{
  							try {
								attribNames 	= new String(DE_CFGFILE_INCLUDEATTRIB);
								attribNames 	= attribNames.concat(Integer.toString(numprops));
								attribName 		= cfgProps.getProperty(attribNames);
							} catch (Exception e) {
								System.out.println("DataExport : Error reading properties in configuration file 4"+deCfgPath+e);
								deFileStream.close();
								return retcode;
							}
							// Extract attribute keys from attribute names
							int irest = attribName.length();
							int indx = attribName.indexOf(",");
							while (indx > 0)
							{
								String attribNam = attribName.substring(0, indx).trim();
								Enumeration enumNam = cfgProps.propertyNames();
								while (enumNam.hasMoreElements()) 
								{
									String enumKey = (String)enumNam.nextElement();
									// Get attributes heading
									if (enumKey.equals(attribNam))
									{
										String attribDesc = cfgProps.getProperty(enumKey);
										
										// Check if there is a unit description
										int indxUnit = attribDesc.lastIndexOf("(");
										// Example: "Memory(MB)" has its last ( at index 6, giving
										// the heading "Memory" and the unit "MB", taken from index
										// 7 up to one before the end. With no (, or with one at
										// index 0, the whole text becomes the heading and the unit
										// is empty.
										if (indxUnit > 0)
										{
											attribHdg 	= attribDesc.substring(0, indxUnit); 
											attribUnit 	= attribDesc.substring((indxUnit+1), (attribDesc.length()-1)); 
										}
										else
										{
											attribHdg 	= attribDesc; 
											attribUnit 	= emptyValue; 
										}
										Vector attribInfo = new Vector();
										// Store internal attribute name (not property key)
										attribInfo.addElement((Object)attribNam);
										// Store attribute heading
										attribInfo.addElement((Object)attribHdg);
     									// Store attribute units
										attribInfo.addElement((Object)attribUnit);
										// Add attribute to selected properties
										selProps.addElement(attribInfo);
										// Scanning stops at the match, so each key adds at most
										// one attribute.
										break;
									}
								}
								// Remove extracted substring starting after ,
								attribName 	= new String(attribName.substring((indx+1), irest).trim());
								indx 		= attribName.indexOf(",");
								irest 		= attribName.length();
							}
							// Store last one
							if (indx == -1 && irest > 0)
							{
								// The last key, or the only one, has no comma after it and is
								// handled here in the same way.
								String attribNam = attribName;
								Enumeration enumNam = cfgProps.propertyNames();
								while (enumNam.hasMoreElements())
								{
									String enumKey = (String)enumNam.nextElement();
									// Get attributes heading
									if (enumKey.equals(attribNam))
									{
										String attribDesc = cfgProps.getProperty(enumKey);
										// Check if there is a unit description
										int indxUnit = attribDesc.lastIndexOf("(");
										if (indxUnit > 0)
										{
											attribHdg 	= attribDesc.substring(0, indxUnit); 
											attribUnit 	= attribDesc.substring((indxUnit+1), (attribDesc.length()-1)); 
										}
										else
										{
											attribHdg 	= attribDesc; 
											attribUnit 	= emptyValue; 
										}
										Vector attribInfo = new Vector();
										// Store internal attribute name (not property key)
										attribInfo.addElement((Object)attribNam);
										// Store attribute heading
										attribInfo.addElement((Object)attribHdg);
     									// Store attribute units
										attribInfo.addElement((Object)attribUnit);
										// Add attribute to selected properties
										selProps.addElement(attribInfo);
										break;
									}
								}
							}
							// Next buffer for attributes
							numprops++;
						}
						// Attributes from 3.x files are mapped by the preprocessor to target 4.0
						// when dbReleaseVersion is 8 and to 6.5 when it is 16; other releases keep
						// them as read. 4.x maps only for release 16. 6.x files need release 16 or
						// later and are kept as read. Any other version ends the load.
						if (getDEExportVersion().equalsIgnoreCase("3.x") == true)
						{
							try
							{
								// Determine whether we need to pre-process export data
								ZENPreProcessor deInputPreProcessor = new ZENPreProcessor();
								if (dbReleaseVersion == 8)
								{
									Vector fstTmpSelProps = deInputPreProcessor.preProcessVector(
																"4.0", selProps);
									selProps = fstTmpSelProps;					
								}
								else if (dbReleaseVersion == 16)
								{
									Vector fstTmpSelProps = deInputPreProcessor.preProcessVector(
																"6.5", selProps);
									selProps = fstTmpSelProps;					
								}
							} catch (ZENPreProcessorException zpException) {
								System.out.println("DataExport: "+zpException);
								deFileStream.close();
								return retcode;
							}
						}
						else if (getDEExportVersion().equalsIgnoreCase("4.x") == true)
						{
							try
							{
								// Determine whether we need to pre-process export data
								ZENPreProcessor deInputPreProcessor = new ZENPreProcessor();
								if (dbReleaseVersion == 16)
								{
									Vector fstTmpSelProps = deInputPreProcessor.preProcessVector(
																"6.5", selProps);
									selProps = fstTmpSelProps;					
								}
							} catch (ZENPreProcessorException zpException) {
								System.out.println("DataExport: "+zpException);
								deFileStream.close();
								return retcode;
							}
						}
						else if (getDEExportVersion().equalsIgnoreCase("6.x") == true)
						{
							// 6.x export file requires a matching database release, don't preprocess
							if (dbReleaseVersion < 16)
							{
								deFileStream.close();
								return retcode;
							}
						}
						else
						{
							return retcode;
						}
						// Reached only after the version checks pass, so a refused file leaves the
						// earlier attribute selection in place.
						setSelAttrib(selProps);
					} catch (java.io.IOException e) {
						// Trap exception, it indicates potential incorrect content
						System.out.println("DataExport : Error reading configuration file "+deCfgPath+e);
						deFileStream.close();
						return retcode;
					}
					deFileStream.close();
				}
			}
		} catch (java.io.IOException e) {
			System.out.println("DataExport : IOException error "+deCfgPath+e);
			deFileStream = (FileInputStream) null;
		}


		// Getting Search Query information from Serialized File
		// assume optional
		if (deSerFileName.length() == 0)
		{
			// Files saved without a query store an empty .ser name, so such a load ends here with
			// success.
			return true;
		}
		
		FileInputStream deSerFileStream = (FileInputStream) null;
		ObjectInputStream deSerObjectStream = (ObjectInputStream) null;
		String deSerPath = new String();
		File deSerFile = (File) null;
	    try {
			// The .ser file is looked for in the .exp file's folder, just as the .cfg file was.
			int indx = getDEPath().lastIndexOf(getDEPathSeparator());
			if (indx > 0)
			{
				// Get absolute parent path
				deSerPath = getDEPath().substring(0, indx);
				deSerPath = deSerPath+getDEPathSeparator()+deSerFileName;
			}
			deSerFile = new File(deSerPath);
			if (deSerFile != (File) null)
			{
				// Check whether file exists
				if (deSerFile.exists() == true)
				{
					// Open existing persistent store
					try {
						deSerFileStream = new FileInputStream(deSerFile);
					} catch (java.io.FileNotFoundException e) {
						System.out.println("DataExport : configuration file "+deSerPath+" not found"+e);
						return retcode;
					} catch (java.io.IOException e) {
            			System.out.println("DataExport : Error creating FileInputStream for "+deSerPath+e);
            			return retcode;
        			}
        			// Deserialize Query from persistent store
        			try {
						deSerObjectStream = new QueryObjectInputStream(deSerFileStream);
					} catch (java.io.IOException e) {
            			System.out.println("DataExport : Error creating ObjectInputStream for "+deSerPath+e);
            			deSerFileStream.close();
            			return retcode;
					} catch (Exception e) {
            			System.out.println("DataExport : Error creating ObjectInputStream for "+deSerPath+e);
            			deSerFileStream.close();
            			return retcode;
					}
					// Set Serial Query from Object Stream
					try {
						Object findObjectQuery = deSerObjectStream.readObject();
						setFindSerQuery(findObjectQuery);
					} catch (InvalidClassException ce) {
						// InvalidClassException is a subclass of IOException, so its handler must
						// stay above the IOException one; it records the same code as
						// ClassNotFoundException.
						System.out.println("DataExport : Error reading InputStream "+deSerPath+ce);
						deSerObjectStream.close();
						setDESerResult(DE_SER_CNF_EXCEPTION);
						return retcode;
					} catch (java.io.IOException ie) {
						System.out.println("DataExport : Error reading InputStream "+deSerPath+ie);
						deSerObjectStream.close();
				        setDESerResult(DE_SER_IO_EXCEPTION);
				        return retcode;
					} catch (ClassNotFoundException e) {
						System.out.println("DataExport : Error reading InputStream "+deSerPath+e);
						deSerObjectStream.close();
						setDESerResult(DE_SER_CNF_EXCEPTION);
				        return retcode;
					} catch (Exception e) {
						System.out.println("DataExport : Error reading InputStream for "+deSerPath+e);
						deSerObjectStream.close();
						setDESerResult(DE_SER_GEN_EXCEPTION);
				        return retcode;
					}
					deSerObjectStream.close();
					// Only a successfully read .ser file sets the result to true at this point.
					retcode = true;
					// Set Export Version to 4.0
					// Has been set during processing of properties file for 3.x files
					if (getDEExportVersion().equalsIgnoreCase("3.x") == false)
					{
						// Once a query is read, every version except 3.x, 6.x included, becomes
						// 4.0.
						setDEExportVersion("4.0");
					}
				}
				else
				{
					// A .ser file that is named but absent is reported, and the load returns
					// false.
					if (res508 != null)
					{
	 					JOptionPane fileErrorP = new JOptionPane(deSerFileName+res.getString("DE_FILE_EXISTERROR"),
                                                            		JOptionPane.INFORMATION_MESSAGE);
						JDialog fileDialog = fileErrorP.createDialog(this.getContentPane(),
							res.getString("DE_FRAME_TITLE"));
						if (fileDialog != null)
						{
							AccessibleContext fDialogAC = fileDialog.getAccessibleContext();
							if (fDialogAC != null)
							{
								fDialogAC.setAccessibleName(res508.getString("DE508_FILE_EXISTERROR_NAME"));
	       						fDialogAC.setAccessibleDescription(deSerFileName+res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							fileDialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(
							this.getContentPane(),
							deSerFileName+res.getString("DE_FILE_EXISTERROR"),
							res.getString("DE_FRAME_TITLE"),
							JOptionPane.INFORMATION_MESSAGE);
					}
				}				
			}
		} catch (java.io.IOException e) {
			System.out.println("DataExport : IOException error "+deSerPath+e);
			deSerFileStream = (FileInputStream) null;
		}
		return retcode;
	}
	
	public void setDEExportOption(String deExportOption)
	{
		this.deExportOption = deExportOption;	
	}
	
	public String getDEExportOption()
	{
		return deExportOption;	
	}
	
	public void setDEExportOptionFormat(String deExportOptionFormat)
	{
		this.deExportOptionFormat = deExportOptionFormat;	
	}
	
	public String getDEExportOptionFormat()
	{
		return deExportOptionFormat;	
	}

	/**
	 * Writes the current definition as up to three files in the folder of getDEPath: the .exp
	 * settings file, the .cfg criteria file and, when a query object is set, the .ser file. Old
	 * copies are deleted first, and write failures delete the files of this save before false is
	 * returned. getDEName must be non-null.
	 */
	public boolean saveDEConfiguration()
	{
		boolean retcode = false;
		String deCfgFileName 	= new String();
		String deSerFileName 	= new String();
		Object findObjectQuery = getFindSerQuery();
		
		// Setting Directory information for persistent storage in Properties File
		Properties deProperties = new Properties();
		// Properties.put rejects null values, so each value here must be non-null; this is why the
		// constructor turns a null SID into an empty string.
		deProperties.put(DE_EXPFILE_COUNTRYKEY, getDELocaleCountry());
		deProperties.put(DE_EXPFILE_LANGUAGEKEY, getDELocaleLanguage());
		deProperties.put(DE_EXPFILE_INSTALLTYPEKEY, Integer.toString(getDEInstallType()));
		deProperties.put(DE_EXPFILE_EXPORTSCOPETYPEKEY, Integer.toString(getDEExportScope()));
		deProperties.put(DE_EXPFILE_DBVENDORKEY, getDBVendor());
		deProperties.put(DE_EXPFILE_DBIPADDRESSKEY, getDBAddress());
		deProperties.put(DE_EXPFILE_DBDRIVERKEY, getDBDriver());
		deProperties.put(DE_EXPFILE_DBURLKEY, getDBURL());
		deProperties.put(DE_EXPFILE_DBPORTKEY, getDBPort());
		deProperties.put(DE_EXPFILE_DBSIDKEY, getDBSID());
		deProperties.put(DE_EXPFILE_DBUSERKEY, DE_EXPFILE_DBUSERVALUE);
		deProperties.put(DE_EXPFILE_DBPASSWORDKEY, DE_EXPFILE_DBPASSWORDVALUE);
		deProperties.put(DE_EXPFILE_EXPORTENCODEKEY, getEncoding());
		deProperties.put(DE_EXPFILE_EXPORTFILTERKEY, getFilter());
		deProperties.put(DE_EXPFILE_AUTOOVERRIDE, "NO");
		
	// Only for release 16: a missing export option or format gets the default true or CSV, which
	// is also stored back on the wizard, and the release number is written as DEEXPORT_VERSION. On
	// load, the option key marks the file as 6.x.
	if(dbReleaseVersion == 16)
		{
			if(getDEExportOption() != null)
			{
				System.out.println("DataExportWizard-saveDEConfiguration : Saving DEExportOption");
				deProperties.put(DE_EXPFILE_EXPORTOPTIONKEY, getDEExportOption());
			}
			else	
			{
				System.out.println("DEWizardIsolatedPage : setting DEExportOption to true[Default]");
				deFrame.setDEExportOption("true");
				deProperties.put(DE_EXPFILE_EXPORTOPTIONKEY, getDEExportOption());
			}
                
			if(getDEExportOptionFormat() != null)
			{
				System.out.println("DataExportWizard-saveDEConfiguration : Saving deExportOptionFormat");
				deProperties.put(DE_EXPFILE_EXPORTFORMAT, getDEExportOptionFormat());
			}
			else	
			{
				System.out.println("DEWizardIsolatedPage : setting ExportOptionFormat to CSV[Default]");
				deFrame.setDEExportOptionFormat("CSV");
				deProperties.put(DE_EXPFILE_EXPORTFORMAT, getDEExportOptionFormat());
			}
			deProperties.put(DE_EXPFILE_VERSION, ""+dbReleaseVersion);
			
			
    }

		

		// The companion names come from the .exp name, lowercased: "WSConfig.exp" gives
		// "wsconfig.cfg" and, when a query is set, "wsconfig.ser". Without a query the .ser key is
		// stored empty, which loadDEConfiguration reads as meaning no query.
		String fileName = new String(getDEName());
		int indx = fileName.lastIndexOf(".");
		if (indx > 0)
		{
			deCfgFileName = fileName.substring(0, indx).toLowerCase();
			deCfgFileName = deCfgFileName.concat(".").concat(DE_CFGFILE_EXT);
			deProperties.put(DE_EXPFILE_CFGFILEKEY, deCfgFileName);
			if (findObjectQuery != null)
			{
				deSerFileName = fileName.substring(0, indx).toLowerCase();
				deSerFileName = deSerFileName.concat(".").concat(DE_SERFILE_EXT);
			}
			deProperties.put(DE_EXPFILE_SERFILEKEY, deSerFileName);
		}
		
		FileOutputStream deFileStream 	= (FileOutputStream) null;
		File deFile 					= (File) null;
		deFile = new File(getDEPath());
		if (deFile != (File) null)
		{
			try {
				// Check whether file exists
				if (deFile.exists() == true)
				{
					// Delete existing persistent storage
					boolean fileDeleted = deFile.delete();
					// If an old .exp can't be deleted, nothing is written and false is returned.
					if (fileDeleted == false)
					{
						return retcode;
					}
				}
				// Store properties to persistent store
				try {
					deFileStream = new FileOutputStream(deFile);
				} catch (java.io.IOException e) {
		    			System.out.println("DataExport : Error creating FileOutputStream for "+getDEPath()+" not created"+e);
		    			return retcode;
        		}
				// Start marker, properties and end marker are written in this order.
				// Properties.store writes ISO 8859-1 and escapes other characters as unicode
				// escapes.
				byte bytes[] = DE_EXPFILE_START.getBytes();
				try {
					deFileStream.write(bytes);
				} catch (java.io.IOException e) {
	        			System.out.println("DataExport : Error writing configuration into "+getDEPath()+e);
    					deFileStream.close();
	        			deFile.delete();
        				return retcode;
        		}
    			deProperties.store(deFileStream, DE_EXPFILE_HEADER);
    			bytes = DE_EXPFILE_END.getBytes();
				try {
					deFileStream.write(bytes);
				} catch (java.io.IOException e) {
	        			System.out.println("DataExport : Error writing configuration into "+getDEPath()+e);
    					deFileStream.close();
	        			deFile.delete();
        				return retcode;
        		}
    			deFileStream.close();
			} catch (java.io.IOException e) {
				System.out.println("DataExport : IOException error "+getDEPath()+e);
				if (deFileStream != null)
					try { deFileStream.close(); } catch (java.io.IOException ce) {}
				deFile.delete();
				return retcode;
			}
		}

		// Setting criteria in Properties File
		Properties deCriteriaProps = new Properties();
		// Criteria
		deCriteriaProps.put(DE_CFGFILE_WHEREKEY, getFindCriteria());
		deCriteriaProps.put(DE_CFGFILE_UIWHEREKEY, getUIFindCriteria());
		// Attributes
		int attribCount = 1;
		// Keys are packed DE_CFGFILE_ATTRIBSPERPROP to a property. With 23 attributes,
		// IncludeAttributes1 holds keys 1 to 10, IncludeAttributes2 keys 11 to 20 and
		// IncludeAttributes3 keys 21 to 23, and the count written is 3. Exactly 10 attributes fit
		// in one property.
		String attribName = new String(DE_CFGFILE_INCLUDEATTRIB).concat(Integer.toString(attribCount));
		int attribProps = 1;
		boolean propsPending = true;
		String attribNames = new String();
		Vector selAttrib = getSelAttrib();
		if (!selAttrib.isEmpty())
		{
			int attribIndx = 0;
			int numAttrib = selAttrib.size();
			// 0 while name and heading are read, 1 while the unit is read
			int attribStep = 0;
			while (attribIndx < numAttrib)
			{
				try {
					attribStep = 0;
					// Get a selected attribute
					Vector deAttrib = (Vector)selAttrib.elementAt(attribIndx);
					// Get the name
					String deAttribName = (String)deAttrib.elementAt(0);
					// Get the heading
					String deAttribHdg = (String)deAttrib.elementAt(1);
					// Get the unit
					attribStep = 1;
					String deAttribUnit = (String)deAttrib.elementAt(2);
					if (deAttribUnit != null && deAttribUnit.length() > 0)
					{
						deAttribHdg = deAttribHdg.concat("(").concat(deAttribUnit).concat(")");
					}
					// Each attribute also gets its own entry, with the name as key and the heading
					// plus "(unit)" as value, the form that loadDEConfiguration splits again.
					deCriteriaProps.put(deAttribName, deAttribHdg);
					// attribProps counts the keys in the current property. Once it passes 10, the
					// full list is stored and the current attribute starts the next property,
					// after which the increment below makes the count 2.
					if (attribProps <= DE_CFGFILE_ATTRIBSPERPROP )
					{
						// Store attribute keys in property value
						if (attribProps > 1)
						{
							attribNames = attribNames.concat(",");
							attribNames = attribNames.concat(deAttribName);
						}
						else
						{
							attribNames = deAttribName; 
						}
					}
					else
					{
						// Store criteria
						deCriteriaProps.put(attribName, attribNames);
						// Discriminate processing
						propsPending = false;
	    				// Next buffer for attributes
	    				attribCount++;
						attribProps = 1;
						// Set attribute property name
						attribName = new String(DE_CFGFILE_INCLUDEATTRIB);
						attribName = attribName.concat(Integer.toString(attribCount));
						// First attribute key of next buffer
						attribNames = deAttribName;
						// Mark that we have pending attribute properties
						propsPending = true;
					}
					attribProps++;
				} catch (ArrayIndexOutOfBoundsException e) {
					// A missing name or heading ends the loop. A missing unit skips only this
					// attribute, which then gets neither its own entry nor a place in the key
					// lists.
					if(attribStep == 0)
					{
						System.out.println(
								"DataExport : Error setting Selected Attribute Properties "+e);
						break;
					}
					else
					{
						System.out.println(
								"DataExport : Error setting Selected Attribute Units "+e);
					}
				}
				attribIndx++;
			}
			// Stores the keys collected since the last full property was written.
			if (propsPending)
			{
				// Store last batch of attributes
				deCriteriaProps.put(attribName, attribNames);
			}
			// Remember how many attributes the configuration comprises
			// In the load this avoids having to process empty property values
			deCriteriaProps.put(
					DE_CFGFILE_INCLUDEATTRIBCOUNT,
					Integer.toString(attribCount));
		}
		else
		{
			// An empty selection writes a count of 0, so loading reads no attribute properties.
			deCriteriaProps.put(
					DE_CFGFILE_INCLUDEATTRIBCOUNT,
					Integer.toString(0));
		}
		
		File deCfgFile 					= (File) null;
		String deCfgPath 				= new String();
		// The .cfg file goes in the same folder as the .exp file.
		int indxPath = getDEPath().lastIndexOf(getDEPathSeparator());
		if (indxPath > 0)
		{
			// Get absolute parent path
			deCfgPath = getDEPath().substring(0, indxPath);
			deCfgPath = deCfgPath+getDEPathSeparator()+deCfgFileName;
		}
		deCfgFile = new File(deCfgPath);
		if (deCfgFile != (File) null)
		{
			try {
				// Check whether file exists
				if (deCfgFile.exists() == true)
				{
					// Delete existing persistent storage
					deCfgFile.delete();
				}
				// Store properties to persistent store
				try {
					deFileStream = new FileOutputStream(deCfgFile);
				} catch (java.io.IOException e) {
					System.out.println(
					"DataExport : Error creating FileOutputStream for "+deCfgPath+e);
					// From here on, a failure also deletes the .exp just written, so a failed save
					// doesn't leave this save's .exp behind on its own.
					deFile.delete();
					return retcode;
				} 
				byte bytes[] = DE_CFGFILE_START.getBytes();
				try {
					deFileStream.write(bytes);
				} catch (java.io.IOException e) {
					System.out.println("DataExport : Error writing configuration into "+deCfgPath+e);
    				deFileStream.close();
	       			deFile.delete();
	       			deCfgFile.delete();
       				return retcode;
				}
    			deCriteriaProps.store(deFileStream, DE_CFGFILE_HEADER);
    			bytes = DE_CFGFILE_END.getBytes();
				try {
					deFileStream.write(bytes);
				} catch (java.io.IOException e) {
					System.out.println("DataExport : Error writing configuration into "+deCfgPath+e);
    				deFileStream.close();
	       			deFile.delete();
	       			deCfgFile.delete();
    				return retcode;
				}
	    		deFileStream.close();
	    	} catch (java.io.IOException e) {
				System.out.println("DataExport : IOException error "+deCfgPath+e);
				if (deFileStream != null)
					try { deFileStream.close(); } catch (java.io.IOException ce) {}
				deFile.delete();
				deCfgFile.delete();
				return retcode;
			}
		}

		// Setting Search Query information for persistent storage in Serialized File
		FileOutputStream	serFileStr 	= (FileOutputStream) null;
		ObjectOutputStream deSerFileStream = (ObjectOutputStream) null;
		String deSerPath = new String();
		File deSerFile = (File) null;
	    try {
			int indxSer = getDEPath().lastIndexOf(getDEPathSeparator());
			if (indxSer > 0)
			{
				// Get absolute parent path
				deSerPath = getDEPath().substring(0, indxSer);
				deSerPath = deSerPath+getDEPathSeparator()+deSerFileName;
			}
			deSerFile = new File(deSerPath);
			if (deSerFile != (File) null)
			{
				// Check whether file exists
				if (deSerFile.exists() == true)
				{
					// Delete existing persistent storage
					deSerFile.delete();
				}
				// No query to serialize
				if (findObjectQuery == null)
				{
    				// Without a query, any older .ser has already been deleted and the save is
    				// complete.
    				return true;
				}
				// Store Query to Persistent Store
				try {
					serFileStr = new FileOutputStream(deSerFile);
				} catch (java.io.IOException e) {
					System.out.println(
					"DataExport : Error creating FileOutputStream for "+deSerPath+e);
					deFile.delete();
					deCfgFile.delete();
					return retcode;
				} 
				// Store serialized Objects to persistent store
        		try {
					deSerFileStream = new ObjectOutputStream(serFileStr);
				} catch (java.io.IOException e) {
        			System.out.println("DataExport : Error creating ObjectOutputStream for "+deSerPath+e);
        			deFile.delete();
					deCfgFile.delete();
					return retcode;
				}
				// Write Serial Query to Object Stream
				try {
					// A write failure deletes the .exp, the .cfg and the partly written .ser.
					deSerFileStream.writeObject(findObjectQuery);
				} catch (java.io.IOException e) {
					System.out.println("DataExport : Error writing OutputStream "+deSerPath+e);
					deSerFileStream.close();
					deFile.delete();
					deCfgFile.delete();
					deSerFile.delete();
        			return retcode;
				} catch (Exception e) {
					System.out.println("DataExport : Error writing OutputStream for "+deSerPath+e);
					deSerFileStream.close();
					deFile.delete();
					deCfgFile.delete();
					deSerFile.delete();
        			return retcode;
				} 
				deSerFileStream.close();
				// Apart from the no-query return above, this is the only place that reports
				// success.
				retcode = true;
			}
		} catch (java.io.IOException e) {
			System.out.println("DataExport : IOException error "+deSerPath+e);
			deFile.delete();
			deCfgFile.delete();
			deSerFileStream = (ObjectOutputStream) null;
		}
		return retcode;
	}

	/*
	* Utility class to get list of all files that have the DE filename extension
	*/
	class DataExportFileFilter implements FilenameFilter
	{
		public DataExportFileFilter()
		{
		}
		
		/**
		 * Accepts names whose text after the last dot equals the .exp extension in any case:
		 * "Report.EXP" passes, ".exp" fails because its dot is at index 0, and "report." fails
		 * because nothing follows the dot.
		 */
		public boolean accept(File dir, String filename)
		{
			int indx = filename.lastIndexOf(".");
			boolean deAccepted = false;
			
			if (indx > 0 && indx < filename.length()-1)
			{
				if ((filename.substring(indx+1).toLowerCase()).equals(getDEFileExt()))
				{
					deAccepted = true;
				}
			}
			return deAccepted;
		}
	}

	/**
	 * Static, so it reaches the wizard only through owner; reading owner.deInventoryQuery works
	 * because a nested class may read the outer class's private fields.
	 */
	static class WindowEventHandler extends WindowAdapter
	{
		private final DataExportWizard owner;

		WindowEventHandler(DataExportWizard deFrame)
		{
			owner = deFrame;
		}

		/**
		 * Switches the close operation from the DO_NOTHING set by the constructor to HIDE, so the
		 * close box can hide the wizard, then closes the inventory query's connection and ignores
		 * any exception from doing so.
		 */
		public void windowClosing(WindowEvent event)
		{
			// Let the X hide the wizard once the open connection is closed
			owner.setDefaultCloseOperation(DataExportWizard.HIDE_ON_CLOSE);
			System.out.println("DEW::windowClosing() Closing open connection");
			try {
				owner.deInventoryQuery.closeConnection();
			}
			catch (Exception e) {}
		}
	}

	/**
	 * Cancel first closes the database connection, ignoring errors. Every button, Cancel included,
	 * is then handled by NWizard.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource().equals (cancelButton))
		{
			System.out.println("DEW::actionPerformed() Closing open connection");
			try {
				deInventoryQuery.closeConnection();
			}
			catch (Exception e) {}
		}

		super.actionPerformed (event);
	}

	/**
	 * Window with a wait cursor, shown while the wizard's pages are built. It loads its own copy
	 * of the accessibility bundle and reads analyzingImage and snapinShell from the wizard, so
	 * both must be set before it is created.
	 */
	public static class DataExportProgressIntFrame extends JWindow
	{
		private final DataExportWizard owner;
		private JLabel progress;
		private ResourceBundle res508x;
        private ResourceBundle resx;
		DataExportProgressIntFrame(DataExportWizard deFrame, ResourceBundle res)
		{
			this.owner = deFrame;
            this.resx = res;
        	// Add Progress dialog for analyzing selected Site 
			final Locale locale = Locale.getDefault();
			try
			{
				res508x = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources508", locale);
			}
			catch (java.util.MissingResourceException me)
			{
			}
			// 508 change
			if (res508x != null)
			{
			    AccessibleContext deProgressAC = this.getAccessibleContext();
			    if (deProgressAC != null)
			    {
			        deProgressAC.setAccessibleName(res508x.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
	            	deProgressAC.setAccessibleDescription(res508x.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
			    }
			}
			JPanel deProgressPanel = new JPanel();
			deProgressPanel.setLayout(new BorderLayout(5,5));
			if (res508x != null)
			{
			    AccessibleContext deProgressPanelAC = deProgressPanel.getAccessibleContext();
			    if (deProgressPanelAC != null)
			    {
			        deProgressPanelAC.setAccessibleName(res508x.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
	            	deProgressPanelAC.setAccessibleDescription(res508x.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
			    }
			}
			deProgressPanel.setBorder(new LineBorder(Color.black, 2));
			// Without the image, only the text is shown.
			if (deFrame.analyzingImage != (ImageIcon) null)
			{
				progress = new JLabel(deFrame.analyzingImage);
				if (res508x != null)
				{
			    	AccessibleContext progressAC = progress.getAccessibleContext();
			    	if (progressAC != null)
			    	{
			        	progressAC.setAccessibleName(res508x.getString("DE508_DATAEXPORT_PROGRESSIMAGE_NAME"));
	            		progressAC.setAccessibleDescription(res508x.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
			    	}
				}
				deProgressPanel.add(progress, BorderLayout.WEST);
			}
			JLabel analyzingText = new JLabel(this.resx.getString("DE_DATAEXPORT_PROGRESS"));
			if (res508x != null)
			{
			    AccessibleContext analyzingAC = analyzingText.getAccessibleContext();
			    if (analyzingAC != null)
			    {
			        analyzingAC.setAccessibleName(res508x.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
	            	analyzingAC.setAccessibleDescription(res508x.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
			    }
			}
    		deProgressPanel.add(analyzingText, BorderLayout.CENTER);
			FontMetrics deIntDlgFont = analyzingText.getFontMetrics(analyzingText.getFont());
			// Example: text 120 pixels wide gives 175, which is raised to the 210 minimum. The
			// window is then 235 by 90 when the accessibility bundle loaded, and 210 by 65
			// otherwise.
			int deMsgWidth = deIntDlgFont.stringWidth(this.resx.getString("DE_DATAEXPORT_PROGRESS"));
			int deDlgWidth = deMsgWidth + 55;
        	this.getContentPane().add(deProgressPanel, BorderLayout.CENTER);
			if (deDlgWidth < 210)
			{
				deDlgWidth = 210;
			}
			if (res508x != null)
			{
				this.setSize(deDlgWidth+25, 90);
        	}
        	else
        	{
				this.setSize(deDlgWidth, 65);
			}
    		Point location 	= deFrame.snapinShell.getShellFrame().getLocation();
    		Dimension imwdim = deFrame.snapinShell.getShellFrame().getContentPane().getSize();
			// Places the window near the middle of the shell: with a 1000 by 700 content pane, its
			// corner sits 405 right of and 335 below the shell's corner.
			int dialogWidth 	= (imwdim.width / 2);		// Use full size as we do not have a margin
			int dialogHeight 	= (imwdim.height / 2);		// Use full size as we do not have a margin
    		location.x = location.x + dialogWidth - 95;
			location.y = location.y + dialogHeight -15;
    		this.setLocation(location);
        	this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
	}
}
