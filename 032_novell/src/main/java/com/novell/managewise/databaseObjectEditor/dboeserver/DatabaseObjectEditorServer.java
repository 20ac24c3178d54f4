/*
 * Runs the record-editing server as a managed service and answers client requests. start loads the
 * message bundle, looks up the server's RBS context, creates the single server instance and
 * registers it in that CORBA domain. stop deregisters the instance and clears it. getObject hands
 * out a new per-type editor object for each request. The attribute, service, location and
 * duplicate-check calls each create a new DBOEServerInteraction and pass their arguments straight
 * to it.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.DatabaseObjectEditorUnnumberedLink;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.EditService;
import com.novell.managewise.databaseObjectEditor.EditUnnumberedLink;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor.PopulateNode;
import com.novell.managewise.databaseObjectEditor._DBOEServerImplBase;
import com.novell.managewise.discovery.consolidator.DBOEServerInteraction;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class DatabaseObjectEditorServer extends _DBOEServerImplBase implements ManageableService
{
    /**
     * The single instance that start registers and stop deregisters and resets to null.
     */
    private static DatabaseObjectEditorServer dboeServer;

    String[] mwServers;
    private int state = 3;
    private String name;
    private String address;

    private static Tracer tracer = Tracer.getTracer("DBOE Server ",
                                                    "DBOE server");

    /**
     * Loaded on the first start and reused by later starts.
     */
    private static ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";

    /**
     * Returns the registered server, or null when no RBS context or CORBA domain is found or any
     * exception occurs; in those cases the listener is never set to RUNNING.
     */
    public static ManageableService start(ServiceStatusChangeListener listener,String[] args)
    {
        try
        {
            if (Resource == null)
                Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
          // Find the context to bind
            String domain = null;
            RoleServiceforServer roleService = RoleServiceforServer.getInstance();
            if(roleService != null)
            {
                try
                {
                    // A failed lookup is traced and leaves domain null, which the check below
                    // turns into a null return.
                    domain = roleService.findServerRBSContext();
                }
                catch (Exception e)
                {
                    if (tracer != null)
                        tracer.out(Tracer.BRIEF, "DBOE Server", e);
                }
            }

            if(domain == null)
            {
                if (tracer != null)
                    tracer.out(Tracer.DEBUG8, "Domain name is null.So cannot proceed, exiting");
                return null;
            }
            String serviceName = "DBOEServer";
            // Reuses an existing instance, so a second start without a stop registers the same
            // object again.
            dboeServer = newDatabaseObjectEditorServer(serviceName);
            CORBADomain corbaDomain = CORBADomain.getInstance(domain);
            if(corbaDomain == null)
            {
                if (tracer != null)
                    tracer.out(Tracer.DEBUG8, "CORBADomain instance is null for domain: " + domain);

                return null;
            }
            // The service is registered under the helper's repository id together with the name
            // "DBOEServer".
            corbaDomain.registerService(DBOEServerHelper.id(), serviceName,dboeServer);
            listener.setState(ServiceDescriptor.RUNNING);
            System.out.println(Resource.getString("DBOE_SERVER_STARTED"));
            return dboeServer;
        }
        catch (Exception e)
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "DBOE Server", e);
        }

        return null;
    }
    /**
     * Builds the instance only when none exists; tName is ignored after the first call.
     */
    public static DatabaseObjectEditorServer newDatabaseObjectEditorServer(String tName)
        throws Exception
    {

        if (dboeServer == null)
        {
            dboeServer = new DatabaseObjectEditorServer(tName);
        }
        return dboeServer;
    }
    /**
     * If the local host lookup fails, name and address stay null and mwServers holds one null
     * entry.
     */
    public DatabaseObjectEditorServer(String name)
        throws Exception
    {
        super(name);

        // Find local host.
        InetAddress lh = null;
        try
        {
            lh = InetAddress.getLocalHost();
        }
        catch (Exception e)
        {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "TestServer:init::" +
                           "Localhost not found");
        }

        if (lh != null)
        {
            this.name = lh.getHostName();
            this.address = lh.getHostAddress();
        }
        mwServers = findAllMWServersInTheDomain();

    }

    /**
     * Returns a one-element array holding only this host's address.
     */
    private String[] findAllMWServersInTheDomain()
    {
        String[] results = new String[1];
        results[0] = address;
        return results;
    }

    /**
     * Reports STOPPED and clears the singleton even when no RBS context is found and nothing is
     * deregistered.
     */
    public synchronized void stop(ServiceStatusChangeListener listener)
    {

        state = 1;
        listener.setState(state);

        try
        {
            RoleServiceforServer rService = null;
            String context = null;
            rService = RoleServiceforServer.getInstance();
            if (rService != null)
            {
                try
                {
                    context = rService.findServerRBSContext();
                }
                catch (RbsException e)
                {
                    if (tracer != null)
                        tracer.out(Tracer.BRIEF, "DBOE Server", e);
                }
            }

            if(context == null)
            {
                if (tracer != null)
                    tracer.out(Tracer.DEBUG8, "Domain name is null.So cannot proceed, exiting");
            }
            else
                CORBADomain.getInstance(context).deregisterService(dboeServer);
        }
        catch (Exception e)
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "DBOE Server", e);
            return;
        }

        listener.setState(ServiceDescriptor.STOPPED);
        dboeServer = null;
        if (tracer != null)
            tracer.out(Tracer.DEBUG8, "DatabaseObjectEditorServer " +
                       " stopped");

    }

    public void pause(ServiceStatusChangeListener listener)
    {
    }

    public void resume(ServiceStatusChangeListener listener)
    {
    }

    /**
     * Matching is exact and case-sensitive; an unknown name returns null and a null name throws
     * NullPointerException. Each call creates a new object, so attributes set on one editor are
     * not shared with another.
     */
    public DBOEObject getObject(String obj)
    {
        if (obj.equals("page"))
        {
            return new DatabaseObjectEditorPage();
        }
        if (obj.equals("segment"))
        {
            return new DatabaseObjectEditorSegment();
        }
        if (obj.equals("IPRouter"))
        {
            return new DatabaseObjectEditorIPRouter();
        }
        if (obj.equals("IPXRouter"))
        {
            return new DatabaseObjectEditorIPXRouter();
        }
        if (obj.equals("GenericRecord"))
        {
            return new DataBaseObjectEditorGenericRecord();
        }
        if (obj.equals("IPXServer"))
        {
            return new DatabaseObjectEditorIPXServer();
        }
        if (obj.equals("IPXWorkStation"))
        {
            return new DatabaseObjectEditorIPXWorkStation();
        }
          if (obj.equals("Switch"))
        {
            return new DataBaseObjectEditorSwitchRecord();
        }
        return null;
    }

    /**
     * Sends one edit per array element, in array order, through a single DBOEServerInteraction.
     */
    public void editDBAttribute(EditDBAttribute[] edit)
    {
        DBOEServerInteraction obj = new DBOEServerInteraction();
        for (int i = 0; i < edit.length; i++)
            obj.editDBAttribute(edit[i].logicalElementId,
                                edit[i].attributeName,
                                edit[i].updatedValue);
    }

    public void addService(EditService[] value)
    {
        DBOEServerInteraction obj = new DBOEServerInteraction();
        for (int i = 0; i < value.length; i++)
            obj.addService(value[i].logicalElementId, value[i].serviceName);
    }

    public void deleteService(long[] elementId)
    {
        DBOEServerInteraction obj = new DBOEServerInteraction();
        for (int i = 0; i < elementId.length; i++)
            obj.deleteService(elementId[i]);
    }

    public PopulateNode getNodeInfo()
    {
        return new DatabaseObjectEditorNodeInfo();
    }

    /**
     * Writes the location first and then the make and model, using the same DBOEUtility keys as
     * the workstation editor; a null cl or mm, or a null field inside them, throws
     * NullPointerException before anything is written.
     */
    public void addComputerAttribute(long nodeId,
                                     ComputerLocation cl,
                                     MakeAndModel mm)
    {
        DBOEServerInteraction obj = new DBOEServerInteraction();
        Hashtable loc = new Hashtable();
        loc.put(DBOEUtility.OFFICE, cl.office);
        loc.put(DBOEUtility.FLOOR, cl.floor);
        loc.put(DBOEUtility.BUILDING, cl.building);
        loc.put(DBOEUtility.CAMPUS, cl.campus);
        loc.put(DBOEUtility.CITY, cl.city);
        loc.put(DBOEUtility.REGION, cl.region);
        loc.put(DBOEUtility.STATE, cl.state);
        loc.put(DBOEUtility.COUNTRY, cl.country);
        obj.addLocation(nodeId, loc);

        Hashtable makeModel = new Hashtable();
        makeModel.put(DBOEUtility.MANUFACTURER, mm.manufacturer);
        makeModel.put(DBOEUtility.MODEL, mm.model);
        obj.addMakeAndModel(nodeId, makeModel);
    }


    /**
     * Copies the duplicates vector into an array in the same order; every element must be a
     * String.
     */
    public String[] checkDuplicateMacAddress(String[] macAddress)
    {
        DBOEServerInteraction obj = new DBOEServerInteraction();
        Vector vecDuplicate = obj.getDuplicateMacAddresses(macAddress);
        String[] strArr = new String[vecDuplicate.size()];
        for (int i = 0; i < vecDuplicate.size(); i++)
        {
            strArr[i] = (String) vecDuplicate.elementAt(i);
        }
        return strArr;
    }
    public boolean isNetworkNumberExist(String nntwNumber, String macAddress)
    {
        DBOEServerInteraction obj = new DBOEServerInteraction();
        return obj.isNetworkNumberExist(nntwNumber, macAddress);
    }
    public boolean getOverRiddenBit(long objectId)
    {
        DBOEServerInteraction obj = new DBOEServerInteraction();
        return obj.getOverRiddenBit(objectId);
    }
    public EditUnnumberedLink getInstanceOfEditUnnumberedLink()
    {
        return new DatabaseObjectEditorUnnumberedLink();
    }
}
