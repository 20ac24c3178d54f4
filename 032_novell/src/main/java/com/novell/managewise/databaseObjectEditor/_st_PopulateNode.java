package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of PopulateNode: each call goes to the object editor server the delegate reaches (attributes
 * as _get_/_set_ operations, strings as strings, structs as their helpers write them, sequences as
 * a count and the elements, object references as references) and its result is read back.
 */
public class _st_PopulateNode extends org.omg.CORBA.portable.ObjectImpl
    implements PopulateNode
{
    private static final String[] _ids = { PopulateNodeHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public PopulateNode _this()
    {
        return this;
    }

    public NodeInformation[] getNodeInformation(long nodeIndex)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getNodeInformation", true);
                out.write_longlong(nodeIndex);
                in = _invoke(out);
                NodeInformation[] result = new NodeInformation[in.read_long()];
                for (int i = 0; i < result.length; i++)
                    result[i] = NodeInformationHelper.read(in);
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
}
