package com.novell.managewise.lsm.tracedisplay.decodes.portmapperdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
The PortMapperDecode class inherits from the Decode class.  This
class decodes all portmap packets that are recognized in the decodePacket
routine.

*/

public class PortMapperDecode extends Decode implements PortMapperDefines 
{
   private PortMapperKey pMapKey_ = new PortMapperKey();

   // Length remaining in packet to process
   private int pAvlbl_;
   
   // Packet information
   private int  msgType_;
   private int  rpcProc_;
   private int  rpcProg_;

   private DataToStringFormat datStr_;
   private OutputBuffer       decodeBuffer_;    

   private DecodeEngineInfo[] portMappingTbl_;
   private DecodeEngineInfo[] callArgsTbl_;
   private Mappings           progMap_;
   private Mappings           portMap_;
   private DecFormat          dec_;
   private ResourceBundle     portMapResource_;
   private Mappings           boolMap_;
   private DecodeEngineInfo[] callResTbl_;
   private DecodeEngineInfo[] mapListTbl_;
   private DecodeEngineInfo[] boolReplyTbl_; 
   /**
    * Filled in by the constructor; decodePacket picks the decoder to invoke from it.
    */
   public  Method[][]         typeDecode_;
   private DecodeEngineInfo[] replyGetPortTbl_;
   private DecodeEngine       de_;
/**
   <h4>Description</h4> <p>
   The <b>PortMapperDecode()</b> is the default constructor of the
   Portmapper Protocol decoder (which is called upon creation).  All of
   the variables are initted to the appropriate values needed to decode
   the Portmapper protocol. This method also defines the possible type
   (RPC Call or Reply) decode functions.<br>

   <h4>Arguments</h4> <p>
   <b>NONE</b><br> 

   <h4>Return</h4> <p>
   <b>NA</b><br>

   @exception    NoSuchMethodException
   @exception    ClassNotFoundException
*/
   public PortMapperDecode() 
      throws NoSuchMethodException, ClassNotFoundException
   {
      datStr_ = new DataToStringFormat();

      dec_ = new DecFormat();

      boolMap_ = new Mappings(pMapKey_.boolVal_,pMapKey_.boolStr_);
      boolReplyTbl_ = new DecodeEngineInfo[1];
      boolReplyTbl_[0] = new DecodeEngineInfo();
      boolReplyTbl_[0].addElement("RPCSTR_REPLYSTATUS",4,datStr_,boolMap_,
                                 false,0,false,0,0);
      
      // Port 0 is shown with the not-registered string instead of a number. replyGetPortDecode
      // does the same in its summary.
      long[] keyLong = new long[1];
      String[] keyString = new String[1];
      keyLong[0] = 0;
      keyString[0] = "NFSSTR_NOTREGISTERED";
      Mappings special_ = new Mappings(keyLong,keyString);

      replyGetPortTbl_ = new DecodeEngineInfo[1];
      replyGetPortTbl_[0] = new DecodeEngineInfo();
      replyGetPortTbl_[0].addElement("RPCSTR_PORT",4,dec_,special_,false,
                                    0,false,0,0);

      progMap_ = new Mappings(pMapKey_.progTypeKey,pMapKey_.progTypeStr);
      portMap_ = new Mappings(pMapKey_.portNum_,pMapKey_.portStr_);

      portMappingTbl_ = new DecodeEngineInfo[4];
      for (int i=0; i<4; i++) 
         portMappingTbl_[i] = new DecodeEngineInfo();
      portMappingTbl_[0].addElement("RPCSTR_PROGRAM",4,dec_,progMap_,false,
                                    0,true,0,0);
      portMappingTbl_[1].addElement("RPCSTR_PROGRAMVER",4,dec_,null,false,
                                    0,true,0,0);
      portMappingTbl_[2].addElement("RPCSTR_PROTOCOL",4,dec_,portMap_,false,
                                    0,true,0,0);
      portMappingTbl_[3].addElement("RPCSTR_PORT",4,dec_,null,false,
                                    0,false,0,0);
      // These rows are the program, version and procedure fields of an indirect call.
      callArgsTbl_ = new DecodeEngineInfo[3];
      for (int i=0; i<3; i++) 
         callArgsTbl_[i] = new DecodeEngineInfo();
      callArgsTbl_[0].addElement("RPCSTR_PROGRAM",4,dec_,progMap_,false,
                                 0,true,0,0);
      callArgsTbl_[1].addElement("RPCSTR_PROGRAMVER",4,dec_,null,false,
                                 0,true,0,0);
      callArgsTbl_[2].addElement("RPCSTR_PROGRAMPROC",4,dec_,null,false,
                                    0,false,0,0);
      callResTbl_ = new DecodeEngineInfo[1];
      callResTbl_[0] = new DecodeEngineInfo();
      callResTbl_[0].addElement("RPCSTR_PORT",4,dec_,null,false,0,false,
                                0,0);

      // The third argument of the PMAP_MAPPING, program and protocol rows is 1, 1 and 2 rather
      // than 0. Only mapListTbl_ uses values other than 0 there.
      mapListTbl_ = new DecodeEngineInfo[5];
      for (int i=0; i<5; i++)
         mapListTbl_[i] = new DecodeEngineInfo();
      mapListTbl_[0].addElement("PMAP_MAPPING",4,null,null,false,0,true,
                                1,0);
      mapListTbl_[1].addElement("RPCSTR_PROGRAM",4,dec_,progMap_,false,
                                0,false,1,0);
      mapListTbl_[2].addElement("PMSTR_VER",4,dec_,null,false,
                                0,true,0,0);
      mapListTbl_[3].addElement("RPCSTR_PROTOCOL",4,dec_,portMap_,false,
                                0,false,2,0);
      mapListTbl_[4].addElement("RPCSTR_PORT",4,dec_,null,false,
                                0,false,0,0);
            
      // getDeclaredMethod matches parameter types exactly, so these five classes must stay in the
      // same order as the decoder signatures. Every decoder must keep (ByteArrayInputStream,
      // StringBuffer, Vector, OutputBuffer, Integer), or the constructor throws
      // NoSuchMethodException.
      Class[] funcArgs = new Class[5];
      funcArgs[0] = Class.forName("java.io.ByteArrayInputStream");
      funcArgs[1] = Class.forName("java.lang.StringBuffer");
      funcArgs[2] = Class.forName("java.util.Vector");
      funcArgs[3] = Class.forName("com.novell."+
                                  "managewise.lsm.tracedisplay."+
                                  "buffer.OutputBuffer");
      funcArgs[4] = Class.forName("java.lang.Integer");

      // getDeclaredMethod only searches the class it is called on. The decoders are private to
      // this class, so the lookups succeed only while getClass() is PortMapperDecode itself.
      Method fDummy          = this.getClass().getDeclaredMethod("portMapDecode",
                                                                 funcArgs);
      Method fDummy1         = this.getClass().getDeclaredMethod("boolDecode",
                                                                 funcArgs);

      // Set the existing types of decodes
      typeDecode_ = new Method[][]{{null,         null},
                                   {fDummy,       fDummy1},
                                   {fDummy,       fDummy1},
                                   {this.getClass().getDeclaredMethod("callGetPortDecode",
                                                                      funcArgs),
                                    this.getClass().getDeclaredMethod("replyGetPortDecode",
                                                                      funcArgs)},
                                   {null,         this.getClass().getDeclaredMethod("dumpDecode",
                                                                                    funcArgs)},
                                   {this.getClass().getDeclaredMethod("indrctCallArgsDecode",
                                                                      funcArgs),
                                    this.getClass().getDeclaredMethod("indrctCallRsltDecode",
                                                                      funcArgs) }};
   }
   
/**
   <h4>Description</h4> <p>
   The <b>boolDecode()</b> method decodes RPCSTR_REPLYSTATUS values.
   <br> 

   <h4>Arguments</h4> <p>
   <b>ByteArrayInputStream</b> &nbsp;- Input stream (is).<br>
   <b>StringBuffer</b>         &nbsp;- Summary message (summaryBuffer).<br>
   <b>Vector</b>               &nbsp;- Argument information (layerInfo).<br> 
   <b>OutputBuffer</b>         &nbsp;- Buffer for decoding (outputBuffer).<br>
   <b>Integer</b>              &nbsp;- Current packet offset (offset).<br>

   <h4>Return</h4> <p>
   <b>int</b> &nbsp;- Status of the decoding (0=failed, 1=successful).<br>

   @param        is
   @param        summaryBuffer
   @param        layerInfo
   @param        outputBuffer
   @param        offset
   @exception    IOException
   @exception    NoSuchMethodException
   @exception    IncompleteFileException
*/
   private int boolDecode(ByteArrayInputStream is, StringBuffer summaryBuffer,
                          Vector layerInfo, OutputBuffer outputBuffer,
                          Integer offset)
      throws java.io.IOException,
             NoSuchMethodException,
             IncompleteFileException,
             InvocationTargetException,
             IllegalAccessException

   {	
      // Mode 4 appends a one-line summary to summaryBuffer. Every other mode decodes through the
      // engine table.
      if (decodemode_ == 4) 
      {
         byte[] name = new byte[4];
         
         is.read(name,0,4);
         long val = Utility.getInteger(name[0],name[1],name[2],name[3]);
         String status = Utility.getKeyString(pMapKey_.boolVal_,
                                              pMapKey_.boolStr_,val);
         // A status with no key in boolVal_ is shown as a plain number after the status label.
         if (status == null) 
         {
            summaryBuffer.append(" " + portMapResource_.getString("NFSSTR_STATUS") 
                     + " " + val);
         }  
         else
         {
            summaryBuffer.append(" " + portMapResource_.getString(status));
         }
         return(1);
      }
      else {
         // length and record_offset are one-element arrays so processHeader can return the bytes
         // it decoded and the advanced character offset. length is then copied into
         // decoded_length.
         int[] length = new int[1]; 
         length[0] = 0;
         int[] record_offset = new int[1];
         record_offset[0] = offset;
         
         int result = de_.processHeader(boolReplyTbl_, is, length, 
                                        outputBuffer, record_offset, 
                                        portMapResource_,
                                        commonResource__, layerInfo, 3,
                                        1);
         outputBuffer.decoded_length = length[0];

         return(result);      
      }
   }
   
/**
   <h4>Description</h4> <p>
   The <b>callGetPortDecode()</b> method decodes CALL - GETPORT packets.
   <br> 

   <h4>Arguments</h4> <p>
   <b>ByteArrayInputStream</b> &nbsp;- Input stream (is).<br>
   <b>StringBuffer</b>         &nbsp;- Summary message (summaryBuffer).<br>
   <b>Vector</b>               &nbsp;- Argument information (layerInfo).<br> 
   <b>OutputBuffer</b>         &nbsp;- Buffer for decoding (outputBuffer).<br>
   <b>Integer</b>              &nbsp;- Current packet offset (offset).<br>

   <h4>Return</h4> <p>
   <b>int</b> &nbsp;- Status of the decoding (0=failed, 1=successful).<br>

   @param 	is
   @param 	summaryBuffer
   @param 	layerInfo
   @param 	outputBuffer
   @param 	offset
   @exception	IOException
   @exception	NoSuchMethodException
   @exception	IncompleteFileException
   */
   private int callGetPortDecode(ByteArrayInputStream is, StringBuffer summaryBuffer,
                                 Vector layerInfo, OutputBuffer outputBuffer,
                                 Integer offset)

      throws java.io.IOException,
             NoSuchMethodException,
             IncompleteFileException,
             InvocationTargetException,
             IllegalAccessException

   {
      if (decodemode_ == 4)
      {
         byte[] name = new byte[4];

         is.read(name,0,4);
         long val = Utility.getInteger(name[0],name[1],name[2],name[3]);

         summaryBuffer.append(" " + portMapResource_.getString("NFSSTR_BRIEFFOR"));

         String status = Utility.getKeyString(pMapKey_.progTypeKey,pMapKey_.progTypeStr,
                                              val);
         if (status == null)
         {
            summaryBuffer.append(portMapResource_.getString("NFSSTR_PROG") + " " + val);
         }
         else
         {
            summaryBuffer.append(portMapResource_.getString(status));
         }

         // The fields after the program are checked separately. With fewer than 8 bytes, the
         // summary is marked short and 0 is returned.
         if (pAvlbl_ < 8)
         {
            summaryBuffer.append(Decode.commonResource__.getString("LINK_SHORT_SUMM"));
            outputBuffer.decoded_buffer.addElement(summaryBuffer);
            return(0);
         }
         // The 4-byte version field is skipped, so the summary shows only program and protocol.
         is.skip(4);

         is.read(name,0,4);
         summaryBuffer.append(
             " " + portMapResource_.getString("NFSSTR_BRIEFOVER"));

         long val2 = Utility.getInteger(name[0],name[1],name[2],name[3]);
         String type = Utility.getKeyString(pMapKey_.portNum_,pMapKey_.portStr_,
                                            val2);
         if (type == null)
         {
           summaryBuffer.append(portMapResource_.getString("RPCSTR_PORT") +
                                " " + val2);
         }
         else
         {
           summaryBuffer.append(portMapResource_.getString(type));
         }
         return(1);
      }
      else
      {
         // The GETPORT call and portMapDecode share portMappingTbl_, and entry 3 is switched
         // between two forms. This decoder turns it into an unused field with no format class, so
         // the port in a GETPORT call is not shown as a value. portMapDecode switches it back. The
         // formatClass test tells which form the entry holds now.
         if (portMappingTbl_[3].formatClass != null)
         {
            portMappingTbl_[3].addElement("PMAP_UNUSED",4,null,null,false,
                                                    0,false,0,0); 
         }

         int[] length = new int[1];
         length[0] = 0;

         int[] record_offset = new int[1];
         record_offset[0] = offset;

         int result = de_.processHeader(portMappingTbl_,is,length,outputBuffer,
                                        record_offset, portMapResource_,
                                        commonResource__, layerInfo, 3,
                                        1);
         outputBuffer.decoded_length = length[0];
         return(result);
      }
   }

/**
   <h4>Description</h4> <p>
   The <b>decodePacket()</b> method provides the opportunity
   to decode specified portmapper packets.  The portmapper specified packets include:
   it's three types of decodes (i.e.  summary, title and detail).  The implementation
   of this specific method relies on some of the common resource buffer values and 
   custom defined methods to accomplish its decoding.
   <br>

   <h4>Arguments</h4> <p>
   <b>int</b>                  &nbsp;- Previous protocol success/failure (status).<br>
   <b>ByteArrayInputStream</b> &nbsp;- Data to be decoded together in an input stream (is).<br>
   <b>Assembler</b>            &nbsp;- Protocols can place into output buffer (output).<br>
   <b>int</b>                  &nbsp;- Type of decoding requested (decodemode_).<br>
   <b>Vector</b>               &nbsp;- Optional argument information (layerInfo).<br>
   <b>Vector</b>               &nbsp;- Arguments needed for decode (layerArgs).<br>
   <b>StringBuffer</b>         &nbsp;- Summary (summary).<br>

   <h4>Return</h4> <p>
   <b>int</b> &nbsp;- Status of the decoding (0 unsuccessful/1 successful).<br>

   @param        status 
   @param        is
   @param 	 output
   @param        decodemode_
   @param        layerInfo
   @param        layerArgs
   @param        summary
   @exception    IOException
   @exception    NoSuchMethodException
   @exception    IncompleteFileException
   @exception    InvocationTargetException
   @exception    IllegalAccessException
   @exception    IllegalArgumentException
*/
   public int decodePacket (int status,ByteArrayInputStream is, 
                            Assembler output,
                            int decodemode_, Vector layerInfo,
                            Vector layerArgs,StringBuffer summary) 
      throws java.io.IOException,
             NoSuchMethodException,
             IncompleteFileException,
             InvocationTargetException,
             IllegalAccessException,
             IllegalArgumentException
   {
      int len = Utility.searchLayerInfo(layerArgs,LayerInformationTypes.PADDING);
      int size = 0;
      if (len != -1)
         size = ((Integer)((LayerInformation) layerArgs.elementAt(len)).content).intValue();

      // pAvlbl_ counts the bytes of this layer. It is the stream's remaining length minus the size
      // given by layer argument 1, or minus 0 when that argument is absent.
      pAvlbl_ = is.available() - size;

      is.mark(0);
      // These are cleared so values from an earlier packet cannot survive when a required layer
      // argument is missing.
      rpcProc_ = -1;
      rpcProg_ = -1;
      msgType_ = -1;

      // Layer arguments 8, 10 and 11 give the message type, program and procedure. If any is
      // missing, the method returns 0 before any output is built.
      len = Utility.searchLayerInfo(layerArgs,LayerInformationTypes.RPC_MSG_TYPE);
      if (len != -1)
      {
         msgType_ = ((Integer)((LayerInformation) layerArgs.elementAt(len)).content).intValue();
      }
      else
      {
         return(0);
      }

      len = Utility.searchLayerInfo(layerArgs,LayerInformationTypes.RPC_PROG);
      if (len != -1)
      {
         rpcProg_ = ((Integer)((LayerInformation) layerArgs.elementAt(len)).content).intValue();
      }
      else
      {
         return(0);
      }

      len = Utility.searchLayerInfo(layerArgs,LayerInformationTypes.RPC_PROC);
      if (len != -1)
      {
         rpcProc_ = ((Integer)((LayerInformation) layerArgs.elementAt(len)).content).intValue();
      }
      else
      {
         return(0);
      }

      // The parameter hides the inherited field. The field must be set before any decoder is
      // invoked, because the decoders test the field and not the parameter.
      this.decodemode_ = decodemode_;      
      prot_desc_ = portMapResource_.getString("PORTMAPSTR_PORTMAPDESC");
      prot_acronym_ = portMapResource_.getString("PORTMAPSTR_PORTMAP");
      prot_summary_ = portMapResource_.getString("PORTMAPSTR_SUMMPORTMAP");

      OutputBuffer out = new OutputBuffer();
      out.decoded_length = 0;
      
      // Create original line buffer for decodes
      StringBuffer lineBuffer = new StringBuffer();
      this.setNewProtocolLine(lineBuffer);

      // Set offset in packet to processing beginning
      int offset = 0;
      if (decodemode_ == 4)
      {
         StringBuffer outbuf = new StringBuffer();
         outbuf.append(lineBuffer);
         
         // Type of packet given to decode if not let inherited code handle it
         if ((msgType_ > 1) || (msgType_ < 0) || (rpcProc_ >  5) || (rpcProc_ < 0))
         {
            out.decoded_buffer.addElement(outbuf.append(portMapResource_.getString("PMAP_UNKNOWN_PACKET")));
            return(0);
         }

         outbuf.append(getStringId_());

         Method type = typeDecode_[rpcProc_][msgType_];
         if (type == null)
         {
            out.decoded_buffer.addElement(outbuf);
            output.insertOutputBuffer(out);
            return(1);
         }

         // Each summary decoder reads a 4-byte field first, so at least 4 bytes are needed before
         // it is invoked.
         if (pAvlbl_ < 4)
         {
            out.decoded_buffer.addElement(outbuf.append(Decode.commonResource__.getString("LINK_SHORT_SUMM")));
            return(0);
         }

         // Summary decoders get null for layerInfo and offset. In mode 4 they return before
         // reading offset, so the null Integer is never unboxed.
         Integer o = (Integer) type.invoke(this,new Object[] {is,outbuf,null,out,null});
         out.decoded_buffer.addElement(outbuf);

         // Moving the mark to the current read position makes a later reset() return here, not to
         // the start of this layer.
         is.mark(0);

         output.insertOutputBuffer(out);

         return(o.intValue());
      }
      else
      {
         // Add line to display protocol description
         out.decoded_buffer.addElement(lineBuffer);
         int dispLen = lineBuffer.length();

         // Mark up first line of portmap packet
         out.setMap(offset,pAvlbl_-1,offset,dispLen-1);

         // Search for the type in packet
         if ((msgType_ > 1) || (msgType_ < 0) || (rpcProc_ >  5) || (rpcProc_ < 0))
         {
            lineBuffer = new StringBuffer(portMapResource_.getString("PMAP_UNKNOWN_PACKET"));
            out.decoded_buffer.addElement(lineBuffer);
            return(0);
         }
         else
         {
            lineBuffer = getStringId_().insert(0,Utility.appendTab(8));
            out.decoded_buffer.addElement(lineBuffer);

            // Mark up second line of portmap packet 
            // pointer for is will be in line with dispLen variable
            int size0 = dispLen;
            // The second line starts where the first ends. For example, a first line of 30
            // characters and a second of 18 give characters 30 to 47, and detail decoding then
            // starts at 48.
            int size1 = dispLen + lineBuffer.length();

            out.setMap(offset,pAvlbl_-1,size0,size1-1);

            Method type = typeDecode_[rpcProc_][msgType_];

            if (type == null)
            {
               output.insertOutputBuffer(out);
               return(1);
            }

            // The decode engine is created only here, on the first detail decode. Detail paths in
            // the decoders rely on de_ having been set by this point.
            if (de_ == null) 
            {
               de_ = new DecodeEngine();
            }
            
            // Detail decoders get the character offset where the second line ends, so their own
            // lines are numbered after it. layerInfo goes to the decode engine, and summaryBuffer
            // is null in this mode.
            Integer i = (Integer) (type.invoke(this,new Object[] {is,null,layerInfo,out,new Integer(size1)}));
            
            is.mark(0);
            output.insertOutputBuffer(out);

            return(i.intValue());
         }
      }
   }

/**
   <h4>Description</h4> <p>
   The <b>dumpDecode()</b> method decodes Portmap Protocol mapping lists.
   <br> 

   <h4>Arguments</h4> <p>
   <b>ByteArrayInputStream</b> &nbsp;- Input stream (is).<br>
   <b>StringBuffer</b>         &nbsp;- Summary message (summaryBuffer).<br>
   <b>Vector</b>               &nbsp;- Argument information (layerInfo).<br> 
   <b>OutputBuffer</b>         &nbsp;- Buffer for decoding (outputBuffer).<br>
   <b>Integer</b>              &nbsp;- Current packet offset (offset).<br>

   <h4>Return</h4> <p>
   <b>int</b> &nbsp;- Status of the decoding (0=failed, 1=successful).<br>

   @param        is
   @param        summaryBuffer
   @param        layerInfo
   @param        outputBuffer
   @param        offset
   @exception    IOException
   @exception    NoSuchMethodException
   @exception    IncompleteFileException
*/
   private int dumpDecode(ByteArrayInputStream is, StringBuffer summaryBuffer,
                          Vector layerInfo, OutputBuffer outputBuffer,
                          Integer offset)
      throws java.io.IOException,
             NoSuchMethodException,
             IncompleteFileException,
             InvocationTargetException,
             IllegalAccessException

   {	
      // Mapping lists add nothing to the summary line, so the summary mode only reports success.
      if (decodemode_ == 4) 
         return(1);
      else {

         int[] length = new int[1];
         length[0] = 0;
         int[] record_offset = new int[1];
         record_offset[0] = offset;
         
         byte[] name = new byte[4];
         int result = 1;
         // Each mapping entry is 20 bytes: a 4-byte marker followed by program, version, protocol
         // and port, matching the five rows of mapListTbl_. A marker of 0 ends the list. If fewer
         // than 4 bytes remain, the loop stops with no end line.
         while (pAvlbl_ >= 4)
         {
            is.read(name,0,4);
            long val = Utility.getInteger(name[0],name[1],name[2],name[3]);
            // A zero value marks the end of the mapping list
            if (val == 0)
            {
               int max = record_offset[0];
               StringBuffer tmp = new StringBuffer(Utility.appendTab(8) +
                                                   portMapResource_.getString("PMAPSTR_LIST_END"));

               outputBuffer.decoded_buffer.addElement(tmp);
               record_offset[0] += tmp.length();
               // The 4 terminator bytes, at length[0] through length[0]+3, are mapped to the
               // characters of the list-end line. For example, with length[0] 40, record offset
               // 100 and a 12-character line, bytes 40 to 43 map to characters 100 to 111.
               outputBuffer.setMap(length[0],length[0]+3,max,record_offset[0]-1);
               outputBuffer.decoded_length += 4;
               return(1);
            }
            // The 4-byte marker was only read to test it. Going back to the mark lets
            // processHeader decode the marker itself as the PMAP_MAPPING row.
            is.reset();
            result = de_.processHeader(mapListTbl_,is,length,outputBuffer,
                                       record_offset,portMapResource_,
                                       Decode.commonResource__,layerInfo,
                                       3,1);
            if (result == 0) 
               break;
            // Moving the mark forward after each entry lets the next reset() return to the start
            // of the following entry, not the start of the list.
            pAvlbl_ -= 20;
            is.mark(0);
         }
         outputBuffer.decoded_length = length[0];      
         return(result);
      }
   }   

   private StringBuffer getStringId_()
   {
      StringBuffer idString;
      
      // Any message type other than 0 is labelled as a reply. Callers have already limited
      // msgType_ to 0 or 1.
      if (msgType_ ==  0)
         idString = new StringBuffer(portMapResource_.getString("RPCSTR_CALL"));
      else
         idString = new StringBuffer(portMapResource_.getString("RPCSTR_REPLY"));

      // rpcProc_ has been checked to lie in 0 to 5 before this is called.
      String proc = Utility.getKeyString(pMapKey_.procCodes_,
                                         pMapKey_.procStr_,rpcProc_);
      idString.append(" " + portMapResource_.getString(proc));
      return(idString);
   }

/**
   <h4>Description</h4> <p>
   The <b>indrctCallArgsDecode()</b> method decodes INDIRECT CALL args packets.
   <br>
   
   <h4>Arguments</h4> <p>
   <b>ByteArrayInputStream</b> &nbsp;- Input stream (is).<br>
   <b>StringBuffer</b>         &nbsp;- Summary message (summaryBuffer).<br>
   <b>Vector</b>               &nbsp;- Argument information (layerInfo).<br>
   <b>OutputBuffer</b>         &nbsp;- Buffer for decoding (outputBuffer).<br>
   <b>Integer</b>              &nbsp;- Current packet offset (offset).<br>
   
   <h4>Return</h4> <p>
   <b>int</b> &nbsp;- Status of the decoding (0=failed, 1=successful).<br>

   @param        is
   @param        summaryBuffer
   @param        layerInfo
   @param        outputBuffer
   @param        offset
   @exception    IOException
   @exception    NoSuchMethodException
   @exception    IncompleteFileException
*/
   private int indrctCallArgsDecode(ByteArrayInputStream is, StringBuffer summaryBuffer,
                                    Vector layerInfo, OutputBuffer outputBuffer,
                                    Integer offset)
      throws java.io.IOException,
             NoSuchMethodException,
             IncompleteFileException,
             InvocationTargetException,
             IllegalAccessException
   {	
      if (decodemode_ == 4)
      {
         byte[] name = new byte[4];

         is.read(name,0,4);
         long val = Utility.getInteger(name[0],name[1],name[2],name[3]);
         String type = Utility.getKeyString(pMapKey_.progTypeKey,pMapKey_.progTypeStr,
                                            val);
         if (type == null)
            summaryBuffer.append(" " + val);
         else
            summaryBuffer.append(" " + portMapResource_.getString(type));

         if (pAvlbl_ < 8)
         {
            summaryBuffer.append(Decode.commonResource__.getString("LINK_SHORT_SUMM"));
            outputBuffer.decoded_buffer.addElement(summaryBuffer);
            return(0);
         }

         // The version is skipped, and the field after it is appended after a slash.
         is.skip(4);

         is.read(name,0,4);
         long val2 = Utility.getInteger(name[0],name[1],name[2],name[3]);
         summaryBuffer.append(portMapResource_.getString("NFSSTR_BRIEFSLASH") + val2);
         return(1);
      }
      
      int[] length = new int[1];
      length[0] = 0;

      int[] record_offset = new int[1];
      record_offset[0] = offset;

      int result = de_.processHeader(callArgsTbl_,is,length,outputBuffer,
                                     record_offset,portMapResource_,
                                     Decode.commonResource__,layerInfo,3,
                                     1);
      outputBuffer.decoded_length = length[0];      
      return(result);            
   }

/**
   <h4>Description</h4> <p>
   The <b>indrctCallRsltDecode()</b> method decodes INDIRECT CALL result packets.
   <br>
   
   <h4>Arguments</h4> <p>
   <b>ByteArrayInputStream</b> &nbsp;- Input stream (is).<br>
   <b>StringBuffer</b>         &nbsp;- Summary message (summaryBuffer).<br>
   <b>Vector</b>               &nbsp;- Argument information (layerInfo).<br>
   <b>OutputBuffer</b>         &nbsp;- Buffer for decoding (outputBuffer).<br>
   <b>Integer</b>              &nbsp;- Current packet offset (offset).<br>
   
   <h4>Return</h4> <p>
   <b>int</b> &nbsp;- Status of the decoding (0=failed, 1=successful).<br>

   @param        is
   @param        summaryBuffer
   @param        layerInfo
   @param        outputBuffer
   @param        offset
   @exception    IOException
   @exception    NoSuchMethodException
   @exception    IncompleteFileException
*/
   private int indrctCallRsltDecode(ByteArrayInputStream is, StringBuffer summaryBuffer,
                                    Vector layerInfo, OutputBuffer outputBuffer,
                                    Integer offset)
      throws java.io.IOException,
             NoSuchMethodException,
             IncompleteFileException,
             InvocationTargetException,
             IllegalAccessException
   {
      if (decodemode_ == 4) 
      {
         byte[] name = new byte[4];

         is.read(name,0,4);
         long val = Utility.getInteger(name[0],name[1],name[2],name[3]);
         // The result summary shows only the leading 4-byte port value.
         summaryBuffer.append(" " + portMapResource_.getString("RPCSTR_PORT") +
                        val);
         return(1);
      }

      int[] length = new int[1];
      length[0] = 0;

      int[] record_offset = new int[1];
      record_offset[0] = offset;
      
      int result = de_.processHeader(callResTbl_,is,length,
                                     outputBuffer,record_offset,
                                     portMapResource_,
                                     Decode.commonResource__,
                                     layerInfo,3,1);
      outputBuffer.decoded_length = length[0];      
      return(result);            
   }

/**
   <h4>Description</h4> <p>
   The <b>portMapDecode()</b> method decodes port mapping packets.
   <br> 

   <h4>Arguments</h4> <p>
   <b>ByteArrayInputStream</b> &nbsp;- Input stream (is).<br>
   <b>StringBuffer</b>         &nbsp;- Summary message (summaryBuffer).<br>
   <b>Vector</b>               &nbsp;- Argument information (layerInfo).<br> 
   <b>OutputBuffer</b>         &nbsp;- Buffer for decoding (outputBuffer).<br>
   <b>Integer</b>              &nbsp;- Current packet offset (offset).<br>

   <h4>Return</h4> <p>
   <b>int</b> &nbsp;- Status of the decoding (0=failed, 1=successful).<br>

   @param        is
   @param        summaryBuffer
   @param        layerInfo
   @param        outputBuffer
   @param        offset
   @exception    IOException
   @exception    NoSuchMethodException
   @exception    IncompleteFileException
*/
   private int portMapDecode(ByteArrayInputStream is, StringBuffer summaryBuffer,
                             Vector layerInfo, OutputBuffer outputBuffer,
                             Integer offset)
      throws java.io.IOException,
             NoSuchMethodException,
             IncompleteFileException,
             InvocationTargetException,
             IllegalAccessException

   {	
      if (decodemode_ == 4) 
      {
         byte[] name = new byte[4];

         is.read(name,0,4);
         long val = Utility.getInteger(name[0],name[1],name[2],name[3]);
         String type = Utility.getKeyString(pMapKey_.progTypeKey,pMapKey_.progTypeStr,
                                  val);
         if (type == null)
            summaryBuffer.append(" " + portMapResource_.getString("NFSSTR_PROG") + " " + val);
         else
            summaryBuffer.append(" " + portMapResource_.getString(type));
         
         if (pAvlbl_ < 8)
         {
            summaryBuffer.append(Decode.commonResource__.getString("LINK_SHORT_SUMM"));
            outputBuffer.decoded_buffer.addElement(summaryBuffer);
            return(0);
         }

         is.skip(4);

         is.read(name,0,4);
         summaryBuffer.append(" " + portMapResource_.getString("NFSSTR_BRIEFOVER"));

         long val2 = Utility.getInteger(name[0],name[1],name[2],name[3]);
         String p  = Utility.getKeyString(pMapKey_.portNum_,pMapKey_.portStr_,val2);
         if (p == null) 
         {
            summaryBuffer.append(portMapResource_.getString("RPCSTR_PORT") +
                           " " + val2);	       
         }
         else 
         {
            summaryBuffer.append(portMapResource_.getString(p));	    
         }
         return(1);
      }
      else {

         // restore the port entry if it was replaced by an unused one
         if (portMappingTbl_[3].formatClass == null)
         {
            portMappingTbl_[3].addElement("RPCSTR_PORT",4,dec_,null,false,
                                          0,false,0,0); 
         }

         int[] length = new int[1];
         length[0] = 0;

         int[] record_offset = new int[1];
         record_offset[0] = offset;

         int result = de_.processHeader(portMappingTbl_,is,length,outputBuffer,
                                        record_offset,portMapResource_,
                                        commonResource__,layerInfo,3,
                                        1);
         outputBuffer.decoded_length = length[0];      
         return(result);

      }

   }

/**
   <h4>Description</h4> <p>
   The <b>replyGetPortDecode()</b> method decodes GETPORT reply packets.
   <br> 

   <h4>Arguments</h4> <p>
   <b>ByteArrayInputStream</b> &nbsp;- Input stream (is).<br>
   <b>StringBuffer</b>         &nbsp;- Summary message (summaryBuffer).<br>
   <b>Vector</b>               &nbsp;- Argument information (layerInfo).<br> 
   <b>OutputBuffer</b>         &nbsp;- Buffer for decoding (outputBuffer).<br>
   <b>Integer</b>              &nbsp;- Current packet offset (offset).<br>

   <h4>Return</h4> <p>
   <b>int</b> &nbsp;- Status of the decoding (0=failed, 1=successful).<br>

   @param        is
   @param        summaryBuffer
   @param        layerInfo
   @param        outputBuffer
   @param        offset
   @exception    IOException
   @exception    NoSuchMethodException
   @exception    IncompleteFileException
*/
   private int replyGetPortDecode(ByteArrayInputStream is, StringBuffer summaryBuffer,
                                    Vector layerInfo, OutputBuffer outputBuffer,
                                    Integer offset)
      throws java.io.IOException,
             NoSuchMethodException,
             IncompleteFileException,
             InvocationTargetException,
             IllegalAccessException

   {	
      if (decodemode_ == 4) 
      {
         byte[] name = new byte[4];

         is.read(name,0,4);
         long val = Utility.getInteger(name[0],name[1],name[2],name[3]);
         summaryBuffer.append(" " + portMapResource_.getString("RPCSTR_PORT"));
         // A port of 0 gets the not-registered text in place of a number, matching the special_
         // mapping used in detail mode.
         if (val == 0)
            summaryBuffer.append(portMapResource_.getString("NFSSTR_NOTREGISTEREDB"));
         else
            summaryBuffer.append(" " + val);
         return(1);
      }
      else {

         int[] length = new int[1];
         length[0] = 0;

         int[] record_offset = new int[1];
         record_offset[0] = offset;
      
         int result = de_.processHeader(replyGetPortTbl_,is,length,outputBuffer,
                                        record_offset,portMapResource_,
                                        commonResource__, layerInfo, 3,
                                        1);
         outputBuffer.decoded_length = length[0];      
         return(result);      
      }
   }
   
/**
   <h4>Description</h4> <p>
   The <b>setLocale()</b> method load the appropriate locale
   sensitive resources for use with this protocol.
   <br> 

   <h4>Arguments</h4> <p>
   <b>Locale</b>  &nbsp;- Locale to decode in (locale).<br>

   <h4>Return</h4> <p>
   <b>NA()</b>&nbsp<br>

   @param        locale
*/
   public void setLocale(Locale locale)
   {
      // Bundles are reloaded only when the locale changes. portMapResource_ must be loaded through
      // this method before decodePacket runs, since every string comes from it.
      if (!locale.equals(present_locale_))
      {
         super.setCommonLocale(locale);
         portMapResource_   = ResourceBundle.getBundle("portmapRFile",locale);
      }
   }
}
