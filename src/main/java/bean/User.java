/*
 * Serializable login record of account, token and VIP package. An account and token of "-1" mean
 * logged out, and both VIP fields start as the string "0", which counts as not VIP.
 */
package bean;

import java.io.Serializable;

/**
 * 登录的用户；账号和 token 为 "-1" 表示已退出登录
 */
public class User implements Serializable {
    private String account;
    private String token;
    /** VIP 套餐代码：1、3、10、25、50、129；"" 或 "0" 表示不是 VIP */
    private String vipTime = "0";
    /** 开通 VIP 的时间（毫秒） */
    private String vipStartTime = "0";

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVipTime() {
        return vipTime;
    }

    /**
     * The package code is kept as text, so callers compare strings rather than numbers.
     */
    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }
}
