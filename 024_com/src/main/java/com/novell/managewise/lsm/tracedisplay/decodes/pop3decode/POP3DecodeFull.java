package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.StreamTokenizer;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Full (detail) view of a POP3 segment: one line per text line of the payload. The first
 * line is shown as a status (+OK, -ERR), a command, or data, like the summary view; every
 * line is mapped to the payload bytes it came from.
 */
public class POP3DecodeFull implements POP3Defines {

   /**
    * @param listOfTokens receives, at index 0, the payload's tokens
    * @param ptr receives, at index 0, the index of the last token decoded
    * @param offsetInBuffer character count of the buffer before the first line
    * @return 1 when the payload was decoded, 0 when it holds no token
    */
   public int decodeInFullMode(POP3CommandCache commandCache,
                               Vector layerInfo,
                               POP3Tokenizer pop3Tokenizer,
                               ResourceBundle pop3Resource__,
                               int payloadLength,
                               ResourceBundle commonResource__,
                               OutputBuffer buffer,
                               Vector listOfTokens[],
                               int ptr[],
                               int offsetInBuffer) throws Exception {
      Vector tokens = pop3Tokenizer.getListOfTokens(0);
      listOfTokens[0] = tokens;
      if (tokens.size() == 0) {
         listOfTokens[0] = null;
         return 0;
      }
      ptr[0] = tokens.size() - 1;

      int ndx = 0;
      boolean firstLine = true;
      while (ndx < tokens.size()) {
         // one text line: the tokens up to and including the line feed
         int lineStart = ((POP3Token) tokens.elementAt(ndx)).getStartOffset();
         int lineEnd = lineStart;
         StringBuffer text = new StringBuffer();
         Vector lineTokens = new Vector();
         for (; ndx < tokens.size(); ndx++) {
            POP3Token token = (POP3Token) tokens.elementAt(ndx);
            lineEnd = token.getEndOffset();
            if (token.getType() == StreamTokenizer.TT_EOL) {
               ndx++;
               break;
            }
            if (token.getType() == '\r') {
               continue;
            }
            lineTokens.addElement(token);
            text.append(POP3Utils.toString(token.getValue()));
         }

         StringBuffer line = new StringBuffer("        ");
         if (firstLine && lineTokens.size() > 0) {
            POP3Token first = (POP3Token) lineTokens.elementAt(0);
            int status = POP3Utils.isAStatusCodePacket(first);
            int command = POP3Utils.isAValidCommand(first);
            if (status >= 0 && status < valid_pop3_status_codes.length) {
               line.append(pop3Resource__.getString("TCPIP_POP3_STATUS_CODE"));
            } else if (command >= 0 && command < valid_pop3_commands.length) {
               line.append(pop3Resource__.getString("TCPIP_POP3_COMMAND_EQUALS"));
            } else {
               line.append(pop3Resource__.getString("TCPIP_POP3_DATA"));
               line.append(commonResource__.getString("LINK_SEMI_COLON"));
            }
         }
         firstLine = false;
         line.append(text);
         buffer.decoded_buffer.addElement(line);
         buffer.setMap(lineStart, lineEnd, offsetInBuffer, offsetInBuffer + line.length() - 1);
         offsetInBuffer += line.length();
      }
      return 1;
   }
}
