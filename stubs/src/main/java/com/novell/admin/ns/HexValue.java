/*
 * Stand-in for the directory client library's com.novell.admin.ns.HexValue (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** An octet string value. */
public class HexValue extends ValueComponent
{
    private final byte[] value;

    public HexValue(Syntax syntax, byte[] value)
    {
        super(syntax);
        this.value = value == null ? new byte[0] : value.clone();
    }

    public byte[] getValue()
    {
        return value.clone();
    }

    public int getLength()
    {
        return value.length;
    }

    public String toString()
    {
        return NSUtil.toHexString(value);
    }
}
