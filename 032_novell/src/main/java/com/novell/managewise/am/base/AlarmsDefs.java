package com.novell.managewise.am.base;

/**
 * The class <font color="Maroon">AlarmsDefs</font> defines string constants
 * used by different ServerAgents related to Views of the alarmsAdmin application and
 * alarmsStatCollector.
 *
 */

public class AlarmsDefs {

	/** The name of the mwHelpSet used by alarmsAdmin. */
	public static final String ALARM_HELPSETNAME = "novellalarms";

	/** Title of mwView that supports change of disposition */
	public static final String ALARM_DISPOSITION = "alarmdisposition";

	/** Title of mwView that supports alarm filter */
	public static final String ALARM_FILTER = "alarmfilter";

	/** Title of mwView that supports alarm sort */
	public static final String ALARM_SORT = "alarmsorting";

	/** Title of mwview used in Alarm Template setter for sorting templates */
	public static final String TEMPLATE_SORT = "templatesorting";

	/** Title of mwView that supports forwarding of alarms */
	public static final String ALARM_FORWARD = "alarmforwarding";

	/** Title of mwView that supports assigning owner to alarms */
	public static final String ASSIGN_OWNER = "assignowner";

	/** Title of mwView that supports forwarding of SNMP trap */
	public static final String SNMP_TRAP_FORWARD = "snmptrapforwarding";

	/** Title of mwView that supports other management configuration */
	public static final String OTHER_CONFIG = "otherconfiguration";

	/** Title of mwView that displays alarm history */
	public static final String ALARM_HISTORY = "alarmhistory";

	/** Title of mwView that displays active alarms */
	public static final String ALARM_ACTIVE = "activealarms";

	/** Title of mwView that launches applications */
	public static final String LAUNCH_APP = "launchingapplication";

	/** Title of mwView for SMTP mail notification */
	public static final String SMTP_MAIL = "smtpmailnotification";

	/** Title of mwView that adds a note */
	public static final String ALARM_NOTE = "note";

	/** Static constant to convey to AlarmsDialog to get summary text from Alarm template */
	public static final String CUSTOMIZE_SUMMARY = "customizesummary";

}
