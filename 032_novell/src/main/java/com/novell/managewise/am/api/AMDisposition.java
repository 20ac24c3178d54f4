package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.db.disp.MWAMDisposition;
import com.novell.managewise.am.db.disp.MWAMDispositionHelper;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
 * <p> User's interface to the Alarm Manager's Disposition Server. An object of AMDisposition is
 *     a client API to reach the disposition server of a domain ("DispositionServer[domain]")
 *     through the domain: connect, add, get, modify and delete the disposition of an alarm kind
 *     (generator type, category, type), disconnect. A change returns the server's status,
 *     1 on success and 0 on failure.</p>
 *@see AlarmDisp
 */
public class AMDisposition {
	private MWAMDisposition dispositionServer;

	private AMException enf = new AMException("Disposition Server not found. 'connect' failed...");
	private AMException enc = new AMException(
		"Not connected to any Disposition Server. \n(Hint: Use 'connect( String host )' method first.");

	static Tracer tracer = null;
	static String MODULE_NAME = "AMDisposition";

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
	 * Finds the disposition server of the domain through the domain agent host.
	 * @exception AMException no disposition server is registered or reachable
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException {
		String serverName = "DispositionServer[" + domainName + "]";
		try {
			dispositionServer = MWAMDispositionHelper.narrow(CORBADomain.getInstanceForNamingServiceHost(
				domainName, domainAgentHost).getServiceReference(MWAMDispositionHelper.id(), serverName));
		} catch (Exception e) {
			printMessage("connect: " + e, Tracer.BRIEF);
			dispositionServer = null;
		}
		if (dispositionServer == null)
			throw enf;
		printMessage("Connected to " + serverName + " ...", Tracer.DEBUG5);
	}

	public void disconnect() throws AMException {
		if (dispositionServer == null)
			throw enc;
		dispositionServer = null;
	}

	private MWAMDisposition server() throws AMException {
		if (dispositionServer == null)
			throw enc;
		return dispositionServer;
	}

	public int addDisposition(AlarmDisp disp) throws AMException {
		return server().AddDisposition(disp.toAlarmDispStruct());
	}

	/** The disposition of the kind; one with an empty generator type when the server holds none. */
	public AlarmDisp getDisposition(String alarmGeneratorType, String alarmCategory, String alarmType)
		throws AMException {
		return new AlarmDisp(server().GetDisposition(alarmGeneratorType, alarmCategory, alarmType));
	}

	public int modifyDisposition(AlarmDisp disp) throws AMException {
		return server().ModifyDisposition(disp.toAlarmDispStruct());
	}

	public int deleteDisposition(String alarmGeneratorType, String alarmCategory, String alarmType)
		throws AMException {
		return server().DeleteDisposition(alarmGeneratorType, alarmCategory, alarmType);
	}
}
