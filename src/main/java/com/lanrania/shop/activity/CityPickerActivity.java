/*
 * Lets the user drill down from a country list to its provinces and then its cities, loading each
 * level from the region endpoint by parent id into an indexed list. The int requestType is the
 * shared state: 1 for countries, then countryLevel and provinceLevel, advanced by the click
 * listener before each requestData call so the reply handler knows which level it fills. On the
 * first level requestHot fetches popular countries for a header, then chains to requestData("-1").
 * A start value of 0 turns on callbackMode, where the pick is returned through setResult;
 * otherwise a finished city chain is saved to preferences.
 */
package com.lanrania.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.widgets.TitleBar;
import com.lanrania.base.widgets.indexablerv.IndexableAdapter;
import com.lanrania.base.widgets.indexablerv.IndexableLayout;
import com.lanrania.base.widgets.indexablerv.SimpleHeaderAdapter;
import com.lanrania.shop.R;
import com.lanrania.shop.model.AddressInfo;
import com.lanrania.shop.model.CountryInfo;
import com.lanrania.shop.model.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CityIndexAdapter;
import unnamed.HttpClient;
import unnamed.LoadingBubbleHelper;
import unnamed.WindowStatusBarUtils;
import unnamed.ApiUrls;

public class CityPickerActivity extends BaseAppActivity {



    public TitleBar titleBar;
    public Activity activity;
    public IndexableLayout indexableLayout;
    public SimpleHeaderAdapter headerAdapter;
    public CityIndexAdapter cityAdapter;
    /**
     * cityList is passed to setDatas once in initAdapter and afterwards only cleared and refilled,
     * never replaced; childList holds the header section's rows, either the popular countries or
     * the single "All" row used in callback mode.
     */
    public List cityList, childList;
    public HttpClient api = new HttpClient();
    public AddressInfo addressInfo;
    /**
     * Values taken by requestType below the top level (1): 2 while the provinces of a picked
     * country are listed, 3 while cities are listed.
     */
    public final int countryLevel = 2;
    public final int provinceLevel = 3;
    /**
     * Set only in onCreate when requestType arrives as 0; then picks end the screen with a result
     * instead of saving to preferences, and the province list gets an "All" header row.
     */
    public boolean callbackMode = false;

    public Intent intent;

    /**
     * The level being shown, starting at 1; a 0 from the intent is rewritten to 1 in onCreate.
     */
    public int requestType;

    private void initTitle() {
        titleBar = findViewById(R.id.main_title_bar);
        titleBar.setTitle(StrUtils.getLocalText(R.string.country));
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setBackgroundColor(getResources().getColor(R.color.theme));
        titleBar.setLeftImageResource(R.drawable.btn_back_nor);
        titleBar.setLeftVisible(true);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    //初始化工作
    public void initview() {
        intent = getIntent();
        indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        addressInfo = new AddressInfo();

    }
    /**
     * Must run after initview, which sets indexableLayout, and after requestType is read, because
     * only level 1 starts a request here; at any other start value nothing is loaded.
     */
    public void initAdapter() {
        cityAdapter = new CityIndexAdapter(this);
        indexableLayout.setAdapter(cityAdapter);

        //设置右侧索引栏风格是否动态展示全部字母
        indexableLayout.showAllLetter(false);
        indexableLayout.setOverlayStyle_Center();

        cityList = new ArrayList<>();
        cityAdapter.setDatas(cityList);
        //设置右侧字母索引比较方式
        indexableLayout.setCompareMode(0);
        if(requestType==1){
            requestHot();
        }

    }

    /**
     * Popular countries go into childList before requestData("-1") loads the full list, because
     * the level-1 branch of requestData builds the "Popular" header from childList. On a JSON
     * error childList is set empty and the chain still continues, so the header is built with no
     * rows. The loading bubble shown here is hidden by requestData.
     */
    private void requestHot() {
        LoadingBubbleHelper.showBlackLoding(activity);

        api.getJson(ApiUrls.HOT_COUNTRY_URL, new HttpClient.ResponseCallback() {
            @Override
            public void onSusscess(String responseBody) {
                LogUtils.ij(responseBody);
                try {
                    JSONObject responseObj = new JSONObject(responseBody);
                    JSONObject dataObj = responseObj.getJSONObject("data");
                    String listJson = dataObj.getString("data");
                    // The list arrives as a JSON string under data.data and is parsed by Gson into
                    // CountryInfo objects.
                    ArrayList<CountryInfo> countryArr = (new Gson().fromJson(listJson, new TypeToken<List<CountryInfo>>() {
                    }.getType()));
                    childList = new ArrayList<UserEntity>();
                    for (int i = 0; i < countryArr.size(); i++) {
                        String countryName = countryArr.get(i).name;
                        String countryId = countryArr.get(i).id;
                        String countryCode = countryArr.get(i).iso2;
                        String levelId = "1";
                        // The iso2 code is carried in each row and read back with getAvatar when a
                        // country is picked.
                        UserEntity contact = new UserEntity(countryName, countryId,countryCode, Integer.parseInt(levelId));
                        childList.add(contact);
                    }
                    requestData("-1");
                } catch (JSONException e) {
                    e.printStackTrace();
                    childList = new ArrayList<UserEntity>();
                    requestData("-1");
                }
            }
        });
    }

    public void onlisten() {
        // Each click switches on the level being shown, stores the picked id and name in
        // addressInfo, advances requestType and loads the next level, so requestType already holds
        // the new level when the reply arrives. For example, picking a country at level 1 sets
        // requestType to 2, and requestData(countryId) then removes the Popular header.
        cityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View view, int originalPosition, int currentPosition, UserEntity entity) {
                switch (requestType) {
                    case 1:
                        requestType = countryLevel;
                        addressInfo.setCountryId(entity.getId());
                        addressInfo.setCountryName(entity.getNick());
                        addressInfo.setCountryCode(entity.getAvatar());
                        titleBar.setTitle(entity.getNick());
                        LoadingBubbleHelper.showBlackLoding(activity);
                        requestData(entity.getId());
                        break;
                    case countryLevel:

                        // A negative originalPosition is treated as a pick outside the indexed
                        // rows, and the country chosen earlier is returned as the result.
                        if (originalPosition >= 0) {
                            requestType = provinceLevel;
                            addressInfo.setProvinceId(entity.getId());
                            addressInfo.setProvinceName(entity.getNick());
                            titleBar.setTitle(entity.getNick());
                            LoadingBubbleHelper.showBlackLoding(activity);
                            requestData(entity.getId());
                        } else {
                            finishWithResult(addressInfo.getCountryId(), addressInfo.getCountryName());
                        }

                        break;
                    case provinceLevel:

                        LogUtils.i("originalPosition:" + originalPosition);
                        // As at the country level, a negative originalPosition returns the
                        // province chosen earlier instead of a city.
                        if (originalPosition >= 0) {
                            addressInfo.setCityId(entity.getId());
                            addressInfo.setCityName(entity.getNick());
                            //当前地址为最后一层选择的是城市
                            LogUtils.i("isCallBack:" + callbackMode);
                            // In callback mode the city id and name go back to the caller;
                            // otherwise the whole chain is written to K_USER_INFO and the screen
                            // closes with no result set.
                            if (callbackMode) {
                                finishWithResult(addressInfo.getCityId(), addressInfo.getCityName());
                            } else {
                                saveAddress();
                                finish();
                            }

                        } else {
                            finishWithResult(addressInfo.getProvinceId(), addressInfo.getProvinceName());
                        }

                        break;
                }

            }
        });
    }
    //网络请求 可复用和修改的点 1网络请求地址 2 url参数 引入不同的Api类 3 通过level标识判断 数据源更改

    public void requestData(String parentId) {
        // parentId "-1" asks for the top level, as requestHot does; the other calls pass the id of
        // the picked country or province.
        String requestUrl = ApiUrls.REGION_URL + "?parent=" + parentId;
        api.getJson(requestUrl, new HttpClient.ResponseCallback() {
            @Override
            public void onSusscess(String responseBody) {
                LogUtils.ij(responseBody);
                // The old rows are dropped before parsing. On an empty reply the list stays
                // cleared.
                cityList.clear();
                try {
                    JSONObject responseObj = new JSONObject(responseBody);
                    JSONObject dataObj = responseObj.getJSONObject("data");
                    String listJson = dataObj.getString("data");
                    ArrayList<CountryInfo> countryArr = (new Gson().fromJson(listJson, new TypeToken<List<CountryInfo>>() {
                    }.getType()));
                    // No children means the current selection is final. In callback mode the last
                    // chosen level is returned. The cleared list is then refreshed and the loading
                    // bubble hidden.
                    if (countryArr.size() <= 0) {
                        //没有下级数据
                        if (callbackMode) {

                            // Level 1 with no rows returns nothing; at the lower levels the parent
                            // just picked becomes the answer, e.g. a country with no provinces
                            // returns its own id and name.
                            switch (requestType) {
                                case 1:
                                    break;
                                case countryLevel:
                                    finishWithResult(addressInfo.getCountryId(), addressInfo.getCountryName());
                                    break;
                                case provinceLevel:
                                    finishWithResult(addressInfo.getProvinceId(), addressInfo.getProvinceName());
                                    break;
                            }

                        }
                        cityAdapter.notifyDataSetChanged();
                        LoadingBubbleHelper.hide();
                        return;
                    } else {
                        for (int i = 0; i < countryArr.size(); i++) {
                            String countryName = countryArr.get(i).name;
                            String countryId = countryArr.get(i).id;
                            String countryCode = countryArr.get(i).iso2;
                            // Every row gets level 1 from this constant, whatever level is being
                            // listed.
                            String levelId = "1";
                            UserEntity contact = new UserEntity(countryName, countryId,countryCode, Integer.parseInt(levelId));
                            cityList.add(contact);
                        }
                    }

                    // Header changes depend on the level just loaded: level 1 adds the Popular
                    // section, the country level drops it and in callback mode puts in a one-row
                    // "All" section, and the province level leaves the headers as they are.
                    switch (requestType) {
                        case 1:
                            headerAdapter = new SimpleHeaderAdapter<UserEntity>(cityAdapter, "#", "Popular", childList);
                            indexableLayout.addHeaderAdapter(headerAdapter);
                            break;
                        case countryLevel:
                            if (callbackMode) {
                                childList.clear();
                                UserEntity all=new UserEntity("All","All");
                                childList.add(all);
                                indexableLayout.removeHeaderAdapter(headerAdapter);
                                indexableLayout.addHeaderAdapter(new SimpleHeaderAdapter<UserEntity>(cityAdapter, "#", "All", childList));
                            }else {
                                indexableLayout.removeHeaderAdapter(headerAdapter);
                            }
                            break;
                    }
                    indexableLayout.setPosition(0);
                    cityAdapter.notifyDataSetChanged();
                    LoadingBubbleHelper.hide();
                } catch (JSONException e) {
                    e.printStackTrace();
                    cityAdapter.notifyDataSetChanged();
                    LoadingBubbleHelper.hide();
                }
            }
        });
    }

    /**
     * The caller reads the name under "address" and the id under "addressId"; both come from
     * whichever level was picked.
     */
    private void finishWithResult(String resultId, String resultInfo) {
        //返回带回参数
        Intent intent = new Intent();
        intent.putExtra("address", resultInfo);
        intent.putExtra("addressId", resultId);
        //设置返回数据
        setResult(RESULT_OK, intent);
        //关闭Activity
        finish();
    }
    /**
     * Writes the full country/province/city chain into the JSON stored under K_USER_INFO (a new
     * one when nothing is stored yet: nothing else writes it, and the address form reads it).
     */
    private void saveAddress(){
        try {
            // A stored value that is not valid JSON throws here, and the exception is only
            // printed, so nothing is saved.
            String userInfo = SharedPreferenceUtils.get(this, "K_USER_INFO", "{}");
            if (!TextUtils.isEmpty(userInfo)){
                JSONObject jsonObj = new JSONObject(userInfo);
                jsonObj.put("address", addressInfo.getCityName());
                jsonObj.put("addressId", addressInfo.getCityId());
                jsonObj.put("provinceId", addressInfo.getProvinceId());
                jsonObj.put("provinceName",addressInfo.getProvinceName());
                jsonObj.put("countryName",addressInfo.getCountryName());
                jsonObj.put("countryId", addressInfo.getCountryId());
                jsonObj.put("countryCode", addressInfo.getCountryCode());
                jsonObj.put("isUpdate", 1);
                LogUtils.ij(jsonObj.toString());
                SharedPreferenceUtils.set(this, "K_USER_INFO", jsonObj.toString());
                LogUtils.i(SharedPreferenceUtils.get(this, "K_USER_INFO", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pick_contact);
        WindowStatusBarUtils.setWindowStatusBarColor(this, R.color.theme);

        // The start level comes from the "requestType" extra and defaults to 1.
        requestType = getIntent().getIntExtra("requestType", 1);
        LogUtils.ij("requestType:"+requestType);
        // A 0 asks for a result, so the flag is set and the walk then starts at level 1 like any
        // other.
        if(requestType==0) {
            callbackMode = true;
            requestType = 1;
        }
        // activity must be set before initAdapter, because requestHot passes it to the loading
        // bubble.
        activity = this;
        //初始赋值
        initview();
        //初始化头视图
        initTitle();
        //初始化主视图
        initAdapter();

        onlisten();

        LinearLayout mainBody = findViewById(R.id.mainBody);
        setupFullScreenInsets(mainBody);


    }

}
