package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.zenworks.common.inventory.ifs.utils.ReusableObject;
import com.novell.zenworks.common.inventory.xmlrpc.ZenXmlRpcClient;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;

import java.io.IOException;
import java.util.Vector;

/** 
 * Helper class.  The <code>ZenXmlRpcClient</code> class executes the
 * XmlRpc call on this thread and waits on the main thread the amount
 * of the specified timeout value. 
 */

public class ThreadForClientTimeOut implements Runnable, ReusableObject, Cloneable
{
    /**
     * All fields are set together by set() and cleared by reset(), so a pooled instance carries no
     * state from its previous call.
     */
    protected ZenXmlRpcClient client = null;
    protected Vector          args   = null;
    protected RequestObject   requestObject;

    protected String          method = null;

    /**
     * Sets the request object to null.  This is done so that when
     * object is picked up from the pool, this field is null always.
     */
    public ThreadForClientTimeOut()
    {
        requestObject = null;
    }

    /**
     * Get a clone of this Object instance. 
     *
     * @return Object A clone of this Object as an Object.
     */
    public Object clone()
    {
        Object returnValue = null;
        try
        {
            // Always succeeds, because the class implements Cloneable. The copy is shallow and
            // shares the client, the arguments and the request object.
            returnValue = super.clone();
        }
        catch (CloneNotSupportedException cprEx)
        {
        }
        return returnValue;
    }
 
    /**
     * @see ReusableObject#reset()
     */
    public void reset()
    {
        this.client = null;
        this.method = null;
        this.args   = null;
        requestObject = null;
    }

    /**
     * Run method that executes the actual XmlRpc call.
     */
    public void run()
    {
        // set() must have been called first; a null client or requestObject fails here.
        try
        {
            // Execute the XmlRpc call.
            Object retObj = ((XmlRpcHandler) client).execute(method, args);

            // Notify the waiting thread by setting the appropriate value.
            requestObject.setReplyObject(retObj);
        }
        catch (IOException ioEx)
        {
            // Every Exception outcome is handed to requestObject, so a thread blocked in
            // getReplyObject() is always woken.
            requestObject.setReplyException(ioEx);
        }
        catch (XmlRpcException xrpcEx)
        {
            requestObject.setReplyException(xrpcEx);
        }
        catch (Exception ioEx)
        {
            requestObject.setReplyException(ioEx);
        }
    }

    /**
     * Sets the XmlRpc client, method name, and the arguments.
     */
    public void set(ZenXmlRpcClient xClient, RequestObject rObject, String methodName, Vector arguments)
    {
        client = xClient;
        method = methodName;
        args = arguments;
        requestObject = rObject;
    }
}
