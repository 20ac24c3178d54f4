/*
 * Builds the NDS network address attribute named by ndsId from Flaim address and port attributes,
 * choosing which addresses to encode by the id of the changed Flaim attribute. Address strings
 * plus a port are encoded by GWNetAddress and wrapped as NdsNetAddress values of type 0, 1 or 11.
 * An emptied Flaim address becomes a marker of its type in emptyAttr. The current NDS values are
 * then merged in: an existing address is kept only when its type is neither produced now nor
 * marked as cleared. setMappingInfo must run first, because ndsId and map drive every path.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.GWNetAddress;
import com.novell.service.nds.NdsNetAddress;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/**
 * Maps Flaim network address attributes to an NDS net address attribute.
 * Types [flaim attrs -> nds addr types]
 * 63005 -> type 1 (from 59005) and type 11 (from 59043)
 * 63137 -> type 1 (from 59024)
 * 59005 -> type 1
 * 59043 -> type 11
 * 59024 -> type 1
 * 59006 -> type 0
 * 59030 -> type 1
 * 59044 -> type 11
 * Existing NDS addresses of other types are kept.
 */
class FlaimToNdsNetAddressMapper implements AttributeMapper, FDocConst {
    /**
     * Target NDS attribute. The existing values merged at the end are read only when this is
     * "Network Address" or "ngwProxyServerAddress".
     */
    private String ndsId;

    private GwAssocMap map;


    public void setMappingInfo(String ndsid, Object m) {
        ndsId = ndsid;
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
        String attrId;
        Attribute ndsaddrattr = null, nA;
        NamingEnumeration enumDA = null;
        String addrString = "";
        int port = -1;
        Attribute emptyAttr = null; // address types cleared in flaim
        ExtendedDirContext flaimobj = null;
        ExtendedDirContext dobj = null;

        // A null Flaim attribute returns an empty result.
        if (fattr == null)
            return attrs;

        attrId = fattr.getID();

        try {
            nA = new BasicAttribute(ndsId);
            // For 63005, the type 1 and type 11 addresses are both rebuilt from the Flaim object,
            // using the port from the changed attribute itself. Any id not handled by these
            // branches returns an empty result.
            if (attrId.equals(String.valueOf(63005))) {
                flaimobj = map.getFlaimObject();
                int nmtport = -1;

                // getPort returns the positive port or 0, so port becomes 0 rather than staying -1
                // when no port is set.
                if ((nmtport = getPort(flaimobj, fattr, 63137)) >= 0)
                    port = nmtport;

                // TCP (type 1) addr
                Attribute ando = flaimobj.getAttr(String.valueOf(59005));
                if (ando != null)
                    addrString = getAddressString(ando);

                GWNetAddress tmpNa = new GWNetAddress(addrString, port);
                byte[] da = tmpNa.getEncoding();

                // An address is added only when its string is non-empty and the encoding exists.
                // An empty one adds nothing and marks nothing as cleared, so the merge below keeps
                // the existing address of that type.
                if (!addrString.equals("") && da != null) {
                    nA.add(new NdsNetAddress(1L, da));
                }

                // SSL (type 11) addr
                addrString = "";

                Attribute ando11 = flaimobj.getAttr(String.valueOf(59043));
                if (ando11 != null)
                    addrString = getAddressString(ando11);

                // Each type 11 address in this class is encoded with the three-argument
                // constructor and 2, while type 1 addresses use the two-argument form.
                GWNetAddress tmpNa11 = new GWNetAddress(addrString, port, 2);
                byte[] da11 = tmpNa11.getEncoding();
                if (!addrString.equals("") && da11 != null) {
                    nA.add(new NdsNetAddress(11L, da11));
                }

            }
            else if (attrId.equals(String.valueOf(63137))) {
                int nmtport = -1;
                flaimobj = map.getFlaimObject();
                if ((nmtport = getPort(flaimobj, fattr, 63137)) > 0)
                    port = nmtport;

                Attribute ando = flaimobj.getAttr(String.valueOf(59024));
                if (ando != null)
                    addrString = getAddressString(ando);

                GWNetAddress tmpNa = new GWNetAddress(addrString, port);
                byte[] da = tmpNa.getEncoding();

                if (!addrString.equals("") && da != null) {
                    nA.add(new NdsNetAddress(1L, da));
                }
            }
            else if (attrId.equals(String.valueOf(59005))) {
                int nmtport = -1;
                // fattr is the address itself here, so null is passed and getPort reads the port
                // from the Flaim object's 63005 attribute instead.
                if ((nmtport = getPort(map.getFlaimObject(), null, 63005)) >= 0)
                    port = nmtport;

                addrString = getAddressString(fattr);

                // getAddressString returns null only when reading the value failed, in which case
                // nothing is added; a non-string value counts as "".
                if (addrString != null) {
                    if (addrString.equals(""))
                    {
                        // An emptied address records a marker of its type built from the empty
                        // string's bytes. The merge then drops the existing NDS address of that
                        // type, and nothing replaces it.
                        if (emptyAttr == null)
                            emptyAttr = new BasicAttribute(ndsId);
                        emptyAttr.add(new NdsNetAddress(1L, addrString.getBytes()));
                    }
                    else {
                        GWNetAddress tmpNa = new GWNetAddress(addrString, port);
                        byte[] da = tmpNa.getEncoding();

                        if (da != null) {
                            nA.add(new NdsNetAddress(1L, da));

                        }
                    }
                }
            }
            else if (attrId.equals(String.valueOf(59043))) {
                int nmtport = -1;
                if ((nmtport = getPort(map.getFlaimObject(), null, 63005)) >= 0)
                    port = nmtport;

                addrString = getAddressString(fattr);

                if (addrString.equals("")) {
                    if (emptyAttr == null)
                        emptyAttr = new BasicAttribute(ndsId);
                    emptyAttr.add(new NdsNetAddress(11L, addrString.getBytes()));

                }
                else {
                    GWNetAddress tmpNa = new GWNetAddress(addrString, port, 2);
                    byte[] da = tmpNa.getEncoding();

                    if (da != null) {
                        nA.add(new NdsNetAddress(11L, da));
                    }
                }
            }
            else if (attrId.equals(String.valueOf(59024))) {
                int nmtport = -1;
                if ((nmtport = getPort(map.getFlaimObject(), null, 63137)) > 0)
                    port = nmtport;

                addrString = getAddressString(fattr);

                if (addrString.equals("")) {
                    if (emptyAttr == null)
                        emptyAttr = new BasicAttribute(ndsId);
                    emptyAttr.add(new NdsNetAddress(1L, addrString.getBytes()));
                }
                else {
                    GWNetAddress tmpNa = new GWNetAddress(addrString, port);
                    byte[] da = tmpNa.getEncoding();

                    if (da != null) {
                        nA.add(new NdsNetAddress(1L, da));
                    }
                }
            }
            else if (attrId.equals(String.valueOf(59006))) {
                // Type 0 addresses are stored as the raw string bytes, with no GWNetAddress
                // encoding and no port.
                addrString = getAddressString(fattr);
                byte[] da = addrString.getBytes();
                if (addrString.equals("")) {
                    if (emptyAttr == null)
                        emptyAttr = new BasicAttribute(ndsId);
                    emptyAttr.add(new NdsNetAddress(0L, addrString.getBytes()));
                } else {
                    if (da != null) {
                        nA.add(new NdsNetAddress(0L, da));
                    }
                }
            }
            else if (attrId.equals(String.valueOf(59030))) {
                addrString = getAddressString(fattr);

                // port is still -1 on this path, because no port attribute is read for 59030 or
                // 59044.
                GWNetAddress tmpNaM = new GWNetAddress(addrString, port);
                byte[] da = tmpNaM.getEncoding();

                if (addrString.equals("")) {
                    if (emptyAttr == null)
                        emptyAttr = new BasicAttribute(ndsId);
                    emptyAttr.add(new NdsNetAddress(1L, addrString.getBytes()));

                }
                else {
                    if (da != null) {
                        nA.add(new NdsNetAddress(1L, da));
                    }
                }
            }
            else if (attrId.equals(String.valueOf(59044))) {
                addrString = getAddressString(fattr);
        
                GWNetAddress tmpNa = new GWNetAddress(addrString, port, 2);
                byte[] da = tmpNa.getEncoding();
        
                if (addrString.equals("")) {
                    if (emptyAttr == null)
                        emptyAttr = new BasicAttribute(ndsId);
                    emptyAttr.add(new NdsNetAddress(11L, addrString.getBytes()));
        
                }
                else {
                    if (da != null) {
                        nA.add(new NdsNetAddress(11L, da));    
                    }
                }
            
            }
            else {return attrs;}
            
            // current NDS addresses
            if (map != null) {
                // With a null map, the merge starts from an empty attribute, so only the new
                // addresses are returned.
                dobj =  map.getNdsObject();
                if ("Network Address".equals(ndsId)) {
                    ndsaddrattr = dobj.getAttr("Network Address");
                }
                else if ("ngwProxyServerAddress".equals(ndsId)) {
                    ndsaddrattr = dobj.getAttr("ngwProxyServerAddress");
                }
            }

            if (ndsaddrattr == null) {
                ndsaddrattr = new BasicAttribute(ndsId);
            }
            NdsNetAddress fAttrAddrObj;
            Object ndaAttrAddrObj;

            values = ndsaddrattr.getAll();
            // The clone fixes the set to compare against, because nA grows as old addresses are
            // appended during the loop.
            Attribute newAddrs = (Attribute) nA.clone();  // new addresses only

            // keep NDS addresses whose type is neither mapped nor cleared from flaim
            while (values.hasMore()) {
                ndaAttrAddrObj = values.next();
                // Existing values that are not NdsNetAddress are left out of the result.
                if (ndaAttrAddrObj instanceof NdsNetAddress) {
                    boolean existsInFlaIm = false;  // type already in the new addresses
                    boolean newAddrOnly = true;  // type not cleared in flaim

                    long ndaAddrType;

                    ndaAddrType = ((NdsNetAddress) ndaAttrAddrObj).getType();

                    // Existing addresses are compared only against the new ones, so several
                    // existing addresses of one type are all kept.
                    enumDA = newAddrs.getAll();
                    while (enumDA.hasMore()) {
                        fAttrAddrObj = (NdsNetAddress) enumDA.next();
            
                        if ((existsInFlaIm = fAttrAddrObj.getType() == ndaAddrType)) {  
                            break;
                        }
                    }

                    if (!existsInFlaIm && emptyAttr != null) {
                        for (enumDA = emptyAttr.getAll(); enumDA.hasMore();) {
                            if (((NdsNetAddress) enumDA.next()).getType() == ndaAddrType) {
                                newAddrOnly = false;
                                break;
                            }
                        }
                    }

                    // Example: mapping 59043 while NDS holds one type 1 and one type 11 address
                    // yields the new type 11 address plus the old type 1. If 59043 had been
                    // emptied, the result would be only the old type 1 address.
                    if (!existsInFlaIm && newAddrOnly) {
                        nA.add(ndaAttrAddrObj);
                    }
                }
            }
            
            // The attribute is put even when it has no values, as happens when every address is
            // cleared.
            attrs.put(nA);
        } // try
        catch (NamingException nx) {
            Debug.traceException(nx);
        }

        return attrs;
    }

    /**
     * Returns the first value when it is a String. Returns "" when there is no value, the value is
     * null, or it is another type, and returns null only when reading the value throws.
     */
    private String getAddressString(Attribute attr) {
        Object port = "";
        String attrValObj;

        try {
            if (attr.size() > 0) {
                port = attr.get();
                if (port == null)
                    port = "";
            }

            if (port instanceof String)
                attrValObj = (String) port;
            else
                attrValObj = new String("");
        }
        catch (NamingException nx) {
            Debug.traceException(nx);
            attrValObj = null;
        }

        return attrValObj;
    }

    /**
     * Reads the port from fattr, or from the Flaim object's portAttr attribute when fattr is null.
     * It accepts a numeric String or an Integer and returns the number only when it is positive;
     * otherwise it returns 0, so "0", "-5" or a missing value all give 0.
     */
    private int getPort(ExtendedDirContext fobj, Attribute fattr, int portAttr) {
        Attribute fport = fattr;
        Object portV = "";
        int port = 0, ldapval = 0;

        try {
            if (fport == null && fobj != null && portAttr != 0)
                fport = fobj.getAttr(String.valueOf(portAttr));

            if (fport != null && fport.size() > 0) {
               portV = fport.get();
            }

            if (portV instanceof String && !portV.equals("")) {
                ldapval = Integer.parseInt((String) portV);
            }
            else if (portV instanceof Integer) {
                ldapval = ((Integer) portV);
            }

            if (ldapval > 0)
                port = ldapval;
        }
        catch (NamingException nx) {
            Debug.traceException(nx);
            port = 0;
        }

        return port;
    }

    public String[] getMappedIds() {
        // A single id, because every address type is merged into one NDS attribute.
        String[] ids = { ndsId };
        return ids;
    }

}
