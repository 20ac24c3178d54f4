/*
 * Runs one send or receive on its own thread, which the constructor starts, and records either the
 * reply or the failure in the TransferStatus. Afterwards it waits until the modal dialog is on
 * screen before hiding it, so the hide is never issued before the dialog appears.
 */
package com.novell.zenworks.desktop.ftp;

class TransferThread extends Thread {
  private TransferStatus td;
  private TransferDialog tdg;
  private ServerCommunication sc;
  private boolean send;

  TransferThread (ServerCommunication sc, TransferStatus t, 
	TransferDialog tdgl, boolean s) {
    td = t;
    tdg = tdgl;
    this.sc = sc;
    send = s;
    start();
  }

  
  public void run() {
    String rep = null;
    
    try {
      if(send)
	rep = sc.send(td);
      else
	rep = sc.recv(td);
      // No reply is recorded after a failure.
      td.setReply(rep);
    } catch (Exception e) {
	sc.closeMsgDialog();
	td.setErrorStatus(true);
	td.setException(e);
      } 

    while(!tdg.isShowing()) {
      try {
        Thread.sleep(20);
      } catch (Exception ee) {}
    }
    tdg.setVisible(false);
    
    stop();
  }
}
