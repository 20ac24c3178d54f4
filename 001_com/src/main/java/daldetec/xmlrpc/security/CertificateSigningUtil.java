package daldetec.xmlrpc.security;

import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.sun.net.ssl.SSLContext;
import com.sun.net.ssl.TrustManagerFactory;
import com.sun.net.ssl.internal.ssl.Provider;

import org.apache.xmlrpc.Base64;
import org.apache.xmlrpc.XmlRpc;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Vector;

/**
 * Utility to facilitate signing certificates by a CA.
 */
public class CertificateSigningUtil
{
	public static final int NO_ERROR                    			     = 0;
	public static final int CONN_REFUSED_ERR        			         = 1;
	public static final int CONN_TIMED_OUT_ERR                   = 2;
	public static final int IO_ERROR                           = 3;
	public static final int COULD_NOT_GET_CSR 					       = 4;
	public static final int COULD_NOT_GET_XMLRPC_CERT 		     = 5;
	public static final int COULD_NOT_GET_CA_CERT 				   = 6;
	public static final int CERTS_ALREADY_EXIST                      = 7;
	public static final int CERTS_DO_NOT_MATCH                       = 8;
	public static final int CERT_FORMAT_ERROR = 9;

	private static final String CONN_REFUSED
			= "Connection refused: no further information";
    private static final String CONN_TIMED_OUT
            = "Operation timed out: no further information";
	private static final String CA_FILE = "lib" + File.separator + "security" + File.separator + "cacerts";
	private InetAddress caAddress = null;
	private int caPort = 80;
	private boolean ssl = false;
	private InetAddress localAddress = null;
	private String username = new String();
	private String tree = null;
	private char[] password;
	private String keystorePath = new String();
	private char[] keystorePassword;
	private int errorCode = 0;
	
	/**
	 * Constructor for a CA that authenticates its users in a directory tree.
	 * @param   tree Tree of the user, sent to the CA server with the credentials.
	 * @see #CertificateSigningUtil(String, int, boolean, String, char[], String, char[])
	 */
	public CertificateSigningUtil(String caAddress, int port, boolean useSSL, String username,
			String tree, char[] password, String keystore, char[] keystorePassword)
			throws UnknownHostException {
		this(caAddress, port, useSSL, username, password, keystore, keystorePassword);
		this.tree = tree;
	}

	/**
	 * Constructor. The <code>cacerts</code> file below the <code>java.home</code>
	 * system property is used to decide which certificate authorities to trust.
	 * @param   caAddress Contains host name/ip address of CA server.
	 * @param   useSSL Whether communication with CA server should be secured (using SSL).
	 * @param   username Username to be used when performing an SSL/HTTP
	 * <code>Basic authentication</code>.
	 * @param   password Password to be used when performing an SSL/HTTP
	 *      <code>Basic authentication</code>.
	 * @param   keystorePassword Password of the Java keystore file that indicates which
	 *      certificate authorities to trust.
	 */
	public CertificateSigningUtil(String caAddress, int port, boolean useSSL, String username,
			char[] password, char[] keystorePassword)
      throws UnknownHostException
	{
		this(InetAddress.getByName(caAddress), port, useSSL, username, 
      password, null, keystorePassword);
	}	

	/**
	 * Constructor.
	 * @param   caAddress Contains host name/ip address of CA server.
	 * @param   useSSL Whether communication with CA server should be secured (using SSL).
	 * @param   username Username to be used when performing an SSL/HTTP
	 * <code>Basic authentication</code>.
	 * @param   password Password to be used when performing an SSL/HTTP
	 *      <code>Basic authentication</code>.
	 * @param   keystore Path of the Java keystore file that indicates which
	 *      certificate authorities to trust. If null, the <code>cacerts</code> file
	 *      below the <code>java.home</code> system property is used.
	 * @param   keystorePassword Password of the Java keystore file.
	 */
	public CertificateSigningUtil(String caAddress, int port, boolean useSSL, String username,
			char[] password, String keystore, char[] keystorePassword)
			throws UnknownHostException {
    this(InetAddress.getByName(caAddress), port, useSSL, username, 
      password, keystore, keystorePassword);
	}

	/**
	 * Constructor.
	 * @param   caAddress Contains host name/ip address of CA server.
	 * @param   useSSL Whether communication with CA server should be secured (using SSL).
	 * @param   username Username to be used when performing an SSL/HTTP
	 * <code>Basic authentication</code>.
	 * @param   password Password to be used when performing an SSL/HTTP
	 *      <code>Basic authentication</code>
	 * @param   keystore Path of the Java keystore file that indicates which
	 *      certificate authorities to trust. If null, the <code>cacerts</code> file
	 *      below the <code>java.home</code> system property is used.
	 * @param   keystorePassword Password of the Java keystore file.
	 */
	public CertificateSigningUtil(InetAddress caAddress, int port, boolean useSSL, 
      String username, char[] password, String keystore, char[] keystorePassword)
			throws UnknownHostException {
		this.caAddress = caAddress;
		caPort = port;
		ssl = useSSL;
		this.username = username;
		this.password = password;
		this.keystorePath = keystore;
		this.keystorePassword = keystorePassword;
		localAddress = InetAddress.getLocalHost();
		if (useSSL) {
			System.setProperty("java.protocol.handler.pkgs",
					"com.sun.net.ssl.internal.www.protocol");
			Security.addProvider(new Provider());
		}
	}	

	/**
	 * Constructor. The <code>cacerts</code> file below the <code>java.home</code>
	 * system property is used to decide which certificate authorities to trust.
	 * @param   caAddress Contains host name/ip address of CA server.
	 * @param   useSSL Whether communication with CA server should be secured (using SSL).
	 * @param   username Username to be used when performing an SSL/HTTP
	 * <code>Basic authentication</code>.
	 * @param   password Password to be used when performing an SSL/HTTP
	 *      <code>Basic authentication</code>
	 * @param   keystorePassword Password of the Java keystore file that indicates which
	 *      certificate authorities to trust.
	 */
	public CertificateSigningUtil(InetAddress caAddress, int port, boolean useSSL, 
      String username, char[] password, char[] keystorePassword)
			throws UnknownHostException {
    this(caAddress, port, useSSL, username, password, null, keystorePassword);
  }

	/**
	 * Get the certificate signing request from the ZCS.
	 * @return	Returns XMLCertificate object, or null on failure.
	 */
	private XMLCertificate getCSR(String zcsAddress)
	{
		errorCode = NO_ERROR;
		XMLCertificate certificate = null;

		try {
		    URL zws = new URL("http", zcsAddress,
			    Integer.parseInt(ZWSConfig.getZWSPort()),
			    "/XMLRPCServlet/servlet/XMLRPCServlet");

      	SignedXmlRpcClient csrClient = new SignedXmlRpcClient(zws);
      	
      	Vector params = new Vector();
      	byte[] certificateBytes = (byte[])csrClient.execute(
      		"XMLRPCServlet.getCSR"
			, params);

      	certificate = makeCert(certificateBytes);
		} catch (Exception e) {
		   
		  setErrorCode(COULD_NOT_GET_CSR);
		  if (CONN_REFUSED.equals(e.getMessage())) {
		    setErrorCode(CONN_REFUSED_ERR);
		  } else if (CONN_TIMED_OUT.equals(e.getMessage())) {
        setErrorCode(CONN_TIMED_OUT_ERR);
      }		    
		  return null;
		}

		return certificate;
	}
	
	/**
	 * Get integer representation of error that occurred during the last operation.
	 * @return	Integer representation of error.
	 */
	public int getErrorCode()
	{
		return errorCode;
	}
	
	/**
	 * Generate XMLCertificate object from raw bytes.
	 * @param	certificateBytes	Array of bytes to be converted.
	 * @return	Returns XMLCertificate object.
	 */
	private XMLCertificate makeCert(byte[] certificateBytes)
	{
		XMLCertificate certificate = null;

        try {
		  certificate = (XMLCertificate) CertificateFactory.getInstance(
              "XMLRPC").generateCertificate(new ByteArrayInputStream
              (certificateBytes));
        } catch (CertificateException e) {
          setErrorCode(CERT_FORMAT_ERROR);
        }
	    
	    return certificate;
	}
	
	/**
	 * Sets errorCode.
	 * @param	errorCode	New value of errorCode.
	 */
	private void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}
  
	/**
	 * Set the password used to authenticate with the Certificate Authority.
	 * @param  password  New password for certificate authority.
	 */
	public void setPassword(char[] password)
	{
		this.password = password;
	} 
  
	/**
	 * Set the username used to authenticate with the Certificate Authority.
	 * @param  username  New username for certificate authority.
	 */
	public void setUsername(String username)
	{
		this.username = username;
	} 

  /**
   * Sign the certificate of this host's ZWS.
   * @return         Whether certificate was signed successfully.
   */
  public boolean signLocalCertificate() {
    return signCertificate(localAddress);
  }

  /**
   * Sign the ZCS' certificate.
   * @param zcsName  Name of the ZCS to whose certificate we will sign.
   * @return         Whether certificate was signed successfully.
   */
  public boolean signCertificate(String zcsName)
    throws UnknownHostException {
    return signCertificate(InetAddress.getByName(zcsName));  
  }

  /**
   * Sign the ZCS' certificate.
   * @param zcsAddress  IP address of the ZCS that will have its certificate 
   *                    signed.
   * @return            Whether certificate was signed successfully.
   */
	public boolean signCertificate(InetAddress zcsAddress) {

		DataOutputStream    connectionOut = null;
		DataInputStream     connectionIn = null;

		Socket socket = null;

		int ndx = 0;
		int read = 0;
		int length = 0;
		byte[] xmlCertificateBytes = null;
		byte[] caCertificateBytes = null;
		errorCode = NO_ERROR;

		try {
		//Get the certificate signing request (CSR) from the ZCS being added.
		XMLCertificate csr = getCSR(zcsAddress.getHostAddress());
		if (csr == null) {		    
			return false;
		}

		try {
			
			if (ssl) {	
				KeyStore trustStore = KeyStore.getInstance("JKS");
				FileInputStream trustIn = null;
				try {
				if (keystorePath != null) {
					trustStore.load(trustIn = new FileInputStream(
							new File(keystorePath)), keystorePassword);
				} else {
					trustStore.load(trustIn = new FileInputStream(new File(
							System.getProperty("java.home"), CA_FILE)), keystorePassword);					
				}
				
				} finally {
					if (trustIn != null) {
						trustIn.close();
					}
				}
				TrustManagerFactory tmf =
							TrustManagerFactory.getInstance("SunX509");
				tmf.init(trustStore);
				SSLContext context = SSLContext.getInstance("TLS");
				context.init(null, tmf.getTrustManagers(), null);
				socket = context.getSocketFactory().createSocket(caAddress, caPort);
	      	} else {
	      		socket = new Socket(caAddress, caPort);
	      	}

	      	connectionIn = new DataInputStream(socket.getInputStream());
  			connectionOut = new DataOutputStream(socket.getOutputStream());
		} catch (Exception e) {
			setErrorCode(IO_ERROR);
			return false;
		}

        String credentials = new String(password);
        credentials = new String(Base64.encode(
                new String(username + ":" + credentials).getBytes()));
          
	  
	    try {
		    //Construct the HTTP post message
		    String message = new String();
            message+="POST /ZenCAServlet/servlet/ZenCAServlet HTTP/1.0\r\n";
            message+="User-Agent: " + XmlRpc.version + "\r\n";
            message+="Host: "+localAddress.getHostAddress()+"\r\n";
            message+="Content-Type: text/xml\r\n";
            message+="Authorization: Basic " + credentials + "\r\n";
            if (tree != null)
                message+="Tree: " + tree + "\r\n";
            message+="\r\n";
		    connectionOut.write(message.getBytes());
	
	        length = csr.size();	        
	        
		    connectionOut.writeInt(length);		    
		    connectionOut.write(csr.getEncoded());
		    
		    connectionOut.flush();
		} catch (Exception e) {
			setErrorCode(IO_ERROR);
			return false;
		}

	    // Skip the HTTP response headers
		read = 0;
		
	    try {
	        String response;
	        do {
			  response = connectionIn.readLine();
	        } while( response != null && response.compareTo( "" ) != 0 );

	        // Get the XML Certificate
	        length = connectionIn.readInt();

	        if (length != -1) {
	            xmlCertificateBytes = new byte[length];
	            ndx = 0;
	            while(ndx < length) {
	                read = connectionIn.read(xmlCertificateBytes,
	                        ndx, length - ndx);
	                if (read < 0) {
	                    throw new EOFException();
	                }
	                ndx += read;
	            }
	        } else {
	            setErrorCode(COULD_NOT_GET_XMLRPC_CERT);
	            return false;
	        }
		} catch (IOException e) {
			setErrorCode(IO_ERROR);
			return false;
		}	

	      	//Get the CA certificate
		try {
	      	length = connectionIn.readInt();
	      	if (length != -1) {
		        caCertificateBytes = new byte[length];
		        ndx = 0;
		        while(ndx < length) {
		            read = connectionIn.read( caCertificateBytes, ndx,
		                length - ndx );
		            if (read < 0) {
		                throw new EOFException();
		            }
		            ndx += read;
		       }
	      	} else {
		        setErrorCode(COULD_NOT_GET_CA_CERT);
				return false;
	      	}
		} catch (IOException e) {
	       	setErrorCode(IO_ERROR);
			return false;
		}	

    	//Store the received certificates on the ZCS
		if(!storeCert(zcsAddress.getHostAddress(),
				"CACERT", caCertificateBytes)) {
			setErrorCode(CERTS_ALREADY_EXIST);
		}
		
		if(!storeCert(zcsAddress.getHostAddress(),
				"XMLCERT", xmlCertificateBytes)) {
			setErrorCode(CERTS_ALREADY_EXIST);
		}
		
		// Test to make sure the two certificates match.
		if(!validateCerts(zcsAddress.getHostAddress(),
			caCertificateBytes, xmlCertificateBytes )) {
			return false;
		}
		
    	return true;
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
  	/**
   	* Store certificate bytes on the ZCS under the given name.
   	* @param   certificateBytes	Contains certificate in <code>byte</code> array
   	*     format.
   	* @return	Whether operation was successful or not.
   	*/	
	private boolean storeCert(String zcsAddress, String fileName,
			byte[] certificateBytes) {
		try {
	    		URL zws = new URL("http", zcsAddress,
      				Integer.parseInt(ZWSConfig.getZWSPort()),
      				"/XMLRPCServlet/servlet/XMLRPCServlet");

	      	SignedXmlRpcClient addCertClient = new SignedXmlRpcClient(zws);

      		Vector addCertparams = new Vector();
      		addCertparams.addElement(certificateBytes);
      		addCertparams.addElement(fileName);
      		addCertClient.execute("XMLRPCServlet.storeCert", addCertparams);
		} catch (Exception e) {
			setErrorCode(CERTS_ALREADY_EXIST);
			return false;
		}
	    
	    return true;
	}

  	/**
	 * Have the ZCS validate two certificate byte arrays.
	 * @param   caCertificateBytes	First certificate byte array.
	 * @param   xmlCertificateBytes	Second certificate byte array.
	 * @return	True if the ZCS reports the certificates as matching.
	 */	
	private boolean validateCerts(String zcsAddress,
			byte[] caCertificateBytes, byte[] xmlCertificateBytes) {
		boolean result = false;
		try {
	    	URL zws = new URL("http", zcsAddress,
      				Integer.parseInt(ZWSConfig.getZWSPort()),
      				"/XMLRPCServlet/servlet/XMLRPCServlet");

	      	SignedXmlRpcClient addCertClient = new SignedXmlRpcClient(zws);

      		Vector addCertparams = new Vector();
      		addCertparams.addElement(caCertificateBytes);
      		addCertparams.addElement(xmlCertificateBytes);
      		result = ((Boolean)addCertClient.execute(
      			"XMLRPCServlet.validateCerts", addCertparams )).booleanValue();
		} catch (Exception e) {
		    setErrorCode(CERTS_DO_NOT_MATCH);	    	
		}
		
		return result;
	}
}
