package com.novell.zenworks.common.inventory.scancollector;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.server.FileServiceController;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.io.InputStream;
import java.util.Properties;

/**
 * The ScanCollectorService class serves as an interface between the Service
 * Manager and the FileServiceController.
 */
class ScanCollectorService implements ManageableService
{
    // the Singleton ScanCollectorService instance
    private static ScanCollectorService service;

    // the file service controller
    protected FileServiceController controller = null;

    // the file notification listener
    protected ScanFileNotificationListener listener = null;

    // the tracer object
    protected Tracer tracer = null;

   /**
    * The protected constructor; instances are obtained through
    * getServiceInstance().
    */
    protected ScanCollectorService(Tracer tracer)
    {
        this.tracer = tracer;
    }


   /**
    * The method called by the ScanCollector to obtain the properties of
    * the FileServiceController.
    *
    * @return  the properties of the FileServiceController
    * @throws Exception if an error occurs
    */
    protected Properties getFileServiceProperties()
                                                 throws Exception
    {
        // get the location of the scandir
        String scanDir = ScanCollectorUtility.getScanDir();
        // Null when the server configuration could not be read in ScanCollectorUtility's static
        // initializer; start then fails with state 7.
        if (scanDir == null) {
            throw new IllegalArgumentException(ScanCollectorConstants.
                           SCAN_COLLECTOR_BUNDLE.getString("NULL_SCAN_DIR"));
        }

        // set any default or required properties
        Properties props = new Properties();
        props.setProperty("rootdirectory", scanDir);
        props.setProperty("servicename", "zenInvScanCollector");
        props.setProperty("lockfactory",
                          "com.novell.zenworks.common.inventory.ifs.utils.MemoryFileLockFactory");
        props.setProperty("lockseed", "ScanSelectorLock");

        // Runs after the defaults, so a file entry mapped onto one of these keys replaces the
        // default value.
        setOptionalProperties(props);
        return props;
    } // getFileServiceProperties()


   /**
    * Returns the single instance of the ScanCollectorService class, creating
    * it if necessary.
    *
    * @return  the single instance of the ScanCollectorService class
    */
    public static ScanCollectorService getServiceInstance(Tracer tracer)
    {
        // Created lazily; a tracer passed on later calls is ignored once the instance exists.
        if (service == null) {
            service = new ScanCollectorService(tracer);
        }
        return service;
    }


   /**
    * Called by the Native Java Service Manager to pause the ScanCollector.
    * No action is taken by this method.
    *
    * @param listener  the listener for service status changes
    */
    public void pause(ServiceStatusChangeListener listener)
    {
    }


   /**
    * Called by the Native Java Service Manager to resume the ScanCollector.
    * No action is taken by this method.
    *
    * @param  listener  the listener for service status changes
    */
    public void resume(ServiceStatusChangeListener listener)
    {
    }


   /**
    * Sets any optional file service properties.
    *
    * @throws Exception if an error occurs
    */
    protected void setOptionalProperties(Properties props)
                                        throws Exception
    {
        InputStream is = null;
        Properties properties = null;
        // Each pair maps a key read from scancollector.properties (index 0) to the file service
        // property it sets (index 1).
        String[][] propPairs = ScanCollectorConstants.PROPERTY_PAIRS;

        // get the input stream for the properties file
        is = this.getClass().getResourceAsStream("/scancollector.properties");

        // if the properties file is not found, just return
        if (is == null) {
            // Without the resource, only the defaults set by getFileServiceProperties apply.
            return;
        }

        properties = new Properties();
        try {
            properties.load(is);
        } finally {
            is.close();
        }

        // set the properties
        String propValue = null;
        for (int i = 0; i < propPairs.length; i++) {
            propValue = properties.getProperty(propPairs[i][0]);
            // Keys absent from the file leave props unchanged, so no entry is ever set to null.
            if (propValue != null) {
                props.put(propPairs[i][1], propValue);
            }
        } // for(i)

        return;

    } // setOptionalProperties()


   /**
    * Initializes the FileServiceController object
    *
    * @throws Exception if an error occurs
    */
    protected void start() throws Exception
    {
        // get the properties for the file service controller
        Properties fsProps = getFileServiceProperties();

        // initialize the file service controller
        controller = new FileServiceController();
        // The controller must be initialized before the listener is created, because the
        // listener's constructor registers itself with it.
        controller.initialize(fsProps);

        // start listening for incoming files
        listener = new ScanFileNotificationListener(controller, tracer);
    }


   /**
    * Called by the Native Java Service Manager to stop the ScanCollector.
    * If an error occurs shutting down the FileServiceController the error is
    * written to the Status Log and the state is set to 7. If the
    * FileServiceController shuts down normally the state is set to 0.
    *
    * @param listener  the listener for service status changes
    */
    public void stop(ServiceStatusChangeListener listener)
    {
        listener.setState(ServiceDescriptor.STOP_PENDING);
        // A second stop finds both fields null and only reports state 0.
        if (this.listener != null) {
            this.listener.shutdown();
            this.listener = null;
        }

        if (controller != null) {
            try {
                controller.shutdown();
                if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {
                    tracer.out(ServerConstants.DEVELOPER, "Stop succeeded.");
                }
                listener.setState(ServiceDescriptor.STOPPED);
            } catch (Exception e) {
                if (tracer.traceEnabled(ServerConstants.DEVELOPER)) {
                    tracer.out(ServerConstants.DEVELOPER,
                               "ScanCollectorService: Error shutting " +
                                  "down File Service.", e);
                }
                ScanCollectorUtility.addToStatusLog(
                            7,
                            0,
                            2304,
                            new String[]{ e.toString() },
                            System.currentTimeMillis(),
                            tracer);
                listener.setState(ServiceDescriptor.UNKNOWN);
            }
            // Cleared even when shutdown failed, so a later stop does not try it again.
            controller = null;
        } else {
            listener.setState(ServiceDescriptor.STOPPED);
        }
    } // stop()
}
