/*
 * Holds one token's bytes and its inclusive byte range in the payload, so endOffset is startOffset
 * plus length minus one; e.g. "+OK" at 0 ends at 2. The type is set separately through setType.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

public class POP3Token {
   private int ttype;
   private byte[] value;
   private int startOffset;
   private int endOffset;
	
   /**
    * getBytes uses the platform default charset.
    */
   public POP3Token(String value, int startOffset) {
      this.value = value.getBytes();
      this.startOffset = startOffset;
      this.endOffset = startOffset + this.value.length - 1;
   }
   
   public POP3Token(char value, int startOffset) {
      char x[] = new char[1];
      x[0] = value;
   	
      this.value = new String(x).getBytes();
      this.startOffset = startOffset;
      this.endOffset = startOffset + this.value.length -1;
   }

   /**
    * Numbers are truncated to int before becoming text, so 3.7 becomes "3", and the range covers
    * that text rather than the digits in the payload.
    */
   public POP3Token(double value, int startOffset) {
      Integer x = new Integer((int) value);
      this.value = x.toString().getBytes();
      this.startOffset = startOffset;
      this.endOffset = startOffset + this.value.length - 1;
   }
	
   public int getEndOffset() {
      return this.endOffset;
   }
	
   public int getStartOffset() {
      return this.startOffset;
   }
	
   public int getType() {
      return ttype;
   }
	
   public byte[] getValue() {
      return this.value;
   }
	
   public void setEndOffset(int ptr) {
      this.endOffset = ptr;
   }
	
   public void setType(int ttype_) {
      this.ttype = ttype_;
   }
}
