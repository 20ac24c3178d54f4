package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsIdentity;
import com.novell.application.rbs.RbsLogin;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Service thread that logs in to RBS as m_User, holds the identity until stop() is called, then
 * logs out. It reports states 3, 2, 1 and 0 to the accessor in that order.
 */
public class MwNdsLogin extends Thread implements ManageableService
{
    ServiceDataAccessor m_Status;
    RbsIdentity m_Identity;
    String m_User;
    private static InstallChecker insChecker;
    private static Object lockObject = null;
    private String rbsConfigFile;

    /**
     * The first parameter is the RBS config file and the second is the user. With no parameters
     * the config file stays null and the user is "Topology Database".
     */
    MwNdsLogin(ServiceDataAccessor accessor, String[] strParams) throws Throwable
    {
        super("ManageWise NDS Connection");
        m_Status = accessor;
        m_User = "Topology Database";
        if (strParams.length > 0)
        {
            rbsConfigFile = strParams[0];
            if (strParams.length > 1)
            {
                m_User = strParams[1];
            }
        }
        
        try 
        {
            // The bundle is static and loaded once for all instances. If it is missing, only a
            // message is printed and resource stays null, so run() skips the start message.
            if (resource == null)
            {
                resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
            }
        } 
        catch (MissingResourceException e) 
        { 
            System.out.println("Missing resources ......." + e);
        }

    }
    private static ResourceBundle resource = null;
    // Default name of the resource bundle that is to be used
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.application.rbs.resource." +
        "RbsConsoleResources";


    /**
     * Logs out any identity still held if the thread never reached its own logout.
     */
    protected void finalize() throws Throwable
    {
        if (m_Identity != null)
        {
            RbsLogin.logout(m_Identity);
            m_Identity = null;
        }
    }

    public void run()
    {
        if (m_Status != null)
        {
            m_Status.setState(3);
        }
        
        // Login to the RBS subsystem
        try 
        {
            m_Identity = RbsLogin.login(m_User, rbsConfigFile);
           

            if (resource != null)
            {	
                System.out.println(resource.getString("START_SUCCESS"));
            }


                }
        catch (RbsException rbs) 
        {
            // A failed login leaves m_Identity null
        }


        if (m_Status != null)
        {
            m_Status.setState(2);
        }
        
        // Now wait to be terminated
        synchronized(this)
        {
            // Wakes start(), which waits on this object, once the login attempt has finished,
            // whether it succeeded or not.
            this.notifyAll();   // start() is synchronized
            // When login failed the thread does not wait and goes straight to the closing states.
            if (m_Identity != null)
            {
                try
                {
                    // Returns when stop() notifies. An interrupt also ends the wait and leads to
                    // logout.
                    this.wait();      // stop() is synchronized
                }
                catch (InterruptedException e)
                {
                    // No action required
                }
            }
        }

        if (m_Status != null)
        {
            m_Status.setState(1);
        }

        // Logout of the RBS subsystem
        try
        {
            if (m_Identity != null)
            {
                RbsLogin.logout(m_Identity);
                m_Identity = null;
            }

        }
        catch (RbsException rbs)
        {
            // No action required
        }

        if (m_Status != null)
        {
            m_Status.setState(0);
        }
    }

    // Interface ManageableService
    public static synchronized ManageableService start(ServiceDataAccessor accessor, String[] strCmdLineParams) throws Throwable
    {
        // Synchronized at class level, so two services never start concurrently. The
        // InstallChecker is started only after run() has attempted login.
        MwNdsLogin service = new MwNdsLogin(accessor, strCmdLineParams);
        service.start();
        
        try
        {
            synchronized(service)
            {
                // Wait for the service to startup and then LOGIN
                service.wait();      // run() is synchronized
            }
        }
        catch (InterruptedException e)
        {
            // No action required
        } 

        // Now that we are logged in to rbs,
        // Start the installed checker
        lockObject = new Object();
        // The checker and its lock are static, so each start() replaces the ones from the previous
        // start.
        insChecker = new InstallChecker(lockObject);
        insChecker.start();
        return service;
    }
    
    // Interface ManageableService
    public void stop(ServiceStatusChangeListener l)
    {
        // Only wakes run() to log out; this returns without waiting for the logout to finish.
        synchronized(this)
        {
            this.notifyAll();   // start() is synchronized
        }
        // The checker is stopped only while still alive, and the shared reference is cleared
        // either way.
        if (insChecker != null && insChecker.isAlive())
        {
            insChecker.stopChecker();
            insChecker = null;
        }
    }
    
    // Interface ManageableService
    public void pause(ServiceStatusChangeListener l)
    {
        // no action required
    }
    
    // Interface ManageableService
    public void resume(ServiceStatusChangeListener l)
    {
        // no action required
    }
}
