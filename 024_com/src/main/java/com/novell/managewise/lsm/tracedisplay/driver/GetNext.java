package com.novell.managewise.lsm.tracedisplay.driver;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/*=========================================================*/
/** This class applies the heuristics to obtain the next layer protocol.
 *  The binding protocols of the given protocol are tried in order. A binding
 *  protocol without alternatives is chosen at once. Otherwise each of its
 *  alternatives is checked tuple by tuple against the packet data; the first
 *  alternative whose tuples all pass selects the binding protocol.
 *  If no binding protocol is selected, null is returned.
 */ 

public class GetNext
{
  /**
   * Tuple offsets are relative to the stream's current mark, and every read is undone with
   * reset(), so the stream is at its mark whenever this returns.
   */
  public static String getBindingProtocol(ByteArrayInputStream is,
                                          ProtocolStack pStack,
                                          String protocolName)
  {
    String returnVal = null;
    int dataAvailable = 0;

    // Retrieve the vector of Protocol data 
    Vector protocolBindingVector = pStack.getProtocolValue(protocolName);
    // A protocol unknown to the stack has no next layer.
    if (protocolBindingVector == null)
      return null;

    int protocolBindingVectorSize = protocolBindingVector.size();
    BindingProtocol bindingProtocol;

    Vector alternatives;
    int alternativesSize;
    Vector currAlternative;            
    int currAlternative_vecsize;
    OffsetRangeValTriple tuple;       
    int offset;
    byte [] value;
    Vector tmpValue;
    ValueMaskPair pair;

    boolean alternativeFailed;

    for(int count = 0;
            count != protocolBindingVectorSize;
            ++count)
    {
      bindingProtocol = (BindingProtocol)protocolBindingVector.elementAt(count);
      alternatives = bindingProtocol.getAlternatives();

      // A binding without alternatives wins at once, so any binding listed after it is never
      // tried; order in the vector matters.
      if ( alternatives == null )
      {
        returnVal = bindingProtocol.getProtocol();
        return returnVal;
      }
      alternativesSize = alternatives.size();
      for (int altLoop = 0 ;altLoop < alternativesSize;altLoop++)
      {
        currAlternative = ( Vector ) alternatives.elementAt(altLoop);
        currAlternative_vecsize = currAlternative.size();
        alternativeFailed = false ;
        for ( int loop = 0;loop < currAlternative_vecsize;loop++)
        {
          tuple = (OffsetRangeValTriple)currAlternative.elementAt(loop);
          offset = tuple.getOffset();

          dataAvailable = is.available();
          // data available in stream is lesser than the offset plus range for current 
          // heuristics
          if (dataAvailable < offset + tuple.getRange())
          {
            alternativeFailed = true;
            break;
          }
          // skip upto the "offset" in the byte array 
          is.skip(offset);
          
          // read all the data upto range 
          int range_ = tuple.getRange();
          value = new byte[range_];
          is.read(value,0,range_);
          is.reset();
          
          tmpValue = tuple.getValue();
          int isFirstBytePresent = 0;
          int result = 1;
          boolean maskMismatch = false;
          // The tuple's value vector must hold at least range_ pairs, or elementAt throws.
          for(int nav = 0; nav < range_; nav++ )
          {
            pair = (ValueMaskPair)tmpValue.elementAt(nav);
            
            // if no mask is specified
            if (nav == 0 && pair.getMask() == 0)
              isFirstBytePresent = 1;
            
            if (isFirstBytePresent == 0)
            {
              // do Mask processing ONLY for tuples which do NOT have a mask of 0.
              if (pair.getValue() != (value[nav] & pair.getMask() ))
              {
                maskMismatch = true;
                break;
              }
            }
            else
            {
              if (pair.getValue() != value[nav])
              {
                result = 0;
                break;
              }
            }
          }
          // a masked mismatch, or an unmasked tuple that matched completely,
          // rejects the current alternative
          if (maskMismatch || (isFirstBytePresent & result) != 0)
          {
            alternativeFailed = true;
            break;
          }
        }
        // every tuple of the alternative passed
        if (!alternativeFailed)
        {
          returnVal = bindingProtocol.getProtocol();
          return returnVal;
        }
      }
    }
    // Reached only when no binding was chosen; the stream is back at its mark.
    is.reset();
    return null;
  }
}
