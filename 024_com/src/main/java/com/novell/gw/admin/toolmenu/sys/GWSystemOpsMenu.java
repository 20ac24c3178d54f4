/*
 * Supplies fourteen items for the Tools%GWSystemOps console menu, each opening one dialog.
 * initSnapin caches the shell and its frame, getMenuItems builds the items and sets their enabled
 * state once through setMenus, and actionPerformed matches the clicked item by identity and opens
 * its dialog centred on the frame. initSnapin has to run before any item is clicked, because most
 * dialogs are built on the cached frame and shell.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.AddrBookFieldsDlg;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class GWSystemOpsMenu implements MenuSnapin, ActionListener
{
	private Shell shell;
	/**
	 * Cached once in initSnapin and used as the parent for every dialog except the address-book
	 * fields dialog.
	 */
	private Frame frame;
	
	private JMenuItem prefsMenuItem;
	private JMenuItem ndsSyncMenuItem;
	private JMenuItem adminFieldsMenuItem;
	private JMenuItem pendingOpsMenuItem;
	private JMenuItem addrRulesMenuItem;
	private JMenuItem timeZonesMenuItem;
	private JMenuItem externalSyncMenuItem;
	private JMenuItem softwareDirsMenuItem;
	private	JMenuItem restoreAreasMenuItem;
	private JMenuItem iAddressingMenuItem;
	private JMenuItem trustedAppsMenuItem;
	private JMenuItem ldapServersMenuItem;
	private JMenuItem globSignaturesMenuItem;
	private JMenuItem webCalPublishingHostsMenuItem;

	/**
	 * Matches by reference against the current item fields. If getMenuItems is called again, items
	 * from an earlier call no longer match any branch.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		if (source == prefsMenuItem)
		{
			GWAdminPrefsDlg dlg = new GWAdminPrefsDlg(frame, shell);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
		}
		else if (source == ndsSyncMenuItem)
		{
			UserSyncDlg syncDlg = new UserSyncDlg(frame, shell);
			syncDlg.setLocationRelativeTo(frame);
			syncDlg.setVisible(true);	
		} 
		else if (source == adminFieldsMenuItem)
		{
			// This local shadows the frame field and is fetched fresh from the shell rather than
			// taken from the cache.
			JFrame frame = shell.getShellFrame();
			AddrBookFieldsDlg dlg = new AddrBookFieldsDlg(frame);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
		}
		else if (source == pendingOpsMenuItem)
		{
			PendingOpsDlg dlg = new PendingOpsDlg(frame, shell);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);	
		} 
		else if (source == addrRulesMenuItem)
		{
			AddressingRulesDlg dlg = new AddressingRulesDlg(frame,shell);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);	
		}
		else if (source == timeZonesMenuItem)
		{
			TimeZonesDlg dlg = new TimeZonesDlg(frame, shell);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);	
		}
		else if (source == externalSyncMenuItem)
		{
			ExternalSyncDlg dlg = new ExternalSyncDlg(frame, shell);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);	
		}
		else if (source == softwareDirsMenuItem)
		{
			SoftwareDirManDlg dlg = new SoftwareDirManDlg(frame, shell);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);	
		}
		else if (source == restoreAreasMenuItem)
		{
			RestoreAreaManDlg dlg = new RestoreAreaManDlg(frame, shell);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
			
		}
		else if (source == iAddressingMenuItem)
		{
			InetAddressDlg dlg = new InetAddressDlg(frame, shell);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
		}
		else if (source == trustedAppsMenuItem)
		{
			// This dialog and the three after it take only the frame, not the shell.
			TrustedAppsDlg dlg = new TrustedAppsDlg(frame);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
		}
		else if (source == ldapServersMenuItem)
		{
			LdapServersDlg dlg = new LdapServersDlg(frame);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
		}
		else if (source == globSignaturesMenuItem)
		{
			GlobalSignaturesDlg dlg = new GlobalSignaturesDlg(frame);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
		}
		else if (source == webCalPublishingHostsMenuItem)
		{
			WebCalPublishHostsDlg dlg = new WebCalPublishHostsDlg(frame);
			dlg.setLocationRelativeTo(frame);
			dlg.setVisible(true);
		}
	}

	public String getSnapinName()
	{
		return Resource2.getString("GWSysOpsMenu");
	}

	public String getSnapinDescription()
	{
		return Resource2.getString("GWSysOpsDesc");
	}

	/**
	 * Always returns true. The frame is read here, so a later change of shell frame is not
	 * reflected in the field.
	 */
	public boolean initSnapin(InitSnapinInfo snapInfo)
	{
		shell = snapInfo.getShell();
		frame = shell.getShellFrame();
		return true;
	}

	public void shutdownSnapin()
	{		
	}

	public String getMenuLocation()
	{
		return "Tools%" + Resource2.getString("GWSystemOps");
	}

	/**
	 * Each call creates fresh items and overwrites the fields. Their enabled state reflects the
	 * connection, rights and domain version at the moment of this call and is not updated
	 * afterwards by the code shown.
	 */
	public JMenuItem[] getMenuItems()
	{
		prefsMenuItem = new JMenuItem();		
		Loc.setText(prefsMenuItem, Resource2.getString("GWSysPrefsMenu"));
		prefsMenuItem.addActionListener(this);

		ndsSyncMenuItem = new JMenuItem();
		Loc.setText(ndsSyncMenuItem, Resource2.getString("GWNDSSyncMenu"));
		ndsSyncMenuItem.addActionListener(this);

		adminFieldsMenuItem = new JMenuItem();
		Loc.setText(adminFieldsMenuItem, Resource2.getString("GWAdminDefFieldsMenu"));
		adminFieldsMenuItem.addActionListener(this);

		pendingOpsMenuItem = new JMenuItem();
		Loc.setText(pendingOpsMenuItem, Resource2.getString("GWPendingOpsMenu"));
		pendingOpsMenuItem.addActionListener(this);		
			
		addrRulesMenuItem = new JMenuItem();
		Loc.setText(addrRulesMenuItem, Resource2.getString("GWAddressRulesMenu"));
		addrRulesMenuItem.addActionListener(this);

		timeZonesMenuItem = new JMenuItem();
		Loc.setText(timeZonesMenuItem, Resource2.getString("GWTimeZonesMenu"));
		timeZonesMenuItem.addActionListener(this);
		
		externalSyncMenuItem = new JMenuItem();
		Loc.setText(externalSyncMenuItem, Resource2.getString("GWExtSyncMenu"));
		externalSyncMenuItem.addActionListener(this);
		
		softwareDirsMenuItem = new JMenuItem();
		Loc.setText(softwareDirsMenuItem, Resource2.getString("GWSoftDirMenu"));
		softwareDirsMenuItem.addActionListener(this);
		
		restoreAreasMenuItem = new JMenuItem();
		Loc.setText(restoreAreasMenuItem, Resource2.getString("GWRestoreAreaMenu"));
		restoreAreasMenuItem.addActionListener(this);
		
		iAddressingMenuItem = new JMenuItem();
		Loc.setText(iAddressingMenuItem, Resource2.getString("GWiAddressingMenu"));
		iAddressingMenuItem.addActionListener(this);
		
		trustedAppsMenuItem = new JMenuItem();
		Loc.setText(trustedAppsMenuItem, Resource2.getString("GWTrustedAppsMenu"));
		trustedAppsMenuItem.addActionListener(this);
		
		ldapServersMenuItem = new JMenuItem();
		Loc.setText(ldapServersMenuItem, Resource2.getString("GWLdapServersMenu"));
		ldapServersMenuItem.addActionListener(this);
		
		globSignaturesMenuItem = new JMenuItem();
		Loc.setText(globSignaturesMenuItem, Resource2.getString("GWGlobSignaturesMenu"));
		globSignaturesMenuItem.addActionListener(this);
		
		webCalPublishingHostsMenuItem = new JMenuItem();
		Loc.setText(webCalPublishingHostsMenuItem, Resource2.getString("GWWebCalPublishingHostsMenu"));
		webCalPublishingHostsMenuItem.addActionListener(this);
		
		// Array order is the order in which the items are handed to the console.
		JMenuItem[] menuItems = new JMenuItem[] { prefsMenuItem, ndsSyncMenuItem, adminFieldsMenuItem, pendingOpsMenuItem, 
												  addrRulesMenuItem, timeZonesMenuItem, externalSyncMenuItem,
												  softwareDirsMenuItem, restoreAreasMenuItem, iAddressingMenuItem,
												  trustedAppsMenuItem, ldapServersMenuItem, globSignaturesMenuItem,
												  webCalPublishingHostsMenuItem};

		// Must come after every item is created, because setMenus dereferences each field and
		// would throw on a null one.
		setMenus();
		return menuItems;
	}
	
	/*
	 * Enable/disable various menu items depending on the current state of affairs.
	 */
	private void setMenus()
	{
		// Most options need an initial context
		boolean connected = (GWServiceSnapin.getInitialContext() != null);
		// Compared below against the thresholds 555, 610 and 720. For example, a version of 610
		// allows restore areas and LDAP servers, but not web calendar publishing hosts.
		int currentDomVers = GWServiceSnapin.getCurrentDomainVersion();
		boolean admin = GWServiceSnapin.hasSystemLevelRights();	// GW system level rights
		// Most items need both a connection and system-level rights.
		boolean flagGWS = connected && admin;
		
		// Preferences are allowed on Linux, and elsewhere only with
		// system level rights.
		boolean flagPreferences = connected &&
								   (PlatformCheck.isPlatformLinux() || 
								   (!PlatformCheck.isPlatformLinux() && admin));
		
		// For example, on a platform other than Linux with a connection but no system-level
		// rights, preferences stay disabled. On Linux the connection alone is enough.
		prefsMenuItem.setEnabled(flagPreferences);
		ndsSyncMenuItem.setEnabled(flagGWS);
		adminFieldsMenuItem.setEnabled(flagGWS);
		// Pending operations and software directories need only a connection; no rights check is
		// applied.
		pendingOpsMenuItem.setEnabled(connected && true);
		addrRulesMenuItem.setEnabled(flagGWS);
		timeZonesMenuItem.setEnabled(flagGWS);
		externalSyncMenuItem.setEnabled(flagGWS);
		softwareDirsMenuItem.setEnabled(connected && true);
		// Restore areas depend on the connection and the domain version but skip the rights check,
		// so a connected user without system-level rights can still open them on a domain of
		// version 555 or higher.
		restoreAreasMenuItem.setEnabled(connected && 
										(currentDomVers >= 555));
		iAddressingMenuItem.setEnabled(flagGWS);
		trustedAppsMenuItem.setEnabled(flagGWS);
		// Needs both connection and rights plus version 610 or higher. A domain of version 600
		// leaves this disabled even for a full administrator.
		ldapServersMenuItem.setEnabled(flagGWS && 
									   (currentDomVers >= 610));
		globSignaturesMenuItem.setEnabled(flagGWS);
		// The highest version gate here. The item is enabled only when flagGWS holds and the
		// version is at least 720.
		webCalPublishingHostsMenuItem.setEnabled(flagGWS && 
												(currentDomVers >= 720));
	}
}
