/*
 * Reads a fixed block of header fields from an NStream and exposes them as parallel label and
 * hex-value arrays for display through the Header interface. The constructor reads two dwords and
 * then four words in a fixed order. getFields and getValues list labels and values in that same
 * order, so adding or moving a field means changing all three together.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class ResourceDirHeader implements Header {

    int characteristics;
    int timeDateStamp;
    int majorVersion;
    int minorVersion;
    int numNamedEntries;
    int numIDEntries;

    public ResourceDirHeader(NStream in) throws IOException {
        characteristics = in.readDWord();
        timeDateStamp = in.readDWord();
        majorVersion = in.readWord();
        minorVersion = in.readWord();
        numNamedEntries = in.readWord();
        numIDEntries = in.readWord();
    }

    public String getTitle() {
        return("Resource Dir Header");
    }

    public int getSize() {
        // This size is fixed and is not derived from the reads, so it has to be kept in step with
        // what the constructor consumes.
        return(16);
    }

    public String[] getFields() {
        String[] f = {
            "Characteristics"
            ,"TimeDate Stamp"
            ,"Major Version"
            ,"Minor Version"
            ,"Number of Named Entries"
            ,"Number of ID Entries"
        };
        return(f);
    }

    public String[] getValues() {
        String[] v = {
            "" + NStream.dwordToHex(characteristics)
            ,"" + NStream.dwordToHex(timeDateStamp)
            ,"" + NStream.wordToHex(majorVersion)
            ,"" + NStream.wordToHex(minorVersion)
            ,"" + NStream.wordToHex(numNamedEntries)
            ,"" + NStream.wordToHex(numIDEntries)
        };
        return(v);
    }

}
