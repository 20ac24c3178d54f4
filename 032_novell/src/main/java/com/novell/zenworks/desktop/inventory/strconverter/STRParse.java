package com.novell.zenworks.desktop.inventory.strconverter;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.strconverter.utility.STRZenRandomAccessFile;
import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Converts a 3.x STR scan file into the P1 layout that the storer reads (version 1401, a
 * converted STR).
 * <P>
 * Both layouts are lines of two-byte characters. A 3.x file is: the hex hash of its file name, a
 * bitmap line (one character per section, '1' when present), a line of as many comma-separated
 * hex offsets, the [Identification] section at the first offset (workstation DN, tree, MAC count
 * and MACs, scan type, scan time, sequence number, server name, and for 3.0 SP1 EP1 the version
 * 132), the sections, and [EOF] as the last line. A section starts with "name,next" (next is the
 * hex offset where the section goes on, 0 at its end), then the hex instance count; an instance
 * is an operation line (A, D or N), one line per attribute of the section's class in the map, and
 * a hex link line (the offset of the parent instance, 0 for none) when the section has an
 * association.
 * <P>
 * The P1 file has a 68 character bitmap whose first character stands for the file length and the
 * second for the identification; the other positions are the P1 sections in
 * STRSectionOffset.sectionSeq order, and its offset line starts with the file length. Each 3.x
 * section goes to the P1 section the map names for it; P1 instances add an empty custom data line
 * after the operation and link to the P1 offset of their parent.
 */
public class STRParse
{
	/** converted; the result has the name getNewFileName gives */
	public static final int SUCCESS = 0;
	public static final int OPEN_FAILED = 1;
	public static final int INVALID_MAGIC_NUMBER = 2;
	public static final int EOF_MISSING = 3;
	public static final int INVALID_HEADER = 4;
	public static final int INVALID_IDENTIFICATION = 5;
	public static final int INVALID_SECTION = 6;
	public static final int WRITE_FAILED = 7;
	/** already a P1 (or INDY) file: copied unchanged, under its own name */
	public static final int ALREADY_CONVERTED = 10;

	private static final String EOF = "[EOF]";
	private static final String IDENTIFICATION = "[Identification]";
	private static final String NO_OFFSET = "00000000";
	private static final String CONVERTED_VERSION = "1401";
	/** workstation: the system type is taken from bits 8 to 15 (3) */
	private static final String WORKSTATION_SYSTEM_TYPE = "784";
	private static final int P1_SECTIONS = 68;

	private Hashtable cimInfoHash;
	private Hashtable assTable;
	private boolean shouldMap;
	private Properties debugProps = new Properties();

	private String dn, tree, seqNo, newFileName;
	private String scanType, scanTime, serverName;
	private String[] macs;
	private Vector instances;
	private Hashtable instanceByOffset;

	public STRParse(Hashtable cimInfoHash, Hashtable assTable, boolean shouldMap)
	{
		this.cimInfoHash = cimInfoHash;
		this.assTable = assTable;
		this.shouldMap = shouldMap;
	}

	public void setDebugProperties(Properties props)
	{
		if (props != null)
			debugProps = props;
	}

	public String getDN()
	{
		return dn;
	}

	public String getTree()
	{
		return tree;
	}

	public String getSeqNo()
	{
		return seqNo;
	}

	/**
	 * The first two parts of the input name (split at '_' and '.') and the sequence number, e.g.
	 * "ws1_1004969068647_3.STR" with sequence 7 gives "ws1_1004969068647_7.STR".
	 */
	public String getNewFileName()
	{
		return newFileName;
	}

	/**
	 * Converts inputFile into outputFile. Returns SUCCESS, ALREADY_CONVERTED or an error code;
	 * on an error no output file is left.
	 */
	public int parse(File outputFile, File inputFile)
	{
		dn = tree = seqNo = newFileName = null;
		scanType = scanTime = serverName = null;
		macs = null;
		instances = new Vector();
		instanceByOffset = new Hashtable();

		STRZenRandomAccessFile in = null;
		int result;
		try
		{
			in = new STRZenRandomAccessFile(inputFile, "r");
			result = read(in, inputFile.getName());
		}
		catch (IOException e)
		{
			trace("Could not read " + inputFile.getPath() + ": " + e);
			result = (in == null) ? OPEN_FAILED : INVALID_SECTION;
		}
		finally
		{
			close(in);
		}

		if (result == ALREADY_CONVERTED)
		{
			newFileName = inputFile.getName();
			if (copy(inputFile, outputFile))
				return ALREADY_CONVERTED;
			outputFile.delete();
			return WRITE_FAILED;
		}
		if (result != SUCCESS)
		{
			trace("Could not convert " + inputFile.getName() + ": error " + result);
			if (dn != null)
				trace(MessageFormat.format(STRConverterConstants.resource.getString("2606"),
					new Object[] { inputFile.getName(), dn }));
			return result;
		}
		newFileName = makeNewFileName(inputFile.getName());
		try
		{
			write(outputFile);
		}
		catch (IOException e)
		{
			trace("Could not write " + outputFile.getPath() + ": " + e);
			outputFile.delete();
			return WRITE_FAILED;
		}
		trace("Converted " + inputFile.getName() + " (" + instances.size() + " instances) to " + newFileName);
		return SUCCESS;
	}

	private int read(STRZenRandomAccessFile in, String fileName) throws IOException
	{
		String line = in.readZenLine();
		if (line == null)
			return INVALID_MAGIC_NUMBER;
		if (!"false".equalsIgnoreCase(debugProps.getProperty("checkmagicnumber")))
		{
			try
			{
				if (Long.parseLong(line.trim(), 16) != StringHash.getHashCode(fileName))
					return INVALID_MAGIC_NUMBER;
			}
			catch (NumberFormatException e)
			{
				return INVALID_MAGIC_NUMBER;
			}
		}
		long headerEnd = in.getFilePointer();
		long length = in.length();
		if (length < 2 * EOF.length())
			return EOF_MISSING;
		in.seek(length - 2 * EOF.length());
		line = in.readZenLine();
		if (line == null || !line.startsWith(EOF))
			return EOF_MISSING;
		in.seek(headerEnd);

		String bitmap = in.readZenLine();
		String offsetLine = in.readZenLine();
		if (bitmap == null || offsetLine == null || bitmap.trim().length() == 0)
			return INVALID_HEADER;
		bitmap = bitmap.trim();
		StringTokenizer tk = new StringTokenizer(offsetLine, ",");
		if (tk.countTokens() != bitmap.length())
			return INVALID_HEADER;
		long[] offsets = new long[bitmap.length()];
		try
		{
			for (int i = 0; i < offsets.length; i++)
				offsets[i] = Long.parseLong(tk.nextToken().trim(), 16);
		}
		catch (NumberFormatException e)
		{
			return INVALID_HEADER;
		}

		// A P1 file's first offset is its length; a 3.x file has its identification there.
		if (offsets[0] >= length)
			return ALREADY_CONVERTED;
		in.seek(offsets[0]);
		line = in.readZenLine();
		if (line == null || !line.toUpperCase().startsWith(IDENTIFICATION.toUpperCase()))
			return ALREADY_CONVERTED;
		if (!readIdentification(in))
			return INVALID_IDENTIFICATION;

		for (int i = 1; i < offsets.length; i++)
		{
			if (bitmap.charAt(i) != '1')
				continue;
			if (offsets[i] <= 0 || offsets[i] >= length)
				return INVALID_HEADER;
			if (!readSection(in, offsets[i], length))
				return INVALID_SECTION;
		}
		return SUCCESS;
	}

	private boolean readIdentification(STRZenRandomAccessFile in) throws IOException
	{
		dn = trimmed(in.readZenLine());
		tree = trimmed(in.readZenLine());
		try
		{
			int count = Integer.parseInt(trimmed(in.readZenLine()));
			if (count < 0 || count > in.length())
				return false;
			macs = new String[count];
			for (int i = 0; i < count; i++)
				macs[i] = trimmed(in.readZenLine());
			scanType = trimmed(in.readZenLine());
			scanTime = trimmed(in.readZenLine());
			Long.parseLong(scanTime);
			seqNo = trimmed(in.readZenLine());
			Integer.parseInt(seqNo);
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		serverName = trimmed(in.readZenLine());
		return dn != null && dn.length() > 0 && scanType != null && scanType.length() > 0;
	}

	/**
	 * Reads the instances of one section and of its continuations. A section the map does not
	 * name is skipped.
	 */
	private boolean readSection(STRZenRandomAccessFile in, long offset, long length) throws IOException
	{
		do
		{
			in.seek(offset);
			StringTokenizer header = new StringTokenizer(trimmed(in.readZenLine()), ",");
			if (header.countTokens() < 2)
				return false;
			String name = header.nextToken().trim();
			long next;
			int count;
			try
			{
				next = Long.parseLong(header.nextToken().trim(), 16);
				count = Integer.parseInt(trimmed(in.readZenLine()), 16);
			}
			catch (NumberFormatException e)
			{
				return false;
			}
			if (next != 0 && (next <= offset || next >= length))
				return false;
			STRClassInstance ci = (STRClassInstance) cimInfoHash.get(name);
			if (ci == null)
			{
				trace("Section " + name + " is not in the map, so it is ignored");
				return true;
			}
			STRAssociationType at = (STRAssociationType) assTable.get(name);
			if (at == null && ci.getAssArray() != null && ci.getAssArray().length > 0)
				at = ci.getAssArray()[0];
			STRAttributeType[] types = ci.getAttrArray();
			for (int n = 0; n < count; n++)
			{
				long instanceOffset = in.getFilePointer();
				String op = trimmed(in.readZenLine());
				int operation;
				if (op.startsWith("A"))
					operation = STRConverterConstants.ADD;
				else if (op.startsWith("D"))
					operation = STRConverterConstants.DELETE;
				else if (op.startsWith("N"))
					operation = STRConverterConstants.NO_OP;
				else
					return false;
				String[] values = new String[types.length];
				for (int t = 0; t < types.length; t++)
				{
					values[t] = in.readZenLine();
					if (values[t] == null)
						return false;
				}
				STRObjectInstance oi;
				if (shouldMap)
				{
					oi = new STRObjectInstance(ci);
					STRAttributeTypeValue[] vals = ci.getAttrValArrayInstance();
					for (int t = 0; t < vals.length; t++)
					{
						if (vals[t].getDefaultValue() == null)
							vals[t].setValue(values[t]);
					}
					oi.setAttrArray(vals);
				}
				else
					oi = new STRObjectInstance(ci, false, values);
				oi.setClassName(ci.getClassName());
				oi.setOperation(operation);
				oi.setOffset(instanceOffset);
				if (at != null)
				{
					String link = trimmed(in.readZenLine());
					long parentOffset;
					try
					{
						parentOffset = link.length() == 0 ? 0 : Long.parseLong(link, 16);
					}
					catch (NumberFormatException e)
					{
						return false;
					}
					oi.setLinkOffset(parentOffset);
					oi.addAssociationType(at);
					if (parentOffset != 0)
					{
						STRObjectInstance parent = (STRObjectInstance) instanceByOffset.get(new Long(parentOffset));
						if (parent == null)
						{
							trace("Parent at offset " + parentOffset + " not found for " + ci.getClassName());
							return false;
						}
						oi.addObjectInstance(parent);
						parent.addForwardObjectInstance(oi);
					}
				}
				instances.addElement(oi);
				instanceByOffset.put(new Long(instanceOffset), oi);
			}
			offset = next;
		}
		while (offset != 0);
		return true;
	}

	/**
	 * Writes the P1 file: header with placeholders, identification, the sections in P1 order and
	 * [EOF]; then the bitmap and offsets are written over the placeholders.
	 */
	private void write(File outputFile) throws IOException
	{
		STRSectionOffset[] sections = STRSectionOffset.getP1SectionOffsets();
		STRZenRandomAccessFile out = new STRZenRandomAccessFile(outputFile, "rw");
		try
		{
			out.setLength(0);
			out.writeZenLine(STRObjectInstance.zeroPad(Long.toHexString(StringHash.getHashCode(newFileName))));
			long bitmapOffset = out.getFilePointer();
			out.writeZenLine(bitmapLine(sections));
			long offsetsOffset = out.getFilePointer();
			out.writeZenLine(offsetLine(sections));

			sections[1].setSectionOffset(true, out.getFilePointer());
			out.writeZenLine(IDENTIFICATION + "," + NO_OFFSET);
			out.writeZenLine(dn);
			out.writeZenLine(tree == null ? "" : tree);
			out.writeZenLine(String.valueOf(macs.length));
			for (int i = 0; i < macs.length; i++)
				out.writeZenLine(macs[i]);
			out.writeZenLine(scanType);
			out.writeZenLine(scanTime);
			out.writeZenLine(seqNo);
			out.writeZenLine(serverName == null ? "" : serverName);
			out.writeZenLine(CONVERTED_VERSION);
			out.writeZenLine(WORKSTATION_SYSTEM_TYPE);
			out.writeZenLine("");

			for (int s = 2; s < P1_SECTIONS; s++)
			{
				int p1Section = sections[s].p1SectionName;
				if (p1Section <= 0)
					continue;
				Vector members = new Vector();
				for (int i = 0; i < instances.size(); i++)
				{
					STRObjectInstance oi = (STRObjectInstance) instances.elementAt(i);
					STRClassInstance ci = oi.getClassInstance();
					if (ci.getP1Section() != p1Section || ci.isP1Ignore())
						continue;
					if (oi.isExtended() && oi.getClubAttributes() == null)
						continue;
					members.addElement(oi);
				}
				if (members.isEmpty())
					continue;
				sections[s].setSectionOffset(true, out.getFilePointer());
				out.writeZenLine(p1Section + "," + NO_OFFSET);
				out.writeZenLine(Integer.toHexString(members.size()));
				for (int i = 0; i < members.size(); i++)
				{
					STRObjectInstance oi = (STRObjectInstance) members.elementAt(i);
					oi.setP1Offset(out.getFilePointer());
					if (oi.isExtended())
					{
						out.writeZenString(oi.getClubAttributes());
						if (oi.getLinkOffset() == 0 || oi.getClassInstance().getP1AppendZeros() != 0)
							out.writeZenLine(NO_OFFSET);
						else if (oi.getLinkOffset() > 0)
						{
							oi.setP1LinkOffset();
							out.writeZenLine(oi.formatP1LinkOffset());
						}
					}
					else
						out.writeZenString(oi.getString(i == members.size() - 1));
				}
			}
			out.writeZenString(EOF);

			sections[0].setSectionOffset(true, out.length());
			out.seek(bitmapOffset);
			out.writeZenString(bitmapLine(sections));
			out.seek(offsetsOffset);
			out.writeZenString(offsetLine(sections));
		}
		finally
		{
			out.close();
		}
	}

	private static String bitmapLine(STRSectionOffset[] sections)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < sections.length; i++)
			sb.append(sections[i].getSection());
		return sb.toString();
	}

	private static String offsetLine(STRSectionOffset[] sections)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < sections.length; i++)
		{
			if (i > 0)
				sb.append(',');
			sb.append(sections[i].getHexOffset());
		}
		return sb.toString();
	}

	private String makeNewFileName(String name)
	{
		StringTokenizer st = new StringTokenizer(name, "_.");
		if (st.countTokens() < 2)
			return name;
		return st.nextToken() + "_" + st.nextToken() + "_" + seqNo + ".STR";
	}

	private boolean copy(File from, File to)
	{
		FileInputStream fin = null;
		FileOutputStream fout = null;
		try
		{
			fin = new FileInputStream(from);
			fout = new FileOutputStream(to);
			byte[] buf = new byte[8192];
			int n;
			while ((n = fin.read(buf)) > 0)
				fout.write(buf, 0, n);
			return true;
		}
		catch (IOException e)
		{
			trace("Could not copy " + from.getPath() + " to " + to.getPath() + ": " + e);
			return false;
		}
		finally
		{
			try
			{
				if (fin != null)
					fin.close();
				if (fout != null)
					fout.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	private static String trimmed(String line)
	{
		return line == null ? "" : line.trim();
	}

	private static void close(STRZenRandomAccessFile f)
	{
		try
		{
			if (f != null)
				f.close();
		}
		catch (IOException e)
		{
		}
	}

	private void trace(String msg)
	{
		if ("true".equalsIgnoreCase(debugProps.getProperty("trace")))
			System.out.println(msg);
		STRConverterServiceInit.tracer.out(ServerConstants.SUPPORT, msg);
	}
}
