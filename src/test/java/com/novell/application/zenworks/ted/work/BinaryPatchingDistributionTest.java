package com.novell.application.zenworks.ted.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Date;
import java.util.Random;

import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.patching.Info;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The transfer of a distribution file between a distributor and a subscriber by the binary
 * patching work orders (the order and its V2 form), over a connection that stays open after the
 * transfer, as the work order server's does. For an earlier version the distributor does not hold,
 * the distributor reads the subscriber's checksum information, and nothing else in its place.
 */
public class BinaryPatchingDistributionTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private BinaryPatchingDistribution order(String server, byte[] data) throws Exception
	{
		DistributionWorkOrderInfo info = new DistributionWorkOrderInfo("ACME_TREE", null,
			InetAddress.getLoopbackAddress(), 0, null, 0, 0L, 0, "CN=Tools.OU=Apps.O=Acme", false,
			"CN=Weekly.O=Acme", 1000L, "ACME_TREE");
		info.workingDir = new File(tmp.getRoot(), server).getPath();
		info.domain = "ACME_TREE";
		File distFile = TEDUtil.getDistributionFile(info.workingDir, info.domain, info.distributionDN, info.version);
		FileOutputStream out = new FileOutputStream(distFile);
		out.write(data);
		out.close();
		return new BinaryPatchingDistribution(info, false, 2);
	}

	/** Runs the sender in its own thread and the receiver here; the streams are left open. */
	private void transfer(final DistributionWorkOrder sender, DistributionWorkOrder receiver) throws Exception
	{
		final PipedInputStream senderIn = new PipedInputStream(1 << 16);
		OutputStream receiverOut = new PipedOutputStream(senderIn);
		InputStream receiverIn = new PipedInputStream(1 << 16);
		final PipedOutputStream senderOut = new PipedOutputStream((PipedInputStream)receiverIn);
		final Exception[] failure = new Exception[1];
		Thread sending = new Thread()
		{
			public void run()
			{
				try
				{
					sender.processOut(senderIn, senderOut);
					Thread.sleep(60000);         // the connection stays open
				}
				catch (InterruptedException e)
				{
				}
				catch (Exception e)
				{
					failure[0] = e;
				}
			}
		};
		sending.setDaemon(true);
		sending.start();
		receiver.initProcessIn(null);
		receiver.processIn(receiverIn, receiverOut);
		sending.interrupt();
		sending.join();
		if (failure[0] != null)
			throw failure[0];
	}

	@Test(timeout = 10000)
	public void interruptedTransferWithoutPreviousVersionResumes() throws Exception
	{
		byte[] data = new byte[50000];
		new Random(17).nextBytes(data);
		BinaryPatchingDistribution distributor = order("distributor", data);
		BinaryPatchingDistribution subscriber = order("subscriber", data);
		BinaryPatchingDistribution v2Distributor = order("distributor2", data);
		BinaryPatchingDistribution v2Subscriber = order("subscriber2", data);
		DistributionWorkOrder[][] pairs = {
			{ distributor, subscriber },
			{ v2Distributor.getV2WorkOrder(), v2Subscriber.getV2WorkOrder() } };
		for (int i = 0; i < pairs.length; i++)
		{
			// the subscriber holds the first 20000 bytes of an earlier attempt
			File received = pairs[i][1].getTransferFile();
			RandomAccessFile part = new RandomAccessFile(received, "rw");
			part.setLength(20000);
			part.close();
			transfer(pairs[i][0], pairs[i][1]);
			assertArrayEquals(data, Files.readAllBytes(received.toPath()));
		}
	}

	/** The subscriber's answer: no part of this version, its earlier version and that one's size, then the object. */
	private InputStream answer(long previousSize, Object checksums) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		data.writeLong(0L);
		data.writeLong(500L);
		data.writeLong(previousSize);
		ObjectOutputStream out = new ObjectOutputStream(data);
		out.writeObject(checksums);
		out.flush();
		return new ByteArrayInputStream(bytes.toByteArray());
	}

	@Test(timeout = 10000)
	public void readsOnlyChecksumInformationForAnEarlierVersion() throws Exception
	{
		byte[] data = new byte[5000];
		new Random(17).nextBytes(data);
		DistributionWorkOrder[] distributors = { order("distributor", data), order("distributor2", data).getV2WorkOrder() };
		for (int i = 0; i < distributors.length; i++)
		{
			Info earlier = new Info(distributors[i], "earlier", new ByteArrayInputStream(data, 0, 4000), 4000L, 0);
			ByteArrayOutputStream sent = new ByteArrayOutputStream();
			distributors[i].processOut(answer(4000L, earlier), sent);
			assertTrue(String.valueOf(sent.size()), sent.size() > 1);
			try
			{
				distributors[i].processOut(answer(4001L, new Date(0L)), new ByteArrayOutputStream());
				fail("a date was taken for checksum information");
			}
			catch (InvalidClassException expected)
			{
			}
		}
	}
}
