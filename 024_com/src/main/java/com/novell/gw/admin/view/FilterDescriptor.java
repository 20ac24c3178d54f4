/*
 * A serializable record of column ids with their decimal string forms and display labels. Each
 * label comes from the given table, keyed by the id string, or else from
 * DsuiResource.getAttrLabel, the same rule FDContainer's FilterInfo uses. FDContainer reads one
 * from shell storage and uses only its columnAttrsIds.
 */
package com.novell.gw.admin.view;

import com.novell.gw.admin.ui.DsuiResource;

import java.io.Serializable;
import java.util.Hashtable;

class FilterDescriptor

implements Serializable
{

    private static final long serialVersionUID = 1L;


    public final int[] columnAttrsIds;

    public final String[] columnAttrs;

    public final String[] columnLabels;

    public FilterDescriptor(final int[] columnAttrIds)
    {

        this(columnAttrIds, null);

    }

    public FilterDescriptor(final int[] columnAttrIds, final Hashtable attrLabels)
    {

        this.columnAttrsIds = columnAttrIds;

        int attrCnt = columnAttrIds.length;

        this.columnAttrs = new String[attrCnt];

        this.columnLabels = new String[attrCnt];

        for (int i = 0; i < attrCnt; i++)
        {

            this.columnAttrs[i] = String.valueOf(columnAttrIds[i]);

            if (attrLabels != null)
            {

                final Object labelObj = attrLabels.get(this.columnAttrs[i]);

                if (labelObj != null)
                {

                    this.columnLabels[i] = labelObj.toString();

                }

            }

            if (this.columnLabels[i] == null)
            {

                this.columnLabels[i] = DsuiResource.getAttrLabel(this.columnAttrs[i]);

            }

        }

    }

}
