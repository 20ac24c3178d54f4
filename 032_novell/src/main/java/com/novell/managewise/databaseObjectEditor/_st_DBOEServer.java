package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of DBOEServer: each call goes to the object editor server the delegate reaches (attributes
 * as _get_/_set_ operations, strings as strings, structs as their helpers write them, sequences as
 * a count and the elements, object references as references) and its result is read back.
 */
public class _st_DBOEServer extends org.omg.CORBA.portable.ObjectImpl
    implements DBOEServer
{
    private static final String[] _ids = { DBOEServerHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public DBOEServer _this()
    {
        return this;
    }

    public DBOEObject getObject(String name)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getObject", true);
                out.write_string(name);
                in = _invoke(out);
                return DBOEObjectHelper.read(in);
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

    public void editDBAttribute(EditDBAttribute[] attributes)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("editDBAttribute", true);
                out.write_long(attributes.length);
                for (int i = 0; i < attributes.length; i++)
                    EditDBAttributeHelper.write(out, attributes[i]);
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

    public void addService(EditService[] services)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addService", true);
                out.write_long(services.length);
                for (int i = 0; i < services.length; i++)
                    EditServiceHelper.write(out, services[i]);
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

    public void addComputerAttribute(long nodeId, ComputerLocation location, MakeAndModel makeAndModel)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addComputerAttribute", true);
                out.write_longlong(nodeId);
                ComputerLocationHelper.write(out, location);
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

    public void deleteService(long[] serviceIds)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("deleteService", true);
                out.write_long(serviceIds.length);
                for (int i = 0; i < serviceIds.length; i++)
                    out.write_longlong(serviceIds[i]);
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

    public PopulateNode getNodeInfo()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getNodeInfo", true);
                in = _invoke(out);
                return PopulateNodeHelper.read(in);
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

    public String[] checkDuplicateMacAddress(String[] macAddresses)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("checkDuplicateMacAddress", true);
                out.write_long(macAddresses.length);
                for (int i = 0; i < macAddresses.length; i++)
                    out.write_string(macAddresses[i]);
                in = _invoke(out);
                String[] result = new String[in.read_long()];
                for (int i = 0; i < result.length; i++)
                    result[i] = in.read_string();
                return result;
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

    public boolean getOverRiddenBit(long nodeId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getOverRiddenBit", true);
                out.write_longlong(nodeId);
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

    public boolean isNetworkNumberExist(String networkNumber, String networkMask)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("isNetworkNumberExist", true);
                out.write_string(networkNumber);
                out.write_string(networkMask);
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

    public EditUnnumberedLink getInstanceOfEditUnnumberedLink()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getInstanceOfEditUnnumberedLink", true);
                in = _invoke(out);
                return EditUnnumberedLinkHelper.read(in);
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
