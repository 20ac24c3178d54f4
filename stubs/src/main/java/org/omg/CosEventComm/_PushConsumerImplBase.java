// Stand-in for org.omg.CosEventComm._PushConsumerImplBase, the old (BOA) style skeleton of the event service's push
// consumer that the suite's ORB vendor shipped; the served event service (org.jacorb:jacorb-services) has the
// OMG interfaces and POA skeletons only. A consumer extends it and is made ready on the ORB (BOA.obj_is_ready,
// ORB.connect); each push from a channel is read here (an any) and handed to push, and
// disconnect_push_consumer likewise.
package org.omg.CosEventComm;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _PushConsumerImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements PushConsumer, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { PushConsumerHelper.id() };

    protected _PushConsumerImplBase()
    {
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        if (method.equals("push"))
        {
            try
            {
                push(in.read_any());
            }
            catch (Disconnected e)
            {
                OutputStream out = rh.createExceptionReply();
                DisconnectedHelper.write(out, e);
                return out;
            }
            return rh.createReply();
        }
        if (method.equals("disconnect_push_consumer"))
        {
            disconnect_push_consumer();
            return rh.createReply();
        }
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
}
