/*
 * Carries what getLayerInformation extracts from one packet: the connection key plus its TCP
 * sequence and acknowledgment numbers, with a token that the shown code leaves null.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

public class POP3HashValue {
   private POP3HashKey pop3_hash_key;
   private int sequenceNumber;
   private int acknowledgmentNumber;
   private POP3Token pop3_token;
   
   public POP3HashValue(POP3HashKey pop3HashKey, int sequenceNumber, int acknowledgmentNumber, POP3Token pop3_token) {
      this.pop3_hash_key = pop3HashKey;
      this.sequenceNumber = sequenceNumber;
      this.acknowledgmentNumber = acknowledgmentNumber;
      this.pop3_token = pop3_token;
   }

   public int getAcknowledgmentNumber() {
      return this.acknowledgmentNumber;
   }
   
   public POP3HashKey getPop3HashKey() {
      return this.pop3_hash_key;
   }

   public POP3Token getPop3Token() {
      return this.pop3_token;
   }
   
   public int getSequenceNumber() {
      return this.sequenceNumber;
   }
   
}
