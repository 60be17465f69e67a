/*
 * Part of the backend stand-in (see BackendServer), in place of the app server's recommended-feed
 * endpoint trace/forum/getRecommendTrackForumList as the Feed tab's new-message check calls it
 * (MainViewModel.checkFeedMsg): index is the number of uploaded sessions (the feed's posts, whose
 * forumId is the session id) newer than the forumId the app last saw; with no forumId sent, all.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonObject;

class ForumFeed {

    static Object recommended(BackendStore store, BackendServer.Call call) {
        synchronized (store) {
            long seen = call.longParam("forumId", 0);
            int index = 0;
            for (BackendStore.Session session : store.sessions.values()) {
                if (session.id > seen) {
                    index++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("index", index);
            return BackendStore.ok(data);
        }
    }
}
