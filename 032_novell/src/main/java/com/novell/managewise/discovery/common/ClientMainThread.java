/*
 * A background thread connects a ClientDriver, then keeps pushing serialized test Node objects
 * into the client queue. The constructor stores the settings and starts the thread itself. run
 * waits by yielding until the driver is initialized or times out, and stops if it is not
 * initialized. After that it loops without end, pushing one serialized Node every 50 ms.
 */
package com.novell.managewise.discovery.common;

import com.novell.utility.trace.Tracer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class ClientMainThread extends Thread {
String nameForConnection;
long timeout;
String ipAddressForServer;

CorbaErrorHandler CEHandler;
private static CommonInter Inter =new CommonInter("com.novell.managewise.discovery.common.resource.CommonFile");
private static Tracer tracer = Tracer.getTracer("Discovery", "CommonFile", Tracer.BACKGROUND);

public ClientMainThread(CorbaErrorHandler CEHandler,String nameForConnection, long timeout, String ipAddressForServer) {

	this.nameForConnection = nameForConnection;
	this.timeout =timeout;
	this.ipAddressForServer = ipAddressForServer;

	this.CEHandler = CEHandler;

	// The fields are assigned before start because run reads them at once.
	start();
}

public void run() {

	ClientDriver clientInter;

	clientInter = new ClientDriver(CEHandler,nameForConnection, timeout, ipAddressForServer);

	if(clientInter ==null) {
		this.tracer.out(Tracer.DEBUG10,this.Inter.InterString("CMTErr0"));
		return ;
	}
	// This busy-wait gives up the processor each pass instead of blocking.
	while( clientInter.getClientisInitialized() == false &&
		   clientInter.isTimmedOut() == false) {
		   	this.yield();
		}

	// A timeout without initialization ends the thread quietly after a trace message.
	if(  clientInter.getClientisInitialized() == false)
	 {
	 	this.tracer.out(Tracer.DEBUG10,this.Inter.InterString("CTMmsg0"));
	 	return;
	 }

	PassedObject objToPut;

	int i =1;

	while( true ) {
		// Reset each pass, so a failed serialization pushes null.
		objToPut = null;
		Node newObj =null;

		try {

			//Testing, pushing a node object for testing
			String address =  (new StringBuffer(String.valueOf(i))).append(".130.57.4").toString();
			newObj = new Node("IP", address, "aaaaaaaaaaaa");
			this.tracer.out(Tracer.DEBUG10,(new StringBuffer(String.valueOf(this.Inter.InterString("Pushingobject")))).append(i).append("::").append(newObj).append(Inter.InterString("fromClient")).toString());
			//	Testing end

			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			ObjectOutputStream oout = new ObjectOutputStream(bout);
			oout.writeObject(newObj);
			// The Node's serialized bytes are what travels in the PassedObject.
			objToPut = new PassedObject(bout.toByteArray());
		}
		catch(IOException e) {
			this.tracer.out(Tracer.DEBUG10,e.getMessage());
		}
		catch(Throwable t) {
			this.tracer.out(Tracer.DEBUG10,t.getMessage());
		}

		// Runs even when objToPut is null.
		clientInter.PushObjectIntoClientQueue(objToPut);
		i++;
		// An interrupted sleep is ignored, and the loop goes on.
		try {sleep(50);}
		catch(Exception e){}
	}
}
}
