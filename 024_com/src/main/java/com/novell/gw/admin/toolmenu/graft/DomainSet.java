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

/**
 * Holds every domain of type 1 or 2 read from the directory through the given context.
 */
public class DomainSet {

    private JDialog        parent;
    private Vector         dvec = null;
    private ExtendedDirContext ictx = null;

    public DomainSet( JDialog parent, ExtendedDirContext ictx )
    {
        this.parent = parent;
        this.ictx   = ictx;
        // Created before the read, so dvec is never null. It stays empty when ictx is null or the
        // search fails at once.
        dvec = new Vector( 100, 50 );
        try {
            if (ictx == null) {
                Debug.traceDlg("NULL ictx");
            } else {
               Debug.assrt(dvec.size() == 0, "DomainSet.init: dvec NOT cleared.");
               readData();
            }
            if (Debug.trace) {
                Debug.trace("\nDomainSet.readData: After reading dvec looks like: ");
                Debug.trace(dvec.toString());
            }
        } catch ( NamingException ne ) {
                Debug.traceException(ne);
                MsgDisplayer.handleException(parent, ne, null);
            }
          }

    /**
     * Read the Domain's data from the DS
     * @description
     * The constructor calls this routine to build up the vector of all the Domains.
     *
     * @throws-
     * Throws a NamingException if the search fails
     *
     */
    private void readData( )
                throws NamingException
    {
        // Read the data from the ldap branch and fill in the vector
        NActivityBox actBox = Misc.startPleaseWait();
        try {
        String[] attrsToRtn;
        attrsToRtn     = new String[4];
        attrsToRtn[0]  = String.valueOf(50161);
        attrsToRtn[1]  = String.valueOf(58003);
        attrsToRtn[2]  = String.valueOf(58004);
        attrsToRtn[3]  = String.valueOf(63110);
        BasicAttributes domainsWObjectData = new BasicAttributes("Search Index",
                                                     new Integer(232));
        domainsWObjectData.put("Search New Record Type",
                                  new Integer(101));

        // The search call is outside the try because there is no enumeration to close if it
        // throws.
        NamingEnumeration ne = ictx.search("", domainsWObjectData, attrsToRtn);
        try {
            while (ne.hasMore()) {
                DomainRecord domainRcrd;

                SearchResult result  = (SearchResult)ne.next();
                String domName = result.getName();

                domainRcrd = new DomainRecord(parent, ictx, domName, new AttributesWrap(result.getAttributes()));
                int domType = domainRcrd.getType();
                // Only types 1 and 2 are kept. DomainRecord.toString formats type 2 as primary.
                switch (domType) {
                    case 1:
                    case 2:
                        dvec.addElement(domainRcrd);
                        break;
                    default:
                        // Ignore some other domain type
                        break;
                }
            } // end while-loop
        } finally {
            // Close the search enumeration
            ne.close();
            ne = null;
        }
        } finally {
            Misc.endPleaseWait(actBox);
        }
    }
    /**
     * Returns the list of domains Vector
     *
     * @return
     * The domain records of type 1 or 2 read from the directory
     */
    public Vector getDomainVector() {

        return dvec;
    }

    /**
     * Get the Domain at a particular index into the Vector
     *
     * @returns
     * The domain record, or null if the index is -1
     */
    private DomainRecord getDomainAt( int idx ) {
        // Only -1 maps to null. Any other index outside the vector throws from Vector.elementAt.
        if (idx == -1)
            return null;
        else
            return (DomainRecord)dvec.elementAt( idx );
    }

    /**
     * Get the Domain that is identified by its name
     *
     * @parms
     * The domain name to check for (case is ignored)
     *
     * @returns
     * The matching domain record, or null if there is none
     */
    public DomainRecord getDomainWithNameOf( String name )
    {
        if (name == null)
            return null;

        DomainRecord old2;

        old2 = null;
        // The first case-insensitive match wins when names repeat. old2 is reset on each miss, so
        // an unmatched name returns null.
        for (int i=0;i<dvec.size(); i++) {
            old2 = (DomainRecord)dvec.elementAt( i );

            if ( (name).compareToIgnoreCase(old2.getName()) == 0 ) {
                return old2;
            } else {
                old2 = null;
            }
        }
        return old2;
    }
    public String  toString() {
        return dvec.toString();
    }
}
