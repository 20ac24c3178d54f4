/*
 * Splits a packet payload into POP3 tokens using a java.io.StreamTokenizer, configured so that
 * spaces, CR, LF, signs, dots, slashes and quotes each come back as their own token.
 * instantiateTokenizer must run first for each packet, since the other methods read from the
 * tokenizer it builds. getFirstToken reads the opening token and joins a leading sign to a
 * following word. getListOfTokens then keeps calling getNextToken, which never joins signs, until
 * end of input, giving each token a start offset just after the previous one.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Vector;

public class POP3Tokenizer {
   private StreamTokenizer tokenizer_ = null;
   
   public POP3Tokenizer() {
   }
   
   /**
    * Debug helper that prints each token of a list to standard output, labelled with its index.
    */
   private void displayListOfTokens(Vector listOfTokens) {
      for (int ndx=0; ndx < listOfTokens.size(); ndx++) {
         String msg = new StringBuffer("listOfTokens[").append(ndx).append("]: ").toString();
         this.displayToken(new String(msg), (POP3Token) listOfTokens.elementAt(ndx));
      }
   }
	
   private void displayToken(String str, POP3Token token) {
      if (token == null) {
         return;
      }
      String str1 = str + "^" + POP3Utils.toString(token.getValue());
      // The case labels are the StreamTokenizer values TT_EOF, TT_NUMBER, TT_WORD and TT_EOL.
      switch (token.getType()) {
      case -1: 
			str1 += "^Type: TT_EOF";
			break;
      case -2: 
			str1 += "^Type: TT_NUMBER";
			break;
      case -3: 
			str1 += "^Type: TT_WORD";
			break;
      case 10: 
			str1 += "^Type: TT_EOL";
			break;
      default: 
			str1 += "^Type: Unidentified";
			break;
      }
      System.out.println(str1 + "^Start offset:" + token.getStartOffset() + "^End offset:" + token.getEndOffset());
   }
   
   /**
    * Reads one token at the given offset. A leading '+' or '-' followed by a word is joined with
    * it, so "+OK" comes back as one token.
    */
   public POP3Token getFirstToken(int offset) throws Exception {
      POP3Token tk = null;
		
      int retFlag = this.tokenizer_.nextToken();
      switch (retFlag) {
         case StreamTokenizer.TT_NUMBER: 
            tk = new POP3Token(this.tokenizer_.nval, offset);
            break;
         case StreamTokenizer.TT_WORD: 
            tk = new POP3Token(this.tokenizer_.sval, offset);
            break;
         case '-': 
            // When no word follows, pushBack makes the next read return that token again, so only
            // the sign is taken here.
            if (this.tokenizer_.nextToken() != StreamTokenizer.TT_WORD) {
               this.tokenizer_.pushBack();
               tk = new POP3Token("-", offset);
               // ttype now holds the pushed-back token's type, so the sign's own is set here.
               tk.setType('-');
               break;
            }
            tk = new POP3Token(new String("-" + this.tokenizer_.sval), offset);
            break;
         case '+': 
            if (this.tokenizer_.nextToken() != StreamTokenizer.TT_WORD) {
               this.tokenizer_.pushBack();
               tk = new POP3Token("+", offset);
               // ttype now holds the pushed-back token's type, so the sign's own is set here.
               tk.setType('+');
               break;
            }
            tk = new POP3Token(new String("+" + this.tokenizer_.sval), offset);
            break;
         default: 
            // The ttype is cast to char, so the token text is the character itself, giving a
            // one-byte token for a carriage return.
            tk = new POP3Token((char) this.tokenizer_.ttype, offset);
            break;
      }
      return tk;
   }
   
   public Vector getListOfTokens(int offset) throws Exception {
      Vector tokenList = new Vector();
      POP3Token token = null;
 		
      // The first read goes through getFirstToken so a leading "+OK" or "-ERR" stays one token;
      // later signs come back alone.
      while(true) {
         if (tokenList.size() == 0) {
            token = getFirstToken(offset);
         } else {
            token = getNextToken(offset);
         }
         // The end-of-input token is dropped, so empty input gives an empty Vector.
         if (this.tokenizer_.ttype == StreamTokenizer.TT_EOF) {
            break;
         }
         // A type of 0 means it was never set, which holds for every branch except a pushed-back
         // sign, so the tokenizer's ttype is copied; e.g. "RETR" gets TT_WORD.
         if (token.getType() == 0)
            token.setType(this.tokenizer_.ttype);
         tokenList.addElement(token);
         // Offsets advance by each token's length, so "+OK 2" yields "+OK" at 0, the space at 3
         // and "2" at 4.
         offset += (token.getEndOffset() - token.getStartOffset()) + 1;
         if ((this.tokenizer_.ttype == StreamTokenizer.TT_EOF)) {
            break;
         }
      }
      return tokenList;
   }
   
   public POP3Token getNextToken(int offset) throws Exception {
      POP3Token tk = null;
		
      int retFlag = this.tokenizer_.nextToken();
      switch (retFlag) {
         case StreamTokenizer.TT_NUMBER: 
            tk = new POP3Token(this.tokenizer_.nval, offset);
            break;
         case StreamTokenizer.TT_WORD: 
            tk = new POP3Token(this.tokenizer_.sval, offset);
            break;
         case '-': 
            tk = new POP3Token("-", offset);
            break;
         case '+':
            tk = new POP3Token("+", offset);
            break;
         default: 
            tk = new POP3Token((char) this.tokenizer_.ttype, offset);
            break;
      }
      return tk;
   }
   
   public StreamTokenizer getTokenizer() {
      return this.tokenizer_;
   }
   
   public void instantiateTokenizer(ByteArrayInputStream byteInputStream) {
      this.tokenizer_ = new StreamTokenizer(new InputStreamReader(byteInputStream));
      // Numbers are parsed, then the ordinaryChar calls take away the numeric, whitespace, comment
      // and quote roles. A minus, dot, space, CR, LF, slash or quote each then returns as a
      // single-character token, and a line feed reports as 10, the TT_EOL value.
      this.tokenizer_.parseNumbers();
      this.tokenizer_.eolIsSignificant(true);
      this.tokenizer_.ordinaryChar('+');
      this.tokenizer_.ordinaryChar('-');
      this.tokenizer_.ordinaryChar('.');
      this.tokenizer_.ordinaryChar(' ');
      this.tokenizer_.ordinaryChar('\r');
      this.tokenizer_.ordinaryChar('\n');
      this.tokenizer_.ordinaryChars(0, 31);
      this.tokenizer_.ordinaryChar('/');
      this.tokenizer_.ordinaryChar('"');
      this.tokenizer_.ordinaryChar('\'');
   }
}
