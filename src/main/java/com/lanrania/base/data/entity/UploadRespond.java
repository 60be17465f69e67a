package com.lanrania.base.data.entity;

import java.util.List;

/**
 * Reply to a session upload (trace/score/upload/V2): the id the server gave the session and, per
 * uploaded lap, the lap's id and whether it had been uploaded before.
 */
public class UploadRespond {
    private String id;
    private List<ItemEntity> uploadTrackScoreVos;

    public String getId() {
        return id;
    }

    public List<ItemEntity> getUploadTrackScoreVos() {
        return uploadTrackScoreVos;
    }

    @Override
    public String toString() {
        return "UploadRespond{id='" + id + "', uploadTrackScoreVos=" + uploadTrackScoreVos + "}";
    }

    public static class ItemEntity {
        private String id;
        private Boolean isupload;

        public String getId() {
            return id;
        }

        public Boolean getIsupload() {
            return isupload;
        }

        @Override
        public String toString() {
            return "{id='" + id + "', isupload=" + isupload + "}";
        }
    }
}
