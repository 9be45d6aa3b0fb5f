/*
 * Lets the user pick a place on a Tencent map and hand it back to the caller as a marker. onCreate
 * wires the views, location, a text watcher that asks for keyword suggestions and a keyboard
 * search action. Each finished camera move runs a nearby search around the map centre. Search and
 * suggestion results are copied into mPoiInfos, which the adapter shows; tapping a search result
 * places mPoiMarker and fills the address fields. Saving posts a MapEvent with that marker and
 * closes the screen. The flags mIsUseSug, isFirst and isSearch carry state between these async
 * callbacks.
 */
package com.example.gexiaotu.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gexiaotu.R;
import com.example.gexiaotu.event.MapEvent;
import com.example.gexiaotu.myUtils.StringUtil;
import com.example.gexiaotu.myUtils.TencentLocationHelper;
import com.example.gexiaotu.myUtils.ToastUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens for camera changes so that each finished pan or zoom triggers a nearby POI search around
 * the new centre.
 */
public class SearchPOIActivity extends AbsMapActivity implements TencentMap.OnCameraChangeListener {
    private TencentSearch mTencentSearch;
    private EditText searchEdit;
    private TextView addressTv;
    private TextView latTv;
    private TextView saveTv;
    private RecyclerView mRecyclerView;
    /**
     * Centre of the map after the last finished camera move; it is the point the nearby search
     * uses.
     */
    private LatLng mLatPosition;
    private TencentMap mMap;
    /**
     * Marker pinned to a fixed screen point once the first location fix arrives, so it stays put
     * while the map moves under it.
     */
    private Marker mMapCenterPointerMarker;
    /**
     * Backing list for the adapter. It is cleared and refilled in place, then the adapter is told
     * with notifyDataSetChanged.
     */
    private List<PoiInfo> mPoiInfos;
    private SearchPoiAdapter mSearchPoiAdapter;
    /**
     * Region name from the launching intent. It limits both suggestion and keyword searches and is
     * passed to the nearby search.
     */
    private String city;

    /**
     * Marker for the POI the user chose. It is replaced, never duplicated, and is the payload of
     * the MapEvent posted on save.
     */
    private Marker mPoiMarker;

    //定位管理类实例
    private TencentLocationHelper mTencentLocationHelper;
    //是否可以执行下一步了
    private boolean mIsEnableNext = true;

    //防止sug请求结果因为输入变化乱序显示
    private boolean mIsUseSug = true;

    /**
     * Comes from the "first" extra, defaulting to true. While true, the first non-empty search
     * result list is shown on the map at once, and the flag is then cleared.
     */
    private boolean isFirst = true;
    /**
     * Set when the user taps a search result. The camera move that follows starts a nearby search,
     * and this flag makes that result keep the list hidden instead of reopening it.
     */
    private boolean isSearch = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_poi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, TencentMap mMap) {
        // The base class passes the map in. It is stored in the field because the callbacks below
        // use the field, not this parameter.
        super.onCreate(savedInstanceState, mMap);
             final View rootView = getWindow().getDecorView();
          city=   getIntent().getStringExtra("city");
            isFirst=  getIntent().getBooleanExtra("first",true);
            this.mMap=mMap;

        mTencentSearch= new TencentSearch(this);

               ImageView tvBack= findViewById(R.id.iv_back);
        TextView tvTitle=findViewById(R.id.tv_title);
        LinearLayout ll_bottom=findViewById(R.id.ll_bottom);

            tvTitle.setText("选择地址");

            tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });


              mRecyclerView=findViewById(R.id.layout_recycle_container);
               searchEdit=findViewById(R.id.search_edit);
           addressTv=findViewById(R.id.address_tv);
           latTv=findViewById(R.id.lat_tv);
          saveTv=findViewById(R.id.save_tv);

              // The adapter gets mPoiInfos once here. After that the same list object is changed
              // in place instead of new lists being submitted.
              mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchPoiAdapter = new SearchPoiAdapter(this);
        mPoiInfos = new ArrayList<>();
        mSearchPoiAdapter.submitList(mPoiInfos);
        mRecyclerView.setAdapter(mSearchPoiAdapter);

        mMap.setOnCameraChangeListener(this);
        // Guesses whether the soft keyboard is open from how much of the window is hidden, and
        // hides the bottom bar while it is.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout pass always sets the bar's visibility.
            private int mPreviousKeyboardHeight = -1;
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int currentScreenHeight = rootView.getRootView().getHeight();
                // Example: root height 2000 and visible bottom 1200 give 800. That is above 2000 ×
                // 0.15 = 300, so the bar is hidden. A gap of 100 would show it again.
                int keyBoardHeight = currentScreenHeight - rect.bottom;
                if (keyBoardHeight != mPreviousKeyboardHeight){
                    if (keyBoardHeight > currentScreenHeight * 0.15) {
                        ll_bottom.setVisibility(View.GONE);
                    } else {
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
                    mPreviousKeyboardHeight = keyBoardHeight;
                }
            }
        });

          saveTv.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // latTv is only filled by performShowPoiInMap, so an empty latTv means no POI
                  // has been chosen yet.
                  if(StringUtil.INSTANCE.isEmpty(latTv.getText().toString())){
                      ToastUtil.Companion.showShort(mContext,"请选择地址");
                      return;
                  }
                  // Sends the chosen marker to whoever subscribes to MapEvent, then closes the
                  // screen.
                  EventBus.getDefault().post(new MapEvent(mPoiMarker));
                  finish();
              }
          });

            mTencentLocationHelper = new TencentLocationHelper(this);
        //设置定位数据源
        mMap.setLocationSource(mTencentLocationHelper);
        //检查权限并请求定位
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Starts location only if the permission is already granted. Otherwise nothing happens
            // here, and location starts from onRequestPermissionsResult once the user grants it.
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                //请求定位
                requestLocation();
            }

        } else if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            //请求定位
            requestLocation();
        }

            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // An empty field turns suggestions back on. This is the only place mIsUseSug
                    // returns to true, so after a keyword search or a pick, typing fetches no
                    // suggestions until the field is cleared.
                    if (TextUtils.isEmpty(s.toString())){
                        mIsUseSug = true;
                        clearList();
                        mRecyclerView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Suggestions are off while a programmatic setText runs or after a keyword
                    // search. This makes the watcher ignore those edits.
                    if (!mIsUseSug) return;
                    mTencentLocationHelper.getLastLocation();

                    SuggestionParam suggestionParam = new SuggestionParam();
                    // The suggestion request is limited to the city and uses the helper's last
                    // known position as its location.
                    suggestionParam.keyword(s.toString())
                            .region(city)
                            .location(  mTencentLocationHelper.getLastLocationLatLng());
                    mTencentSearch.suggestion(suggestionParam, new HttpResponseListener<SuggestionResultObject>() {
                        @Override
                        public void onSuccess(int statusCode, SuggestionResultObject suggestionObject) {

                            if (suggestionObject == null) return;
                            // Checked again on the response because the user may have run a
                            // keyword search while this request was in flight. A late suggestion
                            // reply is then dropped instead of overwriting search results.
                            if (mIsUseSug) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                updateSuggestionPoiList(suggestionObject.data);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String responseString, Throwable throwable) {
                            mRecyclerView.setVisibility(View.INVISIBLE);
                            Log.e("tencent-map-samples", responseString, throwable);
                        }
                    });
                }
            });

            searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is handled. Every path returns false.
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_SEARCH:
                            //输完做处理
                            if (mContext.getCurrentFocus() != null) {
                                InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                                manager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            // A search on an empty field just clears the list and sends no
                            // request.
                            if (TextUtils.isEmpty(searchEdit.getText().toString())){
                                clearList();
                                mRecyclerView.setVisibility(View.INVISIBLE);
                                return false;
                            }
                            // Switching to a keyword search turns suggestions off, so later edits
                            // and late suggestion replies do not replace these results.
                            mIsUseSug = false;
                            mTencentLocationHelper.getLastLocation();


                            SearchParam searchParam = new SearchParam();
                            // Keyword search is bounded to the city region only, with no location
                            // bias, unlike the suggestion request.
                            searchParam.keyword(searchEdit.getText().toString())
                                    .boundary(new SearchParam.Region(city));

                            mTencentSearch.search(searchParam, new HttpResponseListener<SearchResultObject>() {
                                @Override
                                public void onSuccess(int statusCode, SearchResultObject searchObject) {

                                    if (searchObject == null) return;

                                    Log.i("TAG","onScuess()////");


                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    // Results go through the same path as nearby results, so
                                    // isFirst can also make the first keyword result appear on the
                                    // map.
                                    updateSearchPoiList(searchObject.data);

                                }

                                @Override
                                public void onFailure(int statusCode, String responseString, Throwable throwable) {
                                    mRecyclerView.setVisibility(View.INVISIBLE);
                                    Log.e("tencent-map-samples", responseString, throwable);
                                }
                            });
                    }
                    return false;//返回true，保持键盘

                }
            });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }




    @Override
    protected String[] onRequestPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < grantResults.length; i++) {
            // -1 is PackageManager.PERMISSION_DENIED. One denial disables location for the rest of
            // this activity, because requestLocation then returns early.
            if (grantResults[i] == -1) {
                //只要有一个权限没有被授予, 则直接返回, 不请求定位
                mIsEnableNext = false;
                Toast.makeText(this, "授权不成功，无法使用示例", Toast.LENGTH_LONG).show();
                return;
            }
        }
        //请求定位
        requestLocation();

    }


    /**
     * mIsEnableNext works as a one-at-a-time guard. It is cleared before starting and set back to
     * true only when a non-null location arrives, so a null fix leaves later calls blocked.
     */
    private void requestLocation() {
        if (!mIsEnableNext){
            return;
        }
        mIsEnableNext = false;
        mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
            @Override
            public void onStatus(boolean isAvailable, String descript) {
                // When the location source reports it is available, the built-in my-location
                // display is switched off and given style type 2.
                if (isAvailable){
                    mMap.setMyLocationEnabled(false);
                    mMap.setMyLocationStyle(new MyLocationStyle().myLocationType(2));

                }
            }

            @Override
            public void onLocation(final LatLng pLastLocation, TencentLocation location) {
                //地图显示到当前位置
                if (null != pLastLocation) {

                    // Moves the camera to the fix first and adds the centre marker only when that
                    // animation finishes. At that point the fix sits where the camera put it, and
                    // its screen point becomes the marker's fixed position.
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(pLastLocation), new TencentMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions(pLastLocation)
                                    .icon(BitmapDescriptorFactory.defaultMarker(0.0F)));
                            // The location is turned into screen pixels. setFixingPoint then ties
                            // the marker to those pixels instead of to the map coordinate.
                            Point point = mMap.getProjection().toScreenLocation(pLastLocation);
                            mMapCenterPointerMarker.setFixingPoint(point.x, point.y);
                            mMapCenterPointerMarker.setFixingPointEnable(true);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    mIsEnableNext = true;
                }
            }
        });

    }

    /**
     * 更新搜索的poi列表
     */
    private void updateSearchPoiList(List<SearchResultObject.SearchResultData> data) {
        // An empty result clears the list instead of leaving stale entries.
        if (!data.isEmpty()){
            mPoiInfos.clear();
            for (SearchResultObject.SearchResultData datum : data) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.id = datum.id;
                poiInfo.name = datum.title;
                poiInfo.address = datum.address;
                poiInfo.latLng = datum.latLng;
                // Search results keep their address, so they use the two-line row and can be
                // placed on the map when tapped.
                poiInfo.source = PoiInfo.SOURCE_SEARCH;
                mPoiInfos.add(poiInfo);
            }
            if(isFirst){
                isFirst=false;
                // On the first non-empty result set, the top entry is chosen automatically. This
                // places the marker, fills the address fields and hides the list.
                performShowPoiInMap(mPoiInfos.get(0));
            }

            mSearchPoiAdapter.notifyDataSetChanged();
        } else {
            clearList();
        }
    }
    /**
     * 更新sug的poi列表
     */
    private void updateSuggestionPoiList(List<SuggestionResultObject.SuggestionData> data) {
        // Works like updateSearchPoiList but never sets an address, so suggestion rows show only a
        // title. It also never triggers the isFirst auto-selection.
        if (!data.isEmpty()){
            mPoiInfos.clear();
            for (SuggestionResultObject.SuggestionData datum : data) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.id = datum.id;
                poiInfo.name = datum.title;
                poiInfo.latLng = datum.latLng;
                poiInfo.source = PoiInfo.SOURCE_SUG;
                mPoiInfos.add(poiInfo);
            }
            mSearchPoiAdapter.notifyDataSetChanged();
        } else {
            clearList();
        }
    }

    private void performShowPoiInMap(PoiInfo poiInfo){
        // Does nothing when the base class reports the map as unusable.
        if (checkMapInvalid()) return;
        // Only one chosen-POI marker is kept; the old one is removed before the new one is added.
        if (null != mPoiMarker) {
            mPoiMarker.remove();
        }
        mPoiMarker = mMap.addMarker(new MarkerOptions(poiInfo.latLng)
                .title(poiInfo.name)
                .snippet(poiInfo.address));

        // This camera move ends in onCameraChangeFinished, which starts a nearby search around the
        // chosen POI.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(poiInfo.latLng));
        // This setText fires afterTextChanged. Suggestions are turned off first, so it does not
        // request them.
        mIsUseSug = false;
        searchEdit.setText(mPoiMarker.getTitle());
        mRecyclerView.setVisibility(View.INVISIBLE);
        // addressTv gets the POI name and latTv gets its address, both read back from the marker.
        // latTv being non-empty is what allows saving.
        addressTv.setText(mPoiMarker.getTitle());
        latTv.setText(mPoiMarker.getSnippet());
    }

    /**
     * 清空列表，刷新adapter
     */
    private boolean clearList(){
        if (!mPoiInfos.isEmpty()){
            mPoiInfos.clear();
            mSearchPoiAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    private class SearchPoiAdapter extends ListAdapter<PoiInfo, SearchPoiItemViewHolder> {

        Context mContext;

        SearchPoiAdapter(Context context) {
            // The diff callbacks run only when a new list is submitted. PoiInfo does not override
            // equals, so areContentsTheSame compares object identity.
            super(new DiffUtil.ItemCallback<PoiInfo>() {
                @Override
                public boolean areItemsTheSame(@NonNull PoiInfo oldItem, @NonNull PoiInfo newItem) {
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PoiInfo oldItem, @NonNull PoiInfo newItem) {
                    return oldItem.equals(newItem);
                }
            });
            mContext = context;
        }

        @NonNull
        @Override
        public SearchPoiItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            // The second argument is the view type from getItemViewType, despite its name. It
            // picks the row layout.
            return new SearchPoiItemViewHolder(this, viewGroup, position);
        }

        @Override
        public int getItemViewType(int position) {
            PoiInfo poiInfo = getItem(position);
            // The view type is the item's source, so suggestion rows and search rows use different
            // layouts.
            return poiInfo.source;
        }

        @Override
        public void onBindViewHolder(@NonNull SearchPoiItemViewHolder searchPoiItemViewHolder, int position) {
            searchPoiItemViewHolder.bindView(getItem(position));
        }

        /**
         * A suggestion tap only copies its name into the search field, with suggestions turned off
         * so no new request starts. The user must then run the search. A search-result tap places
         * the POI on the map.
         */
        public void onItemClick(PoiInfo poiInfo){
            if (poiInfo.source == PoiInfo.SOURCE_SUG){
                mIsUseSug = false;
                searchEdit.setText(poiInfo.name);
            } else if (poiInfo.source == PoiInfo.SOURCE_SEARCH){
               isSearch=true;
                performShowPoiInMap(poiInfo);
            }
        }
    }

    private static class SearchPoiItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private TextView mSubTitle;
        private SearchPoiAdapter mAdapter;

        SearchPoiItemViewHolder(SearchPoiAdapter adapter, @NonNull ViewGroup viewGroup, int position) {
            // The view-type value picks the row layout: SOURCE_SUG inflates the one-line layout,
            // and every other value inflates the two-line one.
            super(LayoutInflater.from(adapter.mContext).inflate(getItemLayoutId(position), viewGroup, false));
            mAdapter = adapter;
            mTitle = itemView.findViewById(android.R.id.text1);
            mSubTitle = itemView.findViewById(android.R.id.text2);
        }

        public void bindView(PoiInfo poiInfo){
            mTitle.setText(poiInfo.name);
            //seach poi的地址详情，sug poi的地址字段为空
            if (null != mSubTitle){
                mSubTitle.setText(poiInfo.address);
                // Search rows with an empty address hide the subtitle so it takes up no space.
                mSubTitle.setVisibility(TextUtils.isEmpty(poiInfo.address) ? View.GONE : View.VISIBLE);
            }
            // The click listener is set again on every bind so a recycled row always acts on its
            // current item.
            itemView.setOnClickListener(v -> mAdapter.onItemClick(poiInfo));
        }

        private static int getItemLayoutId(int poiSource){
            if (poiSource == PoiInfo.SOURCE_SUG){
                return android.R.layout.simple_list_item_1;
            } else {
                return android.R.layout.simple_list_item_2;
            }
        }
    }

    /**
     * 地点信息
     */
    private class PoiInfo {
        String id;
        String name;
        String address;
        LatLng latLng;
        static final int SOURCE_SUG = 0;
        static final int SOURCE_SEARCH = 1;
        int source;
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // The new camera target becomes the centre of a nearby search.
        mLatPosition=new LatLng(cameraPosition.target.latitude,cameraPosition.target.longitude);
          SearchParam.Nearby nearby=new SearchParam.Nearby();
          nearby.point(mLatPosition);
          // Searches within a radius of 1000 around the centre, with autoExtend on for the nearby
          // request.
          nearby.r(1000);
        nearby.autoExtend(true);
         SearchParam searchParam = new SearchParam(city,nearby);
             // A camera change before onCreate has created the search client would leave this
             // null; then the search is skipped.
             if(mTencentSearch!=null){
                 mTencentSearch.search(searchParam, new HttpResponseListener<SearchResultObject>() {
                     @Override
                     public void onSuccess(int statusCode, SearchResultObject searchObject) {

                         if (searchObject == null) return;
                          // After a tap on a search result, the move it caused keeps the list
                          // hidden once and clears the flag. Moves the user makes reopen the list.
                          if(isSearch){
                              isSearch=false;
                              mRecyclerView.setVisibility(View.GONE);
                          }else{
                              mRecyclerView.setVisibility(View.VISIBLE);
                          }

                         // Nearby results replace the list contents. The isFirst rule means the
                         // first nearby result after launch can be selected automatically.
                         updateSearchPoiList(searchObject.data);
                     }

                     @Override
                     public void onFailure(int statusCode, String responseString, Throwable throwable) {
                         mRecyclerView.setVisibility(View.INVISIBLE);
                     }
                 });
             }

    }
}
