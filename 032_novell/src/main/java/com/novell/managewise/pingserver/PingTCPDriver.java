/*
 * Checks whether a TCP service on a target host is reachable by timing how long a socket
 * connection to the service port takes. The constructor picks that port in three steps: the
 * PingTCPServicesPorts bundle first, then a built-in table of service names, and finally the
 * target's own port. run() then works in one of two modes, chosen by the target's retries() value.
 * With zero retries it polls, raising Down and Up alarms when the target's status changes and
 * keeping an averaged rtd. Otherwise it makes up to retries attempts and reports the result to
 * pingOnceClientInterface.callback.
 */
package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingTargetEntryImpl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * The PingTCPDriver is used to ping for TCP services.
 * 
 */
public final class PingTCPDriver extends PingDriver implements PingDriverConstants {

	 /**
	  * Stays -1 when neither the bundle nor the name table knows the service and the target's port
	  * is -1; run() rejects any value outside 0..65535.
	  */
	 int servicePort;
	 /**
	  * Shared by run() and finalize(); run() sets it to null after each close so that a socket is
	  * never closed twice.
	  */
	 Socket socket;
	 protected ResourceBundle resource;
	 /**
	  * Address-type code passed to injectStatusChangeAlarm to mark the target as an IP host.
	  */
	 public final static short IP_ADDRESS =  1;

	 /**
	  * Constructs a PingTCPDriver
	  * @param targetEntry the target.  
	  * @param serviceName string service name.
	  */

	 public PingTCPDriver(PingTargetEntryImpl targetEntry, String serviceName)
	 {
         super( targetEntry, serviceName );

	    try {	
			resource = ResourceBundle.getBundle("PingTCPServicesPorts");
			// A key missing from the bundle makes getResourceString return null, and
			// Integer.parseInt(null) throws NumberFormatException. A missing key therefore takes
			// the same fallback path as a value that is not a number.
			servicePort = Integer.parseInt( PingServerUtility.getResourceString( resource, serviceName ) );

            PingServerUtility.debugOut("PingTCPDriver:servicePort = "+servicePort);

		 } catch( NumberFormatException nfe ) {
			// For example, "HTTP" gives 80, while an unknown name gives -1 and the target's
			// configured port is used instead.
			servicePort = getServicePort( serviceName ); 
	        if( servicePort == -1 )
		        servicePort = targetEntry.port();
                PingServerUtility.debugOut("PingTCPDriver:Number format exception in servicePort, identifying port from server Database");
                PingServerUtility.debugOut("PingTCPDriver:servicePort = "+servicePort);
		 }
	}

  
	 /**
	  * Matches the name exactly and is case-sensitive, so "http" returns -1.
	  */
	 protected int getServicePort(String serviceName)
	 {
		 if(serviceName.equals("FTP"))
			 return 21;
		 if(serviceName.equals("TELNET"))	
			 return 23;
		 if(serviceName.equals("SMTP"))
			 return 25;
		 if(serviceName.equals("FINGER"))	
			 return 79;
		 if(serviceName.equals("HTTP"))
			 return 80;
		 if(serviceName.equals("POP3"))
			 return 110;
		 if(serviceName.equals("WUSER"))
			 return 1761;
		 else
			 return -1;
	 }

	 public void run()
	 {
		 // local variables
         int interval;
		 int status;
         long startTime=0;
         long endTime=0;
		 int trFailureCount = 0;
		 int timeout;
	     long result = 0;
		 int downAlarmSent = 0;
         int upAlarmSent = 0;
		 InetAddress host = null;
				
	     String address = super.targetEntry.address();
	     // Rejects a port outside the TCP range before any socket is tried.
	     if( servicePort < 0 || servicePort > 65535 ) {
		     PingServerUtility.debugOut("PingTCPDriver:Initialization failed for driver "+address);
		     return;
         }
		  
		 try {
   	        if( ( host = InetAddress.getByName(address) ) == null ) {
				PingServerUtility.debugOut("PingTCPDriver:Initialization failed for driver "+address);
				return;
			}

            // if only one ping is to be sent, send it

            if( super.targetEntry.retries() == 0 ) { 

               while( true ) { 

		          if( super.threadKilled == true ) {
                     break;
		          }

			      // check for changes to interval, interval unit, status

			      interval = super.targetEntry.interval();
			      // Polling only reads these settings here; neither value is used to schedule the
			      // next probe.
			      timeout = super.targetEntry.intervalUnit();
	              status = super.targetEntry.status();

				  // if polling is not enabled, wait until it is
	
				  if( super.targetEntry.enabled() == false ) {
					  // Sleeps on this driver's monitor until another thread calls notify on it;
					  // an interrupt restarts the loop, which checks threadKilled again.
					  synchronized( this ) {
                          try { 
						      wait();
						  } catch( InterruptedException ie ) {
				   		       continue;
						  }
					   }
				  }

        		  // Timing starts before the counter update and the connect, so endTime-startTime
        		  // covers the whole socket setup.
        		  startTime = System.currentTimeMillis();

                  try {
                      super.targetEntry.incrSentPackets();
					  socket= new Socket( host, servicePort );
    		          endTime = System.currentTimeMillis();

                  }catch( Exception e ){

					  // Counts consecutive failed connects, wrapping modulo noOfRetries+1. With
					  // noOfRetries=3 the third failure marks the target down; with noOfRetries=0,
					  // (0+1)%1 is 0, so the first failure does.
					  trFailureCount = (trFailureCount + 1) %  (noOfRetries + 1);
                      if (trFailureCount == noOfRetries) {	
                          super.targetEntry.status( 2 );

					      // status holds the value read at the top of this pass. A Down alarm is
					      // raised only when that status was up (1) or unknown (0), and only when
					      // both the global and the per-target alarm flags are on.
					      if( (status==1) 
							   || ( status==0 )) {
                               boolean alarmOnStatusChange =
                                     PingServerUtility.configuration.getAlarmOnStatusChange();
				               if (alarmOnStatusChange == true) {
				 	               if( super.targetEntry.alarmOnStatusChange() == true) 
					               if( downAlarmSent == 0 ) {
						               boolean alarmPending = true;
                	                   // alarm now that the state of the target has changed.
									   Date date = new Date();	
                                       super.targetEntry.upTime(new String());
									   super.targetEntry.downTime( date.toString() );

                                       // inject the alarm into the alarm monitor
	                                   super.pingServer.injectStatusChangeAlarm(
                                         IP_ADDRESS,
                                         super.targetEntry.address(),
                                         super.targetEntry.name(),
                                         super.targetEntry.serviceName(),
						                 "Down",
                                         super.nodeId );
                               }
                          }
                      }
				      super.targetEntry.updated( true );
					  // A down verdict ends this run.
					  break;
				      }
					   
					  
					  if (socket != null ){
					  	socket.close();	
					  }
					  socket=null;
					  // Below the threshold, the next connect is tried at once, with no delay.
					  continue;
				  }

                  //We dont have a failure, so set the status bit.
                  super.targetEntry.status( 1 );

			      // A success after a down status (2) raises an Up alarm; a success after an
			      // unknown status (0) only sets the status.
			      if(( status==2)  ||
									   ( status==0 ))
				    {
               
					   if( status==2 ) { 

							boolean alarmOnStatusChange =
                            PingServerUtility.configuration.getAlarmOnStatusChange();
						    if( alarmOnStatusChange == true ) 
							   if( super.targetEntry.alarmOnStatusChange() == true ) 
								  if( upAlarmSent == 0 ) {
		      					     boolean alarmPending = true;
                                     // alarm now that the state of the target has changed.
									 Date date = new Date();	
                                     super.targetEntry.downTime( new String() );
								     super.targetEntry.upTime( date.toString() );
                                     // inject the alarm into the alarm monitor

		                             super.pingServer.injectStatusChangeAlarm(
                                       IP_ADDRESS,
                                       super.targetEntry.address(),
                                       super.targetEntry.name(),
                                       super.targetEntry.serviceName(),
                                       "Up",
                                       super.nodeId);
						      }
                       }
                   } 

                   // The connect time in milliseconds is the sample folded into the running
                   // average through getAverageRTD.
                   result = (int)(endTime-startTime);
				   super.targetEntry.incrRecvPackets();
                   super.targetEntry.rtd( super.getAverageRTD((int)result) ); 
                    
                   super.targetEntry.updated( true );

				   PingServerUtility.debugOut("PingTCPDriver::response from "+ address +", rtd = " + super.getAverageRTD((int)result) +"\n" );

				   int serviceLocalport = socket.getLocalPort();
                   if (socket != null ) {
				       socket.close();	
				   }
             	   socket = null;

                   // One successful probe ends this run.
                   break;
               }

           } else {
              int retries = super.targetEntry.retries();

              // Stops once the target's sent counter reaches retries. If that counter has already
              // reached it, no attempt is made, and the callback reports the status and rtd
              // already stored.
              while( super.targetEntry.sentPackets() < retries ) {
                  try{
                     super.targetEntry.incrSentPackets();
                     PingServerUtility.debugOut("PingIPDriver:run:sending result back to client");

                     super.pingOnceClientInterface.incrSentPackets();
                     startTime = System.currentTimeMillis();
					 socket= new Socket( host, servicePort );
					 endTime = System.currentTimeMillis();
					 result = (int)(endTime-startTime);
                     // In this mode rtd holds the raw connect time of the successful attempt, not
                     // an average.
                     super.targetEntry.rtd( (int)result );
                     super.targetEntry.status( 1 );

				  } catch( Exception e ){
					 PingServerUtility.debugOut("PingTCPDriver:PingOnce:failed for "
	                               +super.targetEntry.serviceName() + " on " +super.targetEntry.name());
                     super.targetEntry.status( 2 );
					 socket=null;
   					 continue;
  				  }
                  // Reached only on success; the open socket is left for the close after the loop.
                  break;
              }

			  // Called whether or not an attempt succeeded; status 2 means every attempt failed.
			  super.pingOnceClientInterface.callback( super.targetEntry.status(), super.targetEntry.rtd() );
          }
          // socket is null here when no attempt succeeded or when polling already closed it.
          if( socket == null ) return;
          socket.close();

		 }catch( UnknownHostException uh ){
           // Thrown by InetAddress.getByName when the address cannot be resolved; the driver then
           // returns without sending anything.
           PingServerUtility.debugOut("PingTCPDriver:Initialization failed for "+address+" exc = "+uh);
		 }catch( IOException ie ){
          PingServerUtility.debugOut("PingTCPDriver:Exception "+ie);

		 }
	}

    /**
     * closes the socket when the driver is finalized
     */
	public void finalize() 
	{
	   // Closes any socket still open when the driver is garbage-collected.
	   if (socket != null ) {
		   try {
			   socket.close();
			   socket = null;
		   }catch( IOException ie ) {
                PingServerUtility.debugOut("PingTCPDriver:Exception "+ie);
		   }
	   }
	}

    /**
     * main - currently a dummy
     */
    public static void main( String args[] ) {
    }
}
