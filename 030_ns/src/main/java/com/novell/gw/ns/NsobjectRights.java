/*
 * Answers rights queries for one namespace object by asking the NDS namespace what the
 * authenticated identity may do with it. Add and delete come from the object's effective rights,
 * while read and write come from the effective rights on the "NGW: GroupWise ID" property. The
 * trustee and each rights set are fetched on first use and then cached for the life of this
 * instance.
 */
package com.novell.gw.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.ds.Rights;
import com.novell.gw.util.Debug;

public class NsobjectRights implements Rights
{
    private NSObject nsObj;
    private com.novell.admin.ns.Rights objRights = null;
    private com.novell.admin.ns.Rights gwidRights = null;
    private NDSNamespace ndsNs;
    private ObjectEntry trusteeOe;

    public NsobjectRights(NSObject nsObject)
    {
        ndsNs = NdsUtils.getNamespace();
        nsObj = nsObject;
    }

    public boolean hasAddRights()
    {
        prepareObjectRights();
        // A failed lookup leaves objRights null, so the check reports false instead of throwing,
        // and the lookup is retried on the next call.
        if (objRights==null) return false;
        return objRights.hasAddRights();
    }
    
    public boolean hasDeleteRights()
    {
        prepareObjectRights();
        if (objRights==null) return false;
        return objRights.hasDeleteRights();
    }

    public boolean hasReadRights()
    {
        prepareGwidRights();
        if (gwidRights==null) return false;
        return gwidRights.hasReadRights();
    }

    public boolean hasWriteRights()
    {
        prepareGwidRights();
        if (gwidRights==null) return false;
        return gwidRights.hasWriteRights();
    }

    public boolean hasAllRights()
    {
        // Short-circuits, so if add rights are missing the property rights are never fetched.
        if (this.hasAddRights() && this.hasDeleteRights() 
              && this.hasWriteRights() && this.hasReadRights())
            return true;
        return false;
    }

    private void prepareTrustee()
      throws SPIException
    {
        // The trustee is resolved once and shared by both rights lookups.
        if (trusteeOe==null) {
            ObjectEntry oe = this.nsObj.getObjectEntry();
            trusteeOe = ndsNs.getAuthenticatedIdentity(oe);
        }
    }

    private void prepareObjectRights()
    {
        if (objRights==null) 
        {
            try
            {
                prepareTrustee();
                objRights = ndsNs.getObjectEffectiveRights(nsObj.getObjectEntry(), trusteeOe);
            }
            catch (Exception e)
            {
                Debug.traceException(e);
            }
        }        
    }

    private void prepareGwidRights()
    {
        if (gwidRights==null)
        {
            try
            {
                prepareTrustee();
                // Read and write are judged by this one property only, not by the object's own
                // rights.
                gwidRights = ndsNs.getPropertyEffectiveRights(nsObj.getObjectEntry(), trusteeOe, "NGW: GroupWise ID");
            }
            catch (Exception e)
            {
                Debug.traceException(e);
            }
        }
    }

}
