/*
 * Saves, looks up and deletes cached video details, with writes returned as RxJava Completables
 * and a synchronous lookup by video id.
 */
package unnamed;

import com.lanrania.base.db.VideoDetailsDb;

import io.reactivex.Completable;

public interface VideoDetailsDao {
    //添加数据
    //参数使用实体类
    Completable saveVideo(VideoDetailsDb videoDetails);


    //查询结果返回实体类对象
    VideoDetailsDb getVideoById(String videoId);


    //删除所有groupId匹配的数据
    Completable deleteVideoByGroupId(String md5);

    //删除某个videoId下的数据
    Completable deleteVideoByVideoId(String id);

}
