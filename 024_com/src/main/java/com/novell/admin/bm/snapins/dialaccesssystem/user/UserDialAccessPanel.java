package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Dial access page of a user or a container: whether dial access is enabled (a user may also take
 * its container's setting), the dial access system serving it, and the configured services (a
 * profile with a service name and attributes each), one of them the default. The data lives in a
 * UserDialAccessUIData; this page edits its working copy, and putNDSData writes it back, with the
 * dial access system given browse and read/write rights to the container where it lacks them.
 */
public final class UserDialAccessPanel extends AdminPage implements ActionListener, ListSelectionListener
{
	private Shell m_shell;
	private JFrame m_frame;
	private NDSNamespace ns = null;
	private NSObject theObject;
	private RadiusAttrServiceSnapin m_serviceSnapin;
	private UserDialAccessUIData userDialAccessUIData;

	/**
	 * True when the page is for a container, which enables or disables dial access for its users
	 * (no inheritance); false for a user.
	 */
	boolean bIsContainer;

	/**
	 * The container whose ACL the dial access system needs (the object itself, or the user's
	 * container), by its name below the tree root.
	 */
	String m_strContainerName;

	private boolean bBrowseRights = true;
	private boolean bReadRights = true;
	private boolean bWriteRights = true;
	private boolean bUpdateRights = false;

	private JRadioButton m_disableRadio;
	private JRadioButton m_enableRadio;
	private JRadioButton m_containerRadio;
	private JCheckBox m_enableCheck;
	private NTextField m_dasEdit;
	private JButton m_dasBrowseButton;
	private JTable m_serviceTable;
	private DefaultTableModel m_serviceModel;
	private JButton m_addButton;
	private JButton m_modifyButton;
	private JButton m_deleteButton;
	private JButton m_setDefaultButton;

	public UserDialAccessPanel(	InitSnapinInfo snapinInfo,
								AdminPageSnapin snapin,
								NSObject obj,
								NDSNamespace ns,
								RadiusAttrServiceSnapin serviceSnapin )
	{
		super(snapinInfo, snapin, obj);
		m_shell = snapinInfo.getShell();
		m_frame = m_shell.getShellFrame();
		this.setLayout(new BorderLayout());
		this.ns = ns;
		theObject = obj;
		m_serviceSnapin = serviceSnapin;

		ObjectEntry oe = obj.getObjectEntry();
		bIsContainer = oe.getObjectType().isContainer();
		ObjectEntry container = bIsContainer ? oe : oe.getParent();
		m_strContainerName = stripRoot(container.getFullName());

		userDialAccessUIData = new UserDialAccessUIData(ns, obj, serviceSnapin);
		userDialAccessUIData.setPanel(this);
	}

	/**
	 * A full name without the part up to and including the first "/" (the tree root).
	 */
	private static String stripRoot(String strFullName)
	{
		return strFullName.substring(strFullName.indexOf("/") + 1);
	}

	/**
	 * The tree root: the part of the object's full name before the first "/", or an empty string
	 * when there is no slash.
	 */
	public String getRoot()
	{
		String strFullName = theObject.getObjectEntry().getFullName();
		int iPos_Slash = strFullName.indexOf("/");
		if (iPos_Slash != -1)
			return strFullName.substring(0, iPos_Slash);
		return "";
	}

	public boolean hasBrowseRights()
	{
		return bBrowseRights;
	}

	public boolean hasReadRights()
	{
		return bReadRights;
	}

	public boolean hasWriteRights()
	{
		return bWriteRights;
	}

	/**
	 * Whether the signed-in administrator may change the container's ACL.
	 */
	public boolean hasUpdateRights()
	{
		return bUpdateRights;
	}

	public void showDuplicateACLMsg()
	{
		outputMsg(RadSnap.getString("ERROR"), RadSnap.getString("USER_DIAL_ACCESS_DUP_ACL_ERR"), 3);
	}

	private void outputMsg(String strTitle, String strMsg, int iType)
	{
		NMsgBox mb = new NMsgBox(m_frame, strTitle, strMsg, iType);
		mb.setVisible(true);
	}

	private ObjectEntry containerEntry() throws SPIException
	{
		return ((AdminNamespace)ns).getObjectEntry(getRoot() + "/" + m_strContainerName);
	}

	/**
	 * The administrator's right to write the container's ACL.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry container = containerEntry();
		NDSPropertyRights rights = (NDSPropertyRights)ns.getPropertyEffectiveRights(container,
			ns.getAuthenticatedIdentity(container), UserDialAccessUIData.A_ACL);
		bUpdateRights = rights.canModify();
	}

	/**
	 * The rights the dial access system has to the container: browse to the entry, read and
	 * write to all attributes. With no system (or one that is not found) nothing is missing.
	 */
	private void checkDasRights(String strDasName)
	{
		bBrowseRights = bReadRights = bWriteRights = true;
		if (strDasName == null || strDasName.equals(""))
			return;
		try
		{
			ObjectEntry container = containerEntry();
			ObjectEntry das = ((AdminNamespace)ns).getObjectEntry(getRoot() + "/" + strDasName);
			if (das == null)
				return;
			bBrowseRights = ((NDSObjectRights)ns.getObjectEffectiveRights(container, das)).hasBrowseRights();
			NDSPropertyRights all = (NDSPropertyRights)ns.getPropertyEffectiveRights(container, das,
				UserDialAccessUIData.DS_ALL_ATTRS_NAME);
			bReadRights = all.hasReadRights();
			bWriteRights = all.hasWriteRights();
		}
		catch (SPIException e)
		{
		}
	}

	protected void layoutControls()
	{
		JPanel controlPanel = new JPanel(new GridLayout(0, 1));
		controlPanel.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED),
			RadSnap.getString("USER_DIAL_ACCESS_CONTROL_LB")));
		if (bIsContainer)
		{
			m_enableCheck = NConeFactory.novellJCheckBox(new JCheckBox(RadSnap.getString("USER_DIAL_ACCESS_ENABLE_CHECK_LB")),
				RadSnap.getString("USER_DIAL_ACCESS_ENABLE_CHECK_LB"), "a check box");
			m_enableCheck.addActionListener(this);
			controlPanel.add(m_enableCheck);
		}
		else
		{
			m_disableRadio = NConeFactory.novellJRadioButton(new JRadioButton(RadSnap.getString("USER_DIAL_ACCESS_DISABLE_RADIO_LB")),
				RadSnap.getString("USER_DIAL_ACCESS_DISABLE_RADIO_LB"), "a radio button");
			m_enableRadio = NConeFactory.novellJRadioButton(new JRadioButton(RadSnap.getString("USER_DIAL_ACCESS_ENABLE_RADIO_LB")),
				RadSnap.getString("USER_DIAL_ACCESS_ENABLE_RADIO_LB"), "a radio button");
			m_containerRadio = NConeFactory.novellJRadioButton(new JRadioButton(RadSnap.getString("USER_DIAL_ACCESS_CONTAINER_RADIO_LB")),
				RadSnap.getString("USER_DIAL_ACCESS_CONTAINER_RADIO_LB"), "a radio button");
			ButtonGroup bg = new ButtonGroup();
			bg.add(m_disableRadio);
			bg.add(m_enableRadio);
			bg.add(m_containerRadio);
			m_disableRadio.addActionListener(this);
			m_enableRadio.addActionListener(this);
			m_containerRadio.addActionListener(this);
			controlPanel.add(m_disableRadio);
			controlPanel.add(m_enableRadio);
			controlPanel.add(m_containerRadio);
		}

		JPanel dasPanel = new JPanel(new BorderLayout(5, 0));
		dasPanel.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED),
			RadSnap.getString("USER_DIAL_ACCESS_SYSTEM_LB")));
		m_dasEdit = new NTextField();
		m_dasEdit.setEditable(false);
		m_dasEdit.setBackground(Color.white);
		m_dasBrowseButton = NConeFactory.novellJButton(new JButton("..."), "", "a button");
		m_dasBrowseButton.addActionListener(this);
		dasPanel.add(m_dasEdit, BorderLayout.CENTER);
		dasPanel.add(m_dasBrowseButton, BorderLayout.EAST);

		JPanel servPanel = new JPanel(new BorderLayout(5, 5));
		servPanel.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED),
			RadSnap.getString("USER_DIAL_ACCESS_CONF_SERV_LB")));
		m_serviceModel = new DefaultTableModel(new Object[] {RadSnap.getString("SERV_CONF_SERVICE_NAME_LB"),
			RadSnap.getString("SERV_CONF_PROFILE_LB")}, 0)
		{
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		m_serviceTable = new JTable(m_serviceModel);
		m_serviceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_serviceTable.getSelectionModel().addListSelectionListener(this);
		JScrollPane sp = new JScrollPane(m_serviceTable);
		sp.setPreferredSize(new Dimension(350, 120));
		servPanel.add(sp, BorderLayout.CENTER);

		m_addButton = button("USER_DIAL_ACCESS_ADD_BUTTOB_LB");
		m_modifyButton = button("USER_DIAL_ACCESS_MODIFY_BUTTON_LB");
		m_deleteButton = button("USER_DIAL_ACCESS_DELETE_BUTTON_LB");
		m_setDefaultButton = button("USER_DIAL_ACCESS_SET_DEFAULT_BUTTON_LB");
		JPanel buttonPanel = new JPanel(new GridLayout(2, 2, 5, 5));
		buttonPanel.add(m_addButton);
		buttonPanel.add(m_modifyButton);
		buttonPanel.add(m_deleteButton);
		buttonPanel.add(m_setDefaultButton);
		servPanel.add(buttonPanel, BorderLayout.SOUTH);

		JPanel panel = new JPanel(new GridBagLayout());
		Constraints.constrain(panel, controlPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 1.0, 0.0, 5, 5, 5, 5);
		Constraints.constrain(panel, dasPanel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 1.0, 0.0, 5, 5, 5, 5);
		Constraints.constrain(panel, servPanel, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTH, 1.0, 1.0, 5, 5, 5, 5);
		this.add(panel, BorderLayout.CENTER);
	}

	private JButton button(String strKey)
	{
		JButton b = NConeFactory.novellJButton(new JButton(RadSnap.getString(strKey)), RadSnap.getString(strKey), "a button");
		b.addActionListener(this);
		return b;
	}

	/**
	 * Reads the object's dial access data and shows the working copy.
	 */
	protected void readData()
	{
		userDialAccessUIData.getNDSData();
		UserDialAccessElement das = userDialAccessUIData.getWorkingDasElement();
		int iControl = das.getDasControl();
		if (bIsContainer)
			m_enableCheck.setSelected(iControl == UserDialAccessElement.TYPE_ENABLE);
		else if (iControl == UserDialAccessElement.TYPE_ENABLE)
			m_enableRadio.setSelected(true);
		else if (iControl == UserDialAccessElement.TYPE_DISABLE)
			m_disableRadio.setSelected(true);
		else
			m_containerRadio.setSelected(true);
		m_dasEdit.setText(das.getDasName());
		checkDasRights(das.getDasName());
		fillServiceTable();
	}

	/**
	 * One row per service, the default one's name followed by the default suffix.
	 */
	private void fillServiceTable()
	{
		UserDialAccessElement das = userDialAccessUIData.getWorkingDasElement();
		m_serviceModel.setRowCount(0);
		Vector services = das.getServiceList();
		for (int i = 0; i < services.size(); i++)
		{
			UserDialAccessService service = (UserDialAccessService)services.elementAt(i);
			String strLabel = service.getLabel();
			if (strLabel != null && strLabel.equals(das.getDefaultServiceName()))
				strLabel = strLabel + " " + UserDialAccessElement.IDS_DEFAULT_SUFFIX;
			m_serviceModel.addRow(new Object[] {strLabel, service.getProfile()});
		}
		manageButtons();
	}

	private void manageButtons()
	{
		boolean bSelected = m_serviceTable.getSelectedRow() != -1;
		m_modifyButton.setEnabled(bSelected);
		m_deleteButton.setEnabled(bSelected);
		m_setDefaultButton.setEnabled(bSelected);
	}

	private void setModified()
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		UserDialAccessElement das = userDialAccessUIData.getWorkingDasElement();
		if (src == m_enableCheck)
		{
			das.setDasControl(m_enableCheck.isSelected() ? UserDialAccessElement.TYPE_ENABLE : UserDialAccessElement.TYPE_DISABLE);
			setModified();
		}
		else if (src == m_disableRadio || src == m_enableRadio || src == m_containerRadio)
		{
			das.setDasControl(src == m_enableRadio ? UserDialAccessElement.TYPE_ENABLE
				: src == m_disableRadio ? UserDialAccessElement.TYPE_DISABLE : UserDialAccessElement.TYPE_USE_CONTAINER);
			setModified();
		}
		else if (src == m_dasBrowseButton)
		{
			String strName = browse("RADIUS:Dial Access System");
			if (strName != null)
			{
				m_dasEdit.setText(strName);
				das.setDasName(strName);
				checkDasRights(strName);
				setModified();
			}
		}
		else if (src == m_addButton)
			serviceDialog(-1);
		else if (src == m_modifyButton)
			serviceDialog(m_serviceTable.getSelectedRow());
		else if (src == m_deleteButton)
		{
			int iRow = m_serviceTable.getSelectedRow();
			UserDialAccessService service = (UserDialAccessService)das.getServiceList().elementAt(iRow);
			// Deleting the default service leaves no default.
			if (service.getLabel().equals(das.getDefaultServiceName()))
				das.setDefaultServiceName("");
			das.getServiceList().removeElementAt(iRow);
			fillServiceTable();
			setModified();
		}
		else if (src == m_setDefaultButton)
		{
			int iRow = m_serviceTable.getSelectedRow();
			das.setDefaultServiceName(((UserDialAccessService)das.getServiceList().elementAt(iRow)).getLabel());
			fillServiceTable();
			setModified();
		}
	}

	/**
	 * Opens the service dialog for a new service (iRow -1) or for a copy of the service in row
	 * iRow. A service name another service already has is refused; on OK the list gets the
	 * service.
	 */
	private void serviceDialog(int iRow)
	{
		UserDialAccessElement das = userDialAccessUIData.getWorkingDasElement();
		Vector services = das.getServiceList();
		UserDialAccessService service = iRow == -1 ? new UserDialAccessService(0, "", "")
			: (UserDialAccessService)((UserDialAccessService)services.elementAt(iRow)).clone();
		UserDialAccessServConfDlg dlg = new UserDialAccessServConfDlg(RadSnap.getString("SERV_CONF_TITLE"), this, m_shell, service);
		dlg.m_profileEdit.setText(service.getProfile());
		dlg.m_serviceNameEdit.setText(service.getLabel());
		dlg.setVisible(true);
		if (dlg.getPressedButton() == 1)
			addService(dlg.getService(), iRow);
		dlg.closeDialog();
	}

	/**
	 * Puts the service into the working list, in place of row iRow or (iRow -1) at the end. A
	 * service name used by another service is refused with a message; false then.
	 */
	boolean addService(UserDialAccessService service, int iRow)
	{
		UserDialAccessElement das = userDialAccessUIData.getWorkingDasElement();
		Vector services = das.getServiceList();
		for (int i = 0; i < services.size(); i++)
		{
			if (i != iRow && ((UserDialAccessService)services.elementAt(i)).getLabel().equals(service.getLabel()))
			{
				outputMsg(RadSnap.getString("USER_DIAL_ACCESS_DUP_SERV_ERR_TITLE"), RadSnap.getString("USER_DIAL_ACCESS_DUP_SERV_ERR"), 3);
				return false;
			}
		}
		if (iRow == -1)
			services.addElement(service);
		else
		{
			String strOld = ((UserDialAccessService)services.elementAt(iRow)).getLabel();
			if (strOld.equals(das.getDefaultServiceName()))
				das.setDefaultServiceName(service.getLabel());
			services.setElementAt(service, iRow);
		}
		fillServiceTable();
		setModified();
		return true;
	}

	/**
	 * The browse button of the service dialog: picks a dial access profile for its profile field.
	 */
	public boolean browseButtonPressed(UserDialAccessServConfDlg dlg)
	{
		String strName = browse("RADIUS:Profile");
		if (strName == null)
			return false;
		dlg.m_profileEdit.setText(strName);
		return true;
	}

	/**
	 * Lets the user pick one object of the class, starting at the container; its name below the
	 * root, or null when nothing was picked.
	 */
	private String browse(String strClass)
	{
		try
		{
			ObjectEntrySelector browser = new ObjectEntrySelector(m_frame, containerEntry());
			browser.setSelectionMode(0);
			browser.setFilter(null, new String[] {strClass});
			browser.show();
			ObjectEntry[] entries = browser.getSelectedObjectEntries();
			if (entries != null && entries.length == 1)
				return stripRoot(entries[0].getFullName());
		}
		catch (SPIException e)
		{
		}
		return null;
	}

	/**
	 * Checks and writes the working copy: the dial access system and every service's profile must
	 * name existing objects (else a message and false).
	 */
	public boolean putNDSData()
	{
		UserDialAccessElement das = userDialAccessUIData.getWorkingDasElement();
		if (!das.getDasName().equals("") && !exists(das.getDasName()))
		{
			outputMsg(RadSnap.getString("ERROR"), RadSnap.getString("USER_DIAL_ACCESS_INVALID_DIAL_ERR"), 3);
			return false;
		}
		Vector services = das.getServiceList();
		for (int i = 0; i < services.size(); i++)
		{
			if (!exists(((UserDialAccessService)services.elementAt(i)).getProfile()))
			{
				outputMsg(RadSnap.getString("ERROR"), RadSnap.getString("USER_DIAL_ACCESS_INVALID_PROFILE_ERR"), 3);
				return false;
			}
		}
		checkDasRights(das.getDasName());
		return userDialAccessUIData.putNDSData();
	}

	private boolean exists(String strName)
	{
		try
		{
			return strName != null && !strName.equals("")
				&& ((AdminNamespace)ns).getObjectEntry(getRoot() + "/" + strName) != null;
		}
		catch (SPIException e)
		{
			return false;
		}
	}

	public void valueChanged(ListSelectionEvent e)
	{
		manageButtons();
	}
}
