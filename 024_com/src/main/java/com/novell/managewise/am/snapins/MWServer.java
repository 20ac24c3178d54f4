/*
 * Holds one server's identity (host name, display name, login user), four task permission flags
 * and references to the alarm panels shown for it. The flags start true and change only through
 * the Enable methods. Panel fields stay null until a value is stored, so their getters can return
 * null.
 */
package com.novell.managewise.am.snapins;

import com.novell.managewise.am.ui.base.AlarmTickerPanel;
import com.novell.managewise.am.ui.disp.AlarmDispositionPagePanel;

/**
 * Represents the Managewise server.
 * 
 */
public class MWServer
{
	String hostName;
	/**
	 * These empty-string defaults remain only after the one-argument constructor; the
	 * three-argument constructor overwrites them with whatever it is given, null included.
	 */
	String displayName = "";
	String loginUserName = "";
	
	// Add here each new task capability

	boolean bDeleteAlarm = true;
	/**
	 * Like bDeleteAlarm, each task flag starts true, so a task stays allowed unless its Enable
	 * method is called with false.
	 */
	boolean bViewAlarmHistory = true;
	boolean bAlarmDisposition = true;
	boolean bAssignAlarm = true;
	
	AlarmTickerPanel tickerPanel;

	/**
	 * These references start null, and each getter returns null until its setter has stored a
	 * panel.
	 */
	AlarmViewPanel activeAlarmViewPanel;
	AlarmViewPanel alarmHistoryViewPanel;
	AlarmDispositionPagePanel alarmDispositionPagePanel;
	AlarmSummaryViewPanel alarmSummaryViewPanel;

	public MWServer(String hostName,String displayName,String loginUserName)
	{
		this.hostName = hostName;
		this.displayName = displayName;
		this.loginUserName = loginUserName;
	}
	
	/**
	 * Leaves displayName and loginUserName at their empty-string defaults.
	 */
	public MWServer(String hostName)
	{
		this.hostName = hostName;
	}
	
	public AlarmViewPanel getActiveAlarmViewPanel()
	{
		return activeAlarmViewPanel;
	}

	public AlarmViewPanel getAlarmHistoryViewPanel()
	{
		return alarmHistoryViewPanel;
	}

	public AlarmSummaryViewPanel getAlarmSummaryViewPanel()
	{
		return alarmSummaryViewPanel;
	}

	public void setActiveAlarmViewPanel(AlarmViewPanel avp)
	{
		activeAlarmViewPanel = avp;
	}

	public void setAlarmHistoryViewPanel(AlarmViewPanel avp)
	{
		alarmHistoryViewPanel = avp;
	}
	
	public void setAlarmSummaryViewPanel(AlarmSummaryViewPanel avp)
	{
		alarmSummaryViewPanel = avp;
	}

	public AlarmDispositionPagePanel getAlarmDispositionPagePanel()
	{
		return alarmDispositionPagePanel;
	}
	
	public void EnableDeleteAlarmTask(boolean bEnable)
	{
		bDeleteAlarm = bEnable;
	}
		
	public void EnableViewAlarmHistoryTask(boolean bEnable)
	{
		bViewAlarmHistory = bEnable;
	}

	public void EnableAlarmDispositionTask(boolean bEnable)
	{
		bAlarmDisposition = bEnable;
	}	
	
	public void EnableAssignAlarmTask(boolean bEnable)
	{
		bAssignAlarm = bEnable;
	}
	
	public boolean IsDeleteAlarmTaskEnabled()
	{
		return bDeleteAlarm;
	}
	
	public boolean IsViewAlarmHistoryTaskEnabled()
	{
		return bViewAlarmHistory;
	}
	
	public boolean IsAssignAlarmTaskEnabled()
	{
		return bAssignAlarm;
	}
	
	public boolean IsAlarmDispositionTaskEnabled()
	{
		return bAlarmDisposition;
	}
	
	public void setLoginUserName(String  loginUserName)
	{
		this.loginUserName = loginUserName;
	}
	public String  getLoginUserName()
	{
		return loginUserName;
	}
	public String getHostName()
	{
		return hostName;
	}
	
	public String getDisplayName()
	{
		return displayName;
	}
	/**
	 * Takes a value and stores it as the display name; it returns nothing.
	 */
	public void getDisplayName(String displayName)
	{
		this.displayName = displayName;
	}
}
