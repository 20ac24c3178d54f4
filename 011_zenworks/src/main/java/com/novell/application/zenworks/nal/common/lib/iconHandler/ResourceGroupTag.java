/*
 * Holds a three-field record that is either read from an NStream or built from given values. It
 * shows the record through Header as labelled hex strings and can write it back out with
 * writeValues. The read order, display order and write order are the same: two words, then one
 * long. writeValues emits 2 + 2 + 4 bytes, which matches the 8 that getSize reports.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

final class ResourceGroupTag implements Header {

    int resource_type;
    int number_of_rc_types;
    int run_time_stuff;


    public ResourceGroupTag(NStream in) throws IOException {
        resource_type = in.readWord();
        number_of_rc_types = in.readWord();
        run_time_stuff = in.read_long();
    }

    public ResourceGroupTag(int resource_type,int number_of_rc_types,int run_time_stuff) {
        this.resource_type = resource_type;
        this.number_of_rc_types = number_of_rc_types;
        this.run_time_stuff = run_time_stuff;
    }

    public String getTitle() {
        return("ResourceGroupTag");
    }

    public int getSize() {
        return(8);
    }

    public String[] getFields() {
        String[] f = {
            "resource_type"
            ,"number_of_rc_types"
            ,"run_time_stuff"
        };
        return(f);
    }

    public String[] getValues() {

        String[] v = {
            "" + NStream.wordToHex(resource_type)
            , "" + NStream.wordToHex(number_of_rc_types)
            ,"" + NStream.longToHex(run_time_stuff)
        };
        return(v);
    }

    public void writeValues(FileOutputStream fo ) {
        // Any write failure is caught and printed here, so the caller is never told that the
        // output is incomplete.
        try {
            fo.write(intToWord(resource_type));
            fo.write(intToWord(number_of_rc_types));
            fo.write(longToWord(run_time_stuff));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits the low 16 bits with the low byte first, so 0x1234 becomes 0x34, 0x12; any higher bits
     * are dropped.
     */
    private byte[] intToWord(int parValue) {
        byte retValue[] = new byte[2];
        retValue[0]= (byte)(parValue & 0xFF);
        retValue[1]= (byte)((parValue >> 8) & 0xFF) ;
        return retValue;
    }

    /**
     * Emits all four bytes of the int with the low byte first, so 0x01020304 becomes 04 03 02 01.
     */
    private byte[] longToWord(int parValue) {
        byte retValue[] = new byte[4];
        retValue[0]= (byte)(parValue & 0xFF);
        retValue[1]= (byte)((parValue >> 8) & 0xFF) ;
        retValue[2]= (byte)((parValue >> 16) & 0xFF) ;
        retValue[3]= (byte)((parValue >> 24) & 0xFF) ;
        return retValue;
    }
}
