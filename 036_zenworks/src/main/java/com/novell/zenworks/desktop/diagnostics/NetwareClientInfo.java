package com.novell.zenworks.desktop.diagnostics;

/** The network OS client information.
 */
public class NetwareClientInfo {

  private char drive;
  private String nameContext;
  private String preferredServer;
  private String preferredTree;
  private String version;

  /** Returns the server mount drive.
   */
  public char getDrive() {

    return drive;
  }

  /** Returns the NDS user's name context.
   */
  public String getNameContext() {

    return nameContext;
  }

  /** Returns the preferred server.
   */
  public String getPreferredServer() {

    return preferredServer;
  }

  /** Returns the preferred tree.
   */
  public String getPreferredTree() {

    return preferredTree;
  }

  /** Returns the version
   */
  public String getVersion() {

    return version;
  }

  /** Sets the drive mapping.
   */
  public void setDrive(char drive) {

    this.drive = drive;
  }

  /** Sets the NDS user's name context.
   */
  public void setNameContext(String nameContext) {

    this.nameContext = nameContext;
  }

  /** Sets the preferred server.
   */
  public void setPreferredServer(String preferredServer) {

    this.preferredServer = preferredServer;
  }

  /** Sets the preferred Tree.
   */
  public void setPreferredTree(String preferredTree) {

    this.preferredTree = preferredTree;
  }

  /** Sets the version.
   */
  public void setVersion(String version) {

    this.version = version;
  }

}
