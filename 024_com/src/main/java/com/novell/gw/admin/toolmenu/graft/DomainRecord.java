package com.novell.gw.admin.toolmenu.graft;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.AttributesWrap;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NActivityBox;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JDialog;

public class DomainRecord {
    private JDialog        parent;       // the parent to pop error dialogs on

    /**
     * Per record, so each DomainRecord keeps the context it was constructed with for later
     * post office and MTA searches.
     */
    private ExtendedDirContext     ictx = null;
    private String         domName = null;
    private int            domType = 0;
    private String         tree    = null;
    private String         dn      = null;
    private int            domVer  = -1;
    private Vector         vecPO   = null;  // vec of PORecord objs
    private Vector         vecGW   = null;  // vec of strings
    private Vector         vecMTA  = null;  // vec of strings

    public DomainRecord( JDialog parent, ExtendedDirContext ictx, String domName,
                         AttributesWrap aw)
    {
        this.parent    = parent;
        this.ictx      = ictx;
        this.domName   = domName;
        tree    = aw.getString(String.valueOf(58003));
        // A missing tree value is replaced by "??", so getTree never returns null. The stack trace
        // is printed only when tracing is on.
        if (null == tree) {
            if (Debug.trace) {
                Debug.trace("\nDomainRecord: NO ATTR_NDS_TREE value - Using '??' \n");
                Throwable t = new Throwable();
                t.printStackTrace();
            }
            tree = "??";
        }
        dn      = aw.getString(String.valueOf(58004));
        domVer  = aw.getInt(String.valueOf(63110));

        // Without this attribute domType stays 0, and DomainSet then drops the record, since it
        // keeps only types 1 and 2.
        Integer typeO  = (Integer)aw.getObject(String.valueOf(50161));
        if (null != typeO) {
            domType  = typeO.intValue();
        }

    }
    public String  getDho() {
        return getName();
    }
    /**
     * Returns the domain name
     */
    public String getName() {
        return domName;
    }
    /**
     * Returns the Domain's Tree
     */
    public String getTree() {
        return tree;
    }
    /**
     * Sets the tree field
     */
    public void setTree(String t) {
        Debug.trace("DomainRecord.setTree: old= " + tree + ", new= " + t);
        tree = t;
    }
    /**
     * Returns the DN of the Domain
     */
    public String getDN() {
        return dn;
    }
    /**
     * Returns the Domain Version
     */
    public int getDomainVersion() {
        return domVer;
    }
    /**
     * Returns the Domain Type
     */
    public int getType() {
        return domType;
    }
    /**
     * Clears (nulls) out the Post Office Vector
     */
    public void  resetPOVector() {
        vecPO = null;
    }
    /**
     * Returns the Post Office Vector
     * The vector is filled by a LDAP search so this method can be slow.
     *
     * @return -
     * Vector of 'PORecord' objects
     *
     * The gateways spotted in the same search are collected as well.
     * See getGatewayVector()
     *
     */

     public Vector getPOVector() {

        // If it's set then return it
        if (null == vecPO) {
            // Runs only while vecPO is null, so after resetPOVector or a failed search.
            NamingEnumeration ne = null;
            NActivityBox actBox = Misc.startPleaseWait();
             try {
                String domDN = this.getName();
                // The gateway vector is rebuilt together with the post office vector. It is filled
                // only here.
                vecPO  = new Vector(100, 50);
                vecGW  = new Vector(100, 50); //  stash GTWs for later use

                BasicAttributes rcrdRBAbatees = null;
                String[] attrsToRtn;
                attrsToRtn     = new String[2];
                attrsToRtn[0]  = String.valueOf(58004);
                attrsToRtn[1]  = String.valueOf(50168);
                rcrdRBAbatees = new BasicAttributes("Search Index",
                                                 new Integer(233));
                rcrdRBAbatees.put("Search New Record Type",
                                  new Integer(122));
                rcrdRBAbatees.put(String.valueOf(50035),
                                  domDN);
                // now - search for post offices on the domain
                ne = ictx.search("", rcrdRBAbatees, attrsToRtn);
                while (ne.hasMore()) {
                    SearchResult result  = (SearchResult)ne.next();
                    String poName = result.getName();

                    // check record type
                    AttributesWrap aw  = new AttributesWrap(result.getAttributes());
                    int recType =  aw.getInt(String.valueOf(50168));

                    // Type 1 becomes a PORecord. Type 2 is kept as "domain.name", e.g. domain
                    // "DomA" and gateway "GW1" give "DomA.GW1". Other types are ignored.
                    switch (recType) {
                        case 1 :
                            PORecord poRcrd = new PORecord(parent, ictx, domName, poName, aw);
                            vecPO.addElement(poRcrd);
                            break;
                        case 2 :
                            vecGW.addElement(domDN + "." + poName);
                            break;
                    }
                }

            } catch (NamingException ne2 ) {
                Debug.traceException(ne2);
                MsgDisplayer.handleException(parent, ne2, null);
                vecPO = null;
            } finally {
                try {
                    if (null != ne) {
                        ne.close();
                    }
                } catch (NamingException nex) { /* ignore */;}
                ne = null;
            }
            // Reached after a handled NamingException as well, because the catch does not rethrow.
            Misc.endPleaseWait(actBox);
        }

        if (vecPO == null) return new Vector();
        Debug.trace("getPOVector returning a count of: " + vecPO.size());
        return vecPO;
    }
    /**
     * Retrieve the Gateways (if any).
     * @description
     * Gets data as a side-effect of an earlier search (see getPOVector call)
     * @parms
     * Returns a Vector of String objects
     * Each string is the domain name and the name of the gateway joined by a dot
     */
    public Vector getGatewayVector() {
        // Precondition: getPOVector must have been called first, because only it creates vecGW.
        Debug.trace("getGatewayVector returning a count of: " + vecGW.size());
      return vecGW;
    }
    /**
     * Retrieve the MTA (should only be one)
     */
    public Vector getMTAVector() {
        // Searched once per record, and again after a failed search.
        if (null == vecMTA) {

            NamingEnumeration ne = null;
            NActivityBox actBox = Misc.startPleaseWait();
             try {
                String domDN = this.getName();
                vecMTA  = new Vector(100, 50);

                String[] attrsToRtn;
                // An empty attribute list asks the search to return names only, which is all this
                // loop uses.
                attrsToRtn     = new String[0];
                BasicAttributes rcrdRBAbatees = new BasicAttributes("Search Index",
                                                 new Integer(240));
                rcrdRBAbatees.put("Search New Record Type",
                                  new Integer(116));
                rcrdRBAbatees.put(String.valueOf(50035),
                                  domDN);
                // now - search for MTAs on the domain
                ne = ictx.search("", rcrdRBAbatees, attrsToRtn);
                while (ne.hasMore()) {
                    SearchResult result  = (SearchResult)ne.next();
                    String mtaName = result.getName();
                    // Stored as "domain.name", the same form as the gateway strings.
                    vecMTA.addElement(domDN + "." + mtaName);
                }

            } catch (NamingException ne2 ) {

                Debug.traceException(ne2);
                MsgDisplayer.handleException(parent, ne2, null);
                vecMTA = null;
            } finally {
                try {
                    if (null != ne) {
                        ne.close();
                    }
                } catch (NamingException nex) {
                    ;
                }
                ne = null;
            }
            Misc.endPleaseWait(actBox);
        }
        if (vecMTA == null) return new Vector();
        Debug.trace("The number of MTA's should be 1.  Actual count= " + vecMTA.size());
        return vecMTA;
    }

    public String toString() {

        // Primary domains get their name formatted with the type;
        // all others show the plain domain name.
        int dmType = this.getType();
        String dmTypeStr = this.getName();
        switch (dmType) {
            case 2:
                dmTypeStr = Resource.putStringInFormat(
                        "gsDomain_Primary_", this.getName());
                break;
            default:
                break;

        }

        return dmTypeStr;
    }

}
