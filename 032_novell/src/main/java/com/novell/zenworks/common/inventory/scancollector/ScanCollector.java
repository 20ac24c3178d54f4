package com.novell.zenworks.common.inventory.scancollector;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

/**
 * The ScanCollector class initializes the Managed Service to collect the files
 * that have been dropped in the ZENInv scandir.
 */
public class ScanCollector
{
    /**
     * The tracer object used by the ScanCollector.
     */
    private static Tracer tracer;


    /**
    * The private constructor to prevent instantiation of the class.
    */
    private ScanCollector()
    {
    }


   /**
    * Called by the Native Java Service Manager to start the ScanCollector. If
    * an error occurs initializing the object the error is written to the
    * Status Log and the state of the service is set to 7. If the
    * initialization is successful the state is changed to 2.
    *
    * @param listener  the listener for service status changes
    * @param args  the arguments passed to the service
    * @return  the ManageableService interface for the service, or null on error
    */
   public static ManageableService start(ServiceStatusChangeListener listener,
                                         String[] args)
   {
      // The tracer is replaced on every start call, but the service singleton keeps whichever
      // tracer it was first created with.
      tracer = Tracer.getTracer("Z_ScanCollector",
                                  "ZENInv - Scan Collector",
                                  Tracer.BACKGROUND);
      try {
         // Set before any work, as the scheduler service also does while starting.
         listener.setState(ServiceDescriptor.START_PENDING);
         ScanCollectorService service =
                           ScanCollectorService.getServiceInstance(tracer);
         service.start();
         if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {
            tracer.out(ServerConstants.DEVELOPER, "Init succeeded.");
         }
         listener.setState(ServiceDescriptor.RUNNING);
         return service;
      } catch (Exception e) {
         if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {
            tracer.out(ServerConstants.DEVELOPER, "Init failed.", e);
         }
         ScanCollectorUtility.addToStatusLog(
                   7,
                   15,
                   2302,
                   new String[]{ e.toString() },
                   System.currentTimeMillis(),
                   tracer);
         listener.setState(ServiceDescriptor.UNKNOWN);
         return null;
      }
   } // start()
}
