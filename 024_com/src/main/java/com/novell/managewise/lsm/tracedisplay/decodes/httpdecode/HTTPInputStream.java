package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * This is an inputstream class.
 * <p>
 * This lets you deal with HTTP data as a stream. The data is read from the
 * class as <code>HTTPElements</code>
 *
 *
 */
public class HTTPInputStream implements HTTPDefines {
    /**
     * The caller's array is held, not copied. curPos is the next unread index, and markPos is
     * where reset() returns to.
     */
    private byte[] data;
    private int curPos = 0;
    private int markPos = 0;
    private int dataLength;

    /**
     * Constructor.
     * <p>
     * The <code>HTTPInputStream</code> is constructed using the data.
     * <p>
     * @param p_data - data to be turned into an <code>HTTPInputStream</code>
     */
    public HTTPInputStream(byte[] p_data) {
        data = p_data;
        // A null array throws NullPointerException here.
        dataLength = data.length;
    }

    /**
     * This returns the available data
     * <p>
     * @return int - the available data
     */
    public int available() {
        return (dataLength - curPos);
    }

    /**
     * This returns the current data as an HTTPElement.
     * <p>
     * @param p_length - length of data to be used for conversion
     * @return HTTPElement - HTTP element
     * @exception InvalidElementTypeException
     * @exception InvalidStartOffsetException
     */
    public HTTPElement getBytesAsElement(int p_length)
            throws InvalidElementTypeException,
            InvalidStartOffsetException {
        // When fewer than p_length bytes remain, this returns null and leaves the position
        // unchanged. Otherwise the bytes become a type 3 element at the current offset, and the
        // position moves past them.
        if (p_length > this.available()) {
            return null;
        }

        byte[] elementData = new byte[p_length];

        System.arraycopy(data, curPos, elementData, 0, p_length);

        HTTPElement element = new HTTPElement(elementData,
                curPos,
                0,
                3,
                false);

        curPos += p_length;

        return element;
    }

    /**
     * This gets the data into a byte array.
     * <p>
     * -1 is returned if the target byte array is longer than
     * what is available in the buffer.
     * <p>
     * @param p_dataRef - byte array in which the data is to be returned
     * @return int - 0 or -1
     * @exception ArrayIndexOutOfBoundsException
     * @exception ArrayStoreException
     */
    public int getDataAsBytes(byte[] p_dataRef)
            throws ArrayIndexOutOfBoundsException, ArrayStoreException {
        if (p_dataRef.length > this.available()) {
            return -1;
        }

        System.arraycopy(data, curPos, p_dataRef, 0, p_dataRef.length);
        curPos += p_dataRef.length;

        return 0;
    }

    /**
     * Returns data as a string from the current data.
     * <p>
     * @param p_length - length of data to be converted into String
     * @return String - String equivalent of the data.
     */
    public String getDataAsString(int p_length) {
        // A null return means fewer than p_length bytes remained.
        byte[] byteData = new byte[p_length];

        if (getDataAsBytes(byteData) == -1) {
            return null;
        } else {
            return HTTPUtils.toString(byteData);
        }
    }

    /**
     * This returns the next line of the data stream as an element
     * <p>
     * @return HTTPElement - the HTTP element
     * @exception InvalidElementTypeException
     * @exception InvalidStartOffsetException
     */
    public HTTPElement getElement()
            throws InvalidElementTypeException, InvalidStartOffsetException {
        int lineLength = 0;
        int loop = curPos;
        boolean bIsFoldedLine = false;
        byte[] elementData = null;
        int getLength = 0;
        int lineLen = 0;
        int type = 0;

        /*** Checking for index out of bounds exception ****/
        if (curPos >= dataLength) {
            return null;
        }

        // Reads up to the next LF. A LF followed by a space or tab continues the line, and that LF
        // and whitespace stay inside the element data.
        while (loop < dataLength) {
            if (data[loop] == 10) {
                if (loop + 1 < dataLength &&
                        (data[loop + 1] == ' ' || data[loop + 1] == 9)) {
                    // Folded: skip the line feed and the whitespace.
                    lineLength += 2;
                    loop += 2;
                    bIsFoldedLine = true;
                    continue;
                }

                // A CR before the LF is dropped from the data and counted in lineLen. Example:
                // "Host: a\r\n" gives lineLength 8, getLength 7 and lineLen 2, and curPos moves 9
                // bytes.
                if (loop > 0 && data[loop - 1] == 13) {
                    getLength = lineLength - 1;
                    lineLen = 2;
                } else {
                    getLength = lineLength;
                    lineLen = 1;
                }

                // A bare LF or CRLF line yields a type 2 element with null data.
                if (getLength == 0) {
                    elementData = null;
                    type = 2;
                } else {
                    elementData = new byte[getLength];
                    System.arraycopy(data, curPos, elementData, 0,
                            getLength);
                    type = 1;
                }
                HTTPElement element = new HTTPElement
                        (elementData,
                         curPos,
                         lineLen,
                         type,
                         bIsFoldedLine);

                curPos += (lineLength + 1);

                return element;
            }
            lineLength++;
            loop++;
        }

        // Data that ends without a LF yields the rest as a type 3 element with a line ending
        // length of 0.
        elementData = new byte[lineLength];
        System.arraycopy(data, curPos, elementData, 0, lineLength);

        HTTPElement element = new HTTPElement
                (elementData,
                 curPos,
                 0,
                 3,
                 bIsFoldedLine);

        curPos += (lineLength + 1);
        return element;
    }

    /**
     * This marks the current position in the stream.
     */
    public void mark() {
        // Only one mark is kept, and a later mark() replaces it. reset() without any mark returns
        // to the start.
        markPos = curPos;
    }

    /**
     * This resets the pointer to the previous marked position.
     * <p>
     * The reset can go back till the initial position.
     */
    public void reset() {
        curPos = markPos;
    }
}
