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
    TemplateServer templateServer;
    DispositionServer dispositionServer;
    MIBDataServer mibDataServer;
    ArchiverServer archiverServer;
    AlarmQueryFactoryServer queryFactoryServer;
    EnumerationFactoryServer enumFactoryServer;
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
            String name = HostUtils.createRemoteObjectName(domainName, "TemplateServer");
            manager.templateServer = new TemplateServer(name);
            corbaDomain.registerService(MWAMTemplateHelper.id(), name, manager.templateServer);
            printMessage(name + " registered");

            name = HostUtils.createRemoteObjectName(domainName, "DispositionServer");
            manager.dispositionServer = new DispositionServer(name);
            corbaDomain.registerService(MWAMDispositionHelper.id(), name, manager.dispositionServer);
            printMessage(name + " registered");

            name = HostUtils.createRemoteObjectName(domainName, "MIBDataServer");
            manager.mibDataServer = new MIBDataServer(name);
            corbaDomain.registerService(MWAMMIBDataHelper.id(), name, manager.mibDataServer);
            printMessage(name + " registered");

            name = HostUtils.createRemoteObjectName(domainName, "ArchiverServer");
            manager.archiverServer = new ArchiverServer(name);
            corbaDomain.registerService(MWAMArchiverHelper.id(), name, manager.archiverServer);
            printMessage(name + " registered");

            name = HostUtils.createRemoteObjectName(domainName, "AlarmQueryFactoryServer");
            manager.queryFactoryServer = new AlarmQueryFactoryServer(name, domainName, domainAgentHost);
            corbaDomain.registerService(AlarmQueryFactoryHelper.id(), name, manager.queryFactoryServer);
            printMessage(name + " registered");

            name = HostUtils.createRemoteObjectName(domainName, "EnumFactoryServer");
            manager.enumFactoryServer = new EnumerationFactoryServer(name, domainName, domainAgentHost);
            corbaDomain.registerService(EnumerationFactoryHelper.id(), name, manager.enumFactoryServer);
            printMessage(name + " registered");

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
        if (enumFactoryServer != null)
        {
            corbaDomain.deregisterService(enumFactoryServer);
            enumFactoryServer = null;
        }
        if (queryFactoryServer != null)
        {
            corbaDomain.deregisterService(queryFactoryServer);
            queryFactoryServer = null;
        }
        if (archiverServer != null)
        {
            corbaDomain.deregisterService(archiverServer);
            archiverServer = null;
        }
        if (mibDataServer != null)
        {
            corbaDomain.deregisterService(mibDataServer);
            mibDataServer = null;
        }
        if (dispositionServer != null)
        {
            corbaDomain.deregisterService(dispositionServer);
            dispositionServer = null;
        }
        if (templateServer != null)
        {
            corbaDomain.deregisterService(templateServer);
            templateServer = null;
        }
    }

    public void pause(ServiceStatusChangeListener listener)
    {
    }

    public void resume(ServiceStatusChangeListener listener)
    {
    }
}
