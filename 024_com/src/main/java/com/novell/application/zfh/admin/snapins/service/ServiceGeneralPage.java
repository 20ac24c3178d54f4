package com.novell.application.zfh.admin.snapins.service;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.browser.PathBrowser;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.BrowseButton;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.ui.TimeIntervalPanel;
import com.novell.application.zfh.ui.ValidTextField;
import com.novell.application.zfh.util.PathString;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * General snapin page for the Service object.
 */
public final class ServiceGeneralPage extends AdminPage implements ActionListener, ChangeListener, DocumentListener
{
	/*
	 * CLASS DATA
	 */
	
	/** The string that is used when attributes are empty. */
	private static final String EMPTY_ATTR_STRING = SharedRes.getString("EMPTY_ATTR_STRING");
	
	/** The array index in m_rights of the right that determines if the user can edit the host name. */
	private static final int RIGHTS_HOST_NAME_INDEX = 3;
	/** The array index in m_rights of the right that determines if the user can edit the remote path. */
	private static final int RIGHTS_REMOTE_PATH_INDEX = 8;
	/** The array index in m_rights of the right that determines if the user can edit the XML config. */
	private static final int RIGHTS_XML_INFO_INDEX = 10;
	
	/** Default width in characters for the host name field, service version field, etc. */
	private static final int DEF_TEXT_WIDTH = 32;
	
	/** Width of the scan interval field in digits. */
	private static final int SCAN_INTERVAL_DIGITS = 3;
	
	/** Width of the group update interval field in digits. */
	private static final int GROUP_UPDATE_DIGITS = 3;
	 
	/** Color to highlight status fields. */
	private static final Color HIGHLIGHT_COLOR = Color.red;
	
	/*
	 * INSTANCE DATA
	 */
	
	/** The Service which we're working with */
	private ServiceObject m_service = null;
	
	/** Rights information for the Service. */
	private Rights[] m_rights;
	
	/** Whether the page has successfully added listeners and is therefore allowed to remove them. */
	private boolean m_activated = false;
	
	/** Whether the page data has been modified. */
	private boolean m_modified = false;
	
	/** The old remote path to compare. */
	private String m_oldRemotePath;
	
	/** The old scan period number. */
	private int m_oldScanPeriodNum = 1;
	
	/** The old scan period units. */
	private int m_oldScanPeriodUnits = 0;
	
	/** The old group update period number. */
	private int m_oldGroupUpdateNum = 1;

	/** The old group update period units. */
	private int m_oldGroupUpdateUnits = 0;
	
	/*
	 * SNAPIN CONTROLS
	 */
	
	private JLabel m_hostNameLabel;
	private ValidTextField m_hostNameField;
	private JLabel m_serviceVersionLabel;
	private ValidTextField m_serviceVersionField;
	private JLabel m_dbLocationLabel;
	private ValidTextField m_dbLocationField;
	private JLabel m_remotePathLabel;
	private ValidTextField m_remotePathField;
	private BrowseButton m_remotePathBrowse;
	private JLabel m_lastScanLabel;
	private ValidTextField m_lastScanField;
	private JButton m_scanButton;
	private BackgroundStatusPanel m_statusPanel;
	private JLabel m_scanIntervalLabel;
	private TimeIntervalPanel m_scanIntervalPanel;
	private JLabel m_groupUpdateLabel;
	private TimeIntervalPanel m_groupUpdatePanel;
	private JButton m_groupUpdateButton;
	
	/*
	 * METHODS
	 */
	
	/**
	 * Normal constructor
	 *
	 * @param initInfo The object that contains the snapin environment information
	 * @param pageSnapin The snapin object that represents this page
	 * @param object The Service object.
	 */
	public ServiceGeneralPage(InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject object)
	{
		super(initInfo, pageSnapin, object);
	}
	
	/**
	 * Makes the page visible and adds interaction listeners to the GUI components.
	 * Additionally, the focus is set to the remote path field.
	 */
	public void setActive(boolean active)
	{
		super.setActive(active);
		if (active)
		{
			// Listeners are attached only on activation. m_activated records this so
			// shutdownSnapin removes only listeners that were added.
			m_remotePathField.getDocument().addDocumentListener(this);
			m_remotePathBrowse.addActionListener(this);
			m_scanButton.addActionListener(this);
			m_groupUpdateButton.addActionListener(this);
			m_scanIntervalPanel.addChangeListener(this);
			m_groupUpdatePanel.addChangeListener(this);
			m_activated = true;
		}
		m_remotePathField.requestFocus();
	}
	
    /**
     * Removes the listeners and shuts down the page.
     */
	public void shutdownSnapin()
	{
		if (m_activated)
		{
			m_remotePathField.getDocument().removeDocumentListener(this);
			m_remotePathBrowse.removeActionListener(this);
			m_scanButton.removeActionListener(this);
			m_groupUpdateButton.removeActionListener(this);
			m_scanIntervalPanel.removeChangeListener(this);
			m_groupUpdatePanel.removeChangeListener(this);
		}
		super.shutdownSnapin();
	}
	
    /**
     * Required page initialization method.
     * @return Array of strings with Service property names.
     */
	public String[] getHandledAttributeNames()
	{
		// checkRights passes this array for the rights lookup, and the RIGHTS_ indexes match
		// positions here: 3 is zfhHostName, 8 is zfhRemotePath and 10 is zfhXMLInfo. Inserting or
		// reordering names shifts those indexes.
		return new String[]
		{
			"zfhClientVersion",
			"zfhDBLocation",
			"zfhDeletedObjects",
			"zfhHostName",
			"zfhLastAppScanTime",
			"zfhLastPolicyScanTime",
			"zfhProductData",
			"zfhQueryGroup",
			"zfhRemotePath",
			"zfhRenamedObjects",
			"zfhXMLInfo",
			"Network Address"
		};
	}

    /**
     * Determine the Administrator's rights for the handled attributes.
     * @throws SPIException if error is encountered when getting the provider.
     */
	protected void checkRights() throws SPIException
	{
		ObjectEntry objectEntry = nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
		// readData indexes m_rights up to 10, so this must have filled it before readData runs.
		m_rights = namespace.getPropertyEffectiveRights(objectEntry,
			((AuthenticationNamespace) namespace).getAuthenticatedIdentity(objectEntry), getHandledAttributeNames());
	}
	
    /**
     * Creates and positions the GUI components.
     */
	protected void layoutControls()
	{
		JPanel borderPanel = new JPanel(new BorderLayout(0,0));
		setLayout(new BorderLayout(5,5));
		JPanel panel = new JPanel(new NVerticalFlowLayout(true, 5));
		
		// The host name field.
		m_hostNameLabel = new JLabel(service.getString("HOST_NAME_LABEL"));
		m_hostNameField = new ValidTextField(DEF_TEXT_WIDTH);
		m_hostNameField.setEditable(false);
		
		// The service version field.
		m_serviceVersionLabel = new JLabel(service.getString("SERVICE_VERSION_LABEL"));
		m_serviceVersionField = new ValidTextField(DEF_TEXT_WIDTH);
		m_serviceVersionField.setEditable(false);
		
		// The DB location field.
		m_dbLocationLabel = new JLabel(service.getString("DB_LOCATION_LABEL"));
		m_dbLocationField = new ValidTextField(DEF_TEXT_WIDTH);
		m_dbLocationField.setEditable(false);
		
		// The remote path field (which may be editable).
		m_remotePathLabel = new JLabel();
		m_remotePathField = new ValidTextField(DEF_TEXT_WIDTH);
		// Certain characters are invalid because they have meaning in some UNC or filename.
		m_remotePathField.setInvalidChars("/*?\"<>|");
		// The remote path browse button.
		m_remotePathBrowse = new BrowseButton();
		Loc.setText(m_remotePathLabel, m_remotePathField, service.getString("REMOTE_PATH_LABEL"));
		
		// The last scan time and the "Scan Now" button.
		m_lastScanLabel = new JLabel(service.getString("LAST_SCAN_TIME_LABEL"));
		m_lastScanField = new ValidTextField(16);
		m_lastScanField.setEditable(false);
		m_scanButton = new JButton();
		Loc.setText(m_scanButton, service.getString("SCAN_NOW_BUTTON"));
		
		// The status panel below the scan button.
		m_statusPanel = new BackgroundStatusPanel();
		
		// The scan interval and group update interval.
		
		// Scan interval.
		int[] scanAllowedUnits = {1, 0, 2};
		m_scanIntervalLabel = new JLabel();
		m_scanIntervalPanel = new TimeIntervalPanel(scanAllowedUnits, SCAN_INTERVAL_DIGITS);
		Loc.setText(m_scanIntervalLabel, m_scanIntervalPanel, service.getString("SCAN_INTERVAL_LABEL"));
		
		// Group update interval and the Group Update button.
		int[] groupUpdateAllowedUnits = {0, 2, 3};
		m_groupUpdateLabel = new JLabel();
		m_groupUpdatePanel = new TimeIntervalPanel(groupUpdateAllowedUnits, GROUP_UPDATE_DIGITS);
		Loc.setText(m_groupUpdateLabel, m_groupUpdatePanel, service.getString("GROUP_UPDATE_LABEL"));
		m_groupUpdateButton = new JButton();
		Loc.setText(m_groupUpdateButton, service.getString("UPDATE_GROUPS_BUTTON"));
		
		sizeLabels();
		
		// These boxes will be populated with the components stored in the member variables.
		Box box = createBox(m_hostNameLabel, m_hostNameField);
		panel.add(box, "Left");
		box = createBox(m_serviceVersionLabel, m_serviceVersionField);
		panel.add(box, "Left");
		box = createBox(m_dbLocationLabel, m_dbLocationField);
		panel.add(box, "Left");
		
		// The remote path panel is set up a little differently to include the browse button.
		box = createBox(m_remotePathLabel, m_remotePathField);
		box.add(m_remotePathBrowse);
		panel.add(box, "Left");
		
		// The last service scan and interval.
		GroupBoxPanel intervalPanel = new GroupBoxPanel(service.getString("SCAN_INTERVAL_TITLE"));
		JPanel subPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		subPanel.add(m_lastScanLabel);
		subPanel.add(m_lastScanField);
		subPanel.add(m_scanButton);
		intervalPanel.add(createBox(m_scanIntervalLabel, m_scanIntervalPanel));
		intervalPanel.add(subPanel);
		panel.add(intervalPanel, "Left");
		
		// The group update interval.
		intervalPanel = new GroupBoxPanel(service.getString("GROUP_UPDATE_TITLE"));
		subPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		subPanel.add(createBox(m_groupUpdateLabel, m_groupUpdatePanel));
		subPanel.add(m_groupUpdateButton);
		intervalPanel.add(subPanel);
		panel.add(intervalPanel, "Left");
		
		borderPanel.add(panel, BorderLayout.NORTH);
		borderPanel.add(m_statusPanel, BorderLayout.SOUTH);
		add(borderPanel, BorderLayout.WEST);
		
		// Editable controls stay disabled until readData() has checked the rights.
		m_remotePathField.setEditable(false);
		m_remotePathBrowse.setEnabled(false);
		m_scanIntervalPanel.setEnabled(false);
		m_groupUpdatePanel.setEnabled(false);
	}
	
	/**
	 * Creates a horizontal box that pairs a horizontally aligned label with its component.
	 * @param label The label to use.
	 * @param component The component to pair with the label.
	 */
	private Box createBox(JLabel label, Component component)
	{
		Box box = Box.createHorizontalBox();
		box.add(label);
		box.add(Box.createHorizontalStrut(10));
		box.add(component);
		return box;
	}
	
	/**
	 * Sets the labels in this page to all be the same width.
	 */
	private void sizeLabels()
	{
		// Find the widest label.
		JLabel[] labels = {m_hostNameLabel, m_serviceVersionLabel, m_dbLocationLabel, m_remotePathLabel};
		// Cloning makes the running maximum a separate object from the size the first label
		// returned. Every label is then passed this same Dimension, widened as wider labels are
		// found.
		Dimension biggest = (Dimension) labels[0].getPreferredSize().clone();
		for (int i = 0; i < labels.length; i++)
		{
			Dimension size = labels[i].getPreferredSize();
			if (biggest.width < size.width)
			{
				biggest.width = size.width;
			}
			labels[i].setPreferredSize(biggest);
		}
	}
	
	/**
	 * Gathers required attribute data from the Service and fills the page with
	 * this data. If a problem is encountered when trying to retrieve an attribute,
	 * the exception is logged and the remaining values keep their defaults.
	 */
	protected void readData()
	{
		// Each value starts empty, so a failure in the try block still leaves text to display. An
		// SPIException from any getter skips every read after it. The m_old interval fields keep
		// their previous values, which are 1 and 0 before the first read.
		String serverName = "";
		String networkAddress = "";
		String serviceVersion = "";
		String dbLocation = "";
		String remotePath = "";
		String lastScanFormatted = "";
		DateFormat dateFormat = DateFormat.getDateTimeInstance();
		
		// Create the service wrapper on first use.
		if (m_service == null)
		{
			m_service = new ServiceObject(nsObj);
		}
		
		// Attempt to read all attributes from the object.
		try
		{
			// Retrieve attributes and store them in temporary variables.
			serverName = m_service.getServerHostName();
			networkAddress = m_service.getServerHostAddress();
			serviceVersion = m_service.getServiceVersion();
			dbLocation = m_service.getDBLocation();
			// The DB location and remote path become empty rather than null. This gives setText a
			// string, and gives the equals comparison in saveData a non-null cached value.
			if (dbLocation == null)
			{
				dbLocation = "";
			}
			remotePath = m_service.getRemotePath();
			if (remotePath == null)
			{
				remotePath = "";
			}
			
			// Build user-friendly strings for some of the time values.
			Date lastScanDate = m_service.getLastAppScanTime();
			if (lastScanDate == null)
			{
				lastScanFormatted = EMPTY_ATTR_STRING;
			}
			else
			{
				lastScanFormatted = dateFormat.format(lastScanDate);
			}
		
			// Get the raw data for time intervals.
			int[] intervalComponents = m_service.getScanPeriod();
			// Index 0 holds the number and index 1 the units, for both periods.
			m_oldScanPeriodNum = intervalComponents[0];
			m_oldScanPeriodUnits = intervalComponents[1];
			intervalComponents = m_service.getGroupUpdatePeriod();
			m_oldGroupUpdateNum = intervalComponents[0];
			m_oldGroupUpdateUnits = intervalComponents[1];
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
		}
		
		// Build a host name display string combining server name and address if address is present.
		if (networkAddress == null || networkAddress.length() <= 0)
		{
			// networkAddress is checked for null here because, unlike the DB location and remote
			// path, it is not defaulted above. With an address present, both parts are combined
			// through HOST_NAME_DISPLAY_FORMAT.
			m_hostNameField.setText(serverName);
		}
		else
		{
			String[] messageArgs = {serverName, networkAddress};
			String hostDisplay = MessageFormat.format(
					service.getString("HOST_NAME_DISPLAY_FORMAT"), (Object[]) messageArgs);
			m_hostNameField.setText(hostDisplay);
		}
		
		// Populate all fields on the page with the values from the object (which may have been defaulted).
		m_serviceVersionField.setText(serviceVersion);
		m_dbLocationField.setText(dbLocation);
		m_remotePathField.setText(remotePath);
		m_lastScanField.setText(lastScanFormatted);
		m_scanIntervalPanel.setInterval(m_oldScanPeriodNum, m_oldScanPeriodUnits);
		m_groupUpdatePanel.setInterval(m_oldGroupUpdateNum, m_oldGroupUpdateUnits);
		
		// Cache properties that will need to be compared later.
		m_oldRemotePath = remotePath;
		
		// Rights only ever enable controls here. Without write rights they stay disabled as
		// layoutControls left them. Index 8 gates the remote path and index 10 gates both interval
		// panels.
		if (m_rights[RIGHTS_REMOTE_PATH_INDEX].hasWriteRights())
		{
			m_remotePathField.setEditable(true);
			m_remotePathBrowse.setEnabled(true);
		}
		if (m_rights[RIGHTS_XML_INFO_INDEX].hasWriteRights())
		{
			m_scanIntervalPanel.setEnabled(true);
			m_groupUpdatePanel.setEnabled(true);
		}
	}
	
	/**
	 * Saves the data from the page back to the Service.
	 */
	public boolean saveData()
	{
		boolean bRet = false;
		if (m_modified)
		{
			// Only interval changes require saveXMLInfo, because the remote path is set directly
			// on the service.
			boolean xmlSaveRequired = false;
			try
			{
				String remotePath = m_remotePathField.getText();
				if (!remotePath.equals(m_oldRemotePath))
				{
					m_service.setRemotePath(remotePath);
					// The cached path is updated right after a successful set. If a later step
					// throws, the next save does not resend this path.
					m_oldRemotePath = remotePath;
				}
				
				// Reload the XML before changing the intervals.
				m_service.refreshXMLInfo();
				
				int scanNum = m_scanIntervalPanel.getIntervalNum();
				int scanUnits = m_scanIntervalPanel.getIntervalUnits();
				// Only a changed number or unit is written, so unchanged intervals do not trigger
				// saveXMLInfo.
				if (scanNum != m_oldScanPeriodNum || scanUnits != m_oldScanPeriodUnits)
				{
					m_service.setScanPeriod(m_scanIntervalPanel.getIntervalNum(),
						m_scanIntervalPanel.getIntervalUnits());
					m_oldScanPeriodNum = scanNum;
					m_oldScanPeriodUnits = scanUnits;
					xmlSaveRequired = true;
				}
				
				int groupNum = m_groupUpdatePanel.getIntervalNum();
				int groupUnits = m_groupUpdatePanel.getIntervalUnits();
				if (groupNum != m_oldGroupUpdateNum || groupUnits != m_oldGroupUpdateUnits)
				{
					m_service.setGroupUpdatePeriod(m_groupUpdatePanel.getIntervalNum(),
						m_groupUpdatePanel.getIntervalUnits());
					m_oldGroupUpdateNum = groupNum;
					m_oldGroupUpdateUnits = groupUnits;
					xmlSaveRequired = true;
				}
				if (xmlSaveRequired)
				{
					m_service.saveXMLInfo();
				}
				
				// If everything works out, the data was saved and the page is unmodified.
				bRet = true;
				m_modified = false;
			}
			catch (Exception e)
			{
				// On any failure bRet stays false and m_modified stays true, so the next save
				// retries every value not yet recorded as old.
				e.printStackTrace();
			}
		}
		else
		{
			// With nothing modified, saving counts as success.
			bRet = true;
		}
		return bRet;
	}

	/**
	 * Validate the zfhRemotePath attribute.
	 *
	 * @return true if all values are valid.
	 */
	public boolean validatePage() 
	{
		boolean bRet = true;
		String errMsgKey = null;
		Component offender = null;
		
		// Ensure the zfhRemotePath attribute is a valid UNC path.
		String remotePath = m_remotePathField.getText().trim();
		// The path is trimmed so that one of only spaces is rejected as missing. The trimmed value
		// is checked but not written back to the field.
		if (remotePath.length() == 0)
		{
			errMsgKey = "NO_REMOTE_PATH";
			offender = m_remotePathField;
			bRet = false;
		}
		// This runs only when the path is non-empty. A path in either UNC or IP-address form
		// passes.
		if (bRet && !PathString.isUNCPath(remotePath) && !PathString.isIPAddressPath(remotePath))
		{
			errMsgKey = "INVALID_REMOTE_PATH";
			offender = m_remotePathField;
			bRet = false;
		}
		
		// Validate the server.
		if (bRet)
		{
			// For a path whose last two elements are a server and a share, the first removeLast
			// drops the share. The second must then yield a non-empty server name.
			PathString parsedPath = new PathString(remotePath);
			// Get rid of the last element (the share name).
			parsedPath.removeLast();
			String serverName = parsedPath.removeLast();
			if (serverName == null || serverName.length() == 0)
			{
				errMsgKey = "INVALID_REMOTE_PATH";
				offender = m_remotePathField;
				bRet = false;
			}
		}
		
		// errMsgKey and offender are set whenever bRet is false, so the message lookup always has
		// a key.
		if (!bRet)
		{
			// Show error message and return focus to problematic field.
			NMsgBox messageBox = new NMsgBox(parentFrame,
				service.getString("VALIDATION_ERROR_TITLE_STRING"),
				service.getString(errMsgKey), 3);
			messageBox.launch();
			
			if (offender != null)
			{
				offender.requestFocus();
			}
		}
		return bRet;
	}
	
	/**
	 * Updates zfhService objects with page data.
	 * @return True if no problems were encountered.
	 */
	public boolean updateZFHObjects()
	{
		boolean status = true;
		try
		{
			// A veto is treated as failure without logging, while an SPIException is logged.
			m_service.update();
		}
		catch (SPIException e)
		{
			e.printStackTrace();
			status = false;
		}
		catch (SnapinVetoException e)
		{
			status = false;
		}
		return status;
	}
	
	/*
	 * INTERACTION HANDLERS
	 */
	
	/**
	 * Invoked when a portion of a text field has changed.
	 */
	public void changedUpdate(DocumentEvent evt)
	{
		checkDocEvent(evt);
	}
	
	/**
	 * See comments on changedUpdate(DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent evt)
	{
		checkDocEvent(evt);
	}
	
	/**
	 * See comments on changedUpdate(DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent evt)
	{
		checkDocEvent(evt);
	}
	
	/**
	 * Check a mutation in a text document.
	 */
	private void checkDocEvent(DocumentEvent evt)
	{
		// Only the first edit marks the page, because later edits find m_modified already true. It
		// is cleared only by a successful saveData.
		if (!m_modified)
		{
			// The only text field that will trigger the event is the remote path field.
			if (evt.getDocument() == m_remotePathField.getDocument())
			{
				// Register the page as modified so that the data will be saved when appropriate.
				propertyBook.setModified(true, pageSnapin);
				m_modified = true;
			}
		}
	}

	/**
	 * Invoked when a button is activated.
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		if (source == m_scanButton)
		{
			scanButtonPressed();
		}
		else if (source == m_groupUpdateButton)
		{
			groupUpdateButtonPressed();
		}
		else if (source == m_remotePathBrowse)
		{
			remotePathBrowsePressed();
		}
	}
	
	/**
	 * Called when the "Scan Now" button is clicked.
	 */
	private void scanButtonPressed()
	{
		try
		{
			// The worker keeps the default OPCODE_SCAN_ALL and disables m_scanButton until it
			// finishes.
			ScanRequestWorker worker = new ScanRequestWorker(m_service.getServerHostInfo(),
					m_statusPanel.getTextField(), m_scanButton);
			worker.start();
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
		}
	}
	
	/**
	 * Called when the "Update Groups" button is clicked.
	 */
	private void groupUpdateButtonPressed()
	{
		try
		{
			ScanRequestWorker worker = new ScanRequestWorker(m_service.getServerHostInfo(),
				m_statusPanel.getTextField(), m_groupUpdateButton);
			// Passing null makes the request carry an empty guid.
			worker.initializeGroupUpdate(null);
			worker.start();
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
		}
	}
	
	/**
	 * Called when the "..." button is clicked.
	 */
	private void remotePathBrowsePressed()
	{
		try
		{
			String hostName = m_service.getServerHostName();
			PathBrowser dialog = new PathBrowser(hostName);
			dialog.setDialogTitle(service.getString("SELECT_REMOTE_PATH_PROMPT"));
			dialog.setDialogClass(PathBrowser.USE_MACHINE_BROWSER_DIALOG);
			dialog.setPathMustExistEnabled(true);
			final int userResponse = dialog.showOpenDialog();
			
			// Restore focus to the field no matter what the user chooses.
			m_remotePathField.requestFocus();
			
			// Zero means the user approved a selection.
			if (userResponse == PathBrowser.APPROVE_OPTION)
			{
				// Once listeners are attached, setText fires the document listener, which marks
				// the page modified.
				m_remotePathField.setText(dialog.getSelectedFilePath());
			}
		}
		catch (Exception e)
		{
			// Errors are only logged.
			e.printStackTrace();
		}
	}
	
	/**
	 * Called when an interval panel is changed.
	 */
	public void stateChanged(ChangeEvent evt)
	{
		Object source = evt.getSource();
		// Any interval change marks the page. saveData compares against the stored values, so
		// changing back to the original writes nothing.
		if (source == m_scanIntervalPanel || source == m_groupUpdatePanel)
		{
			propertyBook.setModified(true, pageSnapin);
			m_modified = true;
		}
	}
}
