/*
 * Pairs a cached POP3 command token with the acknowledgment number its response must carry, so the
 * summary decoder can find the command again.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

public class POP3CacheElement {
   private int acknowledgmentNumber_;
   private POP3Token pop3token_;
   
   public POP3CacheElement(int acknowledgmentNumber, POP3Token pop3token) {
      this.acknowledgmentNumber_ = acknowledgmentNumber;
      this.pop3token_ = pop3token;
   }
   
   public int getAcknowledgmentNumber() {
      return this.acknowledgmentNumber_;
   }
   
   public POP3Token getPop3Token() {
      return this.pop3token_;
   }

}
