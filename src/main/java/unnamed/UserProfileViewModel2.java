/*
 * Holds the bindable profile fields for one user row, filled from a UserEntity by either
 * constructor. followCommand and detailCommand read the shared userId and isFollowed. Follow and
 * unfollow go through the base view model cast to FollowingViewModel, and setUi flips isFollowed
 * afterwards.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.Utils;

/**
 *  用户信息
 */
public class UserProfileViewModel2 extends BaseViewModel2 {
    public AppRepository repository;
    public ObservableField<String> headUrl = new ObservableField();  //头像
    public ObservableField<String> userName = new ObservableField();  //用户名
    public ObservableField<String> address = new ObservableField();  //地址
    public ObservableField<String> garageInfo = new ObservableField();  //车库
    /**
     * Defaults to false, so a row built from a null user reads as not followed.
     */
    public ObservableField<Boolean> isFollowed = new ObservableField(false);  //是否关注
    public ObservableField<Boolean> isSelf = new ObservableField(false);  //自己
    public long userId; //用户Id
    /**
     * When type is 1 the row's id is the user's own id; any other type takes getFollowUser. isSelf
     * still compares getUserId with uid in both cases. With a null user, userId stays 0 and every
     * field keeps its default.
     */
    public UserProfileViewModel2(FollowingViewModel VM, AppRepository repository,
                                 UserEntity user,int type,
                                 long uid) {
        super(VM);
        this.repository = repository;
        if (user != null) {
                if(type == 1){
                    userId = user.getUserId();
                }else {
                    userId = user.getFollowUser();
                }
                isSelf.set(user.getUserId() == uid);
                // An empty or null icon yields an empty string instead of being passed to
                // scaleHead.
                headUrl.set(TextUtils.isEmpty(user.getUserIcon()) ? "" :
                        ImageScale.scaleHead(user.getUserIcon()) );
                userName.set(user.getUserName());
                Logger.i("getUserName:" + user.getUserName());
                address.set(user.getAddress());
                garageInfo.set(user.getGarageInfo());
                boolean followFlag = false;
                // A non-null isFollowFlag takes priority. Otherwise getIsFollow equal to 1 means
                // followed, and any other value means not followed.
                if (user.isFollowFlag() != null){
                    followFlag = user.isFollowFlag();
                } else if (user.getIsFollow() == 1) {
                    followFlag = true;
                }
                isFollowed.set(followFlag);
        }
    }

    /**
     * Always uses getUserId for the row id, and passes the icon to scaleHead without the empty
     * check of the other constructor.
     */
    public UserProfileViewModel2(FollowingViewModel VM, AppRepository repository,
                                 UserEntity user, long uid) {
        super(VM);
        this.repository = repository;
        if (user != null) {
            userId = user.getUserId();
            isSelf.set(user.getUserId() == uid);
            headUrl.set(ImageScale.scaleHead(user.getUserIcon()));
            userName.set(user.getUserName());
            Logger.i("getUserName:" + user.getUserName());
            address.set(user.getAddress());
            garageInfo.set(user.getGarageInfo());
            boolean followFlag = false;
            if (user.isFollowFlag() != null){
                followFlag = user.isFollowFlag();
            } else if (user.getIsFollow() == 1) {
                followFlag = true;
            }
            isFollowed.set(followFlag);
        }
    }


    //命令 ====================
    /**
     * 关注/退关
     */
    public BindingCommand followCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Logger.i("call id:"+userId);
            // Boolean.TRUE.equals treats a null field value as not followed.
            if(Boolean.TRUE.equals(isFollowed.get())){
                ((FollowingViewModel) base).unfollowEvent.setValue(UserProfileViewModel2 .this);
            }else{
                // Only the follow branch requires login; unfollowing just sets the event for the
                // base view model's observers.
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                    return;
                }
                ((FollowingViewModel) base).follow(UserProfileViewModel2 .this,0);
            }
        }
    });

    /**
     * 进入详情
     */
    public BindingCommand detailCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Opens the detail route with userId, which is 0 when the row was built without a
            // user.
            Router.getInstance().build("/profile/UserDetail")
                    .withLong("userId", userId)
                    .navigation();
        }
    });

    /**
     * Toggles the follow state locally; a null value counts as not followed and becomes true.
     */
    public void setUi(){
        if(Boolean.TRUE.equals(isFollowed.get())){
            isFollowed.set(false);
        }else {
            isFollowed.set(true);
        }
    }
}
