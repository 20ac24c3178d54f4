// Stand-in for the XML-RPC library's daldetec.xmlrpc.XmlRpcServer (not served by any registry): reads
// one methodCall, runs "handler.method" on the handler registered under that name, else the whole
// name on the "$default" handler (an XmlRpcHandler
// runs it itself, any other object by reflection on its public methods) and returns the
// methodResponse, or a fault carrying the XmlRpcException's code.
package daldetec.xmlrpc;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

public class XmlRpcServer
{
    private Hashtable handlers = new Hashtable();

    public void addHandler(String name, Object handler)
    {
        handlers.put(name, handler);
    }

    public byte[] execute(InputStream is)
    {
        try
        {
            Object[] call = XmlRpc.readCall(is);
            String methodName = (String) call[0];
            Vector params = (Vector) call[1];
            if (XmlRpc.debug)
                System.out.println("XML-RPC call: " + methodName + " " + params);
            int dot = methodName.lastIndexOf('.');
            String handlerName = dot < 0 ? "$default" : methodName.substring(0, dot);
            String method = methodName.substring(dot + 1);
            Object handler = handlers.get(handlerName);
            if (handler == null && dot >= 0 && handlers.get("$default") != null)
            {
                // no handler of that name: the default handler gets the whole method name
                handler = handlers.get("$default");
                method = methodName;
            }
            if (handler == null)
                throw new XmlRpcException(0, "RPC handler object \"" + handlerName + "\" not found");
            Object result;
            if (handler instanceof XmlRpcHandler)
                result = ((XmlRpcHandler) handler).execute(method, params);
            else
                result = invoke(handler, method, params);
            return XmlRpc.writeResponse(result);
        }
        catch (XmlRpcException e)
        {
            return XmlRpc.writeFault(e.code, e.getMessage());
        }
        catch (Exception e)
        {
            if (XmlRpc.debug)
                e.printStackTrace();
            return XmlRpc.writeFault(0, e.toString());
        }
    }

    private static Object invoke(Object target, String name, Vector params) throws Exception
    {
        Method[] methods = target.getClass().getMethods();
        for (int i = 0; i < methods.length; i++)
        {
            if (!methods[i].getName().equals(name) || !fits(methods[i].getParameterTypes(), params))
                continue;
            try
            {
                return methods[i].invoke(target, params.toArray());
            }
            catch (InvocationTargetException e)
            {
                Throwable t = e.getTargetException();
                if (t instanceof Exception)
                    throw (Exception) t;
                throw new XmlRpcException(0, t.toString());
            }
        }
        throw new XmlRpcException(0, "method " + name + " with these parameters not found in "
            + target.getClass().getName());
    }

    private static boolean fits(Class[] types, Vector params)
    {
        if (types.length != params.size())
            return false;
        for (int i = 0; i < types.length; i++)
        {
            Object p = params.elementAt(i);
            Class t = types[i];
            if (t == int.class)
                t = Integer.class;
            else if (t == boolean.class)
                t = Boolean.class;
            else if (t == double.class)
                t = Double.class;
            if (p == null ? t.isPrimitive() : !t.isInstance(p))
                return false;
        }
        return true;
    }
}
