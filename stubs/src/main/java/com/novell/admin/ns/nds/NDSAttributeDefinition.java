/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSAttributeDefinition (not
 * part of the project), working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.DefaultAttributeDefinition;

public class NDSAttributeDefinition extends DefaultAttributeDefinition
{
    private final NDSAttributeFlags flags;
    private final long lowerLimit;
    private final long upperLimit;
    private final byte[] asn1;

    public NDSAttributeDefinition(String name, int syntaxId, int flags, long lowerLimit, long upperLimit, byte[] asn1)
    {
        this(name, NDSSyntax.getSyntax(new Integer(syntaxId)), new NDSAttributeFlags(flags), lowerLimit, upperLimit,
            asn1);
    }

    public NDSAttributeDefinition(String name, NDSSyntax syntax, NDSAttributeFlags flags, long lowerLimit,
        long upperLimit, byte[] asn1)
    {
        super(name, syntax, flags.isFlagSet(NDSAttributeFlags.SINGLE_VALUED), flags.isFlagSet(NDSAttributeFlags.READ_ONLY),
            flags.isFlagSet(NDSAttributeFlags.HIDDEN));
        if (syntax == null)
        {
            throw new IllegalArgumentException("no syntax for " + name);
        }
        this.flags = flags;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.asn1 = asn1 == null ? new byte[0] : asn1.clone();
    }

    public NDSAttributeFlags getAttributeFlag()
    {
        return flags;
    }

    public long getLowerLimit()
    {
        return lowerLimit;
    }

    public long getUpperLimit()
    {
        return upperLimit;
    }

    public boolean isSized()
    {
        return flags.isFlagSet(NDSAttributeFlags.SIZED);
    }

    public long getLowerBound()
    {
        return getLowerLimit();
    }

    public long getUpperBound()
    {
        return getUpperLimit();
    }

    public byte[] getASN1Data()
    {
        return asn1.clone();
    }
}
