package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of DBOEIPRouter: each call goes to the object editor server the delegate reaches (attributes
 * as _get_/_set_ operations, strings as strings, structs as their helpers write them, sequences as
 * a count and the elements, object references as references) and its result is read back.
 */
public class _st_DBOEIPRouter extends org.omg.CORBA.portable.ObjectImpl
    implements DBOEIPRouter
{
    private static final String[] _ids = { DBOEIPRouterHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public DBOEIPRouter _this()
    {
        return this;
    }

    public long addDBObject()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addDBObject", true);
                in = _invoke(out);
                return in.read_longlong();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public int deleteDBObject(long framerelayID)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("deleteDBObject", true);
                out.write_longlong(framerelayID);
                in = _invoke(out);
                return in.read_long();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public int moveDBObject(DBOEObject newParent, boolean fromAdmin)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("moveDBObject", true);
                DBOEObjectHelper.write(out, newParent);
                out.write_boolean(fromAdmin);
                in = _invoke(out);
                return in.read_long();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void parentNodeId(int pid)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_parentNodeId", true);
                out.write_long(pid);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public int parentNodeId()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_parentNodeId", true);
                in = _invoke(out);
                return in.read_long();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void nodeName(String name)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_nodeName", true);
                out.write_string(name);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String nodeName()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_nodeName", true);
                in = _invoke(out);
                return in.read_string();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void sysContact(String contact)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_sysContact", true);
                out.write_string(contact);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String sysContact()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_sysContact", true);
                in = _invoke(out);
                return in.read_string();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void sysOwner(String owner)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_sysOwner", true);
                out.write_string(owner);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String sysOwner()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_sysOwner", true);
                in = _invoke(out);
                return in.read_string();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void sysDescription(String desc)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_sysDescription", true);
                out.write_string(desc);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String sysDescription()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_sysDescription", true);
                in = _invoke(out);
                return in.read_string();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void criticalityOfNode(int criticality)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_criticalityOfNode", true);
                out.write_long(criticality);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public int criticalityOfNode()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_criticalityOfNode", true);
                in = _invoke(out);
                return in.read_long();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void overWrite(boolean overWrite)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_overWrite", true);
                out.write_boolean(overWrite);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public boolean overWrite()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_overWrite", true);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void operatingSystem(String operatingSystem)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_operatingSystem", true);
                out.write_string(operatingSystem);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String operatingSystem()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_operatingSystem", true);
                in = _invoke(out);
                return in.read_string();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void addComputerLocation(ComputerLocation location)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addComputerLocation", true);
                ComputerLocationHelper.write(out, location);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void addMakeAndModel(MakeAndModel makeAndModel)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addMakeAndModel", true);
                MakeAndModelHelper.write(out, makeAndModel);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void networkAddress(String val)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_networkAddress", true);
                out.write_string(val);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String networkAddress()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_networkAddress", true);
                in = _invoke(out);
                return in.read_string();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void interfaceCount(String val)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_set_interfaceCount", true);
                out.write_string(val);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public String interfaceCount()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("_get_interfaceCount", true);
                in = _invoke(out);
                return in.read_string();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void updateRouterInterface(IPRouterInterface[] attrRouterInterfaces)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("updateRouterInterface", true);
                out.write_long(attrRouterInterfaces.length);
                for (int i = 0; i < attrRouterInterfaces.length; i++)
                    IPRouterInterfaceHelper.write(out, attrRouterInterfaces[i]);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void addIPRouterInterface(long ndn_paths_to_resolve, IPRouterInterface[] attrNewInterfaceListName)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addIPRouterInterface", true);
                out.write_longlong(ndn_paths_to_resolve);
                out.write_long(attrNewInterfaceListName.length);
                for (int i = 0; i < attrNewInterfaceListName.length; i++)
                    IPRouterInterfaceHelper.write(out, attrNewInterfaceListName[i]);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void deleteIPRouterInterface(IPRouterInterface[] attrInterfacesToDelete)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("deleteIPRouterInterface", true);
                out.write_long(attrInterfacesToDelete.length);
                for (int i = 0; i < attrInterfacesToDelete.length; i++)
                    IPRouterInterfaceHelper.write(out, attrInterfacesToDelete[i]);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }
}
