/*
 * Keeps a set of DN strings in which no entry lies under another. add walks the new DN's ancestors
 * via LDAPUtil.getParentRDN and scans existing entries for its descendants. On an overlap it
 * either throws DuplicateUserContextException or resolves it, depending on failIfDuplicate.
 */
package com.novell.zenworks.datamodel.utils.ldap;

import com.novell.zenworks.datamodel.exceptions.DuplicateUserContextException;

import java.util.HashSet;
import java.util.Iterator;

import javax.naming.InvalidNameException;

class RDNSet extends HashSet<String>
{

    public boolean add(String o, boolean failIfDuplicate)
        throws DuplicateUserContextException, InvalidNameException
    {
        // An exact repeat adds nothing and never throws: it returns true when duplicates are
        // tolerated, false otherwise.
        if (contains(o))
            return !failIfDuplicate;
        
        String currRDN;
        String parentRDN = LDAPUtil.getParentRDN(o);
        
        while(parentRDN != null)
        {
            if (contains(parentRDN))
            {
                if (failIfDuplicate)
                    throw new DuplicateUserContextException(o);
                else
                    return false;
            }
            
            parentRDN = LDAPUtil.getParentRDN(parentRDN);
        }
        
        Iterator<String> iter = this.iterator();
        
        while(iter.hasNext())
        {
            currRDN = iter.next();
            
            // An empty DN counts as the root above every entry; otherwise adding "o=b" matches an
            // existing "ou=a,o=b".
            if (o.length() == 0 || currRDN.endsWith("," + o))
            {
                if (failIfDuplicate)
                    throw new DuplicateUserContextException(o);
                else
                {
                    // Every descendant found is removed.
                    iter.remove();
                }
            }
        }
        
        return super.add(o);
    }

}
