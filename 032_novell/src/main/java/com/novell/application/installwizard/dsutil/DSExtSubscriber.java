package com.novell.application.installwizard.dsutil;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The ExtSubscriber object DSCreationUtil maps its XML element to. Creation and trustees are the
 * services' own; this adds the retry answers DSCreationUtil asks for. Like DSChannel it always
 * asks for a retry, so a failing object stays in the retry list until the cutoff.
 */
public class DSExtSubscriber
	extends com.novell.application.zenworks.services.dsobject.ted.DSExtSubscriber
	implements DSCreationInterface
{
	private String m_exceptionMessage;


	public DSExtSubscriber(ObjectEntry objectEntry, String dn)
		throws SPIException
	{
		super(objectEntry, dn);
	}


	public boolean shouldRetryTrustees()
	{
		return true;
	}


	public String getErrorMessage()
	{
		return Res.getFormattedString("ERROR_RETRYING", this.getDN());
	}


	public void setExceptionMessage(String message)
	{
		m_exceptionMessage = message;
	}


	public String getExceptionMessage()
	{
		return m_exceptionMessage;
	}
}
