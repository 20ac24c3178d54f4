/*
 * Decodes an NDS create-backlink request and reply into display lines, mapping packet byte ranges
 * to formatted text. The request runs a four-field header table (version, flags, local and remote
 * entry IDs). It then decodes two values with the syntax decoder registered in ndsOids under key
 * 1000, then a tuned server name, and finally an old object ID when bytes remain. The reply shows
 * the completion code and, for new-protocol verbs, a checksum, followed by two values through the
 * same key-1000 decoder, a base class through the key-1 decoder and a public-key byte array. Each
 * step that returns 0 ends decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsCreateBackLink implements NdsDecodeVerbIfc
{
  /**
   * Request header table of four one-element entries, read in order by processHeader. Only the
   * last entry passes false as the seventh argument.
   */
  private DecodeEngineInfo deinfo[] = null;
  
  /**
   * Formatter instances shared by the header entries built in the constructor.
   */
  DecLoHiFormat int4_ = null;
  HexLoHiFormat hexint4_=null;
  public NdsCreateBackLink()
  {
    //Initialize DecodeEngineInfo's
    int4_ = new DecLoHiFormat();
    hexint4_ = new HexLoHiFormat();

    deinfo = new DecodeEngineInfo[4];
    deinfo[0] = new DecodeEngineInfo();
    deinfo[1] = new DecodeEngineInfo();
    deinfo[2] = new DecodeEngineInfo();
    deinfo[3] = new DecodeEngineInfo();

    deinfo[0].addElement("NW_VERSION", 4, int4_, null, false, 0, true, 0, 0);
    deinfo[1].addElement("NW_FLAGS", 4, hexint4_, null,false, 0, true, 0, 0);
    deinfo[2].addElement("NW_LOCAL_ENTRY_ID", 4, hexint4_, null,false, 0, true, 0, 0);
    deinfo[3].addElement("NW_REMOTE_ENTRY_ID", 4, hexint4_, null,false, 0, false, 0, 0);
  }

  public int decodeReply(ByteArrayInputStream bis, OutputBuffer oBuf,
			ResourceBundle cmp_bundle, ResourceBundle link_bundle,
			Vector capturedStrings, int cmdtype, int[] byteiter, int[] formatiter,
			NdsReqInfo info, Hashtable ndsOids, 
			Hashtable classCache, boolean noCc)
			throws Exception
  {
       
    // The padding count is taken off the available bytes, and every length check in this class
    // uses that net figure.
    int lenavailable = bis.available();
    int shortSummHit = 1;

    int InvalReqCode = 0;
    StringBuffer sb = null;
    int padding = NdsUtils.getPadding(capturedStrings);

    lenavailable = lenavailable - padding;

    // Emits only a one-line summary and consumes nothing. With fewer than 4 net bytes it adds the
    // short-summary marker and returns 0.
    if(cmdtype == 4) //Link displays only this info
    {
      sb = new StringBuffer();
      sb.append(cmp_bundle.getString("NW_NDS_COLON")).append(
          cmp_bundle.getString("NW_RPLY")).append(cmp_bundle.getString(
          "NW_CREATE_BACKLINK"));
      if(lenavailable < 4)
      {
        sb.append(link_bundle.getString("LINK_SHORT_SUMM"));
        shortSummHit = 0;
      }
      oBuf.decoded_buffer.addElement(sb);
      return shortSummHit;
    }
    
    // No room for the completion code, so the rest goes to processSlicedPkt and 0 is returned.
    if(lenavailable < 4)
    {
    	NdsUtils.processSlicedPkt(bis, oBuf, link_bundle, padding, byteiter,formatiter);
      return 0;
    }
    byte tmparr[] = new byte[4];
    // When noCc is set, the else branch skips the completion code, and the checksum for
    // new-protocol verbs, without displaying them or moving byteiter.
    if( !noCc )
    {
	    sb = new StringBuffer();
	    //Reading completion code
	    bis.read(tmparr, 0, 4);
	    long ipxCc = NdsUtils.INT4toLong( tmparr );
	
	    if( ipxCc != 0 )
	    {
	      // Converts the unsigned code to its negative signed value; for example 0xFFFFFFFF
	      // becomes -1.
	      long iCC = 0xffffffffL;
	      sb.append(Utility.appendTab(8)).append(
	        cmp_bundle.getString("NW_SERVICE_COMPLETION_CODE")).append(
	        NdsUtils.getCompletionCodeString( ipxCc - iCC - 1, cmp_bundle ) );
	    }
	    else
	    {
	      sb.append(Utility.appendTab(8)).append(
	        cmp_bundle.getString("NW_SERVICE_COMPLETION_CODE")).append(ipxCc);
	    }
	
	    oBuf.decoded_buffer.addElement(sb);
	
	    // Maps the four completion-code bytes to this line. byteiter[0] is read before it is
	    // incremented, so a start of 20 maps bytes 20..23.
	    oBuf.setMap(byteiter[0], ( byteiter[0] += 4 ) - 1, formatiter[0],
	      ( formatiter[0] += sb.length() ) - 1);
	
	    //new protocol verbs carry a checksum after the completion code
	    if(info.newNDSProtocolVerb)
	    {
	      // The checksum needs its own length check, because the earlier check only covered the
	      // completion code.
	      if((bis.available() - padding) < 4)
	      {
	       	NdsUtils.processSlicedPkt(bis, oBuf, link_bundle, padding, byteiter,formatiter);
	        return 0;
	      }
	      bis.read(tmparr, 0, 4);
	      long proCs = NdsUtils.INT4toLong(tmparr);
	
	      sb = new StringBuffer();
	      sb.append(Utility.appendTab(8)).append(cmp_bundle.getString("NW_CRC")).append(proCs);
	      oBuf.decoded_buffer.addElement(sb);
	      oBuf.setMap(byteiter[0], (byteiter[0] += 4) - 1, formatiter[0],
							(formatiter[0] += sb.length()) - 1);
    	}
    }
    else
    {
    			bis.skip(4);	//throwing away the completion code
			if(info.newNDSProtocolVerb)
			{	
				bis.skip(4); //throwing away the crc
			}
    }
    sb = new StringBuffer();
    sb.append(Utility.appendTab(13)).append("( ").append(cmp_bundle.getString("NW_CREATE_ENTRY_DIRECTORY")).
															append(cmp_bundle.getString("NW_REPLY")).append(")");
    oBuf.decoded_buffer.addElement(sb);
    // The caption line covers no packet bytes, so only formatiter advances.
    formatiter[0] += sb.length();
    
    // Gets the decoder for key 1000 from ndsOids and calls it twice in a row. Each call passes 3
    // in place of cmdtype and a null label. A zero result returns at once, without
    // processSlicedPkt.
    NdsSyntaxDecodeIfc syndec = (NdsSyntaxDecodeIfc) (((ClassNameRef) ndsOids.get(new Long(1000))).getReference());
    int stillReq = syndec.decode(bis, null, oBuf, cmp_bundle, link_bundle, capturedStrings, 
    		3, byteiter, formatiter, ndsOids, null, 1, null, 0);
    if(stillReq == 0)
    {
      return stillReq;
    }
    stillReq = syndec.decode(bis, null, oBuf, cmp_bundle, link_bundle, capturedStrings, 
    		3, byteiter, formatiter, ndsOids, null, 1, null, 0);
    if(stillReq == 0)
    {
      return stillReq;
    }  
    // Switches to the decoder under key 1 for the base class. This call passes the prepared label
    // and 0, where the calls above passed null and 1.
    syndec = (NdsSyntaxDecodeIfc) (((ClassNameRef) ndsOids.get(new Long(1))).getReference());
    sb = new StringBuffer();
    sb.append(Utility.appendTab(8)).append(cmp_bundle.getString("NW_BASE_CLASS"));
    
    stillReq = syndec.decode(bis, null, oBuf, cmp_bundle, link_bundle, capturedStrings, 
    		3, byteiter, formatiter, ndsOids, sb, 0, null, 0);
    if(stillReq == 0)
    {
      return stillReq;
    }   
    sb = new StringBuffer();
    sb.append(Utility.appendTab(8)).append(cmp_bundle.getString("NW_PUBLIC_KEY"));
    
    // The public key is the last reply field, and its result is what the method returns.
    stillReq = NdsUtils.dispByteArray(bis, null, oBuf, cmp_bundle,
          link_bundle,capturedStrings, cmdtype, byteiter, formatiter, ndsOids, sb, 0, null);
    return stillReq;
  }

  public int decodeRequest(ByteArrayInputStream bis, OutputBuffer oBuf,
      ResourceBundle cmp_bundle, ResourceBundle link_bundle,
      Vector capturedStrings, int cmdtype, int[] byteiter, int[] formatiter,
      NdsReqInfo info, Hashtable ndsOids, Hashtable classCache)
      throws Exception
  {
    String key = null;

    int lenavailable = bis.available();
    int shortSummHit = 1;

    byte tmparr[] = new byte[4];
    long ipxCc = 0;
    StringBuffer sb = null;

    int padding = NdsUtils.getPadding(capturedStrings);


    lenavailable = lenavailable - padding;
    // Summary-only path for requests, the same as in decodeReply.
    if(cmdtype == 4) //Link displays only this info
    {
      sb = new StringBuffer();
      sb.append(cmp_bundle.getString("NW_NDS_COLON")).append(
          cmp_bundle.getString("NW_REQ")).append(cmp_bundle.getString(
          "NW_CREATE_BACKLINK"));
      if(lenavailable < 4)
      {
        sb.append(link_bundle.getString("LINK_SHORT_SUMM"));
        shortSummHit = 0;
      }
      oBuf.decoded_buffer.addElement(sb);
      return shortSummHit;
    }


    DecodeEngine dengine = new DecodeEngine();
	  // Reads the four header fields. A zero result sends the rest to processSlicedPkt and returns
	  // 0.
	  int stillReq = dengine.processHeader(deinfo, bis, byteiter, oBuf,
	        formatiter, cmp_bundle, link_bundle, capturedStrings, cmdtype, 1);

    if(stillReq == 0)
    {
    	NdsUtils.processSlicedPkt(bis, oBuf, link_bundle, padding, byteiter,formatiter);
      return 0;
    }
    // The same key-1000 decoder runs twice, as in the reply, and returns immediately on 0.
    NdsSyntaxDecodeIfc syndec = (NdsSyntaxDecodeIfc) (((ClassNameRef) ndsOids.get(new Long(1000))).getReference());
    stillReq = syndec.decode(bis, null, oBuf, cmp_bundle, link_bundle, capturedStrings, 
    		3, byteiter, formatiter, ndsOids, null, 1, null, 0);
    if(stillReq == 0)
    {
      return stillReq;
    }
    stillReq = syndec.decode(bis, null, oBuf, cmp_bundle, link_bundle, capturedStrings, 
    		3, byteiter, formatiter, ndsOids, null, 1, null, 0);
    if(stillReq == 0)
    { 
      return stillReq;
    } 
    sb = new StringBuffer();
    sb.append(Utility.appendTab(8)).append(cmp_bundle.getString("NW_SERVER_NAME"));
    // The tuned server name is decoded after the prepared label. Its result decides whether the
    // old OID is tried.
    stillReq = NdsUtils.dispTunedName(bis, null, oBuf, cmp_bundle, link_bundle,capturedStrings, 
    		cmdtype, byteiter, formatiter, ndsOids, sb, 0);
    if(stillReq != 0)
    {
    	// The old OID is read, shown in hex and mapped only when four net bytes remain. Otherwise
    	// the tuned-name result is returned unchanged.
    	if ((bis.available() - padding) >= 4) //the old OID may be missing in sliced packets
    	{
    		bis.read(tmparr, 0, 4);
    		long redirognId = NdsUtils.INT4toLong( tmparr );
		
    		sb = new StringBuffer();
    		sb.append(Utility.appendTab(8)).append(cmp_bundle.getString("NW_OLD_OID")).append(Utility.getHexLong(redirognId));
    		oBuf.decoded_buffer.addElement(sb);
    		oBuf.setMap(byteiter[0], ( byteiter[0] += 4 ) - 1, formatiter[0],( formatiter[0] += sb.length() ) - 1);	
	   	}
    	
    }
    return stillReq;
  }
}
