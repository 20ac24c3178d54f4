package com.novell.managewise.am.db.manager;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.db.amquery.AlarmQueryFactoryHelper;
import com.novell.managewise.am.db.amquery.AlarmQueryFactoryServer;
import com.novell.managewise.am.db.archiver.ArchiverServer;
import com.novell.managewise.am.db.archiver.MWAMArchiverHelper;
import com.novell.managewise.am.db.disp.DispositionServer;
import com.novell.managewise.am.db.disp.MWAMDispositionHelper;
import com.novell.managewise.am.db.enums.EnumerationFactoryHelper;
import com.novell.managewise.am.db.enums.EnumerationFactoryServer;
import com.novell.managewise.am.db.mibdata.MIBDataServer;
import com.novell.managewise.am.db.mibdata.MWAMMIBDataHelper;
import com.novell.managewise.am.db.notification.AMDBNotificationEngine;
import com.novell.managewise.am.db.template.MWAMTemplateHelper;
import com.novell.managewise.am.db.template.TemplateServer;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;

/**
 * Starts the alarm database servers of one domain: the template, disposition, MIB data and archiver
 * servers, the alarm query factory and the template enumeration factory are made ready on the ORB
 * and registered in the domain under "TemplateServer[domain]", "DispositionServer[domain]",
 * "MIBDataServer[domain]", "ArchiverServer[domain]", "AlarmQueryFactoryServer[domain]" and
 * "EnumFactoryServer[domain]", where the alarm manager and its clients look them up; the DB
 * notification engine registers its supplier and consumer as "DBNotificationSupplier[domain]" and
 * "DBNotificationConsumer[domain]". stop takes them out of the domain again.
 */
public class AMDBServerManager implements ManageableService
{
    static String MODULE_NAME = "AMDBServerManager";
    static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

    String domainName;
    CORBADomain corbaDomain;
    /** The servers registered in the domain, in their order. */
    java.util.List servers = new java.util.ArrayList();
    AMDBNotificationEngine notificationEngine;

    AMDBServerManager(String domainName, CORBADomain corbaDomain)
    {
        this.domainName = domainName;
        this.corbaDomain = corbaDomain;
    }

    /**
     * @exception AMException a server could not be registered in the domain (the naming service
     *            of the domain agent host is not reachable); the servers registered before are taken
     *            out again
     */
    public static ManageableService startForADomain(String domainName, String domainAgentHost,
        String propDirectory, ServiceStatusChangeListener listener) throws AMException
    {
        CORBADomain corbaDomain = CORBADomain.getInstanceForNamingServiceHost(domainName, domainAgentHost);
        AMDBServerManager manager = new AMDBServerManager(domainName, corbaDomain);
        try
        {
            manager.register(MWAMTemplateHelper.id(), "TemplateServer", new TemplateServer(manager.name("TemplateServer")));
            manager.register(MWAMDispositionHelper.id(), "DispositionServer", new DispositionServer(manager.name("DispositionServer")));
            manager.register(MWAMMIBDataHelper.id(), "MIBDataServer", new MIBDataServer(manager.name("MIBDataServer")));
            manager.register(MWAMArchiverHelper.id(), "ArchiverServer", new ArchiverServer(manager.name("ArchiverServer")));
            manager.register(AlarmQueryFactoryHelper.id(), "AlarmQueryFactoryServer",
                new AlarmQueryFactoryServer(manager.name("AlarmQueryFactoryServer"), domainName, domainAgentHost));
            manager.register(EnumerationFactoryHelper.id(), "EnumFactoryServer",
                new EnumerationFactoryServer(manager.name("EnumFactoryServer"), domainName, domainAgentHost));

            manager.notificationEngine = new AMDBNotificationEngine(domainName, domainAgentHost);
            manager.notificationEngine.start(corbaDomain);
            printMessage("DB Notification engine of " + domainName + " registered");
        }
        catch (RuntimeException e)
        {
            printMessage("Registering the database servers FAILED: " + e);
            manager.stop(listener);
            throw new AMException(e.toString());
        }
        return manager;
    }

    private String name(String serverType)
    {
        return HostUtils.createRemoteObjectName(domainName, serverType);
    }

    private void register(String id, String serverType, org.omg.CORBA.Object server)
    {
        String name = name(serverType);
        corbaDomain.registerService(id, name, server);
        servers.add(server);
        printMessage(name + " registered");
    }

    private static void printMessage(String msg)
    {
        if (tracer != null)
            tracer.out(Tracer.BRIEF, msg);
        else
            System.out.println("[" + MODULE_NAME + "] " + msg);
    }

    public void stop(ServiceStatusChangeListener listener)
    {
        if (notificationEngine != null)
        {
            notificationEngine.stop(corbaDomain);
            notificationEngine = null;
        }
        for (int i = servers.size() - 1; i >= 0; i--)
            corbaDomain.deregisterService((org.omg.CORBA.Object) servers.remove(i));
    }

    public void pause(ServiceStatusChangeListener listener)
    {
    }

    public void resume(ServiceStatusChangeListener listener)
    {
    }
}
