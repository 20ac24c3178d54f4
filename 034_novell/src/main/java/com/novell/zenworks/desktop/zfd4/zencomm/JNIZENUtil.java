/*
 * Public static wrappers that pass each argument unchanged to a private native method and return
 * its result as is. Together they cover the workstation DN and tree, the host DNS name, the MAC
 * address, UNC path lookup, file times, and the challenge hash used in password authentication.
 * The class holds no state; all work is done in native code.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

	public class JNIZENUtil {
        native private static String JNIZENGetWorkstationDN();    
        native private static int JNIZENSetFileTime(String pFileName, int[] destTimeBuf);
        native private static int[] JNIZENGetFileTime(String pFileName);
   		/**
   		 * The length arguments are passed separately from the strings; callers pass
   		 * password.length() and challenge.length(), which count Java chars.
   		 */
   		native private static byte[] JNIZENComputeHash(String userPassword, int length, String utfChallengeString, int challengeLength);
	    native private static String JNIZENGetMACAddress();                       
        native private static String JNIZENGetUNCPathName(String fileName);
        native private static String JNIZENGetHostDNSName();
        native private static String JNIZENGetWorkstationTree();
	
        public static String ZENGetHostDNSName(){
            return JNIZENUtil.JNIZENGetHostDNSName();
        } //end of ZENGetHostDNSName
        
        public static String ZENGetWorkstationDN(){
	           return JNIZENUtil.JNIZENGetWorkstationDN();
        } //end of ZENGetWorkstationDN
 
        /**
         * The password handler sends the first 20 bytes of the returned array as the challenge
         * response, so the array needs at least 20 bytes.
         */
        public static byte[] ZENComputeHash(String userPassword, int length, String utfChallengeString, int challengeLength){
            return JNIZENComputeHash(userPassword, length, utfChallengeString, challengeLength);      
        } //end of ZENComputeHash
    
        /**
         * The file time travels as an int array in both directions; the int result is passed back
         * from the native call unchanged.
         */
        public static int ZENSetFileTime(String pFileName, int[] destTimeBuf){
	           return JNIZENUtil.JNIZENSetFileTime(pFileName, destTimeBuf);            
        } // end ZENSetFileTime()

        public static int[] ZENGetFileTime(String pFileName){
            return JNIZENUtil.JNIZENGetFileTime(pFileName);            
        } // end ZENGetFileTime()
       
        public static String ZENGetMACAddress(){
           return JNIZENUtil.JNIZENGetMACAddress();
        }
        
        public static String ZENGetUNCPathName(String str){
            return JNIZENUtil.JNIZENGetUNCPathName(str);
        }
        
        public static String ZENGetWorkstationTree(){
            return JNIZENUtil.JNIZENGetWorkstationTree();            
        } //end of ZENGetWorkstationTree
}
