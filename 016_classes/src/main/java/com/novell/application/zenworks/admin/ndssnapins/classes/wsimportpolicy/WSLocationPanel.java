package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The Location tab of the workstation import page: whether workstations of the platform may be
 * imported and the container they are created in, relative to the user, the associated object,
 * the import server or a selected container, plus an optional path. Each setting is one value of
 * the policy's path attributes, of the platform's type (zenwmDisableCreate "true"/"false",
 * zenwmRelativeTo "0".."3", zenwmRelativePath, zenwmAbsolutePath for a selected container).
 */
public final class WSLocationPanel extends EventPanel
	implements ActionListener, ItemListener
{
	protected JFrame parentFrame;
	protected Shell shell;
	protected PropertyBook propertyBook;
	protected AdminPageSnapin pageSnapin;
	protected InitSnapinInfo info;

	private NSObject nsObj;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private String m_platform;
	private long m_platformID;

	protected final static int INCOMPATIBLE_COMPONENT = 1;

	private JCheckBox allowImportCB = null;
	private JComboBox relativeToCombo = null;
	private JTextField pathTF = null;
	private JButton browseButton = null;
	private JLabel descriptionTitleLabel = null;
	private NWrapLabel descriptionLabel = null;

	private Rights[] rights;
	private boolean canModified = false;
	private boolean canRead = false;

	// values as read, to write only what changed
	private String previousDisableCreate;
	private String previousRelativeTo;
	private String previousRelativePath;
	private String previousAbsolutePath;

	// the path typed for the selected container and for the relative choices, kept apart as
	// they are stored apart
	private String currentRelativePath = wsimportpolicyConst.DEFAULT_RELATIVE_PATH;
	private String currentAbsolutePath = wsimportpolicyConst.DEFAULT_ABSOLUTE_PATH;

	// set while readData fills the controls, so that filling them is no edit
	private boolean populating = false;

	/**
	 * The combo box rows in the order of the "Relative To" codes 0 to 3.
	 */
	private static final String[] RELATIVE_TO_KEYS = {
		"IDS_RELATIVE_TO_USER", "IDS_RELATIVE_TO_ASSOCIATION", "IDS_RELATIVE_TO_DN", "IDS_RELATIVE_TO_SERVER" };
	private static final String[] RELATIVE_TO_DESCRIPTION_KEYS = {
		"IDS_DESC_RELATIVE_TO_USER", "IDS_DESC_RELATIVE_TO_ASSOCIATION", "IDS_DESC_RELATIVE_TO_DN", "IDS_DESC_RELATIVE_TO_SERVER" };

	public WSLocationPanel(InitSnapinInfo snapinInfo,
					AdminPageSnapin snapin, NSObject obj, String platform)
	{
		propertyBook = ((PageSnapinContext)snapinInfo.getSnapinContext()).getPropertyBook();
		parentFrame = snapinInfo.getShell().getShellFrame();
		shell = snapinInfo.getShell();
		pageSnapin = snapin;
		info = snapinInfo;

		nsObj = obj;
		m_oe = nsObj.getObjectEntry();
		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
		m_platform = platform;
		m_platformID = PolicyUtil.getPlatformID(m_platform);

		// As on the naming tab: without the rights the controls stay disabled.
		try
		{
			checkRights();
		}
		catch (SPIException e)
		{
			PageEvent pe = new PageEvent(propertyBook, INCOMPATIBLE_COMPONENT, e);
			shell.postSnapinEvent(pe);
		}

		layoutControls();
	}

	/**
	 * The location attributes; reading or changing the tab needs the right on all of them.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[4];
		attributes[0] = "zenwmDisableCreate";
		attributes[1] = "zenwmRelativeTo";
		attributes[2] = "zenwmRelativePath";
		attributes[3] = "zenwmAbsolutePath";
		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry user = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
		rights = ((AdminNamespace)m_ns).getPropertyEffectiveRights(m_oe, user, this.getHandledAttributeNames());
		canRead = true;
		canModified = true;
		for (int i = 0; i < rights.length; i++)
		{
			canRead = canRead && rights[i].hasReadRights();
			canModified = canModified && rights[i].hasWriteRights();
		}
	}

	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(5, 10));

		JPanel upPanel = new JPanel(new BorderLayout(5, 5));
		allowImportCB = new JCheckBox();
		Loc.setText(allowImportCB, wsimportpolicy.getString("ALLOW_IMPORT_LABEL"));
		upPanel.add(allowImportCB, BorderLayout.NORTH);

		JPanel createPanel = new JPanel(new BorderLayout(5, 5));
		JLabel createLabel = new JLabel("", SwingConstants.LEFT);
		relativeToCombo = new JComboBox();
		for (int i = 0; i < RELATIVE_TO_KEYS.length; i++)
		{
			relativeToCombo.addItem(wsimportpolicy.getString(RELATIVE_TO_KEYS[i]));
		}
		Loc.setText(createLabel, relativeToCombo, wsimportpolicy.getString("CREATE_WS_IN_LABEL"));
		createPanel.add(createLabel, BorderLayout.NORTH);
		createPanel.add(relativeToCombo, BorderLayout.CENTER);

		JPanel pathPanel = new JPanel(new BorderLayout(5, 5));
		JLabel pathLabel = new JLabel("", SwingConstants.LEFT);
		pathTF = new JTextField();
		Loc.setText(pathLabel, pathTF, wsimportpolicy.getString("PATH_LABEL"));
		browseButton = new JButton("...");
		pathPanel.add(pathLabel, BorderLayout.WEST);
		pathPanel.add(pathTF, BorderLayout.CENTER);
		pathPanel.add(browseButton, BorderLayout.EAST);
		createPanel.add(pathPanel, BorderLayout.SOUTH);
		upPanel.add(createPanel, BorderLayout.CENTER);

		NTitledPanel middlePanel = new NTitledPanel(wsimportpolicy.getString("IDS_DESCRIPTION_TITLE"), new BorderLayout());
		descriptionTitleLabel = new JLabel(" ", SwingConstants.LEFT);
		middlePanel.add(descriptionTitleLabel, BorderLayout.NORTH);
		descriptionLabel = new NWrapLabel("", true);
		middlePanel.add(descriptionLabel, BorderLayout.CENTER);

		NWrapLabel overallLabel = new NWrapLabel(wsimportpolicy.getString("WS_LOCATION_PANEL_OVERALL_DESCRIPTION"), true);

		add(upPanel, BorderLayout.NORTH);
		add(middlePanel, BorderLayout.CENTER);
		add(overallLabel, BorderLayout.SOUTH);

		allowImportCB.addItemListener(this);
		relativeToCombo.addItemListener(this);
		browseButton.addActionListener(this);
		pathTF.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				takePath();
			}
		});

		if (!canModified || !canRead)
		{
			allowImportCB.setEnabled(false);
			relativeToCombo.setEnabled(false);
			pathTF.setEnabled(false);
			browseButton.setEnabled(false);
		}
	}

	protected void readData()
	{
		if (canRead)
		{
			previousDisableCreate = PolicyUtil.getPathStringWithType(nsObj, "zenwmDisableCreate", m_platformID,
				wsimportpolicyConst.DEFAULT_DISABLE_CREATE_STRING);
			previousRelativeTo = PolicyUtil.getPathStringWithType(nsObj, "zenwmRelativeTo", m_platformID,
				wsimportpolicyConst.ZENWM_DEFAULT_RELATIVE_TO_STRING);
			previousRelativePath = PolicyUtil.getPathStringWithType(nsObj, "zenwmRelativePath", m_platformID,
				wsimportpolicyConst.DEFAULT_RELATIVE_PATH);
			previousAbsolutePath = PolicyUtil.getPathStringWithType(nsObj, "zenwmAbsolutePath", m_platformID,
				wsimportpolicyConst.DEFAULT_ABSOLUTE_PATH);

			currentRelativePath = previousRelativePath;
			currentAbsolutePath = previousAbsolutePath;

			populating = true;
			allowImportCB.setSelected(!previousDisableCreate.equalsIgnoreCase(wsimportpolicyConst.ZENWM_TRUE));
			relativeToCombo.setSelectedIndex(relativeToCode(previousRelativeTo));
			showRelativeTo();
			populating = false;
		}
	}

	/**
	 * The code of a stored "Relative To" value; a value that is no code 0 to 3 counts as the
	 * default, the server's container.
	 */
	static int relativeToCode(String value)
	{
		try
		{
			int code = Integer.parseInt(value.trim());
			if (code >= wsimportpolicyConst.WM_RELATIVE_TO_USER && code <= wsimportpolicyConst.WM_RELATIVE_TO_SERVER)
				return code;
		}
		catch (NumberFormatException e)
		{
		}
		return Integer.parseInt(wsimportpolicyConst.ZENWM_DEFAULT_RELATIVE_TO_STRING);
	}

	/**
	 * Shows the path and description of the chosen "Relative To" and enables the controls that
	 * apply: nothing but the check box when importing is not allowed.
	 */
	private void showRelativeTo()
	{
		int code = relativeToCombo.getSelectedIndex();
		pathTF.setText(code == wsimportpolicyConst.WM_RELATIVE_TO_DN ? currentAbsolutePath : currentRelativePath);
		descriptionTitleLabel.setText((String)relativeToCombo.getSelectedItem());
		descriptionLabel.setText(wsimportpolicy.getString(RELATIVE_TO_DESCRIPTION_KEYS[code]));
		if (canModified && canRead)
		{
			boolean allowed = allowImportCB.isSelected();
			relativeToCombo.setEnabled(allowed);
			pathTF.setEnabled(allowed);
			browseButton.setEnabled(allowed);
		}
	}

	private void takePath()
	{
		String text = pathTF.getText().trim();
		if (relativeToCombo.getSelectedIndex() == wsimportpolicyConst.WM_RELATIVE_TO_DN)
		{
			if (!text.equals(currentAbsolutePath))
			{
				currentAbsolutePath = text;
				setModified();
			}
		}
		else if (!text.equals(currentRelativePath))
		{
			currentRelativePath = text;
			setModified();
		}
	}

	/**
	 * Writes the values that differ from the ones read, each as the platform's value of its
	 * attribute (an empty path removes that value).
	 */
	public boolean saveData()
	{
		if (canModified && canRead)
		{
			takePath();
			String pathDN = m_ns.getUnrootedName(m_oe);
			String disableCreate = allowImportCB.isSelected() ? wsimportpolicyConst.ZENWM_FALSE : wsimportpolicyConst.ZENWM_TRUE;
			String relativeTo = Integer.toString(relativeToCombo.getSelectedIndex());

			if (!disableCreate.equalsIgnoreCase(previousDisableCreate))
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmDisableCreate", m_platformID, pathDN, disableCreate);
			if (!relativeTo.equals(previousRelativeTo))
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmRelativeTo", m_platformID, pathDN, relativeTo);
			if (!currentRelativePath.equals(previousRelativePath))
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmRelativePath", m_platformID, pathDN, currentRelativePath);
			if (!currentAbsolutePath.equals(previousAbsolutePath))
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmAbsolutePath", m_platformID, pathDN, currentAbsolutePath);

			previousDisableCreate = disableCreate;
			previousRelativeTo = relativeTo;
			previousRelativePath = currentRelativePath;
			previousAbsolutePath = currentAbsolutePath;
		}
		return true;
	}

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == relativeToCombo && e.getStateChange() != ItemEvent.SELECTED)
			return;
		showRelativeTo();
		if (!populating)
			setModified();
	}

	/**
	 * The browse button: a container picked in the directory for a selected container, else the
	 * relative path dialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() != browseButton)
			return;
		if (relativeToCombo.getSelectedIndex() == wsimportpolicyConst.WM_RELATIVE_TO_DN)
		{
			ObjectEntry startEntry = m_oe;
			while (!startEntry.getObjectType().isContainer())
				startEntry = startEntry.getParent();
			String[] filters = { "Organization", "Organizational Unit", "Country", "Locality" };
			ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, startEntry, "", filters);
			browser.setRootSelectable(false);
			browser.show();
			fixFocus();
			ObjectEntry[] items = browser.getSelectedObjectEntries();
			if (items != null && items.length > 0)
				pathTF.setText(m_ns.getUnrootedName(items[0]));
		}
		else
		{
			AddRelativePathDlg dlg = new AddRelativePathDlg(propertyBook.getComponent(),
				wsimportpolicy.getString("ADD_RELATIVE_PATH_TITLE"), pathTF.getText(), true);
			dlg.show();
			fixFocus();
			if (dlg.getRelativePath() != null)
				pathTF.setText(dlg.getRelativePath());
		}
		takePath();
	}

	private void setModified()
	{
		super.modified = true;
		super.dispatch();
	}

	private void fixFocus()
	{
		propertyBook.getComponent().requestFocus();
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfdmgmt", "IDH_pol_workcreate_location");
	}
}
