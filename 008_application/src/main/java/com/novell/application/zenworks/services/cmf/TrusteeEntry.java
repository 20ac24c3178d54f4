package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.services.trusteesmanager.Ntrustee;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

/**
 * <b>CUSTOM ENTRY (1060)</b><br>
 * This is the trustee entry.
 * 
 * 
 * 
 */
public class TrusteeEntry extends Entry
{
	/**
	 * Trustees version
	 */
	public static final int VERSION = 1;
	/**
	 * Flag for the setTrusteesOn operation - off
	 */
	public static final int FLAG_OFF = 0x0000;

	/**
	 * Flag for the setTrusteesOn operation - add trustees
	 */
	public static final int FLAG_ADD_TRUSTEES = 0x0001;

	/**
	 * Flag for the setTrusteesOn operation - replace trustees
	 */
	public static final int FLAG_REPLACE_TRUSTEES = 0x0002;

	/**
	 * Flag for the setTrusteesOn operation - remove trustees
	 */
	public static final int FLAG_REMOVE_TRUSTEES = 0x0003;

	/**
	 * Flag for the setTrusteesOn operation - synchronize trustees
	 */
	public static final int FLAG_SYNCHRONIZE_TRUSTEES = 0x0004;

	public int m_isSetTrusteesOn;
	public Ntrustee[] m_trustees;
	public String m_targetPath;

	/**
	 * Produce a string for the entry.
	 * 
	 * @return String that defines the wrapper properties.
	 */
	public String toString()
	{
		return new String(super.toString() + ";" + m_isSetTrusteesOn + ";" + Arrays.toString(m_trustees) + ";" + m_targetPath);
	}

	/**
	 * 
	 * @param a_clsTarget
	 *            The PrintStream where the print will execute
	 */
	public void toPrintStream(PrintStream a_clsTarget)
	{
		super.toPrintStream(a_clsTarget);
		a_clsTarget.println("isSetTrusteesOn = " + m_isSetTrusteesOn);

		for (int i = 0; m_trustees != null && i < m_trustees.length; i++)
		{
			a_clsTarget.println("trustee ID = " + m_trustees[i].trusteeDN);
			a_clsTarget.println("rights = " + m_trustees[i].rights);
		}
		a_clsTarget.println("target path = " + m_targetPath);
	}

	public void Read(DataInputStream a_dis, boolean is2Byte) throws IOException
	{
		m_isSetTrusteesOn = Readnuint32(a_dis); // setTrusteeOn

		ReadTrustees(a_dis, is2Byte);

		m_targetPath = ReadOctetString(a_dis, is2Byte); // targetPath
	}

	public void Read(DataInputStream a_dis) throws IOException
	{
		Read(a_dis, false);
	}

	public void Write(DataOutputStream a_dos) throws IOException
	{
		byte[] targetByteArray = null;
		if (SoftwarePackageFile.isV2())
		{
			targetByteArray = m_targetPath.getBytes();
		}
		else
		{
			targetByteArray = m_targetPath.getBytes("UTF8");
		}

		m_iSize = CalcHeaderSize()
			+ 4 // setTrusteesOn
			+ (4 + targetByteArray.length) // octet string length of targets
			+ CalcTrusteeSize();

		super.Write(a_dos);
		Writenuint32(a_dos, m_isSetTrusteesOn);
		WriteTrustees(a_dos);

		WriteOctetString(a_dos, targetByteArray);
	}

	/**
	 * Default Constructor
	 */
	public TrusteeEntry()
	{
		super();
		m_iType = 1060;
		m_iSubType = 1;
		m_iSize = 0;
	}

	/**
	 * Coping Constructor
	 * 
	 * @param a_Entry
	 * @throws IOException
	 */
	public TrusteeEntry(Entry a_Entry) throws IOException
	{
		super(a_Entry);

		if (a_Entry.m_iType != 1060)
		{
			throw new IOException("INVALID CMF TYPE");
		}

	}

	public TrusteeEntry(int a_iSubtype, String targetpath, int trusteesOn, Ntrustee[] trustees)
	{
		super();
		m_iType = 1060;
		m_iSize = 0;
		m_iSubType = a_iSubtype;
		m_isSetTrusteesOn = trusteesOn;
		m_targetPath = targetpath;

		m_trustees = trustees;
	}

	private int CalcTrusteeSize()
	{
		int size = 4; // number of trustees

		if (m_trustees == null)
			return size;

		for (int i = 0; i < m_trustees.length; i++)
		{
			if (SoftwarePackageFile.isV2())
			{
				size += 4 + m_trustees[i].trusteeDN.getBytes().length + 4; // length + name + rights
			}
			else
			{
				try
				{
					size += 4 + m_trustees[i].trusteeDN.getBytes("UTF8").length + 4; // length + name + rights
				}
				catch (Exception ignore)
				{
				}
			}
		}
		return size;
	}

	private void WriteTrustees(DataOutputStream os) throws IOException
	{
		byte[] trusteesByteArray = null;

		if (m_trustees == null)
		{
			Writenuint32(os, 0);
			return;
		}

		Writenuint32(os, m_trustees.length);
		for (int i = 0; i < m_trustees.length; i++)
		{
			if (SoftwarePackageFile.isV2())
			{
				trusteesByteArray = m_trustees[i].trusteeDN.getBytes();
			}
			else
			{
				trusteesByteArray = m_trustees[i].trusteeDN.getBytes("UTF8");
			}

			WriteOctetString(os, trusteesByteArray);

			Writenuint32(os, m_trustees[i].rights);
		}
	}

	private void ReadTrustees(DataInputStream a_Dis, boolean is2Byte) throws IOException
	{
		int num = Readnuint32(a_Dis);

		if (num == 0)
			return;
		else
			m_trustees = new Ntrustee[num];

		for (int i = 0; i < num; i++)
		{
			Ntrustee trustee = new Ntrustee();

			trustee.trusteeDN = ReadOctetString(a_Dis, is2Byte);
			trustee.rights = Readnuint32(a_Dis);

			m_trustees[i] = trustee;
		}
	}

}
