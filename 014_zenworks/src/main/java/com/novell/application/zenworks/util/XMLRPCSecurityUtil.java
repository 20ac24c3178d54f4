/*
 * Decides, per remote server, whether its XML-RPC service is secured and, if so, makes sure a
 * signed local certificate is available before a call. The certificate can come from a Swing
 * dialog loop in prepareForCall or from a servlet form flow in handleWebCertResolution. The
 * servlet flow first runs authenticateToCA against the certificate authority's servlet. Its
 * SecurityState result is kept in secState across requests, so a later "accept" request can save
 * the fetched server certificates and replay the same credentials. The keystore directory chosen
 * for minting is passed along through the JVM-wide XMLSecurityDir system property.
 */
package com.novell.application.zenworks.util;

import com.novell.application.zenworks.services.security.ZenKeystoreUtils;
import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.novell.application.zenworks.ui.XmlRpcCADlg;
import com.novell.application.zenworks.ui.ZENUIRes;
import com.novell.utility.nmsgbox.NMsgBox;
import com.sun.net.ssl.HttpsURLConnection;
import com.sun.net.ssl.KeyManagerFactory;
import com.sun.net.ssl.SSLContext;
import com.sun.net.ssl.TrustManagerFactory;

import daldetec.xmlrpc.security.CertificateSigningUtil;
import daldetec.xmlrpc.security.SecurityEngine;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Properties;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;
import javax.servlet.http.HttpServletRequest;
import org.apache.xmlrpc.XmlRpc;

public class XMLRPCSecurityUtil
{
	/**
	 * Returned by prepareForCall instead of a port when no certificate is present and none could
	 * be minted, either because there is no parent to show a dialog or because the user cancelled.
	 */
	public static final int NO_CERT = -1;
	/**
	 * Returned by prepareForCall instead of a port when the remote security state or port cannot
	 * be looked up.
	 */
	public static final int ZWS_ERROR = -2;
	/**
	 * Stored under "nextState" in the page properties so that the browser's next submit is routed
	 * back into certificate resolution.
	 */
	public static final String RESOLVE_CERTIFICATES = "resolveCerts";
	/**
	 * Keystore under the JRE's lib/security directory, used for HTTPS to the certificate authority
	 * and for storing accepted server certificates; it is a different directory from the one
	 * haveValidCerts probes.
	 */
	private static final String KEYSTORE_DIR =
		System.getProperty("java.home")
			+ File.separator
			+ "lib"
			+ File.separator
			+ "security"
			+ File.separator
			+ "ZfSCertAuth";
	private static final String KEYSTORE_PATH =
		KEYSTORE_DIR + File.separator + "cacerts";
	private static final String KEYSTORE_PASSWORD = "zfsca";
	/**
	 * A null parent selects the non-interactive branches of prepareForCall and haveValidCerts.
	 */
	private Component parent = null;
	private String addr = null;
	private boolean isSecure = false;
	/**
	 * Stays -1 until prepareForCall has queried the remote configuration.
	 */
	private int port = -1;
	/**
	 * Replaced on every handleWebCertResolution pass, so it always holds the most recent
	 * authentication attempt, including its credentials and any fetched certificates.
	 */
	private SecurityState secState = null;

	public XMLRPCSecurityUtil(Component parent, String address)
	{
		this.parent = parent;
		this.addr = address;
	}

	public int prepareForCall()
	{
		return prepareForCall(true);
	}

	/**
	 * Returns the remote port when XML-RPC is unsecured, when certificates are already present, or
	 * after a certificate is minted through the dialog. Otherwise it returns ZWS_ERROR or NO_CERT.
	 */
	public int prepareForCall(boolean showError)
	{
		// is XMLRPC secured?
		try
		{
			// Both lookups share one try block, so a failure in either yields ZWS_ERROR; isSecure
			// may already be updated if only the port lookup fails.
			isSecure = ZWSConfig.getRemoteSecurityState(addr);

			// get the port for this server
			port = ZWSConfig.getRemotePort(addr);
		}
		catch (Exception e)
		{
			System.out
				.println(
					"** Failed getting remote XMLRPC security state and port.  ZWS is down on remote host "
						+ addr);
			if (parent != null)
			{
				// perhaps a dialog
				if (showError)
				{
					// run is called on this thread, not a new one, so isDone is already true when
					// the loop is first tested, once show has returned.
					ShowNMsgBox snmb =
						new ShowNMsgBox(
							parent,
							ZENUIRes.getString("errorKey"),
							ZENUIRes.getString("remoteZFSDown"),
							3);
					snmb.run();
					while (snmb.isDone() != true)
					{
						try
						{
							Thread.sleep(2000);
						}
						catch (Exception ex)
						{
						}
					}
				}
			}
			return ZWS_ERROR;
		}

		if (isSecure == true)
		{
			// if so, do we have the certs we need to talk to it?
			System.out.println(
				"XMLRPC has been Secured, looking for valid certs");

			// if not then find out
			if (haveValidCerts() != true)
			{
				if (parent != null)
				{
					System.out.println("Dont have valid XMLRPC Certs!");
					XmlRpcCADlg xrcd = new XmlRpcCADlg(parent);
					// The dialog is relaunched after each failed mint, so the only exits are a -1
					// from launch (cancel or error) or a successful mint.
					while (true)
					{
						if (xrcd.launch() == -1)
						{
							System.out.println(
								"User pressed cancel or an error occurred, cant continue with XMLRPC call");
							return NO_CERT;
						}
						// Uses the keystore path and password the user chose in the dialog, unlike
						// the six-argument overload, which passes nulls.
						if (mintCertificate(
							xrcd.getCAAddress(),
							xrcd.getCAPort(),
							xrcd.getCATree(),
							xrcd.getCAUserName(),
							xrcd.getCAUserPassword(),
							xrcd.useSSL(),
							xrcd.getKeystorePath(),
							xrcd.getKeystorePassword()) != true)
						{

							NMsgBox nmb =
								new NMsgBox(
									parent,
									ZENUIRes.getString("errorKey"),
									ZENUIRes.getString(
										"unableToCreateXmlRpcCert"),
									3);
							nmb.show();
						}
						else
							return port; // got the cert successfully
					}
				}
				else
					return NO_CERT;
			}
			System.out.println("Have Valid XMLRPC Cert!");
		}
		else
		{
			System.out.println(
				"XMLRPC is NOT Secure, returning port " + port);
		}

		return port;
	}

	/**
	 * Without a parent, only the existence of a .keystore file is checked, first under
	 * lib/security/ZfSCA and then directly in java.home. XMLSecurityDir is pointed at the first
	 * match. With a parent, the certificate in java.home's .keystore must actually load.
	 */
	public boolean haveValidCerts()
	{
		String securityDir =
			System.getProperty("java.home")
				+ System.getProperty("file.separator")
				+ "lib"
				+ System.getProperty("file.separator")
				+ "security"
				+ System.getProperty("file.separator")
				+ "ZfSCA";

		File f = new File(securityDir, ".keystore");
		File javaHome = new File(System.getProperty("java.home"), ".keystore");

		if (parent == null)
		{
			// try default security dir
			System.err.println("Trying " + securityDir);
			// Order matters: the lib/security directory wins over java.home when both contain a
			// .keystore.
			if (f.exists())
			{
				setSecurityDir(securityDir);
				return true;
			}
			// try java.home
			System.err.println("Trying " + System.getProperty("java.home"));
			if (javaHome.exists())
			{
				setSecurityDir(System.getProperty("java.home"));
				return true;
			}

			// fall back to the default security dir
			setSecurityDir(securityDir);
		}

		else
		{
			try
			{
				// Sets XMLSecurityDir to java.home, the same directory whose .keystore is handed
				// to SecurityEngine below.
				setSecurityDir();

				SecurityEngine se = SecurityEngine.getInstance(javaHome);
				// The returned certificate is discarded; only whether loading throws matters, and
				// a GeneralSecurityException is read as missing certificates.
				se.getCER();
				return true;
			}
			// keystore could not be read
			catch (IOException e)
			{
				System.out.println(
					"** Got IOException attempting to verify certificates **");
				e.printStackTrace();
			}
			catch (GeneralSecurityException ge)
			{
				System.out.println(
					"** Do NOT have necessary certificates ** ");
			}
		}

		System.out.println("No Valid XMLRPC Certs found!");
		return false;
	}

	/**
	 * Passes null for both keystore arguments of the full overload.
	 */
	public boolean mintCertificate(
		String s_addr,
		int port,
		String tree,
		String userName,
		String password,
		boolean useSSL)
	{
		return mintCertificate(
			s_addr,
			port,
			tree,
			userName,
			password,
			useSSL,
			null,
			null);
	}

	/**
	 * Only UnknownHostException is caught here; password must be non-null because toCharArray is
	 * called on it directly.
	 */
	public boolean mintCertificate(
		String s_addr,
		int port,
		String tree,
		String userName,
		String password,
		boolean useSSL,
		String keystorePath,
		char[] keystorePassword)
	{
		System.out.println(
			"** Contacting the ZENworks Certificate signer at "
				+ s_addr
				+ " to sign local certificate **");
		boolean result = false;
		try
		{
			result =
				new CertificateSigningUtil(
					s_addr,
					port,
					useSSL,
					userName,
					tree,
					password.toCharArray(),
					keystorePath,
					keystorePassword)
					.signLocalCertificate();
		}
		catch (UnknownHostException e)
		{
			System.out.println("** Call to signLocalCertificate failed **");
			e.printStackTrace();
			return false;
		}

		return result;
	}

	/**
	 * Form-driven variant: a missing or non-numeric portTF makes Integer parsing throw
	 * NumberFormatException, so false is returned. Any non-null sslCB value, even "false", turns
	 * SSL on.
	 */
	public boolean mintCertificate(HttpServletRequest request)
	{
		String s_addr = request.getParameter("addrTF");
		int port;
		try
		{
			port = new Integer(request.getParameter("portTF")).intValue();
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		String tree = request.getParameter("treeTF");
		String userName = request.getParameter("userNameTF");
		String password = request.getParameter("userPasswordTF");
		String useSSL = request.getParameter("sslCB");
		boolean boolSSL = false;
		if (useSSL != null)
			boolSSL = true;

		// check whether we are going remote here - if we are, use the default security dir
		try
		{
			String localAddr = InetAddress.getLocalHost().getHostAddress();
			String remoteAddr =
				InetAddress.getByName(s_addr).getHostAddress();

			System.err.println("Local address is: " + localAddr);
			System.err.println("CS address is: " + remoteAddr);

			// we are going remote
			if (remoteAddr.compareTo(localAddr) != 0)
				setSecurityDir();
		}
		catch (UnknownHostException e)
		{
			e.printStackTrace();
			return false;
		}

		return mintCertificate(
			s_addr,
			port,
			tree,
			userName,
			password,
			boolSSL);
	}

	/**
	 * Probes the certificate authority servlet and reports the outcome in SecurityState.state. 0
	 * means HTTP 200 with the expected first line, and 1 means the SSL handshake failed and the
	 * server's certificates were fetched. 2 covers other failures, 3 a connection failure, 4 an
	 * unexpected body and 5 an HTTPS socket factory that could not be built.
	 */
	public SecurityState authenticateToCA(
		String host,
		String port,
		String tree,
		String username,
		String password,
		boolean useSSL)
	{
		SecurityState ss = new SecurityState();
		ss.host = host;
		ss.port = port;
		ss.tree = tree;
		ss.username = username;
		ss.password = password;
		ss.ssl = useSSL;

		// Send an HTTP request to the CA servlet
		String queryString =
			"&username="
				+ urlEncode(username)
				+ "&password="
				+ urlEncode(password)
				+ "&tree="
				+ urlEncode(tree);
		String protocol = "http";
		if (useSSL)
			protocol = "https";

		String urlString =
			protocol
				+ "://"
				+ host
				+ ":"
				+ port
				+ "/nps/servlet/portalservice?NPService=zfsca.ca"
				+ queryString;

		try
		{
			HttpURLConnection con =
				(HttpURLConnection) (new URL(urlString).openConnection());

			// If using HTTPS, use a socket factory backed by the ZfS CA keystore
			if (con instanceof HttpsURLConnection)
			{
				HttpsURLConnection scon = (HttpsURLConnection) con;
				// A null factory means the keystore could not be loaded or created, reported as
				// state 5 before any connection is attempted.
				SSLSocketFactory sslFactory = getSSLSocketFactory();
				if (sslFactory == null)
				{
					ss.state = 5;
					return ss;
				}
				// Also replaces the default factory for later connections of this class, which
				// affects the whole process, not just this request.
				HttpsURLConnection.setDefaultSSLSocketFactory(sslFactory);
				scon.setSSLSocketFactory(sslFactory);
			}
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setUseCaches(false);
			con.setRequestMethod("GET");
			con.setRequestProperty("User-Agent", XmlRpc.version);
			con.setRequestProperty(
				"Host",
				host + ":" + port);
			// For status codes of 400 and above, getInputStream throws instead of returning, so
			// those responses end up in the catch blocks rather than the 200 check below.
			con.connect();
			BufferedReader br =
				new BufferedReader(
					new InputStreamReader(con.getInputStream()));
			String firstLine;
			try
			{
				firstLine = br.readLine();
			}
			finally
			{
				br.close();
			}
			int responseCode = con.getResponseCode();
			String responseMessage = con.getResponseMessage();
			con.disconnect();
			if (responseCode != 200)
			{
				ss.state = 2;
				ss.errorMessage = responseMessage;
				return ss;
			}
			// Reported as state 4, which handleWebCertResolution shows as a credentials error.
			if (firstLine == null
				|| !firstLine.equals(
					"ZENworks Server Management Certificate Authority"))
			{
				ss.state = 4;
				return ss;
			}
		}
		catch (SSLException e)
		{
			// A handshake failure, which happens on the first HTTPS attempt against a freshly
			// created, empty keystore that trusts no server. The server's certificate chain is
			// fetched directly and returned with a keystore helper so the accept step can save it.
			// A non-numeric port lands in the inner catch as state 2.
			try
			{
				// initialize the keystore file for to keep the new certificates in
				ZenKeystoreUtils ksu =
					new ZenKeystoreUtils(
						KEYSTORE_PATH,
						KEYSTORE_PASSWORD.toCharArray());
				X509Certificate[] certArray =
					ZenKeystoreUtils.getSSLCert(
						InetAddress.getByName(host),
						Integer.parseInt(port));
				ss.state = 1;
				ss.certificates = certArray;
				ss.keystoreUtils = ksu;
				return ss;
			}
			catch (Exception ex)
			{
				ss.state = 2;
				ss.errorMessage = ex.getMessage();
				return ss;
			}
		}
		catch (FileNotFoundException e)
		{
			ss.state = 3;
			ss.errorMessage = e.getMessage();
			return ss;
		}
		catch (UnknownHostException e)
		{
			ss.state = 3;
			ss.errorMessage = e.getMessage();
			return ss;
		}
		catch (ConnectException e)
		{
			ss.state = 3;
			ss.errorMessage = e.getMessage();
			return ss;
		}
		catch (Exception e)
		{
			ss.state = 2;
			ss.errorMessage = e.getMessage();
			return ss;
		}

		ss.state = 0;
		return ss;
	}

	/**
	 * Loads the keystore, or on first use creates its directory and an empty, stored keystore. The
	 * same store then backs both trust and key managers in a TLS context. Any exception along the
	 * way returns null.
	 */
	private SSLSocketFactory getSSLSocketFactory()
	{
		try
		{
			// init the keystore to use
			KeyStore ks = KeyStore.getInstance("JKS");
			File keystoreFile = new File(KEYSTORE_PATH);
			if (keystoreFile.exists())
			{
				// use an existing keystore
				FileInputStream fis = new FileInputStream(keystoreFile);
				try
				{
					ks.load(fis, KEYSTORE_PASSWORD.toCharArray());
				}
				finally
				{
					fis.close();
				}
			}
			else
			{
				// create a new keystore
				(new File(KEYSTORE_DIR)).mkdirs();
				ks.load(null, KEYSTORE_PASSWORD.toCharArray());
				FileOutputStream fos = new FileOutputStream(keystoreFile);
				ks.store(fos, KEYSTORE_PASSWORD.toCharArray());
				fos.close();
			}

			// init the trust and key managers
			TrustManagerFactory tmf =
				TrustManagerFactory.getInstance("SunX509");
			tmf.init(ks);
			KeyManagerFactory kmf =
				KeyManagerFactory.getInstance("SunX509");
			kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());

			// init the SSL context
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

			// finally, create a new SSL socket factory
			return ctx.getSocketFactory();
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * A null argument becomes the text "null" through String.valueOf; UTF-8 is always supported by
	 * the platform, so the fallback is not reached in practice.
	 */
	private static String urlEncode(String s)
	{
		try
		{
			return URLEncoder.encode(String.valueOf(s), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			return s;
		}
	}

	public boolean isSecure()
	{
		return isSecure;
	}

	/**
	 * XMLSecurityDir is a system property, so the last call from any instance in the JVM decides
	 * the directory.
	 */
	private void setSecurityDir(String dir)
	{
		System.err.println("Setting security dir to: " + dir);
		System.setProperty("XMLSecurityDir", dir);
	}

	private void setSecurityDir()
	{
		String defaultSecurityDir =
			System.getProperty("java.home");
		setSecurityDir(defaultSecurityDir);
	}

	/**
	 * Drives one step of the browser or property-book certificate flow. Status is 0 when a
	 * certificate was minted, 1 when the returned template should be shown, 2 on an error carrying
	 * a message, and 3 on cancel. An accept=true request reuses secState's credentials instead of
	 * the form values.
	 */
	public CertResolutionResult handleWebCertResolution(
		HttpServletRequest request,
		Properties props)
	{

		CertResolutionResult crr = new CertResolutionResult();
		String cancel = request.getParameter("cancel");
		if (cancel != null && cancel.equalsIgnoreCase("true"))
		{
			crr.status = 3;
			return crr;
		}

		boolean isPropertyBook = false;
		String isPB = (String) props.get("isPropertyBook");
		if (isPB != null && isPB.equalsIgnoreCase("true"))
		{
			isPropertyBook = true;
		}

		// Get relevant data
		String addr = request.getParameter("addrTF");
		String portStr = request.getParameter("portTF");
		String tree = request.getParameter("treeTF");
		String username = request.getParameter("userNameTF");
		String password = request.getParameter("userPasswordTF");
		String useSSL = request.getParameter("sslCB");
		boolean boolSSL = false;
		if (useSSL != null)
			boolSSL = true;
		String accept = request.getParameter("accept");
		// If secState is null, accept=true falls through and authenticates with the form values.
		if (accept != null && accept.equalsIgnoreCase("true") && secState != null)
		{
			// User wants to accept, so save the certificates in ZfS cacerts keystore
			try
			{
				secState.saveCertificates();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				crr.status = 2;
				crr.message = e.getMessage();
				return crr;
			}

			// Take the value of the last authentication
			addr = secState.host;
			portStr = secState.port;
			tree = secState.tree;
			username = secState.username;
			password = secState.password;
			boolSSL = secState.ssl;
		}
		else if (accept != null && accept.equalsIgnoreCase("false"))
		{
			// User does not wish to accept the certs, redisplay the logon page with
			// the certificate error being displayed 
			crr.status = 1;
			crr.template = getCertResolutionTemplate(request, props, true);
			return crr;
		}

		// A bad port is only logged, and 0 reaches mintCertificate; authenticateToCA still
		// receives the raw string and reports its own error.
		int port = 0;
		try
		{
			port = Integer.parseInt(portStr);
		}
		catch (NumberFormatException nfe)
		{
			System.out
				.println("NumberFormatException: port=" + portStr);
		}

		// Authenticate to the specified CA machine
		secState =
			authenticateToCA(
				addr,
				portStr,
				tree,
				username,
				password,
				boolSSL);

		if (secState.state == 0)
		{
			// We are authenticated, now mint a certificate

			try
			{
				String localAddr =
					InetAddress.getLocalHost().getHostAddress();
				String remoteAddr =
					InetAddress.getByName(addr).getHostAddress();

				// check whether we are going remote here
				if (remoteAddr.compareTo(localAddr) != 0)
					setSecurityDir();
			}
			catch (UnknownHostException e)
			{
				e.printStackTrace();
				crr.status = 2;
				crr.message = e.getMessage();
				return crr;
			}

			if (mintCertificate(
				addr,
				port,
				tree,
				username,
				password,
				boolSSL) != true)
			{
				// minting unsuccessful
				crr.status = 1;
				crr.template = getCertResolutionTemplate(request, props, true);
				return crr;
			}
			else
			{
				// Minting successful, status success
				crr.status = 0;
				return crr;
			}
		}
		else if (secState.state == 1)
		{
			// The ZfS CA returned a SSL certificate to the client

			// setNextState only from the Browser
			if (isPropertyBook == false)
			{
				props.put("nextState", RESOLVE_CERTIFICATES);
			}

			// Setup context parameters
			try
			{
				props.put(
					"certificateText",
					secState.getCertificateText());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				crr.status = 2;
				crr.message = e.getMessage();
				return crr;
			}
			crr.status = 1;
			if (isPropertyBook == true)
			{
				crr.template = "VerifyCert";
			}
			else
			{
				crr.template = "zfs.VerifyCert";
			}
			return crr;
		}

		// The ZfS CA returned an error (possibly invalid credentials of some sort)
		String errKey = null;
		// State 2 has no key of its own, so only errMsg is set; for example, a non-200 reply puts
		// the server's response message there.
		if (secState.state == 3)
			errKey = "TED.STR.errorCABadConnection";
		else if (secState.state == 4)
			errKey = "TED.STR.errorCABadCredentials";
		else if (secState.state == 5)
			errKey = "TED.STR.errorCASSL";
		if (errKey != null)
			props.put("errKey", errKey);
		if (secState.errorMessage != null)
			props.put("errMsg", secState.errorMessage);

		crr.status = 1;
		crr.template = getCertResolutionTemplate(request, props, true);
		return crr;
	}

	/**
	 * Fills the logon page properties and returns the template name. When showCertError is set,
	 * the form values take precedence over the last attempt in secState.
	 */
	public String getCertResolutionTemplate(
		HttpServletRequest request,
		Properties props,
		boolean showCertError)
	{

		boolean isPropertyBook = false;
		String isPB = (String) props.get("isPropertyBook");
		if (isPB != null && isPB.equalsIgnoreCase("true"))
		{
			isPropertyBook = true;
		}

		if (showCertError)
		{
			// Set parameter to show the cert error message
			props.put("CERT_ERROR", "true");
			if (request.getParameter("addrTF") != null)
			{
				// User selected Ok after trying to resolve certs once, so
				// use the values for the page that the user specified
				props.put(
					"addr",
					request.getParameter("addrTF"));
				props.put(
					"port",
					request.getParameter("portTF"));
				props.put(
					"userName",
					request.getParameter("userNameTF"));
				props.put(
					"userPassword",
					request.getParameter("userPasswordTF"));
				if (request.getParameter("sslCB") != null)
					props.put("ssl", "checked");
			}
			else if (secState != null)
			{
				// User chose to not save certificates, so
				// use the values from the last authentication attempt
				props.put("addr", secState.host);
				props.put("port", secState.port);
				props.put("userName", secState.username);
				props.put("userPassword", secState.password);
				if (secState.ssl == true)
					props.put("ssl", "checked");
			}
		}

		if (isPropertyBook == true)
		{

			return "XmlRpcCAInfo";
		}
		else
		{
			// Only the browser variant sets nextState, matching the property-book check in
			// handleWebCertResolution.
			props.put("nextState", RESOLVE_CERTIFICATES);
			return "zfs.XmlRpcCAInfo";
		}
	}

	/**
	 * Wraps an NMsgBox so that callers can poll whether it has been dismissed.
	 */
	class ShowNMsgBox implements Runnable
	{
		private Component parent = null;
		private String title = null;
		private String message = null;
		private int type = 1;
		private boolean isDone = false;

		public ShowNMsgBox(
			Component parent,
			String title,
			String message,
			int type)
		{
			this.parent = parent;
			this.title = title;
			this.message = message;
			this.type = type;
		}

		public void run()
		{
			isDone = false;
			NMsgBox nmb =
				new NMsgBox(parent, title, message, type);
			nmb.show();
			// Set only after show returns, so isDone reports completion of the box, not just that
			// it was opened.
			isDone = true;
		}

		public boolean isDone()
		{
			return isDone;
		}
	}
}
