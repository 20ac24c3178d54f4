package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Maps the first byte of each RU vector to a VectorAbs subclass named in VectorDecoderDefines and
 * runs its decoder.
 */
public class VectorDecoder extends VectorDecoderDefines 
{
   /**
    * Constructor - Used to initialize the array and Hashtable for mapping of 
    *               vectors to their class names, headings etc.
    */
    
    public VectorDecoder(ResourceBundle ruResource, 
    		         ResourceBundle comRes, 
    		           DecodeEngine de, 
    		          SNAFormat snafmt) 
    {
    	// Slot i caches the instance for vectCode_[i] and className_[i].
    	classRef_ = new VectorAbs[vectCode_.length];

        for (int i=0; i<vectCode_.length; i++) 
        {
            classRef_[i] = null;
        }

        // Key is the vector code, value its index into the parallel arrays; a duplicate code would
        // keep only the later index.
        arrayIndexHash_ = new Hashtable(vectCode_.length);

    	for (int i=0; i<vectCode_.length; i++) 
    	{
    	    arrayIndexHash_.put(new Integer(vectCode_[i]), new Integer(i));
        }

        // Sets the static resources shared by all vectors, so the most recently constructed
        // VectorDecoder decides them for every instance.
        VectorAbs.initResources(ruResource, comRes, de, snafmt);
   }

    /**
     * briefRuVect_ 
     *
     *                 This method will return the brief string for the top 
     * level RUs like FMD, EXPD and ENRP which can have only one vector at a
     * time.
     *
     * @param ins    - Byte Array input stream pointing to the beginning of 
     *                 RU vector.
     * @param offset - The offset at which the last vector should end. This 
     *                 is to avoid scenarios where in current vector might not
     *                 fill the entire available buffer. (e.g. 0x5900 0100 is
     *                 FMd Hdr + FMd RU with only one rec-set 00).
     *
     * @returns brief string  - The return string contains the brief string of 
     *                          first level vector.
     */

    public String briefRuVect_(ByteArrayInputStream ins, int offset) 
    		throws ClassNotFoundException, 
    		       IllegalAccessException, 
    		       InstantiationException 
    {
        // reset() returns to the last mark(), so the caller must have marked the start of the
        // vector. A read at end of stream gives -1, which has no entry and yields null.
        int byte1 = ins.read();
        ins.reset();            // Goes back to beginning of Vector 

        VectorAbs vect = getClassRef_(byte1);

    	if (vect == null) 
    	    return null;

    	// Bytes given to the vector exclude the trailing offset bytes, e.g. 10 available with
    	// offset 2 gives 8.
    	return vect.briefVector(ins, 
    				(ins.available()-offset));
    }

    /**
     * decodeRuVect 
     *
     *                 This method will process the RU vector. It will make a
     * mapping of the vectors to their respective classes and call the 
     * respective classes decodeVector method for processing the vector.
     *
     * @param ins    - Byte Array input stream pointing to the beginning of 
     *                 RU vector.
     * @param obuf   - Output Buffer in which the output should be written
     * @param offset - The offset at which the last vector should end. This 
     *                 is to avoid scenarios where in current vector might not
     *                 fill the entire available buffer. (e.g. 0x5900 0100 is
     *                 FMd Hdr + FMd RU with only one rec-set 00).
     * @param v      - Vector containing information for any popup to be 
     *                 created later.
     * @param pktOff - Array containing the offset of the packet. So that 
     *                 the vector's decodeVector can update it
     *                 as it goes on processing the packet.
     * @param buffoff- Array containing the offset of the output buffer. So 
     *                 that the vector's decodeVector can update
     *                 the offset as it writes the different lines of output.
     *
     * @returns value - 0 means packet not complete error. 
     * @returns value - 1 means successful.
     * 
     */

    public int decodeRuVect(ByteArrayInputStream ins, OutputBuffer obuf, int offset, 
               Vector v, int pktOff[], int buffoff[]) throws ClassNotFoundException,
    			IllegalAccessException, InstantiationException, 
    			InvocationTargetException 
    {
	// Bytes that belong to vectors; the last offset bytes of the stream are left alone. E.g. 12
	// available with offset 4 gives 8.
	int byteoffset = ins.available()-offset;

    	// The caller's arrays are stored, not copied, so subclasses advance the caller's packet
    	// and buffer offsets in place.
    	VectorAbs.pktOffset_ = pktOff;
    	VectorAbs.buffOffset_ = buffoff;

	while (byteoffset > 0) 
	{
	    // Marks the start of the current vector so reset() returns here.
	    ins.mark(0);
	    int byte1 = ins.read();
	    ins.reset();      // Goes back to the beginning of Vector
    
	    // An unsupported code stops the loop and still reports success; the rest of the bytes stay
	    // undecoded.
	    VectorAbs vect = getClassRef_(byte1);

	    //=== Unsupported vector

	    if(vect == null)
		return 1;

	    // Packet offset before the vector, so the length it consumed can be measured afterwards.
	    int bytesRead = VectorAbs.pktOffset_[0];

	    /*
	     * Pass on the remaining byte count. Let each vector determine the
	     * vector end itself
	     */

    	    int ret = vect.decodeVector(ins, obuf, byteoffset, v);

	    if (ret == 0)  // if Packet Incomplete error
		return ret;

	    // Bytes used equal the advance of pktOffset_[0], e.g. going from 20 to 27 takes 7 off
	    // byteoffset.
	    byteoffset -= (VectorAbs.pktOffset_[0] - bytesRead);
        }

    	return 1;   // GOOD
    }
    
    /**
     * getClassRef_ 
     *
     *                 This method if the classRef_ is not defined, let us 
     * create an instance and return the instance. If the vector is not 
     * supported method returns null.
     *
     * @param vectNo  - Vector no for which the class is requested.
     *
     * @returns VectorAbs  - Returns an instance of the VectorAbs class or null
     *                       if the vector is not currently supported.
     */


    private VectorAbs getClassRef_(int vectNo) throws ClassNotFoundException,
    		IllegalAccessException, InstantiationException 
    {
        // vectNo is a raw read() value, 0 to 255, or -1 at end of stream.
        Integer index = (Integer) arrayIndexHash_.get(new Integer(vectNo));

    	if (index == null) 
    	    return null;

    	int index1 = index.intValue();

	// Created once per decoder on first use and reused for later vectors with the same code.
	if (classRef_[index1] == null) 
	{
	    // Names in className_ are relative to this package. Each must name a public VectorAbs
	    // subclass with a public no-argument constructor, or forName, newInstance or the cast
	    // throws.
	    String className = "com.novell.managewise.lsm.tracedisplay.decodes.rudecode.";

	    className += className_[index1];

	    classRef_[index1] = (VectorAbs) (Class.forName(className).newInstance());
	}

	return classRef_[index1];
    }

    /**
     * Private data members of the class
     *
     * classRef_ is an array to holds the instances of already instantiated 
     * vector classes. This is to save performance in instantiating the class 
     * for each vector.
     */

    private VectorAbs classRef_[];

    //=== Hashtable converts the RU Vector codes into classRef_ array index ===

    private Hashtable arrayIndexHash_;

    private String  currOptnStr_;
}
