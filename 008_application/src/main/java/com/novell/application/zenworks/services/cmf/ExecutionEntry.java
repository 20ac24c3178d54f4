package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * This Entry contains the information about any external application that
 * was run during the installation process (either before, after, or during the
 * policy execution).
 *
 */
public class ExecutionEntry extends Entry
{
    static final public int SUBTYPE_NLM = 1;
    static final public int SUBTYPE_JAVA = 2;
    static final public int SUBTYPE_COMMAND = 3;
    static final public int SUBTYPE_UNLOAD = 4;
    static final public int SUBTYPE_UNLOAD_NLM = 5;
    static final public int SUBTYPE_START_SERVICE = 6;
    static final public int SUBTYPE_STOP_SERVICE = 7;

    static final public int FLAG_WAIT_FOR_COMPLETION = 0x01;
    static final public int FLAG_RESPOND_TO_PROMPT = 0x02;

    public int    m_Flags;
    public String m_Name;
    public String m_FileName;
    public String m_Parameters;
    public String m_JVMParameters;
    public String m_ReturnValue;
    public String m_UnloadPromptReply;
    public String m_ScreenName;

    /**
     * String representation of an ExecutionEntry object.
     *
     * @return String representation of an Entry object
     */
    public String toString()
    {
        if ((m_Name == null) || (m_Name.equals("")))
            return m_FileName;
        else
            return m_Name;
    }

    /**
     * Dump the entry contents to a specified PrintStream.
     *
     * @param ps PrintStream to dump entry contents
     */
    public void toPrintStream(PrintStream ps)
    {
        super.toPrintStream(ps);
        ps.println("Flags = "            + m_Flags);
        ps.println("Name = "             + m_Name);
        ps.println("File name = "        + m_FileName);
        ps.println("Parameters = "       + m_Parameters);
        ps.println("JVMParameters = "    + m_JVMParameters);
        ps.println("Return Value = "     + m_ReturnValue);
        ps.println("Prompt Reply = "     + m_UnloadPromptReply);
        ps.println("Screen Name = "      + m_ScreenName);
    }

    /**
     * Public ExecutionEntry Constructor
     */
    public ExecutionEntry()
    {
        super();
        m_iType   = 0;
        m_iSubType  = 0;
    }

    /**
     * Public ExecutionEntry Constructor from Entry object
     * @param e Entry to build from.
     */
    public ExecutionEntry(Entry e) throws IOException
    {
        super(e);
        if ((e.GetType() != Entry.TYPE_PRE_INSTALL_EXECUTION) &&
            (e.GetType() != Entry.TYPE_POST_INSTALL_EXECUTION) &&
            (e.GetType() != Entry.TYPE_POLICY_EXECUTION))
            throw new IOException("INVALID CMF TYPE");
    }

    /**
     * Public ExecutionEntry Constructor
     *
     * @param iType Execution type
     * @param iSubType Sub type.
     * @param Flags Flags.
     * @param Name The name
     * @param FileName The filename
     * @param Parameters parameters
     * @param JVMParameters JVMParameters
     * @param ReturnValue ReturnValue
     * @param UnloadPromptReply UnloadPromptReply
     * @param ScreenName ScreenName
     * @exception IOException Thrown if type is incorrect
     */
    public ExecutionEntry(int iType, int iSubType, int Flags, String Name,
		String FileName, String Parameters, String JVMParameters,
		String ReturnValue, String UnloadPromptReply,
		String ScreenName) throws IOException
    {
        super();

        if ((iType != Entry.TYPE_PRE_INSTALL_EXECUTION) &&
            (iType != Entry.TYPE_POST_INSTALL_EXECUTION) &&
            (iType != Entry.TYPE_POLICY_EXECUTION))
            throw new IOException("INVALID CMF TYPE");

        m_iType   = iType;
        m_iSubType  = iSubType;

        m_Flags = Flags;
        m_Name = Name;
        m_FileName = FileName;
        m_Parameters = Parameters;
        m_JVMParameters = JVMParameters;
        m_ReturnValue = ReturnValue;
        m_UnloadPromptReply = UnloadPromptReply;
        m_ScreenName = ScreenName;
    }

    /**
     * Reads an ExecutionEntry from input stream.
     *
     * @param in Input stream to read from
     * @param v2 Flag to indicate if the input stream is pointing to V2 format.
     * @exception IOException Thrown if read failed.
     */
    public void Read(DataInputStream in, boolean v2) throws IOException
    {
        m_Flags = Readnuint32(in);
        m_Name = ReadOctetString(in, v2);
        m_FileName = ReadOctetString(in, v2);
        m_Parameters = ReadOctetString(in, v2);
        m_JVMParameters = ReadOctetString(in, v2);
        m_ReturnValue = ReadOctetString(in, v2);
        m_UnloadPromptReply = ReadOctetString(in, v2);
        m_ScreenName = ReadOctetString(in, v2);
    }

    /**
     * Reads an ExecutionEntry from input stream.  Forwards request to
     * Read(in, false).
     *
     * @see #Read(DataInputStream, boolean)
     *
     * @param in Input stream to read from
     * @exception IOException Thrown if read failed.
     */
    public void Read(DataInputStream in) throws IOException
    {
        Read(in, false);
    }

    /**
     * Writes an ExecutionEntry to output stream.
     *
     * @param os Output stream to write to.
     * @exception IOException Thrown if write failed.
     */
    public void Write(DataOutputStream os) throws IOException
    {
	byte nameUtf8StrBA[] = null;
	byte fileUtf8StrBA[] = null;
	byte paramsUtf8StrBA[] = null;
	byte vmParamsUtf8StrBA[] = null;
	byte returnUtf8StrBA[] = null;
	byte unloadUtf8StrBA[] = null;
	byte screenUtf8StrBA[] = null;
	if (SoftwarePackageFile.isV2())
	{
	    nameUtf8StrBA = m_Name.getBytes();
	    fileUtf8StrBA = m_FileName.getBytes();
	    paramsUtf8StrBA = m_Parameters.getBytes();
	    vmParamsUtf8StrBA = m_JVMParameters.getBytes();
	    returnUtf8StrBA = m_ReturnValue.getBytes();
	    unloadUtf8StrBA = m_UnloadPromptReply.getBytes();
	    screenUtf8StrBA = m_ScreenName.getBytes();
	}
	else
	{
	    nameUtf8StrBA = m_Name.getBytes("UTF8");
	    fileUtf8StrBA = m_FileName.getBytes("UTF8");
	    paramsUtf8StrBA = m_Parameters.getBytes("UTF8");
	    vmParamsUtf8StrBA = m_JVMParameters.getBytes("UTF8");
	    returnUtf8StrBA = m_ReturnValue.getBytes("UTF8");
	    unloadUtf8StrBA = m_UnloadPromptReply.getBytes("UTF8");
	    screenUtf8StrBA = m_ScreenName.getBytes("UTF8");
	}

        m_iSize =  CalcHeaderSize()
	    + (4 + nameUtf8StrBA.length)
	    + (4 + fileUtf8StrBA.length)
	    + (4 + paramsUtf8StrBA.length)
	    + (4 + vmParamsUtf8StrBA.length)
	    + (4 + returnUtf8StrBA.length)
	    + (4 + unloadUtf8StrBA.length)
	    + (4 + screenUtf8StrBA.length)
	    + 4; // flags

        super.Write(os);
        Writenuint32(os, m_Flags);
	WriteOctetString(os, nameUtf8StrBA);
	WriteOctetString(os, fileUtf8StrBA);
	WriteOctetString(os, paramsUtf8StrBA);
	WriteOctetString(os, vmParamsUtf8StrBA);
	WriteOctetString(os, returnUtf8StrBA);
	WriteOctetString(os, unloadUtf8StrBA);
	WriteOctetString(os, screenUtf8StrBA);
    }

    /**
     * Indicates whether the entry is valid or not.
     *
     * @return True if the entry has the required fields specified.
     */
    public boolean isValid()
    {
        if(m_Name.equals("")
           || m_FileName.equals(""))
            return false;
        if((m_Flags & FLAG_RESPOND_TO_PROMPT) != 0)
            if(m_UnloadPromptReply.equals(""))
                return false;
        return true;
    }
}
