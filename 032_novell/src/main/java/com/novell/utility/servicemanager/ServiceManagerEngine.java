/*
 * Keeps a table of Process entries, filled from a properties file by initLoader, and drives their
 * lifecycle from it. Construction resolves the properties file name and starts the cleaner thread;
 * initLoader must then run before the batch methods, which only act on entries already in the
 * table. The batch loads (loadSystemServices, autoLoadServices) pick entries by type, sort them
 * with Sorter and start each one through startService. The single-service calls look entries up by
 * the upper-cased name, and stopService("*") stops type 0 and then type 1 services before handing
 * the cleaner's thread group to the cleaner's dead list. getServiceList copies every entry into a
 * ServiceData snapshot for remote callers.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.ini.parser.ParseException;
import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.servicemanager.util.Sorter;
import com.novell.utility.trace.Tracer;

import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The ServiceManagerEngine instantiates and manages the lifecycle of Services
 *
 */

public class ServiceManagerEngine
{
    private final static String ID = "Service Manager";
    private final static String NAME = "Service Manager";

    /**
     * Names the thread group created in initLoader and appears in every not-found and failure
     * message.
     */
    private String serviceManagerName;
    private Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);
    /**
     * Resource-style path with a leading slash, resolved once in the constructor and read only by
     * initLoader.
     */
    private String propFileName;
    /**
     * Values are Process entries; every lookup below upper-cases the caller's name first, so an
     * entry can be found only under an upper-case key.
     */
    private Hashtable services = new Hashtable();
    /**
     * Stays null until initLoader runs; it is handed to the service database along with the table
     * it fills.
     */
    private ThreadGroup threadGroup;
    /**
     * Started by the constructor; at termination its own thread group is put on its dead list.
     */
    ServiceCleaner cleaner = new ServiceCleaner();

    /***************************************************************************************
     * Creates the engine for the named Service Manager instance and starts the cleaner
     *
     * @param     serviceManagerName        the name of the Service Manager instance
     *
     ***************************************************************************************/
    ServiceManagerEngine(String serviceManagerName)
    {
        // initialize default properties file name
        this.serviceManagerName = serviceManagerName;
        // The MgrPropName system property picks the file: "x.properties" becomes "/x.properties",
        // while an unset or empty property falls back to "/ServiceManager.properties".
        propFileName = System.getProperty("MgrPropName");
        if ((propFileName == null) || (propFileName.length() == 0))
            propFileName = "/ServiceManager.properties";
        else
            propFileName = new StringBuffer().append("/").append(propFileName).toString();

        // start the cleaner
        cleaner.start();
    }

    /***************************************************************************************
     *  Terminates the service manager after it stops the managed services
     *
     ***************************************************************************************/
    private void terminateServiceManager() throws ServiceManagerException
    {
        tracer.out(Tracer.DEBUG10, "Terminating service manager ");
        System.out.println(ServiceManagerResources.getString("Terminate Sloader messege"));

        // Type 0 services are stopped before type 1 services; an exception out of the first pass
        // skips the second pass and the cleaner step, and stopService turns it into a
        // ServiceManagerException.
        killServices(0);
        killServices(1);

        // Shut down the cleaner's thread group
        cleaner.addToDeadList(cleaner.getThreadGroup());

        // Printed only once both passes and the cleaner hand-off have finished without an
        // exception.
        System.out.println("Services stopped successfully");
    }

    /**
     * Collects the entries whose serviceType equals type, copies them into an array, sorts it and
     * then stops them from the last element back to the first, so the stop order is the reverse of
     * the load order used by loadServiceList.
     */
    void killServices(int type)
    {
        // Get the ordered list of processes.
        Enumeration elements = services.keys();
        Vector serviceVector = new Vector();
        Process process;

        while (elements.hasMoreElements())
        {
            process = (Process)services.get(elements.nextElement());
            if (process.serviceType == type)
                serviceVector.addElement(process);
        }

        int vSize = serviceVector.size();
        Process[] keys = null;
        keys = new Process[vSize];

        for (int i = 0; i < vSize; ++i)
        {
            keys[i] = (Process)serviceVector.elementAt(i);
        }

        // Sorter takes keys[0] as an argument, so an empty array must never reach it; sorting a
        // single entry is skipped as well.
        if (keys.length > 1)
        {
            Sorter.sort(keys, keys[0]);
        }

        // Shutdown manager (top of load order last).
        for (int i = vSize - 1; i >= 0; --i)
        {
            // only services in state 2 or 3 are stopped
            int state = keys[i].getState();
            // Entries in any state other than 2 or 3 are passed over without a call to stop.
            if (state != 2 && state != 3) continue;
            tracer.out(Tracer.DEBUG10, new StringBuffer().append("Stopping '").append(keys[i].serviceName).append("'").toString());
            keys[i].stop(); // let exceptions go up
            tracer.out(Tracer.DEBUG10, new StringBuffer().append("'").append(keys[i].serviceName).append("', stopped successfully").toString());
        }
    }

    /***************************************************************************************
     * Reads the properties file and constructs the service list to be managed by this SM.
     *
     ***************************************************************************************/
    void initLoader() throws ParseException, FileNotFoundException
    {
        // build a predefined list of services from the properties file
        ServiceDatabase db = new ServiceDatabase(this, tracer);

        // A fresh group is created on each call, named after this manager.
        threadGroup = new ThreadGroup(serviceManagerName);
        // Fills the shared table from the properties file; a parse error or a missing file reaches
        // the caller, and main then exits with the startup-failure code.
        db.buildServiceList(services, threadGroup, propFileName);
    }

    /***************************************************************************************
     * Autoloads(starts) services of service type 0 defined with the load option field set
     * to 1 in the SM config file
     *
     ***************************************************************************************/
    void autoLoadServices()
    {
        // Collects only type 0 entries that are also marked loadType 1 and starts them through
        // loadServiceList.
        Vector pVector = new Vector();
        Process service;
        Enumeration keys;

        tracer.out(Tracer.DEBUG1, "Autoloading system services ");
        keys = services.keys();
        while (keys.hasMoreElements())
        {
            service = (Process)services.get(keys.nextElement());
            // Both conditions must hold: an entry with loadType 1 but serviceType 2 is skipped
            // here, and a type 0 entry with any other loadType is never autoloaded.
            if ((service.loadType == 1) && (service.serviceType == 0))
                pVector.addElement(service);
        }

        // Returning here gives its own trace message; loadServiceList would otherwise just return
        // on the empty list.
        if (pVector.size() == 0)
        {
            tracer.out(Tracer.DEBUG1, "No autoload services defined");
            return;
        }

        loadServiceList(pVector);
    }

    /***************************************************************************************
     * Autoloads(starts) all services of the specified type in the list of services
     * defined in the SM config file
     *
     * @param    serviceType        the type ID of the services to start
     *
     ***************************************************************************************/
    void loadSystemServices(int serviceType)
    {
        Vector pVector = new Vector();
        Process service;
        Enumeration keys;
        // The type text is used only to build trace messages.
        String sType = ServiceDescriptor.getServiceTypeText(serviceType);

        sType = sType.toLowerCase();

        tracer.out(Tracer.DEBUG1, new StringBuffer().append("Autoloading ").append(sType).append(" services").toString());
        keys = services.keys();
        while (keys.hasMoreElements())
        {
            service = (Process)services.get(keys.nextElement());
            // Unlike autoLoadServices, loadType is not checked, so every configured entry of the
            // given type is started.
            if (service.serviceType == serviceType)
                pVector.addElement(service);
        }

        if (pVector.size() == 0)
        {
            tracer.out(Tracer.DEBUG1, new StringBuffer().append("No ").append(sType).append(" services defined").toString());
            return;
        }

        loadServiceList(pVector);
    }

    /***************************************************************************************
     *  Starts all the processes(services) in the specified list of processes
     *
     * @param    pVector        a list of process entities
     *
     ***************************************************************************************/
    void loadServiceList(Vector pVector)
    {
        // Starts each entry of the given list in the order Sorter leaves the array; the list
        // itself is left untouched.
        Process[] keys = null;
        int vSize = pVector.size();
        // Without this guard an empty list would reach keys[0] and throw
        // ArrayIndexOutOfBoundsException.
        if (vSize == 0)
            return;
        try
        {
            keys = new Process[vSize];
            for (int ii=0; ii < vSize; ++ii)
            {
                keys[ii] = (Process)pVector.elementAt(ii);
            }
            Sorter.sort(keys, keys[0]);

            // trace the load sequence
            if (tracer.traceEnabled(Tracer.DEBUG10))
            {
                // The sequence is listed only when DEBUG10 is enabled, even though the lines are
                // written at DEBUG5.
                tracer.out(Tracer.DEBUG5, "Load sequence ..");
                for (int ii = 0; ii < vSize; ++ii)
                {
                    tracer.out(Tracer.DEBUG5, new StringBuffer().append(ii).append(") ").append("(").append(keys[ii].loadSequence).append(") ").append(keys[ii].serviceName).toString());
                }
            }
            // start the list of system services
            for (int ii = 0; ii < vSize; ++ii)
            {
                // The per-service details, including each parameter, are traced only at DEBUG10.
                if (tracer.traceEnabled(Tracer.DEBUG10))
                {
                    tracer.out(Tracer.DEBUG1, new StringBuffer().append("Autoloading, system service name =  ").append(keys[ii].serviceName).append(" class = ").append(keys[ii].className).toString());
                     for (int pp=0; pp < keys[ii].params.length; ++pp)
                     {
                         tracer.out(Tracer.DEBUG5, new StringBuffer().append("param[").append(pp).append("] = ").append(keys[ii].params[pp]).toString());
                     }
                 }
                // startService already reports its own failure through reportSync, so this catch
                // only keeps one failing service from stopping the rest of the batch.
                try
                {
                    startService(keys[ii].serviceName);
                    tracer.out(Tracer.DEBUG1, new StringBuffer().append("Successfully autoloaded service, ").append(keys[ii].serviceName).toString());
                }
                catch (Throwable e)
                {
                }
            }
        }
        catch (Throwable e)
        {
            // Reached only for failures outside the per-service try, such as during sorting or
            // tracing, and these abandon the rest of the batch.
            tracer.reportSync(Tracer.ERROR, "Error while autoloading services, ", e);
        }
    }

    /***************************************************************************************
     * Loads the specified service into memory.
     *
     * @param     serviceName        the name of a service to load into memory
     *
     ***************************************************************************************/
    public void loadService(String serviceName) throws NoSuchClassException
    {
        // An unknown name returns without an error, while any exception from load is rethrown as
        // NoSuchClassException carrying only the original message.
        try
        {
            // Upper-casing makes "mysvc" and "MYSVC" find the same entry.
            Process service =
                (Process)services.get(serviceName.toUpperCase());
            if (service == null)
            {
                return;
            }
            service.load();
            tracer.out(Tracer.DEBUG1, new StringBuffer().append("Successfully loaded '").append(serviceName).append("', ").toString());
        }
        catch (Exception e)
        {
            tracer.out(Tracer.DEBUG1, new StringBuffer().append("Failed to load '").append(serviceName).append("', ").append(e).toString());
            throw new NoSuchClassException(e.getMessage());
        }
    }

    /***************************************************************************************
     * Does nothing; services are not unloaded.
     *
     * @param     serviceName        the name of a service
     *
     ***************************************************************************************/
    public void unloadService(String serviceName)
    {
    }

    /***************************************************************************************
     * Starts the specified service.
     *
     * @param     serviceName        the name of a service to start
     *
     ***************************************************************************************/
    public void startService(String serviceName) throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
    {
        // An unknown name raises a ServiceManagerException inside the try, so it is reported by
        // the catch below like any other failure.
        try
        {
            Process service =
                (Process)services.get(serviceName.toUpperCase());
            if (service != null)
            {
                service.start();
                tracer.out(Tracer.VERBOSE, new StringBuffer().append("Service '").append(serviceName).append("', started successfully").toString());
            }
            else
                throw new ServiceManagerException(new StringBuffer().append("Service '").append(serviceName).append("' not found in '").append(serviceManagerName).append("' process.").toString());
        }
        catch (NoSuchClassException e)
        {
            // Each declared type is reported and then rethrown unchanged, so remote callers see
            // the original exception class.
            tracer.reportSync(Tracer.ERROR, new StringBuffer().append("Failed to start '").append(serviceName).append("', ").append(e).toString(), e);
            throw e;
        }
        catch (MethodNotFoundException e)
        {
            tracer.reportSync(Tracer.ERROR, new StringBuffer().append("Failed to start '").append(serviceName).append("', ").append(e).toString(), e);
            throw e;
        }
        catch (ServiceManagerException e)
        {
            tracer.reportSync(Tracer.ERROR, new StringBuffer().append("Failed to start '").append(serviceName).append("', ").append(e).toString(), e);
            throw e;
        }
        catch (Throwable e)
        {
            tracer.reportSync(Tracer.ERROR, new StringBuffer().append("Failed to start '").append(serviceName).append("', ").append(e).toString(), e);
            // Any other Throwable, including runtime errors from start, reaches the caller as a
            // ServiceManagerException built from its toString text.
            throw new ServiceManagerException(e.toString());
        }
    }

    /***************************************************************************************
     * Shuts down the specified service, or the whole service manager for "*".
     *
     * @param     serviceName        the name of a Service to shut down
     *
     ***************************************************************************************/
    public void stopService(String serviceName) throws ServiceManagerException
    {
        // "*" stops the whole manager instead of one service; ServiceLoader.stopService also
        // deregisters from the naming service after this returns.
        if (serviceName.equalsIgnoreCase("*"))
        {
            tracer.out(Tracer.DEBUG5, "Terminating service manager");
            try
            {
                terminateServiceManager();
            }
            catch (Exception e)
            {
                // Covers unchecked exceptions from killServices too, since
                // terminateServiceManager's only declared checked type is ServiceManagerException.
                throw new ServiceManagerException(new StringBuffer().append("Service Manager process '").append(serviceManagerName).append("' failed to stop: ").append(e).toString());
            }
        }
        else
        {
            try
            {
                tracer.out(Tracer.DEBUG1, new StringBuffer().append("Attempting to stop '").append(serviceName).append("', ").toString());
                Process service =
                    (Process)services.get(serviceName.toUpperCase());
                if (service != null)
                    service.stop();
                else
                    throw new ServiceManagerException(new StringBuffer().append("Service '").append(serviceName).append("' not found in '").append(serviceManagerName).append("' process.").toString());
            }
            catch (ServiceManagerException e)
            {
                // Rethrown as is so the not-found message is not replaced by the generic failure
                // message below.
                throw e;
            }
            catch (Throwable e)
            {
                // The cause is dropped: the message names only the service and this manager.
                throw new ServiceManagerException(new StringBuffer().append("Service '").append(serviceName).append("' in '").append(serviceManagerName).append("' process failed to stop.").toString());
            }
        }
    }

    /**
     * Pauses the specified service.
     *
     * @param     serviceName        the name of a Service to pause
     *
     ***************************************************************************************/
    public void pauseService(String serviceName)
        throws ServiceManagerException
    {
        try
        {
            tracer.out(Tracer.DEBUG1, new StringBuffer().append("Attempting to pause '").append(serviceName).append("', ").toString());
            Process service =
                (Process)services.get(serviceName.toUpperCase());
            // Unlike start and stop, an unknown name is ignored here and no exception is raised.
            if (service == null) return;
            service.pause();
        }
        catch (Throwable e)
        {
            // Any failure, including an unchecked one from pause, becomes this generic message
            // without the cause.
            throw new ServiceManagerException(new StringBuffer().append("Service '").append(serviceName).append("', failed to pause").toString());
        }
    }

    /**
     * Resumes the specified service.
     *
     * @param     serviceName        the name of a Service to resume
     *
     **************************************************************************************/
    public void resumeService(String serviceName)
        throws ServiceManagerException
    {
        try
        {
            tracer.out(Tracer.DEBUG1, new StringBuffer().append("Attempting to resume '").append(serviceName).append("', ").toString());
            Process service =
                (Process)services.get(serviceName.toUpperCase());
            if (service == null) return;
            // As with pause, an unknown name returns quietly and any failure is reported without
            // its cause.
            service.resume();
        }
        catch (Throwable e)
        {
            throw new ServiceManagerException(new StringBuffer().append("Service '").append(serviceName).append("', failed to resume").toString());
        }
    }

    /***************************************************************************************
     * Gets a list of all services configured to be managed by this Service Manager
     *
     * @return                        an array of ServiceData for each managed service
     *
     ***************************************************************************************/
    public ServiceData[] getServiceList()
    {
        tracer.out(Tracer.DEBUG10, "Getting service list ");
        Enumeration keys = services.keys();
        // Sized from the table before enumerating; entries come back in Hashtable enumeration
        // order, not load order.
        ServiceData[] sData = new ServiceData[services.size()];
        Process service;
        ServiceData data;

        // The index advances with the enumeration, so each slot of the array is filled exactly
        // once.
        for (int i = 0; keys.hasMoreElements(); ++i)
        {
            service = (Process)services.get(keys.nextElement());
            data = new ServiceData();
            data.serviceName = service.serviceName;
            data.className = service.className;
            data.params = service.params;
            data.propList = service.getPropertiesArray();
            // Numeric fields are narrowed to short: a value of 70000 would arrive as 4464, since
            // 70000 minus 65536 leaves 4464.
            data.loadType = ((short)service.loadType);
            data.serviceType = ((short)service.serviceType);
            data.restartOption = ((short)service.restartOption);
            data.loadSequence = ((short)service.loadSequence);
            data.state = ((short)service.getState());
            data.extendedControls = service.supportsExtendedControls();
            sData[i] = data;
        }
        return sData;
    }
}
