package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of DBOEIPXRouter: the object editor server's servant extends this class and is made ready on
 * the ORB; each request is read here and handed to the servant's method and the result written back
 * (the encoding _st_DBOEIPXRouter uses).
 */
public abstract class _DBOEIPXRouterImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements DBOEIPXRouter, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { DBOEIPXRouterHelper.id() };

    private String _objectName;

    protected _DBOEIPXRouterImplBase()
    {
    }

    /** A servant known under the given object name. */
    protected _DBOEIPXRouterImplBase(String name)
    {
        _objectName = name;
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    public String toString()
    {
        return _objectName == null ? super.toString() : _objectName;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        if (method.equals("addDBObject"))
        {
            long result = addDBObject();
            out = rh.createReply();
            out.write_longlong(result);
        }
        else if (method.equals("deleteDBObject"))
        {
            long framerelayID = in.read_longlong();
            int result = deleteDBObject(framerelayID);
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("moveDBObject"))
        {
            DBOEObject newParent = DBOEObjectHelper.read(in);
            boolean fromAdmin = in.read_boolean();
            int result = moveDBObject(newParent, fromAdmin);
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("_set_parentNodeId"))
        {
            int pid = in.read_long();
            parentNodeId(pid);
            out = rh.createReply();
        }
        else if (method.equals("_get_parentNodeId"))
        {
            int result = parentNodeId();
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("_set_nodeName"))
        {
            String name = in.read_string();
            nodeName(name);
            out = rh.createReply();
        }
        else if (method.equals("_get_nodeName"))
        {
            String result = nodeName();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_sysContact"))
        {
            String contact = in.read_string();
            sysContact(contact);
            out = rh.createReply();
        }
        else if (method.equals("_get_sysContact"))
        {
            String result = sysContact();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_sysOwner"))
        {
            String owner = in.read_string();
            sysOwner(owner);
            out = rh.createReply();
        }
        else if (method.equals("_get_sysOwner"))
        {
            String result = sysOwner();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_sysDescription"))
        {
            String desc = in.read_string();
            sysDescription(desc);
            out = rh.createReply();
        }
        else if (method.equals("_get_sysDescription"))
        {
            String result = sysDescription();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_criticalityOfNode"))
        {
            int criticality = in.read_long();
            criticalityOfNode(criticality);
            out = rh.createReply();
        }
        else if (method.equals("_get_criticalityOfNode"))
        {
            int result = criticalityOfNode();
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("_set_overWrite"))
        {
            boolean overWrite = in.read_boolean();
            overWrite(overWrite);
            out = rh.createReply();
        }
        else if (method.equals("_get_overWrite"))
        {
            boolean result = overWrite();
            out = rh.createReply();
            out.write_boolean(result);
        }
        else if (method.equals("_set_operatingSystem"))
        {
            String operatingSystem = in.read_string();
            operatingSystem(operatingSystem);
            out = rh.createReply();
        }
        else if (method.equals("_get_operatingSystem"))
        {
            String result = operatingSystem();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("addComputerLocation"))
        {
            ComputerLocation location = ComputerLocationHelper.read(in);
            addComputerLocation(location);
            out = rh.createReply();
        }
        else if (method.equals("addMakeAndModel"))
        {
            MakeAndModel makeAndModel = MakeAndModelHelper.read(in);
            addMakeAndModel(makeAndModel);
            out = rh.createReply();
        }
        else if (method.equals("_set_networkNumber"))
        {
            String val = in.read_string();
            networkNumber(val);
            out = rh.createReply();
        }
        else if (method.equals("_get_networkNumber"))
        {
            String result = networkNumber();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_macAddress"))
        {
            String val = in.read_string();
            macAddress(val);
            out = rh.createReply();
        }
        else if (method.equals("_get_macAddress"))
        {
            String result = macAddress();
            out = rh.createReply();
            out.write_string(result);
        }
        else if (method.equals("_set_numberOfInterface"))
        {
            int val = in.read_long();
            numberOfInterface(val);
            out = rh.createReply();
        }
        else if (method.equals("_get_numberOfInterface"))
        {
            int result = numberOfInterface();
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("updateIPXRouterInterface"))
        {
            IPXRouterInterface[] attrRouterInterfaces = new IPXRouterInterface[in.read_long()];
            for (int i = 0; i < attrRouterInterfaces.length; i++)
                attrRouterInterfaces[i] = IPXRouterInterfaceHelper.read(in);
            updateIPXRouterInterface(attrRouterInterfaces);
            out = rh.createReply();
        }
        else if (method.equals("addIPXRouterInterface"))
        {
            long ndn_paths_to_resolve = in.read_longlong();
            IPXRouterInterface[] attrNewInterfaceListName = new IPXRouterInterface[in.read_long()];
            for (int i = 0; i < attrNewInterfaceListName.length; i++)
                attrNewInterfaceListName[i] = IPXRouterInterfaceHelper.read(in);
            addIPXRouterInterface(ndn_paths_to_resolve, attrNewInterfaceListName);
            out = rh.createReply();
        }
        else if (method.equals("deleteIPXRouterInterface"))
        {
            IPXRouterInterface[] attrInterfacesToDelete = new IPXRouterInterface[in.read_long()];
            for (int i = 0; i < attrInterfacesToDelete.length; i++)
                attrInterfacesToDelete[i] = IPXRouterInterfaceHelper.read(in);
            deleteIPXRouterInterface(attrInterfacesToDelete);
            out = rh.createReply();
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
