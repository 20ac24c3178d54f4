package com.novell.zenworks3x.desktop.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.dbexport.ExportController;
import com.novell.zenworks3x.desktop.inventory.query.QueryObjectInputStream;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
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
 * <p>
 * This class creates an instance of the DataExportWizard object
 * </p>
 * <p>
 * Once an instance of this object is created, the wizard is displayed to the user
 * </p>
 * 
 */
public class DataExportWizard extends NWizard
{
	// Private static data
	private String DE_FILE_EXT				= null;
	private String DE_CFGFILE_EXT			= null;
	private String DE_SERFILE_EXT			= null;
	private String DE_FILE_DESC				= null;

	private final String DE_FILEDIR_PARENT	= "reporting";
	private final String DE_FILEDIR_WORKING	= "export";

	private final String DE_EXPFILE_START	= "#DEStart";
	private final String DE_EXPFILE_END		= "#DEEnd";
	private final String DE_EXPFILE_HEADER	= "DataExport";

	private final String DE_EXPFILE_COUNTRYKEY		= "DELocaleCountry";
	private final String DE_EXPFILE_LANGUAGEKEY		= "DELocaleLanguage";
	private final String DE_EXPFILE_EXPORTENCODEKEY	= "DEExportEncode";
	private final String DE_EXPFILE_EXPORTFILTERKEY	= "DEExportSWFilter";
	private final String DE_EXPFILE_DBDRIVERKEY		= "DBDriver";
	private final String DE_EXPFILE_DBURLKEY		= "DBURL";
	private final String DE_EXPFILE_DBVENDORKEY		= "DBVendor";
	private final String DE_EXPFILE_DBPORTKEY		= "DBPort";
	private final String DE_EXPFILE_DBIPADDRESSKEY	= "DBIPAddress";
	private final String DE_EXPFILE_DBSIDKEY		= "DBSID";
	private final String DE_EXPFILE_DBUSERKEY		= "DBUser";
	private final String DE_EXPFILE_DBUSERVALUE		= "UseDefault";
	private final String DE_EXPFILE_DBPASSWORDKEY	= "DBPassword";
	private final String DE_EXPFILE_DBPASSWORDVALUE	= "UseDefault";
	private final String DE_EXPFILE_CFGFILEKEY		= "DECfgFile";
	private final String DE_EXPFILE_SERFILEKEY		= "DESerFile";

	private final String DE_CFGFILE_START	= "#ECStart";
	private final String DE_CFGFILE_END		= "#ECEnd";
	private final String DE_CFGFILE_HEADER	= "Export Criteria";

	private final String DE_CFGFILE_SITESKEY			= "FindInSites";
	private final String DE_CFGFILE_WHEREKEY			= "IncludeEntriesWhere";
	private final String DE_CFGFILE_UIWHEREKEY		= "UIIncludeEntriesWhere";
	public final int DE_CFGFILE_ATTRIBSPERPROP		= 10;
	private final String DE_CFGFILE_INCLUDEATTRIB	= "IncludeAttributes";
	private final String DE_CFGFILE_INCLUDEATTRIBCOUNT    = "IncludeAttributesCount";

	// Private data
	private String dePathSeparator			= null;
	private String deDirectory				= null;
	public Shell snapinShell;

    private String deLocaleCountry          = null;
    private String deLocaleLanguage         = null;
    private String dbVendor;
	private String dbDriver					= null;
	private int dbPort;
	private String dbURL					= null;
	private String dbAddress				= null;
	private String dbSID					= null;
	private String dbUser					= null;
	private String dbPassword				= null;
	private ResourceBundle res				= null;
	private ResourceBundle res508			= null;

	private final String DE_ENCODING_DEFAULT	= "DEFAULT";
	private final String DE_ENCODING_UNICODE	= "UNICODE";
	private String deEncoding							= DE_ENCODING_DEFAULT;

	private final String DE_FILTER_DEFAULT	= "off";
	private final String DE_FILTER_ENABLE	= "on";
	private String deFilter						= DE_FILTER_DEFAULT;

	private String deExportVersion	= "";

	private KyotoInventoryQuery deInventoryQuery	= null;
	private String deTreeName						= null;
	private boolean bDirty							= false;
	private boolean bCancel							= false;
	private boolean bBusy							= false;
	private String deTitle							= null;
	private String deName							= null;
	private String dePath							= null;
	private String deVendor							= null;
	private String deIPAddress						= null;
	private Vector deAllSites						= null;
	private Vector selAttrib;
	private Vector findSites;
	private String findCriteria;
	private String findCriteriaUI;
	private String findCriteriaUIOriginal;
	private Object findSerQuery						= null;
	public String existDEName;
	public String existDEPath;
	public Vector existSelAttrib;
	public Vector existFindSites;
	public String existFindCriteria;
	public String existUIFindCriteria;
	public String existUIFindCriteriaOriginal;
	public Object existFindSerQuery;
	public DataExportWizard deFrame;
	public final int DE_WIZARD_ATTRIBPAGE	= 3;
	public final int DE_WIZARD_CRITERIAPAGE	= 2;
	public final int DE_WIZARD_SUMMARYPAGE	= 4;
	public final int DE_WIZARD_MODEPAGE		= 5;
	public final int DE_WIZARD_SAVEDPAGE	= 6;

	public String existEncoding;

	public String existFilter;
	
	private DEWizardFirstPage  	deFirstPage;
	private DEWizardAttribPage 	deAttribPage		= null;
	private DEWizardSavedPage 	deSavedPage			= null;
	private DEWizardCriteriaPage 	deCriteriaPage		= null;
	private DEWizardSummaryPage	deSummaryPage	= null;
	private DEWizardModePage	deModePage		= null;
	private boolean deThreadsExit	= false;
	public ThreadGroup deThreadGroup;
	public Vector propEmptyValues = null;
	public  Vector propValues = null;
	public ImageIcon analyzingImage = null;
	private ExportController deBackendController	= null;
	public final int DE_SER_IO_EXCEPTION			= 1;
	public final int DE_SER_CNF_EXCEPTION			= 2;
	public final int DE_SER_GEN_EXCEPTION			= 3;
	private int serResult							= 0;
	private DataExportProgressIntFrame deAnalIntFrame;

	/**
	 * Internal Data Export progress frame class.
	 * This frame class defines the data export progress window
	 */
	public static class DataExportProgressIntFrame extends JWindow
	{
		private final DataExportWizard wizard;
		private JLabel progress;
		private ResourceBundle res508;
		private ResourceBundle res;

		DataExportProgressIntFrame(DataExportWizard wizard, ResourceBundle res)
		{
			this.wizard = wizard;
			this.res = res;

			// Get the 508 resource bundle
			Locale locale = Locale.getDefault();
			try
			{
				res508 = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.snapins.DataExportResources508", locale);
			}
			catch (MissingResourceException eMRExcpt) {}

			// Specify the JWindow name and description
			if (res508 != null)
			{
				AccessibleContext ac = getAccessibleContext();
				if (ac != null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
				}
			}
			
			// Create the panel for adding the image and text
			JPanel panel = new JPanel();
			panel.setLayout(new BorderLayout(5, 5));

			// Specify the panel name and description
			if (res508 != null)
			{
				AccessibleContext ac = panel.getAccessibleContext();
				if (ac != null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
				}
			}

			// Add a border to the panel
			panel.setBorder(new LineBorder(Color.black, 2));

			// Add the image to the JWindow
			if(wizard.analyzingImage != null)
			{
				progress = new JLabel(wizard.analyzingImage);
				
				// Specify the progress image name and description
				if (res508 != null)
				{
					AccessibleContext ac = progress.getAccessibleContext();
					if (ac != null)
					{
						ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_PROGRESSIMAGE_NAME"));
						ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
					}
				}
				
				panel.add(progress, BorderLayout.WEST);
			}

			JLabel description = new JLabel(res.getString("DE_DATAEXPORT_PROGRESS"));

			// Specify the text name and description
			if (res508 != null)
			{
				AccessibleContext ac = description.getAccessibleContext();
				if (ac != null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
				}
			}

			// Add the description to the panel
			panel.add(description, BorderLayout.CENTER);

			FontMetrics fmetrics = Toolkit.getDefaultToolkit().getFontMetrics(description.getFont());
			int width = fmetrics.stringWidth(res.getString("DE_DATAEXPORT_PROGRESS")) + 55 ;

			// Add the panel to the JWindow
			getContentPane().add(panel, BorderLayout.CENTER);

			if (width < 210)
				width = 210;

			if (res508 != null)
				setSize(width+25, 90);
			else
				setSize(width, 65);

			Point p = wizard.snapinShell.getShellFrame().getLocation();

			// Determine the center location for the JWindow
			Dimension parentSize = wizard.snapinShell.getShellFrame().getContentPane().getSize();
			int deltaX = (parentSize.width/2)-95;
			int deltaY = (parentSize.height/2)-15;
			p.x += deltaX;
			p.y += deltaY;

			// Specify the center location for the JWindow
			setLocation(p);
			
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}
	
	static class WindowEventHandler extends WindowAdapter
	{
		private final DataExportWizard wizard;
		
		WindowEventHandler(DataExportWizard wizard)
		{
			this.wizard = wizard;
		}
		
		public void windowClosing(WindowEvent e)
		{
			// Change the DefaultCloseOperation of the JDialog to DISPOSE_ON_CLOSE
			// This call will dispose of the resources associated with the wizard
			wizard.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

			Connection Conn	= null;
			Conn	= wizard.deFrame.getDBConnection();
			if (Conn !=null)
			{
				try
				{
					if(!Conn.isClosed())
					{
						// Close the connection here since the wizard is being closed
						System.out.println("DataExport : Closing DataExport's DB connection....");
						wizard.deFrame.getDEInventoryQuery().closeConnection();
					}
				}
				catch (SQLException ex)
				{
					System.out.println("DataExport : "+ex+" State:"+ex.getErrorCode());
				}
			}
		}
	}
	
	/** 
	 * Constructs a data export wizard with the specified parameters
	 * @param title A string containing the title of the wizard
	 * @param deInventoryQuery A KyotoInventoryQuery object containing database information 
	 * @param dbVendor A string containing the database vendor
	 * @param dbDriver A string containing the database driver
	 * @param dbPort An integer containing the database port
	 * @param dbURL A string containing the database URL
	 * @param dbAddress A string containing the database IP Address
	 * @param dbSID A string containing the database SID
	 * @param dbUser A string containing the database user
	 * @param dbPassword A string containing the database password
	 * @param snapinShell A Shell object containing snapin shell information
	 * @param res A ResourceBundle object containing the resource bundle
	 * @param deTreeName String containing the snapin tree name
	 */
	public DataExportWizard(String title, KyotoInventoryQuery deInventoryQuery, String dbVendor, String dbDriver, int dbPort, String dbURL, String dbAddress, String dbSID, String dbUser, String dbPassword, Shell snapinShell, ResourceBundle res, String deTreeName)
	{
		super(snapinShell.getShellFrame(), title, null, true);
		deTitle	= new String(title);

		// Get the Locale information
		Locale locale	= Locale.getDefault();
		deLocaleCountry		= locale.getCountry();
		deLocaleLanguage	= locale.getLanguage();

		System.out.println("DataExport : Country="+deLocaleCountry+","+"Language="+deLocaleLanguage);

		// Get the default and DataExport 508 resource bundle
		this.res = res;
		try
		{
			res508 = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.snapins.DataExportResources508", locale);
		}
		catch (MissingResourceException eMRExcpt) {}

		if (res508 == null)
			System.out.println("DataExport : Error getting the DataExport 508 Resource Bundle");

		// Get the wizard image and create a label to contain it
		Image wizardImage = uicommon.getImage("exportWiz.gif");
		if (wizardImage != null)
		{
			JLabel imageLabel = new JLabel(new ImageIcon(wizardImage));
			imageLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));
			imageLabel.setVerticalAlignment(JLabel.TOP);
			AccessibleContext flc = imageLabel.getAccessibleContext();
			if((flc != null) && (res508 != null))
			{
				flc.setAccessibleName(res508.getString("DE508_WIZARD_NAME"));
				flc.setAccessibleDescription(res508.getString("DE508_WIZARD_DESCRIPTION"));
			}
			JPanel imagePanel = new JPanel(new BorderLayout());
			imagePanel.add(imageLabel, BorderLayout.NORTH);
			getContentPane().add(BorderLayout.WEST, imagePanel);
		}

		this.snapinShell = snapinShell;
		this.deInventoryQuery = deInventoryQuery;
		this.dbVendor = dbVendor;
		this.dbDriver = dbDriver;
		this.dbPort = dbPort;
		this.dbURL = dbURL;
		this.dbAddress = dbAddress;
		if (dbSID != null)
			this.dbSID = dbSID;
		else
			this.dbSID = new String();	// If the SID is null, initialize it to an empty string

		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		this.deTreeName = deTreeName;
		System.out.println("DataExport : Tree Name "+this.deTreeName);

		deIPAddress		= new String(this.dbAddress);
		deVendor			= new String(this.dbVendor);
		dePath				= new String();

		DE_FILE_EXT		= new String("exp");
		DE_CFGFILE_EXT	= new String("cfg");
		DE_SERFILE_EXT	= new String("ser");

		DE_FILE_DESC		= this.res.getString("DE_WEXPFILE_DESC");

		// Get the current path separator
		try
		{
			dePathSeparator = new String(System.getProperty("file.separator"));
		}
		catch (SecurityException ex)
		{
			System.out.println("DataExport : Error getting System Property (file.separator) "+ex);
			dePathSeparator = new String("\\");
		}

		// Get the current working directory
		try
		{
			String sysDir	= new String(System.getProperty("user.dir"));
			if (sysDir != null)
			{
				// Get the path separator index, parse out the last directory, convert it to lowercase
				// Then add the ZENworks reporting directory
				int index	= sysDir.lastIndexOf(dePathSeparator);
				if (index > 0)
				{
					sysDir	= sysDir.substring(0, index).toLowerCase();
					String exportDir	= sysDir + dePathSeparator + DE_FILEDIR_PARENT + dePathSeparator +
																		DE_FILEDIR_WORKING;
					File fileDir	= new File(exportDir);
					// If the ZENworks reporting directory doesn't exist, create it
					if(!fileDir.isDirectory())
					{
						if(!fileDir.mkdirs())
							deDirectory	= new String(sysDir + dePathSeparator + DE_FILEDIR_PARENT);
						else
							deDirectory	= new String(exportDir);
					}
					else
					{
						deDirectory	= new String(exportDir);
					}
				}
			}
		}
		catch (SecurityException ex)
		{
			System.out.println("DataExport : Error getting System Property (user.dir) "+ex);
			if (res508 != null)
			{
				JOptionPane errorPane = new JOptionPane(this.res.getString("DE_INVOKE_DIRERROR"),
														JOptionPane.ERROR_MESSAGE);
				JDialog errorDialog = errorPane.createDialog(getContentPane(),
												this.res.getString("DE_FRAME_TITLE"));
				if(errorDialog != null)
				{
					AccessibleContext flc = errorDialog.getAccessibleContext();
					if (flc != null)
					{
						flc.setAccessibleName(res508.getString("DE508_INVOKE_DIRERROR_NAME"));
						flc.setAccessibleDescription(res508.getString(
												"DE508_INVOKE_DIRERROR_DESCRIPTION"));
					}
					errorDialog.show();
				}
			}
			else
			{
				JOptionPane.showMessageDialog(getContentPane(),
										this.res.getString("DE_INVOKE_DIRERROR"),
										this.res.getString("DE_FRAME_TITLE"),
										JOptionPane.ERROR_MESSAGE);
			}
			return;
		}

		// Create the Thread Group for exporting data
		try
		{
			deThreadGroup	= new ThreadGroup("DataExport");
		}
		catch (SecurityException ex)
		{
			System.out.println("DataExport : Error creating Thread Group for exporting data "+ex);
			return;
		}

		// Initialize the DataExport properties
		selAttrib 		= new Vector();

		setAllSites();
		findSites			= new Vector();
		findCriteria		= new String();
		findCriteriaUI		= new String();
		findCriteriaUIOriginal = new String();

		// Set the default size of the frame and its position
		Point p = this.snapinShell.getShellFrame().getLocation();
		Dimension s = this.snapinShell.getShellFrame().getSize();
		int width = s.width;
		int height = s.height;
		int wizRedWidth = width/7;
		width = width - wizRedWidth;
		if (width < 500)
			width = 500;
		int wizRedHeight = height/7;
		height = height - wizRedHeight;
		if (height < 400)
			height = 400;
		this.setSize(width, height);
		p.x += s.width/6;
		p.y += s.height/8;
		this.setLocation(p);

		deFrame = this;

		// Give a name and description to the Data Export wizard
		AccessibleContext flc = deFrame.getAccessibleContext();
		if((flc != null) && (res508 != null))
		{
			flc.setAccessibleName(res508.getString("DE508_WIZARD_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_WIZARD_DESCRIPTION"));
		}
		addWindowListener(new WindowEventHandler(this));
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		// Get the analyzing image to be used for the progress window
		Image progressImage = uicommon.getCachedImageAsync("Progress.gif");
		if (progressImage != null)
		{
			analyzingImage = new ImageIcon(progressImage);

			// Give a description if available to the analyzing image
			if((analyzingImage != null) && (res508 != null))
				analyzingImage.setDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
		}

		// Show the progress window while the pages are built
		deAnalIntFrame	= new DataExportProgressIntFrame(this, res);
		deAnalIntFrame.show();

		deFirstPage	= new DEWizardFirstPage(this);

		// Give a name and description to the first page
		flc	= deFirstPage.getAccessibleContext();
		if((flc != null) && (res508 != null))
		{
			flc.setAccessibleName(res508.getString("DE508_FIRSTPAGE_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_FIRSTPAGE_DESCRIPTION"));
		}
		addPage(deFirstPage);

		deCriteriaPage	= new DEWizardCriteriaPage(this);

		// Give a name and description to the Find criteria page
		flc	= deCriteriaPage.getAccessibleContext();
		if((flc != null) && (res508 != null))
		{
			flc.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_DESCRIPTION"));
		}
		addPage(deCriteriaPage);

		deAttribPage	= new DEWizardAttribPage(this);

		// Give a name and description to the Attribute Selection page
		flc	= deAttribPage.getAccessibleContext();
		if((flc != null) && (res508 != null))
		{
			flc.setAccessibleName(res508.getString("DE508_ATTRIBPAGE_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_ATTRIBPAGE_DESCRIPTION"));
		}
		addPage(deAttribPage);

		deSummaryPage	= new DEWizardSummaryPage(this);

		// Give a name and description to the Summary page
		flc	= deSummaryPage.getAccessibleContext();
		if((flc != null) && (res508 != null))
		{
			flc.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_DESCRIPTION"));
		}
		addPage(deSummaryPage);

		deModePage	= new DEWizardModePage(this);

		// Give a name and description to the Mode page
		flc	= deModePage.getAccessibleContext();
		if((flc != null) && (res508 != null))
		{
			flc.setAccessibleName(res508.getString("DE508_MODEPAGE_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_MODEPAGE_DESCRIPTION"));
		}
		addPage(deModePage);

		deSavedPage	= new DEWizardSavedPage(this);

		// Give a name and description to the Saved Configuration page
		flc	= deSavedPage.getAccessibleContext();
		if((flc != null) && (res508 != null))
		{
			flc.setAccessibleName(res508.getString("DE508_SAVEDPAGE_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_DESCRIPTION"));
		}
		addPage(deSavedPage);

		// Specify the name and tool tip of the appropriate buttons
		flc	= backButton.getAccessibleContext();
		if ((flc != null) && (res508 != null))
		{
			backButton.setToolTipText(res508.getString("DE508_WIZARD_BACKBTN_NAME"));
			flc.setAccessibleName(res508.getString("DE508_WIZARD_BACKBTN_NAME"));
		}
		else
		{
			backButton.setToolTipText(this.res.getString("DE_WIZARD_BACKBTN_NAME"));
		}

		flc	= nextButton.getAccessibleContext();
		if ((flc != null) && (res508 != null))
		{
			nextButton.setToolTipText(res508.getString("DE508_WIZARD_NEXTBTN_NAME"));
			flc.setAccessibleName(res508.getString("DE508_WIZARD_NEXTBTN_NAME"));
		}
		else
		{
			nextButton.setToolTipText(this.res.getString("DE_WIZARD_NEXTBTN_NAME"));
		}

		flc	= cancelButton.getAccessibleContext();
		if ((flc != null) && (res508 != null))
		{
			cancelButton.setToolTipText(res508.getString("DE508_WIZARD_CANCELBTN_NAME"));
			flc.setAccessibleName(res508.getString("DE508_WIZARD_CANCELBTN_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_WIZARD_CANCELBTN_DESCRIPTION"));
		}
		else
		{
			cancelButton.setToolTipText(this.res.getString("DE_WIZARD_CANCELBTN_NAME"));
		}

		flc	= finishButton.getAccessibleContext();
		if ((flc != null) && (res508 != null))
		{
			finishButton.setToolTipText(res508.getString("DE508_WIZARD_FINISHBTN_NAME"));
			flc.setAccessibleName(res508.getString("DE508_WIZARD_FINISHBTN_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_WIZARD_FINISHBTN_DESCRIPTION"));
		}
		else
		{
			finishButton.setToolTipText(this.res.getString("DE_WIZARD_FINISHBTN_NAME"));
		}

		flc	= helpButton.getAccessibleContext();
		if ((flc != null) && (res508 != null))
		{
			helpButton.setToolTipText(res508.getString("DE508_WIZARD_HELPBTN_NAME"));
			flc.setAccessibleName(res508.getString("DE508_WIZARD_HELPBTN_NAME"));
			flc.setAccessibleDescription(res508.getString("DE508_WIZARD_HELPBTN_DESCRIPTION"));
		}
		else
		{
			helpButton.setToolTipText(this.res.getString("DE_WIZARD_HELPBTN_NAME"));
		}

		deAnalIntFrame.dispose();
		show();
    }

	/**
	 * Cancels the export controller
	 */
	public void abortController()
	{
		if (deBackendController != null)
		{
			deBackendController.cancel (res.getString("DE_DATAEXPORT_CANCELLED"));
			deBackendController	= null;
		}
	}

	/**
	 * This method responds to button events
	 * @param e The action event
	 */
	public void actionPerformed(ActionEvent e)
	{
		Connection Conn	= null;
		Object obj = e.getSource();
		if(obj.equals(cancelButton))
		{
			Conn	= getDBConnection();
			if (Conn !=null)
			{
				try
				{
					if(!Conn.isClosed())
					{
						// Close the connection here since the "Cancel" button was clicked
						System.out.println("DataExport : Closing DataExport's DB connection....");
						getDEInventoryQuery().closeConnection();
					}
				}
				catch (SQLException ex)
				{
					System.out.println("DataExport : "+ex+" State:"+ex.getErrorCode());
				}
			}
		}
		super.actionPerformed(e);
	}

	/**
	 * Retrieves the localized 508 resource bundle for this wizard
	 * @return the localized 508 resource bundle
	 */
	public ResourceBundle get508ResBundle()
	{
		return res508;
	}

	/**
	 * Retrieves a vector containing all the sites
	 * @return A vector containing all the sites
	 */
	public Vector getAllSites()
	{
		return deAllSites;
	}

	/**
	 * Retrieves the DataExport Attribute panel
	 * @return The DataExport Attribute panel
	 */
	public DEWizardAttribPage getAttribPage()
	{
		return deAttribPage;
	}

	/**
	 * Retrieves the DataExport's back button
	 * @return The DataExport's back button
	 */
	public JButton getBackButton()
	{
		return backButton;
	}

	/**
	 * Retrieves the DataExport's criteria panel
	 * @return The DataExport's criteria panel
	 */
	public DEWizardCriteriaPage getCriteriaPage()
	{
		return deCriteriaPage;
	}

	/**
	 * Retrieves the DataExport's DB ip address
	 * @return DataExport's DB ip address
	 */
	public String getDBAddress()
	{
		return dbAddress;
	}

	/**
	 * Retrieves the DataExport's DB Connection
	 * @return DataExport's DB Connection
	 */
	public Connection getDBConnection()
	{
		Connection Conn	= null;

		try
		{
			if (deInventoryQuery != null)
				Conn = deInventoryQuery.returnConnection();

			return Conn;
		}
		catch (SQLException ex)
		{
			System.out.println("DataExport : "+ex+" State:"+ex.getErrorCode());
			return null;
		}
		catch (Exception ex)
		{
			System.out.println("DataExport : "+ex);
			return null;
		}
	}

	/**
	 * Retrieves the DataExport's DB driver
	 * @return DataExport's DB driver
	 */
	public String getDBDriver()
	{
		return dbDriver;
	}

	/**
	 * Retrieves the DataExport's DB password
	 * @return DataExport's DB password
	 */
	public String getDBPassword()
	{
		return dbPassword;
	}

	/**
	 * Retrieves the DataExport's DB port
	 * @return DataExport's DB port
	 */
	public String getDBPort()
	{
		return Integer.toString(dbPort);
	}

	/**
	 * Retrieves the DataExport's DB SID
	 * @return DataExport's DB SID
	 */
	public String getDBSID()
	{
		return dbSID;
	}

	/**
	 * Retrieves the DataExport's DB URL
	 * @return DataExport's DB URL
	 */
	public String getDBURL()
	{
		return dbURL;
	}

	/**
	 * Retrieves the DataExport's DB user
	 * @return DataExport's DB user
	 */
	public String getDBUser()
	{
		return dbUser;
	}

	/**
	 * Retrieves the DataExport's DB vendor
	 * @return DataExport's DB vendor
	 */
	public String getDBVendor()
	{
		return dbVendor;
	}

	/**
	 * Retrieves the DataExport's DB Address
	 * This is the IP address of the database that the Data Export file represents
	 * @return The DB Address
	 */
	public String getDEDBAddress()
	{
		return deIPAddress;
	}

	/**
	 * Retrieves the DataExport's DB Vendor
	 * This is database vendor of the database that the Data Export file represents
	 * @return DataExport's DB Vendor
	 */
	public String getDEDBVendor()
	{
		return deVendor;
	}

	/**
	 * Retrieves the version of Data Export
	 * @return The version of the Data Export
	 */
	public String getDEExportVersion()
	{
		return deExportVersion;
	}

	/**
	 * Retrieves the description of the Data Export from the default resource file
	 * @return DataExport's description
	 */
	public String getDEFileDesc()
	{
		return DE_FILE_DESC;
	}

	/**
	 * Retrieves the the location designed for Data Export exp files
	 * @return The location designed from Data Export exp files
	 */
	public String getDEFileDir()
	{
		return deDirectory;
	}

	/**
	 * Retrieves the extension of Data Export exp files
	 * @return Data Export exp file extension
	 */
	public String getDEFileExt()
	{
		return DE_FILE_EXT;
	}

	/**
	 * Retrieves a list of all previously saved Data Export exp files
	 * @return A list of all previously saved exp Data Export files
	 */
	public Vector getDEFileList()
	{
		Vector fileList =  new Vector();
		String[] filteredList = null;
		int ix	= 0;

		File exportDir =  new File(getDEFileDir());
		if(exportDir != null)
		{
			FilenameFilter filter	= new DataExportFileFilter();
			if(filter != null)
			{
				try
				{
					filteredList	= exportDir.list(filter);
					for(ix = 0; filteredList[ix] != null; ix++)
					{
						fileList.addElement(filteredList[ix]);
					}
				}
				catch (SecurityException e)
				{
					System.out.println("DataExport : Error getting .exp File List "+e);
				}
				catch (Exception e)
				{
				}
			}
		}

		return fileList;
	}

	/**
	 * Retrieves the IP address currently set for the Data Export configuration
	 * @return The IP address of the database of
	 *         the currently set Data Export configuration
	 */
	public String getDEIPAddress()
	{
		return deIPAddress;
	}

	/**
	 * Retrieves the current DB inventory query
	 * @return The current DB inventory query
	 */
	public KyotoInventoryQuery getDEInventoryQuery()
	{
		return deInventoryQuery;
	}

	/**
	 * Retrieves the DataExport's Locale Country
	 * @return DataExport's Locale Country
	 */
	public String getDELocaleCountry()
	{
		return deLocaleCountry;
	}

	/**
	 * Retrieves the DataExport's Locale Language
	 * @return DataExport's Locale Language
	 */
	public String getDELocaleLanguage()
	{
		return deLocaleLanguage;
	}

	/**
	 * Retrieves the name of the current Data Export exp file
	 * @return The current Data Export exp file name
	 */
	public String getDEName()
	{
		return deName;
	}

	/**
	 * Retrieves the name of the current Data Export exp file minus the extension
	 * @return Data Export exp file sans the extension
	 */
	public String getDENameSansExt()
	{
		String newName = null;

		if (deName != null)
		{
			int index	= deName.lastIndexOf(".");
			if (index > 0)
				newName	= deName.substring(0, index);
			else
				newName	= deName;
		}

		return newName;
	}

	/**
	 * Retrieves the Data Export parent location of the working files
	 * @return The parent location designed for Data Export working files
	 */
	public String getDEParentDir()
	{
		return DE_FILEDIR_PARENT;
	}

	/**
	 * Retrieves the name and path of the current Data Export exp file
	 * @return The current Data Export exp file name and path
	 */
	public String getDEPath()
	{
		return dePath;
	}

	/**
	 * Retrieves the path separator
	 * @return The path separator
	 */
	public String getDEPathSeparator()
	{
		return dePathSeparator;
	}

	/**
	 * Retrieves the extension of the Data Export configuration file
	 * @return The extension of the Data Export configuration file
	 */
	public String getDEPropFileExt()
	{
		return DE_CFGFILE_EXT;
	}

	/**
	 * Retrieves the extension of the Data Export serializable file
	 * @return The extension of the Data Export serializable file
	 */
	public String getDESerFileExt()
	{
		return DE_SERFILE_EXT;
	}

	/**
	 * The result of the export query (de)serialization
	 * @return The result of the export query (de)serialization
	 */
	public int getDESerResult()
	{
		return serResult;
	}

	/**
	 * Retrieves the shell from ConsoleOne
	 * @return The Console One Shell
	 */
	public Shell getDEShell()
	{
		return snapinShell;
	}

	/**
	 * Retrieves the DataExport's title
	 * @return The DataExport title
	 */
	public String getDETitle()
	{
		return deTitle;
	}

	/**
	 * Retrieves the DataExport's tree name
	 * @returns The DataExport tree name
	 */
	public String getDETreeName()
	{
		return deTreeName;
	}

	/**
	 * Retrieves the Data Export location designed for working files
	 * @return The working file location designed for Data Export
	 */
	public String getDEWorkingDir()
	{
		return DE_FILEDIR_WORKING;
	}

	/**
	 * Retrieves the encoding selection [UNICODE or DEFAULT]
	 * @return The encoding selection [UNICODE or DEFAULT]
	 */
	public String getEncoding()
	{
		return deEncoding;
	}

	/**
	 * Retrieves the switch filter selection (on or off) status
	 * @return The switch filter selection (on or off) status
	 */
	public String getFilter()
	{
		return deFilter;
	}

	/**
	 * Retrieves the find criteria
	 * @return A String containing the find criteria
	 */
	public String getFindCriteria()
	{
		return findCriteria;
	}

	/**
	 * Retrieves the serialized query object
	 * @return A Object containing the serialized query
	 */
	public Object getFindSerQuery()
	{
		return findSerQuery;
	}

	/**
	 * Retrieves the list of sites to be included in the export
	 * @return A vector containing the sites to be included in the export
	 */
	public Vector getFindSites()
	{
		return findSites;
	}

	/**
	 * Retrieves the DataExport's finish button
	 * @return The DataExport's finish button
	 */
	public JButton getFinishButton()
	{
		return finishButton;
	}

	/**
	 * Retrieves the DataExport's first page
	 * @return The DataExport's first page
	 */
	public DEWizardFirstPage getFirstPage()
	{
		return deFirstPage;
	}

	/**
	 * Retrieves the DataExport's help button
	 * @return The DataExport's help button
	 */
	public JButton getHelpButton()
	{
		return helpButton;
	}

	/**
	 * Retrieves the DataExport's mode panel
	 * @return The DataExport's mode panel
	 */
	public DEWizardModePage getModePage()
	{
		return deModePage;
	}

	/**
	 * Retrieves the DataExport's next button
	 * @return The DataExport's next button
	 */
	public JButton getNextButton()
	{
		return nextButton;
	}

	/**
	 * Retrieves the DataExport's resource bundle
	 * @return The DataExport's resource bundle
	 */
	public ResourceBundle getResBundle()
	{
		return res;
	}

	/**
	 * Retrieves the DataExport's Save page
	 * This page allows you to decide whether to save or not the current Data Export
	 * @return The Data Export Save panel
	 */
	public DEWizardSavedPage getSavedPage()
	{
		return deSavedPage;
	}

	/**
	 * Retrieves a list of currently selected attributes
	 * @return A list of currently selected attributes
	 */
	public Vector getSelAttrib()
	{
		return selAttrib;
	}

	/**
	 * Retrieves a list of currently selected attribute headings
	 * @param selAttrib A list containing currently selected attribute properties
	 * @return A list of currently selected attributes
	 */
	public Vector getSelAttribHeadings(Vector selAttrib)
	{
		Vector selAttribHeadings;
		selAttribHeadings = new Vector();
		Vector attribInfo;
		String attribHeading;

		if(!selAttrib.isEmpty())
		{
			int selAttribSize = selAttrib.size();
			for(int ix = 0; ix < selAttribSize; ix++)
			{
				try
				{
					attribInfo = (Vector)selAttrib.elementAt(ix);
					attribHeading = (String)attribInfo.elementAt(1);
					selAttribHeadings.addElement(attribHeading);
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
					System.out.println("DataExport : Error getting Selected Attribute Headings "+ex);
					break;
				}
			}
		}

		return selAttribHeadings;
	}

	/**
	 * Retrieves a list of currently selected attribute names
	 * @param selAttrib A list containing currently selected attribute properties
	 * @return A list of currently selected attributes
	 */
	public Vector getSelAttribNames(Vector selAttrib)
	{
		Vector selAttribNames;
		selAttribNames = new Vector();
		Vector attribInfo;
		String attribDevice;

		if(!selAttrib.isEmpty())
		{
			int selAttribSize = selAttrib.size();
			for(int ix = 0; ix < selAttribSize; ix++)
			{
				try
				{
					attribInfo = (Vector)selAttrib.elementAt(ix);
					attribDevice = (String)attribInfo.elementAt(0);
					selAttribNames.addElement(attribDevice);
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
					System.out.println("DataExport : Error getting Selected Attribute Names "+ex);
					break;
				}
			}
		}

		return selAttribNames;
	}

	/**
	 * Retrieves the Data Export summary of currently selected attributes
	 * @return Data export summary of currently selected attributes
	 */
	public String getSummaryAttrib()
	{
		String attribInfo = res.getString("DE_PROPPANE_ATTRIB");
		String newLine = attribInfo.concat(res.getString("NEW_LINE"));
		String strBuff = null;
		Vector strVec = getSelAttribHeadings(getSelAttrib());
		int strVecSize = strVec.size();
		for(int ix = 0; ix < strVecSize; ix++)
		{
			try
			{
				strBuff = (String)strVec.elementAt(ix);
				newLine = newLine.concat(strBuff);
				newLine = newLine.concat(res.getString("NEW_LINE"));
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				System.out.println("DataExport : Error getting Selected Attribute Names "+ex);
				break;
			}
		}

		newLine = newLine.concat(res.getString("NEW_LINE"));

		return newLine;
	}

	/**
	 * Retrieves the Data Export summary of currently defined criteria
	 * @return Data export summary of currently selected criteria
	 */
	public String getSummaryCriteria()
	{
		String queryInfo = res.getString("DE_PROPPANE_QUERY");
		String newLine = queryInfo.concat(res.getString("NEW_LINE"));
		String queryUI = getUIFindCriteria();
		if (queryUI.length() > 0)
		{
			newLine = newLine.concat(queryUI);
			newLine = newLine.concat(res.getString("NEW_LINE"));
		}

		return newLine;
	}

	/**
	 * Retrieves Data Export summary of database attributes
	 * @return Data export summary of database attributes
	 */
	public String getSummaryDB()
	{
		String dbVendorInfo = res.getString("DE_PROPPANE_DBVENDOR");
		String dbIPAddress = res.getString("DE_PROPPANE_DBIPADDRESS");
		String dbPort = res.getString("DE_PROPPANE_DBPORT");
		String newLine = dbVendorInfo.concat(getDBVendor());
		newLine = newLine.concat(res.getString("NEW_LINE"));
		newLine = newLine.concat(dbIPAddress);
		newLine = newLine.concat(getDBAddress());
		newLine = newLine.concat(res.getString("NEW_LINE"));
		newLine = newLine.concat(dbPort);
		newLine = newLine.concat(getDBPort());
		newLine = newLine.concat(res.getString("NEW_LINE"));
		newLine = newLine.concat(res.getString("NEW_LINE"));

		return newLine;
	}

	/**
	 * Retrieves the Data Export summary of currently selected sites
	 * @return Data export summary of currently selected sites
	 */
	public String getSummaryFindIn()
	{
		String attribInfo = res.getString("DE_PROPPANE_FINDIN");
		String newLine = attribInfo.concat(res.getString("NEW_LINE"));
		String strBuff = null;
		Vector strVec = getFindSites();
		if(!strVec.isEmpty())
		{
			int strVecSize = strVec.size();
			for(int ix = 0; ix < strVecSize; ix++)
			{
				try
				{
					strBuff = (String)strVec.elementAt(ix);
					newLine = newLine.concat(strBuff);
					newLine = newLine.concat(res.getString("NEW_LINE"));
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
					System.out.println("DataExport : Error getting Selected Site Names "+ex);
					break;
				}
			}
		}

		else
		{
			attribInfo = res.getString("DE_PROP_DEFFINDIN");
			newLine = newLine.concat(attribInfo);
			newLine = newLine.concat(res.getString("NEW_LINE"));
		}

		newLine = newLine.concat(res.getString("NEW_LINE"));

		return newLine;
	}

	/**
	 * Retrieves the DataExport's summary page
	 * @return The DataExport's summary page
	 */
	public DEWizardSummaryPage getSummaryPage()
	{
		return deSummaryPage;
	}

	/**
	 * Retrieves the find criteria in readable format meant for the UI
	 * @return A String containing the find criteria in readable format meant for the UI
	 */
	public String getUIFindCriteria()
	{
		return findCriteriaUI;
	}

	/**
	 * Retrieves the find criteria in readable format in its default locale format
	 * @return A String containing the find criteria in readable format in its default locale format
	 */
	public String getUIFindCriteriaOriginal()
	{
		return findCriteriaUIOriginal;
	}

	/**
	 * Determines if an instance of Export Controller is activated
	 * @return True if an instance of Data Export Controller exists, otherwise false
	 */
	public boolean isActiveController()
	{
		boolean bActive = false;

		if (deBackendController != null)
			bActive = true;

		return bActive;
	}

	/**
	 * Determines if Data Export is busy
	 * @return True if Data Export is busy, otherwise false
	 */
	public boolean isBusy()
	{
		return bBusy;
	}

	/**
	 * Determines if a cancel operation has occured
	 * @return True if a cancel operation has occured, otherwise false
	 */
	public boolean isCancelled()
	{
		return bCancel;
	}

	/**
	 * Determines if a current configuration is dirty (not saved or loaded)
	 * @return True if configuration is dirty, otherwise false
	 */
	public boolean isDirty()
	{
		return bDirty;
	}

	/**
	 * Loads a given Data Export configuration.
	 * @return Boolean value indicating if the operation was succesful.
	 */
	public boolean loadDEConfiguration()
	{
		boolean bExists = false;

		String cfgFile		= new String();
		String serFile		= new String();
		String deFilename	= new String();
		Properties properties = new Properties();
		FileInputStream inStream = null;

		// The Data Export properties file
		File propertiesFile = new File(getDEPath());
		if(propertiesFile != null)
		{
			try
			{
				if(!propertiesFile.exists())
				{
					if (res508 != null)
					{
						JOptionPane errorPane = new JOptionPane(getDEName()+
													res.getString("DE_FILE_EXISTERROR"),
													JOptionPane.INFORMATION_MESSAGE);
						JDialog errorDialog = errorPane.createDialog(getContentPane(),
										res.getString("DE_FRAME_TITLE"));
						if(errorDialog != null)
						{
							AccessibleContext flc = errorDialog.getAccessibleContext();
							if (flc != null)
							{
								flc.setAccessibleName(res508.getString(
													"DE508_FILE_EXISTERROR_NAME"));
								flc.setAccessibleDescription(getDEName() +
										res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							errorDialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(getContentPane(),
												getDEName() + res.getString("DE_FILE_EXISTERROR"),
												res.getString("DE_FRAME_TITLE"),
												JOptionPane.INFORMATION_MESSAGE);
					}
					return bExists;
				}

				try
				{
					inStream	= new FileInputStream(propertiesFile);
				}
				catch (FileNotFoundException ex)
				{
					System.out.println("DataExport : configuration file "+
										getDEPath()+" not found"+ex);
					inStream = null;
					return bExists;
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error creating FileInputStream for "+
										getDEPath()+ex);
					inStream	= null;
					return bExists;
				}

				try
				{
					// The main config file
					properties.load(inStream);

					String localeCountry	= null;
					String localeLanguage	= null;

					try
					{
						// Check that the country and language still match
						localeCountry	= properties.getProperty(DE_EXPFILE_COUNTRYKEY);
						localeLanguage	= properties.getProperty(DE_EXPFILE_LANGUAGEKEY);
						if ((localeCountry != null) && (localeLanguage != null))
						{
							if (!localeCountry.equals(getDELocaleCountry()) ||
								!localeLanguage.equals(getDELocaleLanguage()))
							{
								if (res508 != null)
								{
									JOptionPane errorPane = new JOptionPane(getDEName()+
																res.getString("DE_FILE_LOCALEERROR"),
																JOptionPane.INFORMATION_MESSAGE);
									JDialog errorDialog = errorPane.createDialog(getContentPane(),
																	res.getString("DE_FRAME_TITLE"));
									if(errorDialog != null)
									{
										AccessibleContext flc = errorDialog.getAccessibleContext();
										if (flc != null)
										{
											flc.setAccessibleName(res508.getString(
																"DE508_FILE_LOCALEERROR_NAME"));
											flc.setAccessibleDescription(getDEName() +
													res508.getString("DE508_FILE_LOCALEERROR_DESCRIPTION"));
										}
										errorDialog.show();
									}
								}
								else
								{
									JOptionPane.showMessageDialog(getContentPane(),
															getDEName() + res.getString("DE_FILE_LOCALEERROR"),
															res.getString("DE_FRAME_TITLE"),
															JOptionPane.INFORMATION_MESSAGE);
								}
								inStream.close();
								return bExists;
							}
						}
						
						setDESerResult(0);

						try
						{
							String filterOption	= properties.getProperty(DE_EXPFILE_EXPORTFILTERKEY);
							if (filterOption.equalsIgnoreCase(DE_FILTER_DEFAULT) ||
								filterOption.equalsIgnoreCase(DE_FILTER_ENABLE))
								setFilter(filterOption);
							else
								setFilter(DE_FILTER_DEFAULT);
						}
						catch (Exception ex)
						{
							setFilter(DE_FILTER_DEFAULT);
						}

						deVendor	= properties.getProperty(DE_EXPFILE_DBVENDORKEY);
						deIPAddress	= properties.getProperty(DE_EXPFILE_DBIPADDRESSKEY);
						cfgFile		= properties.getProperty(DE_EXPFILE_CFGFILEKEY);
						if(cfgFile.length() == 0)
						{
							deFilename	= new String(getDEName());
							int index	= deFilename.lastIndexOf(".");
							if(index > 0)
								cfgFile	= new String(deFilename.substring(0, index).toLowerCase()+"."+DE_CFGFILE_EXT);
						}

						serFile				= properties.getProperty(DE_EXPFILE_SERFILEKEY);

					}
					catch (Exception ex)
					{
						System.out.println("DataExport : Error reading properties in configuration file "+
										getDEPath()+ex);
						inStream.close();
						return bExists;
					}
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error reading configuration file "+
										getDEPath()+ex);
					inStream.close();
					return bExists;
				}

				inStream.close();
			}
			catch (IOException ex)
			{
				System.out.println("DataExport : IOException Error "+getDEPath()+ex);
			}
		}

		// The Data Export criteria properties file
		Properties criteriaProps = new Properties();
		FileInputStream criteriaStream = null;
		String path = new String();
		int idx = getDEPath().lastIndexOf(getDEPathSeparator());
		if (idx > 0)
		{
			path = getDEPath().substring(0, idx);
			path = path + getDEPathSeparator() + cfgFile;
		}

		File cfgFileCheck = new File(path);
		if(cfgFileCheck != null)
		{
			try
			{
				if(cfgFileCheck.exists())
				{
					try
					{
						criteriaStream	= new FileInputStream(cfgFileCheck);
					}
					catch (FileNotFoundException ex)
					{
						System.out.println("DataExport : configuration file "+
											path+" not found"+ex);
						criteriaStream = null;
						return bExists;
					}
					catch (IOException ex)
					{
						System.out.println("DataExport : Error creating FileInputStream for "+
											path+ex);
						criteriaStream	= null;
						return bExists;
					}

					try
					{
						// Begin to set the criteria page
						criteriaProps.load(criteriaStream);
						try
						{
							setFindSites(toVectorFindSites(criteriaProps.getProperty(DE_CFGFILE_SITESKEY)));
							setFindCriteria(criteriaProps.getProperty(DE_CFGFILE_WHEREKEY));
							setUIFindCriteria(criteriaProps.getProperty(DE_CFGFILE_UIWHEREKEY));
						}
						catch (Exception ex)
						{
							System.out.println("DataExport : Error reading properties in configuration file "+
											path+ex);
							criteriaStream.close();
							return bExists;
						}

						// Begin to set the attributes
						String noUnits = new String();
						Vector attribs = new Vector();
						int criteriaPropsInFile = 1;
						String criteriaFileValue;

						try
						{
							criteriaFileValue = criteriaProps.getProperty(DE_CFGFILE_INCLUDEATTRIBCOUNT);
						}
						catch (Exception ex)
						{
							System.out.println("DataExport : Error reading properties in configuration file "+
											path+ex);
							criteriaStream.close();
							return bExists;
						}

						try
						{
							criteriaPropsInFile = Integer.valueOf(criteriaFileValue).intValue();
						}
						catch(NumberFormatException ex2)
						{
							System.out.println("DataExport : Exception getting Attributes Property count "+ex2);
						}

						// Each IncludeAttributesN property holds a comma separated list of attribute keys;
						// each key maps to "name(units)" or just "name"
						for(int i = 1; i <= criteriaPropsInFile; i++)
						{
							String prop = new String(DE_CFGFILE_INCLUDEATTRIB).concat(Integer.toString(i));
							String value;
							try
							{
								value = criteriaProps.getProperty(prop);
							}
							catch (Exception ex)
							{
								System.out.println("DataExport : Error reading properties in configuration file "+
												path+ex);
								criteriaStream.close();
								return bExists;
							}

							int criteriaLen = value.length();
							int propIdx = value.indexOf(",");
							while(propIdx > 0)
							{
								String deviceName = value.substring(0, propIdx).trim();
								Enumeration propNames = criteriaProps.propertyNames();
								while(propNames.hasMoreElements())
								{
									String attribDevice = (String)propNames.nextElement();
									if(!attribDevice.equals(deviceName))
										continue;

									String attribValue = criteriaProps.getProperty(attribDevice);
									int unitsIdx = attribValue.lastIndexOf("(");
									String attribName;
									String attribUnits;
									if(unitsIdx > 0)
									{
										attribName = attribValue.substring(0, unitsIdx);
										attribUnits = attribValue.substring(unitsIdx + 1, attribValue.length() - 1);
									}
									else
									{
										attribName = attribValue;
										attribUnits = noUnits;
									}
									Vector attribInfo = new Vector();
									attribInfo.addElement(attribDevice);
									attribInfo.addElement(attribName);
									attribInfo.addElement(attribUnits);
									attribs.addElement(attribInfo);
									break;
								}
								value = new String(value.substring(propIdx + 1, criteriaLen).trim());
								propIdx = value.indexOf(",");
								criteriaLen = value.length();
							}

							if (propIdx == -1 && criteriaLen > 0)
							{
								Enumeration propNames = criteriaProps.propertyNames();
								while(propNames.hasMoreElements())
								{
									String attribDevice = (String)propNames.nextElement();
									if(attribDevice.equals(value))
									{
										String attribValue = criteriaProps.getProperty(attribDevice);
										int unitsIdx = attribValue.lastIndexOf("(");
										String attribName;
										String attribUnits;
										if(unitsIdx > 0)
										{
											attribName = attribValue.substring(0, unitsIdx);
											attribUnits = attribValue.substring(unitsIdx + 1, attribValue.length() - 1);
										}
										else
										{
											attribName = attribValue;
											attribUnits = noUnits;
										}
										Vector attribInfo = new Vector();
										attribInfo.addElement(attribDevice);
										attribInfo.addElement(attribName);
										attribInfo.addElement(attribUnits);
										attribs.addElement(attribInfo);
									}
								}
							}
						}

						setSelAttrib(attribs);
					}
					catch (IOException ex)
					{
						System.out.println("DataExport : Error reading configuration file "+
											path+ex);
						criteriaStream.close();
						return bExists;
					}

					criteriaStream.close();
				}
				else
				{
					if (res508 != null)
					{
						JOptionPane errorPane = new JOptionPane(cfgFile+
													res.getString("DE_FILE_EXISTERROR"),
													JOptionPane.INFORMATION_MESSAGE);
						JDialog errorDialog = errorPane.createDialog(getContentPane(),
										res.getString("DE_FRAME_TITLE"));
						if(errorDialog != null)
						{
							AccessibleContext flc = errorDialog.getAccessibleContext();
							if (flc != null)
							{
								flc.setAccessibleName(res508.getString(
													"DE508_FILE_EXISTERROR_NAME"));
								flc.setAccessibleDescription(cfgFile +
										res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							errorDialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(getContentPane(),
												cfgFile + res.getString("DE_FILE_EXISTERROR"),
												res.getString("DE_FRAME_TITLE"),
												JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
			catch (IOException ex)
			{
				System.out.println("DataExport : IOException error "+path+ex);
			}
		}

		if(serFile.length() == 0)
		{
			bExists = true;
			return bExists;
		}

		ObjectInputStream objStream = null;
		FileInputStream serStream = null;
		path = new String();
		idx = getDEPath().lastIndexOf(getDEPathSeparator());
		if (idx > 0)
		{
			path = getDEPath().substring(0, idx);
			path = path + getDEPathSeparator() + serFile;
		}

		File serFileCheck = new File(path);
		if(serFileCheck != null)
		{
			try
			{
				if(serFileCheck.exists())
				{
					try
					{
						serStream	= new FileInputStream(serFileCheck);
					}
					catch (FileNotFoundException ex)
					{
						System.out.println("DataExport : configuration file "+
											path+" not found"+ex);
						serStream = null;
						return bExists;
					}
					catch (IOException ex)
					{
						System.out.println("DataExport : Error creating FileInputStream for "+
											path+ex);
						serStream	= null;
						return bExists;
					}

					try
					{
						objStream	= new QueryObjectInputStream(serStream);
					}
					catch (IOException ex)
					{
						System.out.println("DataExport : Error creating ObjectInputStream for "+
											path+ex);
						objStream	= null;
						serStream.close();
						return bExists;
					}
					catch (Exception ex)
					{
						// Catch any other exception
						System.out.println("DataExport : Error creating ObjectInputStream for "+
											path+ex);
						objStream	= null;
						serStream.close();
						return bExists;
					}

					try
					{
						// Read the serialized query object
						findSerQuery	= objStream.readObject();
					}
					catch (InvalidClassException ex)
					{
						// The persisted object doesn't match the current class version
						System.out.println("DataExport : Error reading InputStream "+
											path+ex);
						objStream.close();
						setDESerResult(DE_SER_CNF_EXCEPTION);
						return bExists;
					}
					catch (IOException ex)
					{
						System.out.println("DataExport : Error reading InputStream "+
											path+ex);
						objStream.close();
						setDESerResult(DE_SER_IO_EXCEPTION);
						return bExists;
					}
					catch (ClassNotFoundException ex)
					{
						System.out.println("DataExport : Error reading InputStream "+
											path+ex);
						objStream.close();
						setDESerResult(DE_SER_CNF_EXCEPTION);
						return bExists;
					}
					catch (Exception ex)
					{
						// Catch any other exception
						System.out.println("DataExport : Error reading InputStream for "+
											path+ex);
						objStream.close();
						setDESerResult(DE_SER_GEN_EXCEPTION);
						return bExists;
					}

					objStream.close();
					bExists = true;
				}
				else
				{
					if (res508 != null)
					{
						JOptionPane errorPane = new JOptionPane(serFile+
													res.getString("DE_FILE_EXISTERROR"),
													JOptionPane.INFORMATION_MESSAGE);
						JDialog errorDialog = errorPane.createDialog(getContentPane(),
										res.getString("DE_FRAME_TITLE"));
						if(errorDialog != null)
						{
							AccessibleContext flc = errorDialog.getAccessibleContext();
							if (flc != null)
							{
								flc.setAccessibleName(res508.getString(
													"DE508_FILE_EXISTERROR_NAME"));
								flc.setAccessibleDescription(serFile +
										res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							errorDialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(getContentPane(),
												serFile + res.getString("DE_FILE_EXISTERROR"),
												res.getString("DE_FRAME_TITLE"),
												JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
			catch (IOException ex)
			{
				System.out.println("DataExport : IOException error "+path+ex);
			}
		}

		return bExists;
	}

	/**
	 * Reconstructs the Vector containing the attribute property, name and header,
	 * merging a non-empty header into the name as "name(header)"
	 * @param selAttrib The Vector containing the attribute property, name and header
	 * @return The Vector containing the reconstructed attributes
	 */
	public Vector reconstructSelAttrib(Vector selAttrib)
	{
		Vector newAttrib = new Vector();
		Vector attribInfo;
		String attribDevice;
		String attribName;
		String attribHdr;
		int selAttribSize = selAttrib.size();
		int ix;
		for(ix = 0; ix < selAttribSize; ix++)
		{
			try
			{
				attribInfo		= (Vector)selAttrib.elementAt(ix);
				attribDevice	= (String)attribInfo.elementAt(0);
				attribName		= (String)attribInfo.elementAt(1);
				attribHdr		= (String)attribInfo.elementAt(2);
				if(attribHdr.length() > 0)
				{
					attribName = attribName.concat("(");
					attribName = attribName.concat(attribHdr);
					attribName = attribName.concat(")");
					attribInfo = new Vector();
					attribInfo.addElement(attribDevice);
					attribInfo.addElement(attribName);
				}
				newAttrib.addElement(attribInfo);
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				System.out.println("DataExport : Error reconstructing Selected Attributes "+ex);
				break;
			}
		}
		return newAttrib;
	}

	/**
	 * Reset all the configurations for Data Export
	 */
	public void resetConfiguration()
	{
		deFrame.setDirtyFlag(false);
		deFrame.setCancelFlag(false);
		deFrame.setSelAttrib(new Vector());
		deFrame.setFindSites(new Vector());
		deFrame.setFindCriteria("");
		deFrame.setUIFindCriteria("");
		deFrame.setFindSerQuery(null);
		deFrame.setUIFindCriteriaOriginal("");
		deFrame.setFilter(DE_FILTER_DEFAULT);
	}

	/**
	 * Reset the Export Controller object
	 */
	public void resetController()
	{
		deBackendController	= null;
	}

	/**
	 * Reset the find in sites list
	 */
	public void resetFindSites()
	{
		findSites.removeAllElements();
	}

	/**
	 * Restores a previously set configuration for Data Export
	 */
	public void restoreConfiguration()
	{
		deFrame.setDEName(deFrame.existDEName);
		deFrame.setDEPath(deFrame.existDEPath);
		deFrame.setSelAttrib(deFrame.existSelAttrib);
		deFrame.setFindSites(deFrame.existFindSites);
		deFrame.setFindCriteria(deFrame.existFindCriteria);
		deFrame.setUIFindCriteria(deFrame.existUIFindCriteria);
		deFrame.setFindSerQuery(deFrame.existFindSerQuery);
		deFrame.setUIFindCriteriaOriginal(deFrame.existUIFindCriteriaOriginal);
		deFrame.setFilter(deFrame.existFilter);
	}

	/**
	 * Saves a Data Export configuration.
	 * @return Boolean value indicating if the operation was successful.
	 */
	public boolean saveDEConfiguration()
	{
		boolean bSave = false;
		String deFilename		= new String();
		String cfgFilename		= new String();
		String serFilename		= new String();
		Object queryObj			= getFindSerQuery();

		// Populate the main export properties and the export file names
		Properties exportProps = new Properties();
		exportProps.put(DE_EXPFILE_COUNTRYKEY, getDELocaleCountry());
		exportProps.put(DE_EXPFILE_LANGUAGEKEY, getDELocaleLanguage());
		exportProps.put(DE_EXPFILE_DBVENDORKEY, getDBVendor());
		exportProps.put(DE_EXPFILE_DBIPADDRESSKEY, getDBAddress());
		exportProps.put(DE_EXPFILE_DBDRIVERKEY, getDBDriver());
		exportProps.put(DE_EXPFILE_DBURLKEY, getDBURL());
		exportProps.put(DE_EXPFILE_DBPORTKEY, getDBPort());
		exportProps.put(DE_EXPFILE_DBSIDKEY, getDBSID());
		exportProps.put(DE_EXPFILE_DBUSERKEY, DE_EXPFILE_DBUSERVALUE);
		exportProps.put(DE_EXPFILE_DBPASSWORDKEY, DE_EXPFILE_DBPASSWORDVALUE);
		exportProps.put(DE_EXPFILE_EXPORTFILTERKEY, getFilter());

		deFilename	= new String(getDEName());
		int index	= deFilename.lastIndexOf(".");
		if (index > 0)
		{
			cfgFilename	= new String(deFilename.substring(0, index).toLowerCase()+"."+DE_CFGFILE_EXT);
			exportProps.put(DE_EXPFILE_CFGFILEKEY, cfgFilename);

			if (queryObj != null)
				serFilename	= new String(deFilename.substring(0, index).toLowerCase()+"."+DE_SERFILE_EXT);
			exportProps.put(DE_EXPFILE_SERFILEKEY, serFilename);
		}

		FileOutputStream outStream = null;
		// The main Data Export file, wrapped in the DEStart and DEEnd markers
		File propertiesFile = new File(getDEPath());
		if(propertiesFile != null)
		{
			try
			{
				// If the properties file already exists
				if(propertiesFile.exists())
				{
					if(!propertiesFile.delete())
					{
						return bSave;
					}
				}

				try
				{
					outStream	= new FileOutputStream(propertiesFile);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error creating FileOutputStream for "+
										getDEPath()+" not created"+ex);
					outStream	= null;
					return bSave;
				}

				byte[] content =    DE_EXPFILE_START.getBytes();
				try
				{
					outStream.write(content);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error writing configuration into "+
										getDEPath()+ex);
					outStream.close();
					propertiesFile.delete();
					return bSave;
				}
				
				exportProps.store(outStream, DE_EXPFILE_HEADER);
				
				content =    DE_EXPFILE_END.getBytes();
				try
				{
					outStream.write(content);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error writing configuration into "+
										getDEPath()+ex);
					outStream.close();
					propertiesFile.delete();
					return bSave;
				}

				outStream.close();
			}
			catch (IOException ex)
			{
				System.out.println("DataExport : IOException error "+getDEPath()+ex);
				if (outStream != null)
					try { outStream.close(); } catch (IOException ce) {}
				propertiesFile.delete();
				return bSave;
			}
		}

		// The Data Export criteria properties
		Properties criteriaProps = new Properties();

		// Add the list of sites to be included in the export
		criteriaProps.put(DE_CFGFILE_SITESKEY, toStringFindSites(getFindSites()));

		// Add the where clause to be included in the export
		criteriaProps.put(DE_CFGFILE_WHEREKEY, getFindCriteria());
		criteriaProps.put(DE_CFGFILE_UIWHEREKEY, getUIFindCriteria());

		// Begin to add the attributes to be included in the export
		final int limitPerProp = DE_CFGFILE_ATTRIBSPERPROP;
		String deviceProperty = new String(DE_CFGFILE_INCLUDEATTRIB).concat(Integer.toString(1));
		String deviceName = new String();
		Vector deviceAttrib = getSelAttrib();
		boolean propToSave = true;
		int counter = 1, propCounter = 1;
		int token = 0;
		if(!deviceAttrib.isEmpty())
		{
			int deviceAttribSize = deviceAttrib.size();
			for(int ix = 0; ix < deviceAttribSize; ix++)
			{
				try
				{
					token = 0;
					Vector attribInfo = (Vector)deviceAttrib.elementAt(ix);
					String attribDevice = (String)attribInfo.elementAt(0);
					String attribName	= (String)attribInfo.elementAt(1);
					++token;
					String attribHdr	= (String)attribInfo.elementAt(2);
					if((attribHdr != null) && (attribHdr.length() > 0))
						attribName = attribName.concat("(").concat(attribHdr).concat(")");
					criteriaProps.put(attribDevice, attribName);
					if(counter <= limitPerProp)
					{
						// If more than one property, add a comma
						if(counter > 1)
						{
							deviceName = deviceName.concat(",");
							deviceName = deviceName.concat(attribDevice);
						}
						else
							deviceName = attribDevice;
					}
					else
					{
						criteriaProps.put(deviceProperty, deviceName);
						propToSave = false;
						counter = 1;
						++propCounter;
						deviceProperty = new String(DE_CFGFILE_INCLUDEATTRIB);
						deviceProperty = deviceProperty.concat(Integer.toString(propCounter));
						deviceName = attribDevice;
						propToSave = true;
					}
					++counter;
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
					if(token == 0)
					{
						System.out.println("DataExport : Error setting Selected Attribute Properties "+ex);
						break;
					}
					System.out.println("DataExport : Error setting Selected Attribute Units "+ex);
				}
			}

			if (propToSave)
				criteriaProps.put(deviceProperty, deviceName);
			criteriaProps.put(DE_CFGFILE_INCLUDEATTRIBCOUNT,Integer.toString(propCounter));
		}
		else
		{
			criteriaProps.put(DE_CFGFILE_INCLUDEATTRIBCOUNT,Integer.toString(0));
		}

		// The Data Export criteria file, wrapped in the ECStart and ECEnd markers
		FileOutputStream criteriaOutStream = null;
		String path = new String();
		int idx = getDEPath().lastIndexOf(getDEPathSeparator());
		if (idx > 0)
		{
			path	= getDEPath().substring(0, idx);
			path	= path + getDEPathSeparator() + cfgFilename;
		}

		File criteriaFile = new File(path);
		if(criteriaFile != null)
		{
			try
			{
				if(criteriaFile.exists())
					criteriaFile.delete();

				try
				{
					criteriaOutStream	= new FileOutputStream(criteriaFile);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error creating FileOutputStream for "+
										path+ex);
					criteriaOutStream	= null;
					propertiesFile.delete();
					return bSave;
				}

				byte[] content = DE_CFGFILE_START.getBytes();
				try
				{
					criteriaOutStream.write(content);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error writing configuration into "+
										path+ex);
					criteriaOutStream.close();
					propertiesFile.delete();
					criteriaFile.delete();
					return bSave;
				}

				criteriaProps.store(criteriaOutStream, DE_CFGFILE_HEADER);
				content =    DE_CFGFILE_END.getBytes();
				try
				{
					criteriaOutStream.write(content);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error writing configuration into "+
										path+ex);
					criteriaOutStream.close();
					propertiesFile.delete();
					criteriaFile.delete();
					return bSave;
				}

				criteriaOutStream.close();
			}
			catch (IOException ex)
			{
				System.out.println("DataExport : IOException error "+path+ex);
				if (criteriaOutStream != null)
					try { criteriaOutStream.close(); } catch (IOException ce) {}
				propertiesFile.delete();
				criteriaFile.delete();
				return bSave;
			}
		}

		FileOutputStream serOutStream = null;
		ObjectOutputStream objStream = null;
		path = new String();
		idx = getDEPath().lastIndexOf(getDEPathSeparator());
		if (idx > 0)
		{
			path	= getDEPath().substring(0, idx);
			path	= path + getDEPathSeparator() + serFilename;
		}

		File serFile = new File(path);
		if(serFile != null)
		{
			try
			{
				if(serFile.exists())
					serFile.delete();

				if (queryObj == null)
					return true;

				try
				{
					serOutStream	= new FileOutputStream(serFile);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error creating FileOutputStream for "+
										path+ex);
					serOutStream	= null;
					propertiesFile.delete();
					criteriaFile.delete();
					return bSave;
				}

				// Now get a handle to the  representation of data that can be saved
				try
			   {
					objStream = new ObjectOutputStream(serOutStream);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error creating ObjectOutputStream for "+
										path+ex);
					objStream	= null;
					propertiesFile.delete();
					criteriaFile.delete();
					return bSave;
				}

				try
				{
					objStream.writeObject(queryObj);
				}
				catch (IOException ex)
				{
					System.out.println("DataExport : Error writing OutputStream "+
										path+ex);
					objStream.close();
					propertiesFile.delete();
					criteriaFile.delete();
					serFile.delete();
					return bSave;
				}
				catch (Exception ex)
				{
					// Catch any other exception
					System.out.println("DataExport : Error writing OutputStream for "+
										path+ex);
					objStream.close();
					propertiesFile.delete();
					criteriaFile.delete();
					serFile.delete();
					return bSave;
				}

				objStream.close();
				bSave = true;
			}
			catch (IOException ex)
			{
				System.out.println("DataExport : IOException error "+path+ex);
				propertiesFile.delete();
				criteriaFile.delete();
			}
		}

		return bSave;
	}

	/**
	 * Saves all existing configurations before anything is set
	 */
	public void saveExistingConfiguration()
	{
		deFrame.existDEName	= null;
		if (deFrame.getDEName() != null)
			deFrame.existDEName	= deFrame.getDEName();
		deFrame.existDEPath	= new String(deFrame.getDEPath());
		deFrame.existSelAttrib = (Vector)(deFrame.getSelAttrib()).clone();
		deFrame.existFindSites = (Vector)(deFrame.getFindSites()).clone();
		deFrame.existFindCriteria = new String(deFrame.getFindCriteria());
		deFrame.existUIFindCriteria = new String(deFrame.getUIFindCriteria());
		deFrame.existFindSerQuery = deFrame.getFindSerQuery();
		deFrame.existUIFindCriteriaOriginal = new String(deFrame.getUIFindCriteriaOriginal());
		deFrame.existFilter = deFrame.getFilter();
	}

	/**
	 * Retrieves the site names from the ZENworks site table
	 * @return A boolean indicating if the sites have been properly set
	 */
	public boolean setAllSites()
	{
		boolean bSet = true;

		if (deAllSites == null)
		{
			deAllSites = new Vector();
		}

		else
			deAllSites.removeAllElements();

		Connection con		= null;
		Statement stmt	= null;
		ResultSet rset	= null;

		try
		{
			con = deInventoryQuery.returnConnection();
		}
		catch (SQLException ex)
		{
			System.out.println("DataExport : "+ex+" State:"+ex.getErrorCode());
			return false;
		}
		catch (Exception ex)
		{
			System.out.println("DataExport : "+ex);
			return false;
		}
		
		if (con !=null)
		{
			try
			{
				stmt = con.createStatement();
				if (stmt != null)
				{
					rset = stmt.executeQuery("SELECT SITENAME FROM ZENWORKS.SITE");
					while (rset.next())
					{
						String siteName	= rset.getString(1);
						if (siteName != null)
						{
							deAllSites.addElement(siteName);
						}
						System.out.println("DataExport : Site retrieved "+siteName);
					}
					stmt.close();
				}
			}
			catch(SQLException ex)
			{
				bSet = false;
				System.out.println("DataExport : Error getting existing Site Names" +
									ex+" State:"+ex.getErrorCode());
			}
			finally
			{
				if (stmt != null)
				{
					try
					{
						stmt.close();
					}
					catch(SQLException ex)
					{
						System.out.println("DataExport : "+ex+" State:"+ex.getErrorCode());
					}
				}
			}
		}

		return bSet;
	}

	/**
	 * Sets the busy flag
	 * @param flag Boolean indicating if Data Export is busy
	 */
	public void setBusyFlag(boolean flag)
	{
		bBusy = flag;
	}

	/**
	 * Sets the cancel flag
	 * @param flag Boolean indicating if Data Export has been cancelled
	 */
	public void setCancelFlag(boolean flag)
	{
		bCancel = flag;
	}

	/**
	 * Attaches a Data Export Controller to this wizard's component
	 * @param controller The ExportController to attach to the frame
	 */
	public void setController(ExportController controller)
	{
		deBackendController			= controller;
	}

	/**
	 * Sets the version of Data Export
	 * @param exportVersion The version of Data Export
	 */
	public void setDEExportVersion(String exportVersion)
	{
		deExportVersion	= exportVersion;
	}

	/**
	 * Sets the address of the database corresponding to the Data Export configuration
	 * @param address The address of the database corresponding to the Data Export configuration
	 */
	public void setDEIPAddress(String address)
	{
		deIPAddress = address;
	}

	/**
	 * Sets the name of the current Data Export configuration
	 * @param name The name of the current Data Export configuration
	 */
	public void setDEName(String name)
	{
		deName = name;
	}

	/**
	 * Sets the path and name of the current DataExport configuration
	 * @param path The path and name of the current DataExport configuration
	 */
	public void setDEPath(String path)
	{
		dePath = path;
	}

	/**
	 * Sets the result of the export query (de)serialization
	 * @param result The result of the export query (de)serialization
	 */
	public void setDESerResult(int result)
	{
		serResult	= result;
	}

	/**
	 * Sets the dirty flag
	 * @param flag Boolean indicating if a configuration is in a dirty state (not saved or loaded)
	 */
	public void setDirtyFlag(boolean flag)
	{
		bDirty = flag;
	}

	/**
	 * Sets the encoding selection [UNICODE or DEFAULT]
	 * @param encoding The encoding selection [UNICODE or DEFAULT]
	 */
	public void setEncoding(String encoding)
	{
		deEncoding = encoding;
	}

	/**
	 * Sets the switch filter selection (on or off)
	 * @param filter The switch filter selection (on or off)
	 */
	public void setFilter(String filter)
	{
		deFilter = filter;
	}

	/**
	 * Sets the find criteria
	 * @param findCriteria A String containing the find criteria
	 */
	public void setFindCriteria(String findCriteria)
	{
		this.findCriteria = findCriteria;
	}

	/**
	 * Sets the serialized query object
	 * @param query The serialized query object
	 */
	public void setFindSerQuery(Object query)
	{
		findSerQuery = query;
	}

	/**
	 *  Sets the vector containing a list of sites to be included in the export
	 * @param sites A vector containing a list of sites to be included in the export
	 */
	public void setFindSites(Vector sites)
	{
		findSites.removeAllElements();
		int siteCount = sites.size();

		for(int ix = 0; ix < siteCount; ix++)
		{
			try
			{
				findSites.addElement(sites.elementAt(ix));
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				System.out.println("DataExport : Error setting Selected Site Names "+ex);
				break;
			}
		}
	}

	/**
	 * Sets the vector containing a list of selected attributes
	 * @param attrib A vector containing a list of selected attributes
	 */
	public void setSelAttrib(Vector attrib)
	{
		selAttrib.removeAllElements();
		int selAttribSize = attrib.size();
		for(int ix = 0; ix < selAttribSize; ix++)
		{
			try
			{
				selAttrib.addElement(attrib.elementAt(ix));
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				System.out.println("DataExport : Error setting Selected Attributes "+ex);
				break;
			}
		}
	}

	/**
	 *  Sets the find criteria in readable format meant for the UI
	 * @param findCriteria The find criteria in readable format meant for the UI
	 */
	public void setUIFindCriteria(String findCriteria)
	{
		this.findCriteriaUI = findCriteria;
	}

	/**
	 *  Sets the find criteria in readable format in its default locale format
	 * @param findCriteria The find criteria in readable format in its default locale format
	 */
	public void setUIFindCriteriaOriginal(String findCriteria)
	{
		this.findCriteriaUIOriginal = findCriteria;
	}

	/**
	 * Converts the vector containing a list of the selected sites to a string
	 * @param sites The vector containing a list of the selected sites
	 * @return A string containing a list of the selected sites
	 */
	public String toStringFindSites(Vector sites)
	{
		String findSites = new String();

		if(!sites.isEmpty())
		{
			int sitesSize = sites.size();
			String site;
			for(int ix = 0; ix < sitesSize; ix++)
			{
				try
				{
					site = (String)sites.elementAt(ix);
					if(ix > 0)
					{
						findSites = findSites.concat(",");
						findSites = findSites.concat(site);
					}
					else
						findSites = site;
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
					System.out.println("DataExport : Error getting Selected Site Names "+ex);
					break;
				}
			}
		}

		return findSites;
	}

	/**
	 * Converts the string containing a list of the selected sites to a vector
	 * @param sites The string containing a list of the selected sites
	 * @return A vector containing a list of the selected sites
	 */
	public Vector toVectorFindSites(String sites)
	{
		Vector findSites = new Vector();

		if(sites.length() > 0)
		{
			sites = sites.trim();
			int stringLen = sites.length();

			int index;
			String site;
			index = sites.indexOf(",");
			while(index > 0)
			{
				site = sites.substring(0, index).trim();
				findSites.addElement(site);
				sites = new String (sites.substring(++index, stringLen).trim());
				index = sites.indexOf(",");
				stringLen = sites.length();
			}
			if ((index == -1) && (stringLen > 0))
				findSites.addElement(sites);
			return findSites;
		}
		return findSites;
	}

	/**
	 * Validates that the currently selected sites are still valid when
	 * a configuration is loaded
	 * @return Boolean indicating if the sites are valid
	 */
	public boolean validateFindSites()
	{
		boolean bValidated = true;
		String site;

		if (deAllSites.isEmpty() && findSites.isEmpty())
			return true;
		else if (!deAllSites.isEmpty() && findSites.isEmpty())
			return true;
		else if (deAllSites.isEmpty() && !findSites.isEmpty())
			return false;
		else
		{
			Enumeration siteEnum = findSites.elements();
			while (siteEnum.hasMoreElements())
			{
				site = (String)siteEnum.nextElement();
				if (!deAllSites.contains(site))
				{
					bValidated = false;
					break;
				}
			}
		}

		return bValidated;
	}

	/**
	 * This is an internal class that is used by Data Export to filter files of the *.exp format
	 */
	class DataExportFileFilter implements FilenameFilter
	{
		public boolean accept(File dir, String name)
		{
			int index	= name.lastIndexOf(".");
			boolean bAccept	= false;
			if ((index > 0) && (index < name.length() -1))
			{
				String subName	= name.substring(index+1);
				if (subName.toLowerCase().equals(getDEFileExt()))
					bAccept	= true;
			}
			return bAccept;
  		}
	}
}
