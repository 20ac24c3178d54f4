/*
 * Matches a token's text exactly and case-sensitively against the POP3Defines keyword arrays,
 * returning the array index or -1, and turns token bytes into a String.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

public class POP3Utils implements POP3Defines{
   public static int isAStatusCodePacket(POP3Token token) {
      String str = POP3Utils.toString(token.getValue());
      for (int i = 0;i < valid_pop3_status_codes.length;i++) {
         if (str.equals(valid_pop3_status_codes[i])) {
            return i;
         }
      }
      return -1;
   }
	
   public static int isAValidCommand(POP3Token token) {
      String str = POP3Utils.toString(token.getValue());
      for (int i =0;i<valid_pop3_commands.length; i++) {
         if (str.equals(valid_pop3_commands[i])) {
            return i;
         }
      }
      return -1;
   }
   
   /**
    * Each byte is cast straight to char, so bytes 128 to 255 become chars U+FF80 to U+FFFF rather
    * than Latin-1 letters.
    */
   public static String toString(byte[] ar)	{
      char[] ch = new char[ar.length];
      for (int i=0; i<ar.length; i++) {
         ch[i] = (char)ar[i];
      }
      return new String(ch);
   }
}
