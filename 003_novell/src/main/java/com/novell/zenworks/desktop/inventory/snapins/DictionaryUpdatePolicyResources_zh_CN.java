/*
 * Supplies the Simplified Chinese text for the same snap-in keys as the Portuguese bundle, and
 * ResourceBundle.getBundle selects it for the zh_CN locale. getContents exposes one static
 * key-value array, which ListResourceBundle turns into its lookup map on first use. A key absent
 * here is looked up next in the zh bundle and then in the base bundle before lookup fails.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name is what getBundle matches, so the class name and package
 * must stay as they are.
 */
public class DictionaryUpdatePolicyResources_zh_CN extends ListResourceBundle 
{
    /**
     * This table holds the same keys in the same order as the Portuguese table. A key added to
     * only one of the two bundles leaves the other locale falling back to its parent bundle for
     * that key.
     */
    private static final Object[][] m_contents = {
        {"Key_Str_HelpSet", "novellzeninven"},
        {"Key_Str_HelpFile", "rollup_policy"},
        {"STG_SRV_CONF_TITLE", "源服务器配置"},
        {"STG_SRV_CONF_LBL", "源服务对象(&S)："},
        {"IP_ADDRESS_LBL", "服务器 &IP 地址 / DNS 名称："},
        {"STG_SRV_CONF_TXT", "选择源服务器的服务对象。"},
        {"PROXY_TITLE", "代理服务器配置"},
        {"ROLLUP_BROWSE_BUTTON_LABEL", "浏览(&B)"},
        {"DESCR_TXT", "目标服务器是层次结构中的下一级服务器。扫描数据被移动到目标服务器。"},
        {"ROLL_UP_SNAPIN_TITLE", "字典更新策略咬接模块"},
        {"ERROR1", "库存服务对象不存在。请指定一个现有的库存服务对象。"},
        {"ERROR3", "库存服务对象不提供聚集数据。"},
        {"POLICY_TAB_NAME", "字典更新策略"},
        {"POLICY_MENU_NAME", "字典更新策略"},
        {"POLICY_SNAPIN_NAME", "字典更新策略咬接模块"},
        {"POLICY_SNAPIN_DESCR", "字典更新策略咬接模块说明"},
        {"SCH_MENU_NAME", "字典更新日程表"},
        {"SCH_SNAPIN_NAME", "字典更新策略日程表咬接模块"},
        {"SCH_SNAPIN_DESCR", "字典更新策略日程表咬接模块说明"},
        {"ERRTITLE", "字典更新策略"},
        {"IP_ADDR_ERROR", "代理服务器 IP 地址/DNS 名称可能无效。\n是否继续？"},
        {"AUTHENTICATE_ERROR", "您不具备访问此对象的权限"},
        {"PORT_ERROR", "输入一个有效的代理服务器端口"},
        {"PROXY_IP","IP 地址/DNS 名称(&A)： "},
        {"PROXY_PORT","端口(&O)： "},
        
        {"USEROLLUPSERVER_PANEL_NAME", "字典聚集服务器面板。"},
        {"USEROLLUPSERVER_PANEL_DESCRIPTION", "将聚集服务器用作更新源"},
        {"USEROLLUPSERVER_CHECKBOX_LABEL", "将聚集服务器用作更新源(&U)"},
        {"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "将聚集服务器用作更新源"},
        
        {"ROLLUP_SERVER_DN_PANEL_NAME", "目标服务器配置面板。"},
        {"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "配置下一级服务器以聚集库存数据。"},
        {"ROLLUP_SERVER_TF_NAME", "聚集服务器。"},
        {"ROLLUP_SERVER_TF_DESCRIPTION", "聚集服务器文本字段。"},
        {"ROLLUP_SERVER_LABEL_NAME", "目标服务对象。"},
        {"ROLLUP_SERVER_LABEL_DESCRIPTION", "选择或输入下一级库存服务器的库存服务对象。"},
        {"ROLLUP_SERVER_TA_NAME", "聚集说明。"},
        {"ROLLUP_SERVER_TA_DESCRIPTION", "选择或输入下一级目标服务器的库存服务对象。"},
        {"ROLLUP_BROWSE_ICON_DESCRIPTION", "选择下一级库存服务对象。"},
        {"ROLLUP_BROWSE_BUTTON_NAME", "“浏览”按钮。"},
        {"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "浏览以选择下一级库存服务器的库存服务对象。"},
        {"ROLLUP_PROXY_PANEL_DESCRIPTION", "配置代理服务器的设置"},
        {"ROLLUP_PROXY_PANEL_NAME", "代理服务器配置"},
        {"ROLLUP_DESCRIPTION_TF_NAME", "说明文本字段。"},
        {"ROLLUP_DESCRIPTION_TF_DESCIPRION", "在层次结构中，目标服务器是下一级服务器。库存数据聚集到目标服务器。"},
        {"MAIN_PANEL_NAME", "主面板。"},
        {"MAIN_PANEL_DESCRIPTION", "聚集策略配置。"},
        {"PROXY_IP_TF_NAME", "代理服务器 IP 地址。"},
        {"PROXY_IP_TF_DESCRIPTION", "代理服务器 IP 地址文本字段。"},
        {"PROXY_PORT_TF_NAME", "代理服务器端口。"},
        {"PROXY_PORT_TF_DESCRIPTION", "代理服务器端口文本字段。"},
        {"ROLLUP_COMBO_NAME", "IP 地址组合框"},
        {"ROLLUP_COMBO_DESCRIPTION", "包含可能的 IP 地址的组合框"},
        {"ROLLUP_IP_LABEL_NAME", "选择 IP 地址。"},
        {"ROLLUP_IP_LABEL_DESCRIPTION", "选择下一级库存服务器的 IP 地址。"},
    };

    /**
     * ListResourceBundle reads the pairs from this method when it builds its map.
     */
    protected Object[][] getContents()
    {
        // The shared static array is handed out as is, so every load sees the same rows.
        return m_contents;
    }
}
