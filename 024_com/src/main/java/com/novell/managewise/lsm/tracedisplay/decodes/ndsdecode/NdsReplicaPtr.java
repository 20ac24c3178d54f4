/*
 * Decodes an NDS Replica Pointer value into display lines in obuf, and keeps the packet-to-display
 * map in step through the shared byteCount and offset counters. The length comes first, either
 * from the sliced buffer's size or from a 4-byte field. Next comes a server name, decoded by the
 * syntax class stored under key 1 in classNameTable. The replica fields follow through
 * DecodeEngine, then an address record through NdsUtils.dispAddrRecord. The ver argument picks one
 * of the two field tables built in the constructor, and a zero from processHeader or a
 * NoDataException hands the stream to NdsUtils.processSlicedPkt and returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/*
*  NDS syntax decode for a Replica Pointer   */
public class NdsReplicaPtr implements NdsSyntaxDecodeIfc
{
  /**
   * Field table for ver 0: replica type and state (2 bytes each) and replica number (4 bytes), 8
   * bytes in all.
   */
  private DecodeEngineInfo [] deinfo1 = null;
  /**
   * Field table for ver 1: the same three fields plus a 4-byte partition root id shown in hex, 12
   * bytes in all.
   */
  private DecodeEngineInfo [] deinfo2 = null; 
  DecLoHiFormat int4_ = null;
  DecLoHiFormatINT2 int2_ = null;
  HexLoHiFormat hexint4_ = null;

  /**
  * constructor for this class, instantiates the needed 
  * FormatInfo classes
  */
  public NdsReplicaPtr()
  {
    deinfo1 = new DecodeEngineInfo[3];
    deinfo2 = new DecodeEngineInfo[4];
    int4_ = new DecLoHiFormat();
    int2_ = new DecLoHiFormatINT2();
    hexint4_ = new HexLoHiFormat();

    // The loop fills the three slots both tables share; deinfo2 has a fourth slot, which is
    // created on its own below.
    for (int i=0; i<3; i++) {
      deinfo1[i] = new DecodeEngineInfo();
      deinfo2[i] = new DecodeEngineInfo();
    }
    deinfo2[3] = new DecodeEngineInfo();

    // In each table the seventh argument to addElement is true for every field except the last
    // one.
    deinfo1[0].addElement("NW_REPLICA_TYPE",2, int2_,
                            null, false,0,true,0,0);
  
    deinfo1[1].addElement("NW_REPLICA_STATE",2, int2_,
                            null, false,0,true,0,0);

    deinfo1[2].addElement("NW_REPLICA_NUMBER",4, int4_,
                            null, false,0,false,0,0);
  

    deinfo2[0].addElement("NW_REPLICA_TYPE",2, int2_,
                            null, false,0,true,0,0);
  
    deinfo2[1].addElement("NW_REPLICA_STATE",2, int2_,
                            null, false,0,true,0,0);

    deinfo2[2].addElement("NW_REPLICA_NUMBER",4, int4_,
                            null, false,0,false,0,0);
  
    deinfo2[3].addElement("NW_PARTITION_ROOT_ID",4, hexint4_,
                            null, false,0,false,0,0);
  }

  /**
  * Decodes a Replica Pointer: length, server name, replica fields
  * (version 1 adds the partition root id) and the address records.
  */
   public  int decode(ByteArrayInputStream parentInputStream, byte[] slicedBuffer,
                      OutputBuffer obuf,
                      ResourceBundle sysLabels, ResourceBundle errors,
                      Vector padInfo, int indentLevel, int[] byteCount,
                      int[] offset, Hashtable classNameTable, 
                      StringBuffer addParam, int decodeSubFrames
                     , StringBuffer extraParam, int ver) throws Exception
  {
    StringBuffer textBuffer = null; 
    StringBuffer tempBuf = null;
    byte[] char4 = new byte[4];
    long lenVal = 0;
    int indent, itemIndent, nItems = 0, cc;
    Object[] keys = null;
    int amtDecoded = 0;
    DecodeEngineInfo [] deinfo = null;;

    // Bytes left before the trailing padding that padInfo reports.
    int bytesRemaining = parentInputStream.available();
    int padding = NdsUtils.getPadding(padInfo);
    bytesRemaining -= padding;

    parentInputStream.mark(0);
    try 
     {
       // With a sliced buffer the length is its size and no length bytes are read; otherwise the
       // first 4 bytes of the stream supply it.
       if (slicedBuffer != null)
         lenVal = slicedBuffer.length;
       else
         {
           Utility.readFromPkt(parentInputStream,char4);
           lenVal = NdsUtils.INT4toLong(char4);
         }
       StringBuffer msg = new StringBuffer();

       /*
         NW_LENGTH
       */
       if (addParam != null)
         {
           // With addParam the line starts with the caller's text and no tab; otherwise it starts
           // with Utility.appendTab(decodeSubFrames).
           indent = 0;
           msg.append(addParam.toString(), 0, addParam.length());
           textBuffer = new StringBuffer();
           textBuffer.append(sysLabels.getString("NW_LENGTH"));
           indent = textBuffer.length(); 
         }
       else
         {
           indent = decodeSubFrames;
           msg.append (Utility.appendTab(indent));
           textBuffer = new StringBuffer();
           textBuffer.append(sysLabels.getString("NW_LENGTH"));
         }
       msg.append(textBuffer.toString(), 0, textBuffer.length());
       obuf.decoded_buffer.addElement(msg);
       // Maps the 4 length bytes to the characters of this line and advances both counters; e.g.
       // byteCount 10 and offset 100 with a 25-character line map bytes 10-13 to characters
       // 100-124 and leave the counters at 14 and 125.
       obuf.setMap(byteCount[0],(byteCount[0]+=4)-1,
                 offset[0],(offset[0]+= msg.length())-1); 

       /*
         NW_SERVER_NAME <- NW_TREE_NAME based classNameTable
       */
        StringBuffer locMsg = new StringBuffer();
        locMsg.append (Utility.appendTab(decodeSubFrames));
        locMsg.append(sysLabels.getString("NW_SERVER_NAME"));

        // Key 1 in classNameTable must hold a ClassNameRef whose reference implements
        // NdsSyntaxDecodeIfc; the name is decoded at indent 3 with locMsg as its label and ver
        // passed through, and its result does not stop this decode.
        NdsSyntaxDecodeIfc NwTreeName = (NdsSyntaxDecodeIfc)
                       ((ClassNameRef)classNameTable.get(new Long(1))).getReference();
        NwTreeName.decode(parentInputStream, null, obuf,
                  sysLabels, errors, padInfo, 3, byteCount,
                  offset, classNameTable, locMsg, 0 , null, ver);


       /* 
         ADD the common fields in DecodeEngine using DecodeEngineInfo
       */
       DecodeEngine dEngine = new DecodeEngine();

       // A ver 1 pointer carries the extra partition root id, so it needs the four-field table.
       if (ver == 0)
         deinfo = deinfo1;
       else if (ver == 1)
         deinfo = deinfo2;

       amtDecoded = dEngine.processHeader(deinfo,
       parentInputStream, byteCount, obuf, offset, sysLabels, errors, 
       padInfo,indentLevel, 1);

       // A zero from processHeader means the replica fields were not decoded, so sliced-packet
       // handling runs and 0 is returned before any address is read.
       if (amtDecoded == 0) {
         NdsUtils.processSlicedPkt(parentInputStream, obuf,
                   errors, padding, byteCount, offset);
         return amtDecoded;
       }

        // The address record follows the replica fields, labelled NW_ADDRESSES at the
        // decodeSubFrames indent; its result becomes this method's return value.
        StringBuffer tmpbuf = new StringBuffer();
        tmpbuf.append (Utility.appendTab(decodeSubFrames));
        tmpbuf.append(sysLabels.getString("NW_ADDRESSES"));

         /* Return value is 0 for failure */
       amtDecoded = NdsUtils.dispAddrRecord(parentInputStream,
                                                null, obuf, sysLabels,
                                                errors, padInfo, 3,
                                                byteCount, offset,
                                                classNameTable,
                                                tmpbuf, 0 ,true);
       
    }
    catch (NoDataException ne) {
      // A NoDataException from any read in the try block ends the decode the same way as a failed
      // header: sliced-packet handling and a return of 0.
      NdsUtils.processSlicedPkt(parentInputStream, obuf,
                  errors, padding, byteCount, offset);
      amtDecoded = 0;
    }
    return amtDecoded;

  }

}
