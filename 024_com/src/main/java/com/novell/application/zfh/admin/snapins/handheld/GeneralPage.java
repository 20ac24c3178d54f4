package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zfh.admin.snapins.dialogs.RIMProxyBrowseDlg;
import com.novell.application.zfh.admin.snapins.service.ProxyItem;
import com.novell.application.zfh.admin.snapins.service.ScanRequestWorker;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.DNTextPanel;
import com.novell.application.zfh.ui.EditTextPanel;
import com.novell.application.zfh.ui.StaticTextPanel;
import com.novell.application.zfh.util.GUIDUtil;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.ServiceObject;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The <code>GeneralPage</code> class is the snapin used to display basic information about a
 * handheld device.  The following information is displayed:  user name, the platform for
 * the device, client version, last sync time, last sync machine, unique device GUID, and
 * the last hardware and software inventory times.  The lock out state of the device can be
 * altered through this snapin.
 */
public final class GeneralPage
	extends AdminPage
	implements ChangeListener, ActionListener
{
	/**
	 * Shown in place of any missing value: an absent GUID, sync time, last sync machine, inventory
	 * time or User object.
	 */
	private static final String EMPTY_ATTR_STRING = SharedRes.getString("EMPTY_ATTR_STRING");

	private static final String SYNC_SERVER_FORMAT = "{0}  ( {1} )";

	/**
	 * Width of the text fields showing the software and hardware inventory times.
	 */
	private static final int DATE_TEXT_WIDTH = 20;

	// This panel contains the label panel and, for some platforms, the status panel
	private JPanel m_mainPanel;
	// The labels include: user name, platform, client version, last sync time,
	// last sync machine, GUID, user, and the inventory times
	private JPanel m_labelPanel;
	private JPanel m_topLabelPanel;
	private StaticTextPanel m_userNamePanel;
	private StaticTextPanel m_platformPanel;
	private StaticTextPanel m_clientVersionPanel;
	private StaticTextPanel m_guidPanel;
	private StaticTextPanel m_lastSyncTimePanel;
	private StaticTextPanel m_lastSyncMachinePanel;
	private DNTextPanel m_userPanel;
	private StaticTextPanel m_staticUserPanel;
	private NTitledPanel m_invStatusPanel;
	private StaticTextPanel m_lastHWInvTimePanel;
	private StaticTextPanel m_lastSWInvTimePanel;
	// The lock out state gets a panel constructed especially for this page
	private EditTextPanel m_lockStatePanel;
	private JButton m_lockStateButton;

	private Handheld m_handheld = null;

	/**
	 * Since the display of this page is not always constant, the rights are determined once
	 * and simply re-used from then on.
	 */
	private Rights[] m_rights;

	/**
	 * Index into m_rights, which checkRights fills; layoutControls reads the write right at this
	 * index to decide whether the User panel is editable.
	 */
	private static final int RIGHTS_USER_INDEX = 10;

	private EditTextPanel m_proxyMachinePanel;
	private JButton m_proxyBrowseButton;

	private BackgroundStatusPanel m_statusPanel;

	/**
	 * Set once listeners have been added, so shutdownSnapin removes them only from a page that was
	 * activated.
	 */
	private boolean m_activated = false;
	private boolean m_modified = false;

	/**
	 * This ctor is called to create the general page snapin.
	 */
	public GeneralPage(	InitSnapinInfo p_info,
						AdminPageSnapin p_pageSnapin,
						NSObject p_nsObj)
	{
		super(p_info, p_pageSnapin, p_nsObj);
	}

	/**
	 * Listeners are attached here rather than in layoutControls, so the controls built there must
	 * already exist. Deactivating leaves them attached.
	 */
	public void setActive(boolean p_active)
	{
		super.setActive(p_active);

		if (p_active)
		{
			m_userPanel.addChangeListener(this);
			m_lockStateButton.addActionListener(this);
			m_proxyBrowseButton.addActionListener(this);
			m_activated = true;
		}
	}

	public void shutdownSnapin()
	{
		if (m_activated)
		{
			m_userPanel.removeChangeListener(this);
			m_lockStateButton.removeActionListener(this);
			m_proxyBrowseButton.removeActionListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * checkRights passes this list to getPropertyEffectiveRights.
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[]{"zfhUserName",
							"zfhClientVersion",
							"zfhDesktopSyncMachine",
							"zfhDeviceGUID",
							"zfhLastHWInvTime",
							"zfhLastSWInvTime",
							"zfhLastSyncMachine",
							"zfhSyncServerType",
							"zfhLastSyncTime",
							"zfhPlatform",
							"zfhUser",
							"zfhDeviceState"};
	}

	/**
	 * Reads the effective rights of the current identity to each handled attribute.
	 */
	protected void checkRights()
		throws SPIException
	{
		// The namespace is cast to both NDSNamespace and AuthenticationNamespace, so a namespace
		// that is not both fails here with a ClassCastException.
		ObjectEntry theObj = nsObj.getObjectEntry();
		NDSNamespace ndsNamespace = (NDSNamespace)theObj.getObjectType().getNamespace();

		m_rights = ndsNamespace.getPropertyEffectiveRights(	theObj,
															((AuthenticationNamespace)ndsNamespace).getAuthenticatedIdentity(theObj),
															getHandledAttributeNames());
	}

	/**
	 * Builds every control once; which ones appear is decided later in layoutDynamicControls,
	 * after readData knows the platform. checkRights must run first, because m_rights is read at
	 * the end.
	 */
	protected void layoutControls()
	{
		// Use a temporary main panel until the layout of this page is specialized based
		// on the platform ID of the object
		m_mainPanel = new JPanel(new BorderLayout(0, 0));
		setLayout(new BorderLayout(5, 5));

		// Create the main containers for the top half of this page
		m_labelPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		m_topLabelPanel = new JPanel(new NVerticalFlowLayout(true, 5));

		// Create the text labels for each top-left panel's field contents
		m_userNamePanel = new StaticTextPanel(handheld.getString("USER_NAME_LABEL"));
		m_platformPanel = new StaticTextPanel(handheld.getString("PLATFORM_LABEL"));
		m_clientVersionPanel = new StaticTextPanel(handheld.getString("CLIENT_VERSION_LABEL"));
		m_lastSyncTimePanel = new StaticTextPanel(handheld.getString("LAST_CONNECT_TIME_LABEL"));
		m_lastSyncMachinePanel = new StaticTextPanel(handheld.getString("LAST_SYNC_MACHINE_LABEL"));
		m_guidPanel = new StaticTextPanel(handheld.getString("DEVICE_GUID_LABEL"));

		// Create the proxy browse button
		m_proxyBrowseButton = new JButton(handheld.getString("PROXY_BUTTON_LABEL"));

		String[] userDNAttributes = {"User"};
		m_userPanel = new DNTextPanel(handheld.getString("USER_OBJECT_LABEL"),
										parentFrame,
										nsObj.getObjectEntry(),
										userDNAttributes);
		m_userPanel.setFocusComponent(propertyBook.getComponent());

		// Read-only twin of m_userPanel. layoutDynamicControls shows one or the other, and
		// readData fills both.
		m_staticUserPanel = new StaticTextPanel(handheld.getString("USER_OBJECT_LABEL"));

		// Add inventory status panel under the left label panel
		final NVerticalFlowLayout TITLED_PANEL_LAYOUT = new NVerticalFlowLayout(true, 5);
		TITLED_PANEL_LAYOUT.setExternalPadLeft(10);
		m_invStatusPanel = new NTitledPanel(handheld.getString("INV_STATUS_TITLE"),
											TITLED_PANEL_LAYOUT);
		m_lastHWInvTimePanel = new StaticTextPanel(	handheld.getString("LAST_HWINV_TIME_LABEL"),
													DATE_TEXT_WIDTH);
		m_lastSWInvTimePanel = new StaticTextPanel(	handheld.getString("LAST_SWINV_TIME_LABEL"),
													DATE_TEXT_WIDTH);

		m_invStatusPanel.add(m_lastHWInvTimePanel, "Left");
		m_invStatusPanel.add(m_lastSWInvTimePanel, "Left");

		// Perform a special layout of the lock state controls
		m_lockStatePanel = new EditTextPanel(handheld.getString("LOCK_STATE_TITLE"), true, false);
		// The lock button is the edit panel's own browse button with a new label, so its clicks
		// reach actionPerformed like the proxy button's.
		m_lockStateButton = m_lockStatePanel.getBrowseButton();
		m_lockStateButton.setText(handheld.getString("LOCK_BUTTON_LABEL"));

		// Create the background status panel control
		m_statusPanel = new BackgroundStatusPanel();

		// Add the temporary layout to the panel
		add(m_mainPanel, BorderLayout.WEST);

		// Now change fields based on effective rights to the attributes
		m_userPanel.setEditable(m_rights[RIGHTS_USER_INDEX].hasWriteRights());
	}

	protected void readData()
	{
		// All the relevant ZENworks for Handhelds data for this handheld object needs to
		// be read and converted to strings before setting the display strings of the labels
		String guid = "";
		String syncTime = "";
		String lastTime = "";
		String lastHW = "";
		String lastSW = "";
		int lastState = 0;

		// The local variables are set here for the platform ID to ensure the expected
		// display layout is done even if there is an exception while retrieving
		// information.  Otherwise, it can look like controls are missing from the page.
		long platformID = 0;
		String userName = "";
		String currTime = "";
		String lastHWTime = "";
		String lastSWTime = "";
		DateFormat df = DateFormat.getDateTimeInstance();

		String clientVersion = "";
		String userString = "";

		int deviceState = 0;

		// Created on the first read and then reused by later reads, by the saves and by the browse
		// and lock actions, all of which assume readData has run.
		if (m_handheld == null)
		{
			m_handheld = new Handheld(nsObj);
		}

		try
		{
			// Check for the device GUID first
			guid = m_handheld.getDeviceGUID();

			if ((guid == null) || (guid.length() == 0))
			{
				// Show the empty attribute string when the GUID is missing
				guid = EMPTY_ATTR_STRING;
			}

			// With no sync time the machine name is dropped as well. With a time and a non-empty
			// machine, CONNECT_TIME_FORMAT gets the formatted time as {0} and the machine as {1}.
			String syncServer = m_handheld.getDesktopSyncMachine();
			Date lastSyncTime = m_handheld.getLastSyncTime();

			if (lastSyncTime == null)
			{
				syncTime = EMPTY_ATTR_STRING;
			}
			else
			{
				// If a synchronization machine string is available, then add it to the
				// time string
				if ((syncServer == null) || (syncServer.length() == 0))
				{
					syncTime = df.format(lastSyncTime);
				}
				else
				{
					final Object[] data = {df.format(lastSyncTime), syncServer};
					syncTime = MessageFormat.format(handheld.getString("CONNECT_TIME_FORMAT"), data);
				}
			}

			String lastServer = m_handheld.getLastSyncMachine();

			// Only null shows the empty attribute string; an empty machine name is shown as blank,
			// unlike an empty GUID.
			if (lastServer == null)
			{
				lastTime = EMPTY_ATTR_STRING;
			}
			else
			{
				lastTime = lastServer;
			}

			platformID = m_handheld.getPlatformID();
			userName = m_handheld.getUserName();

			// Missing inventory times are shown as the empty attribute string
			Date lastHWInvTime = m_handheld.getLastHWInvTime();

			if (lastHWInvTime == null)
			{
				lastHW = EMPTY_ATTR_STRING;
			}
			else
			{
				lastHW = df.format(lastHWInvTime);
			}

			Date lastSWInvTime = m_handheld.getLastSWInvTime();

			if (lastSWInvTime == null)
			{
				lastSW = EMPTY_ATTR_STRING;
			}
			else
			{
				lastSW = df.format(lastSWInvTime);
			}

			clientVersion = m_handheld.getClientVersion();

			// A missing User reference shows the empty attribute string; otherwise the unrooted
			// NDS name is shown.
			ObjectEntry userEntry = m_handheld.getUserObject();

			if (userEntry == null)
			{
				userString = EMPTY_ATTR_STRING;
			}
			else
			{
				NDSNamespace nds = (NDSNamespace)userEntry.getObjectType().getNamespace();
				userString = nds.getUnrootedName(userEntry);
			}

			deviceState = m_handheld.getDeviceState();
		}
		catch (SPIException spiE)
		{
			// The layout below still runs with whatever values were read
			spiE.printStackTrace();
		}

		// Rebuild the dynamic (conditional) layout for this page based on the platform ID of
		// the object only after all the data has been read from the object.  If the layout
		// were done first and an exception were thrown during data retrieval, then some
		// controls would appear to be missing.
		layoutDynamicControls(platformID);

		// Now that the controls are laid out, set the static controls which contain data
		// specific to different platform types
		m_userNamePanel.setText(userName);

		// Matches layoutDynamicControls, which leaves the platform field off the page for this
		// platform ID.
		if (platformID != 1073741824L)
		{
			m_platformPanel.setText(shell.getTranslatedString(	NDSNamespace.name,
																PolicyUtil.getPlatformString(platformID)));
		}

		m_clientVersionPanel.setText(clientVersion);

		m_lastSyncTimePanel.setText(syncTime);

		// For this platform ID the lock state panel takes the place of the last sync machine, so
		// that text is not set.
		if (platformID != 16384L)
		{
			m_lastSyncMachinePanel.setText(lastTime);
		}

		m_guidPanel.setText(GUIDUtil.makeDisplayString(guid));

		m_lastHWInvTimePanel.setText(lastHW);
		m_lastSWInvTimePanel.setText(lastSW);

		// Both user panels are filled because the platform ID decides which one is on the page.
		m_userPanel.setText(userString);
		m_staticUserPanel.setText(userString);

		// Any state other than 7 or 8 reads as unlocked, including the 0 that is left when reading
		// fails.
		if (deviceState == 7)
		{
			// Indicate that the lock is pending
			m_lockStatePanel.setText(handheld.getString("LOCK_PENDING_DESCRIPTION"));
		}
		else if (deviceState == 8)
		{
			// Indicate that the device is locked
			m_lockStatePanel.setText(handheld.getString("LOCK_DESCRIPTION"));
		}
		else
		{
			// Indicate that the device is unlocked
			m_lockStatePanel.setText(handheld.getString("UNLOCK_DESCRIPTION"));
		}
	}

	/**
	 * This method is used to save handheld User object property.  The update method for
	 * the Handheld java-bean is not called here; it is called by updateZFHObjects.
	 */
	public boolean saveData()
	{
		// m_modified is set only by a change event from m_userPanel.
		if (m_modified)
		{
			ObjectEntry newUser = m_userPanel.getSelectedObject();

			try
			{
				// Overwrite any User object value that was already associated with this
				// handheld platform object, but only if it was modified
				if (m_userPanel.isModified())
				{
					m_handheld.setUserObject(newUser);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return false;
			}

			// Cleared only once setUserObject has succeeded.
			m_modified = false;
		}

		// True here, so GeneralPageSnapin.saveData goes on to call updateZFHObjects.
		return true;
	}

	/**
	 * Writes the accumulated Handheld changes back. Returns false when anything throws, including
	 * when readData never created m_handheld.
	 */
	public boolean updateZFHObjects()
	{
		boolean result = false;

		try
		{
			m_handheld.update();
			result = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return result;
	}

	// ChangeListener method
	public void stateChanged(ChangeEvent e)
	{
		Object eventSource = e.getSource();

		// Only the user panel is registered as a change source.
		if (eventSource == m_userPanel)
		{
			// The Handheld objects User object reference is what this change represents
			propertyBook.setModified(true, pageSnapin);
			m_modified = true;
		}
	}

	// ActionListener method
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if (source == m_proxyBrowseButton)
		{
			browseProxyButtonSelected();
		}
		else if (source == m_lockStateButton)
		{
			lockoutButtonSelected();
		}
	}

	/**
	 * Before adding all the labels and buttons to the layout of this page, check the
	 * platform it represents and add only the controls relative to the platform of this
	 * handheld object.
	 */
	private void layoutDynamicControls(long p_platformID)
	{
		// Both containers are emptied first so that calling this again, once per readData, does
		// not add the controls twice.
		m_mainPanel.removeAll();

		m_topLabelPanel.removeAll();

		m_topLabelPanel.add(m_userNamePanel, "Left");

		// Add platform field for all platform types but 1073741824
		if (p_platformID != 1073741824L)
		{
			m_topLabelPanel.add(m_platformPanel, "Left");
		}

		m_topLabelPanel.add(m_clientVersionPanel, "Left");
		m_topLabelPanel.add(m_lastSyncTimePanel, "Left");

		// Insert the lock out state panel for platform 16384 instead of the last sync machine
		if (p_platformID == 16384L)
		{
			m_topLabelPanel.add(m_lockStatePanel, "Left");
		}
		else
		{
			m_topLabelPanel.add(m_lastSyncMachinePanel, "Left");
		}

		m_topLabelPanel.add(m_guidPanel, "Left");

		// The User object is editable only for platform 16384
		if (p_platformID == 16384L)
		{
			m_topLabelPanel.add(m_userPanel, "Right");
		}
		else
		{
			m_topLabelPanel.add(m_staticUserPanel, "Right");
		}

		m_labelPanel.add(m_topLabelPanel, "Left");

		m_labelPanel.add(m_invStatusPanel, "Left");

		if (p_platformID == 16384L)
		{
			JPanel proxyAssignPanel = new JPanel(new BorderLayout(10, 10));

			proxyAssignPanel.add(m_proxyBrowseButton, BorderLayout.WEST);

			m_labelPanel.add(proxyAssignPanel);
		}

		m_mainPanel.add(m_labelPanel, BorderLayout.NORTH);

		// Add the background status panel only for platform 16384
		if (p_platformID == 16384L)
		{
			m_mainPanel.add(m_statusPanel, BorderLayout.SOUTH);
		}

		// The inner panel and the page are both revalidated and repainted so the changed set of
		// controls is laid out again.
		m_mainPanel.revalidate();
		repaint();
		revalidate();
		repaint();
	}

	/**
	 * This method is called when the ...Browse... button is hit to show the actual list
	 * of connected proxy agents.
	 */
	private void browseProxyButtonSelected()
	{
		HostInfo lastProxy = null;

		try
		{
			// The dialog is seeded with the host of the last service, or with null when there are
			// none.
			ServiceObject[] services = m_handheld.getServices();

			if ((services != null) && (services.length > 0))
			{
				// Take the host of the last service object to be passed to the
				// proxy agents list that will appear
				lastProxy = services[services.length-1].getServerHostInfo();
			}

			// Provide the parent component, host of the last service,
			// object entry for this handheld device, and handheld GUID
			RIMProxyBrowseDlg proxyDlg = new RIMProxyBrowseDlg(parentFrame,
																lastProxy,
																m_handheld.getObjectEntry(),
																m_handheld.getDeviceGUID());
			proxyDlg.show();

			m_proxyBrowseButton.requestFocus();

			// Only a pressed-button value of 1 starts the association; any other way of closing
			// the dialog does nothing.
			if (proxyDlg.getPressedButton() == 1)
			{
				notifyProxyAssociation(proxyDlg.getSelectedProxyItem());
			}
		}
		catch (SPIException spiE)
		{
			spiE.printStackTrace();
		}
	}

	private void lockoutButtonSelected()
	{
		// Besides the Handheld, the dialog receives the status field, the lock button and the lock
		// state field.
		LockoutInfoDlg lockDlg = new LockoutInfoDlg(parentFrame,
													m_handheld,
													handheld.getString("LOCK_DIALOG_TITLE"),
													m_statusPanel.getTextField(),
													m_lockStateButton,
													m_lockStatePanel.getTextField());
		lockDlg.show();

		m_lockStateButton.requestFocus();
	}

	/**
	 * Starts a background request that associates this device with the selected proxy.
	 */
	private void notifyProxyAssociation(ProxyItem p_selectedProxy)
	{
		ScanRequestWorker scanWorker = null;

		try
		{
			HostInfo proxy = null;
			// Picks the host the same way browseProxyButtonSelected does.
			ServiceObject[] services = m_handheld.getServices();

			if ((services != null) && (services.length > 0))
			{
				// The request is sent to the host of the last service object
				proxy = services[services.length-1].getServerHostInfo();
			}

			// With no services there is no host, so nothing is started and nothing is reported.
			if (proxy != null)
			{
				scanWorker = new ScanRequestWorker(	proxy,
													m_statusPanel.getTextField(),
													null);

				scanWorker.initializeProxyAssociation(	m_handheld.getDeviceGUID(),
														p_selectedProxy.m_proxyID);
				// Runs in the background and writes its progress to the status panel's text field.
				scanWorker.start();
			}
		}
		catch (SPIException e)
		{
			e.printStackTrace();
		}
	}
}
