/*
 * Constants for the numeric codes that the SSL decoders and SSLMappings work with, grouped as
 * record content types, alert levels, alert descriptions, handshake message types, the
 * change-cipher-spec value, cipher suites, certificate types and the compression value. Classes
 * that implement the interface use them without qualification. The same number appears in several
 * groups; 20, for example, is CHANGE_CIPHER_SPEC, BAD_RECORD_MAC, FINISHED and
 * SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA. A value therefore only has meaning together with the
 * field it was read from.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

/** All the defines used in the ssl module are declared here.
  */

public interface SSLDefines 
{

    /** Datatypes for content type. */
    int CHANGE_CIPHER_SPEC = 20;
    int ALERT = 21;
    int HAND_SHAKE = 22;
    int APPLICATION_DATA = 23;

    /** Datatypes for Alert Levels. */
    int WARNING = 1;
    int FATAL = 2;

    /** Datatypes for Alert Descriptions */
    int CLOSE_NOTIFY                = 0;
    int UNEXPECTED_MESSAGE          = 10;
    int BAD_RECORD_MAC              = 20;
    int DECOMPRESSION_FAILURE       = 30;
    int HANDSHAKE_FAILURE           = 40;
    int NO_CERTIFICATE              = 41;
    int BAD_CERTIFICATE             = 42;
    int UNSUPPORTED_CERTIFICATE     = 43;
    int CERTIFICATE_REVOKED         = 44;
    int CERTIFICATE_EXPIRED         = 45;
    int CERTIFICATE_UNKNOWN         = 46;
    int ILLEGAL_PARAMETER           = 47;

    /** Datatypes for Handshake Types. */
    int HELLO_REQUEST               = 0;
    int CLIENT_HELLO                = 1;
    int SERVER_HELLO                = 2;
    int CERTIFICATE                 = 11;
    int SERVER_KEY_EXCHANGE         = 12;
    int CERTIFICATE_REQUEST         = 13;
    int SERVER_DONE                 = 14;
    int CERTIFICATE_VERIFY          = 15;
    int CLIENT_KEY_EXCHANGE         = 16;
    int FINISHED                    = 20;

    /** Datatypes for Change_cipher_spec type. */
    int CHANGE_CIPHER_SPEC_TYPE_CHANGE_CIPHER_SPEC  = 1;

    /** Datatypes for Cipher Suites. */
    int SSL_NULL_WITH_NULL_NULL 			= 0;
    /**
     * Cipher suite values run without gaps from 0 to 30. SSLMappings.fillCipherSuite uses each
     * value as its own index into a 31-slot array, so a new value of 31 or more would fail there
     * unless that array grows too.
     */
    int SSL_RSA_WITH_NULL_MD5                   	= 1;
    int SSL_RSA_WITH_NULL_SHA                   	= 2;
    int SSL_RSA_EXPORT_WITH_RC4_40_MD5          	= 3;
    int SSL_RSA_WITH_RC4_128_MD5                	= 4;
    int SSL_RSA_WITH_RC4_128_SHA                	= 5;
    int SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5      	= 6;
    int SSL_RSA_WITH_IDEA_CBC_SHA               	= 7;
    int SSL_RSA_EXPORT_WITH_DES40_CBC_SHA       	= 8;
    int SSL_RSA_WITH_DES_CBC_SHA                	= 9;
    int SSL_RSA_WITH_3DES_EDE_CBC_SHA           	= 10;
    int SSL_DH_DSS_EXPORT_WITH_DES40_CBC_SHA    	= 11;
    int SSL_DH_DSS_WITH_DES_CBC_SHA             	= 12;
    int SSL_DH_DSS_WITH_3DES_EDE_CBC_SHA        	= 13;
    int SSL_DH_RSA_EXPORT_WITH_DES40_CBC_SHA    	= 14;
    int SSL_DH_RSA_WITH_DES_CBC_SHA             	= 15;
    int SSL_DH_RSA_WITH_3DES_EDE_CBC_SHA        	= 16;
    int SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA   	= 17;
    int SSL_DHE_DSS_WITH_DES_CBC_SHA            	= 18;
    int SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA       	= 19;
    int SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA   	= 20;
    int SSL_DHE_RSA_WITH_DES_CBC_SHA            	= 21;
    int SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA       	= 22;
    int SSL_DH_anon_EXPORT_WITH_RC4_40_MD5      	= 23;
    int SSL_DH_anon_WITH_RC4_128_MD5            	= 24;
    int SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA   	= 25;
    int SSL_DH_anon_WITH_DES_CBC_SHA            	= 26;
    int SSL_DH_anon_WITH_3DES_EDE_CBC_SHA       	= 27;
    int SSL_FORTEZZA_KEA_WITH_NULL_SHA          	= 28;
    int SSL_FORTEZZA_KEA_WITH_FORTEZZA_CBC_SHA  	= 29;
    int SSL_FORTEZZA_KEA_WITH_RC4_128_SHA       	= 30;

    /**
     * Certificate types are not contiguous: they run 1 to 6 and then jump to 20. SSLMappings pairs
     * them with names by list position, not by value.
     */
    int CERTIFICATE_TYPE_RSA				= 1;
    int CERTIFICATE_TYPE_DSS_SIGN			= 2;
    int CERTIFICATE_TYPE_RSS_FIXED_DH			= 3;
    int CERTIFICATE_TYPE_DSS_FIXED_DH			= 4;
    int CERTIFICATE_TYPE_RSA_EMPHEMERAL_DH		= 5;
    int CERTIFICATE_TYPE_DSS_EMPHEMERAL_DH		= 6;
    int CERTIFICATE_TYPE_FORTEZZA_MISSI			= 20;

    /**
     * NULL is the only compression value defined. SSLMappings gets it from the zero default of a
     * one-slot long array rather than by naming this constant.
     */
    int NULL = 0;

}
