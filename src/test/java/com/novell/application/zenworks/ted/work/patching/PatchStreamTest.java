package com.novell.application.zenworks.ted.work.patching;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.util.Random;

import com.novell.application.zenworks.ted.work.Ping;
import com.novell.application.zenworks.ted.work.WorkOrderInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The binary patching of the distribution work orders: the sender's Diff of the old and new
 * version, written as a patch stream, rebuilds the new version on the receiver from its old copy;
 * a patch stream that holds a class other than the patch's own is refused before it is read.
 */
public class PatchStreamTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(String name, byte[] data) throws Exception
	{
		File f = tmp.newFile(name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(data);
		out.close();
		return f;
	}

	@Test
	public void patchRebuildsTheNewVersionFromTheOldOne() throws Exception
	{
		byte[] oldData = new byte[20000];
		new Random(7).nextBytes(oldData);
		byte[] newData = new byte[23000];
		System.arraycopy(oldData, 0, newData, 0, 20000);
		for (int i = 8000; i < 8600; i++)
			newData[i] = (byte)i;                       // a changed block in the middle
		for (int i = 20000; i < 23000; i++)
			newData[i] = (byte)(i * 31);                // and new data at the end
		File oldFile = write("old.bin", oldData);
		File newFile = write("new.bin", newData);

		// the distribution work order whose heart the diff beats
		Ping order = new Ping(new WorkOrderInfo("Ping", tmp.getRoot().getPath(), InetAddress.getLoopbackAddress(),
			0, null, 0, 0L, 0, "ACME_TREE"));
		Patch patch = new Diff(order, tmp.getRoot().getPath()).getDiff(oldFile, newFile, 512);
		ByteArrayOutputStream patchStream = new ByteArrayOutputStream();
		FileInputStream newIn = new FileInputStream(newFile);
		patch.write(patchStream, newIn, false);
		newIn.close();

		ByteArrayOutputStream rebuilt = new ByteArrayOutputStream();
		RandomAccessFile oldCopy = new RandomAccessFile(oldFile, "r");
		new Patch("old.bin", "new.bin").apply(rebuilt, oldCopy,
			new ByteArrayInputStream(patchStream.toByteArray()), false);
		oldCopy.close();
		assertArrayEquals(newData, rebuilt.toByteArray());
	}

	private Patch diff(File oldFile, InputStream newIn) throws Exception
	{
		Ping order = new Ping(new WorkOrderInfo("Ping", tmp.getRoot().getPath(), InetAddress.getLoopbackAddress(),
			0, null, 0, 0L, 0, "ACME_TREE"));
		FileInputStream oldIn = new FileInputStream(oldFile);
		try
		{
			return new Diff(order, tmp.getRoot().getPath()).getDiff(oldFile.getPath(), oldIn, oldFile.length(),
				"new.bin", newIn, 512);
		}
		finally
		{
			oldIn.close();
		}
	}

	private byte[] rebuild(Patch patch, File oldFile, byte[] newData, boolean dataOnly) throws Exception
	{
		ByteArrayOutputStream patchStream = new ByteArrayOutputStream();
		patch.write(patchStream, new ByteArrayInputStream(newData), dataOnly);
		InputStream patchIn = new ByteArrayInputStream(patchStream.toByteArray());
		if (dataOnly)
		{
			// the receiver that knows the patch reads the data after the signature
			patchIn = new ObjectInputStream(patchIn);
			((ObjectInputStream)patchIn).readObject();
		}
		ByteArrayOutputStream rebuilt = new ByteArrayOutputStream();
		RandomAccessFile oldCopy = new RandomAccessFile(oldFile, "r");
		try
		{
			(dataOnly ? patch : new Patch("old.bin", "new.bin")).apply(rebuilt, oldCopy, patchIn, dataOnly);
		}
		finally
		{
			oldCopy.close();
		}
		return rebuilt.toByteArray();
	}

	@Test
	public void blocksMovedToAnotherPlaceAreRebuilt() throws Exception
	{
		byte[] oldData = new byte[4096];
		new Random(11).nextBytes(oldData);
		byte[] newData = new byte[4096];
		System.arraycopy(oldData, 2048, newData, 0, 2048);   // the second half first
		System.arraycopy(oldData, 0, newData, 2048, 2048);   // then the first half
		File oldFile = write("old.bin", oldData);
		assertArrayEquals(newData, rebuild(diff(oldFile, new ByteArrayInputStream(newData)), oldFile, newData, false));
	}

	@Test
	public void newVersionReadInPiecesIsRebuilt() throws Exception
	{
		byte[] oldData = new byte[20000];
		new Random(5).nextBytes(oldData);
		byte[] newData = oldData.clone();
		File oldFile = write("old.bin", oldData);
		// a stream that hands out at most one chunk a read, as a network stream may
		InputStream newIn = new FilterInputStream(new ByteArrayInputStream(newData))
		{
			public int read(byte[] b, int off, int len) throws IOException
			{
				return super.read(b, off, Math.min(len, 512));
			}
		};
		assertArrayEquals(newData, rebuild(diff(oldFile, newIn), oldFile, newData, false));
	}

	@Test
	public void emptyOldVersionGivesTheWholeNewVersion() throws Exception
	{
		byte[] newData = new byte[3000];
		new Random(3).nextBytes(newData);
		File oldFile = write("old.bin", new byte[0]);
		assertArrayEquals(newData, rebuild(diff(oldFile, new ByteArrayInputStream(newData)), oldFile, newData, false));
	}

	@Test
	public void dataOnlyPatchIsRebuilt() throws Exception
	{
		byte[] oldData = new byte[20000];
		new Random(9).nextBytes(oldData);
		byte[] newData = oldData.clone();
		for (int i = 4000; i < 4300; i++)
			newData[i] = (byte)i;                       // two changed blocks
		for (int i = 12000; i < 12700; i++)
			newData[i] = (byte)(i * 7);
		File oldFile = write("old.bin", oldData);
		Patch patch = diff(oldFile, new ByteArrayInputStream(newData));
		assertArrayEquals(newData, rebuild(patch, oldFile, newData, true));
	}

	@Test
	public void streamHoldingAnotherClassIsRefused() throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(new java.util.Date());
		out.writeObject("PATCHDATA");
		out.close();
		RandomAccessFile oldCopy = new RandomAccessFile(write("old.bin", new byte[10]), "r");
		try
		{
			new Patch("old.bin", "new.bin").apply(new ByteArrayOutputStream(), oldCopy,
				new ByteArrayInputStream(bytes.toByteArray()), false);
			fail("a stream with a Date was read");
		}
		catch (InvalidClassException e)
		{
			// refused by the stream's class filter
		}
		finally
		{
			oldCopy.close();
		}
	}
}
