package com.lanrania.base.data.entity;

import java.util.List;

/**
 * Recommended feed posts (forum/getRecommendForumList): the posts and index, the number of posts
 * new since the user last looked, which lights the feed tab's dot.
 */
public class RecommendForumListEntity {
    private Integer index;
    private List<RankListEntity.ItemEntity> items;

    public Integer getIndex() {
        return index;
    }

    public List<RankListEntity.ItemEntity> getItems() {
        return items;
    }
}
