/*
 * Stand-in for the Facebook SDK's com.facebook.share.model.ShareModel (not served; named by the
 * `unnamed` copy of the SDK's share-model builder): the content a share dialog shares.
 */
package com.facebook.share.model;

public interface ShareModel {
}
