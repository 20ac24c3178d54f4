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
MOVE TREE verb
*/

public class NdsMoveSubtree implements NdsDecodeVerbIfc
{
  //
  // request
  //
  /*  1      4  version                  number
      5      4  flags                    long
      9         parentRDN                Tuned Name
        x         child count              number (long)
        x         child value              DN Type
      x         oldRDN                   Tuned Name
        x         child count              number (long)
        x         child value              DN Type
      y         newRDN                   Tuned Name
        y         child count              number (long)
        y         child value              DN Type
      z      4  name flags               long
      z         auxillary class flags    AC Class Flags
  */
  //
  // reply
  //
  /*  1      4  return code              ulong (RC)
      5      4  version                  number
      9      4  flags                    long
     13      4  entry ID                 ulong
  */
  private DecodeEngineInfo[] deinfoReq = null;
  /**
   * Field tables for DecodeEngine.processHeader, one entry per 4-byte field in array order. The
   * request table holds the version and a flags long. The reply table holds the version, flags and
   * entry ID that follow the return code.
   */
  private DecodeEngineInfo[] deinfoRply = null;

  // Formats for decoding the various fields
  DecLoHiFormat int4Format = null;
  /**
   * Flags and the entry ID are shown in hex. The version uses the decimal int4Format.
   */
  HexLoHiFormat hexInt4Format = null;


  //------------------------------------------------------------------------------------
  public NdsMoveSubtree()
  {
    int4Format = new DecLoHiFormat();
    hexInt4Format = new HexLoHiFormat();

    // The request table has two entries and the reply table three. The loop covers only the two
    // indexes both tables share, so a bound of 3 would overrun deinfoReq.
    deinfoReq = new DecodeEngineInfo[2];
    deinfoRply = new DecodeEngineInfo[3];
    for (int i = 0; i < 2; i++)
    {
      deinfoReq[i]  = new DecodeEngineInfo();
      deinfoRply[i] = new DecodeEngineInfo();
    }
    // The entry ID slot exists only in the reply table, so it is created outside the loop.
    deinfoRply[2] = new DecodeEngineInfo();



    // Create required and optional arguments
    // nds version
    deinfoReq[ 0].addElement("NW_VERSION",       4, int4Format,    null, false, 0, true,  0, 0);

    // name flags
    deinfoReq[ 1].addElement("NW_FLAGS",         4, hexInt4Format, null, false, 0, false, 0, 0);

    // nds version
    deinfoRply[ 0].addElement("NW_VERSION",      4, int4Format,    null, false, 0, true,  0, 0);

    // entry bits
    deinfoRply[ 1].addElement("NW_FLAGS",        4, hexInt4Format, null, false, 0, true,  0, 0);

    // entry id
    deinfoRply[ 2].addElement("NW_ENTRY_ID",     4, hexInt4Format, null, false, 0, false, 0, 0);

  }


  public int decodeReply(ByteArrayInputStream bstream, OutputBuffer output_buffer,
                         ResourceBundle hash_resource_data, ResourceBundle hash_resource_summ,
                         Vector include_filters, int frame_type, int[] mapPos,
                         int[] textPos, NdsReqInfo ndsReqInfo, Hashtable syntaxTable,
                         Hashtable verbTable,  boolean isNullSlicedPkt) throws Exception {
    
    
    StringBuffer temp_buffer         = null;
    int          available           = 0;
    long         long_value          = 0;
    int          ret_value           = 1;
    int          return_value        = 1;
    byte[]       temp_byte_array     = null;

    DecodeEngine dengine = null;

    // Skip trailer!!
    int iLen = NdsUtils.getPadding(include_filters);
    
    // Trailer padding counted by getPadding is excluded, so data that ends inside the padding
    // counts as short.
    available = bstream.available() - iLen;

    // If it is a short frame then return after appending necessary info.
    if (frame_type == 4)
    {
        // Short frame (type 4): only a one-line summary is produced and nothing is mapped. The
        // result is 0 when not even the 4-byte return code remains after the trailer, otherwise 1.
        temp_buffer = new StringBuffer();
        temp_buffer.append(hash_resource_data.getString("NW_NDS_COLON") +
                           hash_resource_data.getString("NW_RPLY") +
                           hash_resource_data.getString("NW_MOVE_TREE"));

        if(available<4)
        {
            // Not 4 bytes to parse the return_code.
            // Append the short summary note and return 0.
            temp_buffer.append(hash_resource_summ.getString("LINK_SHORT_SUMM"));
            return_value = 0;
        }
        // Append the nds summary to decode buffer.
        output_buffer.decoded_buffer.addElement(temp_buffer);
        return return_value;
    }
    // In a full frame, a missing return code is reported as a sliced packet and decoding stops
    // with 0.
    if (available < 4)
    {
        // If full 4 bytes is not available
        NdsUtils.processSlicedPkt(bstream, output_buffer, hash_resource_summ,
                                  iLen, mapPos, textPos);
        return 0;
    }

    // Return Code.
    temp_byte_array = new byte[4];
    temp_buffer = new StringBuffer();

    // A plain read is enough here because at least 4 bytes were confirmed above.
    bstream.read(temp_byte_array,0,4);
    long_value = NdsUtils.INT4toLong(temp_byte_array);

    // A nonzero code is read as unsigned 32-bit and made negative before lookup. For example,
    // 4294966695 becomes 4294966695 - 4294967296 = -601. Zero is printed as is.
    if (long_value != 0)
    {
        // convert the unsigned 32-bit value to its signed form
        long_value = long_value - 4294967295L - 1;

        // return code returned with failure status

        temp_buffer.append(
            Utility.appendTab(8) +
            hash_resource_data.getString("NW_SERVICE_COMPLETION_CODE") +
            NdsUtils.getCompletionCodeString(long_value, hash_resource_data));
    }
    else
    {
        // normal return code
        temp_buffer.append(
            Utility.appendTab(8) +
            hash_resource_data.getString("NW_SERVICE_COMPLETION_CODE") +
            long_value);
    }

    output_buffer.decoded_buffer.addElement(temp_buffer);
    // Maps the 4 packet bytes of the code to the text just added. This must use mapPos and textPos
    // before they are advanced below.
    output_buffer.setMap( mapPos[0], mapPos[0] + 4 - 1,
                          textPos[0], textPos[0] + temp_buffer.length() - 1);

    mapPos[0] = mapPos[0] + 4;
    textPos[0] = textPos[0] + temp_buffer.length();

    //***** end processing of return code ******

    temp_buffer = new StringBuffer();

    temp_buffer.append(
        Utility.appendTab(13) +
        "( " +
        hash_resource_data.getString("NW_MOVE_TREE") +
        hash_resource_data.getString("NW_REPLY") +
        ")");

    output_buffer.decoded_buffer.addElement(temp_buffer);

    // The title line consumes no packet bytes, so only textPos moves and no map entry is made.
    textPos[0] = textPos[0] + temp_buffer.length();

    // Fields after the return code come from deinfoRply in table order. Frame type 3 is passed
    // whatever the caller's frame_type is.
    dengine = new DecodeEngine();

    // DecodeEngine displays only the fields that are present in frame
    ret_value = dengine.processHeader( deinfoRply,
                                       bstream,
                                       mapPos,
                                       output_buffer,
                                       textPos,
                                       hash_resource_data,
                                       hash_resource_summ,
                                       include_filters,
                                       3,
                                       1);

    // The engine's result is returned unchanged; callers treat 0 as an unsuccessful decode.
    return ret_value;
  }




  // decodeRequest
  public int decodeRequest(ByteArrayInputStream  bstream, OutputBuffer output_buffer,
                         ResourceBundle hash_resource_data, ResourceBundle hash_resource_summ,
                         Vector include_filters, int frame_type, int[] mapPos,
                         int[] textPos, NdsReqInfo ndsReqInfo, Hashtable syntaxTable,
                         Hashtable verbTable) throws Exception {
    StringBuffer temp_buffer         = null;
    int          available           = 0;
    byte []      temp_byte_array     = new byte[4];
    long         long_value          = 0;
    int          ret_value           = 1;

    DecodeEngine dengine = null;

    // Skip trailer!!
    int iLen = NdsUtils.getPadding(include_filters);
    // In the request, available only steers the short-frame summary; iLen is still used for the
    // sliced report later.
    available = bstream.available() - iLen;


    // If it is a short frame then return after appending necessary info.
    if (frame_type == 4)
    {
      // Short request frame: summary line only, with 0 returned when fewer than 4 bytes remain
      // after the trailer.
      temp_buffer = new StringBuffer();

      temp_buffer.append(hash_resource_data.getString("NW_NDS_COLON") +
                         hash_resource_data.getString("NW_REQ") +
                         hash_resource_data.getString("NW_MOVE_TREE"));

        if(available<4)
        {
            // Not enough bytes present.
            // Append the short summary note and return 0.
            temp_buffer.append(hash_resource_summ.getString("LINK_SHORT_SUMM"));
            ret_value = 0;
        }

        // Append the nds summary to decode buffer.
        output_buffer.decoded_buffer.addElement(temp_buffer);
        return ret_value;
    }

    //*** Begin parsing the nds version number. ***

    // Use the decode engine, it handles pkt slicing as well

    dengine = new DecodeEngine();

    // If processHeader throws NullPointerException, ret_value keeps its initial 1. The names below
    // are then decoded from wherever the stream stands.
    try {
        // DecodeEngine displays only the fields that are present in frame
        ret_value = dengine.processHeader( deinfoReq,
                                           bstream,
                                           mapPos,
                                           output_buffer,
                                           textPos,
                                           hash_resource_data,
                                           hash_resource_summ,
                                           include_filters,
                                           3,
                                           1
                                           );
    }
    catch (NullPointerException npe)
    {
        // a failing header decode is ignored and decoding continues
    }
    if (ret_value == 0)
    {
      return ret_value;
    }

    //*** parentRDN - tuned name ***

    temp_buffer = new StringBuffer();
    // The parts below must be read in wire order: parent name, old name, the syntax 1000 value,
    // destination name, name flags, then auxiliary class flags. Each call consumes its bytes from
    // bstream, so reordering or dropping one misaligns every later field.
    temp_buffer.append(
      Utility.appendTab(8) + hash_resource_data.getString("NW_PARENT_DN"));
      ret_value = NdsUtils.dispTunedName ( bstream,
                                       null,
                                       output_buffer,
                                       hash_resource_data,
                                       hash_resource_summ,
                                       include_filters,
                                       frame_type,
                                       mapPos,
                                       textPos,
                                       syntaxTable,
                                       temp_buffer,
                                       0);
        // At this location, return 0 means that decoding was NOT sucessful.
        if(ret_value == 0)
        {
            return ret_value;
        }

        //*** oldRDN - tuned name ***

        temp_buffer = new StringBuffer();
        temp_buffer.append(
            Utility.appendTab(8) + hash_resource_data.getString("NW_OLD_RDN"));

      ret_value = NdsUtils.dispTunedName ( bstream,
                                       null,
                                       output_buffer,
                                       hash_resource_data,
                                       hash_resource_summ,
                                       include_filters,
                                       frame_type,
                                       mapPos,
                                       textPos,
                                       syntaxTable,
                                       temp_buffer,
                                       0);
        // At this location, return 0 means that decoding was NOT sucessful.
        if(ret_value == 0)
        {
            return ret_value;
        }


        // value decoded by the syntax handler registered under 1000
        ClassNameRef classNameRef = (ClassNameRef)syntaxTable.get(new Long(1000L));
        // If syntaxTable has no 1000 entry, classNameRef is null and the NullPointerException here
        // is not caught, so decodeRequest throws.
        NdsSyntaxDecodeIfc syntaxObj = (NdsSyntaxDecodeIfc) classNameRef.getReference();

        // Decoded at indent 8 with frame type 3 and no base buffer. A 0 result stops the request
        // decode.
        ret_value = syntaxObj.decode( bstream,
                                         null,
                                         output_buffer,
                                         hash_resource_data,
                                         hash_resource_summ,
                                         include_filters,
                                         3,
                                         mapPos,
                                         textPos,
                                         syntaxTable,
                                         null,
                                         8,
                                         null,
                                         0);

        // Return from below with error code, so that proper frame is sliced.
        if ( ret_value == 0 )
            return ret_value;

        //*** destination RDN - tuned name ***

        temp_buffer = new StringBuffer();
        temp_buffer.append(
            Utility.appendTab(8) + hash_resource_data.getString("NW_DEST_RDN"));

      ret_value = NdsUtils.dispTunedName ( bstream,
                                       null,
                                       output_buffer,
                                       hash_resource_data,
                                       hash_resource_summ,
                                       include_filters,
                                       frame_type,
                                       mapPos,
                                       textPos,
                                       syntaxTable,
                                       temp_buffer,
                                       0);
        // At this location, return 0 means that decoding was NOT sucessful.
        if(ret_value == 0)
        {
            return ret_value;
        }

        // name flags

        temp_buffer = new StringBuffer();
        try {

            // Name flags are read by hand and shown in decimal. On NoDataException the remainder
            // is reported as a sliced packet and 0 is returned, so the auxiliary class flags are
            // never reached.
            Utility.readFromPkt( bstream, temp_byte_array );
            long_value = NdsUtils.INT4toLong( temp_byte_array );

            temp_buffer.append(
              Utility.appendTab(8) +
              hash_resource_data.getString("NW_NAME_FLAGS") +
              long_value);

            output_buffer.decoded_buffer.addElement(temp_buffer);

            output_buffer.setMap( mapPos[0], mapPos[0] + 4 - 1,
                                  textPos[0], textPos[0] + temp_buffer.length() - 1);

            mapPos[0] = mapPos[0] + 4;
            textPos[0] = textPos[0] + temp_buffer.length();

        } catch (NoDataException e) {
            NdsUtils.processSlicedPkt(bstream, output_buffer, hash_resource_summ,
                                      iLen, mapPos, textPos);
            return 0;
        }


        //*** the auxilary class flags - AC Class Flags ***

        ClassNameRef classNameRef2 = (ClassNameRef)syntaxTable.get(new Long(0x10L));
        // Syntax 0x10 decodes the auxiliary class flags. As with the 1000 lookup, an absent entry
        // throws NullPointerException.
        NdsSyntaxDecodeIfc tuneNameObj2 = (NdsSyntaxDecodeIfc) classNameRef2.getReference();

        ret_value = tuneNameObj2.decode( bstream,
                                         null,
                                         output_buffer,
                                         hash_resource_data,
                                         hash_resource_summ,
                                         include_filters,
                                         3,
                                         mapPos,
                                         textPos,
                                         syntaxTable,
                                         null,
                                         8,
                                         null,
                                         0);

    // The result of the last syntax decode becomes the result of the whole request.
    return ret_value;
  }

}
