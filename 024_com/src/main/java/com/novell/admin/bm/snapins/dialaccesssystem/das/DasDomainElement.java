package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;

/**
 * Implements Cloneable, but clone builds its copy through the constructor and setters instead of
 * Object.clone, so no shallow field copy takes place.
 */
public class DasDomainElement implements Cloneable {

    /**
     * Domain kind codes 1, 2 and 4, each a distinct power of two.
     */
    static final int TYPE_LOCAL_DOMAIN = 1;
    static final int TYPE_REMOTE_DOMAIN = 2;
    static final int TYPE_CONTEXT_BASED_DOMAIN = 4;

  static final int TYPE_DOMAIN_NDS_ANY_BMAS        = 0;
  static final int TYPE_DOMAIN_NDS_SPECIFIC_BMAS   = 1;
  static final int TYPE_DOMAIN_SIMPLE_PROXY        = 2 ;
  static final int TYPE_DOMAIN_SEARCH_DOMAIN       = 4 ;

  static final int LOOKUP_IN_ANY_CONTEXT      = 0 ;
  static final int LOOKUP_IN_THIS_CONTEXT_ONLY= 1 ;
  static final int LOOKUP_SUBDOMAINS          = 2 ;

  static final int TYPE_PROXY_TARGET_DNS       = 0 ;
  static final int TYPE_PROXY_TARGET_IP_ADDR   = 1 ;
  static final int TYPE_PROXY_TARGET_THIS_TREE = 2 ;

  static final int TYPE_SECRET_CLEAR          = 0 ;
  static final int TYPE_PKCS_ENCRYPED         = 1 ;
  static final int TYPE_NO_PROXY_SECRET       = 2 ;

  /**
   * Powers of two, so each accounting option has its own bit; the constructor starts acctBitFlags
   * with ACCT_LOG_LOCALLY alone.
   */
  static final int  ACCT_LOG_LOCALLY         = 1 ;
  static final int  ACCT_LOG_FORWARD         = 2 ;
  static final int  ACCT_USE_ALT_ADDR        = 4 ;

  /**
   * Off/on pairs for the ifNFUseSearch, ifForwardAuthOnly and domainNameRemove TLVs; the
   * constructor sets all three to their 0 value.
   */
  static final int  IF_NF_DO_NOT_USE_SEARCH  = 0 ;
  static final int  IF_NF_DO_USE_SEARCH      = 1 ;
  static final int  IF_FORWARD_DO_NOT_AUTH_ONLY= 0 ;
  static final int  IF_FORWARD_DO_AUTH_ONLY  = 1 ;
  static final int  NAME_NOT_REMOVE_DOMAIN   = 0 ;
  static final int  NAME_REMOVE_DOMAIN       = 1 ;


  static final int TYPE_PROXY_DOMAIN_DNS         = 0;
  static final int TYPE_PROXY_DOMAIN_IP_ADDR     = 1;
  static final int TYPE_PROXY_DOMAIN_STRING      = 2 ;

    /// //////////////////////////////////////////////
    // update status, not to be sent to NDS server //
    /// //////////////////////////////////////////////
    // these static values are used by the calling applications to flag changes
    // in the domain elements
    static final int NO_ACTION_REQUIRED = 0;
    static final int ADD_REQUIRED = 1;
    static final int MODIFY_REQUIRED = 2;
    static final int DELETE_REQUIRED = 4;

    /**
     * Default context name for every new element; because contextName is never written or read in
     * the byte layout, a parsed element always carries this value.
     */
    static final String DS_ROOT_NAME = "[Root]" ;

    /**
     * In memory only: not serialized, cloned or compared, so a clone or a parsed element starts at
     * 0, which is NO_ACTION_REQUIRED.
     */
    int updateState;

    /**
     * Like updateState, this field and contextValueKey and proposedSearchOrder are untouched by
     * toNDSByteArray, parseNDSByteArray, clone and equals.
     */
    int domainTypeID;

    int contextValueKey ;

    /**
     * Written first by toNDSByteArray and replaced by the stream's value in parseNDSByteArray; new
     * elements start at 2.
     */
    int version = 2;

    int proposedSearchOrder;

    /**
     * Each setting is a BmasTlv. A setter may store null, in which case toNDSByteArray writes
     * nothing for it and clone leaves the constructor default in the copy.
     */
    BmasTlv contextName;
    BmasTlv searchOrder;
    BmasTlv domainName;
    BmasTlv domainType;
    BmasTlv contextKey;
    BmasTlv searchContextOnly;
    BmasTlv primaryAuthAddr;
    BmasTlv secondaryAuthAddr;
    BmasTlv primaryAuthPort;
    BmasTlv secondaryAuthPort;
    BmasTlv authSecret;
    BmasTlv primaryAcctAddr;
    BmasTlv secondaryAcctAddr;
    BmasTlv primaryAcctPort;
    BmasTlv secondaryAcctPort;
    BmasTlv acctSecret;
    BmasTlv acctBitFlags;
    BmasTlv retryLimit;
    BmasTlv ifNFUseSearch;
    BmasTlv ifForwardAuthOnly;
    BmasTlv domainNameRemove;

    /**
     * Fills every TLV with a default so a fresh element serializes completely. Address TLVs are
     * built with 1 as their first argument where all others use 0, and the auth and accounting
     * ports default to 1645 and 1646.
     */
    public DasDomainElement() {
        contextName = new BmasTlv(0, DS_ROOT_NAME);
        searchOrder = new BmasTlv(0, 0);
        domainName = new BmasTlv(0, "");
        domainType = new BmasTlv(0, 1);
        contextKey = new BmasTlv(0, 1);
        searchContextOnly = new BmasTlv(0, 0);
        primaryAuthAddr = new BmasTlv (1, 0);
        secondaryAuthAddr = new BmasTlv (1, 0);
        primaryAuthPort = new BmasTlv (0, 1645);
        secondaryAuthPort = new BmasTlv (0, 1645);
        // both secrets share the same empty placeholder array
        byte[] bytes = new byte[4];
        authSecret = new BmasTlv (0, bytes );
        primaryAcctAddr = new BmasTlv (1, 0);
        secondaryAcctAddr = new BmasTlv (1, 0);
        primaryAcctPort = new BmasTlv (0, 1646);
        secondaryAcctPort =new BmasTlv (0, 1646);
        acctSecret = new BmasTlv (0, bytes);
        acctBitFlags = new BmasTlv (0, ACCT_LOG_LOCALLY);
        retryLimit = new BmasTlv (0, 24);
        ifNFUseSearch = new BmasTlv (0, IF_NF_DO_NOT_USE_SEARCH);
        ifForwardAuthOnly = new BmasTlv (0, IF_FORWARD_DO_NOT_AUTH_ONLY);
        domainNameRemove = new BmasTlv (0, NAME_NOT_REMOVE_DOMAIN);
    }

    /**
     * Copies version, then deep-copies each non-null TLV with its own clone into a freshly
     * constructed element. A null TLV here leaves the constructor's default in the copy, so source
     * and copy can differ in that field; the int bookkeeping fields are not carried over.
     */
    public Object clone() {

        DasDomainElement newObject = new DasDomainElement();

        newObject.setVersion(this.version);
        if (this.searchOrder != null)
            newObject.setSearchOrder((BmasTlv) this.searchOrder.clone());
        if (this.domainName != null)
            newObject.setDomainName((BmasTlv) this.domainName.clone());
        if (this.domainType != null)
            newObject.setDomainType((BmasTlv) this.domainType.clone());
        if (this.contextKey != null)
            newObject.setContextKey((BmasTlv) this.contextKey.clone());
        if (this.contextName != null)
            newObject.setContextName((BmasTlv) this.contextName.clone());
        if (this.searchContextOnly != null)
            newObject.setSearchContextOnly((BmasTlv) this.searchContextOnly
                    .clone());
        if (this.primaryAuthAddr != null)
            newObject.setPrimaryAuthAddr((BmasTlv) this.primaryAuthAddr
                    .clone());
        if (this.secondaryAuthAddr != null)
            newObject.setSecondaryAuthAddr((BmasTlv) this.secondaryAuthAddr
                    .clone());
        if (this.primaryAuthPort != null)
            newObject.setPrimaryAuthPort((BmasTlv) this.primaryAuthPort.clone());
        if (this.secondaryAuthPort != null)
            newObject.setSecondaryAuthPort((BmasTlv) this.secondaryAuthPort
                    .clone());
        if (this.authSecret != null)
            newObject.setAuthSecret((BmasTlv) this.authSecret.clone());
        if (this.primaryAcctAddr != null)
            newObject.setPrimaryAcctAddr((BmasTlv) this.primaryAcctAddr.clone());
        if (this.secondaryAcctAddr != null)
            newObject.setSecondaryAcctAddr((BmasTlv) this.secondaryAcctAddr
                    .clone());
        if (this.primaryAcctPort != null)
            newObject.setPrimaryAcctPort((BmasTlv) this.primaryAcctPort.clone());
        if (this.secondaryAcctPort != null)
            newObject.setSecondaryAcctPort((BmasTlv) this.secondaryAcctPort
                    .clone());
        if (this.acctSecret != null)
            newObject.setAcctSecret((BmasTlv) this.acctSecret.clone());
        if (this.acctBitFlags != null)
            newObject.setAcctBitFlags((BmasTlv) this.acctBitFlags.clone());
        if (this.retryLimit != null)
            newObject.setRetryLimit((BmasTlv) this.retryLimit.clone());
        if (this.ifNFUseSearch != null)
            newObject.setIfNFUseSearch((BmasTlv) this.ifNFUseSearch.clone());
        if (this.ifForwardAuthOnly != null)
            newObject.setIfForwardAuthOnly((BmasTlv) this.ifForwardAuthOnly
                    .clone());
        if (this.domainNameRemove != null)
            newObject.setDomainNameRemove((BmasTlv) this.domainNameRemove
                    .clone());

        return newObject;

    }

    // returns true if all fields are equal
    public static boolean equals(DasDomainElement ed1, DasDomainElement ed2) {

        // Two nulls count as equal, exactly one null as unequal.
        if ((ed1 == null) && (ed2 == null))
            return true;
        if ((ed1 == null) || (ed2 == null))
            return false;

        // Compares version first, then each of the 21 TLVs in turn through BmasTlv.equals,
        // returning false at the first mismatch; the four int bookkeeping fields play no part.
        if (ed1.getVersion() != ed2.getVersion())
            return false;

        BmasTlv odi1 = ed1.getSearchOrder();
        BmasTlv odi2 = ed2.getSearchOrder();

        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getDomainName();
        odi2 = ed2.getDomainName();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getDomainType();
        odi2 = ed2.getDomainType();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getContextKey();
        odi2 = ed2.getContextKey();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getContextName();
        odi2 = ed2.getContextName();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getSearchContextOnly();
        odi2 = ed2.getSearchContextOnly();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getPrimaryAuthAddr();
        odi2 = ed2.getPrimaryAuthAddr();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getSecondaryAuthAddr();
        odi2 = ed2.getSecondaryAuthAddr();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getPrimaryAuthPort();
        odi2 = ed2.getPrimaryAuthPort();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getSecondaryAuthPort();
        odi2 = ed2.getSecondaryAuthPort();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getAuthSecret();
        odi2 = ed2.getAuthSecret();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getPrimaryAcctAddr();
        odi2 = ed2.getPrimaryAcctAddr();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getSecondaryAcctAddr();
        odi2 = ed2.getSecondaryAcctAddr();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getPrimaryAcctPort();
        odi2 = ed2.getPrimaryAcctPort();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getSecondaryAcctPort();
        odi2 = ed2.getSecondaryAcctPort();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getAcctSecret();
        odi2 = ed2.getAcctSecret();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getAcctBitFlags();
        odi2 = ed2.getAcctBitFlags();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getRetryLimit();
        odi2 = ed2.getRetryLimit();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getIfNFUseSearch();
        odi2 = ed2.getIfNFUseSearch();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getIfForwardAuthOnly();
        odi2 = ed2.getIfForwardAuthOnly();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        odi1 = ed1.getDomainNameRemove();
        odi2 = ed2.getDomainNameRemove();
        if ((!(BmasTlv.equals(odi1, odi2))))
            return false;

        return true;

    }

    /**
     * Getters return the stored TLV reference itself, not a copy, so the caller shares it with
     * this element.
     */
    public BmasTlv getAcctBitFlags() {
        return acctBitFlags;
    }

    public BmasTlv getAcctSecret() {
        return acctSecret;
    }

    public BmasTlv getAuthSecret() {
        return authSecret;
    }

    public BmasTlv getContextKey() {
        return contextKey;
    }

    public BmasTlv getContextName() {
        return contextName;
    }

    public BmasTlv getDomainName() {
        return domainName;
    }

    public BmasTlv getDomainNameRemove() {
        return domainNameRemove;
    }

    public BmasTlv getDomainType() {
        return domainType;
    }

    public BmasTlv getIfForwardAuthOnly() {
        return ifForwardAuthOnly;
    }

    public BmasTlv getIfNFUseSearch() {
        return ifNFUseSearch;
    }

    public BmasTlv getPrimaryAcctAddr() {
        return primaryAcctAddr;
    }

    public BmasTlv getPrimaryAcctPort() {
        return primaryAcctPort;
    }

    public BmasTlv getPrimaryAuthAddr() {
        return primaryAuthAddr;
    }

    public BmasTlv getPrimaryAuthPort() {
        return primaryAuthPort;
    }

    public BmasTlv getRetryLimit() {
        return retryLimit;
    }

    public BmasTlv getSearchContextOnly() {
        return searchContextOnly;
    }

    public BmasTlv getSearchOrder() {
        return searchOrder;
    }

    public BmasTlv getSecondaryAcctAddr() {
        return secondaryAcctAddr;
    }

    public BmasTlv getSecondaryAcctPort() {
        return secondaryAcctPort;
    }

    public BmasTlv getSecondaryAuthAddr() {
        return secondaryAuthAddr;
    }

    public BmasTlv getSecondaryAuthPort() {
        return secondaryAuthPort;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Rebuilds an element from the layout toNDSByteArray writes: a version int read with
     * readHiLoInt, then the TLVs in the same order. A null array or any exception while reading
     * gives null, so a short or malformed array never yields a partly filled element. contextName
     * and both secrets keep their constructor defaults.
     */
    public static final DasDomainElement parseNDSByteArray(byte[] byteArray) {
        if (byteArray == null)
            return null;

        // The stream covers the whole array, and reading starts at its first byte.
        EndianInputStream in = new EndianInputStream(byteArray);
        int iVersion;
        DasDomainElement de;
        BmasTlv tlv;

        try {

            iVersion = in.readHiLoInt();
            de = new DasDomainElement();
            de.setVersion(iVersion);
            tlv = BmasTlv.getTlv(in, false);
            de.setSearchOrder(tlv);

            // Read as a string TLV to match the hand-built, padded encoding from setDomainNameTlv.
            tlv = BmasTlv.getStringTlv(in, true);
            de.setDomainName(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setDomainType(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setContextKey(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setSearchContextOnly(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setPrimaryAuthAddr(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setSecondaryAuthAddr(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setPrimaryAuthPort(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setSecondaryAuthPort(tlv);

            // auth secret is read but not kept
            tlv = BmasTlv.getByteArrayTlv(in, true);

            tlv = BmasTlv.getTlv(in, false);
            de.setPrimaryAcctAddr(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setSecondaryAcctAddr(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setPrimaryAcctPort(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setSecondaryAcctPort(tlv);

            // acct secret is read but not kept
            tlv = BmasTlv.getByteArrayTlv(in, true);

            tlv = BmasTlv.getTlv(in, false);
            de.setAcctBitFlags(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setRetryLimit(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setIfNFUseSearch(tlv);

            tlv = BmasTlv.getTlv(in, false);
            de.setIfForwardAuthOnly(tlv);

            tlv = BmasTlv.getTlv(in, false);
            // Last field in the layout; any bytes after it are left unread.
            de.setDomainNameRemove(tlv);

        } catch (Exception e) {
            return null;
        }

        return de;

    }

    /**
     * Setters store the given reference as is. A null here makes toNDSByteArray skip the field,
     * which shifts every later field out of line with parseNDSByteArray's fixed sequence.
     */
    public void setAcctBitFlags(BmasTlv tlv) {
        acctBitFlags = tlv;
    }

    public void setAcctSecret(BmasTlv tlv) {
        acctSecret = tlv;
    }

    public void setAuthSecret(BmasTlv tlv) {
        authSecret = tlv;
    }

    public void setContextKey(BmasTlv tlv) {
        contextKey = tlv;
    }

    public void setContextName(BmasTlv tlv) {
        contextName = tlv;
    }

    public void setDomainName(BmasTlv tlv) {
        domainName = tlv;
    }

    public void setDomainNameRemove(BmasTlv tlv) {
        domainNameRemove = tlv;

    }

    /**
     * Encodes domainName by hand: its type int, then, only for a non-empty string, a length int,
     * the string's bytes and, when bPad is set, zero padding. The length counts the 8 header bytes
     * plus the value, not the padding. A null or empty string yields just the 4-byte type, and a
     * write failure returns null.
     */
    private byte[] setDomainNameTlv(boolean bPad) {

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        EndianOutputStream endianOut = new EndianOutputStream(byteOut);
        try {

            endianOut.writeHiLoInt(domainName.getType()); // 0
            byte[] byteArray = null;
            int length = 8;
            int padLen = 0;
            boolean bLenLessEq4 = false;
            String string = domainName.getStringValue();
            if (string != null) {

                if (string.length() > 0) {
                    // String.getBytes uses the platform default charset, so a non-ASCII name can
                    // encode to a different byte count on another platform.
                    byteArray = string.getBytes();
                    // add val length
                    length += byteArray.length;
                    // A value of at most 4 bytes is treated as short: "abc" gives 8+3=11, which is
                    // at most 12, so the length becomes 13 and the flag is set.
                    if (length <= 12) {
                        bLenLessEq4 = true;
                        length = 13;
                    }
                    // add padding info
                    if (bPad) {
                        // Pads the value to a multiple of 4, plus 4 more for a short value. For
                        // "abc", 3%4=3 gives 1, plus 4 gives 5 zero bytes, 16 bytes in all. For
                        // "example.com", 11 bytes give length 19 and pad 1, 20 bytes in all. For
                        // "abcd", pad 0+4 gives 16 bytes.
                        padLen = byteArray.length % 4;
                        if (padLen > 0)
                            padLen = 4 - padLen;
                        if (bLenLessEq4)
                            padLen += 4;
                    }
                    endianOut.writeHiLoInt(length);// 4
                    ((FilterOutputStream) endianOut).write(byteArray);// 8

                    if (padLen > 0) {
                        byteArray = new byte[padLen];
                        ((FilterOutputStream) endianOut).write(byteArray);
                    }

                }
            }
        } catch (Exception e) {
            // A null here makes toNDSByteArray leave the domain name out entirely, since it skips
            // null encodings.
            return null;
        }
        return byteOut.toByteArray();

    }

    public void setDomainType(BmasTlv tlv) {
        domainType = tlv;
    }

    public void setIfForwardAuthOnly(BmasTlv tlv) {
        ifForwardAuthOnly = tlv;
    }

    public void setIfNFUseSearch(BmasTlv tlv) {
        ifNFUseSearch = tlv;
    }

    public void setPrimaryAcctAddr(BmasTlv tlv) {
        primaryAcctAddr = tlv;
    }

    public void setPrimaryAcctPort(BmasTlv tlv) {
        primaryAcctPort = tlv;
    }

    public void setPrimaryAuthAddr(BmasTlv tlv) {
        primaryAuthAddr = tlv;
    }

    public void setPrimaryAuthPort(BmasTlv tlv) {
        primaryAuthPort = tlv;
    }

    public void setRetryLimit(BmasTlv tlv) {
        retryLimit = tlv;
    }

    public void setSearchContextOnly(BmasTlv tlv) {
        searchContextOnly = tlv;
    }

    public void setSearchOrder(BmasTlv tlv) {
        searchOrder = tlv;
    }

    public void setSecondaryAcctAddr(BmasTlv tlv) {
        secondaryAcctAddr = tlv;
    }

    public void setSecondaryAcctPort(BmasTlv tlv) {
        secondaryAcctPort = tlv;
    }

    public void setSecondaryAuthAddr(BmasTlv tlv) {
        secondaryAuthAddr = tlv;
    }

    public void setSecondaryAuthPort(BmasTlv tlv) {
        secondaryAuthPort = tlv;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public byte[] toNDSByteArray() {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        EndianOutputStream endianOut = new EndianOutputStream(byteOut);
        try {
            endianOut.writeHiLoInt(this.version);
            byte[] byteArray = null;
            if (searchOrder != null) {
                byteArray = searchOrder.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (domainName != null) {
                byteArray = setDomainNameTlv(true);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (domainType != null) {
                byteArray = domainType.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (contextKey != null) {
                byteArray = contextKey.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (searchContextOnly != null) {
                byteArray = searchContextOnly.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (primaryAuthAddr != null) {
                byteArray = primaryAuthAddr.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (secondaryAuthAddr != null) {
                byteArray = secondaryAuthAddr.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (primaryAuthPort != null) {
                byteArray = primaryAuthPort.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (secondaryAuthPort != null) {
                byteArray = secondaryAuthPort.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            // an empty placeholder is written in place of the auth secret
            byte[] bytes = new byte[4];
            // The stored authSecret is never consulted. A fresh zero array is encoded with true to
            // line up with getByteArrayTlv(in, true) on the reading side.
            BmasTlv temp = new BmasTlv(0, bytes);
            byteArray = temp.toNDSByteArray(true);
            if (byteArray != null) {
            	((FilterOutputStream) endianOut).write(byteArray);
            }

            if (primaryAcctAddr != null) {
                byteArray = primaryAcctAddr.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (secondaryAcctAddr != null) {
                byteArray = secondaryAcctAddr.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (primaryAcctPort != null) {
                byteArray = primaryAcctPort.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (secondaryAcctPort != null) {
                byteArray = secondaryAcctPort.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            // an empty placeholder is written in place of the acct secret
            bytes = new byte[4];
            temp = new BmasTlv(0, bytes);
            byteArray = temp.toNDSByteArray(true);
            if (byteArray != null) {
            	((FilterOutputStream) endianOut).write(byteArray);
            }
            if (acctBitFlags != null) {
                byteArray = acctBitFlags.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (retryLimit != null) {
                byteArray = retryLimit.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (ifNFUseSearch != null) {
                byteArray = ifNFUseSearch.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            if (ifForwardAuthOnly != null) {
                byteArray = ifForwardAuthOnly.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
            // Must stay last to line up with the final read in parseNDSByteArray.
            if (domainNameRemove != null) {
                byteArray = domainNameRemove.toNDSByteArray(false);
                if (byteArray != null) {
                	((FilterOutputStream) endianOut).write(byteArray);
                }
            }
        } catch (Exception e) {
            return null;
        }
        // Returns everything written so far; the total length depends on the domain name's length
        // and on what each TLV encodes.
        return byteOut.toByteArray();

    }

}
