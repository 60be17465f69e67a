/*
 * Shows car brands in a letter-indexed list with a hot-brands header and passes the tapped brand
 * on. initData wires the title bar, the list and the click handler, then asks the presenter for
 * data. initViewObservable turns each result pair into header rows (first) and main rows (second).
 * That observer writes into datas and mAdapter, so initData must have created them before a result
 * arrives. The injected id decides where a pick goes: it is posted on RxBus when id is set, or
 * sent to the garage detail route when id is left at -1.
 */
package com.lanrania.publics.ui.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanrania.base.data.entity.BrandEntity;
import com.lanrania.base.model.BrandInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.indexablerv.IndexableAdapter;
import com.lanrania.base.widgets.indexablerv.SimpleHeaderAdapter;
import com.lanrania.publics.BR;
import com.lanrania.publics.R;
import com.lanrania.publics.databinding.ActivityBrandPickerBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarBrandPresenter;
import unnamed.ContactEntity;
import unnamed.ContactIndexAdapter;
import unnamed.FontUtils;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.RxBus;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ViewModelFactory2;

public class BrandPickerActivity extends BaseActivity<ActivityBrandPickerBinding, CarBrandPresenter> {
    /**
     * Main rows; the result observer appends to this list and the shown code never clears it.
     */
    private List<ContactEntity> datas;
    /**
     * Header rows, rebuilt from the result's first list on each non-empty emission.
     */
    private List<ContactEntity> headDatas;
    private ContactIndexAdapter mAdapter;
    private SimpleHeaderAdapter mSimpleHeaderAdapter;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView( Bundle savedInstanceState ) {
        StatusBarHelper2.setStatusBarColor( this, ResourcesUtil.getColor( this, R.color.itemBackground ) );
        return R.layout.activity_brand_picker;
    }

    /**
     * Stays -1 unless the launcher passes an "id" long extra. Any other value makes a pick post a
     * BrandInfo instead of opening the garage detail route.
     */
    @Autowired( name = "id" )
    long id = -1;

    @Override
    public void initParam() {
        // Fills id from the intent extras through the matching Autowired injector.
        Router.getInstance().inject( this );
    }

    @Override
    public CarBrandPresenter initViewModel() {
        ViewModelFactory2 factory = ViewModelFactory2.getInstance( getApplication() );
        return ViewModelProviders.of( this, factory ).get( CarBrandPresenter.class );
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
        // Results come back through viewModel.result in initViewObservable, whose observer adds
        // rows to the datas and mAdapter set up just above.
        viewModel.requestData();
        mAdapter.setOnItemContentClickListener( new IndexableAdapter.OnItemContentClickListener<ContactEntity>() {
            @Override
            public void onItemClick( View v, int originalPosition, int currentPosition, ContactEntity px ) {
                // -1 means no id came with the launch. In that case the pick opens the garage
                // detail route with the brand's name and icon instead of posting a BrandInfo on
                // RxBus.
                if (id != -1){
                    BrandInfo brandInfo = new BrandInfo( px.getName(),px.getIcon() );
                    RxBus.getDefault().post( brandInfo );
                } else {
                    Router.getInstance().build( "/profile/GarageDetail" )
                            .withString( "brandName", px.getName() )
                            .withString( "brandIcon", px.getIcon() )
                            .navigation();
                }
                // Both branches close the picker once the brand has been handed on.
                finish();
            }
        } );
        setupFullScreenInsets( binding.mainBody );
    }

    @Override
    public void initViewObservable() {
        viewModel.result.observe( this, new Observer<Pair<List<BrandEntity.KeyEntity>, List<BrandEntity.KeyEntity>>>() {
            @Override
            public void onChanged( Pair<List<BrandEntity.KeyEntity>, List<BrandEntity.KeyEntity>> response ) {
                // first holds the hot-brand groups for the "#" header. A null or empty first list
                // adds no header.
                if (response.first != null && response.first.size() > 0) {
                    headDatas = new ArrayList<>();
                    for (int i = 0; i < response.first.size(); i++) {
                        // Flattens each group's names in order, and isLast is true only for the
                        // last name of its group. For example, groups [x, y] and [z] give x false,
                        // y true, z true.
                        for (int j = 0; j < response.first.get( i ).getNames().size(); j++) {
                            BrandEntity.KeyEntity.ItemEntity item = response.first.get( i ).getNames().get( j );
                            boolean isLast = false;
                            if (j == response.first.get( i ).getNames().size() - 1) {
                                isLast = true;
                            }
                            ContactEntity contact = new ContactEntity( item.getName(), item.getIcon(), false, isLast );
                            headDatas.add( contact );
                        }
                    }
                    // Each non-empty first list builds a new header adapter with the hot_brands
                    // title and adds it to the layout.
                    mSimpleHeaderAdapter = new SimpleHeaderAdapter<ContactEntity>( mAdapter, "#", getString( R.string.hot_brands ), headDatas );
                    binding.indexableLayout.addHeaderAdapter( mSimpleHeaderAdapter );
                }
                // second holds the indexed brand groups. They are flattened the same way and
                // appended to datas without clearing it first, then the adapter is refreshed.
                if (response.second != null && response.second.size() > 0) {
                    for (int i = 0; i < response.second.size(); i++) {
                        for (int j = 0; j < response.second.get( i ).getNames().size(); j++) {
                            BrandEntity.KeyEntity.ItemEntity item = response.second.get( i ).getNames().get( j );
                            boolean isLast = false;
                            if (j == response.second.get( i ).getNames().size() - 1) {
                                isLast = true;
                            }
                            ContactEntity contact = new ContactEntity( item.getName(), item.getIcon(), false, isLast );
                            datas.add( contact );
                        }
                    }
                    Logger2.i( "datas.size():" + datas.size() );
                    mAdapter.notifyDataSetChanged();
                }
            }
        } );
    }
}
