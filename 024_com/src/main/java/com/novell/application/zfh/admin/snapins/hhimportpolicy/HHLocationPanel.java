package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The Location tab of the handheld import policy: whether handhelds may be imported, and the
 * container the import creates them in: relative to the container of the associated object
 * (zfhRelativeTo 0), a selected container (1, its DN in zfhAbsolutePath) or relative to the
 * server's container (2); for the relative choices zfhRelativePath holds the optional relative
 * path ("Handhelds.." goes up two levels), picked with the Add Relative Path dialog. Each value is
 * kept per platform, like the Naming tab's.
 */
public final class HHLocationPanel extends EventPanel implements ActionListener, KeyListener
{
	protected Shell m_shell;

	protected PropertyBook m_propertyBook;

	private NSObject m_nsObj;

	private ObjectEntry m_oe;

	private NDSNamespace m_ns;

	private long m_platformID;

	private Window m_parentWindow;

	protected static final int INCOMPATIBLE_COMPONENT = 1;

	private static final int RELATIVE_TO_ASSOCIATION = 0;
	private static final int RELATIVE_TO_DN = 1;
	private static final int RELATIVE_TO_SERVER = 2;

	private static final String[] DESCRIPTIONS = { "IDS_DESC_RELATIVE_TO_ASSOCIATION",
			"IDS_DESC_RELATIVE_TO_DN", "IDS_DESC_RELATIVE_TO_SERVER" };

	private JCheckBox m_allowImport;
	private JComboBox m_relativeTo;
	private NWrapLabel m_descriptionLabel;
	private JTextField m_pathField;
	private JButton m_browseButton;

	/**
	 * The rights on zfhAbsolutePath, zfhDisableCreate, zfhRelativeTo and zfhRelativePath, in the
	 * order of getHandledAttributeNames.
	 */
	private Rights[] m_rights;
	private boolean m_canRead = false;
	private boolean m_canModified = false;

	/** The values read, so saveData writes only what changed. */
	private String m_prevDisableCreate;
	private String m_prevRelativeTo;
	private String m_prevRelativePath;
	private String m_prevAbsolutePath;

	/** Set while the controls are loaded, so loading is no edit. */
	private boolean m_loading = false;

	public HHLocationPanel(InitSnapinInfo isi, AdminPageSnapin asi, NSObject nsObj, String platform)
	{
		m_parentWindow = ((PageSnapinContext) isi.getSnapinContext()).getParentWindow();
		m_propertyBook = ((PageSnapinContext) isi.getSnapinContext()).getPropertyBook();
		m_shell = isi.getShell();

		m_nsObj = nsObj;
		m_oe = m_nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
		m_platformID = PolicyUtil.getHandheldPlatformID(platform);

		try
		{
			checkRights();
		}
		catch (SPIException spie)
		{
			PageEvent pe = new PageEvent(m_propertyBook, INCOMPATIBLE_COMPONENT, spie);
			m_shell.postSnapinEvent(pe);
		}

		layoutControls();
	}

	public String[] getHandledAttributeNames()
	{
		String s[] = { "zfhAbsolutePath", "zfhDisableCreate", "zfhRelativeTo", "zfhRelativePath" };
		return s;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry currentObjectEntry = ((AuthenticationNamespace) m_ns).getAuthenticatedIdentity(m_oe);
		m_rights = m_ns.getPropertyEffectiveRights(m_oe, currentObjectEntry, getHandledAttributeNames());
		m_canRead = m_rights[0].hasReadRights() && m_rights[1].hasReadRights()
				&& m_rights[2].hasReadRights() && m_rights[3].hasReadRights();
		m_canModified = m_rights[0].hasWriteRights() && m_rights[1].hasWriteRights()
				&& m_rights[2].hasWriteRights() && m_rights[3].hasWriteRights();
	}

	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(5, 10));

		JPanel top = new JPanel(new GridLayout(3, 1, 5, 5));
		m_allowImport = new JCheckBox();
		Loc.setText(m_allowImport, HHImpRes.getString("ALLOW_IMPORT_LABEL"));
		m_allowImport.addActionListener(this);
		top.add(m_allowImport);

		m_relativeTo = new JComboBox(new String[] { HHImpRes.getString("IDS_RELATIVE_TO_ASSOCIATION"),
				HHImpRes.getString("IDS_RELATIVE_TO_DN"), HHImpRes.getString("IDS_RELATIVE_TO_SERVER") });
		m_relativeTo.setLightWeightPopupEnabled(false);
		JLabel createIn = new JLabel();
		Loc.setText(createIn, m_relativeTo, HHImpRes.getString("CREATE_HH_IN_LABEL"));
		m_relativeTo.addActionListener(this);
		top.add(createIn);
		top.add(m_relativeTo);
		add(top, BorderLayout.NORTH);

		JPanel pathPanel = new JPanel(new BorderLayout(5, 5));
		m_pathField = new JTextField();
		m_pathField.addKeyListener(this);
		JLabel pathLabel = new JLabel(HHImpRes.getString("PATH_LABEL"));
		pathLabel.setLabelFor(m_pathField);
		m_browseButton = new JButton("...");
		m_browseButton.addActionListener(this);
		pathPanel.add(pathLabel, BorderLayout.WEST);
		pathPanel.add(m_pathField, BorderLayout.CENTER);
		pathPanel.add(m_browseButton, BorderLayout.EAST);

		NTitledPanel descriptionPanel = new NTitledPanel(HHImpRes.getString("IDS_DESCRIPTION_TITLE"), new BorderLayout());
		m_descriptionLabel = new NWrapLabel(HHImpRes.getString(DESCRIPTIONS[0]), false);
		descriptionPanel.add(m_descriptionLabel, BorderLayout.CENTER);

		JPanel center = new JPanel(new BorderLayout(5, 10));
		center.add(pathPanel, BorderLayout.NORTH);
		center.add(descriptionPanel, BorderLayout.CENTER);
		add(center, BorderLayout.CENTER);

		updateControls();
	}

	/**
	 * Reads the platform's values; without read rights the controls stay at their defaults.
	 */
	protected void readData()
	{
		if (m_canRead)
		{
			m_prevDisableCreate = PolicyUtil.getPathStringWithType(m_nsObj, "zfhDisableCreate", m_platformID, "0");
			m_prevRelativeTo = PolicyUtil.getPathStringWithType(m_nsObj, "zfhRelativeTo", m_platformID,
					String.valueOf(RELATIVE_TO_ASSOCIATION));
			m_prevRelativePath = PolicyUtil.getPathStringWithType(m_nsObj, "zfhRelativePath", m_platformID, "");
			m_prevAbsolutePath = PolicyUtil.getPathDNWithType(m_nsObj, "zfhAbsolutePath", m_platformID, "");

			int relativeTo = RELATIVE_TO_ASSOCIATION;
			try
			{
				relativeTo = Integer.parseInt(m_prevRelativeTo);
			}
			catch (NumberFormatException e)
			{
			}
			if (relativeTo < RELATIVE_TO_ASSOCIATION || relativeTo > RELATIVE_TO_SERVER)
				relativeTo = RELATIVE_TO_ASSOCIATION;

			m_loading = true;
			m_allowImport.setSelected(!m_prevDisableCreate.equals("1"));
			m_relativeTo.setSelectedIndex(relativeTo);
			m_pathField.setText(relativeTo == RELATIVE_TO_DN ? m_prevAbsolutePath : m_prevRelativePath);
			m_loading = false;
			updateControls();
		}
	}

	/**
	 * Writes the values that changed. The path goes to zfhAbsolutePath for a selected container
	 * and to zfhRelativePath otherwise.
	 */
	public boolean saveData()
	{
		if (m_canModified)
		{
			String owner = m_ns.getUnrootedName(m_oe);
			String disableCreate = m_allowImport.isSelected() ? "0" : "1";
			String relativeTo = String.valueOf(m_relativeTo.getSelectedIndex());
			String path = m_pathField.getText().trim();

			if (!disableCreate.equals(m_prevDisableCreate))
				PolicyUtil.writePathWithType(m_shell, m_nsObj, "zfhDisableCreate", m_platformID, owner, disableCreate);
			if (!relativeTo.equals(m_prevRelativeTo))
				PolicyUtil.writePathWithType(m_shell, m_nsObj, "zfhRelativeTo", m_platformID, owner, relativeTo);
			if (m_relativeTo.getSelectedIndex() == RELATIVE_TO_DN)
			{
				if (!path.equals(m_prevAbsolutePath))
					PolicyUtil.writePathWithType(m_shell, m_nsObj, "zfhAbsolutePath", m_platformID, path, "");
				m_prevAbsolutePath = path;
			}
			else
			{
				if (!path.equals(m_prevRelativePath))
					PolicyUtil.writePathWithType(m_shell, m_nsObj, "zfhRelativePath", m_platformID, owner, path);
				m_prevRelativePath = path;
			}
			m_prevDisableCreate = disableCreate;
			m_prevRelativeTo = relativeTo;
			modified = false;
		}
		return true;
	}

	/**
	 * The location choices are open only while importing is allowed; the description follows the
	 * choice, and the browse button picks a relative path.
	 */
	private void updateControls()
	{
		boolean enable = m_canModified && m_allowImport.isSelected();
		int choice = m_relativeTo.getSelectedIndex();
		m_allowImport.setEnabled(m_canModified);
		m_relativeTo.setEnabled(enable);
		m_pathField.setEnabled(enable);
		m_browseButton.setEnabled(enable && choice != RELATIVE_TO_DN);
		m_descriptionLabel.setText(HHImpRes.getString(DESCRIPTIONS[choice < 0 ? 0 : choice]));
	}

	private void setModified()
	{
		if (!m_loading)
		{
			modified = true;
			dispatch();
		}
	}

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		if (source == m_browseButton)
		{
			AddRelativePathDlg dlg = new AddRelativePathDlg(m_parentWindow,
					HHImpRes.getString("ADD_RELATIVE_PATH_TITLE"), m_pathField.getText(), true);
			dlg.setVisible(true);
			if (!dlg.isCanceled() && dlg.getRelativePath() != null)
			{
				m_pathField.setText(dlg.getRelativePath());
				setModified();
			}
			return;
		}
		if (source == m_relativeTo && !m_loading)
		{
			// the path of the other kind is shown
			m_pathField.setText(m_relativeTo.getSelectedIndex() == RELATIVE_TO_DN
					? (m_prevAbsolutePath == null ? "" : m_prevAbsolutePath)
					: (m_prevRelativePath == null ? "" : m_prevRelativePath));
		}
		updateControls();
		setModified();
	}

	public void keyReleased(KeyEvent event)
	{
		if (event.getSource() == m_pathField)
			setModified();
	}

	public void keyTyped(KeyEvent event)
	{
	}

	public void keyPressed(KeyEvent event)
	{
	}

	/**
	 * Function to launch the help file.
	 */
	public void showHelp()
	{
		m_shell.launchHelp("novellzfh", "importlocation", m_parentWindow);
	}
}
