/*
 * Stand-in for a data model package no file of the project holds (licensing objects): the licence
 * record of a product, its state kept as an XML element.
 */
package com.novell.zenworks.datamodel.objects.licensing;

import org.jdom.Element;

public class LicenseInfo
{
    private String productID;
    private Element dataElement;

    public String getProductID()
    {
        return productID;
    }

    public void setProductID(String productID)
    {
        this.productID = productID;
    }

    public Element getDataElement()
    {
        return dataElement;
    }

    public void setDataElement(Element dataElement)
    {
        this.dataElement = dataElement;
    }
}
