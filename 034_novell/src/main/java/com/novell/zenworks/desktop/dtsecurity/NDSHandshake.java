/*
 * Runs a verify or a handshake against a remote workstation over a Communication object and
 * reports to a DTSecurity owner. startVerify initializes communication and asks the workstation to
 * verify a user; run wraps it for a thread and passes the outcome and thread ID to notifySuccess.
 * startHandshake writes a value holding the admin name, local address and local port into a
 * directory attribute, then opens a session and optionally runs a remote program. It then clears
 * the attribute, ends the session and tears communication down. The flags bStopHandshake, bSession
 * and bCommInitialized carry state between these calls, and stopHandshake sets the stop flag so
 * the synchronized steps that check it return early.
 */
package com.novell.zenworks.desktop.dtsecurity;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.communication.Communication;
import com.novell.zenworks.desktop.communication.CommunicationEvent;
import com.novell.zenworks.desktop.communication.CommunicationException;
import com.novell.zenworks.desktop.communication.CommunicationListener;
import com.novell.zenworks.desktop.communication.VerifyReply;
import com.novell.zenworks.desktop.nds.NDSAccess;
import com.novell.zenworks.desktop.nds.NDSAccessException;

class NDSHandshake
  implements Runnable, CommunicationListener
{
  /**
   * Shared by every instance; all directory checks, writes and clears go through this one object.
   */
  private static NDSAccess ndsObj = NDSAccess.getNDSAccess();
  private Communication commnObj = null;
  private String workstationAddress;
  private int protocol;
  /**
   * Set by stopHandshake, by a failed verify and at the end of startHandshake. While it is true
   * the session, remote-run and verify steps skip their work, and deinitialize tears down only
   * when it is true.
   */
  private boolean bStopHandshake = false;
  private DTSecurity secObj;
  private int threadID;
  /**
   * True once establishSession has run, even if that call failed, so terminateSession knows to ask
   * the remote side to end the session.
   */
  private boolean bSession = false;
  private boolean bCommInitialized = false;
  /**
   * Filled by verifyExistence and read by the owner after a verify.
   */
  public VerifyReply verifyReply;
  /**
   * Connection handle returned by the attribute write and handed back to clearAttribute.
   */
  private int conn;

  /**
   * The thread ID is passed back through notifySuccess when run finishes; the three-argument
   * constructor leaves it at 0.
   */
  NDSHandshake(String address, int protocol, int threadID, DTSecurity secObj)
    throws DTSecurityException
  {
    if (address == null) {
      throw DTSecurityException.setErrID("NULL_ADDRESS");
    }
    this.workstationAddress = new String(address);
    this.protocol = protocol;
    if (secObj == null) {
      throw DTSecurityException.setErrID("NULL_SECURITY_OBJECT");
    }
    this.secObj = secObj;
    this.threadID = threadID;
  }

  NDSHandshake(String address, int protocol, DTSecurity secObj)
    throws DTSecurityException
  {
    if (address == null) {
      throw DTSecurityException.setErrID("NULL_ADDRESS");
    }
    this.workstationAddress = new String(address);
    this.protocol = protocol;
    if (secObj == null) {
      throw DTSecurityException.setErrID("NULL_SECURITY_OBJECT");
    }
    this.secObj = secObj;
  }

  public void communicationStateChanged(CommunicationEvent event)
  {
    byte stateID = event.getStateID();
    // Only state IDs 2 through 5 are forwarded to the owner; any other ID is dropped.
    switch (stateID)
    {
    case 2:
    case 3:
    case 4:
    case 5:
      this.secObj.notifyStateChanged(stateID);
    }
  }

  /**
   * Does nothing unless communication is initialized and the handshake has been marked stopped.
   * startHandshake sets that flag just before calling here, and so does startVerify when the verify
   * fails; a verified communication stays initialized for the handshake that follows.
   */
  public synchronized void deinitialize()
    throws DTSecurityException
  {
    if ((!this.bCommInitialized) || 
      (!this.bStopHandshake)) {
      return;
    }
    try {
      this.commnObj.deinitializeCommunication();
      // Cleared only after a successful teardown, so if deinitializeCommunication throws, the
      // object still counts as initialized.
      this.bCommInitialized = false;
    } catch (CommunicationException e) {
      throw DTSecurityException.setErrStr(e.getMessage());
    }
  }

  private synchronized void establishSession(String adminName, boolean noAddress, Address[] addresses)
    throws DTSecurityException
  {
    if (this.bStopHandshake) {
      return;
    }
    try {
      this.commnObj.establishSession(this.secObj.promptString, this.secObj.operation, adminName, noAddress, addresses);
    } catch (CommunicationException e) {
      // Error 256 is carried as a code rather than as text, so startHandshake can test for it and
      // retry without addresses.
      if (e.getErrorCode() == 256)
        throw DTSecurityException.setErrorCode(e.getErrorCode());
      throw DTSecurityException.setErrStr(e.getMessage());
    } finally {
      // Set even when the call fails, so the final terminateSession still asks the remote side to
      // end the session.
      this.bSession = true;
    }
  }

  int getProtocolType() {
    return this.protocol;
  }

  String getWorkstationAddress() {
    return this.workstationAddress;
  }

  public synchronized void initialize()
    throws DTSecurityException
  {
    // Repeated calls reuse the existing communication. If initializeCommunication throws, the flag
    // stays false and the next call builds a new object.
    if (!this.bCommInitialized) {
      try {
        this.commnObj = Communication.getCommunicationObject(this.workstationAddress, this.protocol);
        this.commnObj.initializeCommunication();
        this.bCommInitialized = true;
      } catch (CommunicationException e) {
        throw DTSecurityException.setErrStr(e.getMessage());
      }
    }
  }

  /**
   * commnObj exists only after initialize, so this method and unregisterCommunicationEvent must
   * not be called before it.
   */
  void registerCommunicationEvent() {
    this.commnObj.addCommunicationListener(this);
  }

  private synchronized void remoteExecuteProgram(String programName, String parameters) throws DTSecurityException
  {
    if (this.bStopHandshake) {
      return;
    }
    try {
      this.commnObj.remoteExecuteProgram(false, programName, parameters);
    } catch (CommunicationException e) {
      throw DTSecurityException.setErrID("UNABLE_EXEC_PROGRAM");
    }
  }

  /**
   * success is true only if startVerify returned normally. Every DTSecurityException, including
   * one from notifySuccess, is swallowed, so the thread ends quietly.
   */
  public void run() {
    boolean success = false;
    try {
      startVerify();
      success = true;
    }
    catch (DTSecurityException e)
    {
    }
    finally {
      try {
        this.secObj.notifySuccess(success, this.threadID);
      }
      catch (DTSecurityException e)
      {
      }
    }
  }

  public void startHandshake(boolean useConnAddress)
    throws DTSecurityException
  {
    this.bStopHandshake = false;
    boolean noAddress = true;
    String adminName = this.secObj.getAdminName();
    // Spaces become underscores, so tree admin becomes tree_admin. The escaped form always goes
    // into the attribute value, and it is also the session name when connection addresses are not
    // used.
    String escapedName = adminName.replace(' ', '_');
    Address[] addresses = null;
    initialize();

    if (!useConnAddress) {
      noAddress = true;
      adminName = escapedName;
    } else {
      noAddress = false;
    }
    try
    {
      if (this.secObj.authenticationAttribute != null)
      {
        // Checked against adminName, which is the raw name when useConnAddress is true and the
        // escaped name otherwise.
        if (!ndsObj.hasWritePermissions(this.secObj.workstationDN, this.secObj.authenticationAttribute, this.secObj.treeName, adminName))
        {
          throw DTSecurityException.setErrID("PERMISSION_DENIED");
        }

        String localAddress = this.commnObj.getLocalAddress();
        short localPort = this.commnObj.getLocalPort();
        // The value is the escaped name, the local address and the local port, separated by single
        // spaces.
        String attributeValue = escapedName.concat(" ").concat(localAddress).concat(" ").concat(String.valueOf(localPort));

        if (!noAddress) {
          // Three slots for the addresses the write returns; if the write fails, the handshake
          // falls back to the no-address path below.
          addresses = new Address[3];
          try {
            this.conn = ndsObj.modifyCaseIgnoreStringAttributeGetConnAddr(this.secObj.workstationDN, this.secObj.authenticationAttribute, this.secObj.treeName, attributeValue, addresses);
          }
          catch (NDSAccessException e)
          {
            noAddress = true;
            addresses = null;
          }

        }

        // On error 256 with connection addresses, retry once without them
        int retry = 1;
        while (retry != 0) {
          retry = 0;
          // On the no-address path the attribute is written here on every pass, because the
          // finally below clears it after each attempt.
          if (noAddress) this.conn = ndsObj.modifyCaseIgnoreStringAttributeGetConnAddr(this.secObj.workstationDN, this.secObj.authenticationAttribute, this.secObj.treeName, attributeValue, null);
          try
          {
            establishSession(adminName, noAddress, addresses);
            if (this.secObj.rexecProgName != null) {
              remoteExecuteProgram(this.secObj.rexecProgName, this.secObj.rexecParameters);
            }

          }
          catch (DTSecurityException e)
          {
            // Any code other than 256, or a 256 that is already on the no-address path, ends the
            // handshake, so at most two passes run.
            if ((e.getErrorCode() != 256) || (noAddress))
              throw e;
            retry = 1;
          }
          finally {
            // The attribute therefore holds the value only while the session is being set up and
            // the program started.
            ndsObj.clearAttribute(this.secObj.workstationDN, this.secObj.authenticationAttribute, this.secObj.treeName, this.conn);
          }

          if (retry != 0) {
            noAddress = true;
            addresses = null;
          }
        }
      } else {
        // With no authentication attribute, nothing is written to the directory and the session
        // starts without addresses.
        establishSession(adminName, true, null);
        if (this.secObj.rexecProgName != null)
          remoteExecuteProgram(this.secObj.rexecProgName, this.secObj.rexecParameters);
      }
    }
    catch (NDSAccessException e) {
      // Directory errors from this block surface as WRITE_NDS_FAILED with the directory message
      // appended.
      throw DTSecurityException.setErrID("WRITE_NDS_FAILED", " nds error: " + e.getMessage());
    } catch (DTSecurityException e) {
      throw e;
    } finally {
      // The order matters. The stop flag must be set before deinitialize, or deinitialize returns
      // without tearing down. The two later steps run even if terminateSession throws.
      try {
        terminateSession();
      } finally {
        this.bStopHandshake = true;
        deinitialize();
      }
    }
  }

  public void startVerify() throws DTSecurityException {
    // Resets the stop flag, so the object can be verified again after an earlier stop.
    this.bStopHandshake = false;
    try {
      initialize();
      verifyExistence();
    } catch (DTSecurityException e) {
      this.bStopHandshake = true;
      throw e;
    } finally {
      deinitialize();
    }
  }

  /**
   * Not synchronized, so it can run while a synchronized step is in progress; it sets the stop
   * flag before asking communication to stop. It does nothing if communication was never
   * initialized or the handshake is already stopped.
   */
  public void stopHandshake() throws DTSecurityException {
    if ((!this.bCommInitialized) || 
      (this.bStopHandshake)) {
      return;
    }
    try {
      this.bStopHandshake = true;
      this.commnObj.stopCommunication();
    } catch (CommunicationException e) {
      throw DTSecurityException.setErrID("STOP_FAILED", " communication error: " + e.getMessage());
    }
  }

  private synchronized void terminateSession() throws DTSecurityException {
    try {
      if (this.bSession)
        this.commnObj.terminateSession();
    } catch (CommunicationException e) {
      throw DTSecurityException.setErrID("TERMINATE_SESSION_FAILED", " communication error: " + e.getMessage());
    } finally {
      // Cleared in finally, so a terminate that failed is not attempted again.
      this.bSession = false;
    }
  }

  void unregisterCommunicationEvent() {
    this.commnObj.removeCommunicationListener(this);
  }

  private synchronized void verifyExistence() throws DTSecurityException {
    if (this.bStopHandshake) {
      return;
    }
    try {
      // The console DN is set on communication before the verify request is sent.
      this.commnObj.setConsoleDN(this.secObj.consoleDN);
      this.verifyReply = this.commnObj.verifyUserExistance(4);
    }
    catch (CommunicationException e)
    {
      throw DTSecurityException.setErrID("VERIFY_FAILED", " communication error: " + e.getMessage());
    }
  }
}
