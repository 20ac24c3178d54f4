package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used to decode length-prefixed (Pascal) strings.
 */

public class ParsePascalString implements UtilityIfc, ServiceDefines
{
	/**
	 * This table belongs to each instance. Slot 0 holds the length prefix and slot 1
	 * the string body.
	 */
	private DecodeEngineInfo []decodeSumm__ = null;
	private static final int SUMM_TABLE_SIZE = 2;
	private static final int LEN_BYTES_SKIP = 1;
	private static final int LOOP_IDX_LEN = 1;
	private static int []summLoopIdx_ = new int [LOOP_IDX_LEN];

	/**
	 * By default the length is 1 byte, read low byte first.
	 */
	private int strLenSize_ = LEN_BYTES_SKIP; //This is the number of bytes to be skipped for length
	private boolean readOrder_ = true; //read order LHF(true)/HLF(false)


	public ParsePascalString()
	{
	  fillTheTables();
	}

	public ParsePascalString(int lenLen, boolean readOrder)
	{
		strLenSize_ = lenLen;
		readOrder_ = readOrder;
		fillTheTables();
	}

	/**
	 * These are the parameters required by a utility function.
	 */
	public int decode (int fieldsDecoded,
					   ReqInfo reqInfo,
					   ByteArrayInputStream in,
			 		   int decodeCount,
			 		   OutputBuffer outputBuffer,
					   ResourceBundle mesgCat,
					   ResourceBundle altMesgCat,
	           Vector filterStrings,
					   Vector keywordFields,
	           int []displayOption,
	           int []nonFilterIntegers,
	           int tableSwitch)
	throws Exception
	{
    int retVal = 0;
    int strLen = 0;
    int sIndex = 0;

    // strLen stays 0 when the whole prefix does not remain, so the string entry then gets length 0.
    if ((decodeCount - outputBuffer.decoded_length) >= strLenSize_)
		{
      // The length bytes are only peeked here. Reset puts them back so that table slot 0 decodes
      // them again before the string.
      in.mark (0);
      byte[] b = new byte[strLenSize_];

      in.read (b, 0, strLenSize_);

      // In high-low order the bytes are reversed before conversion.
      if (readOrder_ == false)
        b = Utility.swapBytes(b);

      strLen = (int)Utility.toLong (b);

      in.reset ();
    }

    DecodeEngine decodeEngine = new DecodeEngine ();

    // Only fieldsDecoded 4 is handled. Any other value returns 0 without reading from the stream.
    switch (fieldsDecoded)
			{
				case 4:

          // summLoopIdx_[0] was set to 1, so the string length lands in the slot after the length
          // prefix.
          decodeSumm__[summLoopIdx_[sIndex]].addElement (null, strLen, null, null, false, 0, false, 0, 0);

					retVal = decodeEngine.processHeader (decodeSumm__,
          						                             in,
		                                                 displayOption,
                                    						 outputBuffer,
                                                 nonFilterIntegers,
                                                 mesgCat,
                                    						 altMesgCat,
                                                 keywordFields,
                                    						 4,
                                                 tableSwitch);

				break;
    }

		return retVal;
	}

	/**
	* This method is used to build the decode tables
	 * depending on the number of string length field in the packet.
	*/
	private void fillTheTables ()
	{
    int strLenTableIdx_ = 0;
    int loopCounter_ = 0;

  	// The table is built once per instance, so this instance's strLenSize_ sets its
  	// prefix width.
  	if (decodeSumm__ == null)
    {
      decodeSumm__ = new DecodeEngineInfo [SUMM_TABLE_SIZE];
      for (int i = 0; i < SUMM_TABLE_SIZE; i++)
        decodeSumm__[i] = new DecodeEngineInfo();

      decodeSumm__[strLenTableIdx_++].addElement (null, strLenSize_, null, null, false, 0, false, 0, 0);

      // Records 1, the slot that decode fills with the string length.
      summLoopIdx_[loopCounter_] = strLenTableIdx_;
    }
  }
}
