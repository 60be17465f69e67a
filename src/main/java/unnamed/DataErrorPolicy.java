/*
 * Declares a read-write flag for whether a data error should cause failure, plus a small holder
 * for a final post id string.
 */
package unnamed;

/**
 * 当数据出错时应该如何处理的策略
 */
public interface DataErrorPolicy {
    boolean getShouldFailOnDataError();

    void setShouldFailOnDataError(boolean shouldFail);

    class PostIdHolder {
        public final String postId;

        public PostIdHolder(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }

}
