/*
 * A wizard page that edits each server's install path, trusted tree and load-on-startup setting.
 * It applies only to PDServers that install a distributor or subscriber, or to any PDServer during
 * a migration install. On each selection change, the selected servers' PathOptions are merged into
 * the controls, and the key, focus and action listeners write every edit back to all selected
 * servers. Validation checks each server and, on NT, creates the ZEN$ share as a side effect.
 * getServerResponseFileOutput turns the stored options into key=value lines, and onCancelCleanup
 * points ZEN$ back at its original path. getRightPanel creates the fields, so it must run before
 * any listener or selection callback.
 */
package com.novell.application.installwizard;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.jdom.Element;

public class InstallPathPage extends ServerPage implements ActionListener, KeyListener, FocusListener
{
	// components for the right panel
	private JTextField m_installPath;
	private JButton m_browseInstallPath;
	private JTextField m_trustedTree;
	private JButton m_treeBrowse;
	/**
	 * Holds the load-on-startup checkbox; validateControls shows it only for custom installs.
	 */
	private JPanel m_advancedPanel;
	private JPanel m_pathPanel;
	/**
	 * Holds the trusted tree label, field and browse button; hidden for migration installs and
	 * whenever objects are created.
	 */
	private JPanel m_treePanel;
	private JCheckBox m_startupBox;
 
	public InstallPathPage(ZFSInstallWizard wizard)
	{
		super(wizard);
	}
	
	// **************************************************************************
	// Public methods 
	// **************************************************************************
	
	public int onActivate(int direction)
	{
		// The page is skipped (the next page number is returned) unless this is a distribution
		// install that copies files and installs a distributor or subscriber. Migration installs
		// always show the page.
		if (!(m_wizard.installDistribution() &&
			m_wizard.copyFiles() &&
			(m_wizard.installDistributor() || m_wizard.installSubscriber())) &&
			!m_wizard.migrationInstall())
		{
			return m_pageNumber + 1;
		}
		
		// The help button is turned on only once the page is actually shown.
		m_wizard.setHelpButton(true);
		
		return super.onActivate(direction);
	}

	// **************************************************************************
	// ServerPage methods that deal with descriptions
	// **************************************************************************

	protected String getDescription()
	{
		return Res.getString("PATH_MAIN_LABEL");
	}
	
	protected String getServerHeading()
	{
		return Res.getString("PATH_SERVER_HEADING");
	}
	
	protected String getPanelHeading()
	{
		return Res.getString("PATH_PANEL_HEADING");
	}
	
	protected JPanel getRightPanel()
	{
		// Tracks the wider of the two field labels so that both labels get the same width and
		// their text fields line up.
		int labelMaxWidth = 0;
		DescriptionText desc = new DescriptionText(Res.getString("PATH_DESCRIPTION"), getBackground());
		
		JLabel installPathLabel = new JLabel();
		m_installPath = new JTextField();
		Loc.setText(installPathLabel, m_installPath, Res.getString("PATH_PATH"));
		m_browseInstallPath = new BrowseButton();
		m_browseInstallPath.getAccessibleContext().setAccessibleName("Browse for Install Path");
		m_browseInstallPath.getAccessibleContext().setAccessibleDescription("Browse for Install Path");
		int labelWidth = installPathLabel.getPreferredSize().width;
		if (labelWidth > labelMaxWidth) labelMaxWidth = labelWidth;
		
		m_startupBox = new JCheckBox();
		Loc.setText(m_startupBox, Res.getString("PATH_LOAD_STARTUP"));

		JLabel trustedTreeLabel = new JLabel();
		m_trustedTree = new JTextField();
		Loc.setText(trustedTreeLabel, m_trustedTree, Res.getString("PATH_TRUSTED_TREE"));
		m_treeBrowse = new BrowseButton();
		m_treePanel = new JPanel(new BorderLayout(7, 5));
		m_treePanel.add(trustedTreeLabel, BorderLayout.WEST);
		m_treePanel.add(m_trustedTree, BorderLayout.CENTER);
		m_treePanel.add(m_treeBrowse, BorderLayout.EAST);
		labelWidth = trustedTreeLabel.getPreferredSize().width;
		if (labelWidth > labelMaxWidth) labelMaxWidth = labelWidth;
		
		// Both labels take the tree label's preferred height with the shared maximum width.
		Dimension d = trustedTreeLabel.getPreferredSize();
		d.width = labelMaxWidth;
		installPathLabel.setPreferredSize(d);
		trustedTreeLabel.setPreferredSize(d);

		JPanel main = new JPanel(new BorderLayout(5, 20));

		JPanel installPathPanel = new JPanel(new BorderLayout(7, 5));	
		m_pathPanel = new JPanel(new BorderLayout(5, 2));
		m_advancedPanel = new JPanel(new BorderLayout(0, 2));
		JPanel pathAndTreePanel = new JPanel(new BorderLayout(5, 9));
		JPanel panel = new JPanel(new BorderLayout(5, 9));
		
		m_advancedPanel.add(m_startupBox, BorderLayout.NORTH);
		m_advancedPanel.setBorder(new EmptyBorder(3, 20, 0, 0));
		
		installPathPanel.add(installPathLabel, BorderLayout.WEST);
		installPathPanel.add(m_installPath, BorderLayout.CENTER);
		installPathPanel.add(m_browseInstallPath, BorderLayout.EAST);
		pathAndTreePanel.add(installPathPanel, BorderLayout.NORTH);
		pathAndTreePanel.add(m_treePanel, BorderLayout.SOUTH);
		
		m_pathPanel.add(pathAndTreePanel, BorderLayout.NORTH);
		m_pathPanel.add(m_advancedPanel, BorderLayout.CENTER);

		panel.add(desc, BorderLayout.NORTH);
		panel.add(m_pathPanel, BorderLayout.CENTER);

		main.add(panel, BorderLayout.NORTH);
		main.setBorder(new EmptyBorder(5, 7, 5, 7));
		
		// add listeners
		m_installPath.addFocusListener(this);
		m_installPath.addKeyListener(this);
		m_trustedTree.addKeyListener(this);
		m_browseInstallPath.addActionListener(this);
		m_treeBrowse.addActionListener(this);
		m_startupBox.addActionListener(this);
	 
		((Window)m_wizard).pack();
		
		// During a version-3 upgrade the install path cannot be edited. enableAllButtons and
		// enablePathButtons check the same flag, so the path browse button is never re-enabled.
		if (ZFSInstallWizard.upgradeVersion3())
		{
			m_installPath.setEnabled(false);
			m_browseInstallPath.setEnabled(false);
		}

		return main;
	}

	protected void pageDataUpdated()
	{
	}
	
	protected boolean isValidServer(Server server)
	{
		// A migration install accepts any PDServer; otherwise the server must install a
		// distributor or subscriber.
		return server instanceof PDServer && (m_wizard.migrationInstall() ||
			((PDServer)server).installDistributor() || ((PDServer)server).installSubscriber());
	}

	protected void saveServerData(Server server)
	{
		if (server instanceof PDServer)
		{
			((PDServer)server).savePathOptions();
		}
		else
		{
			System.out.println("InstallPathPage::saveServerData - server is not a PDServer: " + server);
		}
	}
	
	protected void validateServer(Server server) throws Exception
	{
		StringBuffer allErrMsgs = new StringBuffer();
	
		if (server instanceof PDServer)
		{
			// get the path options for the server
			PathOptions pathOpt = ((PDServer)server).getPathOptions();
			// get the install path
			String installPath = pathOpt.getInstallPath();
			// An empty install path yields a message and skips the platform checks; the trusted
			// tree check below still runs.
			if (installPath.length() == 0)
			{
				allErrMsgs.append(server.getDisplayName())
					.append(Res.getString("PATH_NEED_INSTALL_PATH")).append("\n");
			}
			else
			{
				// On NT, validation has side effects: it creates the directory and the ZEN$ share.
				// A share failure becomes a message rather than aborting. The local machine passes
				// a null connection name so that the path is used as-is.
				if (server.isNT())
				{
					try
					{
						// share install path
						if (server.isLocalMachine())
						{
							shareInstallPath(null, installPath);
						}
						else
						{
							shareInstallPath(server.getConnectionName(), installPath);
						}
					}
					catch (ServicesException se)
					{
						allErrMsgs.append(Res.getFormattedString("PATH_SHARE_ERROR",
							server.getDisplayName())).append("\n");
					}
				}
				else if (server.isNetWare())
				{
					// NetWare paths are only checked for validity here, and nothing is shared.
					if (!server.isValidPath(installPath))
					{
						// NetWare install paths are validated here
						allErrMsgs.append(Res.getFormattedString("INVALID_DATABASE_PATH",
							server.getDisplayName())).append("\n");
					}
				}
			}
			
			// Same rule that decides whether m_treePanel is visible, so the tree is required only
			// when the user could enter it.
			if (!m_wizard.createObjects() && !m_wizard.migrationInstall() &&
				pathOpt.getTrustedTree().length() == 0)
			{
				allErrMsgs.append(server.getDisplayName())
					.append(Res.getString("PATH_NEED_TRUSTED_TREE")).append("\n");
			}
			
			// Messages from every check are gathered, so the user sees all problems for this
			// server in one exception.
			if (allErrMsgs.length() > 0)
			{
				throw new Exception(allErrMsgs.toString());
			}
		}
		else
		{
			System.out.println("InstallPathPage::validateServer - not a PDServer: " + server);
		}
	}
	
	protected void validateControls()
	{
		// advanced options
		boolean createObjects = m_wizard.createObjects();
		m_advancedPanel.setVisible(m_wizard.customInstall());
		// The tree panel visibility matches the trusted tree requirement in validateServer.
		m_treePanel.setVisible(!m_wizard.migrationInstall() && !createObjects);
	}
	
	/**
	 * Each selected element is cast to PDServer. The merged options decide what the controls show
	 * when several servers are selected.
	 */
	public void fireServerSelectionChange(Vector selected)
	{
		// merge the path options of all selected servers
		PathOptions pathOpt = new PathOptions();
		PDServer pds;
		
		for (int i = 0; i < selected.size(); i++)
		{
			pds = (PDServer)selected.elementAt(i);
			pathOpt.merge(pds.getPathOptions());
		}
		
		m_installPath.setText(pathOpt.getInstallPath());
		m_trustedTree.setText(pathOpt.getTrustedTree());
		// A null load-on-startup value after merging is shown as checked, matching the default.
		if (pathOpt.isLoadOnStartup() != null)
			m_startupBox.setSelected(pathOpt.isLoadOnStartup().booleanValue());
		else
			m_startupBox.setSelected(true);
		// The path browse button is enabled only for exactly one selected server.
		validateControls(pathOpt, selected.size());
	}
	
	public void actionPerformed(ActionEvent e)
	{
		// Events are ignored while the UI is being set programmatically or nothing is selected,
		// but validateControls still runs at the end.
		if (!m_uiIsAdjusting && m_selected != null)
		{
			Object source = e.getSource();
		
			if (source == m_startupBox)
			{
				for (int i = 0; i < m_selected.size(); i++)
				{
					((PDServer)m_selected.elementAt(i)).getPathOptions().
						setLoadOnStartup(new Boolean(m_startupBox.isSelected()));
				}
			}
			else if (source == m_browseInstallPath)
			{
				// browseServer targets a single server, so a multi-selection ignores the button.
				// Buttons are disabled during the browse to block re-entry and restored
				// afterwards.
				if (m_selected.size() == 1)
				{
					enableAllButtons(false);
					String path = DSBrowseUtil.browseServer(m_wizard, (Server)m_selected.elementAt(0),
						m_installPath.getText().trim(), 1);
					if (path != null)
					{
						((PDServer)m_selected.elementAt(0)).getPathOptions().setInstallPath(path);
						m_installPath.setText(path);
					}
					m_installPath.requestFocus();
					enableAllButtons(true);
				}
			}
			else if (source == m_treeBrowse)
			{
				enableAllButtons(false);
				// A chosen tree applies to every selected server; a null or empty result leaves
				// the options and the field unchanged.
				String tree = DSBrowseUtil.browseTree(this,
					(NamespaceSnapin)ZFSInstallWizard.getNamespace());
				
				if (tree != null && tree.length() > 0)
				{
					for (int i = 0; i < m_selected.size(); i++)
					{
						((PDServer)m_selected.elementAt(i)).getPathOptions().setTrustedTree(tree);
					}
					m_trustedTree.setText(tree);
				}
				enableAllButtons(true);
			}
		}
			
		validateControls();
	}

	// the install path browse button only works with a single selection
	private void validateControls(PathOptions pathOpt, int selectionCount)
	{
		enablePathButtons(selectionCount == 1);
	}

	private void enableAllButtons(boolean enabled)
	{
		if (!ZFSInstallWizard.upgradeVersion3())
			m_browseInstallPath.setEnabled(enabled);
		m_treeBrowse.setEnabled(enabled);
	}
	
	private void enablePathButtons(boolean enabled)
	{
		if (!ZFSInstallWizard.upgradeVersion3())
			m_browseInstallPath.setEnabled(enabled);
	}

	public void keyPressed(KeyEvent e)
	{
	}
	
	public void keyTyped(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		// Every key release writes the trimmed field text to all selected servers, so the options
		// follow typing without waiting for focus loss.
		if (m_uiIsAdjusting || m_selected == null) return;
		
		Object source = e.getSource();
		
		for (int i = 0; i < m_selected.size(); i++)
		{
			PathOptions pathOpt = ((PDServer)m_selected.elementAt(i)).getPathOptions();
			
			if (source == m_installPath)
			{
				pathOpt.setInstallPath(m_installPath.getText().trim());
			}
			else if (source == m_trustedTree)
			{
				pathOpt.setTrustedTree(m_trustedTree.getText().trim());
			}
		}
	}
	
	public void focusGained(FocusEvent e)
	{
	}
	
	public void focusLost(FocusEvent e)
	{
		// Forces the path to end in ZENworks, ignoring case. For example, C:\Program Files becomes
		// C:\Program Files\ZENworks, while D:\zenworks\ is left as it is. An empty field becomes
		// \ZENworks.
		if (e.getComponent() == m_installPath)
		{
			String path = m_installPath.getText().trim();
			String upPath = path.toLowerCase();

			// if the path doesn't currently end with ZENworks, then add
			// it for them
			if (!upPath.endsWith("zenworks") && !upPath.endsWith("zenworks\\"))
			{
				if (!path.endsWith("\\"))
				{
					path += "\\";
				}
				
				path += "ZENworks";
				
				for (int i = 0; i < m_selected.size(); i++)
				{
					((PDServer)m_selected.elementAt(i)).getPathOptions().setInstallPath(path);
				}
				
				m_installPath.setText(path);
			}
		}
	}

	// **************************************************************************
	// PageResponseFiler overrides
	// **************************************************************************
	
	public String getHelpName()
	{
		// Migration installs use a separate help topic.
		if (m_wizard.migrationInstall())
		{		
			return "upgradepathspage";
		}
		
		return "installpathpage";
	}

	protected String getPageName()
	{
		return InstallConstants.xmlInstallPathPage;
	}

	public StringBuffer getGlobalResponseFileOutput()
	{
		return null;
	}

	public StringBuffer getPageResponseFileOutput()
	{
		return null;
	}

	public StringBuffer getServerResponseFileOutput(Element servElement)
	{
		// Stays null for servers that do not qualify, so they get no section in the response file.
		StringBuffer retVal = null;
		PDServer ds = new PDServer(servElement);

		if (ds.isPDServer() &&
			(ds.installDistributor() || ds.installSubscriber() || m_wizard.migrationInstall()))
		{
			retVal = new StringBuffer();
			PathOptions pathOpt = ds.getPathOptions();
			String installPath = pathOpt.getInstallPath();
			retVal.append("Install_Path=")
				.append(installPath).append(Res.lineSeparator);
			
			// compute the UNC path
			String unc = "";
			// On NT the UNC value is the share name created by shareInstallPath. Platforms other
			// than NT and NetWare leave it empty.
			if (ds.isNT())
			{
				// this is always ZEN$ no matter what
				unc = "ZEN$";
			}
			else if (ds.isNetWare())
			{
				// The volume colon becomes a path separator: SYS:\ZENworks loses the backslash to
				// give SYS:ZENworks, then becomes SYS\ZENworks.
				unc = installPath;
				int index = unc.indexOf(":\\");
				if (index != -1)
				{
					// drop the '\' that follows the ':'
					unc = unc.substring(0, index + 1) + unc.substring(index + 2);
				}
				unc = unc.replace(':', '\\');
			}
			retVal.append("Install_UNCPath=").append(unc)
				.append(Res.lineSeparator);

			// compute the zws path
			String zwsPath = installPath;
			// The volume name is split off and the remaining backslashes become slashes:
			// SYS:\ZENworks gives SYS\:/ZENworks. A path without a colon is written unchanged.
			int index = zwsPath.indexOf(':');
			if (index != -1)
			{
				zwsPath = zwsPath.substring(0, index) + '\\' +
					zwsPath.substring(index).replace('\\', '/');
			}
			retVal.append("Install_ZWSPath=").append(zwsPath)
				.append(Res.lineSeparator);

			// The trusted tree is written only for subscribers, and only when objects are not
			// created.
			if (ds.installSubscriber() && !m_wizard.createObjects())
			{
				retVal.append("Trusted_Tree=").append(pathOpt.getTrustedTree())
					.append(Res.lineSeparator);
			}

			// Determine if launch on startup should be yes or no
			String loadStartupStr = "YES";
			// A null value means YES, matching the checked default shown in
			// fireServerSelectionChange.
			Boolean loadStartup = pathOpt.isLoadOnStartup();
			if (loadStartup != null && !loadStartup.booleanValue())
				loadStartupStr = "NO";

			retVal.append("Launch_On_Startup=").append(loadStartupStr)
				.append(Res.lineSeparator);

			// The TED working directory and log file are always written non-empty for subscribers,
			// falling back to values derived from the install path.
			if (ds.installSubscriber())
			{
				// these options could still be empty, so compute
				// a non-empty value for them regardless.
				TEDOptions tedOpt = ds.getSubscriberOptions();
				String workingDir = tedOpt.getWorkingDirectory();
				String logFile;
				// When no working directory is set, both values are derived from the install path.
				// When one is set, the stored log file is used, or derived from it when empty.
				if (workingDir == null || workingDir.length() == 0)
				{
					// With no working directory set, both values come from the install path; the
					// stored log file is ignored.
					workingDir = SubscriberOptions.getWorkingDirectory(
						pathOpt.getInstallPath());
					logFile = SubscriberOptions.getLogFile(workingDir);
				}
				else
				{
					logFile = tedOpt.getLogFile();
					if (logFile == null || logFile.length() == 0)
						logFile = SubscriberOptions.getLogFile(workingDir);
				}
				
				retVal.append("TED_Working_Directory=").append(workingDir)
					.append(Res.lineSeparator);
				retVal.append("TED_Log_File=").append(logFile)
					.append(Res.lineSeparator);
			}
		}
		
		return retVal;
	}

	public StringBuffer getSummaryOutput()
	{
		StringBuffer retVal = null;

		// The summary is written only when files are copied for a distribution install; otherwise
		// the method returns null.
		if (m_wizard.copyFiles() && m_wizard.installDistribution())
		{
			retVal = new StringBuffer();
			Enumeration servers = getServers();
			retVal.append(Res.getString("INSTALL_TED_SUMMARY")).append(Res.lineSeparator);
			while (servers.hasMoreElements())
			{
				retVal.append(((PDServer)servers.nextElement()).getDisplayName())
					.append(Res.lineSeparator);
			}
			retVal.append(Res.lineSeparator);
		}
		
		return retVal;
	}

	// Helper methods
	protected void shareInstallPath(String connectionName, String installPath)
		throws ServicesException
	{
		// An empty or null path makes sharing a no-op, so no directory or share is created.
		if (installPath == null || installPath.length() <= 0)
			return;
			
		// A trailing backslash is stripped except at a drive root: C:\ZENworks\ becomes
		// C:\ZENworks, while C:\ is kept.
		if (installPath.endsWith("\\") && !installPath.endsWith(":\\"))
			installPath = installPath.substring(0, installPath.length() - 1);
			 	
		File shareDir = null;
		if (connectionName == null)
			shareDir = new File(installPath);
		else
		{
			// make the share look like \\server\D$\path
			String mapPath = installPath;
			// For a remote server the drive colon becomes the administrative share: C:\ZENworks on
			// connection srv gives \\srv\C$\ZENworks.
			int colon = mapPath.indexOf(':');
			if (colon != -1)
			{
				mapPath = mapPath.substring(0, colon) + '$' +
					mapPath.substring(colon + 1);
			}
			shareDir = new File("\\\\" + connectionName + '\\' + mapPath);
		}

		// The directory is created first so that the share has an existing target.
		if (!shareDir.exists())
			shareDir.mkdirs();

		// The share uses the server-local form of the path; a null connection name targets the
		// local machine.
		Services.CreateShare(connectionName, "ZEN$", installPath, true);
	}
	
	public void onCancelCleanup()
	{
		PDServer server;
		
		// point the ZEN$ share back to its original path
		Enumeration en = m_wizard.getServers().elements();
		while (en.hasMoreElements())
		{
			Server s = (Server)en.nextElement();
			if (s instanceof PDServer)
			{
				server = (PDServer)s;
			}
			else
			{
				continue;
			}
			
			if (server.isNT() && server.hasPathOptions())
			{
				String path = null;
				try
				{
					// A failed lookup leaves the path null and is handled like a missing share.
					path = Services.GetSharePath(server.getConnectionName(), "ZEN$");
				}
				catch (ServicesException se)
				{}// Ignore; treated as no current share
				
				String OriginalShare = server.getOriginalZFSShare();
				try
				{
					// The share is recreated only when it points elsewhere (compared ignoring
					// case), or when no share exists but an original path was recorded.
					if (path != null)
					{
						if (!path.equalsIgnoreCase(OriginalShare))
						Services.CreateShare(server.getConnectionName(), "ZEN$", OriginalShare, true);
					}
					else if (OriginalShare != null)
					{
						Services.CreateShare(server.getConnectionName(), "ZEN$", OriginalShare, true);
					}
				}
				catch (ServicesException se)
				{}// Ignore; restoring is best effort
			}
		}
	}
	
	public Component getLastFocusableComponent()
	{
		// The checkbox is the last control in the panel layout.
		return m_startupBox;
	}
	
}
