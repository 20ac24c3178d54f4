package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.Observable;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

/**
 * 1. When this object is constructed the key model data is built, stuffed into a vector,
 * then stored in a static vector.
 * 2. It holds a vector of all Domain objects and a field to tell you which Domain
 * in that vector is the current one being worked on.
 *    dvec (Vector):
 *      Domain 0
 *      Domain 1
 *      etc.
 * 3. Operations such as retrieving the current and other Domains are done here.
 */
public class DomainSet extends Observable {
    // object variables and methods

    private static String   domPath = null;          // the provider URL from the context
    private static int      currentDomainIndex = -1; // how you know which Domain is current
    /**
     * These fields are static, so every DomainSet shares one model. Building a second instance
     * replaces the domains, context and current index for all static callers.
     */
    private static Vector   dvec       = null;       // the vector holding all Domain objs
    private static ExtendedDirContext ctx = null;    // the directory context used for queries
    private String selectedDomName = null; // name of a domain that should be set as current


    /*
     * @param ctx  the context to read the domains from; if it is null no domains are read.
     * @param selectedDomName  the domain to make current; if it is not found, the
     * domain of type 2 is used, otherwise there is no current domain.
     */
    public DomainSet(ExtendedDirContext ctx, String selectedDomName) {
    	// Set before init because readData compares every record name against it.
    	this.selectedDomName = selectedDomName;
        init(ctx);
    }

    /*
     * This builds the static Vector that actually holds the model data.
     */
    private void init(ExtendedDirContext ctx) {
        // A fresh vector is made even with a null context. Static getters then see an empty list,
        // not null, until free runs.
        dvec = new Vector(100, 50);
        // This sets the static context that the static search methods use. Until a DomainSet has
        // been built with a non-null context, those methods have no context to search.
        this.ctx = ctx;
        currentDomainIndex = -1;
        
        try {
            if (ctx == null) {
                // With no context there is nothing to search, and the path becomes a localized
                // placeholder.
                domPath = Resource.getLinkString("lsUndefinedDomain");
            } else {
                domPath = (String)this.ctx.getEnvironment().get("java.naming.provider.url");
                Debug.assrt(domPath != null, "DomainSet.init: NULL domPath.");
                readData();
            }
            if (Debug.trace) {
                Debug.trace("\nDomainSet.readData: After reading "+domPath+", dvec looks like: ");
                Debug.trace(dvec.toString());
                Debug.trace("The domain index = " +currentDomainIndex+"\n");
            }
        }
        catch (NamingException e) {
            Debug.trace("DomainSet.init");
            Debug.traceException(e);            
            // The error is reported and the constructor still returns. dvec keeps whatever domains
            // were read before the failure.
            MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
        }
    }

    private void readData() {
        NamingEnumeration qresults = null;
        
        // attributes returned for each domain record
        String[] returnAttrs =
           {String.valueOf(50161),
            String.valueOf(50119),
            String.valueOf(58003),
            String.valueOf(58004) };

         try {
            // we're looking for all domains
            BasicAttributes match1 = new BasicAttributes(
                "Search Index", new Integer(232));
            match1.put(
                "Search New Record Type", new Integer(101));
            qresults = ctx.search("", match1, returnAttrs);
            
            // i counts every record added, so gi and rui are positions in dvec. If several domains
            // have type 2, the last one wins.
            int        i      = 0;
            int        gi     = -1;
            int        rui    = -1;
            Domain     dom    = null;
            String     name   = null;
            SearchResult result = null;

            // loop thru list of domain records
            while (qresults.hasMore()) {
                result = (SearchResult)qresults.next();
                name   = result.getName();
                dom = new Domain(ctx,
                    name, new Attrs(result.getAttributes()));
                    
                if (dom.getType() == 2)
                    gi = i;
                
                // check to see if passed in domain is equal to this domain.
                // if it was passed in, we should see it now and set the current
                // domain to be this so we don't do it down below.
                if (selectedDomName != null && selectedDomName.equals(name) )
                	rui = i;
                
                // Each Domain observes this set, so changeContext can pass it the new context.
                addObserver(dom);
                dvec.addElement(dom);

                i++;
            }

            // if the passed in domain was found
            if (rui > -1)
            	currentDomainIndex = rui;
            
            // else use the domain of type 2
            else if (gi > -1)
                currentDomainIndex = gi;
        }
        catch (NamingException e) {
            Debug.trace("DomainSet.readData");
            Debug.traceException(e);            
            MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
        }
        finally {
            Misc.closeEnum(qresults);
            qresults = null;
        }
    }

    // class methods
    public static String getPath() {
        return domPath;
    }

    /**
     * Returns all the domains except the one with the passed in name.
     * @return Returns all the domains except the passed in domain. 
     */
    public static Vector getAllDomainsBut(String domainPath){
    	Vector domvec = new Vector(dvec.size(), 50);
    	Domain dom;
    	for (int i = 0; i < dvec.size(); i++) {
    		dom = (Domain)dvec.elementAt(i);
    		// domainPath must not be null. Names are compared case-sensitively.
    		if (!domainPath.equals(dom.getName())) {
    			domvec.addElement(dom);	
    		}
    	}
    	return domvec;
    }
    
    
    public static int getDomainVectorSize() {
        return dvec.size();
    }

    /**
     * This returns the live model vector, not a copy. Changes made through it change the model.
     */
    public static Vector getDomainVector() {
        return dvec;
    }

    private static Domain getDomainAt(int index) {
        if (index == -1)
            return null;
        return (Domain)dvec.elementAt(index);
    }

    public static Domain getDomainWithNameOf(String dname) {
        Domain dom = null;
        
        if (dname == null)
            return null;
        for (int i = 0; i < dvec.size(); i++) {
            dom = (Domain)dvec.elementAt(i);
            if (dname.compareTo(dom.getName()) == 0)
                return dom;
        }
        return null;
    }

    public static Domain getCurrentDomain() {
        return getDomainAt(currentDomainIndex);
    }

    public static int getCurrentDomainIndex() {
        return currentDomainIndex;
    }

    /**
     * Used to search out all Gateway link records in the given message server.
     *
     * @return a list of gateway domain link records on a given message server.
     */
    public static Vector getAllGatewayLinkRecords() {
        NamingEnumeration qresults = null;

        String[] returnAttrs =
           {String.valueOf(50035)};

        PW.beginDlg(100);
        Vector glrvec = new Vector();
        try {
            BasicAttributes match1 =
                new BasicAttributes("Search Index", new Integer(234));

            match1.put("Search New Record Type", new Integer(123));

            match1.put(String.valueOf(50168), new Integer(2));

         qresults = ctx.search("", match1, returnAttrs);
         while (qresults.hasMore()) {
            SearchResult result = (SearchResult)qresults.next();
            String       name   = result.getName();
            PW.setText2(name);
            String       domain = new Attrs(result.getAttributes()).getString(String.valueOf(50035));            
            glrvec.addElement(new DomLinkRecord(ctx, name, domain, null, true));
         }
       }
        catch (NamingException e) {
            Debug.traceException(e);
            MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
        }
        finally {
            Misc.closeEnum(qresults);
            qresults = null;
        }
        // endDlg runs after the catch, so the progress dialog closes even when the search fails.
        PW.endDlg();
        return glrvec;
    }
    
    public static Vector getAllLinkRecordsWhereGatewayIs(String gatewayName) {
        return getHopVec(gatewayName, true);
    }

    /*
     * Returns a vector of all the Link Records where the hopdom
     * is the given hopdom.
     */
    public static Vector getAllLinkRecordsWhereHopDomIs(String hopdom) {
        return getHopVec(hopdom, false);
    }
    private static LinkRecord getLinkRecordInVec(String cname, Vector vec) {
        LinkRecord lr = null;
        if (vec != null && vec.size() > 0 && cname != null) {
            for (int i = 0; i < vec.size(); i++) {
                LinkRecord vlr = (LinkRecord)vec.elementAt(i);
                if (cname.equals(vlr.getCompoundName())) {
                    lr = vlr;
                    break;
                }
            }
        }
        if (lr == null)
            Debug.trace("DomainSet.getLinkRecordInVec: returning null for " + cname
                    + " in: " + vec);
        return lr;
    }

     /**
     *
     * @param hopdom the hop domain name
     * @param ishopd are they looking for gateway back links (=true)
     *          or domain back links ?
     * @return the matching link records
     */
    private static Vector getHopVec(String hopdom, boolean ishopd) {
        Vector hopvec = new Vector(100, 50);

        // A null or empty name returns an empty vector without searching or changing the cursor.
        if (hopdom == null || hopdom.equals("") ) {
            new Throwable().printStackTrace();
            Debug.traceDlg("DomainSet.getHopVec: BOGUS hopDom - [" + hopdom + "]");
            return hopvec;
        }
        else {
        	Debug.trace("DomainSet.getHopVec:  hopDom= " + hopdom
        			+ ", doGateway= " + ishopd);
        }
        
        // get a wait cursor in place
        Frame           f    = LinkApp.getFrame();
        // The cursor is saved here so it can be restored at the end. The catch does not rethrow,
        // so a NamingException still reaches the restore.
        Cursor          dc   = f.getCursor();
        f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        String[] returnAttrs = { String.valueOf(50035) };

        BasicAttributes match1 = null;
        BasicAttribute  filters = null;
        Integer         valEntry = null;
        Integer         keyEntry = null;
        if (ishopd) {
            valEntry = new Integer(3);
            keyEntry = new Integer(50062);
        }
        else {
            valEntry = new Integer(2);
            keyEntry = new Integer(50120);                             
        }
        // Both conditions go into one "Search Filter" attribute. The first tests the link type,
        // the second the hop domain or gateway name.
        filters = new BasicAttribute("Search Filter");
        
        // first filter: the link type
        match1 = new BasicAttributes();
        match1.put("Search Attribute ID",
                    new Integer(50121));
        match1.put("Search Operation",
                    new Integer(6));
        match1.put("Search Attribute Value", valEntry);

        filters.add(match1);
        
        // second filter: the hop domain or gateway
        BasicAttributes match2 = new BasicAttributes();
        match2.put("Search Attribute ID", keyEntry);                            
        match2.put("Search Operation",
                    new Integer(24));
        match2.put("Search Attribute Value", hopdom);
        filters.add(match2);       


        BasicAttributes match3 =
            new BasicAttributes(
                "Search Index", new Integer(265));
        match3.put("Search New Record Type", new Integer(127)); 

        match3.put(filters);

        String lastgname = "";      // domain of the previous result
        Vector blvec     = null;    // current Vector of LinkRecord objs
        NamingEnumeration  nres       = null;
        PleaseWait pw = null;
        try {
            pw = new PleaseWait(LinkApp.getFrame(), Resource.getLinkString("lsPleaseWait"),
                            "...", 1, LinkApp.inConsoleOne());

            nres = ctx.search("", match3, returnAttrs);

            // The PleaseWait window covers only the search call. Progress for the result loop is
            // shown by PW.
            pw.dispose();
            pw = null;
            
            PW.beginDlg(1000);

            while (nres.hasMore()) {
                SearchResult    result  = (SearchResult) nres.next();
                if (result == null) {
                    Debug.traceDlg("DomainSet.getHopVec:  NULL result");
                    continue;
                }
                String          reldname = result.getName();
                PW.setText2(reldname);
                String          dname   = new Attrs(result.getAttributes()).getString(String.valueOf(50035));
                String          newkey  = null;
                // Results are taken to arrive grouped by domain. The Domain and its link vector
                // are looked up only when the domain name changes. lastgname starts empty, so the
                // first result always does the lookup.
                if (dname.equals(lastgname))
                    newkey = compound2Strings(lastgname, reldname);
                else {
                    lastgname = dname;

                    // the compound key of the record
                    newkey = compound2Strings(lastgname, reldname);
                    // getDomainWithNameOf matches the domain name case-sensitively.
                    Domain lastd = getDomainWithNameOf(lastgname);
                    if (ishopd)
                        blvec = lastd.getLinkRecordVectorAt(2);
                    else    
                        blvec = lastd.getLinkRecordVectorAt(1);
                }
                // A record with no matching entry in the domain's link vector is skipped, not
                // added as null.
                LinkRecord lr = getLinkRecordInVec(newkey, blvec);
                if (lr != null)
                    hopvec.addElement(lr);
            }
        }        
        catch(NamingException e) {
            if (pw != null) {
                pw.dispose();
                pw = null;
            }
            Debug.traceException(e);
            Debug.trace("DomainSet.getHopVec: " + e);
            MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
        }
        finally {
            Misc.closeEnum(nres);
            nres = null;
        }
        PW.endDlg();
        f.setCursor(dc);
        return hopvec;
    }
    
    public static Vector getAllChangedLinkRecords() {
        Vector                tvec   = new Vector(100, 50);
        Domain                dom;
        Vector                vec;

        for (int i = 0; i < dvec.size(); i++) {
            dom = (Domain)dvec.elementAt(i);
            vec = dom.getChangedLinkRecords();
            // Changed records are collected in dvec order, domain by domain.
            for (int k = 0; k < vec.size(); k++) {
                tvec.addElement(vec.elementAt(k));
            }
        }
        return tvec;
    }
    public String toString() {
        return dvec.toString();
    }

    public void free() {
        ctx = null;
        if (dvec == null) {
            Debug.traceDlg("DomainSet.free: NULL dvec.");
        } else {
            Domain dom = null;

            for (int i = 0; i < dvec.size(); i++) {
                dom = (Domain)dvec.elementAt(i);
                deleteObserver(dom);
                dom.free();
            }
            dom = null;
            // The vector is emptied before the reference is dropped. Callers still holding it from
            // getDomainVector see an empty vector, not stale Domains.
            dvec.removeAllElements();
            dvec = null;
        }
        // This also removes observers that are not Domains.
        deleteObservers();
    }

    public static String compound2Strings(String s1, String s2) {
        return s1 + "." + s2;
    }

    /**
     * This splits at the first dot, so it undoes compound2Strings only when the first part has no
     * dot. For example, "dom1.gw1" gives "dom1". It returns null when there is no dot, and cname
     * must not be null.
     */
    public static String getFirstNameFromCompoundName(String cname) {
        String rr = null;
        int i1 = cname.indexOf('.');
        if (i1 != -1)
            rr = cname.substring(0, i1);
        return rr;
    }
    
    /**
     * The order matters. free drops the old Domains as observers and frees them, and init then
     * registers the new ones. So the notification below reaches only Domains built from newctx.
     */
    public void changeContext(ExtendedDirContext newctx) {
        Debug.trace("     NOTIFY-2 DomainSet.changeContext: re-inits this class then notifies Domains.");
        free();
        init(newctx);
        LinkToolBar.setComboVec(dvec);
        // Observable ignores notifyObservers unless setChanged was called first.
        setChanged();
        notifyObservers(newctx);
    }
}
