package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An EntryInputStream should be used to read the contents of CMF files from an InputStream.
 * Instead of using read functions on the EntryInputStream, getNextEntry() method should be
 * used to retrieve the contents.
 *
 */
public class EntryInputStream extends DataInputStream
{
    protected boolean version2;

    /**
     * EntryInputStream Constructor
     * @param in InputStream to use.
     * @param v2 Flag to indicate if we are dealing with a V2 file format.
     */

   public EntryInputStream(InputStream in, boolean v2)
    {
        super(in);
        this.version2 = v2;
    }

    /**
     * Returns next Entry from the input stream.
     * @return Returns next Entry from the input stream.
     * @exception IOException Failed read..
     */

    public Entry getNextEntry() throws IOException
    {
        Entry e = new Entry();
        e.ReadHeader(this);

        switch (e.GetType())
        {
        case Entry.TYPE_BASE_STR:
            e = new BaseStrEntry(e);
            ((BaseStrEntry)e).Read(this, version2);
            break;
        case Entry.TYPE_GENERIC_INT:
            e = new GenericIntEntry(e);
            ((GenericIntEntry)e).Read(this, version2);
            break;
        case Entry.TYPE_STRING_ARRAY:
            e = new StringArrayEntry(e);
            ((StringArrayEntry)e).Read(this, version2);
            break;
        }
        return e;
    }

    /**
     * Reads a Intel byte-ordered unsigned 32 bit value from the input stream.
     * @exception IOException Thrown if there are IO errors
     */
    protected int Readnuint32() throws IOException
    {
        byte[] nuint32 = new byte[4];

        readFully(nuint32);

        int    ret =
            (((int)nuint32[3] & 0xff)) << 24 |
            (((int)nuint32[2] & 0xff)) << 16 |
            (((int)nuint32[1] & 0xff)) << 8 |
            (((int)nuint32[0] & 0xff)) << 0;
            
        return ret;
    }

}
