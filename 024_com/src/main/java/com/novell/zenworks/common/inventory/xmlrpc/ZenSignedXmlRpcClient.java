package com.novell.zenworks.common.inventory.xmlrpc;

import com.novell.managewise.utility.threadpool.DefaultThreadPool;
import com.novell.managewise.utility.threadpool.DefaultThreadPoolPolicy;
import com.novell.zenworks.common.inventory.ifs.client.RequestObject;
import com.novell.zenworks.common.inventory.ifs.client.ThreadForClientTimeOut;
import com.novell.zenworks.common.inventory.ifs.client.TimeoutException;
import com.novell.zenworks.common.inventory.ifs.utils.ObjectPool;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

/**
 * This class extends daldetec.xmlrpc.security.SignedXmlRpcClient just to take
 * care of the security features of Novell XMLRPC Service Provider.
 * All network calls to this server are done through this class.
 */
public class ZenSignedXmlRpcClient extends SignedXmlRpcClient implements ZenXmlRpcClient {

	/**
	 * The thread pool managers keep track of the amount of threads in the system and assign threads to execute the requested tasks.
	 */
	public DefaultThreadPoolPolicy threadPoolPolicy;
	
	/**
	 * Both thread pool fields are assigned in the URL constructor body, which every other
	 * constructor reaches through this(...).
	 */
	public DefaultThreadPool defaultThreadPool;

	/**
	 * This is used to hold the request objects.
	 */
	public ObjectPool requestObjectPool = buildObjectPool(new RequestObject(), 5);
	
	/**
	 * This is used to hold the thread for client time out objects.
	 */
    public ObjectPool timeoutThreadPool = buildObjectPool(new ThreadForClientTimeOut(), 5);
	
	/**
	 * Keeps track of the period of time that the call should wait for a reply from the server. 
	 */
	private long millis;
	
	/**
	 * A constructor taking an URL as argument.
	 *
	 * @param url The URL which this client is bound to.
	 * @exception MalformedURLException Invalid argument.
	 */
	public ZenSignedXmlRpcClient(String url) throws MalformedURLException
	{
		this (new URL(url));
	}

	/**
	 * A constructor taking the fully qualified server name and port.
	 *
	 * @param host The host bound by this client.
	 * @param port The port bound by this client.
	 * @exception MalformedURLException Invalid agument.
	 */
	public ZenSignedXmlRpcClient(String host, int port) throws MalformedURLException
	{
		// Chains through the three-argument constructor, so the default servlet path is used over
		// plain http.
		this (host, port, "/XMLRPCServlet/servlet/XMLRPCServlet");
	}

	/**
	 * A constructor taking the fully qualified server name, port and path.
	 *
	 * @param host The host bound by this client.
	 * @param port The port bound by this client.
	 * @param script The seervlet to receive the XML-RPC calls.
	 * @exception MalformedURLException Invalid argument.
	 */
	public ZenSignedXmlRpcClient(String host, int port, String script) throws MalformedURLException
	{
		this (new URL("http", host, port, script));
	}

	/**
	 * A constructor taking the fully qualified server name, port and
	 * path name.
	 *
	 * @param protocol The protocol employed.
	 * @param host The host bound by this client.
	 * @param port The port bound by this client.
	 * @param path The path bound by this client.
	 * @exception MalformedURLException  Invalid argument.
	 */
	public ZenSignedXmlRpcClient(String protocol, String host, int port, String path) throws MalformedURLException
	{
		this (new URL(protocol, host, port, path));
	}

	/**
	 * A constructor taking an URL as argument.
	 *
	 * @param url The URL which this client is bound to.
	 */
	public ZenSignedXmlRpcClient(URL url)
	{
		super(url);
		//Inititalizing threadPools:
		threadPoolPolicy = new DefaultThreadPoolPolicy(1, 5);
		// The object pools are built by field initializers before this body runs. The thread pool
		// is created last, after its policy.
		defaultThreadPool = new DefaultThreadPool(threadPoolPolicy, "ZenXmlRpcClient");
		
	}

	/**
	 * Builds a pool of RequestObject objects.
	 * @param ro The RequestObject prototype.
	 * @param size The number of prototypes need to create.
	 * @return The data store suitable for the parameters.
	 */
	protected ObjectPool buildObjectPool(RequestObject ro, int size)
	{
		// size must be at least 1, because slot 0 is always written. A size of 0 throws
		// ArrayIndexOutOfBoundsException and a negative size throws NegativeArraySizeException.
		RequestObject[] possiblePool = new RequestObject[size];
			
		// The prototype itself becomes the first pooled object and slots 1 to size-1 hold clones.
		// Example: size 5 gives the prototype plus four clones.
		possiblePool[0] = ro;
			
		for (int i=1; i<size; i++)
		{
			possiblePool[i] = (RequestObject) ro.clone();
		}
			
		return new ObjectPool(possiblePool);
	}
	
	/**
	 * Builds a pool of ThreadForClientTimeOut objects.
	 * @param tto The ThreadForClientTimeOut prototype.
	 * @param size The number of prototypes need to create.
	 * @return The data store suitable for the parameters.
	 */
	protected ObjectPool buildObjectPool(ThreadForClientTimeOut tto, int size)
	{
		ThreadForClientTimeOut[] possiblePool = new ThreadForClientTimeOut[size];
			
		possiblePool[0] = tto;
			
		for (int i=1; i<size; i++)
		{
			possiblePool[i] = (ThreadForClientTimeOut) tto.clone();
		}
			
		return new ObjectPool(possiblePool);
	}

	/**
	* Runs the named remote method on a pooled thread and waits for the
	* reply, subject to the configured timeout.
	*
	* @param method A method name of the method to be called
	* @param params A vector of call parameters, mostly basic object types.
	* @return The reply of the call.
	*/
	public Object executeRequest(String method, Vector params) throws Exception {
		// Declared outside the try so that the finally block can see what the call returned.
		Object replyObject = null;

		//Get the required objects from the pool:
		RequestObject ro = (RequestObject)requestObjectPool.remove();
		//Set the timeout required:
		ro.setTimeout(millis);

		//get the thread time out object:
		ThreadForClientTimeOut tto = (ThreadForClientTimeOut)timeoutThreadPool.remove();
		//Set the data for the call:
		tto.set(this, ro, method, params);

		try {
			// The task runs on a pool thread and delivers its reply into ro.
			defaultThreadPool.addTask(tto);
			//now wait for the reply:
			replyObject = ro.getReplyObject();
			if (replyObject!=null) {
				if(replyObject instanceof Exception) {
					// An exception delivered as the reply, including a TimeoutException, is
					// rethrown to the caller.
					throw (Exception)replyObject;
				}else {
					return replyObject;					
				}
			} else {
				return null;
			}
		}finally {
			// Objects go back to the pools on every exit. Only a timeout leaves them with the
			// abandoned task, in which case fresh ones take their places.
			if(replyObject instanceof TimeoutException) {
				//client timed out, so the previous RequestObject is gone; This one can not be reused:
				//Create a new RequestObject.
				RequestObject ro1 = new RequestObject();
				// On timeout the old ro and tto stay with the abandoned task. Fresh ones take
				// their places, so each pool gets back one member for the one it gave out.
				requestObjectPool.add(ro1);
				//Also, dont forget that the previous tto is gone... 
				ThreadForClientTimeOut tto1 = new ThreadForClientTimeOut();
				timeoutThreadPool.add(tto1);
			}else {
				//this will be a normal exit.. 
				tto.reset();
				// tto is reset before pooling, and ObjectPool.add also calls reset on each
				// object it takes back.
				requestObjectPool.add(ro);
				timeoutThreadPool.add(tto);
			}
		}
	}
	
	protected void finalize() throws Throwable
	{
		//Unused and unreferenced objects and threads:
		try
		{
			// Closes the thread pool when the client is collected without an explicit shutdown.
			this.shutdown();
		} finally
		{
			super.finalize();
		}
	}

	/**
	 * Sets the basic authentication credentials used for the calls.
	 *
	 * @param userName The name of the user to authenticate.
	 * @param password The password for authenticating.
	 */
	public void setAuthenticationProperties(String userName, String password)
	{
		super.setBasicAuthentication(userName, password);
	}

	/**
	 * Set proxy among http communication.
	 * @param proxyHost The proxy host.
	 * @param proxyPort The proxy port.
	 */
	public void setProxy(String proxyHost, String proxyPort)
	{
		// These are JVM-wide system properties, so they affect every HTTP connection in the
		// process, not only this client.
		System.setProperty("http.proxyHost", proxyHost);
		System.setProperty("http.proxyPort", proxyPort);
	}

	/**
	 * Sets the directory where all required security related data is stored.
	 *
	 * @param securityProperty security directory.
	 */
	public void setSecurityDir(String securityProperty)
	{
		// This is also a JVM-wide system property, shared by every client in the process.
		System.setProperty("XMLSecurityDir", securityProperty);
	}

	/**
	 * This sets the period in millisecons that the call should wait for a reply from the server. 
	 * @param millis The timeout value for the call in milli seconds.
	 */
	public void setTimeout(int millis)
	{
		// The int is widened to the long field. Until this is called the timeout is 0.
		this.millis=millis;
	}
	
	/**
	 * This closes the thread pool created.
	 */
	public void shutdown() {
		defaultThreadPool.close();
	}

}
