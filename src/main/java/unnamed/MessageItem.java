/*
 * Models a message with a title, content and optional extras that carry a numeric type and two URL
 * strings. The URL getters return a value only when hasExtras holds, and the type predicates
 * compare msgType against fixed codes, returning false when extras are null.
 */
package unnamed;

public final class MessageItem {
    public String content;
    public Extras extras;
    public String title;

    public static final class Extras {
        public String cUrl;
        public String fUrl;
        /**
         * -1 means unset, and an Extras left at -1 counts as absent, which hides its URLs from the
         * getters.
         */
        public int msgType = -1;

        public final String getCUrl() {
            return this.cUrl;
        }

        public final String getFUrl() {
            return this.fUrl;
        }

        public final int getMsgType() {
            return this.msgType;
        }

        public final void setCUrl(String cUrl) {
            this.cUrl = cUrl;
        }

        public final void setFUrl(String fUrl) {
            this.fUrl = fUrl;
        }

        public final void setMsgType(int msgType) {
            this.msgType = msgType;
        }
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Returns cUrl only when extras exist and msgType is not -1; with msgType still -1, a set cUrl
     * still yields null.
     */
    public final String getDataChinaUrl() {
        if (hasExtras()) {
            Extras extras = this.extras;
            if (extras != null) {
                return extras.getCUrl();
            }
        }
        return null;
    }

    /**
     * Uses the same gate as getDataChinaUrl but returns fUrl.
     */
    public final String getDataUrl() {
        if (hasExtras()) {
            Extras extras = this.extras;
            if (extras != null) {
                return extras.getFUrl();
            }
        }
        return null;
    }

    public final Extras getExtras() {
        return this.extras;
    }

    public final String getTitle() {
        return this.title;
    }

    // Extras count only when a message type has been set.
    public final boolean hasExtras() {
        Extras extras = this.extras;
        return extras != null && (extras == null || extras.getMsgType() != -1);
    }

    public final boolean isTypeAD() {
        Extras extras = this.extras;
        // This checks type code 2; the shop check uses 1 and the update check uses 3.
        return extras != null && extras.getMsgType() == 2;
    }

    public final boolean isTypeShop() {
        Extras extras = this.extras;
        return extras != null && extras.getMsgType() == 1;
    }

    public final boolean isTypeUpDate() {
        Extras extras = this.extras;
        return extras != null && extras.getMsgType() == 3;
    }

    public final boolean isTypeUpdateOrAD() {
        // True for codes 3 and 2; false for 1, for -1 and for null extras.
        return isTypeUpDate() || isTypeAD();
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setExtras(Extras extras) {
        this.extras = extras;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
