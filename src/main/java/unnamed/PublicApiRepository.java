/*
 * A process-wide repository that passes each call unchanged to a PublicApiService and returns that
 * service's Observable. The single instance is created lazily, with double-checked locking on the
 * class. destroyInstance clears it, so the next getInstance builds a new one from the service
 * passed at that time.
 */
package unnamed;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.BrandEntity;
import com.lanrania.base.data.entity.CityEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.TrackCountryEntity;
import com.lanrania.base.data.http.service.PublicApiService;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class PublicApiRepository implements CarService {

    public PublicApiService apiService;

    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked check also sees the
     * fully built object.
     */
    public volatile static PublicApiRepository instance = null;

    private PublicApiRepository(PublicApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Once an instance exists, the apiService argument is ignored and the existing instance is
     * returned.
     */
    public static PublicApiRepository getInstance(PublicApiService apiService) {
        if (instance == null) {
            synchronized (PublicApiRepository.class) {
                if (instance == null) {

                    instance = new PublicApiRepository(apiService);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<BaseResponse<BrandEntity>> getCarBrand() {
        return apiService.getCarBrand();
    }

    @Override
    public Observable<BasePHPResponse<MyGarageEntity>> getGarageList(int size) {
        return apiService.getGarageList(size);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<CityEntity>>> getCityList(long trackCountryId) {
        return apiService.getCityList(trackCountryId);
    }

    @Override
    public Observable<BaseResponse<List<TrackCountryEntity>>>getTrackCountry() {
        return apiService.getTrackCountry();
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<CityEntity>>> getHotCountry() {
        return apiService.getHotCountry();
    }
}
