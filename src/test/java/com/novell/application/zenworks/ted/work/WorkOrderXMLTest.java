package com.novell.application.zenworks.ted.work;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

/**
 * A work order written to its XML form, as it is sent to the next server, reads back with the
 * same settings.
 */
public class WorkOrderXMLTest
{
	@Test
	public void expirationTimeSurvivesTheXMLForm() throws Exception
	{
		long expires = 1767225600000L;
		Ping sent = new Ping(new WorkOrderInfo("Ping", "/var/ted", InetAddress.getLoopbackAddress(),
			0, null, 0, expires, 0, "ACME_TREE"));
		sent.makeXMLBlob();
		Element xml = new SAXBuilder().build(new ByteArrayInputStream(sent.getXMLBlob())).getRootElement();

		Ping received = new Ping(new WorkOrderInfo("Ping", "/var/ted", InetAddress.getLoopbackAddress(),
			0, null, 0, 0L, 0, "ACME_TREE"));
		received.parseXML(xml);
		assertEquals(expires, received.getExpirationTime());
	}
}
