/*
 * Relays signed XML-RPC calls from clients to locally running services and keeps a registry of
 * those services. A service registers its descriptor through addXMDF and gets back a numeric ID.
 * init exposes this servlet's public methods under the handler name "XMLRPCServlet". doPost takes
 * the text before the first dot of the request's methodName, finds the XmlRpcServer stored under
 * that name, and writes its result back through a signed stream. serviceTable and
 * xmlRpcServerTable share the same service keys, and the synchronized methods add and remove
 * entries in both together. A timer thread calls actionPerformed, which drops services that
 * stopped sending keep-alives; init must run first because it creates se and the timer.
 */
package com.novell.application.zenworks.services.servlets;

import com.novell.application.zenworks.services.utils.ServiceObj;
import com.novell.application.zenworks.services.utils.XMLTimer;
import com.novell.application.zenworks.services.utils.ZWSProperties;

import org.apache.xmlrpc.XmlRpc;
import org.apache.xmlrpc.XmlRpcServer;
import daldetec.xmlrpc.security.SecurityEngine;
import daldetec.xmlrpc.security.SignedInputStream;
import daldetec.xmlrpc.security.SignedOutputStream;
import daldetec.xmlrpc.security.SignedXmlRpcClient;
import daldetec.xmlrpc.security.XMLCertificate;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Acts as the ActionListener given to XMLTimer in init, so timer events reach actionPerformed.
 */
public class XMLRPCServlet extends HttpServlet implements ActionListener {

  private static final String SERVLET_PROPERTY_FILE = "XMLRPCServlet";

  /**
   * Set from the debug_XMLRPCServlet property in init or through setDebug; it only turns on
   * console tracing.
   */
  private boolean debug = false;

  private XMLTimer timer = null;

  private String  zwsDir     = null; // directory name with the zws(service) files

  private SecurityEngine se  = null; // Security Engine Java object

  /**
   * Keyed by the text of the first <name> element of each registered XMDF; each value is the
   * ServiceObj holding the descriptor, XSS, port, ID and keep-alive state.
   */
  private Hashtable serviceTable = new Hashtable(); // Table of services being run

  /**
   * Holds the same keys as serviceTable plus the fixed "XMLRPCServlet" entry from init. That entry
   * has no ServiceObj, so keep-alive pruning and removeXMDF never remove it.
   */
  private Hashtable xmlRpcServerTable = new Hashtable(); // Table of servers running the services

  /**
   * For each registered service, asks ServiceObj whether it is still alive and removes dead ones
   * from both tables. After that, requests for them get fault code 1 or 2 instead of being
   * forwarded.
   */
  public synchronized void actionPerformed(ActionEvent e)
  { Enumeration services = serviceTable.keys();

    while(services.hasMoreElements())
      { String name = (String)services.nextElement();

        if ( ((ServiceObj)serviceTable.get(name)).isStillAlive() == false)
          { serviceTable.remove(name);
            xmlRpcServerTable.remove(name);
            if (debug)
              System.out.println("KeepAlive removal: "+name);
          }
      }
  }

  /**
   * The registration time in milliseconds is the service ID and is returned as a Double, because
   * XML-RPC has no long type. For example, ID 1000 comes back as 1000.0. If no <name> element is
   * found, nothing is stored and -1.0 is returned. Registering a name that already exists replaces
   * both table entries and issues a new ID.
   */
  public synchronized Double addXMDF(String serviceXMDF, String serviceXSS) throws ServletException
  { long xmdfID   = System.currentTimeMillis();
    String xmdfServiceName = getServiceName (serviceXMDF);
    // Read before the XMDF is rewritten, because setXMLServicePort replaces the port value. A
    // missing <port> gives 0, and non-numeric text throws NumberFormatException out of this
    // method.
    int xmdfPort = getServicePort(serviceXMDF);

    serviceXMDF = setXMLServicePort(serviceXMDF);

    if (xmdfServiceName != null)
      { serviceTable.put(xmdfServiceName, new ServiceObj(serviceXMDF, serviceXSS, xmdfPort, xmdfID));
        try
          { XmlRpcServer xmlrpcServer = new XmlRpcServer();
            // Calls are forwarded to the loopback address on the port the service declared, at
            // path /RPC2. Registering the client as the "$default" handler makes the server send
            // every method name to it.
            SignedXmlRpcClient xmlrpcClient = new SignedXmlRpcClient (new URL("http", "127.0.0.1", xmdfPort, "/RPC2") );
            xmlrpcServer.addHandler("$default", xmlrpcClient);
            xmlRpcServerTable.put(xmdfServiceName, xmlrpcServer);
          }
        catch (Exception ex)
          { throw new ServletException ("Invalid URL: http://127.0.0.1:"+xmdfPort+" ("+ex.toString()+")"); }
        if (debug)
          System.out.println("Registerd: "+xmdfServiceName+" Port is: "+xmdfPort);

        // Current millisecond times are far below 2^53, so converting to double keeps the ID
        // exact.
        Long lLong = new Long(xmdfID);
        return (new Double(lLong.doubleValue()));
      }
    return (new Double(-1.0));
  }

  /**
   * Any failure is reported to the caller as an XML-RPC fault. The codes are: 1 when no server is
   * stored for the service, 2 when no service name can be parsed, 3 on a security error, and 4 on
   * any other exception.
   */
  public void doPost (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  { byte[] xmlData    = null;
    String xmlDataStr = new String();

    try
      { SignedInputStream sg = new SignedInputStream(request.getInputStream());

       if (debug)
         { System.out.println("Request Method: "+request.getMethod());
           System.out.println("Request URI: "  +request.getRequestURI());

           System.out.println("Request Protocol: "+request.getProtocol()+"\n");

           Enumeration headers = request.getHeaderNames();
           while (headers.hasMoreElements())
             { String header = (String) headers.nextElement();
               System.out.println("Header: "+header+"\t\tvalue: "+ request.getHeader(header));
             }

           Enumeration names = request.getParameterNames();
           while (names.hasMoreElements())
              { String name = (String) names.nextElement();
                System.out.println("Name is: "+name+" value is: "+request.getParameter(name) );
              }
         }

       // For example, methodName "inventory.getList" selects "inventory", and
       // "XMLRPCServlet.addXMDF" selects this servlet's own handler registered in init.
       String serviceName = getServiceName(sg);
       if (serviceName != null ) // Verify that we have a valid service request
           { XmlRpcServer xmlrpcServer = (XmlRpcServer) xmlRpcServerTable.get(serviceName);
             if (xmlrpcServer != null)
              { xmlData = xmlrpcServer.execute(sg);
                if (debug)
                  System.out.println(new String(xmlData));

                response.setContentType("text/xml");
                SignedOutputStream out = new SignedOutputStream(response.getOutputStream());
                out.write(xmlData);
                out.flush();
                return;
              }
             else
               xmlDataStr = writeError(1,"XmlRpc Server for "+serviceName+" not found. Make sure the service is still running");
           }
         else
           xmlDataStr = writeError (2, "Requested service not found. Make sure the service was started.");

       // Reached only for fault codes 1 and 2; the success path returned above.
       response.setContentType("text/xml");
       SignedOutputStream out = new SignedOutputStream(response.getOutputStream());
       out.write(xmlDataStr.getBytes());
       out.flush();
      }
   catch(GeneralSecurityException ex1)
      { ex1.printStackTrace();
        xmlDataStr = writeError (3, "General Security error. Error: "+ ex1.getMessage());
        // Writing the fault may itself throw GeneralSecurityException, which is ignored here. An
        // IOException propagates out of doPost.
        try
          { response.setContentType("text/xml");
            SignedOutputStream out = new SignedOutputStream(response.getOutputStream());
            out.write(xmlDataStr.getBytes());
            out.flush();
          }
        catch (GeneralSecurityException e)
          {
          }
      }
   catch(Exception ex)
      { xmlDataStr = writeError (4, "Signed data error. Error: "+ex.getMessage());
        try
          { response.setContentType("text/xml");
            SignedOutputStream out = new SignedOutputStream(response.getOutputStream());
            out.write(xmlDataStr.getBytes());
            out.flush();
          }
        catch (GeneralSecurityException e)
          {
          }
      }
  }

  /**
   * Throws NullPointerException if init has not created se yet.
   */
  public byte[] getCSR() throws KeyStoreException, GeneralSecurityException, CertificateEncodingException
  { return (se.getCSR().getEncoded()); }

  private String getServiceName(String xmlString)
  { String serviceName = null;
    boolean foundName = false;

    // Tag markers are used as delimiters, so "<service><name>inv</name>" yields the tokens
    // service, name, inv, /name, and "inv" is returned. Only a tag written exactly as <name>, with
    // no attributes, matches. A null result means no match.
    StringTokenizer parseStr = new StringTokenizer(xmlString, "<>");

    while (parseStr.hasMoreTokens() && (foundName == false) )
      { String tkn = parseStr.nextToken();
        if(tkn.compareTo("name") == 0)
          { foundName = true;
            serviceName =parseStr.nextToken();
          }
      }

    return serviceName;
  }

  /**
   * Reads the buffered request text from the SignedInputStream instead of consuming the stream, so
   * execute can still read it afterwards in doPost.
   */
  private String getServiceName(SignedInputStream sg)
  { String  serviceName = null;
    boolean foundName   = false;
    String  parseStr    = sg.getBuffer();

    StringTokenizer parse = new StringTokenizer(parseStr, "<>");

    while (parse.hasMoreTokens() && (foundName == false) )
      { String tkn = parse.nextToken();
        if(tkn.compareTo("methodName") == 0)
          { foundName = true;
            serviceName = parse.nextToken();
          }
      }

    if (serviceName == null)
      return null;

    // A methodName with no dot gives null, which makes doPost reply with fault code 2.
    int pos = serviceName.indexOf('.');
    if (pos < 0)
      return null;
    serviceName = serviceName.substring(0, pos);

    return serviceName;
  }

  /**
   * Returns the number after the first <port> tag, or 0 when none is present.
   */
  private int getServicePort(String xmdf)
  { StringTokenizer parseStr = new StringTokenizer(xmdf, "<>");
    boolean foundPort = false;
    int port = 0;

    while(parseStr.hasMoreTokens() && (foundPort == false))
      { String tk = parseStr.nextToken();
        if(tk.compareTo("port") == 0)
          { String pt = parseStr.nextToken();
            port = Integer.parseInt(pt);
            foundPort = true;
          }
      }

    return(port);
  }

  /**
   * Returns two strings: an <xmdf> document and an <xss> document, each wrapping the stored
   * fragments of every registered service. The order follows Hashtable enumeration. With nothing
   * registered, the first string is just the XML declaration followed by <xmdf></xmdf>.
   */
  public synchronized Vector getXMDF()
  { Vector vec = new Vector();
    Enumeration serviceNames = serviceTable.keys();

    StringBuffer xmdf = new StringBuffer();
    StringBuffer xss  = new StringBuffer();

    xmdf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    xss.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

    xmdf.append("<xmdf>");
    xss.append("<xss>");

    while (serviceNames.hasMoreElements())
      { String sv = (String)serviceNames.nextElement();
        xmdf.append(((ServiceObj)serviceTable.get(sv)).getXMDF());
        xss.append(((ServiceObj)serviceTable.get(sv)).getXSS());
      }

    xmdf.append("</xmdf>");
    xss.append("</xss>");

    vec.addElement(xmdf.toString() );
    vec.addElement(xss.toString() );

    return vec;
  }

  /**
   * A missing properties file or a read error is ignored and debug stays false. In that case
   * XMLSecurityDir may be unset, and any failure creating SecurityEngine becomes a
   * ServletException that stops the servlet from starting.
   */
  public void init(ServletConfig config) throws ServletException
  { super.init(config);
    ZWSProperties props = null;

    try
      { props = new ZWSProperties();
        FileInputStream propsIn = new FileInputStream(getInitParameter("zws_properties"));
        try
          { props.load (propsIn); }
        finally
          { propsIn.close(); }
        // Published as a system property because SecurityEngine creation below and
        // useCSServletCerts read the directory from there.
        System.setProperty("XMLSecurityDir", props.getProperty("XMLSecurityDir"));

        // Check out the debug flags
        String tempflag = props.getProperty("debug_XMLRPCServlet");

        if ( (tempflag != null) && (tempflag.toLowerCase().compareTo("true") == 0) )
          debug = true;
      }
    catch(FileNotFoundException ex1) { }
    catch(IOException ex2) { }
 
   
    try{
       se = SecurityEngine.getInstance(new File(System.getProperty("XMLSecurityDir")));
    }
    catch(Exception e){ throw new ServletException(e.getMessage()); }

    if (debug)
      XmlRpc.setDebug(true);

    XmlRpcServer xmlrpcServer = new XmlRpcServer();
    // Apache XML-RPC invokes the public methods of this object by reflection, so remote callers
    // reach addXMDF, setKeepAlive, removeXMDF and the certificate methods as
    // "XMLRPCServlet.<method>".
    xmlrpcServer.addHandler("XMLRPCServlet", this);

    xmlRpcServerTable.put(new String("XMLRPCServlet"), xmlrpcServer);

    // Create and start the timer thread
    timer = new XMLTimer (300000, 0L, this);
    timer.setName("XMLTimer");    

    // A daemon thread does not keep the JVM alive after the container shuts down.
    timer.setDaemon(true);
    timer.start();
  }

  public boolean ping()
  { return true; }

  /**
   * Returns false, and changes nothing, when the name is not registered.
   */
  public synchronized boolean removeXMDF(String serviceName)
  {
    if( serviceTable.get(serviceName) != null )
      { serviceTable.remove(serviceName);
        xmlRpcServerTable.remove(serviceName);
        if (debug)
          System.out.println("Deregisterd: "+serviceName);
        return true;
      }
    return false;
  }

  public void setDebug(boolean dbg)
  { debug = dbg; }

  /**
   * serviceID must be decimal digits parsable as a long, otherwise NumberFormatException is
   * thrown. Both the name and the exact ID from addXMDF must match, so the ID of an earlier
   * registration cannot refresh a newer one under the same name.
   */
  public synchronized boolean setKeepAlive(String serviceName, String serviceID)
  { Long lID = new Long(serviceID);
    ServiceObj svObj = (ServiceObj)serviceTable.get(serviceName);

    if( (svObj != null) && (svObj.getServiceID() == lID.longValue()) )
      { svObj.setKeepAlive();
        serviceTable.put(serviceName, svObj);
        if (debug)
          System.out.println("KeepAlive message from: "+serviceName);
        return true;
      }

    return false;
  }

  private String setXMLServicePort(String xmdfStr)
  { StringTokenizer parseStr = new StringTokenizer(xmdfStr, "<>", true);
    StringBuffer results     = new StringBuffer();

    while(parseStr.hasMoreTokens())
      { String tk = parseStr.nextToken();

        if (tk.compareTo("port") == 0)
          { results.append(tk);
            results.append(parseStr.nextToken());
            tk = parseStr.nextToken();
            results.append(80);
          }
        else
          results.append(tk);
      }
    return results.toString();
  }

  public boolean storeCert(byte[] certData, String certType) throws CertificateException, NoSuchAlgorithmException, SignatureException, KeyStoreException, InvalidKeyException, IOException
  {
    CertificateFactory cf = null;
    XMLCertificate  cert  = null;
    ByteArrayInputStream byteStream = null;

    // The "XMLRPC" certificate type must be provided by a registered security provider; otherwise
    // getInstance throws CertificateException.
    cf         = CertificateFactory.getInstance("XMLRPC");
    byteStream = new ByteArrayInputStream(certData);
    cert = (XMLCertificate)cf.generateCertificate(byteStream);

    // "CSCERT" stores the certificate through storeCSCert and "XMLCERT" through storeCert. Any
    // other type throws before anything is stored.
    if (certType.compareTo("CSCERT") == 0)
       se.storeCSCert( cert );
    else if (certType.compareTo("XMLCERT") == 0)
       se.storeCert( cert );
    else
       throw new CertificateException("Invalid Certificate type specified");

    // After the servlet's own certificate is stored, a sign-and-verify round trip is run, and its
    // result becomes the return value.
    if (certType.compareTo("XMLCERT") == 0)
       return testCerts();

    return true;
  }

  /**
   * Returns true only if three checks pass in order: the supplied CS certificate equals the stored
   * CS certificate, the engine validates this servlet's own certificate, and the supplied user
   * certificate equals that own certificate.
   */
  public boolean validateCerts(byte[] CSCert, byte[] UserCert) throws KeyStoreException, CertificateException, GeneralSecurityException
  { CertificateFactory cf       = null;
    XMLCertificate cert         = null;
    XMLCertificate certFromKS   = null;
    XMLCertificate userCert      = null;
    ByteArrayInputStream cByte = null;
    ByteArrayInputStream uByte = null;

    cf = CertificateFactory.getInstance("XMLRPC");

    // cByte is built from UserCert and uBytes from CSCert, and they are parsed into userCert and
    // cert to match.
    cByte = new ByteArrayInputStream(UserCert);
    uByte = new ByteArrayInputStream(CSCert);
   
    userCert = (XMLCertificate)cf.generateCertificate(cByte);
    cert = (XMLCertificate)cf.generateCertificate(uByte);

    certFromKS = se.getCSCert();
    XMLCertificate myCert = se.getCER();

    if (!cert.compare(certFromKS))
       return false;

    if ( !se.validateCert(myCert ) )
       return false;

    return (userCert.compare(myCert));
  }

  /**
   * Signs a fixed byte pattern with the engine's signing key and verifies it against its own
   * certificate. Any failure calls se.reinit and returns false. The outcome is printed to the
   * console whatever the debug setting.
   */
  public boolean testCerts()
  { Signature signatureOut = null;
    Signature verifierIn = null;
    byte[] signed = null;
    String msg = new String("ThisisaTESTPatternToSign");
    byte[] data =  msg.getBytes();

    // Loaded first so that the signature and certificate below come from the current key store.
    se.loadKeyStore();

    try
      { signatureOut = se.getSigningSignature();
        signatureOut.update(data, 0, data.length);
      }
    catch(SignatureException ex0)
      { ex0.printStackTrace();
        se.reinit();
        return false;
      }
    catch(GeneralSecurityException ex1)
      { ex1.printStackTrace();
        se.reinit();
        return false;
      }

    try
      { try
          { signed = signatureOut.sign();
          }
        catch(GeneralSecurityException ex2)
          { ex2.printStackTrace();
            se.reinit();
            return false;
          }

        XMLCertificate xmlCert = se.getCER();

        try
          { verifierIn = se.getVerifyingSignature(xmlCert); }
        catch(IOException ex3)
          { ex3.printStackTrace();
            se.reinit();
            return false;
          }

        verifierIn.update(data, 0, data.length);

        if (!verifierIn.verify(signed))
          { System.out.println("SOS FAILED to verify own signature!!!");
            se.reinit();
            return false;
          }
    
        System.out.println("SOS VERFIED own signature!!!");
      }
    catch(SignatureException ex4)
      { ex4.printStackTrace();
        se.reinit();
        return false;
      }
    catch(KeyStoreException ex5)
      { ex5.printStackTrace();
        se.reinit();
        return false;
      }
    catch(CertificateEncodingException ex6)
      { ex6.printStackTrace();
        se.reinit();
        return false;
      }
    catch(GeneralSecurityException ex7)
      { ex7.printStackTrace();
        se.reinit();
        return false;
      }

    return true;
  }

  /**
   * Copies .keyStore and then keypair.dat, byte by byte, from
   * <csServletHome>\lib\security\ZenCSServlet into the XMLSecurityDir directory. The path uses
   * backslash separators. Returns true only if both copies finish. A failure in the second copy
   * leaves the first one already in place, and this method does not call se.
   */
  public boolean useCSServletCerts(String csServletHome)
  { FileInputStream inFile    = null,
                    csInFile  = null;
    FileOutputStream outFile  = null;
    File sourceCstoreFile     = null,
         destCstoreFile       = null,
         keyPairFile          = null,
         keyPairDestFile      = null;
    boolean done              = false;
    int inch                  = 0;

    String home         = new String(csServletHome);
    String sourcePath   = new String(home+"\\lib\\security\\ZenCSServlet");

    sourceCstoreFile   = new File(sourcePath, ".keyStore");
    keyPairFile        = new File(sourcePath, "keypair.dat");

    // Open the files for reading and writing...
    try
      { destCstoreFile = new File(System.getProperty("XMLSecurityDir"), ".keyStore");
        csInFile = new FileInputStream(sourceCstoreFile);
        outFile  = new FileOutputStream(destCstoreFile);
      }
    catch(SecurityException ex0)
      { ex0.printStackTrace();
        closeStreams(csInFile, outFile);
        return false;
      }
    catch(FileNotFoundException ex1)
      { ex1.printStackTrace();
        closeStreams(csInFile, outFile);
        return false;
      }
    catch(IOException ex2)
      { ex2.printStackTrace();
        closeStreams(csInFile, outFile);
        return false;
      }

    // read returns -1 at end of file, which ends the loop; any other value is a single byte to
    // write.
    while (!done)
      { try
          { inch = csInFile.read();
            if (inch != -1)
               outFile.write(inch);
            else
               done = true;
          }
        catch(IOException ex20)
          { ex20.printStackTrace();
            closeStreams(csInFile, outFile);
            return false;
          }
      }

    try
      { csInFile.close();
        outFile.close();
      }
    catch(SecurityException ex2)
      { ex2.printStackTrace();
        return false;
      }
    catch(IOException ex22)
      { ex22.printStackTrace();
        return false;
      }

     done = false;

     try
       { keyPairDestFile = new File(System.getProperty("XMLSecurityDir"), "keypair.dat");
         inFile = new FileInputStream(keyPairFile);
         outFile = new FileOutputStream(keyPairDestFile);
       }
     catch(SecurityException ex3)
       { ex3.printStackTrace();
         closeStreams(inFile, null);
         return false;
       }
     catch(FileNotFoundException ex4)
       { ex4.printStackTrace();
         closeStreams(inFile, null);
         return false;
       }
     catch(IOException ex5)
       { ex5.printStackTrace();
         closeStreams(inFile, null);
         return false;
       }

     while (!done)
       { try
           { inch = inFile.read();
             if (inch != -1)
                outFile.write(inch);
             else
                done = true;
           }
         catch(IOException ex40)
           { ex40.printStackTrace();
             closeStreams(inFile, outFile);
             return false;
           }
       }

     try
       { inFile.close();
         outFile.close();
       }
     catch(IOException ex50)
       { ex50.printStackTrace();
         return false;
       }

    return true; 
  }

  /**
   * Accepts null for either stream and ignores close errors, so it can be called from any failure
   * point.
   */
  private void closeStreams(FileInputStream in, FileOutputStream out)
  { try { if (in != null) in.close(); } catch (IOException e) { }
    try { if (out != null) out.close(); } catch (IOException e) { }
  }

  // Builds an XML-RPC fault response
  private String writeError ( int code, String errorString )
  { StringBuffer sb = new StringBuffer();

    sb.append ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    sb.append ("<methodResponse>");
    sb.append ("<fault>");
    sb.append ("<value>");
    sb.append ("<struct>");
    sb.append ("<member>");
    sb.append ("<name>");
    sb.append ("faultCode");
    sb.append ("</name>");
    sb.append ("<value>");
    sb.append ("<int>");
    sb.append (code);
    sb.append ("</int>");
    sb.append ("</value>");
    sb.append ("</member>");
    sb.append ("<member>");
    sb.append ("<name>");
    sb.append ("faultString");
    sb.append ("</name>");
    sb.append ("<value>");
    sb.append ("<string>");
    // Escape markup characters so request data cannot alter the response XML
    String text = String.valueOf(errorString);
    // String.valueOf turns a null message into "null". For example, "a<b&c" is written as
    // "a&lt;b&amp;c".
    for (int i = 0; i < text.length(); i++)
      { char ch = text.charAt(i);
        if (ch == '<') sb.append ("&lt;");
        else if (ch == '>') sb.append ("&gt;");
        else if (ch == '&') sb.append ("&amp;");
        else sb.append (ch);
      }
    sb.append ("</string>");
    sb.append ("</value>");
    sb.append ("</member>");
    sb.append ("</struct>");
    sb.append ("</value>");
    sb.append ("</fault>");
    sb.append ("</methodResponse>");


    return sb.toString();
  }
}
