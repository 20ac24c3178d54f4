/*
 * Connects to a remote Atlas API server over CORBA and forwards queries to it. The constructor
 * asks RoleServiceforServer for the server's RBS context and gets a CORBADomain for that context.
 * It then looks up the service under the context plus ".Atlas ApiServer" and narrows the reference
 * to apiServer. Each public method is a direct pass-through to apiServer. getScopedObjectList
 * hides failures by returning null, while the two name lookups let exceptions reach the caller.
 */
package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.maps.atlasdb.AtlasNameIdContainer;
import com.novell.managewise.rbs.MwQuerySet;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Vector;

public class
ApiClient {

	// Instance Variables
	AtlasApiServer apiServer 		    = null;

	CORBADomain  corbaDomain 			= null;

	
	private static Tracer tracer = Tracer.getTracer("ApiClient", 
							"ApiClient",
							Tracer.BACKGROUND);

	
	public 
	ApiClient(String hostName)
	{
		String  rbsContext;
		// If the context lookup fails, the error is traced and the empty string is used, so the
		// domain and service lookup below still run.
		try
		{
			RoleServiceforServer role = RoleServiceforServer.getInstance();
			rbsContext = role.findServerRBSContext();
		}
		catch(Exception e)
		{

			tracer.out(Tracer.BRIEF, 
					new StringBuffer("Exception in maps.cmdserver.ApiClient constructor while ")
					.append("getting RBSContext  for ").append(hostName).toString(),
					e);
			rbsContext = "";
		}
		corbaDomain = CORBADomain.getInstance(rbsContext);
		
		// For a context "srv", the service name built here is "srv.Atlas ApiServer".
		org.omg.CORBA.Object obj = corbaDomain.getServiceReference(AtlasApiServerHelper.id(),
											new StringBuffer(String.valueOf(rbsContext))
											.append(".").append("Atlas ApiServer").toString());
		apiServer = AtlasApiServerHelper.narrow(obj);
	}


	public Vector
	getScopedObjectList(long filterId,
						MwQuerySet queries,
						int[] queryOpts,
						int[] trustees,
						String username)
	{
		// The filter id is sent as a decimal string and the query set as bytes, with null passed
		// on as null. Any remote or conversion exception makes the method return null rather than
		// throw.
		try 
		{
			return apiServer.getScopedObjectList(String.valueOf(filterId),
												queries == null ? null : queries.toByteArray(), 
												queryOpts,
												trustees,
												username);
		} 
		catch (Exception e) 
		{
			tracer.out(Tracer.BRIEF, 
						new StringBuffer("Exception in maps.cmdserver.ApiClient.getScopedObjectList(")
							.append(filterId).append("). Returning NULL. ").toString(), 
						e);
			return null;
		}
	}


	public Vector
	getNamesForCIMIds(Vector CIMIds)
	throws Exception
	{
		return apiServer.getNamesForCIMIds(CIMIds);
	}

	public AtlasNameIdContainer
	getNameForCIMId(long CIMId)
	throws Exception
	{
		return apiServer.getNameForCIM(CIMId);
	}
}
