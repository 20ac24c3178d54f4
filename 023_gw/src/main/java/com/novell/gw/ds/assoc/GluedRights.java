/*
 * Combines two Rights objects into one that grants a right only when both of them grant it. Each
 * has* method asks flaimRights first and then ndsRights, and && skips the second call when the
 * first returns false.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.ds.Rights;

public class GluedRights implements Rights
{
    private Rights flaimRights;
    private Rights ndsRights;
    
    public GluedRights(Rights flaimRights, 
                       Rights ndsRights)
    {
        this.flaimRights = flaimRights;
        this.ndsRights = ndsRights;
    }
    
    public Rights getFlaimRights()
    {
        return flaimRights;
    }
                       
    public Rights getNdsRights()
    {
        return ndsRights;
    }
    
    public boolean hasAddRights()
    {
        return flaimRights.hasAddRights() && ndsRights.hasAddRights();  
    }
    
	public boolean hasDeleteRights()
    {
        return flaimRights.hasDeleteRights() && ndsRights.hasDeleteRights();  
    }
    
    public boolean hasReadRights()
    {
        return flaimRights.hasReadRights() && ndsRights.hasReadRights();  
    }
    
    public boolean hasWriteRights()
    {
        return flaimRights.hasWriteRights() && ndsRights.hasWriteRights();  
    }
    
    public boolean hasAllRights()
    {
        // The all-rights check is passed to each held object rather than built from the four
        // checks above, so it reports whatever each object says for all rights.
        return flaimRights.hasAllRights() && ndsRights.hasAllRights();  
    }
}
