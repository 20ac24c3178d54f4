/*
 * Runs a browser wizard that finds a remote server, opens a signed XML-RPC client to it and fills
 * template properties for choosing an agent and its options. execute reads the nextState request
 * parameter. showAvailableRWCAgents and tearOff call validateInput, and saveCAInfo first hands the
 * request to the security helper. Any other non-initial state reads selectedAgentIndex and passes
 * the request to the TED or ZFS handler. validateInput resolves the server from an NDS object name
 * or a DNS name, asks the security helper for a port, builds the client, then calls getAllAgents
 * and setAgentTemplateData. The client, helper, server name and service flags are instance fields
 * read by later calls to execute, so agent selection needs an earlier successful validateInput on
 * the same instance.
 */
package com.novell.application.zenworks.rwc;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * A Task whose fields carry the wizard's state from one execute call to the next; output goes into
 * the Properties given to execute, and the page is chosen by the merge template set through
 * eMFrameUtils.
 */
public class RWCTask extends Task {
  /**
   * execute sets req, context and resultStrings on each call, and every private helper reads them,
   * so the helpers only work once execute has run.
   */
  private HttpServletRequest req;
  private TaskContext   context;
  private Properties    resultStrings;

  /**
   * Holds the display names of the services found, with the TED name first when both are present.
   * It stays null until getAllAgents runs, and setAgentTemplateData reads its size, so
   * getAllAgents must come first.
   */
  private Vector availableAgents = null;
  /**
   * Holds the resolved host name or the typed DNS name; execute writes it, HTML-encoded, as
   * RWC_OBJECT_NAME once an agent is chosen.
   */
  private String currentServerName = null;
  /**
   * Set from the Distributor element of the TED.getInstallInfo reply; it picks the longer TED
   * option list and fills IS_DISTRIBUTOR.
   */
  private boolean isDistributor = false;
  /**
   * Both handlers are made once in the constructor and reused; execute passes each one the current
   * client.
   */
  private TEDTaskHandler tHandler = null;
  private ZFSTaskHandler zHandler = null;
  /**
   * Replaced on each validateInput path that reaches a server; the saveCAInfo branch of execute
   * calls mintCertificate on the instance left by the previous validateInput.
   */
  private XMLRPCSecurityUtil securityUtil = null;
  /**
   * Built only after prepareForCall returns a positive port, and then handed to the handlers on
   * every agent request.
   */
  private SignedXmlRpcClient client = null;
  /**
   * True when the XMDF reply lists a service whose name is exactly TED.
   */
  private boolean hasTED = false;
  /**
   * True when the XMDF reply lists a service whose name is exactly FacilitatorXMLRPC.
   */
  private boolean hasZFS = false;
  /**
   * getAllAgents clears these and then sets them from the services the server offers. hasBoth is
   * set only when both hasTED and hasZFS are true.
   */
  private boolean hasBoth = false;


  /**
   * Only the handlers are made here; the client, helper and agent data wait for validateInput.
   */
  public RWCTask() {
    tHandler = new TEDTaskHandler();
    zHandler = new ZFSTaskHandler();
  }

  /**
   * Returns true when a template is ready to show, including the certificate form, and false after
   * an error page has been chosen. A missing nextState or initialState returns true and writes
   * nothing to results.
   */
  public boolean execute( TaskContext context,
                          Properties results) {
    System.out.println("In EXECUTE");
    this.context = context;
    this.resultStrings = results;

    // The context must be a PluginContext, or this cast fails. The request is stored so the
    // helpers can read form fields.
    req = ((PluginContext)context).getHttpServletRequest();
    String nextState = ((ServletRequest) req).getParameter("nextState");

    if(nextState != null && !nextState.equalsIgnoreCase("initialState")) {
      if (nextState.equalsIgnoreCase("showAvailableRWCAgents")) {
        // The result of validateInput is returned directly, so the agent-selection code below is
        // not reached and the first page uses agent index 0.
        return validateInput();
      }
      else if (nextState.equalsIgnoreCase("saveCAInfo")) {
        // first see if the certificate has been handled
        boolean success = securityUtil.mintCertificate(req);
        // After a successful mint, validateInput runs again so prepareForCall can return a port
        // and the client can be built.
        if (success) {
          // cert has been handled - resume
          return validateInput();
        }
        else {
          // cert has not been handled yet - resubmit certinfo
          prepareCAInfoTemplate(true);
          return true;
        }
      }
      else if (nextState.equalsIgnoreCase("tearOff")) {
        // tearOff re-runs validation from the submitted names. On success, unless certificate
        // details are still needed, it falls through to the agent-selection code below like any
        // other state.
        if (!validateInput()) {
          // must close this window
          results.put("GeneralMsg.Url", "Javascript: window.close();");
          return false;
        }
        else if ("saveCAInfo".equals(results.getProperty("nextState"))) {
          // certificate information is needed first
          return true;
        }
      }

      // an agent has been selected
      int index = new Integer(((ServletRequest) req).getParameter("selectedAgentIndex")).intValue();
      // Refills the agent list and option properties for this index from the flags left by the
      // last getAllAgents, before a handler runs.
      setAgentTemplateData(index);
      results.put("RWC_OBJECT_NAME", htmlEncode(currentServerName));

      try {
        // With both services present, index 1 goes to the TED handler and index 2 to the ZFS
        // handler; no other value reaches either handler, and the method then returns true.
        if (hasBoth) {
          if (index == 1) {
            // this is TED
            tHandler.execute(context, results, client);
          }
          else if (index == 2) {
            zHandler.execute(context, results, client);
          }
        }
        else if (hasTED) {
          // With one service present, the index plays no part in picking the handler.
          tHandler.execute(context, results, client);
        }
        else if (hasZFS) {
          zHandler.execute(context, results, client);
        }
        else {
          // Reached when getAllAgents found neither service. It returns false without choosing a
          // template or filling GeneralMsg properties.
          System.out.println("Error determining which agent is selected");
          return false;
        }
      }
      catch (XmlRpcException e) {
        // Each of the four catches chooses dev.GenErr, gives its own localized title and uses the
        // exception message as the body.
        e.printStackTrace();
        eMFrameUtils.setMergeTemplate(context,"dev.GenErr");
        results.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.errorMakingRPCCallKey", context));
        results.put("GeneralMsg.MsgBody", e.getMessage());
        return false;
      }
      catch (IOException e) {
        e.printStackTrace();
        eMFrameUtils.setMergeTemplate(context,"dev.GenErr");
        results.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.ioErrorMakingRPCCallKey", context));
        results.put("GeneralMsg.MsgBody", e.getMessage());
        return false;
      }
      catch (JDOMException e) {
        e.printStackTrace();
        eMFrameUtils.setMergeTemplate(context,"dev.GenErr");
        results.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.errorParsingXMLKey", context));
        results.put("GeneralMsg.MsgBody", e.getMessage());
        return false;
      }
      catch (SPIException e) {
        // SPIException can come only from the handler calls here, as this block makes no NDS call
        // of its own.
        e.printStackTrace();
        eMFrameUtils.setMergeTemplate(context,"dev.GenErr");
        results.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.errorReadingNDSKey", context));
        results.put("GeneralMsg.MsgBody", e.getMessage());
        return false;
      }
    }

    // Reached for a missing nextState or initialState, or after the chosen handler returned
    // without throwing.
    return true;
  }

  /**
   * A non-empty ndsNameTF wins over dnsNameTF. The NDS object must be an NCP Server,
   * zentedSubscriber2 or zentedDistributor2, and each path resolves an address, sets
   * currentServerName and creates a new security helper. A positive port gives the XML-RPC URL,
   * the client, the agent list and the page for agent 0. The return value is true on success and
   * also when the certificate form is shown; it is false after an error page is chosen.
   */
  private boolean validateInput() {
    String ndsName = ((ServletRequest) req).getParameter("ndsNameTF");
    String dnsName = ((ServletRequest) req).getParameter("dnsNameTF");
    String fullRPCAddr = null;
    try {
      if ((ndsName != null) && (ndsName.length() > 0)) {
        // The tree's namespace comes from the authentication broker, and getObjectEntry resolves
        // the typed name against that tree entry.
        ObjectEntry treeOE = (ObjectEntry) ((PluginContext) context).getAuthenticationBroker().getAPIObject("NDSNamespace");
        NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();
        ObjectEntry thisOE = ((AdminNamespace)ns).getObjectEntry(treeOE,ndsName);
        String objectType = thisOE.getObjectType().getName();
        // Object type names are compared exactly and are case-sensitive; any other type goes to
        // the invalid-type error.
        if (objectType.equals("NCP Server")) {
          // this is an NCP server.  need to pull IP from attr list
          NDSObjectAttribute attrib = (NDSObjectAttribute) ns.getAttribute(thisOE, "Network Address");
          if (attrib == null) {
            eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
            resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.noIPAddressCaptionKey", context));
            resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.noIPAddressBodyKey", context));
            return false;
          }
          else {
            // Each value component holds one network address; the loop takes the first one whose
            // type is 9 or 1 and ignores the rest.
            Enumeration e = attrib.getValueComponents();
            while(e.hasMoreElements()) {
              ValueList vl = (ValueList)e.nextElement();
              NetAddressFacade naf = (NetAddressFacade)vl.createFacade();
              long atypes = naf.getAddressType();
              // only address types 9 and 1 are used
              if(atypes == 9L || atypes == 1L) {
                // got the address!
                String addr = naf.getAddressString();
                // drop everything up to and including ": "
                addr = addr.substring(addr.indexOf(":") + 2);
                // The substring above starts two characters after the first colon, so "A: B" gives
                // "B". With no colon indexOf returns -1, the start becomes 1, and only the first
                // character is dropped. getHostName then returns a host name if reverse lookup
                // succeeds, or else the address text.
                addr = InetAddress.getByName(addr).getHostName();
                resultStrings.put("RWC_OBJECT_NAME",addr);
                currentServerName = addr;
                securityUtil = new XMLRPCSecurityUtil(null, addr);
                // A positive value is the port to call. -2 leads to the error page, and any other
                // value of zero or below shows the certificate form and returns true.
                int port = securityUtil.prepareForCall();
                if (port <= 0) {
                  if (port == -2) {
                    // unable to contact server
                    eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
                    resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.ERROR.errorKey", context));
                    resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.ERROR.remoteServerDown", context));
                    return false;
                  }
                  else {
                    // certificate information is needed first
                    prepareCAInfoTemplate(false);
                    return true;
                  }
                }
                // The break stops at the first usable address, so fullRPCAddr is set at most once
                // here.
                fullRPCAddr = TEDUtil.getXMLRPCAddress(addr,port);
                break;
              } // end if NetAddress
            }
            // fullRPCAddr stays null if no usable address was found
          }
        }
        else if (objectType.equals("zentedSubscriber2")) {
          TEDSubscriber s = new TEDSubscriber(thisOE);
          String addr = s.getNetworkAddress();
          addr = InetAddress.getByName(addr).getHostName();
          resultStrings.put("RWC_OBJECT_NAME",addr);
          currentServerName = addr;
          securityUtil = new XMLRPCSecurityUtil(null, addr);
          int port = securityUtil.prepareForCall();
          if (port <= 0) {
            if (port == -2) {
              // unable to contact server
              eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
              resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.ERROR.errorKey", context));
              resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.ERROR.remoteServerDown", context));
              return false;
            }
            else {
              // certificate information is needed first
              prepareCAInfoTemplate(false);
              return true;
            }
          }

          fullRPCAddr = s.getXMLRPCAddress(port);
        }
        else if (objectType.equals("zentedDistributor2")) {
          // A distributor follows the same steps as a subscriber, through TEDDistributor.
          TEDDistributor d  = new TEDDistributor(thisOE);
          String addr = d.getNetworkAddress();
          addr = InetAddress.getByName(addr).getHostName();
          resultStrings.put("RWC_OBJECT_NAME",addr);
          currentServerName = addr;
          securityUtil = new XMLRPCSecurityUtil(null, addr);
          int port = securityUtil.prepareForCall();
          if (port <= 0) {
            if (port == -2) {
              // unable to contact server
              eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
              resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.ERROR.errorKey", context));
              resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.ERROR.remoteServerDown", context));
              return false;
            }
            else {
              // certificate information is needed first
              prepareCAInfoTemplate(false);
              return true;
            }
          }
          fullRPCAddr = d.getXMLRPCAddress(port);
        }
        else {
          // this is not a valid nds type, error and reset
          eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
          resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.invalidNDSTypeKey", context));
          resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.enterCorrectNDSTypeKey", context));
          return false;
        }
      }
      else {
        // This branch runs whenever ndsNameTF is null or empty, and the typed DNS name is used as
        // it is, without a lookup.
        resultStrings.put("RWC_OBJECT_NAME",htmlEncode(dnsName));
        currentServerName = dnsName;
        securityUtil = new XMLRPCSecurityUtil(null, dnsName);
        int port = securityUtil.prepareForCall();
        if (port <= 0) {
          if (port == -2) {
            // unable to contact server
            eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
            resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.ERROR.errorKey", context));
            resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.ERROR.remoteServerDown", context));
            return false;
          }
          else {
            // certificate information is needed first
            prepareCAInfoTemplate(false);
            return true;
          }
        }
        fullRPCAddr = TEDUtil.getXMLRPCAddress(dnsName,port);
      }
      // Only the NCP Server path can leave this null, when no address of an accepted type was
      // found, and it is reported as an invalid NDS type.
      if (fullRPCAddr == null) {
        eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
        resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.invalidNDSTypeKey", context));
        resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.enterCorrectNDSTypeKey", context));
        return false;
      }
      System.out.println("**** Constructing XmlRpcClient with address "+fullRPCAddr);

      // The helper's isSecure result is passed to the client together with the URL.
      client = new SignedXmlRpcClient(fullRPCAddr, securityUtil.isSecure());
      System.out.println("**** Successfully constructed XmlRpcClient");
      // getAllAgents must run before setAgentTemplateData, because the latter reads
      // availableAgents and the service flags that getAllAgents sets.
      getAllAgents();
      setAgentTemplateData(0);
      return true;
    }
    catch(SPIException e) {
      e.printStackTrace();
      eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
      resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.invalidNDSTypeKey", context));
      resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.enterCorrectNDSTypeKey", context));
      return false;
    }
    catch (MalformedURLException e) {
      e.printStackTrace();
      eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
      resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.errorStartingXMLRPCClientKey", context));
      resultStrings.put("GeneralMsg.MsgBody", e.getMessage());
      return false;
    }
    catch (XmlRpcException e) {
      e.printStackTrace();
      eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
      resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.errorMakingRPCCallKey", context));
      resultStrings.put("GeneralMsg.MsgBody", e.getMessage());
      return false;
    }
    catch (IOException e) {
      e.printStackTrace();
      eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
      resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.ioErrorMakingRPCCallKey", context));
      resultStrings.put("GeneralMsg.MsgBody", e.getMessage());
      return false;
    }
    catch (JDOMException e) {
      e.printStackTrace();
      eMFrameUtils.setMergeTemplate(context, "dev.GenErr");
      resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("RWCBrowserResources", "RWC.STR.errorParsingXMLKey", context));
      resultStrings.put("GeneralMsg.MsgBody", e.getMessage());
      return false;
    }

  }

  /**
   * Writes AVAILABLE_AGENT_COUNT, one AVAILABLE_AGENT_ITEM.n per agent, AGENT_INDEX and the IS_*
   * flags, then the option list for the chosen service. With both services the count is 2, ITEM.0
   * is the TED name and ITEM.1 the policy agent name. When neither flag is set, no IS_BOTH, IS_TED
   * or IS_ZFS keys are written and no options are filled.
   */
  private void setAgentTemplateData(int selectedIndex) {
    resultStrings.put("AVAILABLE_AGENT_COUNT",new Integer(availableAgents.size()).toString());
    for(int i=0;i<availableAgents.size();i++) {
      resultStrings.put("AVAILABLE_AGENT_ITEM."+(new Integer(i).toString()), (String)availableAgents.elementAt(i));
    }
    resultStrings.put("AGENT_INDEX",new Integer(selectedIndex).toString());
    if (isDistributor) {
      resultStrings.put("IS_DISTRIBUTOR","true");
    }
    else {
      resultStrings.put("IS_DISTRIBUTOR","false");
    }

    if (hasBoth) {
      resultStrings.put("IS_BOTH","true");
      resultStrings.put("IS_TED","true");
      resultStrings.put("IS_ZFS","true");
      // Only index 1 selects the TED options; 0, 2 and any other value select the ZFS options.
      if (selectedIndex == 1) {
        // selected TED
        getTEDOptions();
      }
      else {
        // zfs
        getZFSOptions();
      }
    }
    else if (hasTED) {
      resultStrings.put("IS_BOTH","false");
      resultStrings.put("IS_TED","true");
      resultStrings.put("IS_ZFS","false");
      getTEDOptions();
    }
    else if (hasZFS) {
      resultStrings.put("IS_BOTH","false");
      resultStrings.put("IS_TED","false");
      resultStrings.put("IS_ZFS","true");
      getZFSOptions();
    }
  }

  /**
   * Clears the flags and agent list, calls XMLRPCServlet.getXMDF with no parameters, and parses
   * the returned XML. Each service element under the root whose name text is TED or
   * FacilitatorXMLRPC sets a flag. If TED is present, TED.getInstallInfo decides isDistributor.
   * For an XMDF listing both services, hasBoth is true and the agent list has two entries.
   */
  private void getAllAgents() throws XmlRpcException, IOException, JDOMException {
    availableAgents = new Vector(2);
    hasTED = false;
    hasZFS = false;
    hasBoth = false;
    isDistributor = false;
    // The reply is expected as a Vector whose first element is the XMDF text.
    Vector r = (Vector)client.execute("XMLRPCServlet.getXMDF", new Vector());
    // Non-validating builder; the two features below turn off external entity resolution for the
    // remote XML.
    SAXBuilder builder = new SAXBuilder(false);
    // the XML comes from the remote server; do not resolve external entities
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // A null reply, a null first element or empty text becomes an XmlRpcException with code 0,
    // which validateInput reports as an RPC error.
    if (r == null || r.elementAt(0) == null || ((String)r.elementAt(0)).length() == 0) {
      // we didnt find XMDF, which means the port we are connecting to is wrong
      // throw an XMLRPCException
      throw new XmlRpcException(0,"Didnt find XMDF, could be wrong port");
    }
    System.out.println("** FOUND XMLRPC XMDF "+((String)r.elementAt(0)));
    StringReader reader = new StringReader((String)r.elementAt(0));
    Document doc = builder.build(reader);
    Element root = doc.getRootElement();
    // Only direct children of the root named service are scanned, and names other than the two
    // checked are ignored.
    List services = root.getChildren("service");
    for (int i=0;i<services.size();i++) {
      Element currentElement = (Element) services.get(i);
      String name = currentElement.getChildText("name");
      System.out.println("Found XMLRPC Service name = "+name);
      if (name.equals("TED")) {
        hasTED = true;
      }
      else if (name.equals("FacilitatorXMLRPC")) {
        hasZFS = true;
      }
    }

    if (hasTED) {
      // TED is added before the policy agent whatever the order of the service elements, so the
      // list order is fixed.
      availableAgents.addElement("Tiered Electronic Distribution");
      // call getInstallInfo method
      String results = (String) client.execute("TED.getInstallInfo",new Vector(1));
      System.out.println("INSTALL INFO = "+results);
      builder = new SAXBuilder(false);
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      reader = new StringReader(results);
      doc = builder.build(reader);
      root = doc.getRootElement();
      // Only the exact text "true" marks a distributor; any other text clears the flag.
      if (root.getChildText("Distributor").equals("true")) {
        // this is an installation with distibution
        isDistributor = true;
      }
      else {
        isDistributor = false;
      }
    }
    if (hasZFS) {
      availableAgents.addElement("Policy Package Agent");
    }
    if (hasTED && hasZFS) {
      hasBoth = true;
    }
  }

  /**
   * Sets up the zfs.XmlRpcCAInfo template with nextState "saveCAInfo".
   * On an additional attempt the previously entered
   * addr, port, userName and userPassword are passed back.
   */
  private void prepareCAInfoTemplate(boolean additionalAttempt) {
    // Both name fields are echoed back so the form can resubmit them and validateInput can run
    // again after saveCAInfo.
    String ndsName = ((ServletRequest) req).getParameter("ndsNameTF");
    resultStrings.put("ndsNameTF", htmlEncode(ndsName));
    String dnsName = ((ServletRequest) req).getParameter("dnsNameTF");
    resultStrings.put("dnsNameTF", htmlEncode(dnsName));
    if (additionalAttempt) {
      resultStrings.put("CERT_ERROR","true");
      resultStrings.put("addr",htmlEncode(((ServletRequest) req).getParameter("addrTF")));
      resultStrings.put("port",htmlEncode(((ServletRequest) req).getParameter("portTF")));
      resultStrings.put("userName",htmlEncode(((ServletRequest) req).getParameter("userNameTF")));
      resultStrings.put("userPassword",htmlEncode(((ServletRequest) req).getParameter("userPasswordTF")));
    }
    // The tearOff branch of execute reads this key from results to tell that the certificate form
    // was chosen.
    resultStrings.put("nextState", "saveCAInfo");
    eMFrameUtils.setMergeTemplate(context, "zfs.XmlRpcCAInfo");
  }

  /**
   * AVAILABLE_OPTIONS_INDEX is set to 0 first, so a request without selectedOptionsIndex still has
   * an index but gets no option list. A distributor gets 17 options and any other TED install gets
   * 8.
   */
  private void getTEDOptions() {
    // this is TED
    resultStrings.put("AVAILABLE_OPTIONS_INDEX","0");
    String index = ((ServletRequest) req).getParameter("selectedOptionsIndex");
    if (index == null) {
      return;
    }
    TemplateNode nodes[] = null;
    if (isDistributor) {
      // The array position is the option index written by populateAvailableOptions, so one index
      // can name different templates in the two lists: index 3 is RouteToSubscriber here but
      // DistributionStatus in the shorter list.
      nodes = new TemplateNode[] {
                                     new TemplateNode("rwc.TEDConfiguration", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Configuration",context)),
                                     new TemplateNode("rwc.TEDSubordinateConfiguration",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.SubordinateConfiguration",context)),
                                     new TemplateNode("rwc.TEDThreads", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Threads",context)),
                                     new TemplateNode("rwc.TEDRouteToSubscriber", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.RouteToSubscriber",context)),
                                     new TemplateNode("rwc.TEDDatabaseInformation",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Database",context)),
                                     new TemplateNode("rwc.TEDRefreshDistributor",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.RefreshDistributor",context)),
                                     new TemplateNode("rwc.TEDDistributionStatus", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.DistributionStatus",context)),
                                     new TemplateNode("rwc.TEDShowWorkorders",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.ShowWorkorders",context)),
                                     new TemplateNode("rwc.TEDDistributionInformation",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.DistributionInformation",context)),
                                     new TemplateNode("rwc.TEDBuildDistribution",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.BuildDistribution",context)),
                                     new TemplateNode("rwc.TEDChannelInformation",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.ChannelInformation",context)),
                                     new TemplateNode("rwc.TEDDistributeChannel",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.DistributeChannel",context)),
                                     new TemplateNode("rwc.TEDScheduledEvents",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.ScheduledEvents",context)),
                                     new TemplateNode("rwc.TEDSubscriberEventLog",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.SubscriberEventLog",context)),
                                     new TemplateNode("rwc.TEDEventLog",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.EventLog",context)),
                                     new TemplateNode("rwc.TEDShowCertificates",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.ShowCertificates",context)),
                                     new TemplateNode("rwc.TEDSignCSR",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.SignCSR",context))
                                   };
    }
    else {
      nodes = new TemplateNode[] {
                                     new TemplateNode("rwc.TEDConfiguration", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Configuration",context)),
                                     new TemplateNode("rwc.TEDSubordinateConfiguration",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.SubordinateConfiguration",context)),
                                     new TemplateNode("rwc.TEDThreads", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Threads",context)),
                                     new TemplateNode("rwc.TEDDistributionStatus", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.DistributionStatus",context)),
                                     new TemplateNode("rwc.TEDShowWorkorders",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.ShowWorkorders",context)),
                                     new TemplateNode("rwc.TEDScheduledEvents",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.ScheduledEvents",context)),
                                     new TemplateNode("rwc.TEDSubscriberEventLog",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.SubscriberEventLog",context)),
                                     new TemplateNode("rwc.TEDShowCertificates",eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.ShowCertificates",context))
                                   };
    }
    populateAvailableOptions(nodes,index);
  }

  private void getZFSOptions() {
    // this is ZFS
    resultStrings.put("AVAILABLE_OPTIONS_INDEX","0");
    String index = ((ServletRequest) req).getParameter("selectedOptionsIndex");
    if (index == null) {
      return;
    }
    TemplateNode nodes[] = null;
    // The ZFS list has six entries, so indexes 0 to 5 map to Configuration through Refresh.
    nodes = new TemplateNode[] {
                                   new TemplateNode("rwc.ZFSConfiguration", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Configuration",context)),
                                   new TemplateNode("rwc.ZFSPolicy", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Policies",context)),
                                   new TemplateNode("rwc.ZFSPackage", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.SoftwarePackages",context)),
                                   new TemplateNode("rwc.ZFSSchedule", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Schedule",context)),
                                   new TemplateNode("rwc.ZFSDownServer", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.DownServer",context)),
                                   new TemplateNode("rwc.ZFSRefresh", eMFrameUtils.getLocalizedString("RWCBrowserResources","RWC.STR.Refresh",context))
                                 };
    populateAvailableOptions(nodes,index);
  }

  /**
   * Writes AVAILABLE_OPTIONS_COUNT and, for each node n, AVAILABLE_TEMPLATE_ITEM.n with its
   * template name and AVAILABLE_OPTIONS_ITEM.n with its label. For the ZFS list the count is 6 and
   * TEMPLATE_ITEM.0 is rwc.ZFSConfiguration. The index string is not checked against the count: an
   * empty string becomes "0", and "3" is kept as "3".
   */
  private void populateAvailableOptions(TemplateNode nodes[], String index) {
    resultStrings.put("AVAILABLE_OPTIONS_COUNT",new Integer(nodes.length).toString());
    for(int i=0;i<nodes.length;i++) {
      TemplateNode currentNode = nodes[i];
      resultStrings.put("AVAILABLE_TEMPLATE_ITEM."+(new Integer(i).toString()), currentNode.getTemplateName());
      resultStrings.put("AVAILABLE_OPTIONS_ITEM."+(new Integer(i).toString()), currentNode.getDisplayName());
    }
    if (index.length() == 0) {
      index = "0";
    }
    // The index comes from the request, so it is encoded before it reaches the page.
    resultStrings.put("AVAILABLE_OPTIONS_INDEX",htmlEncode(index));
  }

  /**
   * Escapes the five characters & < > " and ' for HTML, for example a<b becomes a&lt;b. Null
   * returns null, so callers putting the result into Properties need a non-null input, because
   * Hashtable rejects null values. Encoding twice double-escapes: & becomes &amp;amp;.
   */
  private static String htmlEncode(String s) {
    if (s == null) {
      return null;
    }
    // The buffer starts at the input length and grows as entities add characters.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Pairs a merge template name with its localized label. As a non-static inner class, each
   * instance holds a reference to the enclosing RWCTask, and neither field changes after
   * construction.
   */
  private class TemplateNode {
    private String displayName = null;
    private String templateName = null;
    public TemplateNode(String template, String display) {
      templateName = template;
      displayName = display;
    }

    public String getTemplateName() {
      return templateName;
    }

    public String getDisplayName() {
      return displayName;
    }

  }
}
