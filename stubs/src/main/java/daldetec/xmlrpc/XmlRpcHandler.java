// Stand-in for the XML-RPC library's daldetec.xmlrpc.XmlRpcHandler (not served by any registry):
// an object that runs a named method itself instead of being called by reflection.
package daldetec.xmlrpc;

import java.util.Vector;

public interface XmlRpcHandler
{
    Object execute(String method, Vector params) throws Exception;
}
