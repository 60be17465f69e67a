/*
 * Shows an indexed list of countries grouped by letter, lets the user tap one, and hands the pick
 * back by posting a CountryInfo on the event bus before closing. initData sets up the list
 * widgets, gives the adapter an empty list and asks the view model for data. The
 * countryListLiveData observer then clears and refills that same list in place. When selectCountry
 * is set, it also pins that country as a header row, then notifies the adapter.
 */
package com.lanrania.publics.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrania.base.data.entity.TrackCountryEntity;
import com.lanrania.base.model.CountryInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.indexablerv.IndexableAdapter;
import com.lanrania.base.widgets.indexablerv.SimpleHeaderAdapter;
import com.lanrania.publics.BR;
import com.lanrania.publics.R;
import com.lanrania.publics.databinding.ActivityCountryPickerBinding;
import com.lanrania.publics.ui.viewmodel.CountryPickerViewModel;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ContactEntity;
import unnamed.ContactIndexAdapter;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.EventBus;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ViewModelFactory2;

public class CountryPickerActivity extends BaseActivity<ActivityCountryPickerBinding, CountryPickerViewModel> {
    private ContactIndexAdapter mAdapter;
    /**
     * Backing list handed to the adapter once in initData; the observer clears and refills this
     * same object, so reassigning it would leave the adapter showing a stale list.
     */
    private List<ContactEntity> datas;
    /**
     * Single-entry list behind the header row, rebuilt on each non-empty data emission.
     */
    private List<ContactEntity> headDatas;
    /**
     * Kept so the previous header can be removed before a new one is added; without that, each
     * emission would add another header.
     */
    private SimpleHeaderAdapter mSimpleHeaderAdapter;

    int index = 0;

    /**
     * Only read here to log it.
     */
    int requestType;

    /**
     * Text of the currently chosen country; when non-empty it becomes the header row and is
     * matched against each country name by substring.
     */
    String selectCountry;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.itemBackground));
        return R.layout.activity_country_picker;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        mAdapter = new ContactIndexAdapter(this, R.color.itemBackground);

        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.indexableLayout.setAdapter(mAdapter);
        binding.indexableLayout.showAllLetter(false);
        binding.indexableLayout.setOverlayStyle_Center();// 设置HintTextView显示在中间

        // The adapter starts with this empty list and shows nothing until the country observer
        // fills it.
        datas = new ArrayList<>();
        mAdapter.setDatas(datas);

        binding.indexableLayout.setCompareMode(0);

        Logger2.i("requestType:"+requestType);
        // Results do not come back from this call but arrive later through countryListLiveData.
        viewModel.requestData(-1L);

        binding.titleBar.setTitle(R.string.locations);
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<ContactEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, ContactEntity entity) {
                // The row's address id and name become the returned CountryInfo; setResult posts
                // it and closes this screen.
                CountryInfo cc = new CountryInfo(entity.getAddressId(),entity.getName());
                setResult(cc);
            }
        });

        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
        viewModel.statusLiveData.observe(this, new Observer<List<CountryInfo>>() {
            @Override
            public void onChanged(List<CountryInfo> features) {

            }
        });

        viewModel.countryListLiveData.observe(this, new Observer<List<TrackCountryEntity>>() {
            @Override
            public void onChanged(List<TrackCountryEntity> features) {
                // An empty emission is ignored, leaving the previous rows and header untouched.
                if (features.size() > 0) {
                    datas.clear();
                    // Sorting uses TrackCountryEntity's natural order, and the isTop check below
                    // compares only neighbours, so it depends on that order.
                    Collections.sort(features);
                    // Stays null when no country name is found inside selectCountry, and the
                    // header row then gets a null address list.
                    String addection = null;
                    // Stops one short because each entry is compared with the next one. The last
                    // entry is matched and added after the loop.
                    for (int i = 0; i < features.size()-1; i++) {
                        TrackCountryEntity data = features.get(i);
                        // Substring test: selectCountry only has to contain this country's name,
                        // and a later match overwrites an earlier one.
                        if(selectCountry != null && selectCountry.contains(data.getCountry())){
                            addection = data.getAddressList();
                        }

                        // True when the next entry's initials do not contain this one's, so it
                        // marks the last row of each group; with initials A, A, B the first row
                        // gets false, the second true, and the B row true after the loop.
                        boolean isTop = !features.get(i + 1).getInitials().contains(data.getInitials());
                        ContactEntity data3 = new ContactEntity(data.getAddressList(), data.getCountry(), data.getCount(), true, isTop);
                        datas.add(data3);
                    }
                    TrackCountryEntity data = features.get(features.size()-1);
                    if(selectCountry != null && selectCountry.contains(data.getCountry())){
                        addection = data.getAddressList();
                    }
                    // The final entry has no next entry to compare with, so isTop is fixed to
                    // true.
                    ContactEntity data3 = new ContactEntity(data.getAddressList(), data.getCountry(), data.getCount(), true, true);
                    datas.add(data3);
                    if(!TextUtils.isEmpty(selectCountry)) {
                        if(mSimpleHeaderAdapter!=null){
                            binding.indexableLayout.removeHeaderAdapter(mSimpleHeaderAdapter);
                        }
                        headDatas = new ArrayList<>();
                        // The header row carries the matched address list, the raw selectCountry
                        // text and a count of 0.
                        ContactEntity data4 = new ContactEntity(addection, selectCountry, 0, true, true);
                        headDatas.add(data4);
                        mSimpleHeaderAdapter = new SimpleHeaderAdapter<>(mAdapter, "#", "Current", headDatas);
                        binding.indexableLayout.addHeaderAdapter(mSimpleHeaderAdapter);
                    }
                    // Resets the layout to position 0, then redraws the adapter from the refilled
                    // list.
                    binding.indexableLayout.setPosition(0);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public CountryPickerViewModel initViewModel() {
        ViewModelFactory2 factory = ViewModelFactory2.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CountryPickerViewModel.class);
    }

    /**
     * Any code that needs the selection must subscribe to CountryInfo on the event bus; finish
     * closes the picker right after posting.
     */
    public void setResult(CountryInfo info) {
        EventBus.getDefault().post(info);
        finish();
    }
}
