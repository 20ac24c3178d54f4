/*
 * Runs the Subscriber step of the upgrade wizard on top of the shared MigrationPage machinery.
 * Whether this page does anything is decided by the options page: when Subscribers are not being
 * upgraded, activation jumps past it and the response-file and summary methods return null instead
 * of output. When it is active, it lists the shared Subscriber objects found by the base tree
 * search. Per server, it writes response-file lines whose directory paths come from the
 * Subscriber's directory object, or from defaults when those values are absent. During server
 * verification it flags servers that also hold a Distributor and asks the user whether to convert
 * them.
 */
package com.novell.application.installwizard.migrate;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.installwizard.InstallConstants;
import com.novell.application.installwizard.OptionsPage;
import com.novell.application.installwizard.PDServer;
import com.novell.application.installwizard.Server;
import com.novell.application.installwizard.SubscriberOptions;
import com.novell.application.installwizard.ZFSInstallWizard;
import com.novell.application.installwizard.ui.YesNoDialog;
import com.novell.application.zenworks.services.dsobject.DSObject;

import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Element;

public class MigrationSubscriberPage extends MigrationPage {

	/**
	 * Error key that verifyServer returns; the base checkServers groups servers under it in the
	 * errors table, and handleOtherErrors reads that group back.
	 */
	private static final String DISTRIBUTOR = "DISTRIBUTOR";

	public MigrationSubscriberPage(ZFSInstallWizard wizard) {
		super(wizard);
	}

	public int onActivate(int direction) {
		OptionsPage optionsPage = (OptionsPage)
			m_wizard.getPage(InstallConstants.xmlOptionsPage);
		// Only in this branch does the base activation run (tree search, list filling, the
		// empty-list check); otherwise returning getPageNumber() + 1 instead of -1 moves the
		// wizard straight on.
		if (optionsPage.migrateSubscribers()) {
			return super.onActivate(direction);
		} else {
			//skip this page when Subscribers are not being upgraded
			return getPageNumber() + 1;
		}
	}

	/**
	 * This is the static vector that the base searchTree refills, and it is shared by every page
	 * instance.
	 */
	protected Vector getAvailableList() {
		return m_subscribers;
	}

	protected String getPageName() {
		return InstallConstants.xmlMigrationSubscriberPage;
	}

	public StringBuffer getGlobalResponseFileOutput() {
		StringBuffer buffer = null;
		OptionsPage optionsPage = (OptionsPage)
			m_wizard.getPage(InstallConstants.xmlOptionsPage);
		// Left null unless Subscribers are being upgraded, so nothing is emitted for a skipped
		// page.
		if (optionsPage.migrateSubscribers()) {
			buffer = super.getGlobalResponseFileOutput();
		}
		return buffer;
	}

	@Override
	public StringBuffer getPageResponseFileOutput() {
		StringBuffer buffer = null;
		OptionsPage optionsPage = (OptionsPage)
			m_wizard.getPage(InstallConstants.xmlOptionsPage);
		if (optionsPage.migrateSubscribers()) {
			buffer = super.getPageResponseFileOutput();
		}
		return buffer;
	}

	public StringBuffer getServerResponseFileOutput(Element server) {

		String EOL = System.getProperty("line.separator");
		StringBuffer buffer = new StringBuffer();
		buffer.append("Subscriber=YES" + EOL);
		PDServer pdServer = new PDServer(server);

		//if there's a SAS DN
		String sasDN = pdServer.getSubscriberDN();
		// With no Subscriber DN, the server gets only the "Subscriber=YES" line.
		if (sasDN != null && sasDN.length() > 0) {

			//belongs to selected tree
			if (pdServer.isPDServer() && pdServer.belongsToTree()) {
				//SAS DN
				buffer.append("SAS_DN=" + sasDN + EOL);
				buffer.append("SAS_Tree=" + pdServer.getTreeName() + EOL);
			}
			//inherit Working directory and log file
			String workDir = null;
			String logLoc = null;
			try {
				// If either read throws, whatever was not yet assigned stays null and falls
				// through to the defaults below.
				DSObject dsObj = new DSObject(m_wizard.getTreeOE(), sasDN);
				workDir =
					dsObj.getStringAttribute("zentedWorkingDirectory");
				logLoc = dsObj.getStringAttribute("zenconLogFile");
			} catch (SPIException e) {
				e.printStackTrace(System.out);
			}

			if (workDir == null || workDir.length() == 0) {
				workDir = SubscriberOptions.getWorkingDirectory(
					pdServer.getPathOptions().getInstallPath());
			}
			// The default log file is derived from the final workDir, so the working directory has
			// to be resolved first; for example, a missing working-directory attribute yields a
			// log path under the install-path default.
			if (logLoc == null || logLoc.length() == 0) {
				logLoc = SubscriberOptions.getLogFile(
					workDir);
			}
			buffer.append("TED_Working_Directory=" + workDir + EOL);
			buffer.append("TED_Log_File=" + logLoc + EOL);
		}
		return buffer;
	}

	public StringBuffer getSummaryOutput() {
		StringBuffer summary = null;
		OptionsPage optionsPage = (OptionsPage)
			m_wizard.getPage(InstallConstants.xmlOptionsPage);
		if (optionsPage.migrateSubscribers()) {
			String EOL = System.getProperty("line.separator");

			summary = new StringBuffer();
			summary.append("The following Subscriber servers will be " +
				"upgraded to ZENworks for Servers 3.0.2, and " +
				"their corresponding Subscriber objects will be " +
				"updated in eDirectory:" +
				EOL + EOL);

			Vector servers = m_wizard.getServers();
			for (int i = 0; i < servers.size(); i++) {
				Server curr = (Server)servers.elementAt(i);
				summary.append(curr.getDisplayName() + EOL);
			}
		}
		return summary;
	}

	protected String getObjectName(boolean getPlural) {
		if (getPlural) {
			return "Subscribers";
		} else {
			return "Subscriber";
		}
	}

	protected String verifyServer(PDServer server) {
		//a server that also has a Distributor is reported as an error
		if (server.hasDistributor()) {
			return DISTRIBUTOR;
		}
		return null;
	}

	protected int handleOtherErrors(Hashtable errors) {

		//check for servers that are also distributors.  If they are, ask
		//if we should continue.
		Vector servList = (Vector)errors.get(DISTRIBUTOR);
		if (servList != null) {

			StringBuffer servStr = new StringBuffer();
			for (int i = 0; i < servList.size(); i++) {
				servStr.append(((Server)servList.elementAt(i)).getDisplayName()
					+ '\n');
			}
			String msg = "The following servers also have Distributor " +
				"objects:\n" + servStr.toString();

			msg = msg + "\nIf you choose to continue, these servers will no " +
				"longer function as Distributors.\n" +
				"Do you want to convert these servers to Subscribers?";

			YesNoDialog dialog = new YesNoDialog(m_wizard, "Warning", msg);
			dialog.launch();
			// -1 keeps the user on this page, the same value nextPage returns on cancel; answering
			// yes returns 0 so the wizard proceeds.
			if (!dialog.yesPressed()) {
				return -1;
			}
			return 0;
		}
		return 0;
	}
}
