package unnamed;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.BrandEntity;
import com.lanrania.base.data.entity.CityEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.TrackCountryEntity;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * The pickers' repository ("public"): car brands, places and the user's garage from the server
 * through PublicApiRepository; the car picked in the garage picker is kept in the preference store
 * and as the signed-in user's car in the local database.
 */
public class CarBrandModel extends BaseModel implements CarService {

    public static volatile CarBrandModel instance;

    public final PublicApiRepository apiRepository;

    public final LocalDataRepository localRepository;

    private CarBrandModel(PublicApiRepository apiRepository, LocalDataRepository localRepository) {
        this.apiRepository = apiRepository;
        this.localRepository = localRepository;
    }

    public static CarBrandModel getInstance(PublicApiRepository apiRepository, LocalDataRepository localRepository) {
        if (instance == null) {
            synchronized (CarBrandModel.class) {
                if (instance == null) {
                    instance = new CarBrandModel(apiRepository, localRepository);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<BrandEntity>> getCarBrand() {
        return apiRepository.getCarBrand();
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<CityEntity>>> getHotCountry() {
        return apiRepository.getHotCountry();
    }

    @Override
    public Observable<BasePHPResponse<MyGarageEntity>> getGarageList(int size) {
        return apiRepository.getGarageList(size);
    }

    @Override
    public Observable<BaseResponse<List<TrackCountryEntity>>> getTrackCountry() {
        return apiRepository.getTrackCountry();
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<CityEntity>>> getCityList(long cityId) {
        return apiRepository.getCityList(cityId);
    }

    public long getSelectCarId() {
        return PreferenceStore.getInstance().getLong("K_SELECT_CAR_ID");
    }

    public void setSelectCarId(long carId) {
        PreferenceStore.getInstance().put("K_SELECT_CAR_ID", carId);
    }

    /** Makes the car the signed-in user's car in the local user record. */
    public void updateUserGarage(MyGarageEntity.itemEntity item) {
        localRepository.updateUserGarage(item);
    }
}
