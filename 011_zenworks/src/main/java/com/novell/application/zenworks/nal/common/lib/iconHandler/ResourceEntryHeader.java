/*
 * Reads a name dword and a data-offset dword from an NStream and presents them through Header as
 * labelled hex strings, in the order they were read.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class ResourceEntryHeader implements Header {

    int name;
    /**
     * Held as a long, but it is filled from readDWord and narrowed back to int before hex
     * formatting.
     */
    long dataOffset;

    public ResourceEntryHeader(NStream in) throws IOException {
        name = in.readDWord();
        dataOffset = in.readDWord();
    }

    public String getTitle() {
        return("Resource Directory Entry");
    }

    public int getSize() {
        return(8);
    }

    public String[] getFields() {
        String[] f = {
            "Name"
            ,"Data Offset"
        };
        return(f);
    }

    public String[] getValues() {
        String[] v = {
            "" + NStream.dwordToHex(name)
            ,"" + NStream.dwordToHex((int)dataOffset) // Subject to error
        };
        return(v);
    }

}
