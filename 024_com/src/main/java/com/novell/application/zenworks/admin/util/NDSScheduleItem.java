/*
 * Reads and writes a binary schedule item record: five integer words, then three text fields
 * (path, parameters, working directory) stored as fixed-width little-endian 16-bit chars with NUL
 * padding. Read decodes each field and cuts it at the first NUL through GetString. Write encodes
 * each field through WriteString, which truncates it and pads it to the field's byte size.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class NDSScheduleItem
	{
	public int	flags;
	public int  type;
	public int	termTime;
	public int	priority;
	public int  order;
	public String	path = "";
	public String	parms = "";
	public String   workDir = "";
	private final int UnicodeNULL = 0;
	
	
	/**
	 * Defaults used when nothing has been read: type 4 and order 1, all else zero or empty.
	 */
	public NDSScheduleItem()
	{
		flags = 0;
		type = 4;
		termTime = 0;
		priority = 0;
		order = 1;
		path = "";
		parms = "";
		workDir = "";
	}
/*
 * WM_SCHED_ITEM layout:
struct WM_SCHED_ITEM
{
  u_int32 Flags;
  u_int32 Type;
  u_int32 TerminateTime;
  u_int32 Priority;
  u_int32 Order;
  unicode Path[261];
  unicode Parms[129];
  unicode WorkingDir[261];
};
*/
	public void Read (DataInputStream dis) throws IOException
	{
		flags = ByteStreamReader.Readnuint32(dis);
		type = ByteStreamReader.Readnuint32(dis);
		termTime = ByteStreamReader.Readnuint32(dis);
		priority = ByteStreamReader.Readnuint32(dis);
		order = ByteStreamReader.Readnuint32(dis);
		
		// The size constants count bytes, e.g. 522 bytes hold the 261 chars of the path.
		byte[] c = new byte[NDSScheduleItem.PATH_SIZE];
		dis.readFully(c,0,NDSScheduleItem.PATH_SIZE);

		path = GetString(new String(c,0,NDSScheduleItem.PATH_SIZE,"UTF-16LE"));
		
		// The path-sized buffer is reused; only its first 258 bytes are filled and decoded here,
		// so leftover path bytes past that point are never looked at.
		dis.readFully(c,0,NDSScheduleItem.CMD_LINE_PARMS_SIZE);
		parms = GetString(new String(c,0,NDSScheduleItem.CMD_LINE_PARMS_SIZE,"UTF-16LE"));
		
		dis.readFully(c,0,NDSScheduleItem.WORKING_DIR_SIZE);
		workDir = GetString(new String(c,0,NDSScheduleItem.WORKING_DIR_SIZE,"UTF-16LE"));
    }
    
    public void Write (DataOutputStream dos) throws IOException
    {
		ByteStreamReader.Writenuint32(dos,flags);
		ByteStreamReader.Writenuint32(dos,type);
		ByteStreamReader.Writenuint32(dos,termTime);
		ByteStreamReader.Writenuint32(dos,priority);
		ByteStreamReader.Writenuint32(dos,order);
		
		// Integer words go straight to dos; only the text fields pass through this little-endian
		// writer.
		OutputStreamWriter osw = new OutputStreamWriter(dos,"UnicodeLittle");
		
		WriteString(osw,path,NDSScheduleItem.PATH_SIZE);
		WriteString(osw,parms,NDSScheduleItem.CMD_LINE_PARMS_SIZE);
		WriteString(osw,workDir,NDSScheduleItem.WORKING_DIR_SIZE);
    }
    
    /**
     * Returns orig up to but not including its first NUL char, or all of it when there is none;
     * e.g. "ab" followed by NULs gives "ab", and a field starting with NUL gives an empty string.
     */
    private String GetString(String orig)
    {
    	StringBuffer sb = new StringBuffer(orig);
    	int i=0;
    	for (i=0; i<orig.length(); i++)
    	{
    		if (sb.charAt(i)==UnicodeNULL)
    		break;
    	}
    	sb.setLength(i);
    	return sb.toString();
    }// GetString
    
    private int temp = 1;
	/**
	 * Byte size of the whole record: 5 words of 4 bytes plus 522 + 258 + 522 text bytes = 1322.
	 */
	public static final int SCHED_ITEM_STRUCT_SIZE = 1322;
	public static final int CMD_LINE_PARMS_SIZE = 258;
	public static final int PATH_SIZE = 522;
	public static final int WORKING_DIR_SIZE = 522;
	
	/**
	 * Writes str, cut to size / 2 chars, then fills the field with NUL chars up to size bytes.
	 */
	private void WriteString(OutputStreamWriter osw,
								String str,
								int size) throws IOException{
								
        // E.g. path "abc" with size 522: len is 3, so x is (522 - 6) / 2 = 258 NUL chars, for 261
        // chars in all. A string over 261 chars is cut at 261 and gets no padding.
        int len = Math.min(str.length(), size/2);
        osw.write (str,0,len);
	
    	// stuff whatever left with UnicodeNULL
    	int x = (size - (len*2))/2; 
    	if ( x>0 )
    	{
    		char[] c = new char[x];
    		
    		osw.write(new String(c),0,x);
    	}
    	
    	// The writer is never closed, so dos stays usable; this flush is what pushes the buffered
    	// encoded chars into dos before the next field is written.
    	osw.flush();
	}

    public String toString()
    {
    	return new StringBuffer("Schedule Item: ").append("flags = ").append(flags).append("\t").
    			append("type = ").append(type).append("\t").
    			append("terminate time = ").append(termTime).append("\t").
    			append("priority = ").append(priority).append("\t").
    			append("order = ").append(order).append("\t").
    			append("path = ").append(path).append("\t").
    			append("paramter = ").append(parms).append("\t").
    			append("work directory = ").append(workDir).append("\n").toString();
    }
	
	/**
	 * Test driver: reads one record from a file, replaces every field, and writes the result to a
	 * second file, printing the exception text on failure.
	 */
	public static void main(String argv[]){
   		NDSScheduleItem si = new NDSScheduleItem();
		
		try{
		DataInputStream dis = new DataInputStream(new FileInputStream("c:\\smith.smith"));
		
		si.Read(dis);
		dis.close();
		
		si.flags = 10;
		si.type = 9;
		si.termTime = 8;
		si.priority = 7;
		si.order = 6;
		
		si.path = "This is way cool";
		si.parms = "this is parms";
		si.workDir = "this is workdir";
		
		DataOutputStream dos = new DataOutputStream(new FileOutputStream("c:\\jones.jones"));
		si.Write(dos);		
		dos.close();
		}catch(IOException ioe){
			System.out.println("too bad " + ioe.toString());
		}
   	}// main

	}//class
