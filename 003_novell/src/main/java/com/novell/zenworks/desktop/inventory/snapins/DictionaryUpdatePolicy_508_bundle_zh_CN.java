package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese strings for locale zh_CN. Only requests with language zh and country CN
 * resolve to this class directly; other Chinese locales try their own suffixed class first. Keys
 * absent here come from the parent bundle.
 */
public class DictionaryUpdatePolicy_508_bundle_zh_CN extends ListResourceBundle {
    
    /**
     * Keys must stay spelled exactly as in the other locale tables. A key that differs is never
     * found, and its text silently falls back to the parent bundle.
     */
    private static final Object m_contents[][] = {
        /*
         Resources for default dict update panel
         */
        { "USEROLLUPSERVER_PANEL_NAME", "字典聚集服务器面板。" },
        /*
         Description for default dict update panel
         */
        { "USEROLLUPSERVER_PANEL_DESCRIPTION", "将聚集服务器用作更新源" },
        /*
         Resources for default dict update panel
         */
        { "USEROLLUPSERVER_CHECKBOX_LABEL", "将聚集服务器用作更新源" },
        /*
         Description for default dict update panel
         */
        { "USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "将聚集服务器用作更新源" },
        /*
         Resources for rollup server DN panel
         */
        { "ROLLUP_SERVER_DN_PANEL_NAME", "目标服务器配置面板。"},
        { "ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "配置下一级服务器以聚集库存数据。"},  
        { "ROLLUP_SERVER_TF_NAME", "聚集服务器。"},
        { "ROLLUP_SERVER_TF_DESCRIPTION", "聚集服务器文本字段。"},
        { "ROLLUP_SERVER_LABEL_NAME", "目标服务对象："},
        { "ROLLUP_SERVER_LABEL_DESCRIPTION", "选择或输入下一级库存服务器的库存服务对象。"},
       
          
        /*
         Resources for Text Area field part of panel
         */
        { "ROLLUP_SERVER_TA_NAME", "聚集说明。"},
        { "ROLLUP_SERVER_TA_DESCRIPTION", "选择或输入下一级目标服务器的库存服务对象。"}, 
        { "ROLLUP_BROWSE_ICON_DESCRIPTION", "选择下一级库存服务对象。" },
        /*
         Resources for Browse button
         */
        { "ROLLUP_BROWSE_BUTTON_NAME", "“浏览”按钮。"},
        { "ROLLUP_BROWSE_BUTTON_DESCRIPTION", "浏览以选择下一级库存服务器的库存服务对象。"},
 
        /*
         Resources for proxy server panel
         */
        { "ROLLUP_PROXY_PANEL_DESCRIPTION", "配置代理服务器的设置"}, 
            
        { "ROLLUP_PROXY_PANEL_NAME", "代理服务器配置"},
 
        { "ROLLUP_DESCRIPTION_TF_NAME", "说明文本字段。"},
        { "ROLLUP_DESCRIPTION_TF_DESCIPRION", "在层次结构中，目标服务器是下一级服务器。库存数据聚集到目标服务器。"},
        /*
         Resources for main panel
         */
        { "MAIN_PANEL_NAME", "主面板。" },
        /*
         Description for main panel
         */
        { "MAIN_PANEL_DESCRIPTION", "聚集策略配置。" },
        /*
         Resources for proxy server fields
         */
        { "PROXY_IP_TF_NAME", "代理服务器 IP 地址。"}, 
        { "PROXY_IP_TF_DESCRIPTION", "代理服务器 IP 地址文本字段。"}, 
        { "PROXY_PORT_TF_NAME", "代理服务器端口。"}, 
        { "PROXY_PORT_TF_DESCRIPTION", "代理服务器端口文本字段。"}, 
        /*
         Resources for the combo box 
         */
        { "ROLLUP_COMBO_NAME", "IP 地址组合框"},
        /*
         Description for the IP combo box 
         */
        {"ROLLUP_COMBO_DESCRIPTION", "包含可能的 IP 地址的组合框"},
        /*
         Resources for Ip Address label part of panel
         */
        { "ROLLUP_IP_LABEL_NAME", "选择 IP 地址。"},
        { "ROLLUP_IP_LABEL_DESCRIPTION", "选择下一级库存服务器的 IP 地址。"},
    };
    
    protected java.lang.Object[][] getContents() {
        // These rows become this bundle's lookup table. A repeated key keeps only its last value.
        return m_contents;
    }
}
