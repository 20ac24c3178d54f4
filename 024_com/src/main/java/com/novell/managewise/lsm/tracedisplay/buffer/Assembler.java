package com.novell.managewise.lsm.tracedisplay.buffer;

/**
 *  This Class is responsible for the reassembly of the decode engine's decoded
 * output buffers.
 */
public class Assembler{
    /**
     *  The whole decoded output buffer
     */
    private WholeOutputBuffer wob_;
    /**
     *  start of input hex stream for current decode module
     */
    private int startHexStream;
    /**
     *  start of decoded output stream for current decode module
     */
    private int startDecodeStream;
    
    /**
     *  Constructor initializes storage and offset to 0
     */
    public Assembler(){
        wob_ = new WholeOutputBuffer();
        startHexStream = 0;
        startDecodeStream =0;
    }
    
    /**
     *  Return a completed WholeOutputBuffer to Decode Engine
     */
    public WholeOutputBuffer decodingDone(){
        return wob_;
    }

    /**
     *  Accepts OutputBuffers from decoder loops (modules), wraps them with their
     * stream offsets and queues them in the WholeOutputBuffer
     */
    public void insertOutputBuffer(OutputBuffer output)
        throws NullPointerException{
        if(output == null){
            throw new NullPointerException();
        }
        // Offsets are captured before being advanced, so each module starts where the previous
        // ended; e.g. decoded_length 14 then 20 puts the third module at hex offset 34.
        ExtendedOutputBuffer xbuf = new ExtendedOutputBuffer(startHexStream, startDecodeStream, output);
        startHexStream+=output.decoded_length;
        // The decoded offset advances by the total characters of this module's strings, not by
        // decoded_length.
        for(int i=0; i < output.decoded_buffer.size(); i++){
            startDecodeStream += ((StringBuffer)(output.decoded_buffer.elementAt(i))).length();
        }
        wob_.extendedOutputBufferList_.addElement(xbuf);
    }

}
