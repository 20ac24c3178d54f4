/*
 * Stores a server policy's console, SNMP, logging, e-mail, database-age, port and
 * working-directory settings as CMF entry type 1050. Every setting is a static field, so all
 * instances share one set of values, and Read on any instance replaces what every other instance
 * sees. Read parses the body in a fixed order that ends with a Java-serialized Vector of e-mail
 * targets. Write emits the header and then the same fields in the same order, so the two methods
 * must change together.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Vector;

/**
 * <b>Policy entry (1050)</b><br>
 * Holds the console, logging, e-mail and server settings of the policy.
 * 
 * 
 * 
 */
public class Z4SPolicyEntry extends Entry
{
	/**
	 * These string fields have no initializer and start null. Write calls getBytes on
	 * m_consolePrompt, m_logFileName and m_workDir, so all three must be set before writing.
	 */
	public static String	m_consolePrompt;
	public static int		m_consoleLevel		= 0;
	public static int		m_snmpLevel			= 0;
	public static int		m_loggingLevel		= 0;
	public static int		m_emailLevel		= 0;
	public static Vector	m_emailList			= new Vector();
	public static int		m_loggingPurgeDays	= 0;
	public static String	m_logFileName;
	public static int		m_policyFlags		= 0;
	public static int		m_maxDBDays			= 0;
	public static int		m_ZWSPort			= 0;
	public static String	m_workDir;

	public static final int	SUBTYPE_FACILITATOR	= 1;

	/**
	 * Produce a string for the entry.
	 * 
	 * @return String that defines the wrapper properties.
	 */
	public String toString()
	{
		// Returns only the console prompt and leaves out super.toString().
		return m_consolePrompt;
	}

	/**
	 * 
	 * @param a_clsTarget
	 *            The PrintStream where the print will execute
	 */
	public void toPrintStream(PrintStream a_clsTarget)
	{
		super.toPrintStream(a_clsTarget);
		a_clsTarget.println("Console Prompt = " + m_consolePrompt);
		a_clsTarget.println("Console Level = " + m_consoleLevel);
		a_clsTarget.println("SNMP Level = " + m_snmpLevel);
		a_clsTarget.println("email Level = " + m_emailLevel);
		a_clsTarget.println("Log FileName = " + m_logFileName);
		a_clsTarget.println("Days tell log purge = " + m_loggingPurgeDays);
	}

	public void Read(DataInputStream a_dis, boolean is2Byte) throws IOException
	{
		// The field order here must match Write exactly: working directory, prompt, seven 32-bit
		// values, log file name, purge days, then the e-mail list.
		m_workDir = ReadOctetString(a_dis, is2Byte);

		m_consolePrompt = ReadOctetString(a_dis, is2Byte);

		m_consoleLevel = Readnuint32(a_dis);
		m_snmpLevel = Readnuint32(a_dis);
		m_loggingLevel = Readnuint32(a_dis);
		m_emailLevel = Readnuint32(a_dis);
		m_policyFlags = Readnuint32(a_dis);
		m_maxDBDays = Readnuint32(a_dis);
		m_ZWSPort = Readnuint32(a_dis);

		m_logFileName = ReadOctetString(a_dis, is2Byte);

		m_loggingPurgeDays = Readnuint32(a_dis);

		// This stream resolves only the Vector, String and Object[] classes and rejects proxy
		// classes. Anything else throws InvalidClassException, so the list read back is a Vector
		// whose elements are strings.
		ObjectInputStream oi = new ObjectInputStream(a_dis)
		{
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				String name = desc.getName();
				if (!name.equals(Vector.class.getName()) && !name.equals(String.class.getName())
						&& !name.equals(Object[].class.getName()))
				{
					throw new InvalidClassException(name, "Class not permitted in e-mail list");
				}
				return super.resolveClass(desc);
			}

			protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException
			{
				throw new InvalidClassException("Proxy classes not permitted in e-mail list");
			}
		};
		// A ClassNotFoundException is swallowed, which leaves m_emailList with its earlier value.
		// An InvalidClassException is an IOException and propagates to the caller.
		try
		{
			m_emailList = (Vector) oi.readObject();

		}
		catch (ClassNotFoundException cnf)
		{
		}
	}

	public void Read(DataInputStream a_dis) throws IOException
	{
		Read(a_dis, false);
	}

	public void Write(DataOutputStream a_dos) throws IOException
	{
		byte[] cp_ByteArray = null;
		byte[] ln_ByteArray = null;
		byte[] wd_ByteArray = null;
		if (SoftwarePackageFile.isV2())
		{
			cp_ByteArray = m_consolePrompt.getBytes();
			ln_ByteArray = m_logFileName.getBytes();
			wd_ByteArray = m_workDir.getBytes();
		}
		else
		{
			cp_ByteArray = m_consolePrompt.getBytes("UTF8");
			ln_ByteArray = m_logFileName.getBytes("UTF8");
			wd_ByteArray = m_workDir.getBytes("UTF8");
		}
		// Serializing the list into a memory buffer first gives its byte count for m_iSize. That
		// count must be known before the header is written.
		ByteArrayOutputStream byt = new ByteArrayOutputStream();

		// serialize the e-mail list once to learn its size
		ObjectOutputStream oos = new ObjectOutputStream(byt);
		oos.writeObject(m_emailList);

		// Each octet string counts 4 length bytes plus its data. For example, a 3-byte working
		// directory, a 5-byte prompt and an 8-byte log name add 7 + 9 + 12 = 28, plus eight 4-byte
		// numbers (32), plus the serialized list size.
		m_iSize = CalcHeaderSize()
				+ (4 + wd_ByteArray.length) // working directory
				+ (4 + cp_ByteArray.length) // console prompt
				+ 4 // console level
				+ 4 // snmp level
				+ 4 // logging level
				+ 4 // email level
				+ 4 // policy flags
				+ 4 // Max DataBase Age
				+ 4 // ZWS Port
				+ (4 + ln_ByteArray.length) // log file name
				+ 4 // days till log purge
				+ byt.size(); // e-mail list

		super.Write(a_dos);

		WriteOctetString(a_dos, wd_ByteArray);

		WriteOctetString(a_dos, cp_ByteArray);

		Writenuint32(a_dos, m_consoleLevel);
		Writenuint32(a_dos, m_snmpLevel);
		Writenuint32(a_dos, m_loggingLevel);
		Writenuint32(a_dos, m_emailLevel);
		Writenuint32(a_dos, m_policyFlags);
		Writenuint32(a_dos, m_maxDBDays);
		Writenuint32(a_dos, m_ZWSPort);

		WriteOctetString(a_dos, ln_ByteArray);

		Writenuint32(a_dos, m_loggingPurgeDays);

		// A fresh ObjectOutputStream writes its own stream header, which matches the header
		// already counted in byt.size().
		ObjectOutputStream oos2 = new ObjectOutputStream(a_dos);
		oos2.writeObject(m_emailList);
	}

	/**
	 * Default Constructor
	 */
	public Z4SPolicyEntry()
	{
		super();
		m_iType = 1050;
		m_iSubType = 0;
	}

	/**
	 * Coping Constructor
	 * 
	 * @param a_Entry
	 * @throws IOException
	 */
	public Z4SPolicyEntry(Entry a_Entry) throws IOException
	{
		super(a_Entry);

		if (a_Entry.m_iType != 1050)
		{
			throw new IOException("INVALID CMF TYPE");
		}
	}
}
