package com.novell.zenworks.desktop.inventory.storer;

/** Contains the data required to connect to
 * the database, whether Sybase or Oracle or MySQL,
 * and the driver to be used.
 */

public class DBPolicy {
    public String user;

    public String password;

    public String ipAddress;

    /** Actually the database name, not service name. Member needed for Oracle only.
     */
    public String sid;

    public String driver;

    private String url;

    //Database type - 0 for Sybase, 1 for Oracle
    // and 2 for MySQL
    public int currentDbType;

    public int getCurrentDbType() {
        return this.currentDbType;

    }

    public String getURL() {
        return this.url;
    }


    public void setURL(String _url, int whatDbType) {
        this.url = _url;
        this.currentDbType = whatDbType;
    }


    public void setURL(String driver, String protocol, String colon,
                       String ip, int port, int whatDbType) {
        StringBuffer buffer = new StringBuffer();

        // Defaults to an empty sid so that the length check in the Oracle branch never sees null.
        if (this.sid == null) {
            this.sid = new String();
        }

        // Base form: driver + protocol + colon + ip + ":" + port. For example, "a:", "b", ":",
        // "host", 2638 give "a:b:host:2638".
        buffer.append(driver);
        buffer.append(protocol);
        buffer.append(colon);
        buffer.append(ip);
        buffer.append(":");
        buffer.append(Integer.toString(port));

        this.url = buffer.toString();
        this.currentDbType = whatDbType;

        if (this.currentDbType == 0) {

            // url options for sybase
            this.url = this.url + "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
        }
        else if (this.currentDbType == 1){
            // Appends to the same buffer, so the URL becomes base + ":" + sid. A missing leading
            // colon is added, and an empty sid gives ":orcl".
            if ((this.sid.length()) > 0) {
                if (!this.sid.startsWith(":")) {
                    buffer.append(":");
                }

                buffer.append(this.sid);
            }
            else {
                buffer.append(":orcl");
            }

            this.url = buffer.toString();
        }
        else {	//MySQL
        	this.url = this.url + "?db=mgmtdb";
        }

    }

	/** Use the information here, to initialise the DBPolicy instance.
	 * In case any type other than Sybase or Oracle is returned, it defaults to MySQL.
	 */
	public void whatIsTheDbType(String driver){
		// The prefix check is case-sensitive, so "Sybase" or "Oracle" maps to 2. driver must not
		// be null.
		if(driver.startsWith("sybase"))
			this.currentDbType = 0;
		else if(driver.startsWith("oracle"))
			this.currentDbType = 1;
		else
			this.currentDbType = 2;
	}

}
