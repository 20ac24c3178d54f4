/*
 * Holds the shared state of one transfer, which TransferThread, the send or receive code and
 * TransferDialog read and write. The transfer unit is fixed at 32768 bytes by both constructors.
 * Progress flows through incBytesTransferred, which forwards the running total to the attached
 * dialog, so setTransferDialog must be called first. The dialog sets the cancel request, and the
 * thread records the reply, the exception and the error flag.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

class TransferStatus
{
	private long bytesTransferred = 0;
	/**
	 * Stays false unless the five-argument constructor sets it.
	 */
	public boolean tmpf = false;
	private String sourcePath;
	private String destinationPath;
	private String displayStringForWorkStation; // could be a workstation name or an ip address
	private String rep;
	private long size;
	private TransferDialog tdg;//TransferDialog associated with this TransferStatus
	private int transferUnit;
	private int position = 0;
	private int maxPosition;
	private Exception transferException;
	private boolean cancel = false;
	private boolean cancelled = false;
	private boolean errorStatus = false;
	private boolean over = false;

	TransferStatus (String sourcePath, String destinationPath, String displayStringForWorkStation, long size)
	{
		this.sourcePath = sourcePath;
		this.destinationPath = destinationPath;
		this.displayStringForWorkStation = displayStringForWorkStation;
		this.size = size;
		// The same 32768-byte unit is what TransferDialog divides by to size its progress bar.
		this.transferUnit = 32768;		
	}

	TransferStatus (String sourcePath, String destinationPath, String displayStringForWorkStation, long size, boolean tmpf)
	{
		this.sourcePath = sourcePath;
		this.destinationPath = destinationPath;
		this.displayStringForWorkStation = displayStringForWorkStation;
		this.size = size;
		this.tmpf = tmpf;
		this.transferUnit = 32768;		
	}
	
	long getBytesTransferred()
	{
		return bytesTransferred;
	}

	boolean getCancel()
	{
		return cancel;
	}

	boolean getCancelled()
	{
		return cancelled;
	}	
	
	String getDestinationPath()
	{
		return destinationPath;
	}

	String getDisplayStringForWorkStation()
	{
		return displayStringForWorkStation;
	}
	
	boolean getErrorStatus()
	{
		return errorStatus;
	}	
	
	Exception getException()
	{
		return transferException;
	}
	
	boolean getOver()
	{
		return over;
	}
	
	String getReply()
	{
		return rep;
	}
	
	long getSize()
	{
		return size;
	}

	String getSourcePath()
	{
		return sourcePath;
	}
	
	TransferDialog getTransferDialog()
	{
		return tdg;
	}
	
	int getTransferUnit()
	{
		return transferUnit;
	}
	
	/**
	 * Accumulates the total, then updates the byte label before the bar. A null tdg here throws
	 * NullPointerException.
	 */
	void incBytesTransferred(int unitTransferred)
	{
		bytesTransferred = bytesTransferred + unitTransferred; 
		tdg.setBytesTransferred(bytesTransferred);
		tdg.updateProgressBar(bytesTransferred);
	}
	
	/**
	 * TransferDialog.cancelAction sets this to true; nothing in these classes clears it.
	 */
	void setCancel(boolean cancel)
	{
		this.cancel = cancel;
	}

	void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
	
	void setErrorStatus(boolean errorStatus)
	{
		this.errorStatus = errorStatus;
	}	
	
	void setException(Exception transferException)
	{
		this.transferException = transferException;
	}
	
	void setOver(boolean over)
	{
		this.over = over;
	}
	
	void setReply(String rep)
	{
		this.rep = rep;
	}
	
	void setTransferDialog(TransferDialog tdg)
	{
		this.tdg = tdg;
	}
}
