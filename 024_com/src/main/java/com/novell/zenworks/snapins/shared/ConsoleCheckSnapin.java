package com.novell.zenworks.snapins.shared;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellLifecycleEvent;
import com.novell.application.console.snapin.ShellLifecycleListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;

/**
 * This class is responsible for checking that the correct version of the console is running. It operates on a static basis. Any number of snapins can
 * call the registerMinimumVersion() function and the highest version required will be kept as the minimum required.
 */
public class ConsoleCheckSnapin implements ServiceSnapin, ShellLifecycleListener
{
	private static VersionInfo m_requiredVersion = null;
	private static String m_productName = "";

	private Shell m_shell = null;
	private VersionInfo m_shellVersion = null;

	/**
	 * Registers a console version that this snapin is dependent upon.
	 */
	public static void registerMinimumVersion(String productName, String version)
	{
		VersionInfo newVersion = new VersionInfo(version);
		// First registration sets the requirement. Later ones replace it only when strictly
		// higher, so on a tie the first product name stays. The stored name always belongs to the
		// stored version.
		if (m_requiredVersion == null)
		{
			m_requiredVersion = newVersion;
			m_productName = productName;
		}
		else
		{
			if (!m_requiredVersion.isAtLeast(newVersion))
			{
				m_requiredVersion = newVersion;
				m_productName = productName;
			}
		}
	}

	public String getSnapinName()
	{
		return "";
	}

	public String getSnapinDescription()
	{
		return "";
	}

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		m_shell = initInfo.getShell();
		// The shell version is read once here. processEvent compares it against whatever
		// requirement has been registered by the time the event arrives.
		m_shellVersion = new VersionInfo(m_shell.getMajorVersion(), m_shell.getMinorVersion(), m_shell.getRevision());

		m_shell.addShellLifecycleListener(this);

		return true;
	}

	public void shutdownSnapin()
	{
		m_shell.removeShellLifecycleListener(this);
		m_shell = null;
	}

	public void processEvent(ShellLifecycleEvent event)
	{
		if (event.getID() == 12)
		{
			// If the shell is older than the highest registered minimum, the dialog names the
			// running version, the required version and the product that required it.
			if (!m_shellVersion.isAtLeast(m_requiredVersion))
			{
				Object[] args = {m_shell.getDisplayVersion(), m_requiredVersion.toString(), m_productName};
				String message = MessageFormat.format(shared.getString("UNSUPPORTED_CONSOLE_VERSION_MESSAGE"), args);

				NMsgBox msgBox = new NMsgBox(m_shell.getShellFrame(), shared.getString("UNSUPPORTED_CONSOLE_VERSION_TITLE"), message, 3);
				msgBox.launch();
			}
		}
	}
}
