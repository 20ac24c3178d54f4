/*
 * Scheduler callback that logs each schedule event and hands it on to the static SenderScheduler:
 * an expiry calls expire() and a firing calls fire(); the alarm argument is not read.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.application.zenworks.inventory.services.scheduler.scheduler.ScheduleCallBack;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.control.SenderScheduler;

class CallBack implements ScheduleCallBack
{
	private Tracer tracer = null;

	public CallBack(Tracer tracer)
	{
		this.tracer = tracer;
	}

	public void scheduleExpired(Object alarm)
	{
		tracer.out(ServerConstants.SUPPORT," Schedule Expired"); 
		SenderScheduler.expire();	
	}

	public void scheduleFired(Object alarm)
	{
		tracer.out(ServerConstants.SUPPORT," Schedule Fired"); 
		SenderScheduler.fire();
	}
}
