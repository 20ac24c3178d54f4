package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

/**
 *  This class serves as an utility class. The instance variables of this class 
 * are used in reading and storing of the bits of a bytes. This class is accessed by 
 * various format providers.
 *
 */
public class BitwiseInfo
{
    /**
     * Plain state holder with no behaviour. The fields are protected, so format providers in this
     * package read and update them directly.
     */
    protected  int no_of_bytes;         /**< Stores the number of bytes iterated.*/
    protected  int index_bitwise_till;  /**< Stores the index upto which 
                                                     elements are iterated.*/
    protected  byte prev_byte;          /**< Stores the previous element.*/
    protected  int bits_used;           /**< Stores the bits used so far to decide
                                                     whether the end of byte has reached.*/ 
    /** Creates a new instance of BitwiseInfo */
    public BitwiseInfo ()
    {
    }
    
}
