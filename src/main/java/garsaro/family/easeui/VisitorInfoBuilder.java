/*
 * Builds the visitor profile attached to customer-service chats from the current user's data, read
 * through ApiFactory.createUserApi(). The numeric level string is mapped to a category label. That
 * label, the superior agent and the executive director make up a three-line description; other
 * fields come from the user API or are set empty.
 */
package garsaro.family.easeui;

import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;

import garsaro.family.family.common.ApiFactory;

public class VisitorInfoBuilder {
    public static VisitorInfo buildVisitorInfo(){
        String agentName = ApiFactory.createUserApi().getExecutiveDirector();
        String userLevel = ApiFactory.createUserApi().getUserLevel();
        String userCategory = "";

        // Level "3" is split by isOrdinaryUser into two labels. Any level outside "1"–"7" leaves
        // the category empty.
        switch (userLevel){
            case "1":
                userCategory = "总代";
                break;
            case "2":
                userCategory = "省级经销商";
                break;
            case "3":
                userCategory = ApiFactory.createUserApi().isOrdinaryUser()?"普通用户":"市级经销商";
                break;
            case "4":
                userCategory = "团购经销商";
                break;
            case "5":
                userCategory = "零售经销商";
                break;
            case "6":
                userCategory = "特约VIP";
                break;
            case "7":
                userCategory = "总监";
                break;
            default:
                break;
        }

        VisitorInfo info = ContentFactory.createVisitorInfo(null);

        info.nickName(ApiFactory.createUserApi().getNickName())
        .name(ApiFactory.createUserApi().getRealName())
        .qq("")
                .phone(ApiFactory.createUserApi().getPhone())
                .companyName("")
                .description(String.format("级别:%1$s \n上级总代:%2$s \n执董:%3$s",
                        userCategory,
                        ApiFactory.createUserApi().getSuperiorAgent(),
                        agentName
                ))
                .email("");
        return info;
    }
}
