/*
 * Holds one post office link and the agents attached to it, and reads and writes its settings
 * through the inherited attribute accessors. loadAgentRecord searches the directory for the post
 * office's agents and keeps them all in poaVector. It returns the one named by the stored
 * application value, falling back to the first agent for protocol type 2. loadMTARecord finds the
 * first matching agent record for the owning domain. changeProtocol writes the attributes for the
 * chosen link type before setting the type, and the string getters read those attributes back for
 * display.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.ImageIcon;

public class POLinkRecord extends LinkRecord {
  /**
   * Every agent found by the last loadAgentRecord; null before the first load and after free.
   */
  private Vector poaVector             = null;
  private String mtpAppName          = null;
  private String poName              = null;
	private String hostDir             = null;

  /**
   * Icon pairs chosen by getPrimaryIcon: the TCP pair for protocol type 2 and the direct pair
   * otherwise, with the second icon of each pair used when isUnsafe is true.
   */
  private static final ImageIcon directPOIcon = LinkApp.getIcon("sfdirpo.gif");
  private static final ImageIcon directPOIconNS = LinkApp.getIcon("unsafe_dirpo.gif");
  private static final ImageIcon poTCPIcon = LinkApp.getIcon("sfpotcp.gif");
  private static final ImageIcon poTCPIconNS = LinkApp.getIcon("unsafe_potcp.gif");

  /**
   * Delegates with null attributes.
   */
  public POLinkRecord(ExtendedDirContext ec, String domName, String poName, String hostDir) {
    this(ec, domName, poName, hostDir, null);
  }
  public POLinkRecord(ExtendedDirContext ec, String domName, String poName, String hostDir, Attrs attrs) {
    super(ec, domName, poName, attrs);
		this.hostDir = hostDir;
    this.poName = poName;
    initRec();
  }

  /*
  **  loadAgentRecord:
  */
  AgentRecord loadAgentRecord() {
    Debug.assrt(ctx != null, "POLinkRecord.loadAgentRecord: null ctx");
    POAgentRecord agentRec = null;
    NamingEnumeration nenum = null;
    Domain dom = getDomain();
    String postOfficeDN = getCompoundName();
    // A new vector replaces any earlier list on each call.
    poaVector = new Vector(100, 50);
    // The application name read here decides which of the found agents is returned.
    mtpAppName = (String)getValueOf(58020);
    String reqs[] = new String[] { String.valueOf(63063) };
    try {
      BasicAttributes mate = new BasicAttributes("Search Index", new Integer(239));
      mate.put(String.valueOf("Search New Record Type"), new Integer(117));
      mate.put(String.valueOf(50035), dom.getName());
      mate.put(String.valueOf(50062), poName);
      // The search criteria combine the fixed index and record type with this record's domain name
      // and post office name, and only the attribute listed in reqs is requested.
      nenum = ctx.search("", mate, reqs);
      while (nenum.hasMore())
      {
        String postOfficePrint = ((SearchResult) nenum.next()).getName();
        // Each result name is combined with the post office's compound name to build the agent,
        // while the short result name is kept for matching against mtpAppName.
        String away = DomainSet.compound2Strings(postOfficeDN, postOfficePrint);
        POAgentRecord poaRec = new POAgentRecord(ctx, away, dom, postOfficePrint);
        poaVector.addElement(poaRec);

        if (mtpAppName != null && mtpAppName.equals(postOfficePrint))
          agentRec = poaRec;
      }

    }
    catch (NamingException exc) {
      Debug.traceException(exc);
      MsgDisplayer.handleException(LinkApp.getFrame(), exc, null);
    }
    finally {
      Misc.closeEnum(nenum);
      nenum = null;
    }
    // With no name match and protocol type 2, the first agent is used, and an empty list leaves
    // the result null. For example, agents A and B with no stored name give A.
    if (agentRec == null && getProtocolType() == 2) {
      agentRec = poaVector.isEmpty() ? null : (POAgentRecord)poaVector.elementAt(0);
      if (Debug.trace) {
        if (agentRec == null)
          Debug.trace("POLinkRecord.loadAgentRecord:  NULL AgentRecord - for " + getCompoundName());
        else
          Debug.trace("\n\nPOLinkRecord.loadAgentRecord:  KLUDGE AgentRecord for " + getCompoundName() + "??\n");
      }
    }
    return agentRec;
  }

  /*
  **  loadMTARecord:
  */
  AgentRecord loadMTARecord() {
    Debug.assrt(ctx != null, "POLinkRecord.loadMTARecord: null ctx");
    Domain dom          = getDomain();
    String domainDN     = null;
    MTAgentRecord retval = null;
    NamingEnumeration nenum = null;
    String reqs[] = new String[0];
    if (dom != null)
      domainDN = dom.getName();
    try {
      // Without a domain name there is nothing to search on, and the finally block still runs for
      // this early return.
      if (domainDN == null)
        return retval;
      BasicAttributes mate = new BasicAttributes("Search Index", new Integer(240));
      mate.put(String.valueOf("Search New Record Type"), new Integer(116));
      mate.put(String.valueOf(50035), domainDN);
      nenum = ctx.search("", mate, reqs);
      // Only the first result is used, and any further matches are ignored.
      if (nenum.hasMore()) {
        String srcRoutingRelativePart = ((SearchResult) nenum.next()).getName();
        if (srcRoutingRelativePart != null) {
          String srcRoutingDN = DomainSet.compound2Strings(domainDN, srcRoutingRelativePart);
          retval = new MTAgentRecord(ctx, srcRoutingDN, dom);
        }
      }
    }
    catch (NamingException ne) {
      Debug.trace("DomLinkRecord.loadSrcAgentRecord: Ignore " + "LOGIN CANCELED");
    }
    finally {
      Misc.closeEnum(nenum);
      nenum = null;
    }
    return retval;
  }

	public String getHostDir() {
		return hostDir;
	}
  /*
  **  getUNCString:
  */
  String getUNCString() {
    // A missing attribute reads as an empty string, so callers never get null here.
    String retval = (String)getValueOf(59003);
    if (retval == null)
      retval = "";
    return retval;
  }

  /*
  **  getTCPString:
  */
  String getTCPString() {
    // No TCP address gives an empty string; otherwise the address, TCP port and MTP port are
    // filled into the lsPOTCP_Output format.
    String address = getTCPAddress();
    if (address == null)
      return "";
    return Resource.putStringInFormat("lsPOTCP_Output", address, String.valueOf(getTCPPort()), String.valueOf(getMTPPort()));
  }

  /*
  **  getMappedString:
  */
  String getMappedString(boolean notSpecifiedInAttribute) {
    // When the flag is false, the stored attribute is returned as it is and may be null; the empty
    // default applies only to the prompting path.
    String retval = "";
    if (notSpecifiedInAttribute) {
      String specifyDef = Resource.getLinkString("lsDefaultMappedPath");
      String defQ = Resource.getLinkString("lsMappedPOPathEmptyPrompt");

      // Only YES takes the host directory. Any other answer returns an empty string.
      int answer = MsgDisplayer.showYesNo(LinkApp.getFrame(), specifyDef, defQ, LinkApp.inConsoleOne());
      if (answer == MsgDisplayer.YES)
				retval = getHostDir();
    }
    else
      retval = (String)getValueOf(50036);
    return retval;
  }

  String getDisplayName() {
    return poName;
  }

  ImageIcon getPrimaryIcon() {
    ImageIcon icon = null;
    if (getProtocolType() == 2)
      icon = (isUnsafe() ? poTCPIconNS : poTCPIcon);
    else
      icon = (isUnsafe() ? directPOIconNS : directPOIcon);

    return icon;
  }

  public Vector getPOAVector() {
    return poaVector;
  }

  /*
  **  saveChanges:
  */
  public void saveChanges() {
    // initRec runs after the inherited save has finished.
    super.saveChanges();
    initRec();
  }

  /*
  **  undoChanges:
  */
  public void undoChanges() {
    // Shows the record's compound name in the please-wait dialog if one is open; PW only traces
    // when none is.
    PW.setText2(getCompoundName());
    super.undoChanges();
    initRec();
  }

  /*
  **  changeProtocol:
  */
  public void changeProtocol(int type, String path, int tcpPort, int mtpPort, String docRoot) {
    // A path is required for every type, and type 2 uses it as the TCP address.
    Debug.assrt(path != null, "POLinkRecord.changeProtocol: NULL path.");
    Path lplPath = null;
    switch (type) {
      // Type 1 stores the parsed local path in the attribute that getMappedString reads back.
      case 1:
        try {
          lplPath = new Path(path, CommonStatic.getLinuxMountPoint());
        }
        catch (PathException pex) {
          Debug.traceException(pex);
          MsgDisplayer.handleException(LinkApp.getFrame(), new NamingException(pex.getMessage()), null);
        }
        // If the path cannot be parsed, the error is shown and the attribute is left as it was, but
        // the protocol type is still changed below.
        if (lplPath != null)
          setAttrOnLink(String.valueOf(50036), lplPath.getLocalPath());
        break;
      // Type 2 writes the address and both ports, passing docRoot to the address and TCP port
      // setters.
      case 2:
        setTCPAddress(path, docRoot);
        setTCPPort(tcpPort, docRoot);
        setMTPPort(mtpPort);
        break;
      // Type 8 parses the path the same way but stores the getPathTryUnc form in the attribute
      // that getUNCString reads.
      case 8:
        try {
          lplPath = new Path(path, CommonStatic.getLinuxMountPoint());
        }
        catch (PathException pex) {
          Debug.traceException(pex);
          MsgDisplayer.handleException(LinkApp.getFrame(), new NamingException(pex.getMessage()), null);
        }
        if (lplPath != null)
          setAttrOnLink(String.valueOf(59003), lplPath.getPathTryUnc());
        break;
      // Other types write no attributes.
      default:
        break;
    }
    // The type is set last and for every type, including when path parsing failed above.
    setProtocolType(type);
  }

  /*
  **  getMTPMsgSendLimit:  Convenience method for the current number of messages
  **                       an MTA should export over one MTP session.
  */
  public int getMTPMsgSendLimit() {
    int retval     = 0;
    // A missing attribute gives a limit of 0.
    Integer limit = (Integer)getValueOf(61139);
    if (limit != null)
      retval = limit.intValue();
    return retval;
  }

  /*
  **  setMTPMsgSendLimit:  Setter for the current number of messages an MTA
  **                       should export over one MTP session.
  */
  public void setMTPMsgSendLimit(int limit) {
    setAttrOnLink(String.valueOf(61139), new Integer(limit));
  }

  public void free() {
    // Each agent is freed before the list is cleared, and the vector is then nulled so
    // getPOAVector returns null; super.free runs last.
    if (poaVector != null) {
      for (int ii = 0; ii < poaVector.size(); ++ii)
        ((POAgentRecord)poaVector.elementAt(ii)).free();
      poaVector.removeAllElements();
      poaVector = null;
    }
    super.free();
  }

  public String toString() {
    return getCompoundName();
  }

  public String dumpString() {
    // Without Debug.trace, only this prefix is returned.
    String retval = "POLinkRecord.dumpString: ";
    if (Debug.trace)
      retval += super.dumpString() +
                "\nmtpAppName    = " + mtpAppName + "\n";
    return retval;
  }

}
