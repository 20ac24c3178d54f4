/*
 * Builds the Mappings tables that pair SSL numeric codes from SSLDefines with string keys. Each
 * table is built on its first request and cached in a private static field, so every later call
 * returns the same object. Every fill method builds a name array and a value array and hands both
 * to the Mappings constructor, which pairs them by position: name i goes with value i. Some tables
 * carry one more name than values, and that trailing name has no value beside it. Decoders such as
 * ServerHello call these methods while building their field tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

/** This class describes the mappings for all the enums
  * used in the SSL DECODES.
  */
public class SSLMappings
    implements SSLDefines {


    /** Mappings for field contentType.*/
    private static Mappings contentType_ = null;

    /** Mappings for field alertLevel. */
    private static Mappings alertLevel_ = null;

    /** Mappings for field alertDescription. */
    private static Mappings alertDescription_ = null;

    /** Mappings for field handshakeType. */
    private static Mappings handshakeType_ = null;

    /** Mappings for field changeCipherSpecType. */
    private static Mappings changeCipherSpecType_ = null;

    /** Mappings for field compressionMethod. */
    private static Mappings compressionMethod_ = null;

    /** Mappings for field certificateType. */
    private static Mappings certificateType_ = null;

    /** Mappings for field cipherSuite. */
    private static Mappings cipherSuite_ = null;

    /**
     * Pairs the twelve alert-description names with their codes by position. For example, position
     * 4 holds "HANDSHAKE_FAILURE_STR" and the value 40.
     */
    protected final static Mappings fillAlertDescription(){
    if (alertDescription_ == null) {
            String[] nameList = new String[]{
                "CLOSE_NOTIFY_STR",
                "UNEXPECTED_MESSAGE_STR",
                "BAD_RECORD_MAC_STR",
                "DECOMPRESSION_FAILURE_STR",
                "HANDSHAKE_FAILURE_STR",
                "NO_CERTIFICATE_STR",
                "BAD_CERTIFICATE_STR",
                "UNSUPPORTED_CERTIFICATE_STR",
                "CERTIFICATE_REVOKED_STR",
                "CERTIFICATE_EXPIRED_STR",
                "CERTIFICATE_UNKNOWN_STR",
                "ILLEGAL_PARAMETER_STR"};

                // index 0 keeps CLOSE_NOTIFY (0)
                long[] valueList = new long[12];
                // These assignments must keep the same order as nameList. Moving either one alone
                // would attach a name to the wrong code, with no error raised.
                valueList[1]  = UNEXPECTED_MESSAGE;
                valueList[2]           = BAD_RECORD_MAC;
                valueList[3]        = DECOMPRESSION_FAILURE;
                valueList[4]            = HANDSHAKE_FAILURE;
                valueList[5]               = NO_CERTIFICATE;
                valueList[6]          = BAD_CERTIFICATE;
                valueList[7]      = UNSUPPORTED_CERTIFICATE;
                valueList[8]          = CERTIFICATE_REVOKED;
                valueList[9]          = CERTIFICATE_EXPIRED;
                valueList[10]          = CERTIFICATE_UNKNOWN;
                valueList[11]            = ILLEGAL_PARAMETER;
                // Caching here means later calls skip building the arrays and return this same
                // instance.
                alertDescription_ = new Mappings(valueList,nameList);
        }
        return alertDescription_;
    }



    /**
     * Two entries: position 0 pairs "WARNING_STR" with 1, and position 1 pairs "FATAL_STR" with 2.
     */
    protected final static Mappings fillAlertLevel(){
    if (alertLevel_ == null) {
            String[] nameList = new String[]{"WARNING_STR","FATAL_STR"};
                long[] valueList = new long[]{WARNING,FATAL};
                alertLevel_ = new Mappings(valueList,nameList);
        }
        return alertLevel_;
    }

    /**
     * There are eight names but only seven values, so "UNKNOWN_CERTIFICATE_TYPE_STR" at position 7
     * has no value paired with it. Position 6 pairs the FORTEZZA_MISSI name with 20, even though
     * the code values jump from 6 to 20.
     */
    protected final static Mappings fillCertificateType(){
    if (certificateType_ == null) {
            String[] nameList = new String[]{
                "CERTIFICATE_TYPE_RSA_SIGN_STR",
                "CERTIFICATE_TYPE_DSS_SIGN_STR",
                "CERTIFICATE_TYPE_RSS_FIXED_DH_STR",
                "CERTIFICATE_TYPE_DSS_FIXED_DH_STR",
                "CERTIFICATE_TYPE_RSA_EMPHEMERAL_DH_STR",
                "CERTIFICATE_TYPE_DSS_EMPHEMERAL_DH_STR",
                "CERTIFICATE_TYPE_FORTEZZA_MISSI_STR",
                "UNKNOWN_CERTIFICATE_TYPE_STR"};

                // The order must match the first seven entries of nameList. The first name,
                // "CERTIFICATE_TYPE_RSA_SIGN_STR", pairs with CERTIFICATE_TYPE_RSA.
                long[] valueList = new long[]{
                    CERTIFICATE_TYPE_RSA,
                    CERTIFICATE_TYPE_DSS_SIGN,
                    CERTIFICATE_TYPE_RSS_FIXED_DH,
                    CERTIFICATE_TYPE_DSS_FIXED_DH,
                    CERTIFICATE_TYPE_RSA_EMPHEMERAL_DH,
                    CERTIFICATE_TYPE_DSS_EMPHEMERAL_DH,
                    CERTIFICATE_TYPE_FORTEZZA_MISSI};

                certificateType_ = new Mappings(valueList,nameList);
        }
        return certificateType_;
    }


    /**
     * A single pair: the change-cipher-spec name with the value 1.
     */
    protected final static Mappings fillChangeCipherSpecType(){
    if (changeCipherSpecType_ == null) {
            String[] nameList = new String[]{"CHANGE_CIPHER_SPEC_TYPE_CHANGE_CIPHER_SPEC_STR"};

                long[] valueList = new long[]{CHANGE_CIPHER_SPEC_TYPE_CHANGE_CIPHER_SPEC};
                changeCipherSpecType_ = new Mappings(valueList,nameList);
        }
        return changeCipherSpecType_;

    }

    /**
     * Unlike the other tables, the names here are the constant names themselves, without the _STR
     * suffix. All 31 suites are listed in the same order as their values, 0 to 30.
     */
    protected final static Mappings fillCipherSuite(){
    if (cipherSuite_ == null) {
                String[] nameList = new String[]{
                    "SSL_NULL_WITH_NULL_NULL",
                    "SSL_RSA_WITH_NULL_MD5",
                    "SSL_RSA_WITH_NULL_SHA",
                    "SSL_RSA_EXPORT_WITH_RC4_40_MD5",
                    "SSL_RSA_WITH_RC4_128_MD5",
                    "SSL_RSA_WITH_RC4_128_SHA",
                    "SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5",
                    "SSL_RSA_WITH_IDEA_CBC_SHA",
                    "SSL_RSA_EXPORT_WITH_DES40_CBC_SHA",
                    "SSL_RSA_WITH_DES_CBC_SHA",
                    "SSL_RSA_WITH_3DES_EDE_CBC_SHA",
                    "SSL_DH_DSS_EXPORT_WITH_DES40_CBC_SHA",
                    "SSL_DH_DSS_WITH_DES_CBC_SHA",
                    "SSL_DH_DSS_WITH_3DES_EDE_CBC_SHA",
                    "SSL_DH_RSA_EXPORT_WITH_DES40_CBC_SHA",
                    "SSL_DH_RSA_WITH_DES_CBC_SHA",
                    "SSL_DH_RSA_WITH_3DES_EDE_CBC_SHA",
                    "SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA",
                    "SSL_DHE_DSS_WITH_DES_CBC_SHA",
                    "SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA",
                    "SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA",
                    "SSL_DHE_RSA_WITH_DES_CBC_SHA",
                    "SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA",
                    "SSL_DH_anon_EXPORT_WITH_RC4_40_MD5",
                    "SSL_DH_anon_WITH_RC4_128_MD5",
                    "SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA",
                    "SSL_DH_anon_WITH_DES_CBC_SHA",
                    "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA",
                    "SSL_FORTEZZA_KEA_WITH_NULL_SHA",
                    "SSL_FORTEZZA_KEA_WITH_FORTEZZA_CBC_SHA",
                    "SSL_FORTEZZA_KEA_WITH_RC4_128_SHA"};

                    // Each suite constant serves as both the index and the stored value, so
                    // valueList[i] equals i. Slot 0 keeps its default 0 for
                    // SSL_NULL_WITH_NULL_NULL. For example, valueList[9] = 9 pairs with
                    // "SSL_RSA_WITH_DES_CBC_SHA", the tenth name.
                    long[] valueList = new long[31];
                    valueList[SSL_RSA_WITH_NULL_MD5]                   = SSL_RSA_WITH_NULL_MD5;
                        valueList[SSL_RSA_WITH_NULL_SHA]                    = SSL_RSA_WITH_NULL_SHA;
                        valueList[SSL_RSA_EXPORT_WITH_RC4_40_MD5]           = SSL_RSA_EXPORT_WITH_RC4_40_MD5;
                        valueList[SSL_RSA_WITH_RC4_128_MD5]                 = SSL_RSA_WITH_RC4_128_MD5;
                        valueList[SSL_RSA_WITH_RC4_128_SHA]                 = SSL_RSA_WITH_RC4_128_SHA;
                        valueList[SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5]       = SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5;
                        valueList[SSL_RSA_WITH_IDEA_CBC_SHA]                = SSL_RSA_WITH_IDEA_CBC_SHA;
                        valueList[SSL_RSA_EXPORT_WITH_DES40_CBC_SHA]        = SSL_RSA_EXPORT_WITH_DES40_CBC_SHA;
                        valueList[SSL_RSA_WITH_DES_CBC_SHA]                 = SSL_RSA_WITH_DES_CBC_SHA;
                        valueList[SSL_RSA_WITH_3DES_EDE_CBC_SHA]            = SSL_RSA_WITH_3DES_EDE_CBC_SHA;
                        valueList[SSL_DH_DSS_EXPORT_WITH_DES40_CBC_SHA]     = SSL_DH_DSS_EXPORT_WITH_DES40_CBC_SHA;
                        valueList[SSL_DH_DSS_WITH_DES_CBC_SHA]              = SSL_DH_DSS_WITH_DES_CBC_SHA;
                        valueList[SSL_DH_DSS_WITH_3DES_EDE_CBC_SHA]         = SSL_DH_DSS_WITH_3DES_EDE_CBC_SHA;
                        valueList[SSL_DH_RSA_EXPORT_WITH_DES40_CBC_SHA]     = SSL_DH_RSA_EXPORT_WITH_DES40_CBC_SHA;
                        valueList[SSL_DH_RSA_WITH_DES_CBC_SHA]              = SSL_DH_RSA_WITH_DES_CBC_SHA;
                        valueList[SSL_DH_RSA_WITH_3DES_EDE_CBC_SHA]         = SSL_DH_RSA_WITH_3DES_EDE_CBC_SHA;
                        valueList[SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA]    = SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA;
                        valueList[SSL_DHE_DSS_WITH_DES_CBC_SHA]             = SSL_DHE_DSS_WITH_DES_CBC_SHA;
                        valueList[SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA]        = SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA;
                        valueList[SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA]    = SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA;
                        valueList[SSL_DHE_RSA_WITH_DES_CBC_SHA]             = SSL_DHE_RSA_WITH_DES_CBC_SHA;
                        valueList[SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA]        = SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA;
                        valueList[SSL_DH_anon_EXPORT_WITH_RC4_40_MD5]       = SSL_DH_anon_EXPORT_WITH_RC4_40_MD5;
                        valueList[SSL_DH_anon_WITH_RC4_128_MD5]             = SSL_DH_anon_WITH_RC4_128_MD5;
                        valueList[SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA]    = SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA;
                        valueList[SSL_DH_anon_WITH_DES_CBC_SHA]             = SSL_DH_anon_WITH_DES_CBC_SHA;
                        valueList[SSL_DH_anon_WITH_3DES_EDE_CBC_SHA]        = SSL_DH_anon_WITH_3DES_EDE_CBC_SHA;
                        valueList[SSL_FORTEZZA_KEA_WITH_NULL_SHA]       = SSL_FORTEZZA_KEA_WITH_NULL_SHA;
                        valueList[SSL_FORTEZZA_KEA_WITH_FORTEZZA_CBC_SHA]   = SSL_FORTEZZA_KEA_WITH_FORTEZZA_CBC_SHA;
                        valueList[SSL_FORTEZZA_KEA_WITH_RC4_128_SHA]        = SSL_FORTEZZA_KEA_WITH_RC4_128_SHA;

                    // The array holds exactly 31 slots, so a suite constant above 30 would throw
                    // ArrayIndexOutOfBoundsException on the first call, before anything is cached.
                    cipherSuite_ = new Mappings(valueList,nameList);
        }
        return cipherSuite_;
    }

    /**
     * The one-slot array stays at its default 0, which pairs "NULL_STR" with compression code 0.
     */
    protected final static Mappings fillCompressionMethod(){
    if (compressionMethod_ == null) {
                String[] nameList = new String[]{"NULL_STR"};
                long[] valueList = new long[1];

                    compressionMethod_ = new Mappings(valueList,nameList);
        }
        return compressionMethod_;
    }


     /**
      * Four values, 20 to 23, pair with the first four names. The fifth name,
      * "UNKNOWN_CONTENT_TYPE", has no value beside it. For example, position 2 pairs
      * "HAND_SHAKE_STR" with 22.
      */
     protected final static Mappings fillContentType(){
                if (contentType_ == null) {
                        String[] nameList = new String[]{
                                        "CHANGE_CIPHER_SPEC_STR",
                                        "ALERT_STR",
                                        "HAND_SHAKE_STR",
                                        "APPLICATION_DATA_STR",
                                        "UNKNOWN_CONTENT_TYPE"};
                        long[] valueList = new long[]{
                                        CHANGE_CIPHER_SPEC,
                                        ALERT,
                                        HAND_SHAKE,
                                        APPLICATION_DATA};

                        contentType_ = new Mappings(valueList,nameList);
        }
        return contentType_;
        }

        /**
         * There are eleven names and ten values, so "ENCRYPTED_STR" at position 10 has no value
         * paired with it. Position 9 pairs "FINISHED_STR" with 20.
         */
        protected final static Mappings fillHandshakeType(){
    if (handshakeType_ == null) {
                    String[] nameList = new String[] {"HELLO_REQUEST_STR",
                            "CLIENT_HELLO_STR",
                            "SERVER_HELLO_STR",
                            "CERTIFICATE_STR",
                            "SERVER_KEY_EXCHANGE_STR",
                            "CERTIFICATE_REQUEST_STR",
                            "SERVER_DONE_STR",
                            "CERTIFICATE_VERIFY_STR",
                            "CLIENT_KEY_EXCHANGE_STR",
                            "FINISHED_STR",
                            "ENCRYPTED_STR"};

                    // index 0 keeps HELLO_REQUEST (0)
                    long[] valueList = new long[10];
                    // The order must follow nameList. Position 3, "CERTIFICATE_STR", takes 11,
                    // because the handshake codes jump from 2 to 11.
                    valueList[1]         = CLIENT_HELLO;
                    valueList[2]         = SERVER_HELLO;
                    valueList[3]          = CERTIFICATE;
                    valueList[4]      = SERVER_KEY_EXCHANGE;
                    valueList[5]      = CERTIFICATE_REQUEST;
                    valueList[6]          = SERVER_DONE;
                    valueList[7]       = CERTIFICATE_VERIFY;
                    valueList[8]      = CLIENT_KEY_EXCHANGE;
                    valueList[9]             = FINISHED;

                      handshakeType_ = new Mappings(valueList,nameList);
        }
        return handshakeType_;
        }

}
