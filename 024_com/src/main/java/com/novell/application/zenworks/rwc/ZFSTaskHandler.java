/*
 * Handles one browser request for a web console page that drives a remote service over signed
 * XML-RPC. execute stores the request, context, results table and client in fields, then chooses a
 * handler from the "merge" parameter; within most handlers the "nextState" parameter chooses the
 * action. Each handler calls one or more remote methods, parses the XML replies with JDOM and
 * writes display values into the shared results Properties, often as ready-made HTML table rows.
 * Actions either show a message page through showMessageTemplate (with NEXT_PAGE naming the page
 * to return to) or switch the merge template to a form. Text taken from replies passes through
 * escapeHtml or escapeJsString before it is put into HTML or JavaScript.
 */
package com.novell.application.zenworks.rwc;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Each call to execute overwrites the fields below, and the handlers read them afterwards, so an
 * instance serves one request at a time and execute must run before any handler.
 */
public class ZFSTaskHandler
{

	/**
	 * Source of every form parameter read by the handlers.
	 */
	private HttpServletRequest req;
	private TaskContext context;
	/**
	 * The caller's Properties, filled in place; the page template reads the keys written here,
	 * such as VERSION, POLICY_DATA or RWC_MESSAGE.
	 */
	private Properties resultStrings;
	private ObjectEntry treeOE;
	private NDSNamespace ns;

	/**
	 * Every remote call in this class goes through this client; its reply is cast to String.
	 */
	private SignedXmlRpcClient client;
	/**
	 * Holds the "merge" parameter, which names the page template that posted the request and picks
	 * the handler in execute.
	 */
	private String currentTemplate;
	/**
	 * Holds the "nextState" parameter. All handlers except handleConfiguration and handleEvents
	 * call equals on it, so a request routed to them must carry this parameter or a
	 * NullPointerException follows.
	 */
	private String nextState;

	/**
	 * Returns true when a handler ran and false when the template name matches none of the eight
	 * handled names. Remote-call, I/O and XML parse failures from the handlers are not caught here
	 * and reach the caller.
	 */
	public boolean execute(TaskContext context, Properties results,
			SignedXmlRpcClient client) throws XmlRpcException, IOException,
			JDOMException, SPIException
	{
		System.out.println("In ZFSTaskHandler EXECUTE");
		this.context = context;
		this.resultStrings = results;
		this.client = client;

		// The context must be a PluginContext; any other TaskContext makes these casts throw
		// ClassCastException.
		req = ((PluginContext) context).getHttpServletRequest();
		treeOE = (ObjectEntry) ((PluginContext) context)
				.getAuthenticationBroker().getAPIObject("NDSNamespace");
		ns = (NDSNamespace) treeOE.getNamespace();

		// The "merge" parameter is required: the dispatch below calls equals on it directly.
		this.currentTemplate = req.getParameter("merge");
		this.nextState = req.getParameter("nextState");

		System.out.println("Current Template = " + currentTemplate);
		System.out.println("Next State = " + nextState);

		// Page and tab are copied into the results only when both are present, so a request that
		// sends only one of them leaves both keys unset.
		String selectedPage = req.getParameter("selectedPage");
		String selectedTab = req.getParameter("selectedTab");
		if (selectedPage != null && selectedTab != null)
		{
			results.put("SELECTED_PAGE", selectedPage);
			results.put("SELECTED_TAB", selectedTab);
		}

		// Same pairing rule as above: AGENT_INDEX and AVAILABLE_OPTIONS_INDEX are written together
		// or not at all.
		String agentIndex = req.getParameter("selectedAgentIndex");
		String optionsIndex = req.getParameter("selectedOptionsIndex");
		if (agentIndex != null && optionsIndex != null)
		{
			results.put("AGENT_INDEX", agentIndex);
			results.put("AVAILABLE_OPTIONS_INDEX", optionsIndex);
		}

		// Exact, case-sensitive comparison against each template name in turn; the first match
		// returns that handler's result.
		if (currentTemplate.equals("rwc.ZFSConfiguration"))
			return handleConfiguration();
		else if (currentTemplate.equals("rwc.ZFSPolicy"))
			return handlePolicy();
		else if (currentTemplate.equals("rwc.ZFSPackage"))
			return handlePackage();
		else if (currentTemplate.equals("rwc.ZFSSchedule"))
			return handleSchedule();
		else if (currentTemplate.equals("rwc.ZFSExit"))
			return handleExit();
		else if (currentTemplate.equals("rwc.ZFSDownServer"))
			return handleDownServer();
		else if (currentTemplate.equals("rwc.ZFSEvents"))
			return handleEvents();
		else if (currentTemplate.equals("rwc.ZFSRefresh"))
			return handleRefresh();

		// Reached only for an unrecognised template; nothing beyond the selection keys above has
		// been written to the results.
		System.out.println("Got an unhandled Template in ZFSTaskHandler");
		return false;
	}

	/**
	 * Runs four remote calls in a fixed order (Version, Status, ListPlugins, ShowVars), parses
	 * each reply and copies chosen element texts into the results. It ignores nextState and always
	 * returns true unless a call or parse throws.
	 */
	private boolean handleConfiguration() throws XmlRpcException, IOException,
			JDOMException
	{
		// version, status, list plugins, show
		// vars

		Vector v = new Vector(1);
		// A single placeholder argument, the Integer 1, which all four calls below share.
		v.addElement(new Integer(1));

		String results = (String) client.execute("FacilitatorXMLRPC.Version", v);
		System.out.println("Version XML = " + results);
		SAXBuilder builder = new SAXBuilder(false);
		StringReader reader = new StringReader(results);
		Document doc = builder.build(reader);
		Element root = doc.getRootElement();
		// Properties is a Hashtable and rejects null values, so a reply whose root has no Version
		// child makes this put throw NullPointerException; the same holds for each getChildText
		// put below.
		resultStrings.put("VERSION", root.getChildText("Version"));

		results = (String) client.execute("FacilitatorXMLRPC.Status", v);
		System.out.println("Status XML = " + results);
		builder = new SAXBuilder(false);
		reader = new StringReader(results);
		doc = builder.build(reader);
		root = doc.getRootElement();
		resultStrings.put("EVENTS_REGISTERED", root
				.getChildText("RegisteredEvents"));
		resultStrings.put("SCHEDULED_ITEMS", root
				.getChildText("ScheduledItems"));
		resultStrings.put("CONSOLE_LEVEL", root.getChildText("ConsoleLevel"));
		resultStrings.put("PLUGINS_LOADED", root.getChildText("LoadedPlugins"));

		results = (String) client.execute("FacilitatorXMLRPC.ListPlugins", v);
		System.out.println("Plugin List = " + results);
		builder = new SAXBuilder(false);
		reader = new StringReader(results);
		doc = builder.build(reader);
		root = doc.getRootElement();
		// Get the plugins names
		List plugins = root.getChildren("ListItem");
		if (plugins != null)
		{
			// Writes the count and then one key per item. Example: three ListItem children give
			// PLUGIN_COUNT "3" and keys PLUGIN_ITEM.0, PLUGIN_ITEM.1 and PLUGIN_ITEM.2. getText
			// returns an empty string, not null, for an empty element, so these puts do not throw.
			resultStrings.put("PLUGIN_COUNT", new Integer(plugins.size())
					.toString());
			for (int i = 0; i < plugins.size(); i++)
			{
				Element current = (Element) plugins.get(i);
				resultStrings.put("PLUGIN_ITEM." + i, current.getText());
			}
		}

		results = (String) client.execute("FacilitatorXMLRPC.ShowVars", v);
		System.out.println("Variable List = " + results);
		// The builder from the plugin-list step is reused; a SAXBuilder can build more than one
		// document.
		reader = new StringReader(results);
		doc = builder.build(reader);
		root = doc.getRootElement();
		// Get the variables
		List variables = root.getChildren("ListItem");
		if (variables != null)
		{
			// Same indexing scheme as the plugins, under VAR_COUNT and VAR_ITEM.<index>.
			resultStrings.put("VAR_COUNT", new Integer(variables.size())
					.toString());
			for (int i = 0; i < variables.size(); i++)
			{
				Element current = (Element) variables.get(i);
				resultStrings.put("VAR_ITEM." + i, current.getText());
			}
		}

		return true;
	}

	/**
	 * REMOVE is tested in a separate if, ahead of the chain that starts at ENFORCE. A remove whose
	 * reply holds no ErrorMsg therefore falls through the chain to the final else and shows the
	 * refreshed policy list. A failed remove shows the error message instead. The other named
	 * actions show a confirmation message, and any other nextState shows the lists.
	 */
	private boolean handlePolicy() throws XmlRpcException, IOException,
			JDOMException
	{
		// remove, enforce, enforce-all,
		// refresh, refresh-only,
		// reschedule-only, list item

		if (nextState.equals("REMOVE"))
		{
			// The policyNumber parameter is sent as a String, unchanged.
			String policyNumber = req.getParameter("policyNumber");
			Vector v = new Vector(1);
			v.addElement(policyNumber);
			String results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyRemove", v);
			System.out.println("Policy Remove XML Results = " + results);
			// Failure is detected by a plain substring search of the raw reply; the XML is parsed
			// only when "ErrorMsg" appears somewhere in it.
			if (results.indexOf("ErrorMsg") != -1)
			{
				// Error occurred
				SAXBuilder builder = new SAXBuilder(false);
				StringReader reader = new StringReader(results);
				Document doc = builder.build(reader);
				Element root = doc.getRootElement();
				String error = root.getChildText("ErrorMsg");
				// NEXT_PAGE tells the message page which template to return to.
				resultStrings.put("NEXT_PAGE", "rwc.ZFSPolicy");
				showMessageTemplate(error);
				return true;
			}
		}
		// This if is independent of the REMOVE block, so REMOVE can still reach the final else of
		// this chain.
		if (nextState.equals("ENFORCE"))
		{
			String policyNumber = req.getParameter("policyNumber");
			Vector v = new Vector(1);
			v.addElement(policyNumber);
			String results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyEnforce", v);
			System.out.println("Policy Enforce XML Results = " + results);

			// The enforce reply is only logged; the message reports that the request was sent
			// whatever the reply says.
			resultStrings.put("NEXT_PAGE", "rwc.ZFSPolicy");
			showMessageTemplate(eMFrameUtils.getLocalizedString(
					"RWCBrowserResources", "RWC.STR.messageSentToEnforce",
					context));
		}
		else if (nextState.equals("ENFORCE_ALL"))
		{
			Vector v = new Vector(1);
			// The literal "all" takes the place of a policy number so that the same PolicyEnforce
			// method covers every policy.
			v.addElement("all");
			String results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyEnforce", v);
			System.out.println("Policy Enforce All XML Results = " + results);

			resultStrings.put("NEXT_PAGE", "rwc.ZFSPolicy");
			showMessageTemplate(eMFrameUtils.getLocalizedString(
					"RWCBrowserResources", "RWC.STR.messageSentToEnforceAll",
					context));
		}
		else if (nextState.equals("REFRESH"))
		{
			Vector v = new Vector(1);
			v.addElement(new Integer(1));
			String results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyRefresh", v);
			System.out.println("Policy Refresh XML Results = " + results);

			resultStrings.put("NEXT_PAGE", "rwc.ZFSPolicy");
			showMessageTemplate(eMFrameUtils.getLocalizedString(
					"RWCBrowserResources",
					"RWC.STR.messageSentToRefreshAndReschedule", context));
		}
		else if (nextState.equals("REFRESH_ONLY"))
		{
			Vector v = new Vector(1);
			v.addElement(new Integer(1));
			String results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyRefreshOnly", v);
			System.out.println("Policy Refresh Only XML Results = " + results);

			resultStrings.put("NEXT_PAGE", "rwc.ZFSPolicy");
			showMessageTemplate(eMFrameUtils.getLocalizedString(
					"RWCBrowserResources", "RWC.STR.messageSentToRefreshAll",
					context));
		}
		else if (nextState.equals("RESCHEDULE_ONLY"))
		{
			Vector v = new Vector(1);
			v.addElement(new Integer(1));
			String results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyRescheduleOnly", v);
			System.out.println("Policy Reschedule Only XML Results = "
					+ results);

			resultStrings.put("NEXT_PAGE", "rwc.ZFSPolicy");
			showMessageTemplate(eMFrameUtils.getLocalizedString(
					"RWCBrowserResources",
					"RWC.STR.messageSentToRescheduleAll", context));
		}
		else
		{ // list items:

			// The default action builds four tables from four calls (PolicyList, PolicySchedules,
			// PolicyPlugins, PolicyEventBased), all sharing the same placeholder argument vector.
			Vector v = new Vector(1);
			v.addElement(new Integer(1));
			String results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyList", v);
			System.out.println("Policy List XML Results = " + results);

			SAXBuilder builder = new SAXBuilder(false);
			StringReader reader = new StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();

			// Get the list of policies
			List policies = root.getChildren("Policy");
			StringBuffer buf = new StringBuffer();
			// For each policy, output the name and then the enforce/remove
			// operations as JavaScript links.
			for (int i = 0; i < policies.size(); i++)
			{
				// Rows alternate shading by index: 0, 2, 4… get the shaded background and 1, 3, 5…
				// are plain, so the first row is always shaded.
				if (((i % 2) == 1))
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");
				Element currentPolicy = (Element) policies.get(i);
				String policyName = currentPolicy.getChildText("Name");
				String number = currentPolicy.getChildText("Number");
				buf.append("<td>" + escapeHtml(policyName) + "</td>");
				buf.append("<td align='center' colspan='2'>");
				// The link texts come from the RWCBrowserResources bundle for the request's
				// context, so they follow the console language.
				buf.append("<a href=\"Javascript: enforcePressed('" + escapeJsString(number)
						+ "');\" >"
						+ eMFrameUtils.getLocalizedString(
								"RWCBrowserResources", "RWC.STR.enforceKey",
								context) + "</a>&nbsp;&nbsp;");
				buf.append("<a href=\"Javascript: removePressed('" + escapeJsString(number)
						+ "');\" >"
						+ eMFrameUtils.getLocalizedString(
								"RWCBrowserResources", "RWC.STR.removeKey",
								context) + "</a> ");
				buf.append("</td></tr>");
			}

			resultStrings.put("POLICY_DATA", buf.toString());

			// Get the schedules
			results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicySchedules", v);
			System.out.println("Policy Schedules XML Results = " + results);
			builder = new SAXBuilder(false);
			reader = new StringReader(results);
			doc = builder.build(reader);
			root = doc.getRootElement();

			// Get the list of policies
			List schedulePolicies = root.getChildren("Policy");

			buf = new StringBuffer();
			// This is for the list of policies I get back:
			for (int i = 0; i < schedulePolicies.size(); i++)
			{
				if (((i % 2) == 1))
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");

				Element currentPolicy = (Element) schedulePolicies.get(i);
				String name = currentPolicy.getChildText("Name");
				String eventID = currentPolicy.getChildText("Event");
				String time = currentPolicy.getChildText("Time");
				buf.append("<td>" + escapeHtml(name) + "</td>");
				// An Event child takes precedence over Time; when neither exists the row has only
				// the name cell.
				if (eventID != null)
				{
					buf.append("<td>" + escapeHtml(eventID) + "</td>");
				}
				else if (time != null)
				{
					buf.append("<td>" + escapeHtml(time) + "</td>");
				}
				buf.append("</tr>");
			}

			resultStrings.put("POLICY_SCHEDULE_DATA", buf.toString());

			// Get the enforcers and the event handlers
			results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyPlugins", v);
			System.out.println("Policy Plugins XML Results = " + results);
			builder = new SAXBuilder(false);
			reader = new StringReader(results);
			doc = builder.build(reader);
			root = doc.getRootElement();
			// Enforcers and event handlers come from the same reply and are rendered as two
			// separate one-column tables.
			List enforcers = root.getChildren("Enforcer");
			List eventHandlers = root.getChildren("EventHandler");
			buf = new StringBuffer();
			for (int i = 0; i < enforcers.size(); i++)
			{
				if (((i % 2) == 1))
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");
				Element currentEnforcer = (Element) enforcers.get(i);
				buf.append("<td>" + escapeHtml(currentEnforcer.getText()) + "</td>");
				buf.append("</tr>");
			}
			resultStrings.put("ENFORCER_DATA", buf.toString());

			buf = new StringBuffer();
			for (int i = 0; i < eventHandlers.size(); i++)
			{
				if (((i % 2) == 1))
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");
				Element currentHandler = (Element) eventHandlers.get(i);
				buf.append("<td>" + escapeHtml(currentHandler.getText()) + "</td>");
				buf.append("</tr>");
			}
			resultStrings.put("EVENT_HANDLER_DATA", buf.toString());

			// Get the event based policies
			results = (String) client.execute(
					"NDSPolicyManagerXMLRPC.PolicyEventBased", v);
			System.out.println("Policy Event Based XML Results = " + results);
			builder = new SAXBuilder(false);
			reader = new StringReader(results);
			doc = builder.build(reader);
			root = doc.getRootElement();
			// Each event-based policy row pairs its name with the text of its EventHandler child.
			List eventBasedPolicies = root.getChildren("Policy");

			buf = new StringBuffer();
			// This is for the list of policies I get back:
			for (int i = 0; i < eventBasedPolicies.size(); i++)
			{
				if (((i % 2) == 1))
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");

				Element currentPolicy = (Element) eventBasedPolicies.get(i);
				String name = currentPolicy.getChildText("Name");
				String eventHandler = currentPolicy
						.getChildText("EventHandler");
				buf.append("<td>" + escapeHtml(name) + "</td>");
				buf.append("<td>" + escapeHtml(eventHandler) + "</td>");
				buf.append("</tr>");
			}
			resultStrings.put("EVENT_POLICY_DATA", buf.toString());
		}
		return true;
	}

	/**
	 * Handles three actions: PROCESS_PACKAGE, ROLLBACK_PACKAGE, and listing for any other
	 * nextState. Each action that sends a request sets NEXT_PAGE back to the package page before
	 * showing its message.
	 */
	private boolean handlePackage() throws XmlRpcException, IOException,
			JDOMException
	{
		// package process, rollback, list items

		if (nextState.equals("PROCESS_PACKAGE"))
		{
			String packageName = req.getParameter("packageName");
			System.out.println("Got message to process " + packageName);
			Vector v = new Vector(1);
			v.addElement(packageName);
			String results = (String) client.execute(
					"SoftwarePackageXMLRPC.PackageProcess", v);
			System.out.println("Package Process XML Results = " + results);
			resultStrings.put("NEXT_PAGE", "rwc.ZFSPackage");
			// A null or empty reply counts as success. The message is the localized text with the
			// package name appended directly, so the bundle string supplies any separator.
			if (results == null || results.length() == 0)
			{
				showMessageTemplate(eMFrameUtils.getLocalizedString(
						"RWCBrowserResources",
						"RWC.STR.successfullyProcessedPackage", context)
						+ packageName);
			}
			else
			{
				SAXBuilder builder = new SAXBuilder(false);
				StringReader reader = new StringReader(results);
				Document doc = builder.build(reader);
				Element root = doc.getRootElement();
				// A non-empty reply is parsed and its ErrorMsg text is shown. If that child is
				// absent, getChildText gives null and the put in showMessageTemplate throws.
				String error = root.getChildText("ErrorMsg");
				showMessageTemplate(error);
			}
		}
		else if (nextState.equals("ROLLBACK_PACKAGE"))
		{
			String packageName = req.getParameter("packageName");
			System.out.println("Got message to rollBack " + packageName);
			Vector v = new Vector(1);
			// The call receives the placeholder 1; packageName appears only in the confirmation
			// text.
			v.addElement(new Integer(1));
			String results = (String) client.execute(
					"SoftwarePackageXMLRPC.PackageRollback", v);
			System.out.println("Package Rollback XML Results = " + results);
			resultStrings.put("NEXT_PAGE", "rwc.ZFSPackage");
			// The rollback reply is only logged; the success message is shown whatever it
			// contains.
			showMessageTemplate(eMFrameUtils.getLocalizedString(
					"RWCBrowserResources",
					"RWC.STR.successfullyRolledBackPackage", context)
					+ packageName);
		}
		else
		{ // List of packages is default
			Vector v = new Vector(1);
			v.addElement(new Integer(1));
			String results = (String) client.execute(
					"SoftwarePackageXMLRPC.PackageList", v);
			System.out.println("Package XML Results = " + results);
			SAXBuilder builder = new SAXBuilder(false);
			StringReader reader = new StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			// Each Package element supplies Name, Status, InstallDate and RollBack for one row.
			List packages = root.getChildren("Package");
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < packages.size(); i++)
			{
				if (((i % 2) == 1))
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");
				Element currentPackage = (Element) packages.get(i);
				String packageName = currentPackage.getChildText("Name");
				String status = currentPackage.getChildText("Status");
				String installDate = currentPackage
						.getChildText("InstallDate");
				String rollBack = currentPackage.getChildText("RollBack");

				buf.append("<td>" + escapeHtml(packageName) + "</td>");
				buf.append("<td>" + escapeHtml(installDate) + "</td>");
				buf.append("<td>" + escapeHtml(status) + "</td>");
				buf.append("<td align='center' colspan='2'>");
				// The package name is escaped for JavaScript because it becomes the argument of
				// processPressed inside the href.
				buf.append("<a href=\"Javascript: processPressed('"
						+ escapeJsString(packageName) + "');\" >"
						+ eMFrameUtils.getLocalizedString(
								"RWCBrowserResources", "RWC.STR.processKey",
								context) + "</a> ");
				// RollBack must be present in every Package element, since equalsIgnoreCase is
				// called on its text. Only the value "true", in any case, adds the rollback link.
				if (rollBack.equalsIgnoreCase("true"))
				{
					buf.append(" <a href=\"Javascript: rollbackPressed('"
							+ escapeJsString(packageName) + "');\" >"
							+ eMFrameUtils.getLocalizedString(
									"RWCBrowserResources", "RWC.STR.rollBackKey",
									context) + "</a>");
				}
				buf.append("</td>");
				buf.append("</tr>");
			}
			resultStrings.put("PACKAGE_DATA", buf.toString());
		}
		return true;
	}

	/**
	 * SHOW_ADD_* actions only switch to an empty entry form and return. ADD_*, DELETE and any
	 * unmatched nextState run their remote call and then fall through to rebuild both schedule
	 * tables. SHOW_MODIFY loads one item and opens the matching form with its values.
	 */
	private boolean handleSchedule() throws XmlRpcException, IOException,
			JDOMException
	{
		// Show the current schedule and then the schedule to RUN
		// Add a Java item
		// Add a script item
		// Add an NLM item
		// delete item
		// modify item => gets list of items (with IDs so that you can change or
		// delete them) and that list also gets added to.

		if (nextState.equals("SHOW_ADD_JAVA"))
		{
			// setMergeTemplate replaces the template that will be rendered for this request; no
			// remote call is made.
			eMFrameUtils.setMergeTemplate(context, "rwc.ZFSAddJava");
			return true;
		}
		else if (nextState.equals("SHOW_ADD_SCRIPT"))
		{
			eMFrameUtils.setMergeTemplate(context, "rwc.ZFSAddScript");
			return true;
		}
		else if (nextState.equals("SHOW_ADD_NLM"))
		{
			eMFrameUtils.setMergeTemplate(context, "rwc.ZFSAddNLM");
			return true;
		}
		else if (nextState.equals("ADD_JAVA"))
		{
			String className = req.getParameter("classNameTF");
			String classPath = req.getParameter("classPathTF");
			String jvmParameters = req.getParameter("jvmParametersTF");
			String parameters = req.getParameter("parametersTF");

			String weeks = req.getParameter("weekTF");
			String days = req.getParameter("dayTF");
			String hours = req.getParameter("hourTF");
			String minutes = req.getParameter("minuteTF");
			String seconds = req.getParameter("secondTF");
			String repeat = req.getParameter("repeatCB");
			// The Java item is sent as ten elements in this order: className, classPath,
			// parameters, jvmParameters, weeks, days, hours, minutes, seconds and the repeat flag.
			// Note that parameters precede jvmParameters here, although they are read in the other
			// order above.
			Vector v = new Vector(10);
			v.addElement(className);
			v.addElement(classPath);
			v.addElement(parameters);
			v.addElement(jvmParameters);
			// A missing or empty interval field is sent as 0. Any other text must parse as an int,
			// or new Integer throws NumberFormatException, which propagates unchecked. Example:
			// weekTF "", dayTF "2" send 0 and 2.
			if (weeks != null && weeks.length() > 0)
				v.addElement(new Integer(weeks));
			else
				v.addElement(new Integer(0));
			if (days != null && days.length() > 0)
				v.addElement(new Integer(days));
			else
				v.addElement(new Integer(0));
			if (hours != null && hours.length() > 0)
				v.addElement(new Integer(hours));
			else
				v.addElement(new Integer(0));
			if (minutes != null && minutes.length() > 0)
				v.addElement(new Integer(minutes));
			else
				v.addElement(new Integer(0));
			if (seconds != null && seconds.length() > 0)
				v.addElement(new Integer(seconds));
			else
				v.addElement(new Integer(0));
			// Browsers submit a checkbox only when it is ticked, so any value at all means repeat
			// = 1 and absence means 0.
			if (repeat == null)
				v.addElement(new Integer(0));
			else
				v.addElement(new Integer(1));
			
			// Modify is done as a remove of itemID followed by the add below. The remove reply is
			// only logged and does not stop the add, and itemID must parse as an int.
			String isModify = ((ServletRequest)req).getParameter("isModify");
			if(isModify!=null && isModify.equalsIgnoreCase("true"))
			{
				// delete the item first
				String id = ((ServletRequest)req).getParameter("itemID");
				Vector deleteVector = new Vector(1);
				deleteVector.addElement(new Integer(id));
				String deleteResults = (String)client.execute("HTTPHookXMLRPC.xmlRemoveScheduledItem",deleteVector);
				System.out.println("Delete (Modify) results = " + deleteResults);
			}
			
			// The add reply is only logged; control then leaves the chain and rebuilds the
			// schedule lists at the end of the method.
			String results = (String) client.execute(
					"HTTPHookXMLRPC.xmlAddToSchedulerJavaUrl", v);
			System.out.println("Results of add Java Item = " + results);
		}
		else if (nextState.equals("ADD_SCRIPT"))
		{
			String scriptType = req.getParameter("scriptTypeCB");
			String scriptText = req.getParameter("scriptTA");
			String weeks = req.getParameter("weekTF");
			String days = req.getParameter("dayTF");
			String hours = req.getParameter("hourTF");
			String minutes = req.getParameter("minuteTF");
			String seconds = req.getParameter("secondTF");
			String repeat = req.getParameter("repeatCB");
			Vector v = new Vector(10);
			// Maps the script-type choice to a name: "0" gives NCF, "1" gives PERL, and any other
			// value gives NETBASIC. A missing parameter makes equals throw. The script vector
			// holds eight elements: type, text, five intervals and the repeat flag.
			if(scriptType.equals("0"))
			{
				v.addElement("NCF");
			}
			else if(scriptType.equals("1"))
			{
				v.addElement("PERL");
			}
			else
			{
				v.addElement("NETBASIC");
			}
			v.addElement(scriptText);
			if (weeks != null && weeks.length() > 0)
				v.addElement(new Integer(weeks));
			else
				v.addElement(new Integer(0));
			if (days != null && days.length() > 0)
				v.addElement(new Integer(days));
			else
				v.addElement(new Integer(0));
			if (hours != null && hours.length() > 0)
				v.addElement(new Integer(hours));
			else
				v.addElement(new Integer(0));
			if (minutes != null && minutes.length() > 0)
				v.addElement(new Integer(minutes));
			else
				v.addElement(new Integer(0));
			if (seconds != null && seconds.length() > 0)
				v.addElement(new Integer(seconds));
			else
				v.addElement(new Integer(0));
			if (repeat == null)
				v.addElement(new Integer(0));
			else
				v.addElement(new Integer(1));
			
			// Same remove-then-add sequence as in the Java branch.
			String isModify = ((ServletRequest)req).getParameter("isModify");
			if(isModify!=null && isModify.equalsIgnoreCase("true"))
			{
				// delete the item first
				String id = ((ServletRequest)req).getParameter("itemID");
				Vector deleteVector = new Vector(1);
				deleteVector.addElement(new Integer(id));
				String deleteResults = (String)client.execute("HTTPHookXMLRPC.xmlRemoveScheduledItem",deleteVector);
				System.out.println("Delete (Modify) results = " + deleteResults);
			}
			
			String results = (String) client.execute(
					"HTTPHookXMLRPC.xmlAddToSchedulerScriptUrl", v);
			System.out.println("Results of add Script = " + results);

		}
		else if (nextState.equals("ADD_NLM"))
		{
			String nlmName = req.getParameter("nlmNameTF");
			String parameters = req.getParameter("commandLineParametersTF");
			String weeks = req.getParameter("weekTF");
			String days = req.getParameter("dayTF");
			String hours = req.getParameter("hourTF");
			String minutes = req.getParameter("minuteTF");
			String seconds = req.getParameter("secondTF");
			String repeat = req.getParameter("repeatCB");
			Vector v = new Vector(10);
			// The NLM vector holds eight elements: name, command-line parameters, five intervals
			// and the repeat flag.
			v.addElement(nlmName);
			v.addElement(parameters);
			if (weeks != null && weeks.length() > 0)
				v.addElement(new Integer(weeks));
			else
				v.addElement(new Integer(0));
			if (days != null && days.length() > 0)
				v.addElement(new Integer(days));
			else
				v.addElement(new Integer(0));
			if (hours != null && hours.length() > 0)
				v.addElement(new Integer(hours));
			else
				v.addElement(new Integer(0));
			if (minutes != null && minutes.length() > 0)
				v.addElement(new Integer(minutes));
			else
				v.addElement(new Integer(0));
			if (seconds != null && seconds.length() > 0)
				v.addElement(new Integer(seconds));
			else
				v.addElement(new Integer(0));
			if (repeat == null)
				v.addElement(new Integer(0));
			else
				v.addElement(new Integer(1));
			
			// Same remove-then-add sequence as in the Java branch.
			String isModify = ((ServletRequest)req).getParameter("isModify");
			if(isModify!=null && isModify.equalsIgnoreCase("true"))
			{
				// delete the item first
				String id = ((ServletRequest)req).getParameter("itemID");
				Vector deleteVector = new Vector(1);
				deleteVector.addElement(new Integer(id));
				String deleteResults = (String)client.execute("HTTPHookXMLRPC.xmlRemoveScheduledItem",deleteVector);
				System.out.println("Delete (Modify) results = " + deleteResults);
			}
			
			String results = (String) client.execute(
					"HTTPHookXMLRPC.xmlAddToSchedulerNLMUrl", v);
			System.out.println("Results of add NLM = " + results);
		}
		else if (nextState.equals("DELETE"))
		{
			// Get the ID of the item
			String id = req.getParameter("selectedID");
			// selectedID must parse as an int, or NumberFormatException propagates.
			Integer i = new Integer(id);
			Vector v = new Vector(1);
			v.addElement(i);
			String results = (String) client.execute(
					"HTTPHookXMLRPC.xmlRemoveScheduledItem", v);
			// After the remove, execution falls through to the list code so the page shows the
			// remaining items.
			System.out.println("Delete return results = " + results);
			// Now, bring up the scheduled list
		}
		else if (nextState.equals("SHOW_MODIFY"))
		{
			String id = req.getParameter("selectedID");
			Integer i = new Integer(id);
			Vector v = new Vector(1);
			v.addElement(i);
			String results = (String) client.execute(
					"HTTPHookXMLRPC.xmlGetScheduledItem", v);
			System.out.println("Scheduled item for id = " + id + " ---> "
					+ results);

			SAXBuilder builder = new SAXBuilder(false);
			StringReader reader = new StringReader(results);
			Document doc = builder.build(reader);
			Element root = doc.getRootElement();
			// SubType chooses the form: JAVA or NLM, matched in any case, get their own forms, and
			// every other value is treated as a script type. The root must have a SubType child,
			// since equalsIgnoreCase is called on it.
			String type = root.getChildText("SubType");
			// IS_MODIFY and ID are written for all three forms, ahead of the type-specific values.
			resultStrings.put("IS_MODIFY","true");
			resultStrings.put("ID",id);
			if (type.equalsIgnoreCase("JAVA"))
			{   
				resultStrings.put("CLASS_NAME",root.getChildText("Name"));
				// JDOM matches element names case-sensitively, so the reply must use the lowercase
				// name "classpath" for CP to be filled.
				resultStrings.put("CP",root.getChildText("classpath"));
				resultStrings.put("PARAMETERS",root.getChildText("Parameters"));
				resultStrings.put("JVM_PARAMETERS",root.getChildText("JVMParameters"));
				resultStrings.put("WEEK",root.getChildText("Week"));
				resultStrings.put("DAY",root.getChildText("Day"));
				resultStrings.put("HOUR",root.getChildText("Hour"));
				resultStrings.put("MINUTE",root.getChildText("Minute"));
				resultStrings.put("SECOND",root.getChildText("Second"));
				String repeat = root.getChildText("Repeat");
				// REPEAT_STATE is set to "checked" only for "Yes" in any case; otherwise the key
				// is not written. A missing Repeat child makes this call throw.
				if (repeat.equalsIgnoreCase("Yes"))
				{	
					resultStrings.put("REPEAT_STATE","checked");
				}
				eMFrameUtils.setMergeTemplate(context, "rwc.ZFSAddJava");
				return true;
			}
			else if (type.equalsIgnoreCase("NLM"))
			{
				resultStrings.put("NLM_NAME",root.getChildText("Name"));
				resultStrings.put("PARAMETERS",root.getChildText("Parameters"));
				resultStrings.put("WEEK",root.getChildText("Week"));
				resultStrings.put("DAY",root.getChildText("Day"));
				resultStrings.put("HOUR",root.getChildText("Hour"));
				resultStrings.put("MINUTE",root.getChildText("Minute"));
				resultStrings.put("SECOND",root.getChildText("Second"));
				String repeat = root.getChildText("Repeat");
				if (repeat.equalsIgnoreCase("Yes"))
				{	
					resultStrings.put("REPEAT_STATE","checked");
				}
				eMFrameUtils.setMergeTemplate(context, "rwc.ZFSAddNLM");
				return true;
			}
			else
			{
				resultStrings.put("SCRIPT_TYPE",root.getChildText("SubType"));
				resultStrings.put("SCRIPT",root.getChildText("Script"));
				resultStrings.put("WEEK",root.getChildText("Week"));
				resultStrings.put("DAY",root.getChildText("Day"));
				resultStrings.put("HOUR",root.getChildText("Hour"));
				resultStrings.put("MINUTE",root.getChildText("Minute"));
				resultStrings.put("SECOND",root.getChildText("Second"));
				String repeat = root.getChildText("Repeat");
				if (repeat.equalsIgnoreCase("Yes"))
				{	
					resultStrings.put("REPEAT_STATE","checked");
				}
				eMFrameUtils.setMergeTemplate(context, "rwc.ZFSAddScript");
				return true;
			}
		}

		// The list code runs for ADD_*, DELETE and any unmatched nextState. This call is sent with
		// an empty argument vector, unlike the placeholder 1 used elsewhere.
		Vector v = new Vector(1);

		String results = (String) client.execute(
				"HTTPHookXMLRPC.xmlGetScheduleItemList", v);
		System.out.println("Schedule RUN Item List XML Results = " + results);
		SAXBuilder builder = new SAXBuilder(false);
		StringReader reader = new StringReader(results);
		Document doc = builder.build(reader);
		Element root = doc.getRootElement();
		List items = root.getChildren("ScheduleItem");

		// Now process the list of items
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < items.size(); i++)
		{
			if (((i % 2) == 1))
				buf.append("<tr>");
			else
				buf.append("<tr bgcolor='#efeee9'>");
			Element currentElement = (Element) items.get(i);

			// ID, Name, SubType, Parameters, Repeat and CurrentSchedule feed the row below.
			String id = currentElement.getChildText("ID");
			String name = currentElement.getChildText("Name");
			String type = currentElement.getChildText("SubType");
			String parameters = currentElement.getChildText("Parameters");
			currentElement.getChildText("JVMParameters");
			currentElement.getChildText("Week");
			currentElement.getChildText("Day");
			currentElement.getChildText("Hour");
			currentElement.getChildText("Minute");
			currentElement.getChildText("Second");
			String repeat = currentElement.getChildText("Repeat");
			String time = currentElement.getChildText("CurrentSchedule");

			buf.append("<td>" + escapeHtml(name) + "</td>");
			buf.append("<td>" + escapeHtml(type) + "</td>");
			buf.append("<td>" + escapeHtml(parameters) + "</td>");
			// Repeat must be present in every ScheduleItem. "yes" in any case shows the localized
			// yes text, and any other value shows no.
			if (repeat.equalsIgnoreCase("yes"))
			{	
				buf.append("<td>" + eMFrameUtils.getLocalizedString(
						"RWCBrowserResources", "RWC.STR.yesKey", context)
						+ "</td>");
			}
				else
				{
					buf.append("<td>" + eMFrameUtils.getLocalizedString(
							"RWCBrowserResources", "RWC.STR.noKey", context)
							+ "</td>");
				}

				buf.append("<td>" + escapeHtml(time) + "</td>");
				// The item ID is escaped for JavaScript because it is the argument of the delete
				// and modify links in the last cell.
				buf.append("<td><a href=\"Javascript: deletePressed('" + escapeJsString(id)
						+ "');\" >"
						+ eMFrameUtils.getLocalizedString(
								"RWCBrowserResources", "RWC.STR.deleteKey",
								context) + "</a> ");
				buf.append("<a href=\"Javascript: modifyPressed('" + escapeJsString(id)
						+ "');\" >"
						+ eMFrameUtils.getLocalizedString(
								"RWCBrowserResources", "RWC.STR.modifyKey",
								context) + "</a></td> ");
				buf.append("</tr>");
			}

			resultStrings.put("SCHEDULE_RUN_DATA", buf.toString());

			// Get the list of normal scheduled items
			v = new Vector(1);
			v.addElement(new Integer(1));
			results = (String) client.execute("FacilitatorXMLRPC.ShowSchedule",
					v);
			System.out
					.println("Normal Schedule Item List XML Results = " + results);
			builder = new SAXBuilder(false);
			reader = new StringReader(results);
			doc = builder.build(reader);
			root = doc.getRootElement();
			items = root.getChildren("ScheduleItem");

			// Now process the list of items
			buf = new StringBuffer();
			for (int i = 0; i < items.size(); i++)
			{
				if (((i % 2) == 1))
					buf.append("<tr>");
				else
					buf.append("<tr bgcolor='#efeee9'>");
				Element currentElement = (Element) items.get(i);
				String name = currentElement.getChildText("Name");
				String time = currentElement.getChildText("Time");
				buf.append("<td>" + escapeHtml(name) + "</td>");
				buf.append("<td>" + escapeHtml(time) + "</td>");
				buf.append("</tr>");
			}

			resultStrings.put("SCHEDULE_DATA", buf.toString());
			return true;
		}

		/**
		 * Sends the exit request only when nextState is EXIT. Any other value returns true without
		 * writing results, so the current template is rendered again.
		 */
		private boolean handleExit() throws XmlRpcException, IOException,
				JDOMException
		{
			// exit
			if (nextState.equals("EXIT"))
			{
				System.out.println("Got message to exit");
				Vector v = new Vector(1);
				v.addElement(new Integer(1));
				String results = (String) client.execute(
						"FacilitatorXMLRPC.Exit", v);
				System.out.println("Exit results = " + results);
				// The exit reply is only logged; the message reports only that the request was
				// sent.
				showMessageTemplate(eMFrameUtils.getLocalizedString(
						"RWCBrowserResources", "RWC.STR.sentMessageToExit",
						context));
			}
			return true;
		}

		/**
		 * Handles five shutdown commands and a status view. Each command treats an empty reply as
		 * success and otherwise parses the reply and shows its ErrorMsg. A null reply would make
		 * length() throw. Unlike the policy and package pages, these messages set no NEXT_PAGE.
		 */
		private boolean handleDownServer() throws XmlRpcException, IOException,
				JDOMException
		{
			// down cancel, down no policy, down, down restart, down boot
			// if no specific nextState, then show the server status
			if (nextState.equals("DOWN_CANCEL"))
			{
				Vector v = new Vector(1);
				v.addElement(new Integer(1));
				String results = (String) client.execute(
						"DownServerEventHandlerXMLRPC.DownCancel", v);
				System.out.println("Down Cancel results = " + results);
				// A non-empty reply is taken to be an error document.
				if (results.length() != 0)
				{
					SAXBuilder builder = new SAXBuilder(false);
					StringReader reader = new StringReader(results);
					Document doc = builder.build(reader);
					Element root = doc.getRootElement();
					showMessageTemplate(root.getChildText("ErrorMsg"));
				}
				else
				{
					showMessageTemplate(eMFrameUtils.getLocalizedString(
							"RWCBrowserResources",
							"RWC.STR.sentMessageToCancelDown", context));
				}
			}
			else if (nextState.equals("DOWN_NO_POLICY"))
			{
				Vector v = new Vector(1);
				v.addElement(new Integer(1));
				String results = (String) client
						.execute(
								"DownServerEventHandlerXMLRPC.DownServerIgnorePolicy",
								v);
				System.out.println("Down results = " + results);
				if (results.length() != 0)
				{
					SAXBuilder builder = new SAXBuilder(false);
					StringReader reader = new StringReader(results);
					Document doc = builder.build(reader);
					Element root = doc.getRootElement();
					showMessageTemplate(root.getChildText("ErrorMsg"));
				}
				else
				{
					showMessageTemplate(eMFrameUtils.getLocalizedString(
							"RWCBrowserResources",
							"RWC.STR.sentMessageToDownNoPolicy", context));
				}
			}
			else if (nextState.equals("DOWN"))
			{
				Vector v = new Vector(1);
				v.addElement(new Integer(1));
				String results = (String) client.execute(
						"DownServerEventHandlerXMLRPC.DownServer", v);
				System.out.println("Down results = " + results);
				if (results.length() != 0)
				{
					SAXBuilder builder = new SAXBuilder(false);
					StringReader reader = new StringReader(results);
					Document doc = builder.build(reader);
					Element root = doc.getRootElement();
					showMessageTemplate(root.getChildText("ErrorMsg"));
				}
				else
				{
					showMessageTemplate(eMFrameUtils.getLocalizedString(
							"RWCBrowserResources", "RWC.STR.sentMessageToDown",
							context));
				}
			}
			else if (nextState.equals("DOWN_RESTART"))
			{
				Vector v = new Vector(1);
				v.addElement(new Integer(1));
				String results = (String) client.execute(
						"DownServerEventHandlerXMLRPC.DownRestart", v);
				System.out.println("Down Restart results = " + results);
				if (results.length() != 0)
				{
					SAXBuilder builder = new SAXBuilder(false);
					StringReader reader = new StringReader(results);
					Document doc = builder.build(reader);
					Element root = doc.getRootElement();
					showMessageTemplate(root.getChildText("ErrorMsg"));
				}
				else
				{
					showMessageTemplate(eMFrameUtils.getLocalizedString(
							"RWCBrowserResources",
							"RWC.STR.sentMessageToDownAndRestart", context));
				}
			}
			else if (nextState.equals("DOWN_BOOT"))
			{
				// DOWN_BOOT is carried out by the DownReset method.
				Vector v = new Vector(1);
				v.addElement(new Integer(1));
				String results = (String) client.execute(
						"DownServerEventHandlerXMLRPC.DownReset", v);
				System.out.println("Down Reset results = " + results);
				if (results.length() != 0)
				{
					SAXBuilder builder = new SAXBuilder(false);
					StringReader reader = new StringReader(results);
					Document doc = builder.build(reader);
					Element root = doc.getRootElement();
					showMessageTemplate(root.getChildText("ErrorMsg"));
				}
				else
				{
					showMessageTemplate(eMFrameUtils.getLocalizedString(
							"RWCBrowserResources",
							"RWC.STR.sentMessageToDownAndBoot", context));
				}
			}
			else
			{
				// do the status
				Vector v = new Vector(1);
				v.addElement(new Integer(1));
				// With no command given, the DisplayMsg text of the status reply becomes
				// SERVER_STATE; it must be present, or the put throws.
				String results = (String) client.execute(
						"DownServerEventHandlerXMLRPC.DownStatus", v);
				System.out.println("Down Status results = " + results);
				SAXBuilder builder = new SAXBuilder(false);
				StringReader reader = new StringReader(results);
				Document doc = builder.build(reader);
				Element root = doc.getRootElement();
				resultStrings.put("SERVER_STATE", root
						.getChildText("DisplayMsg"));
			}
			return true;
		}

		/**
		 * Makes no remote call and writes nothing, so the events page gets only the selection keys
		 * written in execute.
		 */
		private boolean handleEvents() throws XmlRpcException, IOException,
				JDOMException
		{
			// events
			return true;
		}

		/**
		 * Sends the refresh request only when nextState is REFRESH; otherwise it returns true with
		 * no change.
		 */
		private boolean handleRefresh() throws XmlRpcException, IOException,
				JDOMException
		{
			// refresh
			if (nextState.equals("REFRESH"))
			{
				System.out.println("Got message to refresh");
				Vector v = new Vector(1);
				v.addElement(new Integer(1));
				String results = (String) client.execute(
						"FacilitatorXMLRPC.Refresh", v);
				System.out.println("Refresh results = " + results);
				showMessageTemplate(eMFrameUtils.getLocalizedString(
						"RWCBrowserResources", "RWC.STR.sentMessageToRefresh",
						context));
			}
			return true;
		}

		/**
		 * Switches the output to the message template and stores the text under RWC_MESSAGE. The
		 * template switch happens first, so a null message, which makes the put throw, still
		 * leaves the merge template changed.
		 */
		private void showMessageTemplate(String message)
		{
			// show the rwc.RWCMessage template with the specified message
			eMFrameUtils.setMergeTemplate(context, "rwc.RWCMessage");
			resultStrings.put("RWC_MESSAGE", message);
		}

		/**
		 * Escapes text for HTML element content or attribute values. & < > " and ' become
		 * entities, and every other char is copied. '&' is handled in the same single pass as the
		 * rest, so entities written here are never escaped twice. Example: "Tom & <Jerry>" becomes
		 * "Tom &amp; &lt;Jerry&gt;". String.valueOf turns a null into the four letters "null", so
		 * a missing child element renders as that text.
		 */
		private static String escapeHtml(String value)
		{
			String s = String.valueOf(value);
			StringBuffer out = new StringBuffer(s.length());
			for (int i = 0; i < s.length(); i++)
			{
				char c = s.charAt(i);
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

		private static String escapeJsString(String value)
		{
			String s = String.valueOf(value);
			StringBuffer out = new StringBuffer(s.length());
			for (int i = 0; i < s.length(); i++)
			{
				char c = s.charAt(i);
				if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
						|| (c >= '0' && c <= '9') || c == ' ' || c == '.'
						|| c == '_' || c == '-')
				{
					out.append(c);
				}
				else
				{
					String hex = Integer.toHexString(c);
					out.append('\\').append('u');
					for (int k = hex.length(); k < 4; k++)
						out.append('0');
					out.append(hex);
				}
			}
			return out.toString();
		}

	}
