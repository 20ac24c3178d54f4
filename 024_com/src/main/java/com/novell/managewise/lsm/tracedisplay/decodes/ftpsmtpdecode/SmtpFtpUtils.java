package com.novell.managewise.lsm.tracedisplay.decodes.ftpsmtpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * This is a utility class which supports SMTP and FTP decoding routines.
 */
public class SmtpFtpUtils {
	
	/**
	 * Enumeration for SMTP protocol.
	 */
	public static final int SMTP = 1;
	
	/**
	 * Enumeration for FTP protocol.
	 */
	public static final int FTP = 2;
	
	/**
	 * Properties of FTP fields.
	 */
	private static Properties ftpFields;		
	
	/**
	 * Properties of SMTP fields.
	 */
	private static Properties smtpFields;	
	
	static {
		// Keys are four characters; three-letter commands carry a trailing space because
		// matchReqResult turns a non-letter fourth byte into a space.
		ftpFields = new Properties();
		ftpFields.put("USER", "FTP_USER_COL");
		ftpFields.put("PASS", "FTP_PASSWORD_COL");
		ftpFields.put("ACCT", "FTP_ACCOUNT_COL");
		ftpFields.put("CWD ", "FTP_PATHNAME_COL");
		ftpFields.put("CDUP", "FTP_ARGUMENT");
		ftpFields.put("SMNT", "FTP_PATHNAME_COL");
		ftpFields.put("REIN", "FTP_ARGUMENT");
		ftpFields.put("QUIT", "FTP_ARGUMENT");
		ftpFields.put("PORT" ,"FTP_EMPTY"); 
		ftpFields.put("PASV", "FTP_ARGUMENT");
		ftpFields.put("TYPE", "FTP_TYPE_COL");
		ftpFields.put("STRU", "FTP_FILE_STRUCT");
		ftpFields.put("MODE", "FTP_MODE_COL");
		ftpFields.put("RETR", "FTP_PATHNAME_COL");
		ftpFields.put("STOR", "FTP_PATHNAME_COL");
		ftpFields.put("STOU", "FTP_ARGUMENT");
		ftpFields.put("APPE", "FTP_PATHNAME_COL");
		ftpFields.put("ALLO", "FTP_ALLOC_SIZE");
		ftpFields.put("REST", "FTP_MARKER");
		ftpFields.put("RNFR", "FTP_PATHNAME_COL");
		ftpFields.put("RNTO", "FTP_PATHNAME_COL");
		ftpFields.put("ABOR", "FTP_ARGUMENT");
		ftpFields.put("RMD ", "FTP_PATHNAME_COL");
		ftpFields.put("MKD ", "FTP_PATHNAME_COL");
		ftpFields.put("PWD ", "FTP_ARGUMENT");
		ftpFields.put("LIST", "FTP_PATHNAME_COL");
		ftpFields.put("NLST", "FTP_PATHNAME_COL");
		ftpFields.put("SITE", "FTP_ARGUMENT");
		ftpFields.put("SYST", "FTP_ARGUMENT");
		ftpFields.put("STAT", "FTP_PATHNAME_COL");
		ftpFields.put("HELP", "FTP_COMMAND_NAME");
		ftpFields.put("NOOP", "FTP_ARGUMENT");
		ftpFields.put("DELE", "FTP_PATHNAME_COL");
		ftpFields.put("XMKD", "FTP_PATHNAME_COL");
		ftpFields.put("XRMD", "FTP_PATHNAME_COL");
		ftpFields.put("XPWD", "FTP_ARGUMENT");
		ftpFields.put("XCUP", "FTP_ARGUMENT");
		ftpFields.put("XCWD", "FTP_PATHNAME_COL");
	
		// Maps an SMTP command to the resource key that labels its argument.
		smtpFields = new Properties();
		smtpFields.put("HELO", "TCPIP_SMTP_HELO");
		smtpFields.put("MAIL", "TCPIP_SMTP_MAIL");
		smtpFields.put("RCPT", "TCPIP_SMTP_RCPT");
		smtpFields.put("DATA", "TCPIP_SMTP_TEXT");
		smtpFields.put("RSET", "TCPIP_SMTP_TEXT");
		smtpFields.put("SEND", "TCPIP_SMTP_MAIL");
		smtpFields.put("SOML", "TCPIP_SMTP_MAIL");
		smtpFields.put("SAML", "TCPIP_SMTP_MAIL");
		smtpFields.put("VRFY", "TCPIP_SMTP_VRFY");
		smtpFields.put("EXPN", "TCPIP_SMTP_EXPN");
		smtpFields.put("HELP", "TCPIP_SMTP_HELP");
		smtpFields.put("NOOP", "TCPIP_SMTP_TEXT");
		smtpFields.put("QUIT", "TCPIP_SMTP_TEXT");
		smtpFields.put("TURN", "TCPIP_SMTP_TEXT");
	}
	
	
    /**
	 * This searches for the CR LF in the byte stream.
	 * 
	 */
	public static CRLFStatus getCRLFStatusInPacket(ByteArrayInputStream isp, int vmlen) {
		// Remaining count on entry, used to put the stream back where it was.
		int estim = isp.available();
		
		CRLFStatus struc = new CRLFStatus();
		int i=0, j=0, k;
		
		// Each step compares a byte with the one before it, so the first byte is read outside the
		// loop and vmlen-1 pairs are checked.
		i = isp.read();
		
		vmlen  = vmlen - 1;
		
		for(k=0; k<vmlen; k++) {
			j = isp.read();
			
			if ( (i==13) && (j==10) )	// CR LF
				break;
			i = j;
		}
		// Example: "AB\r\n" with vmlen 4 breaks at k=2, which equals vmlen-1, giving AT_END with
		// str_len 4; "AB\r\nCD" gives MIDDLE with str_len 4. Without a CRLF, str_len is the
		// original vmlen; vmlen 0 gives 0.
		if(k>=vmlen) {
			struc.status = SmtpFtpDefines.CRLF_NOT_FOUND; // CRLF Not Found
			struc.str_len = vmlen+1;
		} else {
			struc.str_len = k+2;
			if( k == vmlen-1) 
				struc.status = SmtpFtpDefines.CRLF_FOUND_AT_END; // CRLF Found at end of packet
			else
				struc.status = SmtpFtpDefines.CRLF_FOUND_IN_MIDDLE; // CRLF Found in Middle of packet
		}
		// Return the stream to the position it had on entry
		isp.reset();
		// reset() goes to the mark, and skipping (count-mark)-(count-entry) bytes returns to the
		// entry position, provided the mark is not past it.
		isp.skip(isp.available()-estim);
		
		return struc;
	} // Getting CRLF Status in packet
	
	
	/**
	 * This method returns the field for SMTP/FTP fields. 
	 */
	public static String getFieldName(byte[] t1, int protocol) {
		String name = toString(t1);
		
		Properties prop = null;
		if(protocol == SMTP)
			prop = smtpFields;
		else if(protocol == FTP)
			prop = ftpFields;
		else
			return null;
		
		
		// Linear scan so the match ignores case.
		for(Enumeration e = prop.propertyNames(); e.hasMoreElements(); ) {
			String key = (String) e.nextElement();
			if(key.equalsIgnoreCase(name)) {
				if(prop.getProperty(key) != null )
					return prop.getProperty(key);
				else
					break;
			}
		}
		// Unknown commands get the protocol's generic text key; an unknown protocol gets null.
		if(protocol == SMTP)
			return(new String("TCPIP_SMTP_TEXT"));
		else if(protocol == FTP)
			return(new String("TCPIP_FTP_TEXT"));
		else
			return null;
		
	}
	
	
	/**
	 * This method returns the reply from the reply code and the Mapping.
	 * @param tx Reply code for which the summary needs to be generated
	 * @param smtp_reply_code_maps mapping for the reply
	 * @param resource Resource bundle from which reply string and code are extracted
	 */
	public static String getSummReply(byte[]tx, Mappings smtp_reply_code_maps
		,ResourceBundle resource) {
			
		StringBuffer sb = new StringBuffer();
		
		long number = 0;
		String  strValue = null;
		// For Reply code start
		// We print atmost first three characters in the reply code
		if(tx.length >=3 ) {
			for(int i=0; i<3; i++) {
				// Keeps bytes from 0x1F to '~'; negative bytes widen to chars of at least 0xFF80
				// and are dropped.
				if (((char)tx[i])>='\u001f' &&
						((char)tx[i])<='~')
					sb.append(((char)tx[i]));
			}
			
			if (smtp_reply_code_maps != null)
			{
				// Assumes three ASCII digits, e.g. '2','5','0' gives 250; the caller checks them
				// before calling.
				long index =     (tx[0] - '0') * 100 +
							(tx[1] - '0') * 10 + tx[2] - '0';
				strValue = smtp_reply_code_maps.getKeyString(index);
				
				if (strValue != null) {
					sb.append(" ").append("(");
					sb.append(resource.getString( strValue));
					sb.append(")");
				}	
			}
		}
		return (sb.toString());
	}	
	
	/**
	 * This method returns the Summary string for the SMTP request.
	 * @param tx request for which the summary needs to be generated
	 * @param smtp_reply_code_maps mapping for the reply
	 * @param resource Resource bundle from which requests and code are extracted
	 */
	public static String getSummRequest(byte[]tx, Mappings smtp_reply_code_maps
		, ResourceBundle resource) {
			
			StringBuffer sb = new StringBuffer();
			long number = 0;
			String  strValue = null;
			
			// For Request field 
			for(int i=0; i<tx.length; i++) {
				if (((char)tx[i])>='\u001f' &&
						((char)tx[i])<='~')
					sb.append((char)tx[i]);
			}
			
			if (smtp_reply_code_maps != null)
			{
				// The position in FtpDecode.valid_ftp_requests is used as the mapping key, so the
				// mapping must be indexed the same way.
				long index =
					SmtpFtpUtils.matchReqResult(tx, 
						com.novell.managewise.lsm.tracedisplay.decodes.ftpsmtpdecode.FtpDecode.valid_ftp_requests, 1);
					
				FtpDecode.debug("Debug: Request Resource number = "+index);
				
				if(index == -1) {// No req. found
					return(sb.toString());
				}
				strValue = smtp_reply_code_maps.getKeyString(index);
				
				if (strValue != null) {
					sb.append(" ").append("(");
					sb.append(resource.getString( strValue));
					sb.append(")");
				}
			}
			return (sb.toString());
	}	
	

	/**
	 *   Returns true if the byte is not an alphabetic character, else false
	 */
	public static final boolean isNotAlpha(byte xy)      {
		// Tests ASCII letters only.
		return(    (( xy >= 'a' && xy <= 'z' ) || (xy >= 'A' && xy <= 'Z')) ?
			false:true);
	}
	
	
	/**
		Overloaded method for mathcing valid ftp commands and replies codes.
		used where we need to check boolean value
	*/
	public static boolean matchReqResult(byte[] r, String[] validresults) {
		// Changes the caller's array. r needs at least four bytes, and only an exactly four-byte
		// array can equal a four-character entry.
		if(isNotAlpha(r[3])) r[3] = ' ';

		String strTemp = toString(r);
		
		for(int i=0; i<validresults.length; i++) {
			if(validresults[i].equalsIgnoreCase(strTemp))
				return true;
		}
		return false;
	}
	
	
	/**
		Overloaded method for matching valid ftp commands and replies codes.
		used where we need index of the matched string
	*/
	public static int matchReqResult(byte[] r, String[] validresults, int flag) {
		// Same in-place replacement of the fourth byte as the boolean overload.
		if(isNotAlpha(r[3])) r[3] = ' ';

		String strTemp = toString(r);
		int count = validresults.length;
		
		for(int i=0; i<count; i++) {
			if(validresults[i].equalsIgnoreCase(strTemp))
				return i;
		}
		return -1;
	}
	
	
	/** Converts array of byte into a String 
	 */
	public static String toString(byte[] str1)
	{
		char[] charTemp = new char[str1.length];
		for (int i = 0; i < str1.length; i++) {
			// No charset decoding is done: bytes above 0x7F sign-extend to chars from U+FF80 to
			// U+FFFF.
			charTemp[i] = (char) str1[i];
		}
		return new String(charTemp);
	}	

	
}
