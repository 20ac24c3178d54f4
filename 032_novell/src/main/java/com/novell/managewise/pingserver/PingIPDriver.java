package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingTargetEntryImpl;

import java.util.Date;

/**
 * The PingIPDriver is used to ping for TCP/IP services.
 * 
 */

public final class PingIPDriver extends PingDriver implements PingDriverConstants{

   /**
    * Address type code passed with status change alarms; PingTCPDriver uses the same value 1.
    */
   public final static short IP_ADDRESS =  1;
   private IPPing ipPing;
   private long targetInetAddress;

   /**
    * Turns engine debug output off; the two-argument constructor leaves the engine's debug setting
    * as it is.
    */
   public PingIPDriver(){
     this.ipPing = new IPPing();
     this.ipPing.setDebugOn( PingServerUtility.DEBUG_OFF );
   }
   
   
   /**
   * Constructs a PingIPDriver
   * @param targetEntry the target.  
   * @param serviceName string service name.
   */

	public PingIPDriver(PingTargetEntryImpl targetEntry, String serviceName)
	{
      super( targetEntry, serviceName );
      this.ipPing = new IPPing();
	}



   /**
    * sends the ping request to the Ping engine and
    * updates the statistics for the target. 
    */
   public void run() 
   {
       // Local variables
       int interval;
       int status;
	   long result;
       int timeout;
       int timeunit;
       long tempResult;
	   int trFailureCount = 0;
       int unitConversion = 18; // to convert RTL to millisec (*1000/18)
	   int downAlarmSent = 0;
	   int upAlarmSent = 0;

      // if one Ping is to be sent, send it
      if( super.targetEntry.retries() == 0 ) {

         for( ; ; ) {

		    if( super.threadKilled == true ) {
                return;
		    }

			// check for user changes to interval, interval unit, status

            interval = super.targetEntry.interval();
            timeunit = super.targetEntry.intervalUnit();
	        status = super.targetEntry.status();


			// if polling is not enabled, wait until it is
			if( super.targetEntry.enabled() == false ) {

				// wait() needs this driver's monitor, so enabling the target must notify on this
				// object. An interrupt restarts the loop so threadKilled is checked again.
				synchronized( this ) {
                   try { 
					    wait();
				   } catch( InterruptedException ie ) {
					   continue;
				   }
				}
			}
		    
			// The engine receives the timeout already multiplied by its unit.
			timeout = super.targetEntry.timeout() * super.targetEntry.timeoutUnit();

            int rtd = ipPing.sendAndRecvPacket( timeout, super.targetEntry.address() );
		    // Neither -1 nor -2 counts as a sent packet.
		    if( rtd == -1 ) { //InvalidParameter - stop the thread
               return;
		    } else if ( rtd == -2 ) { // NO_ENOUGH_MEMORY - stop the thread
               return;
		    } else { 
			   // Update total number of packets sent
               super.targetEntry.incrSentPackets();
               super.targetEntry.updated( true );

               if ( rtd == -3 ) { //IO_TIMEOUT

                  // increment the failure count. Check to see if we have
                  // crossed the desired tries.  If so, set the
                  // status to down so we can send an alarm to the admin that the
                  // service has gone down, if configured to do so.
                  trFailureCount = (trFailureCount + 1) %  (noOfRetries + 1);
                  if (trFailureCount == noOfRetries) {
                       super.targetEntry.status( 2 );
					   super.targetEntry.updated(true);
					   // A down alarm is raised only on a change from up (1) or unknown (0); an
					   // already-down target is marked again without a new alarm.
					   if( (status==1) 
					       || ( status==0 ) ) 
					   {
					       boolean alarmOnStatusChange = 
						       PingServerUtility.configuration.getAlarmOnStatusChange();
					       if (alarmOnStatusChange == true ) 
					       {
						       if ( super.targetEntry.alarmOnStatusChange() == true) 
							       if( downAlarmSent == 0 ) {
								       boolean alarmPending = true;
								       // alarm now that the state of the target has changed.
								       Date date = new Date();	
                                       // Going down clears upTime and stamps downTime with the
                                       // current time.
                                       super.targetEntry.upTime( new String() );
								       super.targetEntry.downTime( date.toString() );

								       // inject the alarm into the alarm monitor
             							super.pingServer.injectStatusChangeAlarm(
                                           IP_ADDRESS,
                                           super.targetEntry.address(),
                                           super.targetEntry.name(),
                                           super.targetEntry.serviceName(),
                                           "Down", 
                                           super.nodeId);
                               }
                           }
					  }
					  // Once the target is marked down, this thread ends and sends no more pings.
					  return;
                  } 
                  // not enough failures yet, ping again
                  continue;
               } else if( status == 2 || status == 0 ) {
                   boolean alarmPending = false;
				   if( status == 2 ) { 
                       boolean alarmOnStatusChange = 
                             PingServerUtility.configuration.getAlarmOnStatusChange();
					   if( alarmOnStatusChange == true ) 
					   {
						   if ( super.targetEntry.alarmOnStatusChange() == true) {
							   if( upAlarmSent == 0 ) {
								   boolean stopAlarmPending= true;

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
				    }
                    // no failures, set the status properly
                    super.targetEntry.status( 1 );

               }
            } 

            
            // The engine counts in 1/18 second, so 9 becomes 9*1000/18 = 500 ms. Integer division
            // truncates, so 1 becomes 55.
            tempResult = (rtd*1000)/unitConversion;
	        result = (int)tempResult;
            super.targetEntry.incrRecvPackets();
            // rtd stores the running average, while min and max are offered this single sample.
            super.targetEntry.rtd( super.getAverageRTD((int)result) );

            super.targetEntry.minRTD((int)result);
            super.targetEntry.maxRTD((int)result);  

           super.targetEntry.updated( true );

           // One successful reply ends the run.
           break;
        }
     } 
     else {
        int retries = super.targetEntry.retries();

        // The loop stops when sentPackets reaches retries, or earlier on the first reply.
        while( super.targetEntry.sentPackets() < retries ) {

           // The client counter is raised before the send, so it also counts attempts ending in -1,
           // which targetEntry does not.
           super.pingOnceClientInterface.incrSentPackets();
	          
		   timeout = super.targetEntry.timeout() * super.targetEntry.timeoutUnit();
           int rtd = ipPing.sendAndRecvPacket( timeout, super.targetEntry.address() );

		   if( rtd == -1 ) { //InvalidParameter - stop the thread

              return;

		   } else if ( rtd == -2 ) { // NO_ENOUGH_MEMORY - try again

              // This attempt counts toward retries.
              super.targetEntry.incrSentPackets();
              continue;

		   } else { 
			   // Update total number of packets sent
               super.targetEntry.incrSentPackets();

               if ( rtd == -3 ) { //IO_TIMEOUT

                  // If every attempt times out, the callback reports status 2.
                  super.targetEntry.status( 2 );
                  continue;

               }

               tempResult = (rtd*1000)/unitConversion;
	           result = (int)tempResult;
               super.targetEntry.rtd( (int)result );
               super.targetEntry.status( 1 );
               break;
          }
       } 

       // Reports the last status and rtd. After all timeouts rtd still holds its earlier value.
       super.pingOnceClientInterface.callback( super.targetEntry.status(), super.targetEntry.rtd() );
            
   }
}


/**
* main - currently a dummy
*/
public static void main( String args[] ) {
}
}
