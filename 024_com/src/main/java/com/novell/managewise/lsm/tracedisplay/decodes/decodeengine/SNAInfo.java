package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

/**
 * This class contains information regarding each field
 * of a SNAML attribute value.
 * Each field will have the following details:
 * <ul>
 *
 *    <li> lhsKeyStr: A key for getting the internationalized
 *  string to be displayed as label for that field.
 *
 *    <li> printReqd: whether the actual value of the field is shown.
 *    <li> bitInfo[] : if Non-null then it contains information
 *         for bit-wise display of this field
 * </ul>
 */
public class SNAInfo {

    /**
     * public instance variable
     * Indicates key for getting label(internationalised)
     * string for this field.
     */
    public String lhsKeyStr;
    /**
     * public instance variable
     * Indicates <code> true </code> if the actual byte value
     * of this field is to be shown along with the lhs key string.
     * Otherwise <code> false </code>
     * will be shown without the actual value.
     */
    public boolean printReqd;

    /**
     * public static variable
     * Index of the field currently being decoded
     */
    public static int index_ ;
    /**
     * public instance variable
     * Instance of type <code>SNABitInfo </code>, holds the information needed for
     * the interpretation of a SNAML attribute field's bit-values.
     */
    public SNABitInfo [] bitInfo;

    /**
     * public static variable
     * Counts the number of bytes decoded for the attribute
     */
    public static int  decodedByteCnt_;

    /**
     * Constructor to create a <code> SNAInfo </code> instance.
     * @param labelKey: key for getting internationalized string
     *                  to be shown as lhs label for the field.
     * @param  printIt: whether the value of the field is shown.
     * @param  bitnfo: bit info. if any, for this field.
     */
    public SNAInfo( String labelKey, boolean printIt,  SNABitInfo[] bitnfo) {
	// A null labelKey shows no label; a null bitnfo adds no bit lines under the byte line.
	lhsKeyStr = labelKey;
	printReqd = printIt;
	bitInfo = bitnfo;
    }


    /**
     * public static setter method for static variable <code>decodedByteCnt_</code>,
     * which also resets the field index.
     */
    public static void setByteCount( int cnt) {
	// Both values are static and shared by every SNA format. Call this before the first attribute
	// so byte numbering and the fieldInfo lookup start together; index_ always goes back to 0.
	decodedByteCnt_= cnt;
	index_ = 0;
    }

}
