package com.novell.application.zenworks.ted.net;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;

import org.junit.Test;

/** A work order comes in on a socket of the work order server, as one thread of it reads it. */
public class WorkOrderServerTest
{
	@Test
	public void aVersion2StreamOfAnotherClassIsNotRead() throws Exception
	{
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
		Socket accepted = server.accept();
		try
		{
			ObjectOutputStream out = new ObjectOutputStream(client.getOutputStream());
			out.writeObject(new Date(0L));
			out.flush();

			Class threadClass = Class.forName(WorkOrderServer.class.getName() + "$WorkOrderThread");
			Constructor ctor = threadClass.getDeclaredConstructor(new Class[] {WorkOrderServer.class,
				ThreadGroup.class, Socket.class, int.class});
			ctor.setAccessible(true);
			Object thread = ctor.newInstance(new Object[] {null, Thread.currentThread().getThreadGroup(),
				accepted, Integer.valueOf(10)});
			Method receive = threadClass.getDeclaredMethod("receiveWorkOrder", new Class[0]);
			receive.setAccessible(true);
			try
			{
				receive.invoke(thread, new Object[0]);
				fail("a date was taken for a work order");
			}
			catch (InvocationTargetException e)
			{
				assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof InvalidClassException);
			}
		}
		finally
		{
			client.close();
			accepted.close();
			server.close();
		}
	}

	@Test
	public void aWorkOrderShorterThanItsLengthEndsInAReadError() throws Exception
	{
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
		Socket accepted = server.accept();
		try
		{
			// no signature, a length the data sent falls short of, then the connection ends
			DataOutputStream out = new DataOutputStream(client.getOutputStream());
			out.write(WorkOrderClient.MAGIC_DATA);
			out.writeInt(0);
			out.writeInt(Integer.MAX_VALUE);
			out.write("<WorkOrders/>".getBytes("US-ASCII"));
			out.flush();
			client.shutdownOutput();

			Class threadClass = Class.forName(WorkOrderServer.class.getName() + "$WorkOrderThread");
			Constructor ctor = threadClass.getDeclaredConstructor(new Class[] {WorkOrderServer.class,
				ThreadGroup.class, Socket.class, int.class});
			ctor.setAccessible(true);
			Object thread = ctor.newInstance(new Object[] {null, Thread.currentThread().getThreadGroup(),
				accepted, Integer.valueOf(10)});
			Method receive = threadClass.getDeclaredMethod("receiveWorkOrder", new Class[0]);
			receive.setAccessible(true);
			try
			{
				receive.invoke(thread, new Object[0]);
				fail("a short work order was taken");
			}
			catch (InvocationTargetException e)
			{
				assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof EOFException);
			}
		}
		finally
		{
			client.close();
			accepted.close();
			server.close();
		}
	}
}
