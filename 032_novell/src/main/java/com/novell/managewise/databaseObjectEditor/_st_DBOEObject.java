package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of DBOEObject: each call goes to the object editor server the delegate reaches (attributes
 * as _get_/_set_ operations, strings as strings, structs as their helpers write them, sequences as
 * a count and the elements, object references as references) and its result is read back.
 */
public class _st_DBOEObject extends org.omg.CORBA.portable.ObjectImpl
    implements DBOEObject
{
    private static final String[] _ids = { DBOEObjectHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public DBOEObject _this()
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
}
