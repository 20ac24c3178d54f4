/*
 * Holds one element cut from an HTTP payload: its raw bytes, the same bytes as a string, its
 * packet mapping, delimiter value, fold flag and element type. The decoder classifies and displays
 * elements through these getters, and the copy constructor builds a new element with the same
 * fields as an existing one.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

public class HTTPElement implements HTTPDefines{
	protected String elementStringData;
	protected byte[] elementByteData;
	protected packetMap mapping;
	
	protected int delimiterType = 0;
	protected int elementType = 0;
	protected boolean elementFolded;
	protected int elementLength = 0;
	

	/**
	 * Shares the source's byte array and mapping instead of copying them.
	 */
	public HTTPElement(HTTPElement element){
		elementStringData = element.elementStringData;
		elementByteData = element.elementByteData;
		mapping = element.mapping;

		delimiterType = element.delimiterType;
		elementType = element.elementType;
		elementFolded = element.elementFolded;
		elementLength = element.elementLength;
	}
	public HTTPElement(byte[] data, int elementStartsAt, int ds, int et, boolean folded)
		throws InvalidStartOffsetException, InvalidElementTypeException {
	
		// Only types 1 to 3 are accepted, and a negative start offset is rejected.
		if( (et < 1) || (et > 3) )
	    	throw new InvalidElementTypeException();
		else
			elementType = et;

		
		if (elementStartsAt < 0)
			throw new InvalidStartOffsetException();

		delimiterType = ds;

		elementByteData = data;
        elementFolded = folded;
		
		if (elementByteData == null)
			elementLength = 0;
		else
			elementLength = elementByteData.length;
		
		// The second mapping value is the data length plus ds, e.g. 10 bytes with ds 2 give 12;
		// with no data it is ds alone.
		int endOffsetInPkt;
		if (data == null){
			endOffsetInPkt = delimiterType;
			elementStringData = null;
		}		
		else{
			endOffsetInPkt = elementByteData.length + delimiterType;
			elementStringData = HTTPUtils.toString(elementByteData);
		}
			
		mapping = new packetMap(elementStartsAt, endOffsetInPkt);
	}

	public byte[] getDataAsBytes(){
		return elementByteData;
	}
	
	public String getDataAsString(){
			return elementStringData;
	}
	
	public int getDelimiterType(){
		return  delimiterType;
	}
	
	/**
	 * Empty lines (type 2) report 0 whatever bytes they hold.
	 */
	public int getElementLength(){
		if (elementType == 2) 
			return 0;
		else 
			return  elementByteData.length;
	}
	
    public int getElementType(){
    	return  elementType;
    }

	public packetMap getMapping(){
		return mapping;
	}
    
	public boolean isFolded(){
		return elementFolded;
	}
}
