/*
 * Shows a charging station's pictures and its route guide ("road book") in two tabs that share one
 * RecyclerView adapter, plus an address row that opens a menu for navigating with one of three map
 * apps. initPage runs the setup in a fixed order. initViews creates the views, the adapter and the
 * three item lists. loadIntentData fills the lists and the coordinate fields from Intent extras
 * and builds the map popup. initListeners then chooses the starting tab and hands the matching
 * list to the adapter. Switching tabs only swaps which prepared list the adapter shows; nothing is
 * reloaded.
 */
package com.lanrivia.chargingpile.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.OldStationDetailBean;
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity;
import com.lanrivia.chargingpile.widget.popup.PileBottomMenuPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChargingStationViewModel;
import unnamed.ClickListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MapUtils;
import androidx.annotation.NonNull;
import com.lxj.xpopup.XPopup;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.ToastKt;
import unnamed.ServerConfig;

/**
 * The page layout comes from getLayoutId, and initPage builds everything shown on it.
 */
public class SiteRoadBookActivity extends ArchActivity<ChargingStationViewModel> {
    
    /**
     * 标签栏
     */
    private CommonTabLayout tabLayout;

    /**
     * 数据列表
     */
    private RecyclerView recyclerView;

    /**
     * 列表适配器
     */
    private BaseQuickAdapter<RoadBookItem, BaseViewHolder> adapter;

    /**
     * Built in initMapPopup during loadIntentData and shown when the address row is clicked, so it
     * exists before that click listener is attached.
     */
    private BasePopupView mapPopup;

    /**
     * 地址容器
     */
    private LinearLayout addressLayout;

    /**
     * 地址
     */
    private TextView addressView;

    /**
     * 距离
     */
    private TextView distanceView;

    /**
     * Does nothing; the page is built in initPage.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void initPage() {
        // initViews must run before loadIntentData, because it creates the lists and TextViews
        // that loadIntentData fills. initListeners comes last because it picks the initial tab
        // from the already filled lists.
        initStatusBar();
        initTitleBar();
        initViews();
        loadIntentData();
        initListeners();
    }

    /**
     * recycle数据源列表
     */
    private ArrayList<RoadBookItem> items;

    /**
     * One image-only item per comma-separated URL in the "picture" extra.
     */
    private ArrayList<RoadBookItem> pictureItems;

    /**
     * Each road book entry expands to one item per image, and only the first of them carries the
     * entry's title and content.
     */
    private ArrayList<RoadBookItem> roadBookItems;

    /**
     * 初始化视图
     */
    private void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        //tab数据源
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        // Tab index 0 is pictures and index 1 is the road book, which is what onTabSelect and the
        // "position" extra rely on.
        tabEntityList.add(new CommonTabEntity("场站图片"));
        tabEntityList.add(new CommonTabEntity("指引路书"));
        tabLayout.setTabData(tabEntityList);

        recyclerView = findViewById(R.id.rc_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts on the empty items list; setList later swaps in pictureItems or
        // roadBookItems.
        items = new ArrayList<>();
        pictureItems = new ArrayList<>();
        roadBookItems = new ArrayList<>();
        adapter = new BaseQuickAdapter<RoadBookItem, BaseViewHolder>(R.layout.item_site_road_book, items) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, RoadBookItem bean) {
                TextView title = baseViewHolder.getView(R.id.tv_title);
                TextView description = baseViewHolder.getView(R.id.tv_description);
                ImageView img = baseViewHolder.getView(R.id.iv_img);

                // RoadBookItem getters never return null, so an absent title arrives here as ""
                // and hides the TextView.
                if (TextUtils.isEmpty(bean.getTitle())) {
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(bean.getDescription())) {
                    description.setVisibility(View.GONE);
                } else {
                    description.setVisibility(View.VISIBLE);
                }

                title.setText(bean.getTitle());
                description.setText(bean.getDescription());

                // Items without an image URL hide the ImageView, so text-only entries take no
                // image space.
                if (TextUtils.isEmpty(bean.getImgUrl())) {
                    img.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);

                    // 进行 url 拼接
                    String end = "";
                    // A URL containing "https:" is loaded as given; anything else is treated as a
                    // path and prefixed, e.g. "img/a.png" becomes imageBaseUrl() + "img/a.png".
                    if (bean.getImgUrl().contains("https:")) {
                        end = bean.getImgUrl();
                    } else {
                        end = ServerConfig.INSTANCE.imageBaseUrl() + bean.getImgUrl();
                    }

                    // RoundedCorners(8) rounds the image corners with an 8-pixel radius.
                    Glide.with(SiteRoadBookActivity.this)
                            .load(end)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                            .into(img);
                }
            }
        };

        recyclerView.setAdapter(adapter);

        // 为 recycleView 添加一个 默认图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_road_book, null);
        // Shown whenever the current list is empty, for example on the pictures tab when no
        // "picture" extra was passed.
        adapter.setEmptyView(emptyView);

        addressLayout = findViewById(R.id.ll_address);
        addressView = findViewById(R.id.tv_address);
        distanceView = findViewById(R.id.tv_distance);

    }

    /**
     * 初始化地图导航 pop
     */
    private void initMapPopup() {
        // The labels double as keys: onMapSelected compares the tapped label's text, not its
        // index, so the labels here must match the strings checked there.
        ArrayList<String> strings = new ArrayList<String>() {{
            add("百度地图");
            add("高德地图");
            add("腾讯地图");
        }};

        // The popup reports the tapped position, and the lambda forwards it together with the
        // label list.
        mapPopup = new XPopup.Builder(this).asCustom(new PileBottomMenuPopup(this, strings, (adapter, view, position) -> onMapSelected(strings, adapter, view, position)));
    }

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    private String pictureUrls;

    /**
     * 场站名称
     */
    private String stationName;

    /**
     * 载入 Intent 传入的数据
     */
    private void loadIntentData() {
        String address = getIntent().getStringExtra("address");
        addressView.setText(address);

        String distance = getIntent().getStringExtra("distance");
        distanceView.setText(distance);

        // 获取经纬度
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");

        stationName = getIntent().getStringExtra("station_name");

        // 获取场站图片
        pictureUrls = getIntent().getStringExtra("picture");
        // Stays empty when the extra is null or "", so pictureItems then stays empty and the empty
        // view shows.
        String[] split = {};
        if (!TextUtils.isEmpty(pictureUrls)) {
            // "a.jpg,b.jpg" gives two items; String.split drops trailing empty parts, so "a.jpg,"
            // gives one.
            split = pictureUrls.split(",");

            for (String pictureItem : split) {
                RoadBookItem item = new RoadBookItem("", "", pictureItem);
                pictureItems.add(item);
            }
        }

        // 初始化 地图 pop
        initMapPopup();

        // A missing or empty "roadBookList" extra leaves roadBookItems empty.
        ArrayList<OldStationDetailBean.DataBean.RoadBookListBean> list
                = (ArrayList<OldStationDetailBean.DataBean.RoadBookListBean>) getIntent().getSerializableExtra("roadBookList");
        if (list != null && !list.isEmpty()) {
            for (OldStationDetailBean.DataBean.RoadBookListBean roadBookListBean : list) {
                RoadBookItem roadBookItem = new RoadBookItem();

                // Added before it is filled. split always returns at least one element, even [""]
                // for "", so the i == 0 branch always sets its title and content.
                roadBookItems.add(roadBookItem);


                // Strips array punctuation from the image text before splitting. For example,
                // ["a.png","b.png"] loses its brackets and quotes, becomes a.png,b.png, and splits
                // into two URLs.
                String[] urls = roadBookListBean.getImage()
                        .replace("[", "")
                        .replace("\\", "")
                        .replace("\"", "")
                        .replace("]", "")
                        .replace("'", "")
                        .split(",");

                // Three URLs give three consecutive items: the titled first image, then two
                // image-only items.
                for (int i = 0; i < urls.length; i++) {
                    if (i == 0) {
                        roadBookItem.setImgUrl(urls[i]);
                        roadBookItem.setTitle(roadBookListBean.getTitle());
                        roadBookItem.setDescription(roadBookListBean.getContent());
                    } else {
                        RoadBookItem item = new RoadBookItem();
                        item.setTitle("");
                        item.setDescription("");
                        item.setImgUrl(urls[i]);

                        roadBookItems.add(item);
                    }
                }
            }
        }

        setTitleText(stationName);
    }

    private void initListeners() {
        addressLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                // mapPopup was built in loadIntentData, which ran before this listener was
                // attached.
                SiteRoadBookActivity.this.mapPopup.show();
            }
        });

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Only swaps the adapter's data between the two lists filled in loadIntentData.
                if (position == 0) {
                    adapter.setList(pictureItems);
                } else {
                    adapter.setList(roadBookItems);
                }
            }
        });

        // Defaults to 1, the road book tab, when the caller passes no position. Any value other
        // than 0 shows roadBookItems.
        int position = getIntent().getIntExtra("position", 1);

        tabLayout.setCurrentTab(position);
        // Sets the list directly so the shown data matches the tab selected just above.
        adapter.setList(position == 0 ? pictureItems : roadBookItems);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_road_book;
    }

    /**
     * Matches the tapped label, checks the app's package is installed, and otherwise shows a
     * not-installed toast. A latitude or longitude extra that is absent or not numeric makes
     * Double.parseDouble throw in the AMap and Tencent branches.
     */
    private void onMapSelected(final ArrayList strings, BaseQuickAdapter adapter, View view, int position) {
        if (strings.get(position).equals("高德地图")) {
            // "com.autonavi.minimap" is the package name checked for AMap.
            if (MapUtils.isAppInstalled(SiteRoadBookActivity.this, "com.autonavi.minimap")) {
                //高德经纬度
                String gcjText = MapUtils.bd09ToGcj02Text(Double.parseDouble(latitude), Double.parseDouble(longitude));

                // bd09ToGcj02Text returns "lat,lon" text: the first part is used as latitude and
                // the second as longitude.
                String[] split = gcjText.split(",");
                String lat = split[0];
                String lon = split[1];
                MapUtils.navigateAmap(this, lat, lon, stationName);
            } else {
                ToastKt.showToast(SiteRoadBookActivity.this, "高德地图未安装");
            }
        }
        // Baidu receives the stored latitude and longitude strings unchanged, without the
        // bd09ToGcj02Text step.
        if (strings.get(position).equals("百度地图")) {
            if (MapUtils.isAppInstalled(SiteRoadBookActivity.this, "com.baidu.BaiduMap")) {
                //百度经纬度
                MapUtils.navigateBaidu(this, latitude, longitude, stationName);
            } else {
                ToastKt.showToast(SiteRoadBookActivity.this, "百度地图未安装");
            }
        }
        if (strings.get(position).equals("腾讯地图")) {
            if (MapUtils.isAppInstalled(SiteRoadBookActivity.this, "com.tencent.map")) {
                //腾讯经纬度
                String gcjText = MapUtils.bd09ToGcj02Text(Double.parseDouble(latitude), Double.parseDouble(longitude));

                String[] split = gcjText.split(",");
                String lat = split[0];
                String lon = split[1];
                MapUtils.navigateTencent(this, lat, lon, stationName);
            } else {
                ToastKt.showToast(SiteRoadBookActivity.this, "腾讯地图未安装");
            }
        }
    }

    /**
     * One list row: a title, a description and an image URL, any of which may be empty. Setters
     * turn null into "" and getters return "" for null, so callers only need emptiness checks.
     */
    public class RoadBookItem {
        /**
         * 标题
         */
        private String title;
        /**
         * 描述
         */
        private String description;

        /**
         * 图片
         */
        private String imgUrl;

        public RoadBookItem() {
        }

        /**
         * Stores its arguments as given; null values are still read back as "" through the
         * getters.
         */
        public RoadBookItem(String title, String description, String img) {
            this.title = title;
            this.description = description;
            this.imgUrl = img;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setDescription(String description) {
            this.description = description == null ? "" : description;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl == null ? "" : imgUrl;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }
    }
}
