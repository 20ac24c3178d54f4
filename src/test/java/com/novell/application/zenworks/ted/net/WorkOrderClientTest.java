package com.novell.application.zenworks.ted.net;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.util.Date;

import org.junit.Test;

import com.novell.application.zenworks.security.ZFSSecurityProvider;
import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.work.Ping;
import com.novell.application.zenworks.ted.work.WorkOrderInfo;

/** The sender reads the receiver's status after sending a work order. */
public class WorkOrderClientTest
{
	@Test
	public void aStatusFollowedByTheReceiversCertificateIsRead() throws Exception
	{
		// the distribution process adds its provider when its security engine starts
		Security.insertProviderAt(new ZFSSecurityProvider(), 1);
		KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
		keyGen.initialize(1024);
		KeyPair keys = keyGen.genKeyPair();
		IPCertificate cert = new IPCertificate("sub.acme.com", "sub.acme.com", keys.getPublic(),
			new Date(System.currentTimeMillis() + 86400000L), null);
		cert.sign("SHA256withRSA", keys.getPrivate());
		byte[] encoded = cert.getEncoded();

		// status with the protocol flags bit, the flags with the certificate bit, the certificate
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(reply);
		out.writeInt(WorkOrderClient.CONFIG_CHANGE | WorkOrderClient.READ_PROTOCOL_FLAGS);
		out.writeInt(WorkOrderClient.READ_CERTIFICATE);
		out.writeInt(encoded.length);
		out.write(encoded);
		out.flush();

		Ping ping = new Ping(new WorkOrderInfo("Ping", "/var/ted", InetAddress.getLoopbackAddress(),
			0, null, 0, 0L, 0, "ACME_TREE"));
		WorkOrderClient client = new WorkOrderClient(Thread.currentThread().getThreadGroup(), ping, null, null, null);
		Method getStatus = WorkOrderClient.class.getDeclaredMethod("getStatus", new Class[] {DataInputStream.class});
		getStatus.setAccessible(true);
		Object status = getStatus.invoke(client,
			new Object[] {new DataInputStream(new ByteArrayInputStream(reply.toByteArray()))});
		assertEquals(Integer.valueOf(WorkOrderClient.CONFIG_CHANGE | WorkOrderClient.READ_PROTOCOL_FLAGS), status);
	}
}
