/*
 * Decodes the Delete Property request, in which the 6 fixed bytes are followed directly by two
 * length-prefixed names, the object name and then the property name. The reply is decoded only by
 * the Service base class. The request table leaves one value slot per name empty. For a detailed
 * packet, decodeRequest fills those slots from length bytes it peeks at, then rewinds and calls
 * DecodeEngine.processHeader. For a summary packet it steps over the same fields, counting them
 * into outputBuf.decoded_length, and passes a frame too short for the next field to
 * processSlicedPacket.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_58
extends Service
{
   // Svc 0x17, Sub 0x3A   Delete Property
    private final static int REQ_TABLE_SIZE = 12;
    private final static int LEN_BYTES_SKIP = 6;  // fixed header bytes before the object name length
    /**
     * Entries 0-3 cover the 6 fixed bytes, 4-7 the object name and 8-11 the property name. Slots 7
     * and 11 receive their widths in decodeRequest.
     */
    private DecodeEngineInfo[] request_ = null;

  public Service_23_58() {
    int i = 0;
    DecFormat dec_fmt = new DecFormat();
    if (request_ == null) {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
       for (int j =0; j < REQ_TABLE_SIZE; ++j)
       { request_[j] = new DecodeEngineInfo();
       }

      request_[i++].addElement("NW_FUNCTION_CODE", 1, dec_fmt, null,
                                 false, 0, true, 0, 0);
      request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, dec_fmt, null,
                                 false, 0, true, 0, 0);
      request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, dec_fmt, null,
                                 false, 0, true, 0, 0);
      request_[i++].addElement("NW_OBJECT_TYPE", 2, dec_fmt, NWMaps.ObjectTypeCodes,
                                 false, 0, true, 0, 0);
      // object name pascal length and data fields
      request_[i++].addElement(null, -7, null, null,
                                 false, 1, false, 0, 1);
      // Width 0; the name bytes are described by the length entry and the value slot that follow.
      request_[i++].addElement("NW_OBJECT_NAME", 0, null, null,
                                 false, 0, true, 1, 0);
      request_[i++].addElement("DM_FM_LEN", 1, dec_fmt, null,
                                 false, 0, true, 0, 0);
      i++; // value entry is added in decodeRequest once its length is known
      // property name pascal length and data fields
      request_[i++].addElement(null, -11, null, null,
                                 false, 1, false, 0, 1);
      request_[i++].addElement("NW_PROPERTY_NAME", 0, null, null,
                                 false, 0, true, 1, 0);
      request_[i++].addElement("DM_FM_LEN", 1, dec_fmt, null,
                                 false, 0, true, 0, 0);
   }
  }

  //
  // subfunction decodeReply
  //
  public int decodeReply(int buflen, ReqInfo reqInfo, ByteArrayInputStream buf,
      int frame_length, OutputBuffer outputBuf,
      ResourceBundle res, ResourceBundle altres,
      Vector vnames, Vector vvalues, int[] decodeInfo, int[] return_len)
      throws Exception
  {
    service_name = new String(res.getString("NW_DELETE_PROPERTY"));

    int rc = super.decodeReply(buflen, reqInfo, buf, frame_length, outputBuf, res,
           altres, vnames, vvalues, decodeInfo, return_len);
    return rc;
  }

  //
  // subfunction decodeRequest
  //
  public int decodeRequest(int buflen, ReqInfo reqInfo, ByteArrayInputStream buf,
      int frame_length, OutputBuffer outputBuf,
      ResourceBundle res, ResourceBundle altres,
      Vector vnames, Vector vvalues, int[] decodeInfo, int[] return_len)
      throws Exception
  {
    service_name = new String(res.getString("NW_DELETE_PROPERTY"));

    int rc = super.decodeRequest(buflen, reqInfo, buf, frame_length, outputBuf, res,
                                 altres, vnames, vvalues, decodeInfo, return_len);
    switch(buflen) {
     case 3: // one-level packet
       {
          int startField = 1;
          int propertyNameLen = 0;
          int propertyValueLen = 0;

          // The mark lets the length peeks below be undone before the full table is decoded.
          buf.mark(0);

          // If fewer than 7 bytes remain past decoded_length, both lengths stay 0 and both value
          // slots get width 0.
          if (frame_length - outputBuf.decoded_length >= LEN_BYTES_SKIP+1)
          {
            buf.skip(LEN_BYTES_SKIP);    // Skip the fixed header fields
            // This reads the object name length at offset 6, which becomes the width of slot 7.
            propertyNameLen = (buf.read());
          }


          // Length of the second name (variable in length)
          if ((frame_length - outputBuf.decoded_length) >= LEN_BYTES_SKIP+1 + propertyNameLen + 1)
          {
            // Example: an object name length of 4 requires 7+4+1 = 12 bytes, and the property name
            // length is then read at offset 11, which sizes slot 11.
            buf.skip(propertyNameLen);      // Skip past name
            propertyValueLen = (buf.read());
          }


          DecodeEngine decEng = new DecodeEngine();
          // Slots 7 and 11 get a new element on each call to this method.
          request_[7].addElement("DM_FM_VALUE", propertyNameLen, new AsciizFormat(), null, false, 0, true, 0, 0);
          request_[11].addElement("DM_FM_VALUE", propertyValueLen, new AsciizFormat(), null, false, 0, false, 0, 0);

          // Rewinding to the mark lets processHeader read the fixed fields and both length bytes
          // again.
          buf.reset();
          rc = decEng.processHeader(request_, buf, decodeInfo, outputBuf,
                                    return_len, res, altres, vvalues, buflen, startField);
       }
       break;


     case 4: // summary packet
        {
          // need at least 7 bytes: 6 header bytes and the name length byte
          if ((frame_length - outputBuf.decoded_length) < LEN_BYTES_SKIP + 1)
          {
            // Fewer than the 6 fixed bytes plus the name length byte remain, so the frame goes to
            // processSlicedPacket and 0 is returned.
            processSlicedPacket(buflen, outputBuf, decodeInfo, return_len, frame_length, altres);
            return (0);
          }
          buf.skip(LEN_BYTES_SKIP);    // fixed header fields
          // decoded_length is advanced with every skip and read, so each later remaining-byte
          // check matches the stream position.
          outputBuf.decoded_length += LEN_BYTES_SKIP;

          int propertyNameLen = (buf.read());               // name length
          outputBuf.decoded_length++;

          // need at least the name and the next length byte
          if ((frame_length - outputBuf.decoded_length)
              < propertyNameLen + 1)
          {
            // Example: 12 bytes left on entry leave 5 after the first 7. An object name of length
            // 5 stops here, because it needs 6 bytes including the next length byte.
            processSlicedPacket(buflen, outputBuf, decodeInfo, return_len, frame_length, altres);
            return (0);
          }

          buf.skip(propertyNameLen);      // Skip past name
          outputBuf.decoded_length += propertyNameLen;

          int len = (buf.read());                         // value length
          outputBuf.decoded_length++;

          // verify enough bytes in buffer for the value
          if ((frame_length - outputBuf.decoded_length) < len)
          {
            // A property name longer than the bytes left ends the decode the same way.
            processSlicedPacket(buflen, outputBuf, decodeInfo, return_len, frame_length, altres);
            return (0);
          }

          buf.skip(len);
          outputBuf.decoded_length += len;
          // This marks the stream just past the property name.
          buf.mark(0);
        }
       break;

   } // end switch -
    // Case 3 returns the processHeader result; case 4 and any other buflen return the base-class
    // result.
    return rc;
  }
}
