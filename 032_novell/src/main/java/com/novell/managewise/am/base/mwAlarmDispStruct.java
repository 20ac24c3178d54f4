package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmDispStruct:1.0
 * An alarm disposition as it is sent between the alarm manager's servers and clients.
 */
public final class mwAlarmDispStruct implements java.io.Serializable
{
  public String alarm_generator_type;
  public String alarm_category;
  public String alarm_type;
  public short state;
  public short severity;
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

  public mwAlarmDispStruct()
  {
  }
}
