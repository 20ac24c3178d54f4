/*
 * Keeps one process-wide XML log file, plus an optional delimited text log, behind the XmlLogUtil
 * objects that getXmlLogUtil hands out. Class loading reads two resource bundles for tag names,
 * punctuation and per-OS paths, then reads a property file for the size limit and the text-log
 * flag. The first getXmlLogUtil call deletes and recreates the log files with their headers.
 * formString builds an XML entry and a text line, and writeToFile splices the entry in before the
 * closing root tag and appends the text line. Past the size limit, writeToFile renames the file to
 * an "old" name and starts a fresh one; all state is static and shared.
 */
package com.novell.zenworks.utility.xmlutility;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *	This class is used to get an instance of XmlLogUtil. This also reads
 * the Resource file, opens a file (RandomAccessFile)
 *
 */

public class XmlLogFactory{
	
	/**
	 * Handles for the XML and text logs; each is opened for a single write or initialisation and
	 * closed before that method returns, so no file stays open between calls.
	 */
	private static RandomAccessFile m_raf;
	private static RandomAccessFile m_raf_text;
	
	private static String m_header;
	private static String m_declareXSL;
	private static String m_messageLogTag;
	private static String m_messageEntryTag; 
	private static String m_moduleNameTag;
	private static String m_severityTag;
	private static String m_dateTimeTag;
	private static String m_messageTextTag;
	private static String m_messageTagTag;
	private static String m_dnNameTag;
	private static String m_specificInfoTag;
	private static String m_attrNameTag;
	private static String m_attrValueTag;
	/**
	 * Each punctuation field holds only the first character of its resource string.
	 */
	private static char m_openBracket ;
	private static char m_closeBracket ;
	private static char m_forwardSlash ;
	private static char m_newLine ;
	private static char m_tab;
	/**
	 * The comma, empty and quote markers stay whole strings because they are used only in the text
	 * log line.
	 */
	private static String m_comma ;
	private static String m_emptyString ;
	private static String m_quotes;
	
	private static DateFormat m_df;
	
	/**
	 * Shared by both logs; a file rolls over once its length before a write exceeds this value
	 * times 1024.
	 */
	private static int m_maxFileSize; // in Kb
	private static boolean m_writeTextFile;	

	/**
	 * Static initialisers run in textual order, so both bundles are loaded before the static block
	 * reads them; without the XML bundle the block does nothing and getXmlLogUtil returns null.
	 */
	private static ResourceBundle m_resources = getResourceBundle(); 
	private static ResourceBundle m_text_resources = getTextResourceBundle();
	
	private static File m_file;
	private static File m_text_file;

	/**
	 * Set only by a successful initializeRAF or initializeTextFile, so the first getXmlLogUtil
	 * call resets the logs and later calls reuse them.
	 */
	private static boolean rafInitialized = false;
	private static boolean textFileInitialized = false;
	
	/**
	 * Raw os.name value; the static block matches it case-insensitively, while the file name
	 * helpers test "NetWare" case-sensitively and pick the NetWare paths when it is null.
	 */
	private static String OSType;
	
	
	static{
		if ( m_resources != null) {
			m_header = m_resources.getString("HEADER");
			m_declareXSL = m_resources.getString("DECLARE_XSL");
			m_messageLogTag = m_resources.getString("MESSAGE_LOG_TAG");
			m_messageEntryTag = m_resources.getString("MESSAGE_ENTRY_TAG");
			m_moduleNameTag = m_resources.getString("MODULE_NAME_TAG");
			m_severityTag = m_resources.getString("SEVERITY_TAG");
			m_dateTimeTag = m_resources.getString("DATE_TIME_TAG");
			m_messageTextTag = m_resources.getString("MESSAGE_TEXT_TAG");
			m_messageTagTag = m_resources.getString("MESSAGE_TAG_TAG");
			m_dnNameTag = m_resources.getString("DN_NAME_TAG");
			m_specificInfoTag = m_resources.getString("SPECIFIC_INFO_TAG");
			m_attrNameTag = m_resources.getString("ATTR_NAME_TAG");
			m_attrValueTag = m_resources.getString("ATTR_VALUE_TAG");
			
			m_openBracket = ((m_resources.getString("OPEN_BRACKET")).charAt(0));
			m_closeBracket = ((m_resources.getString("CLOSE_BRACKET")).charAt(0));
			m_forwardSlash = ((m_resources.getString("FORWARD_SLASH")).charAt(0));
			m_newLine = ((m_resources.getString("NEW_LINE")).charAt(0));
			m_tab = ((m_resources.getString("TAB")).charAt(0));
			m_comma = m_resources.getString("COMMA");
			m_emptyString = m_resources.getString("EMPTY_STRING");
			m_quotes = m_resources.getString("QUOTES");
			
			// SHORT date and time in the default locale; formString puts the same string into both
			// the XML entry and the text line.
			m_df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
			
			OSType = System.getProperty("os.name");
			
			// These defaults stay in force when the property file is absent, unreadable or not in
			// the expected form, because every exception below is swallowed.
			m_maxFileSize = 100; // default value
			
			m_writeTextFile = false; // default
			
			// read the file to find the default max size and the "write to a text file" flag
			RandomAccessFile l_raf = null;
			// The property file path is chosen like the log paths: on NetWare it sits under the
			// directory XmlLogInstall reports, and on other systems it is a fixed resource name.
			try {			
				if(OSType != null)
				{
					if(OSType.toLowerCase().startsWith("netware"))
					{
						l_raf = new RandomAccessFile(XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_PROPERTY_NETWARE_FILE_NAME"),"r");
					}
					else if(OSType.toLowerCase().startsWith("linux"))
					{
						l_raf = new RandomAccessFile(m_resources.getString("COMPLETE_PROPERTY_LINUX_FILE_NAME"),"r");
					}
					else
					{
						l_raf = new RandomAccessFile(m_resources.getString("COMPLETE_PROPERTY_NT_FILE_NAME"),"r");
					}
				}
				if ( l_raf != null) {
					// The first line must hold three tokens such as "MAX_FILE_SIZE(Kb) = 200",
					// which sets 200; a value of 10 or less falls back to 100. An empty file makes
					// the tokenizer throw, which also skips reading the text flag.
					String line = l_raf.readLine();
					StringTokenizer st = new StringTokenizer(line);
					if ( (st.nextToken()).equalsIgnoreCase("MAX_FILE_SIZE(Kb)")) {
						if ( (st.nextToken()).equals("=")) {
							m_maxFileSize = Integer.parseInt(st.nextToken());
							
							if (m_maxFileSize <= 10) { // set to default value if max size is below lower limit
								m_maxFileSize = 100; 
							}
						}
					}
					
					// Text logging is switched on if the second line contains the
					// WRITE_TO_TEXT_FILE resource string anywhere.
					line = l_raf.readLine();
					
					if (line != null) {
						if (line.indexOf(m_resources.getString("WRITE_TO_TEXT_FILE")) != -1) { // set the flag to true if found
							m_writeTextFile = true; 
						}
					}
				}
			}
			catch ( Exception ex) {}
			finally {
				// Closed in finally so the property file is released even when parsing failed.
				if ( l_raf != null) {
					try {
						l_raf.close();
					}
					catch ( IOException ioEx) {}
				}
			}
		} 
	} 
	
	/**
	* Returns an instance of <CODE>XmlLogUtil</CODE> given the module
	* name of the application.
	*
	* @param moduleName The module name of the application that uses the log utility.
	* @return Returns an instance of <CODE>XmlLogUtil</CODE>, or null if moduleName is
	* null or empty or the log files could not be set up.
	*/
	public static synchronized XmlLogUtil getXmlLogUtil( String moduleName) {
		// Stays null unless the XML bundle loaded.
		XmlLogUtil log = null;
		
		if ( m_resources != null) {
			if ( moduleName == null || moduleName.equals("")) {
				return null;
			}

			// On the first call only, a log left by an earlier run is deleted and a new one is
			// written with its header. A failed delete or write returns null and leaves
			// rafInitialized false, so the next call tries again.
			if ( rafInitialized == false) {
				try { 
					
					m_file = new File(getCompleteFileName());
					if ((m_file.exists()) && (m_file.delete() == false)) {
			
						return null;
					}
					
					if ( initializeRAF() == false) {
						
						return null;
					}
				}
				catch ( SecurityException secEx) {
					System.out.println("XML Log : Printing Exception");

					secEx.printStackTrace();                    
					return null;    
				}
			}
		
			// The text log gets the same first-use reset, but only when the property file enabled
			// it.
			if ( (m_writeTextFile == true) && (textFileInitialized == false)) {
				try {
					m_text_file = new File(getCompleteTextFileName());
					if ((m_text_file.exists()) && (m_text_file.delete() == false)) {
						return null;
					}
				
					if ( initializeTextFile() == false) {
						
						return null;
					}
				}
				catch ( SecurityException ex) {
					System.out.println("Text file Log : Printing Exception");

					ex.printStackTrace();                    
					return null;    
				}
			}
			
			// A logger is built only after the files are ready, and always with the non-empty
			// module name checked above.
			log = new XmlLogUtil(moduleName);
		}

		return log;
	}

	/*
	* Returns instance of ResourceBundle
	*/
	private static ResourceBundle getResourceBundle() {
		// During class initialisation the field is still null, so the bundle is looked up once; if
		// it is missing, the trace is printed and null is returned.
		if ( m_resources == null ) {
		    try{
			    m_resources = ResourceBundle.getBundle("com.novell.zenworks.utility.xmlutility.XMLResources", Locale.getDefault());
			}
			catch ( MissingResourceException mrEx) {
				System.out.println("XML Log : Printing Exception");

				mrEx.printStackTrace();                    
			}
		} 
		return m_resources;
	}

	/*
	* Returns instance of Text ResourceBundle used for the text file
	*/
	private static ResourceBundle getTextResourceBundle() {
		// Same lookup for the bundle that holds the text log header.
		if ( m_text_resources == null ) {
		    try{
			    m_text_resources = ResourceBundle.getBundle("com.novell.zenworks.utility.xmlutility.XMLTextResources", Locale.getDefault());
			}
			catch ( MissingResourceException mrEx) {
				System.out.println("XML Log : Printing Exception");

				mrEx.printStackTrace();                    
			}
		} 
		return m_text_resources;
	}
	
	/*
	* Writes the messages to the XML log and, if enabled, to the text log
	*/
	protected synchronized static void writeToFile ( String[] messagesto_Write) {
		// Expects the array from formString: element 0 is the XML fragment, and element 1 is the
		// text line, which is null when text logging is off.
		String message = messagesto_Write[0];
		String text_message = messagesto_Write[1];
		long fileLength = 0, fileLength_text = 0;

		try {
			// Recreates the log with its header if it was removed while running, so the seek below
			// lands on the closing root tag.
			if ( !m_file.exists()) {
				initializeRAF(); // gen doc, header, message log tag
			}
			
			m_raf = null;
			m_raf = new RandomAccessFile ( m_file, "rw");

			// The length is taken before the write; the rollover check after the finally block
			// uses this value, so a file rolls over on the write after the one that crossed the
			// limit.
			fileLength = m_raf.length();

			// overwrite the closing message log tag, the new message ends with it again
			m_raf.seek ( fileLength - ( m_messageLogTag.length() + 3));
			// getBytes uses the platform default charset; the offset above counts characters, so
			// it matches byte positions only while the root tag encodes as one byte per character.
			m_raf.write ( message.getBytes());

			if (m_writeTextFile == true) {

				if ( !m_text_file.exists()) {
					initializeTextFile();
				}

				m_raf_text = null;
				m_raf_text = new RandomAccessFile ( m_text_file, "rw");
			
				fileLength_text = m_raf_text.length();
			
				// The text log is append-only: seek to the end and write.
				m_raf_text.seek ( fileLength_text);
				m_raf_text.write ( text_message.getBytes());
			}
		}
		catch ( IOException ioEx) {
			System.out.println("XML Log : Unable to Write messages");    
			// Unable to write messages, continuing processing of other updates
		}
		finally {
			// Both handles are closed even after a failed write; write errors are only printed, so
			// the caller never learns a message was lost.
			if ( m_raf != null) {
				try {
					m_raf.close();
				}
				catch ( IOException ioEx) {
					System.out.println("XML Log : Unable to Close Random Access File");
				}
			}

			if ((m_writeTextFile == true) && (m_raf_text != null)) {
				try {
					m_raf_text.close();
				}
				catch ( IOException ioEx) {
					System.out.println("XML Log : Unable to Close Text File");
				}
			}
		}

		// Example: with the default 100 Kb the threshold is 102400 bytes, so a file that was
		// 102500 bytes before this write is rolled over. This runs after the handles are closed,
		// so the rename acts on a closed file.
		if ( fileLength > (m_maxFileSize*1024)) { // cur log file exceeds max size. rename it to old log file
			
			System.out.println("XML Log : Starting new log file");
			startNewLogFile();
		}
		
		// The text log uses the same limit, measured the same way before its write.
		if ((m_writeTextFile == true) && (fileLength_text > (m_maxFileSize*1024))) { // text cur log file exceeds max size. rename it to old log file
			
			System.out.println("XML Log : Starting new log file");
			startNewTextLogFile();
		}
	}
	
	/*
	* Forms string to be written to the file from the arguments passed
	*/
	protected static String[] formString( String moduleName,
											String severity,
											String messageTag,
											String messageText,
											String dnName,
											Vector attrVector) {
		StringBuffer xml_buffer = null;
		StringBuffer text_buffer = null;
		String[] message = new String[2];
		message[0] = null;
		message[1] = null;

		
		// Severity is mandatory, and at least one of messageTag or messageText must be non-empty;
		// otherwise null is returned and nothing is built.
		if ( (severity == null || severity.equals("")) ||
				((messageTag == null || messageTag.equals("")) && (messageText == null || messageText.equals("")))) {
			// at least one of them is required and severity is required always.
			return null;
		}

		xml_buffer = new StringBuffer(); // actual buffer to append

		// The date is formatted once so the XML entry and the text line record the same time.
		String dateString = m_df.format(new Date());

		// The entry opens on a new line indented by one tab; its children sit at two tabs and
		// attribute pairs at three.
		xml_buffer.append( m_newLine );
		xml_buffer.append( m_tab );
		xml_buffer.append( m_openBracket );

		xml_buffer.append( m_messageEntryTag );
		xml_buffer.append( m_closeBracket );

		xml_buffer.append( formSimpleElement ( 2, m_moduleNameTag, moduleName ));

		xml_buffer.append( formSimpleElement ( 2, m_severityTag, severity ));

		xml_buffer.append( formSimpleElement ( 2, m_dateTimeTag, dateString ));

		if ( messageTag != null && !messageTag.equals("")) {
			xml_buffer.append( formSimpleElement ( 2, m_messageTagTag, messageTag ));
		}

		if ( messageText != null && !messageText.equals("")) {
			xml_buffer.append( formSimpleElement ( 2, m_messageTextTag, messageText ));
		}

		if ( dnName != null && !dnName.equals("")) {
			xml_buffer.append( formSimpleElement ( 2, m_dnNameTag, dnName ));
		}

		// The wrapper is written whenever the vector has elements, even if every pair is then
		// skipped, which leaves an empty block.
		if ( attrVector != null && attrVector.size() > 0) {

			xml_buffer.append( m_newLine );
			xml_buffer.append( m_tab );
			xml_buffer.append( m_tab );
			xml_buffer.append( m_openBracket );

			xml_buffer.append( m_specificInfoTag );
			xml_buffer.append( m_closeBracket );

			for ( int counter = 0; counter < attrVector.size(); counter++) {
				// Each element must be a String[], or the cast throws. Pairs that are null, not of
				// length 2, or have a null or empty half are dropped without notice.
				String[] attrArray = (String[]) attrVector.elementAt ( counter );

				if ( attrArray != null) {
					if ( attrArray.length != 2) {
						continue;
					}
					else if ( attrArray[0] == null || attrArray[1] == null
								|| attrArray[0].equals("") || attrArray[1].equals("")) {
						continue;
					}
					else {
						xml_buffer.append( formSimpleElement ( 3, m_attrNameTag, attrArray[0] ));
						xml_buffer.append( formSimpleElement ( 3, m_attrValueTag, attrArray[1] ));
					}
				}
			}
			xml_buffer.append( m_newLine );
			xml_buffer.append( m_tab );
			xml_buffer.append( m_tab );
			xml_buffer.append( m_openBracket );

			xml_buffer.append( m_forwardSlash );

			xml_buffer.append( m_specificInfoTag );
			xml_buffer.append( m_closeBracket );
		}
		// The fragment ends with the closing entry tag and then the closing root tag on its own
		// line, which the next writeToFile call overwrites.
		xml_buffer.append( m_newLine );
		xml_buffer.append( m_tab );
		xml_buffer.append( m_openBracket );

		xml_buffer.append( m_forwardSlash );

		xml_buffer.append( m_messageEntryTag );
		xml_buffer.append( m_closeBracket );

		xml_buffer.append( m_newLine );
		xml_buffer.append( m_openBracket );

		xml_buffer.append( m_forwardSlash );

		xml_buffer.append( m_messageLogTag );
		xml_buffer.append( m_closeBracket );
		
		message[0] = xml_buffer.toString();
		
		// The text line is built only when text logging is on; otherwise element 1 stays null.
		if (m_writeTextFile == true) {
			// out to text file

			text_buffer = new StringBuffer();

			// Columns in order are module, severity, date, messageTag, messageText and dnName; an
			// absent value becomes the empty-string marker so the columns keep their positions.
			// Module, severity, text and dn are wrapped in the quote string, while date and tag
			// are not. Unlike the XML side, nothing here is escaped.
			if ( (moduleName != null) && !moduleName.equals("") ) {
				text_buffer.append( m_quotes );
				text_buffer.append( moduleName );
				text_buffer.append( m_quotes );

				text_buffer.append( m_comma );
			}
			else {
				text_buffer.append( m_quotes );
				text_buffer.append( m_emptyString );
				text_buffer.append( m_quotes );

				text_buffer.append( m_comma );
			}
			
			if ( (severity != null) && !severity.equals("") ) {
				text_buffer.append( m_quotes );
				text_buffer.append( severity );
				text_buffer.append( m_quotes );

				text_buffer.append( m_comma );
			}
			else {
				text_buffer.append( m_quotes );
				text_buffer.append( m_emptyString );
				text_buffer.append( m_quotes );

				text_buffer.append( m_comma );
			}
			
			text_buffer.append( dateString );
			text_buffer.append( m_comma );
			
			if ( (messageTag != null) && !messageTag.equals("") ) {
				text_buffer.append( messageTag );
				text_buffer.append( m_comma );
			}
			else {
				text_buffer.append( m_emptyString );
				text_buffer.append( m_comma );
			}
			
			if ( (messageText != null) && !messageText.equals("") ) {
				text_buffer.append( m_quotes );
				text_buffer.append( messageText );
				text_buffer.append( m_quotes );

				text_buffer.append( m_comma );
			}
			else {
				text_buffer.append( m_quotes );
				text_buffer.append( m_emptyString );
				text_buffer.append( m_quotes );

				text_buffer.append( m_comma );
			}
			
			if ( (dnName != null) && !dnName.equals("") ) {
				text_buffer.append( m_quotes );
				text_buffer.append( dnName );
				text_buffer.append( m_quotes );
			}
			else {
				text_buffer.append( m_quotes );
				text_buffer.append( m_emptyString );
				text_buffer.append( m_quotes );
			}
			
			// The attribute column appears whenever the vector is non-null, even when it is empty,
			// giving seven columns instead of six. Pairs {a,1} and {b,2} give a=1;b=2; inside the
			// quotes.
			if (attrVector != null) {
			
				text_buffer.append( m_comma );

				text_buffer.append( m_quotes );
				
				for ( int counter = 0; counter < attrVector.size(); counter++) {
					String[] attrArray = (String[]) attrVector.elementAt ( counter );

					if ( attrArray != null) {
						if ( attrArray.length != 2) {
							continue;
						}
						else if ( attrArray[0] == null || attrArray[1] == null
									|| attrArray[0].equals("") || attrArray[1].equals("")) {
							continue;
						}
						else {
							text_buffer.append( attrArray[0] );
							text_buffer.append("=");
							
							text_buffer.append( attrArray[1] );
							text_buffer.append(";");
						}
					}
				}					

				text_buffer.append( m_quotes );				
			}

			// Each line ends with the newline resource character, so appended entries stay one per
			// line.
			text_buffer.append( m_newLine );
			
			message[1] = text_buffer.toString();
		}

		return message;
	}

	/*
	* Forms an element string with the given inputs
	*/
	private static String formSimpleElement ( int tabCount, String tagName, String tagContents) {
		// Example: tabCount 2, tag T and contents x give a newline, two tabs, then <T>x</T>. Empty
		// contents give <T></T>, which initializeRAF uses as the empty root element.
		StringBuffer temp_buffer = new StringBuffer();

		temp_buffer.append( m_newLine );
		for ( int counter = 0; counter < tabCount; counter++) {
			temp_buffer.append( m_tab );
		}

		temp_buffer.append( m_openBracket );

		temp_buffer.append( tagName );
		temp_buffer.append( m_closeBracket );

		temp_buffer.append( escapeContents ( tagContents ));

		temp_buffer.append( m_openBracket );

		temp_buffer.append( m_forwardSlash );
			
		temp_buffer.append( tagName );
		temp_buffer.append( m_closeBracket );

		return ( temp_buffer.toString() );
	}
	
	
	/*
	* Replaces the characters that are special in XML element content
	*/
	private static String escapeContents ( String contents) {
		// Only &, < and > are replaced, so "a<b & c" becomes "a&lt;b &amp; c". Null is returned
		// unchanged, and formSimpleElement then appends it as the text "null".
		if ( contents == null) {
			return contents;
		}
		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < contents.length(); i++) {
			char c = contents.charAt(i);
			if ( c == '&') {
				sb.append("&amp;");
			}
			else if ( c == '<') {
				sb.append("&lt;");
			}
			else if ( c == '>') {
				sb.append("&gt;");
			}
			else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/*
	* Initialises the RandomAccessFile with the header
	*/
	private static boolean initializeRAF() {
		boolean initialized = false; 
		try {
			// Mode "rw" does not truncate, so callers invoke this only after the file was deleted
			// or renamed, or when it is missing.
			m_raf = null;
			m_raf = new RandomAccessFile ( m_file, "rw");
			// The header is the HEADER resource, a newline, the XSL declaration, then the empty
			// root element whose closing tag writeToFile later seeks back over.
			StringBuffer sb_header = new StringBuffer (m_resources.getString("HEADER"));
			sb_header.append(m_newLine);
			sb_header.append(m_declareXSL);
	 
			sb_header.append( formSimpleElement ( 0, m_messageLogTag, "" ));
			m_raf.write (sb_header.toString().getBytes() );
			
			// The flag is set only after the header write succeeds; the finally block always
			// closes and clears the handle.
			rafInitialized = true; // set it to not initialized again
			initialized = true;
		}
		catch ( IOException ioEx) {
			System.out.println("XML Log : Printing Exception");

			ioEx.printStackTrace();                    
			rafInitialized = false;
			initialized = false;
		}
		finally {
			if ( m_raf != null) {
				try {
					m_raf.close();
				}
				catch ( IOException ioEx) {
					System.out.println("XML Log : Unable to Close Random Access File during initialisation");
				}
			} 
			m_raf = null;
		}
		return initialized;
	}

	/*
	* Initialises the RandomAccessFile for the text file with the header
	*/
	private static boolean initializeTextFile() {
		boolean initialized = false; 
		try {		
			m_raf_text = null;
			m_raf_text = new RandomAccessFile ( m_text_file, "rw");
			// The text log header is a single line taken from the text bundle.
			StringBuffer sb_header = new StringBuffer (m_text_resources.getString("TEXT_FILE_HEADER"));
			sb_header.append(m_newLine);		 
			m_raf_text.write (sb_header.toString().getBytes() );

			textFileInitialized = true; // set it to not initialized again
			initialized = true;
		}
		catch ( IOException ioEx) {
			System.out.println("Text File Log : Printing Exception");

			ioEx.printStackTrace();                    
			textFileInitialized = false;
			initialized = false;
		}
		finally {
			if ( m_raf_text != null) {
				try {
					m_raf_text.close();
				}
				catch ( IOException ioEx) {
					System.out.println("Text File  Log : Unable to Close Random Access File during initialisation");
				}
			} 
			m_raf_text = null;
		}
		return initialized;
	}
	
	
	/**
	 * Rollover deletes the previous old file, renames the current file to the old name, then
	 * starts a new file with its header. If the rename fails, writing continues in the current
	 * file, and each later write over the limit tries again.
	 */
	private static void startNewLogFile() {
		File oldFile = null;
		try {
			oldFile = new File(getOldFileName());
	    		if( oldFile.exists()) {
				oldFile.delete(); // delete old log
			}
	    		if ( !m_file.renameTo(new File(getOldFileName()))) {   // rename current to old file
				System.out.println ( "XMLUtility : Unable to rename current log file to old log file , continuing to enter messages in the current file");
			} else {
				m_file = new File(getCompleteFileName());
				initializeRAF();
			}
		} catch (SecurityException se){
			System.out.println("XML Log : Printing Exception");

			se.printStackTrace();                    
		}
	}

	/**
	 * Same rollover for the text log, using the text file names and the text header.
	 */
	private static void startNewTextLogFile() {
		File oldFile = null;
		try {
			oldFile = new File(getOldTextFileName());
	    		if( oldFile.exists()) {
				oldFile.delete(); // delete old log
			}
	    		if ( !m_text_file.renameTo(new File(getOldTextFileName()))) {   // rename current to old file
				System.out.println ( "XMLUtility : Unable to rename current log file to old log file , continuing to enter messages in the current file");
			} else {
				m_text_file = new File(getCompleteTextFileName());
				initializeTextFile();
			}
		} catch (SecurityException se){
			System.out.println("XML Log : Printing Exception");

			se.printStackTrace();                    
		}
	}
	

	/**
	 * Current XML log path by OS; a null os.name selects the NetWare path under the directory
	 * XmlLogInstall reports.
	 */
	private static String getCompleteFileName() {
		String currentFile = "";
		if( OSType != null)
        {
			if (OSType.startsWith("NetWare"))
				currentFile = XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_NETWARE_FILE_NAME");
			else if(OSType.toLowerCase().startsWith("linux"))
				currentFile = m_resources.getString("COMPLETE_LINUX_FILE_NAME");
			else
				currentFile = m_resources.getString("COMPLETE_NT_FILE_NAME");
        }
	    else
			currentFile = XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_NETWARE_FILE_NAME");
		return currentFile;
	}

	/**
	 * Current text log path, chosen by the same OS rules as the XML log.
	 */
	private static String getCompleteTextFileName() {
		String currentFile = "";
		if( OSType != null)
        {
			if (OSType.startsWith("NetWare"))
					currentFile = XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_NETWARE_TEXT_FILE_NAME");
			else if(OSType.toLowerCase().startsWith("linux"))
				currentFile = m_resources.getString("COMPLETE_LINUX_TEXT_FILE_NAME");
			else
				currentFile = m_resources.getString("COMPLETE_NT_TEXT_FILE_NAME");
        }
	    	else
			currentFile = XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_NETWARE_TEXT_FILE_NAME");

		return currentFile;
	}
	

	/**
	 * Name the XML log is renamed to on rollover; any previous file of that name is deleted first.
	 */
	private static String getOldFileName() {
		String oldFileName = "";
		if( OSType != null)
        {
			if (OSType.startsWith("NetWare"))
				oldFileName = XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_OLD_NETWARE_FILE_NAME");
			else if(OSType.toLowerCase().startsWith("linux"))
				oldFileName = m_resources.getString("COMPLETE_OLD_LINUX_FILE_NAME");
			else
				oldFileName = m_resources.getString("COMPLETE_OLD_NT_FILE_NAME");
        }
		else
			oldFileName = XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_OLD_NETWARE_FILE_NAME");
		return oldFileName;
	}

	/**
	 * Name the text log is renamed to on rollover, chosen by the same OS rules.
	 */
	private static String getOldTextFileName() {
		String oldFileName = "";
		if( OSType != null)
        {
			if (OSType.startsWith("NetWare"))
				oldFileName = XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_OLD_NETWARE_TEXT_FILE_NAME");
			else if(OSType.toLowerCase().startsWith("linux"))
				oldFileName = m_resources.getString("COMPLETE_OLD_LINUX_TEXT_FILE_NAME");
			else
				oldFileName = m_resources.getString("COMPLETE_OLD_NT_TEXT_FILE_NAME");
        }
		else
			oldFileName = XmlLogInstall.readInvServerDirectoryNetWare(false) + m_resources.getString("COMPLETE_OLD_NETWARE_TEXT_FILE_NAME");
		return oldFileName;
	}
}
