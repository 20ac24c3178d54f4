package com.novell.admin.bm.common.snapins.alert;

import java.util.BitSet;

/**
* <B>BitMaskValidator</B> is a public class which parses the Bitmask and breaks the
* bitmask contents into the required bytes and does the reverse of assembling
* a bit mask byte set into byte which can be stored in the object.
*
@see                             BitSet
*/

public class BitMaskValidator {
    
    /**
     * State lives in fields that are reused, so an array returned earlier changes on the next
     * call.
     */
    private BitSet bset = new BitSet(16);
    
    private byte[] _bits = new byte[16];
    private boolean[] bitValues_ = new boolean[16];
    
    
    /**
    * This is a private method which takes in no arguments and returns
    * a boolean array, which contains the bit settings of the BitSet,
    * reading each byte from its high bit down to its low bit.
    *
    @return                       boolean[]
    */
    private boolean[] getBitValuesAsArray() {
        
        byte[] bits_ = new byte[16];
        int j = 0;
        
        // Reverses the placement made in validateForAlertConditions: entry k ends up as bit k of
        // data[0], and entry k+8 as bit k of data[1].
        for (int i=7; i>=0; i--) {
            bitValues_[j] = bset.get(i);
            bitValues_[j+8] = bset.get(i + 8);
            j++;
        }
        
        return bitValues_;
    }
    
    
    /**
    * This method is a public method which takes one argument,
    * a boolean array and returns a byte array with two bytes.
    * The description for the bit setting is as follows
    * bit0  - disk space shortage
    * bit1  - memory shortage
    * bit2  - loading NCM
    * bit3  - ECB shortage
    * bit4  - license error
    * bit5  - oversized ping packet
    * bit6  - SYN packet flooding
    * bit7  - oversized UDP packet
    * bit8  - ICP parent down
    * bit9  - SOCKS server down
    * bit10 - POP3 or SMTP server down
    *
    @return                       byte[]
    */
    public byte[] getResultantBytes(boolean[] array_) {
        
        byte[] bitMask_ = new byte[2];
        
        // array_ needs at least 16 entries.
        for (int count_ = 0; count_ < _bits.length; count_++) {
            if (array_[count_]) {
                _bits[count_] = 1;
                
            } else {
                _bits[count_] = 0;
            }
        }// end of for (int count_ = 0; count_ < _bits.length; count_++)
        
        
        // Condition 10 is written to bit 11 and bit 10 is cleared; whatever array_[11] held is
        // overwritten. For example, true at 0 and 10 gives the bytes {0x01, 0x08}.
        _bits = repairForWriting(_bits);
        
        // The low byte holds bits 0 to 7; a set bit 7 makes the byte negative after the cast.
        bitMask_[0] = (byte)(_bits[7] << 7 | _bits[6] << 6 | _bits[5] << 5 | _bits[4] << 4 |
        _bits[3] << 3 | _bits[2] << 2 | _bits[1] << 1 | _bits[0]);
        
        bitMask_[1] = (byte)(_bits[15] << 7 | _bits[14] << 6 | _bits[13] << 5 | _bits[12] << 4 |
        _bits[11] << 3 | _bits[10] << 2 | _bits[9] << 1 | _bits[8]);
        
        return bitMask_;
    }
    
    
    // Swaps bits 10 and 11 to match the stored layout.
    private boolean[] repairForReading(boolean[] value_) {
        // Undoes repairForWriting, so stored bit 11 becomes condition 10.
        boolean temp_ = value_[11];
        value_[11]  = value_[10];
        value_[10] = temp_;
        return value_;
    }
    
    
    // Moves bit 10 to bit 11 and clears bit 10 for the stored layout.
    private byte[] repairForWriting(byte[] bits_) {
        byte temp_ = bits_[10];
        bits_[11] = temp_;
        bits_[10] = 0;
        
        return bits_;
    }
    
    
    /**
    * This is a public method which takes in byte array containing two bytes as arguments and returns
    * a boolean array, which contains the bit settings of the BitSet
    * for the alert conditions snapin.
    *
    @return                       boolean[]
    */
    public boolean[] validateForAlertConditions(byte[] data) {
        // data needs at least two bytes. For example, {0x01, 0x08} reads as conditions 0 and 10.
        int j = 0;
        
        for (int index = 0; index < 2; index++) {
            j=0;
            
            for (int i=0; i< 8; i++) {
                
                // Sign extension of negative bytes does not affect bits 0 to 7.
                if (((data[index] >> i) & 1) == 0) {
                    bset.clear(((index + 1) * 8) - (i + 1));
                    
                }else if(((data[index] >> i) & 1) == 1) {
                    bset.set(((index + 1) * 8) - (i + 1));
                }
                j++;
            }
        }// end of for (int index = 0; index < 2; index++)
        
        
        boolean[] result_ =  getBitValuesAsArray();        
        result_ = repairForReading(result_);

        return result_;
    }
}
