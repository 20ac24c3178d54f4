package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingTargetEntryImpl;

import java.util.Date;

/**
 * The PingIPXDriver is used to ping IPX targets.
 * 
 */
public final class PingIPXDriver extends PingDriver implements PingDriverConstants  {

    
	/**
	 * Address type code passed with status change alarms; the IP drivers use 1.
	 */
	public final static short IPX_ADDRESS = 2;
    private IPXPing ipxPing;
    private String targetIPXAddress;

      
   /**
   * Constructs a PingIPXDriver
   * @param targetEntry the target.  
   * @param serviceName string service name.
   */

	public PingIPXDriver( PingTargetEntryImpl targetEntry, String serviceName )
	{
       super( targetEntry, serviceName );
       this.ipxPing = new IPXPing();
	   this.ipxPing.setDebugOn( PingServerUtility.DEBUG_OFF );
	}



    /**
    * Creates new PingIPXDriver instance
    */
    public PingIPXDriver() 
    {
		// Turns engine debug output off, as the two-argument constructor also does.
		this.ipxPing = new IPXPing();
		this.ipxPing.setDebugOn( PingServerUtility.DEBUG_OFF );
    } 

    /**
     * sends the ping request to the IPX Ping engine and
     * updates the statistics for the target. 
     */
    public void run() {

		// local variables 
    	int interval;
        int status;
		long result;
		int timeout;
		int timeunit;
		long tempResult;
		// Reused on every send; element 0 carries the count the engine reports, which is added to
		// the received packets.
		int[] recvpkts = new int[2];
		int failureCount=0;
   	    int downAlarmSent = 0;
        int upAlarmSent = 0;
	
		// if only one ping is to be sent, send it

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
					// wait() needs this driver's monitor, so enabling the target must notify on
					// this object. An interrupt restarts the loop so threadKilled is checked
					// again.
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
                int rtd = ipxPing.sendAndRecvPacket( timeout, super.targetEntry.address(), recvpkts );

     	        // Neither -1 nor -2 counts as a sent packet.
     	        if( rtd == -1 ) { //InvalidParameter - stop the thread
		            return;
		        } else if ( rtd == -2 ) { // NO_ENOUGH_MEMORY - stop the thread
		            return;
		        } else { 
                    super.targetEntry.incrSentPackets();
                    super.targetEntry.updated(true);


                    if (rtd == -3) {
                        // increment the failure count. Check to see if we
                        // have crossed the desired tries.  If so, set the
                        // status to down so we can send an alarm to the admin that the
                        // service has gone down, if configured to do so.
                        failureCount = (failureCount + 1) % (noOfRetries + 1);
                        if (failureCount == noOfRetries) {
                            super.targetEntry.status(2);
                            super.targetEntry.updated(true);

							// A down alarm is raised only on a change from up (1) or unknown (0).
							if( (status==1)
                                || (status==0)) {
							    boolean alarmOnStatusChange =
                                    PingServerUtility.configuration.getAlarmOnStatusChange();
                                if (alarmOnStatusChange) {
								    if (super.targetEntry.alarmOnStatusChange() == true) {
									    if( downAlarmSent == 0 ) {
        								    boolean alarmPending = true;
										    // alarm now that the state of the target has changed.
										    Date date = new Date();	
                                            super.targetEntry.upTime(new String());
										    super.targetEntry.downTime( date.toString() );

											// inject the alarm into the alarm monitor
                                            super.pingServer.injectStatusChangeAlarm(
                                            IPX_ADDRESS,
                                            super.targetEntry.address(),
                                            super.targetEntry.name(),
                                            super.targetEntry.serviceName(),
                                            "Down",
                                            super.nodeId );
									    }
								    }
							    }
						    }
						    // Once the target is marked down, this thread ends.
						    return;
					    }
                        // not enough failures yet, ping again
                        continue;
			      } else if( status == 2 || status == 0 ) {
					     boolean alarmPending = false;

					     if( status == 2 ) {
				            boolean alarmOnStatusChange =
						         PingServerUtility.configuration.getAlarmOnStatusChange();
						    if( alarmOnStatusChange == true ) {
							    if( super.targetEntry.alarmOnStatusChange() == true ) {
								    if( upAlarmSent == 0 ) {
                                        alarmPending = true;
								        // alarm now that the state of the target has changed.
								        Date date = new Date();	
                                        super.targetEntry.downTime(new String());
								        super.targetEntry.upTime( date.toString() );
    								    // inject the alarm into the alarm monitor
		    							super.pingServer.injectStatusChangeAlarm(
                                        IPX_ADDRESS,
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
                        super.targetEntry.status(1);
                    }

		            // Unlike the IP driver, the IPX round trip is stored without unit conversion.
		            tempResult = rtd;
			        result = tempResult;
                    // Received packets advance by the engine's reported count, not by one.
                    super.targetEntry.incrRecvPacketsBy( recvpkts[0] );
                    super.targetEntry.rtd( super.getAverageRTD((int)result) );
                    
                    // min and max are offered this single sample, while rtd holds the average.
                    super.targetEntry.minRTD((int)result);
                    super.targetEntry.maxRTD((int)result);  

                    super.targetEntry.updated(true);
                    break;
                }
            } 
        } else {
           int retries = super.targetEntry.retries();

           // The loop stops when sentPackets reaches retries, or earlier on the first reply.
           while( super.targetEntry.sentPackets() < retries ) {

              // The client counter is raised before the send, so it also counts attempts ending in
              // -1 or -2.
              super.pingOnceClientInterface.incrSentPackets();
	          
   		      timeout = super.targetEntry.timeout() * super.targetEntry.timeoutUnit();
              int rtd = ipxPing.sendAndRecvPacket( timeout, super.targetEntry.address(), recvpkts );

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

                     super.targetEntry.status( 2 );
                     continue;
                  }

                  // In one-shot mode rtd is the raw sample, not an average.
                  super.targetEntry.rtd( rtd );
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
