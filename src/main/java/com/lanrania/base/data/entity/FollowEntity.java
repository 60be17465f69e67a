package com.lanrania.base.data.entity;

//TODO 关注好友列表实体类


public class FollowEntity {


}
