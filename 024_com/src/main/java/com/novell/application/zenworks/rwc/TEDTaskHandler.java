package com.novell.application.zenworks.rwc;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * <p>This class handles executing operations for the TED server.  It makes
 * the XML-RPC calls to the server given the user's arguments.</p>
 */
public class TEDTaskHandler
{
	private HttpServletRequest req;
	private TaskContext context;
	private Properties resultStrings;
	private ObjectEntry treeOE;
	private NDSNamespace ns;
	private SignedXmlRpcClient client;
	private String currentTemplate;
	private String nextState;
	private static java.text.Collator collator;


	//---------------------------------------------------------------------------
	//
	//	Constructor
	//
	//---------------------------------------------------------------------------
	public TEDTaskHandler()
	{
		// The collator is static but is replaced by every construction, so all instances sort with
		// whichever collator was created last. IDENTICAL strength makes strings that differ only
		// in case or accents still sort in a fixed order and compare equal only when they are the
		// same text.
		collator = java.text.Collator.getInstance();
		collator.setStrength(java.text.Collator.IDENTICAL);
	}


	//---------------------------------------------------------------------------
	//
	//	Execute the given task.
	//
	//---------------------------------------------------------------------------
	public boolean execute(TaskContext taskContext,
								Properties rStrings,
								SignedXmlRpcClient rpcClient)
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException,
				org.jdom.JDOMException, SPIException
	{
		System.out.println("In TEDTaskHandler EXECUTE");

		// These fields are overwritten on every call and read by the handlers, so one instance can
		// serve only one request at a time.
		this.context = taskContext;
		this.resultStrings = rStrings;
		this.client = rpcClient;

		req = ((PluginContext)context).getHttpServletRequest();
		treeOE = (ObjectEntry)((PluginContext)context).getAuthenticationBroker().getAPIObject("NDSNamespace");
		ns = (NDSNamespace)treeOE.getNamespace();

		// "merge" must be present. A null currentTemplate throws NullPointerException at the first
		// equals below. An unknown template falls through and returns true with nothing done.
		// nextState may be null only for handlers that never read it, such as configuration,
		// threads, scheduled events and database information.
		currentTemplate = req.getParameter("merge");
		nextState = req.getParameter("nextState");
		System.out.println("Current Template = " + currentTemplate);
		System.out.println("Next State = " + nextState);

		// Get the selected Tab and Page.
		String selectedPage = req.getParameter("selectedPage");
		String selectedTab = req.getParameter("selectedTab");
		// Both values are copied only as a pair. If either one is missing, neither is put into
		// resultStrings.
		if ((null != selectedPage) && (null != selectedTab))
		{
			resultStrings.put("SELECTED_PAGE", selectedPage);
			resultStrings.put("SELECTED_TAB", selectedTab);
		}

		// Get the agent index and available options index
		String agentIndex = req.getParameter("selectedAgentIndex");
		String optionsIndex = req.getParameter("selectedOptionsIndex");
		if ((null != agentIndex) && (null != optionsIndex))
		{
			resultStrings.put("AGENT_INDEX", agentIndex);
			resultStrings.put("AVAILABLE_OPTIONS_INDEX", optionsIndex);
		}

		if (currentTemplate.equals("rwc.TEDConfiguration"))
			return handleConfiguration();
		else if (currentTemplate.equals("rwc.TEDSubordinateConfiguration"))
			return handleSubordinateConfiguration();
		else if (currentTemplate.equals("rwc.TEDThreads"))
			return handleThreads();
		else if (currentTemplate.equals("rwc.TEDScheduledEvents"))
			return handleScheduledEvents();
		else if (currentTemplate.equals("rwc.TEDExit"))
			return handleExit();
		else if (currentTemplate.equals("rwc.TEDDistributionStatus"))
			return handleDistributionStatus();
		else if (currentTemplate.equals("rwc.TEDShowWorkorders"))
			return handleShowWorkorders();
		else if (currentTemplate.equals("rwc.TEDShowCertificates"))
			return handleShowCertificates();
		else if (currentTemplate.equals("rwc.TEDSignCSR"))
			return handleSignCSR();
		else if (currentTemplate.equals("rwc.TEDRefreshDistributor"))
			return handleRefreshDistributor();
		else if (currentTemplate.equals("rwc.TEDEventLog"))
			return handleEventLog();
		else if (currentTemplate.equals("rwc.TEDSubscriberEventLog"))
			return handleSubscriberEventLog();
		else if (currentTemplate.equals("rwc.TEDDatabaseInformation"))
			return handleDatabaseInformation();
		else if (currentTemplate.equals("rwc.TEDRouteToSubscriber"))
			return handleRouteToSubscriber();
		else if (currentTemplate.equals("rwc.TEDChannelInformation"))
			return handleChannelInformation();
		else if (currentTemplate.equals("rwc.TEDDistributeChannel"))
			return handleDistributeChannel();
		else if (currentTemplate.equals("rwc.TEDDistributionInformation"))
			return handleDistributionInformation();
		else if (currentTemplate.equals("rwc.TEDBuildDistribution"))
			return handleBuildDistribution();

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This method performs all of the handling related to the configuration
	//	of local TED service.
	//
	//---------------------------------------------------------------------------
	private boolean handleConfiguration()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		// Use the XML-RPC call to get the XML config info
		String results = (String)client.execute("TED.getConfig0", new Vector(1));
		System.out.println("XML Results = " + results);

		SAXBuilder builder = new SAXBuilder(false);
		java.io.StringReader reader = new java.io.StringReader(results);
		Document doc = builder.build(reader);
		Element root = doc.getRootElement();
		// DistributorConfig is optional and present only on a Distributor. A missing element just
		// hides that section.
		Element distributorElement = root.getChild("DistributorConfig");
		Element subscriberElement = root.getChild("SubscriberConfig");
		Element sharedElement = root.getChild("SharedConfig");

		// Tell the template to display the Configuration info.
		eMFrameUtils.setMergeTemplate(context, "rwc.TEDConfiguration");
		// This image is set for every configuration page, whether or not a Distributor section
		// follows.
		resultStrings.put("OBJECT_IMAGE", "zentedSubscriber2.gif");

		String temp = null;

		// The following section only applies to a Distributor
		if (null != distributorElement)
		{
			resultStrings.put("SHOW_DISTRIBUTOR_CONFIG", "true");

			// Get all of the strings to put into the result strings
			resultStrings.put("DISTRIBUTOR_OBJECT_NAME", distributorElement.getChildText("DN"));
			temp = distributorElement.getChildText("DNS");
			if (null != temp)
				resultStrings.put("DISTRIBUTOR_DNS_NAME", temp);
			resultStrings.put("DISTRIBUTOR_OBJECT_REVISION", distributorElement.getChildText("Revision"));
			resultStrings.put("DISTRIBUTOR_WORKING_DIRECTORY", distributorElement.getChildText("WorkingDir"));
			resultStrings.put("DISTRIBUTOR_CONCURRENT_DISTRIBUTIONS", distributorElement.getChildText("Concurrent"));
			resultStrings.put("DISTRIBUTOR_CONNECTION_TIMEOUT", distributorElement.getChildText("Timeout"));

			Element distributorConsoleElement = distributorElement.getChild("Console");
			resultStrings.put("DISTRIBUTOR_CONSOLE_LEVEL", distributorConsoleElement.getChildText("Level"));
			Element distributorLoggingElement = distributorConsoleElement.getChild("Logging");
			resultStrings.put("DISTRIBUTOR_LOGGING_LEVEL", distributorLoggingElement.getChildText("Level"));
			String distLogPath = distributorLoggingElement.getChildText("Path");
			if (null != distLogPath)
				resultStrings.put("DISTRIBUTOR_LOGGING_PATH", distLogPath);

			resultStrings.put("DISTRIBUTOR_INPUT_RATE", distributorElement.getChildText("InputRate"));
			resultStrings.put("DISTRIBUTOR_OUTPUT_RATE", distributorElement.getChildText("OutputRate"));
			resultStrings.put("DISTRIBUTOR_HIGH_OUTPUT_RATE", distributorElement.getChildText("HighOutputRate"));
			resultStrings.put("DISTRIBUTOR_MEDIUM_OUTPUT_RATE", distributorElement.getChildText("MedOutputRate"));
			resultStrings.put("DISTRIBUTOR_LOW_OUTPUT_RATE", distributorElement.getChildText("LowOutputRate"));
			resultStrings.put("DISTRIBUTOR_SCHEDULE", distributorElement.getChildText("RefreshSchedule"));
		} // end if distributor


		// The following section only applies to a Subscriber
		String subscriberDN = subscriberElement.getChildText("DN");
		if ((null != subscriberDN) && (subscriberDN.length() > 0))
		{
			resultStrings.put("SUBSCRIBER_OBJECT_NAME", subscriberDN);
		}
		else
		{
			// An empty or missing DN is shown as the localized "not known" text rather than being
			// left out.
			resultStrings.put("SUBSCRIBER_OBJECT_NAME", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.notKnownIfSubscriberKey", context));
		}

		String dnsName = subscriberElement.getChildText("DNS");
		if ((null != dnsName) && (dnsName.length() > 0))
		{
			resultStrings.put("DNS_NAME", dnsName);
		}

		// Get all of the strings to put into the result strings
		resultStrings.put("SCHEDULE", subscriberElement.getChildText("ExtractSchedule"));
		resultStrings.put("OBJECT_REVISION", subscriberElement.getChildText("Revision"));
		String workingDir = subscriberElement.getChildText("WorkingDir");
		if ((null != workingDir) && (workingDir.length() > 0))
		{
			resultStrings.put("WORKING_DIRECTORY", workingDir);
		}
		resultStrings.put("CONNECTION_TIMEOUT", subscriberElement.getChildText("Timeout"));
		resultStrings.put("CONCURRENT_DISTRIBUTIONS", subscriberElement.getChildText("Concurrent"));
		resultStrings.put("INPUT_RATE", subscriberElement.getChildText("InputRate"));
		resultStrings.put("HIGH_OUTPUT_RATE", subscriberElement.getChildText("HighOutputRate"));
		resultStrings.put("MEDIUM_OUTPUT_RATE", subscriberElement.getChildText("MedOutputRate"));
		resultStrings.put("LOW_OUTPUT_RATE", subscriberElement.getChildText("LowOutputRate"));
		resultStrings.put("DISK_SPACE_TO_LEAVE", subscriberElement.getChildText("DiskSpaceToLeave"));

		Element consoleElement = subscriberElement.getChild("Console");
		resultStrings.put("CONSOLE_LEVEL", consoleElement.getChildText("Level"));
		Element loggingElement = consoleElement.getChild("Logging");
		resultStrings.put("LOGGING_LEVEL", loggingElement.getChildText("Level"));
		String logPath = loggingElement.getChildText("Path");
		if ((null != logPath) && (logPath.length() > 0))
		{
			resultStrings.put("LOGGING_PATH", logPath);
		}

		// We need to add the Name/Value/Description variables to the results
		List varChildren = subscriberElement.getChildren("Variable");
		if (null != varChildren)
		{
			Vector vars = new Vector(5);

			for (int i = 0; i < varChildren.size(); i++)
			{
				Element currentVar = (Element)varChildren.get(i);
				// We need to transform the Name, Value, and Description elements
				// into a delimited string
				String varStr = currentVar.getChildText("Name") + " = " +
								currentVar.getChildText("Value") + " (" +
								currentVar.getChildText("Description") + ")";

				vars.addElement(varStr);
			}

			// Now that we have all of the variables in a vector, we need to
			// put it into the result strings for the template to work with.
			resultStrings.put("VAR_COUNT", new Integer(vars.size()).toString());

			for (int i = 0; i < vars.size(); i++)
			{
				resultStrings.put("VAR_ITEM." + i, (String)vars.elementAt(i));
			}
		} // end if the subscriber has variables

		// The following section only applies to the Shared Configuration
		resultStrings.put("SHOW_SHARED_CONFIG", "true");

		resultStrings.put("SHARED_TIMEOUT", sharedElement.getChildText("ClientTimeout"));
		resultStrings.put("SHARED_CONCURRENT_DISTRIBUTIONS", sharedElement.getChildText("Concurrent"));
		resultStrings.put("SHARED_INPUT_RATE", sharedElement.getChildText("InputRate"));
		resultStrings.put("SHARED_OUTPUT_RATE", sharedElement.getChildText("OutputRate"));
		resultStrings.put("SHARED_HIGH_PRIORITY", sharedElement.getChildText("HighOutputRate"));
		resultStrings.put("SHARED_MEDIUM_PRIORITY", sharedElement.getChildText("MedOutputRate"));
		resultStrings.put("SHARED_LOW_PRIORITY", sharedElement.getChildText("LowOutputRate"));
		resultStrings.put("SHARED_SERVER_TIMEOUT", sharedElement.getChildText("ServerTimeout"));
		resultStrings.put("SHARED_WORKORDER_TIMEOUT", sharedElement.getChildText("WorkorderTimeout"));

		Element sharedConsoleElement = sharedElement.getChild("Console");
		resultStrings.put("SHARED_CONSOLE_LEVEL", sharedConsoleElement.getChildText("Level"));
		Element sharedLoggingElement = sharedConsoleElement.getChild("Logging");
		String path = sharedLoggingElement.getChildText("Path");
		if (null != path)
			resultStrings.put("SHARED_LOGGING_PATH", path);

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	Method used to get the thread dump from TED
	//
	//---------------------------------------------------------------------------
	private boolean handleThreads()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		// The root element is expected to hold ThreadGroup children, each with a Name and any
		// number of Thread children.
		String results = (String)client.execute("TED.getThreadInfo", new Vector(1));
		System.out.println("Thread XML = " + results);

		SAXBuilder builder = new SAXBuilder(false);
		java.io.StringReader reader = new java.io.StringReader(results);
		Document doc = builder.build(reader);
		Element root = doc.getRootElement();
		List groups = root.getChildren("ThreadGroup");
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < groups.size(); i++)
		{
			Element currentGroup = (Element)groups.get(i);

			String groupName = escapeHtml(currentGroup.getChildText("Name"));
			String threadName = "";
			String priority = "";
			String alive = "";
			String daemon = "";

			List threadList = currentGroup.getChildren("Thread");
			String startRow = null;

			// Set the start of the row depending on which line we're on (so we can have
			// a gray background for every other line).
			if ((i % 2) == 1)
				startRow = "<tr>";
			else
				startRow = "<tr bgcolor='#efeee9'>";

			if (threadList.size() != 0)
			{
				for (int j = 0; j < threadList.size(); j++)
				{
					Element threadElement = (Element)threadList.get(j);
					threadName = escapeHtml(threadElement.getChildText("Name"));
					priority = escapeHtml(threadElement.getChildText("Priority"));
					alive = escapeHtml(threadElement.getChildText("Alive"));
					daemon = escapeHtml(threadElement.getChildText("Daemon"));

					buf.append(startRow);
					// The group name appears only on the group's first row. The following rows
					// leave that cell blank so the threads read as one block.
					if (j == 0)
						buf.append("<td>" + groupName + "</td>");
					else
						buf.append("<td></td>");
					buf.append("<td>" + threadName + "</td>");
					buf.append("<td>" + priority + "</td>");
					buf.append("<td>" + alive + "</td>");
					buf.append("<td>" + daemon + "</td>");
					buf.append("</tr>");
				}
			}
			else
			{
				buf.append(startRow);
				// A group with no threads still gets one row, with the four thread cells blank to
				// keep five columns.
				buf.append("<td>" + groupName + "</td><td></td><td></td><td></td><td></td>");
				buf.append("</tr>");
			}
		}

		resultStrings.put("THREAD_DATA", buf.toString());

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This method is used to handle all of the user selections with regard to
	//	a particular subscriber.
	//
	//---------------------------------------------------------------------------
	private boolean handleSubordinateConfiguration()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		// We will use the currentTemplate/nextState combination to determine what to do
		if (!nextState.equals("SHOW_CONFIGURATION"))
		{
			// We need to show the list of subscribers
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDSelectObject");
			resultStrings.put("RWC_HELP_FILENAME", "WebCon_SelectObject.htm");
			resultStrings.put("SELECT_OBJECT_PROMPT", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.selectSubscriberPromptKey", context));
			resultStrings.put("SELECT_OBJECT_HEADER", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.subscribersKnownByKey", context) + (String)resultStrings.get("RWC_OBJECT_NAME") + ":");
			resultStrings.put("NEXT_TEMPLATE", "rwc.TEDSubordinateConfiguration");
			resultStrings.put("NEXT_STATE", "SHOW_CONFIGURATION");

			String results = (String)client.execute("TED.listConfig", new Vector(1));
			System.out.println("XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			List subscribers = root.getChildren("ConfigItem");
			Vector v = new Vector(subscribers.size());
			for (int i = 0; i < subscribers.size(); i++)
			{
				Element currentElement = (Element)subscribers.get(i);
				String treeName = currentElement.getChildText("Treename");
				String dn = currentElement.getChildText("DN");
				String ipAddr = currentElement.getChildText("IP");

				// Entries whose DN is the literal text "null" are left out of the list. Unlike the
				// route list, this list is not sorted, so items appear in the order TED returned
				// them.
				if (!(dn.equals("null")))
				{
					// Build the selection entry
					String item = treeName + "/" + dn + " (" + ipAddr + ")";
					v.addElement(item);
				}
			}

			// Now that we have all of the subscribers in a vector, we need to
			// put it into the result strings for the template to work with.
			resultStrings.put("LIST_COUNT", new Integer(v.size()).toString());

			for (int i = 0; i < v.size(); i++)
			{
				resultStrings.put("LIST_ITEM." + i, (String)v.elementAt(i));
			}

			return true;
		}
		else
		{
			// Need to show the subscriber's config info
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDConfiguration");

			// Get the name of the subscriber from the request
			String selectedItem = req.getParameter("List");

			// The following code assumes objects are represented "treeName/objectDN (ipAddress)"
			int treeIndex = selectedItem.indexOf("/");
			int index = selectedItem.indexOf("(");

			String dn = selectedItem.substring(treeIndex + 1, index - 1);
			String ipAddr = selectedItem.substring(index + 1, selectedItem.length() - 1);

			Vector params = new Vector(1);
			// Only the IP address is sent to getConfig1. The DN taken from the selection is used
			// only as the displayed name.
			params.addElement(ipAddr);
			System.out.println("Getting subordinate info for " + ipAddr);

			// Use the XML-RPC call to get the XML config info
			String results = (String)client.execute("TED.getConfig1", params);
			System.out.println("Subordinate XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();

			String isExternalSubscriber = root.getChildText("ExternalSubscriber");
			// ExternalSubscriber must be present, or this throws NullPointerException. Any value
			// other than exactly "true" is treated as an internal subscriber.
			if (!isExternalSubscriber.equals("true"))
			{
				// Get all of the display items that we have to have
				Element consoleElement = root.getChild("Console");
				Element logElement = consoleElement.getChild("Logging");
				List varChildren = root.getChildren("Variable");

				// Put the info into the result strings
				resultStrings.put("OBJECT_IMAGE", "zentedSubscriber2.gif");
				resultStrings.put("SUBSCRIBER_OBJECT_NAME", dn);
				String dnsName = root.getChildText("DNS");
				if ((null != dnsName) && (dnsName.length() > 0))
					resultStrings.put("DNS_NAME", dnsName);
				resultStrings.put("OBJECT_REVISION", root.getChildText("Revision"));
				resultStrings.put("WORKING_DIRECTORY", root.getChildText("WorkingDir"));
				resultStrings.put("CONNECTION_TIMEOUT", root.getChildText("Timeout"));
				resultStrings.put("CONCURRENT_DISTRIBUTIONS", root.getChildText("Concurrent"));
				resultStrings.put("CONSOLE_LEVEL", consoleElement.getChildText("Level"));
				resultStrings.put("LOGGING_LEVEL", logElement.getChildText("Level"));
				resultStrings.put("LOGGING_PATH", logElement.getChildText("Path"));
				resultStrings.put("INPUT_RATE", root.getChildText("InputRate"));
				resultStrings.put("HIGH_OUTPUT_RATE", root.getChildText("HighOutputRate"));
				resultStrings.put("MEDIUM_OUTPUT_RATE", root.getChildText("MedOutputRate"));
				resultStrings.put("LOW_OUTPUT_RATE", root.getChildText("LowOutputRate"));
				resultStrings.put("SCHEDULE", root.getChildText("ExtractSchedule"));

				// We need to add the Name/Value/Description variables to the results
				Vector vars = new Vector(5);

				for (int i = 0; i < varChildren.size(); i++)
				{
					Element currentVar = (Element)varChildren.get(i);
					// We need to transform the Name, Value, and Description elements
					// into a delimited string
					String varStr = currentVar.getChildText("Name") + " = " +
									currentVar.getChildText("Value") + " (" +
									currentVar.getChildText("Description") + ")";

					vars.addElement(varStr);
				}

				// Now that we have all of the variables in a vector, we need to
				// put it into the result strings for the template to work with.
				resultStrings.put("VAR_COUNT", new Integer(vars.size()).toString());

				for (int i = 0; i < vars.size(); i++)
				{
					resultStrings.put("VAR_ITEM." + i, (String)vars.elementAt(i));
				}
			}
			else
			{
				// We don't have much information we can show about the subscriber
				resultStrings.put("OBJECT_IMAGE", "zentedExternalSubscriber2.gif");
				resultStrings.put("SUBSCRIBER_OBJECT_NAME", dn);
				String dnsName = root.getChildText("DNS");
				if ((null != dnsName) && (dnsName.length() > 0))
					resultStrings.put("DNS_NAME", dnsName);
			}

			return true;
		}
	}

	//---------------------------------------------------------------------------
	//
	//	Used to display the scheduled events.  This information could come
	//	from either a Distributor or Subscriber, but is the same type that is
	//	returned.
	//
	//---------------------------------------------------------------------------
	private boolean handleScheduledEvents()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		// Events are listed in the order TED returns them, and every Event needs Description and
		// Schedule only for display. A missing one passes through escapeHtml as null and prints as
		// "null".
		String xmlSchedule = (String)client.execute("TED.showSchedule", new Vector(1));
		System.out.println("Schedule = " + xmlSchedule);

		SAXBuilder builder = new SAXBuilder(false);
		java.io.StringReader reader = new java.io.StringReader(xmlSchedule);
		Document doc = builder.build(reader);
		Element root = doc.getRootElement();
		List events = root.getChildren("Event");
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < events.size(); i++)
		{
			Element currentEvent = (Element)events.get(i);
			String description = escapeHtml(currentEvent.getChildText("Description"));
			String schedule = escapeHtml(currentEvent.getChildText("Schedule"));

			if ((i % 2) == 1)
				buf.append("<tr>");
			else
				buf.append("<tr bgcolor='#efeee9'>");

			buf.append("<td>" + description + "</td>");
			buf.append("<td colspan='2'>" + schedule + "</td>");
			buf.append("</tr>");
		}

		resultStrings.put("SCHEDULE_DATA", buf.toString());

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This allows the user to cause the Distributor to exit
	//
	//---------------------------------------------------------------------------
	private boolean handleExit()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException
	{
		// We have only one question to ask, if we're exiting or not
		String next = req.getParameter("nextState");
		// nextState is read again from the request. Any value other than EXIT_DISTRIBUTOR sends
		// nothing and leaves the merge template as it was.
		if (next.equals("EXIT_DISTRIBUTOR"))
		{
			// Go to the final message
			String message = eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.messageSentToExitDistributor", context);

			// Call the XML-RPC TED method to exit the distributor
			client.execute("TED.exit", new Vector(1));

			// Put the message into the results
			showMessageTemplate(message);
		}

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This allows the user to select the distribution, and view the distribution
	//	information and status.
	//
	//---------------------------------------------------------------------------
	private boolean handleDistributionStatus() throws org.apache.xmlrpc.XmlRpcException,
													java.io.IOException,
													org.jdom.JDOMException
	{
		// We will use the currentTemplate/nextState combination to determine what to do
		if (nextState.equals("SHOW_DISTRIBUTION_STATUS"))
		{
			// Get the distribution information from the selected item
			String fdn = req.getParameter("List");

			// The following code assumes objects are represented "treeName/distributionDN"
			int index = fdn.indexOf("/");
			// The split is at the first '/', so the tree name must not contain '/' while the DN
			// may. "T1/CN=d.O=x" gives tree "T1" and dn "CN=d.O=x". A selection with no '/' makes
			// index -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
			String tree = fdn.substring(0, index);
			String dn = fdn.substring(index + 1, fdn.length());
			System.out.println("tree = " + tree + " dn = " + dn);

			Vector params = new Vector(1);
			params.addElement(tree);
			params.addElement(dn);

			// Call the TED method to do this operation, and then post the results to the template
			String results = (String)client.execute("TED.getDistributionInfo", params);
			System.out.println("Distribution Info XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			Element distributionElement = root.getChild("Distribution");

			// Set all of the result string templates for use in the JSP
			resultStrings.put("TREE_NAME", tree);
			resultStrings.put("DISTRIBUTION_NAME", distributionElement.getChildText("DN"));
			resultStrings.put("VERSION", distributionElement.getChildText("Version"));
			resultStrings.put("TIME_STAMP", distributionElement.getChildText("TimeStamp"));
			resultStrings.put("DISTRIBUTOR", distributionElement.getChildText("ReplyTo"));
			resultStrings.put("STATUS", distributionElement.getChildText("Status"));
		}
		else if (nextState.equals("CHANGE_STATUS"))
		{
			Vector v = new Vector(3);

			// Get the status of the chosen object
			String distributionName = req.getParameter("distributionName");
			String treeName = req.getParameter("treeName");
			String status = req.getParameter("status");

			System.out.println("name = " + distributionName + " status = " + status);

			// TED takes positional parameters, so the order tree, name, status must match the
			// server method.
			v.addElement(treeName);
			v.addElement(distributionName);
			v.addElement(status);

			String results = (String)client.execute("TED.setDistributionStatus", v);
			System.out.println("Change status results = " + results);

			// Then switch to the message template and tell the user of success
			String message = eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.successfullyResetDistributionStatus", context);
			showMessageTemplate(message);
		}
		else if (nextState.equals("EXTRACT_DISTRIBUTION"))
		{
			Vector v = new Vector(3);

			// Get the chosen object
			String distributionName = req.getParameter("distributionName");
			String treeName = req.getParameter("treeName");

			System.out.println("name = " + distributionName);

			v.addElement(treeName);
			v.addElement(distributionName);

			String results = (String)client.execute("TED.startAgent", v);
			// Only tree and name are sent, in that order. The Vector's capacity of 3 is only a
			// sizing hint.
			System.out.println("Start Agent results = " + results);

			// Then switch to the message template and tell the user of success
			String message = eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.successfullyNotifiedToExtract", context);
			showMessageTemplate(message);
		}
		else
		{
			// We need to show the best choice for the object
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDSelectObject");
			resultStrings.put("RWC_HELP_FILENAME", "WebCon_SelectObject.htm");
			resultStrings.put("SELECT_OBJECT_PROMPT", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.selectDistribution", context));
			resultStrings.put("SELECT_OBJECT_HEADER", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.distributionsReceivedBy", context) + (String)resultStrings.get("RWC_OBJECT_NAME") + ":");
			resultStrings.put("NEXT_TEMPLATE", "rwc.TEDDistributionStatus");
			resultStrings.put("NEXT_STATE", "SHOW_DISTRIBUTION_STATUS");

			String results = (String)client.execute("TED.listDistributionsReceived", new Vector(1));
			System.out.println("Distributions Received XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			List dists = root.getChildren("Distribution");
			Vector v = new Vector(dists.size());
			for (int i = 0; i < dists.size(); i++)
			{
				Element currentElement = (Element)dists.get(i);
				String tree = currentElement.getChildText("Tree");
				String dn = currentElement.getChildText("DN");

				// Build the selection entry
				String item = tree + "/" + dn;
				v.addElement(item);
			}

			// Convert the vector to an array for sorting
			Object[] distNames = v.toArray();
			// The list is sorted with the shared collator before LIST_ITEM indexes are assigned,
			// so LIST_ITEM.0 is the first name in collation order.
			java.util.Arrays.sort(distNames, collator);

			// Now that we have all of the available items in a vector, we need to
			// put it into the result strings for the template to work with.
			resultStrings.put("LIST_COUNT", new Integer(distNames.length).toString());

			for (int i = 0; i < distNames.length; i++)
			{
				resultStrings.put("LIST_ITEM." + i, (String)distNames[i]);
			}
		}

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This method is responsible for showing and removing certificates.
	//
	//---------------------------------------------------------------------------
	private boolean handleShowCertificates()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		Vector params;
		String results;

		// Check the operation at hand.  If we're supposed to remove a certificate,
		// then do it now.
		if (nextState.equals("REMOVE_CERTIFICATE"))
		{
			// Get the alias of the cert to remove from the page
			String certToRemove = req.getParameter("certToRemove");

			params = new Vector(1);
			params.addElement(certToRemove);
			// Removal runs before the certificate list is fetched, so the table below reflects the
			// removal.
			String removeResults = (String)client.execute("TED.removeCert", params);
			System.out.println("Remove Cert XML results = " + removeResults);
		}

		// Initiate the "Show all certificates" operation
		results = (String)client.execute("TED.showCerts", new Vector(1));
		System.out.println("Certificates XML Results = " + results);

		SAXBuilder builder = new SAXBuilder(false);
		java.io.StringReader reader = new java.io.StringReader(results);
		Document doc = builder.build(reader);
		Element rootElement = doc.getRootElement();
		List certs = rootElement.getChildren("CertEncoding");
		String sameAddrAsMyKey = null;

		// Figure out to which server "mykey" corresponds by reading the alias
		for (int i = 0; i < certs.size(); i++)
		{
			Element current = (Element)certs.get(i);
			String alias = current.getChildText("Alias");
			if (alias.equalsIgnoreCase("mykey"))
			{
				// If this is the same as mykey, then save the issuer's name to compare
				// with the rest of the certs
				String issuer = current.getChildText("Issuer");
				sameAddrAsMyKey = issuer;
				break;
			}
		}

		// Parse the XML into rows to display
		StringBuffer buf = new StringBuffer(100);
		for (int i = 0; i < certs.size(); i++)
		{
			Element current = (Element)certs.get(i);
			String alias = current.getChildText("Alias");
			String issuer = escapeHtml(current.getChildText("Issuer"));
			String subject = escapeHtml(current.getChildText("Subject"));
			String created = escapeHtml(current.getChildText("Created"));
			String expires = escapeHtml(current.getChildText("Expires"));
			String rowString = null;

			// The same row opener is reused for the inner table's rows, so each certificate's
			// nested Issuer, Subject, Created and Expires rows share its outer stripe colour.
			if ((i % 2) == 1)
			{
				rowString = "<tr>";
				buf.append(rowString);
			}
			else
			{
				rowString = "<tr bgcolor='#efeee9'>";
				buf.append(rowString);
			}

			if (null != current.getChild("KeyEntry"))
				buf.append("<td valign='top'>" + escapeHtml(alias) + " <img src='/eMFrame/images/rwc/keyEntry.gif' border='0' align='absmiddle'></td>");
			else
				buf.append("<td valign='top'>" + escapeHtml(alias) + "</td>");
			buf.append("<td colspan='2' width='50%'>");
			buf.append("<table width='100%' border='0' cellpadding='3' cellspacing='0'>");
			buf.append(rowString);
			buf.append("<td>" + eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.issuerKey", context) + "</td>");
			buf.append("<td colspan='2'>" + issuer + "</td>");
			buf.append("</tr>");
			buf.append(rowString);
			buf.append("<td>" + eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.subjectKey", context) + "</td>");
			buf.append("<td colspan='2'>" + subject + "</td>");
			buf.append("</tr>");
			buf.append(rowString);
			buf.append("<td>" + eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.createdKey", context) + "</td>");
			buf.append("<td colspan='2'>" + created + "</td>");
			buf.append("</tr>");
			buf.append(rowString);
			buf.append("<td>" + eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.expiresKey", context) + "</td>");
			buf.append("<td colspan='2'>" + expires + "</td>");
			buf.append("</tr>");
			buf.append("</table>");

			// Do not allow mykey or any cert issued by the same server as mykey
			// to be removed.
			if ((!alias.equalsIgnoreCase("mykey")) && (!alias.equalsIgnoreCase(sameAddrAsMyKey)))
			{
				buf.append("<td valign=\"top\"><a href=\"Javascript: removeCert('" + escapeScript(alias) + "');\">" + eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.removeCertificateKey", context) + "</a></td>");
			}
			else
			{
				buf.append("<td></td>");
			}
			buf.append("</tr>");
		}

		resultStrings.put("CERTIFICATE_DATA", buf.toString());

		return true;
	}


	//---------------------------------------------------------------------------
	//
	//	This method is responsible for selecting and signing CSR's.
	//
	//---------------------------------------------------------------------------
	private boolean handleSignCSR()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		Vector params;
		String results;

		// We will use the currentTemplate/nextState combination to determine what to do
		if (nextState.equals("SIGN_CSR"))
		{
			// Get the list of selected CSR's to sign
			String csrList = req.getParameter("List");
			// StringTokenizer skips empty tokens, so "a,,b" signs "a" and "b". A CSR name that
			// contains a comma is split into two names.
			StringTokenizer token = new StringTokenizer(csrList, ",");

			while (token.hasMoreTokens())
			{
				// Get the name of the CSR to sign
				String csrName = token.nextToken();

				params = new Vector(1);
				params.addElement(csrName);
				// The CSRs are signed one at a time. If one call throws, the remaining CSRs are
				// not signed and no message is shown. The success message does not depend on the
				// content of results.
				results = (String)client.execute("TED.signCSR", params);
				System.out.println("Sign CSR XML Results = " + results);
			}

			// We need to tell the user that we're sending the message and that we
			// have a status of the operation
			String message = eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.successfullySignedCSR", context);
			showMessageTemplate(message);
		}
		else
		{
			// We need to show the list of objects
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDSelectObject");
			resultStrings.put("RWC_HELP_FILENAME", "WebCon_TED_Security_SignCSR.htm");
			// MULTIPLE lets the selection page return several names joined by commas in "List",
			// which the SIGN_CSR branch splits.
			resultStrings.put("IS_MULTIPLE", "MULTIPLE");
			resultStrings.put("SELECT_OBJECT_PROMPT", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.selectCSR", context));
			resultStrings.put("SELECT_OBJECT_HEADER", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.availableCSR", context));
			resultStrings.put("NEXT_TEMPLATE", "rwc.TEDSignCSR");
			resultStrings.put("NEXT_STATE", "SIGN_CSR");

			// Get a list of all of the available CSR's in XML format
			results = (String)client.execute("TED.listCSRNames", new Vector(1));
			System.out.println("CSR List XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			List csrNames = root.getChildren("Name");
			Vector v = new Vector(csrNames.size());
			for (int i = 0; i < csrNames.size(); i++)
			{
				Element currentElement = (Element)csrNames.get(i);

				// Build the selection entry
				v.addElement(currentElement.getText());
			}

			// Now that we have all of the CSR names in a vector, we need to
			// put it into the result strings for the template to work with.
			resultStrings.put("LIST_COUNT", new Integer(v.size()).toString());

			for (int i = 0; i < v.size(); i++)
			{
				resultStrings.put("LIST_ITEM." + i, (String)v.elementAt(i));
			}
		}

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This method is responsible for showing and killing workorders.
	//
	//---------------------------------------------------------------------------
	private boolean handleShowWorkorders()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		Vector params;

		// Check the operation at hand.  If we're supposed to kill a workorder,
		// then do it now.
		if (nextState.equals("KILL_WORKORDER"))
		{
			// Get the address of the workorder to kill from the page
			String addr = req.getParameter("serverAddr");
			params = new Vector(1);
			params.addElement(addr);

			// The kill runs before the workorder lists are fetched, so the tables below show the
			// state after the kill request.
			String killResults = (String)client.execute("TED.killWorkorders", params);
			System.out.println("Kill Workorder Results = " + killResults);
		}
		else if (nextState.equals("REFRESH"))
		{
			// Change the refresh rate
			resultStrings.put("REFRESH_RATE", req.getParameter("refreshRateTF"));
		}


		// Initiate the "Show all workorders" operation
		String outgoingWO = (String)client.execute("TED.getOutgoingWorkorderInfo0", new Vector(1));
		System.out.println("Outgoing Workorder XML Results = " + outgoingWO);

		SAXBuilder builder = new SAXBuilder(false);
		java.io.StringReader reader = new java.io.StringReader(outgoingWO);
		Document doc = builder.build(reader);
		Element rootElement = doc.getRootElement();
		List children = rootElement.getChildren("WOStatus");

		// Parse the XML into rows to display
		StringBuffer buf = new StringBuffer(100);
		for (int i = 0; i < children.size(); i++)
		{
			Element current = (Element)children.get(i);
			String woAddr = current.getChildText("IP");
			// woAddr is kept unescaped for the Kill link, which escapes it with escapeScript
			// instead. Active must be present, or equalsIgnoreCase below throws
			// NullPointerException on the null returned by escapeHtml.
			String ip = escapeHtml(woAddr);
			String active = escapeHtml(current.getChildText("Active"));
			String heartbeat = escapeHtml(current.getChildText("HeartBeat"));
			String at = escapeHtml(current.getChildText("At"));
			String of = escapeHtml(current.getChildText("Of"));
			String priority = escapeHtml(current.getChildText("Priority"));
			String distributionDN = escapeHtml(current.getChildText("DistributionDN"));
			String channelDN = escapeHtml(current.getChildText("ChannelDN"));
			String version = escapeHtml(current.getChildText("Version"));

			// Active workorders go to the top; the row is inserted back to front
			if (active.equalsIgnoreCase("true"))
			{
				// Each cell is inserted at position 0, so the cells are pushed in reverse column
				// order and the finished row reads ip, active, priority and so on up to the Kill
				// link. Every later active row lands above the earlier ones, so active rows end up
				// in reverse XML order above all inactive rows, which keep their XML order. The
				// stripe colour still comes from the XML index, so after this reordering the
				// colours need not alternate.
				buf.insert(0, "</tr>");
				buf.insert(0, "<td valign=\"top\"><a href=\"Javascript: killWorkorder('" + escapeScript(woAddr) + "');\" >Kill</a></td>");
				buf.insert(0, "<td valign=\"top\">" + heartbeat + "</td>");
				buf.insert(0, "<td valign=\"top\">" + of + "</td>");
				buf.insert(0, "<td valign=\"top\">" + at + "</td>");
				buf.insert(0, "<td valign=\"top\">" + channelDN + "</td>");
				buf.insert(0, "<td valign=\"top\">" + distributionDN + "</td>");
				buf.insert(0, "<td valign=\"top\">" + version + "</td>");
				buf.insert(0, "<td valign=\"top\">" + priority + "</td>");
				buf.insert(0, "<td valign=\"top\">" + active + "</td>");
				buf.insert(0, "<td valign=\"top\">" + ip + "</td>");

				if ((i % 2) == 1)
					buf.insert(0, "<tr>");
				else
					buf.insert(0, "<tr bgcolor='#efeee9'>");
			}
			else
			{
				if ((i % 2) == 1)
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");

				buf.append("<td valign=\"top\">" + ip + "</td>");
				buf.append("<td valign=\"top\">" + active + "</td>");
				buf.append("<td valign=\"top\">" + priority + "</td>");
				buf.append("<td valign=\"top\">" + version + "</td>");
				buf.append("<td valign=\"top\">" + distributionDN + "</td>");
				buf.append("<td valign=\"top\">" + channelDN + "</td>");
				buf.append("<td valign=\"top\">" + at + "</td>");
				buf.append("<td valign=\"top\">" + of + "</td>");
				buf.append("<td valign=\"top\">" + heartbeat + "</td>");
				buf.append("<td valign=\"top\"><a href=\"Javascript: killWorkorder('" + escapeScript(woAddr) + "');\" >Kill</a></td>");
				buf.append("</tr>");
			}
		}

		resultStrings.put("OUTGOING_DATA", buf.toString());

		// Now get the incoming workorder info
		String incomingWO = (String)client.execute("TED.getIncomingWorkorderInfo0", new Vector(1));
		System.out.println("Incoming Workorder XML Results = " + incomingWO);

		builder = new SAXBuilder(false);
		reader = new java.io.StringReader(incomingWO);
		doc = builder.build(reader);
		rootElement = doc.getRootElement();
		children = rootElement.getChildren("WOStatus");

		// Parse the XML into rows to display
		buf = new StringBuffer(100);
		for (int i = 0; i < children.size(); i++)
		{
			Element current = (Element)children.get(i);
			String woAddr = current.getChildText("IP");
			String ip = escapeHtml(woAddr);
			String active = escapeHtml(current.getChildText("Active"));
			String heartbeat = escapeHtml(current.getChildText("HeartBeat"));
			String at = escapeHtml(current.getChildText("At"));
			String of = escapeHtml(current.getChildText("Of"));
			String priority = escapeHtml(current.getChildText("Priority"));
			String distributionDN = escapeHtml(current.getChildText("DistributionDN"));
			String channelDN = escapeHtml(current.getChildText("ChannelDN"));
			String version = escapeHtml(current.getChildText("Version"));

			// Active workorders go to the top; the row is inserted back to front
			if (active.equalsIgnoreCase("true"))
			{
				// Same back-to-front insertion as the outgoing table: active incoming rows end up
				// above the inactive ones and in reverse XML order, and the stripe colour follows
				// the XML index rather than the displayed position.
				buf.insert(0, "</tr>");
				buf.insert(0, "<td valign=\"top\"><a href=\"Javascript: killWorkorder('" + escapeScript(woAddr) + "');\" >Kill</a></td>");
				buf.insert(0, "<td valign=\"top\">" + heartbeat + "</td>");
				buf.insert(0, "<td valign=\"top\">" + of + "</td>");
				buf.insert(0, "<td valign=\"top\">" + at + "</td>");
				buf.insert(0, "<td valign=\"top\">" + channelDN + "</td>");
				buf.insert(0, "<td valign=\"top\">" + distributionDN + "</td>");
				buf.insert(0, "<td valign=\"top\">" + version + "</td>");
				buf.insert(0, "<td valign=\"top\">" + priority + "</td>");
				buf.insert(0, "<td valign=\"top\">" + active + "</td>");
				buf.insert(0, "<td valign=\"top\">" + ip + "</td>");

				if ((i % 2) == 1)
					buf.insert(0, "<tr>");
				else
					buf.insert(0, "<tr bgcolor='#efeee9'>");
			}
			else
			{
				if ((i % 2) == 1)
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");

				buf.append("<td valign=\"top\">" + ip + "</td>");
				buf.append("<td valign=\"top\">" + active + "</td>");
				buf.append("<td valign=\"top\">" + priority + "</td>");
				buf.append("<td valign=\"top\">" + version + "</td>");
				buf.append("<td valign=\"top\">" + distributionDN + "</td>");
				buf.append("<td valign=\"top\">" + channelDN + "</td>");
				buf.append("<td valign=\"top\">" + at + "</td>");
				buf.append("<td valign=\"top\">" + of + "</td>");
				buf.append("<td valign=\"top\">" + heartbeat + "</td>");
				buf.append("<td valign=\"top\"><a href=\"Javascript: killWorkorder('" + escapeScript(woAddr) + "');\" >Kill</a></td>");
				buf.append("</tr>");
			}
		}

		resultStrings.put("INCOMING_DATA", buf.toString());


		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This method is responsible for refreshing the Distributor.
	//
	//---------------------------------------------------------------------------
	private boolean handleRefreshDistributor()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException
	{
		// We have only one question to ask, if we're refreshing or not
		String next = req.getParameter("nextState");
		// Any value other than REFRESH_DISTRIBUTOR sends nothing and leaves the merge template as
		// it was.
		if (next.equals("REFRESH_DISTRIBUTOR"))
		{
			// Go to the final message
			String message = eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.messageSentToRefreshDistributor", context);

			// Call the XML-RPC TED method to refresh the distributor
			client.execute("TED.refresh", new Vector(1));

			// Put the message into the results
			showMessageTemplate(message);
		}

		return true;
	}


	//---------------------------------------------------------------------------
	//
	//	This method is responsible for showing and clearing the Distributor
	//	event log.
	//
	//---------------------------------------------------------------------------
	private boolean handleEventLog()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		// Check the operation at hand.  If we're supposed to clear the event log,
		// then do it now.
		if (nextState.equals("CLEAR_EVENT_LOG"))
		{
			System.out.println("Clearing event log");

			// Tell TED to clear the event log
			client.execute("TED.resetDistributorEventLog", new Vector(1));
			// Clearing returns before the log is read, so EVENT_LOG_DATA is not set for this
			// request.
			return true;
		}
		else if (nextState.equals("REFRESH"))
		{
			// Change the refresh rate
			resultStrings.put("REFRESH_RATE", req.getParameter("refreshRateTF"));
		}

		// Get the event log information from TED.
		// Note: The args to readDistributorEvents() are the starting offset
		//	and the number of events to return, with -1 indicating infinity.

		// We do not need additional information with the event log.
		Vector v = new Vector(2);
		// Both arguments go over XML-RPC as strings, not integers: offset "0" and count "-1".
		v.addElement("0");
		v.addElement("-1");

		String log = (String)client.execute("TED.readDistributorEvents", v);
		System.out.println("Event Log XML Results = " + log);

		SAXBuilder builder = new SAXBuilder(false);
		java.io.StringReader reader = new java.io.StringReader(log);
		Document doc = builder.build(reader);
		Element rootElement = doc.getRootElement();
		List children = rootElement.getChildren("Event");

		// Parse the XML into rows to display
		StringBuffer buf = new StringBuffer(100);
		// The formatter is created once per request and reused for every row. It is not shared
		// outside this call.
		java.text.SimpleDateFormat formatDate = new java.text.SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa");

		// The events are displayed in the reverse order they're received by (most recent first)
		for (int i = children.size() - 1; i >= 0; i--)
		{
			Element current = (Element)children.get(i);

			// Translate the time in milliseconds to something relevant to the user
			String time = current.getChildText("Time");
			// Time must be a decimal count of milliseconds since 1970-01-01 UTC. Non-numeric or
			// missing text throws NumberFormatException. With the 12-hour pattern above and a UTC
			// default time zone, a value of 0 prints as "1970/01/01 12:00:00 AM". The output
			// depends on the JVM's default time zone and locale.
			java.util.Date date = new java.util.Date(new Long(time).longValue());

			// The raw millisecond text is replaced by the formatted date before it is written to
			// the row.
			time = formatDate.format(date);
			// Severity must be present, or the equalsIgnoreCase calls below throw
			// NullPointerException on the null that escapeHtml returns. Escaping leaves "Error"
			// and "Warn" unchanged, so the comparisons still match. Any other value gets the OK
			// icon.
			String severity = escapeHtml(current.getChildText("Severity"));
			String message = escapeHtml(current.getChildText("Message"));

			// The loop runs backwards but the stripe comes from the original index, so whether the
			// newest row is grey depends on whether the event count is odd or even.
			if ((i % 2) == 1)
				buf.append("<tr>");
			else
				buf.append("<tr bgcolor='#efeee9'>");

			// If the property is absent, the concatenation produces a src starting with
			// "null/rwc/".
			String imageURL = ((PluginContext)context).geteMFrameConfigProperties().getProperty("Templates.Images.url");
			if (severity.equalsIgnoreCase("Error"))
			{
				buf.append("<td align=\"center\">");
				buf.append("<img src=\"" + imageURL + "/rwc/Status_critical.gif\" alt=\"" + severity + "\" border=\"0\" align=\"absmiddle\">");
				buf.append("</td>");
			}
			else if (severity.equalsIgnoreCase("Warn"))
			{
				buf.append("<td align=\"center\">");
				buf.append("<img src=\"" + imageURL + "/rwc/Status_warn2.gif\" alt=\"" + severity + "\" border=\"0\" align=\"absmiddle\">");
				buf.append("</td>");
			}
			else
			{
				buf.append("<td align=\"center\">");
				buf.append("<img src=\"" + imageURL + "/rwc/Status_ok2.gif\" alt=\"" + severity + "\" border=\"0\" align=\"absmiddle\">");
				buf.append("</td>");
			}

			// NOWRAP keeps the formatted date and time on one line.
			buf.append("<td NOWRAP valign=\"top\">" + time + "</td>");
			buf.append("<td >" + message + "</td>");
		}

		resultStrings.put("EVENT_LOG_DATA", buf.toString());
		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This method is responsible for showing and clearing the Subscriber
	//	event log.
	//
	//---------------------------------------------------------------------------
	private boolean handleSubscriberEventLog()
		throws org.apache.xmlrpc.XmlRpcException, java.io.IOException, org.jdom.JDOMException
	{
		// Check the operation at hand.  If we're supposed to clear the event log,
		// then do it now.
		if (nextState.equals("CLEAR_EVENT_LOG"))
		{
			System.out.println("Clearing event log");

			// Tell TED to clear the event log
			client.execute("TED.resetSubscriberEventLog", new Vector(1));
			// Clearing returns before the log is read, so SUBSCRIBER_EVENT_LOG_DATA is not set for
			// this request.
			return true;
		}
		else if (nextState.equals("REFRESH"))
		{
			// Change the refresh rate
			resultStrings.put("REFRESH_RATE", req.getParameter("refreshRateTF"));
		}

		// Get the event log information from TED.
		// Note: The args to readSubscriberEvents() are the starting offset
		//	and the number of events to return, with -1 indicating infinity.

		// We do not need additional information with the event log.
		Vector v = new Vector(2);
		v.addElement("0");
		v.addElement("-1");

		String log = (String)client.execute("TED.readSubscriberEvents", v);
		System.out.println("SUBSCRIBER Event Log XML Results = " + log);

		SAXBuilder builder = new SAXBuilder(false);
		java.io.StringReader reader = new java.io.StringReader(log);
		Document doc = builder.build(reader);
		Element rootElement = doc.getRootElement();
		List children = rootElement.getChildren("Event");

		// Parse the XML into rows to display
		StringBuffer buf = new StringBuffer(100);
		// This uses the same 12-hour pattern as the Distributor log, with an AM/PM marker, in the
		// default time zone.
		java.text.SimpleDateFormat formatDate = new java.text.SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa");

		// The events are displayed in the reverse order they're received by (most recent first)
		for (int i = children.size() - 1; i >= 0; i--)
		{
			Element current = (Element)children.get(i);

			// Translate the time in milliseconds to something relevant to the user
			String time = current.getChildText("Time");
			java.util.Date date = new java.util.Date(new Long(time).longValue());

			time = formatDate.format(date);
			String severity = escapeHtml(current.getChildText("Severity"));
			String message = escapeHtml(current.getChildText("Message"));

			if ((i % 2) == 1)
				buf.append("<tr>");
			else
				buf.append("<tr bgcolor='#efeee9'>");

			String imageURL = ((PluginContext)context).geteMFrameConfigProperties().getProperty("Templates.Images.url");
			if (severity.equalsIgnoreCase("Error"))
			{
				buf.append("<td align=\"center\">");
				buf.append("<img src=\"" + imageURL + "/rwc/Status_critical.gif\" alt=\"" + severity + "\" border=\"0\" align=\"absmiddle\">");
				buf.append("</td>");
			}
			else if (severity.equalsIgnoreCase("Warn"))
			{
				buf.append("<td align=\"center\">");
				buf.append("<img src=\"" + imageURL + "/rwc/Status_warn2.gif\" alt=\"" + severity + "\" border=\"0\" align=\"absmiddle\">");
				buf.append("</td>");
			}
			else
			{
				buf.append("<td align=\"center\">");
				buf.append("<img src=\"" + imageURL + "/rwc/Status_ok2.gif\" alt=\"" + severity + "\" border=\"0\" align=\"absmiddle\">");
				buf.append("</td>");
			}

			buf.append("<td NOWRAP valign=\"top\">" + time + "</td>");
			buf.append("<td >" + message + "</td>");
		}

		resultStrings.put("SUBSCRIBER_EVENT_LOG_DATA", buf.toString());
		return true;
	}


	//---------------------------------------------------------------------------
	//
	//	This allows the user to select an object and then see the route that
	//	it has taken to the local Distributor.  For each system in the route, an
	//	image denoting the type of object is given, such as a Distributor image for
	//	a Distributor along the route, or a subscriber image if it's just a subscriber.
	//
	//---------------------------------------------------------------------------
	private boolean handleRouteToSubscriber() throws org.apache.xmlrpc.XmlRpcException,
													java.io.IOException,
													org.jdom.JDOMException, SPIException
	{
		// There are only two different actions, determined by the nextState
		if (nextState.equals("SHOW_ROUTE"))
		{
			// Get the name of the subscriber from the request
			String selectedItem = req.getParameter("List");

			// The following code assumes objects are represented "treeName/objectDN (ipAddress)"
			int treeIndex = selectedItem.indexOf("/");
			int index = selectedItem.indexOf("(");

			String dn = selectedItem.substring(treeIndex + 1, index - 1);
			String ipAddr = selectedItem.substring(index + 1, selectedItem.length() - 1);

			Vector params = new Vector(1);
			// Only the DN is sent. The tree name is discarded.
			params.addElement(dn);
			System.out.println("Getting Route info for " + dn);

			// Get the route to the given subscriber
			String results = (String)client.execute("TED.getRoute", params);
			System.out.println("Route XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			Element nodeElement = root.getChild("Node");
			Element fwdElement = nodeElement.getChild("FwdTo");
			StringBuffer buf = new StringBuffer();
			String indent = "---";
			boolean firstTime = true;

			while (null != fwdElement)
			{
				if (firstTime)
				{
					firstTime = false;
					// This is the local Distributor, so use different image
					buf.append("<img src='/eMFrame/images/dir/zentedDistributor2.gif' border='0' align='absmiddle'>" + escapeHtml(nodeElement.getChildText("IP")) + "<br>");
				}
				else
				{
					buf.append("<img src='/eMFrame/images/dir/zentedSubscriber2.gif' border='0' align='absmiddle'>" + escapeHtml(nodeElement.getChildText("IP")) + "<br>");
				}
				// Each FwdTo must hold a Node, or the next line throws NullPointerException. The
				// walk ends at the first Node without a FwdTo, and that last node is printed after
				// the loop.
				nodeElement = fwdElement.getChild("Node");
				fwdElement = nodeElement.getChild("FwdTo");

				// Shift over only when another hop follows
				if (null != fwdElement)
				{
					buf.append(indent);
					// The indent doubles after each use, so the lead-in before successive hops is
					// 3, 6, 12 and so on dashes. For a route N0 -> N1 -> N2 the output is
					// "N0<br>---N1<br>------N2", with N0 shown with the Distributor image.
					indent = indent + indent;
				}
			}

			// This prints the final hop. If the root Node has no FwdTo, the loop never runs, and
			// the single node is shown as a subscriber behind "---" rather than with the
			// Distributor image.
			buf.append(indent);
			buf.append("<img src='/eMFrame/images/dir/zentedSubscriber2.gif' border='0' align='absmiddle'>" + escapeHtml(nodeElement.getChildText("IP")));

			String distributorIPAddr = (String)resultStrings.get("RWC_OBJECT_NAME");
			// The "Route from" and "to" text is a fixed English string, not a localized resource.
			resultStrings.put("ROUTE_HEADER", "Route from " + distributorIPAddr + " to " + dn + " (" + ipAddr + ")");
			resultStrings.put("ROUTE", buf.toString());

			return true;
		}
		else
		{
			// We need to show the list of subscribers
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDSelectObject");
			resultStrings.put("RWC_HELP_FILENAME", "WebCon_SelectObject.htm");
			resultStrings.put("SELECT_OBJECT_PROMPT", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.selectSubscriberForRouteInfo", context));
			resultStrings.put("SELECT_OBJECT_HEADER", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.subscribersKnownByKey", context) + (String)resultStrings.get("RWC_OBJECT_NAME") + ":");
			resultStrings.put("NEXT_TEMPLATE", "rwc.TEDRouteToSubscriber");
			resultStrings.put("NEXT_STATE", "SHOW_ROUTE");

			String results = (String)client.execute("TED.listConfig", new Vector(1));
			System.out.println("XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			List subscribers = root.getChildren("ConfigItem");
			Vector v = new Vector(subscribers.size());
			for (int i = 0; i < subscribers.size(); i++)
			{
				Element currentElement = (Element)subscribers.get(i);
				String treeName = currentElement.getChildText("Treename");
				String dn = currentElement.getChildText("DN");
				String ipAddr = currentElement.getChildText("IP");

				if (!(dn.equals("null")))
				{
					// Build the selection entry
					String item = treeName + "/" + dn + " (" + ipAddr + ")";
					v.addElement(item);
				}
			}

			// Sort the subscribers
			Object[] subNames = v.toArray();
			// Sorting happens after the "null" DNs are dropped, so LIST_COUNT counts only the
			// entries that are shown.
			java.util.Arrays.sort(subNames, collator);

			// Now that we have all of the subscribers in an array, we need to
			// put it into the result strings for the template to work with.
			resultStrings.put("LIST_COUNT", new Integer(subNames.length).toString());

			for (int i = 0; i < subNames.length; i++)
			{
				resultStrings.put("LIST_ITEM." + i, (String)subNames[i]);
			}

			return true;
		} // end if/else
	}

	//---------------------------------------------------------------------------
	//
	//	This method allows the user to show the information about the selected
	//	channel.
	//
	//---------------------------------------------------------------------------
	private boolean handleChannelInformation() throws org.apache.xmlrpc.XmlRpcException,
														java.io.IOException,
														org.jdom.JDOMException
	{
		// Determine what operation is currently in circulation based on the nextState
		if (nextState.equals("SHOW_CHANNEL_INFORMATION"))
		{
			// Get the DN of the channel in question
			String channelDN = req.getParameter("List");

			Vector params = new Vector(1);
			params.addElement(channelDN);

			String results = (String)client.execute("TED.getChannelInfo1", params);
			System.out.println("Channel Info XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			// The root must contain TEDChannelInfo, or every read below throws
			// NullPointerException.
			Element channelElement = doc.getRootElement().getChild("TEDChannelInfo");

			// Use the XML to fill in the result strings
			resultStrings.put("OBJECT_FDN", channelElement.getChildText("Name"));
			resultStrings.put("OBJECT_REVISION", channelElement.getChildText("ObjectRev"));
			resultStrings.put("POLICY_REVISION", channelElement.getChildText("PolicyRev"));
			resultStrings.put("ACTIVE", channelElement.getChildText("Active"));
			resultStrings.put("SCHEDULE", channelElement.getChildText("Schedule"));

			// Now fill in the subscriber list for this channel
			Element subscribers = channelElement.getChild("SubscriberList");
			// SubscriberList and DistributionList must both be present in the reply. An empty list
			// gives a count of "0" and no items.
			List subs = subscribers.getChildren("Name");

			// Now fill in the subscriber info
			resultStrings.put("SUBSCRIBER_COUNT", new Integer(subs.size()).toString());

			for (int i = 0; i < subs.size(); i++)
			{
				resultStrings.put("SUBSCRIBER_ITEM." + i, ((Element)subs.get(i)).getText());
			}

			// Now fill in the Distribution list for this channel
			Element distributions = channelElement.getChild("DistributionList");
			List dists = distributions.getChildren("Name");

			// Now fill in the distribution info
			resultStrings.put("DISTRIBUTION_COUNT", new Integer(dists.size()).toString());

			for (int i = 0; i < dists.size(); i++)
			{
				resultStrings.put("DISTRIBUTION_ITEM." + i, ((Element)dists.get(i)).getText());
			}

			return true;
		}
		else
		{
			// We need to show the best choice for the object
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDSelectObject");
			resultStrings.put("RWC_HELP_FILENAME", "WebCon_SelectObject.htm");
			resultStrings.put("SELECT_OBJECT_PROMPT", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.selectChannelKey", context));
			resultStrings.put("SELECT_OBJECT_HEADER", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.channelsKnownByKey", context) + (String)resultStrings.get("RWC_OBJECT_NAME") + ":");
			resultStrings.put("NEXT_TEMPLATE", "rwc.TEDChannelInformation");
			resultStrings.put("NEXT_STATE", "SHOW_CHANNEL_INFORMATION");

			String results = (String)client.execute("TED.listChannels", new Vector(1));
			System.out.println("Channel List XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			List channels = root.getChildren("Name");
			Vector v = new Vector(channels.size());
			for (int i = 0; i < channels.size(); i++)
			{
				Element currentElement = (Element)channels.get(i);

				// Build the selection entry
				v.addElement(currentElement.getText());
			}

			// Now that we have all of the channels in a vector, we need to
			// put it into the result strings for the template to work with.
			// Convert the vector to an array for sorting
			Object[] channelNames = v.toArray();
			// Sorted with the shared collator, so LIST_ITEM numbering follows collation order
			// rather than TED's order.
			java.util.Arrays.sort(channelNames, collator);

			resultStrings.put("LIST_COUNT", new Integer(channelNames.length).toString());

			for (int i = 0; i < channelNames.length; i++)
			{
				resultStrings.put("LIST_ITEM." + i, (String)channelNames[i]);
			}
		}

		return true;
	}


	//---------------------------------------------------------------------------
	//
	//	This method allows the user to select the channel objects and then send them.
	//
	//---------------------------------------------------------------------------
	private boolean handleDistributeChannel() throws org.apache.xmlrpc.XmlRpcException,
														java.io.IOException,
														org.jdom.JDOMException
	{
		// Determine what operation is currently in circulation based on the nextState
		if (nextState.equals("DISTRIBUTE_CHANNEL"))
		{
			// Get the list of selected Channel objects to send
			String channelDNList = req.getParameter("List");
			// Empty tokens are skipped, so a trailing comma is harmless. Channels are sent in the
			// order they were selected. A failure on one channel stops the rest and skips the
			// message.
			StringTokenizer token = new StringTokenizer(channelDNList, ",");

			while (token.hasMoreTokens())
			{
				// Get the DN of the channel to send
				String channelDN = token.nextToken();

				Vector params = new Vector(1);
				params.addElement(channelDN);

				String results = (String)client.execute("TED.sendChannel", params);
				System.out.println("Channel Send XML Results = " + results);

			}

			// We need to tell the user that we're sending the message and that we
			// have a status of the operation
			String message = eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.messageToDistributeChannelPosted", context);
			showMessageTemplate(message);
			return true;
		}
		else
		{
			// We need to show the best choice for the object
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDSelectObject");
			resultStrings.put("RWC_HELP_FILENAME", "WebCon_SelectObject.htm");
			// Multiple selection makes "List" a comma-separated set of channel DNs for the
			// DISTRIBUTE_CHANNEL branch.
			resultStrings.put("IS_MULTIPLE", "MULTIPLE");
			resultStrings.put("SELECT_OBJECT_PROMPT", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.selectChannelToDistribute", context));
			resultStrings.put("SELECT_OBJECT_HEADER", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.channelsKnownByKey", context) + (String)resultStrings.get("RWC_OBJECT_NAME") + ":");
			resultStrings.put("NEXT_TEMPLATE", "rwc.TEDDistributeChannel");
			resultStrings.put("NEXT_STATE", "DISTRIBUTE_CHANNEL");

			String results = (String)client.execute("TED.listChannels", new Vector(1));
			System.out.println("Channel List XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			List channels = root.getChildren("Name");
			Vector v = new Vector(channels.size());
			for (int i = 0; i < channels.size(); i++)
			{
				Element currentElement = (Element)channels.get(i);

				// Build the selection entry
				v.addElement(currentElement.getText());
			}

			// Now that we have all of the channels in a vector, we need to
			// put it into the result strings for the template to work with.
			// Convert the vector to an array for sorting
			Object[] channelNames = v.toArray();
			java.util.Arrays.sort(channelNames, collator);

			resultStrings.put("LIST_COUNT", new Integer(channelNames.length).toString());

			for (int i = 0; i < channelNames.length; i++)
			{
				resultStrings.put("LIST_ITEM." + i, (String)channelNames[i]);
			}
		}

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This method allows the user to show the information for the various
	//	distributions.
	//
	//---------------------------------------------------------------------------
	private boolean handleDistributionInformation() throws org.apache.xmlrpc.XmlRpcException,
														java.io.IOException,
														org.jdom.JDOMException
	{
		// Determine what operation is currently in circulation based on the nextState
		if (nextState.equals("SHOW_DISTRIBUTION_INFORMATION"))
		{
			// Get the DN of the distribution in question
			String distributionDN = req.getParameter("List");

			Vector params = new Vector(1);
			params.addElement(distributionDN);

			String results = (String)client.execute("TED.getDistributionInfo1", params);
			System.out.println("Distribution Info XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			// The root must contain Distribution, and that element must contain
			// PlatformRestrictions and TEDChannelList.
			Element distributionElement = doc.getRootElement().getChild("Distribution");

			// Use the XML to fill in the result strings
			resultStrings.put("OBJECT_FDN", distributionElement.getChildText("Name"));
			// Each of these children must be present, since Properties rejects null values.
			resultStrings.put("OBJECT_REVISION", distributionElement.getChildText("ObjectRev"));
			resultStrings.put("ACTIVE", distributionElement.getChildText("Active"));
			resultStrings.put("POLICY_REVISION", distributionElement.getChildText("PolicyRev"));
			resultStrings.put("SCHEDULE", distributionElement.getChildText("Schedule"));
			resultStrings.put("MAX_REVISIONS", distributionElement.getChildText("MaxRevs"));

			// Now fill in the strings for each of the Platform Restrictions
			Element restrictions = distributionElement.getChild("PlatformRestrictions");
			Vector v = new Vector(10);
			// NoRestrictions must be present. When it is not "true", all nine platform flags must
			// be present too, and each "true" one adds its label in this fixed order, so several
			// labels can appear together.
			if (restrictions.getChildText("NoRestrictions").equals("true"))
			{
				v.addElement(eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.noRestrictionsKey", context));
			}
			else
			{
				if (restrictions.getChildText("AllNetware").equals("true"))
					v.addElement("Netware All");
				if (restrictions.getChildText("Netware4x").equals("true"))
					v.addElement("Netware 4x");
				if (restrictions.getChildText("Netware50").equals("true"))
					v.addElement("Netware 5.0");
				if (restrictions.getChildText("Netware51").equals("true"))
					v.addElement("Netware 5.1");
				if (restrictions.getChildText("Netware5x").equals("true"))
					v.addElement("Netware 5.x");
				if (restrictions.getChildText("Netware6x").equals("true"))
					v.addElement("Netware 6.x");
				if (restrictions.getChildText("NT").equals("true"))
					v.addElement("Windows Server");
				if (restrictions.getChildText("Solaris").equals("true"))
					v.addElement("Solaris");
				if (restrictions.getChildText("Linux").equals("true"))
					v.addElement("Linux");
			}

			resultStrings.put("RESTRICTION_COUNT", new Integer(v.size()).toString());

			for (int i = 0; i < v.size(); i++)
			{
				resultStrings.put("RESTRICTION_ITEM." + i, (String)v.elementAt(i));
			}

			// Now fill in the channel info
			Element channelElement = distributionElement.getChild("TEDChannelList");
			List channels = channelElement.getChildren("Name");

			// Fill in the channel strings
			resultStrings.put("CHANNEL_COUNT", new Integer(channels.size()).toString());

			for (int i = 0; i < channels.size(); i++)
			{
				resultStrings.put("CHANNEL_ITEM." + i, ((Element)channels.get(i)).getText());
			}

			return true;
		}
		else
		{
			// We need to show the best choice for the object
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDSelectObject");
			resultStrings.put("RWC_HELP_FILENAME", "WebCon_SelectObject.htm");
			resultStrings.put("SELECT_OBJECT_PROMPT", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.selectDistributionForConfig", context));
			resultStrings.put("SELECT_OBJECT_HEADER", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.distributionsKnownByKey", context) + (String)resultStrings.get("RWC_OBJECT_NAME") + ":");
			resultStrings.put("NEXT_TEMPLATE", "rwc.TEDDistributionInformation");
			resultStrings.put("NEXT_STATE", "SHOW_DISTRIBUTION_INFORMATION");

			String results = (String)client.execute("TED.listDistributions", new Vector(1));
			System.out.println("Distribution List XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			List channels = root.getChildren("Name");
			Vector v = new Vector(channels.size());
			for (int i = 0; i < channels.size(); i++)
			{
				Element currentElement = (Element)channels.get(i);

				// Build the selection entry
				v.addElement(currentElement.getText());
			}

			// Now that we have all of the distributions in a vector, we need to
			// put it into the result strings for the template to work with.
			// Convert the vector to an array for sorting
			Object[] distNames = v.toArray();
			java.util.Arrays.sort(distNames, collator);

			resultStrings.put("LIST_COUNT", new Integer(distNames.length).toString());

			for (int i = 0; i < distNames.length; i++)
			{
				resultStrings.put("LIST_ITEM." + i, (String)distNames[i]);
			}
		}

		return true;
	}


	//---------------------------------------------------------------------------
	//
	//	This method allows the user to select a distribution or a list of distributions
	//	to build.
	//
	//---------------------------------------------------------------------------
	private boolean handleBuildDistribution() throws org.apache.xmlrpc.XmlRpcException,
														java.io.IOException,
														org.jdom.JDOMException
	{
		// Determine what operation is currently in circulation based on the nextState
		if (nextState.equals("BUILD_DISTRIBUTION"))
		{
			// Get the list of selected distribution objects to build
			String distributionDNList = req.getParameter("List");
			// Empty tokens are skipped. Distributions are built in the order given, and if one
			// call throws, the remaining ones are not built and no message is shown.
			StringTokenizer token = new StringTokenizer(distributionDNList, ",");

			while (token.hasMoreTokens())
			{
				// Get the DN of the distribution to build
				String distributionDN = token.nextToken();

				Vector params = new Vector(1);
				params.addElement(distributionDN);

				String results = (String)client.execute("TED.buildDistribution", params);
				System.out.println("Build Distribution XML Results = " + results);

			}

			// We need to tell the user that we're sending the message and that we
			// have a status of the operation
			String message = eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.messageSentToBuildDistribution", context);
			showMessageTemplate(message);
			return true;
		}
		else
		{
			// We need to show the list of distribution objects
			eMFrameUtils.setMergeTemplate(context, "rwc.TEDSelectObject");
			resultStrings.put("RWC_HELP_FILENAME", "WebCon_SelectObject.htm");
			// Multiple selection makes "List" a comma-separated set of distribution DNs for the
			// BUILD_DISTRIBUTION branch.
			resultStrings.put("IS_MULTIPLE", "MULTIPLE");
			resultStrings.put("SELECT_OBJECT_PROMPT", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.selectDistributionToBuild", context));
			resultStrings.put("SELECT_OBJECT_HEADER", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.distributionsKnownByKey", context) + (String)resultStrings.get("RWC_OBJECT_NAME") + ":");
			resultStrings.put("NEXT_TEMPLATE", "rwc.TEDBuildDistribution");
			resultStrings.put("NEXT_STATE", "BUILD_DISTRIBUTION");

			String results = (String)client.execute("TED.listDistributions", new Vector(1));
			System.out.println("Distribution List XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			java.io.StringReader reader = new java.io.StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			List channels = root.getChildren("Name");
			Vector v = new Vector(channels.size());
			for (int i = 0; i < channels.size(); i++)
			{
				Element currentElement = (Element)channels.get(i);

				// Build the selection entry
				v.addElement(currentElement.getText());
			}

			// Now that we have all of the distributions in a vector, we need to
			// put it into the result strings for the template to work with.
			// Convert the vector to an array for sorting
			Object[] distNames = v.toArray();
			java.util.Arrays.sort(distNames, collator);

			resultStrings.put("LIST_COUNT", new Integer(distNames.length).toString());

			for (int i = 0; i < distNames.length; i++)
			{
				resultStrings.put("LIST_ITEM." + i, (String)distNames[i]);
			}
		}

		return true;
	}


	//---------------------------------------------------------------------------
	//
	//	This method allows the user to show the information about the TED Database.
	//
	//---------------------------------------------------------------------------
	private boolean handleDatabaseInformation() throws org.apache.xmlrpc.XmlRpcException,
														java.io.IOException,
														org.jdom.JDOMException
	{
		String dbInfo = (String)client.execute("TED.getDBInfo", new Vector(1));
		System.out.println("Database Info XML Results = " + dbInfo);

		SAXBuilder builder = new SAXBuilder(false);
		java.io.StringReader reader = new java.io.StringReader(dbInfo);
		Document doc = builder.build(reader);
		Element rootElement = doc.getRootElement();

		String userName = rootElement.getChildText("UserName");
		String driver = rootElement.getChildText("JDBCDriver");
		String url = rootElement.getChildText("URL");

		// These three are optional, and each is stored only when present because Properties
		// rejects null values.
		if (null != userName)
			resultStrings.put("USER_NAME", userName);
		if (null != driver)
			resultStrings.put("JDBC_DRIVER", driver);
		if (null != url)
			resultStrings.put("URL", url);

		return true;
	}

	//---------------------------------------------------------------------------
	//
	//	This method is called to show a message to the user in a common way.
	//
	//---------------------------------------------------------------------------
	private void showMessageTemplate(String message)
	{
		// This replaces any merge template chosen earlier in the request, so it must be the last
		// template call in a handler.
		eMFrameUtils.setMergeTemplate(context, "rwc.RWCMessage");
		resultStrings.put("RWC_MESSAGE", message);
	}

	//---------------------------------------------------------------------------
	//
	//	Encodes plain text for display inside HTML content or attributes.
	//
	//---------------------------------------------------------------------------
	private static String escapeHtml(String text)
	{
		if (null == text)
			return null;

		// null passes through as null, so callers comparing the result must handle null
		// themselves. The five markup characters are replaced, which makes "a<b & 'c'" become
		// "a&lt;b &amp; &#39;c&#39;". The extra 16 only sizes the buffer for a few entities.
		StringBuffer out = new StringBuffer(text.length() + 16);
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}

	//---------------------------------------------------------------------------
	//
	//	Encodes plain text for use inside a quoted JavaScript string that is
	//	itself placed in an HTML attribute.
	//
	//---------------------------------------------------------------------------
	private static String escapeScript(String text)
	{
		if (null == text)
			return null;

		StringBuffer out = new StringBuffer(text.length() + 16);
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')) ||
				((c >= '0') && (c <= '9')) || (c == '.') || (c == '-') ||
				(c == '_') || (c == ' '))
			{
				out.append(c);
			}
			else
			{
				String hex = Integer.toHexString(c);
				out.append("\\u");
				for (int j = hex.length(); j < 4; j++)
					out.append('0');
				out.append(hex);
			}
		}
		return out.toString();
	}

}
