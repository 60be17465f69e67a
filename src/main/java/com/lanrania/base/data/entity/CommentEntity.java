package com.lanrania.base.data.entity;

import java.util.List;

/**
 * A comment on a published session (trace/score/comment/detail), with the replies made to it.
 * commentTime is in seconds; parentId is the comment replied to, absent for a top-level one.
 */
public class CommentEntity {
    private long id;
    private long scoreId;
    private long userId;
    private String userName;
    private String userIcon;
    private String comment;
    private long commentTime;
    private Long parentId;
    private List<CommentEntity> children;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getComment() {
        return comment;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public Long getParentId() {
        return parentId;
    }

    public List<CommentEntity> getChildren() {
        return children;
    }
}
