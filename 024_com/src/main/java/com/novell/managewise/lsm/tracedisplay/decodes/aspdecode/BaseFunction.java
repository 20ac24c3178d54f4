package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *<p>Title: AspDecode</p>
 *<p>Description: Add base function for ASP which is used to decode non-specific
 * AFP functions </p>
 */

public class BaseFunction {
  /**
   * Fallback resource key used when a null function name is passed. The functionName parameter
   * shadows this field, so the methods read it through this.functionName.
   */
  private static final String functionName =
      new String("ASP_UNKNOWN");

  /**
   * <p>Writes the function header line of a request into the decoded buffer
   * and consumes the function code byte from the <code>ByteArrayInputStream</code>.
   */
  public int decodeRequest(int version, String functionName,
                    ByteArrayInputStream data, int dataLen, OutputBuffer w,
                    ResourceBundle bundle1, ResourceBundle bundle2,
                    Vector decodeVector, Vector errLabels,
                    int[]point, int[]inDecBuff) throws Exception {

    // Version 3 starts a new detail line and version 4 appends to the summary line already in the
    // buffer. Any other version writes nothing, but the position is still advanced by one byte
    // below.
    switch(version) {
      case 3:   // table 1;
      {
        StringBuffer temp = new StringBuffer();
        Utility.appendTab(temp, 8);
        temp.append(bundle1.getString("ASP_FUNCTION"));
        // read() consumes the function code byte and shows it in hex ahead of the name. On an
        // empty stream it returns -1.
        temp.append(Utility.getHexInteger(data.read()));
        temp.append("(");
        String augFunctionName = null;
        if (functionName == null)
          augFunctionName = this.functionName;
        else
          augFunctionName = functionName;
        temp.append(bundle1.getString(augFunctionName));
        temp.append(")");
        w.decoded_buffer.addElement(temp);
        // A new detail line adds its length to the running total.
        inDecBuff[0] += temp.length();
      }
      break;
      case 4:   // table 2
      {
        // Requires decoded_buffer to already hold a StringBuffer at index 0, or elementAt throws.
        StringBuffer temp = (StringBuffer)w.decoded_buffer.elementAt(0);
        temp.append(bundle1.getString("ASP_REQ"));
        temp.append(" ");
        String augFunctionName = null;
        if (functionName == null)
          augFunctionName = this.functionName;
        else
          augFunctionName = functionName;
        temp.append(bundle1.getString(augFunctionName));
        // The summary line was counted before, so the total is set to its full length, not
        // increased.
        inDecBuff[0] = temp.length();
        // The summary does not display the function code, but it must still skip it so both
        // branches consume exactly one byte.
        data.skip(1);
      }
      break;
    }
    // The one byte consumed is recorded in both counters, matching the returned 1.
    point[0]+=1;w.decoded_length+=1;
    // Marks the first byte after the function code, so a reset returns to the parameters.
    data.mark(0);
    return 1;


  }

  /**
   *
   * @param version indicate the entry number in the looking table
   * @param functionName the resource key of the function name
   * @param data a ByteArrayInputStream from which the original data
   * will be fetched
   * @param dataLen how many data will be processed
   * @param w buffer which used to save the info
   * @param bundle1 the resource bundle used to look up the displayed text
   * @param bundle2 a second resource bundle
   * @param decodeVector the vector used to save the data which should be decoded,
   *  in order
   * @param errLabels the vector to save the label of errorous fields
   * @param point array of ints which saves the current position of data,
   * point is index 0.
   * @param inDecBuff array of ints to save the amount of total effective data
   * @throws Exception
   * @return 1
   */
    public int decodeReply(int version, String functionName,
                           ByteArrayInputStream data, int dataLen,
                           OutputBuffer w,
                           ResourceBundle bundle1, ResourceBundle bundle2,
                           Vector decodeVector, Vector errLabels, int[]point,
                           int[] inDecBuff) throws Exception {

      // Unlike decodeRequest, this reads no bytes and leaves point unchanged.
      switch(version){
        case 3: // table1
        {
          StringBuffer temp = new StringBuffer();
          Utility.appendTab(temp, 8);
          String augFunctionName = null;
          if(functionName == null)
            augFunctionName = this.functionName;
          else
            augFunctionName = functionName;
          temp.append(bundle1.getString(augFunctionName));
          temp.append(" ");
          // The detail line reads "name reply", while the summary puts the reply text first.
          temp.append(bundle1.getString("ASP_REPLY"));
          inDecBuff[0] += temp.length();
          w.decoded_buffer.addElement(temp);
        }
        break;
        case 4:   // table 2
        {
          StringBuffer temp = (StringBuffer)w.decoded_buffer.elementAt(0);
          temp.append(bundle1.getString("ASP_REPLY"));
          temp.append(" ");
          String augFunctionName = null;
          if(functionName == null)
            augFunctionName = this.functionName;
          else
            augFunctionName = functionName;
          temp.append(bundle1.getString(augFunctionName));
          inDecBuff[0] = temp.length();
        }
        break;
      }
      return 1;


  }



  /**
   * Checks whether the request data matches the request type entry.
   * @param version indicate the entry number in the looking table
   * @param data a ByteArrayInputStream from which the original data
   * will be fetched
   * @param dataLen how many data will be processed
   * @return returns true if passes validation check, otherwise returns false
   */
  public boolean checkRequestProperness(int version, ByteArrayInputStream data,
                                        int dataLen, Vector param,
                                        Vector refs) {
    // By default any request is accepted. Subclasses override this to check the bytes.
    return true;

  }

/**
* Checks whether the reply data matches the reply type entry.
* @param version indicate the entry number in the looking table
* @param data a ByteArrayInputStream from which the original data
* will be fetched
* @param dataLen how many data will be processed
* @return returns true if passes validation check, otherwise returns false
*/
public boolean checkReplyProperness(int version, ByteArrayInputStream data,
                                int dataLen, Vector param,
                                Vector refs) {
    // By default any reply is accepted.
    return true;

  }

}
