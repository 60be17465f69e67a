package unnamed;

import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.databinding.ScorePageItemSquareCardBinding;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * The page adapter of the share screen. A square-card page, once bound, gets its card layouts (the
 * card fills in the session and is captured from them) and its map (the card draws the session's
 * track on it); the screen's lifecycle calls reach the maps of the pages bound so far.
 */
public class PageBinding extends BindingViewPagerAdapter<ScorePageItemViewModel> {
    private final List<MapContentView> maps = new ArrayList<>();

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ScorePageItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (binding instanceof ScorePageItemSquareCardBinding && item instanceof ShareCardViewModel) {
            ScorePageItemSquareCardBinding card = (ScorePageItemSquareCardBinding) binding;
            ((ShareCardViewModel) item).initData(card.shareContentBody, card.shareBody);
            if (!maps.contains(card.shareMap)) {
                card.shareMap.initMap();
                maps.add(card.shareMap);
            }
            card.shareMap.getMapAsync(map -> ((ShareCardViewModel) item).initMap(map, card.shareTrackIcon));
        }
    }

    public void onStart() {
        for (MapContentView map : maps) map.onStart();
    }

    public void onResume() {
        for (MapContentView map : maps) map.onResume();
    }

    public void onPause() {
        for (MapContentView map : maps) map.onPause();
    }

    public void onStop() {
        for (MapContentView map : maps) map.onStop();
    }

    public void onLowMemory() {
        for (MapContentView map : maps) map.onLowMemory();
    }

    public void onDestroy() {
        for (MapContentView map : maps) map.onDestroy();
        maps.clear();
    }
}
