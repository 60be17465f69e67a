/*
 * Declares account, social and garage operations, each returning an RxJava Observable that emits a
 * response wrapper. Results come in two wrapper families, BasePHPResponse and BaseResponse, so
 * callers must handle both shapes. Several methods use the raw wrapper type, leaving any payload
 * untyped.
 */
package unnamed;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.BaseUserEntity;
import com.lanrania.base.data.entity.GarageDetailEntity;
import com.lanrania.base.data.entity.ModifiedEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.entity.UploadScoreNumEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.base.data.http.po.UserPo;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DataSource2 {

    Observable<BasePHPResponse> addGarage(GaragePo garage);

    Observable<BasePHPResponse> feedback(int type, String content);

    Observable<BaseResponse> follow(long userId, int state);

    Observable<BasePHPResponse> forgetEmailPassword(String email, String password, String code, String type);

    /**
     * Both arguments are plain strings, so an invalid type or key is not caught at compile time.
     */
    Observable<BasePHPResponse<ReLoginEntity.ConfigEntity>> getConfigData(String type, String key);

    Observable<BasePHPResponse> getEmailCode(String mail, String type);

    /**
     * Filters and paging travel in an untyped map, so keys and value types are not checked at
     * compile time.
     */
    Observable<BaseResponse<BaseListEntity<UserEntity>>> getFollowList(Map<String, Object> map);

    Observable<BasePHPResponse<GarageDetailEntity>> getGarageDetail(long garageId);

    /**
     * Paging is by page number only, with no page-size argument.
     */
    Observable<BasePHPResponse<MyGarageEntity>> getGarageList(int page);

    Observable<BasePHPResponse<ModifiedEntity>> getModifiedList();

    Observable<BaseResponse<BaseUserEntity<UserEntity>>> getUserDetail(String userId);

    Observable<BaseResponse<UploadScoreNumEntity>> getUserUploadNum();

    Observable<BasePHPResponse<ReLoginEntity>> login(String email, String passwd);

    Observable<BasePHPResponse> modGarage(String name, long garageId);

    Observable<BasePHPResponse> modUserInfo(UserPo user);

    Observable<BasePHPResponse<ReLoginEntity>> reLogin();

    Observable<BasePHPResponse> registerEmail(String email, String password, String name);

    Observable<BaseResponse> setCount(long trackId, long userId, int count);

    /**
     * Takes a list of ids, so several garages can be removed in one call.
     */
    Observable<BasePHPResponse> deleteGarage(List<Long> list);

}
