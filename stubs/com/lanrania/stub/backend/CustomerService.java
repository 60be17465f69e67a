/*
 * Part of the backend stand-in (see BackendServer), in place of the app server's list of
 * customer-service WeChat accounts (customerWeChat/getCustomWeChatList, shown on the Chinese
 * "about" screen, AboutAppActivityV2): the accounts the server holds, each with its WeChat id, QR
 * code image and photo; none until one is added.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class CustomerService {

    /** The accounts listed, first the one the app shows. */
    public static final JsonArray weChats = new JsonArray();

    public static synchronized void addWeChat(String weChatId, String codeUrl, String icon) {
        JsonObject item = new JsonObject();
        item.addProperty("weChatId", weChatId);
        item.addProperty("codeUrl", codeUrl);
        item.addProperty("icon", icon);
        weChats.add(item);
    }

    static synchronized Object weChatList() {
        JsonObject data = new JsonObject();
        data.add("items", weChats.deepCopy());
        return BackendStore.ok(data);
    }
}
