package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  InterPreter of the format Ascend. Each call to this function returns a vector 
 *  of one element, which on string conversion results in the display of the next 
 *  most increment of the integer showing package  sequence number. Calling this
 *  function with any non-null as parameter, resets the index. 
 *
 */
public class Ascend implements FormatIfc 
{
    /**
     * Counter kept per instance, so each Ascend object has its own sequence.
     */
    private long index__;
    /**
     *  Gets the StringBufferVector (a vector containing only one element in this case)
     * of string buffer after interpreting the data.
     *
     * @param   data	    Data in bytes without any displacement referenced.
     * @param   indexMap    Used to map the data with indices 
     * @param   b           Resource bundle used to get a corresonding string
     *                      for the key.

     * @return  Vector      The vector corresonding to an interpretation of the input
     *                      data.
     */
    public Vector getStrBuffVect(byte[] data, Mappings indexMap,ResourceBundle b)
    {
        // Any non-null data resets the counter and returns null instead of a vector. Only null
        // calls produce numbers, and the first one after a reset yields 1.
        if (data != null)
        {
            index__ = 0;
            return null;
        }
         
        index__++;
        Vector strbuffs = new Vector(1);
        StringBuffer result = new StringBuffer();
        result.append(index__);
        strbuffs.addElement(result);

        return strbuffs;
    }
}
