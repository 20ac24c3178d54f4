package com.novell.zenworks.desktop.wakefromsnapin;

/** The <classname>RemoteWakeupQueueControl</classname> is an interface that a caller must implement to receive callbacks
 * from the wakeup method, to inform the caller about possible responses for the operation. 
 * 
 */
interface RemoteWakeupQueueControl
{
	/**
	* Callback method invoked for each response received from a remote machine.
	* @param Datagram The data of the received response.
	* @param queue <parameter>RemoteWakeupQueue</parameter> object that received the UDP packet.
	 */
	void receiveResponse(byte [] Datagram, RemoteWakeupQueue queue);

	/**
	* Callback method for to be used by <classname>RemoteWakeupQueue</classname> to inform that an exception has occurred.
	* @param queue The reference to the Queue for which the exception occurred.
	* @param exception The exception that occurred.
	* @see RemoteWakeupException
	 */
	void wakeupQueueException(RemoteWakeupQueue queue, RemoteWakeupException exception);

	/**
	* Callback method to be used by <classname>RemoteWakeupQueue</classname> to inform that the processing on the Queue is complete.
	 */
	void wakeupQueueFinished(RemoteWakeupQueue queue);
}
