package com.novell.managewise.databaseObjectEditor.dboeclient;

/**
 *
 * This class is a wrapper class for interface information.
 *
 */

public class InterfaceInformation {

    /**
     * Every field starts null, and the node ID starts at 0, until its setter is called.
     */
    public InterfaceInformation() {

    }


    public static void main (String args[]){
        InterfaceInformation inter = new InterfaceInformation();
    }


    /**
     *
     * Sets the interface network address.
     *
     */
    public void setNetworkAddress(String networkAddress){
        this.networkaddress=networkAddress;
    }

    /**
     *
     * Returns the interface network address.
     *
     * @return String returns the interface network address
     *
     */
    public String getNetworkAddress(){
        // IPXRouterClient needs this, the MAC address and the interface type all non-null, or it
        // skips the interface.
        return networkaddress;
    }

    /**
     *
     * Sets the MAC address of the interface.
     *
     */
    public void setMacAddress(String macAddress){
        // The first interface's MAC becomes the router's MAC, and every MAC is checked for
        // duplicates before adding.
        this.macAddress=macAddress;
    }

    /**
     *
     * Returns the MAC address of the interface.
     *
     * @return String returns the MAC address of the interface
     *
     */
    public String getMacAddress(){
        return macAddress;
    }

    /**
     *
     * Sets the subnet mask of the interface.
     *
     */
    public void setSubnetMask(String subnetMask){
        // IPXRouterClient does not read the subnet mask, MTU, network type or speed.
        this.subnetMask=subnetMask;
    }

    /**
     *
     * Returns the subnet mask of the interface.
     *
     * @return String returns the subnet mask of the interface
     *
     */
    public String getSubnetMask(){
        return subnetMask;
    }

    /**
     *
     * Sets the maximum transmission unit.
     *
     */
    public void setInterfaceMTU(String MTU){
        this.interfaceMTU=MTU;
    }

    /**
     *
     * Returns the maximum transmission unit.
     *
     *@return String returns the maximum transmission unit
     *
     */
    public String getInterfaceMTU(){
        return interfaceMTU;
    }

    /**
     *
     * Sets the network type.
     *
     */
    public void setNetworkType(String networkType){
        this.networkType=networkType;
    }

    /**
     *
     * Returns the network type.
     *
     * @return String returns the network type
     *
     */
    public String getNetworkType(){
        return networkType;
    }

    /**
     *
     * Sets the interface type.
     *
     */
    public void setInterfaceType(String interfaceType){
        this.interfaceType=interfaceType;
    }

    /**
     *
     * Returns the interface type.
     *
     * @return String returns the interface type
     *
     */
    public String getInterfaceType(){
        return interfaceType;
    }

    /**
     *
     * Sets the interface speed.
     *
     */
    public void setInterfaceSpeed(String interfaceSpeed){
        this.interfaceSpeed=interfaceSpeed;
    }

    /**
     *
     * Returns the interface speed.
     *
     * @return String returns the interface speed
     *
     */
    public String getInterfaceSpeed(){
        return interfaceSpeed;
    }

    /**
     *
     * Sets the ID of the interface.
     *
     */
    public void setNodeId(long nodeId){
       // Defaults to 0 when never set.
       this.nodeID = nodeId;
    }

     /**
     *
     * Returns the ID of the interface.
     *
     * @return long returns the ID of the interface
     *
     */
    public long getNodeId(){
       return nodeID;
    }

    //Attribute Variables

   private String networkaddress;

     private String macAddress;

     private String subnetMask;

     private String interfaceMTU;

     private String networkType;

     private String interfaceType;

     private String interfaceSpeed;

     private long nodeID;


}
