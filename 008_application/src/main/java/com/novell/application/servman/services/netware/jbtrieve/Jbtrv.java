package com.novell.application.servman.services.netware.jbtrieve;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;

/**
 * Jbtrv offers database access APIs service. 
 * This is just a java interface for the native call layer in application/servman/services. 
 */
public class Jbtrv {
        
        public final static int POSITION_BLOCK_SIZE = 128;  // 128 is the length as returned by BTRV engine.
        /**
         * Widths of the fixed byte buffers handed to the native calls. myGetBytes cuts each string
         * to fit its buffer.
         */
        public final static int PRODUCT_ID_SIZE = 8;
        public final static int PRODUCT_VERSION_SIZE = 11;
        public final static int PRODUCT_DESCRIPTION_SIZE = 61;
        public final static int LOAD_COMMAND_LINE_SIZE = 256;
        private static final int BTRV_CLIENT_ID_SIZE = 16;
        private static final int BTRV_NLMID_OFFSET = 12;
        private static final int BTRV_NLMCLIENT_OFFSET = 14;
        private final static int START_AT_OFFSET_ZERO = 0;
        private final static int GET_FIRST = 0;
        private final static int GET_EQUAL = 1;
        private static short PID = 0; // ProcessID counter: it's to be used at open, and has to be
                                      // unique in the NetWare server. Will start at 0 and increase
                                      // by one everytime a Jbtrv instance is created.
        private static final String defaultDBName = "SYS:\\SYSTEM\\Products.Dat";
        
        private byte[]  positionBlock;
        private byte[]  nextProductID;
        private byte[]  curProductID;
        private byte[]  productVersion;
        private byte[]  productDescription;
        private byte[]  configNLM;
        private byte[]  configTextFile;
        private byte[]  uninstallNLM;
        private byte[]  btrvClientID;

        // Note: use a null value for server for the time being, local resources.
        private String  server = null;

        public Jbtrv () throws Exception {
                // Only OS id 1 is accepted. Any other id fails construction before a buffer is
                // allocated or the counter moves.
                if (SystemOS.getOSID() != 1 ) {
                        throw new Exception ("Unsupported Platform!");
                }
                this.server = null;
                this.positionBlock = new byte [POSITION_BLOCK_SIZE];
                this.btrvClientID = new byte [BTRV_CLIENT_ID_SIZE];
                // The counter is shared by all instances. open() passes its value at the time open
                // is called, so an instance opened after another one was constructed uses the
                // newer value.
                PID ++;
                if (PID > 65534) PID = 0;

                // Every field buffer starts all zero, so each one reads as an empty string until
                // it is set or filled by a read.
                this.curProductID      = initCurProductID();
                this.nextProductID     = initNextProductID();
                this.productVersion    = initProductVersion();
                this.productDescription= initProductDescription();
                this.configNLM         = initConfigNLM();
                this.configTextFile    = initConfigTextFile();
                this.uninstallNLM      = initUninstallNLM();
        }                

        /**
         * open: opens the BTRV data base <code>defaultDBName</code>.
         *
         * @return int, error code:
         *              0 if successful
         *              it needs to be checked, what are the errors posible
         **/ 
        public int open () {
                int ret = -1;
                // The native status is passed straight through, so the -1 start value is always
                // replaced.
                ret = Services.OpenPDB(this.positionBlock, this.btrvClientID, this.PID, defaultDBName);
                return ret;
        }
               

        /**
         * close: closes de BTRV data base <code>defaultDBName</code>.
         *
         * @return int, error code: 
         *         0 if successful
         *         it needs to be checked, what are the errors posible
         **/ 
        public int close () {
                int ret = -1;
                ret = Services.ClosePDB(this.positionBlock, this.btrvClientID);
                return ret;
        }

        /**
         * find: returns in curProductID the specified product
         *
         * @param PRODUCTID the product to look up
         * @return int: 1 if PRODUCTID is null or empty, otherwise the error code of getProductInfo
         **/
        public int find(String PRODUCTID) {
                // A null or empty ID returns 1 before any buffer is touched, so the previous
                // current product stays in place.
                if ( PRODUCTID == null || PRODUCTID.equals("") )
                        return 1;
                
                // Copy argument to private databuffer.
                myGetBytes(PRODUCTID, this.curProductID);
                
                // The buffer is turned back into a String, trailing zero bytes included.
                // getProductInfo then copies it in again before the equal-match read.
                return getProductInfo(new String(this.curProductID));
        }

        /**
         * remove: similares a find but the string fields are set to empty strings. Also, this
         *         updates the database and doesn't leave it in memory
         *
         * @param PRODUCTID the product to remove
         * @return int: 1 if PRODUCTID is null or empty, otherwise the error code of getProductInfo or updateProductInfo
         **/
        public int remove(String PRODUCTID) {
                // Same guard as find. For an empty ID the buffers and the database are left
                // untouched.
                if ( PRODUCTID == null || PRODUCTID.equals("") )
                        return 1;
                
                // Copy argument to private buffers.
                myGetBytes(PRODUCTID, this.curProductID);

                // Position on the named product before its fields are changed.
                int ret = getProductInfo(PRODUCTID);
                if (ret != 0)
                        return ret;
                
                // Set intrested fields. All fields up to the reserved field are zeroed, so this
                // is the logical way to set/reset them:
                this.productVersion[START_AT_OFFSET_ZERO] = '\0';
                this.productDescription[START_AT_OFFSET_ZERO] = '\0';
                this.configNLM[START_AT_OFFSET_ZERO] = '\0';
                this.configTextFile[START_AT_OFFSET_ZERO] = '\0';
                this.uninstallNLM[START_AT_OFFSET_ZERO] = '\0';

                // Only the first byte of each field was cleared, so each field reads as empty
                // while its later bytes keep old data. The write goes out at once, using the
                // current position block.
                return updateProductInfo();
        }

        /**
         * updateProductInfo:
         *
         * @return int: error code
         *         0 if successful
         *         it needs to be checked, what are the errors posible.
         **/
        public int updateProductInfo() {
                int ret = -1;
                // Sends every buffer as it stands. Callers set the fields first through the
                // setters or a read.
                ret = Services.UpdatePDBProductInfo(this.positionBlock, this.btrvClientID, this.curProductID,
                                                this.productVersion, this.productDescription,
                                                this.configNLM, this.configTextFile, this.uninstallNLM);
                return ret;
        }

        /**
         * getProductInfo: reads the first product when barrier is null or empty,
         *                 otherwise the product equal to barrier.
         *
         * @param barrier the product ID to look up
         * @return int: error code
         *         0 if successful
         *         it needs to be checked, what are the errors posible
         **/
        public int getProductInfo(String barrier) {
          int ret = -1;
                        // A null or empty barrier reads the first record and leaves curProductID
                        // as it was. Otherwise the barrier is copied in and an equal-key read is
                        // made.
                        if ( barrier == null || barrier.equals("") ) {
                                ret = Services.GetPDBProductInfo(this.positionBlock, this.btrvClientID, GET_FIRST,
                                                        this.curProductID, this.nextProductID, this.productVersion,
                                                        this.productDescription, this.configNLM, this.configTextFile,
                                                        this.uninstallNLM);
                        } else {
                                myGetBytes(barrier, this.curProductID);
                                ret = Services.GetPDBProductInfo(this.positionBlock, this.btrvClientID, GET_EQUAL,
                                                        this.curProductID, this.nextProductID, this.productVersion,
                                                        this.productDescription, this.configNLM, this.configTextFile,
                                                        this.uninstallNLM);
                        }
                return ret;
        }

        /**
         * myGetBytes: this function allow copy string to byte array, till the byte array's size.
	 *
	 * @param str's a string object to be copy to byte array ba
	 *	if string's lenght is begger till byte array lenght, the bytes that take same characters
	 *      a byte array would be NULLIFIED
         **/ 
	void myGetBytes(String str, byte[] ba) {
		// str must not be null, since its length is read first, even when ba is empty. ba is
		// cleared, then the longest prefix of str whose default-charset bytes fit is copied in.
		// Example: "ABCDEFGHIJ" into an 8-byte buffer keeps "ABCDEFGH" with no trailing zero. A
		// string whose bytes exactly fill ba also ends without a terminator.
		int length = str.length();
		byte buffer[] = new byte[0];
		
		if (ba.length == 0) return;

		for (int x = 0; x < ba.length; x++) {
			ba[x] = 0x00;
		}

		// Drops one character per pass until the encoding fits, so the cut falls on a character
		// boundary rather than inside a character's bytes.
		while(length > 0) {
			buffer = str.substring(0, length).getBytes();
			if (buffer.length <= ba.length)
				break;
			length--;
		}

		for (int x = 0; x < buffer.length; x++) {
			ba[x] = buffer[x];
		}
	}

        /**
         * getCurProductID:
         *
         * @return byte[] : the bytes that represent the actual ProductID (string) 
         **/
        public byte[] getCurProductID() {
                // Returns the live buffer, not a copy. Later setters, find, remove and reads
                // change what the caller holds.
                return this.curProductID;
        }

        /**
         * getNextProductID: 
         *
         * @return byte[] : the bytes that represent the next ProductID (string) 
         **/
        public byte[] getNextProductID() {
                return this.nextProductID;
        }

        /**
         * getProductVersion: 
         *
         * @return byte[] : the bytes that represent the actual Version (string) 
         **/
        public byte[] getProductVersion() {
                return this.productVersion;
        }

        /**
         * getProductDescription: 
         *
         * @return byte[] : the bytes that represent the actual ProductDescription (string)
         **/
        public byte[] getProductDescription() {
                return this.productDescription;
        }

        /**
         * getConfigNLM: 
         *
         * @return byte[] : the bytes that represent the actual NLM Executable Name (string)
         **/
        public byte[] getConfigNLM() {
                return this.configNLM;
        }

        /**
         * getConfigTextFile: 
         *
         * @return byte[] : the bytes that represent the actual TextFile Configuration (string) 
         **/
        public byte[] getConfigTextFile() {
                return this.configTextFile;
        }

        /**
         * getUninstallNLM: 
         *
         * @return byte[] : the bytes that represent the actual Uninstall NLM Executable Name (string)
         **/
        public byte[] getUninstallNLM() {
                return this.uninstallNLM;
        }

        /**
         * setCurProductID:
         *
         * @param PID : product ID
         **/
        public void setCurProductID(String PID) {
                // The setters only change memory. Nothing reaches the database until
                // updateProductInfo is called.
                myGetBytes(PID, this.curProductID);
        }

        /**
         * setProductVersion:
         *
         * @param PV : product version
         **/
        public void setProductVersion(String PV) {
                myGetBytes(PV, this.productVersion);
        }

        /**
         * setProductDescription:
         *
         * @param PD : product description
         **/
        public void setProductDescription(String PD) {
                myGetBytes(PD, this.productDescription);
        }

        /**
         * setConfigNLM:
         *
         * @param RusNLM : configuration NLM
         **/
        public void setConfigNLM(String RusNLM) {
                myGetBytes(RusNLM, this.configNLM);
        }

        /**
         * setConfigTextFile:
         *
         * @param cfgTF : configuration text file
         **/
        public void setConfigTextFile(String cfgTF) {
                myGetBytes(cfgTF, this.configTextFile);
        }

        /**
         * setUninstallNLM:
         *
         * @param UnNlm : uninstall NLM
         **/
        public void setUninstallNLM(String UnNlm) {
                myGetBytes(UnNlm, this.uninstallNLM);
        }
        
        
        private byte[] initCurProductID() {
                byte[] tmp = new byte[PRODUCT_ID_SIZE];
                for ( int i=0; i< tmp.length; i++) {
                        tmp[i] = (byte)('\0');
                }
                return tmp;
        }     
        
        private byte[] initNextProductID() {
                byte[] tmp = new byte[PRODUCT_ID_SIZE];
                for ( int i=0; i< tmp.length; i++) {
                        tmp[i] = (byte)('\0');
                }
                return tmp;
        }     
        
        private byte[] initProductVersion() {
                byte[] tmp = new byte[PRODUCT_VERSION_SIZE];
                for ( int i=0; i< tmp.length; i++) {
                        tmp[i] = (byte)('\0');
                }
                return tmp;
        }     
        
        private byte[] initProductDescription() {
                byte[] tmp = new byte[PRODUCT_DESCRIPTION_SIZE];
                for ( int i=0; i< tmp.length; i++) {
                        tmp[i] = (byte)('\0');
                }
                return tmp;
        }     
        
        private byte[] initConfigNLM() {
                byte[] tmp = new byte[LOAD_COMMAND_LINE_SIZE];
                for ( int i=0; i< tmp.length; i++) {
                        tmp[i] = (byte)('\0');
                }
                return tmp;
        }     
        
        private byte[] initConfigTextFile() {
                byte[] tmp = new byte[LOAD_COMMAND_LINE_SIZE];
                for ( int i=0; i< tmp.length; i++) {
                        tmp[i] = (byte)('\0');
                }
                return tmp;
        }     
        
        private byte[] initUninstallNLM() {
                byte[] tmp = new byte[LOAD_COMMAND_LINE_SIZE];
                for ( int i=0; i< tmp.length; i++) {
                        tmp[i] = (byte)('\0');
                }
                return tmp;
        }     
        
}
