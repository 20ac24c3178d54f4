/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSClassDefinition (not part
 * of the project), working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DefaultClassDefinition;

public class NDSClassDefinition extends DefaultClassDefinition
{
    private final NDSClassFlags flags;
    private final byte[] asn1;

    public NDSClassDefinition(String name, NDSClassFlags flags, String[] containment, String[] superClasses,
        AttributeDefinition[] mandatory, AttributeDefinition[] naming, AttributeDefinition[] optional, byte[] asn1)
    {
        super(name, superClasses, containment, naming, mandatory, optional, flags.isFlagSet(NDSClassFlags.CONTAINER),
            flags.isFlagSet(NDSClassFlags.EFFECTIVE), flags.isFlagSet(NDSClassFlags.AUXILIARY));
        this.flags = flags;
        this.asn1 = asn1 == null ? new byte[0] : asn1.clone();
    }

    public NDSClassFlags getClassFlags()
    {
        return flags;
    }

    public byte[] getASN1Data()
    {
        return asn1.clone();
    }
}
