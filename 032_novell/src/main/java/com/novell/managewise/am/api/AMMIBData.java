package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmMIBData;
import com.novell.managewise.am.db.mibdata.MWAMMIBData;
import com.novell.managewise.am.db.mibdata.MWAMMIBDataHelper;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
 * <p> User's interface to the Alarm Manager's MIB Data Server. An object of AMMIBData is a
 *     client API to reach the MIB data server of a domain ("MIBDataServer[domain]") through
 *     the domain: connect, add, get, modify and delete the MIB data of a trap (keyed by its
 *     trap OID), disconnect. A change returns the server's status, 1 on success and 0 on
 *     failure.</p>
 *@see AlarmMIBData
 */
public class AMMIBData {
	private MWAMMIBData mibDataServer;

	private AMException enf = new AMException("MIBData Server not found. 'connect' failed...");
	private AMException enc = new AMException(
		"Not connected to any MIBData Server. \n(Hint: Use 'connect( String host )' method first.");

	static Tracer tracer = null;
	static String MODULE_NAME = "AMMIBData";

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
	 * Finds the MIB data server of the domain through the domain agent host.
	 * @exception AMException no MIB data server is registered or reachable
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException {
		String serverName = "MIBDataServer[" + domainName + "]";
		try {
			mibDataServer = MWAMMIBDataHelper.narrow(CORBADomain.getInstanceForNamingServiceHost(
				domainName, domainAgentHost).getServiceReference(MWAMMIBDataHelper.id(), serverName));
		} catch (Exception e) {
			printMessage("connect: " + e, Tracer.BRIEF);
			mibDataServer = null;
		}
		if (mibDataServer == null)
			throw enf;
		printMessage("Connected to " + serverName + " ...", Tracer.DEBUG5);
	}

	public void disconnect() throws AMException {
		if (mibDataServer == null)
			throw enc;
		mibDataServer = null;
	}

	private MWAMMIBData server() throws AMException {
		if (mibDataServer == null)
			throw enc;
		return mibDataServer;
	}

	public int addMIBData(AlarmMIBData data) throws AMException {
		return server().AddMIBData(data.toAlarmMIBDataStruct());
	}

	/** The MIB data of the trap OID; one with an empty generator type when the server holds none. */
	public AlarmMIBData getMIBData(String trapOID) throws AMException {
		return new AlarmMIBData(server().GetMIBData(trapOID));
	}

	public int modifyMIBData(AlarmMIBData data) throws AMException {
		return server().ModifyMIBData(data.toAlarmMIBDataStruct());
	}

	public int deleteMIBData(String trapOID) throws AMException {
		return server().DeleteMIBData(trapOID);
	}
}
