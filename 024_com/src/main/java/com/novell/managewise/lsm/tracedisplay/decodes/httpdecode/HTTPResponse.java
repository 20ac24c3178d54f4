package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * This represents the HTTP response.
 *
 *
 */
public class HTTPResponse extends HTTPElement implements HTTPDefines {
    /*
     * Data members.
     */
    private HTTPData dataObject = null;
    private String statusCode = null;
    private int intStatusCode = 0;
    private String reasonPhrase = null;
    private String HTTPVersion = null;
    /**
     * Packet ranges for the version, the status code and the reason phrase, in that order.
     */
    private packetMap[] mapInfo = new packetMap[3];

    /*
     * Constructors
     */


    /**
     * Constructor.
     * <p>
     * @exception NotAResponseException
     * @exception InvalidStartOffsetException
     * @exception InvalidElementTypeException
     */
    public HTTPResponse(HTTPElement p_element)
            throws NotAResponseException,
                    InvalidStartOffsetException,
                    InvalidElementTypeException {
        super(p_element);
        elementType = 7;

        if (elementType == 2) {
            throw new NotAResponseException();
        }

        // String Format
        // <token><whitespace><token><whitespace>...
        // minimum pieces expected version, statuscode, phrase
        ElementTokenizer st =
                new ElementTokenizer(elementStringData, " ");
        int tokens = st.countTokens();
        if (tokens < 3) {
            // Version, status code and reason phrase are expected.
            throw new NotAResponseException();
        }
        String[] tokenArray = new String[tokens];
        int[] tokenIndexes = new int[tokens];
        int versionIndex = 0;
        int versionOffset = 0;
        String version = null;

        for (int loop = 0; loop < tokens; loop++) {
            tokenArray[loop] = st.nextToken();
            tokenIndexes[loop] = st.getTokenIndex();
            // The last token containing "HTTP/" wins. offset is where "HTTP/" starts inside that
            // token, so "xHTTP/1.1" gives 1.
            int offset =
                    tokenArray[loop].toUpperCase().
                    lastIndexOf("HTTP/");
            if (offset != -1) {
                versionIndex = loop;
                version = tokenArray[loop];
                versionOffset = offset;
            }
        }
        if (version == null) {
            throw new NotAResponseException();
        }
        if (versionIndex == tokens - 1) {
            // Version number string cannot be the last one.
            throw new NotAResponseException();
        }
        if (tokens - 1 - versionIndex < 2) {
            // A status code and a reason phrase must follow the version.
            throw new NotAResponseException();
        }

        // The version is cut to begin at "HTTP/", and checkVersion relies on this when it skips
        // the first five characters.
        version = tokenArray[versionIndex].substring(versionOffset);
        if( checkVersion(version) == false ) {
            throw new NotAResponseException();
        }
        HTTPVersion = version.substring("HTTP/".length());

        // The status code must parse as an int. "200" passes, while "OK" or "20x" rejects the
        // line.
        String buffer = tokenArray[versionIndex + 1].trim();
        try {
            intStatusCode = Integer.parseInt(buffer);
        }
        catch (NumberFormatException e) {
            throw new NotAResponseException();
        }
        statusCode = buffer;

        int responseOffset = 0;
        // A prefix inside the version token, or any token before it, triggers the split. When it
        // does, everything before "HTTP/", earlier tokens included, goes to the data object.
        if (versionOffset > 0 || versionIndex > 0) {
            // data preceding the version is split off into a data object
            responseOffset = tokenIndexes[versionIndex] + versionOffset;
            byte[] dataString = new byte[responseOffset];
            System.arraycopy(elementByteData, 0, dataString, 0,
                    responseOffset);

            HTTPElement element =
                    new HTTPElement(dataString, mapping.startOffsetPkt, 0,
                                    3, false);
            dataObject = new HTTPData(element);
            elementLength -= responseOffset;
            byte[] elementByteDataFake = new byte[elementLength];
            System.arraycopy(elementByteData, responseOffset,
                    elementByteDataFake, 0, elementLength);
            elementByteData = elementByteDataFake;
            elementStringData = elementStringData.substring(responseOffset);
            mapping =
                    new packetMap(mapping.startOffsetPkt + responseOffset,
                                  elementLength);
        }
        elementType = 7;
        StringBuffer strb = new StringBuffer();
        // The reason phrase is every token after the status code, rejoined with one space each.
        for (int loop = versionIndex + 2; loop < tokenArray.length; loop++) {
            if (loop > versionIndex + 2) {
                strb.append(" ");
            }
            strb.append(tokenArray[loop]);
        }
        reasonPhrase = strb.toString();
        mapInfo[0] = new packetMap(mapping.startOffsetPkt +
                "HTTP/".length(),
                HTTPVersion.length());
        // responseOffset is subtracted because the mapping start moved forward by that many bytes.
        // It is 0 when nothing was split off.
        mapInfo[1] =
                new packetMap(mapping.startOffsetPkt +
                              (tokenIndexes[versionIndex + 1] -
                               responseOffset),
                              statusCode.length());
        mapInfo[2] =
                new packetMap(mapping.startOffsetPkt +
                              (tokenIndexes[versionIndex + 2] -
                               responseOffset),
                              reasonPhrase.length());
    }

    /*
     * The <code>checkVersion</code> method
     */

    /**
     * Verifies the given string to  be in the form 'x.y'.
     * <p>
     * @return boolean - true if valid, false otherwise
     */
    private boolean checkVersion(String p_version) {
    	// Only digits and '.' may follow "HTTP/", with at least one digit before a point and one
    	// after it. "HTTP/1.1" passes, while "HTTP/1." and "HTTP/.1" fail.
    	int verLen = p_version.length();
    	char[] data = new char[verLen];
		// The caller always passes a string starting with "HTTP/", so verLen is at least 5 here.
		p_version.getChars("HTTP/".length(),
                           verLen,
                           data,
                           0);
    	verLen -= "HTTP/".length();
    	boolean pointFound = false;
    	boolean firstIntegerFound = false;
    	boolean secondIntegerFound = false;
    	for(int i=0;i<verLen;i++)
    	{
		if (data[i] == '.') {
				pointFound = true;
	    	}
	    	else if (Character.isDigit(data[i])) {
	    		if (pointFound == true) {
		    		secondIntegerFound = true;
	    		}
	    		else {
		    		firstIntegerFound = true;
	    		}
	    	}
	    	else {
		    	return false;
	    	}
    	}
    	if (pointFound == true && firstIntegerFound == true && secondIntegerFound == true) {
	    		return true;
    	}
        return false;
    }

    /*
     * The <code>getDataObject</code>  method.
     */

    /**
     * This method returns the HTTPData.
     * <p>
     * @return HTTPData - the HTTP data object before the response.
     */
    public HTTPData getDataObject() {
        return dataObject;
    }

    /*
     * The <code>getHTTPVersion</code>  method.
     */

    /**
     * This method returns this response's http version.
     * <p>
     * @return String - http version of this response.
     */
    public String getHTTPVersion() {
        return HTTPVersion;
    }

    /*
     * The <code>getMappingInfo</code> method
     */

    /**
     * This method returns response's mapping segment list.
     * <p>
     * @return packetMap[] array list of mapping segments
     */
    public packetMap[] getMappingInfo() {
        return mapInfo;
    }

    /*
     * The <code>getReasonPhrase</code>  method.
     */

    /**
     * This method returns this response's reason.
     * <p>
     * @return String - reason of this response.
     */
    public String getReasonPhrase() {
        return reasonPhrase;
    }

    /*
     * The <code>getStatusCode</code>  method.
     */

    /**
     * This method returns this response's status code.
     * <p>
     * @return String - status code of this response
     */
    public String getStatusCode() {
        return statusCode;
    }
}
