package com.novell.managewise.lsm.tracedisplay.buffer;

/**
 *  This class wraps the OutputBuffer from the decoder module in order to provide
 * more information relevant to assembly.
 */
public class ExtendedOutputBuffer extends OutputBuffer{

    /**
     *  Start of unprocessed input stream
     */
    private int startHex_;
    /**
     *  Start of current decoded buffer
     */
    private int startDecodedStream_;

    /**
     *  Constructor wraps an OutputBuffer into ExtendedOutputBuffer
     */
    public ExtendedOutputBuffer(int hexstart, int decodedstart, OutputBuffer decodedbuf){
        // The copy constructor shares the module's vectors, so mappings added later through the
        // original buffer are seen here too.
        super(decodedbuf);
        startHex_ = 0;
        startDecodedStream_ = 0;
        startHex_ = hexstart;
        startDecodedStream_ = decodedstart;
    }

    /**
     *  @param offset
     */
    private void putStartHexStream(int offset){
        startHex_ = offset;
    }

    /**
     *  @param offset
     */
    private void putStartDecodedStream(int offset){
        startDecodedStream_ = offset;
    }

    /**
     *  @return Offset in raw hex stream
     */
    public int getStartHexStream(){
        return startHex_;
    }

    /**
     *  @return Offset in decoded stream
     */
    public int getStartDecodedStream(){
        return startDecodedStream_;
    }

    /**
     *  Extended Constructor wraps an OutputBuffer into ExtendedOutputBuffer
     */
    private ExtendedOutputBuffer(OutputBuffer decodedbuf){
        super(decodedbuf);
        startHex_ = 0;
        startDecodedStream_ = 0;
    }

    /*(non-Javadoc)
     * @see com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer#getMapInFull(int)
     */
    public ReturnMapping getMapInFull(int offset){
        // The offset arrives in whole-stream hex coordinates and is made module-local; e.g.
        // startHex_ 34 and offset 40 search local offset 6.
        ReturnMapping map = super.getMapInFull(offset - startHex_);
        if(map ==null){
            return null;
        }
        // All four fields are shifted back so the caller gets whole-stream positions.
        map.raw_begin += startHex_;
        map.raw_end += startHex_;
        map.decoded_begin += startDecodedStream_;
        map.decoded_end += startDecodedStream_;
        return map;
    }

    /**
     *  Corrects offset for startDecodedStream_ then calls super to get map
     */
    public ReturnMapping getMapInHex(int offset){
        // Same conversion as getMapInFull, but through the decoded-stream start.
        ReturnMapping map = super.getMapInHex(offset - startDecodedStream_);
        if(map ==null){
            return null;
        }
        map.raw_begin += startHex_;
        map.raw_end += startHex_;
        map.decoded_begin += startDecodedStream_;
        map.decoded_end += startDecodedStream_;
        return map;
    }
}
