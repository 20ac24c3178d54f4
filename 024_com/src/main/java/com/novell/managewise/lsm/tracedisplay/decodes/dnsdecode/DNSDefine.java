package com.novell.managewise.lsm.tracedisplay.decodes.dnsdecode;

/**
 * This Interface is to define all DNS of Constants used by the decoder.
 */
public interface DNSDefine {
	// Header Section 
	// Table Size Constants
	int DNS_HEADER_TABLE_FULL_SIZE    = 11;
	/**
	 * The fixed DNS header is six 16-bit fields, 6 * 2 = 12 bytes, so the question section starts
	 * at offset 12.
	 */
	int DNS_HEADER_SIZE               = 12;
	// Table Index Constants
	int QDCOUNT_OFFSET                = 4; // DNS Header - qdcount offset
	int DNS_HEADER_TABLE_SUMMARY_SIZE = 5;

	// Question Section 
	// Table Size Constants
	int DNS_QUESTION_TABLE_FULL_SIZE    = 3;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_QUESTION      = 0;
	int DNS_QUESTION_TABLE_SUMMARY_SIZE = 3;

	// Answer Section
	// Table Size Constants
	int DNS_ANSWER_TABLE_FULL_SIZE  = 3;
	// Table Index Constants
	int ANSWER_TABLE_RDDATA_INDEX   = 2;
	int RDDATA_LEN_OFFSET           = 4;

	// A - RR
	// Table Size Constants
	int DNS_RR_A_TABLE_FULL_SIZE    = 3;

	// NS - RR
	// Table Size Constants
	int DNS_RR_NS_TABLE_FULL_SIZE   = 3;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_NS     = 2;
	/**
	 * Domain name offsets and indexes for single-name record types share the values 6 and 2. Only
	 * MX and the two-name types below differ.
	 */
	int DOMAIN_NAME_OFFSET_RR_NS    = 6;

	// CNAME - RR
	// Table Size Constants
	int DNS_RR_CNAME_TABLE_FULL_SIZE   = 3;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_CNAME     = 2;
	int DOMAIN_NAME_OFFSET_RR_CNAME    = 6;

	// SOA - RR
	// Table Size Constants
	int DNS_RR_SOA_TABLE_FULL_SIZE  = 9;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_SOA    = 2;
	/**
	 * SOA record data holds two domain names, so it uses two name rows, at indexes 2 and 3.
	 */
	int DOMAIN_NAME_INDEX_RR_SOA_1  = 3;
	int DOMAIN_NAME_OFFSET_RR_SOA   = 6;

	// MB - RR
	// Table Size Constants
	int DNS_RR_MB_TABLE_FULL_SIZE    = 3;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_MB     = 2;
	int DOMAIN_NAME_OFFSET_RR_MB    = 6;

	// MG - RR
	// Table Size Constants
	int DNS_RR_MG_TABLE_FULL_SIZE   = 3;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_MG     = 2;
	int DOMAIN_NAME_OFFSET_RR_MG    = 6;

	// MR - RR
	// Table Size Constants
	int DNS_RR_MR_TABLE_FULL_SIZE   = 3;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_MR     = 2;
	int DOMAIN_NAME_OFFSET_RR_MR    = 6;

	// WKS - RR
	// Table Size Constants
	int DNS_RR_WKS_TABLE_FULL_SIZE   = 5;
	// Table Index Constants
	int SERVICES_INDEX_RR_WKS        = 4;

	// PTR - RR
	// Table Size Constants
	int  DNS_RR_PTR_TABLE_FULL_SIZE    = 3;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_PTR       = 2;
	int DOMAIN_NAME_OFFSET_RR_PTR      = 6;

	// HINFO - RR
	// Table Size Constants
	int  DNS_RR_HINFO_TABLE_FULL_SIZE  = 10;

	// MINFO - RR
	// Table Size Constants
	int  DNS_RR_MINFO_TABLE_FULL_SIZE  = 4;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_MINFO     = 2;
	/**
	 * MINFO record data also holds two domain names, shown at rows 2 and 3.
	 */
	int DOMAIN_NAME_INDEX_RR_MINFO_1   = 3;
	int DOMAIN_NAME_OFFSET_RR_MINFO    = 6;

	// MX - RR
	// Table Size Constants
	int  DNS_RR_MX_TABLE_FULL_SIZE   = 4;
	// Table Index Constants
	int DOMAIN_NAME_INDEX_RR_MX      = 3;
	/**
	 * MX record data starts with a 16-bit preference before the exchange name. That puts the name
	 * 2 bytes further on (6 + 2 = 8) and one table row later (index 3).
	 */
	int DOMAIN_NAME_OFFSET_RR_MX     = 8;

	// TXT - RR
	// Table Size Constants
	int  DNS_RR_TXT_TABLE_FULL_SIZE   = 10;
	// Table Index Constants
	int TEXT_STRING_LOOP_INDEX_RR_TXT = 2;
}
