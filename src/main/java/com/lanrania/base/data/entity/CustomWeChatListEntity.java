package com.lanrania.base.data.entity;

import java.util.List;

/**
 * The customer-service contacts (customerWeChat/getCustomWeChatList): WeChat id, QR code picture
 * and photo of each.
 */
public class CustomWeChatListEntity {
    private List<ItemEntity> items;

    public List<ItemEntity> getItems() {
        return items;
    }

    public static class ItemEntity {
        private String weChatId;
        private String codeUrl;
        private String icon;

        public String getWeChatId() {
            return weChatId;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public String getIcon() {
            return icon;
        }
    }
}
