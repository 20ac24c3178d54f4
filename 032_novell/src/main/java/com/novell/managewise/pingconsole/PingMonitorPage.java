package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.pingserver.NodeInfo;
import com.novell.managewise.pingserver.NodeInfoArrayHolder;
import com.novell.managewise.pingserver.PingTargetTableConstants;
import com.novell.managewise.pingserver.Service;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PingMonitorPage
	extends JPanel implements PingGUIConstants,
				  PingTargetEntryConstants,
				  PingTargetTableConstants,
				  PingServiceAdditionListenerIfc
{
	// Button actions
	public static final String ADD_BUTTON_ACTION_COMMAND		= "AddButton";
	public static final String REMOVE_BUTTON_ACTION_COMMAND		= "RemoveButton";
	public static final String ADD_SERVICE_BUTTON_ACTION_COMMAND	= "AddServiceButton";

	private ResourceBundle		resource;

	private PingTargetEntryImpl	targetEntry;
	PingPageSnapin	pageSnapin;

	private String		  targetName;
	private String[]	  targetIPAddress;
	private String[]	  targetIPXAddress;
	private String		  targetMACAddress;

	/**
	 * One list model per target address. Indices 0 to iplen-1 hold the IP addresses in order, and
	 * iplen to iplen+ipxlen-1 hold the IPX addresses. The models share ListItem objects with
	 * monitoredModel, so copying between them moves references, not values.
	 */
	private DefaultListModel[] allMonitoredModels;
	/**
	 * This is the index in allMonitoredModels of the address whose services monitoredModel is
	 * showing. monitoredModel must be copied back into this slot before currentModel changes, or
	 * adds and removes made on screen are lost.
	 */
	private int		   currentModel;
	private NodeInfoArrayHolder    nodeDetails;

	private int iplen;
	private int ipxlen;

	private JComboBox	        ipCombo;
	private JComboBox	        ipxCombo;
	/**
	 * Holds 0 while an IP address is active and 2 while an IPX address is active. The handler
	 * compares against these literals.
	 */
	private int		        protocol;

	private String			ip;
	private String			time;
	private String			nfs;

	private final static String	ipx = "IPX";

	private String			snmp;
	private String			dns;
	private String			tftp;
	private String			echo;
	private String			wuser;
	private String			dhcp;
	private String			http;
	private String			ftp;
	private String			smtp;
	private String			https;
	private String			nntp;
	private String			localhostLabel;

	private JList			availableList;
	private JList			monitoredList;
	private DefaultListModel	availableModel;
	private DefaultListModel	monitoredModel;

	private JButton			addButton;
	private JButton			removeButton;
	private PingGeneralButton	addServiceButton;

	private PingTextField		intervalField;
	private PingTextField		timeoutField;
	private JCheckBox               statusAlarmCheckBox;

	private JRadioButton		ipRadio;
	private JRadioButton		ipxRadio;
	private ButtonGroup		buttonGroup;

	private PingCustomServiceDialog	serviceDialog;
	private PingPollingClient	client;

	private PingServiceList		services;

	private NumberFormat		numberFormat;

	/**
	 * This is called when the user wants to add a service to the
	 * Monitored Services.
	 */
	public void addService()
	{
		Object[]	selected;
		int		idx = -1;

		selected = availableList.getSelectedValues();
		if (selected != null && selected.length > 0) {
			for (int i = 0; i < selected.length; i++) {
				// idx ends up as the position of the last selected name if it was already
				// monitored, or -1 if that name was just appended. If the selection is SNMP, new,
				// followed by DNS, already at position 0, idx ends at 0 and DNS rather than SNMP
				// is shown below.
				if ((idx = indexOf((String)selected[i])) < 0) {
					// A new entry gets a 5000 ms timeout, a 30 second interval and no alarm, the
					// same values initializeGUI puts in the fields. The ListItem argument order is
					// name, timeout, interval, alarm.
					monitoredModel.addElement(new ListItem((String)selected[i], 5000, 30, false));
						pageSnapin.setEnableOKApplyButtons(true);
				}
			} /* for ()... */

			// The last selected name was new, so it is the last element.
			if (idx == -1) {
				idx = monitoredModel.getSize() - 1;
			} /* if ()... */

			ListItem item = (ListItem) monitoredModel.elementAt(idx);
			monitoredList.setSelectedValue(item, true);
			timeoutField.setText(String.valueOf(item.timeout));
			intervalField.setText(String.valueOf(item.interval));
			statusAlarmCheckBox.setSelected(item.alarm);
			timeoutField.setEnabled(true);
			intervalField.setEnabled(true);
			statusAlarmCheckBox.setEnabled(true);

			availableList.clearSelection();
		}

		return;
	} /* addService() */

	public int addService(String protocol, int timeout)
	{
		int status = 0;
		// The lookup, the Service and both lists all use the upper-cased name, so "snmp" and
		// "SNMP" are the same service here.
		protocol = protocol.toUpperCase();
		Service service = services.getService(protocol);
		if (service == null)
		{
			service = new Service(protocol, timeout);
			// On status 0 the name is added and selected. On -2 it is added without being
			// selected. Any other status leaves both lists unchanged and is returned as is. A name
			// already in services returns -2 without calling the client.
			status = client.addService(service, 0);
			if (status == 0)
			{
				availableModel.addElement(protocol);
				availableList.setSelectedValue(protocol, true);
				services.addService(service);
			}
			else if (status == -2)
			{
				availableModel.addElement(protocol);
				services.addService(service);
			}
		}
		else
			status = -2; /* Object Exists */

		return status;
	} /* addService() */

	/**
	 * This is called when the user wants to remove one or more
	 * services from the Monitored Services.
	 */
	public void removeService()
	{
		int[]	selected;

		// Indices are removed highest first so each removal leaves the lower rows where they are.
		// Removing 1 before 3 from {1, 3} would shift the old row 3 to 2 and remove the wrong row.
		selected = sort(monitoredList.getSelectedIndices());
		if (selected == null) {
			return;
		} /* if ()... */

		for (int i = 0; i < selected.length; i++) {
			monitoredModel.removeElementAt(selected[i]);
		} /* for ()... */

		pageSnapin.setEnableOKApplyButtons(true);

		removeButton.setEnabled(false);
		timeoutField.setEnabled(false);
		intervalField.setEnabled(false);
		statusAlarmCheckBox.setEnabled(false);
	} /* removeService() */

	/**
	 * This returns the array of entries that are to be retained.
	 * These entries' interval, timeout and isAlarm values could
	 * be updated, since we first retrieved this list.
	 */
	public PingTargetEntryImpl[] getRetainedTargetEntries()
	{
		PingTargetEntryImpl[]	retainedEntries = null;
		PingTargetEntryImpl	targetEntry     = null;
		ListItem		listItem	= null;
		int			size;

		/* This vector will be treated as my temporary storage.
		*  I am putting it in the vector instead of an array just
		*  because I do not know the size of the array before
		*  running the loop. The Vector gets converted into an
		*  array eventually.
		*/
		Vector targetVector = new Vector(iplen + ipxlen, 3);

		// Saves the on-screen list first, so adds and removes for the active address are included.
		copyListModel(monitoredModel , allMonitoredModels[currentModel]);

		for (int i=0 ; i< iplen; i++ )
		{
			size = allMonitoredModels[i].getSize();
			for (int j = 0; j < size; j++)
			{
				listItem = (ListItem) allMonitoredModels[i].elementAt(j);
				PingClientUtility.debugOut("Devon: In getRetainedTargets: targetName = " + targetName);
				// Entries come out IP addresses first, then IPX, each in list order. When nothing
				// is monitored the result is a zero-length array, not null.
				targetEntry = PingTargetEntryImpl.newPingTargetEntryImpl(targetName, targetIPAddress[i], listItem.service);
				targetEntry.interval(listItem.interval);
				targetEntry.timeout(listItem.timeout);
				targetEntry.alarmOnStatusChange(listItem.alarm);
				targetEntry.macAddress(targetMACAddress);
				targetVector.addElement(targetEntry);
			}
		}

		int k = iplen + ipxlen;
		for (int i=iplen ; i< k; i++ )
		{
			size = allMonitoredModels[i].getSize();
			for (int j = 0; j < size; j++)
			{
				listItem = (ListItem) allMonitoredModels[i].elementAt(j);
				// IPX models start at iplen, so the address index is shifted back. With iplen 2,
				// model 3 uses targetIPXAddress[1].
				targetEntry = PingTargetEntryImpl.newPingTargetEntryImpl(targetName, targetIPXAddress[i - iplen], listItem.service);
				targetEntry.interval(listItem.interval);
				targetEntry.timeout(listItem.timeout);
				targetEntry.alarmOnStatusChange(listItem.alarm);
				targetEntry.macAddress(targetMACAddress);
				targetVector.addElement(targetEntry);
			}
		}

		size = targetVector.size();
		retainedEntries = new PingTargetEntryImpl[size];

		for (int i = 0; i < size; i++)
		{
			retainedEntries[i] = (PingTargetEntryImpl) targetVector.elementAt(i);
		}

		return retainedEntries;
	} /* getRetainedTargetEntries() */

	/**
	 * This returns the array of entries that are to be deleted,
	 * or null if there are none.
	 */
	public PingTargetEntryImpl[] getDeletedTargetEntries()
	{
		int				size, idx;
		int				len = nodeDetails.value.length;
		NodeInfo[]			nodeDetail = nodeDetails.value;
		PingTargetEntryImpl[]		deletedEntries = null;
		PingTargetEntryImpl		targetEntry	= null;
		DefaultListModel		listModel = null;
		Vector				targetVector
						= new Vector(iplen + ipxlen, 3);

		copyListModel(monitoredModel, allMonitoredModels[currentModel]);
		// A single NodeInfo whose service is "NONE" stands for no existing entries, so nothing can
		// have been deleted and null is returned.
		if (len == 1 && nodeDetail[0].service.equals("NONE"))
			return deletedEntries;

		// An original entry counts as deleted when its service name no longer appears in the model
		// of the same address. The rebuilt entry carries the original values from nodeDetails, not
		// values edited on this page.
		for (int i=0; i < len; i++)
		{
			boolean notFound = true;
			idx = nodeDetail[i].index;
			listModel = allMonitoredModels[idx];

			size = listModel.getSize();
			for (int j=0; j<size; j++)
			{
				if (((ListItem)listModel.elementAt(j)).service.equals(nodeDetail[i].service))
				{
					notFound = false;
					break;
				}
			}
			if (notFound == true)
			{
				String ipaddress;
				if (nodeDetail[i].index < iplen)
					ipaddress = targetIPAddress[nodeDetail[i].index];
				else
					ipaddress = targetIPXAddress[nodeDetail[i].index - iplen];

				targetEntry = PingTargetEntryImpl.newPingTargetEntryImpl(
							targetName,
							ipaddress,
							nodeDetail[i].service);

				targetEntry.interval(nodeDetail[i].interval);
				targetEntry.timeout(nodeDetail[i].timeout);
				targetEntry.alarmOnStatusChange(nodeDetail[i].alarm);
				targetVector.addElement(targetEntry);
			}

		}

		// Returns null rather than an empty array when nothing was removed.
		size = targetVector.size();
		if (size > 0)
		{
			deletedEntries = new PingTargetEntryImpl[size];
			for (int i = 0; i < size; i++)
				deletedEntries[i] = (PingTargetEntryImpl) targetVector.elementAt(i);
		}

		return deletedEntries;
	} /* getDeletedTargetEntries() */

	/**
	 * This returns the interval that is present in the intervalField.
	 *
	 * @return Returns <i>String</i>containing the number of seconds.
	 */
	public String getInterval()
	{
		// Returns the raw field text, which need not be a number.
		return intervalField.getText();
	} /* getInterval() */

	/**
	 * This returns the timeout that is present in the timeoutField.
	 *
	 * @return Returns <i>String</i>containing the number of milli seconds.
	 */
	public String getTimeout()
	{
		return timeoutField.getText();
	} /* getTimeout() */

	/**
	 * This sets the interval in the interval field or leaves it
	 * unchanged if the given value is null.
	 *
	 * @param interval String containing the value of interval.
	 */
	public void setInterval(String interval)
	{
		if (interval != null)
			intervalField.setText(interval);
	} /* setInterval() */

	/**
	 * This sets the timeout value in the timeout field or 
	 * leaves it unchanged if the given value is null.
	 *
	 * @param timeout String containing the value of timeout.
	 */
	public void setTimeout(String timeout)
	{
		if (timeout != null)
			timeoutField.setText(timeout);
	} /* setTimeout() */

	/**
	 * This sets the focus to the timeout field.
	 * Focus is first requested for this page.
	 */
	public void setFocusToTimeoutField()
	{
		// The page is asked for focus first, then the field.
		this.requestFocus();
		timeoutField.requestFocus();
	} /* setFocusToTimeoutField() */

	public void setFocusToIntervalField()
	{
		this.requestFocus();
		intervalField.requestFocus();
	} /* setFocusToIntervalField() */

	/**
	 * This provides the number of monitored services.
	 */
	public int getNumberOfMoniteredServices()
	{
		// Counts only the visible address's list, not all addresses.
		return monitoredModel.getSize();
	} /* getNumberOfMoniteredServices() */

	/**
	 * This checks if the given item exists in the Monitored
	 * Services list.
	 */
	private int indexOf(Object item)
	{
		int		size;
		ListItem	serviceItem;

		
		// Searches only the visible list, matching by service name.
		size = monitoredModel.getSize();
		for (int i = 0; i < size; i++) {
			serviceItem = (ListItem) monitoredModel.elementAt(i);
			if ((serviceItem.service).equals(item)) {
				return i;
			} /* if ()... */
		} /* for ()... */

		return -1;
	} /* indexOf() */

	public PingMonitorPage(PingPageSnapin	snapin,
				       PingTargetNode	target,
			       NodeInfoArrayHolder  nodeDetails,
		               PingPollingClient    client)
	{
		super(new GridBagLayout() );

		pageSnapin	= snapin;

		// With a null target nothing is built and every field stays null.
		if (target != null)
		{

			targetName	= target.getName();
			targetIPAddress	= target.getIPAddresses();
			targetIPXAddress= target.getIPXAddresses();
			targetMACAddress= target.getMACAddress();
			this.nodeDetails    = nodeDetails;
			this.client	    = client;

			services	= new PingServiceList();

			if (targetIPAddress != null)
				iplen = targetIPAddress.length;
			else
				iplen = 0;

			if (targetIPXAddress != null)
				ipxlen = targetIPXAddress.length;
			else
				ipxlen = 0;

			// With no addresses at all, allMonitoredModels stays null.
			if (iplen + ipxlen > 0)
				allMonitoredModels = new DefaultListModel[iplen + ipxlen];

			for ( int i=0 ; i<iplen + ipxlen; i++ )
			{
				allMonitoredModels[i] = new DefaultListModel();
			}

			int len = nodeDetails.value.length;
			// Uses the same "NONE" rule as getDeletedTargetEntries: a lone "NONE" entry adds
			// nothing. Every NodeInfo index must be below iplen + ipxlen.
			if (len != 1 || !nodeDetails.value[0].service.equals("NONE"))
			{
				NodeInfo[] nodeDetail = nodeDetails.value;
				for (int i=0; i< len; i++)
				{
					allMonitoredModels[nodeDetail[i].index].addElement(new ListItem(
								nodeDetail[i].service,
								nodeDetail[i].timeout,
								nodeDetail[i].interval,
								nodeDetail[i].alarm));
					PingClientUtility.debugOut("PingMonitorPage <init> : For index " + nodeDetail[i].index + " added " + nodeDetail[i].service);
				}
			}

			currentModel = 0;

			// The bundle must be loaded before addComponents, which reads every label from it.
			// Listeners are attached before initializeGUI, so filling the combos there already
			// reaches the handler.
			resource = ResourceBundle.getBundle("com.novell.managewise.pingconsole.PingConsoleBundle",
							    Locale.getDefault());

			numberFormat = NumberFormat.getNumberInstance();
			addComponents();
			addListenersToComponents();
			initializeGUI();
		}
	} /* PingMonitorPage() */

	private void addComponents()
	{
		GridBagConstraints	constraints;
		JPanel			pingTargetPanel;
		JPanel			serviceListPanel;
		JPanel			pingOptionsPanel;

		constraints = new GridBagConstraints();

		createComponents();

		setLayout(new GridBagLayout() );


		// Add the PingTarget JPanel
		pingTargetPanel = createPingTargetPanel();
		PingClientUtility.addComponent(this, pingTargetPanel, constraints,
					       new Insets(14, 14, 0, 14), // top, left, bottom, right
					       0, 1, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.BOTH,
					       GridBagConstraints.CENTER
					       );

		// Add the service list JPanel
		serviceListPanel = createServiceListPanel();
		PingClientUtility.addComponent(this, serviceListPanel, constraints,
					       new Insets(14, 14, 0, 14), // top, left, bottom, right
					       0, 2, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.BOTH,
					       GridBagConstraints.CENTER
					       );

		// Add the PingOptions JPanel
		pingOptionsPanel = createPingOptionsPanel();
		PingClientUtility.addComponent(this, pingOptionsPanel, constraints,
					       new Insets(14, 14, 14, 14), // top, left, bottom, right
					       0, 3, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.BOTH,
					       GridBagConstraints.CENTER
					       );

	} /* addComponents() */

	private void createComponents()
	{
		String addLabel =	PingClientUtility.getResourceString(resource, "AddButtonLabel");
		String addTooltip =	PingClientUtility.getResourceString(resource, "MonitorPageAddButtonTooltip");
		String removeLabel =	PingClientUtility.getResourceString(resource, "RemoveButtonLabel");
		String removeTooltip =	PingClientUtility.getResourceString(resource, "MonitorPageRemoveButtonTooltip");

		// create the list of available services
		availableModel = new DefaultListModel();
		availableList = new JList(availableModel);
		NConeFactory.novellJList(availableList, Loc.removeHotChar(PingClientUtility.getResourceString(resource, "MonitorPageAvailableServicesLabel")) ,"");
		availableList.setVisibleRowCount(4);
		// The prototype "SNMP" fixes the cell size from that text instead of measuring every
		// entry.
		availableList.setPrototypeCellValue(new String("SNMP"));

		// create the list of monitored services
		monitoredModel = new DefaultListModel();
		monitoredList = new JList(monitoredModel);
		NConeFactory.novellJList(monitoredList, Loc.removeHotChar(PingClientUtility.getResourceString(resource, "MonitorPageMonitoredServicesLabel")), "");
		monitoredList.setPrototypeCellValue(new String("SNMP"));

		// create the add button
		addButton = new PingGeneralButton(
				addLabel,
				PingMonitorPage.ADD_BUTTON_ACTION_COMMAND,
				addTooltip);
		NConeFactory.novellJButton(addButton, Loc.removeHotChar(addLabel), "");
		addButton.setMargin(new Insets(0, 0, 0, 0) );

		// create the remove button
		removeButton = new PingGeneralButton(removeLabel,
				PingMonitorPage.REMOVE_BUTTON_ACTION_COMMAND,
				removeTooltip);
		NConeFactory.novellJButton(removeButton, Loc.removeHotChar(removeLabel), "");
		removeButton.setMargin(new Insets(0, 0, 0, 0) );

		// create the combo box for the IP addresses
		ipCombo = new JComboBox();
		NConeFactory.novellJComboBox(ipCombo, PingClientUtility.getResourceString(resource, "MonitorPingTargetTabTitle") + Loc.removeHotChar(PingClientUtility.getResourceString(resource, "IPFieldLabel")), "");
		// A heavyweight popup, so the drop-down shows above heavyweight components.
		ipCombo.setLightWeightPopupEnabled(false);
		ipCombo.setEnabled(false);

		// create the combo box for the IPX addresses
		ipxCombo = new JComboBox();
		NConeFactory.novellJComboBox(ipxCombo,PingClientUtility.getResourceString(resource, "MonitorPingTargetTabTitle") + Loc.removeHotChar(PingClientUtility.getResourceString(resource, "IPXFieldLabel")) , "");
		ipxCombo.setLightWeightPopupEnabled(false);
		ipxCombo.setEnabled(false);

		// create the interval field
		intervalField = new PingTextField(4, 10);
		NConeFactory.novellJTextField(intervalField, PingClientUtility.getResourceString(resource, "PollingPingOptionsTabTitle") + Loc.removeHotChar(PingClientUtility.getResourceString(resource, "PollingIntervalLabel")) + PingClientUtility.getResourceString(resource, "SecondsLabel"), "");
		intervalField.setMargin(new Insets(0, 0, 0, 0) );

		// create the timeout field
		timeoutField = new PingTextField(5, 10);
		NConeFactory.novellJTextField(timeoutField, PingClientUtility.getResourceString(resource, "PollingPingOptionsTabTitle") + Loc.removeHotChar(PingClientUtility.getResourceString(resource, "TimeoutLabel")) + PingClientUtility.getResourceString(resource, "MilliSecondsLabel"), "");
		timeoutField.setMargin(new Insets(0, 0, 0, 0) );

		//create the check box
		statusAlarmCheckBox = new JCheckBox( PingClientUtility.getResourceString(resource, "AlarmOnStatusCheckBoxLabel"));
		NConeFactory.novellJCheckBox(statusAlarmCheckBox, PingClientUtility.getResourceString(resource, "PollingPingOptionsTabTitle") + Loc.removeHotChar(PingClientUtility.getResourceString(resource, "AlarmOnStatusCheckBoxLabel")), "");
		PingClientUtility.setText(statusAlarmCheckBox, PingClientUtility.getResourceString(resource, "AlarmOnStatusCheckBoxLabel"));
		statusAlarmCheckBox.setMargin(new Insets(0, 0, 0, 0) );

	} /* createComponents() */

	/**
	 * This creates the service list JPanel
	 */
	private JPanel createServiceListPanel()
	{
		JPanel			allPanel;

		JPanel			servicesPanel;
		JPanel			monitoredPanel;
		JLabel			monitoredServicesLabel;
		JScrollPane		scrollPane;
		JPanel			addRemovePanel;
		JPanel			addPanel;
		JPanel			removePanel;
		JPanel			lowerPanel;

		GridBagConstraints	constraints = new GridBagConstraints();

		String title =			PingClientUtility.getResourceString(resource, "MonitorPageServicesTitle");
		String availableServices =	PingClientUtility.getResourceString(resource, "MonitorPageAvailableServicesLabel");
		String monitoredServices =	PingClientUtility.getResourceString(resource, "MonitorPageMonitoredServicesLabel");

		/* The service list panel, which is a servicesPanel
		// with its elements
		*/
		servicesPanel = new JPanel() {
				public Insets getInsets()
				{ return new Insets(0, 0, 0, 0); }
		};
		servicesPanel.setLayout(new BorderLayout());
		servicesPanel.add( new JLabel(availableServices), BorderLayout.NORTH);
			scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			scrollPane.getViewport().setView(availableList);

			servicesPanel.add(scrollPane, BorderLayout.CENTER);
		addRemovePanel = new JPanel() {
				public Insets getInsets()
				{ return new Insets(0, 0, 0, 0); }
		};
		addPanel = new JPanel();
		removePanel = new JPanel();

		/* The addRemovePanel has a gridBagLayout and contains
		// two buttons, the addButton and the removeButton.
		*/
		addRemovePanel.setLayout(new GridBagLayout() );

		addPanel.add(addButton);
		removePanel.add(removeButton);

		// Empty panels in rows 0 and 3 take the spare height, keeping the two buttons together in
		// the middle.
		PingClientUtility.addComponent(addRemovePanel, new JPanel(), constraints,
					       null,
					       0, 0, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.VERTICAL,
					       GridBagConstraints.CENTER
					       );

		PingClientUtility.addComponent(addRemovePanel, addPanel, constraints,
					       null,
					       0, 1, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.VERTICAL,
					       GridBagConstraints.SOUTH
					       );

		PingClientUtility.addComponent(addRemovePanel, removePanel, constraints,
					       null,
					       0, 2, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.VERTICAL,
					       GridBagConstraints.CENTER
					       );

		PingClientUtility.addComponent(addRemovePanel, new JPanel(), constraints,
					       null,
					       0, 3, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.VERTICAL,
					       GridBagConstraints.CENTER
					       );

		// This panel has the elements for the monitored services
		monitoredServicesLabel = new JLabel(monitoredServices);
		// The available list above uses the same scroll bar policies.
		scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.getViewport().setView(monitoredList);

			monitoredPanel = new JPanel() {
				public Insets getInsets()
				{ return new Insets(0, 0, 0, 0); }
			};
			monitoredPanel.setLayout(new BorderLayout());
			monitoredPanel.add(monitoredServicesLabel, BorderLayout.NORTH);
			monitoredPanel.add(scrollPane,BorderLayout.CENTER);

		lowerPanel = new JPanel() {
				public Insets getInsets()
				{ return new Insets(0, 0, 0, 0); }
		};

		// The lowerPanel has the AddServicesButton.
		lowerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 14) );

		// Setup the Add Services Button.
		String label = PingClientUtility.getResourceString(resource, "PingAddCustomServiceButton");
		String tooltip = PingClientUtility.getResourceString(resource, "AddToServicesTooltip");
		addServiceButton = new PingGeneralButton(label, PingMonitorPage.ADD_SERVICE_BUTTON_ACTION_COMMAND, tooltip);
		lowerPanel.add(addServiceButton);

		/* The allPanel that contains the available services,
		// the addRemove Buttons, the monitored services and the
		// addServices Button.
		// The allPanel has a GridBagLayout.
		*/
		allPanel = new JPanel() {
			public Insets getInsets()
			{ return new Insets(0, 0, 0, 0); }
		};

		// Set the local layout.
		allPanel.setLayout(new GridBagLayout() );
		// The columns added below are weighted 5, 1 and 5. Of 110 spare pixels, each list gets 50
		// and the button column gets 10.
		allPanel.setBorder(LineBorder.createBlackLineBorder() );

		// Add the available services panel
		PingClientUtility.addComponent(allPanel, servicesPanel, constraints,
					       new Insets(14, 14, 0, 0), // top, left, bottom, right
					       0, 0, // startX, startY
					       1, 1, // width, height
					       5.0, 1.0, // weightX, weightY
					       GridBagConstraints.BOTH,
					       GridBagConstraints.CENTER
					       );

		/* Add the addRemovePanel. The addRemovePanel has
		*  to be relatively smaller as compared to the 2
		// JScrollPanes.
		*/
		PingClientUtility.addComponent(allPanel, addRemovePanel, constraints,
					       new Insets(14, 14, 0, 0), // top, left, bottom, right
					       1, 0, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.VERTICAL,
					       GridBagConstraints.CENTER
					       );

		/* Add the Monitored services panel. It needs sme
		// amount of padding on the right side.
		*/
		PingClientUtility.addComponent(allPanel, monitoredPanel, constraints,
					       new Insets(14, 14, 0, 14), // top, left, bottom, right
					       2, 0, // startX, startY
					       1, 1, // width, height
					       5.0, 1.0, // weightX, weightY
					       GridBagConstraints.BOTH,
					       GridBagConstraints.CENTER
					       );

		// Add the loweerPanel containing the Add Services Button.
		PingClientUtility.addComponent(allPanel, lowerPanel, constraints,
					       new Insets(0, 14, 4, 0), // top, left, bottom, right
					       0, 1, // startX, startY
					       1, 1, // width, height
					       0.0, 0.0, // weightX, weightY
					       GridBagConstraints.VERTICAL,
					       GridBagConstraints.WEST
					       );

		return allPanel;
	} /* createServiceListPanel() */

	private JPanel createPingTargetPanel()
	{
		String		title;
		String		ipTarget;
		String		ipxTarget;
		JPanel		pingTargetPanel;
		GridBagConstraints       constraints;

		constraints = new GridBagConstraints();
		buttonGroup = new ButtonGroup();

		title = PingClientUtility.getResourceString(resource, "MonitorPingTargetTabTitle");
		ipTarget = PingClientUtility.getResourceString(resource, "IPFieldLabel");
		ipxTarget = PingClientUtility.getResourceString(resource, "IPXFieldLabel");
		ipRadio = new JRadioButton(ipTarget);
		NConeFactory.novellJRadioButton(ipRadio, PingClientUtility.getResourceString(resource, "MonitorPingTargetTabTitle") + Loc.removeHotChar(PingClientUtility.getResourceString(resource, "IPFieldLabel")), "");
		PingClientUtility.setText(ipRadio, ipTarget);
		ipxRadio = new JRadioButton(ipxTarget);
		NConeFactory.novellJRadioButton(ipxRadio, PingClientUtility.getResourceString(resource, "MonitorPingTargetTabTitle") + Loc.removeHotChar(PingClientUtility.getResourceString(resource, "IPXFieldLabel")), "");
		PingClientUtility.setText(ipxRadio, ipxTarget);
		ipRadio.setMargin(new Insets(0, 0, 0, 0) );
		ipxRadio.setMargin(new Insets(0, 0, 0, 0) );

		// These commands must match the strings tested in AddTargetsEventHandler.actionPerformed.
		ipRadio.setActionCommand("IPRadioButton");
		ipxRadio.setActionCommand("IPXRadioButton");
		buttonGroup.add(ipRadio);
		buttonGroup.add(ipxRadio);

		/* Create a JPanel to hold the IP radio button and combo box
		// along with the IPX ones
		*/
		pingTargetPanel = new JPanel() {
			public Insets getInsets()
			{ return new Insets(0, 0, 0, 0); }
		};
		pingTargetPanel.setLayout(new GridBagLayout() );
		pingTargetPanel.setBorder(new TitledBorder( LineBorder.createBlackLineBorder(), title) );

		/* Add the IP radio button into the upper left
		// of the JPanel
		*/
		PingClientUtility.addComponent(pingTargetPanel, ipRadio, constraints,
					       new Insets(15, 14, 0, 14), // top, left, bottom, right
					       0, 0, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.HORIZONTAL,
					       GridBagConstraints.WEST
					       );
		PingClientUtility.addComponent(pingTargetPanel, ipCombo, constraints,
					       new Insets(15, 6, 0, 14), // top, left, bottom, right
					       1, 0, // startX, startY
					       1, 1, // width, height
					       1.0, 0.0, // weightX, weightY
					       GridBagConstraints.HORIZONTAL,
					       GridBagConstraints.WEST
					       );
		/* Add the IPX radio button below the IP one
		*/
		PingClientUtility.addComponent(pingTargetPanel, ipxRadio, constraints,
					       new Insets(8, 14, 14, 14), // top, left, bottom, right
					       0, 1, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.HORIZONTAL,
					       GridBagConstraints.WEST
					       );
		PingClientUtility.addComponent(pingTargetPanel, ipxCombo, constraints,
					       new Insets(8, 6, 14, 14), // top, left, bottom, right
					       1, 1, // startX, startY
					       1, 1, // width, height
					       10.0, 1.0, // weightX, weightY
					       GridBagConstraints.HORIZONTAL,
					       GridBagConstraints.WEST
					       );

		return pingTargetPanel;
	} /* createPingTargetPanel() */

	/**
	 * This method creates the PingOptions JPanel.
	 */
	private JPanel createPingOptionsPanel()
	{
		GridBagConstraints	constraints = new GridBagConstraints();
		String			title;
		JPanel			pingOptionsPanel;
		JLabel			intervalLabel;
		JLabel			timeLabel;
		String			tempText;
		JLabel			msLabel;
		JLabel			secondsLabel;

		title = PingClientUtility.getResourceString(resource, "PollingPingOptionsTabTitle");

		intervalLabel = new JLabel(PingClientUtility.getResourceString(resource, "PollingIntervalLabel"));
		timeLabel     = new JLabel(PingClientUtility.getResourceString(resource, "TimeoutLabel"));

		tempText = PingClientUtility.getResourceString(resource, "MilliSecondsLabel");
		msLabel = new JLabel(tempText);

		tempText = PingClientUtility.getResourceString(resource, "SecondsLabel");
		secondsLabel = new JLabel(tempText);

		pingOptionsPanel = new JPanel() {
			public Insets getInsets()
			{ return new Insets(0, 0, 0, 0); }
		};
		pingOptionsPanel.setLayout(new GridBagLayout() );
		pingOptionsPanel.setBorder(new TitledBorder(
						LineBorder.createBlackLineBorder(),
						title) );

		/* Add the Polling Interval Label to the upper
		// left of the JPanel.
		*/
		PingClientUtility.addComponent(pingOptionsPanel, intervalLabel, constraints,
					       new Insets(15, 14, 0, 0), // top, left, bottom, right
					       0, 0, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.NONE,
					       GridBagConstraints.WEST
					       );
		PingClientUtility.setLabelMnemonic(intervalLabel, PingClientUtility.getResourceString(resource, "PollingIntervalLabel"), intervalField);
		/* Add the intervalField to the 1,0 spot of the
		// JPanel.
		*/
		PingClientUtility.addComponent(pingOptionsPanel, intervalField, constraints,
					       new Insets(15, 6, 0, 0), // top, left, bottom, right
					       1, 0, // startX, startY
					       1, 1, // width, height
					       2.0, 1.0, // weightX, weightY
					       GridBagConstraints.HORIZONTAL,
					       GridBagConstraints.WEST
					       );
		/* Add the (seconds) Label to the upper
		// right of the JPanel.
		*/
		PingClientUtility.addComponent(pingOptionsPanel, secondsLabel, constraints,
					       new Insets(15, 6, 0, 14), // top, left, bottom, right
					       2, 0, // startX, startY
					       1, 1, // width, height
					       5.0, 1.0, // weightX, weightY
					       GridBagConstraints.HORIZONTAL,
					       GridBagConstraints.WEST
					       );
		/* Add the Timeout Label to the second row
		// of the JPanel.
		*/
		PingClientUtility.addComponent(pingOptionsPanel, timeLabel, constraints,
					       new Insets(8, 14, 0, 0), // top, left, bottom, right
					       0, 1, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.NONE,
					       GridBagConstraints.WEST
					       );
		PingClientUtility.setLabelMnemonic(timeLabel, PingClientUtility.getResourceString(resource, "TimeoutLabel"), timeoutField);
		/* Add the timeoutField to the 1,1 spot of the
		// JPanel.
		*/
		PingClientUtility.addComponent(pingOptionsPanel, timeoutField, constraints,
					       new Insets(8, 6, 0, 0), // top, left, bottom, right
					       1, 1, // startX, startY
					       1, 1, // width, height
					       2.0, 1.0, // weightX, weightY
					       GridBagConstraints.HORIZONTAL,
					       GridBagConstraints.WEST
					       );

		/* Add the (ms) Label to the second row
		// of the JPanel.
		*/
		PingClientUtility.addComponent(pingOptionsPanel, msLabel, constraints,
					       new Insets(8, 6, 0, 14), // top, left, bottom, right
					       2, 1, // startX, startY
					       1, 1, // width, height
					       5.0, 1.0, // weightX, weightY
					       GridBagConstraints.HORIZONTAL,
					       GridBagConstraints.WEST
					       );
		/* Add the local StatusAlert CheckBox to the lower
		// left of the JPanel.
		*/
		PingClientUtility.addComponent(pingOptionsPanel, statusAlarmCheckBox, constraints,
					       new Insets(8, 14, 14, 0), // top, left, bottom, right
					       0, 3, // startX, startY
					       1, 1, // width, height
					       1.0, 1.0, // weightX, weightY
					       GridBagConstraints.NONE,
					       GridBagConstraints.WEST
					       );

		return pingOptionsPanel;
	} /* createPingOptionsPanel() */


	private void addListenersToComponents()
	{
		AddTargetsEventHandler	mainListener;

		mainListener = new AddTargetsEventHandler(this);
		ipRadio.addActionListener(mainListener);
		ipxRadio.addActionListener(mainListener);
		addButton.addActionListener(mainListener);
		removeButton.addActionListener(mainListener);
		addServiceButton.addActionListener(mainListener);
		intervalField.addFocusListener(mainListener);
                intervalField.addActionListener(mainListener);
		timeoutField.addFocusListener(mainListener);
                timeoutField.addActionListener(mainListener);
		statusAlarmCheckBox.addItemListener(mainListener);
		availableList.addMouseListener(mainListener);
		availableList.addListSelectionListener(mainListener);
		availableList.addFocusListener(mainListener);
		monitoredList.addFocusListener(mainListener);
		ipCombo.addActionListener(mainListener);
		ipxCombo.addActionListener(mainListener);
		// Action commands are read when each event arrives, so setting them after adding the
		// listeners is enough. The handler matches these exact strings.
		ipCombo.setActionCommand("IPCombo");
		ipxCombo.setActionCommand("IPXCombo");

		monitoredList.addMouseListener(mainListener);
		monitoredList.addListSelectionListener(mainListener);

	} /* addListenersToComponents() */


	private void initializeGUI()
	{

		// Without a client the fields and lists keep their empty defaults, and services stays the
		// empty list made in the constructor.
		if (client == null) {
			PingClientUtility.debugOut("MonitorPage - initializeGUI() - client is null");
			return;
		} /* if ()... */

		Service[] availArr = client.getAvailableServices(0);

		services = new PingServiceList(availArr);

		intervalField.setText(String.valueOf(30) );
		intervalField.setEnabled(false);
		timeoutField.setText(String.valueOf(5000) );
		timeoutField.setEnabled(false);

		// Selecting the "IP" entry, when the client's list has one, also enables the add button
		// through valueChanged.
		ip = "IP";

		// With IP addresses the first IP address is active. With none, the first IPX address is
		// active and only the "IPX" service is offered.
		if ( iplen > 0 )
		{
			ipRadio.setSelected(true);
			protocol = 0; /* IP */
			for (int i=0; i < iplen; i++)
				ipCombo.addItem(targetIPAddress[i]);
			ipCombo.setSelectedItem(targetIPAddress[0] );

			protocol = 0; /* IP */
			if (availableModel.getSize() > 0 )
				availableModel.removeAllElements();

			addServicesToModel(services);

			availableList.setSelectedValue(ip, true);
			ipRadio.setSelected(true);
			ipCombo.setEnabled(true);
			ipxCombo.setEnabled(false);
		}
		else
		{ 
			ipRadio.setEnabled(false);
			ipCombo.setEnabled(false);
		}

		if ( ipxlen > 0 )
		{
			for (int i=0; i < ipxlen; i++)
				ipxCombo.addItem(targetIPXAddress[i]);
			ipxCombo.setSelectedItem(targetIPXAddress[0] );
			if ( iplen == 0 )
			{
				protocol = 2; /* IPX */
				if (availableModel.getSize() > 0 )
					availableModel.removeAllElements();

				availableModel.addElement(ipx);
				availableList.setSelectedValue(ipx, true);
				ipxRadio.setSelected(true);
				ipxCombo.setEnabled(true);
				addServiceButton.setEnabled(false);
			}
		}
		else
		{ 
			ipxRadio.setEnabled(false);
			ipxCombo.setEnabled(false);
		}

		statusAlarmCheckBox.setEnabled(false);
		statusAlarmCheckBox.setSelected(false);

		// The visible list starts as a copy of model 0, which is the first IP address, or the
		// first IPX address when there are no IP addresses.
		int size = allMonitoredModels[currentModel].getSize();
		if ( size > 0 )
			for (int i=0; i<size; i++)
				monitoredModel.addElement(allMonitoredModels[currentModel].elementAt(i));

		// Have we selected item from a list. Else add/remove can't be active.
		if (availableList.getSelectedIndex() == -1) {
			addButton.setEnabled(false);
		} /* if ()... */

		if (monitoredList.getSelectedIndex() == -1) {
			removeButton.setEnabled(false);
		} /* if ()... */

		return;
	} /* initializeGUI() */

	/**
	 * Replaces the contents of sink with the items of source. The ListItem objects themselves are
	 * shared, so field values already stored in an item survive a copy in either direction. When
	 * sink is the visible list, the option fields follow its selection and are disabled when
	 * nothing is selected.
	 */
	private void copyListModel(DefaultListModel source, DefaultListModel sink)
	{
		if (sink.getSize() > 0)
			sink.removeAllElements();

		int idx;
		int size = source.getSize();
		for ( idx=0; idx<size; idx++ )
		{
			sink.addElement(source.elementAt(idx));
		}

		/* Simulate clicking on a service so that we get
		// this service's timeout and interval up.
		*/
		if (sink == monitoredModel)
		{

			idx = monitoredList.getSelectedIndex();
			if (idx != -1)
			{
				int timeout = ((ListItem)
						monitoredModel.elementAt(idx)).timeout;
				int interval = ((ListItem)
						monitoredModel.elementAt(idx)).interval;
				boolean alarm = ((ListItem)
						monitoredModel.elementAt(idx)).alarm;

				timeoutField.setText( String.valueOf(timeout) );
				intervalField.setText( String.valueOf(interval) );
				statusAlarmCheckBox.setSelected(alarm);
				timeoutField.setEnabled(true);
				intervalField.setEnabled(true);
				statusAlarmCheckBox.setEnabled(true);
			}
			else
			{
				timeoutField.setEnabled(false);
				intervalField.setEnabled(false);
				statusAlarmCheckBox.setEnabled(false);
				return;
			}
		}

	} /* copyListModel() */

	private void addServicesToModel(PingServiceList serviceList)
	{

		Enumeration serviceEnum = serviceList.elements();
		if (serviceEnum == null) {
			return;
		} /* if ()... */

		Service		service = null;
		while (serviceEnum.hasMoreElements() ) {
			service = (Service) serviceEnum.nextElement();
			// Null services are skipped, and only the names go into the list.
			if (service != null) {
				availableModel.addElement(service.name);
			} /* if ()... */
		} /* while ()... */

		return;
	} /* addServicesToModel() */

	/**
	 * This launches the Add Custom Service Dialog that in turn
	 * passes on the service name and the interval back from the
	 * user.
	 */
	private void launchAddServiceDialog()
	{
		// The dialog is created once and reused on later clicks.
		if (serviceDialog == null) {
			serviceDialog = new PingCustomServiceDialog(
						pageSnapin.getFrame(),
						this,
						this);
		} /* if ()... */

		serviceDialog.showGUI();

		// Focus returns to the page once showGUI returns.
		this.requestFocus();
		return;
	} /* launchAddServiceDialog() */

	/**
	 * This returns true if all the data within this page is valid.
	 * If the validation fails, the key of the error message is
	 * appended to the given buffer, the page switches to the
	 * offending address and the cursor is positioned on the
	 * erroneous field.
	 */
	public boolean validateData(StringBuffer errMessageKey)
	{
		ListItem	listItem = null;
		int		ipLen    = 0;
		int		size	 = 0;

		// First retrieve all and store them in arrays
		copyListModel(monitoredModel , allMonitoredModels[currentModel]);

		ipLen = this.iplen + this.ipxlen;
		for (int i=0 ; i< ipLen; i++ )
		{
			size = allMonitoredModels[i].getSize();
			for (int j = 0; j < size; j++)
			{
				listItem = (ListItem) allMonitoredModels[i].elementAt(j);

				// Checks run over the IP addresses first, then IPX, and stop at the first bad
				// item. The visible list switches to that address and the row is selected so the
				// message applies to it. The timeout must be above 0 and the interval at least 30.
				// A value of -1 marks text that did not parse, so the field is emptied.
				if (listItem.timeout <= 0 )
				{
					// The key is appended, so the caller's buffer should be empty on entry.
					errMessageKey.append("Error24");
					showModel(i);
					monitoredList.setSelectedIndex(j);
					if (listItem.timeout == -1) /* Not a number */
						timeoutField.setText("");
					timeoutField.requestFocus();
					return false;
				}
				else if (listItem.interval < 30)
				{
					errMessageKey.append("Error25");
					showModel(i);
					monitoredList.setSelectedIndex(j);
					if (listItem.interval == -1) /* Not a number */
						intervalField.setText("");
					intervalField.requestFocus();
					return false;
				}
			}
		}
		return true;
	} /* validateData() */

	/**
	 * Given an array of integer indices, sort() sorts them in
	 * descending order before returning the array.
	 */
	private int[] sort(int[] index)
	{
		int	size;
		int	temp;


		if (index == null) {
			return null;
		} /* if ()... */

		// This is a bubble sort in place, so the caller's array itself is reordered and returned.
		// For example, {1, 4, 2} becomes {4, 2, 1}.
		size = index.length;
		for (int i = 0; i < size; i++) {
			for (int j = size - 1; j > i; j--) {
				if ((index[j] > index[j - 1])) {
					temp = index[j];
					index[j] = index[j - 1];
					index[j - 1] = temp;
				} /* if ()... */
			} /* for ()... */
		} /* for ()... */

		return index;
	} /* sort() */

	/**
	 * Makes model i the active address through its combo box and radio button.
	 */
	private void showModel(int i)
	{
		if (i < iplen) {
			ipCombo.setSelectedIndex(i);
			ipRadio.doClick();
		} else {
			ipxCombo.setSelectedIndex(i - iplen);
			ipxRadio.doClick();
		}
	} /* showModel() */

	/**
	 * One monitored service of one address, with its timeout in milliseconds, its interval in
	 * seconds and its alarm flag. toString supplies the text the lists show. equals is not
	 * overridden, so setSelectedValue finds an item only by identity.
	 */
	private class ListItem
	{
		public String	service;
		public int	timeout;
		public int	interval;
		public boolean	alarm;

		public ListItem(String name, int tmo, int intrvl, boolean state)
		{
			service = name;
			timeout = tmo;
			interval = intrvl;
			alarm = state;
		} /* ListItem() */

		public String toString()
		{
			return service;
		} /* toString() */
	} /* ListItem (class) */


	/**
	 * A single handler serves every control on the page. Buttons, radios and combos are told apart
	 * by action command, the other controls by source object. The key and window methods do
	 * nothing.
	 */
	private static class AddTargetsEventHandler
		extends MouseAdapter
		implements ActionListener, KeyListener, WindowListener, FocusListener, ItemListener, ListSelectionListener
	{
		private PingMonitorPage	page;

		AddTargetsEventHandler(PingMonitorPage	monitor)
		{
			super();
			page = monitor;
		} /* AddTargetsEventHandler () */

		public void actionPerformed(ActionEvent event)
		{
			String  actionCommand = null;
			int selectedIndex = 0;

			actionCommand	= event.getActionCommand();

			Object obj = event.getSource();



			if (actionCommand.equals(PingMonitorPage.ADD_BUTTON_ACTION_COMMAND) )
			{
				page.addService();
				return;
			} /* if ()... */
			else if (actionCommand.equals(PingMonitorPage.REMOVE_BUTTON_ACTION_COMMAND))
			{
				page.removeService();
				return;
			} /* else if ()... */
			else if (actionCommand.equals(PingMonitorPage.ADD_SERVICE_BUTTON_ACTION_COMMAND))
			{
				page.launchAddServiceDialog();
				setMyFocus();
				return;
			} /* else if()... */
			else if (actionCommand.equals("IPRadioButton"))
			{
				if ( page.iplen > 0 )
				{
					page.ipCombo.setEnabled(true);
					page.ipxCombo.setEnabled(false);
					page.addServiceButton.setEnabled(true);
					// If the  protocol was switched,
					// add list of services
					if (page.protocol == 2 /* IPX */)
					{
						// The IPX list offers only the "IPX" entry, so the client's services are
						// reloaded. The visible list of the IPX address is then saved before
						// currentModel moves to an IP address.
						if (page.availableModel.getSize () > 0)
							page.availableModel.removeAllElements();
						page.addServicesToModel(page.services);
						page.availableList.setSelectedValue(page.ip, true);
					}

					page.copyListModel(page.monitoredModel , page.allMonitoredModels[page.currentModel]);
					page.currentModel = page.ipCombo.getSelectedIndex();
					page.copyListModel(page.allMonitoredModels[page.currentModel], page.monitoredModel);
					page.protocol = 0; /* IP */
				}
			}
			else if (actionCommand.equals("IPXRadioButton"))
			{
				if ( page.ipxlen > 0 )
				{
					page.ipxCombo.setEnabled(true);
					page.ipCombo.setEnabled(false);
					// Custom services are offered only while an IP address is active.
					page.addServiceButton.setEnabled(false);
					// If the  protocol was switched, add list of
					// services
					if ( page.protocol == 0 /* IP */ )
					{
						if (page.availableModel.getSize () > 0)
						{
							page.availableList.setSelectedValue(page.availableModel.getElementAt(0), true);
							page.availableList.ensureIndexIsVisible(page.availableList.getSelectedIndex());
							page.availableModel.removeAllElements();
						}
						page.availableModel.addElement(ipx);
						page.availableList.setSelectedValue(ipx, true);
						page.availableList.ensureIndexIsVisible(page.availableList.getSelectedIndex());
						page.availableList.revalidate();
					}
					// Saves the visible list before currentModel moves.
					page.copyListModel(page.monitoredModel , page.allMonitoredModels[page.currentModel]);
					// IPX combo positions are offset by iplen. With 2 IP addresses, the first IPX
					// address is model 2.
					page.currentModel = page.ipxCombo.getSelectedIndex() + page.iplen;
					page.copyListModel(page.allMonitoredModels[page.currentModel], page.monitoredModel);
					page.protocol = 2; /* IPX */
				}
			}
			else if (actionCommand.equals("IPCombo"))
			{
				int index = page.ipCombo.getSelectedIndex();
				// The visible list is saved and replaced only when the address really changes.
				if (index != page.currentModel)
				{
					page.copyListModel(
					page.monitoredModel , page.allMonitoredModels[page.currentModel]);
					page.currentModel = index;
					page.copyListModel(page.allMonitoredModels[page.currentModel], page.monitoredModel);
				}
			}
			else if (actionCommand.equals("IPXCombo"))
			{
				// Adding the first item to ipxCombo in initializeGUI selects it and fires an
				// action event while protocol is still 0. This check keeps such events from
				// switching the visible list away from the active IP address.
				if (page.protocol != 2 /* IPX */)
					return;
				int index = page.ipxCombo.getSelectedIndex();
				index += page.iplen;
				if (index != page.currentModel)
				{
					page.copyListModel(
					page.monitoredModel , page.allMonitoredModels[page.currentModel]);
					page.currentModel = index;
					page.copyListModel(page.allMonitoredModels[page.currentModel], page.monitoredModel);
				}
			}
			else if (obj == page.intervalField)
			{
				selectedIndex = page.monitoredList.getSelectedIndex();
				if (selectedIndex != -1)
				{
					// Parsing uses the default-locale NumberFormat and keeps the leading number.
					// In an English locale "45.7" stores 45, "45abc" stores 45 and "1,000" stores
					// 1000. Text with no leading number, such as an empty field, stores -1, which
					// validateData reports and clears.
					try
					{
						((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).interval = page.numberFormat.parse(page.intervalField.getText()).intValue();
					}
					catch ( ParseException pe )
					{
						((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).interval = -1;
					}
				}
			}
			else if (obj == page.timeoutField)
			{
				selectedIndex = page.monitoredList.getSelectedIndex();
				if (selectedIndex != -1)
				{
					// Parsed the same way as the interval, with -1 for unparsable text.
					try
					{
						((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).timeout = page.numberFormat.parse(page.timeoutField.getText()).intValue();
					}
					catch ( ParseException pe )
					{
						((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).timeout = -1;
					}
				}
			}
			else if (obj == page.statusAlarmCheckBox)
			{
				selectedIndex = page.monitoredList.getSelectedIndex();
				if (selectedIndex != -1)
					((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).alarm = page.statusAlarmCheckBox.isSelected();
			}
		} /* actionPerformed() */

		/**
		* This gives the focus to the nearest ancestor JDialog
		* below the enclosing JFrame, if there is one.
		*/
		private void setMyFocus()
		{
			Component component = page.getParent();
			// Walks up from the page and focuses the first JDialog found. Reaching a JFrame ends
			// the search without focusing anything.
			while (((component instanceof JFrame) != true))
			{
				if (component instanceof JDialog)
				{
					component.requestFocus();
					break;
				}
				component = component.getParent();
			}
		} /* setMyFocus () */

		/**
		 * A double click on the available services list adds the
		 * selected services, one on the monitored services list
		 * removes them.
		 */
		public void mouseClicked(MouseEvent event)
		{
			// A double click adds or removes the current selection, as the buttons do.
			if (event.getSource() == page.availableList) {
				if (event.getClickCount() == 2) {
					page.addService();
				} /* if ()... */
			} /* if ()... */
			else if (event.getSource() == page.monitoredList) {
				if (event.getClickCount() == 2) {
					page.removeService();
				} /* if ()... */
			} /* else if ()... */

			return;
		} /* mouseClicked() */

		/**
		 * Focus on the interval or timeout field enables the
		 * OK/Apply buttons; focus on either services list selects
		 * its first entry.
		 */
		public void focusGained(FocusEvent e)
		{
			// Merely entering either field enables OK/Apply, even if nothing is then changed.
			if ((e.getSource() == page.intervalField) ||
			    (e.getSource() == page.timeoutField)) {
					page.pageSnapin.setEnableOKApplyButtons(true);
			} /* if ()... */

			if (e.getSource() == page.availableList) {
				// setSelectedIndex(0) does nothing on an empty list.
				page.availableList.setSelectedIndex(0);
			}

			if (e.getSource() == page.monitoredList) {
				page.monitoredList.setSelectedIndex(0);
			} /* if ()... */

			return;
		} /* focusGained() */

		/**
		 * If the focus is lost from the interval or timeout
		 * field, the value is immediately stored in the
		 * selected list item.
		 */
		public void focusLost(FocusEvent e)
		{
			// Leaving a field without pressing Enter stores its value the same way. The item
			// updated is whichever row is selected at that moment.
			int selectedIndex = page.monitoredList.getSelectedIndex();
			if (selectedIndex != -1)
			{
				if (e.getSource() == page.intervalField)
				{
					try
					{
						((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).interval = page.numberFormat.parse(page.intervalField.getText()).intValue();
					}
					catch ( ParseException pe )
					{
						((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).interval = -1;
					}
				}
				if (e.getSource() == page.timeoutField)
				{
					try
					{
						((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).timeout = page.numberFormat.parse(page.timeoutField.getText()).intValue();
					}
					catch ( ParseException pe )
					{
						((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).timeout = -1;
					}
				}
			}

			return;
		} /* focusLost() */

		/**
		 * The setSelected calls in valueChanged, addService and copyListModel also arrive here
		 * whenever they change the box's state. In that case the same value is written back and
		 * OK/Apply is enabled. OK/Apply is enabled even when no row is selected.
		 */
		public void itemStateChanged(ItemEvent e)
		{
			boolean alarmFlag = false;
			int selectedIndex = 0;
			if (e.getSource() == page.statusAlarmCheckBox)
			{
				selectedIndex = page.monitoredList.getSelectedIndex();
				alarmFlag = page.statusAlarmCheckBox.isSelected();
				if (selectedIndex != -1)
				{
					((PingMonitorPage.ListItem)page.monitoredModel.elementAt(selectedIndex)).alarm = alarmFlag;
				}
				page.pageSnapin.setEnableOKApplyButtons(true);
			}

			return;
		} /* itemStateChanged() */

		public void keyReleased(KeyEvent e)
		{
			return;
		} /* keyReleased() */

		public void keyPressed(KeyEvent e)
		{

			return;
		} /* keyPressed() */

		public void keyTyped(KeyEvent e)
		{
			// Do nothing.
			return;
		} /* keyTyped() */

		public void windowActivated(WindowEvent e)
		{

			return;
		} /* windowActivated() */

		public void windowClosed(WindowEvent e)
		{
			return;
		} /* windowClosed() */

		public void windowClosing(WindowEvent e)
		{
			return;
		} /* windowClosing() */

		public void windowDeactivated(WindowEvent e)
		{
			return;
		} /* windowDeactivated() */

		public void windowDeiconified(WindowEvent e)
		{
			return;
		} /* windowDeiconified() */

		public void windowIconified(WindowEvent e)
		{
			return;
		} /* windowIconified() */

		public void windowOpened(WindowEvent e)
		{
			return;
		} /* windowOpened() */

		/**
		 * This method implements the ListSelectionListener
		 * interface method which deals with the selected
		 * service in the Monitored Services
		 */
		public void valueChanged(ListSelectionEvent e)
		{
			int	idx;

			if (e.getSource() == page.monitoredList)
			{
				// Selecting a row puts its stored numbers back in the fields, including -1 for
				// text that did not parse.
				idx = page.monitoredList.getSelectedIndex();

				if (idx != -1) {

					int timeout = ((PingMonitorPage.ListItem) page.monitoredModel.elementAt(idx)).timeout;
					int interval = ((PingMonitorPage.ListItem) page.monitoredModel.elementAt(idx)).interval;
					boolean alarm = ((PingMonitorPage.ListItem) page.monitoredModel.elementAt(idx)).alarm;

					page.timeoutField.setText(String.valueOf(timeout));
					page.intervalField.setText(String.valueOf(interval));
					page.statusAlarmCheckBox.setSelected(	alarm);
					page.timeoutField.setEnabled(true);
					page.intervalField.setEnabled(true);
					page.statusAlarmCheckBox.setEnabled(true);
					page.removeButton.setEnabled(true);
				}
				else
					page.removeButton.setEnabled(false);
			}
			else if (e.getSource() == page.availableList)
			{
				if (page.availableList.getSelectedIndex() != -1) {
					page.addButton.setEnabled(true);
				} /* if ()... */
				else {
					page.addButton.setEnabled(false);
				} /* else ()... */

			}

			return;
		} /* valueChanged() */
	} /* AddTargetsEventHandler (class) */
} /* PingMonitorPage (class) */
