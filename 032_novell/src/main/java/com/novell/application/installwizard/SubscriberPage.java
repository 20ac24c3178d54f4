package com.novell.application.installwizard;

import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdom.Element;

public class SubscriberPage extends ObjectPage
									implements ActionListener
{

	/**
	 * SubscriberPage - Constructor.
	 */
	public SubscriberPage(ZFSInstallWizard wiz) {

		super(wiz);
	}




	/**
	 * onActivate - determines if distribution, object creation and
	 *              the Subscriber are selected for installation.
	 *              If not, the page is skipped.
	 *
	 * @param nextPage - The next page number
	 *
	 * @return - The new page number
	 */

	public int onActivate(int nextPage) {

		// If any one of the three options is off, the page is skipped by returning the following
		// page number. The help button and the base activation are then left untouched.
		if (m_wizard.installDistribution() == false ||
				m_wizard.createObjects() == false ||
				m_wizard.installSubscriber() == false) {

			nextPage = m_pageNumber + 1;
		}
		else {
			m_wizard.setHelpButton(true);
			nextPage = super.onActivate(nextPage);
		}

		return nextPage;
	}

	/**
	 * getPageName - A static string identifying this wizard page.
	 */

	public String getPageName() {
		return InstallConstants.xmlSubscriberPage;
	}

	/**
	 * getHelpName - The name of the help page for this wizard page.
	 */

	public String getHelpName() {

		return "subscriberpage";
	}

	/** Return the description string used on this page. */

	protected String getDescription()
	{
		return Res.getString("SUBSCRIBER_DESCRIPTION");
	}

	/**
	 * Used to determine if a given Server object belongs on
	 * this page of server types.  In the case of the Subscriber
	 * this checks the server to see if it  belongs on this page because
	 * it is a PDServer and has the install subscriber option set.
	 */

	protected boolean isValidServer(Server s) {

		boolean validServer = false;
		if (s instanceof PDServer)
		{
			PDServer pds = (PDServer)s;
			if(pds.installSubscriber())
			{
				validServer = true;
			}
		}

		return validServer;
	}

	/**
	 * Called when a PDServer is selected on this page.
	 * Applies the default subscriber settings.
	 */

	protected void updateServer(Server s) {

		if (s instanceof PDServer)
		{

			PDServer service = (PDServer)s;
			service.getSubscriberOptions();
			service.setDefaultSubscriberSettings();
		}
		else
		{
			System.err.println("SubscriberPage::updateServer: not a PDServer - " + s.getDisplayName());
		}
	}

	/**
	 * Obtains an TEDOptions object containing Subscriber
	 * settings from the passed PDService.
	 */

	protected TEDOptions getOptions(PDServer s) {

		return s.getSubscriberOptions();
	}

	/**
	 * Constructs a new  SubscriberOptions object.
	 */

	protected TEDOptions newTEDOptions() {

		return (TEDOptions)new SubscriberOptions();
	}

	/**
	 * saveServerData - saves the subscriber options of a PDServer.
	 */

	protected void saveServerData(Server s) {

		if (s instanceof PDServer)
		{
			PDServer service = (PDServer)s;
			service.saveSubscriberOptions();
		}
		else
		{
			System.out.println("SubscriberPage::saveServerData - server is not a PDServer.");
		}
	}

	/**
	 * getDefaultWorkingDir provides a hard coded default working directory.
	 * for the Subscriber installation step
	 */

	protected String getDefaultWorkingDir() {

		// The Java escapes leave single backslashes, giving the relative Windows path PDS\TED\SUB.
		return "PDS\\TED\\SUB";
	}

	/**
	 * getServerHeading - Over ridden to return a label
	 * specific to the Subscriber Server usage.
	 *
	 */

	protected String getServerHeading() {

  		return Res.getString("SUBSCRIBER_SERVER_HEADING");
	}

	/**
	 * getPanelHeading - Over ridden to return a label
	 * specific to the Subscriber Panel.
	 */

	protected String getPanelHeading() {

		return Res.getString("SUBSCRIBER_LABEL");
	}


	/**
	 * getAdditionalPanel - Used by the ObjectPage to insert additional options
	 * into the Object Settings panel of the ObjectPage.
	 */

	protected JPanel getAdditionalPanel() {

		return new JPanel();
	}


	/**
	 * Constructs a StringBuffer containing response file data from
	 * the passed input.
	 */

	public StringBuffer getServerResponseFileOutput(Element elem) {
		SubscriberOptions subscriber = null;
		PDServer server = new PDServer(elem);
		StringBuffer buffer = null;
		if(server.isPDServer()) {
			if(server.installSubscriber()){
				subscriber = server.getSubscriberOptions();
				// Nothing is written unless the server is in the tree or has a non-empty working
				// context. The method returns null in that case, and also when the element is not
				// a PDServer or the Subscriber is not being installed, so callers must handle
				// null.
				if (server.belongsToTree() || subscriber.getWorkingContext().length() > 0) {
					buffer = new StringBuffer();
					// In-tree servers take the DN from the object name and container. Other
					// servers use the external subscriber name and container. Both are joined with
					// a dot.
					if (server.belongsToTree()) {
						buffer.append("SAS_DN=" + subscriber.getObjectName() + "."  + subscriber.getContainer() + Res.lineSeparator);
					}
					else {
						buffer.append("SAS_DN=" + subscriber.getExtSubscriberName() + "."  + subscriber.getExtSubscriberCont() + Res.lineSeparator);
					}
				// SAS_Tree is written in either branch, always after SAS_DN.
				buffer.append("SAS_Tree=" + server.getTreeName() + Res.lineSeparator);
				}
			}
		}

		return buffer;

	}

	/**
	 * validateServer - Ensure that the Distributor
	 *              and Subscriber working directories are different.
	 *
	 * @param server - The Server to validate.
	 *
	 * @throws Exception If validation fails.
	 */

	protected void validateServer(Server server) throws Exception {

		// Checks in the base class run first, so their exceptions come before the directory clash.
		super.validateServer(server);

		if (server instanceof PDServer) {

			PDServer pdServer = (PDServer) server;

			String msg = null;
			TEDOptions subscriber = pdServer.getSubscriberOptions();
			// This check only applies when the Distributor is also installed on this server.
			// Directories that differ only in letter case still count as the same.
			if (pdServer.installDistributor()
					&& pdServer.getDistributorOptions().getWorkingDirectory().equalsIgnoreCase(subscriber.getWorkingDirectory())) {
				msg = Res.getFormattedString("SAME_WORKING_DIR", server.getDisplayName());
			}

			if (msg != null) {
				throw new Exception(msg);
			}
		}
	}

	/**
	 * Constructs a simple StringBuffer containing a summary
	 * of the created objects for this step.
	 *
	 * @return StringBuffer containing installation summary line(s)
	 * for this step in the wizard.
	 */

	public StringBuffer getSummaryOutput() {

		StringBuffer summary = null;
		// The result is null unless objects are created and the Subscriber is installed.
		if (m_wizard.createObjects() && m_wizard.installSubscriber()) {
			summary = new StringBuffer();
			Enumeration servers = getServers();
			summary.append(Res.getString("INSTALL_SUB_SUMMARY") + Res.lineSeparator);
			while (servers.hasMoreElements()) {
				// Every enumerated server is cast to PDServer, so any other type throws
				// ClassCastException.
				PDServer service = (PDServer)servers.nextElement();
				SubscriberOptions subscriber = service.getSubscriberOptions();
				summary.append(subscriber.getObjectName() + "." + subscriber.getContainer()).append(Res.lineSeparator);
			}
			// A trailing blank line separates this step from the next summary section.
			summary.append(Res.lineSeparator);
		}

		return summary;
	}

	protected JTextField m_exSubName;
	protected JTextField m_exSubContainer;
	protected JTextField m_exSubNameContext;
	protected BrowseButton m_exSubContainerBrowse;
	protected BrowseButton m_exSubNameContextBrowse;
	protected JPanel m_tedNalPanel;
	protected JPanel m_extSubPanel;
}
