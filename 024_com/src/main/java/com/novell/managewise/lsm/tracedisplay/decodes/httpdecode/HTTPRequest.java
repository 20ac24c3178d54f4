package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * This represents the HTTP Request.
 *
 *
 */
public class HTTPRequest extends HTTPElement implements HTTPDefines {
    /*
     * Data members.
     */
    private HTTPData dataObject = null;
    private String requestMethod = null;
    private String requestURL = null;
    private String HTTPVersion = null;
    private String hostInfo = null;
    /**
     * Packet ranges for the method, the URL and the version, in that order.
     */
    private packetMap[] mapInfo = new packetMap[3];

    /*
     * Constructors
     */


    /**
     * Constructor.
     * <p>
     * @param p_element - base HTTP Element
     * @param p_methods - valid methods
     * @exception NotARequestException
     * @exception InvalidElementTypeException
     * @exception InvalidStartOffsetException
     */
    public HTTPRequest(HTTPElement p_element, HTTPValues p_methods)
            throws NotARequestException,
    InvalidElementTypeException,
    InvalidStartOffsetException {
        super(p_element);
        elementType = 6;

        if (elementType == 2) {
            throw new NotARequestException();
        }
        // String Format <token><whitespace><token><whitespace><token>
        ElementTokenizer st = new ElementTokenizer(
                elementStringData, " ");
        int tokens = st.countTokens();
        if (tokens < 3) {
            // If there are less than three strings, it's unlikely that
            // this is a request.
            throw new NotARequestException();
        }
        String[] tokenArray = new String[tokens];
        int[] tokenIndexes = new int[tokens];
        int versionIndex = 0;
        int versionOffset = 0;
        String version = null;

        // Every token is checked. A later token containing "HTTP/" in any case replaces an earlier
        // one as the version.
        for (int loop = 0; loop < tokens; loop++) {
            tokenArray[loop] = st.nextToken();
            tokenIndexes[loop] = st.getTokenIndex();
            versionOffset = tokenArray[loop].toUpperCase().
                    lastIndexOf("HTTP/");
            if (versionOffset != -1) {
                versionIndex = loop;
                version = tokenArray[loop];
            }
        }

        if (version == null) {
            throw new NotARequestException();
        }

        if (versionIndex + 1 < tokens) {
            // Version must be the last string.
            throw new NotARequestException();
        }

        int requestMethodOffset = 0;
        // isPartOf gives where a known method starts inside the first token. A value above 0 means
        // bytes precede the method, as with "xxGET", which gives 2.
        if ((requestMethodOffset =
                p_methods.isPartOf(tokenArray[0])) == -1) {
            throw new NotARequestException();
        }

        int methodOffset = 0;

        if (requestMethodOffset > 0) {
            // data preceding the method is split off into a data object
            methodOffset = requestMethodOffset;

            byte[] dataString = new byte[methodOffset];
            System.arraycopy(elementByteData, 0, dataString, 0,
                    requestMethodOffset);

            HTTPElement element = new HTTPElement(dataString,
                    mapping.startOffsetPkt,
                    0,
                    3,
                    false);
            dataObject = new HTTPData(element);

            // The element is cut down to start at the method. Its length, bytes, string and
            // mapping all shift by methodOffset and must stay in step.
            elementLength -= methodOffset;
            byte[] elementByteDataFake = new byte[elementLength];
            System.arraycopy(elementByteData, requestMethodOffset,
                    elementByteDataFake, 0, elementLength);
            elementByteData = elementByteDataFake;
            elementStringData =
                    elementStringData.substring(requestMethodOffset);

            mapping = new packetMap(mapping.startOffsetPkt + requestMethodOffset,
                                    elementLength);
        }

        elementType = 6;
        // The method is the first token without its prefix. The URL is always the second token,
        // whatever lies between it and the version.
        requestMethod = tokenArray[0].substring(
                requestMethodOffset);
        requestURL = tokenArray[1];
        HTTPVersion = version.substring("HTTP/".length());
        mapInfo[0] =
                new packetMap(mapping.startOffsetPkt,
                        requestMethod.length());
        // The token indexes come from the unsplit line, while the mapping now starts methodOffset
        // bytes later, so methodOffset is subtracted. Example: "xxGET /a HTTP/1.0" at packet
        // offset 100 moves the start to 102, and a URL index of 6 maps to 102 + (6 - 2) = 106.
        mapInfo[1] =
                new packetMap(mapping.startOffsetPkt +
                        (tokenIndexes[1] - methodOffset),
                        requestURL.length());
        // This range skips "HTTP/" so it covers only the version digits, such as "1.0".
        mapInfo[2] =
                new packetMap(mapping.startOffsetPkt +
                        (tokenIndexes[versionIndex] - methodOffset +
                         "HTTP/".length()),
                        HTTPVersion.length());
    }

    /*
     * The <code>getDataObject</code>  method.
     */

    /**
     * This method returns the HTTPData.
     * <p>
     * @return HTTPData - the HTTP data object before the request.
     */
    public HTTPData getDataObject() {
        return dataObject;
    }

    /*
     * The <code>getHTTPVersion</code>  method.
     */

    /**
     * This method returns this request's http version.
     * <p>
     * @return String - http version of this request.
     */
    public String getHTTPVersion() {
        return HTTPVersion;
    }

    /*
     * The <code>getHostInfo</code>  method.
     */

    /**
     * This method returns this request's host info.
     * <p>
     * @return String - host info of this request.
     */
    public String getHostInfo() {
        return hostInfo;
    }

    /*
     * The <code>getMappingInfo</code> method
     */

    /**
     * This method returns this request's mapping segment list.
     * <p>
     * @return packetMap[] array list of mapping segments
     */
    public packetMap[] getMappingInfo() {
        return mapInfo;
    }

    /*
     * The <code>getRequestMethod</code>  method.
     */

    /**
     * This method returns this request's method.
     * <p>
     * @return String - method of this request (POST, etc..)
     */
    public String getRequestMethod() {
        return requestMethod;
    }

    /*
     * The <code>getRequestURL</code>  method.
     */

    /**
     * This method returns this request's url.
     * <p>
     * @return String - url of this request.
     */
    public String getRequestURL() {
        return requestURL;
    }

    /**
     * This method sets this request's host info.
     * <p>
     * @param p_hostInfo - host info.
     */
    public void setHostInfo(String p_hostInfo) {
        hostInfo = p_hostInfo;
    }
}
