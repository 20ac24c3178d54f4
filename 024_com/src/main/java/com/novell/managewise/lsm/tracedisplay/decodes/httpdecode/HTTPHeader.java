package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * This object represents the HTTP header.
 *
 *
 */
public class HTTPHeader extends HTTPElement implements HTTPDefines {
    /*
     * Data members.
     */
    private String headerName = null;
    private String headerValue = null;
    private byte headerType = 0;
    private String hostInfo = null;

    /*
     * Constructors
     */


    /**
     * Constructor.
     * <p>
     */
    public HTTPHeader(HTTPElement p_element, byte p_headerType) {
        super(p_element);
        elementType = 5;
        headerType = p_headerType;
    }

    /**
     * Constructor.
     * <p>
     */
    public HTTPHeader(HTTPElement p_element,
                      int p_position,
                      HTTPValues p_hdrProperties)
            throws NotAHeaderException {
        super(p_element);
        elementType = 5;

        // A return of 0 means the line has no usable "name:" prefix. A line starting with ':'
        // counts as having none.
        int hdrLocation = checkHdrProperty();
        if (hdrLocation == 0) {
            switch (p_position) {
                // No valid "name:" prefix. At these positions the line
                // cannot be taken as a header.
                case 0:
                case 6:
                case 7:
                case 8:
                case 9:
                    throw new NotAHeaderException();
                // otherwise the whole line is kept as an invalid header
                default:
                    headerType = 11;
                    headerName = elementStringData;
                    headerValue = elementStringData;
                    break;
            }
        } else {
            // Only the first ':' splits the line, and both sides are trimmed. Example: "Host:  a:b
            // " gives name "Host" and value "a:b".
            headerName = elementStringData.substring(0, hdrLocation).trim();
            headerValue = elementStringData.
                    substring(hdrLocation + 1, elementStringData.length()).
                    trim();

            // The name is matched against the known properties ignoring case.
            if (!p_hdrProperties.isPresent(headerName)) {
                // the header name is not one of the known properties
                switch (p_position) {
                    case 0:
                    case 6:
                        headerType = 10;
                        break;
                    case 7:
                    case 8:
                    case 9:
                        // the caller decides whether the line is a header
                        // or just data.
                        throw new NotAHeaderException();
                    default:
                        headerType = 13;
                        break;
                }
            } else {
                headerType = 14;
            }
        }
    }

    /**
     * Checks whether header is valid
     * <p>
     * @return int - index of ':' character is returned if it is a valid
     *               header. 0 is returned otherwise.
     */
    private int checkHdrProperty() {
        // Scans up to the first ':'. Any character outside '!'..'~' before it gives 0, and so do
        // an empty line and a line with no ':'.
        int loop = 0;
        char ch = 0;

        for (loop = 0; loop < elementStringData.length(); loop++) {
            ch = elementStringData.charAt(loop);
            if (ch == ':') {
                break;
            }
            // the header name may only contain printable ASCII characters
            // other than space
            if (ch < '!' || ch > '~') {
                return 0;
            }
        }

        // ch is ':' here only when the loop broke on it. An empty line leaves ch at 0.
        if (ch == ':') {
            return loop;
        }

        // no valid ':' found
        return 0;
    }

    /**
     * Returns header name of this element
     * <p>
     * @return String - this element's header name
     */
    public String getHeaderName() {
        return headerName;
    }

    /**
     * Returns header type
     * <p>
     * @return byte - this element's header type
     */
    public byte getHeaderType() {
        return headerType;
    }

    /**
     * Returns header value of this element
     * <p>
     * @return String - this element's header value
     */
    public String getHeaderValue() {
        return headerValue;
    }
}
