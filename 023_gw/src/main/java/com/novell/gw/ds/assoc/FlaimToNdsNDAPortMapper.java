/*
 * Rebuilds the multi-valued "NDA: Port" NDS attribute from one of two Flaim port attributes, each
 * of which owns a text prefix on the NDS values. The new port, when set and not negative, becomes
 * one prefixed value. Existing NDS values are carried over unless they start with the same prefix,
 * so each of the two ports can change without touching the other.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;
import com.novell.service.nds.NdsCaseIgnoreString;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/*
 * Flaim -> Nds Mapper.
 * Maps the HTTP and MTP port attributes to the NDA: Port attribute,
 * keeping the existing NDA: Port values of other prefixes.
 */
class FlaimToNdsNDAPortMapper implements AttributeMapper, FDocConst {

    /**
     * Supplies the NDS object whose current NDA: Port values are merged; while it is null, no
     * attribute is returned.
     */
    private GwAssocMap map;


    public void setMappingInfo(String ndsid, Object m) {
        try {
            map = (GwAssocMap) m;
        } 
        catch (Exception x) {
            Debug.traceException(x);
        }     
    }

    public Attributes getMappedAttributes(Attribute fattr) {
        Attributes attrs = new BasicAttributes();
        NamingEnumeration values;

        try {
            String attrId = fattr.getID();
            Object flaimNPA = "";
            String prefix = null;

            // The Flaim attribute id selects the prefix; any other id returns an empty result.
            if (attrId.equals(String.valueOf(63128)))
                prefix = "HTTP:";
            else if (attrId.equals(String.valueOf(63109)))
                prefix = "MTP:";
            else
                return attrs;

            // With no values, flaimNPA stays "", which is a String. The branch below is then taken
            // and keeps only old values with other prefixes, which clears this prefix.
            if (fattr.size() > 0)
               flaimNPA = fattr.get(); 

            if ( flaimNPA instanceof Integer || flaimNPA instanceof String) {

                if (map != null) {
                    Attribute ndsNatAddr = map.getNdsObject().getAttr("NDA: Port");
                    String checkNullStr = flaimNPA.toString();
                    if (ndsNatAddr == null)
                        ndsNatAddr = new BasicAttribute("NDA: Port");
                    Attribute newnda = new BasicAttribute("NDA: Port");

                    // Example: an MTP port of 7100 becomes the value "MTP:7100", while a negative
                    // number adds nothing.
                    if (!checkNullStr.equals("") && Integer.parseInt(checkNullStr) >= 0)
                        newnda.add(new NdsCaseIgnoreString(prefix + flaimNPA));

                    // keep old values that carry a different prefix
                    values = ndsNatAddr.getAll();
                    while (values.hasMore()) {
                        String oldCmp = null;
                        Object oldNA = values.next();
                        if (oldNA instanceof NdsCaseIgnoreString) {
                            oldCmp = ((NdsCaseIgnoreString) oldNA).getCaseIgnoreString().toLowerCase();
                        }
                        else if (oldNA instanceof String) {
                            oldCmp = ((String) oldNA).toLowerCase();
                        }
                        else 
                            Debug.trace("f->n mapper Unkown value type (oldNdsAttr):" + oldNA.getClass().getName());
                        
                        // The prefix comparison ignores case on both sides. Values of an unknown
                        // type are traced and dropped, because oldCmp stays null.
                        if (oldCmp != null && !oldCmp.startsWith(prefix.toLowerCase()))
                            newnda.add(oldNA);
                    }
                    // The result holds the complete value set, combining the new port with the
                    // kept old values.
                    attrs.put(newnda);    
                }
                else {
                    Debug.trace("f->n mapper map is null");                    
                }
            }
            else if (map != null) {
                Debug.trace("f->n mapper Unkown value type:" + flaimNPA.getClass().getName());
            }
            else {
                Debug.trace("f->n mapper map is null");
            }
        }
        catch (NamingException nx) {
            Debug.traceException(nx);
        }

        return attrs;
    }

    public String[] getMappedIds() {
        // Fixed target id; the ndsid passed to setMappingInfo is ignored.
        String[] ids = { "NDA: Port" };
        return ids;
    }

}
