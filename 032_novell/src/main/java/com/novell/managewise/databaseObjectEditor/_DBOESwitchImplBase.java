package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of DBOESwitch: the object editor server's servant extends this class and is made ready on
 * the ORB; each request is read here and handed to the servant's method and the result written back
 * (the encoding _st_DBOESwitch uses).
 */
public abstract class _DBOESwitchImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements DBOESwitch, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { DBOESwitchHelper.id() };

    private String _objectName;

    protected _DBOESwitchImplBase()
    {
    }

    /** A servant known under the given object name. */
    protected _DBOESwitchImplBase(String name)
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
        else if (method.equals("updateBridgeBasicInfo"))
        {
            String baseAddress = in.read_string();
            String version = in.read_string();
            String deviceId = in.read_string();
            int maxVlans = in.read_long();
            updateBridgeBasicInfo(baseAddress, version, deviceId, maxVlans);
            out = rh.createReply();
        }
        else if (method.equals("updateBridgeOptionalInfo"))
        {
            String basePorts = in.read_string();
            int portId = in.read_long();
            int allocation = in.read_long();
            updateBridgeOptionalInfo(basePorts, portId, allocation);
            out = rh.createReply();
        }
        else if (method.equals("updatePortIfTable"))
        {
            PortIfTable[] portIfTable = new PortIfTable[in.read_long()];
            for (int i = 0; i < portIfTable.length; i++)
                portIfTable[i] = PortIfTableHelper.read(in);
            updatePortIfTable(portIfTable);
            out = rh.createReply();
        }
        else if (method.equals("updateFWDTable"))
        {
            FWDTable[] fwdTable = new FWDTable[in.read_long()];
            for (int i = 0; i < fwdTable.length; i++)
                fwdTable[i] = FWDTableHelper.read(in);
            updateFWDTable(fwdTable);
            out = rh.createReply();
        }
        else if (method.equals("updateSTPTable"))
        {
            STPTable[] stpTable = new STPTable[in.read_long()];
            for (int i = 0; i < stpTable.length; i++)
                stpTable[i] = STPTableHelper.read(in);
            updateSTPTable(stpTable);
            out = rh.createReply();
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
