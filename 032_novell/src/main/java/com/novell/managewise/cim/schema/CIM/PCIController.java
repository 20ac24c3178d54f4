package com.novell.managewise.cim.schema.CIM;

/**
 * A device that resides on the PCI bus
 *
 * public class PCIController extends Controller: 
 *   Controller
 *      |____PCIController
 *
 */
public class PCIController extends Controller {
    public static final String $CIMClassName = "CIM_PCIController";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    /**
     * Adds no properties. Only the reported class name differs from Controller.
     */
    public String getCIMClassName() {
        return $CIMClassName;
    }
}
