package com.novell.application.installwizard.dsutil;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

import org.jdom.Element;

/**
 * An object DSCreationUtil creates from its XML element. Implementations need a public
 * (ObjectEntry, String) constructor. createObjects calls readFromXML, then update; the trustees
 * follow in a later pass, retried while shouldRetryTrustees answers true.
 */
public interface DSCreationInterface
{
	public void update()
		throws SPIException;

	public void doTrustees()
		throws SPIException;

	public boolean shouldRetryTrustees();

	public String getErrorMessage();

	public void setExceptionMessage(String message);

	public String getExceptionMessage();

	public void readFromXML(Element element);

	public ObjectEntry getTreeOE();

	public String getDN();
}
