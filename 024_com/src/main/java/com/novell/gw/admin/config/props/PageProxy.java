package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.utility.mpec.MPEC;

/**
 * Services a hosting property page provides to the panels it contains.
 */
public interface PageProxy {
    /**
     * Let the host page know that the edits
     * that the user has made should be committed.
     */
    public void setModified();

    // Fix the focus of the mpec
    public void fixFocus();
    
    /**
     * Return the MPEC host
     */
    public MPEC getMPEC();
    
    /**
     * Returns the directory context the host page is editing.
     */
    public ExtendedDirContext getDirCtx();
    
    /**
     * Return the Trustee adaptor NsObjectAdaptor
     */
    public NsobjectAdaptor getTrustee();
    
    /**
     * Return the NSObject for the current context
     */
    public NSObject getNSObject();
    
    /**
     * Selection of the more finely grained filtering
     * of the properties editing.
     */ 
    public boolean allowPropertyEditing();

}
