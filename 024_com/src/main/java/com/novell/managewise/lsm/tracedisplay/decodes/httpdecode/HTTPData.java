package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

public class HTTPData extends HTTPElement implements HTTPDefines {

	/**
	* Construct a data element.  The instance is built from two
	* data elements.
	*
	*  @param firstHTTPData->  The first data element
	*  @param secondHTTPData-> The second data element
	*/	
	public HTTPData(HTTPData firstHTTPData, HTTPData secondHTTPData) {
		super(firstHTTPData);

		// Build the byte and string data
		StringBuffer tmpStringBuffer = new StringBuffer();
		tmpStringBuffer.append(firstHTTPData.elementStringData);
		tmpStringBuffer.append(secondHTTPData.elementStringData);
		// Sized from the two elementLength values but filled from the byte arrays' lengths, so the
		// arrays together must not exceed that sum or arraycopy throws IndexOutOfBoundsException.
		byte[] tmpByteData = new byte[firstHTTPData.elementLength +
										secondHTTPData.elementLength];
		System.arraycopy(firstHTTPData.elementByteData, 0, tmpByteData, 0,
												firstHTTPData.elementByteData.length);
		System.arraycopy(secondHTTPData.elementByteData, 0, tmpByteData,
					firstHTTPData.elementByteData.length, secondHTTPData.elementByteData.length);

		// Now init the data
		elementLength = firstHTTPData.elementLength + secondHTTPData.elementLength;
		elementByteData = tmpByteData;
		elementStringData = tmpStringBuffer.toString();
		// Rebuilt after elementLength holds the combined total, keeping the current start offset.
		this.mapping = new packetMap(mapping.startOffsetPkt, elementLength);
	}

	/**
	* Constructs a data element.
	*
	*  @param element->        The element passed in is assumed to be a delimiter
	*                          or Nothing.  If a delimiter, it is tacked on to the
	*                          end of the stringData and appended to the byteData
	*/
	public HTTPData(HTTPElement element) {
		super(element);

		// The result is always an unfolded data element with no delimiter of its own; the passed
		// element's delimiter is moved into its data below.
		this.elementFolded = false;
		this.delimiterType = 0;		// no delimiter
		this.elementType = 4;		// data element

		int delimLength = 0;
		StringBuffer delimStringData=null;
		byte[] delimByteData = null;

		/*
		* Reallocate the string buffer to add the delimiter
		*/
		if (elementStringData != null)
			delimStringData = new StringBuffer(elementStringData);
		else
			delimStringData = new StringBuffer();

		// Read from the passed element, not this one, because this one's delimiter type was just
		// cleared.
		int delimType = element.getDelimiterType();
		switch (delimType) {
		case 1:		// LF delimiter
			/*
			* Add the delimiter to the string and byte data.
			*/
			delimStringData.append('\n');

			elementLength++;
			delimByteData = new byte[1];
			delimByteData[0] = '\n';
			delimLength = 1;
			break;
		case 2:		// CRLF delimiter
			/*
			* Add the delimiter to the string and byte data.
			*/
			delimStringData.append('\r');
			delimStringData.append('\n');

			// elementLength counts the delimiter bytes: a 5-byte element with a CRLF delimiter
			// becomes 7 bytes, with string data ending in "\r\n".
			elementLength += 2;
			delimByteData = new byte[2];
			delimByteData[0] ='\r';
			delimByteData[1] ='\n';
			delimLength = 2;
			break;

		// Any other delimiter type adds nothing to the string, bytes or length.
		default:
			break;
		}

		elementStringData = delimStringData.toString();

		/*
		* Reallocate the byte buffer to add the delimiter
		*/
		byte [] byteData = null;
		int nBytes;

		// With no existing bytes the result holds only the delimiter bytes.
		if (elementByteData == null) {
			nBytes=0;
			byteData = new byte[delimLength];
		} else {
			nBytes=elementByteData.length;
			byteData = new byte[nBytes+delimLength];
			System.arraycopy(elementByteData, 0, byteData, 0, nBytes);
		}

		/*
		* Add to the delimiters to the byte data
		*/
		if (delimType != 0)
			System.arraycopy(delimByteData, 0, byteData, nBytes, delimLength);
		
		elementByteData = byteData;
		// Rebuilt after elementLength includes the delimiter so the span covers it.
		this.mapping = new packetMap(mapping.startOffsetPkt, elementLength);
	}

} // End of the class
