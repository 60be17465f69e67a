/*
 * List-item view model for one track: the constructor copies a TrackDetailsDb record into
 * observable fields for data binding, fills defaults for missing numbers, and builds one UserItem
 * per listed user. A click hands the track's distance and id to the owning list view model, and
 * reflashUserList rebuilds the user row from a new list.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;


import java.util.List;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TrackItemViewModel4 extends ItemViewModel4 {
   public ObservableField title = new ObservableField();
   public ObservableField length = new ObservableField();
   public ObservableField userNum = new ObservableField();
   public ObservableField distanceText = new ObservableField();
   public ObservableField icon = new ObservableField();
   public ObservableField iconRes = new ObservableField();
   public ObservableField bestScore = new ObservableField();
   /**
    * custom and kart start as false so bindings read a Boolean even before the constructor sets
    * them.
    */
   public ObservableField custom = new ObservableField(false);
   public ObservableField kart = new ObservableField(false);
   public ObservableField trackType;
   public ObservableList users;
   public ItemBinding itemBinding;
   public BindingCommand onItemClick;
   public BindingCommand onSecondaryClick;
   /**
    * trackId and distance are plain fields because only the click handler reads them, not the
    * layout.
    */
   public long trackId;
   public double distance;

   public TrackItemViewModel4(BaseViewModel baseContext, TrackDetailsDb itemEntity) {
      super(baseContext);
      this.trackType = new ObservableField();
      this.users = new ObservableArrayList();
      // Each UserItem in users is bound to BR.viewModel in the tracks_item_user layout.
      this.itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user);
      this.onItemClick = new BindingCommand(new VoidCallback() {
         public void call() {
            // The owner's type picks the target, and any other base makes the click do nothing;
            // distance is written before the id is set, so whatever reacts to the id reads the
            // matching distance.
            if (TrackItemViewModel4.this.base instanceof TrackListViewModel) {
               TrackListViewModel trackListViewModel = (TrackListViewModel) TrackItemViewModel4.this.base;
               trackListViewModel.distance = TrackItemViewModel4.this.distance;
               trackListViewModel.refreshCommand.setValue(TrackItemViewModel4.this.trackId);
            } else {
               if (TrackItemViewModel4.this.base instanceof FavoriteListViewModel) {
                  FavoriteListViewModel favoriteListViewModel = (FavoriteListViewModel) TrackItemViewModel4.this.base;
                  favoriteListViewModel.distance = TrackItemViewModel4.this.distance;
                  favoriteListViewModel.trackId.setValue(TrackItemViewModel4.this.trackId);
               }
            }
         }
      });
      this.onSecondaryClick = new BindingCommand(new VoidCallback() {
         // The secondary click is bound but performs no action.
         public void call() {
         }
      });
      this.trackId = itemEntity.getId();
      this.title.set(Utils.getTrackTitle(itemEntity.title));
      // A null user count is set to 0 on the entity itself, so the caller's record changes and
      // userNum never holds null.
      if (itemEntity.getUserNum() == null) {
         itemEntity.setUserNum(0);
      }

      Logger2.i("itemEntity.getId():" + itemEntity.getId());
      Logger2.i("itemEntity.getId():" + itemEntity.getBuildType());
      Logger2.i("itemEntity.getId():" + itemEntity.getVersion());
      this.custom.set(Utils.isCustomTrack(itemEntity.getBuildType()));
      // Only a traceType of exactly 1 marks a kart track; null or any other value gives false.
      this.kart.set(itemEntity.traceType != null && itemEntity.traceType == 1);
      this.trackType.set(Utils.getTrackType(itemEntity.getRouterType()));
      this.userNum.set(itemEntity.getUserNum());
      // This must follow the kart set above because it reads that field to choose the kart or
      // default mipmap.
      this.iconRes.set(((Boolean) this.kart.get()) ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
      this.icon.set(itemEntity.getIcon());
      // A missing distance becomes 0.0, and a missing length below does the same.
      this.distance = itemEntity.getDistance() == null ? 0.0D : itemEntity.getDistance();
      double trackLength = itemEntity.getLength() != null ? itemEntity.getLength() : 0.0D;
      this.length.set(trackLength);
      // The distance is scaled by 1000 before formatting, e.g. 2.5 is passed as 2500.0.
      this.distanceText.set(Utils.formatDis(this.distance * 1000.0D));
      // With no best score the field is left at null rather than set to a placeholder.
      if (itemEntity.getBestScore() != null) {
         this.bestScore.set(FormatUtil.formatDataFormS(itemEntity.getBestScore()));
      }

      // Users are numbered from 0 in list order; a null or empty userList leaves users empty.
      if (itemEntity.userList != null && !itemEntity.userList.isEmpty()) {
         for (int index = 0; index < itemEntity.userList.size(); ++index) {
            this.users.add(new UserItem(baseContext, itemEntity.userList.get(index).getUserIcon(), index));
         }
      }

   }

   public void reflashUserList(List userList) {
      // Clearing first replaces the whole row, and each new UserItem gets its list position;
      // userList must be non-null and hold UserEntity items, or the cast throws.
      this.users.clear();

      for (int i = 0; i < userList.size(); ++i) {
         this.users.add(new UserItem(this.base, ((UserEntity) userList.get(i)).getUserIcon(), i));
      }

   }
}
