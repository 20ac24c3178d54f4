/*
 * Holds the state of one file transfer, shared between the transfer code and its progress dialog:
 * the paths, the size and a running byte count. It also keeps flags for a cancel request,
 * cancellation, error and completion, along with the exception and the server reply. Both
 * constructors fix the transfer unit at 32768 bytes. incBytesTransferred pushes each new total to
 * the attached TransferDialog, so setTransferDialog must be called before the first increment.
 */
package com.novell.zenworks.desktop.ftp;

class TransferStatus {
  private long size;
  private long bytesTransferred = 0;
  /**
   * Set only by the second constructor; it is false otherwise.
   */
  public boolean tmpf = false;
  private String sourcePath;
  private String destinationPath;
  private String displayStringForWorkStation;
  private String rep;
  private int transferUnit;
  private int position = 0;
  private int maxPosition;
  private Exception transferException;
  /**
   * cancel is the request raised from the dialog, while cancelled is a separate flag that changes
   * only through setCancelled.
   */
  private boolean cancel = false;
  private boolean cancelled = false;
  private boolean errorStatus = false;
  private boolean over = false;
  private TransferDialog tdg;
  

  TransferStatus(String sourcePath, String destinationPath,
		 String displayStringForWorkStation, long size) {
    this.sourcePath = sourcePath;
    this.destinationPath = destinationPath;
    this.displayStringForWorkStation = displayStringForWorkStation;
    this.size = size;
    transferUnit = 32768;
  }


  TransferStatus(String sourcePath, String destinationPath,
		 String displayStringForWorkStation, long size, boolean t) {
    this.sourcePath = sourcePath;
    this.destinationPath = destinationPath;
    this.displayStringForWorkStation = displayStringForWorkStation;
    this.size = size;
    this.tmpf = t;
    transferUnit = 32768;
  }


  long getSize() {
    return size;
  }

  long getBytesTransferred() {
    return bytesTransferred;
  }

  String getSourcePath() {
    return sourcePath;
  }


  String getDisplayStringForWorkStation() {
    return displayStringForWorkStation;
  }

  
  String getDestinationPath() {
    return destinationPath;
  }


  int getTransferUnit() {
    return transferUnit;
  }


  boolean getCancel() {
    return cancel;
  }



  boolean getCancelled() {
    return cancelled;
  }


  boolean getErrorStatus() {
    return errorStatus;
  }


  Exception getException() {
    return transferException;
  }

  String getReply() {
    return rep;
  }

  boolean getOver() {
      return over;
  } 


  void setCancel(boolean b) {
    cancel = b;
  }


  void setCancelled(boolean b) {
    cancelled = b;
  }

  void setOver(boolean b) {
    over = b;
  }

  void setErrorStatus(boolean b) {
    errorStatus = b;
  }


  void setException(Exception e) {
    transferException = e;
  }

  void setReply(String r) {
    rep = r;
  }


  void setTransferDialog(TransferDialog tdg) {
    this.tdg = tdg;
  }


  TransferDialog getTransferDialog() {
    return tdg;
  }


  void incBytesTransferred(int b) {
    // The total is kept in a long, e.g. three 32768-byte chunks give 98304; the label is updated
    // before the bar.
    bytesTransferred += b;

    tdg.setBytesTransferred(bytesTransferred);
    tdg.updateProgressBar(bytesTransferred);
  } 
}
