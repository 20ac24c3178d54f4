package com.novell.application.zenworks.util;

/**
 * This class handles Base64 encoding and decoding.
 *
 */
class base64Coding
{

    private static final int fillchar = '=';
    private static final String cvt = "ABCDEFGHIJKLM"
                                + "NOPQRSTUVWXYZa"
                                + "bcdefghijklmn"
                                + "opqrstuvwxyz0"
                                + "123456789+/";

    //  1. read in a group of 3 bytes (24 bits)
    //  2. divide this 24 bits into 4 sets of 6 bits.
    //  3. map each 6 bit group through the cvt table
    //  4. if string length < 3
    //  4a. pad with 0 bits to make 3 bytes.
    //  4b. encode with = signs
    public static String encode(String unencoded)
    {
        StringBuffer base64encoded = new StringBuffer();

        /*
         * Each character is XORed with 0x33 before it is encoded.
         */
        StringBuffer xornedStrBuf = new StringBuffer();
        for (int i = 0; i <  unencoded.length(); i++)
        {
            xornedStrBuf.append ((char)(unencoded.charAt(i)^0x33));
        }


        byte[] unencodedBytes = xornedStrBuf.toString().getBytes();
        int byteSize = unencodedBytes.length;

        int bits;
        int value1;
        int value2;
        for (int i = 0; i < byteSize; i++)
        {
            // take the first 6 bits
            bits = unencodedBytes[i];
            value1 = bits >> 2 & 0x3F; // 0x3f is 63 unsigned
            base64encoded.append(cvt.charAt(value1));

            // get the second 6 bits
            value1 = bits << 4 & 0x3F;

            // Do we have another byte??
            if (++i < byteSize)
            {
                bits = unencodedBytes[i];
                value2 = bits >> 4 & 0x3F;
                value1 |= value2;
            }
            base64encoded.append(cvt.charAt(value1));

            // get the third 6 bits
            if (i < byteSize)
            {
                bits = unencodedBytes[i];
                value1 = bits << 2 & 0x3F;
                if (++i < byteSize)
                {
                    bits = unencodedBytes[i];
                    value2 = bits >> 6 & 0x3F;
                    value1 |= value2;
                }

                base64encoded.append(cvt.charAt(value1));
            }
            else
            {
                i++ ;
                base64encoded.append ((char)fillchar);
            }

            // get the fourth 6 bits
            if (i < byteSize)
            {
                bits = unencodedBytes[i];
                value1 = bits & 0x3F;
                base64encoded.append(cvt.charAt(value1));
            }
            else
            {
                // the fourth 6 bits are null and we must indicate that
                base64encoded.append ((char)fillchar);
            }
        }
        return base64encoded.toString();
    }


    public static String decode(String encoded)
    {
        StringBuffer decoded = new StringBuffer();

        byte[] encodeBytes = encoded.getBytes();
        int byteSize = encodeBytes.length;

        for (int i = 0; i < byteSize; i++)
        {
            int bits1 = cvt.indexOf (encodeBytes[i]);
            i++; // next byte in array
            int bits2 = cvt.indexOf (encodeBytes[i]);

            bits1 = bits1 << 2 | bits2 >> 4 & 3;
            decoded.append((char)bits1);

            if (++i < byteSize)
            {
                if (fillchar == encodeBytes[i])
                {
                    break;
                }
                else
                {
                    bits1 = cvt.indexOf ((char)encodeBytes[i]);
                    decoded.append((char)(bits2 << 4 & 240 | bits1 >> 2 & 15));
                    if (++i < encodeBytes.length)
                    {
                        if (fillchar == encodeBytes[i])
                        {
                            break;
                        }
                        else
                        {
                            bits2 = cvt.indexOf ((char)encodeBytes[i]);
                            decoded.append((char)(bits1 << 6 & 192 | bits2));
                        }
                    }
                }
            }
        } // end of main for loop

        /*
         * Undo the XOR with 0x33 that was applied before encoding.
         */
        decoded.toString();
        StringBuffer unxornedStrBuf = new StringBuffer();
        for (int i = 0; i < decoded.length(); i++)
        {
            unxornedStrBuf.append ((char)(decoded.charAt(i)^0x33));
        }
        return unxornedStrBuf.toString();
    }

}
