/*
 * Serves named properties of NDS objects to the console's object-data framework. The constructor
 * indexes every GetPropertyFunctor in functors by its property name in functorTable. getProperty
 * looks the key up and calls that functor's getValue, and an unknown key yields null. The address
 * properties read the "Network Address" attribute through the object's NDS namespace, keep the
 * values whose address type matches a filter and format them with the IP or IPX formatter. The
 * SNMP properties look in the "Atlas" namespace or the preferred domain and fall back to
 * DefaultSNMPAttributes. initSnapin must run first, because getSupportedObjectTypes and the
 * per-object SNMP property both use shell.
 */
package com.novell.managewise.objectdata.nds;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.objectdata.ObjectDataSnapin;
import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.nodemgmt.NDSObjectEntryUtilities;
import com.novell.managewise.nodemgmt.SNMPAttributes;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class NDSPropertyProvider implements ObjectDataSnapin
{
    static final String ndsNamespaceName = "NDS";
    static final String ndsServerObjectTypeName = "NCP Server";
    static final String mwNamespaceName = "Atlas";
    /**
     * Set by initSnapin and null until then. Calls made through it before initialization throw
     * NullPointerException.
     */
    private Shell shell;

    /**
     * A non-static inner class, so the anonymous subclasses in functors can call the provider's
     * own methods and read shell and defaultSNMPAttributes. The name given here is the key stored
     * in functorTable.
     */
    abstract class GetPropertyFunctor
    {
        private final String name;

        public String getPropertyName()
        {
            return name;
        }

        public GetPropertyFunctor( String name )
        {
            super();
            this.name = name;
        }

        public abstract Object getValue( ObjectEntry instance );
    }

    /**
     * One instance shared by every call of the global SNMP property when no domain value is found.
     * Changes a caller makes to it are therefore seen by later callers of this provider.
     */
    private DefaultSNMPAttributes defaultSNMPAttributes = new DefaultSNMPAttributes();

    private static Tracer tracer =
        Tracer.getTracer("NDSPropertyProvider", "NDSPropertyProvider", Tracer.FOREGROUND);

    /**
     * Maps each property name to its functor. A duplicate name in functors would silently replace
     * the earlier entry.
     */
    private Hashtable functorTable = new Hashtable();

    public NDSPropertyProvider()
    {
        super();
        int i;
        // Instance field initializers, functors included, finish before the constructor body runs,
        // so the array is already filled here.
        for ( i = 0; i < functors.length; i++ ) {
            functorTable.put(functors[i].getPropertyName(), functors[i]);
        }
    }

    public String getSnapinName()
    {
        return "NDS Object Properites Provider";
    }

    public String getSnapinDescription()
    {
        return "Provides access to common properties for NDS nodes.";
    }

    public boolean initSnapin( InitSnapinInfo parameter )
    {
        // Keeps the shell for the namespace lookups and mappings done later.
        shell = parameter.getShell(); //keep pointer for later use
        return true;
    }

    public void shutdownSnapin()
    {
    }

    /**
     * An empty vector gives a zero-length array. A non-String element makes copyInto throw
     * ArrayStoreException.
     */
    public String[] copyStringVectorToStringArray( Vector vector )
    {
        int len;
        String retval[];
        len = vector.size();
        retval = new String[len];
        vector.copyInto(retval);
        return retval;
    }

    private static final IPNetAddrFormatter ipNetAddrFormatter =
        new IPNetAddrFormatter();

    private static final IPXNetAddrFormatter ipxNetAddrFormatter =
        new IPXNetAddrFormatter();

    /**
     * The name of the attribute the contains the network addresses.
     *
     */
    private static final String NETWORK_ADDRESS = "Network Address";

    /**
     * The array of attribute names used to get this node's IP and
     * IPX addresses.
     *
     */
     private static final String attributeNames[] = {
             NETWORK_ADDRESS };

    /**
     * Asks only for the attributes listed in attributeNames. The cast throws ClassCastException if
     * the entry's namespace is not an NDSNamespace.
     */
    private ObjectAttribute[]
    getAttributes( ObjectEntry instance ) 
        throws Exception
    {
        NDSNamespace ndsNamespace;

        ndsNamespace = (NDSNamespace)instance.getObjectType().getNamespace();
        return ndsNamespace.getAttributes( instance, attributeNames );
    }

    /**
     * Matches the name exactly with equals and returns the first hit. It returns null if the
     * namespace returned no array or no attribute has that name.
     */
    private ObjectAttribute
    getAttribute( ObjectEntry instance, String attribName ) 
        throws Exception
    {
        ObjectAttribute[] attribArray;
        int i;

        attribArray = getAttributes( instance );
        if ( attribArray != null ) {
            for ( i = 0; i < attribArray.length; i++ ) {
                if ( attribArray[i].getName().equals(attribName) ) {
                    return attribArray[i];
                }
            }
        }
        return null;
    }

    /**
     * Returns null, never an empty array, in three cases: the attribute is missing, any step
     * throws, or no value matches the filter. For example, values of types 8, 0 and 8 with filter
     * 8 give two strings.
     */
    private String[]
    getNetworkAddresses( 
        ObjectEntry instance, 
        long addressTypeFilter,
        NetAddrFormatter addressFormatter )
    {
        ObjectAttribute attribute;
        NetAddressFacade netAddress;
        Enumeration netAddressEnum;
        Vector addrVector = null;

        try {
            if ( null == (attribute = getAttribute(instance, NETWORK_ADDRESS)) ) {
                return null;
            }
            netAddressEnum = attribute.getValueComponents();

            while ( netAddressEnum.hasMoreElements() ) {
                netAddress = new NetAddressFacade(
                    (ValueList)netAddressEnum.nextElement());
                if ( netAddress.getAddressType() == addressTypeFilter ) {
                    if ( null == addrVector ) {
                        // Created only on the first match, which lets the no-match case be
                        // detected below as null.
                        addrVector = new Vector( 4 );
                    }
                    addrVector.addElement(
                        addressFormatter.formatNetAddr(netAddress.getAddress()));
                }
            }
        } catch ( Exception ex ) {
            // A failure partway through the enumeration discards any addresses already collected.
            return null;
        }
        if ( null == addrVector ) {
            return null;
        }
        return copyStringVectorToStringArray( addrVector );
    }

    private GetPropertyFunctor[] functors =
    {
        new GetPropertyFunctor("IPAddresses:String[]")
        {
            public Object getValue( ObjectEntry instance )
            {
                // Keeps addresses of type 8 and formats them with the dotted-decimal formatter,
                // which starts at byte 2 of each address.
                return getNetworkAddresses( instance, 8L, ipNetAddrFormatter );
            }
        },
        new GetPropertyFunctor("IPXAddresses:String[]")
        {
            public Object getValue( ObjectEntry instance )
            {
                // Keeps type 0 addresses. The IPX formatter turns any address that is not exactly
                // 12 bytes long into "".
                return getNetworkAddresses( instance, 0, ipxNetAddrFormatter );
            }
        },
        new GetPropertyFunctor("InternalIPXAddresses:String[]")
        {
            public Object getValue( ObjectEntry instance )
            {
                // Goes back through getProperty, so it yields the same addresses as IPXAddresses
                // in a freshly built array.
                return getProperty( instance, "IPXAddresses:String[]");
            }
        },
        new GetPropertyFunctor("MACAddresses:String[]")
        {
            public Object getValue( ObjectEntry instance )
            {
                return null; // For now, we don't support this property
            }
        },
        new GetPropertyFunctor("NDSName:String")
        {
            public Object getValue( ObjectEntry instance )
            {
                NDSNamespace ndsNamespace;

                ndsNamespace = 
                    (NDSNamespace)instance.getObjectType().getNamespace();
                // Joins the fully typed name and the tree name with a dot. For example,
                // "CN=S1.O=Org" in tree "T" gives "CN=S1.O=Org.T".
                return (Object)
                    (ndsNamespace.getFullyTypedName(instance) + '.' + 
                     NDSObjectEntryUtilities.getTreeName(instance));
            }
        },
        new GetPropertyFunctor("NDSTree:String")
        {
            public Object getValue( ObjectEntry instance )
            {
                return NDSObjectEntryUtilities.getTreeName(instance);
            }
        },
        new GetPropertyFunctor("DNSName:String")
        {
            public Object getValue( ObjectEntry instance )
            {
                // For now, we don't support this property
                return null;
            }
        },
        new GetPropertyFunctor("MW_SNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes")
        {
            public Object getValue( ObjectEntry instance )
            {
                SNMPAttributes retval;
                ObjectEntry mwInstance;
                // The key read from the mapped object is the same string as this functor's name
                // and must stay spelled exactly this way.
                String prop = "MW_SNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes";

                retval = null;

                try {
                    // Any exception from the mapping or the lookup is swallowed and leads to the
                    // default below.
                    mwInstance = shell.mapObjectEntryToNamespace(instance, mwNamespaceName);
                    if ( mwInstance != null ) {
                        retval = (SNMPAttributes)ObjectProperties.getObject(mwInstance, prop);
                    }
                } catch ( Exception e ) {
                }

                if ( null == retval ) {
                    // A new default object on each call, so changes a caller makes are not seen by
                    // later calls, unlike the global property.
                    retval = new DefaultSNMPAttributes();
                }
                return retval;
            }
        },
        new GetPropertyFunctor("MW_GlobalSNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes")
        {
            public Object getValue( ObjectEntry instance )
            {
                SNMPAttributes retval;
                ObjectEntry mwDomain;
                String prop = "MW_GlobalSNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes";

                retval = null;

                try {
                    // Uses the preferred domain for this object and reads the domain-wide
                    // attributes from it.
                    mwDomain = 
                        DomainMappings.getInstance().getPreferredMWDomain(instance);
                    if ( mwDomain != null ) {
                        retval = (SNMPAttributes)ObjectProperties.getObject(mwDomain, prop);
                    } 
                } catch ( Exception e ) {
                }

                if ( null == retval ) {
                    retval = defaultSNMPAttributes;
                }
	    		return retval;
            }
        },
        new GetPropertyFunctor("OperatingSystem:String")
        {
            public Object getValue( ObjectEntry instance )
            {
                return null; // For now, we don't support this property
            }
        },
    };

    /**
     * Works in two passes over supportedNSandTypes. The first pass counts the rows whose namespace
     * snapin was found. The second fills retval from its end while walking the rows backward, so
     * types keep their table order and unavailable rows are skipped. With all three found, ndx is
     * 3 and rows 2, 1, 0 go to slots 2, 1, 0.
     */
    public ObjectType []
    getSupportedObjectTypes()
    {
        /**
         * This list includes all object classes of NCP Server and
         * any other namespaces for which we intend to extract the
         * properties for this snapin.
         *
         * The schema:
         *    {{ <namespace>, <objectClass> }, ...}
         */
        final String supportedNSandTypes[][] = {
            { ndsNamespaceName, ndsServerObjectTypeName },
            { ndsNamespaceName, "Country" },
            { ndsNamespaceName, "Locality" },
        };

        NamespaceSnapin nsi[];
        ObjectType retval[];
        int i;
        int ndx;

        nsi = new NamespaceSnapin[supportedNSandTypes.length];
        ndx = 0;
        // The i-- > 0 test visits indexes length-1 down to 0.
        for ( i = supportedNSandTypes.length; i-- > 0; ) {
            nsi[i] = shell.getNamespaceSnapin(supportedNSandTypes[i][0]);
            if ( nsi[i] == null ) {
                if ( tracer.traceEnabled(Tracer.BRIEF) ) {
                    tracer.out(Tracer.BRIEF, "getSupportedObjectTypes: " + 
                               "Couldn't get snapin for namespace '" +
                               supportedNSandTypes[i][0] + "'.");
                }
                // A missing snapin leaves nsi[i] null and is not counted, which is how the second
                // loop knows to skip that row.
                continue;
            }
            ndx++;
        }
        
        retval = new ObjectType[ndx];
        for ( i = supportedNSandTypes.length; i-- > 0; ) {
            if ( nsi[i] != null ) {
                --ndx;
                retval[ndx] = 
                    new ObjectType(supportedNSandTypes[i][1], nsi[i], false);
            }
        }

        return retval;
    }

    public Object 
    getProperty( ObjectEntry instance, String key )
    {
        GetPropertyFunctor functor;

        // Returns null for an unknown key. A known key can also yield null, since several functors
        // return null.
        functor = (GetPropertyFunctor)functorTable.get(key);
        if ( functor != null ) {
            return functor.getValue(instance);
        } else {
            return null;
        }
    }
}
