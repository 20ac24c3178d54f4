package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of DBOEServer: the object editor server's servant extends this class and is made ready on
 * the ORB; each request is read here and handed to the servant's method and the result written back
 * (the encoding _st_DBOEServer uses).
 */
public abstract class _DBOEServerImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements DBOEServer, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { DBOEServerHelper.id() };

    private String _objectName;

    protected _DBOEServerImplBase()
    {
    }

    /** A servant known under the given object name. */
    protected _DBOEServerImplBase(String name)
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
        if (method.equals("getObject"))
        {
            String name = in.read_string();
            DBOEObject result = getObject(name);
            out = rh.createReply();
            DBOEObjectHelper.write(out, (DBOEObject) ready(result));
        }
        else if (method.equals("editDBAttribute"))
        {
            EditDBAttribute[] attributes = new EditDBAttribute[in.read_long()];
            for (int i = 0; i < attributes.length; i++)
                attributes[i] = EditDBAttributeHelper.read(in);
            editDBAttribute(attributes);
            out = rh.createReply();
        }
        else if (method.equals("addService"))
        {
            EditService[] services = new EditService[in.read_long()];
            for (int i = 0; i < services.length; i++)
                services[i] = EditServiceHelper.read(in);
            addService(services);
            out = rh.createReply();
        }
        else if (method.equals("addComputerAttribute"))
        {
            long nodeId = in.read_longlong();
            ComputerLocation location = ComputerLocationHelper.read(in);
            MakeAndModel makeAndModel = MakeAndModelHelper.read(in);
            addComputerAttribute(nodeId, location, makeAndModel);
            out = rh.createReply();
        }
        else if (method.equals("deleteService"))
        {
            long[] serviceIds = new long[in.read_long()];
            for (int i = 0; i < serviceIds.length; i++)
                serviceIds[i] = in.read_longlong();
            deleteService(serviceIds);
            out = rh.createReply();
        }
        else if (method.equals("getNodeInfo"))
        {
            PopulateNode result = getNodeInfo();
            out = rh.createReply();
            PopulateNodeHelper.write(out, (PopulateNode) ready(result));
        }
        else if (method.equals("checkDuplicateMacAddress"))
        {
            String[] macAddresses = new String[in.read_long()];
            for (int i = 0; i < macAddresses.length; i++)
                macAddresses[i] = in.read_string();
            String[] result = checkDuplicateMacAddress(macAddresses);
            out = rh.createReply();
            out.write_long(result.length);
            for (int i = 0; i < result.length; i++)
                out.write_string(result[i]);
        }
        else if (method.equals("getOverRiddenBit"))
        {
            long nodeId = in.read_longlong();
            boolean result = getOverRiddenBit(nodeId);
            out = rh.createReply();
            out.write_boolean(result);
        }
        else if (method.equals("isNetworkNumberExist"))
        {
            String networkNumber = in.read_string();
            String networkMask = in.read_string();
            boolean result = isNetworkNumberExist(networkNumber, networkMask);
            out = rh.createReply();
            out.write_boolean(result);
        }
        else if (method.equals("getInstanceOfEditUnnumberedLink"))
        {
            EditUnnumberedLink result = getInstanceOfEditUnnumberedLink();
            out = rh.createReply();
            EditUnnumberedLinkHelper.write(out, (EditUnnumberedLink) ready(result));
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }

    /**
     * A servant the server hands out (the editor objects it makes for each request) is made ready
     * on this server's ORB before its reference is written, as the BOA did for a new object.
     */
    private org.omg.CORBA.Object ready(org.omg.CORBA.Object servant)
    {
        if (servant instanceof org.omg.CORBA.portable.ObjectImpl)
        {
            try
            {
                ((org.omg.CORBA.portable.ObjectImpl) servant)._get_delegate();
            }
            catch (org.omg.CORBA.BAD_OPERATION notConnected)
            {
                _orb().connect(servant);
            }
        }
        return servant;
    }
}
