/*
 * Runs one send or receive through ServerCommunication on its own thread, which starts from the
 * constructor. The reply goes into TransferStatus, and a failure is recorded there as the error
 * flag and exception. Either way it waits until the modal dialog is showing, then hides it so the
 * caller's blocked show returns.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

class TransferThread extends Thread
{
	private TransferStatus td;
	private TransferDialog tdg;
	private ServerCommunication sc;
	private boolean send;
	
	TransferThread(ServerCommunication sc, TransferStatus td, TransferDialog tdg,boolean send)
	{
		super();
		this.td = td;
		this.tdg = tdg;
		this.sc = sc;
		this.send = send;
		start();
	}
	
	public void run()
	{
		String rep = null;
		try
		{
			if (send)//to server
			{
				rep = sc.send(td);
			}
			else
			{
				rep = sc.recv(td);
			}
		}
		catch (Exception transferException)
		{
			td.setErrorStatus (true);
			td.setException(transferException);
			
			// Hiding before the modal dialog appears would be lost, and the later show would block
			// for good, so it polls every 20 ms.
			while ( ! tdg.isShowing())
				try{
					sleep(20);
					}catch(Exception e){}
			
			tdg.setVisible(false);
			stop();
		}
		td.setReply(rep);
		while ( ! tdg.isShowing())
			try{
				sleep(20);
				}catch(Exception e){}
		tdg.setVisible(false);
		stop();
	}
}
