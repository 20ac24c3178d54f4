/*
 * Disposition engine that turns an alarm into an SMTP mail. process checks the disposition's mail
 * option, expands alarm variables in the configured subject and text through ProcessAlarmVars,
 * then hands the message to an SmtpClient thread. Unless the text starts with the token "%-h", the
 * body gets a fixed block of alarm details placed in front of it.
 */
package com.novell.managewise.am.disp.smtpmail;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.disp.iface.AbstractDispositionEngine;
import com.novell.managewise.am.disp.iface.DispositionEngine;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public
class SMTPMailNotification extends AbstractDispositionEngine implements DispositionEngine
{
	static final String engineName = "SMTP Mail notifier";
	/**
	 * Created with the engine, so its database connection is opened once and reused for every
	 * alarm this engine sends.
	 */
	protected ProcessAlarmVars pAv;

	static Tracer tracer = null;
	static String MODULE_NAME = "SMTPMailNotification";

   	public SMTPMailNotification()
   	{
 		pAv = new ProcessAlarmVars();
   	}

	public
	String getName()
	{
		return engineName;
	}

	/*
	 * Check whether this disposition is to be sent.
	 */
	public boolean
	toBeProcessed(Alarm alarm, AlarmDisp disposition)
	{
		// An option of 0 turns mail off for this disposition; any other value sends.
		if (disposition.smtpMailOption == 0)
		{
			return false;
		}
		return true;
	}

	/*
	 * Process this disposition.
	 */
	public void
	process(Alarm alarm, AlarmDisp disposition)
	{
  		if(!toBeProcessed(alarm, disposition))
      		return;

  		SendSMTPMailNotification(alarm,disposition);
	}


	/**
	 * The catch covers only the setup done on this thread, including a ClassCastException from
	 * processVars. start() returns at once, and failures during the mail exchange are traced by
	 * the SmtpClient thread instead.
	 */
	private void
	SendSMTPMailNotification(Alarm alarm,
                           	AlarmDisp disposition)
	{

       	String defaultMessage;
       	String pureMessage;

       	try
       	{
       		boolean defaultMessageFound;
       		String str2 = pAv.processVars(alarm,disposition,
                         disposition.smtpSubject);

		defaultMessage = pAv.processVars(alarm, disposition, disposition.smtpText);

		// The check runs on the expanded text; "%-h" is not one of the markers processVars
		// replaces, so it survives expansion.
		defaultMessageFound = checkIfDefaultHeader(defaultMessage);
           	SmtpClient smtpClient = new SmtpClient(disposition.smtpHost);
           	smtpClient.setFrom(disposition.smtpUser);
           	smtpClient.setTo(disposition.smtpTo);
           	smtpClient.setHeader(" ");
           	smtpClient.setSubject(str2);
		if (defaultMessageFound)
		{
			pureMessage = formatMessage(alarm,defaultMessage);
	           	smtpClient.setBody(pureMessage); 
		}
		else
		{
			// Cuts "%-h" and the character after it, so "%-h Disk low" becomes "Disk low".
			pureMessage = removeSpecialSequence(defaultMessage);
	           	smtpClient.setBody(pureMessage); 
		}
				
           	smtpClient.start();
     	}
     	catch (Exception e)
     	{
      		printMessage("Mail Notification to " +
        		disposition.smtpHost + " failed " +
        		e.toString(), Tracer.BRIEF);
      	}
	}

	private String
	formatMessage(Alarm alarm, String pureMessage)
	{
		String strClientMessage = new String();
		// Date(long) reads alarm_time as milliseconds since the epoch.
		Date date = new Date(alarm.alarm_time);
		
		strClientMessage = strClientMessage
						  + "===========================================================\n"
                		  + "The following alarm has occurred:\n"
						  +"\n"
                		  +"Alarm generator         : " + ((com.novell.managewise.am.base.AlarmData)alarm).alarm_generator_type + "\n"
                		  +"Alarm Category          : " + ((com.novell.managewise.am.base.AlarmData)alarm).alarm_category + "\n"
                		  +"Alarm type              : " + ((com.novell.managewise.am.base.AlarmData)alarm).alarm_type + "\n"
                		  +"Alarm time              : " + date.toString() + "\n"
                		  +"Summary                 : "+ alarm.summary + "\n"
                		  + "===========================================================\n"
						  +"\n"
						  +"\n"
						  +pureMessage;

		return strClientMessage;		  
	}
			
    /**
     * Text of up to three characters is returned unchanged.
     */
    private String
    removeSpecialSequence(String str)
    {
  		if ( (str == null) || (str.length() <= 3))
  			return str;
  		else
  			return str.substring(4);
    }


	/**
	 * Returns false only when the first whitespace-separated token is "%-h", in any letter case.
	 * Null, empty or all-blank text gets the header, the last case through the
	 * NoSuchElementException branch.
	 */
	private boolean
    checkIfDefaultHeader(String str)
    {
	boolean retval = true;
  		if ( (str != null) && ((str.length() != 0)) )
		{
			try
			{
			    StringTokenizer st = new StringTokenizer(str.trim());
			    String sequence = st.nextToken();
			if (sequence.equalsIgnoreCase("%-h"))
				return false;
			}
			catch(NoSuchElementException e)
			{
				System.out.println(e);
				return true;
			}
		}
		return retval;
    }


	public static void printMessage(String message)
	{
		printMessage(message, Tracer.DEBUG5);
	}
	public static void printMessage(String message, TraceLevel level)
	{
		Tracer tracer = getTracer();
		if (tracer != null)
			tracer.out(level, message);
		else
			System.out.println("[" + MODULE_NAME + "] " +message);
	}

	/**
	 *	@return	Tracer
	 */
	public static Tracer getTracer()
	{
		if (tracer == null)
		{
	    	tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
		return tracer;
	}


}
