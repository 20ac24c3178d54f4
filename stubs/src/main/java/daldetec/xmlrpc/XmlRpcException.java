// Stand-in for the XML-RPC library's daldetec.xmlrpc.XmlRpcException (not served by any registry):
// a fault with its numeric code, as the callers read it (the public field code).
package daldetec.xmlrpc;

public class XmlRpcException extends Exception
{
    public final int code;

    public XmlRpcException(int code, String message)
    {
        super(message);
        this.code = code;
    }
}
