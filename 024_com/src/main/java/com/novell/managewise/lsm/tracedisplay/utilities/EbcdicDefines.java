/*
 * Holds a static lookup array from EBCDIC byte codes to display characters, filled once when the
 * class loads. A code c from FIRSTEBCDIC to LASTEBCDIC maps to ebcdic[c - FIRSTEBCDIC]. The caller
 * has to do that subtraction and the range check, because codes below 0x40 or above 0xF9 fall
 * outside the array. Any entry that no assignment sets keeps the char value zero.
 */
package com.novell.managewise.lsm.tracedisplay.utilities;

/**
 * Title:        EbcdicDefines
 * Description:  This class provides constants to translate EBCDIC to ASCII.
 *               The table is indexed by the EBCDIC code minus FIRSTEBCDIC.
 */

public class EbcdicDefines
{
   /**
    * The lowest covered code becomes index 0.
    */
   public static final int    FIRSTEBCDIC = 0X40;
   public static final int    LASTEBCDIC  = 0XF9;

   /**
    * The length is 0xF9 - 0x40 + 1 = 186, so valid indexes run from 0 to 185 (0xb9).
    */
   public static final char[] ebcdic = new char[LASTEBCDIC - FIRSTEBCDIC + 1];

   /**
    * Each index expression FIRSTEBCDIC + (k) - FIRSTEBCDIC reduces to k, so the hex number in
    * parentheses is the array index itself and the code it stands for is 0x40 + k; for example the
    * entry at 0x0b is code 0x4B and holds '.'.
    */
   static
   {
      // Index 0, the code FIRSTEBCDIC itself, gives a space.
      ebcdic[FIRSTEBCDIC+(0x00) - FIRSTEBCDIC ] =  ' '; // space
      ebcdic[FIRSTEBCDIC+(0x0b) - FIRSTEBCDIC ] =  '.';
      ebcdic[FIRSTEBCDIC+(0x0c) - FIRSTEBCDIC ] =  '<';
      ebcdic[FIRSTEBCDIC+(0x0d) - FIRSTEBCDIC ] =  '(';
      ebcdic[FIRSTEBCDIC+(0x0e) - FIRSTEBCDIC ] =  '+';
      ebcdic[FIRSTEBCDIC+(0x0f) - FIRSTEBCDIC ] =  '|';
      ebcdic[FIRSTEBCDIC+(0x10) - FIRSTEBCDIC ] =  '&';
      ebcdic[FIRSTEBCDIC+(0x1a) - FIRSTEBCDIC ] =  '!';
      ebcdic[FIRSTEBCDIC+(0x1b) - FIRSTEBCDIC ] =  '$';
      ebcdic[FIRSTEBCDIC+(0x1c) - FIRSTEBCDIC ] =  '*';
      ebcdic[FIRSTEBCDIC+(0x1d) - FIRSTEBCDIC ] =  ')';
      ebcdic[FIRSTEBCDIC+(0x1e) - FIRSTEBCDIC ] =  ';';
      ebcdic[FIRSTEBCDIC+(0x20) - FIRSTEBCDIC ] =  '-';
      ebcdic[FIRSTEBCDIC+(0x21) - FIRSTEBCDIC ] =  '/';
      ebcdic[FIRSTEBCDIC+(0x2b) - FIRSTEBCDIC ] =  ',';
      ebcdic[FIRSTEBCDIC+(0x2c) - FIRSTEBCDIC ] =  '%';
      ebcdic[FIRSTEBCDIC+(0x2d) - FIRSTEBCDIC ] =  '_';
      ebcdic[FIRSTEBCDIC+(0x2e) - FIRSTEBCDIC ] =  '>';
      ebcdic[FIRSTEBCDIC+(0x2f) - FIRSTEBCDIC ] =  '?';
      ebcdic[FIRSTEBCDIC+(0x39) - FIRSTEBCDIC ] =  '`';
      ebcdic[FIRSTEBCDIC+(0x3a) - FIRSTEBCDIC ] =  ':';
      ebcdic[FIRSTEBCDIC+(0x3b) - FIRSTEBCDIC ] =  '#';
      ebcdic[FIRSTEBCDIC+(0x3c) - FIRSTEBCDIC ] =  '@';
      ebcdic[FIRSTEBCDIC+(0x3d) - FIRSTEBCDIC ] =  '\'';
      ebcdic[FIRSTEBCDIC+(0x3e) - FIRSTEBCDIC ] =  '=';
      ebcdic[FIRSTEBCDIC+(0x3f) - FIRSTEBCDIC ] =  '"';
      // lower case a - i
      ebcdic[FIRSTEBCDIC+(0x41) - FIRSTEBCDIC ] =  'a';
      ebcdic[FIRSTEBCDIC+(0x42) - FIRSTEBCDIC ] =  'b';
      ebcdic[FIRSTEBCDIC+(0x43) - FIRSTEBCDIC ] =  'c';
      ebcdic[FIRSTEBCDIC+(0x44) - FIRSTEBCDIC ] =  'd';
      ebcdic[FIRSTEBCDIC+(0x45) - FIRSTEBCDIC ] =  'e';
      ebcdic[FIRSTEBCDIC+(0x46) - FIRSTEBCDIC ] =  'f';
      ebcdic[FIRSTEBCDIC+(0x47) - FIRSTEBCDIC ] =  'g';
      ebcdic[FIRSTEBCDIC+(0x48) - FIRSTEBCDIC ] =  'h';
      ebcdic[FIRSTEBCDIC+(0x49) - FIRSTEBCDIC ] =  'i';
      // lower case j - r
      ebcdic[FIRSTEBCDIC+(0x51) - FIRSTEBCDIC ] =  'j';
      ebcdic[FIRSTEBCDIC+(0x52) - FIRSTEBCDIC ] =  'k';
      ebcdic[FIRSTEBCDIC+(0x53) - FIRSTEBCDIC ] =  'l';
      ebcdic[FIRSTEBCDIC+(0x54) - FIRSTEBCDIC ] =  'm';
      ebcdic[FIRSTEBCDIC+(0x55) - FIRSTEBCDIC ] =  'n';
      ebcdic[FIRSTEBCDIC+(0x56) - FIRSTEBCDIC ] =  'o';
      ebcdic[FIRSTEBCDIC+(0x57) - FIRSTEBCDIC ] =  'p';
      ebcdic[FIRSTEBCDIC+(0x58) - FIRSTEBCDIC ] =  'q';
      ebcdic[FIRSTEBCDIC+(0x59) - FIRSTEBCDIC ] =  'r';
      // lower case s - z
      ebcdic[FIRSTEBCDIC+(0x61) - FIRSTEBCDIC ] =  '~';
      ebcdic[FIRSTEBCDIC+(0x62) - FIRSTEBCDIC ] =  's';
      ebcdic[FIRSTEBCDIC+(0x63) - FIRSTEBCDIC ] =  't';
      ebcdic[FIRSTEBCDIC+(0x64) - FIRSTEBCDIC ] =  'u';
      ebcdic[FIRSTEBCDIC+(0x65) - FIRSTEBCDIC ] =  'v';
      ebcdic[FIRSTEBCDIC+(0x66) - FIRSTEBCDIC ] =  'w';
      ebcdic[FIRSTEBCDIC+(0x67) - FIRSTEBCDIC ] =  'x';
      ebcdic[FIRSTEBCDIC+(0x68) - FIRSTEBCDIC ] =  'y';
      ebcdic[FIRSTEBCDIC+(0x69) - FIRSTEBCDIC ] =  'z';

      ebcdic[FIRSTEBCDIC+(0x70) - FIRSTEBCDIC ] =  '^';
      ebcdic[FIRSTEBCDIC+(0x7a) - FIRSTEBCDIC ] =  '[';
      ebcdic[FIRSTEBCDIC+(0x7b) - FIRSTEBCDIC ] =  ']';
      ebcdic[FIRSTEBCDIC+(0x80) - FIRSTEBCDIC ] =  '{';
      // A - I
      ebcdic[FIRSTEBCDIC+(0x81) - FIRSTEBCDIC ] = 'A';
      ebcdic[FIRSTEBCDIC+(0x82) - FIRSTEBCDIC ] = 'B';
      ebcdic[FIRSTEBCDIC+(0x83) - FIRSTEBCDIC ] = 'C';
      ebcdic[FIRSTEBCDIC+(0x84) - FIRSTEBCDIC ] = 'D';
      ebcdic[FIRSTEBCDIC+(0x85) - FIRSTEBCDIC ] = 'E';
      ebcdic[FIRSTEBCDIC+(0x86) - FIRSTEBCDIC ] = 'F';
      ebcdic[FIRSTEBCDIC+(0x87) - FIRSTEBCDIC ] = 'G';
      ebcdic[FIRSTEBCDIC+(0x88) - FIRSTEBCDIC ] = 'H';
      ebcdic[FIRSTEBCDIC+(0x89) - FIRSTEBCDIC ] = 'I';

      ebcdic[FIRSTEBCDIC+(0x90) - FIRSTEBCDIC ] =  '}';
      // J - R
      ebcdic[FIRSTEBCDIC+(0x91) - FIRSTEBCDIC ] = 'J';
      ebcdic[FIRSTEBCDIC+(0x92) - FIRSTEBCDIC ] = 'K';
      ebcdic[FIRSTEBCDIC+(0x93) - FIRSTEBCDIC ] = 'L';
      ebcdic[FIRSTEBCDIC+(0x94) - FIRSTEBCDIC ] = 'M';
      ebcdic[FIRSTEBCDIC+(0x95) - FIRSTEBCDIC ] = 'N';
      ebcdic[FIRSTEBCDIC+(0x96) - FIRSTEBCDIC ] = 'O';
      ebcdic[FIRSTEBCDIC+(0x97) - FIRSTEBCDIC ] = 'P';
      ebcdic[FIRSTEBCDIC+(0x98) - FIRSTEBCDIC ] = 'Q';
      ebcdic[FIRSTEBCDIC+(0x99) - FIRSTEBCDIC ] = 'R';

      ebcdic[FIRSTEBCDIC+(0xa0) - FIRSTEBCDIC ] = '\\';
      // S - Z
      ebcdic[FIRSTEBCDIC+(0xa2) - FIRSTEBCDIC ] = 'S';
      ebcdic[FIRSTEBCDIC+(0xa3) - FIRSTEBCDIC ] = 'T';
      ebcdic[FIRSTEBCDIC+(0xa4) - FIRSTEBCDIC ] = 'U';
      ebcdic[FIRSTEBCDIC+(0xa5) - FIRSTEBCDIC ] = 'V';
      ebcdic[FIRSTEBCDIC+(0xa6) - FIRSTEBCDIC ] = 'W';
      ebcdic[FIRSTEBCDIC+(0xa7) - FIRSTEBCDIC ] = 'X';
      ebcdic[FIRSTEBCDIC+(0xa8) - FIRSTEBCDIC ] = 'Y';
      ebcdic[FIRSTEBCDIC+(0xa9) - FIRSTEBCDIC ] = 'Z';
      // 0 - 9
      ebcdic[FIRSTEBCDIC+(0xb0) - FIRSTEBCDIC ] = '0';
      ebcdic[FIRSTEBCDIC+(0xb1) - FIRSTEBCDIC ] = '1';
      ebcdic[FIRSTEBCDIC+(0xb2) - FIRSTEBCDIC ] = '2';
      ebcdic[FIRSTEBCDIC+(0xb3) - FIRSTEBCDIC ] = '3';
      ebcdic[FIRSTEBCDIC+(0xb4) - FIRSTEBCDIC ] = '4';
      ebcdic[FIRSTEBCDIC+(0xb5) - FIRSTEBCDIC ] = '5';
      ebcdic[FIRSTEBCDIC+(0xb6) - FIRSTEBCDIC ] = '6';
      ebcdic[FIRSTEBCDIC+(0xb7) - FIRSTEBCDIC ] = '7';
      ebcdic[FIRSTEBCDIC+(0xb8) - FIRSTEBCDIC ] = '8';
      // This is index 0xb9, equal to LASTEBCDIC - FIRSTEBCDIC, the last slot; an index beyond it
      // would throw during class initialization.
      ebcdic[FIRSTEBCDIC+(0xb9) - FIRSTEBCDIC ] = '9';
   }
}
