/*
 * Lets the user pick a country from a letter-indexed list and returns the choice to the caller as
 * the extras country, countryCode and countryId with RESULT_OK. onCreate reads requestType, then
 * builds the title bar, the scroll listener and the adapter. For type 1 it starts requestHot,
 * which loads popular countries into hotItems and then chains into requestData("-1") for the
 * top-level regions. requestData refills the items list and picks the header: Popular for type 1,
 * All or none for type 2. requestHot shows the loading bubble and requestData hides it, so the two
 * requests must stay chained in that order.
 */
package com.lanrania.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.widgets.TitleBar;
import com.lanrania.base.widgets.indexablerv.IndexableAdapter;
import com.lanrania.base.widgets.indexablerv.SimpleHeaderAdapter;
import com.lanrania.shop.R;
import com.lanrania.shop.model.AddressInfo;
import com.lanrania.shop.model.CountryInfo;
import com.lanrania.shop.model.UserEntity;
import com.lanrania.base.widgets.indexablerv.IndexableLayout;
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

public class ShopRegionPickerActivity extends BaseAppActivity {



    /**
     * Second-stage request type; the adapter is built with this value, and requestData swaps
     * headers only when requestType equals it.
     */
    public final int modeTwo=2;
    public final int modeThree=3;

    public Intent intent;

    public IndexableLayout indexableLayout;

    public CityIndexAdapter adapter;
    public List<UserEntity> items;

    public HttpClient jsonClient = new HttpClient();

    public TitleBar titleBar;
    public Activity activityRef;

    /**
     * Set only when the caller passes requestType 0; in mode 2 it makes requestData show an All
     * header and return the current selection when a level has no regions.
     */
    public boolean allowAll=false;

    private void initTitle() {

        titleBar = (TitleBar) this.findViewById(R.id.main_title_bar);

        titleBar.setTitle(StrUtils.getLocalText(R.string.country));
        titleBar.setTitleColor(getResources().getColor(R.color.black));
        titleBar.setTitleSize(18);
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));

        titleBar.setLeftImageResource(R.drawable.back_black);
        titleBar.setLeftVisible(true);
        // The back arrow finishes without calling setResult, so the caller gets the default
        // cancelled result and no extras.
        titleBar.setLeftClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopRegionPickerActivity.this.finish();
            }
        });


    }


    /**
     * Stays null until assigned, so the scroll handler checks it before recolouring.
     */
    public View stickyTitleView;
    /**
     * Turns true on the first scroll away from the top and is not reset anywhere shown, so the
     * colour change happens once.
     */
    public boolean scrolled=false;

    /**
     * Header rows: popular countries in mode 1, replaced by a single All row in mode 2 when
     * allowAll is set. It is null until requestHot's callback assigns it, and requestData uses it.
     */
    public List hotItems;
    public SimpleHeaderAdapter headerAdapter;


    /**
     * Must run after initview, because it uses indexableLayout. requestData later clears and
     * refills the same items list handed to the adapter here, then calls notifyDataSetChanged.
     */
    public void initAdapter() {
        adapter = new CityIndexAdapter(ShopRegionPickerActivity.this,modeTwo);
        indexableLayout.setAdapter(adapter);
        indexableLayout.showAllLetter(false);
        indexableLayout.setOverlayStyle_Center();
        items=new ArrayList<UserEntity>();


        adapter.setDatas(items);
        indexableLayout.setCompareMode(0);

        // Only type 1 fetches anything on start; a caller passing requestType 2 gets an empty
        // list. Example: requestType 0 was rewritten to 1 in onCreate, so it also takes this
        // branch.
        if(requestType==1)
        {
            requestHot();
        }
    }


    /**
     * Loads popular countries, then chains into requestData with parent -1 on success and on a
     * JSONException alike, so the bubble shown here is hidden by requestData.
     */
    private void requestHot() {

        LoadingBubbleHelper.showBlackLoding(activityRef);

        jsonClient.getJson(ApiUrls.HOT_REGION_URL, new HttpClient.ResponseCallback() {

            @Override
            public void onSusscess(String result) {

                LogUtils.ij(result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The list under data.data is read as text with getString and parsed by Gson
                    // into CountryInfo objects.
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    String data = dataJson.getString("data");

                    Gson gson = new Gson();

                    List<CountryInfo> shopHotBeanList = gson.fromJson(data, new TypeToken<List<CountryInfo>>() {}.getType());

                    hotItems=new ArrayList<UserEntity>();

                    for(int i=0;i<shopHotBeanList.size();i++)
                    {
                        // Each country becomes a UserEntity from its name, id and iso2, the same
                        // mapping requestData uses, so header rows and list rows have one shape.
                        UserEntity userEntity=new UserEntity(shopHotBeanList.get(i).name,shopHotBeanList.get(i).id,shopHotBeanList.get(i).iso2, 1);
                        hotItems.add(userEntity);
                    }

                    //匹配父Id
                    requestData("-1");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // An empty list rather than null means the Popular header built in requestData
                    // always gets a list.
                    hotItems=new ArrayList<UserEntity>();
                    requestData("-1");
                }


            }
        });
    }

    /**
     * 1 picks a country and 2 equals modeTwo; a 0 from the caller becomes 1 with allowAll set, and
     * an item click moves it from 1 to 2.
     */
    public int requestType;


    private void saveAddress()
    {

        try {
            String userInfo = SharedPreferenceUtils.get(this, "K_USER_INFO", "");
            if (!TextUtils.isEmpty(userInfo)) {
                JSONObject userJson = new JSONObject(userInfo);
                userJson.put("address",selectedAddress.getCityName());
                userJson.put("addressId",selectedAddress.getCityId());
                userJson.put("provinceId",selectedAddress.getProvinceId());
                userJson.put("provinceName",selectedAddress.getProvinceName());
                userJson.put("countryName",selectedAddress.getCountryName());
                userJson.put("countryId",selectedAddress.getCountryId());
                userJson.put("countryCode",selectedAddress.getCountryCode());

                userJson.put("isUpdate",1);

                //要更新本地文件
                LogUtils.ij(userJson.toString());
                SharedPreferenceUtils.set(this, "K_USER_INFO", userJson.toString());
                LogUtils.i(SharedPreferenceUtils.get(this, "K_USER_INFO", ""));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }




    }

    /**
     * Sends back only the three country fields. The setResult(int, Intent) call inside resolves to
     * the framework method, and finishing right away ends the screen with that result.
     */
    private void setResult(AddressInfo address)
    {

        Intent intent = new Intent();
        intent.putExtra("country", address.countryName);
        intent.putExtra("countryCode", address.countryCode);
        intent.putExtra("countryId", address.countryId);
        LogUtils.i("countryCode:"+address.countryCode);

        setResult(Activity.RESULT_OK,intent);

        finish();

    }



    /**
     * Created in initview; the item click fills only its country fields before it is returned.
     */
    public AddressInfo selectedAddress;



    /**
     * Fetches the children of parentId, with -1 for the top level, and shows them in place of the
     * current items.
     */
    public void requestData(String parentId) {

        String requestUrl=ApiUrls.REGION_URL+"?parent="+parentId;


        jsonClient.getJson(requestUrl, new HttpClient.ResponseCallback() {

            @Override
            public void onSusscess(String result) {

                LogUtils.ij(result);

                // Clearing before parsing makes a new level replace the previous one instead of
                // appending to it.
                items.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    String data = dataJson.getString("data");

                    Gson gson = new Gson();


                    List<CountryInfo> regions = gson.fromJson(data, new TypeToken<List<CountryInfo>>() {}.getType());

                    // An empty level ends the flow: the bubble is hidden and, only with allowAll
                    // in mode 2, the current selection is returned as it stands.
                    if(regions.size()<=0)
                    {
                        LoadingBubbleHelper.hide();
                        if(allowAll==true && requestType==modeTwo)
                        {
                            setResult(selectedAddress);
                        }
                        return;
                    }

                    for(int i=0;i<regions.size();i++)
                    {
                        UserEntity userEntity=new UserEntity(regions.get(i).name,regions.get(i).id,regions.get(i).iso2, 1);
                        items.add(userEntity);
                    }

                    // Mode 1 puts the popular countries under a # index labelled Popular. Mode 2
                    // removes that header; with allowAll it rebuilds hotItems as one All row in a
                    // new header, otherwise no header is shown.
                    if(requestType==1){
                        headerAdapter= new SimpleHeaderAdapter<UserEntity>(adapter, "#", "Popular", hotItems);
                        indexableLayout.addHeaderAdapter(headerAdapter);
                    }else if(requestType==modeTwo)
                    {

                        if(allowAll==true)
                        {
                            hotItems.clear();
                            UserEntity userEntity=new UserEntity("All","All");
                            hotItems.add(userEntity);

                            indexableLayout.removeHeaderAdapter(headerAdapter);
                            indexableLayout.addHeaderAdapter(new SimpleHeaderAdapter<UserEntity>(adapter, "#", "All", hotItems));


                        }
                        else
                        {
                            indexableLayout.removeHeaderAdapter(headerAdapter);
                        }

                    }

                    // Jumps back to the top so the new level does not open at the old scroll
                    // offset, then redraws from the refilled items.
                    indexableLayout.setPosition(0);
                    adapter.notifyDataSetChanged();

                    LoadingBubbleHelper.hide();

                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingBubbleHelper.hide();
                }


            }
        });
    }



    /**
     * Creates indexableLayout, which initAdapter needs, and creates selectedAddress before any
     * click can write into it.
     */
    public void initview() {
        intent=getIntent();


        indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));




        selectedAddress=new AddressInfo();



        indexableLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(-1) is true once the list has left its top. The first such
                // scroll paints the title bar, the status bar and any sticky title with color1.
                if (recyclerView.canScrollVertically(-1)) {
                    if(!ShopRegionPickerActivity.this.scrolled)
                    {

                        ShopRegionPickerActivity.this.scrolled=true;
                        titleBar.setBackgroundColor(getResources().getColor(R.color.color1));
                        WindowStatusBarUtils.setWindowStatusBarColor(ShopRegionPickerActivity.this, R.color.color1,true);

                        if(stickyTitleView!=null){
                            stickyTitleView.setBackgroundColor(getResources().getColor(R.color.color1));
                        }
                    }
                }

            }
            public void onTitle(View stickyView) {
                LogUtils.i("onTitle1");
                if(stickyView==null ) {
                    return;
                }

                if(ShopRegionPickerActivity.this.scrolled)
                {
                    stickyTitleView=stickyView;
                    stickyView.setBackgroundColor(getResources().getColor(R.color.color1));
                }
            }
        });
    }

    /**
     * Needs the adapter created in initAdapter, so it must run after it.
     */
    public void onlisten() {
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {

            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity entity) {

                // Clicks count only in mode 1. The row's id, nick and avatar become the country
                // id, name and code, and the result is sent at once.
                if(requestType!=1)
                {
                    return;
                }

                requestType=modeTwo;
                selectedAddress.setCountryId(entity.getId());
                selectedAddress.setCountryName(entity.getNick());
                selectedAddress.setCountryCode(entity.getAvatar());

                setResult(selectedAddress);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_country_pick);

        WindowStatusBarUtils.setWindowStatusBarColor(this, R.color.white,true);


        // A missing extra defaults to 1. Example: an extra of 0 gives allowAll true and
        // requestType 1, so the screen starts as type 1 but allows All later in mode 2.
        requestType=getIntent().getIntExtra("requestType", 1);
        LogUtils.ij("requestType:"+requestType);



        if(requestType==0)
        {
            allowAll=true;
            requestType=1;
        }


        // activityRef must be set before initAdapter, whose requestHot shows the loading bubble on
        // it.
        activityRef=this;
        initTitle();
        initview();
        initAdapter();
        onlisten();

        setupFullScreenInsets((LinearLayout)findViewById(R.id.mainBody));

    }

}
