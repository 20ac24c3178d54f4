package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;
import com.novell.managewise.am.db.access.AlarmQueryAccess;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Vector;

/**
 * <p> User's interface to the Alarm Manager's alarm query: connect, set a filter and sort
 *     properties, start the query, read its count and page through the alarms found
 *     (reset, skip, getNext), disconnect. The query runs on the domain's alarm database
 *     through the alarm query data access (AlarmQueryAccess) in this process: the
 *     query factory server's IDL interface is not in this build.</p>
 *@see AlarmFilter
 *@see AlarmSortProperties
 */
public class AMAlarmQuery {
	private AlarmQueryAccess query;
	private String domainName;
	private String domainAgentHost;

	private AMException enc = new AMException(
		"Not connected to any Alarm Query. \n(Hint: Use 'connect( String domain, String host )' method first.");

	static Tracer tracer = null;
	static String MODULE_NAME = "AMAlarmQuery";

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
	 * Opens the query on the alarm database of the domain.
	 * @exception AMException the alarm database could not be opened
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException {
		AlarmQueryAccess access = new AlarmQueryAccess();
		access.start();
		query = access;
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHost;
		printMessage("Connected to the alarm query of " + domainName + " ...", Tracer.DEBUG5);
	}

	public void disconnect() throws AMException {
		AlarmQueryAccess access = query();
		query = null;
		access.stopQuery();
	}

	private AlarmQueryAccess query() throws AMException {
		if (query == null)
			throw enc;
		return query;
	}

	public void setFilter(AlarmFilter filter) throws AMException {
		query().setFilter(filter);
	}

	public void setSortProperties(AlarmSortProperties sortProperties) throws AMException {
		query().setSortProperties(sortProperties);
	}

	/** Runs the query with the filter and sort properties set. */
	public void startQuery() throws AMException {
		query().startQuery();
	}

	/** Sets the filter and sort properties (a null one keeps the one set), then runs the query. */
	public void startQuery(AlarmFilter filter, AlarmSortProperties sortProperties) throws AMException {
		setFilter(filter);
		setSortProperties(sortProperties);
		startQuery();
	}

	/** Number of alarms the query found. */
	public long getCount() throws AMException {
		return query().getCount();
	}

	public void reset() throws AMException {
		query().reset();
	}

	public void skip(long count) throws AMException {
		query().skip(count);
	}

	/** The next alarms (up to count) of the query, as Alarm objects. */
	public Vector getNext(long count) throws AMException {
		return query().getNext(count);
	}

	public Vector getPrevious(long count) throws AMException {
		return query().getPrevious(count);
	}
}
