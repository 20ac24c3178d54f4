/*
 * Wraps a SetCommandsEntry as a requirement of subtype 4. The requirement part is read or written
 * first, then the nested command entry with its own header.
 */
package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class SetParamRequirementEntry extends RequirementEntry
{
	public SetCommandsEntry m_SetCommand;



	public void toPrintStream(PrintStream ps)
	{
		super.toPrintStream(ps);
		m_SetCommand.toPrintStream(ps);
	}

    /**
     * Reads the nested header into a plain Entry and then hands it to SetCommandsEntry, whose
     * constructor throws unless the type is 1003.
     */
    public void Read(DataInputStream dis, boolean bV2) throws IOException 
    {
        super.Read(dis, bV2);
		Entry e = new Entry();
		e.ReadHeader(dis);
		if( e.m_iSubType == 1003 )
			throw new IOException("Error reading SetParamRequirementEntry:SetCommandsEntry");
		m_SetCommand = new SetCommandsEntry(e);
		m_SetCommand.Read(dis,bV2);
	}

    public void Read(DataInputStream dis) throws IOException 
    {
    	Read(dis, false);
    }


	public void Write(DataOutputStream dos) throws IOException
	{
		m_iSize = 0;
		super.Write(dos);
		m_SetCommand.Write(dos);
	}


	public boolean isValid()
	{
		if( !super.isValid() )
  			return( false );
		return( true );
	}

	public SetParamRequirementEntry( )
	{
		this(new SetCommandsEntry());
	}
	
	
	public SetParamRequirementEntry(Entry e) throws IOException
	{
		super (e);
		if( e.m_iSubType != 4 )
			throw new IOException("INVALID CMF TYPE");
	}

	public SetParamRequirementEntry( SetCommandsEntry s )
	{
		// Subtype 4 and the command's name go to the requirement part.
		super(4, s.commandName );
		m_SetCommand = s;
	}
}
