/*
 * Runs a step-by-step location pick: countries, then the provinces of the tapped country, then the
 * cities of the tapped province. It ends by posting an AddressInfo on RxBus and finishing.
 * requestType is both the launch mode and the current step. Each tap advances it before asking the
 * view model for the next level, so when cityData answers, requestType already names the level
 * just loaded and decides whether the popular header is added or removed. Mode 1 loads hotData as
 * the header and then the countries. Mode 4 loads countries alone, and any tap ends the pick.
 */
package com.lanrania.publics.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanrania.base.data.entity.CityEntity;
import com.lanrania.base.model.AddressInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.indexablerv.IndexableAdapter;
import com.lanrania.base.widgets.indexablerv.SimpleHeaderAdapter;
import com.lanrania.publics.BR;
import com.lanrania.publics.R;
import com.lanrania.publics.databinding.ActivityCityPickerBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactEntity;
import unnamed.ContactIndexAdapter;
import unnamed.FontUtils;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.RxBus;
import unnamed.Router;
import unnamed.SettingsViewModel2;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ViewModelFactory2;

public class CityPickerActivity extends BaseActivity<ActivityCityPickerBinding, SettingsViewModel2> {
    /**
     * Step codes compared with requestType. Of these, initData acts only on 1 and 4 as launch
     * modes.
     */
    private final int TYPE_COUNTRY = 1;
    private final int TYPE_PROVINCE = 2;
    private final int TYPE_CITY = 3;
    private final int TYPE_TRACK_COUNTRY = 4;//仅选择国家
    private List<ContactEntity> datas;
    private List<ContactEntity> headDatas;
    private ContactIndexAdapter mAdapter;
    private SimpleHeaderAdapter mSimpleHeaderAdapter;
    /**
     * Created on first need by judgeAddress and kept across taps, so the country, the province and
     * the final pick all land in one object.
     */
    private AddressInfo addressInfo;
    /**
     * The last country or province tapped. It becomes the result when its next level comes back
     * empty.
     */
    private ContactEntity pickedEntity;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView( Bundle savedInstanceState ) {
        StatusBarHelper2.setStatusBarColor( this, ResourcesUtil.getColor( this, R.color.itemBackground ) );
        return R.layout.activity_city_picker;
    }

    @Autowired( name = "requestType" )
    int requestType;

    @Override
    public void initParam() {
        Router.getInstance().inject( this );
    }

    @Override
    public SettingsViewModel2 initViewModel() {
        ViewModelFactory2 factory = ViewModelFactory2.getInstance( getApplication() );
        return ViewModelProviders.of( this, factory ).get( SettingsViewModel2.class );
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener( new OnTitleBarListener() {
            @Override
            public void onLeftClick( TitleBar titleBar ) {
                finish();
            }
        } );
        FontUtils.changeFonts( binding.titleBar, this );
        //初始化列表
        mAdapter = new ContactIndexAdapter( this, R.color.windowBackground );
        binding.indexableLayout.setLayoutManager( new LinearLayoutManager( this ) );
        binding.indexableLayout.setAdapter( mAdapter );
        binding.indexableLayout.showAllLetter( false );
        binding.indexableLayout.setOverlayStyle_Center();
        //初始化数据
        datas = new ArrayList<>();
        mAdapter.setDatas( datas );
        binding.indexableLayout.setCompareMode( 0 );
        Logger2.i( "requestType:" + requestType );
        // Mode 1 loads the popular list first, and its observer then asks for countries with -1.
        // Mode 4 asks for countries straight away. Any other value starts no request.
        if (requestType == 1) {
            viewModel.requestHot();
        } else if (requestType == 4) {
            viewModel.requestData( -1 );
            binding.titleBar.setTitle( R.string.locations );
        }
        mAdapter.setOnItemContentClickListener( new IndexableAdapter.OnItemContentClickListener<ContactEntity>() {
            @Override
            public void onItemClick( View v, int originalPosition, int currentPosition, ContactEntity px ) {
                switch (requestType) {
                    // Example: tapping a country with id 7 stores its name, moves to TYPE_PROVINCE
                    // and calls requestData(7), so the reply is handled as provinces.
                    case TYPE_COUNTRY:
                        judgeAddress();
                        addressInfo.setCountry( px.getName() );
                        requestType = TYPE_PROVINCE;
                        pickedEntity = px;
                        binding.titleBar.setTitle( px.getName() );
                        viewModel.requestData( px.getId() );
                        break;
                    case TYPE_PROVINCE:
                        // A negative originalPosition ends the pick with this entry instead of
                        // loading a deeper level.
                        if (originalPosition >= 0) {
                            judgeAddress();
                            addressInfo.setProvince( px.getName() );
                            requestType = TYPE_CITY;
                            pickedEntity = px;
                            binding.titleBar.setTitle( px.getName() );
                            viewModel.requestData( px.getId() );
                        } else {
                            setResult( px );
                        }
                        break;
                    // A tap at the city step always ends the pick.
                    case TYPE_CITY:
                        setResult( px );
                        break;
                    // In track mode a country tap ends the pick; control then falls into default,
                    // which does nothing more.
                    case TYPE_TRACK_COUNTRY:
                        setResult( px );
                    default:
                        break;
                }
            }
        } );
        setupFullScreenInsets( binding.mainBody );
    }

    @Override
    public void initViewObservable() {
        viewModel.hotData.observe( this, new Observer<List<CityEntity>>() {
            @Override
            public void onChanged( List<CityEntity> response ) {
                if (response != null) {
                    headDatas = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        boolean isLast = false;
                        if (i == response.size() - 1) {
                            isLast = true;
                        }
                        // Header rows take the id and the country field, and isLast is true only
                        // for the final entry.
                        ContactEntity contact = new ContactEntity( response.get( i ).getId(), response.get( i ).getCountry(), true, isLast );
                        headDatas.add( contact );
                    }
                }
                // The country list is requested here even when the reply was null, in which case
                // headDatas keeps its earlier value.
                viewModel.requestData( -1 );
            }
        } );
        viewModel.cityData.observe( this, new Observer<List<CityEntity>>() {
            @Override
            public void onChanged( List<CityEntity> response ) {
                // An empty reply leaves the current list and header as they are; at the province or
                // city step it ends the pick with the entry just chosen.
                if (response.size() == 0) {
                    if ((requestType == TYPE_PROVINCE || requestType == TYPE_CITY) && pickedEntity != null) {
                        // At the province step pickedEntity is the country, so setResult stores
                        // the country's name in the city field.
                        setResult( pickedEntity );
                    }
                } else {
                    // A non-empty reply replaces the whole list, so each level shows only its own
                    // entries.
                    datas.clear();
                    for (int i = 0; i < response.size(); i++) {
                        boolean isLast = false;
                        if (i == response.size() - 1) {
                            isLast = true;
                        }
                        ContactEntity contact = new ContactEntity( response.get( i ).getId(), response.get( i ).getName(), true, isLast );
                        datas.add( contact );
                    }

                    // requestType already names the level just loaded. The country list gets the
                    // popular header built from headDatas, and deeper levels drop it. Track mode
                    // drops it only if one was ever added.
                    if (requestType == TYPE_COUNTRY) {
                        mSimpleHeaderAdapter = new SimpleHeaderAdapter<ContactEntity>( mAdapter, "#", "Pouplar", headDatas );
                        binding.indexableLayout.addHeaderAdapter( mSimpleHeaderAdapter );
                    } else if (requestType == TYPE_PROVINCE) {
                        binding.indexableLayout.removeHeaderAdapter( mSimpleHeaderAdapter );
                    } else if (requestType == TYPE_CITY) {
                        binding.indexableLayout.removeHeaderAdapter( mSimpleHeaderAdapter );
                    } else if (requestType == TYPE_TRACK_COUNTRY && mSimpleHeaderAdapter != null) {
                        binding.indexableLayout.removeHeaderAdapter( mSimpleHeaderAdapter );

                    }
                    binding.indexableLayout.setPosition( 0 );
                    mAdapter.notifyDataSetChanged();
                }
            }
        } );
    }

    /**
     * Creates addressInfo lazily so the setters that follow each call never see null.
     */
    private void judgeAddress() {
        if (addressInfo == null) {
            addressInfo = new AddressInfo();
        }
    }

    /**
     * Ends the pick. The entry's name goes into the city field and its id into id, whatever level
     * it came from. The shared AddressInfo is then posted on RxBus and the screen closes.
     */
    public void setResult( ContactEntity px ) {
        judgeAddress();
        addressInfo.setCity( px.getName() );
        addressInfo.setId( px.getId() );
        RxBus.getDefault().post( addressInfo );
        finish();
    }
}
