package com.novell.managewise.am.base;

/**
 * The disposition of one kind of alarm (generator type, category and type): whether it is archived,
 * the application launched, the SNMP forwarding targets, the beep and ticker options, aging and
 * consolidation, and the mail sent for it. A new disposition has every option off (0) and every
 * string empty.
 */
public class AlarmDisp extends AlarmData {

	public short archiveInDatabaseOption;
	public short launchType;
	public String launchApplication;
	public String launchApplicationParam;
	public short forwardOption;
	public String forwardTarget;
	public String forwardReservedString;
	public int reservedInt;
	public String reservedString;
	public short beepOption;
	public short tickerMsgOption;
	public int tickerMsgDuration;
	public String comment;
	public short agingAction;
	public long agingTimeLimit;
	public int agingTimeZone;
	public short consolidationOption;
	public long consolidationDuration;
	public short autoAcknowledged;
	public short smtpMailOption;
	public String smtpHost;
	public String smtpUser;
	public String smtpPassword;
	public String smtpTo;
	public String smtpSubject;
	public String smtpText;

	public AlarmDisp () {
		this("", "", "");
	}

	/**
	 * An empty disposition for the alarms of that kind.
	 */
	public AlarmDisp (String alarmGeneratorType, String alarmCategory, String alarmType) {
		alarm_generator_type = alarmGeneratorType;
		alarm_category = alarmCategory;
		alarm_type = alarmType;
		launchApplication = "";
		launchApplicationParam = "";
		forwardTarget = "";
		forwardReservedString = "";
		reservedString = "";
		comment = "";
		smtpHost = "";
		smtpUser = "";
		smtpPassword = "";
		smtpTo = "";
		smtpSubject = "";
		smtpText = "";
	}

	/**
	 * Constructor
	 * @param dispStruct Ref to mwAlarmDispStruct
	 */
	public AlarmDisp (mwAlarmDispStruct dispStruct) {
		alarm_generator_type = dispStruct.alarm_generator_type;
		alarm_category = dispStruct.alarm_category;
		alarm_type = dispStruct.alarm_type;
		state = dispStruct.state;
		severity = dispStruct.severity;
		archiveInDatabaseOption = dispStruct.archiveInDatabaseOption;
		launchType = dispStruct.launchType;
		launchApplication = dispStruct.launchApplication;
		launchApplicationParam = dispStruct.launchApplicationParam;
		forwardOption = dispStruct.forwardOption;
		forwardTarget = dispStruct.forwardTarget;
		forwardReservedString = dispStruct.forwardReservedString;
		reservedInt = dispStruct.reservedInt;
		reservedString = dispStruct.reservedString;
		beepOption = dispStruct.beepOption;
		tickerMsgOption = dispStruct.tickerMsgOption;
		tickerMsgDuration = dispStruct.tickerMsgDuration;
		comment = dispStruct.comment;
		agingAction = dispStruct.agingAction;
		agingTimeLimit = dispStruct.agingTimeLimit;
		agingTimeZone = dispStruct.agingTimeZone;
		consolidationOption = dispStruct.consolidationOption;
		consolidationDuration = dispStruct.consolidationDuration;
		autoAcknowledged = dispStruct.autoAcknowledged;
		smtpMailOption = dispStruct.smtpMailOption;
		smtpHost = dispStruct.smtpHost;
		smtpUser = dispStruct.smtpUser;
		smtpPassword = dispStruct.smtpPassword;
		smtpTo = dispStruct.smtpTo;
		smtpSubject = dispStruct.smtpSubject;
		smtpText = dispStruct.smtpText;
	}

	/**
	 * Converts this disposition to an <i>mwAlarmDispStruct</i>; a null string goes as "".
	 */
	public mwAlarmDispStruct toAlarmDispStruct () {
		mwAlarmDispStruct dispStruct = new mwAlarmDispStruct ();
		dispStruct.alarm_generator_type = (alarm_generator_type != null ? alarm_generator_type : "");
		dispStruct.alarm_category = (alarm_category != null ? alarm_category : "");
		dispStruct.alarm_type = (alarm_type != null ? alarm_type : "");
		dispStruct.state = state;
		dispStruct.severity = severity;
		dispStruct.archiveInDatabaseOption = archiveInDatabaseOption;
		dispStruct.launchType = launchType;
		dispStruct.launchApplication = (launchApplication != null ? launchApplication : "");
		dispStruct.launchApplicationParam = (launchApplicationParam != null ? launchApplicationParam : "");
		dispStruct.forwardOption = forwardOption;
		dispStruct.forwardTarget = (forwardTarget != null ? forwardTarget : "");
		dispStruct.forwardReservedString = (forwardReservedString != null ? forwardReservedString : "");
		dispStruct.reservedInt = reservedInt;
		dispStruct.reservedString = (reservedString != null ? reservedString : "");
		dispStruct.beepOption = beepOption;
		dispStruct.tickerMsgOption = tickerMsgOption;
		dispStruct.tickerMsgDuration = tickerMsgDuration;
		dispStruct.comment = (comment != null ? comment : "");
		dispStruct.agingAction = agingAction;
		dispStruct.agingTimeLimit = agingTimeLimit;
		dispStruct.agingTimeZone = agingTimeZone;
		dispStruct.consolidationOption = consolidationOption;
		dispStruct.consolidationDuration = consolidationDuration;
		dispStruct.autoAcknowledged = autoAcknowledged;
		dispStruct.smtpMailOption = smtpMailOption;
		dispStruct.smtpHost = (smtpHost != null ? smtpHost : "");
		dispStruct.smtpUser = (smtpUser != null ? smtpUser : "");
		dispStruct.smtpPassword = (smtpPassword != null ? smtpPassword : "");
		dispStruct.smtpTo = (smtpTo != null ? smtpTo : "");
		dispStruct.smtpSubject = (smtpSubject != null ? smtpSubject : "");
		dispStruct.smtpText = (smtpText != null ? smtpText : "");
		return dispStruct;
	}
}
