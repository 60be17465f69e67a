/*
 * Declares reactive requests for car data (brands, hot and track countries, cities under an id,
 * and a paged garage list), each emitted as an RxJava Observable of a wrapped response.
 */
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

public interface CarService {


    Observable<BaseResponse<BrandEntity>> getCarBrand();

    Observable<BaseResponse<BaseListEntity<CityEntity>>> getHotCountry();

    /**
     * Only this request uses the PHP-style response wrapper.
     */
    Observable<BasePHPResponse<MyGarageEntity>> getGarageList(int page);

    Observable<BaseResponse<List<TrackCountryEntity>>> getTrackCountry();

    Observable<BaseResponse<BaseListEntity<CityEntity>>> getCityList(long cityId);

}
