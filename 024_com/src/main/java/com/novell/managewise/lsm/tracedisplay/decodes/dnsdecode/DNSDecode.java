/*
 * Decodes the DNS part of a captured packet into display lines for a trace view, in a full mode
 * and a summary mode. The constructor builds value-to-name mappings and one field table per
 * layout: the header, questions, and each resource record type. decodePacket reads the four
 * section counts from the fixed header. It then walks the questions and the answer, authority and
 * additional records, peeking ahead with mark/reset to size each variable-length field before
 * passing a table to DecodeEngine.processHeader. The output lines collect in an OutputBuffer that
 * goes to the Assembler, and setLocale must have loaded the static resource bundle before any
 * decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.dnsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Each table is built once in the constructor, but the sizes of variable-length entries are not
 * fixed: decodePacket overwrites them for every question or record just before that table is
 * processed, so a size must always be set immediately before its processHeader call.
 */
public class DNSDecode extends Decode
	implements DecodeEngineDefines, DNSDefine {
	/**
	 * Full view of the 12-byte header: ID, then the opcode, flag, reserved and rcode fields, then
	 * the question, answer, authority and additional counts.
	 */
	private DecodeEngineInfo[]
		dns_header_table_full__ = null;
	/**
	 * Summary view of the header, which shows only the opcode's name; the other entries have no
	 * label or format.
	 */
	private DecodeEngineInfo[]
		dns_header_table_summary__ = null;
	/**
	 * Question layout: owner name, type, class. The same table also decodes the name, type and
	 * class that begin every resource record, and a type-specific table then decodes the rest.
	 */
	private DecodeEngineInfo[]
		dns_question_table_full__ = null;
	private DecodeEngineInfo[]
		dns_question_table_summary__ = null;
	/**
	 * Fallback for record types with no table of their own: TTL, data length, then the record data
	 * shown as hex bytes, sized from the record's data length.
	 */
	private DecodeEngineInfo[]
		dns_answer_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_a_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_ns_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_cname_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_soa_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_mb_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_mg_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_mr_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_wks_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_ptr_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_hinfo_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_minfo_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_mx_table_full__ = null;
	private DecodeEngineInfo[]
		dns_rr_txt_table_full__ = null;
	/**
	 * Static, so every instance shares one bundle. It stays null until setLocale runs, and
	 * decodePacket reads its display strings from it.
	 */
	private static ResourceBundle
		DNSResource__;
	/**
	 * One name formatter shared by every table entry that holds a domain name. decodePacket gives
	 * it the current packet through initPacket before any table is processed.
	 */
	private DomainNameFormat dname;

	public DNSDecode()
	{
		long[]
			opcode_key__,
			error_key__,
			flag_key__,
			type_key__,
			class_key__,
			protocol_value_map_key__,
			service_value_map_key__;
		String[]
			opcode_value__,
			error_value__,
			flag_value__,
			type_value__,
			type_summary_value__,
			class_value__,
			protocol_value_map_value__,
			service_value_map_value__;
		Mappings
			opcode_mapping,
			error_mapping,
			flag_mapping,
			type_mapping,
			type_summary_mapping,
			class_mapping,
			protocol_value_map,
			service_value_map;

		// A new long array is zero-filled, so slot 0 keeps key 0 and the keys are 0, 1, 2, 16, 17,
		// 18, paired by position with the six names. Each response key is its query key plus 16,
		// the top bit of the five-bit value the opcode entry reads.
		opcode_key__ = new long[6];
		opcode_key__[1] = 1;
		opcode_key__[2] = 2;
		opcode_key__[3] = 16;
		opcode_key__[4] = 17;
		opcode_key__[5] = 18;
		opcode_value__ =
			new String[]
			{
				"DNS_STANDARD_QUERY",
				"DNS_INVERSE_QUERY",
				"DNS_SERVER_STATUS_QUERY",
				"DNS_STANDARD_RESPONSE",
				"DNS_INVERSE_RESPONSE",
				"DNS_SERVER_STATUS_RESPONSE"
			};
		opcode_mapping = new Mappings(opcode_key__, opcode_value__);
		// Slot 0 again stays 0, so rcode keys run 0 through 5 and pair by position with the six
		// names.
		error_key__ = new long[6];
		error_key__[1] = 1;
		error_key__[2] = 2;
		error_key__[3] = 3;
		error_key__[4] = 4;
		error_key__[5] = 5;
		error_value__ =
			new String[]
			{
				"DNS_NOERROR",
				"DNS_FORAMTERROR",
				"DNS_SERVERFAILURE",
				"DNS_NAMEERROR",
				"DNS_NOTIMPLEMENTED",
				"DNS_REFUSED"
			};
		error_mapping = new Mappings(error_key__, error_value__);
		// The flag keys are single-bit values, highest first, which the flag format tests against
		// the four-bit flag field.
		flag_key__ =
			new long[]
			{
				8,
				4,
				2,
				1
			};
		flag_value__ =
			new String[]
			{
				"DNS_AUTHORITATIVEANSWER",
				"DNS_TRUNCATION",
				"DNS_RECURSIONDESIRED",
				"DNS_RECURSIONAVAILABLE"
			};
		flag_mapping = new Mappings(flag_key__, flag_value__);
		// Type codes 1 to 16 and 252 to 255. The same key array backs two mappings: the long names
		// used in the full view and the short names used in the summary.
		type_key__ =
			new long[]
			{
				1,
				2,
				3,
				4,
				5,
				6,
				7,
				8,
				9,
				10,
				11,
				12,
				13,
				14,
				15,
				16,
				252,
				253,
				254,
				255
			};
		type_value__ =
			new String[]
			{
				"DNS_HOST_ADDRESS",
				"DNS_AUTHORITATIVE_NAME_SERVER",
				"DNS_MAIL_DESTINATION",
				"DNS_MAIL_FORWARDER",
				"DNS_CANONICAL_NAME_FOR_ALIAS",
				"DNS_START_OF_A_ZONE_OF_AUTHORITY",
				"DNS_MAILBOX_DOMAIN_NAME",
				"DNS_MAIL_GROUP_MEMBER",
				"DNS_MAIL_RENAME_DOMAIN_NAME",
				"DNS_NULL",
				"DNS_WELL_KNOWN_SERVICE",
				"DNS_DOMAIN_NAME_POINTER",
				"DNS_HOST_INFORMATION",
				"DNS_MAILBOX_OR_MAIL_LIST_INFORMATION",
				"DNS_MAIL_EXCHANGE",
				"DNS_TEXT_STRINGS",
				"DNS_REQUEST_FOR_TRANSFER_OF_ENTIRE_ZONE",
				"DNS_REQUEST_FOR_MAILBOX_RELATED_RECORDS",
				"DNS_REQUEST_FOR_MAIL_AGENT_RECORDS",
				"DNS_REQUEST_FOR_ALL_RECORDS"
			};
		// Paired by position with type_key__, so the order here must match the order of the long
		// names above.
		type_summary_value__ =
			new String[]
			{
				"DNS_A",
				"DNS_NS",
				"DNS_MD",
				"DNS_MF",
				"DNS_CNAME",
				"DNS_SOA",
				"DNS_MB",
				"DNS_MG",
				"DNS_MR",
				"DNS_FM_S_P_s_P_NL",
				"DNS_WKS",
				"DNS_PTR",
				"DNS_HINFO",
				"DNS_MINFO",
				"DNS_MX",
				"DNS_TXT",
				"DNS_AXFR",
				"DNS_MAILB",
				"DNS_MAILA",
				"DNS_ASTERIKS"
			};
		type_mapping = new Mappings(type_key__, type_value__);
		// The summary question table uses this short-name mapping for its type field.
		type_summary_mapping = new Mappings(type_key__, type_summary_value__);
		class_key__ =
			new long[]
			{
				1,
				2,
				3,
				4,
				255
			};
		class_value__ =
			new String[]
			{
				"DNS_INTERNET",
				"DNS_CSNET",
				"DNS_CHAOS",
				"DNS_HESIOD",
				"DNS_REQUEST_FOR_ANY_CLASS"
			};
		class_mapping = new Mappings(class_key__, class_value__);
		// Slot 0 is left at its zero default, so protocol 0 pairs with the first name. After that
		// the keys skip values such as 4 and 34 to 60, so each name pairs with a key by index, not
		// by value.
		protocol_value_map_key__ = new long[47];
		protocol_value_map_key__[1] = 1;
		protocol_value_map_key__[2] = 2;
		protocol_value_map_key__[3] = 3;
		protocol_value_map_key__[4] = 5;
		protocol_value_map_key__[5] = 6;
		protocol_value_map_key__[6] = 7;
		protocol_value_map_key__[7] = 8;
		protocol_value_map_key__[8] = 9;
		protocol_value_map_key__[9] = 10;
		protocol_value_map_key__[10] = 11;
		protocol_value_map_key__[11] = 12;
		protocol_value_map_key__[12] = 13;
		protocol_value_map_key__[13] = 14;
		protocol_value_map_key__[14] = 15;
		protocol_value_map_key__[15] = 16;
		protocol_value_map_key__[16] = 17;
		protocol_value_map_key__[17] = 18;
		protocol_value_map_key__[18] = 19;
		protocol_value_map_key__[19] = 20;
		protocol_value_map_key__[20] = 21;
		protocol_value_map_key__[21] = 22;
		protocol_value_map_key__[22] = 23;
		protocol_value_map_key__[23] = 24;
		protocol_value_map_key__[24] = 25;
		protocol_value_map_key__[25] = 26;
		protocol_value_map_key__[26] = 27;
		protocol_value_map_key__[27] = 28;
		protocol_value_map_key__[28] = 29;
		protocol_value_map_key__[29] = 30;
		protocol_value_map_key__[30] = 31;
		protocol_value_map_key__[31] = 32;
		protocol_value_map_key__[32] = 33;
		protocol_value_map_key__[33] = 61;
		protocol_value_map_key__[34] = 62;
		protocol_value_map_key__[35] = 63;
		protocol_value_map_key__[36] = 64;
		protocol_value_map_key__[37] = 65;
		protocol_value_map_key__[38] = 66;
		protocol_value_map_key__[39] = 67;
		protocol_value_map_key__[40] = 68;
		protocol_value_map_key__[41] = 69;
		protocol_value_map_key__[42] = 71;
		protocol_value_map_key__[43] = 76;
		protocol_value_map_key__[44] = 78;
		protocol_value_map_key__[45] = 79;
		protocol_value_map_key__[46] = 255;
		protocol_value_map_value__ =
			new String[]
			{
				"DNS_RESERVED",
				"DNS_ICMP",
				"DNS_IGMP",
				"DNS_GGP",
				"DNS_ST",
				"DNS_TCP",
				"DNS_UCL",
				"DNS_EGP",
				"DNS_IGP",
				"DNS_BBN-RCC-MON",
				"DNS_NVP-II",
				"DNS_PUP",
				"DNS_ARGUS",
				"DNS_EMCON",
				"DNS_XNET",
				"DNS_CHAOS",
				"DNS_UDP",
				"DNS_MUX",
				"DNS_DCN-MEAS",
				"DNS_HMP",
				"DNS_PRM",
				"DNS_XNS-IDP",
				"DNS_TRUNK-1",
				"DNS_TRUNK-2",
				"DNS_LEAF-1",
				"DNS_LEAF-2",
				"DNS_RDP",
				"DNS_IRTP",
				"DNS_ISO-TP4",
				"DNS_NETBLT",
				"DNS_MFE-NSP",
				"DNS_MERIT-INP",
				"DNS_SEP",
				"DNS_ANY_HOST",
				"DNS_CFTP",
				"DNS_ANY_LN",
				"DNS_SAT-EXPAK",
				"DNS_MIT-SUBNET",
				"DNS_RVD",
				"DNS_IPPC",
				"DNS_ANY_DFS",
				"DNS_SAT-MON",
				"DNS_IPCV",
				"DNS_BR-SAT-MON",
				"DNS_WB-MON",
				"DNS_WB-EXPAK",
				"DNS_RESERVED",
				"DNS_UNKNOWN"
			};
		protocol_value_map = new Mappings(protocol_value_map_key__, protocol_value_map_value__);
		// Port-style keys for the WKS service bitmap. DNSServicesFormat uses them through
		// service_value_map, which is paired by position with the names below.
		service_value_map_key__ = new long[]
			{
				5,
				7,
				9,
				11,
				13,
				17,
				19,
				20,
				21,
				23,
				25,
				27,
				29,
				31,
				33,
				35,
				37,
				39,
				41,
				42,
				43,
				44,
				45,
				46,
				47,
				49,
				51,
				53,
				55,
				57,
				59,
				61,
				63,
				65,
				67,
				68,
				69,
				71,
				72,
				73,
				74,
				75,
				77,
				79,
				81,
				83,
				85,
				87,
				89,
				91,
				93,
				95,
				97,
				98,
				99,
				101,
				102,
				103,
				104,
				105,
				107,
				109,
				111,
				113,
				115,
				117,
				119,
				121,
				123,
				125,
				127,
				129,
				130,
				131,
				132,
				133,
				134,
				135,
				136,
				137,
				138,
				139,
				140,
				141,
				142,
				243,
				245
			};
		service_value_map_value__ = new String[]
			{
				"DNS_RJE",
				"DNS_ECHO",
				"DNS_DISCARD",
				"DNS_USERS",
				"DNS_DAYTIME",
				"DNS_QUOTE",
				"DNS_CHARGEN",
				"DNS_FTP-DATA",
				"DNS_FTP",
				"DNS_TELNET",
				"DNS_SMTP",
				"DNS_NSW-FE",
				"DNS_MSG-ICP",
				"DNS_MSG-AUTH",
				"DNS_DSP",
				"DNS_ANY_PPS",
				"DNS_TIME",
				"DNS_RLP",
				"DNS_GRAPHICS",
				"DNS_NAMESERVER",
				"DNS_NICNAME",
				"DNS_MPM-FLAGS",
				"DNS_MPM",
				"DNS_MPM-SND",
				"DNS_NI-FTP",
				"DNS_LOGIN",
				"DNS_LA-MAINT",
				"DNS_DOMAIN",
				"DNS_ISI-GL",
				"DNS_ANY_PTS",
				"DNS_ANY_PFS",
				"DNS_NI-MAIL",
				"DNS_VIA-FTP",
				"DNS_TACACS-DS",
				"DNS_BOOTPS",
				"DNS_BOOTPC",
				"DNS_TFTP",
				"DNS_NETRJS-1",
				"DNS_NETRJS-2",
				"DNS_NETRJS-3",
				"DNS_NETRJS-4",
				"DSN_ANY_PDOS",
				"DNS_ANY_RJES",
				"DNS_FINGER",
				"DNS_HOSTS2-NS",
				"DNS_MIT-ML-DEV",
				"DNS_MIT-ML-DEV",
				"DNS_ANY_PTL",
				"DNS_SU-MIT-TG",
				"DNS_MIT-DOV",
				"DNS_DCP",
				"DNS_SUPDUP",
				"DNS_SWIFT-RVF",
				"DNS_TACNEWS",
				"DNS_METAGRAM",
				"DNS_HOSTNAME",
				"DNS_ISO-TSAP",
				"DNS_X400",
				"DNS_X400-SND",
				"DNS_CSNET-NS",
				"DNS_RTELNET",
				"DNS_POP-2",
				"DNS_SUNRPC",
				"DNS_AUTH",
				"DNS_SFTP",
				"DNS_UUCP-PATH",
				"DNS_NNTP",
				"DNS_ERPC",
				"DNS_NTP",
				"DNS_LOCUS-MAP",
				"DNS_LOCUS-CON",
				"DNS_PWDGEN",
				"DNS_CISCO-FNA",
				"DNS_CISCO-TNA",
				"DNS_CISCO-SYS",
				"DNS_STATSRV",
				"DNS_INGRES-NET",
				"DNS_LOC-SRV",
				"DNS_PROFILE",
				"DNS_NETBIOS-NS",
				"DNS_NETBIOS-DGM",
				"DNS_NETBIOS-SSN",
				"DNS_EMFIS-DATA",
				"DNS_EMFIS-CNTL",
				"DNS_BL-IDM",
				"DNS_SUR-MEAS",
				"DNS_LINK",
				"DNS_UNKNOWN"
			};
		service_value_map = new Mappings(service_value_map_key__, service_value_map_value__);

		// One instance of each format is shared by all table entries that display that kind of
		// value.
		DecFormat
			dec_format = new DecFormat();
		FlagFormat
			flag_format = new FlagFormat();
		IPAddressFormat
			ip_format = new IPAddressFormat();
		DNSServicesFormat
			services_format = new DNSServicesFormat();
		CharFormat
			char_format = new CharFormat();
		HByteFormat
			h_byte_format = new HByteFormat();
		dname = new DomainNameFormat();
		if (dns_header_table_full__ == null)
		{
			dns_header_table_full__ = new DecodeEngineInfo[11];
			for( int i = 0 ; i < 11 ; i++ )
				dns_header_table_full__[i] = new DecodeEngineInfo();
			int	i = 0;
			// Two-byte ID shown in decimal.
			dns_header_table_full__[i++].addElement("DNS_ID", 2, dec_format, null, false, 0, true, 0, 0);
			dns_header_table_full__[i++].addElement(null, -5, null, null, false, 0, false, 0, 2);
			// The opcode entry carries the response bit, so its value looks up opcode_mapping with
			// keys such as 16 for a standard response.
			dns_header_table_full__[i++].addElement("DNS_OPCODE", 5, dec_format, opcode_mapping, false, 0, true, 0, 0);
			dns_header_table_full__[i++].addElement("DNS_FLAGS", 4, flag_format, flag_mapping, false, 0, false, 0, 0);
			// An unlabelled entry with no format, which steps over the reserved part of the flags
			// word.
			dns_header_table_full__[i++].addElement(null, 3, null, null, false, 0, true, 0, 0);
			dns_header_table_full__[i++].addElement("DNS_RCODE", 4, dec_format, error_mapping, false, 0, true, 0, 0);
			// The four counts show as decimal here. decodePacket reads the same four words
			// separately to drive its loops.
			dns_header_table_full__[i++].addElement("DNS_QDCOUNT", 2, dec_format, null, false, 0, true, 0, 0);
			dns_header_table_full__[i++].addElement("DNS_ANCOUNT", 2, dec_format, null, false, 0, true, 0, 0);
			dns_header_table_full__[i++].addElement("DNS_NSCOUNT", 2, dec_format, null, false, 0, true, 0, 0);
			dns_header_table_full__[i++].addElement("DNS_ARCOUNT", 2, dec_format, null, false, 0, true, 0, 0);
		}
		if(dns_header_table_summary__ == null)
		{
			dns_header_table_summary__ = new DecodeEngineInfo[5];
			for(int i = 0 ; i < 5 ; i++)
				dns_header_table_summary__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_header_table_summary__[i++].addElement(null, 2, null, null,	false, 0, false, 0, 0);
			dns_header_table_summary__[i++].addElement(null, -3, null, null, false, 0, false, 0, 2);
			// DataToStringFormat with opcode_mapping, so the summary line shows the opcode's name
			// rather than its number.
			dns_header_table_summary__[i++].addElement(null, 5, new DataToStringFormat(), opcode_mapping, false, 0, false, 0, 0);
			dns_header_table_summary__[i++].addElement(null, 11, null, null, false, 0, false, 0, 0);
			dns_header_table_summary__[i++].addElement(null, 8, null, null, false, 0, false, 0, 0);
		}
		if (dns_question_table_full__ == null)
		{
			dns_question_table_full__ = new DecodeEngineInfo[3];
			for( int i = 0 ; i < 3 ; i++ )
				dns_question_table_full__[i] = new DecodeEngineInfo();
			int	i = 0;
			// Size 0 is a placeholder: decodePacket writes calculateDomainLength's result into
			// noOfBytes before each use.
			dns_question_table_full__[i++].addElement("DNS_DOMAIN_NAME", 0, dname, null, false, 0, true, 0, 0);
			dns_question_table_full__[i++].addElement("DNS_TYPE", 2, dec_format, type_mapping, false, 0, true, 0, 0);
			dns_question_table_full__[i++].addElement("DNS_CLASS", 2, dec_format, class_mapping, false, 0, true, 0, 0);
		}
		if (dns_question_table_summary__ == null)
		{
			dns_question_table_summary__ = new DecodeEngineInfo[3];
			for (int i = 0 ; i < 3 ; i++)
				dns_question_table_summary__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_question_table_summary__[i++].addElement(null, 0, null, null, false, 0, false, 0, 0);
			// In the summary only the type is formatted, using the short names; the name and class
			// are skipped over.
			dns_question_table_summary__[i++].addElement(null, 2, dec_format, type_summary_mapping,	 false, 0, false, 0, 0);
			dns_question_table_summary__[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
		}
		if (dns_answer_table_full__ == null)
		{
			dns_answer_table_full__ = new DecodeEngineInfo[3];
			for (int i = 0 ; i < 3 ; i++)
				dns_answer_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_answer_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_answer_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			// The data length here is also replaced per record with that record's data length,
			// read from the packet.
			dns_answer_table_full__[i++].addElement("DNS_NULL_DATA", 0, h_byte_format, null, false, 0, true, 0, 0);
		}
		// Address records have only fixed-size fields (4-byte TTL, 2-byte length, 4-byte address),
		// so decodePacket uses this table without sizing anything.
		if (dns_rr_a_table_full__ == null)
		{
			dns_rr_a_table_full__ = new DecodeEngineInfo[3];
			for(int i = 0 ; i < 3 ; i++)
				dns_rr_a_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_a_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_a_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_a_table_full__[i++].addElement("DNS_INTERNET_ADDRESS", 4, ip_format, null, false, 0, true, 0, 0);
		}
		if (dns_rr_ns_table_full__ == null)
		{
			dns_rr_ns_table_full__ = new DecodeEngineInfo[3];
			for(int i = 0 ; i < 3 ; i++)
				dns_rr_ns_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_ns_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null,	false, 0, true, 0, 0);
			dns_rr_ns_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			// The name server's size is set from the name that starts 6 bytes after the record's
			// class, after the TTL and data length.
			dns_rr_ns_table_full__[i++].addElement("DNS_NAME_SERVER", 0, dname, null, false, 0, true, 0, 0);
		}
		if (dns_rr_cname_table_full__ == null)
		{
			dns_rr_cname_table_full__ = new DecodeEngineInfo[3];
			for (int i = 0 ; i < 3 ; i++)
				dns_rr_cname_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_cname_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_cname_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_cname_table_full__[i++].addElement("DNS_CANONICAL_NAME", 0, dname, null, false, 0, true, 0, 0);
		}
		// Start-of-authority records hold two names, each sized separately, then five 4-byte
		// counters.
		if (dns_rr_soa_table_full__ == null)
		{
			dns_rr_soa_table_full__ = new DecodeEngineInfo[9];
			for (int i = 0 ; i < 9 ; i++)
				dns_rr_soa_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_soa_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4,	dec_format, null, false, 0, true, 0, 0);
			dns_rr_soa_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_soa_table_full__[i++].addElement("DNS_DOMAIN_NAME", 0, dname, null,	false, 0, true, 0, 0);
			dns_rr_soa_table_full__[i++].addElement("DNS_MAILBOX_OF_RESPONSIBLE_PERSON", 0, dname, null, false, 0, true, 0, 0);
			dns_rr_soa_table_full__[i++].addElement("DNS_SERIAL_NUMBER_OF_ZONE_INFO", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_soa_table_full__[i++].addElement("DNS_REFRESH_INTERVAL", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_soa_table_full__[i++].addElement("DNS_FAILED_REFRESH_RETRY_INTERVAL", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_soa_table_full__[i++].addElement("DNS_MAX_EXPIRATION_INTERVAL", 4,	dec_format, null, false, 0, true, 0, 0);
			dns_rr_soa_table_full__[i++].addElement("DNS_MINIMUM_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
		}
		if (dns_rr_mb_table_full__ == null)
		{
			dns_rr_mb_table_full__ = new DecodeEngineInfo[3];
			for (int i = 0 ; i < 3 ; i++)
				dns_rr_mb_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_mb_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_mb_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_mb_table_full__[i++].addElement("DNS_HOST_NAME", 0, dname, null, false, 0, true, 0, 0);
		}
		if (dns_rr_mg_table_full__ == null)
		{
			dns_rr_mg_table_full__ = new DecodeEngineInfo[3];
			for (int i = 0 ; i < 3 ; i++)
				dns_rr_mg_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_mg_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null,	false, 0, true, 0, 0);
			dns_rr_mg_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_mg_table_full__[i++].addElement("DNS_MAILBOX", 0, dname, null, false, 0, true, 0, 0);
		}
		if (dns_rr_mr_table_full__ == null)
		{
			dns_rr_mr_table_full__ = new DecodeEngineInfo[3];
			for (int i = 0 ; i < 3 ; i++)
				dns_rr_mr_table_full__[i] = new DecodeEngineInfo();
			int	i = 0;
			dns_rr_mr_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_mr_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_mr_table_full__[i++].addElement("DNS_NEW_MAILBOX", 0, dname, null, false, 0, true, 0, 0);
		}
		if (dns_rr_wks_table_full__ == null)
		{
			// Well-known-service layout: address, one-byte protocol mapped by protocol_value_map,
			// then the service bitmap.
			dns_rr_wks_table_full__ = new DecodeEngineInfo[5];
			for (int i = 0 ; i < 5 ; i++)
				dns_rr_wks_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_wks_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null,	false, 0, true, 0, 0);
			dns_rr_wks_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_wks_table_full__[i++].addElement("DNS_INTERNET_ADDRESS", 4, ip_format, null, false, 0, true, 0, 0);
			dns_rr_wks_table_full__[i++].addElement("DNS_PROTOCOL", 1, dec_format, protocol_value_map, false, 0, true, 0, 0);
			// The bitmap's size is set to the record's data length minus 5, the bytes taken by the
			// address and protocol.
			dns_rr_wks_table_full__[i++].addElement("DNS_SERVICES", 0, services_format, service_value_map, false, 0, true, 0, 0);
		}
		if (dns_rr_ptr_table_full__ == null)
		{
			dns_rr_ptr_table_full__ = new DecodeEngineInfo[3];
			for (int i = 0 ; i < 3 ; i++)
				dns_rr_ptr_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_ptr_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_ptr_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_ptr_table_full__[i++].addElement("DNS_DOMAIN_NAME", 0, dname, null, false, 0, true, 0, 0);
		}
		if (dns_rr_hinfo_table_full__ == null)
		{
			// Host-info layout: two length-prefixed strings. Each length byte sizes its own value
			// through LengthOfStringFormat, so decodePacket sets no sizes for this table.
			dns_rr_hinfo_table_full__ = new DecodeEngineInfo[10];
			for (int i = 0 ; i < 10 ; i++)
				dns_rr_hinfo_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_hinfo_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_hinfo_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_hinfo_table_full__[i++].addElement("DNS_CPU_TYPE", -5, null, null, false, 1, true, 0, 1);
			dns_rr_hinfo_table_full__[i++].addElement(null, 0, null, null, false, 0, true, 0, 0);
			// the length byte sizes the value element that follows it
			dns_rr_hinfo_table_full__[i++].addElement("DNS_LENGTH", 1, new LengthOfStringFormat(dns_rr_hinfo_table_full__[i], 3), null, false, 0, true, 0, 0);
			dns_rr_hinfo_table_full__[i++].addElement("DNS_VALUE", 0, char_format, null, false, 0, true, 0, 0);
			dns_rr_hinfo_table_full__[i++].addElement("DNS_OS_TYPE", -9, null, null, false, 1, true, 0, 1);
			dns_rr_hinfo_table_full__[i++].addElement(null, 0, null, null, false, 0, true, 0, 0);
			// Java evaluates the receiver index, including its i++, before the arguments, so the
			// [i] inside the argument already names the next entry, the DNS_VALUE below.
			dns_rr_hinfo_table_full__[i++].addElement("DNS_LENGTH", 1, new LengthOfStringFormat(dns_rr_hinfo_table_full__[i], 3), null, false, 0, true, 0, 0);
			dns_rr_hinfo_table_full__[i++].addElement("DNS_VALUE", 0, char_format, null, false, 0, true, 0, 0);
		}
		if (dns_rr_minfo_table_full__ == null)
		{
			// Mailbox-info layout: two names in a row. The second name's offset depends on the
			// first name's size.
			dns_rr_minfo_table_full__ = new DecodeEngineInfo[4];
			for (int i = 0 ; i < 4 ; i++)
				dns_rr_minfo_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_minfo_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_minfo_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_minfo_table_full__[i++].addElement("DNS_RESPONSIBLE_MAILBOX", 0, dname, null, false, 0, true, 0, 0);
			dns_rr_minfo_table_full__[i++].addElement("DNS_ERROR_MAILBOX", 0, dname, null, false, 0, true, 0, 0);
		}
		if (dns_rr_mx_table_full__ == null)
		{
			// Mail-exchange layout: a 2-byte preference comes before the name, so the name starts
			// 8 bytes after the class.
			dns_rr_mx_table_full__ = new DecodeEngineInfo[4];
			for (int i = 0 ; i < 4 ; i++)
				dns_rr_mx_table_full__[i] = new DecodeEngineInfo();
			int	i = 0;
			dns_rr_mx_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_mx_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_mx_table_full__[i++].addElement("DNS_PREFERENCE", 2, dec_format, null, false, 0, true, 0, 0);
			dns_rr_mx_table_full__[i++].addElement("DNS_DOMAIN_NAME", 0, dname, null, false, 0, true, 0, 0);
		}
		if (dns_rr_txt_table_full__ == null)
		{
			// Text layout: a labelled group entry, then one length-prefixed string pair in the
			// same way as the host-info strings.
			dns_rr_txt_table_full__ = new DecodeEngineInfo[10];
			for (int i = 0 ; i < 10 ; i++)
				dns_rr_txt_table_full__[i] = new DecodeEngineInfo();
			int i = 0;
			dns_rr_txt_table_full__[i++].addElement("DNS_TIME_TO_LIVE", 4, dec_format, null, false, 0, true, 0, 0);
			dns_rr_txt_table_full__[i++].addElement("DNS_DATA_LENGTH", 2, dec_format, null, false, 0, true, 0, 0);
			// decodePacket writes the number of strings found in the record into this entry's
			// valueIndent before the table is used.
			dns_rr_txt_table_full__[i++].addElement("DNS_TEXT_STRINGS", -5, null, null, false, 0, true, 0, 1);
			dns_rr_txt_table_full__[i++].addElement(null, 0, null, null, false, 0, true, 0, 0);
			dns_rr_txt_table_full__[i++].addElement("DNS_LENGTH", 1, new LengthOfStringFormat(dns_rr_txt_table_full__[i], 3), null, false, 0, true, 0, 0);
			dns_rr_txt_table_full__[i++].addElement("DNS_VALUE", 0, char_format, null, false, 0, true, 0, 0);
		}
	}

	/**
	 * Counts the bytes a domain name occupies from the current stream position, consuming them as
	 * it goes, so callers mark before calling and reset after. For labels 3, 7, 3 and a zero end
	 * byte the count is 1+3 + 1+7 + 1+3 + 1 = 17.
	 */
	public int calculateDomainLength(
		ByteArrayInputStream	in)
	{
		int	current;
		int	sum = 0;

		while (true)
		{
			// Running out of data still counts one byte for the missing length byte, so an empty
			// stream gives 1.
			if (in.available() < 1)
			{
				sum++;
				break;
			}
			current = in.read();
			sum++;
			if (current == 0)
			{
				break;
			}
			// compression pointer: one more byte and the name ends
			if ((current & 0xC0) == 0xC0)
			{
				// A pointer takes two bytes: this one and the offset byte after it. The count is
				// finished, so the second byte is not read.
				sum++;
				break;
			}
			// A label's bytes are counted before checking they exist, so a truncated name reports
			// its declared size, not what is left.
			sum = sum + current;
			if (in.available() < current)
			{
				break;
			}
			in.skip(current);
		}
		return sum;
	}

	/**
	 * Returns 0 when there is no DNS data, when data runs out (the sliced path), or in summary
	 * mode when no question was decoded. Full mode returns 1 after every section is decoded, and
	 * summary mode returns the last processHeader result.
	 */
	public int decodePacket(
		int pos_start,
		ByteArrayInputStream	packet,
		Assembler		des_asb,
		int			decode_mode,
		Vector			desc_lines,
		Vector			layers,
		StringBuffer		summary)
		throws Exception
	{
		int	transport_layer_end = 0;
		int	total_number_of_layers = layers.size();

		// If several layers are PADDING, the last one's content wins. Its value is the number of
		// trailing bytes that are not DNS data.
		for (int i = 0; i < total_number_of_layers; i++)
		{
			if (((LayerInformation)layers.elementAt(i)).type == LayerInformationTypes.PADDING)
			{
				transport_layer_end =
					((Integer)((LayerInformation)layers.elementAt(i)).content).intValue();
			}
		}
		// Only these size bytes are treated as DNS; for example, 60 bytes available with 6 bytes
		// of padding leaves 54.
		int	size = packet.available() - transport_layer_end;
		if (size == 0)
		{
			// Nothing is passed to the Assembler in this case.
			return 0;
		}
		decodemode_ = decode_mode;
		OutputBuffer
			output_buffer = new OutputBuffer();
		DecodeEngine
			dns_engine = new DecodeEngine();
		int
			return_value = 0;
		output_buffer.decoded_length = 0;
		int
			rtn_code = 0;
		int	question_count,
			answer_count,
			authority_count,
			additional_count;
		int
			mark= 0, i = 0;

		// ByteArrayInputStream ignores the mark argument, so mark(0) just records the position.
		// The reset after initPacket returns the stream to the start of the DNS data.
		packet.mark(mark);
		dname.initPacket(packet);
		packet.reset();

		StringBuffer
			decode_name = new StringBuffer();
		int[]
			current_position = new int[1];
		int[]
			current_frame = new int[1];

		// getString on a null bundle would throw NullPointerException, so setLocale must have run
		// first.
		prot_summary_ = DNSResource__.getString("DNS_SUMM");
		prot_acronym_ = DNSResource__.getString("DNS");
		prot_desc_ = DNSResource__.getString("DNS_DESC");

		setNewProtocolLine(decode_name);

		output_buffer.decoded_buffer.addElement(decode_name);
		// Only the full mode records map entries; here the protocol line's characters are linked
		// to frame offset 0.
		if (decodemode_ == 3)
		{
			output_buffer.setMap(0, -1, 0, decode_name.length() - 1);
		}

		// current_frame counts bytes consumed into the DNS data. current_position counts
		// characters already written, starting after the protocol line.
		current_frame[0] = 0;
		current_position[0] = decode_name.length();
		int
			new_length;
		packet.mark(mark);
		// shorter than the fixed DNS header: the packet is sliced
		if (size < 12)
		{
			processSlicedPacket(
					output_buffer,
					des_asb,
					current_frame,
					current_position,
					size);
			return 0;
		}
		byte[]
			dec_word = new byte[2];
		// Skip the ID and flags, then read the counts at offsets 4, 6, 8 and 10.
		packet.skip(4);
		packet.read(dec_word, 0, 2);
		question_count = Utility.getInteger(dec_word[0], dec_word[1]);
		packet.read(dec_word, 0, 2);
		answer_count = Utility.getInteger(dec_word[0], dec_word[1]);
		packet.read(dec_word, 0, 2);
		authority_count = Utility.getInteger(dec_word[0], dec_word[1]);
		packet.read(dec_word, 0, 2);
		additional_count = Utility.getInteger(dec_word[0], dec_word[1]);
		// Rewind to the header start so processHeader decodes it from its first byte.
		packet.reset();

		// Only modes 3 (full) and 4 (summary) produce lines; any other mode returns 0 with just
		// the protocol line passed on.
		switch (decodemode_)
		{
			case 3:
			case 4:
				if(decodemode_ == 4)
				{
					dns_engine.processHeader(dns_header_table_summary__, packet, current_frame, output_buffer, current_position, DNSResource__, Decode.commonResource__, layers, decodemode_, 1);
					for(i = 0 ; i < question_count ; i++)
					{
						packet.mark(mark);
						// The name is sized while the stream is marked, then the reset puts it
						// back at the name's first byte for processHeader.
						dns_question_table_summary__[0].noOfBytes = calculateDomainLength(packet);
						packet.reset();

						rtn_code = dns_engine.processHeader(dns_question_table_summary__, packet, current_frame, output_buffer, current_position, DNSResource__, Decode.commonResource__, layers, decodemode_, 1);
						// A return of 0 means the table could not be decoded from the remaining
						// data. The partial output is then finished through processSlicedPacket.
						if(rtn_code == 0)
						{
							processSlicedPacket(output_buffer, des_asb, current_frame, current_position, size);
							return 0;
						}
					}
					// With a count of 0 the loop never runs and rtn_code stays 0, so the return
					// value is 0.
					return_value = rtn_code;
				}
				else if (decodemode_ == 3)
				{
					dns_engine.processHeader(dns_header_table_full__, packet, current_frame, output_buffer, current_position, DNSResource__, Decode.commonResource__, layers, decodemode_, 1);
					if (question_count > 0)
					{
						// Each section heading is a line indented by 8, added as its own output
						// line with a map entry, and current_position moves past it.
						decode_name = new StringBuffer();
						Utility.appendTab(decode_name, 8);
						decode_name.append(DNSResource__.getString("DNS_QUESTIONS"));
						output_buffer.decoded_buffer.addElement(decode_name);
						new_length = decode_name.length();
						output_buffer.setMap(current_frame[0], -1, current_position[0], current_position[0] + new_length - 1);
						current_position[0] += new_length;
						// Questions end after the class, so the class entry gets nextFieldOnNL
						// set. The record sections clear it again, since a type-specific table
						// follows the class.
						dns_question_table_full__[2].nextFieldOnNL = true;
						for (i = 0; i < question_count; i++)
						{
							packet.mark(mark);
							dns_question_table_full__[0].noOfBytes = calculateDomainLength(packet);
							packet.reset();

							rtn_code = dns_engine.processHeader(dns_question_table_full__, packet, current_frame, output_buffer, current_position, DNSResource__, Decode.commonResource__, layers, decodemode_, 2);
							if (rtn_code == 0)
							{
								// size - 1 is the last byte of the DNS data.
								output_buffer.updatePrevious(size - 1);
								processSlicedPacket(output_buffer, des_asb, current_frame, current_position, size);
								return 0;
							}
						}
						// After a complete section the previous entry is updated up to
						// current_frame[0] - 1, the last byte consumed.
						output_buffer.updatePrevious(current_frame[0] - 1);
					}
					// The three passes handle answers, authority and additional records in turn.
					// An empty section is skipped along with its heading.
					for (int j = 0; j < 3; j++)
					{
						if (j == 0 && answer_count > 0)
						{
							decode_name = new StringBuffer();
							Utility.appendTab(decode_name, 8);
							decode_name.append(DNSResource__.getString("DNS_ANSWERS"));
							output_buffer.decoded_buffer.addElement(decode_name);
							new_length = decode_name.length();
							output_buffer.setMap(current_frame[0], -1, current_position[0], current_position[0] + new_length - 1);
							current_position[0] += new_length;
							dns_question_table_full__[2].nextFieldOnNL = false;
						}
						else if (j == 1 && authority_count > 0)
						{
							decode_name = new StringBuffer();
							Utility.appendTab(decode_name, 8);
							decode_name.append(DNSResource__.getString("DNS_AUTHORITY"));
							output_buffer.decoded_buffer.addElement(decode_name);
							new_length = decode_name.length();
							output_buffer.setMap(current_frame[0], -1, current_position[0], current_position[0] + new_length - 1);
							current_position[0] += new_length;
							dns_question_table_full__[2].nextFieldOnNL = false;
							// answer_count is reused as the record count for this pass.
							answer_count = authority_count;
						}
						else if (j == 2 && additional_count > 0)
						{
							decode_name = new StringBuffer();
							Utility.appendTab(decode_name, 8);
							decode_name.append(DNSResource__.getString("DNS_ADDITIONAL"));
							output_buffer.decoded_buffer.addElement(decode_name);
							new_length = decode_name.length();
							output_buffer.setMap(current_frame[0], -1, current_position[0], current_position[0] + new_length - 1);
							current_position[0] += new_length;
							dns_question_table_full__[2].nextFieldOnNL = false;
							answer_count = additional_count;
						}
						else
						{
							continue;
						}
						for (i = 0; i < answer_count; i++)
						{
							packet.mark(mark);
							dns_question_table_full__[0].noOfBytes = calculateDomainLength(packet);
							packet.reset();
							// peek at the record type that follows the owner name
							packet.mark(mark);
							packet.skip(dns_question_table_full__[0].noOfBytes);
							packet.read(dec_word, 0, 2);
							int type = Utility.getInteger(dec_word[0], dec_word[1]);
							packet.reset();
							// The question table decodes the record's owner name, type and class.
							// After it, the stream sits at the TTL.
							rtn_code = dns_engine.processHeader(dns_question_table_full__, packet, current_frame, output_buffer, current_position, DNSResource__, Decode.commonResource__, layers, decodemode_, 2);
							if (rtn_code == 0)
							{
								output_buffer.updatePrevious(size - 1);
								processSlicedPacket(output_buffer, des_asb, current_frame, current_position, size);
								return 0;
							}
							// Each case below measures offsets from the TTL: TTL 4 bytes plus data
							// length 2 bytes puts the record data at offset 6.
							DecodeEngineInfo[] formatter = null;
							switch (type)
							{
								case 1:
									formatter = dns_rr_a_table_full__;
									break;
								case 2:
									packet.mark(mark);
									// Fewer than 6 bytes means the TTL and length are not all
									// present; rtn_code 0 leads to the sliced path below.
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6);
									dns_rr_ns_table_full__[2].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_ns_table_full__;
									break;
								case 5:
									packet.mark(mark);
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6);
									dns_rr_cname_table_full__[2].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_cname_table_full__;
									break;
								case 6:
									packet.mark(mark);
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6);
									dns_rr_soa_table_full__[2].noOfBytes = calculateDomainLength(packet);
									packet.reset();

									packet.mark(mark);
									// The second name starts after the 6 fixed bytes plus the
									// first name; for a first name of 17 bytes, it starts at 23.
									if (packet.available() < 6 + dns_rr_soa_table_full__[2].noOfBytes)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6 + dns_rr_soa_table_full__[2].noOfBytes);
									dns_rr_soa_table_full__[3].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_soa_table_full__;
									break;
								case 7:
									packet.mark(mark);
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6);
									dns_rr_mb_table_full__[2].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_mb_table_full__;
									break;
								case 8:
									packet.mark(mark);
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6);
									dns_rr_mg_table_full__[2].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_mg_table_full__;
									break;
								case 9:
									packet.mark(mark);
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6);
									dns_rr_mr_table_full__[2].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_mr_table_full__;
									break;
								case 11:
									// Unlike most cases, the length check comes before the mark.
									// Both orders mark the same position, because the check does
									// not move the stream.
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.mark(mark);
									packet.skip(4);
									packet.read(dec_word, 0, 2);
									// The 5 bytes are the 4-byte address and 1-byte protocol, so a
									// data length of 9 leaves 4 bitmap bytes.
									int wks_length = Utility.getInteger(dec_word[0], dec_word[1]) - 5;
									packet.reset();
									// A data length under 5 cannot hold the fixed fields and is
									// treated as truncated.
									if (wks_length < 0)
									{
										rtn_code = 0;
										break;
									}
									dns_rr_wks_table_full__[4].noOfBytes = wks_length;
									formatter = dns_rr_wks_table_full__;
									break;
								case 12:
									packet.mark(mark);
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6);
									dns_rr_ptr_table_full__[2].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_ptr_table_full__;
									break;
								case 13:
									// No sizing is needed: the length bytes inside the record size
									// both strings.
									formatter = dns_rr_hinfo_table_full__;
									break;
								case 14:
									packet.mark(mark);
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6);
									dns_rr_minfo_table_full__[2].noOfBytes = calculateDomainLength(packet);
									packet.reset();

									packet.mark(mark);
									if (packet.available() < 6 + dns_rr_minfo_table_full__[2].noOfBytes)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(6 + dns_rr_minfo_table_full__[2].noOfBytes);
									dns_rr_minfo_table_full__[3].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_minfo_table_full__;
									break;
								case 15:
									packet.mark(mark);
									// 8 covers the TTL, data length and the 2-byte preference
									// before the name.
									if (packet.available() < 8)
									{
										rtn_code = 0;
										break;
									}
									packet.skip(8);
									dns_rr_mx_table_full__[3].noOfBytes = calculateDomainLength(packet);
									packet.reset();
									formatter = dns_rr_mx_table_full__;
									break;
								case 16:
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.mark(mark);
									packet.skip(4);
									packet.read(dec_word, 0, 2);
									int data_length = Utility.getInteger(dec_word[0], dec_word[1]);
									// count the length-prefixed strings in the record data
									int j1 = 0;
									// Each pass reads one length byte and skips that many bytes.
									// For example, data length 12 holding 5,"hello",5,"world"
									// gives two passes and j1 = 2.
									for (; data_length > 0; j1++)
									{
										if (packet.available() < 1)
										{
											rtn_code = 0;
											break;
										}
										int temp2 = packet.read();
										data_length--;
										if (packet.available() < temp2)
										{
											rtn_code = 0;
											break;
										}
										packet.skip(temp2);
										data_length -= temp2;
									}
									// A string that runs past the available data sends this record
									// down the sliced path.
									if (rtn_code == 0)
									{
										break;
									}
									dns_rr_txt_table_full__[2].valueIndent = j1;
									// Rewind to the TTL so the text table decodes from its first
									// field.
									packet.reset();
									formatter = dns_rr_txt_table_full__;
									break;
								default:
									if (packet.available() < 6)
									{
										rtn_code = 0;
										break;
									}
									packet.mark(mark);
									packet.skip(4);
									packet.read(dec_word, 0, 2);
									// The data length read at offset 4 becomes the size of the
									// hex-byte field.
									dns_answer_table_full__[2].noOfBytes = Utility.getInteger(dec_word[0], dec_word[1]);
									packet.reset();
									formatter = dns_answer_table_full__;
							}
							// Any case that found too little data set rtn_code to 0 and left
							// formatter null, so it must stop here before processHeader runs.
							if (rtn_code == 0)
							{
								output_buffer.updatePrevious(size - 1);
								processSlicedPacket(output_buffer, des_asb, current_frame, current_position, size);
								return 0;
							}
							rtn_code = dns_engine.processHeader(formatter, packet, current_frame,
									output_buffer, current_position, DNSResource__, Decode.commonResource__, layers, decodemode_, 2);
							if (rtn_code == 0)
							{
								output_buffer.updatePrevious(size - 1);
								processSlicedPacket(output_buffer, des_asb, current_frame, current_position, size);
								return 0;
							}
						}
						output_buffer.updatePrevious(current_frame[0] - 1);
					}
					// Closes the whole decode at the last byte consumed, after all three sections.
					output_buffer.updatePrevious(current_frame[0] - 1);
					return_value = 1;
				}
				break;

			default:
				break;
		}
		// Moves the stream back to its most recent mark before the buffer is handed on.
		packet.reset();
		des_asb.insertOutputBuffer(output_buffer);
		return return_value;
	}

	/**
	 * The bundle is static, so a locale change here affects every instance. Nothing is reloaded
	 * when the locale equals present_locale_. Otherwise the superclass switches its common
	 * resources, and the bundle named DNSRFile is loaded for the locale. getBundle throws
	 * MissingResourceException when no matching bundle exists.
	 */
	public void setLocale(Locale pr_locale)
		throws MissingResourceException
	{
		if (pr_locale.equals(present_locale_))
			return;
		super.setCommonLocale(pr_locale);
		DNSResource__ = ResourceBundle.getBundle("DNSRFile", pr_locale);
	}
}
