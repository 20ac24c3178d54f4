/*
 * A distributor migration page that takes part in the wizard only when the options page reports
 * that distributor migration was selected. Each public method repeats that same options-page check
 * rather than storing it, so the choice is read fresh on every call. When migration is selected,
 * activation and the global and page output defer to MigrationPage. The page supplies the
 * distributor list, page name and object naming to the shared migration logic, and has no extra
 * per-server verification or error handling.
 */
package com.novell.application.installwizard.migrate;

import com.novell.application.installwizard.InstallConstants;
import com.novell.application.installwizard.OptionsPage;
import com.novell.application.installwizard.PDServer;
import com.novell.application.installwizard.Server;
import com.novell.application.installwizard.ZFSInstallWizard;
import com.novell.application.installwizard.ZFSInstallWizardPage;

import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Element;

public class MigrationDistributorPage extends MigrationPage
{
	public MigrationDistributorPage(ZFSInstallWizard wizard)
	{
		super(wizard);
	}


	/**
	 * The skip branch returns the next page number regardless of direction; for example, page 5
	 * yields 6.
	 */
	public int onActivate(int direction)
	{
		int nextPage;

		if (((OptionsPage)m_wizard.getPage(InstallConstants.xmlOptionsPage)).migrateDistributors())
		{
			// continue and migrate distributors
			nextPage = super.onActivate(direction);
		}
		else
		{
			// migration of distributors not selected, so skip this page
			nextPage = ((ZFSInstallWizardPage)this).getPageNumber() + 1;
		}
			
		return nextPage;
	}

	protected Vector getAvailableList()
	{
		return m_distributors;
	}

	protected String getPageName()
	{
		return InstallConstants.xmlMigrationDistributorPage;
	}

	public StringBuffer getGlobalResponseFileOutput() 
	{
		// Returns null, not an empty buffer, when distributor migration is off.
		StringBuffer output = null;
		
		if (((OptionsPage)m_wizard.getPage(InstallConstants.xmlOptionsPage)).migrateDistributors())
		{
			output = super.getGlobalResponseFileOutput();
		}
		
		return output;
	}
	
	public StringBuffer getPageResponseFileOutput() 
	{
		StringBuffer output = null;
		
		if (((OptionsPage)m_wizard.getPage(InstallConstants.xmlOptionsPage)).migrateDistributors())
		{
			output = super.getPageResponseFileOutput();
		}
		
		return output;
	}

	/**
	 * Unlike the other output methods, this always returns a non-null buffer: either
	 * "Distributor=YES" or "Distributor=NO", each ended by the platform line separator.
	 */
	public StringBuffer getServerResponseFileOutput(Element server_element) 
	{
		String eol = System.getProperty("line.separator");
		StringBuffer output = new StringBuffer();

		if (((OptionsPage)m_wizard.getPage(
				InstallConstants.xmlOptionsPage)).migrateDistributors())
		{
			output.append("Distributor"
						+ "=" 
						+ "YES"
						+ eol);

				// if server is a PDServer, append DN of the distributor to the server's distributor response file section
			PDServer server = new PDServer(server_element);
			// Adds a second line, Distributor_DN=<dn>, only for PD servers, using the DN that
			// MigrationList recorded when the distributor object was added.
			if (server.isPDServer())
			{
				output.append("Distributor_DN" 
							+ "=" 
							+ server.getDistributorDN()
							+ eol);
			}
		}
		else
		{
			output.append("Distributor"
							+ "=" 
							+ "NO" 
							+ eol);
		}

		return output;
	}

	public StringBuffer getSummaryOutput() 
	{
		// Returns null when migration is off. Otherwise it returns a heading, a blank line, then
		// one display name per line for every server returned by m_wizard.getServers().
		StringBuffer output = null;
		
		if (((OptionsPage)m_wizard.getPage(InstallConstants.xmlOptionsPage)).migrateDistributors())
		{
			String eol = System.getProperty("line.separator");

			// add the message informing the user which servers will be affected
			output = new StringBuffer();
			output.append("The following Distributor servers will be upgraded to ZENworks for Servers 3.0.2, and their corresponding Distributor and Subscriber objects will be updated in eDirectory:" 
							+ eol + eol);

			// add server display names
			Vector servers = m_wizard.getServers();
			for (int index = 0; index < servers.size(); index++)
			{
				Server server = (Server)servers.elementAt(index);
				output.append(server.getDisplayName() + eol);
			}
		}
		
		return output;
	}

	protected String verifyServer(PDServer server)
	{
		// it's already been verified
		return null;
	}

	protected String getObjectName(boolean plural)
	{
		String object_name;

		// Supplies the singular or plural noun used in MigrationPage messages: true gives
		// "Distributors", false gives "Distributor".
		if (plural)
		{
			object_name = "Distributors";
		}
		else
		{
			object_name = "Distributor";
		}

		return object_name;
	}

	protected int handleOtherErrors(Hashtable other_errors)
	{
		// there are none
		return 0;
	}
}
