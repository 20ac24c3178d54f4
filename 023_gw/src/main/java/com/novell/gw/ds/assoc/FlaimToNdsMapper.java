/*
 * Converts the first value of a Flaim attribute into a single NDS attribute. The NDS attribute is
 * named by the id given to setMappingInfo, and its value class is chosen from the NDS syntax id
 * that GwAssocMap reports for that name. setMappingInfo must run before getMappedAttributes,
 * because both the output id and the syntax lookup depend on ndsId. getMappedIds reports that same
 * id, so callers know which NDS attribute is affected. Conversion failures surface as
 * NamingException, while other errors are only traced.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;
import com.novell.gw.util.EngineResource;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsFAXNumber;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsTelephoneNumber;
import com.novell.service.nds.NdsTime;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/**
 * Maps Flaim objectclass attributes to NDS objectclass attributes
 * using simple data-type conversion (no string manipulation),
 * chosen by the NDS syntax of the target attribute.
 */
class FlaimToNdsMapper implements AttributeMapper, FDocConst {
    /**
     * Target NDS attribute name, set by setMappingInfo and used both as the output attribute id
     * and as the key for the syntax lookup.
     */
    private String ndsId;           // nds attribute id

    private GwAssocMap map;

    /**
     * Initialize
     */
    public void setMappingInfo(String tId, Object info) {
        ndsId = tId;
        
        try {
            // A failed cast is traced and leaves map unchanged, so a wrong info object does not
            // stop the target id from being set above.
            map = (GwAssocMap) info;
        } 
        catch (Exception x) {
            Debug.traceException(x);
        }     
    }


    /**
     * Get mapped attributes.
     */
    public Attributes getMappedAttributes(Attribute fattr) 
                        throws NamingException 
    {
        return mapFlaimToNds(fattr);
    }



    /**
     * Get NDS attributes to get for modification
     */
    public String[] getMappedIds() {
        // One-element array because this mapper writes exactly one NDS attribute.
        String[] ids = { ndsId };
        return ids;
    }



    /**
     * Map <code>flaimAttr</code> to NDS.
     */
    private Attributes mapFlaimToNds(Attribute fattr) 
                        throws NamingException
    {
        Attributes attrs = new BasicAttributes();
        fattr.getID();
        Object v = null;
        NamingEnumeration e;

        try {
            e = fattr.getAll();

            // A null or empty enumeration returns an empty Attributes with no NDS attribute at
            // all, which is different from the null-value case below.
            if (e != null && e.hasMoreElements()) {
                // The syntax is looked up only when there is a value to convert; any syntax id
                // without a matching case, including 0, produces no attribute.
                int syntax = GwAssocMap.getNdsSyntaxId(ndsId);
                // Only the first value is read; any further values of a multi-valued Flaim
                // attribute are ignored.
                v = e.nextElement();
                if ( v == null ) {
                    // A null first value becomes a value-less attribute carrying the target id.
                    attrs.put( new BasicAttribute( ndsId ) );
                } else {
                    switch (syntax) {
                        case 3: // case ignore string
                            if (v instanceof String) {
                                attrs.put(ndsId, new NdsCaseIgnoreString((String)v));
                            }
                            else {
                                // Non-string values go through toString, so an Integer 42 becomes
                                // the string "42".
                                attrs.put(ndsId, new NdsCaseIgnoreString(v.toString()));
                            }
                            break;
        
                        case 2: // case exact string
                            if (v instanceof String) {
                                attrs.put(ndsId, new NdsCaseExactString((String)v));
                            }
                            else {
                                attrs.put(ndsId, new NdsCaseExactString(v.toString()));
                            }
                            break;
        
                        case 8: // integer
                            if (v instanceof Integer) {
                                // The Integer is widened to long for NdsInteger.
                                attrs.put(ndsId, new NdsInteger(((Integer)v).longValue()));
                            }
                            else if (v instanceof String) {
                                try {
                                    // Integer.valueOf limits strings to the int range. "42" maps
                                    // to 42, while "3000000000" or "abc" raises
                                    // NumberFormatException, which is reported as a
                                    // NamingException carrying the parse message and the raw
                                    // string.
                                    Integer tv = Integer.valueOf((String)v);
                                    attrs.put(ndsId, new NdsInteger(tv.longValue()));
                                }
                                catch (NumberFormatException ne) {
                                    throw new NamingException(EngineResource.getString("OutOfBounds") + " " + ne.getMessage() + " " + (String)v);
                                }
                            }
                            else {
                                // Only Integer and String are accepted for this syntax; any other
                                // type fails the whole mapping.
                                throw new NamingException(EngineResource.getString("UnknownValueType"));
                            }
                            break; 
        
                        case 9: // octet string
                            if (v instanceof String) {
                                // getBytes uses the platform default charset, so the bytes stored
                                // for non-ASCII text depend on the JVM's encoding.
                                byte[] bytes = ((String)v).getBytes();
                                attrs.put(ndsId, new NdsOctetString(bytes));
                            }
                            else {
                                throw new NamingException(EngineResource.getString("UnknownValueType") + " " + v);
                            }
                            break;
        
                        case 10: // telephone number
                            if (v instanceof String) {
                                attrs.put(ndsId, new NdsTelephoneNumber((String)v));
                            }
                            else {
                                attrs.put(ndsId, new NdsTelephoneNumber(v.toString()));
                            }
                            break;
        
                        case 11: // fax number
                            if (v instanceof String) {
                                // Only the number string comes from Flaim; the other two
                                // constructor arguments are fixed at 0L and a one-byte array.
                                attrs.put(ndsId, new NdsFAXNumber((String)v, 0L, new byte[1]));
                            }
                            else {
                                attrs.put(ndsId, new NdsFAXNumber(v.toString(), 0L, new byte[1]));
                            }
                            break;
        
                        case 24: // time
                            if (v instanceof Integer) {
                                // Same Integer and String handling as the integer syntax, with the
                                // long wrapped in NdsTime.
                                attrs.put(ndsId, new NdsTime(((Integer)v).longValue()));
                            }
                            else if (v instanceof String) {
                                try {
                                    Integer tv = Integer.valueOf((String)v);
                                    attrs.put(ndsId, new NdsTime(tv.longValue()));
                                }
                                catch (NumberFormatException ne) {
                                    throw new NamingException(EngineResource.getString("OutOfBounds") + " " + ne.getMessage() + " " + (String)v);
                                }
                            }
                            else {
                                throw new NamingException(EngineResource.getString("UnknownValueType")+ " " +v);
                            }
                            break;
        
                        case 0: // unknown syntax
                            Debug.trace("\n\n*** mapFlaimToNds>Unknown Syntax");
                            break;
                        
                        default:
                            break;
                        
                    } // switch
                }
            }
        } // try
        catch (Exception x) {
            // Every exception is traced first. NamingException, including those thrown above, is
            // rethrown to the caller, while any other exception is swallowed and attrs is returned
            // as built so far, possibly empty.
            Debug.traceException(x);
            // naming exceptions pass through to the caller
            if (x instanceof NamingException)
                throw (NamingException)x;
        }
        
        return attrs;
    }
    
    
}
