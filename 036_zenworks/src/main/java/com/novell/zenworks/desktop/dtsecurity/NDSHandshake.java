/*
 * Runs a security handshake with a remote workstation over a Communication object, gated by an NDS
 * directory attribute. startVerify opens communication and checks that the user exists.
 * startHandshake opens communication, checks write permission on the workstation's authentication
 * attribute and writes this end's user, address and port into it. It then establishes a session,
 * optionally runs a remote program, clears the attribute and tears down. run performs only
 * startVerify and reports the outcome to the DTSecurity object. stopHandshake sets a shared stop
 * flag that makes later steps return early, and deinitialize tears down only once that flag is
 * set.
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

class NDSHandshake implements Runnable, CommunicationListener
{
    /**
     * Shared by every instance of the class; obtained once when the class is loaded.
     */
    private  static NDSAccess ndsObj = NDSAccess.getNDSAccess( );
    private Communication commnObj = null;
    private String workstationAddress;
    private int protocol;
    /**
     * Set by stopHandshake, by a failed startVerify and at the end of startHandshake;
     * verifyExistence, establishSession and remoteExecuteProgram return without work while it is
     * true, and deinitialize does nothing while it is false.
     */
    private boolean bStopHandshake = false ;
    private DTSecurity secObj ;
    /**
     * Only the four-argument constructor sets this; otherwise it stays 0. run passes it to
     * notifySuccess so the DTSecurity object can tell which handshake finished.
     */
    private int threadID;
    /**
     * Tells terminateSession whether there is a session to end; establishSession sets it even when
     * establishing fails.
     */
    private boolean bSession = false;
    private boolean bCommInitialized = false ;
    /**
     * Value returned by the NDS attribute write and handed back to clearAttribute when the
     * attribute is cleared.
     */
    private int conn ;

  /**
   * Filled by verifyExistence with the reply of the existence check; stays null if the check was
   * skipped or failed.
   */
  public VerifyReply verifyReply;


    /**
     * The address is checked before the security object, so a call with both null reports
     * NULL_ADDRESS. t_id is the identifier that run reports with the result.
     */
    NDSHandshake( String workstationAddress,
                  int     protocol,
                 int t_id,
                  DTSecurity secObj ) throws DTSecurityException
    {
        if( workstationAddress == null ) // Assert
        {
            throw DTSecurityException.setErrID( "NULL_ADDRESS" );
        }
        this.workstationAddress = new String( workstationAddress );
        this.protocol = protocol;
        if( secObj != null )
        {
            this.secObj = secObj;
            threadID = t_id;
        }
        else
        {
            throw DTSecurityException.setErrID( "NULL_SECURITY_OBJECT" );
        }
    }


    /**
     * Same checks as the other constructor, but threadID is left at 0.
     */
    NDSHandshake( String workstationAddress,
                  int     protocol,
                  DTSecurity secObj ) throws DTSecurityException
    {
        if( workstationAddress == null ) // Assert
        {
            throw DTSecurityException.setErrID( "NULL_ADDRESS" );
        }
        this.workstationAddress = new String( workstationAddress );
        this.protocol = protocol;
        if( secObj != null )
        {
            this.secObj = secObj;
        }
        else
        {
            throw DTSecurityException.setErrID( "NULL_SECURITY_OBJECT" );
        }
    }


    /**
     * Idempotent: once communication is set up, later calls return at once. If setup throws, the
     * flag stays false, so the next call tries again with a fresh Communication object.
     */
    public synchronized void initialize() throws DTSecurityException
    {
        if ( bCommInitialized )
            return;
        try
        {
            commnObj = Communication.getCommunicationObject( this.workstationAddress, this.protocol );
            commnObj.initializeCommunication();
            bCommInitialized = true;
        }
        catch( CommunicationException _ce )
        {
            throw DTSecurityException.setErrStr( _ce.getMessage() );
        }
    }


    /**
     * Tears down only when both flags allow it, so a startVerify that succeeded without a stop
     * request leaves communication open and a later initialize reuses it.
     */
    public synchronized void deinitialize() throws DTSecurityException
    {
        if ( !bCommInitialized || !bStopHandshake )
            return; // not initialized or termination not requested

        try
        {
            commnObj.deinitializeCommunication();
            bCommInitialized = false;
        }
        catch( CommunicationException _ce )
        {
            throw DTSecurityException.setErrStr( _ce.getMessage() );
        }
    }


    /**
     * Passes the console DN from the security object before asking for the existence check, whose
     * reply is kept in verifyReply.
     */
    private synchronized void verifyExistence() throws DTSecurityException
    {
        if ( bStopHandshake )
            return;
        try
        {
          commnObj.setConsoleDN( secObj.consoleDN );
          verifyReply = commnObj.verifyUserExistance( 4 );
        }
        catch( CommunicationException _ce )
        {
            throw DTSecurityException.setErrID( "VERIFY_FAILED", " communication error: " + _ce.getMessage() );
        }
    }


    private synchronized void establishSession( String NDSAdminUserName, boolean newConn, Address[] extractedAddrs ) throws DTSecurityException
    {
        if ( bStopHandshake )
            return;
        try
        {
            commnObj.establishSession( secObj.promptString, secObj.operation,
                                       NDSAdminUserName, newConn, extractedAddrs );
        }
        catch( CommunicationException _ce )
        {
            // Error code 256 is rethrown as a bare code so startHandshake can recognise it and
            // retry with a new connection; any other failure keeps only the message.
            if ( _ce.getErrorCode() == 256 )
                throw DTSecurityException.setErrorCode( _ce.getErrorCode() );
            throw DTSecurityException.setErrStr( _ce.getMessage() );
        }
        finally
        {
            // Set in finally, so a failed attempt still makes terminateSession try to end the
            // session; the early return on the stop flag leaves it unchanged.
            bSession = true;
        }
    }


    private synchronized void remoteExecuteProgram( String programName, String parameters ) throws DTSecurityException
    {
        if ( bStopHandshake )
            return;
                try
        {
            commnObj.remoteExecuteProgram( false, programName, parameters );
        }
        catch( CommunicationException _ce )
        {
            // The communication error's message is not carried into the thrown exception.
            throw DTSecurityException.setErrID( "UNABLE_EXEC_PROGRAM" );
        }
    }


    /**
     * Does not look at the stop flag, so it still ends a session after stopHandshake. bSession is
     * cleared even when terminating throws, so a failed termination is not attempted again.
     */
    private synchronized void terminateSession() throws DTSecurityException
    {
        try
        {
            if ( bSession )
                commnObj.terminateSession();
        }
        catch( CommunicationException _ce )
        {
            throw DTSecurityException.setErrID( "TERMINATE_SESSION_FAILED", " communication error: " + _ce.getMessage() );
        }
        finally
        {
            bSession = false ;
        }
    }


    /**
     * Clears the stop flag so an earlier stopHandshake does not suppress verification. The final
     * deinitialize tears down when the verify failed or a stop was requested meanwhile.
     */
    public void startVerify() throws DTSecurityException
    {
        bStopHandshake = false;

        try
        {
            initialize();
            verifyExistence();
        }
        catch (DTSecurityException e )
        {
            // Marking the stop lets the deinitialize in finally tear communication down after a
            // failed verify.
            bStopHandshake = true;
            throw e;
        }
        finally
        {
            deinitialize();
        }
    }

    /**
     * The outer finally ends the session and tears down communication on every exit from the try
     * block; initialize sits before that try, so its failure skips the teardown. ignoreConn true
     * tries an existing connection first, using the admin name as given; false uses a new
     * connection and the name with spaces replaced by underscores.
     */
    public void startHandshake(boolean ignoreConn) throws DTSecurityException
    {
        bStopHandshake = false;
        int counter = 0;

        boolean bNoExistingConn = true; // be pessimistic, so we assume that connection does not exist
        String NDSAdminUserName = secObj.getAdminName( );
        // Example: "Admin One" becomes "Admin_One". This form is always what gets written into the
        // NDS attribute, while the session uses it only when ignoreConn is false.
        String NDSAdminDotWRemoved = NDSAdminUserName.replace( ' ', '_' ); // replace any space
        Address[] extractedAddrs = null;

        initialize( );

        if ( ignoreConn )
          bNoExistingConn = false; // connection exists
        else
          NDSAdminUserName = NDSAdminDotWRemoved;

        try
        {
          // no NDS authentication needed
          if ( secObj.authenticationAttribute == null )
          {
            // Without an authentication attribute no NDS check or write happens: the session is a
            // new connection with no addresses, and the return still passes through the outer
            // finally.
            establishSession( NDSAdminUserName, true, null );
            if( secObj.rexecProgName != null )
              remoteExecuteProgram( secObj.rexecProgName, secObj.rexecParameters );

            return; // no need to execute the rest of the code
          }

          // The admin needs write permission on the workstation's authentication attribute before
          // anything is written to it.
          boolean res = ndsObj.hasWritePermissions
              ( secObj.workstationDN, secObj.authenticationAttribute, secObj.treeName, NDSAdminUserName );

          if ( !res )
            throw DTSecurityException.setErrID( "PERMISSION_DENIED" );

          String addr = commnObj.getLocalAddress();
          short port = commnObj.getLocalPort();

          String conn_info = NDSAdminDotWRemoved.concat( " " ).concat( addr ).concat( " " ).concat( String.valueOf( port ) );

          if ( !bNoExistingConn )
          {
            try
            {
              // The NDS call writes the connection info and fills this three-slot array with
              // addresses of the existing connection; any NDS failure here falls back to a new
              // connection with no addresses.
              extractedAddrs = new Address[3];
              conn = ndsObj.modifyCaseIgnoreStringAttributeGetConnAddr
                         ( secObj.workstationDN, secObj.authenticationAttribute, secObj.treeName, conn_info, extractedAddrs );
            }
            catch( NDSAccessException ndsae )
            {
              // if an exception occurs, assume connection is not established
              bNoExistingConn = true;
              extractedAddrs = null;
            }
          }

          // Runs at most twice: a retry happens only when reusing an existing connection fails
          // with error code 256, and the retry switches to a new connection, so a second 256 is
          // rethrown.
          boolean rerun = true;
          while ( rerun )
          {
            rerun = false;
            if ( bNoExistingConn )
            {
              // On the new-connection path the attribute is written here on each pass, without
              // extracting addresses.
              conn = ndsObj.modifyCaseIgnoreStringAttributeGetConnAddr
                         ( secObj.workstationDN, secObj.authenticationAttribute, secObj.treeName, conn_info, null );
            }
            try
            {
              try
              {
                establishSession( NDSAdminUserName, bNoExistingConn, extractedAddrs );

                if( secObj.rexecProgName != null )
                  remoteExecuteProgram( secObj.rexecProgName, secObj.rexecParameters );
              }
              catch( DTSecurityException dte )
              {
                if( dte.getErrorCode() != 256 ||
                    bNoExistingConn == true )
                  throw dte;

                rerun = true;
              }
            }
            finally
            {
              // The attribute is cleared after every attempt, whether it succeeded or failed,
              // using the conn value from the last write.
              ndsObj.clearAttribute( secObj.workstationDN, secObj.authenticationAttribute, secObj.treeName, conn );

              if ( rerun )
              {
                bNoExistingConn = true; // retry with a new connection, the extracted address is not used
                extractedAddrs = null;
              }
            }
          }
        }
        catch( NDSAccessException ndsae )
        {
          // An NDS failure in the permission check, the attribute write or the clear surfaces as
          // WRITE_NDS_FAILED.
          throw DTSecurityException.setErrID( "WRITE_NDS_FAILED", " nds error: " + ndsae.getMessage() );
        }
        catch( DTSecurityException e )
        {
          throw e;
        }
        finally
        {
          // terminateSession has its own try so the stop flag and deinitialize still run when
          // ending the session throws; setting the flag first is what lets deinitialize actually
          // tear down.
          try
          {
            terminateSession();
          }
          finally
          {
            bStopHandshake = true ;
            deinitialize();
          }
        }
    }


    /**
     * Not synchronized, so it can run while another thread is inside a synchronized step. The stop
     * flag is set before communication is stopped, so the remaining steps return early, and it
     * stays set even if stopping throws.
     */
    public void stopHandshake() throws DTSecurityException
    {
        if ( !bCommInitialized )
            return; // not initialized

        if ( bStopHandshake )
            return; // been requested to terminate

        try{
            bStopHandshake = true;
            commnObj.stopCommunication();
        }
        catch( CommunicationException _ce )
        {
            throw DTSecurityException.setErrID( "STOP_FAILED", " communication error: " + _ce.getMessage() );
        }
    }


    /**
     * Gets the workstationAddress attribute of the NDSHandshake object
     *
     *@return    The workstationAddress value
     */
    String getWorkstationAddress()
    {
        return workstationAddress;
    }


    /**
     * Gets the protocolType attribute of the NDSHandshake object
     *
     *@return    The protocolType value
     */
    int getProtocolType()
    {
        return protocol;
    }


    /**
     * Requires initialize to have run first, since commnObj is null until then.
     */
    void registerCommunicationEvent()
    {
        commnObj.addCommunicationListener( this );
    }


    void unregisterCommunicationEvent()
    {
        commnObj.removeCommunicationListener( this );
    }


    /**
     * Only state IDs 2 to 5 are passed on to the security object; every other state is ignored.
     */
    public void communicationStateChanged( CommunicationEvent communicationevent )
    {
        byte byteid = communicationevent.getStateID();
        switch( byteid )
        {
            case 2 :
            case 3 :
            case 4 :
            case 5 :
                secObj.notifyStateChanged( byteid );
                break;
         default :
                     break;
        }
    }


    /**
     * Performs only startVerify. Exceptions from the verify and from notifySuccess are discarded,
     * so the caller learns the outcome only through notifySuccess with this handshake's threadID.
     */
    public void run()
    {
        // boolean for indicating success
        boolean bSuccess = false;

        try
        {
            startVerify ();

            // set success
        bSuccess = true;
        }
        catch( DTSecurityException _sece )
        {
        }
        finally
        {
            try
            {
                secObj.notifySuccess( bSuccess, threadID );
            }
            catch ( DTSecurityException se )
            {
            }
        }
    }
}
