package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.db.template.MWAMTemplate;
import com.novell.managewise.am.db.template.MWAMTemplateHelper;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
 * <p> User's interface to the Alarm Manager's Template Server. An object of AMTemplate is a
 *     client API to reach the template server of a domain ("TemplateServer[domain]") through
 *     the domain: connect, add, get, modify and delete the template of an alarm kind
 *     (generator type, category, type), disconnect. A change returns the server's status,
 *     1 on success and 0 on failure.</p>
 *@see AlarmTemplate
 */
public class AMTemplate {
	private MWAMTemplate templateServer;

	private AMException enf = new AMException("Template Server not found. 'connect' failed...");
	private AMException enc = new AMException(
		"Not connected to any Template Server. \n(Hint: Use 'connect( String host )' method first.");

	static Tracer tracer = null;
	static String MODULE_NAME = "AMTemplate";

	public static Tracer getTracer() {
		if (tracer == null) tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		return tracer;
	}

	public void printMessage(String msg, TraceLevel level) {
		Tracer tracer = getTracer();
		if (tracer != null)
			tracer.out(level, msg);
		else
			System.out.println("[" + MODULE_NAME + "] " + msg);
	}

	/**
	 * Finds the template server of the domain through the domain agent host.
	 * @exception AMException no template server is registered or reachable
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException {
		String serverName = "TemplateServer[" + domainName + "]";
		try {
			templateServer = MWAMTemplateHelper.narrow(CORBADomain.getInstanceForNamingServiceHost(
				domainName, domainAgentHost).getServiceReference(MWAMTemplateHelper.id(), serverName));
		} catch (Exception e) {
			printMessage("connect: " + e, Tracer.BRIEF);
			templateServer = null;
		}
		if (templateServer == null)
			throw enf;
		printMessage("Connected to " + serverName + " ...", Tracer.DEBUG5);
	}

	public void disconnect() throws AMException {
		if (templateServer == null)
			throw enc;
		templateServer = null;
	}

	private MWAMTemplate server() throws AMException {
		if (templateServer == null)
			throw enc;
		return templateServer;
	}

	public int addTemplate(AlarmTemplate template) throws AMException {
		return server().AddTemplate(template.toAlarmTemplateStruct());
	}

	/** The template of the kind; one with an empty generator type when the server holds none. */
	public AlarmTemplate getTemplate(String alarmGeneratorType, String alarmCategory, String alarmType)
		throws AMException {
		return new AlarmTemplate(server().GetTemplate(alarmGeneratorType, alarmCategory, alarmType));
	}

	public int modifyTemplate(AlarmTemplate template) throws AMException {
		return server().ModifyTemplate(template.toAlarmTemplateStruct());
	}

	public int deleteTemplate(String alarmGeneratorType, String alarmCategory, String alarmType)
		throws AMException {
		return server().DeleteTemplate(alarmGeneratorType, alarmCategory, alarmType);
	}
}
