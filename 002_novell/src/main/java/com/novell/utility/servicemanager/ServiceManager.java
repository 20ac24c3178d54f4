package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;

/**
 * <code>ServiceManager</code> defines the interface
 * necessary to implement a service manager application.
 *
 * <p>A service manager allows server applications to be
 * found, started, and stopped without stopping
 * the application housing the service manager, such as a
 * middleware application.  Some service managers also provide facilities
 * to query the status of a service.</p>
 *
 * <p>All methods in this interface may generate a ServiceManagerException.
 * This will occur if the service manager encounters an network or
 * unexpected error.</p>
 */
public interface ServiceManager
{
   /**
    * Loads a service into the repository.  If the
    * wrapper object referenced by packageName is
    * an implementation of <code>ServiceDataAccessor</code>,
    * additional information about the service can be discovered
    * by requesting the information through the <code>ServiceDataAccessor</code>.
    *
    * <p>This method should be called prior to calling
    * startService(String packageName).</p>
    *
    * @param packageName The fully qualified Java package name of the
    *                    Java application to load.
    *
    * @throws NoSuchClassException    Thrown if the service manager cannot find
    *                                 the referenced Java package name.
    * @throws ServiceManagerException Thrown if the service manager encounters
    *                                 an error.
    */
   public void loadService(String packageName)
      throws NoSuchClassException, ServiceManagerException;

   /**
    * Unloads a service from the repository.
    *
    * @param packageName The fully qualified Java package name of the
    *                    Java application to unload.
    *
    * <p><b>Signals:</b>ServiceManagerException.</p>
    *
    * @throws ServiceManagerException Thrown if the service manager encounters
    *                                 an error.
    */
   public void unloadService(String packageName)
      throws ServiceManagerException;

   /**
    * Calls the main() method of a service wrapper object.
    *
    * <p>The service wrapper object referenced by packageName
    * needs to implement <code>ServiceDataAccessor</code> as this will
    * allow the service manager to gather the necessary information.</p>
    *
    * @param packageName The fully qualified Java package name of the
    *                    Java application to start.
    *
    * @throws NoSuchClassException      Thrown if the service manager cannot find
    *                                   the referenced Java package name.
    * @throws MethodNotFoundException   Thrown if the service manager cannot find
    *                                   the <code>main()</code> method.
    * @throws ServiceManagerException   Thrown if the service manager encounters
    *                                   an error.
    */
   public void startService(String packageName)
      throws NoSuchClassException, MethodNotFoundException, ServiceManagerException;

   /**
    * Stops a service which was started through
    * a call to startService().
    *
    * <p>The service wrapper object referenced by packageName
    * needs to implement <code>ServiceDataAccessor</code> as this will
    * allow the service manager to gather the necessary information.</p>
    *
    * @param packageName The fully qualified Java package name of the
    *                    Java application to stop.
    *
    * @throws ServiceManagerException   Thrown if the service manager encounters
    *                                   an error.
    */
   public void stopService(String packageName)
      throws ServiceManagerException;

   /**
    * Pauses a service through the <code>ServiceDataAccessor</code> interface.
    * The corresponding implementation object of <code>ServiceDataAccessor</code>
    * will be called through this method.
    *
    * <p>The object referenced by packageName must be an implementation of
    * <code>ServiceDataAccessor</code> as this will
    * allow the service manager to gather the necessary information.</p>
    *
    * @param packageName The fully qualified Java package name of the
    *                    Java application to pause.
    *
    * @throws ServiceManagerException   Thrown if the service manager encounters
    *                                   an error.
    */
   public void pauseService(String packageName)
      throws ServiceManagerException;

   /**
    * Resumes a service which was paused by
    * the pauseService() method through the <code>ServiceDataAccessor</code> interface.
    * The corresponding implementation object of <code>ServiceDataAccessor</code>
    * will be called through this method.
    *
    * <p>The object referenced by packageName must be an implementation of
    * <code>ServiceDataAccessor</code> as this will
    * allow the service manager to gather the necessary information.</p>
    *
    * @param packageName The fully qualified Java package name of the
    *                    Java application to resume.
    *
    * @throws ServiceManagerException   Thrown if the service manager encounters
    *                                   an error.
    */
   public void resumeService(String packageName)
      throws ServiceManagerException;

   /**
    * Returns a <code>ServiceData[]</code> containing the list
    * of services currently loaded in the service manager.
    *
    * <p><b>Signals:</b>ServiceManagerException
    *
    * @return A <b>ServiceData</b> object is returned for each
    *          service.  This object may be used to access the
    *          following:
    *          <ul>
    *          <b>serviceName</b> - The name of the service. <br>
    *          <b>className</b> - The fully qualified Java class name of the service. <br>
    *          <b>params</b> - The list of parameters passed to the service. <br>
    *          <b>propList</b> - The list of properties passed to the service. <br>
    *          <b>loadType</b> - The load type, i.e. manual or automatic. <br>
    *          <b>serviceType</b> - The type of service, i.e. user or system. <br>
    *          <b>restartOption</b> - The restart option. <br>
    *          <b>state</b> - The current state of the service, i.e. running or stopped. <br>
    *          <b>loadSequence</b> - The sequence in which the service was loaded
    *             with respect to other services. <br>
    *          <b>extendedControls</b> - If the service should display its own controls. <br>
    *          </ul>
    *
    * @throws ServiceManagerException   Thrown if the service manager encounters
    *                                   an error.
    */
   public ServiceData[] getServiceList()
      throws ServiceManagerException;
}
